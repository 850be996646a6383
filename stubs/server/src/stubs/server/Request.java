// Stand-in for the app's backend (which cannot be had): one HTTP request as the replacement server's
// handlers see it, with the shapes the app sends: query, JSON body (Retrofit @Body, ConnectionAsyncTask
// JSON posts), form fields (Retrofit @FieldMap, ConnectionAsyncTask name/value pairs) and multipart parts.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Request {

    public final String method;
    /** Path below the /v1/ base, e.g. "Member/GetProfile". */
    public final String path;
    public final Map<String, String> query;
    /** Header names in lower case, first value only. */
    public final Map<String, String> headers;
    public final byte[] body;
    /** Values of the {name} segments of the route. */
    public final Map<String, String> pathParams = new HashMap<>();

    /** Bearer token of the request, null when it carries none. */
    public final String token;
    /** Signed-in account, set by the router on member routes. */
    public Account account;

    private Map<String, String> form;
    private Map<String, byte[]> files;
    private final Map<String, String> fileNames = new HashMap<>();
    private final String rawQuery;

    Request(String method, String path, String rawQuery, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.query = decodePairs(rawQuery);
        this.rawQuery = rawQuery;
        this.headers = headers;
        this.body = body;
        this.token = bearer(headers.get("authorization"));
    }

    public String query(String name) {
        return query.get(name);
    }

    /** Every value of a query key that repeats, e.g. "ids[]=1&ids[]=2", in order. */
    public java.util.List<String> queryValues(String name) {
        java.util.List<String> values = new java.util.ArrayList<>();
        if (rawQuery != null && !rawQuery.isEmpty()) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && decode(pair.substring(0, eq)).equals(name)) {
                    values.add(decode(pair.substring(eq + 1)));
                }
            }
        }
        return values;
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** The JSON body as an object; an empty object when there is none. */
    public JsonObject json() {
        JsonElement element = text().isEmpty() ? null : JsonParser.parseString(text());
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8).trim();
    }

    /** Form fields, or the text parts of a multipart body. */
    public Map<String, String> form() {
        if (form == null) {
            parseBody();
        }
        return form;
    }

    /** File parts of a multipart body, by part name. */
    public Map<String, byte[]> files() {
        if (files == null) {
            parseBody();
        }
        return files;
    }

    /** The file name a multipart file part was sent under. */
    public String fileName(String part) {
        files();
        return fileNames.get(part);
    }

    private void parseBody() {
        form = new HashMap<>();
        files = new HashMap<>();
        String type = headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form = decodePairs(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            parseMultipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
    }

    private void parseMultipart(String boundary) {
        // ISO-8859-1 keeps one char per byte, so offsets in the text are offsets in the body.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = all.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (all.startsWith("--", start)) {
                break;
            }
            int next = all.indexOf(delimiter, start);
            if (next < 0) {
                break;
            }
            String part = all.substring(start, next);
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd >= 0) {
                String partHeaders = part.substring(0, headerEnd);
                byte[] content = Arrays.copyOfRange(body, start + headerEnd + 4, next - 2);
                String name = headerValue(partHeaders, "name");
                if (name != null) {
                    if (headerValue(partHeaders, "filename") != null) {
                        files.put(name, content);
                        fileNames.put(name, headerValue(partHeaders, "filename"));
                    } else {
                        form.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
            at = next;
        }
    }

    private static String headerValue(String partHeaders, String key) {
        int i = partHeaders.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = partHeaders.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = i + key.length() + 3;
        return partHeaders.substring(from, partHeaders.indexOf('"', from));
    }

    static Map<String, String> decodePairs(String raw) {
        Map<String, String> pairs = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return pairs;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            pairs.put(decode(key), decode(value));
        }
        return pairs;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** "Bearer abc" gives "abc"; a Basic credential or an empty bearer gives null. */
    private static String bearer(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        String token = authorization.substring(7).trim();
        return token.isEmpty() || token.equals("null") ? null : token;
    }
}
