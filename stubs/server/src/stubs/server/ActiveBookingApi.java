// Stand-in for the app's backend (which cannot be had): the member's active booking, which the app
// asks for on start and after pushes to resume a consult where it stands (queue, consultation,
// payment). A booking is active from its request until it is paid or cancelled: status 1 to 4, 9
// (awaiting a bank transfer) and 99 (result pending); an appointment still to come is not, unless it
// waits for its payment (Indonesia, paid up front). Once paid
// (Orders.markPaid), the delivery statuses a booking then goes through (7, 8, 9, 99) keep it inactive.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import stubs.server.Router.Access;

public class ActiveBookingApi {

    private static final List<Integer> ACTIVE = Arrays.asList(1, 2, 3, 4, 9, 99);

    private final ServerState state;

    public ActiveBookingApi(ServerState state) {
        this.state = state;
    }

    public void register(Router router) {
        router.get("Member/GetActiveBooking", Access.MEMBER, this::activeBookings);
    }

    /** ActiveBookingServer items, one per active booking of the member (or of the child asked for). */
    private Reply activeBookings(Request request) {
        String childId = request.query("child_id");
        String now = ServerState.utcNow("yyyy-MM-dd'T'HH:mm:ss");
        JsonArray list = new JsonArray();
        for (JsonObject booking : state.bookings.values()) {
            JsonObject child = Records.childOf(booking);
            if (!request.account.id.equals(text(booking, "member_id")) || !ACTIVE.contains(number(booking, "status_value"))
                    || flag(booking, "is_deleted") || flag(booking, "consultation_paid")
                    || (Clinic.appointmentUtc(booking).compareTo(now) > 0 && !flag(booking, "is_waiting_payment"))
                    || (childId != null && !childId.isEmpty() && (child == null || !childId.equals(text(child, "id"))))) {
                continue;
            }
            JsonObject item = new JsonObject();
            for (String key : new String[] {"id", "code", "created_on", "service_type", "status", "status_value",
                    "is_waiting_payment", "sub_status", "sub_status_value", "type"}) {
                if (booking.has(key)) {
                    item.add(key, booking.get(key));
                }
            }
            JsonObject patient = child != null ? child : request.account.profile;
            item.addProperty("first_name", text(patient, "first_name"));
            item.addProperty("last_name", text(patient, "last_name"));
            list.add(item);
        }
        return Reply.ok(list);
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int number(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static boolean flag(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }
}
