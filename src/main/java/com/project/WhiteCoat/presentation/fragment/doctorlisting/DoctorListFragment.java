/*
 * Shows a paged, pull-to-refresh list of doctors for one service type and passes the doctor the
 * user picks, or a request for the next available doctor, on to the booking flow. Arguments read
 * in onViewCreated give the service type list and the selected index. initUI builds a
 * SelectDoctorModel once and hands it to SelectDoctorPresenter, which loads doctors and calls back
 * through onLoadedDoctor, onInsertDoctor and onShowRefresh. Each selection path first checks
 * login, then hands the doctor to the host's SymptomListener, which moves to the next page. While
 * the fragment is started it is registered on EventBus, so a refresh event reloads the list with
 * the latest consult profile.
 */
package com.project.WhiteCoat.presentation.fragment.doctorlisting;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.ServiceType;
import com.project.WhiteCoat.eventbus.event.OnRefreshDoctorListFragment;
import com.project.WhiteCoat.model.SelectDoctorModel;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.PreConsultNewContact;
import com.project.WhiteCoat.presentation.adapter.DoctorRecyclerViewAdapter;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.TabDelivery;
import com.project.WhiteCoat.presentation.dialog.AppDialog;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.dialog.DialogRetailPriceDetail;
import com.project.WhiteCoat.presentation.dialog.DialogVertical2Button2;
import com.project.WhiteCoat.presentation.fragment.DoctorDetailFragment2;
import com.project.WhiteCoat.presentation.fragment.select_doctor.SelectDoctorContact;
import com.project.WhiteCoat.presentation.fragment.select_doctor.SelectDoctorPresenter;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.tracking.TrackingUtils;
import com.project.WhiteCoat.utils.GoogleAnalytic;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.ServiceConvertUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, receiving loaded doctors and refresh state, and as the adapter's
 * listener for consult, appointment, detail and price actions on each row.
 */
public class DoctorListFragment extends BaseFragmentNew implements SelectDoctorContact.View, DoctorRecyclerViewAdapter.DoctorListener {

    /**
     * Callback that checkAllowSelectDoctor runs when a selection may go on; the selection work
     * itself lives in the callback body.
     */
    public interface OnCheckDoctorListener {
        void onNext();
    }

    /**
     * Layer tag passed to pushFragment, also used as the prefix of pushed fragment names such as
     * "booking Doc Listing".
     */
    String layerId = "booking";

    /**
     * Taken from the "isFrom" argument; it decides whether symptomListener is wired and where the
     * psychiatrist dialog buttons navigate.
     */
    private boolean isFromBookingForm = false;
    private Context context;
    /**
     * The profile and benefit are copied from symptomListener on creation and again on each
     * refresh event, then passed to the presenter and adapter on every load.
     */
    ProfileInfo selectedConsultProfile = null;
    ConsultProfile selectedConsultBenefit = null;
    PreConsultNewContact.SymptomListener symptomListener;
    DraftBookingInfo draftBookingInfo = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // context must be set before DataFromPreviousPage, because that method casts it to the
        // listener.
        context = getActivity();

        // Arguments have to be read before initUI, which indexes mServiceTypeList with
        // currentSelectedServiceType.
        DataFromPreviousPage();

        int consultType = SharedManager.getInstance().getInt("consult_type");
        // For the psychiatrist consult type the list is never built, so selectModel and mPresenter
        // stay null; onResume shows a dialog in its place.
        if (consultType == Constants.SERVICE_TYPE_PSYCHIATRIST) {
            return;
        }

