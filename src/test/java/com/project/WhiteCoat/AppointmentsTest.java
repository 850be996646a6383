/*
 * Drives the Appointments screen, reached from the More tab, over records seeded in the server
 * stub before the app opens. The cancellation tests tap a row's cancel button, choose a reason in
 * the cancellation list, confirm, then check the stub's appointment fields: appointment_status
 * moves from 2 to 3 and the reason is stored only when the cancel is accepted. The follow-up tests
 * first set consult and lab fields in the stub while holding the state's lock, then check the
 * labels on the list's rows. For a review that is due, they follow Start consult back to the main
 * screen and through the pre-consult form to the booking the server records.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.project.WhiteCoat.presentation.activities.AppointmentHistory;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.PreConsultNewActivity;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.SelectDrugAllergiesFragment;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.SelectSymptomsFragment;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.fragment.LabResultDetailsFragment;
import com.project.WhiteCoat.presentation.fragment.MoreFragment;
import com.project.WhiteCoat.presentation.fragment.appointment.AppointmentFragment;
import com.project.WhiteCoat.presentation.fragment.cancel_appointment.appointment.CancellationAppointmentFragment;
import com.project.WhiteCoat.presentation.fragment.doctorlisting.DoctorListFragment;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import stubs.server.Account;

/** Appointment history, the doctor's proposed follow-ups, and cancelling an appointment with a reason. */
public class AppointmentsTest extends RecordsTestBase {

