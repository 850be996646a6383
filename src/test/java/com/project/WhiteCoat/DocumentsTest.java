/*
 * Checks a past consult's documents: each test signs in, seeds a consult through records(), may
 * edit its JSON before launch, opens the consult's detail screen and switches between the
 * certificate, memo, medication, receipt and referral tabs. Sharing goes through share(), an
 * option in the share dialog and, for a single document, emailTo(). Results are read from the
 * server's sentEmails list through lastEmail() and from the dialogs that appear. Layout checks
 * measure drawn views (visible rectangles, screen positions, line counts) and not only their text.
 * withPackage and secondReferral extend the seeded consult before the screen loads, and several
 * tests recreate an activity to check what it shows afterwards.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.ReferralLetterDocumentActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.fragment.FilePreviewFragment;
import com.project.WhiteCoat.presentation.fragment.ReferralDocumentFragment;
import com.project.WhiteCoat.presentation.fragment.complete_consultation.CompleteConsultationFragment;
import com.project.WhiteCoat.presentation.fragment.consult_history_detail.HistoryDetailFragment;
import com.project.WhiteCoat.presentation.fragment.indo_sp_receipt.IndoSPReceiptListFragment;
import com.project.WhiteCoat.presentation.fragment.receipt.ReceiptFragment;
import com.project.WhiteCoat.presentation.fragment.referrals_letter.ReferralLettersFragment;
import com.project.WhiteCoat.presentation.fragment.referrals_letter.ReferralLettersListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import java.util.List;

import stubs.server.Account;
import stubs.server.Orders;

/** View and email the consult's documents. */
public class DocumentsTest extends RecordsTestBase {

    @Test
    public void emailTheMcToAnAddressAndViewTheMemoAttachment() {
        Account account = signIn("documents-view");
        // The consult JSON is the server's record, so edits made to it before launchToMain are
        // what the screen loads.
        JsonObject consult = records().addConsult(account, "Tan Mei Ling", "Acute pharyngitis");
        String id = consult.get("id").getAsString();
        MainActivity main = launchToMain();
        HistoryDetailFragment detail = openConsult(main, consult);

        selectTab(detail, main.getString(R.string.medical_certificate_n));
        // a tab not chosen shows its picture on white
        assertTrue(iconContrast(((View) withExactText(view(detail, R.id.tabs), main.getString(R.string.memo)).getParent()).findViewById(R.id.imgIcon)) >= 3);
        share(detail);
        clickText(main, main.getString(R.string.view_lbl_send_pdf));
        emailTo(main, "boss@company.example");
        // The success dialog's OK is tapped before lastEmail reads the newest entry of sentEmails.
        tapOk(dialogWith(main.getString(R.string.email_sent_success)));
        JsonObject email = lastEmail();
        assertEquals("boss@company.example", email.getAsJsonArray("to").get(0).getAsString());
        // The attachment list is compared as JSON text, so it must hold exactly one file, whose
        // name is built from the consult id.
        assertEquals("[\"mc-MC" + id + ".pdf\"]", email.getAsJsonArray("documents").toString());

        // The memo's attachment is a PDF the server serves; the PDF stand-in shows its name and pages.
        selectTab(detail, main.getString(R.string.memo));
        // The memo attachment's name carries the consult id, so the tap finds this consult's file.
        tapText(detail.requireView(), "memo-" + id + ".pdf");
        fragment(main, FilePreviewFragment.class);
        waitForText(main, "memo-" + id + ".pdf (1 pages)");
        // the document takes the screen below its bar down to the foot (not a fixed strip at the top)
        android.graphics.Rect shown = new android.graphics.Rect();
        // getGlobalVisibleRect returns false when nothing is visible, which fails the check;
        // otherwise the visible bottom must equal the decor view's height, so the preview reaches
        // the bottom of the window.
        assertTrue("the PDF down to the foot of the screen", main.findViewById(R.id.pdfView).getGlobalVisibleRect(shown)
                && shown.bottom == main.getWindow().getDecorView().getHeight());
    }

    @Test
    public void theMedicinesOfAConsultWithoutAPartnerCompany() {
        Account account = signIn("documents-nopartner");
        JsonObject consult = records().addConsult(account, "Tan Mei Ling", "Acute pharyngitis");
        // the doctor's clinic is no partner company
        consult.remove("partner_company");
        MainActivity main = launchToMain();
        HistoryDetailFragment detail = openConsult(main, consult);

        selectTab(detail, main.getString(R.string.text_medication));
        waitForText(main, "Paracetamol 500mg");
    }

