package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.BenefitSubscriptionActivity;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.SelectProfileActivity;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.PreConsultNewActivity;
import com.project.WhiteCoat.presentation.activities.citi_family_programme.CitiSubscriptionActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.fragment.BenefitAndSubscription;
import com.project.WhiteCoat.presentation.fragment.ConfirmProfileTypeFragment;
import com.project.WhiteCoat.presentation.fragment.ManageProfileFragment;
import com.project.WhiteCoat.presentation.fragment.MoreFragment;
import com.project.WhiteCoat.presentation.fragment.ProfileFragment;
import com.project.WhiteCoat.presentation.fragment.SelectProfileTypeFragment;
import com.project.WhiteCoat.presentation.fragment.list_profile.ListProfileFragment;
import com.project.WhiteCoat.presentation.fragment.subscription_profile.ActiveSubscriptionFragment;
import com.project.WhiteCoat.presentation.fragment.subscription_profile.DependantInvitationFragment;
import com.project.WhiteCoat.utils.SharedManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


import stubs.server.Account;
import stubs.server.NotificationApi;
import stubs.server.Orders;

/**
 * Benefits that pay for consultations: the family programme subscription activated by code
 * with children invited onto it and taken off again, corporate profiles added by the identifier
 * the company enrolled, upfront promo codes; and the checks these rest on.
 */
public class BenefitsTest extends FamilyScreens {

    @Test
    public void familyProgrammeActivatedThenChildInvited() {
        Account member = signIn("benefits-citi");
        child(member, "Olive", 7);
        server().state().benefits.addActivationCode("CITI-FAMILY-1");

        MainActivity main = launchToMain();
        CitiSubscriptionActivity citi = openFamilyProgramme(main);
        ActiveSubscriptionFragment activate = activateScreen(citi);
        ((EditText) activate.requireView().findViewById(R.id.edt_activate_code)).setText("CITI-FAMILY-1");
        tap(activate.requireView().findViewById(R.id.btn_next));
        ok(citi.getString(R.string.activation_code_applied_successfully));

        fragment(citi, ManageProfileFragment.class);
        openCard(citi, "Family Programme");
        tapRow(citi, R.id.select_profile_rvProfile, "Family Programme", R.id.ln_add_dependant);
        DependantInvitationFragment invite = fragment(citi, DependantInvitationFragment.class);
        tapRow(citi, R.id.family_information_rvMembers, "Olive");
        tap(invite.requireView().findViewById(R.id.btn_next));

        // Back on the programme's list, its card shows the child on the subscription.
        ManageProfileFragment programme = fragment(citi, ManageProfileFragment.class);
        await("Olive on the programme's card", () -> withText(programme.requireView(), "Olive") != null);
        assertEquals(member.id, server().state().benefits.activationCodes.get("CITI-FAMILY-1"));
    }

    /** From the profile screen's corporate profiles: the member's own benefits, then one added. */
    @Test
    public void corporateProfileAddedWithEnrolledId() {
        Account member = signIn("benefits-corporate");
        server().state().benefits.enrol(1, "ACME-0042", null);
        MainActivity main = launchToMain();
        tapPush(main, NotificationApi.push(server().state(), member, 14, "Benefits", "Your employer now covers your consultations.", null));

        SelectProfileActivity select = addProfileFromBenefits(main);
        ConfirmProfileTypeFragment confirm = confirmScreen(select, "Acme Corporation");
        // the bar's close button says Close
        assertNotNull(withExactText(select.findViewById(R.id.toolbar), select.getString(R.string.lbl_close)));
        ((CustomEditView) confirm.requireView().findViewById(R.id.profile_type_confirm_etNRIC)).setText("ACME-0042");
        tap(confirm.requireView().findViewById(R.id.rb_insurance_agree));
        tap(confirm.requireView().findViewById(R.id.profile_type_confirm_btnConfirm));

        waitUntil("the picker to close", select::isFinishing);
        returnTo(main);
        waitForText(main, "Acme Corporation Pte Ltd");
    }

