/*
 * Shows the cancellation reasons for one appointment, lets the user pick one, and sends the
 * cancellation once the confirm button allows it. The fragment owns a presenter for the request
 * and a reason adapter that reports selection, call-clinic taps and edits back through a listener.
 * checkCancelAble decides from the chosen reason whether confirming is allowed. On success the
 * fragment logs an analytics event, tells the listener and pops itself.
 */
package com.project.WhiteCoat.presentation.fragment.cancel_appointment.appointment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.adapter.CancellationReasonAdapter;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.remote.request.CancelAppointmentRequest;
import com.project.WhiteCoat.remote.response.appointment_history.AppointmentHistoryInfo;
import com.project.WhiteCoat.remote.response.cancellation_reason.CancellationReason;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick a cancellation reason and confirm it. The reasons and the appointment are kept
 * in the arguments by newInstance; the listener is a plain field and is not restored.
 */
public class CancellationAppointmentFragment extends BaseFragmentNew implements CancellationAppointmentContact.View {
    private static final String KEY_APPOINTMENT = "APPOINTMENT";
    private static final String KEY_REASONS = "REASONS";

    @BindView(R.id.btn_confirm)
    PrimaryBorderButton btnConfirm;
    @BindView(R.id.rcv_reason)
    RecyclerView rcvReason;
    @BindView(R.id.tv_clinic_description)
    PrimaryText tvClinicDescription;
    CancellationAppointmentPresenter mPresenter;
    CancellationReasonAdapter mAdapter;
    List<CancellationReason> reasons;
    AppointmentHistoryInfo appointmentInfo;
    /**
     * The reason last reported by the adapter. It is null until the user picks one and is read by
     * both checkCancelAble and the confirm handler.
     */
    CancellationReason cancellationReason;

    OnCancellationListner listner;

    /**
     * The appointment and reasons go into the arguments, so they are kept if the system recreates
     * the fragment; the listener is a plain assignment and is lost then.
     */
    public static CancellationAppointmentFragment newInstance(AppointmentHistoryInfo appointment, List<CancellationReason> reasons, OnCancellationListner onCancellationListner) {
        CancellationAppointmentFragment fragment = new CancellationAppointmentFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_APPOINTMENT, appointment);
        // Copying into an ArrayList gives the bundle a Serializable list whatever list type was
        // passed in. A null reasons list throws here.
        args.putSerializable(KEY_REASONS, new ArrayList<>(reasons));
        fragment.setArguments(args);
        fragment.listner = onCancellationListner;
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was not built through newInstance. The arguments
        // are read before setup because onUISetup already uses appointmentInfo. onInitData must
        // run before onEventSetup, which attaches the listener to the adapter that onInitData
        // creates.
        appointmentInfo = (AppointmentHistoryInfo) requireArguments().getSerializable(KEY_APPOINTMENT);
        reasons = (List<CancellationReason>) requireArguments().getSerializable(KEY_REASONS);
        onInitData();
        onUISetup();
        onEventSetup();
        onLoadData();
    }

    private void onInitData() {
        mPresenter = new CancellationAppointmentPresenter(this);
        mAdapter = new CancellationReasonAdapter(getContext(), new ArrayList<>());
        rcvReason.setAdapter(mAdapter);
    }

    private void onUISetup() {
        btnConfirm.setOnClickListener(view ->
        {
            // Clicks while the button is disabled are ignored. The button is enabled only after a
            // reason is selected, so cancellationReason is set by the time this branch runs.
            if (btnConfirm.getPrimaryEnable()) {
                // Free text longer than 140 characters stops here with an error dialog: 140
                // characters passes, while 141 shows the dialog and sends no request.
                if (this.cancellationReason.getReasonCancel().length() > 140) {
                    DialogOK2.showError(getContext(),getString(R.string.reason_does_not_exceed));
                    return;
                }
                CancelAppointmentRequest request = new CancelAppointmentRequest(appointmentInfo.getBookingId(), cancellationReason.getReasonId(), cancellationReason.getReasonCancel());
                mPresenter.onCancellAppointment(request);
            }
        });
        if (Utility.isNotEmpty(appointmentInfo.getClinicName())) {
            tvClinicDescription.setText(getString(R.string.would_appreciate_if_you_share_, appointmentInfo.getClinicName()));
        }
        // Starts disabled; checkCancelAble re-evaluates it from onLoadData and on each adapter
        // update.
        btnConfirm.setEnable(false);
        btnConfirm.setPositiveTheme(true);
        btnConfirm.setColorTheme(true);
    }

    public void onEventSetup() {
        mAdapter.setListener(new CancellationReasonAdapter.OnCancellationReasonListener() {
            @Override
            public void onSelect(CancellationReason cancellationReason) {
                // Selecting only records the reason; the button state is recomputed when the
                // adapter calls onCancelUpdate.
                CancellationAppointmentFragment.this.cancellationReason = cancellationReason;

            }

            @Override
            public void onCallClinic() {
                if (com.project.WhiteCoat.utils.Utility.isNotEmpty(appointmentInfo.getClinicPhone())) {
                    com.project.WhiteCoat.utils.Utility.makePhoneCall(getContext(), appointmentInfo.getClinicPhone());
                }
            }

            @Override
            public void onCancelUpdate() {
                checkCancelAble();
            }
        });
    }


    public void onLoadData() {
        mAdapter.setItems(reasons);
        checkCancelAble();
    }


    @Override
    public void onCancelAppointmentSuccessFully() {
        // If the listener was lost when the fragment was recreated, both the analytics event and
        // the callback are skipped, but the fragment still pops.
        if (listner != null) {
            TrackingService.logAnalyticsToMixpanel("Confirmed Appointment Cancellation", new EventProperty()
                    .put("Consult Number", appointmentInfo.getBookingCode())
                    .put("Cancellation Reason", cancellationReason.getReasonText())
                    .put("Reason Free Text", cancellationReason.getReasonCancel()));
            listner.onCancelled();
        }
        popupFragment();
    }


    private void checkCancelAble() {

        // With a selected reason, option type 2 needs non-empty free text before confirming, while
        // any other type enables the button at once. For example, type 2 with empty text stays
        // disabled, and typing one character enables it on the next onCancelUpdate.
        if (cancellationReason != null && cancellationReason.isSelected()) {
            btnConfirm.setEnable((cancellationReason.getOptionType() != 2 || !Utility.isEmpty(cancellationReason.getReasonCancel())));
        } else {
            btnConfirm.setEnable(false);
        }
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_cancellation_fragment;
    }


    public interface OnCancellationListner {
      /**
       * Called once the cancellation request has returned a response, before the fragment pops
       * itself.
       */
      void  onCancelled();
    }
}