    @Test
    public void saveTheReceiptToTheGallery() {
        Account account = signIn("documents-gallery");
        JsonObject consult = records().addConsult(account, "Tan Mei Ling", "Acute pharyngitis");
        // the doctor prescribed a second medicine, of the same price
        JsonObject second = consult.getAsJsonArray("prescription").get(0).getAsJsonObject().deepCopy();
        second.addProperty("name", "Cetirizine 10mg");
        consult.getAsJsonArray("prescription").add(second);
        // The totals are set to match: two medicines at 2.50 each give 5.00, and with the 20.00
        // consultation that is 25.00, written to each of the three total fields.
        consult.addProperty("total_cost_prescription", 5.0);
        for (String total : new String[] {"grand_total", "grand_total_included_tax", "grand_total_payment"}) consult.addProperty(total, 25.0);
        MainActivity main = launchToMain();
        HistoryDetailFragment detail = openConsult(main, consult);
        // The camera and image-reading permissions are granted on the Robolectric application, so
        // saving the screenshot later does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);

        // Opened first, its page as tall as the screen, the receipt reads as a bill: the total and its amount show whole when scrolled to
        selectTab(detail, main.getString(R.string.receipt));
        String total = main.getString(R.string.view_insurance_payment_tv_total_incl_title);
        // The title and its amount are matched as adjacent texts written with " | " between them.
        waitForText(main, total + " | $ 25.00");
        View drawn = withExactText(detail.requireView(), total);
        // requestRectangleOnScreen with immediate set to true scrolls the enclosing views so that
        // the whole title is on screen before it is measured.
        drawn.requestRectangleOnScreen(new Rect(0, 0, drawn.getWidth(), drawn.getHeight()), true);
        // The amount is searched only under the title's parent, so it must be the one on the same
        // row; both views must have a height and be fully visible.
        assertTrue("the total drawn on the page", shownWhole(drawn) && shownWhole(withExactText((View) drawn.getParent(), "$ 25.00")));

        // The medicine reads without a package instruction or purchase status that nothing fills.
        selectTab(detail, main.getString(R.string.text_medication));
        waitForText(main, "Paracetamol 500mg");
        // the medicines stand one under the other: a name, then "Instruction" above its words, then the whole quantity
        View medicines = view(detail, R.id.prescriptionListLayout);
        // Each view is looked up only inside the prescription list, so labels with the same text
        // elsewhere on the screen are not matched.
        TextView first = withText(medicines, "Paracetamol 500mg"), quantity = withText(medicines, "Quantity fulfilled: 0 of 10"),
                next = withText(medicines, "Cetirizine 10mg");
        assertTrue("name, Instruction, its words, quantity, next medicine", topDown(first,
                withExactText(medicines, main.getString(R.string.view_lbl_instruction)), withText(medicines, "When needed"), quantity, next));
        // The same x position on screen for both names means the second medicine starts under the
        // first and not beside it.
        int[] firstAt = new int[2], nextAt = new int[2];
        first.getLocationOnScreen(firstAt);
        next.getLocationOnScreen(nextAt);
        assertEquals(firstAt[0], nextAt[0]);
        // The quantity text must fit on one line and not wrap.
        assertEquals(1, quantity.getLayout().getLineCount());
        // assertNull requires that no view at all carries these two labels.
        assertNull(withText(detail.requireView(), main.getString(R.string.view_lbl_package_instruction)));
        assertNull(withText(detail.requireView(), main.getString(R.string.view_tv_purchased_status)));
        selectTab(detail, main.getString(R.string.receipt));
        // each charge beside its amount (20.00 consultation + 2 x 2.50 medicine), and none this office-hours consult lacks
        waitForText(main, total + " | $ 25.00");
        // The amount is searched only under the total title's parent, so it must be the one on the
        // same row.
        View title = withExactText(detail.requireView(), total), amount = withExactText((View) title.getParent(), "$ 25.00");
        assertTrue("the total's amount on its row", amount != null && beside(title, amount));
        // The fee is looked up only when the subtotal title exists, so a missing title fails the
        // assertion with its message and not with a NullPointerException.
        View subtotal = withExactText(detail.requireView(), main.getString(R.string.view_lbl_text_medicines_subtotal)),
                fee = subtotal == null ? null : withExactText((View) subtotal.getParent(), "$ 5.00");
        // 5.00 is the two medicines at 2.50 each.
        assertTrue("the medicines' subtotal beside its title", fee != null && beside(subtotal, fee));
        // This consult is in office hours and has no cdmp charge, so neither of those labels may
        // appear on the receipt.
        assertFalse(texts(main).contains(main.getString(R.string.view_lbl_after_office_hour)));
        assertFalse(texts(main).contains(main.getString(R.string.view_lbl_text_cdmp_subtotal)));
        share(detail);
        // The screenshot option is what saves the image, and the success dialog awaited next
        // confirms it.
        clickText(main, main.getString(R.string.view_lbl_send_screenshot));
        // The server's page image of the receipt goes into the phone's pictures.
        dialogWith(main.getString(R.string.lbl_success_saved_photo));
    }

