package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.booking.get_started.BookingFormFragment;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.PreConsultNewActivity;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.SelectTimeSlotFragment;
import com.project.WhiteCoat.presentation.fragment.tbtc.InAppContentFragment;
import com.project.WhiteCoat.presentation.fragment.tbtc.PHQ4Fragment;
import com.project.WhiteCoat.presentation.fragment.tbtc.SelectConsultationTypeFragment;

import org.junit.Test;

import java.util.List;

import stubs.server.Account;

/**
 * J21: the mental-wellness pre-assessment (PHQ-4) the home's Mental Wellness tile opens, its
 * reading, and the choice of chat or video; a chat consult is then booked in a free slot.
 */
public class MentalWellnessTest extends BookingFlow {

    private static final int[] ANSWERS = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4};

    @Test
    public void assessmentScoredThenChatBooked() {
        Account member = chatMember("j21-phq");
        PreConsultNewActivity screen = openAssessment();

        // Several days to more than half the days: 2 + 2 + 1 + 2.
        answer(screen, 2, 2, 1, 2);
        tap(screen.findViewById(R.id.btn_confirm));
        waitForText(screen, "Scoring: 6 - 8");
        JsonObject result = server().state().phqResults.get(server().state().phqResults.size() - 1);
        assertEquals(member.id, result.get("member_id").getAsString());
        assertEquals(7, result.get("score").getAsInt());
        clickText(screen, screen.getString(R.string.next));

        // The reading the server picked, then on to booking.
        fragment(screen, InAppContentFragment.class);
        waitForText(screen, "Understanding stress and anxiety");
        tap(screen.findViewById(R.id.btn_group_bottom).findViewById(R.id.btn_book_appointment));

        fragment(screen, SelectConsultationTypeFragment.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text_based_recommend_badge).getVisibility());
        clickText(screen, screen.getString(R.string.view_tbtc_title));
        fragment(screen, BookingFormFragment.class);
        assertTrue(member.profile.get("is_access_thinkwell").getAsBoolean());

        // The chat is for the member, paid by the employer's benefit, in the first free slot.
        click(screen, R.id.ll_myself_layout);
        chooseCoverage(screen, "Acme Corporation");
        awaitText(screen, "10 Anson Road, Singapore, 079903");
        // Continue turns on once the server has checked the benefit.
        await("Continue on", () -> screen.findViewById(R.id.btnContinue).isEnabled());
        click(screen, R.id.btnContinue);
        SelectTimeSlotFragment slots = fragment(screen, SelectTimeSlotFragment.class);
        RecyclerView times = view(slots, R.id.rcv_timeslot);
        TextView confirm = view(slots, R.id.btn_confirm);
        // With no slot left today the button offers the next free day.
        await("the chat's time slots", () -> times.getChildCount() > 0 || confirm.getText().toString().equals(screen.getString(R.string.ok)));
        if (times.getChildCount() == 0) {
            tap(confirm);
            await("the next free day's slots", () -> times.getChildCount() > 0);
        }
        tap(times.getChildAt(0));
        tap(confirm);
        clickText(screen, screen.getString(R.string.ok));
        await("the chat booked", () -> chatOf(member) != null);
        JsonObject chat = chatOf(member);
        assertEquals(1, chat.get("status_value").getAsInt());
        assertEquals(3, chat.get("appointment_type").getAsInt());
    }

    @Test
    public void skippedAssessmentIsNotScored() {
        Account member = chatMember("j21-skip");
        PreConsultNewActivity screen = openAssessment();

        tap(screen.findViewById(R.id.btn_skip));
        fragment(screen, InAppContentFragment.class);
        JsonObject result = server().state().phqResults.get(server().state().phqResults.size() - 1);
        assertEquals(member.id, result.get("member_id").getAsString());
        assertTrue(result.get("skipped").getAsBoolean());
    }

    @Test
    public void secondChatConsultIsRefused() {
        Account member = chatMember("j21-booked");
        // A chat booked for tomorrow.
        JsonObject booked = ConsultBookings.inConsult(server().state(), member, "Ong Kai", true);
        ConsultBookings.update(server().state(), booked, "status_value", 1);
        ConsultBookings.update(server().state(), booked, "appointment_time", ConsultBookings.utc(System.currentTimeMillis() + 86_400_000L));
        PreConsultNewActivity screen = openAssessment();

        tap(screen.findViewById(R.id.btn_skip));
        fragment(screen, InAppContentFragment.class);
        tap(screen.findViewById(R.id.btn_group_bottom).findViewById(R.id.btn_book_appointment));
        fragment(screen, SelectConsultationTypeFragment.class);
        clickText(screen, screen.getString(R.string.view_tbtc_title));
        waitForText(screen, "You have an upcoming chat consultation");
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof BookingFormFragment && f.isVisible()));
    }

    /**
     * A member who may book a chat: identity verified, an employer's benefit that pays for it, and
     * the place they consult from known from an earlier booking.
     */
    private Account chatMember(String name) {
        Account member = verifiedMember(name);
        JsonObject address = new JsonObject();
        address.addProperty("location_address", "10 Anson Road");
        address.addProperty("location_postal_code", "079903");
        address.addProperty("location_country", "Singapore");
        synchronized (server().state()) {
            member.profile.add("consult_address", address);
            server().state().benefits.enrol(1, "ACME-" + name, "");
            server().state().benefits.addEnrolledProfile(1, member.id, "ACME-" + name);
        }
        return member;
    }

    /**
     * From the home's Mental Wellness tile: past the emergency prompt and the note on rates to the
     * questionnaire, and past its own emergency prompt.
     */
    private PreConsultNewActivity openAssessment() {
        MainActivity main = home();
        later(1500);
        tap(main, "Mental Wellness");
        clickText(main, main.getString(R.string.proceed_on_whitecoat));
        clickText(main, main.getString(R.string.ok));
        PreConsultNewActivity screen = nextLater(PreConsultNewActivity.class);
        fragment(screen, PHQ4Fragment.class);
        clickText(screen, screen.getString(R.string.proceed_on_whitecoat));
        waitForText(screen, "Feeling nervous, anxious or on edge");
        return screen;
    }

    /** Taps one answer per question row, 0 (not at all) to 3 (nearly every day). */
    private void answer(PreConsultNewActivity screen, int... scores) {
        ViewGroup questions = screen.findViewById(R.id.question_container);
        for (int i = 0; i < scores.length; i++) {
            tap(questions.getChildAt(i).findViewById(ANSWERS[scores[i]]));
        }
    }

    /** The member's chat consult on the server, once booked. */
    private static JsonObject chatOf(Account member) {
        List<JsonObject> bookings = bookingsOf(member);
        for (JsonObject booking : bookings) {
            if (booking.has("booking_consultation_type") && booking.get("booking_consultation_type").getAsInt() == 6
                    && booking.get("status_value").getAsInt() == 1 && booking.has("appointment_time")) {
                return booking;
            }
        }
        return null;
    }
}
