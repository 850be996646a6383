// Stand-in for the app's backend (which cannot be had): the consultation history and its documents
// (History tab, HistoryDetailFragment, CompleteConsultationFragment). The history lists the member's
// consults that have ended, newest first; each document (diagnosis, prescription, receipt, MC,
// referral letters, memo and its attachments) can be mailed once the doctor has issued it. Mails are
// kept in Records.sentEmails; the document files are served as PDFs under Files/{name}. A consult
// whose medicines the doctor reactivated (Records.reactivateMedicines) shows its rebuy offer until
// the offer ends; opened for rebuying, it answers with its medication reset to be bought again.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

import stubs.server.Router.Access;

public class HistoryApi {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    // SendDocumentRequest.document_type: DocumentType's ordinal plus one.
    private static final int MEMO = 1;
    private static final int REFERRAL_LETTER = 2;
    private static final int MC = 3;
    private static final int RECEIPT = 4;
    private static final int PRESCRIPTION = 5;
    private static final int MEDICAL_SERVICES = 6;
    private static final int ATTACHED_FILE = 8;
    private static final int DIAGNOSIS = 10;

    private final ServerState state;
    private final Records records;

    public HistoryApi(ServerState state) {
        this.state = state;
        this.records = state.records;
    }

    public void register(Router router) {
        router.get("Member/GetBookingHistory", Access.MEMBER, this::history);
        router.get("Member/GetBookingDetail", Access.MEMBER, this::detail);
        router.post("Member/SendDocument", Access.MEMBER, this::sendDocument);
        router.get("Member/SendAllMedicalDocuments", Access.MEMBER, this::sendAll);
        router.get("Member/GetDocumentImages", Access.MEMBER, this::documentImages);
        router.get("Member/GetRecommendCalendarInfo", Access.MEMBER, this::nextAppointment);
        router.get("Files/{name}", Access.PUBLIC, this::file);
    }