    @Test
    public void anIndonesianSpecialistConsultShowsItsReceipts() {
        // signInFrom gives the account Indonesian residence, and the consult's country of
        // residence is set to match.
        Account account = signInFrom("documents-indo-receipts", Orders.INDONESIA);
        JsonObject consult = records().addConsult(account, "Tan Mei Ling", "Acute pharyngitis");
        consult.addProperty("patient_country_of_residence", Orders.INDONESIA);
        // With specialisation_id set, the receipt tab shows a list of receipts; the consult test
        // below, which leaves it unset, finds a ReceiptFragment instead.
        consult.addProperty("specialisation_id", 1);
        MainActivity main = launchToMain();
        HistoryDetailFragment detail = openConsult(main, consult);

        // the consultation's receipt and the medicines' receipt, one row each
        selectTab(detail, main.getString(R.string.receipt));
        ViewGroup receipts = view(fragment(main, IndoSPReceiptListFragment.class), R.id.rcv_receipt_list);
        // The consultation receipt and the medicine receipt are each looked up by their titles in
        // the receipt list.
        row(receipts, main.getString(R.string.for_consultation));
        row(receipts, main.getString(R.string.for_med_fulfiment));
    }

    @Test
    public void anIndonesianSpecialistReceiptCountsThePackageInTheMedicinesSubtotal() {
        Account account = signInFrom("documents-indo-package", Orders.INDONESIA);
        JsonObject consult = withPackage(records().addConsult(account, "Tan Mei Ling", "Acute pharyngitis"));
        consult.addProperty("patient_country_of_residence", Orders.INDONESIA);
        consult.addProperty("specialisation_id", 1);
        MainActivity main = launchToMain();
        HistoryDetailFragment detail = openConsult(main, consult);

        selectTab(detail, main.getString(R.string.receipt));
        ViewGroup receipts = view(fragment(main, IndoSPReceiptListFragment.class), R.id.rcv_receipt_list);
        // The medicine receipt's header is tapped before the package name is awaited.
        tapRow(receipts, main.getString(R.string.for_med_fulfiment), R.id.rl_headerLayout);
        waitForText(main, "Flu care package");
        View medicines = row(receipts, main.getString(R.string.for_med_fulfiment));
        // 12.50 is the 2.50 medicine plus the 10.00 package; the subtotal, the bill total and the
        // amount paid all equal it, so this receipt leaves out the consultation fee.
        assertEquals("$ 12.50", ((TextView) medicines.findViewById(R.id.lblSubtotalPrescription)).getText().toString());
        assertEquals("$ 12.50", ((TextView) medicines.findViewById(R.id.lblToalBillPrice)).getText().toString());
        assertEquals("$ 12.50", ((TextView) medicines.findViewById(R.id.lblTotalPaidBy)).getText().toString());
    }

    @Test
    public void anIndonesianConsultReceiptCountsThePackageInTheMedicinesSubtotal() {
        Account account = signInFrom("documents-indo-gp-package", Orders.INDONESIA);
        JsonObject consult = withPackage(records().addConsult(account, "Tan Mei Ling", "Acute pharyngitis"));
        consult.addProperty("patient_country_of_residence", Orders.INDONESIA);
        MainActivity main = launchToMain();
        HistoryDetailFragment detail = openConsult(main, consult);

        selectTab(detail, main.getString(R.string.receipt));
        waitForText(main, "Flu care package");
        // The explicit type argument lets the generic view helper return a TextView, so getText
        // can be called on the result.
        assertEquals("$ 12.50", this.<TextView>view(fragment(main, ReceiptFragment.class), R.id.lblSubtotalPrescription).getText().toString());
    }

    @Test
    public void emailAllDocumentsToMyself() {
        Account account = signIn("documents-all");
        JsonObject consult = records().addConsult(account, "Tan Mei Ling", "Acute pharyngitis");
        MainActivity main = launchToMain();
        HistoryDetailFragment detail = openConsult(main, consult);

        share(detail);
        // The all-files option sends to the account's own address, checked below, without asking
        // for one.
        clickText(main, main.getString(R.string.view_tv_all_file));
        dialogWith(main.getString(R.string.medical_docs_sent_prompt));
        JsonObject email = lastEmail();
        assertEquals(account.email, email.getAsJsonArray("to").get(0).getAsString());
        // 7 documents go out when all are ready; the pending-documents test expects 6 when the
        // certificate is held back.
        assertEquals(7, email.getAsJsonArray("documents").size());
    }

