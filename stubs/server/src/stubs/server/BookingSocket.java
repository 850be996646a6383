// Stand-in for the app's backend (which cannot be had): the booking web socket that module.SocketManager
// connects to at <whitecoat.websocket_url>?booking_id=...&member_id=... It keeps the open connections
// per booking, greets each with its socket id ("socket_id:<id>", which the app stores for the health
// check) and pushes booking changes as {"room_id", "event_name", "event_action", "event_data"}.
package stubs.server;

import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

public class BookingSocket extends WebSocketServer {

    static final String PATH = "/v1/websockets/GetHttp";

    private final ServerState state;
    private final CountDownLatch started = new CountDownLatch(1);
    /** Open connections by booking id. */
    private final Map<String, List<WebSocket>> byBooking = new HashMap<>();
    /** Open connections by the socket id given to them. */
    private final Map<String, WebSocket> bySocketId = new HashMap<>();

    BookingSocket(ServerState state, int port) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        this.state = state;
        setReuseAddr(true);
    }

    void startAndWait() throws InterruptedException {
        start();
        started.await();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public synchronized void onOpen(WebSocket connection, ClientHandshake handshake) {
        URI uri = URI.create(handshake.getResourceDescriptor());
        String bookingId = Request.decodePairs(uri.getRawQuery()).get("booking_id");
        String socketId = UUID.randomUUID().toString();
        connection.setAttachment(new String[] {bookingId, socketId});
        byBooking.computeIfAbsent(bookingId, k -> new ArrayList<>()).add(connection);
        bySocketId.put(socketId, connection);
        connection.send(message(bookingId, "connected", "socket_id:" + socketId, null));
    }

    @Override
    public synchronized void onClose(WebSocket connection, int code, String reason, boolean remote) {
        String[] ids = connection.getAttachment();
        if (ids != null) {
            List<WebSocket> connections = byBooking.get(ids[0]);
            if (connections != null) {
                connections.remove(connection);
            }
            bySocketId.remove(ids[1]);
        }
    }

    @Override
    public void onMessage(WebSocket connection, String message) {
    }

    @Override
    public void onError(WebSocket connection, Exception e) {
        e.printStackTrace();
    }

    /** Whether the socket the app knows by this id is still open (the HTTP health check asks). */
    public synchronized boolean isOpen(String socketId) {
        WebSocket connection = socketId == null ? null : bySocketId.get(socketId);
        return connection != null && connection.isOpen();
    }

    /** Number of app connections now open for the booking. */
    public synchronized int connections(String bookingId) {
        List<WebSocket> connections = byBooking.get(bookingId);
        return connections == null ? 0 : connections.size();
    }

    /** Sends the booking as it now stands in ServerState to every connection of that booking. */
    public void pushBooking(String bookingId, String action) {
        JsonObject booking;
        synchronized (state) {
            booking = state.bookings.get(bookingId);
            booking = booking == null ? null : booking.deepCopy();
        }
        push(bookingId, action, booking);
    }

    /** Sends one event, with or without booking data, e.g. "doctor.requestuploadfile". */
    public synchronized void push(String bookingId, String action, JsonObject data) {
        List<WebSocket> connections = byBooking.get(bookingId);
        if (connections == null) {
            return;
        }
        String text = message(bookingId, "booking", action, data);
        for (WebSocket connection : connections) {
            if (connection.isOpen()) {
                connection.send(text);
            }
        }
    }

    private static String message(String bookingId, String name, String action, JsonObject data) {
        JsonObject message = new JsonObject();
        message.addProperty("room_id", bookingId);
        message.addProperty("event_name", name);
        message.addProperty("event_action", action);
        if (data != null) {
            message.add("event_data", data);
        }
        return message.toString();
    }
}
