/*
 * Runs the walk-in GP queue against the server's Clinic stub. The test adds pending consults,
 * launches to the booking status screen, then has the clinic accept, decline or start consults
 * while polling the screen text. The first test empties the queue of leftover pending consults so
 * its "1 patient" count holds. The others check cancelling before and after the consult has
 * started, reading the member's booking status back from the server.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;

import android.text.Html;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.booking_status.BookingStatusFragment;

import org.junit.Test;

import java.util.ArrayList;

import stubs.server.Account;
import stubs.server.Clinic;

/** Waiting in the queue for the GP, who calls when the member's turn comes; cancelling. */
public class ConsultQueueTest extends BookingFlow {

    @Test
    public void waitInQueueUntilTheDoctorCalls() {
        Clinic clinic = server().state().clinic;
        // Consults that earlier tests left waiting are given up first: the queue starts empty.
        for (JsonObject waiting : new ArrayList<>(server().state().bookings.values())) {
            // Only pending consults without an appointment_time are declined, so scheduled
            // appointments left by other tests stay as they are. The loop walks a copy of the
            // bookings, so it does not depend on whether declining changes the map.
            if (waiting.has("status_value") && waiting.get("status_value").getAsInt() == Clinic.PENDING
                    && !waiting.has("appointment_time")) {
                clinic.decline(waiting.get("id").getAsString());
            }
        }
        Account other = server().state().addMember("queue-ahead@member.example", "Passw0rd1", "Ahead", phoneOf("queue-ahead"), 203);
        // Queued before the member's consult, so the member has exactly one patient ahead.
        String ahead = clinic.addPendingConsult(other, "Cough").get("id").getAsString();
        Account member = verifiedMember("queue-wait");
        String mine = clinic.addPendingConsult(member, "Fever").get("id").getAsString();

        MainActivity main = launchToMain();
        fragment(main, BookingStatusFragment.class);
        // The label is formatted with "1" and " patient" and passed through Html.fromHtml, which
        // strips its markup so it matches the text the screen shows.
        String oneAhead = Html.fromHtml(main.getString(R.string.lbl_waiting_patient, "1", " patient")).toString();
        awaitText(main, oneAhead);

        // The doctor takes the patient ahead: the member is next.
        clinic.accept(ahead);
        // Waits for the count to leave the screen rather than for a new count, because once the
        // member is next the screen shows the wait-time note instead.
        await("the queue to move", () -> !texts(main).contains(oneAhead));
        awaitText(main, main.getString(R.string.lbl_message_wait_time_note));

        clinic.accept(mine);
        // Accepting the member's own consult turns the screen to ready, with the doctor's name
        // shown below.
        awaitText(main, main.getString(R.string.lbl_ready_consultation));
        awaitText(main, "Wei Ming Tan");
        assertEquals(Clinic.ACCEPTED, status(member));
    }

    @Test
    public void cancelWhileWaiting() {
        Account member = verifiedMember("queue-cancel");
        server().state().clinic.addPendingConsult(member, "Headache");
        MainActivity main = launchToMain();
        fragment(main, BookingStatusFragment.class);
        awaitText(main, main.getString(R.string.lbl_waiting_in_queue));

        click(main, R.id.lblCancelConsult);
        awaitText(main, main.getString(R.string.cancel_consultation_prompt));
        clickInDialog(R.id.lblOK);
        awaitText(main, main.getString(R.string.your_consultation_has_been_cancelled));
        assertEquals(Clinic.CANCELLED, status(member));
    }

    @Test
    public void noCancellingOnceTheConsultHasStarted() {
        Account member = verifiedMember("queue-started");
        JsonObject booking = server().state().clinic.addPendingConsult(member, "Sore throat");
        MainActivity main = launchToMain();
        fragment(main, BookingStatusFragment.class);
        // The consult is accepted and awaited as ready first, so the cancel button is tapped on
        // the ready screen.
        server().state().clinic.accept(booking.get("id").getAsString());
        awaitText(main, main.getString(R.string.lbl_ready_consultation));
        // The doctor has opened the video room before the member taps cancel.
        synchronized (server().state()) {
            // The status is changed on the stored booking under the state's lock, with no call
            // going through the app.
            server().state().bookings.get(booking.get("id").getAsString()).addProperty("status_value", Clinic.CONSULTING);
        }

        click(main, R.id.lblCancelConsult);
        clickInDialog(R.id.lblOK);
        // The refusal is compared as literal text, not as a string resource.
        awaitText(main, "Your consultation has started and can no longer be cancelled.");
        assertEquals(Clinic.CONSULTING, status(member));
    }

    /**
     * Reads the member's first booking; each test here gives the member a single consult, so that
     * booking is the one under test.
     */
    private static int status(Account member) {
        return bookingsOf(member).get(0).get("status_value").getAsInt();
    }
}
