/*
 * Drives the app against the stub server through two chronic-disease plan purchases: a renewal
 * started from the home banner and paid through 3-D Secure, and a plan the member declines before
 * checkout. Each test seeds the server's account and orders state, launches the main activity,
 * then waits on screen text and on the booking JSON the server holds. Assertions therefore read
 * the same objects the server changes while the app runs.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.braintreepayments.api.ThreeDSecureClient;
import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.cdmp_package.CdmpPackageFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_order_payment.ConfirmOrderFragment;

import org.junit.Test;

import stubs.server.Account;
import stubs.server.Orders;

/** Buy a chronic-disease (CDMP) plan, and buy it again from the home banner before it runs out. */
public class CdmpPackageTest extends OrderFlowBase {

    @Test
    public void renewPlanFromHomeBanner() {
        Account account = signIn("cdmp-rebuy");
        orders().addCard(account, "fake-paypal-account-nonce", true);
        // The returned booking is the server's own object, so the renewal shows up later as a
        // change to its plan_end_date.
        JsonObject booking = orders().addCdmpPlan(account, "Heart Care Plan", 240.0, 10);
        MainActivity main = launchToMain();
        waitForText(main, "Heart Care Plan");
        tap(main.findViewById(R.id.ln_cdmp_banner));

        CdmpPackageFragment plan = fragment(main, CdmpPackageFragment.class);
        waitForText(main, "240.00");
        tap(view(plan, R.id.btn_next));

        ConfirmOrderFragment checkout = fragment(main, ConfirmOrderFragment.class);
        // 240.00 plan + GST 21.60; the consultation was paid a year ago
        waitForText(main, "261.60");
        waitForText(main, account.email);
        waitForRecalculatedBill(checkout);
        // Queued before the tap so the 3-D Secure step that the tap starts receives this verified
        // nonce.
        ThreeDSecureClient.setNextResult("fake-3ds-verified-nonce");
        tapAfterAWhile(view(checkout, R.id.lblPayNow));
        // Passes once the stored plan end date sorts after the formatted time 300 days ahead,
        // which the 10 days left at setup could not reach without a renewal.
        waitUntil("the plan renewed", () -> booking.getAsJsonObject("cdmp_package").get("plan_end_date").getAsString()
                .compareTo(Orders.local(System.currentTimeMillis() + 300L * 24 * 3600 * 1000)) > 0);
    }

    @Test
    public void skippedPlanIsNotBilled() {
        Account account = signIn("cdmp-skip");
        JsonObject booking = orders().addConsult(account);
        // Attaching the plan to the unpaid consultation makes the app open on the plan screen,
        // with no banner tap needed.
        booking.add("cdmp_package", Orders.cdmpPackage("Diabetes Care Plan", 180.0, null, null));
        MainActivity main = launchToMain();
        CdmpPackageFragment plan = fragment(main, CdmpPackageFragment.class);
        waitForText(main, "Diabetes Care Plan");

        tap(view(plan, R.id.tv_no_medications));
        fragment(main, ConfirmOrderFragment.class);
        // 27.25 is the consultation alone, 25.00 plus 2.25 GST, so the 180.00 plan was left off
        // the bill.
        waitForText(main, "27.25");
        assertTrue(!texts(main).contains("180.00"));
        // The booking keeps status 4, the value CheckoutTest sees on a consultation not yet paid.
        assertEquals(4, booking.get("status_value").getAsInt());
    }
}
