/*
 * Shows a booking screen for psychological care with two labels that each dial a fixed number and
 * a button that asks the server to send a call-back request for this booking and doctor. The ids
 * come from newInstance and are re-read from the arguments when the view is built. The button's
 * request is held in a CompositeSubscription created there and cancelled in onDestroyView.
 */
package com.project.WhiteCoat.presentation.fragment.psy_booking;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.utils.PermissionUtils;

import rx.subscriptions.CompositeSubscription;

public class PsyBookingFragment extends BaseFragmentNew {

    @BindView(R.id.tv_novena_medical)
    PrimaryText tvNovenaMedical;

    @BindView(R.id.tv_call_ang_mo_kio)
    PrimaryText tvCallAngMoKio;

    @BindView(R.id.btn_call)
    PrimaryButton btnCall;

    /**
     * Both ids go unchanged into the call-back request and stay null if the fragment was built
     * without arguments.
     */
    String bookingId;
    String doctorId;

    /**
     * Ids are set as fields and also stored as arguments, so they survive if the system recreates
     * the fragment.
     */
    public static PsyBookingFragment newInstance(String bookingId, String doctorId) {
        PsyBookingFragment fragment = new PsyBookingFragment();
        fragment.bookingId = bookingId;
        fragment.doctorId = doctorId;
        Bundle args = new Bundle();
        args.putString("bookingId", bookingId);
        args.putString("doctorId", doctorId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_psy_booking;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments take precedence over the fields, so a recreated fragment, whose fields start
        // null, gets back the ids passed to newInstance.
        if (getArguments() != null) {
            bookingId = getArguments().getString("bookingId");
            doctorId = getArguments().getString("doctorId");
        }
        onSetupEvent();
        // This is created after the listeners are attached, which works because the button handler
        // reads subscription only when tapped.
        subscription = new CompositeSubscription();
        setToolbarTitle(getString(R.string.book_appointment));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The close icon is reapplied on every resume, not just once.
        setButtonRightDrawable(R.drawable.icon_close);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing cancels a pending request before the views go away, so onNext no longer
        // shows a dialog. doOnUnsubscribe then hides the loading state.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    private void onSetupEvent() {
        tvCallAngMoKio.setOnClickListener(v -> callToPhone("60000001"));

        tvNovenaMedical.setOnClickListener(v -> callToPhone("60000002"));

        btnCall.setOnClickListener(v -> {
            // Loading is shown on subscribe and hidden both on termination and on unsubscribe, so
            // it clears whether the request ends or is cancelled.
            subscription.add(NetworkService.sendEmailCallPatientForAppointment(bookingId, doctorId)
                    .doOnSubscribe(() -> toggleLoading(true))
                    .doOnTerminate(() -> toggleLoading(false))
                    .doOnUnsubscribe(() -> toggleLoading(false))
                    .subscribe(new SubscriberImpl<NetworkResponse>() {
                        @Override
                        public void onNext(NetworkResponse response) {
                            // An errorCode of 0 counts as success; any other value shows the
                            // server's message as an error.
                            if (response.errorCode == 0) {
                                DialogOK2.showDialog(getContext(),
                                        getString(R.string.appointment_request_received),
                                        getString(R.string.nobel_psychological_wellness_));
                            } else {
                                DialogOK2.showError(getContext(), response.message);
                            }
                        }
                    }));
        });
    }

    private void callToPhone(String phoneNum) {
        // Without the phone permission nothing is dialed on this tap: the permission is requested
        // with request code 0 and the user must tap again.
        if (!PermissionUtils.hasPermissions(getContext(), PermissionConstant.PHONE)) {
            PermissionUtils.grantPermissions((Activity) getContext(), 0, PermissionConstant.PHONE);
            return;
        }
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(callIntent);
    }
}
