/*
 * Drives the PHQ-4 pre-assessment opened from the home's Mental Wellness tile. Answers are tapped
 * one per question row, and the score is checked both on screen and in the stub server's
 * phqResults. The reading and the chat-or-video choice then lead to a chat booking. Other tests
 * cover a skipped assessment, which is recorded with a skipped flag, and a second chat consult
 * that is refused while one is already booked for today. ANSWERS maps a score of 0 to 3 to that
 * answer's view, which answer() uses to turn scores into taps in question order.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.booking.get_started.BookingFormFragment;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.PreConsultNewActivity;
import com.project.WhiteCoat.presentation.fragment.tbtc.InAppContentFragment;
import com.project.WhiteCoat.presentation.fragment.tbtc.SelectConsultationTypeFragment;
import com.project.WhiteCoat.utils.DateTimeUtils;
import com.project.WhiteCoat.utils.Utility;

import org.junit.Test;

import stubs.server.Account;
import stubs.server.Orders;

/**
 * The mental-wellness pre-assessment (PHQ-4) the home's Mental Wellness tile opens, its
 * reading, and the choice of chat or video; a chat consult is then booked in a free slot.
 */
public class MentalWellnessTest extends BookingFlow {

    /**
     * Indexed by score, so ANSWERS[2] is the third answer in a row; a score above 3 would throw.
     */
    private static final int[] ANSWERS = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4};

    @Test
    public void assessmentScoredThenChatBooked() {
        Account member = chatMember("wellness-phq");
        PreConsultNewActivity screen = openAssessment(home());

        // Several days to more than half the days: 2 + 2 + 1 + 2.
        answer(screen, 2, 2, 1, 2);
        tap(screen.findViewById(R.id.btn_confirm));
        // 2 + 2 + 1 + 2 = 7, which falls in the 6 to 8 band shown and is the score the server
        // stores.
        waitForText(screen, "Scoring: 6 - 8");
        // the result's close shows its word
        View close = withExactText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.lbl_close));
        assertTrue(close != null && close.getWidth() > 0);
        // The newest result is last in the shared list, so it is read at size - 1 and checked to
        // belong to this member.
        JsonObject result = server().state().phqResults.get(server().state().phqResults.size() - 1);
        assertEquals(member.id, result.get("member_id").getAsString());
        assertEquals(7, result.get("score").getAsInt());
        clickText(screen, screen.getString(R.string.next));

        // The reading the server picked, then on to booking.
        fragment(screen, InAppContentFragment.class);
        waitForText(screen, "Understanding stress and anxiety");
        android.widget.ImageView thumbnail = screen.findViewById(R.id.thumbnail);
        // The thumbnail arrives after the reading's text, so the test polls for its drawable.
        await("the video's thumbnail", () -> thumbnail.getDrawable() != null);
        tap(screen.findViewById(R.id.btn_group_bottom).findViewById(R.id.btn_book_appointment));

        fragment(screen, SelectConsultationTypeFragment.class);
        android.widget.TextView badge = screen.findViewById(R.id.text_based_recommend_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // its white word reads on its orange
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(badge.getCurrentTextColor(), ((android.graphics.drawable.ColorDrawable) badge.getBackground()).getColor()) >= 4.5);
        JsonObject chat = bookChat(screen, member);
        // After the booking, the member's server profile has is_access_thinkwell set to true.
        assertTrue(member.profile.get("is_access_thinkwell").getAsBoolean());
        assertEquals(1, chat.get("status_value").getAsInt());
        assertEquals(3, chat.get("appointment_type").getAsInt());
    }

    @Test
    public void skippedAssessmentIsNotScored() {
        Account member = chatMember("wellness-skip");
        consultChoice(home());

        // Skipping still leaves a result for the member, flagged as skipped, rather than none.
        JsonObject result = server().state().phqResults.get(server().state().phqResults.size() - 1);
        assertEquals(member.id, result.get("member_id").getAsString());
        assertTrue(result.get("skipped").getAsBoolean());
    }

    @Test
    public void secondChatConsultIsRefused() {
        Account member = chatMember("wellness-booked");
        MainActivity main = home();
        JsonObject booked = chatBooked(main, member);
        // The chat is today: the home shows it at its new time when the member is back.
        long endOfToday = java.time.LocalDate.now().atTime(java.time.LocalTime.MAX).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        java.util.Date today = new java.util.Date(Math.min(System.currentTimeMillis() + 60_000, endOfToday));
        ConsultBookings.update(server().state(), booked, "appointment_time", Orders.local(today.getTime()));
        // The activity is restarted so the home is drawn again and shows the updated time.
        homeRedrawn(main, () -> controllerOf(main).pause().stop().restart().resume());
        // The expected text uses the app's own formatter and preferred format, so it matches
        // whichever format the device settings pick.
        waitForText(main, Utility.formatDate(main, today, DateTimeUtils.getPreferredDateTimeFormat(main)));

        // Asked first about today's appointment, the member goes on with a new consult.
        later(1500);
        tap(main, "Mental Wellness");
        waitForText(main, main.getString(R.string.process_with_new_consult));
        // the prompt reads its title, its words, then its two choices
        View prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(topDown(withExactText(prompt, main.getString(R.string.you_have_an_appointment)), withText(prompt, "You have an appointment with"),
                withExactText(prompt, main.getString(R.string.process_with_new_consult)), withExactText(prompt, main.getString(R.string.cancel))));
        clickText(main, main.getString(R.string.process_with_new_consult));
        PreConsultNewActivity screen = consultChoice(assessmentPastPrompts(main));
        clickText(screen, screen.getString(R.string.view_tbtc_title));
        waitForText(screen, "You have an upcoming chat consultation");
        // The message alone would not show the form was withheld, so the test also checks that no
        // booking form is visible.
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof BookingFormFragment && f.isVisible()));
    }

    /** Taps one answer per question row, 0 (not at all) to 3 (nearly every day). */
    private void answer(PreConsultNewActivity screen, int... scores) {
        // Rows are taken by position, so scores[i] answers the i-th question; passing more scores
        // than rows would fail on a missing child.
        ViewGroup questions = screen.findViewById(R.id.question_container);
        for (int i = 0; i < scores.length; i++) {
            tap(questions.getChildAt(i).findViewById(ANSWERS[scores[i]]));
        }
    }
}