    @Test
    public void anEmptyOrMalformedAddressIsNotSent() {
        Account account = signIn("documents-invalid");
        JsonObject consult = records().addConsult(account, "Tan Mei Ling", "Acute pharyngitis");
        MainActivity main = launchToMain();
        HistoryDetailFragment detail = openConsult(main, consult);
        // The count is taken before sending, so any email sent during the test would make it
        // larger.
        int sent = records().sentEmails.size();

        selectTab(detail, main.getString(R.string.medical_certificate_n));
        share(detail);
        clickText(main, main.getString(R.string.view_lbl_send_pdf));
        // An empty address brings up the address prompt, and the same dialog is used again for the
        // malformed address.
        emailTo(main, "");
        dialogWith(main.getString(R.string.email_address));
        emailTo(main, "not-an-address");
        // A malformed address brings up the invalid-email dialog, and the unchanged count shows
        // that neither attempt was sent.
        dialogWith(main.getString(R.string.invalid_email));
        assertEquals(sent, records().sentEmails.size());
    }

    @Test
    public void documentsStillBeingPreparedAreLeftOutAfterAWarning() {
        Account account = signIn("documents-pending");
        JsonObject consult = records().addConsult(account, "Tan Mei Ling", "Acute pharyngitis");
        // The doctor has not issued the MC yet.
        consult.addProperty("medical_certification_code", "");
        MainActivity main = launchToMain();
        HistoryDetailFragment detail = openConsult(main, consult);

        share(detail);
        clickText(main, main.getString(R.string.view_tv_all_file));
        // The not-ready warning must be acknowledged before sending goes on; the sent dialog is
        // kept so it can be dismissed afterwards.
        tapOk(dialogWith(main.getString(R.string.documents_not_ready)));
        Dialog sent = dialogWith(main.getString(R.string.medical_docs_sent_prompt));
        String documents = lastEmail().getAsJsonArray("documents").toString();
        assertEquals(6, lastEmail().getAsJsonArray("documents").size());
        // The certificate's file name starts with "mc-" (see the first test), so no entry may hold
        // that prefix.
        assertFalse(documents.contains("mc-"));

        // The MC itself cannot be mailed until the doctor issues it.
        tapOk(sent);
        selectTab(detail, main.getString(R.string.medical_certificate_n));
        share(detail);
        // The certificate tab's share options are found by their all-files row, and the single-PDF
        // option on that dialog must be hidden.
        Dialog options = dialogHaving(R.id.ll_allFile);
        assertFalse(options.findViewById(R.id.lblSendPDF).isShown());
    }

    @Test
    public void turningThePhoneOnTheReferralLettersTab() {
        Account account = signIn("documents-referrals-turn");
        JsonObject consult = secondReferral(records().addConsult(account, "Tan Mei Ling", "Acute pharyngitis"));
        MainActivity main = launchToMain();
        HistoryDetailFragment detail = openConsult(main, consult);
        selectTab(detail, main.getString(R.string.referral_letters_n));
        fragment(main, ReferralLettersListFragment.class);

        // turning the phone makes the system build the screen and its fragments anew; the app
        // then starts over on its tabs
        MainActivity turned = (MainActivity) controllerOf(main).recreate().get();
        // A 200 ms wait gives the recreated screen time to lay out before the fourth tab's title
        // is checked as shown.
        later(200);
        assertTrue(turned.findViewById(R.id.lblTab4Title).isShown());
    }

    @Test
    public void turningThePhoneOnTheReferralLettersScreen() {
        Account account = signIn("documents-referrals-screen");
        JsonObject consult = secondReferral(records().addConsult(account, "Tan Mei Ling", "Acute pharyngitis"));
        MainActivity main = launchToMain();
        CompleteConsultationFragment summary = openSummary(main, account, consult);
        // The summary first shows a recommendations dialog, which must be skipped before the
        // letters row can be tapped.
        tapText(dialogWith(main.getString(R.string.your_doctor_has_some_recommendations)).getWindow().getDecorView(), main.getString(R.string.skip_for_now));
        tap(summary.requireView().findViewById(R.id.medicalLetterLayout));
        // The letters open in their own activity, so the recreate below acts on that activity and
        // not on main.
        ReferralLetterDocumentActivity letters = next(ReferralLetterDocumentActivity.class);
        fragment(letters, ReferralLettersFragment.class);

        ReferralLetterDocumentActivity turned = (ReferralLetterDocumentActivity) controllerOf(letters).recreate().get();
        fragment(turned, ReferralLettersFragment.class);
        // The label is the referral_for string with the Cardiology type that secondReferral gives
        // the second letter.
        waitForText(turned, turned.getString(R.string.referral_for, "Cardiology"));
    }

