// Stand-in for the app's backend (which cannot be had): the member's appointments (AppointmentHistory,
// AppointmentFragment, CancellationAppointmentFragment). An appointment is a booking with an
// "appointment_time" (the clinic's local time, in the booking's "timezone") in ServerState.bookings; "appointment_status" is 1 pending, 2 confirmed,
// 3 cancelled. Only an upcoming appointment can be cancelled, with one of the server's reasons (the
// "other" reason needs the member's own words); the Clinic cancels it, which frees the doctor's slot,
// and the reason is kept on the booking.
// The list also holds the follow-ups proposed to the member (AppointmentAdapter.onProposedConsultation):
// the review the doctor recommended at a consult (is_next_appointment, recommend_appointment_date),
// the discussion of a lab result whose follow-up reminder is set (IsSetReminder, ReminderId) and the
// refill of a consult's medicines the doctor reactivated (can_rebuy, rebuy_expired_date). Each has a
// window of whole Singapore days, and is upcoming before it, due now inside it and passed after it,
// or completed once a booking the member sent carries its booking_reminder_id.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import stubs.server.Router.Access;

public class AppointmentApi {

    private static final int CANCELLED = 3;
    /** Reason option types as CancellationReasonAdapter shows them: 1 offers to call the clinic, 2 takes text. */
    private static final int CALL_CLINIC = 1;
    private static final int OTHER = 2;
    private static final int MAX_REASON_TEXT = 140;
    /** proposed_consultation_type and proposed_consultation_status, as AppointmentHistoryInfo reads them. */
    private static final int REVIEW_LAB_RESULTS = 1;
    private static final int MEDICATION_REFILL = 2;
    private static final int ONLINE_REVIEW = 3;
    private static final int UPCOMING = 1;
    private static final int DUE_NOW = 2;
    private static final int COMPLETED = 3;
    private static final int PASSED = 4;
    /** Days either side of the recommended date in which the review is due. */
    private static final int REVIEW_DAYS = 3;
    /** Days from the screening in which a lab result is to be discussed with a doctor. */
    private static final int LAB_REVIEW_DAYS = 14;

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

