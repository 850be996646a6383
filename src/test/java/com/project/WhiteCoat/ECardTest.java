package com.project.WhiteCoat;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.dialog.DialogPatientECard;
import com.project.WhiteCoat.presentation.fragment.MoreFragment;

import org.junit.Test;

import stubs.server.Account;

/**
 * The patient e-card from the More tab: the member's own card first, then a card for each
 * company or insurer that covers them.
 */
public class ECardTest extends FamilyScreens {

    @Test
    public void eCardShowsMemberThenInsurerCard() {
        Account member = signIn("ecard-member");
        server().state().benefits.enrol(2, "S7654321Z", "POL-5501");
        // the member added the insurer's profile earlier (BenefitsTest adds one as the app does)
        server().state().benefits.addEnrolledProfile(2, member.id, "S7654321Z");
        MainActivity main = launchToMain();
        tap(main.findViewById(R.id.lblTab4Title));
        tap(fragment(main, MoreFragment.class).requireView().findViewById(R.id.tv_view_e_card));

        DialogPatientECard eCard = fragment(main, DialogPatientECard.class);
        waitUntil("the member's card", () -> textsOf(eCard.requireView()).contains("| ecard-member |"));

        // the next card, as a swipe brings it
        RecyclerView cards = eCard.requireView().findViewById(R.id.rcv_content);
        cards.scrollToPosition(1);
        waitUntil("the insurer's card", () -> textsOf(eCard.requireView()).contains("| Shield Insurance Ltd |"));
        String shown = textsOf(eCard.requireView());
        assertTrue(shown, shown.contains("| POL-5501 |"));
        assertTrue(shown, shown.contains("| S7654321Z |"));
    }

    @Test
    public void turningThePhoneKeepsTheECard() {
        signIn("ecard-turn");
        MainActivity main = launchToMain();
        tap(main.findViewById(R.id.lblTab4Title));
        tap(fragment(main, MoreFragment.class).requireView().findViewById(R.id.tv_view_e_card));
        fragment(main, DialogPatientECard.class);
        // turning the phone builds the screen and the e-card anew, still with the member's card
        MainActivity turned = (MainActivity) controllerOf(main).recreate().get();
        DialogPatientECard eCard = fragment(turned, DialogPatientECard.class);
        waitUntil("the member's card", () -> textsOf(eCard.requireView()).contains("| ecard-turn |"));
    }
}
