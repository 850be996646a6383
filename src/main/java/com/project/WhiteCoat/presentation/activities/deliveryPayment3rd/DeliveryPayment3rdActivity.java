/*
 * Runs the third-party payment flow of one booking, taking the booking from the intent or, when
 * given only its id, loading it first. onShowFirstScreen picks the root screen from the payment
 * already set up, the caller's type and the number of chosen prescriptions. The hosted screens
 * move on through OnDeliveryPayment3rdContact: they push screens, toggle back, and start booking
 * sockets. Those sockets end the flow on payment by opening the completed screen, or on
 * reactivation by returning to medicine selection. setPaymentServer and isAllowBack are shared
 * between those calls, and onDestroy closes both sockets and the pending request.
 */
package com.project.WhiteCoat.presentation.activities.deliveryPayment3rd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.KeyConstant;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.eventbus.event.CommonNetworkErrorEvent;
import com.project.WhiteCoat.module.SocketManager;
import com.project.WhiteCoat.presentation.activities.BaseContainerActivity;
import com.project.WhiteCoat.presentation.fragment.complete_consultation.CompleteConsultationFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_indo_order.ConfirmIndoOrderFragment;
import com.project.WhiteCoat.presentation.fragment.deliveryPayment3th.PaymentDetail3rdFragment;
import com.project.WhiteCoat.presentation.fragment.delivery_schedule.DeliveryScheduleFragment;
import com.project.WhiteCoat.presentation.fragment.select_courier.SelectCourierFragment;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.request.CheckoutRequest;
import com.project.WhiteCoat.remote.response.set_payment_method.SetPaymentServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.subscriptions.CompositeSubscription;

/**
 * Third-party (Indonesian) payment of a consultation and its medicines: delivery address, courier,
 * order confirmation, payment method and payment details, then the completed consultation.
 */
public class DeliveryPayment3rdActivity extends BaseContainerActivity implements OnDeliveryPayment3rdContact {
    /**
     * Keys shared by getCallingIntent and receivedDataFromIntent.
     */
    private static final String EXTRA_BOOKING_INFO = "booking_info";
    private static final String EXTRA_BOOKING_ID = "booking_id";
    private static final String EXTRA_TYPE = "type";

    /**
     * The type says where the caller left off: 0 the delivery address is chosen, 1 the medicines
     * are chosen, 2 no medicine is bought.
     */
    public static final int TYPE_ADDRESS_SELECTED = 0;
    public static final int TYPE_MEDICINE_SELECTED = 1;
    public static final int TYPE_NO_MEDICINE = 2;

    // Booking status the server gives once the consultation has been paid
    private static final int STATUS_COMPLETED = 5;

    private BookingInfo bookingInfo;
    private String bookingId;
    private int type;
    /**
     * Set from the booking in onShowFirstScreen and cleared once the payment completes; while it
     * is non-null, checkShowBackMenu hides back.
     */
    private SetPaymentServer setPaymentServer;
    /**
     * True until a screen hides back through onShowBack; onBackPressed ignores the key while it is
     * false.
     */
    private boolean isAllowBack = true;
    /**
     * At most one of each exists: every start closes the previous socket first, and a socket
     * closes itself once the state it waits for arrives.
     */
    private SocketManager paymentSocket;
    private SocketManager reactiveSocket;
    private final CompositeSubscription subscription = new CompositeSubscription();

