/*
 * Shows a booking-cancellation screen inside the delivery-payment activity. While started, it asks
 * the host activity to run its reactive check and hides the back control. It stops the check in
 * onStop, so the two calls stay paired across start and stop. When the host is any other activity,
 * both calls are skipped.
 */
package com.project.WhiteCoat.presentation.fragment.deliveryPayment3th;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.DeliveryPayment3rdActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.OnDeliveryPayment3rdContact;

public class BookingCancellation extends BaseFragmentNew {

    public static BookingCancellation newInstance() {

        return new BookingCancellation();
    }

    OnDeliveryPayment3rdContact activityInterface;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_booking_cancellation;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle(getString(R.string.confirm_medication_delivery_details));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivityContact() != null) {
            getActivityContact().onStartCheckReactive();
            getActivityContact().onShowBack(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getActivityContact() != null) {
            getActivityContact().onStopCheckReactive();
        }
    }

    /**
     * Casts and caches the host on first use. It returns null until the host is a
     * DeliveryPayment3rdActivity, which is why both lifecycle callers check for null.
     */
    private OnDeliveryPayment3rdContact getActivityContact() {
        if (activityInterface == null && getActivity() instanceof DeliveryPayment3rdActivity) {
            activityInterface = (OnDeliveryPayment3rdContact) getActivity();
        }
        return activityInterface;
    }
}
