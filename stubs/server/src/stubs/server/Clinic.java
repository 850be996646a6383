// Stand-in for the app's backend (which cannot be had): the clinic behind the bookings. It starts from
// clinic.json (services per country, doctors with their daily appointment times, guides, the health
// screening banner, the queue's advertisements) and keeps the booking lifecycle: a draft made by
// PrepareForBooking, submitted by UpdateBooking as a pending on-demand consult in the queue (or an
// appointment in a time slot, which is then taken), accepted by the doctor, cancelled by the member
// or the doctor. Bookings live in ServerState.bookings under the JSON names ParserHelper.parseBookingInfo
// reads, each owned through "member_id". Tests act as the doctor's side through accept/decline, which
// push the change on the booking socket as the real server does, and as the ART swabber's (swabbed).
// Handlers call in under the state's lock; the methods tests call take it themselves.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

public class Clinic {

    public static final int DRAFT = 0;
    public static final int PENDING = 1;
    public static final int ACCEPTED = 2;
    public static final int CONSULTING = 3;
    public static final int CANCELLED = -1;

    /** The specialisation ids of mental wellness, as the app reads them. */
    static final int PSYCHIATRIST = 2;
    static final int PSYCHOLOGIST = 3;

    /** appointment_status of AppointmentInfo: 1 waiting for the clinic, 2 confirmed, 3 cancelled. */
    static final int APPOINTMENT_PENDING = 1;
    static final int APPOINTMENT_CONFIRMED = 2;
    static final int APPOINTMENT_CANCELLED = 3;

    static final String DATE_TIME = Records.DATE_TIME;
    /** The ART swabber works in Singapore. */
    static final int SWABBER_COUNTRY = Orders.SINGAPORE;
    static final long DAY = 24L * 3600 * 1000;
    /** Minutes a member waits for each patient ahead in the queue. */
    private static final int MINUTES_PER_PATIENT = 10;
    /** The home service of mental wellness, whose doctors also hold chat consults. */
    static final int SERVICE_MENTAL_WELLNESS = 2;

    private final ServerState state;
    /** The socket the doctor's changes are pushed on; set by StubServer once it runs. */
    BookingSocket socket;

    public final List<JsonObject> services = new ArrayList<>();
    public final List<JsonObject> doctors = new ArrayList<>();
    public final JsonArray guides;
    public final JsonObject healthScreening;
    public final JsonArray advertisements;
    /** The swabber's daily times, clinic-local "HH:mm". */
    final List<String> swabberSlots = new ArrayList<>();
    /** The swabber, as a booking's doctor (DoctorInfo). */
    final JsonObject swabber;
    final int slotDays;
    final int blockMinute;

    Clinic(ServerState state) {
        this.state = state;
        JsonObject seed = readSeed();
        seed.getAsJsonArray("services").forEach(s -> services.add(s.getAsJsonObject()));
        seed.getAsJsonArray("doctors").forEach(d -> doctors.add(d.getAsJsonObject()));
        seed.getAsJsonArray("swabber_slots").forEach(s -> swabberSlots.add(s.getAsString()));
        swabber = seed.getAsJsonObject("swabber");
        guides = seed.getAsJsonArray("guides");
        healthScreening = seed.getAsJsonObject("health_screening");
        advertisements = seed.getAsJsonArray("advertisements");
        slotDays = seed.get("slot_days").getAsInt();
        blockMinute = seed.get("block_minute").getAsInt();
    }