    /**
     * One page of the member's appointments and proposed follow-ups, latest first (a follow-up by
     * the start of its window); status_type 0 asks for all of them.
     */
    private Reply appointments(Request request) {
        List<JsonObject> appointments = new ArrayList<>();
        for (JsonObject booking : records.bookingsOf(request.account)) {
            if (!Records.text(booking, "appointment_time").isEmpty()) {
                appointments.add(appointmentItem(booking));
            }
        }
        appointments.addAll(proposals(request.account));
        appointments.sort(Comparator.comparing(AppointmentApi::utcOf).reversed());
        int size = Math.max(1, parse(request.query("page_size"), 10));
        int page = Math.max(1, parse(request.query("page_index"), 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(appointments.size(), page * size); i++) {
            items.add(appointments.get(i));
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
        String name = Records.fullName(doctor);
        // no doctor yet (an ART session before its swab): no name, which the row leaves out
        item.addProperty("doctor_name", name.isEmpty() ? "" : "Dr " + name);
        item.addProperty("appointment_time", Records.text(booking, "appointment_time"));
        item.addProperty("timezone", Records.text(booking, "timezone"));
        item.addProperty("service_type", Records.number(booking, "service_type"));
        item.addProperty("appointment_status", Records.number(booking, "appointment_status"));
        item.addProperty("clinic_name", Records.text(booking, "clinic_name"));
        item.addProperty("clinic_address", Records.text(booking, "clinic_address"));
        item.addProperty("clinic_phone", Records.text(booking, "clinic_phone"));
        JsonObject child = Records.childOf(booking);
        if (child != null) {
            item.addProperty("child_name", Records.fullName(child));
        }
        return item;
    }

    /** A row's time for the order of the list: an appointment's, or the start of a follow-up's window. */
    private static String utcOf(JsonObject item) {
        String start = Records.text(item, "recommended_start_date");
        return start.isEmpty() ? Clinic.appointmentUtc(item) : Clinic.utcOf(start, Orders.SINGAPORE);
    }

    /** The member's proposed follow-ups, as AppointmentHistoryInfo rows. */
    private List<JsonObject> proposals(Account account) {
        // the follow-ups that a booking the member sent, still standing, takes up
        Set<String> taken = new HashSet<>();
        for (JsonObject booking : records.bookingsOf(account)) {
            int status = Records.number(booking, "status_value");
            if (status != Clinic.DRAFT && status != Clinic.CANCELLED) {
                taken.add(Records.text(booking, "booking_reminder_id"));
            }
        }
        List<JsonObject> proposals = new ArrayList<>();
        for (JsonObject booking : records.bookingsOf(account)) {
            String bookingId = Records.text(booking, "id");
            if (Records.flag(booking, "is_next_appointment") && !Records.text(booking, "recommend_appointment_date").isEmpty()) {
                long date = Clinic.millis(Records.text(booking, "recommend_appointment_date"));
                JsonObject review = proposal(booking, ONLINE_REVIEW, "NA" + bookingId, taken.contains("NA" + bookingId),
                        dayStart(date, -REVIEW_DAYS), dayStart(date, REVIEW_DAYS + 1) - 1000);
                proposals.add(review);
            }
            if (Records.flag(booking, "can_rebuy")) {
                JsonObject refill = proposal(booking, MEDICATION_REFILL, "RF" + bookingId, taken.contains("RF" + bookingId),
                        dayStart(Clinic.millis(Records.text(booking, "consultant_end_date")), 0),
                        dayStart(Clinic.millis(Records.text(booking, "rebuy_expired_date")), 1) - 1000);
                JsonArray medicines = new JsonArray();
                for (JsonElement medicine : booking.getAsJsonArray("prescription")) {
                    medicines.add(Records.text(medicine.getAsJsonObject(), "name"));
                }
                refill.add("medication_refill", medicines);
                proposals.add(refill);
            }
        }
        for (JsonObject lab : records.labResults.values()) {
            if (account.id.equals(Records.text(lab, "member_id")) && Records.flag(lab, "IsSetReminder")) {
                long screened = Clinic.millis(Records.text(lab, "LabScreeningDate") + "T" + Records.text(lab, "LabScreeningTime") + ":00");
                String reminderId = Records.text(lab, "ReminderId");
                JsonObject review = proposal(null, REVIEW_LAB_RESULTS, reminderId, taken.contains(reminderId),
                        dayStart(screened, 0), dayStart(screened, LAB_REVIEW_DAYS + 1) - 1000);
                review.addProperty("lab_id", Records.text(lab, "LabId"));
                if (!Records.text(lab, "child_id").isEmpty()) {
                    // a child's screening, to be discussed in a consult for that child
                    review.addProperty("child_id", Records.text(lab, "child_id"));
                    review.addProperty("child_name", Records.text(lab, "PatientName"));
                }
                proposals.add(review);
            }
        }
        return proposals;
    }

    /**
     * A follow-up of the consult (null for a lab result's) in its window, with its status now: completed
     * once taken up (booked).
     */
    private static JsonObject proposal(JsonObject consult, int type, String reminderId, boolean booked, long start, long end) {
        long now = System.currentTimeMillis();
        JsonObject item = new JsonObject();
        item.addProperty("booking_reminder_id", reminderId);
        item.addProperty("proposed_consultation_type", type);
        item.addProperty("proposed_consultation_status", booked ? COMPLETED : now < start ? UPCOMING : now > end ? PASSED : DUE_NOW);
        item.addProperty("recommended_start_date", Clinic.localOf(start, Orders.SINGAPORE));
        item.addProperty("recommended_end_date", Clinic.localOf(end, Orders.SINGAPORE));
        item.addProperty("timezone", Clinic.zoneName(Orders.SINGAPORE));
        item.addProperty("appointment_type", 2);
        item.addProperty("service_type", consult == null ? 1 : Records.number(consult, "service_type"));
        if (consult != null) {
            JsonObject doctor = consult.getAsJsonObject("doctor");
            item.addProperty("doctor_name", ("Dr " + Records.fullName(doctor)).trim());
            item.addProperty("profile_benefit_id", Records.text(consult, "member_corporate_id"));
            JsonObject child = Records.childOf(consult);
            if (child != null) {
                item.addProperty("child_id", Records.text(child, "id"));
                item.addProperty("child_name", Records.fullName(child));
            }
        } else {
            item.addProperty("doctor_name", "");
        }
        return item;
    }

    /** The start of the Singapore day that is that many days from the time's own. */
    private static long dayStart(long millis, int days) {
        Calendar day = Calendar.getInstance(Clinic.zoneOf(Orders.SINGAPORE));
        day.setTimeInMillis(millis);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DAY_OF_MONTH, days);
        return day.getTimeInMillis();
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
