// Stand-in for the app's backend (which cannot be had): one HTTP answer of the replacement server,
// mostly the app's envelope {"errorCode", "message", "data"} that NetworkResponse and ParserHelper read.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Reply {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final int status;
    final JsonElement body;
    /** A file sent as it is, with its content type; null for JSON answers. */
    final byte[] bytes;
    final String contentType;

    Reply(int status, JsonElement body) {
        this.status = status;
        this.body = body;
        this.bytes = null;
        this.contentType = null;
    }

    private Reply(String contentType, byte[] bytes) {
        this.status = 200;
        this.body = null;
        this.bytes = bytes;
        this.contentType = contentType;
    }

    /** A file the app downloads, e.g. a document PDF. */
    public static Reply file(String contentType, byte[] bytes) {
        return new Reply(contentType, bytes);
    }

    public static Reply ok(Object data) {
        return envelope(200, 0, "", data);
    }

    public static Reply ok(String message, Object data) {
        return envelope(200, 0, message, data);
    }

    /** An app-level error: the HTTP status stays 200 and the code travels in errorCode. */
    public static Reply error(int errorCode, String message) {
        return envelope(200, errorCode, message, null);
    }

    public static Reply error(int errorCode, String message, Object data) {
        return envelope(200, errorCode, message, data);
    }

    /** A body that is not the envelope (the token endpoint), or an envelope under another status. */
    public static Reply json(int status, JsonElement body) {
        return new Reply(status, body);
    }

    static Reply envelope(int status, int errorCode, String message, Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("errorCode", errorCode);
        body.addProperty("message", message);
        if (data != null) {
            body.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return new Reply(status, body);
    }
}
