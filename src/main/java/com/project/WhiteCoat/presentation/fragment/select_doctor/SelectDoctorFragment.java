/*
 * Base screen for choosing a doctor during pre-consult, shared by the GP and Psy variants. The
 * host activity must implement the symptom listener; it supplies the service type, profile and
 * specialisation, and it receives the chosen doctor and navigation calls. On view creation the
 * presenter is built once and reused across view recreations, the list and its pull-to-refresh and
 * paging are wired, and a first load is triggered. The presenter pushes results back through the
 * View callbacks, and taps on list items flow through an allow-check to either consult or
 * appointment navigation. Service type 1 takes different branches throughout.
 */
package com.project.WhiteCoat.presentation.fragment.select_doctor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.interfaces.OnBaseActivityImpl;
import com.project.WhiteCoat.model.SelectDoctorModel;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.pre_consult.PreConsultContact;
import com.project.WhiteCoat.presentation.adapter.DoctorListAdapter;
import com.project.WhiteCoat.presentation.dialog.AppDialog;
import com.project.WhiteCoat.presentation.dialog.DialogFilterOption2;
import com.project.WhiteCoat.presentation.dialog.DialogVertical2Button;
import com.project.WhiteCoat.presentation.fragment.DoctorDetailFragment2;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.utils.AnalyticUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class SelectDoctorFragment extends BaseFragmentNew implements SelectDoctorContact.View, DoctorListAdapter.DoctorListener {

    @BindView(R.id.pullToRefreshView)
    protected SwipeRefreshLayout pullToRefreshView;
    @BindView(R.id.rcv_doctors)
    protected RecyclerView rcvDoctors;

    protected PreConsultContact.SymptomListener symptomListener;
    private DoctorListAdapter doctorListAdapter;
    protected SelectDoctorPresenter mPresenter;
    protected SelectDoctorModel selectModel;

    private DialogFilterOption2 filterOptionDialog;
    protected boolean isShowDoctor = false;

    @Override
    public void onAttach(Context context) {
        // The cast runs before super, so a host that does not implement SymptomListener fails here
        // with ClassCastException.
        symptomListener = (PreConsultContact.SymptomListener) context;
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: onUISetup reads mPresenter, so init must come first, and loading runs
        // last so results reach an adapter that already exists.
        onInitData();
        onUISetup();
        onEventSetup();
        onLoadData();
        AnalyticUtils.getInstance().callingGoogleAnalytic("Select Your Doctor");
    }

    @Override
    public void onStop() {
        super.onStop();
        ((OnBaseActivityImpl) getActivity()).showButtonRight(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // The presenter survives view recreation, so its subscriptions are disposed here and
        // re-created by initSubscription on the next onViewCreated.
        mPresenter.dispose();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Service type 1 shows a close icon on the right button, and every other type shows a list
        // icon. The button itself is hidden again in onStop.
        if (symptomListener.getServiceType() == 1)
            setButtonRightDrawable(R.drawable.icon_close);
        else
            setButtonRightDrawable(R.drawable.ic_list);
    }

    public void onShowFilter() {
        // The guard prevents stacking a second filter dialog over one that is showing. A fresh
        // dialog is built each time, seeded with the model's current order and view settings.
        if (filterOptionDialog == null || !filterOptionDialog.isShowing()) {
            filterOptionDialog = new DialogFilterOption2(getContext(), this::onFilterDoctor,
                    mPresenter.onGetSelectModel().getOrderBy(), mPresenter.onGetSelectModel().getViewBy());
            filterOptionDialog.show();
        }
    }

    //region init data
    private void onInitData() {
        // The model and presenter are created only on the first view. Later recreations keep the
        // existing filter state and only refresh the consult profile and subscriptions.
        if (mPresenter == null) {
            selectModel = new SelectDoctorModel(symptomListener.getProfile().getChildId(), 1, 0);
            // Types other than 1 override the order-by to 0 and narrow the list by the host's
            // specialisation.
            if (symptomListener.getServiceType() != 1) {
                selectModel.setOrderBy(0);
                selectModel.setSpecialisationId(symptomListener.getSpecialisationId());
            }

            mPresenter = new SelectDoctorPresenter(selectModel, this);
        }

        mPresenter.setConsultProfile(symptomListener.getConsultProfile());
        mPresenter.initSubscription();
    }

    protected void onLoadData() {
        mPresenter.onLoadDoctor(symptomListener.isForceReloadDoctor());
    }

    @Override
    public void jsonError(String message, int error_code) {
        // The view may already be unbound, which nulls this field, hence the null check before
        // stopping the spinner.
        if (pullToRefreshView != null) pullToRefreshView.setRefreshing(false);
        super.jsonError(message, error_code);
    }
    //endregion

    //region UI setup
    protected void onUISetup() {
        // For type 1, pull-to-refresh starts disabled until onUpdateShowDoctor turns doctor
        // display on.
        if (!isShowDoctor && symptomListener.getServiceType() == 1) {
            pullToRefreshView.setEnabled(false);
        }

        doctorListAdapter = new DoctorListAdapter(getContext(), new ArrayList<>(), symptomListener.getServiceType(), isShowDoctor);
        doctorListAdapter.setListener(this);
        doctorListAdapter.setSearchText(mPresenter.getSearchText());
        rcvDoctors.setAdapter(doctorListAdapter);

        pullToRefreshView.setOnRefreshListener(() -> {
            // Connectivity is checked before a forced reload. When offline, a message is shown
            // instead.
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
                // canScrollVertically(1) is false once the list is at its end. This can fire on
                // several state changes of one gesture, so onLoadNextDoctor may be called more
                // than once per scroll.
                if (!recyclerView.canScrollVertically(1)) {
                    mPresenter.onLoadNextDoctor();
                }
            }
        });
    }

    /**
     * Empty hook that subclasses fill in with their own event wiring.
     */
    protected void onEventSetup() {
    }
    //endregion

    //region search doctor
    @Override
    public void onSetupSearch(EditText edtSearch) {
        mPresenter.onQueryDoctor(edtSearch);
    }
    //endregion

    //region adapter interface
    @Override
    public void onConsult(DoctorInfo doctorInfo) {
        checkAllowSelectDoctor(doctorInfo, false, new OnCheckDoctorListener() {
            @Override
            public void onNext() {
                // Doctor details are re-fetched to get the current online status. Loading is
                // cleared on both terminate and unsubscribe, so the spinner also stops if the
                // request is cancelled.
                NetworkService.getDoctorDetail(doctorInfo.getId())
                        .doOnSubscribe(() -> toggleLoading(true))
                        .doOnTerminate(() -> toggleLoading(false))
                        .doOnUnsubscribe(() -> toggleLoading(false))
                        .subscribe(new SubscriberImpl<DoctorInfo>() {
                            @Override
                            public void onNext(DoctorInfo info) {
                                if (info.isOnlineStatus()) {
                                    // The list item, not the freshly fetched info, goes forward
                                    // into selection.
                                    onSelectDoctorProcess(doctorInfo);
                                } else {
                                    AppDialog.showDoctorOffline(getActivity(), doctorInfo, () -> {
                                        // Dismissing the offline dialog forces a list reload so
                                        // stale online states are replaced.
                                        mPresenter.onLoadDoctor(true);
                                    });
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void onMakeAppointment(DoctorInfo doctorInfo) {
        checkAllowSelectDoctor(doctorInfo, true, () -> {
            trackingSelectDoctor(doctorInfo);

            symptomListener.setDoctor(doctorInfo);
            // For type 1, an appointment goes to GP booking, and every other type advances to the
            // next page.
            if (symptomListener.getServiceType() == 1) {
                symptomListener.onGoGPBookAppointment();
            } else {
                symptomListener.onGoNextPage();
            }
        });
    }

    @Override
    public void onShowDoctorDetail(DoctorInfo doctorInfo) {
        // The page-changed flag is cleared before the detail fragment is pushed over this list.
        symptomListener.updatePageChanged(false);
        pushFragment(
                DoctorDetailFragment2.newInstance(doctorInfo, symptomListener.getProfile().isParent(),
                        symptomListener.getProfile().getChildId(), symptomListener.getServiceType(), symptomListener.getSpecialisationId(),
                        new DoctorDetailFragment2.OnDoctorDetailListener() {
                            @Override
                            public void onConsult() {
                                // The detail fragment is removed by tag first, then the same
                                // busy-doctor check as the list's consult path runs.
                                removeFragment("DoctorDetailFragment2");
                                onSelectDoctorProcess(doctorInfo);
                            }

                            @Override
                            public void onMakeAppointment() {
                                // Mirrors onMakeAppointment but skips checkAllowSelectDoctor.
                                trackingSelectDoctor(doctorInfo);

                                symptomListener.setDoctor(doctorInfo);
                                if (symptomListener.getServiceType() == 1) {
                                    symptomListener.onGoGPBookAppointment();
                                } else {
                                    symptomListener.onGoNextPage();
                                }
                            }
                        }),
                TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
    }
    //endregion

    public void checkAllowSelectDoctor(DoctorInfo doctorInfo, boolean isAppointment, OnCheckDoctorListener listener) {
        // The base version always lets selection proceed at once; a subclass can override it to
        // gate or defer onNext.
        listener.onNext();
    }

    private void onFilterDoctor(int sortBy, int orderBy) {
        mPresenter.onUpdateFilter(sortBy, orderBy);
        // The filter is updated before the forced reload, so the new request uses the new
        // settings.
        mPresenter.onLoadDoctor(true, false);
    }

    private void onSelectDoctor(DoctorInfo doctor) {
        trackingSelectDoctor(doctor);

        symptomListener.setDoctor(doctor);
        // The branches are reversed compared with the appointment path: type 1 advances to the
        // next page, while others create a booking directly with argument 1.
        if (symptomListener.getServiceType() == 1) {
            symptomListener.onGoNextPage();
        } else {
            symptomListener.onCreateBooking(1);
        }
    }

    @Override
    public void onUpdateShowDoctor(boolean isShowDoctor) {
        this.isShowDoctor = isShowDoctor;

        // Also re-enables pull-to-refresh that onUISetup disabled for type 1.
        pullToRefreshView.setEnabled(isShowDoctor);
    }

    @Override
    public void onLoading(boolean isLoading) {
        getBaseActivity().toggleLoading(isLoading);
    }

    @Override
    public void onLoadedDoctor(List<DoctorInfo> listDoctor) {
        onShowRefresh(false);
        // A null list leaves the adapter's current contents in place, while a non-null list
        // replaces them.
        if (listDoctor != null) doctorListAdapter.setDoctors(listDoctor);
    }

    @Override
    public void onInsertDoctor(List<DoctorInfo> listDoctor) {
        // Appends only non-empty pages; an empty or null page changes nothing.
        if (Utility.isNotEmpty(listDoctor)) doctorListAdapter.insertDoctors(listDoctor);
    }

    @Override
    public void onShowRefresh(boolean show) {
        if (pullToRefreshView != null) pullToRefreshView.setRefreshing(show);
    }

    private void onSelectDoctorProcess(DoctorInfo doctorInfo) {
        // A doctor already in a consultation triggers a warning dialog. Only the top button,
        // proceed anyway, is handled here and continues the selection.
        if (doctorInfo.isOnConsultAppointment()) {
            DialogVertical2Button.DialogBuilder dialog = new DialogVertical2Button.DialogBuilder(getBaseActivity());
            dialog.setTitle(getString(R.string.doctor_currently_in_consult))
                    .setContent(getString(R.string.the_waiting_time_to_see_your))
                    .setTopButton(getString(R.string.proceed_anyway))
                    .setBottomButton(getString(R.string.select_another_doctor));
            dialog.setDialogListener(new DialogVertical2Button.OnDialogListener() {
                @Override
                public void onTopClick() {
                    onSelectDoctor(doctorInfo);
                }
            });
            dialog.show();
        } else {
            onSelectDoctor(doctorInfo);
        }
    }

    private void trackingSelectDoctor(DoctorInfo doctorInfo) {
    }

    //region interface listener
    public void onRefreshDoctor() {
        // Public entry point for a forced reload from outside the fragment.
        mPresenter.onLoadDoctor(true);
    }

    /**
     * Single-method interface, so callers such as onMakeAppointment can pass a lambda.
     */
    public interface OnCheckDoctorListener {
        void onNext();
    }
    //endregion

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.select_doctor_fragment;
    }
}