    /**
     * One day in milliseconds, 86,400,000, used to place appointments and due dates around the
     * current time.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Test
    public void cancelAnUpcomingAppointmentGivingTheReason() {
        Account account = signIn("appointments-cancel");
        // Two days ahead, so the appointment is upcoming and can still be cancelled.
        JsonObject appointment = records().addAppointment(account, "Lim Wei", System.currentTimeMillis() + 2 * DAY);
        AppointmentHistory screen = openAppointments();
        AppointmentFragment list = fragment(screen, AppointmentFragment.class);
        waitForText(screen, "Dr Lim Wei");
        waitForText(screen, screen.getString(R.string.text_confirmed));
        // The status chip's word reads on its green.
        TextView chip = (TextView) withExactText(screen.getWindow().getDecorView(), screen.getString(R.string.text_confirmed));
        int chipColour = fillColourOf(chip);
        // 4.5 is the lowest contrast ratio the test accepts between the chip's text and its fill.
        assertTrue(ColorUtils.calculateContrast(chip.getCurrentTextColor(), chipColour) >= 4.5);

        CancellationAppointmentFragment cancel = startCancelling(screen, list, "Dr Lim Wei");
        chooseReason(cancel, "Others");
        EditText other = otherReason(cancel);
        other.setText("Found a clinic nearer to home");
        tap(view(cancel, R.id.btn_confirm));

        // The stub sets status 3 once the cancel request is accepted; the app's request is
        // asynchronous, so it is polled.
        waitUntil("the appointment cancelled", () -> appointment.get("appointment_status").getAsInt() == 3);
        // The stub stores the chosen reason's id as a string, 3 for Others here, along with the
        // member's own words.
        assertEquals("3", appointment.get("cancellation_reason_id").getAsString());
        assertEquals("Found a clinic nearer to home", appointment.get("cancellation_reason_text").getAsString());
        // The cancellation screen must have given way to the list again.
        fragment(screen, AppointmentFragment.class);
    }

    @Test
    public void turningThePhoneWhileCancellingKeepsTheAppointment() {
        Account account = signIn("appointments-cancel-turn");
        JsonObject appointment = records().addAppointment(account, "Lim Wei", System.currentTimeMillis() + 2 * DAY);
        AppointmentHistory screen = openAppointments();
        startCancelling(screen, fragment(screen, AppointmentFragment.class), "Dr Lim Wei");

        // Recreating through the controller returns the new activity instance, built with the
        // fragments the old one kept.
        AppointmentHistory turned = (AppointmentHistory) controllerOf(screen).recreate().get();
        // The turned screen opens the list anew over the kept cancel screen; back brings it up.
        fragment(turned, AppointmentFragment.class);
        turned.onBackPressed();
        CancellationAppointmentFragment cancel = fragment(turned, CancellationAppointmentFragment.class);
        chooseReason(cancel, "I am feeling better");
        tap(view(cancel, R.id.btn_confirm));
        waitUntil("the appointment cancelled", () -> appointment.get("appointment_status").getAsInt() == 3);
    }

    @Test
    public void theOtherReasonNeedsTheMembersOwnWords() {
        Account account = signIn("appointments-noreason");
        JsonObject appointment = records().addAppointment(account, "Lim Wei", System.currentTimeMillis() + 2 * DAY);
        AppointmentHistory screen = openAppointments();
        CancellationAppointmentFragment cancel = startCancelling(screen, fragment(screen, AppointmentFragment.class), "Dr Lim Wei");

        chooseReason(cancel, "Others");
        PrimaryBorderButton confirm = view(cancel, R.id.btn_confirm);
        // With Others chosen and the box empty, the button is not enabled, so the tap that follows
        // sends nothing.
        assertFalse(confirm.getPrimaryEnable());
        tap(confirm);
        otherReason(cancel).setText("   ");
        // Text made only of spaces counts as no reason either.
        assertFalse(confirm.getPrimaryEnable());
        // Still 2, the status the seeded appointment started with.
        assertEquals(2, appointment.get("appointment_status").getAsInt());
    }

    @Test
    public void anAppointmentThatHasTakenPlaceCannotBeCancelled() {
        Account account = signIn("appointments-past");
        JsonObject past = records().addAppointment(account, "Goh Siew Lan", System.currentTimeMillis() - 5 * DAY);
        // It took place: the doctor saw the member and the consult is paid (status 5). Still
        // "scheduled" (1), the server would hold it as the member's active booking, and the app
        // would open its waiting room on launch instead of the tabs.
        synchronized (server().state()) {
            // The status is changed while holding the state's lock, as every other change to the
            // stub's records in these tests is.
            past.addProperty("status", "Paid");
            past.addProperty("status_value", 5);
        }
        AppointmentHistory screen = openAppointments();
        CancellationAppointmentFragment cancel = startCancelling(screen, fragment(screen, AppointmentFragment.class), "Dr Goh Siew Lan");

        chooseReason(cancel, "I am feeling better");
        tap(view(cancel, R.id.btn_confirm));
        fragment(screen, AppointmentFragment.class);
        // Still 2 and no reason stored: the cancel of a past appointment was not recorded.
        assertEquals(2, past.get("appointment_status").getAsInt());
        assertFalse(past.has("cancellation_reason_id"));
    }

    @Test
    public void theDoctorsFollowUpsShowWhenTheyAreDue() {
        Account account = signIn("appointments-followups");
        // The doctor recommended a review in 11 days and reactivated the consult's medicines for a week.
        JsonObject consult = records().addConsult(account, "Tan Mei Ling", "Hypertension");
        // Reactivating the consult's medicines for 7 days gives the list its medication refill
        // row.
        records().reactivateMedicines(consult, 7);
        // A screening a month ago, its follow-up reminder set: the two weeks to discuss it have passed.
        JsonObject lab = records().addLabResult(account, "Lipid panel", false);
        synchronized (server().state()) {
            lab.addProperty("IsSetReminder", true);
            lab.addProperty("ReminderId", "LR-lipid");
            // The first ten characters of the utc() string are kept as the screening date, 30 days
            // before now.
            lab.addProperty("LabScreeningDate", ConsultBookings.utc(System.currentTimeMillis() - 30 * DAY).substring(0, 10));
        }
        AppointmentHistory screen = openAppointments();
        RecyclerView rows = view(fragment(screen, AppointmentFragment.class), R.id.rcv_history);

        View review = row(rows, screen.getString(R.string.online_review));
        assertEquals(screen.getString(R.string.text_upcoming), text(review, R.id.tv_appointment_status));
        // Its Start consult shows grey, and a tap leaves the list open.
        View start = review.findViewById(R.id.btn_consult);
        // getCurrent picks the drawable the background shows in its present state, which must be a
        // plain grey colour.
        assertEquals(screen.getColor(R.color.gray1), ((ColorDrawable) start.getBackground().getCurrent()).getColor());
        tap(start);
        assertFalse(screen.isFinishing());
        // The refill lists the consult's medicine under a label of its own, not the row's title again.
        View refill = row(rows, screen.getString(R.string.medication_refill));
        assertEquals("Medicines to refill", text(refill, R.id.tv_medications_refill));
        assertEquals("\u2022 Paracetamol 500mg", text(refill, R.id.tv_medications));

        tapRow(rows, screen.getString(R.string.review_lab_results), R.id.viewContent);
        fragment(screen, LabResultDetailsFragment.class);
        // The lab result details open and wait for the attachment line naming the result's PDF and
        // its page count.
        waitForText(screen, "lab-" + lab.get("LabId").getAsString() + ".pdf (1 pages)");
    }

    @Test
    public void aReviewDueNowIsBookedFromItsRow() {
        Account account = verifiedMember("appointments-review");
        JsonObject consult = records().addConsult(account, "Tan Mei Ling", "Asthma");
        long now = System.currentTimeMillis();
        // The booking flow's setup for this account is done before the app is launched.
        BookingFlow.consultsFromAnsonRoad(account);
        JsonObject insurance;
        synchronized (server().state()) {
            // The doctor asked to see the member again today: the review is due from three days before to three days after.
            consult.addProperty("recommend_appointment_date", ConsultBookings.utc(now));
            // The member's insurance paid the consult.
            server().state().benefits.enrol(2, "SHIELD-APPT", "P-APPT");
            insurance = server().state().benefits.addEnrolledProfile(2, account.id, "SHIELD-APPT");
            consult.addProperty("member_corporate_id", insurance.get("id").getAsString());
        }
        MainActivity main = launchToMain();
        AppointmentHistory screen = openAppointments(main);
        View review = row(view(fragment(screen, AppointmentFragment.class), R.id.rcv_history), screen.getString(R.string.online_review));
        assertEquals(screen.getString(R.string.text_due_now), text(review, R.id.tv_appointment_status));
        // The due window runs from three days before to three days after the recommended date,
        // each end written as singaporeDay formats it.
        assertEquals(screen.getString(R.string.recommended_consult_date_range, singaporeDay(now - 3 * DAY), singaporeDay(now + 3 * DAY)),
                text(review, R.id.tv_recommend_consul_date));

        // Start consult closes the list and hands control back to the main screen, which opens the
        // pre-consult form.
        PreConsultNewActivity pre = consult(main, screen, review);
        // The form has the member chosen as the patient, where it asks who will see the doctor, and the review
        // is covered as its consult was: the insurance chosen, Continue on.
        awaitText(pre, "Shield Insurance");
        assertNotNull(withExactText(pre.getWindow().getDecorView(), pre.getString(R.string.myself1)));
        assertNull(withExactText(pre.getWindow().getDecorView(), pre.getString(R.string.lbl_see_doc_myself)));
        // Continue is polled, as it enables only after the form has loaded the patient and the
        // insurance.
        await("Continue on", () -> pre.findViewById(R.id.btnContinue).isEnabled());
        tap(pre.findViewById(R.id.btnContinue));
        fragment(pre, DoctorListFragment.class);
        tap(pre.findViewById(R.id.btn_next_consult));
        fragment(pre, SelectSymptomsFragment.class);
        later(700);
        tap(withExactText(pre.getWindow().getDecorView(), "Fever"));
        // The symptoms step spans three pages; each gets 700 ms to settle before Next is tapped.
        for (int page = 0; page < 3; page++) {
            later(700);
            tap(pre.findViewById(R.id.btn_next));
        }
        fragment(pre, SelectDrugAllergiesFragment.class);
        tap(pre.findViewById(R.id.btn_next));
        await("the form sent", pre::isFinishing);
        // Index 1 is the account's second booking, the one this flow made.
        JsonObject booked = BookingFlow.bookingsOf(account).get(1);
        // The reminder id is the prefix "NA" followed by the consult's id, which ties the new
        // booking to the review it came from.
        assertEquals(new JsonPrimitive("NA" + consult.get("id").getAsString()), booked.get("booking_reminder_id"));
        // The booking carries the same insurance profile as the consult it reviews.
        assertEquals(insurance.get("id"), booked.get("member_corporate_id"));

        // Once the doctor has seen the member, the review reads completed.
        synchronized (server().state()) {
            JsonObject seen = server().state().bookings.get(booked.get("id").getAsString());
            // Marking the booking paid with status 5 stands for the doctor having seen the member;
            // the next opening of the list reads the review as completed.
            seen.addProperty("status", "Paid");
            seen.addProperty("status_value", 5);
        }
        AppointmentHistory again = openAppointments();
        View done = row(view(fragment(again, AppointmentFragment.class), R.id.rcv_history), again.getString(R.string.online_review));
        assertEquals(again.getString(R.string.text_completed), text(done, R.id.tv_appointment_status));
    }

    @Test
    public void aChildsReviewOpensTheBookingForTheChild() {
        Account account = verifiedMember("appointments-child");
        // A child aged 6 is added to the member's family before the consult is made for her.
        JsonObject child = FamilyScreens.child(account, "Ella", 6);
        JsonObject consult = records().addConsult(account, "Tan Mei Ling", "Otitis media");
        synchronized (server().state()) {
            // The consult was the child's, and the doctor asked to see her again today.
            consult.addProperty("type", "Child/Ward");
            // deepCopy gives the consult its own copy of the child record, so later changes to
            // either object leave the other as it was.
            consult.add("child", child.deepCopy());
            consult.addProperty("recommend_appointment_date", ConsultBookings.utc(System.currentTimeMillis()));
        }
        MainActivity main = launchToMain();
        AppointmentHistory screen = openAppointments(main);
        View review = row(view(fragment(screen, AppointmentFragment.class), R.id.rcv_history), screen.getString(R.string.online_review));
        PreConsultNewActivity pre = consult(main, screen, review);
        // The form has the child chosen as the patient, where it asks who will see the doctor.
        awaitText(pre, pre.getString(R.string.child) + " - Ella");
        // The question's own label must not show once the child has been filled in as the patient.
        assertNull(withExactText(pre.getWindow().getDecorView(), pre.getString(R.string.lbl_see_my_child)));
    }

    /** More tab, then Appointments. */
    private AppointmentHistory openAppointments() {
        return openAppointments(launchToMain());
    }

