/*
 * Builds the server-side record of a video consult already under way and lets a test change it the
 * way the doctor would. inConsult makes a booking with its doctor, numbered from a shared counter,
 * and stores it in ServerState.bookings. update then sets single fields on that same object. Both
 * hold the lock on the state object, which is the one the tests synchronize on. utc gives times in
 * the format the booking carries.
 */
package com.project.WhiteCoat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.server.Account;
import stubs.server.ServerState;

/**
 * Consultations a doctor has accepted, put on the server as the booking flow leaves them, and the
 * doctor's side of a consult (what the doctor's console would send).
 */
final class ConsultBookings {

    /**
     * Shared by every booking made in the run. Because incrementAndGet runs before the value is
     * used, the first id is 940001, and no two calls get the same id.
     */
    private static final AtomicInteger IDS = new AtomicInteger(940000);

    private ConsultBookings() {
    }

    /** A video booking of the member in consultation (status 3) with the doctor. */
    static JsonObject inConsult(ServerState state, Account member, String doctorName) {
        String id = String.valueOf(IDS.incrementAndGet());
        String now = utc(System.currentTimeMillis());
        // The limit of 2 splits only at the first space: "Tan Mei Ling" gives first name "Tan" and
        // last name "Mei Ling". A single word leaves the last name empty.
        String[] names = doctorName.split(" ", 2);
        JsonObject doctor = new JsonObject();
        // The doctor's id reuses the booking number, for example "D940001", so doctors of
        // different bookings never share an id.
        doctor.addProperty("id", "D" + id);
        doctor.addProperty("first_name", names[0]);
        doctor.addProperty("last_name", names.length > 1 ? names[1] : "");
        doctor.addProperty("profile_photo", "");
        doctor.addProperty("signature_photo", "");
        // The server writes a consult's times in UTC and says so in the doctor's time zone.
        doctor.addProperty("timezone", "GMT");

        JsonObject booking = new JsonObject();
        booking.addProperty("id", id);
        booking.addProperty("code", "WC" + id);
        booking.addProperty("member_id", member.id);
        booking.addProperty("created_on", now);
        booking.addProperty("status", "Consulting");
        booking.addProperty("status_value", 3);
        booking.addProperty("type", "Myself");
        booking.addProperty("service_type", 1);
        booking.addProperty("consultation_type", "Video Consultation");
        booking.addProperty("booking_consultation_type", 1);
        booking.addProperty("twilio_room", "room-" + id);
        // The consult's start and the booking's creation carry the same timestamp, both taken from
        // now.
        booking.addProperty("consultant_begin_date", now);
        booking.addProperty("is_doctor_ready", true);
        booking.add("doctor", doctor);
        booking.addProperty("delivery_type", "");
        booking.add("upload_files", new JsonArray());
        booking.add("prescription", new JsonArray());
        booking.add("medical_service", new JsonArray());
        booking.add("package_prescription", new JsonArray());
        booking.add("package_medical_service", new JsonArray());
        // The insert is made under the state's lock, as update and the tests' own changes are.
        synchronized (state) {
            state.bookings.put(id, booking);
        }
        return booking;
    }

    /** The doctor changes the booking on the server (under its lock). */
    static void update(ServerState state, JsonObject booking, String key, Object value) {
        synchronized (state) {
            // Picks the Gson overload by the value's type. Any other type reaches the String cast:
            // null passes through as null, and a non-string throws ClassCastException.
            if (value instanceof Number) {
                booking.addProperty(key, (Number) value);
            } else if (value instanceof Boolean) {
                booking.addProperty(key, (Boolean) value);
            } else {
                booking.addProperty(key, (String) value);
            }
        }
    }

    /**
     * Formats in UTC with no zone suffix, so 0 millis gives "1970-01-01T00:00:00". Each call
     * builds its own formatter, so callers never share one.
     */
    static String utc(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