    @Test
    public void turningThePhoneOnAReferralLetter() {
        Account account = signIn("documents-referral-letter");
        JsonObject consult = secondReferral(records().addConsult(account, "Tan Mei Ling", "Acute pharyngitis"));
        // The letter number matches the code secondReferral gives the second letter, so reading it
        // proves that letter is open.
        String letterNo = "RL2-" + consult.get("id").getAsString();
        MainActivity main = launchToMain();
        CompleteConsultationFragment summary = openSummary(main, account, consult);
        tapText(dialogWith(main.getString(R.string.your_doctor_has_some_recommendations)).getWindow().getDecorView(), main.getString(R.string.skip_for_now));
        tap(summary.requireView().findViewById(R.id.medicalLetterLayout));
        ReferralLetterDocumentActivity letters = next(ReferralLetterDocumentActivity.class);
        clickText(letters, letters.getString(R.string.referral_for, "Cardiology"));
        fragment(letters, ReferralDocumentFragment.class);
        waitForText(letters, letterNo);

        // after turning the phone the list of letters shows again; back goes to the letter read
        ReferralLetterDocumentActivity turned = (ReferralLetterDocumentActivity) controllerOf(letters).recreate().get();
        fragment(turned, ReferralLettersFragment.class);
        tap(turned.findViewById(R.id.appBar_btnBack));
        fragment(turned, ReferralDocumentFragment.class);
        // Awaiting the letter number after back confirms it is the second letter that returns, not
        // the first.
        waitForText(turned, letterNo);
    }

    /** Beside the 2.50 medicine, the doctor prescribed a package of 10.00, dispensed. */
    private static JsonObject withPackage(JsonObject consult) {
        JsonObject pack = new JsonObject();
        // The package id is built from the consult id, so each consult gets its own package id.
        pack.addProperty("id", "PK-" + consult.get("id").getAsString());
        pack.addProperty("name", "Flu care package");
        pack.addProperty("quantity", 1);
        pack.addProperty("price", 10.0);
        pack.addProperty("amount", 10.0);
        pack.addProperty("status_value", 2);
        pack.add("medications", new JsonArray());
        consult.getAsJsonArray("package_prescription").add(pack);
        // The package subtotal is 10.00, and the totals rise to 32.50: 20.00 consultation plus the
        // 2.50 medicine plus the 10.00 package.
        consult.addProperty("subtotal_cost_package_prescription", 10.0);
        for (String total : new String[] {"grand_total", "grand_total_included_tax", "grand_total_payment"}) consult.addProperty(total, 32.5);
        return consult;
    }

    /** The doctor also referred the patient to a heart specialist, so the consult has two letters. */
    private static JsonObject secondReferral(JsonObject consult) {
        // The first referral is deep-copied, including its nested specialist object, so the new
        // code and specialist type leave the original letter unchanged.
        JsonObject second = consult.getAsJsonArray("referrals").get(0).getAsJsonObject().deepCopy();
        second.addProperty("medical_letter_code", "RL2-" + consult.get("id").getAsString());
        second.getAsJsonObject("specialist").addProperty("type", "Cardiology");
        consult.getAsJsonArray("referrals").add(second);
        return consult;
    }

    /** Whether the view is drawn with a height, all of it within the screen. */
    private static boolean shownWhole(View view) {
        Rect shown = new Rect();
        // getGlobalVisibleRect clips the rectangle to what is visible, so a smaller height means
        // part of the view is cut off; a zero height fails before any measuring.
        return view.getHeight() > 0 && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    /** The member taps Share on the consult's bar. */
    private void share(HistoryDetailFragment detail) {
        clickText(detail.requireActivity(), detail.getString(R.string.btn_share));
    }

    /** Types the address on the send-email dialog and sends it. */
    private void emailTo(MainActivity main, String address) {
        // The field is taken from whichever dialog holds txtEmail, so the same call works again
        // after a refused address.
        CustomEditView field = (CustomEditView) dialogHaving(R.id.txtEmail).findViewById(R.id.txtEmail);
        field.setText(address);
        clickText(main, main.getString(R.string.view_tv_send));
    }

    private static JsonObject lastEmail() {
        List<JsonObject> emails = records().sentEmails;
        // With no email sent, get(-1) throws IndexOutOfBoundsException and fails the test.
        return emails.get(emails.size() - 1);
    }
}
