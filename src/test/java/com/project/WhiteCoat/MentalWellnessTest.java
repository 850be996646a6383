package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.booking.get_started.BookingFormFragment;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.PreConsultNewActivity;
import com.project.WhiteCoat.presentation.fragment.tbtc.InAppContentFragment;
import com.project.WhiteCoat.presentation.fragment.tbtc.PHQ4Fragment;
import com.project.WhiteCoat.presentation.fragment.tbtc.SelectConsultationTypeFragment;
import com.project.WhiteCoat.utils.MasterDataUtils;

import org.junit.Test;

import stubs.server.Account;

/** J21: the mental-wellness pre-assessment (PHQ-4), its reading and the choice of chat or video. */
public class MentalWellnessTest extends AppTest {

    private static final int[] ANSWERS = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4};

    @Test
    public void assessmentScoredThenChatChosen() {
        Account member = verifiedMember("j21-phq");
        PreConsultNewActivity screen = openAssessment();

        // Several days to more than half the days: 2 + 2 + 1 + 2.
        answer(screen, 2, 2, 1, 2);
        screen.findViewById(R.id.btn_confirm).performClick();
        waitForText(screen, "Scoring: 6 - 8");
        JsonObject result = server().state().phqResults.get(server().state().phqResults.size() - 1);
        assertEquals(member.id, result.get("member_id").getAsString());
        assertEquals(7, result.get("score").getAsInt());
        clickText(screen, screen.getString(R.string.next));

        // The reading the server picked, then on to booking.
        fragment(screen, InAppContentFragment.class);
        waitForText(screen, "Understanding stress and anxiety");
        screen.findViewById(R.id.btn_group_bottom).findViewById(R.id.btn_book_appointment).performClick();

        fragment(screen, SelectConsultationTypeFragment.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text_based_recommend_badge).getVisibility());
        screen.findViewById(R.id.tbtc_container).performClick();
        fragment(screen, BookingFormFragment.class);
        assertTrue(member.profile.get("is_access_thinkwell").getAsBoolean());
    }

    @Test
    public void skippedAssessmentIsNotScored() {
        Account member = verifiedMember("j21-skip");
        PreConsultNewActivity screen = openAssessment();

        screen.findViewById(R.id.btn_skip).performClick();
        fragment(screen, InAppContentFragment.class);
        JsonObject result = server().state().phqResults.get(server().state().phqResults.size() - 1);
        assertEquals(member.id, result.get("member_id").getAsString());
        assertTrue(result.get("skipped").getAsBoolean());
    }

    @Test
    public void secondChatConsultIsRefused() {
        Account member = verifiedMember("j21-booked");
        JsonObject booked = ConsultBookings.inConsult(server().state(), member, "Ong Kai", true);
        ConsultBookings.update(server().state(), booked, "status_value", 1);
        PreConsultNewActivity screen = openAssessment();

        screen.findViewById(R.id.btn_skip).performClick();
        fragment(screen, InAppContentFragment.class);
        screen.findViewById(R.id.btn_group_bottom).findViewById(R.id.btn_book_appointment).performClick();
        fragment(screen, SelectConsultationTypeFragment.class);
        screen.findViewById(R.id.tbtc_container).performClick();
        waitForText(screen, "You have an upcoming chat consultation");
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof BookingFormFragment && f.isVisible()));
    }

    /** A member whose identity is verified (NRIC with both card photos, gender), as booking needs. */
    private Account verifiedMember(String name) {
        Account member = signIn(name);
        synchronized (server().state()) {
            member.profile.addProperty("nric_fin", "S1234567D");
            member.profile.addProperty("type_id", 1);
            member.profile.addProperty("front_identification_card_photo", "nric-front.jpg");
            member.profile.addProperty("back_identification_card_photo", "nric-back.jpg");
            member.profile.addProperty("gender", "Female");
            member.profile.addProperty("gender_db", "2");
        }
        return member;
    }

    /** The mental-wellness screen the app opens for a verified member, past its emergency prompt. */
    private PreConsultNewActivity openAssessment() {
        MainActivity main = launchToMain();
        Navigator.showMicroSitePreConsultNewScreen(main, 2, MasterDataUtils.getInstance().getProfileInfo());
        PreConsultNewActivity screen = next(PreConsultNewActivity.class);
        fragment(screen, PHQ4Fragment.class);
        clickText(screen, screen.getString(R.string.proceed_on_whitecoat));
        waitForText(screen, "Feeling nervous, anxious or on edge");
        return screen;
    }

    /** Taps one answer per question row, 0 (not at all) to 3 (nearly every day). */
    private void answer(PreConsultNewActivity screen, int... scores) {
        ViewGroup questions = screen.findViewById(R.id.question_container);
        for (int i = 0; i < scores.length; i++) {
            questions.getChildAt(i).findViewById(ANSWERS[scores[i]]).performClick();
        }
    }
}
