/*
 * Drives the GP booking form end to end against the stubbed server in the test process, then
 * checks both the screens and the bookings that server records. Each test first seeds server state
 * (members, benefits, promo codes, which doctors are online), then opens the app and walks the
 * pre-consult form page by page. The form steps that several tests share sit in openGpForm,
 * nextPage and uploadARashPhoto. bookingOf and photosOfDraft read the server's copy of the
 * member's booking. Server state is set before the app opens so the app reads it on its first
 * calls.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.PreConsultNewActivity;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.SelectDrugAllergiesFragment;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.SelectSymptomsFragment;
import com.project.WhiteCoat.presentation.custom_view.SymptomItemNewView;
import com.project.WhiteCoat.presentation.fragment.booking_status.BookingStatusFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import stubs.server.Account;

/** An on-demand GP video consult booked through the pre-consult form. */
public class BookGpConsultTest extends BookingFlow {

    @Test
    public void bookGpVideoConsultWithSymptomPhoto() {
        Account member = verifiedMember("gp-book");
        // An upfront promo code the member applied earlier gives way to the coverage chosen in the form.
        server().state().benefits.addPromoCode("GPWELCOME", "Welcome offer", 5);
        // Marking the code as applied before the form opens sets up the last assertion, which
        // expects choosing coverage in the form to clear this entry.
        server().state().benefits.appliedPromoCodes.put(member.id, "GPWELCOME");
        MainActivity main = home();
        PreConsultNewActivity pre = openGpForm(main);

        tap(pre, "Fever");
        // The chosen symptom is outlined; the outline's clear middle leaves its word on the white.
        View fever = withExactText(pre.getWindow().getDecorView(), "Fever");
        while (!(fever instanceof SymptomItemNewView)) fever = (View) fever.getParent();
        // The outline is the first child of the symptom item's parent, drawn behind the item, so
        // it is checked there rather than inside the item.
        View frame = ((ViewGroup) fever.getParent()).getChildAt(0);
        assertTrue(frame.isShown());
        // Color.alpha takes the top byte of the ARGB int, so a fill such as 0x00FFFFFF gives 0: a
        // see-through middle, not a solid chip over the word.
        assertEquals(0, Color.alpha(fillColourOf(frame)));
        uploadARashPhoto(pre, member);
        // Three pages lie between the symptoms and drug allergies; the fragment check after them
        // fails if any Next did not advance.
        nextPage(pre);
        nextPage(pre);
        nextPage(pre);
        fragment(pre, SelectDrugAllergiesFragment.class);
        click(pre, R.id.btn_next);
        // The form finishes itself once it has sent the booking, so isFinishing marks the
        // submission.
        await("the form sent", pre::isFinishing);

        // Hands the finished form's result back to the main screen under the request code it was
        // started with, which brings up the booking status.
        returnTo(main, pre, Navigator.REQUEST_PRE_CONSULT);
        fragment(main, BookingStatusFragment.class);
        awaitText(main, main.getString(R.string.lbl_waiting_in_queue));
        JsonObject booking = bookingOf(member);
        // 1 is the status the server holds while the booking waits in the queue, matching the text
        // awaited above; an unsent draft stays 0.
        assertEquals(1, booking.get("status_value").getAsInt());
        assertEquals("Fever", booking.getAsJsonArray("symptoms").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(1, booking.getAsJsonArray("symptoms_photos").size());
        // Shows the coverage chosen in the form replaced the promo code applied earlier.
        assertFalse(server().state().benefits.appliedPromoCodes.containsKey(member.id));
    }

    @Test
    public void photoDeletedInItsReviewLeavesTheDraft() {
        Account member = verifiedMember("gp-unphoto");
        PreConsultNewActivity pre = openGpForm(home());
        uploadARashPhoto(pre, member);
        // The member opens the photo and deletes it there: the doctor does not get it.
        tap(((ViewGroup) pre.findViewById(R.id.chipGroup)).getChildAt(0));
        clickInDialog(R.id.deleteLayout);
        // The draft lives on the server, so the count is polled until the delete call lands there.
        await("the photo off the draft", () -> photosOfDraft(member) == 0);
    }

    /** Picks a photo from the phone's album for the symptoms, and waits until the draft holds it. */
    private void uploadARashPhoto(PreConsultNewActivity pre, Account member) {
        // Photo access is granted before the upload tap so no permission prompt stands between the
        // tap and the album choice.
        allowPhotos();
        click(pre, R.id.rl_uploadLayout);
        clickInDialog(R.id.lblAlbum);
        // The album's reply goes straight to the form as a result whose data URI is the picked
        // photo.
        deliverResult(pre, 1010, Activity.RESULT_OK, new Intent().setData(photoOnPhone("rash.jpg")));
        await("the photo on the draft", () -> photosOfDraft(member) == 1);
        // Lets the form settle after the upload before the caller's next tap, at the same pace as
        // nextPage.
        later(700);
    }

    @Test
    public void drugAllergyWithoutReactionIsNotSent() {
        Account member = verifiedMember("gp-allergy");
        PreConsultNewActivity pre = openGpForm(home());
        nextPage(pre);
        nextPage(pre);
        nextPage(pre);
        SelectDrugAllergiesFragment allergies = fragment(pre, SelectDrugAllergiesFragment.class);
        ((TextView) allergies.requireView().findViewById(R.id.medicineReactionAutoCompeteTextView)).setText("Penicillin");
        click(pre, R.id.btn_next);
        awaitText(pre, pre.getString(R.string.fill_drug_allergy_reaction_prompt));
        assertFalse(pre.isFinishing());
        assertEquals(0, bookingOf(member).get("status_value").getAsInt());
    }

    @Test
    public void noGpOnlineShowsDoctorUnavailable() {
        Account member = verifiedMember("gp-closed");
        List<String> online = new ArrayList<>();
        // Only GP doctors (specialisation 0) that are online now are collected, so the finally
        // block brings back exactly those.
        for (JsonObject doctor : server().state().clinic.doctors) {
            if (doctor.get("specialisation_id").getAsInt() == 0 && doctor.get("online").getAsBoolean()) {
                online.add(doctor.get("id").getAsString());
            }
        }
        online.forEach(id -> server().state().clinic.setOnline(id, false));
        // The finally block puts the doctors back online even when an assertion fails.
        try {
            MainActivity main = home();
            later(1500);
            tap(main, "General Practitioner");
            awaitText(main, main.getString(R.string.text_doctor_unavailable));
            // The unavailable message comes with no booking made for the member.
            assertTrue(bookingsOf(member).isEmpty());
        } finally {
            online.forEach(id -> server().state().clinic.setOnline(id, true));
        }
    }

    @Test
    public void memberBooksWithTheirEmployersBenefit() {
        Account member = verifiedMember("gp-benefit");
        JsonObject benefit;
        // Holding the state's lock makes the enrolment and the member's profile appear together to
        // any other code that locks the same object.
        synchronized (server().state()) {
            server().state().benefits.enrol(1, "ACME-GP", "");
            // The returned profile's id is what the booking must carry in member_corporate_id at
            // the end.
            benefit = server().state().benefits.addEnrolledProfile(1, member.id, "ACME-GP");
        }
        MainActivity main = home();
        PreConsultNewActivity pre = gpFormForMyself(main);
        // the child's picture shows on its grey button
        assertTrue(iconContrast(((ViewGroup) pre.findViewById(R.id.ll_mychild_layout)).getChildAt(0)) >= 3);
        chooseCoverage(pre, "Acme Corporation");
        awaitText(pre, "10 Anson Road, Singapore, 079903");
        // the benefit's price details read its name, then each title with its value at the row's end
        click(pre, R.id.iv_info);
        // dialogWith finds the shown dialog that holds the benefit's info view; the searches below
        // stay inside its window.
        View details = dialogWith(R.id.item_profile_groupInfo).getWindow().getDecorView(), coPayment = withExactText(details, "CO PAYMENT");
        // topDown checks the benefit's name sits above the CO PAYMENT title; beside checks the
        // title and 10.00 share a row.
        assertTrue(topDown(withExactText(details, "Acme Corporation"), coPayment) && beside(coPayment, withExactText(details, "10.00")));
        closeDialog("Acme Corporation Pte Ltd", pre.getString(R.string.lbl_close));
        click(pre, R.id.btnContinue);
        fragment(pre, com.project.WhiteCoat.presentation.fragment.doctorlisting.DoctorListFragment.class);
        click(pre, R.id.btn_next_consult);
        fragment(pre, SelectSymptomsFragment.class);
        // a symptom not yet chosen shows its picture on the white page
        View fever = withExactText(pre.getWindow().getDecorView(), "Fever");
        while (!(fever instanceof SymptomItemNewView)) fever = (View) fever.getParent();
        assertTrue(iconContrast(fever.findViewById(R.id.imv_icon)) >= 3);
        tap(pre, "Fever");
        later(700);
        nextPage(pre);
        nextPage(pre);
        nextPage(pre);
        fragment(pre, SelectDrugAllergiesFragment.class);
        click(pre, R.id.btn_next);
        await("the form sent", pre::isFinishing);
        // The sent booking names the enrolled benefit profile, not the member's own account.
        assertEquals(benefit.get("id").getAsString(), bookingOf(member).get("member_corporate_id").getAsString());
    }

    @Test
    public void insuranceAwaitingVerificationHasItsMailSentAgain() {
        Account member = verifiedMember("gp-verify");
        JsonObject insurance;
        synchronized (server().state()) {
            server().state().benefits.enrol(2, "SHIELD-GP", "P-GP");
            insurance = server().state().benefits.addEnrolledProfile(2, member.id, "SHIELD-GP");
            // The insurer waits for the member to confirm the policy's email address.
            insurance.addProperty("status", "0");
        }
        MainActivity main = home();
        PreConsultNewActivity pre = gpFormForMyself(main);
        chooseCoverage(pre, "Shield Insurance");
        awaitText(pre, pre.getString(R.string.verify_email_message));
        // Choosing an insurance whose status is 0 made the app ask the server to send the
        // verification mail exactly once.
        assertEquals(1, insurance.get("verification_mails").getAsInt());
    }

    @Test
    public void expiredBenefitIsToldAndTheMemberLeavesByOk() {
        Account member = verifiedMember("gp-expired");
        synchronized (server().state()) {
            server().state().benefits.enrol(1, "ACME-GP-ENDED", "");
            // The employer's cover ended before this booking.
            server().state().benefits.addEnrolledProfile(1, member.id, "ACME-GP-ENDED").addProperty("policy_end_date", "2024-12-31");
        }
        PreConsultNewActivity pre = gpFormForMyself(home());
        chooseCoverage(pre, "Acme Corporation");
        // the server's refusal shows over the benefit's own dialog
        closeDialog(pre.getString(R.string.alert), pre.getString(R.string.ok));
        String message = pre.getString(R.string.lbl_expired_info1);
        View dialog = dialogWith(R.id.lbl_benefit_info).getWindow().getDecorView();
        // it reads its title, its message, then the OK that lets the member go on
        View ok = withExactText(dialog, pre.getString(R.string.ok));
        // Checking ok for null first keeps topDown from getting a missing button; the three must
        // read title, message, OK from top to bottom.
        assertTrue(ok != null && topDown(withText(dialog, pre.getString(R.string.lbl_benefit_expired_title)), withText(dialog, message), ok));
        closeDialog(message, pre.getString(R.string.ok));
    }

    @Test
    public void indonesianMemberFindsTheirPromoCodeInTheForm() {
        Account member = verifiedMember("gp-indo");
        synchronized (server().state()) {
            // Residence and promo code are set under one lock so the app never reads one without
            // the other.
            member.profile.addProperty("country_of_residence", stubs.server.Orders.INDONESIA);
            server().state().benefits.addPromoCode("GPINDO", "First consult", 10000);
            server().state().benefits.appliedPromoCodes.put(member.id, "GPINDO");
        }
        // Places the phone in Indonesia, matching the member's residence.
        deviceAt("ID", "Jalan Sudirman 1, Jakarta", "10220", -6.2088, 106.8456);
        MainActivity main = launchToMain();
        // The booking home must show before the GP tile is awaited on it.
        fragment(main, com.project.WhiteCoat.presentation.fragment.booking.BookingSingFragment.class);
        awaitText(main, "General Practitioner");
        PreConsultNewActivity pre = gpFormForMyself(main);
        awaitText(pre, "GPINDO");
        // Unlike coverage chosen in the form, showing the form leaves the applied code on the
        // server.
        assertEquals("GPINDO", server().state().benefits.appliedPromoCodes.get(member.id));
    }

    @Test
    public void turningThePhoneKeepsTheInviteOfAChildOverSixteen() {
        Account member = verifiedMember("gp-child-over16");
        // A child aged 17 makes the form show the over-16 dialog once picked.
        FamilyScreens.child(member, "Leo", 17);
        MainActivity main = home();
        later(1500);
        tap(main, "General Practitioner");
        PreConsultNewActivity pre = nextLater(PreConsultNewActivity.class);
        click(pre, R.id.ll_mychild_layout);
        // The row is matched by the ProfileInfo's first name, not by its position in the list.
        pickRow((android.widget.AutoCompleteTextView) pre.findViewById(R.id.tvChildList), "Leo",
                item -> "Leo".equals(((com.project.WhiteCoat.remote.response.profile.ProfileInfo) item).getFirstName()));
        fragment(pre, com.project.WhiteCoat.presentation.dialog.DialogChildOver16.class);
        // turning the phone builds the form and the invite anew, still for the same child
        PreConsultNewActivity turned = (PreConsultNewActivity) controllerOf(pre).recreate().get();
        // After recreate the invite text is formatted again with the same child's name.
        awaitText(turned, turned.getString(R.string.turn_18_, "Leo"));
    }

    /** GP tile, then the form, then the next free GP. */
    private PreConsultNewActivity openGpForm(MainActivity main) {
        // gpDoctorList opens the form at its doctor list; Next there takes the next free GP and
        // moves on to the symptoms page.
        PreConsultNewActivity pre = gpDoctorList(main);
        click(pre, R.id.btn_next_consult);
        fragment(pre, SelectSymptomsFragment.class);
        return pre;
    }

    /** Next (or skip) on a page of the form, at a person's pace. */
    private void nextPage(Activity pre) {
        click(pre, R.id.btn_next);
        // A pause after each Next lets the page change finish before the next tap.
        later(700);
    }

    private static JsonObject bookingOf(Account member) {
        // The tests that call this make one booking, so the first one the server holds is the
        // form's.
        return bookingsOf(member).get(0);
    }

    private static int photosOfDraft(Account member) {
        JsonObject booking = bookingOf(member);
        // A booking with no photos key counts as 0, so the wait for a deleted photo also ends when
        // the server drops the field.
        return booking.has("symptoms_photos") ? booking.getAsJsonArray("symptoms_photos").size() : 0;
    }
}
