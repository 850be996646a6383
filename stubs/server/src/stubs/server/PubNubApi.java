// Stand-in for the app's backend (which cannot be had): the chat service's REST paths as the served
// PubNub client (pubnub-gson 6.4.5) calls them once whitecoat.chat_origin points it here (plain HTTP,
// outside the /v1/ base): the subscribe long-poll, publish, signal, the message history (fetch),
// and the presence leave the client sends when it unsubscribes. The data is ServerState.chat.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;

import stubs.server.Router.Access;

public class PubNubApi {

    /** How long a subscribe waits for a message before it answers with none. */
    private static final long LONG_POLL_MILLIS = 10_000;

    private final ServerState state;

    public PubNubApi(ServerState state) {
        this.state = state;
    }

    public void register(Router router) {
        // Neither the publish and subscribe keys in the path nor any auth are checked here,
        // whereas the PubNub service refuses keys it does not know.
        router.get("/v2/subscribe/{subKey}/{channels}/0", Access.PUBLIC, this::subscribe);
        router.get("/publish/{pubKey}/{subKey}/0/{channel}/0/{message}", Access.PUBLIC,
                r -> publish(r, r.pathParams.get("message"), ChatChannels.TYPE_MESSAGE));
        router.post("/publish/{pubKey}/{subKey}/0/{channel}/0", Access.PUBLIC,
                r -> publish(r, r.text(), ChatChannels.TYPE_MESSAGE));
        router.get("/signal/{pubKey}/{subKey}/0/{channel}/0/{message}", Access.PUBLIC,
                r -> publish(r, r.pathParams.get("message"), ChatChannels.TYPE_SIGNAL));
        router.get("/v3/history/sub-key/{subKey}/channel/{channels}", Access.PUBLIC, this::fetchMessages);
        router.get("/v2/presence/sub-key/{subKey}/channel/{channels}/leave", Access.PUBLIC, this::leave);
    }

    /**
     * The first call (tt=0) answers at once with the current time token; later calls wait until a
     * message newer than tt reaches one of the channels, or the long-poll runs out.
     */
    private Reply subscribe(Request request) throws InterruptedException {
        List<String> channels = Arrays.asList(decode(request.pathParams.get("channels")).split(","));
        long timetoken = parseLong(request.query("tt"));
        JsonArray messages = new JsonArray();
        long next = timetoken;
        if (timetoken == 0) {
            next = state.chat.now();
        } else {
            // The wait ends after ten seconds, far sooner than a real PubNub subscribe, which the
            // service holds open for a few minutes before it answers with no messages.
            long end = System.currentTimeMillis() + LONG_POLL_MILLIS;
            List<ChatChannels.Message> found = state.chat.since(channels, timetoken);
            while (found.isEmpty() && System.currentTimeMillis() < end) {
                state.wait(Math.max(1, end - System.currentTimeMillis()));
                found = state.chat.since(channels, timetoken);
            }
            for (ChatChannels.Message message : found) {
                messages.add(envelope(message, request.pathParams.get("subKey")));
                next = Math.max(next, message.timetoken);
            }
        }
        JsonObject body = new JsonObject();
        body.add("t", timetoken(next));
        body.add("m", messages);
        return Reply.json(200, body);
    }

    private static JsonObject envelope(ChatChannels.Message message, String subKey) {
        JsonObject item = new JsonObject();
        item.addProperty("a", "1");
        item.addProperty("f", 0);
        item.addProperty("i", message.publisher);
        item.add("p", timetoken(message.timetoken));
        item.addProperty("k", subKey);
        item.addProperty("c", message.channel);
        item.add("d", message.payload);
        if (message.type != ChatChannels.TYPE_MESSAGE) {
            item.addProperty("e", message.type);
        }
        return item;
    }

    private static JsonObject timetoken(long value) {
        JsonObject t = new JsonObject();
        t.addProperty("t", String.valueOf(value));
        t.addProperty("r", 1);
        return t;
    }

    /** Publish and signal answer [1, "Sent", timetoken]. */
    private Reply publish(Request request, String message, int type) {
        JsonElement payload = JsonParser.parseString(type == ChatChannels.TYPE_MESSAGE && request.method.equals("POST")
                ? message : decode(message));
        long timetoken = state.chat.publish(decode(request.pathParams.get("channel")), request.query("uuid"), payload, type);
        JsonArray body = new JsonArray();
        body.add(1);
        body.add("Sent");
        body.add(String.valueOf(timetoken));
        return Reply.json(200, body);
    }

    /** Up to max messages before start per channel, oldest first, with their publishers. */
    private Reply fetchMessages(Request request) {
        // Without max the count is 100 whatever the number of channels, and a larger max is taken
        // as given; PubNub instead defaults to 25 per channel when several channels are asked and
        // caps the count.
        int max = request.query("max") != null ? Integer.parseInt(request.query("max")) : 100;
        Long start = request.query("start") != null ? Long.valueOf(request.query("start")) : null;
        JsonObject channels = new JsonObject();
        for (String channel : decode(request.pathParams.get("channels")).split(",")) {
            JsonArray items = new JsonArray();
            for (ChatChannels.Message message : state.chat.history(channel, start, max)) {
                JsonObject item = new JsonObject();
                item.add("message", message.payload);
                item.addProperty("timetoken", String.valueOf(message.timetoken));
                item.addProperty("uuid", message.publisher);
                item.addProperty("meta", "");
                items.add(item);
            }
            channels.add(channel, items);
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", 200);
        body.addProperty("error", false);
        body.addProperty("error_message", "");
        body.add("channels", channels);
        return Reply.json(200, body);
    }

    /**
     * The body is the one PubNub's leave sends, but no presence change is recorded.
     */
    private Reply leave(Request request) {
        JsonObject body = new JsonObject();
        body.addProperty("status", 200);
        body.addProperty("message", "OK");
        body.addProperty("action", "leave");
        body.addProperty("service", "Presence");
        return Reply.json(200, body);
    }

    private static long parseLong(String value) {
        return value == null || value.isEmpty() ? 0 : Long.parseLong(value);
    }

    /** Path values are percent-encoded; a '+' in them is a plus, not a space. */
    private static String decode(String value) {
        try {
            return URLDecoder.decode(value.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