    private AppointmentHistory openAppointments(MainActivity main) {
        // lblTab4Title is the More tab; its appointment row opens the AppointmentHistory activity
        // that next returns.
        tap(main.findViewById(R.id.lblTab4Title));
        tap(view(fragment(main, MoreFragment.class), R.id.pf_appointment));
        return next(AppointmentHistory.class);
    }

    /** Taps the follow-up's Start consult: the list closes and the main screen, back in front, opens the booking. */
    private PreConsultNewActivity consult(MainActivity main, AppointmentHistory screen, View row) {
        tap(row.findViewById(R.id.btn_consult));
        waitUntil("the list closed", screen::isFinishing);
        // returnTo hands the list's result to the main screen under REQUEST_APPOINTMENT_HISTORY;
        // the main screen then starts the pre-consult form, which nextLater waits for.
        returnTo(main, screen, Navigator.REQUEST_APPOINTMENT_HISTORY);
        return nextLater(PreConsultNewActivity.class);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The day of the time in Singapore, as the list writes it. */
    private static String singaporeDay(long millis) {
        // Singapore is eight hours ahead of UTC, so a time at 20:00 UTC is written as the
        // following day, in the "d MMM" form with English month names.
        SimpleDateFormat format = new SimpleDateFormat("d MMM", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Singapore"));
        return format.format(new Date(millis));
    }

    private CancellationAppointmentFragment startCancelling(AppointmentHistory screen, AppointmentFragment list, String doctor) {
        // tapRow finds the row naming the doctor and taps its own cancel button, which opens the
        // cancellation screen.
        tapRow(list.requireView().findViewById(R.id.rcv_history), doctor, R.id.btn_cancel);
        return fragment(screen, CancellationAppointmentFragment.class);
    }

    private void chooseReason(CancellationAppointmentFragment cancel, String reason) {
        tapRow(view(cancel, R.id.rcv_reason), reason, R.id.rd_item);
        // The list redraws its rows for the choice before the member goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private EditText otherReason(CancellationAppointmentFragment cancel) {
        RecyclerView reasons = view(cancel, R.id.rcv_reason);
        // A one-element array lets the polling lambda hand the found box back, since a lambda
        // cannot assign a local variable.
        View[] field = new View[1];
        waitUntil("the other reason's text box", () -> {
            for (int i = 0; i < reasons.getChildCount(); i++) {
                View box = reasons.getChildAt(i).findViewById(R.id.edt_other);
                // Only a box that is shown counts, so a hidden box in another reason's row is
                // skipped until the Others row reveals its own.
                if (box != null && box.isShown()) {
                    field[0] = box;
                    return true;
                }
            }
            return false;
        });
        return (EditText) field[0];
    }
}