    public static Intent getCallingIntent(Context context, BookingInfo bookingInfo, String bookingId, int type) {
        Intent intent = new Intent(context, DeliveryPayment3rdActivity.class);
        intent.putExtra(EXTRA_BOOKING_INFO, bookingInfo);
        intent.putExtra(EXTRA_BOOKING_ID, bookingId);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected void receivedDataFromIntent(Intent intent, Bundle data) {
        if (data != null) {
            bookingInfo = (BookingInfo) data.getSerializable(EXTRA_BOOKING_INFO);
            bookingId = data.getString(EXTRA_BOOKING_ID);
            // A missing type counts as medicines chosen.
            type = data.getInt(EXTRA_TYPE, TYPE_MEDICINE_SELECTED);
        }
        // Callers pass "" as the id when the booking itself is given.
        if (TextUtils.isEmpty(bookingId) && bookingInfo != null) {
            // An id given by the caller is kept even when a booking is passed too.
            bookingId = bookingInfo.getBookingId();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setToolbarTitle(getString(R.string.confirm_medication_delivery_details));

        // onShowFirstScreen needs a booking, so without one the screen waits for the detail
        // request to supply it.
        if (bookingInfo != null) {
            onShowFirstScreen();
        } else {
            // Opened from the active booking with only its id.
            subscription.add(NetworkService.getBookingDetail(bookingId)
                    .doOnSubscribe(() -> toggleLoading(true))
                    .doOnTerminate(() -> toggleLoading(false))
                    .doOnUnsubscribe(() -> toggleLoading(false))
                    .subscribe(new SubscriberImpl<BookingInfo>() {
                        @Override
                        public void onNext(BookingInfo info) {
                            bookingInfo = info;
                            onShowFirstScreen();
                        }
                    }));
        }
    }

    /**
     * A payment already set up goes straight to its details; medicines still to be delivered
     * need an address first, and a courier once they have one; an order without medicines goes
     * to the order confirmation.
     */
    private void onShowFirstScreen() {
        // Examples: with a payment set up, the payment details open whatever the type. With none,
        // type 1 with two prescriptions selected opens the delivery schedule, and type 0 or 2 with
        // two prescriptions opens the courier list. Any type with no prescription selected opens
        // the order confirmation.
        setPaymentServer = bookingInfo.getIndoSetPaymentResponse();
        if (setPaymentServer != null) {
            openAsRoot(PaymentDetail3rdFragment.newInstance(setPaymentServer.getPaymentMethodCode(), "", 0));
        } else if (type == TYPE_MEDICINE_SELECTED && bookingInfo.prescriptionSelected() > 0) {
            openAsRoot(DeliveryScheduleFragment.newInstance(0, bookingInfo, true));
        } else if (bookingInfo.prescriptionSelected() > 0) {
            openAsRoot(SelectCourierFragment.newInstance(CheckoutRequest.getCheckOutByBooking(bookingInfo)));
        } else {
            openAsRoot(ConfirmIndoOrderFragment.newInstance(CheckoutRequest.getCheckOutByBooking(bookingInfo), bookingInfo));
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Closing the sockets here ends any payment or reactivation watch left running by the
        // hosted screens.
        onStopCheckPayment();
        onStopCheckReactive();
        subscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * Priority 1 together with cancelEventDelivery keeps the error to this handler while the flow
     * is open; an empty title becomes the generic alert title.
     */
    @Subscribe(priority = 1)
    public void onCommonNetworkErrorEvent(CommonNetworkErrorEvent event) {
        EventBus.getDefault().cancelEventDelivery(event);
        showMessageOnUIThread(TextUtils.isEmpty(event.title) ? getString(R.string.alert) : event.title, event.message);
    }

    @Override
    public void onBackPressed() {
        // Swallowed while a screen has hidden the back button, e.g. during payment.
        if (!isAllowBack) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public String getBookingId() {
        return bookingId;
    }

    @Override
    public SetPaymentServer getSetPaymentServer() {
        return setPaymentServer;
    }

    @Override
    public void onShowBack(boolean visible) {
        // Hides the back button and blocks the back key together, so both stay in step.
        btnBack.setVisibility(visible ? View.VISIBLE : View.GONE);
        isAllowBack = visible;
    }

    @Override
    public void checkShowBackMenu() {
        // Example: once a payment is set up, back is hidden and ignored; after it completes,
        // setPaymentServer is null again and back returns.
        onShowBack(setPaymentServer == null);
    }

    @Override
    public void onUpdateAddress(AddressInfo addressInfo) {
        // The address is stored on the booking before the checkout request is built from it for
        // the courier list.
        bookingInfo.setAddressInfoTemp(addressInfo);
        pushFragment(SelectCourierFragment.newInstance(CheckoutRequest.getCheckOutByBooking(bookingInfo)),
                TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
    }

    @Override
    public void onStartCheckPayment() {
        // Stopping first keeps a single payment socket even if a screen starts the check twice.
        onStopCheckPayment();
        paymentSocket = new SocketManager();
        paymentSocket.onSubscribeBooking(bookingId, info -> {
            // Only the completed status ends the watch, and other updates are ignored. The screen
            // change is posted to the UI thread, since the socket callback is not assumed to run
            // there.
            if (info.getStatusValue() == STATUS_COMPLETED) {
                onStopCheckPayment();
                runOnUiThread(() -> {
                    // Cleared so that a later checkShowBackMenu offers back again.
                    setPaymentServer = null;
                    openAsRoot(CompleteConsultationFragment.newInstance("LAYER_BOOKING", "3thPayment", bookingId));
                });
            }
        });
    }

    @Override
    public void onStopCheckPayment() {
        if (paymentSocket != null) {
            paymentSocket.unSubscription();
            paymentSocket = null;
        }
    }

    @Override
    public void onStartCheckReactive() {
        onStopCheckReactive();
        reactiveSocket = new SocketManager();
        reactiveSocket.onSubscribeBooking(bookingId, info -> {
            // 2 means the consultation was reactivated, so the medicines can be chosen again.
            if (info.getReactivateConsult() == 2) {
                onStopCheckReactive();
                // Leaves with the booking from the socket update, whose id goes back to the
                // caller.
                runOnUiThread(() -> onBacktoSelectMeds(info));
            }
        });
    }

    @Override
    public void onStopCheckReactive() {
        if (reactiveSocket != null) {
            reactiveSocket.unSubscription();
            reactiveSocket = null;
        }
    }

    @Override
    public void onBacktoSelectMeds(BookingInfo info) {
        Intent result = new Intent();
        result.putExtra(KeyConstant.BACK_SELECT_MED, true);
        // Falls back to the flow's own booking id when no booking is given.
        result.putExtra(KeyConstant.BOOKING_ID, info != null ? info.getBookingId() : bookingId);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public void onFinish() {
        // No extras, unlike onBacktoSelectMeds, so the caller sees a plain success without
        // BACK_SELECT_MED.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
