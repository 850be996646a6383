/*
 * Runs the feedback form reached from a consult's summary against the test server's records. Both
 * tests start the same way: sign in, add one consult to the server's records, drop its
 * "recommend_reading" field, launch, and open that consult's summary. The first test submits text,
 * then checks what the server recorded and that the consult is now flagged. The second submits an
 * empty form, then skips, and checks that neither the feedback list nor the consult's flag
 * changed.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.project.WhiteCoat.presentation.custom_view.CustomEditView;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.FeedbackAppointmentFragment;
import com.project.WhiteCoat.presentation.fragment.booking.BookingSingFragment;

import org.junit.Test;

import java.util.List;

import stubs.server.Account;

/** Feedback on a consult, from its summary. */
public class FeedbackTest extends RecordsTestBase {

    @Test
    public void feedbackOnTheConsultFromItsSummary() {
        Account account = signIn("feedback-sent");
        JsonObject consult = records().addConsult(account, "Tan Mei Ling", "Acute pharyngitis");
        // consult is the server's own record object, so removing the field here changes what the
        // app's summary receives.
        consult.remove("recommend_reading");
        MainActivity main = launchToMain();
        openSummary(main, account, consult);

        clickText(main, main.getString(R.string.view_lbl_provide_feedback));
        FeedbackAppointmentFragment feedback = fragment(main, FeedbackAppointmentFragment.class);
        android.widget.ImageView photo = view(feedback, R.id.imgDoctor);
        // The photo loads after the fragment shows, so the test waits for a drawable before
        // checking the rest of the form.
        await("the doctor's photo", () -> photo.getDrawable() != null);
        // the empty box says what goes in it
        assertEquals(main.getString(R.string.feedback), ((CustomEditView) view(feedback, R.id.txtFeedback)).getEditText().getHint().toString());
        // the back arrow shows on the blue bar
        assertTrue(iconContrast(main.findViewById(R.id.iv_imageBackArrow)) >= 3);
        ((CustomEditView) view(feedback, R.id.txtFeedback)).setText("Very thorough, thank you");
        clickText(main, main.getString(R.string.view_lbl_submit_feeback));
        tapOk(dialogWith(main.getString(R.string.text_thank_you)));

        List<JsonObject> all = records().feedback;
        // The newest entry is taken as the one this submit produced, so the check holds only if
        // nothing else records feedback after the tap.
        JsonObject sent = all.get(all.size() - 1);
        assertEquals(consult.get("id").getAsString(), sent.get("booking_id").getAsString());
        assertEquals("Very thorough, thank you", sent.get("content").getAsString());
        // The same object the server holds, so a true "feedback" flag shows the server marked this
        // booking once the text arrived.
        assertTrue(consult.get("feedback").getAsBoolean());
    }

    @Test
    public void emptyFeedbackIsNotSentAndSkipLeavesForHome() {
        Account account = signIn("feedback-empty");
        JsonObject consult = records().addConsult(account, "Tan Mei Ling", "Acute pharyngitis");
        consult.remove("recommend_reading");
        MainActivity main = launchToMain();
        openSummary(main, account, consult);
        // Counted before the form opens, so the two checks below show that neither an empty submit
        // nor Skip adds a record.
        int before = records().feedback.size();

        clickText(main, main.getString(R.string.view_lbl_provide_feedback));
        FeedbackAppointmentFragment feedback = fragment(main, FeedbackAppointmentFragment.class);
        clickText(main, main.getString(R.string.view_lbl_submit_feeback));
        // OK only dismisses the error; the form stays open, which is why Skip can be tapped next.
        tapOk(dialogWith(main.getString(R.string.msg_error_enter_contact_feedback)));
        assertEquals(before, records().feedback.size());

        clickText(main, main.getString(R.string.view_lbl_skip));
        fragment(main, BookingSingFragment.class);
        // Skip removes the feedback fragment and returns to the home tab, found as
        // BookingSingFragment.
        assertFalse(feedback.isAdded());
        assertEquals(before, records().feedback.size());
        assertFalse(consult.get("feedback").getAsBoolean());
    }
}