        initUI();
        onUISetup();
        GoogleAnalytic.getIntance().callingGoogleAnalytic("Doc Listing");
    }

    /**
     * Runs on the main thread. It re-reads benefit and profile from the host and then reloads from
     * the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDoctorList(OnRefreshDoctorListFragment event) {
        selectedConsultBenefit = symptomListener.getConsultProfile();
        selectedConsultProfile = symptomListener.getCurrentProfile();
        onLoadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the EventBus registration
        // balanced, so refresh events arrive only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Copies the service type list, the current type and the selected index from the arguments.
     * With no arguments these fields keep their defaults, and initUI later indexes the list.
     */
    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            mServiceTypeList = (ArrayList<ServiceType>) getArguments().get("TEXT_SERVICE_TYPE_LIST");
            currentServiceType = (ServiceType) getArguments().get("TEXT_CURRENT_SERVICE_TYPE");
            // A missing key reads as 0, so the first entry of mServiceTypeList is chosen.
            currentSelectedServiceType = getArguments().getInt("TEXT_CURRENT_SELECTED_SERVICE_TYPE");

            isFromBookingForm = getArguments().getBoolean("isFrom");
            if (isFromBookingForm) {
                // The host activity must implement SymptomListener when "isFrom" is true; the cast
                // fails at runtime otherwise. When "isFrom" is false symptomListener stays null,
                // and every later call on it (doctor selection, tracking, refresh event) would
                // throw.
                symptomListener = (PreConsultNewContact.SymptomListener) context;
                selectedConsultBenefit = symptomListener.getConsultProfile();
                selectedConsultProfile = symptomListener.getCurrentProfile();
                draftBookingInfo = symptomListener.getDraftBookingInfo();
            }
        }
    }

    @BindView(R.id.rv_list)
    protected RecyclerView cardDocListView;
    /**
     * Index into mServiceTypeList. It picks the specialisation in initUI and is saved by
     * setCurrentServiceTypeInSharedPref before login.
     */
    private int currentSelectedServiceType;
    private ServiceType currentServiceType;


    @BindView(R.id.btn_next_consult)
    PrimaryButtonNew mBtnNextConsult;

    @BindView(R.id.pullToRefreshView)
    protected SwipeRefreshLayout pullToRefreshView;

    @BindView(R.id.ll_consult_next_doc)
    protected LinearLayout mLayoutConsultNextDoc;


    @BindView(R.id.txt_note_sing)
    TextView singNote;

    @BindView(R.id.tvConsultNowDesc)
    TextView tvConsultNowDesc;

    @BindView(R.id.layout_indo_consult_fee)
    LinearLayout indoConsultFeeLayout;

    @BindView(R.id.txt_consult_fee)
    TextView txtConsultFee;

    /**
     * Re-read from SharedManager in initUI and onSetAdapter, so it follows whatever consult type
     * was last stored.
     */
    private int consultType;

    DoctorRecyclerViewAdapter doctorListAdapter;

    /**
     * The same model object is given to the presenter, so changes made here, such as the offset
     * reset in onLoadData, affect the presenter's next request.
     */
    protected SelectDoctorModel selectModel;
    protected SelectDoctorPresenter mPresenter;
    @BindView(R.id.segment_control)
    TabDelivery countrySegmentControl;


    /**
     * Sets up the presenter, the country-specific views and the Indonesian country tabs. It runs
     * again each time the view is recreated.
     */
    public void initUI() {
        consultType = SharedManager.getInstance().getInt("consult_type");
        int country = SharedManager.getInstance().getInt("detect_country");
        // The presenter and its model are built once and survive view re-creation; view state and
        // the subscription are re-initialised each time.
        if (mPresenter == null) {
            selectModel = new SelectDoctorModel(0, 1);


            // Get Service Type
            switch (mServiceTypeList.get(currentSelectedServiceType)) {
                case GP:
                    selectModel.setSpecialisationId("0");
                    break;
                case Paediatrician:
                    selectModel.setOrderBy(0);
                    selectModel.setSpecialisationId("1");
                    break;
                case Psychologist:
                    selectModel.setOrderBy(0);
                    selectModel.setSpecialisationId("3");
                    break;
                case Psychiatrist:
                    selectModel.setOrderBy(0);
                    selectModel.setSpecialisationId("2");
                    break;
                case ObGyn:
                    selectModel.setOrderBy(0);
                    selectModel.setSpecialisationId("4");
                    break;
            }

            selectModel.setCountry(country);

            // Built only on the first call. Later calls, for example after setUserVisibleHint
            // detaches and attaches the fragment, reuse this presenter and model.
            mPresenter = new SelectDoctorPresenter(selectModel, this);
        }

        // The "consult next available doctor" block is made visible only for GP outside Vietnam
        // and Indonesia. Otherwise it keeps the visibility set in the layout.
        if (mServiceTypeList.get(currentSelectedServiceType) == ServiceType.GP && country != Constants.COUNTRY_ID_VIETNAM && country != Constants.COUNTRY_ID_INDONESIA) {
            mLayoutConsultNextDoc.setVisibility(View.VISIBLE);
        }

        if (country == Constants.COUNTRY_ID_CAMBODIA) {
            tvConsultNowDesc.setText(getString(R.string.this_option_connects_cambodia));
        } else {
            tvConsultNowDesc.setText(getString(R.string.this_option_connects_));
        }

        // Called on every initUI, including when the presenter is reused.
        mPresenter.initSubscription();

        // Indonesian GP listings get a fee row and two tabs. Tab 0 lists Indonesia and tab 1 lists
        // Singapore.
        if (country == Constants.COUNTRY_ID_INDONESIA && mServiceTypeList.get(currentSelectedServiceType) == ServiceType.GP) {
            indoConsultFeeLayout.setVisibility(View.VISIBLE);

            countrySegmentControl.setTitles("Indonesia", getString(R.string.singapore));

            countrySegmentControl.setTabItemListener((position, title) -> {
                // A logged-out user choosing the Singapore tab is marked as resident in Indonesia.
                // Every other case clears the resident country to null.
                if (MasterDataUtils.getInstance().isNotLoggedIn() && position == 1) {
                    mPresenter.onGetSelectModel().setPatientCountryOfResident(Constants.COUNTRY_ID_INDONESIA);
                } else {
                    mPresenter.onGetSelectModel().setPatientCountryOfResident(null);
                }
                // Position 0 maps to Indonesia and any other position maps to Singapore. The list
                // then reloads from the first page and the fee text is refreshed.
                mPresenter.onGetSelectModel().setCountry(position == 0 ? Constants.COUNTRY_ID_INDONESIA : Constants.COUNTRY_ID_SINGAPORE);
                mPresenter.onLoadDoctorListV3(true);
                updateConsultFee();
            });
            // Selects the Indonesia tab when the screen is set up.
            countrySegmentControl.selectSegmentAtPosition(0, true);
        }
    }

    /**
     * Does nothing until the presenter holds a doctor-info response. When the model's country is
     * Singapore it shows the Singapore fee, and for any other country the Indonesia fee. It is
     * called after each full load and each tab change.
     */
    private void updateConsultFee() {
        if (mPresenter.getDoctorInfoResponse() == null) {
            return;
        }
        if (mPresenter.onGetSelectModel().getCountry() == Constants.COUNTRY_ID_SINGAPORE) {
            txtConsultFee.setText(mPresenter.getDoctorInfoResponse().getConsultFeeDoctorSingapore());
        } else {
            txtConsultFee.setText(mPresenter.getDoctorInfoResponse().getConsultFeeDoctorIndonesia());
        }
    }

    /**
     * Attaches the adapter and the listeners for paging, the benefit banner, the next-doctor
     * button and pull to refresh.
     */
    protected void onUISetup() {
        onSetAdapter();
        cardDocListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // canScrollVertically(1) is false once the list is at its bottom. Each
                // scroll-state change at the bottom asks the presenter for the next page.
                if (!recyclerView.canScrollVertically(1)) {
                    mPresenter.onLoadNextDoctor();
                }
            }
        });


        mUpdateBenefitLayout.setOnClickListener(v -> {
            // Saves the current service type before the login screen, so the listing can be
            // restored afterwards.
            setCurrentServiceTypeInSharedPref();
            setLoginUI();
        });

        mBtnNextConsult.setOnClickListener(v -> {
            // Logged-out users, meaning no profile or an empty token, go to login instead of the
            // check.
            if (MasterDataUtils.getInstance().getProfileInfo() == null || SharedManager.getInstance().tokenEmpty()) {
                setCurrentServiceTypeInSharedPref();
                setLoginUI();
            } else {
                // The loading state turned on here is cleared in both onNext and onError.
                onLoading(true);
                mPresenter.checkDoctorWorking()
                        .subscribe(new SubscriberImpl<Boolean>() {
                            @Override
                            public void onNext(Boolean result) {
                                // Only an explicit true proceeds, and only from the booking form
                                // (which sets symptomListener); otherwise this just clears the
                                // loading state.
                                if (Boolean.TRUE.equals(result) && symptomListener != null) {

                                    // This path tracks no specific doctor and reads
                                    // draftBookingInfo only when it is present.
                                    String bookingCode = null;
                                    Object childId = null;
                                    if (draftBookingInfo != null) {
                                        bookingCode = draftBookingInfo.getBookingCode();
                                        childId = draftBookingInfo.childId;
                                    }
                                    TrackingService.logAnalyticsToMixpanel("Selected a Doctor", new EventProperty().put("Service Name", ServiceConvertUtils.getServiceString(symptomListener.getServiceType()))
                                            .put("Account Type", TrackingUtils.getAccountTypeValue(symptomListener.getProfile().isParent()))
                                            .put("Consult Number", bookingCode)
                                            .put("Consulting Patient ID", symptomListener.getProfile().isParent() ? symptomListener.getProfile()
                                                    .getPatientId() : childId)
                                            .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT", "null"))
                                            .put("Is Specific Doctor Selected", false)
                                            .put("Doctor Name", null)
                                            .put("Is Appointment", false));
                                    symptomListener.onGoNextPage();
                                }
                                onLoading(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                onLoading(false);
                            }
                        });
            }
        });

        // With a connection it reloads from the first page. Without one it only shows a message.
        pullToRefreshView.setOnRefreshListener(() ->  {
            if (Utility.isConnectionAvailable(getContext()))
                mPresenter.onLoadDoctorListV3(true);
            else {
                showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
            }
        });
    }

    @Override
    public void callBackPopup(Object obj, int popupID, int type, Object mData) {
        super.callBackPopup(obj, popupID, type, mData);
    }

    /**
     * Stops the refresh spinner before the base error handling. The null check covers a view that
     * is not bound.
     */
    @Override
    public void jsonError(String message, int requestCode) {
        if (pullToRefreshView != null)
            pullToRefreshView.setRefreshing(false);
        super.jsonError(message, requestCode);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.frag_doc_list1;
    }

    /**
     * On every resume it reloads the list, except for the psychiatrist consult type, which only
     * shows the dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        int consultType = SharedManager.getInstance().getInt("consult_type");
        if (consultType == Constants.SERVICE_TYPE_PSYCHIATRIST) {
            onShowPsychaiatrist();
            return;
        }

        // Logged-out users see the benefit banner with its HTML description.
        if (MasterDataUtils.getInstance().getProfileInfo() == null || SharedManager.getInstance().tokenEmpty()) {

            mUpdateBenefitLayout.setVisibility(View.VISIBLE);
            mTextBenefitDesc.setText(Html.fromHtml(getString(R.string.lbl_benefit_desc_)));
        }

        onLoadData();

        // Installs a new empty adapter after the load request is made. onLoadedDoctor fills
        // whichever adapter doctorListAdapter refers to when results arrive.
        onSetAdapter();
    }

    /**
     * OK pops all fragments and, from the booking form, brings the main screen to the front.
     * Cancel either stores 2 as consult_type and asks the host for the psy page, or, outside the
     * booking form, pushes a psychologist service list.
     */
    private void onShowPsychaiatrist() {
        DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(requireActivity());
        builder.setTitle(getString(R.string.lbl_looking_for_psychiatrist));
        builder.setHtmlContent(getString(R.string.lbl_psychiatrist_info));
        builder.setLeftButton(getString(R.string.cancel));
        builder.setRightButton(getString(R.string.ok));
        builder.setAllCaps(false);
        builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
            @Override
            public void onRightClick() {
                popupAllFragments();
                if (isFromBookingForm)
                    Navigator.bringMainScreenToFront(getActivity(), false, false);
            }

            @Override
            public void onLeftClick() {
                if (isFromBookingForm) {
                    SharedManager.getInstance().putInt("consult_type", 2);
                    symptomListener.onGoPsyPage();
                } else {
                    ServiceListFragment fragment = ServiceListFragment.newInstance(layerId, ServiceType.Psychologist, consultType, isFromBookingForm);
                    pushFragment(layerId, fragment, layerId + " Doc Listing", 0, true, false);
                }
            }
        });
        builder.show();
    }

    /**
     * Creates the adapter with an empty list, the current consult type and the selected benefit,
     * and registers this fragment for its row actions.
     */
    private void onSetAdapter() {
        consultType = SharedManager.getInstance().getInt("consult_type");
        doctorListAdapter = new DoctorRecyclerViewAdapter(context, new ArrayList<>(), consultType, selectedConsultBenefit);
        doctorListAdapter.setListener(this);
        cardDocListView.setAdapter(doctorListAdapter);
    }

    /**
     * Resets paging to offset 1 and passes profile and benefit to the presenter before loading.
     * With specialisation "2" (Psychiatrist in initUI) no request is made. When initUI never ran,
     * selectModel is null and nothing happens.
     */
    protected void onLoadData() {
        // The offset is reset through selectModel only when the model exists.
        if (selectModel != null) {
            selectModel.setOffset(1);
            mPresenter.setConsultProfile(selectedConsultBenefit, selectedConsultProfile);
            if (!selectModel.getSpecialisationId().equalsIgnoreCase("2"))
                mPresenter.onLoadDoctorListV3(true);
        }
    }

    /**
     * Replaces the whole list, which is used for first-page loads. A null list is ignored. The fee
     * text is updated because the response it reads may have changed.
     */
    @Override
    public void onLoadedDoctor(List<DoctorInfo> doctorInfoList) {
        if (doctorInfoList != null) {
            doctorListAdapter.setDoctors(doctorInfoList, selectedConsultBenefit);
            updateConsultFee();
        }
    }

    /**
     * Appends a page from paging. Lists that Utility.isNotEmpty rejects are ignored.
     */
    @Override
    public void onInsertDoctor(List<DoctorInfo> doctorInfoList) {
        if (Utility.isNotEmpty(doctorInfoList)) {
            doctorListAdapter.insertDoctors(doctorInfoList);
        }
    }

    @Override
    public void onShowRefresh(boolean isVisibleRefresh) {
        if (pullToRefreshView != null)
            pullToRefreshView.setRefreshing(isVisibleRefresh);
    }

    /**
     * Shows the price detail for a row. Its login action opens the login UI, and its
     * change-benefit action opens the subscription screen with the selected profile and consult
     * type.
     */
    @Override
    public void onShowRetailOrBenefit(DoctorInfo doctorInfo, boolean isRetail) {
        DialogRetailPriceDetail.newInstance(consultType
                , doctorInfo, isRetail, new DialogRetailPriceDetail.DialogRetailPriceDetailListener() {
                    @Override
                    public void onLoginBenefit() {
                        setLoginUI();
                    }

                    @Override
                    public void onChangeBenefit() {
                        Navigator.showBenefitSubscriptionScreen(getActivity(), selectedConsultProfile, consultType);
                    }
                }).show(getActivity().getSupportFragmentManager(), "123");
    }

    /**
     * Logged-out users are sent to login after the state is saved. Otherwise the doctor's detail
     * is fetched again to read the current online status, because the row may be stale.
     */
    @Override
    public void onConsult(DoctorInfo doctorInfo) {
        if (MasterDataUtils.getInstance().getProfileInfo() == null || SharedManager.getInstance().tokenEmpty()) {
            setCurrentServiceTypeInSharedPref();
            setLoginUI();

        } else {
            checkAllowSelectDoctor(doctorInfo, false, new OnCheckDoctorListener() {
                @Override
                public void onNext() {
                    NetworkService.getDoctorDetail(doctorInfo.getId())
                            .doOnSubscribe(() -> toggleLoading(true))
                            .doOnTerminate(() -> toggleLoading(false))
                            .doOnUnsubscribe(() -> toggleLoading(false))
                            .subscribe(new SubscriberImpl<DoctorInfo>() {
                                @Override
                                public void onNext(DoctorInfo model) {
                                    // The online check uses the fresh model, but the doctor passed
                                    // on is the list's doctorInfo. An offline doctor gets a dialog
                                    // whose action reloads the list.
                                    if (model.isOnlineStatus())
                                        onSelectDoctorProcess(doctorInfo);
                                    else {
                                        AppDialog.showDoctorOffline(getActivity(), doctorInfo, () -> mPresenter.onLoadDoctor(true));
                                    }
                                }
                            });
                }
            });

        }
    }

    /**
     * Saves consult type, a from-listing flag, the selected index and the service type to
     * SharedManager, so this state is there after the login flow.
     */
    private void setCurrentServiceTypeInSharedPref() {
        SharedManager.getInstance().putInt("consult_type", consultType);
        SharedManager.getInstance().putBoolean("from_doc_listing", true);
        SharedManager.getInstance().putInt("TEXT_CURRENT_SELECTED_SERVICE_TYPE", currentSelectedServiceType);
        SharedManager.getInstance().putServiceType("TEXT_CURRENT_SERVICE_TYPE", currentServiceType);
    }

    @Override
    public void onMakeAppointment(DoctorInfo doctorInfo) {
        if (MasterDataUtils.getInstance().getProfileInfo() == null || SharedManager.getInstance().tokenEmpty()) {
            setCurrentServiceTypeInSharedPref();
            setLoginUI();
        } else {
            checkAllowSelectDoctor(doctorInfo, true, () -> {
                symptomListener.setDoctor(doctorInfo);
                symptomListener.setIsMakeAppointment(true);
                trackingSelectDoctor(doctorInfo);
                symptomListener.onGoNextPage();
            });
        }
    }

    private void onSelectDoctorProcess(DoctorInfo doctorInfo) {
        // A doctor already in a consult triggers a warning dialog. Only the top button's callback
        // is overridden, and it goes on with the selection.
        if (doctorInfo.isOnConsultAppointment()) {
            DialogVertical2Button2.DialogBuilder builder = new DialogVertical2Button2.DialogBuilder(getBaseActivity());
            builder.setTitle(getString(R.string.doctor_currently_in_consult));
            builder.setContent(getString(R.string.the_waiting_time_to_see_your));
            builder.setTopButton(getString(R.string.proceed_anyway));
            builder.setBottomButton(getString(R.string.select_another_doctor));
            builder.setDialogListener(new DialogVertical2Button2.OnDialogListener() {
                @Override
                public void onTopClick() {
                    onSelectDoctor(doctorInfo);
                }
            });
            builder.show();
        } else {
            onSelectDoctor(doctorInfo);
        }
    }

    /**
     * Runs the listener at once, whatever doctor or appointment flag is given. Every selection
     * path goes through this method.
     */
    public void checkAllowSelectDoctor(DoctorInfo doctorInfo, boolean isAppointment, OnCheckDoctorListener listener) {
        listener.onNext();
    }

    /**
     * Flags are set before tracking because trackingSelectDoctor reads getIsMakeAppointment from
     * the listener.
     */
    private void onSelectDoctor(DoctorInfo doctorInfo) {
        symptomListener.setDoctor(doctorInfo);
        symptomListener.setIsMakeAppointment(false);
        trackingSelectDoctor(doctorInfo);
        symptomListener.onGoNextPage();
    }

    /**
     * Logs "Selected a Doctor" with the doctor's name. For a parent account the patient ID is the
     * profile's own ID, otherwise the draft's childId. A missing benefit logs the string "null".
     */
    private void trackingSelectDoctor(DoctorInfo doctorInfo) {
        // bookingCode and childId are read from the listener's draft booking with a null guard.
        String bookingCode = null;
        Object childId = null;
        if(symptomListener.getDraftBookingInfo() != null) {
            bookingCode = symptomListener.getDraftBookingInfo().getBookingCode();
            childId = symptomListener.getDraftBookingInfo().childId;
        }
        TrackingService.logAnalyticsToMixpanel("Selected a Doctor", new EventProperty().put("Service Name", ServiceConvertUtils.getServiceString(symptomListener.getServiceType()))
                .put("Account Type", TrackingUtils.getAccountTypeValue(symptomListener.getProfile().isParent()))
                .put("Consult Number", bookingCode)
                .put("Consulting Patient ID", symptomListener.getProfile().isParent() ? symptomListener.getProfile()
                        .getPatientId() : childId)
                .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT", "null"))
                .put("Is Specific Doctor Selected", true)
                .put("Doctor Name", doctorInfo.getFullName())
                .put("Is Appointment", symptomListener.getIsMakeAppointment()));
    }

    @Override
    public void onShowDoctorDetail(DoctorInfo doctorInfo) {
        // The specialisation comes from the host listener when there is one, otherwise from
        // selectModel. This fragment's own getSpecialisationId is not used.
        int consultationType = consultType;
        DoctorDetailFragment2 fragment = DoctorDetailFragment2.newInstance(doctorInfo, false, "", consultationType,
                symptomListener == null ? selectModel.getSpecialisationId() : symptomListener.getSpecialisationId(),
                new DoctorDetailFragment2.OnDoctorDetailListener() {
                    @Override
                    public void onConsult() {
                        // Same flow as onConsult, except that a logged-out user first has the
                        // detail fragment removed before the login UI opens.
                        if (MasterDataUtils.getInstance().getProfileInfo() == null || SharedManager.getInstance().tokenEmpty()) {
                            removeFragment("DoctorDetailFragment2");
                            setLoginUI();

                        } else {
                            checkAllowSelectDoctor(doctorInfo, false, new OnCheckDoctorListener() {
                                @Override
                                public void onNext() {
                                    NetworkService.getDoctorDetail(doctorInfo.getId())
                                            .doOnSubscribe(() -> toggleLoading(true))
                                            .doOnTerminate(() -> toggleLoading(false))
                                            .doOnUnsubscribe(() -> toggleLoading(false))
                                            .subscribe(new SubscriberImpl<DoctorInfo>() {
                                                @Override
                                                public void onNext(DoctorInfo model) {
                                                    if (model.isOnlineStatus())
                                                        onSelectDoctorProcess(doctorInfo);
                                                    else {
                                                        AppDialog.showDoctorOffline(getActivity(), doctorInfo, () -> mPresenter.onLoadDoctor(true));
                                                    }
                                                }
                                            });
                                }
                            });
                        }
                    }

                    @Override
                    public void onBackToDocList() {
                        // Maps consult type to a service list. Paediatrician maps to
                        // Paediatrician, mental wellness and think-well map to Psychologist, and
                        // everything else maps to GP.
                        ServiceType serviceType = ServiceType.GP;
                        if (consultType == Constants.SERVICE_TYPE_PAEDIATRICIAN) {
                            serviceType = ServiceType.Paediatrician;
                        } else if (consultType == Constants.SERVICE_TYPE_MENTAL_WELLNESS || consultType == Constants.SERVICE_TYPE_THINK_WELL) {
                            serviceType = ServiceType.Psychologist;
                        }
                        ServiceListFragment fragment = ServiceListFragment.newInstance(layerId, serviceType, consultType, isFromBookingForm);
                        pushFragment(layerId, fragment, layerId + " Doc Listing", 0, true, false);
                    }

                    @Override
                    public void onMakeAppointment() {
                        if (MasterDataUtils.getInstance().getProfileInfo() == null || SharedManager.getInstance().tokenEmpty()) {
                            removeFragment("DoctorDetailFragment2");
                            setLoginUI();
                        } else {
                            // From the detail screen an appointment goes straight to the host
                            // without calling checkAllowSelectDoctor.
                            symptomListener.setDoctor(doctorInfo);
                            symptomListener.setIsMakeAppointment(true);
                            trackingSelectDoctor(doctorInfo);
                            symptomListener.onGoNextPage();
                        }

                    }
                });
        pushFragment(layerId, fragment, layerId + " Doc Details", 0, true, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Detaching and reattaching rebuilds the view, which runs onViewCreated and initUI
            // again and reuses the existing presenter.
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
        }
    }

    protected boolean isShowDoctor = false;
    private ArrayList<ServiceType> mServiceTypeList;

    /**
     * Made visible in onResume for logged-out users. A click saves the service type and opens
     * login.
     */
    @BindView(R.id.ll_updateBenefit)
    LinearLayout mUpdateBenefitLayout;

    @BindView(R.id.tv_benefit_desc)
    TextView mTextBenefitDesc;

    @Override
    public String getSpecialisationId() {
        return null;
    }
}
