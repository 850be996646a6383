/*
 * Shows the user's appointment history in a paged, pull-to-refresh list and turns row actions into
 * cancellations, booking hand-offs, emails and lab result screens. onViewCreated builds the
 * presenter and adapter, loads the first page, then wires the listeners; the presenter answers
 * through the AppointmentContact.View callbacks at the bottom. Scrolling to the end asks for the
 * next page, which is appended rather than replacing the list. Cancelling a regular appointment
 * takes two steps: the row is kept in appointmentInfo, reasons are fetched, and
 * onLoadedReasonCancellation then acts on that stored row.
 */
package com.project.WhiteCoat.presentation.fragment.appointment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.project.WhiteCoat.BuildConfig;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.APIListener;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.presentation.activities.AppointmentHistory;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.adapter.AppointmentAdapter;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.fragment.LabResultDetailsFragment;
import com.project.WhiteCoat.presentation.fragment.cancel_appointment.appointment.CancellationAppointmentFragment;
import com.project.WhiteCoat.remote.LabResult;
import com.project.WhiteCoat.remote.response.appointment_history.AppointmentHistoryInfo;
import com.project.WhiteCoat.remote.response.appointment_history.ProposedConsultationType;
import com.project.WhiteCoat.remote.response.cancellation_reason.CancellationReason;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class AppointmentFragment extends BaseFragmentNew implements AppointmentContact.View {

    AppointmentPresenter mPresenter;

    @BindView(R.id.lblNoRecord)
    protected TextView lblNoRecord;
    @BindView(R.id.rcv_history)
    protected RecyclerView rcvHistory;
    @BindView(R.id.pullToRefreshView)
    protected SwipeRefreshLayout pullToRefreshView;
    private AppointmentAdapter appointmentAdapter;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_rev_appointment;
    }
    /**
     * Appointment whose cancellation reasons were last requested; set in onCancell and read when
     * the reasons arrive, so it must be set before onGetReasonCancellation is called.
     */
    AppointmentHistoryInfo appointmentInfo;
    public static AppointmentFragment newInstance() {
        return new AppointmentFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TrackingService.logAnalyticsToMixpanel("Viewed Appointments Page", new EventProperty());
        // onInitData must come first because onUISetup and onEventSetup both use the presenter and
        // adapter it creates.
        onInitData();
        onUISetup();
        onEventSetup();
    }

    @Override
    public void onResume() {
        super.onResume();
        setMenuVisibility(true, 13, getString(R.string.appointments), 0);
        setTabVisibility(false);
    }

    private void onInitData() {
        mPresenter = new AppointmentPresenter(this);
        appointmentAdapter = new AppointmentAdapter(getContext(), new ArrayList<>());
    }

    private void onUISetup() {
        setToolbarTitle(getString(R.string.appointments));
        // Status 0 replaces the presenter's default of 1 before the first load; the refresh
        // handler sets it again before reloading.
        mPresenter.setStatusType(0);
        mPresenter.onLoadAppointment();
        rcvHistory.setAdapter(appointmentAdapter);
    }

    public void onEventSetup() {
        pullToRefreshView.setOnRefreshListener(() -> {
            // Without a connection the spinner started by the swipe is stopped right away and a
            // message is shown instead of calling the presenter.
            if (Utility.isConnectionAvailable(getContext())) {
                mPresenter.setStatusType(0);
                mPresenter.onLoadAppointment();
            } else {
                onShowRefresh(false);
                showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
            }
        });

        rcvHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list is at its bottom; this can fire on
                // several scroll state changes in a row, and the presenter's isQuering flag and
                // page limit keep it from asking twice or past the last page.
                if (!recyclerView.canScrollVertically(1)) {
                    mPresenter.onLoadNextAppointment();
                }
            }
        });

        appointmentAdapter.setListener(new AppointmentAdapter.OnAppointmentListener() {
            @Override
            public void onCancell(AppointmentHistoryInfo appointmentInfo) {
                // Stored before the request so onLoadedReasonCancellation can use this row when
                // the reasons come back.
                AppointmentFragment.this.appointmentInfo = appointmentInfo;
                mPresenter.onGetReasonCancellation(appointmentInfo.getBookingId());
            }

            @Override
            public void onCancelART(int pos,AppointmentHistoryInfo appointmentInfo) {
                // Only the right (confirm) button triggers the cancellation; the position is
                // passed along so the row can be removed when the server answers.
                DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(requireActivity());
                builder.setTitle(getString(R.string.are_you_sure));
                builder.setLeftButton(getString(R.string.cancel));
                builder.setRightButton(getString(R.string.label_confirm));
                builder.setContent(getString(R.string.confirm_cancel_art));
                builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                    @Override
                    public void onRightClick() {
                        mPresenter.onCancelARTAppointment(pos,appointmentInfo.getBookingId());
                    }
                });
                builder.show();
            }

            @Override
            public void onCLickART() {
                // Each host activity has its own onGoToArtConfirm; with any other host the click
                // does nothing.
                if (getActivity() instanceof AppointmentHistory){
                    ((AppointmentHistory) getActivity()).onGoToArtConfirm();
                }else if (getActivity() instanceof MainActivity){
                    ((MainActivity) getActivity()).onGoToArtConfirm(false);
                }
            }

            @Override
            public void onCancelIndoSPAppointment(AppointmentHistoryInfo appointmentInfo) {
                // open email to cancel appointment
                try {
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(Uri.parse("mailto:"));
                    // The recipient list depends on BuildConfig.PRODUCTION; ACTION_SENDTO with a
                    // mailto: URI opens a mail app with the subject and body prefilled for the
                    // user to send.
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{BuildConfig.PRODUCTION ? "support@clinic.example" : "tester.one@clinic.example, tester.two@clinic.example, tester.three@clinic.example"});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.lbl_app_reschedule_subject));
                    emailIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.lbl_app_reschedule_body));
                    startActivity(emailIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getActivity(), "There are no email client installed on your device.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onConsultClick(String bookingId,ProposedConsultationType proposedConsultationType, String profileId, String benefitProfileId) {
                // These SharedManager values hand the booking context to the booking screen opened
                // below; a null or empty booking id leaves any earlier stored id in place.
                if (bookingId != null && !bookingId.isEmpty()){
                    SharedManager.getInstance().putString("booking_reminder_id",bookingId);
                }

                // flag for service
                if (proposedConsultationType == ProposedConsultationType.REVIEW_LAB_RESULT){
                    // Set only for REVIEW_LAB_RESULT; MEDICATION_REFILL sets
                    // medicine_top_up_service instead and other types set neither flag.
                    SharedManager.getInstance().putBoolean("pending_discuss_service",true);
                }else if (proposedConsultationType == ProposedConsultationType.MEDICATION_REFILL){
                    SharedManager.getInstance().putBoolean("medicine_top_up_service",true);
                }

                // A missing profile id falls back to the profile from MasterDataUtils; if that is
                // also empty, no profile id is stored.
                if (profileId == null || profileId.isEmpty()){
                    profileId = MasterDataUtils.getInstance().getProfileInfo().getId();
                }
                if (profileId != null && !profileId.isEmpty()){
                    SharedManager.getInstance().putString("pre_select_select_profile_id",profileId);
                }
                if (benefitProfileId != null && !benefitProfileId.isEmpty()){
                    SharedManager.getInstance().putString("pre_select_select_benefit_profile_id",benefitProfileId);
                }
                // Stored on every consult click, whatever the other values were.
                SharedManager.getInstance().putInt("show_select_account",1);

                // The booking layer is opened before the host is closed; outside MainActivity the
                // host finishes, and an AppointmentHistory host first returns RESULT_OK with
                // key_load_booking_ui set to true for its caller.
                setFragment("LAYER_BOOKING");

                if (getActivity() != null
                        && !(getActivity() instanceof MainActivity)){
                    if (getActivity() instanceof AppointmentHistory){
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("key_load_booking_ui", true);
                        getActivity().setResult(Activity.RESULT_OK, returnIntent);
                    }
                    getActivity().finish();
                }
            }

            @Override
            public void onGoToLabResultDetails(String idLabResult) {
                // Only the success callback is overridden; the toolbar is retitled and the lab
                // result screen opens once the detail arrives.
                mPresenter.getLabResultDetail(idLabResult, new APIListener() {
                    @Override
                    public void onGetLabResultSuccess(LabResult result) {
                        setToolbarTitle(getString(R.string.moreTab_medicalReports));
                        pushFragment(LabResultDetailsFragment.newInstance(result, false, null),
                                TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
                    }
                });
            }
        });
    }

    @Override
    public void onCancelScheduledSwabberBooking(int pos) {
        // The row is removed at once and page 1 is then reloaded, which also resets the
        // presenter's paging.
        appointmentAdapter.removeHistory(pos);
        mPresenter.onLoadAppointment();
    }

    @Override
    public void onLoadedAppointment(List<AppointmentHistoryInfo> historyBookingData) {
        // A null or empty first page hides the list and shows the no-record label; a non-empty one
        // replaces the adapter's rows.
        if (historyBookingData != null && historyBookingData.size() > 0) {
            appointmentAdapter.setHistory(historyBookingData);
            rcvHistory.setVisibility(View.VISIBLE);
            lblNoRecord.setVisibility(View.GONE);
        } else {
            rcvHistory.setVisibility(View.GONE);
            lblNoRecord.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadedNextAppointment(List<AppointmentHistoryInfo> arrAppointment) {
        // Later pages are appended to the adapter's rows.
        appointmentAdapter.insertHistory(arrAppointment);
    }


    @Override
    public void onShowRefresh(boolean isShow) {
        // The view can already be unbound when a late callback arrives, so a null refresh view is
        // skipped.
        if (pullToRefreshView != null) {
            pullToRefreshView.setRefreshing(isShow);
        }
    }

    @Override
    public void onLoadedReasonCancellation(List<CancellationReason> reason) {
        // With reasons, the cancellation screen opens for the stored appointment with an empty
        // callback; with none, the clinic is phoned when a number is present, and otherwise
        // nothing happens.
        if (Utility.isNotEmpty(reason)){
            pushFragment(CancellationAppointmentFragment.newInstance(appointmentInfo, reason, () -> {}), TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
        }else{
            if (Utility.isNotEmpty(appointmentInfo.getClinicPhone())){
                Utility.makePhoneCall(getContext(), appointmentInfo.getClinicPhone());
            }
        }
    }
}
