/*
 * Doctor list with an Indonesia tab and a Singapore tab. Each tab maps to a country id that is
 * given to the presenter, which then reloads. The presenter reports back through onLoadedDoctor
 * (replace the list) and onInsertDoctor (append a page). Pull-to-refresh and scrolling to the
 * bottom both go through the presenter. Adapter callbacks do one of three things: consulting
 * re-fetches the doctor to check online status before selecting, the detail screen is pushed on
 * top, and booking an appointment advances the host flow. onViewCreated must build the presenter
 * before the UI setup, because that setup calls the presenter.
 */
package com.project.WhiteCoat.presentation.fragment.select_doctor_indo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.interfaces.OnBaseActivityImpl;
import com.project.WhiteCoat.model.SelectDoctorModel;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.pre_consult.PreConsultContact;
import com.project.WhiteCoat.presentation.adapter.DoctorListAdapter;
import com.project.WhiteCoat.presentation.custom_view.SegmentControl;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogVertical2Button;
import com.project.WhiteCoat.presentation.fragment.DoctorDetailFragment2;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.utils.AnalyticUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class SelectDoctorIndoFragment extends BaseFragmentNew implements SelectDoctorIndoContact.View {
    /**
     * The array is static and rebuilt in onViewCreated before onUISetup hands it to the segment
     * control.
     */
    private static String[] TAB_TITLES;

    /**
     * Tab index: 0 is Indonesia and 1 is Singapore. checkCountry reads it, and it is reselected
     * when the view is rebuilt.
     */
    private int position = 0;
    /**
     * Created once in onInitData and kept across view recreation. It is disposed in onDestroyView
     * and resubscribed through initSubscription.
     */
    SelectDoctorIndoPresenter mPresenter;
    private DoctorListAdapter doctorListAdapter;

    @BindView(R.id.segment_control)
    SegmentControl segmentControl;
    @BindView(R.id.pullToRefreshView)
    SwipeRefreshLayout pullToRefreshView;
    @BindView(R.id.select_doctor_rvDoctors)
    RecyclerView rcvDoctors;
    @BindView(R.id.tv_note_singapore)
    TextView tvNoteSingapore;
    @BindView(R.id.tv_rate_value)
    TextView tvRateValue;
    PreConsultContact.SymptomListener symptomListener;


    public static SelectDoctorIndoFragment newInstance() {
        return new SelectDoctorIndoFragment();
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_select_doctor_indo;
    }

    @Override
    public void onAttach(Context context) {
        // The host activity must implement SymptomListener, or this cast throws
        // ClassCastException.
        symptomListener = (PreConsultContact.SymptomListener) context;
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        mPresenter.dispose();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TAB_TITLES = new String[]{
                "Indonesia", getString(R.string.singapore)
        };
        // Order matters. onInitData creates the presenter that onUISetup uses, and onLoadData
        // issues the first request last.
        onInitData();
        onUISetup();
        onLoadData();
        AnalyticUtils.getInstance().callingGoogleAnalytic("Select Your Doctor");
    }

    @Override
    public void onStop() {
        super.onStop();
        ((OnBaseActivityImpl) getActivity()).showButtonRight(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        setButtonRightDrawable(R.drawable.icon_close_white);
        setMenuVisibility(true, 1, getString(R.string.make_your_selection), 5);
        setTabVisibility(false);
        setToolbarTitle(getString(R.string.make_your_selection));
    }

    private void onInitData() {
        // An existing presenter is reused. The consult profile and the subscriptions are refreshed
        // each time the view is created, which balances the dispose in onDestroyView.
        if (mPresenter == null) {
            SelectDoctorModel selectModel = new SelectDoctorModel(symptomListener.getProfile().getChildId(), 0, 0);
            mPresenter = new SelectDoctorIndoPresenter(selectModel, this);
        }
        mPresenter.setConsultProfile(symptomListener.getConsultProfile());
        mPresenter.initSubscription();
    }

    private void onLoadData() {
        // The first load passes false rather than the refresh value used on later reloads.
        mPresenter.onLoadDoctor(false);
    }

    @Override
    public void jsonError(String error, int errorCode) {
        // The spinner is stopped only if the view is still bound, and the base class then handles
        // the error.
        if (pullToRefreshView != null) {
            pullToRefreshView.setRefreshing(false);
        }
        super.jsonError(error, errorCode);
    }

    private void onUISetup() {
        // The presenter gets the country of the current tab before any listener is attached.
        mPresenter.setCountry(checkCountry());
        segmentControl.setRedUI(false);
        segmentControl.setTitles(TAB_TITLES);
        segmentControl.setSegmentControlListener((position, title) ->
        {
            // The lambda parameter shadows the field, so this.position stores the new tab before
            // checkCountry reads it.
            this.position = position;
            mPresenter.setCountry(checkCountry());
            mPresenter.onLoadDoctor(true);
        });
        segmentControl.selectSegmentAtPosition(position, false);

        // The adapter starts empty. onLoadedDoctor and onInsertDoctor fill it.
        doctorListAdapter = new DoctorListAdapter(getContext(), new ArrayList<>(), symptomListener.getServiceType(), true);
        doctorListAdapter.setListener(new DoctorListAdapter.DoctorListener() {
            @Override
            public void onConsult(DoctorInfo doctorInfo) {
                toggleLoading(true);
                // The doctor's detail is fetched again, so the online check uses current data and
                // not the listed copy.
                NetworkService.getDoctorDetail(doctorInfo.getId()).subscribe(new SubscriberImpl<DoctorInfo>() {
                    @Override
                    public void onNext(DoctorInfo doctor) {
                        if (doctor.isOnlineStatus()) {
                            onSelectDoctorProcess(doctor);
                        } else {
                            DialogOK2.DialogBuilder dialogBuilder = new DialogOK2.DialogBuilder(getActivity());
                            dialogBuilder.setTitle(getString(R.string.sorry));
                            // For an offline doctor, the dialog's confirm action reloads the list
                            // with refresh set to true.
                            dialogBuilder.setContent(getString(R.string.the_doctor_that_you_have_selected, doctor.getDoctorType(), doctor.getDoctorType()));
                            dialogBuilder.setDialogListener(() ->
                                    mPresenter.onLoadDoctor(true));
                            dialogBuilder.show();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Loading is turned off on completion here and on error below.
                        toggleLoading(false);
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        toggleLoading(false);
                        super.onError(e);
                    }
                });
            }

            @Override
            public void onShowDoctorDetail(DoctorInfo doctorInfo) {
                // The page is marked as unchanged before the detail screen is pushed on top.
                symptomListener.updatePageChanged(false);
                DoctorDetailFragment2 fragment = DoctorDetailFragment2.newInstance(doctorInfo, symptomListener.getProfile().isParent(),
                        symptomListener.getProfile().getChildId(), symptomListener.getServiceType(), "", new DoctorDetailFragment2.OnDoctorDetailListener() {
                            @Override
                            public void onConsult() {
                                // The detail screen is removed by its tag before the selection
                                // goes ahead.
                                removeFragment("DoctorDetailFragment2");
                                onSelectDoctorProcess(doctorInfo);
                            }

                            @Override
                            public void onMakeAppointment() {
                                // Stores the doctor and advances the flow, which differs from the
                                // list's own appointment action that goes to GP booking.
                                trackingSelectDoctor(doctorInfo);
                                symptomListener.setDoctor(doctorInfo);
                                removeFragment("DoctorDetailFragment2");
                                symptomListener.onGoNextPage();
                            }
                        });
                SelectDoctorIndoFragment.this.pushFragment(fragment, TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
            }

            @Override
            public void onUpdateShowDoctor(boolean isShow) {

            }

            @Override
            public void onMakeAppointment(DoctorInfo doctorInfo) {
                trackingSelectDoctor(doctorInfo);
                symptomListener.setDoctor(doctorInfo);
                // The appointment path goes to the GP booking screen rather than the next page.
                symptomListener.onGoGPBookAppointment();
            }

            @Override
            public void onSetupSearch(EditText editText) {
                // The search field is handed to the presenter, which drives queries from it.
                mPresenter.onQueryDoctor(editText);
            }
        });
        rcvDoctors.setAdapter(doctorListAdapter);
        // A refresh reloads only when a connection is available. Otherwise a no-connection message
        // is shown.
        pullToRefreshView.setOnRefreshListener(() -> {
            if (Utility.isConnectionAvailable(getContext())) {
                mPresenter.onLoadDoctor(true);
            } else {
                showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
            }
        });
        rcvDoctors.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // reached the bottom of the list: load the next page
                if (!recyclerView.canScrollVertically(1)) {
                    // This fires on every scroll-state change while the list cannot scroll further
                    // down, so the presenter can receive repeated calls at the bottom.
                    mPresenter.onLoadNextDoctor();
                }
            }
        });
    }

    public int checkCountry() {
        // country id: 106 for the Indonesia tab, 203 for the Singapore tab
        int chooseCountry = 0;
        if (position == 0) {
            chooseCountry = Constants.COUNTRY_ID_INDONESIA;
        } else {
            chooseCountry = Constants.COUNTRY_ID_SINGAPORE;
        }
        // The note and fee labels update only once the presenter holds a response. The Singapore
        // tab shows the note and the Singapore fee, and the Indonesia tab hides the note and shows
        // the Indonesian fee.
        if (mPresenter.getDoctorInfoResponse() != null) {
            if (chooseCountry == Constants.COUNTRY_ID_SINGAPORE) {
                tvNoteSingapore.setVisibility(View.VISIBLE);
                tvRateValue.setText(mPresenter.getDoctorInfoResponse().getConsultFeeDoctorSingapore());
            } else {
                tvNoteSingapore.setVisibility(View.GONE);
                tvRateValue.setText(mPresenter.getDoctorInfoResponse().getConsultFeeDoctorIndonesia());
            }
        }
        return chooseCountry;
    }

    private void onSelectDoctorProcess(DoctorInfo doctorInfo) {
        // A doctor who is already in a consult triggers a confirmation dialog. Only the top button
        // selects the doctor, and the bottom button has no action here.
        if (doctorInfo.isOnConsultAppointment()) {
            DialogVertical2Button.DialogBuilder dialogBuilder = new DialogVertical2Button.DialogBuilder(getBaseActivity());
            dialogBuilder.setTitle(getString(R.string.doctor_currently_in_consult))
                    .setContent(getString(R.string.the_waiting_time_to_see_your))
                    .setTopButton(getString(R.string.proceed_anyway))
                    .setBottomButton(getString(R.string.select_another_doctor));
            dialogBuilder.setDialogListener(new DialogVertical2Button.OnDialogListener() {
                @Override
                public void onTopClick() {
                    onSelectDoctor(doctorInfo);
                }

            });
            dialogBuilder.show();
        } else {
            onSelectDoctor(doctorInfo);
        }
    }

    private void onSelectDoctor(DoctorInfo doctorInfo) {
        trackingSelectDoctor(doctorInfo);
        symptomListener.setDoctor(doctorInfo);
        // Service type 1 moves to the next page. Any other type creates a booking with argument 1.
        if (symptomListener.getServiceType() == 1) {
            symptomListener.onGoNextPage();
        } else {
            symptomListener.onCreateBooking(1);
        }
    }

    private void trackingSelectDoctor(DoctorInfo doctorInfo) {
    }

    @Override
    public void onLoading(boolean isShow) {
        getBaseActivity().toggleLoading(isShow);
    }

    @Override
    public void onLoadedDoctor(List<DoctorInfo> Doctors) {
        // Stops the refresh spinner and refreshes the fee labels for the current tab. A null list
        // leaves the shown doctors unchanged.
        onShowRefresh(false);
        checkCountry();
        if (Doctors != null)
            doctorListAdapter.setDoctors(Doctors);
    }

    @Override
    public void onInsertDoctor(List<DoctorInfo> doctors) {
        // A null or empty page is ignored, so nothing is appended.
        if (Utility.isNotEmpty(doctors)) {
            doctorListAdapter.insertDoctors(doctors);
        }

    }

    @Override
    public void onShowRefresh(boolean isRefresh) {
        if (pullToRefreshView != null) {
            pullToRefreshView.setRefreshing(isRefresh);
        }

    }

    /**
     * Public entry point for a full reload, with refresh set to true.
     */
    public void onRefreshDoctor() {
        mPresenter.onLoadDoctor(true);
    }

}
