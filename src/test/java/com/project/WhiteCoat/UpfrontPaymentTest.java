/*
 * Tests Indonesian specialist consults paid up front. One test books from the ObGyn tile through
 * doctor, symptom, referral and time slot, then pays by bank transfer with an uploaded receipt.
 * Two tests start from a booking already waiting for payment: one checks that Confirm stays off
 * without proof, and one cancels from the summary. openPaymentSummary relies on the app reopening
 * the pre-consult screen at the payment summary for such a booking. chooseBankTransfer goes from
 * that summary through the payment method list to the proof screen.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.IndoSPPaymentSummaryFragment;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.PreConsultNewActivity;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.SelectReferralLetterFragment;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.SelectSymptomsObgynFragment;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.SelectTimeSlotFragment;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.fragment.confirm_payment_method.ConfirmPaymentMethod;
import com.project.WhiteCoat.presentation.fragment.confirm_payment_method.ProofOfPayment;
import com.project.WhiteCoat.presentation.fragment.doctorlisting.DoctorListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import stubs.server.Account;
import stubs.server.Orders;

/** Indonesia: a specialist consult paid up front, by bank transfer with proof of payment, less the promo code. */
public class UpfrontPaymentTest extends BookingFlow {

    /**
     * From the home's ObGyn tile: the form offers the promo code that goes with the consultation,
     * the doctor, a symptom and a time slot; the sent form leaves the appointment waiting for its
     * fee less the promo, paid by bank transfer with proof of payment.
     */
    @Test
    public void bookObGynAndPayUpfrontLessPromoWithProofOfPayment() throws IOException {
        Account member = verifiedMember("upfront-pay", Orders.INDONESIA);
        // The device is placed in Indonesia with a postal code and coordinates, and the form later
        // shows this address.
        deviceAt("ID", "Jalan Sudirman 1, Jakarta", "10220", -6.2088, 106.8456);
        MainActivity main = launchToMain();
        awaitText(main, "Obstetrics and Gynaecology");
        // The test waits before tapping a tile, as the home tiles take no tap early on.
        later(1500);
        tap(main, "Obstetrics and Gynaecology");
        PreConsultNewActivity preConsult = nextLater(PreConsultNewActivity.class);

        click(preConsult, R.id.ll_myself_layout);
        awaitText(preConsult, "SEHAT50");
        awaitText(preConsult, "Jalan Sudirman 1, Jakarta");
        PrimaryButtonNew proceed = preConsult.findViewById(R.id.btnContinue);
        await("Continue to turn on", proceed::getPrimaryEnable);
        tap(proceed);
        fragment(preConsult, DoctorListFragment.class);
        awaitText(preConsult, "Siti Rahma");
        clickInRow(preConsult, "Siti Rahma", R.id.btn_make_appointment);
        fragment(preConsult, SelectSymptomsObgynFragment.class);
        later(700);
        tap(preConsult, "Fever");
        click(preConsult, R.id.btn_next);
        fragment(preConsult, SelectReferralLetterFragment.class);
        later(700);
        click(preConsult, R.id.btn_next);
        SelectTimeSlotFragment slots = fragment(preConsult, SelectTimeSlotFragment.class);
        RecyclerView times = view(slots, R.id.rcv_timeslot);
        // The test waits for the slot rows, then another second, before tapping the first one.
        await("the doctor's free time slots", () -> times.getChildCount() > 0);
        later(1000);
        tap(times.getChildAt(0));
        PrimaryButtonNew confirmSlot = view(slots, R.id.btn_confirm);
        await("Confirm to turn on", confirmSlot::getPrimaryEnable);
        tap(confirmSlot);

        fragment(preConsult, IndoSPPaymentSummaryFragment.class);
        awaitText(preConsult, "Promo code SEHAT50");
        // 300000 less the promo's 50,000 gives 250000.00, which the server stores as
        // grand_total_payment.
        awaitText(preConsult, "-50,000");
        awaitText(preConsult, "250000.00");
        JsonObject booking = bookingsOf(member).get(0);
        assertEquals(300000, booking.get("total_cost_consulation").getAsDouble(), 0);
        assertEquals(250000, booking.get("grand_total_payment").getAsDouble(), 0);
        // After the form is sent, the booking is still waiting for payment and assigned to the
        // chosen doctor.
        assertTrue(booking.get("is_waiting_payment").getAsBoolean());
        assertEquals("DOC-OBG-ID", booking.get("doctor_id").getAsString());

        ProofOfPayment proof = chooseBankTransfer(preConsult);
        // the bar over the receipt's upload names the screen, as the bar before it did
        assertEquals(preConsult.getString(R.string.confirm_medication_delivery_status), ((TextView) view(proof, R.id.tv_title)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        tap(view(proof, R.id.layoutUploadProof));
        clickText(preConsult, preConsult.getString(R.string.view_lbl_album));
        // The gallery request the app started is answered below with the temp file's URI, as if
        // the member had picked it.
        Intent gallery = shadowOf(preConsult).getNextStartedActivityForResult().intent;
        File receipt = File.createTempFile("bca-receipt", ".jpg");
        // The file gets a few bytes of content before it is handed back.
        Files.write(receipt.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 7, 7, 7, (byte) 0xFF, (byte) 0xD9});
        shadowOf(preConsult).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));
        PrimaryButtonNew send = view(proof, R.id.btn_confirm);
        await("Confirm to turn on with the proof attached", send::getPrimaryEnable);
        tap(send);

