/*
 * Runs an Indonesian partner-pharmacy order from its medicines to its payment. The account,
 * address and partner consult are seeded on the stub server, and the returned booking is the
 * server's live JSON, so each app step can be checked in it. The app goes from the main screen's
 * delivery schedule into DeliveryPayment3rdActivity, whose fragments follow one another: courier,
 * bill, payment method, then payment detail. The order is complete only after the server confirms
 * the partner's payment and pushes the paid event on its socket, and the booking's status_value
 * goes from 4 to 5.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.DeliveryPayment3rdActivity;
import com.project.WhiteCoat.presentation.fragment.complete_consultation.CompleteConsultationFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_indo_order.ConfirmIndoOrderFragment;
import com.project.WhiteCoat.presentation.fragment.deliveryPayment3th.PaymentDetail3rdFragment;
import com.project.WhiteCoat.presentation.fragment.deliveryPayment3th.PaymentMethod3rdFragment;
import com.project.WhiteCoat.presentation.fragment.delivery_schedule.DeliveryScheduleFragment;
import com.project.WhiteCoat.presentation.fragment.select_courier.SelectCourierFragment;

import org.junit.Before;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stubs.server.Account;
import stubs.server.Orders;

/**
 * Indonesia: the partner pharmacy's courier and payment gateway; the order is paid only when
 * the partner reports the payment.
 */
public class PartnerPaymentTest extends OrderFlowBase {

    /** The member's phone is in Jakarta. */
    @Before
    public void phoneInJakarta() {
        // JUnit runs the base class's Singapore @Before first and this one after, so the phone
        // ends up in Jakarta.
        phoneInZone("Asia/Jakarta");
    }

    @Test
    public void courierAndGatewayPaymentUntilThePartnerConfirms() {
        Account account = signInFrom("partner-pharmacy", Orders.INDONESIA);
        orders().addAddress(account, "Jl. Sudirman 1, Jakarta", "10220");
        // The booking JSON the server keeps, read again after each step.
        JsonObject booking = orders().addPartnerConsult(account);
        MainActivity main = launchToMain();
        DeliveryScheduleFragment delivery = medicinesToDelivery(main);
        waitForText(main, "Jl. Sudirman 1");
        tap(view(delivery, R.id.lblNext));

        // The payment steps run in an activity of their own, on top of the main one.
        DeliveryPayment3rdActivity payment = next(DeliveryPayment3rdActivity.class);
        SelectCourierFragment couriers = fragment(payment, SelectCourierFragment.class);
        waitForText(payment, "Apotik Sehat Jakarta");
        // each courier's logo, a picture of the server (not the layout's placeholder)
        RecyclerView courierRows = view(couriers, R.id.rcv_courier);
        // Both courier rows must show a BitmapDrawable, a picture decoded from the server's logo.
        waitUntil("the couriers' logos", () -> courierRows.getChildCount() == 2
                && ((android.widget.ImageView) courierRows.getChildAt(0).findViewById(R.id.imv_courier)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.widget.ImageView) courierRows.getChildAt(1).findViewById(R.id.imv_courier)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        tapRow(view(couriers, R.id.rcv_courier), "Instant", R.id.button_select);
        ConfirmIndoOrderFragment order = fragment(payment, ConfirmIndoOrderFragment.class);
        // 100,000 consultation + 10,000 + 15,000 medicines + 30,000 GoSend Instant
        waitForText(payment, "155000.00");
        // The chosen courier was sent to the server and stored in the booking's partner cart.
        assertEquals(2, booking.getAsJsonObject("partner_cart").get("shipping_id").getAsInt());
        RecyclerView bill = view(order, R.id.rcv_content);
        // the total under its word, and the consultation's two words each on its own line
        waitForText(payment, payment.getString(R.string.grand_total2) + " | $ 155000.00");
        TextView officeHours = withText(bill, payment.getString(R.string.office_hours_consultation));
        // The first child of the office-hours line's parent is taken as the fees line; a top at or
        // below its bottom puts office hours on a line of their own.
        View fees = ((android.view.ViewGroup) officeHours.getParent()).getChildAt(0);
        assertTrue(officeHours.getTop() >= fees.getBottom());
        // the member swipes down the bill to its button
        bill.scrollToPosition(bill.getAdapter().getItemCount() - 1);
        tapRow(bill, payment.getString(R.string.next), R.id.btn_add1);

        PaymentMethod3rdFragment methods = fragment(payment, PaymentMethod3rdFragment.class);
        // the total to pay under its word
        TextView total = view(methods, R.id.tv_total_payment);
        assertTrue(withExactText(methods.getView(), payment.getString(R.string.grand_total2)).getBottom() <= total.getTop());
        tapRow(view(methods, R.id.rcv_payment_method), "BCA Transfer", View.NO_ID);
        PaymentDetail3rdFragment detail = fragment(payment, PaymentDetail3rdFragment.class);
        waitForText(payment, "8720123456");
        // The order's time as the phone tells it, and a whole day left to pay.
        String orderDate = ((TextView) view(detail, R.id.tv_order_date)).getText().toString();
        // Locale.ENGLISH fixes the month names whatever the phone's language.
        SimpleDateFormat shown = new SimpleDateFormat("dd MMMM, yyyy HH:mm aa", Locale.ENGLISH);
        long now = System.currentTimeMillis();
        // Now or a minute earlier is accepted, in case the minute changed between the screen
        // filling the date and this check, as when it shows 10:59 and the check runs at 11:00.
        assertTrue(orderDate, orderDate.equals(shown.format(new Date(now))) || orderDate.equals(shown.format(new Date(now - 60_000))));
        TextView countdown = view(detail, R.id.tv_time_countdown);
        waitUntil("the time left to pay", () -> countdown.getText().length() > 0);
        // The time left to pay starts at 24 hours, so once it is under way it reads 23:59 and some
        // seconds.
        assertTrue(countdown.getText().toString(), countdown.getText().toString().startsWith("23:59:"));
        // Choosing the transfer stored the gateway's response in the booking.
        assertTrue(booking.has("indo_set_payment_response"));
        assertEquals(4, booking.get("status_value").getAsInt());

        // the partner reports the transfer
        orders().confirmPartnerPayment(booking.get("id").getAsString());
        // The server's record changes first; the app learns of it only through the pushed event.
        server().socket().pushBooking(booking.get("id").getAsString(), "booking.paid");
        fragment(payment, CompleteConsultationFragment.class);
        assertEquals(5, booking.get("status_value").getAsInt());
    }
}