    private static JsonObject readSeed() {
        try (InputStream in = Clinic.class.getResourceAsStream("clinic.json")) {
            if (in == null) {
                throw new IllegalStateException("stubs/server/clinic.json is not on the classpath");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- doctors

    public JsonObject doctor(String id) {
        for (JsonObject doctor : doctors) {
            if (Records.text(doctor, "id").equals(id)) {
                return doctor;
            }
        }
        return null;
    }

    /** The doctors of one specialisation (0 GP) practising in the country. */
    List<JsonObject> doctors(int specialisation, int country) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject doctor : doctors) {
            if (Records.number(doctor, "specialisation_id") == specialisation
                    && Records.number(doctor, "country_of_residence") == country) {
                found.add(doctor);
            }
        }
        return found;
    }

    /** For tests: a doctor comes online for on-demand consults, or goes offline. */
    public void setOnline(String doctorId, boolean online) {
        synchronized (state) {
            doctor(doctorId).addProperty("online", online);
        }
    }

    boolean anyOnline(int specialisation, int country) {
        for (JsonObject doctor : doctors(specialisation, country)) {
            if (Records.flag(doctor, "online")) {
                return true;
            }
        }
        return false;
    }

    /** The specialisations a home service books (service 1 GP, 3 paediatrics, 2 mental wellness: psychiatry and psychology, 7 ObGyn). */
    static int[] specialisations(int serviceId) {
        switch (serviceId) {
            case 1:
                return new int[] {0};
            case 3:
                return new int[] {1};
            case 2:
                return new int[] {2, 3};
            case 7:
                return new int[] {4};
            default:
                return new int[0];
        }
    }

    /** The specialisation a booking's consult type (the app's service type) is for. */
    static int specialisationOf(int consultType) {
        int[] ids = specialisations(consultType);
        return ids.length > 0 ? ids[0] : 0;
    }

    /** The doctor as DoctorInfo reads it, with the queue he has now. */
    JsonObject doctorInfo(JsonObject doctor) {
        JsonObject info = new JsonObject();
        for (String key : new String[] {"id", "first_name", "last_name", "gender", "license_no", "professional",
                "years_of_practice", "doctor_type", "company_name", "total_consulation"}) {
            info.add(key, doctor.get(key));
        }
        info.addProperty("profile_photo", Pictures.doctorPhoto(state, doctor));
        info.addProperty("signature_photo", "");
        info.addProperty("online_status", Records.flag(doctor, "online"));
        info.addProperty("is_allow_booking", !doctor.getAsJsonArray("slots").isEmpty());
        info.addProperty("timezone", "GMT");
        info.addProperty("specialisation_id", Records.number(doctor, "specialisation_id"));
        int queue = queueOf(Records.text(doctor, "id"));
        info.addProperty("no_of_patient_in_queue", queue);
        info.addProperty("est_no_of_patients", queue);
        info.addProperty("is_show_patient_in_queue", true);
        info.addProperty("estimated_time_text", waitingText(queue));
        JsonArray languages = new JsonArray();
        for (JsonElement language : doctor.getAsJsonArray("languages")) {
            JsonObject item = new JsonObject();
            item.add("language", language);
            languages.add(item);
        }
        info.add("languages", languages);
        JsonArray educations = new JsonArray();
        for (JsonElement education : doctor.getAsJsonArray("educations")) {
            JsonObject item = new JsonObject();
            item.add("name", education);
            educations.add(item);
        }
        info.add("educations", educations);
        JsonArray fees = new JsonArray();
        JsonObject fee = new JsonObject();
        fee.addProperty("label", "Consultation fee");
        fee.addProperty("rate", String.format("%.2f", doctor.get("fee").getAsDouble()));
        fee.addProperty("description", "");
        fees.add(fee);
        info.add("consult_fee", fees);
        String next = nextFreeSlot(doctor);
        if (next != null) {
            info.addProperty("next_available", next + ".00");
        }
        return info;
    }

    // ---- time slots: the app shows and sends them in the clinic's local time; bookings keep them
    // so too, with the clinic's zone, as the app reads appointment_time and timezone

    static TimeZone zoneOf(int country) {
        return TimeZone.getTimeZone(country == Orders.INDONESIA ? "Asia/Jakarta" : "Asia/Singapore");
    }

    /** The booking's appointment at a clinic-local "yyyy-MM-ddTHH:mm:ss" of the country, with its zone ("GMT+08:00"). */
    static void appoint(JsonObject booking, String localDateTime, int country) {
        booking.addProperty("appointment_time", localDateTime);
        booking.addProperty("timezone", zoneName(country));
    }

    /** The country's clinic zone as the app reads a timezone, "GMT+08:00". */
    static String zoneName(int country) {
        SimpleDateFormat zone = new SimpleDateFormat("'GMT'XXX");
        zone.setTimeZone(zoneOf(country));
        return zone.format(new java.util.Date());
    }

    /** The time as the country's clinic-local "yyyy-MM-ddTHH:mm:ss". */
    static String localOf(long millis, int country) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME);
        format.setTimeZone(zoneOf(country));
        return format.format(new java.util.Date(millis));
    }

    /** The booking's appointment as UTC "yyyy-MM-ddTHH:mm:ss", or "" when it has none. */
    static String appointmentUtc(JsonObject booking) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME + " z", java.util.Locale.ENGLISH);
        try {
            return ServerState.utc(DATE_TIME, format.parse(Records.text(booking, "appointment_time") + " " + Records.text(booking, "timezone")).getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    /** A clinic-local "yyyy-MM-ddTHH:mm:ss" of the country as UTC, or "" when it does not parse. */
    static String utcOf(String localDateTime, int country) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME);
        format.setTimeZone(zoneOf(country));
        format.setLenient(false);
        try {
            return ServerState.utc(DATE_TIME, format.parse(localDateTime).getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    /** The doctor's slot at that UTC time is taken by a booking that still stands. */
    boolean isTaken(String doctorId, String utcDateTime) {
        for (JsonObject booking : state.bookings.values()) {
            if (doctorId.equals(Records.text(booking, "doctor_id"))
                    && utcDateTime.equals(appointmentUtc(booking))
                    && Records.number(booking, "status_value") != CANCELLED
                    && Records.number(booking, "status_value") != DRAFT) {
                return true;
            }
        }
        return false;
    }

    /** The one swabber's slot at that UTC time is taken by an ART session that still stands. */
    boolean isSwabberSlotTaken(String utcDateTime) {
        for (JsonObject booking : state.bookings.values()) {
            if (Records.number(booking, "service_type") == BookingApi.SERVICE_ART
                    && utcDateTime.equals(appointmentUtc(booking))
                    && Records.number(booking, "status_value") != CANCELLED
                    && Records.number(booking, "status_value") != DRAFT) {
                return true;
            }
        }
        return false;
    }

    /**
     * The times ("HH:mm") of a local day ("yyyy-MM-dd") still to come, each with whether it is
     * taken; doctorId null for the swabber.
     */
    List<String[]> slotsOn(List<String> times, String doctorId, int country, String day) {
        List<String[]> slots = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (String time : times) {
            String utc = utcOf(day + "T" + time + ":00", country);
            if (!utc.isEmpty() && millis(utc) > now && millis(utc) <= now + slotDays * DAY) {
                boolean taken = doctorId == null ? isSwabberSlotTaken(utc) : isTaken(doctorId, utc);
                slots.add(new String[] {time, String.valueOf(taken)});
            }
        }
        return slots;
    }

    List<String[]> slotsOn(JsonObject doctor, String day) {
        return slotsOn(times(doctor), Records.text(doctor, "id"), Records.number(doctor, "country_of_residence"), day);
    }

    /** The first free slot from today, as clinic-local "yyyy-MM-ddTHH:mm:ss", or null. */
    String nextFreeSlot(List<String> times, String doctorId, int country) {
        long now = System.currentTimeMillis();
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
        dayFormat.setTimeZone(zoneOf(country));
        for (int d = 0; d <= slotDays; d++) {
            String day = dayFormat.format(new java.util.Date(now + d * DAY));
            for (String[] slot : slotsOn(times, doctorId, country, day)) {
                if (!Boolean.parseBoolean(slot[1])) {
                    return day + "T" + slot[0] + ":00";
                }
            }
        }
        return null;
    }

    String nextFreeSlot(JsonObject doctor) {
        return nextFreeSlot(times(doctor), Records.text(doctor, "id"), Records.number(doctor, "country_of_residence"));
    }

    /** The clinic-local time is one of the coming slots of these times. */
    boolean isSlot(List<String> times, int country, String localDateTime) {
        String utc = utcOf(localDateTime, country);
        long at = utc.isEmpty() ? 0 : millis(utc);
        return at > System.currentTimeMillis() && at <= System.currentTimeMillis() + slotDays * DAY
                && times.contains(localDateTime.substring(11, 16));
    }

    static List<String> times(JsonObject doctor) {
        List<String> times = new ArrayList<>();
        doctor.getAsJsonArray("slots").forEach(t -> times.add(t.getAsString()));
        return times;
    }

    /** The mental-wellness doctors of the country, who also hold the chat consults in their slots. */
    List<JsonObject> chatDoctors(int country) {
        List<JsonObject> found = new ArrayList<>();
        for (int specialisation : specialisations(SERVICE_MENTAL_WELLNESS)) {
            found.addAll(doctors(specialisation, country));
        }
        return found;
    }

    /**
     * The chat slots of a local day, each time that some mental-wellness doctor of the country
     * works, taken once every one of them is booked at that time.
     */
    List<String[]> chatSlotsOn(int country, String day) {
        java.util.TreeMap<String, Boolean> taken = new java.util.TreeMap<>();
        for (JsonObject doctor : chatDoctors(country)) {
            for (String[] slot : slotsOn(doctor, day)) {
                taken.merge(slot[0], Boolean.parseBoolean(slot[1]), Boolean::logicalAnd);
            }
        }
        List<String[]> slots = new ArrayList<>();
        taken.forEach((time, isTaken) -> slots.add(new String[] {time, String.valueOf(isTaken)}));
        return slots;
    }

    /** The first free chat slot from today, as clinic-local "yyyy-MM-ddTHH:mm:ss", or null. */
    String nextFreeChatSlot(int country) {
        String next = null;
        for (JsonObject doctor : chatDoctors(country)) {
            String free = nextFreeSlot(doctor);
            if (free != null && (next == null || free.compareTo(next) < 0)) {
                next = free;
            }
        }
        return next;
    }

    /** A mental-wellness doctor of the country free for a chat at the clinic-local time, or null. */
    JsonObject freeChatDoctor(int country, String localDateTime) {
        for (JsonObject doctor : chatDoctors(country)) {
            if (isSlot(times(doctor), country, localDateTime) && !isTaken(Records.text(doctor, "id"), utcOf(localDateTime, country))) {
                return doctor;
            }
        }
        return null;
    }

    boolean anyFreeSlot(int specialisation, int country) {
        for (JsonObject doctor : doctors(specialisation, country)) {
            if (nextFreeSlot(doctor) != null) {
                return true;
            }
        }
        return false;
    }

    // ---- bookings

    /** A draft booking for the member (or the member's child), before the pre-consult form is sent. */
    JsonObject draft(Account account, JsonObject child, int consultType) {
        String id = Records.newId();
        JsonObject booking = new JsonObject();
        booking.addProperty("id", id);
        booking.addProperty("code", "WC" + id);
        booking.addProperty("member_id", account.id);
        // The app reads the booking's creation in the clinic's local time (the ART pay countdown).
        booking.addProperty("created_on", Orders.format(DATE_TIME + ".SSS").format(new java.util.Date()));
        booking.addProperty("status", "Draft");
        booking.addProperty("status_value", DRAFT);
        booking.addProperty("sub_status_value", 0);
        booking.addProperty("type", child == null ? "Myself" : "Child/Ward");
        if (child != null) {
            booking.add("child", child.deepCopy());
        }
        booking.addProperty("service_type", consultType);
        booking.addProperty("consult_type", String.valueOf(consultType));
        booking.addProperty("specialisation_id", specialisationOf(consultType));
        booking.addProperty("booking_consultation_type", 1);
        booking.addProperty("consultation_type", "Video Consultation");
        booking.addProperty("patient_country_of_residence", countryOf(account));
        booking.addProperty("delivery_type", "");
        // The clinic that issues the consult's documents, which the document screens read.
        booking.add("partner_company", Records.clinic());
        state.bookings.put(id, booking);
        return booking;
    }

    /** The draft becomes an on-demand consult waiting in the queue. */
    void enqueue(JsonObject booking) {
        booking.addProperty("status", "Pending");
        booking.addProperty("status_value", PENDING);
        booking.addProperty("submitted_on", System.nanoTime());
        requeue();
    }

    /** The draft becomes an appointment in the doctor's slot, waiting for the clinic to confirm it. */
    void schedule(JsonObject booking, JsonObject doctor, String localDateTime, int appointmentType) {
        booking.addProperty("status", "Scheduled");
        booking.addProperty("status_value", PENDING);
        booking.addProperty("doctor_id", Records.text(doctor, "id"));
        booking.add("doctor", doctorInfo(doctor));
        appoint(booking, localDateTime, Records.number(doctor, "country_of_residence"));
        booking.addProperty("appointment_type", appointmentType);
        booking.addProperty("appointment_status", APPOINTMENT_PENDING);
        booking.addProperty("clinic_name", Records.text(doctor, "company_name"));
    }

    /** The draft becomes a supervised ART session in the swabber's slot (clinic-local time). */
    void scheduleSwab(JsonObject booking, String localDateTime) {
        booking.addProperty("status", "Scheduled");
        booking.addProperty("status_value", PENDING);
        appoint(booking, localDateTime, SWABBER_COUNTRY);
        booking.addProperty("appointment_type", 2);
        booking.addProperty("appointment_status", APPOINTMENT_CONFIRMED);
    }

    /**
     * For tests: a GP video consult the member sent a moment ago, waiting in the queue, as the
     * pre-consult form leaves it. Other areas build their consults on it (accept, then their own steps).
     */
    public JsonObject addPendingConsult(Account account, String symptom) {
        synchronized (state) {
            JsonObject booking = draft(account, null, 1);
            JsonArray symptoms = new JsonArray();
            JsonObject item = new JsonObject();
            item.addProperty("name", symptom);
            symptoms.add(item);
            booking.add("symptoms", symptoms);
            enqueue(booking);
            return booking;
        }
    }

    /**
     * The doctor's side takes a pending consult: the first online doctor of its speciality (or the
     * one the member chose) calls the member, who may now join the video room. Pushed on the socket.
     */
    public JsonObject accept(String bookingId) {
        JsonObject booking;
        synchronized (state) {
            booking = state.bookings.get(bookingId);
            if (booking == null || Records.number(booking, "status_value") != PENDING) {
                throw new IllegalStateException("booking " + bookingId + " is not pending");
            }
            JsonObject doctor = doctor(Records.text(booking, "doctor_id"));
            if (doctor == null) {
                for (JsonObject candidate : doctors(Records.number(booking, "specialisation_id"),
                        Records.number(booking, "patient_country_of_residence"))) {
                    if (Records.flag(candidate, "online")) {
                        doctor = candidate;
                        break;
                    }
                }
            }
            if (doctor == null) {
                throw new IllegalStateException("no doctor online for booking " + bookingId);
            }
            booking.addProperty("doctor_id", Records.text(doctor, "id"));
            booking.add("doctor", doctorInfo(doctor));
            booking.addProperty("status", "Accepted");
            booking.addProperty("status_value", ACCEPTED);
            booking.addProperty("twilio_room", "room-" + bookingId);
            booking.addProperty("queue_no", 0);
            requeue();
        }
        push(bookingId, "doctor.acceptbooking");
        return booking;
    }

    /** The clinic confirms a scheduled appointment. */
    public void confirmAppointment(String bookingId) {
        synchronized (state) {
            state.bookings.get(bookingId).addProperty("appointment_status", APPOINTMENT_CONFIRMED);
        }
    }

    /**
     * The swabber's side has done the member's supervised ART session: the swabber is its
     * doctor, and its booking fee (the consultation fee, billed with its tax) now waits for
     * payment, which the app counts down from the booking's creation; the member may give the
     * session up instead (CancelCountDownSwabberBooking).
     */
    public void swabbed(String bookingId) {
        synchronized (state) {
            JsonObject booking = state.bookings.get(bookingId);
            if (booking == null || Records.number(booking, "service_type") != BookingApi.SERVICE_ART
                    || Records.number(booking, "status_value") != PENDING) {
                throw new IllegalStateException("booking " + bookingId + " is not a scheduled ART session");
            }
            String now = Orders.local(System.currentTimeMillis());
            booking.addProperty("status", "Consulted");
            booking.addProperty("status_value", Orders.STATUS_CONSULTED);
            booking.addProperty("consultant_begin_date", now);
            booking.addProperty("consultant_end_date", now);
            booking.add("doctor", swabber.deepCopy());
            booking.getAsJsonObject("doctor").addProperty("profile_photo", Pictures.doctorPhoto(state, swabber));
            booking.addProperty("total_cost_consulation", state.orders.consultationFee(SWABBER_COUNTRY));
            // The fee is billed as every checkout is (Orders.quote): with its tax, what the member pays.
            JsonObject bill = state.orders.quote(state.accounts.get(Records.text(booking, "member_id")), booking, new JsonObject(), null);
            Orders.takeBill(booking, bill);
            booking.addProperty("is_waiting_payment", true);
        }
    }

    /** The doctor's side gives up on a consult it could not take: the member is told on the socket. */
    public void decline(String bookingId) {
        synchronized (state) {
            cancel(state.bookings.get(bookingId), "doctor");
        }
        push(bookingId, "doctor.cancelbooking");
    }

    /** Cancels the booking: its slot is free again and the queue moves up. */
    void cancel(JsonObject booking, String by) {
        booking.addProperty("status", "Cancelled");
        booking.addProperty("status_value", CANCELLED);
        booking.addProperty("cancelled_by", by);
        if (booking.has("appointment_time")) {
            booking.addProperty("appointment_status", APPOINTMENT_CANCELLED);
        }
        requeue();
    }

    /**
     * Renumbers the pending on-demand consults of each speciality and country, first sent first,
     * and tells the members whose place changed.
     */
    void requeue() {
        List<JsonObject> pending = new ArrayList<>();
        for (JsonObject booking : state.bookings.values()) {
            if (Records.number(booking, "status_value") == PENDING && !booking.has("appointment_time")) {
                pending.add(booking);
            }
        }
        // A consult put in the queue some other way than enqueue (a test's own booking) counts as sent first.
        pending.sort(Comparator.comparingLong(b -> b.has("submitted_on") ? b.get("submitted_on").getAsLong() : 0L));
        for (JsonObject booking : pending) {
            int ahead = 0;
            for (JsonObject other : pending) {
                if (other == booking) {
                    break;
                }
                if (Records.number(other, "specialisation_id") == Records.number(booking, "specialisation_id")
                        && Records.number(other, "patient_country_of_residence") == Records.number(booking, "patient_country_of_residence")) {
                    ahead++;
                }
            }
            boolean moved = Records.number(booking, "queue_no") != ahead + 1 && booking.has("queue_no");
            booking.addProperty("queue_no", ahead + 1);
            booking.addProperty("waiting_time", waitingText(ahead));
            // A member already waiting sees the queue move up.
            if (moved) {
                push(Records.text(booking, "id"), "booking.queueupdated");
            }
        }
    }

    /** Pending on-demand consults that chose this doctor. */
    private int queueOf(String doctorId) {
        int count = 0;
        for (JsonObject booking : state.bookings.values()) {
            if (Records.number(booking, "status_value") == PENDING && !booking.has("appointment_time")
                    && doctorId.equals(Records.text(booking, "doctor_id"))) {
                count++;
            }
        }
        return count;
    }

    private static String waitingText(int patientsAhead) {
        return (patientsAhead + 1) * MINUTES_PER_PATIENT + " mins";
    }

    /** Pushes the booking as it now stands to the app's open socket of that booking. */
    void push(String bookingId, String action) {
        if (socket != null) {
            socket.pushBooking(bookingId, action);
        }
    }

    static int countryOf(Account account) {
        int country = Records.number(account.profile, "country_of_residence");
        return country == 0 ? Orders.SINGAPORE : country;
    }

    static long millis(String utc) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(utc).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