    /**
     * From the booking form's coverage list, the row that adds a promo code or benefit: the promo
     * box. The form measures its text with the app's bold font, as on a phone (native graphics).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void upfrontPromoCodeApplied() {
        verifiedMember("benefits-promo", Orders.INDONESIA);
        server().state().benefits.addPromoCode("BENEFITS-SAVE10", "10% off the consultation", 10);
        MainActivity main = launchToMain();
        await("the GP tile", () -> withExactText(main.getWindow().getDecorView(), "General Practitioner") != null);
        later(1500);
        clickText(main, "General Practitioner");
        // The main screen asked for the phone's location on its start; the member left it unanswered.
        PreConsultNewActivity form = nextLater(PreConsultNewActivity.class);
        tap(form.findViewById(R.id.ll_myself_layout));
        chooseCoverage(form, "the row that adds a promo code or benefit", profile -> "-1".equals(profile.id));
        BenefitSubscriptionActivity screen = next(BenefitSubscriptionActivity.class);
        BenefitAndSubscription benefits = fragment(screen, BenefitAndSubscription.class);

        ((CustomEditView) benefits.requireView().findViewById(R.id.edt_promoCode)).setText("BENEFITS-SAVE10");
        tap(benefits.requireView().findViewById(R.id.btn_applyPromo));

        waitUntil("the code kept for the booking", () -> SharedManager.getInstance().getString("promo_code").contains("BENEFITS-SAVE10"));
        assertFalse(SharedManager.getInstance().getBoolean("promo_code_remove", true));
        assertTrue(server().state().benefits.appliedPromoCodes.containsValue("BENEFITS-SAVE10"));
    }

    // ---- rules and error paths

    /** An identifier the company did not enrol is refused; the server's message shows and nothing is added. */
    @Test
    public void corporateIdNotEnrolledIsRefused() {
        Account member = signIn("benefits-not-enrolled");
        MainActivity main = launchToMain();
        tapPush(main, NotificationApi.push(server().state(), member, 14, "Benefits", "Add the benefits your employer gives you.", null));
        SelectProfileActivity select = addProfileFromBenefits(main);
        ConfirmProfileTypeFragment confirm = confirmScreen(select, "Acme Corporation");
        ((CustomEditView) confirm.requireView().findViewById(R.id.profile_type_confirm_etNRIC)).setText("ACME-9999");
        tap(confirm.requireView().findViewById(R.id.rb_insurance_agree));
        tap(confirm.requireView().findViewById(R.id.profile_type_confirm_btnConfirm));

        dialogShowing("Acme Corporation Pte Ltd has no member with the ID ACME-9999.");
        assertFalse(select.isFinishing());
        assertTrue(server().state().benefits.profiles.values().stream()
                .noneMatch(p -> member.id.equals(p.get("holder_id").getAsString())));
    }

    /** A code that was already used activates nothing; the app says it was not applied. */
    @Test
    public void usedActivationCodeIsRefused() {
        Account other = member("benefits-code-owner", "Hana");
        subscription(other, "USED-FAMILY-1", 3);
        signIn("benefits-used-code");
        CitiSubscriptionActivity citi = openFamilyProgramme(launchToMain());
        ActiveSubscriptionFragment activate = activateScreen(citi);
        ((EditText) activate.requireView().findViewById(R.id.edt_activate_code)).setText("USED-FAMILY-1");
        tap(activate.requireView().findViewById(R.id.btn_next));

        dialogShowing("This activation code has already been used.");
        assertEquals(other.id, server().state().benefits.activationCodes.get("USED-FAMILY-1"));
    }

    /** Picking more family members than places left stops in the app, before any invitation. */
    @Test
    public void dependantsOverTheLimitAreStopped() {
        Account member = signIn("benefits-limit");
        child(member, "Ivy", 5);
        child(member, "Jack", 8);
        JsonObject profile = subscription(member, "LIMIT-FAMILY-1", 1);
        CitiSubscriptionActivity citi = openFamilyProgramme(launchToMain());
        fragment(citi, ManageProfileFragment.class);
        openCard(citi, "Family Programme");
        tapRow(citi, R.id.select_profile_rvProfile, "Family Programme", R.id.ln_add_dependant);
        DependantInvitationFragment invite = fragment(citi, DependantInvitationFragment.class);
        tapRow(citi, R.id.family_information_rvMembers, "Ivy");
        tapRow(citi, R.id.family_information_rvMembers, "Jack");
        tap(invite.requireView().findViewById(R.id.btn_next));

        dialogShowing(citi.getString(R.string.reach_max_dependants));
        assertEquals(0, profile.getAsJsonArray("dependants").size());
    }

