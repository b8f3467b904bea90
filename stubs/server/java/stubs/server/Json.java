// Stand-in for a JSON library: a small writer and parser for the backend stand-in (Map, List, String, Number, Boolean, null).
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
    private final String text;
    private int pos;

    private Json(String text) {
        this.text = text;
    }

    /** Builds an ordered object from name/value pairs: obj("id", 1, "name", "x"). */
    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    static String write(Object value) {
        StringBuilder out = new StringBuilder();
        write(value, out);
        return out.toString();
    }

    private static void write(Object value, StringBuilder out) {
        if (value instanceof String s) {
            out.append('"');
            for (char c : s.toCharArray()) {
                if (c == '"' || c == '\\') out.append('\\').append(c);
                else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                else out.append(c);
            }
            out.append('"');
        } else if (value instanceof Map<?, ?> map) {
            out.append('{');
            String comma = "";
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                out.append(comma);
                write(String.valueOf(entry.getKey()), out);
                out.append(':');
                write(entry.getValue(), out);
                comma = ",";
            }
            out.append('}');
        } else if (value instanceof Iterable<?> list) {
            out.append('[');
            String comma = "";
            for (Object item : list) {
                out.append(comma);
                write(item, out);
                comma = ",";
            }
            out.append(']');
        } else {
            // Double NaN and Infinity, and any other object, are written by toString without
            // quotes, which JSON does not allow.
            out.append(value); // Number, Boolean or null
        }
    }

    /** Parses a JSON text; objects become LinkedHashMap, arrays ArrayList, integers Long, other numbers Double. */
    static Object parse(String text) {
        Json parser = new Json(text);
        Object value = parser.value();
        if (parser.skipSpace() != text.length()) throw parser.error("trailing text");
        return value;
    }

    private Object value() {
        if (skipSpace() >= text.length()) throw error("unexpected end");
        if (peek('{')) {
            Map<String, Object> map = new LinkedHashMap<>();
            skipSpace();
            if (peek('}')) return map;
            do {
                skipSpace();
                if (!peek('"')) throw error("name expected");
                String name = string();
                skipSpace();
                expect(':');
                map.put(name, value());
                skipSpace();
            } while (peek(','));
            expect('}');
            return map;
        }
        if (peek('[')) {
            List<Object> list = new ArrayList<>();
            skipSpace();
            if (peek(']')) return list;
            do {
                list.add(value());
                skipSpace();
            } while (peek(','));
            expect(']');
            return list;
        }
        if (peek('"')) return string();
        for (Object literal : new Object[]{true, false, null}) {
            if (text.startsWith(String.valueOf(literal), pos)) {
                pos += String.valueOf(literal).length();
                return literal;
            }
        }
        int start = pos;
        while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) pos++;
        String number = text.substring(start, pos);
        try {
            // Number text is checked only by Long.parseLong and Double.parseDouble, so forms JSON
            // forbids, such as +1, .5 or 1., are accepted, and an integer of 19 digits becomes a
            // Double.
            return number.matches("-?\\d{1,18}") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
        } catch (NumberFormatException e) {
            throw error("value expected");
        }
    }

    private String string() { // the opening quote is read already
        StringBuilder out = new StringBuilder();
        while (pos < text.length()) {
            char c = text.charAt(pos++);
            if (c == '"') return out.toString();
            if (c != '\\') {
                out.append(c);
            } else if (text.charAt(pos) == 'u') {
                out.append((char) Integer.parseInt(text.substring(pos + 1, pos + 5), 16));
                pos += 5;
            } else {
                char e = text.charAt(pos++);
                int i = "nrtbf".indexOf(e);
                out.append(i < 0 ? e : "\n\r\t\b\f".charAt(i));
            }
        }
        throw error("unterminated string");
    }

    private int skipSpace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
        return pos;
    }

    private boolean peek(char c) {
        if (pos < text.length() && text.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    private void expect(char c) {
        if (!peek(c)) throw error("'" + c + "' expected");
    }

    private IllegalArgumentException error(String what) {
        return new IllegalArgumentException("Bad JSON at " + pos + ": " + what);
    }
}
