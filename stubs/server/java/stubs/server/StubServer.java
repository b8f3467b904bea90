// Stand-in for the citizen app's backend (main API, accident host, wanted-list host): a JDK HttpServer on 127.0.0.1 that computes every answer from in-memory state.
package stubs.server;

import static stubs.server.Json.obj;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class StubServer {
    static final int DAILY_CODE_LIMIT = 5;
    static final long CODE_LIFETIME_MS = 10 * 60 * 1000;
    private static final String JSON = "application/json; charset=utf-8";

    private final State state = new State();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private record Route(String method, String[] segments, Handler handler) {}

    private record Reply(int status, String contentType, byte[] body, Map<String, String> headers) {}

    /** A refusal with an HTTP status; the message becomes the error body's detail. */
    static final class Failure extends IllegalArgumentException {
        private static final long serialVersionUID = 1L;
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Request {
        final HttpExchange exchange;
        final String method, contentType;
        final byte[] body;
        final Map<String, String> query = new LinkedHashMap<>(), path = new LinkedHashMap<>();

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            body = exchange.getRequestBody().readAllBytes();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (!pair.isEmpty()) query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value.trim();
        }

        String query(String name, String fallback) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        /** A whole-number query parameter; fallback null makes it required. */
        int queryInt(String name, Integer fallback) {
            String value = query(name, null);
            if (value == null && fallback == null) throw new Failure(400, "Parameter '" + name + "' is required");
            try {
                return value == null ? fallback : Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new Failure(400, "Parameter '" + name + "' must be a number");
            }
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            Object value = text.isEmpty() ? new LinkedHashMap<>() : Json.parse(text);
            if (value instanceof Map) return (Map<String, Object>) value;
            throw new Failure(400, "A JSON object is expected");
        }

        List<Multipart.Part> parts() {
            if (!Multipart.isMultipart(contentType)) throw new Failure(400, "multipart/form-data is expected");
            return Multipart.parse(contentType, body);
        }
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 0);
        pool = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        routes();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the backend stand-in on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The latest SMS code sent to a phone (its digits count, e.g. "998901112233"), or null if none. */
    public String lastCode(String phone) {
        String digits = phone.replaceAll("\\D", "");
        synchronized (state) {
            return state.outbox.stream().map(m -> m.split(" ")).filter(m -> m[0].equals(digits)).reduce((a, b) -> b).map(m -> m[1]).orElse(null);
        }
    }

    /** Every SMS sent so far, oldest first, each as "phone code". */
    public List<String> outbox() {
        synchronized (state) {
            return List.copyOf(state.outbox);
        }
    }

    /**
     * The staff side of an appeal: stores the answer text and its files (any number, each stored under its own id), marks
     * the appeal ANSWERED with an UNRATED response and returns the response id (the id the app rates). Throws
     * IllegalArgumentException for an unknown appeal or an empty text.
     */
    public int answerAppeal(int appealId, String text, AnswerFile... answerFiles) {
        synchronized (state) {
            State.Appeal appeal = state.appeals.get(appealId);
            if (appeal == null) throw new Failure(404, "No appeal " + appealId);
            if (text == null || text.isBlank()) throw new Failure(400, "The answer text is empty");
            List<Object> files = new ArrayList<>();
            for (AnswerFile file : answerFiles) files.add(fileDto(state.store(file.name(), guessType(file.name(), null), file.data())));
            int responseId = state.nextResponseId++;
            appeal.dto.put("appealResponseDto", obj("status", "UNRATED", "rate", null, "id", responseId, "content", text, "filesDto", files));
            appeal.dto.put("status", "ANSWERED");
            return responseId;
        }
    }

    /** One file of a staff answer: its name and bytes. */
    public record AnswerFile(String name, byte[] data) {
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening at " + server.url());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path.split("/"), handler));
    }

    private void routes() {
        route("GET", "api/v1/region", r -> json(places(state.regions, 0)));
        route("GET", "api/v1/district", r -> json(places(state.districts, r.queryInt("id", null))));
        route("GET", "api/v1/mahalla", r -> json(places(state.mahallas, r.queryInt("id", null))));
        route("POST", "auth/register", this::register);
        route("POST", "api/v1/sms/check", this::checkCode);
        route("POST", "api/v1/simple-user", r -> json(userJson(user(r))));
        route("GET", "api/v1/mahalla/with-sektor/{id}", r -> json(mahallaDetail(r, false)));
        route("GET", "api/v1/mahalla/{id}", r -> json(mahallaDetail(r, true)));
        route("GET", "api/v1/inspector", r -> {
            user(r);
            Map<String, Object> inspector = state.inspectors.get(r.queryInt("id", null));
            return json(inspector == null ? List.of() : List.of(inspectorJson(inspector)));
        });
        route("POST", "api/v1/inspector", r -> json(inspectorJson(vote(r, state.inspectors, state.inspectorVotes))));
        route("POST", "api/v1/sektor-user/rate", r -> json(sectorUserJson(vote(r, state.sectors, state.sectorVotes))));
        route("GET", "api/v1/common-appeal", r -> {
            user(r);
            return json(state.faq.getOrDefault(r.queryInt("mahallaId", null), List.of()));
        });
        Map.of("appeal-type", state.appealTypes, "appeal-transparency", state.transparencies, "gender", state.genders,
            "applicant-status", state.applicantStatuses).forEach((path, list) -> route("GET", "api/v1/" + path, r -> {
                user(r);
                return json(list);
            }));
        route("GET", "api/v1/appeal/with-response", this::appealList);
        route("POST", "api/v1/appeal", this::createAppeal);
        route("GET", "api/v1/appeal/{id}", r -> json(ownAppeal(r, Integer.parseInt(r.path.get("id"))).dto));
        route("PUT", "api/v1/appeal-response/rate/{id}", this::rateAppeal);
        route("POST", "api/v1/file/upload", r -> {
            Multipart.Part part = r.parts().stream().filter(p -> "file".equals(p.name()) && p.fileName() != null).findFirst()
                .orElseThrow(() -> new Failure(400, "A file part named 'file' is required"));
            String id = state.store(part.fileName(), guessType(part.fileName(), part.contentType()), part.data()).id();
            return new Reply(200, "text/plain; charset=utf-8", id.getBytes(StandardCharsets.UTF_8), Map.of());
        });
        route("GET", "api/v1/file/{id}", this::download);
        route("GET", "file/{id}", this::download); // the wanted-list photo host
        route("GET", "api/v1/faq", this::instructions);
        route("POST", "api/v1/help", r -> {
            State.User u = user(r);
            Map<String, Object> entry = obj("deviceType", r.header("User-Agent").toLowerCase().contains("okhttp") ? "ANDROID" : "WEB",
                "id", state.suggestions.size() + 1, "text", text(r.json(), "text", true), "user", userJson(u), "error", null, "error_description", null);
            state.suggestions.add(entry);
            return json(entry);
        });
        route("GET", "api/v1/link", r -> {
            user(r);
            return json(state.links);
        });
        route("GET", "api/v1/link/{id}", r -> {
            user(r);
            Map<String, Object> link = state.links.stream().filter(l -> l.get("id").equals(Integer.parseInt(r.path.get("id")))).findFirst()
                .orElseThrow(() -> new Failure(404, "No link " + r.path.get("id")));
            link.put("taps", (Integer) link.get("taps") + 1);
            return json(link);
        });
        route("POST", "api/v1/click/crime/reports", r -> report(r, state.offences, "number", "name"));
        route("POST", "api/v1/click/tribunal/reports", r -> report(r, state.courtCases, "soni", "modda"));
        route("POST", "api/digital_tashkent/api-token-auth", r -> {
            Map<String, Object> body = r.json();
            String username = text(body, "username", true), password = text(body, "password", true);
            if (!password.equals(state.roadsafetyAccounts.get(username))) throw new Failure(400, "Unable to log in with provided credentials");
            return json(obj("token", roadsafetyToken(username, password)));
        });
        route("GET", "api/digital_tashkent/v1/cards", this::accidents);
        route("GET", "api/v1/wanted/list", this::wantedList);
        route("GET", "api/v1/document/available", r -> {
            State.User u = user(r);
            return json(obj("bio", u.bio, "bioRegister", u.bioRegister, "dl", u.licence != null, "id", u.idCard, "idRegister", u.idRegister, "vl", false));
        });
        route("POST", "api/v1/document/check", r -> checkDocument(r, false));
        route("POST", "api/v1/document/check-id", r -> checkDocument(r, true));
        route("POST", "api/v1/document/get-bio", r -> {
            State.User u = user(r);
            Map<String, Object> body = r.json();
            State.Citizen c = body.isEmpty() ? u.citizen : citizen(body, true);
            if (c == null) throw new Failure(404, "Hujjat bog‘lanmagan");
            return json(obj("address", c.address(), "bioPassport", c.passport()));
        });
        route("GET", "api/v1/document/dl", r -> {
            State.User u = user(r);
            if (u.licence == null) throw new Failure(404, "No driving licence is stored");
            return json(u.licence);
        });
        route("POST", "api/v1/document/dl", this::storeLicence);
        route("POST", "stub/appeal/answer", this::answerFromRequest); // stand-in only: the staff side answers an appeal
    }

    private void serve(HttpExchange exchange) {
        Reply reply;
        try {
            reply = dispatch(new Request(exchange));
        } catch (Failure f) {
            reply = error(f.status, f.getMessage());
        } catch (IllegalArgumentException | ClassCastException e) {
            reply = error(400, "Bad request: " + e.getMessage());
        } catch (Exception e) {
            reply = error(500, e.toString());
        }
        try (exchange) {
            reply.headers().forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
            exchange.getResponseHeaders().set("Content-Type", reply.contentType());
            exchange.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
            exchange.getResponseBody().write(reply.body());
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private Reply dispatch(Request request) throws Exception {
        String path = request.exchange.getRequestURI().getPath();
        String[] segments = path.replaceAll("^/+|/+$", "").split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            if (route.segments().length != segments.length) continue;
            Map<String, String> values = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < segments.length && match; i++) {
                String pattern = route.segments()[i];
                if (pattern.startsWith("{")) values.put(pattern.substring(1, pattern.length() - 1), decode(segments[i]));
                else match = pattern.equals(segments[i]);
            }
            pathKnown |= match;
            if (!match || !route.method().equals(request.method)) continue;
            request.path.putAll(values);
            synchronized (state) {
                return route.handler().handle(request);
            }
        }
        throw new Failure(pathKnown ? 405 : 404, (pathKnown ? "Method not allowed: " : "No such endpoint: ") + request.method + " " + path);
    }

    private static Reply json(Object value) {
        return new Reply(200, JSON, Json.write(value).getBytes(StandardCharsets.UTF_8), Map.of());
    }

    private static Reply error(int status, String detail) {
        String title = switch (status) {
            case 380 -> "Phone registered by another user";
            case 381 -> "SMS code refused";
            case 400 -> "Bad Request";
            case 401 -> "Unauthorized";
            case 404 -> "Not Found";
            case 405 -> "Method Not Allowed";
            default -> "Internal Server Error";
        };
        return new Reply(status, JSON, Json.write(obj("title", title, "detail", detail, "message", detail)).getBytes(StandardCharsets.UTF_8), Map.of());
    }

    // ---------------------------------------------------------------- helpers

    /** The signed-in user of "Authorization: Bearer <token>" (the bare token is taken too), else 401. */
    private State.User user(Request r) {
        String token = r.header("Authorization").replaceFirst("(?i)^bearer\\b", "").trim();
        Long id = state.sessions.get(token);
        if (id == null) throw new Failure(401, token.isEmpty() ? "No access token" : "Unknown or expired access token");
        return state.users.get(id);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String text(Map<String, Object> body, String key, boolean required) {
        Object value = body.get(key);
        if (value != null && !value.toString().isBlank()) return value.toString().trim();
        if (required) throw new Failure(400, "Field '" + key + "' is required");
        return "";
    }

    private static long number(Map<String, Object> body, String key) {
        try {
            return body.get(key) instanceof Number n ? n.longValue() : Long.parseLong(String.valueOf(body.get(key)));
        } catch (NumberFormatException e) {
            throw new Failure(400, "Field '" + key + "' must be a number");
        }
    }

    private static <T> List<T> page(List<T> list, int index, int size) { // index from 0
        return list.subList(Math.min(index * size, list.size()), Math.min((index + 1) * size, list.size()));
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    private static List<Object> places(Map<Integer, State.Place> places, int parentId) {
        return places.values().stream().filter(p -> p.parentId() == parentId).map(p -> (Object) obj("id", p.id(), "name", p.name())).toList();
    }

    private static String lookupName(List<Map<String, Object>> list, Object id, String what) {
        if (id == null) return "";
        return list.stream().filter(m -> id instanceof Number n && m.get("id").equals(n.intValue())).map(m -> (String) m.get("name")).findFirst()
            .orElseThrow(() -> new Failure(400, "Unknown " + what + ": " + id));
    }

    private Map<String, Object> userJson(State.User u) {
        State.Place district = state.districts.get(state.mahallas.get(u.mahallaId).parentId());
        Map<String, Object> sector = state.sectors.get(u.mahallaId), out = obj("active", true,
            "birthDate", u.citizen == null ? null : u.citizen.birthDate(), "deviceId", u.deviceId);
        for (String key : State.DIRECTOR_KEYS) out.put(key, sector.get(key));
        out.putAll(obj("districtId", district.id(), "firstName", u.firstName, "id", u.id, "lastName", u.lastName, "location", null,
            "mahallaId", u.mahallaId, "passportSerialNumber", u.citizen == null ? null : u.citizen.serial(), "password", null,
            "phoneNumber", u.phone, "rate", null, "regionId", district.parentId(), "role", "USER", "sektorName", sector.get("name"),
            "sektorNumber", sector.get("number"), "sektorPhoneNumber", sector.get("phone"), "username", u.phone, "verified", true));
        return out;
    }

    /** The sector as its staff user (the director) with the sector's average rating. */
    private Map<String, Object> sectorUserJson(Map<String, Object> sector) {
        int id = (Integer) sector.get("id");
        State.Place district = state.districts.get(state.mahallas.get(id).parentId());
        Map<String, Object> out = obj("active", true, "birthDate", null, "deviceId", null);
        for (String key : State.DIRECTOR_KEYS) out.put(key, sector.get(key));
        out.putAll(obj("districtId", district.id(), "firstName", sector.get("directorFirstName"), "id", id, "lastName", sector.get("directorLastName"),
            "location", sector.get("location"), "mahallaId", id, "passportSerialNumber", null, "password", null, "phoneNumber", sector.get("directorPhoneNumber"),
            "rate", State.average(state.sectorVotes.get(id)), "regionId", district.parentId(), "role", "SEKTOR", "sektorName", sector.get("name"),
            "sektorNumber", sector.get("number"), "sektorPhoneNumber", sector.get("phone"), "username", "sektor-" + id, "verified", true));
        return out;
    }

    private Map<String, Object> inspectorJson(Map<String, Object> inspector) {
        Map<String, Object> out = new LinkedHashMap<>(inspector);
        String[] latLng = ((String) out.remove("location")).split(",");
        out.put("lat", Double.parseDouble(latLng[0]));
        out.put("lon", Double.parseDouble(latLng[1]));
        out.put("rate", State.average(state.inspectorVotes.get((Integer) inspector.get("id"))));
        return out;
    }

    /** Stores the user's vote (?id=..&rate=1..5, one vote per user, a new one replaces it) and returns the rated item. */
    private Map<String, Object> vote(Request r, Map<Integer, Map<String, Object>> items, Map<Integer, Map<Long, Integer>> votes) {
        State.User u = user(r);
        int id = r.queryInt("id", null);
        if (!items.containsKey(id)) throw new Failure(404, "Nothing to rate with id " + id);
        votes.get(id).put(u.id, rate(r, "rate", 1));
        return items.get(id);
    }

    private static int rate(Request r, String name, int min) {
        int rate = r.queryInt(name, null);
        if (rate < min || rate > 5) throw new Failure(400, "The rating must be from " + min + " to 5");
        return rate;
    }

    private static String guessType(String fileName, String declared) {
        if (declared != null && !declared.isBlank() && !declared.startsWith("multipart/")) return declared;
        String guessed = fileName == null ? null : URLConnection.guessContentTypeFromName(fileName.toLowerCase());
        return guessed == null ? "application/octet-stream" : guessed;
    }

    private static Map<String, Object> fileDto(State.StoredFile f) {
        return obj("id", f.id(), "fileName", f.name(), "filePath", "api/v1/file/" + f.id(), "size", f.data().length, "contentType", f.contentType());
    }

    // ---------------------------------------------------------------- sign-up and session

    private Reply register(Request r) {
        Map<String, Object> body = r.json();
        String phone = text(body, "phoneNumber", true).replaceAll("\\D", ""), deviceId = text(body, "deviceId", true);
        if (!phone.matches("998\\d{9}")) throw new Failure(400, "The phone number must be 998 and 9 digits");
        int mahallaId = (int) number(body, "mahallaId");
        if (!state.mahallas.containsKey(mahallaId)) throw new Failure(400, "No mahalla " + mahallaId);
        refuseOtherDevice(phone, deviceId);
        String dayKey = phone + "|" + LocalDate.now();
        int sent = state.codesSentToday.getOrDefault(dayKey, 0);
        if (sent >= DAILY_CODE_LIMIT) throw new Failure(381, "Bugun uchun SMS kodlar soni tugadi (" + DAILY_CODE_LIMIT + ")");
        String code = String.format("%06d", random.nextInt(1_000_000));
        State.Pending pending = new State.Pending(state.nextObjectId++, phone, code, deviceId, text(body, "firstName", false),
            text(body, "lastName", false), mahallaId, System.currentTimeMillis() + CODE_LIFETIME_MS);
        state.pending.put(pending.objectId(), pending);
        state.codesSentToday.put(dayKey, sent + 1);
        // Unlike the real backend, nothing reaches the phone: the code is only appended to the
        // outbox, where lastCode and outbox read it, and printed to standard output.
        state.outbox.add(phone + " " + code);
        System.out.println("SMS to +" + phone + ": " + code);
        return json(obj("success", true, "description", "Tasdiqlash kodi +" + phone + " raqamiga yuborildi", "objectId", pending.objectId()));
    }

    private void refuseOtherDevice(String phone, String deviceId) {
        State.User owner = state.userByPhone(phone);
        if (owner != null && !owner.deviceId.equals(deviceId)) throw new Failure(380, "Ushbu raqam oldin boshqa foydalanuvchi tomonidan ro‘yxatdan o‘tgan");
    }

    private Reply checkCode(Request r) {
        Map<String, Object> body = r.json();
        String phone = text(body, "phoneNumber", true).replaceAll("\\D", ""), deviceId = text(body, "deviceId", false), code = text(body, "code", false);
        State.Pending pending = body.get("objectId") != null ? state.pending.get(number(body, "objectId"))
            : state.pending.values().stream().filter(p -> p.phone().equals(phone)).reduce((a, b) -> b).orElse(null);
        refuseOtherDevice(phone, deviceId);
        if (pending == null || !pending.phone().equals(phone) || !pending.deviceId().equals(deviceId) || !pending.code().equals(code)
            || pending.expiresAt() < System.currentTimeMillis()) throw new Failure(381, "Kod mos kelmadi");
        state.pending.remove(pending.objectId());
        State.User user = state.userByPhone(phone);
        if (user == null) {
            user = new State.User();
            user.id = state.nextUserId++;
            user.phone = phone;
            state.users.put(user.id, user);
        }
        user.firstName = pending.firstName();
        user.lastName = pending.lastName();
        user.mahallaId = pending.mahallaId();
        user.deviceId = deviceId;
        String access = token(), refresh = token();
        state.sessions.put(access, user.id);
        state.refreshTokens.put(refresh, user.id);
        return json(obj("access_token", access, "token_type", "bearer", "refresh_token", refresh));
    }

    // ---------------------------------------------------------------- mahalla, sector, inspector

    private Map<String, Object> mahallaDetail(Request r, boolean withInspector) {
        user(r);
        int id = Integer.parseInt(r.path.get("id"));
        State.Place mahalla = state.mahallas.get(id);
        if (mahalla == null) throw new Failure(404, "No mahalla " + id);
        Map<String, Object> sector = state.sectors.get(id), out = obj("id", id, "name", mahalla.name(), "districtId", mahalla.parentId(),
            "regionId", state.districts.get(mahalla.parentId()).parentId());
        out.putAll(state.mahallaInfo.get(id));
        for (String key : State.DIRECTOR_KEYS) out.put(key, sector.get(key));
        out.putAll(obj("sektorId", id, "sektorName", sector.get("name"), "sektorLocation", sector.get("location"),
            "sektorPhoneNumber", sector.get("phone"), "sektorRate", State.average(state.sectorVotes.get(id))));
        if (withInspector) out.put("inspector", state.inspectors.containsKey(id) ? inspectorJson(state.inspectors.get(id)) : null);
        return out;
    }

    // ---------------------------------------------------------------- appeals and files

    private State.Appeal ownAppeal(Request r, int id) {
        State.User u = user(r);
        State.Appeal appeal = state.appeals.get(id);
        if (appeal == null || appeal.ownerId != u.id) throw new Failure(404, "No appeal " + id);
        return appeal;
    }

    private Reply appealList(Request r) {
        State.User u = user(r);
        int mahallaId = r.queryInt("mahallaId", 0), index = Math.max(1, r.queryInt("page", 1)) - 1, size = Math.max(1, r.queryInt("size", 20));
        List<Object> mine = new ArrayList<>();
        for (State.Appeal a : state.appeals.values())
            if (a.ownerId == u.id && (mahallaId == 0 || ((Number) a.dto.get("mahallaId")).intValue() == mahallaId)) mine.add(0, a.dto); // newest first
        List<Object> content = page(mine, index, size);
        return json(obj("content", content, "totalPages", (mine.size() + size - 1) / size, "totalElements", mine.size(),
            "number", index, "size", size, "empty", content.isEmpty()));
    }

    @SuppressWarnings("unchecked")
    private Reply createAppeal(Request r) {
        State.User u = user(r);
        Map<String, Object> body = r.json();
        String content = text(body, "content", true);
        String transparency = lookupName(state.transparencies, body.get("appealTransparencyId"), "appealTransparencyId");
        if (transparency.isEmpty()) throw new Failure(400, "Field 'appealTransparencyId' is required");
        String type = lookupName(state.appealTypes, body.get("appealTypeId"), "appealTypeId");
        List<Object> filesId = body.get("filesId") instanceof List<?> list ? new ArrayList<>(list) : new ArrayList<>();
        for (Object id : filesId) if (!state.files.containsKey(String.valueOf(id))) throw new Failure(400, "No file " + id);
        Map<String, Object> applicant = null;
        if (body.get("applicantDto") instanceof Map<?, ?> given) {
            applicant = new LinkedHashMap<>();
            for (String key : List.of("fullName", "birthDate", "phoneNumber", "genderId", "applicantStatusId", "email", "location"))
                applicant.put(key, ((Map<String, Object>) given).get(key));
            lookupName(state.genders, applicant.get("genderId"), "genderId");
            lookupName(state.applicantStatuses, applicant.get("applicantStatusId"), "applicantStatusId");
        }
        State.Appeal appeal = new State.Appeal();
        appeal.ownerId = u.id;
        int id = state.appeals.size() + 1;
        appeal.dto = obj("content", content, "filesId", filesId, "appealTransparencyId", number(body, "appealTransparencyId"),
            "mahallaId", body.get("mahallaId") == null ? u.mahallaId : number(body, "mahallaId"), "appealTypeId", body.get("appealTypeId"),
            "applicantId", u.id, "applicantDto", applicant, "status", "SENDED", "id", id, "appealResponseDto", null,
            "appealTransparencyName", transparency, "appealTypeName", type);
        state.appeals.put(id, appeal);
        return json(appeal.dto);
    }

    @SuppressWarnings("unchecked")
    private Reply rateAppeal(Request r) {
        State.User u = user(r);
        int responseId = Integer.parseInt(r.path.get("id"));
        Predicate<State.Appeal> answeredWith = a -> a.dto.get("appealResponseDto") instanceof Map<?, ?> m && m.get("id").equals(responseId);
        State.Appeal appeal = state.appeals.values().stream().filter(a -> a.ownerId == u.id && answeredWith.test(a)).findFirst()
            .orElseThrow(() -> new Failure(404, "No appeal answer " + responseId));
        Map<String, Object> response = (Map<String, Object>) appeal.dto.get("appealResponseDto");
        response.put("rate", rate(r, "count", 0));
        response.put("status", "RATED");
        return json(appeal.dto);
    }

    private Reply download(Request r) {
        State.StoredFile file = state.files.get(r.path.get("id"));
        if (file == null) throw new Failure(404, "No file " + r.path.get("id"));
        String ascii = file.name().replaceAll("[^\\x20-\\x7e]|\"", "_"), utf8 = URLEncoder.encode(file.name(), StandardCharsets.UTF_8).replace("+", "%20");
        return new Reply(200, file.contentType(), file.data(), Map.of("Content-Disposition", "attachment; filename=\"" + ascii + "\"; filename*=UTF-8''" + utf8));
    }

    /** POST stub/appeal/answer?id=N with multipart parts "text" (+ any number of file parts "file"), or the text as a plain body. */
    private Reply answerFromRequest(Request r) {
        int id = r.queryInt("id", null);
        String text = new String(r.body, StandardCharsets.UTF_8);
        AnswerFile[] files = {};
        if (Multipart.isMultipart(r.contentType)) {
            List<Multipart.Part> parts = r.parts();
            text = parts.stream().filter(p -> "text".equals(p.name())).map(Multipart.Part::text).findFirst().orElse("");
            files = parts.stream().filter(p -> "file".equals(p.name()) && p.fileName() != null)
                .map(p -> new AnswerFile(p.fileName(), p.data())).toArray(AnswerFile[]::new);
        }
        answerAppeal(id, text, files);
        return json(state.appeals.get(id).dto);
    }

    private Reply instructions(Request r) {
        user(r);
        int index = r.queryInt("page", 0), size = Math.max(1, r.queryInt("size", 20)), total = state.instructions.size(), pages = (total + size - 1) / size;
        List<Map<String, Object>> content = page(state.instructions, index, size);
        Map<String, Object> sort = obj("empty", true, "sorted", false, "unsorted", true);
        return json(obj("content", content, "empty", content.isEmpty(), "first", index == 0, "last", index >= pages - 1, "number", index,
            "numberOfElements", content.size(), "pageable", obj("offset", index * size, "pageNumber", index, "pageSize", size, "paged", true,
                "sort", sort, "unpaged", false), "size", size, "sort", sort, "totalElements", total, "totalPages", pages));
    }

    // ---------------------------------------------------------------- maps and statistics

    /** Offence or court records of a region (code 10..23, 1 = all) between two dates, counted by article. */
    private Reply report(Request r, List<State.Case> cases, String countKey, String nameKey) {
        Map<String, Object> body = r.json();
        int code = (int) number(body, "regionId");
        if (code != 1 && (code < 10 || code > 23)) throw new Failure(400, "regionId must be 1 or 10..23");
        String from = dateTime(text(body, "startDate", true)).toLocalDate().toString(), to = dateTime(text(body, "endDate", true)).toLocalDate().toString();
        Map<String, Integer> byArticle = new LinkedHashMap<>();
        for (State.Case c : cases)
            if ((code == 1 || c.regionCode() == code) && c.date().compareTo(from) >= 0 && c.date().compareTo(to) <= 0) byArticle.merge(c.article(), 1, Integer::sum);
        List<Object> reports = byArticle.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
            .map(e -> (Object) obj(countKey, e.getValue(), nameKey, e.getKey())).toList();
        return json(obj("region", State.regionCodeName(code), "totalCrime", byArticle.values().stream().mapToInt(Integer::intValue).sum(), "reports", reports));
    }

    /** A permanent per-account token, as such APIs give: the same account always gets the same one, so a cached token stays valid. */
    private static String roadsafetyToken(String username, String password) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest((username + ":" + password).getBytes(StandardCharsets.UTF_8)));
    }

    private Reply accidents(Request r) throws Exception {
        String token = r.header("Authorization").replaceFirst("(?i)^token\\s+", "").trim();
        boolean known = false;
        for (Map.Entry<String, String> account : state.roadsafetyAccounts.entrySet()) known |= roadsafetyToken(account.getKey(), account.getValue()).equals(token);
        if (!known) throw new Failure(401, "Invalid token");
        int region = r.queryInt("region", null), size = Math.max(1, r.queryInt("page_size", 100)), index = Math.max(1, r.queryInt("page", 1)) - 1;
        String from = r.query("date_accident__gte", null), to = r.query("date_accident__lte", null);
        LocalDateTime after = from == null ? LocalDateTime.MIN : dateTime(from), before = to == null ? LocalDateTime.MAX : dateTime(to);
        List<Map<String, Object>> found = state.accidents.stream().filter(a -> {
            LocalDateTime when = LocalDateTime.parse((String) a.get("date_accident"));
            return ((Map<?, ?>) a.get("region")).get("id").equals(region) && !when.isBefore(after) && !when.isAfter(before);
        }).toList();
        return json(obj("count", found.size(), "results", page(found, index, size)));
    }

    private static LocalDateTime dateTime(String value) {
        try {
            return value.length() == 10 ? LocalDate.parse(value).atStartOfDay() : LocalDateTime.parse(value);
        } catch (DateTimeParseException e) {
            throw new Failure(400, "Dates must be yyyy-MM-dd or yyyy-MM-ddTHH:mm:ss");
        }
    }

    /** ?type (1 wanted, 2 missing) &page (from 1) &limit &fio (every word in the full name) &bd (dd.MM.yyyy); past the end: no results. */
    private Reply wantedList(Request r) {
        int type = r.queryInt("type", 1), index = Math.max(1, r.queryInt("page", 1)) - 1, limit = Math.max(1, r.queryInt("limit", 10));
        String[] words = r.query("fio", "").toLowerCase().trim().split("\\s+");
        String birthDay = r.query("bd", "").trim();
        List<Object> found = state.wanted.stream().filter(w -> {
            Map<String, Object> p = w.json();
            String fullName = (p.get("SecondName") + " " + p.get("FirstName") + " " + p.get("MiddleName")).toLowerCase();
            for (String word : words) if (!fullName.contains(word)) return false;
            return w.type() == type && (birthDay.isEmpty() || birthDay.equals(p.get("TBBirth")));
        }).map(w -> (Object) w.json()).toList();
        return json(obj("count", found.size(), "results", page(found, index, limit)));
    }

    // ---------------------------------------------------------------- documents

    private State.Citizen citizen(Map<String, Object> body, boolean withExpiry) {
        String serial = text(body, "serialNumber", true).replaceAll("\\s", "").toUpperCase(), birth = text(body, "birthDate", true);
        String expiry = withExpiry ? text(body, "expireDate", false) : "";
        return state.citizens.stream().filter(c -> c.serial().equals(serial) && sameDate(c.birthDate(), birth)
            && (expiry.isEmpty() || sameDate(c.expireDate(), expiry))).findFirst().orElseThrow(() -> new Failure(404, "Hujjat ma’lumotlari topilmadi"));
    }

    /** Dates match in dd.MM.yyyy, yyyy-MM-dd or yyMMdd (MRZ) form. */
    private static boolean sameDate(String ddMMyyyy, String given) {
        String[] d = ddMMyyyy.split("\\.");
        return given.equals(ddMMyyyy) || given.equals(d[2] + "-" + d[1] + "-" + d[0]) || given.equals(d[2].substring(2) + d[1] + d[0]);
    }

    /** Checks a document (serial + birth date) against the registry; with register=true (always for check-id) links it to the user. */
    private Reply checkDocument(Request r, boolean idCardOnly) {
        State.User u = user(r);
        State.Citizen c = citizen(r.json(), false);
        if (idCardOnly && !c.documentType().equals("ID_CARD")) throw new Failure(404, "Bu hujjat ID karta emas");
        boolean register = idCardOnly || Boolean.parseBoolean(r.query("register", "false"));
        if (register && c.documentType().equals("ID_CARD")) u.idCard = u.idRegister = true;
        else if (register) u.bio = u.bioRegister = true;
        if (register) u.citizen = c;
        return json(obj("description", register ? "Hujjat tasdiqlandi va bog‘landi" : "Hujjat tasdiqlandi", "objectId", c.id(), "success", true,
            "code", 0, "message", null));
    }

    /** Stores the user's driving licence from multipart fields (files: a part named *sign* -> signId, any other -> photoId) or JSON. */
    private Reply storeLicence(Request r) {
        State.User u = user(r);
        Map<String, Object> fields = new LinkedHashMap<>();
        if (!Multipart.isMultipart(r.contentType)) fields.putAll(r.json());
        else for (Multipart.Part part : r.parts()) {
            if (part.fileName() == null) fields.put(part.name(), part.text());
            else fields.put(part.name().toLowerCase().contains("sign") ? "signId" : "photoId",
                state.store(part.fileName(), guessType(part.fileName(), part.contentType()), part.data()).id());
        }
        text(fields, "documentNumber", true);
        Map<String, Object> licence = new LinkedHashMap<>();
        for (String key : State.LICENCE_KEYS) licence.put(key, text(fields, key, false));
        for (String key : List.of("photoId", "signId"))
            if (!licence.get(key).equals("") && !state.files.containsKey(licence.get(key))) throw new Failure(400, "No file " + licence.get(key));
        licence.putAll(obj("id", u.licence == null ? state.nextLicenceId++ : u.licence.get("id"), "sign", null, "user", obj("id", u.id, "phoneNumber", u.phone)));
        u.licence = licence;
        return json(licence);
    }
}
