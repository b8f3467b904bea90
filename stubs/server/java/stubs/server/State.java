// Stand-in for the citizen app's backend data: the in-memory state and plain invented seed data the stand-in server answers from.
package stubs.server;

import static stubs.server.Json.obj;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class State {
    record Place(int id, String name, int parentId) {}
    record Pending(long objectId, String phone, String code, String deviceId, String firstName, String lastName, int mahallaId, long expiresAt) {}
    record StoredFile(String id, String name, String contentType, byte[] data) {}
    record Citizen(long id, String serial, String birthDate, String expireDate, String documentType, Map<String, Object> passport, Map<String, Object> address) {}
    record Wanted(int type, Map<String, Object> json) {}
    /** One offence or court record: region code (10..23), date yyyy-MM-dd, article. */
    record Case(int regionCode, String date, String article) {}

    static final class User {
        long id;
        String phone, firstName, lastName, deviceId;
        int mahallaId;
        Citizen citizen;
        boolean bio, idCard;
        Boolean bioRegister, idRegister;
        Map<String, Object> licence;
    }

    static final class Appeal {
        long ownerId;
        Map<String, Object> dto;
    }

    // Place tree: region id 1..14, district id = region * 100 + n, mahalla id = district * 10 + n.
    final Map<Integer, Place> regions = new LinkedHashMap<>(), districts = new LinkedHashMap<>(), mahallas = new LinkedHashMap<>();
    final Map<Integer, double[]> centres = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> mahallaInfo = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> sectors = new LinkedHashMap<>();    // sector id = mahalla id
    final Map<Integer, Map<String, Object>> inspectors = new LinkedHashMap<>(); // inspector id = mahalla id
    final Map<Integer, Map<Long, Integer>> inspectorVotes = new LinkedHashMap<>(), sectorVotes = new LinkedHashMap<>();
    final Map<Integer, List<Map<String, Object>>> faq = new LinkedHashMap<>();
    final List<Map<String, Object>> links = new ArrayList<>(), instructions = new ArrayList<>();
    final List<Map<String, Object>> appealTypes = names("Ariza", "Taklif", "Shikoyat");
    final List<Map<String, Object>> transparencies = names("Ochiq", "Yopiq");
    final List<Map<String, Object>> genders = names("Erkak", "Ayol");
    final List<Map<String, Object>> applicantStatuses = names("Fuqaro", "Tadbirkor", "Nafaqaxo‘r", "Talaba");
    final List<Wanted> wanted = new ArrayList<>();
    final List<Map<String, Object>> accidents = new ArrayList<>();
    final List<Case> offences = new ArrayList<>(), courtCases = new ArrayList<>();
    final List<Citizen> citizens = new ArrayList<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    final Map<String, String> roadsafetyAccounts = new LinkedHashMap<>();

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<Long, Pending> pending = new LinkedHashMap<>();
    final Map<String, Long> sessions = new LinkedHashMap<>(), refreshTokens = new LinkedHashMap<>();
    final Map<String, Integer> codesSentToday = new LinkedHashMap<>(); // "phone|date" -> codes sent
    final List<String> outbox = new ArrayList<>();
    final Map<Integer, Appeal> appeals = new LinkedHashMap<>();
    final List<Map<String, Object>> suggestions = new ArrayList<>();
    long nextUserId = 1, nextObjectId = 5001;
    int nextResponseId = 1, nextLicenceId = 1;

    static final List<String> DIRECTOR_KEYS = List.of("directorFirstName", "directorLastName", "directorMiddleName", "directorPhoneNumber",
        "directorPhoneNumberSecond");
    static final List<String> LICENCE_KEYS = List.of("birthDate", "birthPlace", "dateOfExpiration", "dateOfIssue", "documentNumber", "documentType",
        "firstName", "gender", "id", "issuingState", "lastName", "nationality", "photoId", "residenceAddress", "sign", "signId", "user");

    static final String[][] REGIONS = {
        {"Toshkent shahri", "41.311", "69.279", "Chilonzor tumani", "Yunusobod tumani"},
        {"Toshkent viloyati", "41.066", "69.340", "Chirchiq shahri", "Zangiota tumani"},
        {"Sirdaryo viloyati", "40.500", "68.777", "Guliston shahri", "Boyovut tumani"},
        {"Jizzax viloyati", "40.132", "67.820", "Jizzax shahri", "Zomin tumani"},
        {"Samarqand viloyati", "39.653", "66.963", "Samarqand shahri", "Urgut tumani"},
        {"Farg‘ona viloyati", "40.380", "71.792", "Farg‘ona shahri", "Qo‘qon shahri"},
        {"Namangan viloyati", "41.000", "71.663", "Namangan shahri", "Chust tumani"},
        {"Andijon viloyati", "40.768", "72.361", "Andijon shahri", "Asaka tumani"},
        {"Qashqadaryo viloyati", "38.837", "65.807", "Qarshi shahri", "Shahrisabz tumani"},
        {"Surxondaryo viloyati", "37.226", "67.279", "Termiz shahri", "Denov tumani"},
        {"Buxoro viloyati", "39.768", "64.422", "Buxoro shahri", "G‘ijduvon tumani"},
        {"Navoiy viloyati", "40.095", "65.368", "Navoiy shahri", "Karmana tumani"},
        {"Xorazm viloyati", "41.550", "60.631", "Urganch shahri", "Xiva shahri"},
        {"Qoraqalpog‘iston Respublikasi", "42.457", "59.613", "Nukus shahri", "Xo‘jayli tumani"},
    };
    static final String[] MAHALLAS = {"Navro‘z", "Bog‘ishamol", "Olmazor", "Guliston", "Do‘stlik", "Mustaqillik", "Yangiobod",
        "Bunyodkor", "Istiqlol", "Nurafshon", "Oqtepa", "Tinchlik", "Mehrobod", "Ko‘kcha", "Bahor", "Chinor", "Zafar"};
    static final String[] MEN = {"Aziz", "Bobur", "Jasur", "Sardor", "Otabek", "Rustam", "Sherzod", "Dilshod", "Farrux", "Jamshid",
        "Akmal", "Nodir", "Sanjar", "Behzod", "Anvar", "Olim", "Baxtiyor", "Ravshan"};
    static final String[] WOMEN = {"Dilnoza", "Malika", "Nigora", "Gulnora", "Zarina", "Shahnoza", "Madina", "Feruza", "Kamola"};
    static final String[] SURNAMES = {"Karimov", "Rahimov", "Tursunov", "Yusupov", "Aliyev", "Sobirov", "Qodirov", "Ergashev",
        "Xolmatov", "Nazarov", "Mirzayev", "Islomov", "Usmonov", "Hamidov"};

    State() {
        // The fixed seed makes every start produce the same places, people, phone numbers,
        // offences, court cases, accidents and wanted records, unlike the real backend, which
        // serves recorded registry data; only the stored file ids differ between starts, because
        // store takes them from UUID.randomUUID.
        Random r = new Random(20240101);
        seedPlaces(r);
        seedLinksAndInstructions();
        seedWanted(r);
        seedAccidents(r);
        String[] offenceArticles = {"128-modda. Mayda o‘g‘irlik", "183-modda. Mayda bezorilik", "184-modda. Jamoat joyida spirtli ichimlik ichish",
            "185-modda. Yo‘l harakati qoidalarini buzish", "194-modda. Militsiya xodimining talabiga bo‘ysunmaslik", "197-modda. Ro‘yxatga olish qoidalarini buzish"};
        String[] courtArticles = {"97-modda", "104-modda", "164-modda", "166-modda", "168-modda", "169-modda", "277-modda"};
        for (int i = 0; i < 900; i++) offences.add(new Case(10 + r.nextInt(14), day(r, 2023, 730), offenceArticles[r.nextInt(offenceArticles.length)]));
        for (int i = 0; i < 300; i++) courtCases.add(new Case(10 + r.nextInt(14), day(r, 2023, 730), courtArticles[r.nextInt(courtArticles.length)]));
        citizen(1, "AA1234567", "15.03.1990", "14.03.2030", "PASSPORT", "Aziz", "Karimov", "Anvarovich", "M", 1011, "12-uy");
        citizen(2, "AD7654321", "02.11.1985", "01.11.2031", "ID_CARD", "Dilnoza", "Rahimova", "Baxtiyorovna", "F", 1012, "7-uy, 15-xonadon");
        citizen(3, "AB1112233", "21.07.2001", "20.07.2027", "PASSPORT", "Jasur", "Tursunov", "Olimovich", "M", 2011, "3-uy");
        roadsafetyAccounts.put("iiv_transport", "YOUR_PASSWORD_HERE");
        User other = new User(); // registered on another phone: a sign-up from a new device gets 380
        other.id = nextUserId++;
        other.phone = "998901234567";
        other.firstName = "Rustam";
        other.lastName = "Nazarov";
        other.deviceId = "device-of-another-user";
        other.mahallaId = 1011;
        users.put(other.id, other);
    }

    private void seedPlaces(Random r) {
        for (int i = 0; i < REGIONS.length; i++) {
            String[] row = REGIONS[i];
            int regionId = i + 1;
            regions.put(regionId, new Place(regionId, row[0], 0));
            centres.put(regionId, new double[]{Double.parseDouble(row[1]), Double.parseDouble(row[2])});
            for (int d = 1; d <= 2; d++) {
                Place district = new Place(regionId * 100 + d, row[2 + d], regionId);
                districts.put(district.id(), district);
                for (int k = 1; k <= 3; k++) {
                    int id = district.id() * 10 + k;
                    Place mahalla = new Place(id, MAHALLAS[(i * 6 + (d - 1) * 3 + k - 1) % MAHALLAS.length] + " mahallasi", district.id());
                    mahallas.put(id, mahalla);
                    seedMahalla(r, regionId, district, mahalla, k);
                }
            }
        }
    }

    private void seedMahalla(Random r, int regionId, Place district, Place mahalla, int number) {
        int id = mahalla.id();
        double[] centre = centres.get(regionId);
        double lat = round6(centre[0] + (r.nextDouble() - 0.5) * 0.1), lng = round6(centre[1] + (r.nextDouble() - 0.5) * 0.1);
        int population = 1800 + r.nextInt(6000), men = population * (47 + r.nextInt(6)) / 100;
        String[] mayor = person(r, true), director = person(r, r.nextInt(4) > 0);
        mahallaInfo.put(id, obj("population", population, "familyCount", population / 4 + r.nextInt(40), "apartmentCount", population / 5 + r.nextInt(30),
            "maleCount", men, "femaleCount", population - men, "mahallaLocation", lat + "," + lng,
            "mayorFirstName", mayor[0], "mayorLastName", mayor[1], "mayorMiddleName", mayor[2],
            "mahallaMayorPhoneNumber", phone(r), "mahallaMayorPhoneNumberSecond", phone(r)));
        String sectorName = district.name() + " " + number + "-sektor";
        Map<String, Object> sector = obj("id", id, "name", sectorName, "number", number, "phone", phone(r),
            "location", round6(lat + 0.003) + "," + round6(lng - 0.002),
            "directorFirstName", director[0], "directorLastName", director[1], "directorMiddleName", director[2],
            "directorPhoneNumber", phone(r), "directorPhoneNumberSecond", phone(r));
        sectors.put(id, sector);
        sectorVotes.put(id, new LinkedHashMap<>());
        List<Map<String, Object>> questions = new ArrayList<>();
        String inspectorAnswer = "Hozircha mahallaga profilaktika inspektori biriktirilmagan. Sektorga murojaat qiling: " + sector.get("phone");
        if (number != 3) { // every district's third mahalla has no inspector
            String[] p = person(r, true);
            String tpNumber = String.valueOf(number + r.nextInt(20));
            inspectors.put(id, obj("id", id, "lastname", p[1], "firstname", p[0], "middlename", p[2], "phoneNumber", phone(r),
                "organPhoneNumber", phone(r), "division", obj("id", district.id(), "name", district.name() + " IIB, " + tpNumber + "-tayanch punkti"),
                "location", round6(lat - 0.002) + "," + round6(lng + 0.003), "homeNumber", (1 + r.nextInt(60)) + "-uy",
                "neighborhoodName", mahalla.name(), "tpnumber", tpNumber, "tpphoneNumber", phone(r), "sektorName", sectorName, "isInspector", true));
            inspectorVotes.put(id, new LinkedHashMap<>());
            inspectorAnswer = "Mahallangiz inspektori: " + p[1] + " " + p[0] + " " + p[2] + ", telefon " + inspectors.get(id).get("phoneNumber");
        }
        questions.add(obj("id", id * 10 + 1, "question", "Mahalla inspektori kim?", "appealTypeId", 1, "answer", inspectorAnswer, "photoId", null, "taps", r.nextInt(40)));
        questions.add(obj("id", id * 10 + 2, "question", "Sektor rahbariga qanday murojaat qilaman?", "appealTypeId", 2,
            "answer", sectorName + " rahbari " + director[1] + " " + director[0] + ", telefon " + sector.get("directorPhoneNumber"), "photoId", null, "taps", r.nextInt(40)));
        questions.add(obj("id", id * 10 + 3, "question", "Mahalla raisi qachon qabul qiladi?", "appealTypeId", 3,
            "answer", "Rais " + mayor[1] + " " + mayor[0] + " dushanba va payshanba kunlari 9:00 dan 12:00 gacha qabul qiladi.", "photoId", null, "taps", r.nextInt(40)));
        faq.put(id, questions);
    }

    private void seedLinksAndInstructions() {
        String[][] rows = {
            {"https://my.gov.example/", "Yagona interaktiv davlat xizmatlari portali"},
            {"https://lex.example/", "Qonunchilik ma’lumotlari milliy bazasi"},
            {"https://iiv.example/", "Ichki ishlar vazirligi rasmiy sayti"},
            {"https://pm.example/", "Prezident virtual qabulxonasi"},
            {"https://yhxx.example/", "Yo‘l harakati xavfsizligi xizmati"},
        };
        for (int i = 0; i < rows.length; i++) links.add(obj("id", i + 1, "url", rows[i][0], "name", rows[i][1], "taps", 0));
        String[][] items = {
            {"Ro‘yxatdan qanday o‘tiladi?", "Hudud, tuman va mahallangizni tanlang, ism-familiya va telefon raqamini kiriting. SMS orqali kelgan kodni kiriting."},
            {"Murojaat qanday yuboriladi?", "«Sektor» bo‘limida «Murojaat yuborish»ni bosing, maydonlarni to‘ldiring, kerak bo‘lsa rasm biriktiring."},
            {"Mahalla inspektorini qanday baholayman?", "«Mahalla inspektori» bo‘limida «Baholash» tugmasini bosib, yulduzchalarni tanlang."},
            {"Hujjatlarimni qanday qo‘shaman?", "«Hujjatlarim» bo‘limida hujjat seriyasi va tug‘ilgan sanani kiriting."},
            {"Xaritada nimalar ko‘rsatiladi?", "Yo‘l-transport hodisalari, ma’muriy huquqbuzarliklar va sud ishlari hududlar kesimida."},
        };
        for (int i = 0; i < items.length; i++)
            instructions.add(obj("description", items[i][1], "id", i + 1, "isForAll", i != 3, "question", items[i][0], "userType", i == 3 ? "CITIZEN" : null));
    }

    private void seedWanted(Random r) {
        String[] crimes = {"Firibgarlik (168-modda)", "O‘g‘irlik (169-modda)", "Talonchilik (166-modda)", "Bosqinchilik (164-modda)",
            "Qasddan badanga og‘ir shikast yetkazish (104-modda)", "Giyohvandlik vositalarini qonunga xilof muomalada bo‘lish (273-modda)"};
        for (int i = 0; i < 36; i++) {
            int type = i < 30 ? 1 : 2;
            boolean male = type == 1 ? r.nextInt(6) > 0 : r.nextBoolean();
            String[] p = person(r, male);
            String birth = String.format("%02d.%02d.%d", 1 + r.nextInt(28), 1 + r.nextInt(12), 1960 + r.nextInt(45));
            String photo = store("wanted-" + (101 + i) + ".png", "image/png", portrait(0x304050 + i * 0x0a1305, male)).id();
            Place district = districts.get((1 + r.nextInt(14)) * 100 + 1 + r.nextInt(2));
            String description = type == 1 ? crimes[r.nextInt(crimes.length)] + " sodir etishda ayblanib qidirilmoqda."
                : (2015 + r.nextInt(9)) + "-yilda uydan chiqib ketib, qaytib kelmagan.";
            wanted.add(new Wanted(type, obj("Id", 101L + i, "Type", type == 1 ? "Qidiruvdagi shaxs" : "Bedarak yo‘qolgan",
                "FirstName", p[0], "SecondName", p[1], "MiddleName", p[2], "Description", description, "Photo", photo,
                "Initiator", district.name() + " IIB", "TBBirth", birth)));
        }
    }

    private void seedAccidents(Random r) {
        List<Map<String, Object>> types = named3("To‘qnashuv|Тўқнашув|Столкновение", "Piyodani urib yuborish|Пиёдани уриб юбориш|Наезд на пешехода",
            "Ag‘darilish|Ағдарилиш|Опрокидывание", "To‘siqqa urilish|Тўсиққа урилиш|Наезд на препятствие",
            "Velosipedchini urib yuborish|Велосипедчини уриб юбориш|Наезд на велосипедиста");
        List<Map<String, Object>> roads = named3("Quruq", "Ho‘l", "Muzlagan"), weather = named3("Ochiq", "Yomg‘ir", "Qor", "Tuman");
        List<Map<String, Object>> violations = named3("Tezlikni oshirish|Тезликни ошириш|Превышение скорости",
            "Svetoforning taqiqlovchi ishorasida o‘tish|Светофорнинг тақиқловчи ишорасида ўтиш|Проезд на запрещающий сигнал",
            "Piyodaga yo‘l bermaslik|Пиёдага йўл бермаслик|Непредоставление преимущества пешеходу",
            "Masofani saqlamaslik|Масофани сақламаслик|Несоблюдение дистанции", "Mast holda boshqarish|Маст ҳолда бошқариш|Управление в нетрезвом виде");
        String[] streets = {"Amir Temur ko‘chasi", "Navoiy ko‘chasi", "Mustaqillik shoh ko‘chasi", "Bobur ko‘chasi", "Halqa yo‘li", "Bunyodkor shoh ko‘chasi"};
        String[] health = {"jarohatsiz", "yengil jarohat", "og‘ir jarohat"};
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < 160; i++) {
            int regionId = i < 40 ? 1 : 1 + r.nextInt(14);
            Place district = districts.get(regionId * 100 + 1 + r.nextInt(2));
            double[] centre = centres.get(regionId);
            String date = day(r, 2023, 730) + String.format("T%02d:%02d:00", r.nextInt(24), r.nextInt(60));
            Map<String, Object> type = types.get(r.nextInt(types.size()));
            List<Object> participants = new ArrayList<>();
            for (int v = type.get("id").equals(3L) || type.get("id").equals(4L) ? 1 : 1 + r.nextInt(2); v > 0; v--)
                participants.add(obj("id", i * 10L + v, "vehicle", null, "type", "driver", "violation", List.of(violations.get(r.nextInt(violations.size()))),
                    "age", 18L + r.nextInt(50), "gender_type", r.nextInt(6) > 0 ? "male" : "female", "health_condition", health[r.nextInt(health.length)]));
            if (type.get("id").equals(2L))
                participants.add(obj("id", i * 10L + 9, "vehicle", null, "type", "pedestrian", "violation", List.of(),
                    "age", 8L + r.nextInt(70), "gender_type", r.nextBoolean() ? "male" : "female", "health_condition", health[1 + r.nextInt(2)]));
            list.add(obj("date_accident", date, "accident_type", type,
                "region", obj("id", regionId, "name_uz", regions.get(regionId).name(), "name_oz", null, "name_ru", null),
                "district", obj("id", district.id(), "name_uz", district.name(), "name_oz", null, "name_ru", null),
                "location", round6(centre[1] + (r.nextDouble() - 0.5) * 0.16) + "," + round6(centre[0] + (r.nextDouble() - 0.5) * 0.12), // "lng,lat"
                "street_name", streets[r.nextInt(streets.length)], "distance_from", (10 + r.nextInt(900)) + " m",
                "road_condition", roads.get(r.nextInt(roads.size())), "weather_condition", weather.get(r.nextInt(weather.size())),
                "participants", participants));
        }
        list.sort((a, b) -> ((String) a.get("date_accident")).compareTo((String) b.get("date_accident")));
        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> card = obj("id", i + 1L, "accident_number", "YTH-" + String.format("%05d", i + 1), "card_number", "K-" + (70000 + i * 7));
            card.putAll(list.get(i));
            accidents.add(card);
        }
    }

    private void citizen(long id, String serial, String birth, String expire, String type, String first, String last, String middle, String sex, int mahallaId, String house) {
        Place mahalla = mahallas.get(mahallaId), district = districts.get(mahalla.parentId()), region = regions.get(district.parentId());
        String photo = store("citizen-" + id + ".png", "image/png", portrait(0x2a6f97 + (int) id * 0x201010, sex.equals("M"))).id();
        String[] d = birth.split("\\.");
        Map<String, Object> passport = obj("birthDate", birth, "country", "UZB", "docSerialNumber", serial, "documentType", type,
            "expireDate", expire, "firstname", first.toUpperCase(), "guid", UUID.nameUUIDFromBytes(serial.getBytes(StandardCharsets.UTF_8)).toString(),
            "lastname", last.toUpperCase(), "middlename", middle.toUpperCase(), "nationality", "O‘ZBEK", "photoId", photo,
            "pinpp", (sex.equals("M") ? "3" : "4") + d[0] + d[1] + d[2].substring(2) + String.format("%07d", 1234500 + id), "sex", sex);
        Map<String, Object> address = obj("address", region.name() + ", " + district.name() + ", " + mahalla.name() + ", " + house,
            "cadastre", String.format("10:%02d:%02d:01:02:%04d", district.parentId(), district.id() % 100, 100 + id), "country", "O‘zbekiston",
            "district", district.name(), "id", (int) id, "region", region.name(), "registrationDate", "1" + id + ".06.2015");
        citizens.add(new Citizen(id, serial, birth, expire, type, passport, address));
    }

    StoredFile store(String name, String contentType, byte[] data) {
        StoredFile file = new StoredFile(UUID.randomUUID().toString(), name, contentType, data);
        files.put(file.id(), file);
        return file;
    }

    User userByPhone(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    static int average(Map<Long, Integer> votes) {
        return votes == null || votes.isEmpty() ? 0 : (int) Math.round(votes.values().stream().mapToInt(Integer::intValue).average().orElse(0));
    }

    static String regionCodeName(int code) {
        return code == 1 ? "O‘zbekiston Respublikasi" : REGIONS[code - 10][0];
    }

    private static List<Map<String, Object>> names(String... names) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) list.add(obj("id", i + 1, "name", names[i]));
        return list;
    }

    /** Items with id 1.. and names "uz|oz|ru" (one name serves all three). */
    private static List<Map<String, Object>> named3(String... rows) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String row : rows) {
            String[] n = (row + "|" + row + "|" + row).split("\\|");
            list.add(obj("id", list.size() + 1L, "name_uz", n[0], "name_oz", n[1], "name_ru", n[2]));
        }
        return list;
    }

    private static String[] person(Random r, boolean male) {
        String father = MEN[r.nextInt(MEN.length)], surname = SURNAMES[r.nextInt(SURNAMES.length)];
        return male ? new String[]{MEN[r.nextInt(MEN.length)], surname, father + "ovich"}
            : new String[]{WOMEN[r.nextInt(WOMEN.length)], surname + "a", father + "ovna"};
    }

    private static String phone(Random r) {
        return "+99890" + (1000000 + r.nextInt(9000000));
    }

    private static String day(Random r, int fromYear, int days) {
        return LocalDate.of(fromYear, 1, 1).plusDays(r.nextInt(days)).toString();
    }

    private static double round6(double value) {
        return Math.round(value * 1e6) / 1e6;
    }

    /** A plain placeholder portrait as PNG: a solid background with a lighter head and shoulders. */
    static byte[] portrait(int rgb, boolean male) {
        int w = 60, h = 80;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0); // no filter
            for (int x = 0; x < w; x++) {
                boolean head = Math.pow(x - 30, 2) + Math.pow(y - 30, 2) < (male ? 144 : 169);
                boolean body = y > 50 && Math.pow((x - 30) / 24.0, 2) + Math.pow((y - 80) / 28.0, 2) < 1;
                int c = head || body ? 0xe8dcc8 : rgb & 0xffffff;
                raw.write(c >> 16);
                raw.write(c >> 8 & 0xff);
                raw.write(c & 0xff);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) zipped.write(buffer, 0, deflater.deflate(buffer));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
