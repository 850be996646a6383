/*
 * Drives the consult-complete summary against a stubbed records server. One test goes through the
 * reminders dialog, the add-to-calendar button and the email-to-myself action. The other checks
 * how the consult's start time and length are printed. Both sign in, add a consult through
 * records(), launch MainActivity and open the summary before asserting. Calendar writes go to
 * DeviceCalendar, a content provider registered under the calendar authority, whose static event
 * list the test clears and then reads.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.complete_consultation.CompleteConsultationFragment;
import com.project.WhiteCoat.presentation.fragment.reminder.SetReminderFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.server.Account;

/** Consult-complete summary: recommendations, next appointment, all documents by email. */
public class CompleteConsultTest extends RecordsTestBase {

    @Test
    public void summaryOffersRemindersAddsTheNextAppointmentAndEmailsTheDocuments() {
        Account account = signIn("complete-summary");
        // The doctor name given here must match the name in the calendar title asserted further
        // down, "Follow-up consultation with Dr Tan Mei Ling".
        JsonObject consult = records().addConsult(account, "Tan Mei Ling", "Acute pharyngitis");
        String id = consult.get("id").getAsString();
        MainActivity main = launchToMain();
        openSummary(main, account, consult);

        // The doctor's recommendations are offered as reminders.
        dialogWith(main.getString(R.string.your_doctor_has_some_recommendations));
        // The button lives in the dialog's own window, so the tap searches the dialog's decor view
        // rather than the activity's views.
        tapText(dialogWith(main.getString(R.string.set_reminders)).getWindow().getDecorView(), main.getString(R.string.set_reminders));
        fragment(main, SetReminderFragment.class);
        // Going back from the reminders screen must land on the summary again, which the next line
        // checks before the calendar step starts.
        main.onBackPressed();
        fragment(main, CompleteConsultationFragment.class);

        // The recommended follow-up goes into the phone's calendar.
        DeviceCalendar.events.clear();
        // Both calendar permissions are granted before the button is clicked, so the test never
        // has to answer a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // Registering DeviceCalendar under CalendarContract.AUTHORITY sends the app's calendar
        // inserts to it, so nothing depends on a real calendar on the device.
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        waitForText(main, "Review in 2 weeks");
        clickText(main, main.getString(R.string.view_btn_add_to_calendar));
        Dialog added = dialogWith(main.getString(R.string.add_to_calendar_title_success));
        // Exactly one row is expected: only inserts under /events are recorded, so other calendar
        // writes from the click are not counted.
        assertEquals(1, DeviceCalendar.events.size());
        assertEquals("Follow-up consultation with Dr Tan Mei Ling", DeviceCalendar.events.get(0).getAsString(CalendarContract.Events.TITLE));

        // All documents by email.
        tapOk(added);
        clickText(main, main.getString(R.string.view_tv_email_to_myself));
        dialogWith(main.getString(R.string.medical_docs_sent_prompt));
        // The newest entry of sentEmails is taken as the one this tap sent; earlier entries are
        // ignored.
        JsonObject email = records().sentEmails.get(records().sentEmails.size() - 1);
        assertEquals(account.email, email.getAsJsonArray("to").get(0).getAsString());
        // booking_id must equal the id read from the consult at the start, which ties the email to
        // this consult.
        assertEquals(id, email.get("booking_id").getAsString());
    }

    @Test
    public void aConsultOverLunchShowsHowLongItTook() {
        Account account = signIn("complete-lunch");
        JsonObject consult = records().addConsult(account, "Tan Mei Ling", "Acute pharyngitis");
        // The consult ran from ten to one until five past one.
        consult.addProperty("consultant_begin_date", "2024-03-04T12:50:00");
        consult.addProperty("consultant_end_date", "2024-03-04T13:05:00");
        MainActivity main = launchToMain();
        openSummary(main, account, consult);
        // The span crosses the hour: 13:05 is 65 minutes past 12:00, and 65 minus 50 gives 15
        // mins. 12:50 prints as 12:50 pm, with the year in two digits, "4 Mar 24".
        waitForText(main, "4 Mar 24, 12:50 pm (15 mins)");
    }

    /** The phone's calendar, as far as the app writes to it: the events it adds. */
    public static class DeviceCalendar extends ContentProvider {
        /**
         * Static, so the provider instance the framework creates and the test read the same list;
         * it outlives a single test, which is why the calendar step clears it first.
         */
        static final List<ContentValues> events = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Routes by path: Events.CONTENT_URI has the path /events, so only event rows are
            // kept.
            if (uri.getPath().startsWith("/events")) {
                events.add(values);
                // The returned id is the list's new size, so the first event gets id 1 and the
                // second gets id 2.
                return ContentUris.withAppendedId(uri, events.size());
            }
            // Inserts to any other path, such as a reminders row, are answered with id 1 and are
            // not kept.
            return ContentUris.withAppendedId(uri, 1);
        }

        /**
         * Reads, deletes and updates are not modelled: query and getType answer null, and delete
         * and update report zero rows.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
