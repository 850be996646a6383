package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.IndoSPPaymentSummaryFragment;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.PreConsultNewActivity;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.fragment.confirm_payment_method.ConfirmPaymentMethod;
import com.project.WhiteCoat.presentation.fragment.confirm_payment_method.ProofOfPayment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import stubs.server.Account;
import stubs.server.Orders;

/** J24: Indonesia: a specialist consult paid up front, by bank transfer with proof of payment, less the promo code. */
public class UpfrontPaymentTest extends OrderFlowBase {

    @Test
    public void payUpfrontWithPromoAndProofOfPayment() throws IOException {
        Account account = signInFrom("j24-upfront", Orders.INDONESIA);
        server().state().benefits.appliedPromoCodes.put(account.id, "SEHAT50");
        JsonObject booking = orders().addUpfrontConsult(account, 300000);
        PreConsultNewActivity preConsult = openPaymentSummary();
        waitForText(preConsult, "Promo code SEHAT50");
        waitForText(preConsult, "-50,000");
        waitForText(preConsult, "250000.00");

        ProofOfPayment proof = chooseBankTransfer(preConsult);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        tap(view(proof, R.id.layoutUploadProof));
        tapDialog(preConsult.getString(R.string.view_lbl_album));
        Intent gallery = shadowOf(preConsult).getNextStartedActivityForResult().intent;
        File receipt = File.createTempFile("bca-receipt", ".jpg");
        Files.write(receipt.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 7, 7, 7, (byte) 0xFF, (byte) 0xD9});
        shadowOf(preConsult).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));
        tapAfterAWhile(view(proof, R.id.btn_confirm));

        tapDialog(preConsult.getString(R.string.ok));
        waitUntil("the payment screens closed", preConsult::isFinishing);
        assertEquals(receipt.getName(), booking.getAsJsonObject("proof_of_payment").get("file_name").getAsString());
        assertEquals("bank-bca", booking.getAsJsonObject("bank_info").get("id").getAsString());
        assertTrue(booking.get("is_waiting_payment").getAsBoolean());
    }

    @Test
    public void noProofNoSubmission() {
        Account account = signInFrom("j24-noproof", Orders.INDONESIA);
        JsonObject booking = orders().addUpfrontConsult(account, 300000);
        PreConsultNewActivity preConsult = openPaymentSummary();
        waitForText(preConsult, "300000.00");

        ProofOfPayment proof = chooseBankTransfer(preConsult);
        PrimaryButtonNew confirm = view(proof, R.id.btn_confirm);
        assertFalse(confirm.getPrimaryEnable());
        tapAfterAWhile(confirm);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(booking.has("proof_of_payment"));
        assertFalse(preConsult.isFinishing());
    }

    @Test
    public void cancelTheAppointmentWhileItWaitsForPayment() {
        Account account = signInFrom("j24-cancel", Orders.INDONESIA);
        JsonObject booking = orders().addUpfrontConsult(account, 300000);
        PreConsultNewActivity preConsult = openPaymentSummary();
        waitForText(preConsult, "300000.00");

        IndoSPPaymentSummaryFragment summary = fragment(preConsult, IndoSPPaymentSummaryFragment.class);
        tap(view(summary, R.id.btnClose));
        tapDialog(preConsult.getString(R.string.lbl_cancel_yes));
        waitUntil("the appointment cancelled by the server", () -> "Cancelled".equals(booking.get("status").getAsString()));
        assertFalse(booking.get("is_waiting_payment").getAsBoolean());
    }

    /** The app resumes the consult that waits for payment at its payment summary. */
    private PreConsultNewActivity openPaymentSummary() {
        launchToMain();
        PreConsultNewActivity preConsult = next(PreConsultNewActivity.class);
        fragment(preConsult, IndoSPPaymentSummaryFragment.class);
        return preConsult;
    }

    private ProofOfPayment chooseBankTransfer(PreConsultNewActivity preConsult) {
        IndoSPPaymentSummaryFragment summary = fragment(preConsult, IndoSPPaymentSummaryFragment.class);
        tap(view(summary, R.id.lblPayNow));
        ConfirmPaymentMethod methods = fragment(preConsult, ConfirmPaymentMethod.class);
        tapRow(view(methods, R.id.rcv_payment_method), "Bank transfer (BCA)", R.id.paymentMethodInstructionLayout);
        waitForText(preConsult, "5270123456");
        tap(view(methods, R.id.btn_confirm));
        return fragment(preConsult, ProofOfPayment.class);
    }
}
