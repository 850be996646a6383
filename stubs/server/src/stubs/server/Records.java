// Stand-in for the app's backend (which cannot be had): the members' records after their consults.
// Past consults and appointments are bookings in ServerState.bookings (owned through "member_id",
// under the JSON names ParserHelper.parseBookingInfo reads); lab results, the documents the server
// mailed, feedback, app ratings and the document files are kept here. Document files are built as
// small real PDFs (and page images as PNGs) when the app asks for them. The add* methods put a
// member's past records in place, as the server would hold them after earlier visits. When a
// doctor reactivates a consult's medicines, the member may buy them again until a date and is
// reminded by push until the app reports that the member has looked at them.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class Records {

    static final String DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";
    private static final long DAY = 24L * 3600 * 1000;
    private static final AtomicInteger IDS = new AtomicInteger(700000);

    private final ServerState state;
    /** The server's API base, set once it listens; document links point under it. */
    String apiUrl = "";

    /**
     * Reactivated purchases the server keeps reminding their member of by push, until the app
     * reports that the member has seen them (CancelPushNotiReactive): booking id to member id.
     */
    public final Map<String, String> reactivePushes = new LinkedHashMap<>();
    /** Lab results by LabId, under LabResult's JSON names, each with its "member_id" and "type". */
    public final Map<String, JsonObject> labResults = new LinkedHashMap<>();
    /** Every email the server sent: {"to": [...], "booking_id", "documents": [...]}, oldest first. */
    public final List<JsonObject> sentEmails = new ArrayList<>();
    /** Feedback the members sent on their consults: {"member_id", "booking_id", "content_type", "content"}. */
    public final List<JsonObject> feedback = new ArrayList<>();
    /** The app rating given after a consult, by booking id: {"member_id", "rating", "review"}. */
    public final Map<String, JsonObject> appRatings = new LinkedHashMap<>();
    /** How many times each member was sent to the store review, by account id. */
    public final Map<String, Integer> reviewCounts = new LinkedHashMap<>();
    /** Document files the server serves under Files/{name}: the lines of each page. */
    public final Map<String, List<String>> files = new LinkedHashMap<>();

    Records(ServerState state) {
        this.state = state;
    }

    static String newId() {
        return String.valueOf(IDS.incrementAndGet());
    }

    /**
     * A video consult the member had three days ago, paid, with every document ready: diagnosis
     * and instructions, a prescription, an MC, one referral letter to a specialist, a memo with an
     * attached PDF and the receipt; with a reading the doctor recommends to keep and a follow-up
     * appointment.
     */
    public JsonObject addConsult(Account account, String doctorName, String diagnosis) {
        synchronized (state) {
            String id = newId();
            long begin = System.currentTimeMillis() - 3 * DAY;
            JsonObject booking = new JsonObject();
            booking.addProperty("id", id);
            booking.addProperty("code", "WC" + id);
            booking.addProperty("member_id", account.id);
            booking.addProperty("created_on", ServerState.utc(DATE_TIME + ".SSS", begin - 600_000));
            booking.addProperty("status", "Completed");
            booking.addProperty("status_value", 5);
            booking.addProperty("type", "Myself");
            booking.addProperty("consultation_type", "Video Consultation");
            booking.addProperty("service_type", 1);
            booking.addProperty("booking_consultation_type", 1);
            booking.addProperty("patient_country_of_residence", Orders.SINGAPORE);
            booking.addProperty("doctor_country_of_residence", Orders.SINGAPORE);
            booking.addProperty("consultant_begin_date", ServerState.utc(DATE_TIME, begin));
            booking.addProperty("consultant_end_date", ServerState.utc(DATE_TIME, begin + 900_000));
            booking.add("doctor", doctor(doctorName));
            booking.add("partner_company", clinic());
            booking.addProperty("doctor_clinic_address", "10 Anson Road, #20-01");
            booking.addProperty("diagnosis", diagnosis);
            booking.addProperty("instructions_to_patient", "Rest well and drink plenty of fluids.");
            booking.addProperty("delivery_type", "");

            JsonArray prescriptions = new JsonArray();
            prescriptions.add(prescription("Paracetamol 500mg", "Take 2 tablets when needed for fever", 2.5));
            booking.add("prescription", prescriptions);
            // The medicine screen lists these beside the medicines and expects them present.
            booking.add("medical_service", new JsonArray());
            booking.add("package_prescription", new JsonArray());
            booking.add("package_medical_service", new JsonArray());
            booking.addProperty("total_cost_consulation", 20.0);
            booking.addProperty("total_cost_consulation_after_discount", 20.0);
            booking.addProperty("total_cost_prescription", 2.5);
            booking.addProperty("grand_total", 22.5);
            booking.addProperty("grand_total_included_tax", 22.5);
            booking.addProperty("grand_total_payment", 22.5);

            booking.addProperty("need_medical_certification", true);
            booking.addProperty("medical_certification_code", "MC" + id);
            booking.addProperty("medical_certification_begin_date", ServerState.utc(DATE_TIME, begin));
            booking.addProperty("medical_certification_end_date", ServerState.utc(DATE_TIME, begin + DAY));

            JsonObject specialist = new JsonObject();
            specialist.addProperty("id", "S" + id);
            specialist.addProperty("name", "Dr Wong Ear Nose Throat");
            specialist.addProperty("mobile", "61234567");
            specialist.addProperty("clinic_name", "Harbour ENT Clinic");
            specialist.addProperty("address", "1 Harbour Road");
            specialist.addProperty("type", "ENT");
            specialist.addProperty("is_aia_specialist", true);
            specialist.addProperty("mcr_number", "M" + id);
            booking.add("specialist", specialist);
            JsonArray referrals = new JsonArray();
            referrals.add(referral("RL" + id, specialist));
            booking.add("referrals", referrals);
            booking.addProperty("need_medical_letter", true);
            booking.addProperty("medical_letter_code", "RL" + id);
            booking.addProperty("medical_letter_url", fileUrl("referral-RL" + id + ".pdf"));

            booking.addProperty("show_memo", true);
            booking.addProperty("memo", "Fit to return to work after the MC ends.");
            String memoFile = "memo-" + id + ".pdf";
            files.put(memoFile, pages("Memo " + id, "Fit to return to work after the MC ends."));
            JsonArray attached = new JsonArray();
            JsonObject file = new JsonObject();
            file.addProperty("name", memoFile);
            file.addProperty("path", fileUrl(memoFile));
            attached.add(file);
            booking.add("memo_attached_files", attached);

            // What the doctor recommends the member to keep an eye on: shown as readings, and
            // offered as reminders to set.
            JsonArray readings = new JsonArray();
            JsonObject reading = new JsonObject();
            reading.addProperty("title", "Check your temperature");
            reading.addProperty("frequency", "Twice a day");
            readings.add(reading);
            booking.add("recommend_reading", readings);
            JsonArray recommends = new JsonArray();
            JsonObject recommend = new JsonObject();
            recommend.addProperty("recommend_id", "RR" + id);
            recommend.addProperty("title", "Check your temperature");
            recommend.addProperty("frequency", "BD");
            recommend.addProperty("frequency_description", "Twice a day");
            recommend.addProperty("is_blood_sugar", false);
            recommends.add(recommend);
            booking.add("recommend", recommends);

            booking.addProperty("is_next_appointment", true);
            booking.addProperty("recommend_appointment", "Review in 2 weeks");
            booking.addProperty("recommend_appointment_date", ServerState.utc(DATE_TIME, begin + 14 * DAY));
            booking.addProperty("feedback", false);
            state.bookings.put(id, booking);
            return booking;
        }
    }

    /**
     * An online appointment the member booked with a doctor at the given time (in the future for
     * an upcoming one, in the past for one that took place), confirmed by the clinic.
     */
    public JsonObject addAppointment(Account account, String doctorName, long atMillis) {
        synchronized (state) {
            String id = newId();
            JsonObject booking = new JsonObject();
            booking.addProperty("id", id);
            booking.addProperty("code", "WC" + id);
            booking.addProperty("member_id", account.id);
            booking.addProperty("created_on", ServerState.utc(DATE_TIME + ".SSS", System.currentTimeMillis()));
            booking.addProperty("status", "Scheduled");
            booking.addProperty("status_value", Clinic.PENDING);
            booking.addProperty("type", "Myself");
            booking.addProperty("service_type", 1);
            booking.add("doctor", doctor(doctorName));
            booking.addProperty("doctor_id", booking.getAsJsonObject("doctor").get("id").getAsString());
            Clinic.appoint(booking, Clinic.localOf(atMillis, Orders.SINGAPORE), Orders.SINGAPORE);
            booking.addProperty("appointment_type", 2);
            booking.addProperty("appointment_status", Clinic.APPOINTMENT_CONFIRMED);
            booking.addProperty("clinic_name", "WhiteCoat Clinic");
            booking.addProperty("clinic_phone", "60000000");
            state.bookings.put(id, booking);
            return booking;
        }
    }

    /**
     * The doctor reactivates the consult's medicines: the member may buy them again for the given
     * days (can_rebuy, rebuy_expired_date as HistoryBookingInfo reads them) and is reminded by push.
     */
    public void reactivateMedicines(JsonObject booking, int days) {
        synchronized (state) {
            booking.addProperty("can_rebuy", true);
            booking.addProperty("rebuy_expired_date", ServerState.utc(DATE_TIME + ".SSS", System.currentTimeMillis() + days * DAY));
            reactivePushes.put(text(booking, "id"), text(booking, "member_id"));
        }
    }

    /** A lab report of the member's own screening (or a child's), with its PDF served by the server. */
    public JsonObject addLabResult(Account account, String labName, boolean forChild) {
        synchronized (state) {
            String id = newId();
            String pdf = "lab-" + id + ".pdf";
            files.put(pdf, pages(labName + " " + id, "Haemoglobin 14.2 g/dL (13.0 - 17.0)", "White cell count 6.1 x10^9/L (4.0 - 10.0)"));
            JsonObject lab = new JsonObject();
            lab.addProperty("LabId", id);
            lab.addProperty("LabName", labName);
            lab.addProperty("LabRefNumber", "LR" + id);
            lab.addProperty("LabResultPDF", fileUrl(pdf));
            long at = System.currentTimeMillis() - 2 * DAY;
            lab.addProperty("LabScreeningDate", ServerState.utc("yyyy-MM-dd", at));
            lab.addProperty("LabScreeningTime", ServerState.utc("HH:mm", at));
            lab.addProperty("IsSetReminder", false);
            lab.addProperty("ReminderId", "");
            lab.addProperty("PatientName", text(account.profile, "first_name"));
            lab.addProperty("Vendor", "Island Diagnostics");
            lab.addProperty("member_id", account.id);
            lab.addProperty("type", forChild ? "child" : "myself");
            labResults.put(id, lab);
            return lab;
        }
    }

    /** A lab report of the screening of the member's child, kept under the child's id. */
    public JsonObject addChildLabResult(Account parent, JsonObject child, String labName) {
        synchronized (state) {
            JsonObject lab = addLabResult(parent, labName, true);
            lab.addProperty("PatientName", text(child, "first_name"));
            lab.addProperty("child_id", text(child, "id"));
            return lab;
        }
    }

    /** The member's bookings, in the order the server received them. */
    List<JsonObject> bookingsOf(Account account) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject booking : state.bookings.values()) {
            if (account.id.equals(text(booking, "member_id"))) {
                own.add(booking);
            }
        }
        return own;
    }

    /** The member's own booking with that id, or null. */
    JsonObject bookingOf(Account account, String bookingId) {
        JsonObject booking = bookingId == null ? null : state.bookings.get(bookingId);
        return booking != null && account.id.equals(text(booking, "member_id")) ? booking : null;
    }

    void sendEmail(List<String> to, String bookingId, List<String> documents) {
        JsonObject email = new JsonObject();
        JsonArray recipients = new JsonArray();
        to.forEach(recipients::add);
        email.add("to", recipients);
        email.addProperty("booking_id", bookingId);
        JsonArray names = new JsonArray();
        documents.forEach(names::add);
        email.add("documents", names);
        sentEmails.add(email);
    }

    /** The public address of a document file; the app's PDF loader sends no credentials. */
    String fileUrl(String name) {
        return apiUrl + "Files/" + name;
    }

    private static List<String> pages(String... lines) {
        List<String> page = new ArrayList<>();
        for (String line : lines) {
            page.add(line);
        }
        return page;
    }

    private JsonObject doctor(String name) {
        String[] parts = name.split(" ", 2);
        JsonObject doctor = new JsonObject();
        doctor.addProperty("id", "D" + Math.floorMod(name.hashCode(), 100000));
        doctor.addProperty("first_name", parts[0]);
        doctor.addProperty("last_name", parts.length > 1 ? parts[1] : "");
        doctor.addProperty("license_no", "M" + Math.floorMod(name.hashCode(), 100000));
        doctor.addProperty("profile_photo", Pictures.doctorPhoto(state, doctor));
        doctor.addProperty("signature_photo", "");
        return doctor;
    }

    /** The clinic whose doctors issue the documents, as PartnerCompany. */
    static JsonObject clinic() {
        JsonObject clinic = new JsonObject();
        clinic.addProperty("is_whitecoat", true);
        clinic.addProperty("company_name", "WhiteCoat Clinic");
        clinic.addProperty("clinic_address", "10 Anson Road, #20-01");
        clinic.addProperty("clinic_contact_no", "60000000");
        clinic.addProperty("clinic_licence_no", "L12345");
        clinic.addProperty("clinic_number", "L12345");
        clinic.addProperty("gst_registration_no", "G-123456");
        clinic.addProperty("partner_logo", "");
        clinic.addProperty("whitecoat_logo", "");
        clinic.addProperty("wc_logo_medical_certification", true);
        clinic.addProperty("wc_logo_memo", true);
        clinic.addProperty("wc_logo_referral_letter", true);
        return clinic;
    }

    private static JsonObject prescription(String name, String instruction, double price) {
        JsonObject item = new JsonObject();
        item.addProperty("id", newId());
        item.addProperty("name", name);
        item.addProperty("patient_instruction", instruction);
        item.addProperty("quantity", 10);
        item.addProperty("price", price);
        item.addProperty("amount", price);
        item.addProperty("status", "Dispensed");
        item.addProperty("status_value", 2);
        item.addProperty("formulation_name", "tablet");
        item.addProperty("frequency", "PRN");
        item.addProperty("frequency_description", "When needed");
        return item;
    }

    private JsonObject referral(String code, JsonObject specialist) {
        String pdf = "referral-" + code + ".pdf";
        files.put(pdf, pages("Referral letter " + code, "Please see this patient for persistent sore throat."));
        JsonObject referral = new JsonObject();
        referral.addProperty("medical_letter", "Please see this patient for persistent sore throat.");
        referral.addProperty("medical_letter_code", code);
        referral.addProperty("medical_letter_url", fileUrl(pdf));
        referral.add("specialist", specialist.deepCopy());
        return referral;
    }

    /** A small but complete one-page PDF with the lines of text written on it. */
    static byte[] pdf(List<String> lines) {
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                + " /Resources << /Font << /F1 5 0 R >> >> >>");
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 72 770 Td 16 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");

        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A blank A4-shaped page as a PNG (8-bit greyscale, white), the image the gallery keeps. */
    static byte[] pageImage() {
        int width = 210;
        int height = 297;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                raw.write(255);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        ByteBuffer header = ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 0)
                .put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(png, "IHDR", header.array());
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(compressed)) {
            raw.writeTo(out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        png.write(name, 0, 4);
        png.write(data, 0, data.length);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    /** A person's first and last names, as one. */
    static String fullName(JsonObject person) {
        return (text(person, "first_name") + " " + text(person, "last_name")).trim();
    }

    /** The child a booking is for, or null for the member's own. */
    static JsonObject childOf(JsonObject booking) {
        return booking.has("child") && booking.get("child").isJsonObject() ? booking.getAsJsonObject("child") : null;
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static boolean flag(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    static int number(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }
}
