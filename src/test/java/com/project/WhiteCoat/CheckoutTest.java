/*
 * Runs the order-confirmation screen through successful, cancelled and discounted payments against
 * the test server's order records. Each test signs in its own account, seeds saved cards or a
 * consult booking through orders(), launches the main screen and looks up the confirm-order
 * fragment. Payment SDK answers are queued with setNextResult before the tap that needs them, and
 * the class comment gives the answer when nothing is queued. The checks then read the server's
 * bookings, payments, cards and client tokens as well as the screen text. Most tests wait for
 * waitForRecalculatedBill before tapping or applying a code.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.braintreepayments.api.DropInClient;
import com.braintreepayments.api.ThreeDSecureClient;
import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.fragment.PaymentWebViewFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_order_payment.ConfirmOrderFragment;

import org.junit.Test;

import stubs.server.Account;

/**
 * Checkout and pay. The payment SDK is a billing stand-in that answers "cancelled" unless the
 * test sets a result; only a payment the server accepts marks the order paid.
 */
public class CheckoutTest extends OrderFlowBase {

    @Test
    public void payWithPayPalAnd3DSecure() {
        // Every test uses a different sign-in key, so the cards, payments and client tokens the
        // server keeps per account id start empty for each test.
        Account account = signIn("checkout-pay");
        // The booking is kept as a live server record and read again after payment, so its
        // status_value and payment fields show what the server later writes into it.
        JsonObject booking = orders().addConsult(account);
        MainActivity main = launchToMain();
        ConfirmOrderFragment checkout = fragment(main, ConfirmOrderFragment.class);
        // 25.00 consultation + GST 9% 2.25
        waitForText(main, "27.25");
        // the consultation's fee beside its word
        waitForText(main, main.getString(R.string.consultation_fees) + " | $ 25.00");

        // Queued before the first tap, which has no saved method to use; the wait that follows
        // passes only once the server's cards map holds a non-empty entry for this account.
        DropInClient.setNextResult("fake-paypal-account-nonce", "PayPal");
        tapAfterAWhile(view(checkout, R.id.lblPayNow));
        // Both the null and the empty case are checked, because the account may have no entry in
        // the map at all until the first method is stored.
        waitUntil("the PayPal account saved", () -> orders().cards.get(account.id) != null && !orders().cards.get(account.id).isEmpty());
        waitForText(main, account.email);
        // Waiting for the email and the recalculated bill lets the screen settle on the saved
        // method before the second Pay now tap.
        waitForRecalculatedBill(checkout);

        // The second tap goes through 3-D Secure, and the nonce queued here is the one the server
        // must record on the payment, as checked below.
        ThreeDSecureClient.setNextResult("fake-3ds-verified-nonce");
        tapAfterAWhile(view(checkout, R.id.lblPayNow));
        waitForText(main, main.getString(R.string.payment_card_complete));
        // A paid booking carries status_value 5, while the cancelled-verification test expects it
        // to stay at 4.
        assertEquals(5, booking.get("status_value").getAsInt());
        // The payment is found by comparing its booking_id with the booking's id as strings; get()
        // throws and fails the test if no payment matches.
        JsonObject payment = orders().payments.values().stream()
                .filter(p -> p.get("booking_id").getAsString().equals(booking.get("id").getAsString())).findFirst().get();
        assertEquals("fake-3ds-verified-nonce", payment.get("nonce").getAsString());
        // The charge must equal the total on screen: 25.00 plus 9% (2.25) is 27.25, with a 0.001
        // tolerance for double arithmetic.
        assertEquals(27.25, payment.get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void cancelledVerificationLeavesOrderUnpaid() {
        Account account = signIn("checkout-cancel");
        // A saved method is seeded and no ThreeDSecureClient result is queued, so the verification
        // step gets the default cancelled answer.
        orders().addCard(account, "fake-paypal-account-nonce", true);
        JsonObject booking = orders().addConsult(account);
        MainActivity main = launchToMain();
        ConfirmOrderFragment checkout = fragment(main, ConfirmOrderFragment.class);
        waitForText(main, account.email);
        waitForRecalculatedBill(checkout);

        PrimaryButtonNew payNow = view(checkout, R.id.lblPayNow);
        tapAfterAWhile(payNow);
        // The payment request must reach the server first, shown by the booking gaining a payment
        // field, or the unpaid checks below would pass without any attempt.
        waitUntil("the payment asked for", () -> booking.has("payment"));
        // the 3-D Secure step fetches its token, then the member cancels it
        waitUntil("the verification started", () -> orders().clientTokens.containsKey(account.id));
        // Pay now becoming enabled again marks the cancel as handled; without this wait the status
        // check would race the flow.
        waitUntil("Pay now enabled again", payNow::isEnabled);
        assertEquals(4, booking.get("status_value").getAsInt());
        // A payment record may exist for the booking but none may be marked paid; noneMatch also
        // holds when there is no record at all.
        assertTrue(orders().payments.values().stream()
                .filter(p -> p.get("booking_id").getAsString().equals(booking.get("id").getAsString()))
                .noneMatch(p -> p.get("paid").getAsBoolean()));
        assertFalse(texts(main).contains(main.getString(R.string.payment_card_complete)));
    }

    @Test
    public void cancelledPaymentSheetSavesNoCard() {
        Account account = signIn("checkout-nocard");
        orders().addConsult(account);
        MainActivity main = launchToMain();
        ConfirmOrderFragment checkout = fragment(main, ConfirmOrderFragment.class);
        waitForText(main, "27.25");

        // No method is seeded and no drop-in result is queued, so the payment sheet comes back
        // cancelled.
        tapAfterAWhile(view(checkout, R.id.lblPayNow));
        // The client token request proves the sheet was really opened, so the empty card list
        // below reflects a cancel and not a sheet that never appeared.
        waitUntil("the payment sheet answered", () -> orders().clientTokens.containsKey(account.id));
        waitForText(main, main.getString(R.string.proceed_add_card));
        assertTrue(orders().cardsOf(account).isEmpty());
    }

    @Test
    public void promoCodeDiscountComputedByServer() {
        Account account = signIn("checkout-promo");
        orders().addCard(account, "fake-paypal-account-nonce", true);
        orders().addConsult(account);
        MainActivity main = launchToMain();
        ConfirmOrderFragment checkout = fragment(main, ConfirmOrderFragment.class);
        waitForRecalculatedBill(checkout);

        CustomEditView code = view(checkout, R.id.txtCorporateIdentifier);
        // The code is set straight on the field and applied with the apply button; the server
        // computes the discount.
        code.setText("WELCOME10");
        clickText(main, main.getString(R.string.apply));
        // 25.00 - 10% = 22.50, GST 2.03
        waitForText(main, "24.53");
        waitForText(main, "-$2.50");
    }

    @Test
    public void wrongPromoCodeRefused() {
        Account account = signIn("checkout-badpromo");
        orders().addCard(account, "fake-paypal-account-nonce", true);
        orders().addConsult(account);
        MainActivity main = launchToMain();
        ConfirmOrderFragment checkout = fragment(main, ConfirmOrderFragment.class);
        waitForRecalculatedBill(checkout);

        CustomEditView code = view(checkout, R.id.txtCorporateIdentifier);
        code.setText("NOSUCHCODE");
        clickText(main, main.getString(R.string.apply));
        // The refusal names the code that was entered, and the total must still read 27.25, the
        // undiscounted 25.00 plus 2.25 GST.
        waitForText(main, "The promo code NOSUCHCODE is not valid.");
        assertTrue(texts(main).contains("27.25"));
    }

    /** Turning the phone while the bank's card page is open. */
    @Test
    public void turningThePhoneOnTheCardPaymentPage() {
        Account account = signIn("checkout-card-turn");
        orders().addCard(account, "fake-visa-nonce-4242", false);
        orders().addConsult(account);
        MainActivity main = launchToMain();
        ConfirmOrderFragment checkout = fragment(main, ConfirmOrderFragment.class);
        waitForText(main, "4242");
        waitForRecalculatedBill(checkout);
        tapAfterAWhile(view(checkout, R.id.lblPayNow));
        // Finding the payment web page fragment confirms the card page opened before the activity
        // is recreated.
        fragment(main, PaymentWebViewFragment.class);

        // turning the phone makes the system build the screen and its fragments anew; the app
        // then starts over on the order to pay
        MainActivity turned = (MainActivity) controllerOf(main).recreate().get();
        fragment(turned, ConfirmOrderFragment.class);
    }
}
