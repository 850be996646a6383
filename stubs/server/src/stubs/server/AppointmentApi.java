// Stand-in for the app's backend (which cannot be had): the member's appointments (AppointmentHistory,
// AppointmentFragment, CancellationAppointmentFragment). An appointment is a booking with an
// "appointment_time" (the clinic's local time, in the booking's "timezone") in ServerState.bookings; "appointment_status" is 1 pending, 2 confirmed,
// 3 cancelled. Only an upcoming appointment can be cancelled, with one of the server's reasons (the
// "other" reason needs the member's own words); the Clinic cancels it, which frees the doctor's slot,
// and the reason is kept on the booking.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

import stubs.server.Router.Access;

public class AppointmentApi {

    private static final int CANCELLED = 3;
    /** Reason option types as CancellationReasonAdapter shows them: 1 offers to call the clinic, 2 takes text. */
    private static final int CALL_CLINIC = 1;
    private static final int OTHER = 2;
    private static final int MAX_REASON_TEXT = 140;

    private final Records records;
    private final Clinic clinic;
    private final JsonArray reasons = new JsonArray();

    public AppointmentApi(ServerState state) {
        this.records = state.records;
        this.clinic = state.clinic;
        reasons.add(reason("1", "I am feeling better", "", 0));
        reasons.add(reason("2", "I cannot make it at this time",
                "You may call the clinic to change your appointment instead.", CALL_CLINIC));
        reasons.add(reason("3", "Others", "", OTHER));
    }

    public void register(Router router) {
        router.get("Member/GetAppointmentHistories", Access.MEMBER, this::appointments);
        router.get("Member/GetAppointmentCancellationReasons", Access.MEMBER, this::cancellationReasons);
        router.post("Member/CancelAppointmentBooking", Access.MEMBER, this::cancel);
    }

    /** One page of the member's appointments, latest first; status_type 0 asks for all of them. */
    private Reply appointments(Request request) {
        List<JsonObject> appointments = new ArrayList<>();
        for (JsonObject booking : records.bookingsOf(request.account)) {
            if (!Records.text(booking, "appointment_time").isEmpty()) {
                appointments.add(booking);
            }
        }
        appointments.sort(Comparator.comparing(Clinic::appointmentUtc).reversed());
        int size = Math.max(1, parse(request.query("page_size"), 10));
        int page = Math.max(1, parse(request.query("page_index"), 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(appointments.size(), page * size); i++) {
            items.add(appointmentItem(appointments.get(i)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_page", (appointments.size() + size - 1) / size);
        data.add("appointments", items);
        return Reply.ok(data);
    }

    /** A booking as an AppointmentHistoryInfo row. */
    private static JsonObject appointmentItem(JsonObject booking) {
        JsonObject doctor = booking.has("doctor") && booking.get("doctor").isJsonObject() ? booking.getAsJsonObject("doctor") : new JsonObject();
        JsonObject item = new JsonObject();
        item.addProperty("booking_id", Records.text(booking, "id"));
        item.addProperty("booking_code", Records.text(booking, "code"));
        item.addProperty("appointment_type", Records.number(booking, "appointment_type"));
        item.addProperty("doctor_id", Records.text(doctor, "id"));
        String name = (Records.text(doctor, "first_name") + " " + Records.text(doctor, "last_name")).trim();
        // no doctor yet (an ART session before its swab): no name, which the row leaves out
        item.addProperty("doctor_name", name.isEmpty() ? "" : "Dr " + name);
        item.addProperty("appointment_time", Records.text(booking, "appointment_time"));
        item.addProperty("timezone", Records.text(booking, "timezone"));
        item.addProperty("service_type", Records.number(booking, "service_type"));
        item.addProperty("appointment_status", Records.number(booking, "appointment_status"));
        item.addProperty("clinic_name", Records.text(booking, "clinic_name"));
        item.addProperty("clinic_address", Records.text(booking, "clinic_address"));
        item.addProperty("clinic_phone", Records.text(booking, "clinic_phone"));
        JsonObject child = booking.has("child") && booking.get("child").isJsonObject() ? booking.getAsJsonObject("child") : null;
        if (child != null) {
            item.addProperty("child_name", (Records.text(child, "first_name") + " " + Records.text(child, "last_name")).trim());
        }
        return item;
    }

    private Reply cancellationReasons(Request request) {
        if (records.bookingOf(request.account, request.query("booking_id")) == null) {
            return Reply.error(400, "This appointment was not found.");
        }
        JsonObject data = new JsonObject();
        data.add("reasons", reasons.deepCopy());
        return Reply.ok(data);
    }

    /** CancelAppointmentRequest: {"booking_id", "reason_id", "reason_other_text"}. */
    private Reply cancel(Request request) {
        JsonObject body = request.json();
        JsonObject booking = records.bookingOf(request.account, Records.text(body, "booking_id"));
        if (booking == null || Records.text(booking, "appointment_time").isEmpty()) {
            return Reply.error(400, "This appointment was not found.");
        }
        if (Records.number(booking, "appointment_status") == CANCELLED) {
            return Reply.error(400, "This appointment has already been cancelled.");
        }
        if (millis(Clinic.appointmentUtc(booking)) <= System.currentTimeMillis()) {
            return Reply.error(400, "Only upcoming appointments can be cancelled.");
        }
        if (Records.flag(booking, "is_waiting_payment")) {
            // not paid yet (Indonesia, paid up front): the member gives it up from the payment screens
            booking.addProperty("is_waiting_payment", false);
            booking.addProperty("cancellation_reason_text", Records.text(body, "reason_other_text").trim());
            clinic.cancel(booking, "member");
            return Reply.ok("Your appointment has been cancelled.", true);
        }
        JsonObject reason = null;
        for (JsonElement element : reasons) {
            if (Records.text(element.getAsJsonObject(), "reason_id").equals(Records.text(body, "reason_id"))) {
                reason = element.getAsJsonObject();
            }
        }
        if (reason == null) {
            return Reply.error(400, "Please choose a reason for cancelling.");
        }
        String text = Records.text(body, "reason_other_text").trim();
        if (Records.number(reason, "option_type") == OTHER && text.isEmpty()) {
            return Reply.error(400, "Please tell us why you are cancelling.");
        }
        if (text.length() > MAX_REASON_TEXT) {
            return Reply.error(400, "The reason must not exceed " + MAX_REASON_TEXT + " characters.");
        }
        // The reason is written first, so the booking never shows cancelled without it; the clinic
        // then frees the doctor's slot, as for any cancelled booking.
        booking.addProperty("cancellation_reason_id", Records.text(reason, "reason_id"));
        booking.addProperty("cancellation_reason_text", text);
        clinic.cancel(booking, "member");
        return Reply.ok("Your appointment has been cancelled.", true);
    }

    private static JsonObject reason(String id, String text, String description, int optionType) {
        JsonObject reason = new JsonObject();
        reason.addProperty("reason_id", id);
        reason.addProperty("reason_text", text);
        reason.addProperty("description", description);
        reason.addProperty("option_type", optionType);
        return reason;
    }

    private static long millis(String utc) {
        SimpleDateFormat format = new SimpleDateFormat(Records.DATE_TIME);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(utc).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static int parse(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