    /** One page of the member's consults that have ended, newest first. */
    private Reply history(Request request) {
        List<JsonObject> ended = new ArrayList<>();
        for (JsonObject booking : records.bookingsOf(request.account)) {
            if (!Records.text(booking, "consultant_end_date").isEmpty()) {
                ended.add(booking);
            }
        }
        ended.sort(Comparator.comparing((JsonObject b) -> Records.text(b, "consultant_begin_date")).reversed());
        int size = Math.max(1, parse(request.query("page_size"), 10));
        int page = Math.max(1, parse(request.query("page_index"), 1));
        JsonArray bookings = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(ended.size(), page * size); i++) {
            bookings.add(historyItem(ended.get(i)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_page", (ended.size() + size - 1) / size);
        data.add("bookings", bookings);
        return Reply.ok(data);
    }

    /** A booking as a HistoryBookingInfo row: the booking's own fields, its doctor flattened. */
    private static JsonObject historyItem(JsonObject booking) {
        JsonObject item = new JsonObject();
        // The history names the member's own consults "Self" where the booking says "Myself".
        item.addProperty("type", Records.text(booking, "type").equals("Myself") ? "Self" : Records.text(booking, "type"));
        for (String key : new String[] {"id", "code", "status", "status_value", "sub_status", "sub_status_value",
                "created_on", "need_medical_letter", "need_medical_certification", "medical_letter_code",
                "medical_certification_code", "medical_certification_begin_date", "medical_certification_end_date",
                "show_memo", "booking_consultation_type", "consultant_begin_date", "consultant_end_date",
                "patient_country_of_residence", "diagnosis", "can_rebuy", "rebuy_expired_date"}) {
            if (booking.has(key)) {
                item.add(key, booking.get(key));
            }
        }
        JsonObject doctor = booking.has("doctor") && booking.get("doctor").isJsonObject() ? booking.getAsJsonObject("doctor") : new JsonObject();
        item.addProperty("doctor_id", Records.text(doctor, "id"));
        item.addProperty("doctor_first_name", Records.text(doctor, "first_name"));
        item.addProperty("doctor_last_name", Records.text(doctor, "last_name"));
        item.addProperty("doctor_license_no", Records.text(doctor, "license_no"));
        item.addProperty("doctor_profile_photo", Records.text(doctor, "profile_photo"));
        item.addProperty("doctor_type", Records.number(booking, "service_type"));
        item.addProperty("total_cost", booking.has("grand_total") ? booking.get("grand_total").getAsDouble() : 0);
        item.addProperty("medication", has(booking, "prescription"));
        item.addProperty("medical_service", has(booking, "medical_service"));
        item.addProperty("show_receipt", true);
        String delivery = Records.text(booking, "delivery_type");
        item.addProperty("booking_delivery_type", delivery.equalsIgnoreCase("deliver") ? 2 : delivery.equalsIgnoreCase("express") ? 3 : 1);
        return item;
    }

    /** The booking; asked for rebuying (is_rebuy=2) while its offer lasts, with its medication reset. */
    private Reply detail(Request request) {
        JsonObject booking = records.bookingOf(request.account, request.query("booking_id"));
        if (booking == null) {
            return Reply.error(400, "This consultation was not found.");
        }
        JsonObject detail = booking.deepCopy();
        if ("2".equals(request.query("is_rebuy"))) {
            if (!Records.flag(booking, "can_rebuy")
                    || Records.text(booking, "rebuy_expired_date").compareTo(ServerState.utcNow(Records.DATE_TIME + ".SSS")) <= 0) {
                return Reply.error(400, "These medicines can no longer be bought again.");
            }
            detail.addProperty("is_reset_medication", true);
        }
        return Reply.ok(detail);
    }

    /** SendDocumentRequest: one document of the member's consult, mailed to the addresses given. */
    private Reply sendDocument(Request request) {
        JsonObject body = request.json();
        JsonObject booking = records.bookingOf(request.account, Records.text(body, "booking_id"));
        if (booking == null) {
            return Reply.error(400, "This consultation was not found.");
        }
        List<String> emails = new ArrayList<>();
        if (body.has("emails") && body.get("emails").isJsonArray()) {
            for (JsonElement email : body.getAsJsonArray("emails")) {
                emails.add(email.getAsString().trim());
            }
        }
        if (emails.isEmpty() || !emails.stream().allMatch(e -> EMAIL.matcher(e).matches())) {
            return Reply.error(400, "Please enter a valid email address.");
        }
        List<String> documents = document(booking, Records.number(body, "document_type"), Records.text(body, "medical_letter_code"));
        if (documents.isEmpty()) {
            return Reply.error(400, "This document is not ready yet. You will be notified once it is available.");
        }
        records.sendEmail(emails, Records.text(booking, "id"), documents);
        return Reply.ok("The document has been sent to " + String.join(", ", emails) + ".", true);
    }

    /** Every document of the consult that is ready, mailed to the member's own address. */
    private Reply sendAll(Request request) {
        JsonObject booking = records.bookingOf(request.account, request.query("booking_id"));
        if (booking == null) {
            return Reply.error(400, "This consultation was not found.");
        }
        List<String> documents = new ArrayList<>();
        for (int type : new int[] {DIAGNOSIS, PRESCRIPTION, MC, REFERRAL_LETTER, MEMO, ATTACHED_FILE, RECEIPT}) {
            documents.addAll(document(booking, type, ""));
        }
        List<String> to = new ArrayList<>();
        to.add(request.account.email);
        records.sendEmail(to, Records.text(booking, "id"), documents);
        return Reply.ok("Your medical documents have been sent to " + request.account.email + ".", true);
    }

    /** The names of the files one document type stands for on this consult; none while it is not issued. */
    private static List<String> document(JsonObject booking, int type, String letterCode) {
        List<String> names = new ArrayList<>();
        String id = Records.text(booking, "id");
        switch (type) {
            case DIAGNOSIS:
                if (!Records.text(booking, "diagnosis").isEmpty()) names.add("diagnosis-" + id + ".pdf");
                break;
            case PRESCRIPTION:
                if (has(booking, "prescription")) names.add("prescription-" + id + ".pdf");
                break;
            case RECEIPT:
                names.add("receipt-" + id + ".pdf");
                break;
            case MC:
                if (Records.flag(booking, "need_medical_certification") && !Records.text(booking, "medical_certification_code").isEmpty()) {
                    names.add("mc-" + Records.text(booking, "medical_certification_code") + ".pdf");
                }
                break;
            case REFERRAL_LETTER:
                if (Records.flag(booking, "need_medical_letter") && has(booking, "referrals")) {
                    for (JsonElement element : booking.getAsJsonArray("referrals")) {
                        String code = Records.text(element.getAsJsonObject(), "medical_letter_code");
                        // No code asks for every letter of the consult.
                        if (!code.isEmpty() && (letterCode.isEmpty() || letterCode.equals(code))) {
                            names.add("referral-" + code + ".pdf");
                        }
                    }
                }
                break;
            case MEMO:
                if (Records.flag(booking, "show_memo") && Records.number(booking, "status_value") > 4) {
                    names.add("memo-letter-" + id + ".pdf");
                }
                break;
            case MEDICAL_SERVICES:
                if (has(booking, "medical_service")) names.add("services-" + id + ".pdf");
                break;
            case ATTACHED_FILE:
                for (String key : new String[] {"memo_attached_files", "textbased_attached_files"}) {
                    if (has(booking, key)) {
                        for (JsonElement element : booking.getAsJsonArray(key)) {
                            names.add(Records.text(element.getAsJsonObject(), "name"));
                        }
                    }
                }
                break;
            default:
                break;
        }
        return names;
    }

    /**
     * The document as page images for the phone's gallery: one PNG per file, base64. The app asks
     * with its own numbers: 1 memo, 2 referral letter, 3 MC, 4 receipt, 5 prescription, 6 medical
     * services.
     */
    private Reply documentImages(Request request) {
        JsonObject booking = records.bookingOf(request.account, request.query("booking_id"));
        if (booking == null) {
            return Reply.error(400, "This consultation was not found.");
        }
        int[] types = {0, MEMO, REFERRAL_LETTER, MC, RECEIPT, PRESCRIPTION, MEDICAL_SERVICES};
        int asked = parse(request.query("document_type"), 0);
        List<String> pages = asked > 0 && asked < types.length ? document(booking, types[asked], "") : new ArrayList<>();
        if (pages.isEmpty()) {
            return Reply.error(400, "This document is not ready yet. You will be notified once it is available.");
        }
        JsonArray images = new JsonArray();
        for (int i = 0; i < pages.size(); i++) {
            JsonObject image = new JsonObject();
            image.addProperty("base64_string", Base64.getEncoder().encodeToString(Records.pageImage()));
            images.add(image);
        }
        return Reply.ok(images);
    }

    /** The follow-up the doctor recommended, as the calendar event the app adds. */
    private Reply nextAppointment(Request request) {
        JsonObject booking = records.bookingOf(request.account, request.query("booking_id"));
        if (booking == null) {
            return Reply.error(400, "This consultation was not found.");
        }
        JsonObject next = new JsonObject();
        if (Records.flag(booking, "is_next_appointment")) {
            JsonObject doctor = booking.has("doctor") && booking.get("doctor").isJsonObject() ? booking.getAsJsonObject("doctor") : new JsonObject();
            next.addProperty("date", Records.text(booking, "recommend_appointment_date"));
            next.addProperty("title", ("Follow-up consultation with Dr " + Records.text(doctor, "first_name") + " " + Records.text(doctor, "last_name")).trim());
            next.addProperty("note", Records.text(booking, "recommend_appointment"));
        }
        return Reply.ok(next);
    }

    private Reply file(Request request) {
        List<String> lines = records.files.get(request.pathParams.get("name"));
        if (lines == null) {
            return Reply.json(404, new JsonObject());
        }
        return Reply.file("application/pdf", Records.pdf(lines));
    }

    private static boolean has(JsonObject booking, String key) {
        return booking.has(key) && booking.get(key).isJsonArray() && booking.getAsJsonArray(key).size() > 0;
    }

    private static int parse(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