    /** Turning the phone on the invitation screen keeps the programme the children are invited onto. */
    @Test
    public void turningThePhoneOnTheInvitationScreen() {
        Account member = signIn("benefits-invite-turn");
        child(member, "Olive", 7);
        JsonObject profile = subscription(member, "TURN-FAMILY-1", 3);
        CitiSubscriptionActivity citi = openFamilyProgramme(launchToMain());
        fragment(citi, ManageProfileFragment.class);
        openCard(citi, "Family Programme");
        tapRow(citi, R.id.select_profile_rvProfile, "Family Programme", R.id.ln_add_dependant);
        fragment(citi, DependantInvitationFragment.class);

        // turning the phone: the screen opens the programme's list again over the kept screens,
        // and back returns to the invitation
        CitiSubscriptionActivity turned = (CitiSubscriptionActivity) controllerOf(citi).recreate().get();
        fragment(turned, ManageProfileFragment.class);
        tap(turned.findViewById(R.id.appBar_btnBack));
        DependantInvitationFragment invite = fragment(turned, DependantInvitationFragment.class);
        tapRow(turned, R.id.family_information_rvMembers, "Olive");
        tap(invite.requireView().findViewById(R.id.btn_next));
        waitUntil("Olive invited onto the programme", () -> profile.getAsJsonArray("dependants").size() == 1);
    }

    /** A child taken off the subscription is marked removed on the server. */
    @Test
    public void childTakenOffSubscription() {
        Account member = signIn("benefits-remove");
        JsonObject child = child(member, "Zoe", 6);
        JsonObject profile = subscription(member, "REMOVE-FAMILY-1", 3);
        onSubscription(profile, child.get("id").getAsString(), "Zoe");
        CitiSubscriptionActivity citi = openFamilyProgramme(launchToMain());
        fragment(citi, ManageProfileFragment.class);
        openCard(citi, "Family Programme");
        waitForText(citi, "Zoe");

        tapText(scrollTo(citi, R.id.select_profile_rvProfile, "Zoe"), citi.getString(R.string.remove));
        tap(dialogShowing(citi.getString(R.string.remove_this_dependant_child), R.id.lblCancel).findViewById(R.id.lblCancel));

        waitUntil("the child off the subscription", () ->
                profile.getAsJsonArray("dependants").get(0).getAsJsonObject().get("is_removed").getAsBoolean());
        waitForText(citi, citi.getString(R.string.add_back));
    }

    // ---- steps

    /** The More tab's family programme row. */
    private CitiSubscriptionActivity openFamilyProgramme(MainActivity main) {
        tap(main.findViewById(R.id.lblTab4Title));
        MoreFragment more = fragment(main, MoreFragment.class);
        // the row's title is not in this branch's More tab yet: the row itself is tapped
        tap(more.requireView().findViewById(R.id.pf_citi_family_programme));
        return next(CitiSubscriptionActivity.class);
    }

    /** Taps the card of the subscription to open it. */
    private void openCard(CitiSubscriptionActivity citi, String name) {
        tapRow(citi, R.id.select_profile_rvProfile, name, R.id.item_profile_groupCondense);
    }

    /** The family programme type chosen and Next: the activation code screen. */
    private ActiveSubscriptionFragment activateScreen(CitiSubscriptionActivity citi) {
        SelectProfileTypeFragment types = fragment(citi, SelectProfileTypeFragment.class);
        tapRow(citi, R.id.select_profile_type_rvProfileType, "Family Programme", R.id.item_profile_type_groupCondense);
        tap(types.requireView().findViewById(R.id.btn_next));
        return fragment(citi, ActiveSubscriptionFragment.class);
    }

    /** From the profile screen the push opened: corporate profiles, the member's own, Add profile. */
    private SelectProfileActivity addProfileFromBenefits(MainActivity main) {
        tap(fragment(main, ProfileFragment.class).requireView().findViewById(R.id.pf_corporate_profile));
        tap(fragment(main, ListProfileFragment.class).requireView().findViewById(R.id.lblMyself));
        tap(fragment(main, BenefitAndSubscription.class).requireView().findViewById(R.id.btn_addProfile));
        return next(SelectProfileActivity.class);
    }

    /** In the profile picker, the type chosen and Next: its confirm screen. */
    private ConfirmProfileTypeFragment confirmScreen(SelectProfileActivity select, String typeName) {
        SelectProfileTypeFragment types = fragment(select, SelectProfileTypeFragment.class);
        tapRow(select, R.id.select_profile_type_rvProfileType, typeName, R.id.item_profile_type_groupCondense);
        tap(types.requireView().findViewById(R.id.btn_next));
        return fragment(select, ConfirmProfileTypeFragment.class);
    }
}
