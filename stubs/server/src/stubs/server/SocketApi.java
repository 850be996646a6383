// Stand-in for the app's backend (which cannot be had): the HTTP side of the booking web socket. The
// health check (APIConstants.API_CHECK_SOCKET, on the whitecoat.socket_url base) answers whether the
// app's socket is still open; CommitRecivevedEvent records each socket event the app acknowledged.
package stubs.server;

import com.google.gson.JsonObject;

import stubs.server.Router.Access;

public class SocketApi {

    private final ServerState state;
    private final BookingSocket socket;

    public SocketApi(ServerState state, BookingSocket socket) {
        this.state = state;
        this.socket = socket;
    }

    public void register(Router router) {
        router.post("Socket/HealthCheck", Access.PUBLIC, this::healthCheck);
        router.get("Member/CommitRecivevedEvent", Access.MEMBER, this::commitEvent);
    }

    private Reply healthCheck(Request request) {
        JsonObject info = new JsonObject();
        info.addProperty("is_health_checked_failed", !socket.isOpen(request.query("socket_id")));
        return Reply.ok(info);
    }

    private Reply commitEvent(Request request) {
        state.receivedEvents.add(request.query("booking_id") + " " + request.query("action_name"));
        return Reply.ok(null);
    }
}
