// Stand-in for the app's backend (which cannot be had): the chat service's data, the channels that
// the served PubNub client publishes to and subscribes on. Messages are kept per channel with their
// time tokens (100 ns units since the epoch, rising); signals reach subscribers but, as in the chat
// service, are not kept in the history. Every call holds the ServerState lock, which a waiting
// subscribe releases, and a new message wakes the waiting subscribes.
package stubs.server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChatChannels {

    public static final int TYPE_MESSAGE = 0;
    public static final int TYPE_SIGNAL = 1;

    public static class Message {
        public final String channel;
        public final String publisher;
        public final JsonElement payload;
        public final long timetoken;
        public final int type;

        Message(String channel, String publisher, JsonElement payload, long timetoken, int type) {
            this.channel = channel;
            this.publisher = publisher;
            this.payload = payload;
            this.timetoken = timetoken;
            this.type = type;
        }
    }

    private final Object lock;
    private final List<Message> all = new ArrayList<>();
    private final Map<String, List<Message>> history = new LinkedHashMap<>();
    private long lastTimetoken;

    ChatChannels(Object lock) {
        this.lock = lock;
    }

    /** The current time token (a subscribe's cursor); a message published later gets a later one. */
    public long now() {
        synchronized (lock) {
            return lastTimetoken = Math.max(System.currentTimeMillis() * 10_000, lastTimetoken);
        }
    }

    /** Publishes a message or signal (the doctor's side in tests); returns its time token. */
    public long publish(String channel, String publisher, JsonElement payload, int type) {
        synchronized (lock) {
            lastTimetoken = Math.max(System.currentTimeMillis() * 10_000, lastTimetoken + 1);
            Message message = new Message(channel, publisher, payload, lastTimetoken, type);
            all.add(message);
            if (type == TYPE_MESSAGE) {
                history.computeIfAbsent(channel, k -> new ArrayList<>()).add(message);
            }
            lock.notifyAll();
            return lastTimetoken;
        }
    }

    /** Messages and signals on these channels after the time token, oldest first. */
    public List<Message> since(List<String> channels, long timetoken) {
        synchronized (lock) {
            List<Message> found = new ArrayList<>();
            for (Message message : all) {
                if (message.timetoken > timetoken && channels.contains(message.channel)) {
                    found.add(message);
                }
            }
            return found;
        }
    }

    /** Up to max kept messages of the channel before the time token (all when null), oldest first. */
    public List<Message> history(String channel, Long before, int max) {
        synchronized (lock) {
            List<Message> found = new ArrayList<>();
            for (Message message : history.getOrDefault(channel, new ArrayList<>())) {
                if (before == null || message.timetoken < before) {
                    found.add(message);
                }
            }
            return new ArrayList<>(found.subList(Math.max(0, found.size() - max), found.size()));
        }
    }

    /** The kept messages of a channel, oldest first. */
    public List<Message> messages(String channel) {
        return history(channel, null, Integer.MAX_VALUE);
    }
}