        clickText(preConsult, preConsult.getString(R.string.ok));
        await("the payment screens closed", preConsult::isFinishing);
        JsonObject paid = server().state().bookings.get(booking.get("id").getAsString());
        // The server record holds the uploaded file's name and the chosen bank's id, and the
        // booking stays waiting for payment.
        assertEquals(receipt.getName(), paid.getAsJsonObject("proof_of_payment").get("file_name").getAsString());
        assertEquals("bank-bca", paid.getAsJsonObject("bank_info").get("id").getAsString());
        assertTrue(paid.get("is_waiting_payment").getAsBoolean());
    }

    @Test
    public void noProofNoSubmission() {
        Account account = signInFrom("upfront-noproof", Orders.INDONESIA);
        JsonObject booking = server().state().orders.addUpfrontConsult(account, 300000);
        PreConsultNewActivity preConsult = openPaymentSummary();
        awaitText(preConsult, "300000.00");
        // the bar's title and the fee's word beside the fee
        assertNotNull(withExactText(view(fragment(preConsult, IndoSPPaymentSummaryFragment.class), R.id.toolbar), preConsult.getString(R.string.summary)));
        awaitText(preConsult, preConsult.getString(R.string.consultation_fees) + " | $ 300000.00");

        ProofOfPayment proof = chooseBankTransfer(preConsult);
        PrimaryButtonNew confirm = view(proof, R.id.btn_confirm);
        // Without a proof attached, Confirm starts off.
        assertFalse(confirm.getPrimaryEnable());
        // The two-second wait puts the tap past the screen's first moments, so the test checks
        // what the disabled button does with the tap itself.
        later(2000);
        tap(confirm);
        // Runs the main looper's queued work, so any reaction to the tap has happened before the
        // checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // booking is the server's record, so a missing proof_of_payment means nothing was sent.
        assertFalse(booking.has("proof_of_payment"));
        assertFalse(preConsult.isFinishing());
    }

    @Test
    public void cancelTheAppointmentWhileItWaitsForPayment() {
        Account account = signInFrom("upfront-cancel", Orders.INDONESIA);
        JsonObject booking = server().state().orders.addUpfrontConsult(account, 300000);
        PreConsultNewActivity preConsult = openPaymentSummary();
        awaitText(preConsult, "300000.00");

        IndoSPPaymentSummaryFragment summary = fragment(preConsult, IndoSPPaymentSummaryFragment.class);
        // Close on the summary asks whether to cancel, and the yes button sends the cancel.
        tapText(summary.requireView(), preConsult.getString(R.string.lbl_close));
        clickText(preConsult, preConsult.getString(R.string.lbl_cancel_yes));
        await("the appointment cancelled by the server", () -> "Cancelled".equals(booking.get("status").getAsString()));
        // After the cancel, the booking no longer waits for payment.
        assertFalse(booking.get("is_waiting_payment").getAsBoolean());
    }

    /** The app resumes the consult that waits for payment at its payment summary. */
    private PreConsultNewActivity openPaymentSummary() {
        launchToMain();
        // After main, next() finds the pre-consult screen the app opens for the booking that waits
        // for payment.
        PreConsultNewActivity preConsult = next(PreConsultNewActivity.class);
        fragment(preConsult, IndoSPPaymentSummaryFragment.class);
        return preConsult;
    }

    private ProofOfPayment chooseBankTransfer(PreConsultNewActivity preConsult) {
        IndoSPPaymentSummaryFragment summary = fragment(preConsult, IndoSPPaymentSummaryFragment.class);
        tap(view(summary, R.id.lblPayNow));
        ConfirmPaymentMethod methods = fragment(preConsult, ConfirmPaymentMethod.class);
        // Tapping the BCA row's instruction layout selects it and shows the account number awaited
        // on the next line.
        tapRow(view(methods, R.id.rcv_payment_method), "Bank transfer (BCA)", R.id.paymentMethodInstructionLayout);
        awaitText(preConsult, "5270123456");
        assertEquals(preConsult.getString(R.string.payment_instruction), ((TextView) view(methods, R.id.tv_title)).getText().toString());
        PrimaryButtonNew confirm = view(methods, R.id.btn_confirm);
        await("Confirm to turn on with a method chosen", confirm::getPrimaryEnable);
        tap(confirm);
        // Confirm leads to the proof of payment fragment, which is returned for the caller's
        // checks.
        return fragment(preConsult, ProofOfPayment.class);
    }
}
