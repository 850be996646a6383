/*
 * Lets the payment screens drive DeliveryPayment3rdActivity: they read the booking id and the
 * payment, push further screens, control back, and start or stop the sockets watching the booking.
 */
package com.project.WhiteCoat.presentation.activities.deliveryPayment3rd;

import androidx.fragment.app.Fragment;

import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.response.set_payment_method.SetPaymentServer;

/**
 * What the screens of the third-party payment flow ask of their host activity.
 */
public interface OnDeliveryPayment3rdContact {

    /**
     * Either the id passed in or, when that is empty, the id of the booking passed in.
     */
    String getBookingId();

    /**
     * The payment already set up for this booking, or null while none is.
     */
    SetPaymentServer getSetPaymentServer();

    void pushFragment(Fragment fragment, TransitionType transitionType);

    /**
     * Hides or shows the back button and blocks or allows the back key at the same time.
     */
    void onShowBack(boolean visible);

    /**
     * Back is offered only while no payment has been set up yet.
     */
    void checkShowBackMenu();

    void onUpdateAddress(AddressInfo addressInfo);

    /**
     * Watches the booking until the payment is made, while the payment details are shown.
     */
    void onStartCheckPayment();

    void onStopCheckPayment();

    /**
     * Watches the cancelled booking until it is reactivated.
     */
    void onStartCheckReactive();

    void onStopCheckReactive();

    /**
     * Closes the flow and sends the caller back to the medicine selection of the booking.
     */
    void onBacktoSelectMeds(BookingInfo bookingInfo);

    /**
     * Closes the flow with RESULT_OK and no extras.
     */
    void onFinish();
}
