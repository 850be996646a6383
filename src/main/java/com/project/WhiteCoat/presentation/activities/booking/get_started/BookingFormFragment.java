/*
 * Runs the first booking form, where the user picks who the consult is for, which benefit or promo
 * code covers it, and an emergency address, and then starts a draft booking. The profile section
 * is built once the child list loads. Choosing a profile fetches the coverage list through the
 * presenter, and a passing benefit check opens the address section, so the sections fill in that
 * order. Many boolean fields and several SharedManager keys track the state, and onValidData turns
 * them into the Continue button's state. onAttach must supply the host listener before onCreate
 * builds the presenter; the presenter then reports back through the BookingFormContact.View
 * callbacks.
 */
package com.project.WhiteCoat.presentation.activities.booking.get_started;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.eventbus.event.LocationEvent;
import com.project.WhiteCoat.eventbus.event.ReloadProfileEvent;
import com.project.WhiteCoat.module.location.model.PlaceModel;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.booking.get_started.form_component.SelectCoverageView;
import com.project.WhiteCoat.presentation.activities.booking.get_started.form_component.SelectEmergencyView;
import com.project.WhiteCoat.presentation.activities.booking.get_started.form_component.SelectProfileView;
import com.project.WhiteCoat.presentation.adapter.AddressAdapter2;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.dialog.DialogRetailPriceDetail;
import com.project.WhiteCoat.presentation.dialog.DialogUtilisedBenefit;
import com.project.WhiteCoat.presentation.dialog.DialogChildOver16;
import com.project.WhiteCoat.presentation.fragment.AddressBookFragment;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.ErrorCode;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.PromoCode;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkException;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.IndoPromoteCodeRequest;
import com.project.WhiteCoat.remote.response.activeBooking.ActiveBookingServer;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.profile.ChildrenProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.remote.response.upfront_promcode.PromoCodeResponse;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.tracking.TrackingUtils;
import com.project.WhiteCoat.utils.GsonUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.ServiceConvertUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.subscriptions.CompositeSubscription;

/**
 * Acts as the View side of BookingFormContact. Presenter results come back through the overridden
 * on...Success and on...Failure methods, and the three form-section views report user actions
 * through the listeners set in setUpChildList, onProfileSetup and onLoadEmergencyForm.
 */
@SuppressWarnings("ALL")
public class BookingFormFragment extends BaseFragmentNew implements BookingFormContact.View {

    /**
     * Built in onCreate with the host's text-based flag, so it exists only after onAttach has set
     * symptomListener.
     */
    BookingFormContact.Presenter mPresenter;

    @BindView(R.id.tv_consult_type)
    PrimaryText mTvConsultType;
    @BindView(R.id.tv_platform_type)
    PrimaryText tvPlatformType;

    @BindView(R.id.btnContinue)
    PrimaryButtonNew mBtnContinue;
    /**
     * These three section views are kept inactive by initUI and are switched on one at a time as
     * each earlier step succeeds.
     */
    @BindView(R.id.selectCoverageView)
    SelectCoverageView mSelectCoverageView;
    @BindView(R.id.selectProfileView)
    SelectProfileView mSelectProfileView;
    @BindView(R.id.selectEmergencyView)
    SelectEmergencyView mSelectEmergencyView;
    @BindView(R.id.card_layout)
    CardView cardLayout;

    /**
     * The host context, cast in onAttach. It supplies the service type, the current profile and
     * the consult profile, and it receives navigation calls such as onGoNextPage; the cast throws
     * ClassCastException if the host does not implement the listener.
     */
    BookingFormContact.BookingFormListener symptomListener;
    /**
     * Holds the last coverage list from onGetConsultProfile. onLoadProfileData reuses it unless it
     * is empty or isRefresh is set, and onContinueToSeeDoctorList searches it for the AIA health
     * screening profile.
     */
    List<ConsultProfile> profiles;
    /**
     * Set from the host in initUI. It picks the title, the Indonesian promo-code path (types 3 and
     * 7), the ART case (type 4) and the Indonesian GP promo lookup (type 1).
     */
    int consultType;
    private Context context;
    /**
     * The patient the consult is for, either the master profile or a child. Its child id is sent
     * with the coverage, promo and booking requests.
     */
    ProfileInfo selectedConsultProfile = null;
    /**
     * The benefit picked in the coverage section. The failure dialogs and
     * onCheckBenefitConsultProfileSuccess send it back to the host, and it is cleared when the
     * profile view reports a login.
     */
    private ConsultProfile selectedBenefitProfile;
    /**
     * Set when the profile view reports a login. It keeps Continue disabled in onValidData and
     * makes onLoadProfileData fetch the coverage list from the server instead of reusing profiles;
     * any coverage or promo choice clears it.
     */
    private boolean isRefresh = false;
    /**
     * When set, onContinueToSeeDoctorList uses the AIA health screening benefit instead of a plain
     * prepare-booking call. onCheckAndPrepareBookingSuccess clears it after starting that flow, so
     * the flow starts only once.
     */
    private boolean isSelectAIAHealthScreening = false;
    /**
     * The address named in the Indonesian confirm-location dialog. onAddressVerified sets it just
     * before the dialog is built.
     */
    private LocationAddress currentAddress;

    public static BookingFormFragment newInstance() {
        return new BookingFormFragment();
    }

    public void setSelectAIAHealthScreening(boolean selectAIAHealthScreening) {
        isSelectAIAHealthScreening = selectAIAHealthScreening;
    }

    /**
     * An empty or null id makes the master profile the selection right away. Any call sets
     * hasPreSelectProfile, so the next setUpChildList looks the id up in the child list once.
     */
    public void setPreSelectProfileId(String preSelectProfileId) {
        if (preSelectProfileId == null || preSelectProfileId.isEmpty()) {
            selectedConsultProfile = MasterDataUtils.getInstance().getProfileInfo();
        }
        this.preSelectProfileId = preSelectProfileId;
        hasPreSelectProfile = true;
    }

    /**
     * onProfileSetup passes this id to the coverage view once and then resets it. A non-empty
     * "preselected_consult_profile" shared value overwrites it first.
     */
    public void setPreSelectBenefitProfileId(String preSelectBenefitProfileId) {
        this.preSelectBenefitProfileId = preSelectBenefitProfileId;
    }

    /**
     * setUpChildList compares this with each child id. If no child matches, the selection falls
     * back to the master profile.
     */
    private String preSelectProfileId = "";

    @Override
    public void onAttach(@NonNull Context context) {
        symptomListener = (BookingFormContact.BookingFormListener) context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new BookingFormPresenter(this, symptomListener.isTextBased());
        context = getContext();
        subscription = new CompositeSubscription();
        SharedManager.getInstance().putString("promo_code", "");
        SharedManager.getInstance().putBoolean("promo_code_remove", false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadProfile(ReloadProfileEvent event) {
        onGetProfileFromServer();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        onShowAppbar();
        initUI();
    }

    /**
     * Each edit flag is set when its section reports onDisableContinueButton and cleared when that
     * section reports a new choice. Any one of them set makes onValidData disable Continue.
     */
    boolean isEditProfile = false;
    boolean isEditConsultProfile = false;
    boolean isEditAddress = false;

    /**
     * isEmergencyFill turns true only when the address section reports onNext or
     * onAddressVerified, so Continue stays disabled until an address is given.
     */
    boolean isEmergencyFill = false;
    boolean isSelectedProfile = false;
    /**
     * The address from the address section. Every address check in this class prefers it over the
     * profile's saved consult address.
     */
    LocationAddress tempLocationAddress = null;

    /**
     * Both come from the address section's callbacks. When isInsertNewAddress is set,
     * addConsultFromAddress saves addressInfo through the presenter.
     */
    boolean isInsertNewAddress = false;
    AddressInfo addressInfo = null;

    /**
     * The Indonesian up-front promo code. Once no blocking flag is set, a non-empty value enables
     * Continue in onValidData even without a profile or benefit.
     */
    String indo_sp_promocode = "";
    /**
     * The first entry of the Indonesian promo list. onProfileSetup stops early while it is null.
     */
    PromoCode upFrontPromoCodeInfo = null;
    String layerId = "booking";
    /**
     * The promo chosen in the coverage section. It is shown in the retail price dialog and dropped
     * when another benefit is picked.
     */
    private PromoCode appliedPromoCode = null;
    private Boolean hasPreSelectProfile = false;
    private String preSelectBenefitProfileId = "";

    /**
     * Sets up the static parts of the screen. Service types missing from the switch, such as 5 or
     * 6, keep the general practitioner title. Continue starts disabled and the coverage and
     * address sections start inactive; onProfileSetup and onLoadEmergencyForm switch them on
     * later.
     */
    private void initUI() {
        consultType = symptomListener.getServiceType();
        if (selectedConsultProfile == null) {
            selectedConsultProfile = MasterDataUtils.getInstance().getProfileInfo();
        }
        String consultName = getString(R.string.general_practitioner);
        switch (consultType) {
            case 1:
                consultName = getString(R.string.general_practitioner);
                break;
            case 2:
                // Only non-ThinkWell type 2 shows the platform label, which reads text-based or
                // video in clinic from the host flag.
                if (symptomListener.isThinkWell()) {
                    consultName = getString(R.string.think_well_practitioner);
                } else {
                    tvPlatformType.setText(symptomListener.isTextBased() ? R.string.text_based : R.string.video_in_clinic);
                    tvPlatformType.setVisibility(View.VISIBLE);
                    consultName = getString(R.string.mental_wellness);
                }
                break;
            case 3:
                consultName = getString(R.string.paediatrician);
                // Type 3 tells the profile view to hide the user's own entry.
                mSelectProfileView.isHideMySelf(context, true);
                break;
            case 4:
                consultName = getString(R.string.supervised_art_2);
                break;
            case 7:
                consultName = getString(R.string.obgyn);
                break;
            case 8:
                consultName = getString(R.string.think_well_practitioner);
                break;
            default:
                break;
        }
        mTvConsultType.setText(consultName);
        mBtnContinue.setEnable(false);
        mBtnContinue.setPositiveTheme(false);
        if (symptomListener.isThinkWell()) {
            mBtnContinue.setEnableColor(R.color.blue_purple);
            mSelectProfileView.setPrimaryColor(R.color.blue_purple);
            mSelectCoverageView.setPrimaryColor(R.color.blue_purple);
            mSelectEmergencyView.setPrimaryColor(R.color.blue_purple);
        }
        mSelectCoverageView.onChangeActiveState(false);
        mSelectCoverageView.initUi(consultType);
        mSelectEmergencyView.onChangeActiveState(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(context.getString(R.string.intro_start_cta_title));
        setButtonRightDrawable(R.drawable.icon_close_white);
        checkDeeplinkInactive();
        loadData();
        setData();
        if (SharedManager.getInstance().getBoolean("add_benefit", false)) {

            // neu dang o benefit page va select them benefit. Chuyen tu benefit page qua
            // should load lai data
            if (symptomListener.getCurrentProfile() != null) {
                selectedConsultProfile = symptomListener.getCurrentProfile();
                onGetProfileFromServer();
            } else {
                mSelectCoverageView.onChangeActiveState(false);
                mSelectEmergencyView.onChangeActiveState(false);
            }
            SharedManager.getInstance().putBoolean("add_benefit", false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            setToolbarTitle(context.getString(R.string.intro_start_cta_title));
        }
    }

    @Override
    public void onPause() {
        Utility.setApplicationLocale(context, SharedManager.getInstance().getString("current_language"));
        super.onPause();
    }

    /**
     * The flag is reset before the dialog is shown, so the invalid-benefit notice appears only
     * once per deeplink.
     */
    private void checkDeeplinkInactive() {
        if (SharePreferenceData.getBolean("deeplink_inactive", false)) {
            SharePreferenceData.putBoleann("deeplink_inactive", false);
            DialogOK2.DialogBuilder dialog = new DialogOK2.DialogBuilder(getContext());
            dialog.setTitle(getString(R.string.invalid_benefit));
            dialog.setContent(getString(R.string.this_benefit_is_no_longer_valid));
            dialog.show();
        }
    }

    /**
     * Starts two unordered requests. The child list is stored in MasterDataUtils and then builds
     * the profile section. Indonesian users on type 7 or 3 also fetch the up-front promo list,
     * with the spinner shown on subscribe and hidden on terminate or unsubscribe. An empty list
     * leaves upFrontPromoCodeInfo unchanged, so onProfileSetup keeps returning early while it is
     * still null.
     */
    private void loadData() {
        subscription.add(NetworkService.getListChildProfile()
                .subscribe(new SubscriberImpl<ChildrenProfile>() {
                    @Override
                    public void onNext(@NonNull ChildrenProfile data) {
                        MasterDataUtils.getInstance().setChildProfileInfo((ArrayList) data.getChildren());
                        setUpChildList();
                        super.onNext(data);
                    }
                }));

        if (MasterDataUtils.getInstance().isIndonesianUser()
                && (consultType == 7
                || consultType == 3)) {
            subscription.add(NetworkService.getIndoHardcodePromoCodeList(consultType)
                    .doOnSubscribe(() -> {
                        toggleLoading(true);
                    })
                    .doOnTerminate(() -> {
                        toggleLoading(false);
                    })
                    .doOnUnsubscribe(() -> {
                        toggleLoading(false);
                    })
                    .subscribe(new SubscriberImpl<PromoCodeResponse>() {

                        @Override
                        public void onNext(PromoCodeResponse promoCodeResponse) {
                            // Only the first promo is kept. Its JSON goes into "promo_code" with
                            // the remove flag cleared, so later screens read the same promo.
                            if (promoCodeResponse != null
                                    && promoCodeResponse.getList_upfront_promo_code().size() > 0) {
                                upFrontPromoCodeInfo = promoCodeResponse
                                        .getList_upfront_promo_code().get(0);
                                String promoCode = GsonUtils.getInstance().getParser().toJson(upFrontPromoCodeInfo);
                                SharedManager.getInstance().putString("promo_code", promoCode);
                                SharedManager.getInstance().putBoolean("promo_code_remove", false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showMessage(getString(R.string.oops),
                                    getString(R.string.something_went_wrong2));
                        }

                    }));
        }
    }

    /**
     * Called once the address is verified. A new address is inserted through the presenter
     * together with the location, using tempLocationAddress or the master location when it is
     * null. Otherwise tempLocationAddress becomes the master location directly through
     * onUpdateSuccess.
     */
    private void addConsultFromAddress() {
        if (isInsertNewAddress) {
            LocationAddress locationAddress = tempLocationAddress == null
                    ? MasterDataUtils.getInstance().getLocationAddress() : tempLocationAddress;
            mPresenter.onUpdateLocationAndInsertAddress(context, addressInfo, locationAddress);
        } else {
            onUpdateSuccess(tempLocationAddress);
        }
    }

    /**
     * Restores the screen from state the host already holds. A non-empty
     * "preselected_consult_profile" means a pre-selection. The host's profile then becomes the
     * current profile, its coverage list is fetched, and Continue is tried with the looser
     * onContinueIfValidData check; the profile view is updated only for a parent outside type 3.
     * Otherwise, if the host already has a current profile, the sections are rebuilt from cached
     * data with the edit flags cleared.
     */
    private void setData() {
        if (Utility.isNotEmpty(SharedManager.getInstance().getString("preselected_consult_profile"))) {
            if (symptomListener.getProfileInfo().isParent() && symptomListener.getServiceType() != 3) {
                mSelectProfileView.onUpdateProfileView(context, symptomListener.getProfileInfo(), symptomListener.getServiceType());
                isSelectedProfile = true;
            }
            symptomListener.setCurrentProfile(symptomListener.getProfileInfo());
            selectedConsultProfile = symptomListener.getProfileInfo();
            onGetProfileFromServer();
            onContinueIfValidData();
        } else {
            if (symptomListener.getCurrentProfile() != null) {
                // "force_reload" is written before onProfileSetup runs with isGetActive true, so
                // the coverage view starts from the host's consult profile rather than
                // selectedBenefitProfile.
                SharedManager.getInstance().putBoolean("force_reload", true);
                mSelectProfileView.onUpdateProfileView(context, symptomListener.getCurrentProfile(), symptomListener.getServiceType());
                onProfileSetup(profiles, true);
                isEditAddress = false;
                isEditProfile = false;
                isEditConsultProfile = false;
                onValidData();
            }
        }
    }

    /**
     * Builds the profile section after the child list arrives. If a consult address already
     * exists, with tempLocationAddress tried first, the address section is opened at once.
     */
    private void setUpChildList() {
        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        LocationAddress address = tempLocationAddress != null ? tempLocationAddress : profileInfo.getConsultAddress();
        if (address != null && Utility.isNotEmpty(address.getLocationAddress())) {
            mSelectEmergencyView.onChangeActiveState(true);
            onLoadEmergencyForm();
        }
        // The pre-selection is used once, because the flag is cleared first. For example, id "c2"
        // with children "c1" and "c2" selects "c2", while an id no child has selects the master
        // profile.
        if (hasPreSelectProfile) {
            hasPreSelectProfile = false;
            ProfileInfo childPreSelect = MasterDataUtils.getInstance().getChildProfileInfo()
                    .stream().parallel().filter(x -> Objects.equals(x.getId(), preSelectProfileId))
                    .findFirst().orElse(null);
            selectedConsultProfile = childPreSelect == null ? MasterDataUtils.getInstance().getProfileInfo() : childPreSelect;
            mSelectProfileView.onSetupSelectProfileView(MasterDataUtils.getInstance().getChildProfileInfo(), consultType, selectedConsultProfile);
        } else {
            mSelectProfileView.onSetupSelectProfileView(MasterDataUtils.getInstance().getChildProfileInfo(), consultType, null);
        }
        mSelectProfileView.setListener(new SelectProfileView.onSelectProfileViewListener() {
            @Override
            public void onChildOver16(ProfileInfo profileInfo) {
                DialogChildOver16.newInstance(profileInfo).show(getParentFragmentManager(), "123");
            }

            @Override
            public void onNext(ProfileInfo selected, boolean isChange, boolean isLogin) {
                isSelectedProfile = true;
                isRefresh = isLogin;
                if (isLogin) {
                    selectedBenefitProfile = null;
                }
                isEditProfile = false;
                if (isChange || selected == null) {
                    selectedConsultProfile = MasterDataUtils.getInstance().getProfileInfo();
                } else {
                    selectedConsultProfile = selected;
                }
                onSelectedProfile(selectedConsultProfile);
                onValidData();
            }

            @Override
            public void onAddNewChildAccount() {
                SharedManager.getInstance().putBoolean("add_child", true);
                Navigator.showFamilyMembersScreen(requireActivity());
            }

            @Override
            public void onDisableContinueButton() {
                isEditProfile = true;
                mSelectCoverageView.onUpdateCoverageView(context, selectedBenefitProfile);
                onValidData();
            }

            @Override
            public void onActiveBenefitUI(boolean isChange) {
                mSelectCoverageView.onChangeActiveState(isChange);
            }
        });
    }

    /**
     * A looser check than onValidData, used only by setData. A chosen benefit or profile is
     * enough, and the edit flags and address state are ignored. Clicking hands off to the address
     * section's clickContinueButton instead of starting the booking here.
     */
    private void onContinueIfValidData() {
        if (selectedBenefitProfile != null || isSelectedProfile) {
            mBtnContinue.setEnable(true);
            mBtnContinue.setPositiveTheme(true);
            mBtnContinue.setOnClickListener(view -> {
                mSelectEmergencyView.clickContinueButton();
            });
        }
    }

    /**
     * The single gate for Continue, run after almost every change. Any set edit flag, isRefresh, a
     * missing address, or "benefit_not_proceed_error_code" outside ART disables it. If nothing
     * blocks, it is enabled when a benefit or the no-benefit option is chosen along with a
     * profile, or for ART with a profile, or when an Indonesian promo code is set. With neither
     * branch true, the button keeps its current state.
     */
    private void onValidData() {
        boolean isBenefitNotProceedErrorCode = SharedManager.getInstance().getBoolean("benefit_not_proceed_error_code", false);
        if (isEditProfile
                || isEditConsultProfile
                || isEditAddress
                || isRefresh
                || !isEmergencyFill || (isBenefitNotProceedErrorCode && !isArt())) {
            mBtnContinue.setEnable(false);
            mBtnContinue.setPositiveTheme(false);

        } else if ((selectedBenefitProfile != null || mSelectCoverageView.isWithoutBenefitSelected()) && isSelectedProfile
                || (isArt() && isSelectedProfile)
                || Utility.isNotEmpty(indo_sp_promocode)) {
            mBtnContinue.setEnable(true);
            mBtnContinue.setPositiveTheme(true);
            mBtnContinue.setOnClickListener(view -> {
                mSelectEmergencyView.clickContinueButton();
            });
        }
    }

    /**
     * Indonesian step after the address is verified. Yes stores the address as
     * "user_location_detection" and continues. No opens the address book in select-location mode;
     * the picked address is stored and the book removed, and continuing is posted to the handler
     * so it runs after the removal. A null address skips the dialog.
     */
    private void onCheckConfirmLocation(LocationAddress locationAddress) {
        if (locationAddress != null) {
            DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(requireActivity());
            builder.setTitle(getString(R.string.confirm_your_delivery_address));
            builder.setContent(getString(R.string.is_the_address_you_re_consult_, currentAddress.getFullAddress()));
            builder.setLeftButton(getString(R.string.no));
            builder.setRightButton(getString(R.string.yes));
            builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                @Override
                public void onRightClick() {
                    SharedManager.getInstance().putString("user_location_detection", WCApp.GSON.toJson(locationAddress));
                    onContinueToSeeDoctorList();
                }

                @Override
                public void onLeftClick() {
                    AddressBookFragment addrFragment = new AddressBookFragment(AddressAdapter2.SELECT_LOCATION_ADDRESS);
                    Bundle data = new Bundle();
                    data.putInt("ARG_SHOW_TYPE", AddressAdapter2.SELECT_LOCATION_ADDRESS);
                    addrFragment.setArguments(data);
                    addrFragment.setListener(address -> {
                        SharedManager.getInstance().putString("user_location_detection", WCApp.GSON.toJson(address));
                        removeFragment("AddressBookFragment");
                        new Handler().postDelayed(() -> {
                            onContinueToSeeDoctorList();
                        }, 0);
                    });
                    pushFragment(addrFragment, TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
                }
            });
            builder.show();
        } else {
            onContinueToSeeDoctorList();
        }
    }

    /**
     * Builds the coverage section. A non-empty "preselected_consult_profile" becomes the benefit
     * pre-selection, and both shared keys are cleared so it applies once. Indonesian types 3 and 7
     * show the up-front promo instead of a benefit list. Every other type shows either the expired
     * view, when an earlier failure left profileStatusMessage set, or the normal list; the host's
     * consult profile is preferred when isGetActive is true.
     */
    private void onProfileSetup(List<ConsultProfile> mProfiles, boolean isGetActive) {
        String consultProfileActiveCode = SharedManager.getInstance().getString("consult_profile_active_code", "");
        String profileActiveCode = SharedManager.getInstance().getString("preselected_consult_profile");
        if (Utility.isNotEmpty(profileActiveCode)) {
            preSelectBenefitProfileId = profileActiveCode;
            SharedManager.getInstance().putString("preselected_consult_profile", "");
            SharedManager.getInstance().putString("consult_profile_active_code", "");
        }
        if (MasterDataUtils.getInstance().isIndonesianUser()
                && (consultType == 7
                || consultType == 3)) {
            if (upFrontPromoCodeInfo == null) {
                // ko load dc promo code . break func;
                return;
            }
            // The promo code alone enables Continue through indo_sp_promocode. Choosing it in the
            // view applies it on the server for the selected child, and
            // onAppliedIndoPromoCodeSuccess then opens the address section.
            mSelectCoverageView.onSetupIndoPromoCode(context, upFrontPromoCodeInfo);
            indo_sp_promocode = upFrontPromoCodeInfo.promoCode;
            isRefresh = false;
            onValidData();
            mSelectCoverageView.setListener(new SelectCoverageView.onSelectCoverageViewListener() {
                @Override
                public void onNextPromoCode(PromoCode data, ConsultProfile mProfile) {
                    mPresenter.onApplyPromoCodeIndoSP(new IndoPromoteCodeRequest(selectedConsultProfile.getChildId(), null, indo_sp_promocode));
                }

                @Override
                public void onBenefitProfileDetail(ConsultProfile mProfile) {
                    DialogRetailPriceDetail.newInstance(consultType, null, null, upFrontPromoCodeInfo, true, new DialogRetailPriceDetail.DialogRetailPriceDetailListener() {
                        @Override
                        public void onLoginBenefit() {
                            setLoginUI();
                        }

                        @Override
                        public void onChangeBenefit() {

                        }
                    }).show(getActivity().getSupportFragmentManager(), "123");
                }
            });
            mSelectCoverageView.onChangeActiveState(true);
            onValidData();
        } else {
            if (profileStatusMessage != null) {
                // The expired state set by the last failure dialog is kept, because
                // profileStatusMessage is static and cleared only in onDestroy. The button stays
                // disabled here.
                mSelectCoverageView.onUpdateExpiredCoverageView(context, mProfiles, selectedBenefitProfile, profileStatusMessage);
                symptomListener.setConsultProfile(selectedBenefitProfile);
                mBtnContinue.setEnable(false);
                mBtnContinue.setPositiveTheme(false);
            } else {
                mSelectCoverageView.onSetupSelectCoverageView(context, mProfiles, isRefresh, isGetActive ? symptomListener.getConsultProfile() : selectedBenefitProfile
                        , false, isGetActive, symptomListener.isTextBased(), consultType, preSelectBenefitProfileId);
            }
            preSelectBenefitProfileId = "";
            mSelectCoverageView.setListener(new SelectCoverageView.onSelectCoverageViewListener() {
                @Override
                public void onNext(ConsultProfile data) {
                    appliedPromoCode = null;
                    selectedBenefitProfile = data;
                    SharedManager.getInstance().putBoolean("benefit_not_proceed_error_code", true);
                    deleteOldPromoAndCheckConsultProfile(data);
                    isEditConsultProfile = false;
                    isRefresh = false;
                    onValidData();
                    symptomListener.setConsultProfile(selectedBenefitProfile);
                }

                @Override
                public void onNextExpired(ConsultProfile data) {
                    selectedBenefitProfile = data;
                    isEditConsultProfile = false;
                    isRefresh = false;
                    symptomListener.setConsultProfile(selectedBenefitProfile);
                    SharedManager.getInstance().putBoolean("benefit_not_proceed_error_code", true);
                    deleteOldPromoAndCheckConsultProfile(data);
                    onValidData();
                }

                @Override
                public void onNextPromoCode(PromoCode data, ConsultProfile mProfile) {
                    appliedPromoCode = data;
                    selectedBenefitProfile = mProfile;
                    isEditConsultProfile = false;
                    isRefresh = false;
                    symptomListener.setConsultProfile(selectedBenefitProfile);
                    onValidData();
                }

                @Override
                public void onAddNewCoverageProfile() {
                    SharedManager.getInstance().putBoolean("add_benefit", true);
                    Navigator.showBenefitSubscriptionScreen(requireActivity(), selectedConsultProfile, consultType);
                }

                @Override
                public void onBenefitProfileDetail(ConsultProfile mProfile) {
                    DialogRetailPriceDetail.newInstance(consultType, null, mProfile, appliedPromoCode, true,
                            new DialogRetailPriceDetail.DialogRetailPriceDetailListener() {
                                @Override
                                public void onLoginBenefit() {
                                    setLoginUI();
                                }

                                @Override
                                public void onChangeBenefit() {
                                    Navigator.showBenefitSubscriptionScreen(requireActivity(), selectedConsultProfile, consultType);
                                }
                            }).show(getActivity().getSupportFragmentManager(), "123");
                }

                @Override
                public void onDisableContinueButton() {
                    isEditConsultProfile = true;
                    onValidData();
                }

                @Override
                public void onBenefitProfileNotDetected() {
                    DialogOK2.DialogBuilder dialog = new DialogOK2.DialogBuilder(requireContext());
                    dialog.setTitle(getString(R.string.expired_benefit));
                    dialog.setContent(getString(R.string.benefit_profile_not_detected_body));
                    dialog.setShowIcon(false);
                    dialog.showWithoutLogo();
                }
            });
            mSelectCoverageView.onChangeActiveState(true);
            onValidData();
        }
    }

    /**
     * Removes any promo already applied on the server for the selected child and clears the local
     * "promo_code", then checks the benefit. The spinner is hidden in both onNext and onError,
     * since no terminate hook is attached.
     */
    private void deleteOldPromoAndCheckConsultProfile(ConsultProfile profile) {
        subscription.add(NetworkService.checkAndRemoveAppliedPromoCode(selectedConsultProfile.getChildId())
                .doOnSubscribe(() -> {
                    toggleLoading(true);
                }).subscribe(new SubscriberImpl<Object>() {
                    @Override
                    public void onNext(@NonNull Object mObject) {
                        toggleLoading(false);
                        SharedManager.getInstance().putString("promo_code", "");
                        onCheckConsultBenefit(profile);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        toggleLoading(false);
                        super.onError(e);
                    }
                }));
    }

    /**
     * A type 2 benefit still waiting for email verification sends the verification mail, with the
     * child id filled only for a child, and clears the not-proceed key. Other benefits are checked
     * by the presenter, which answers through onCheckBenefitConsultProfileSuccess or a failure
     * callback. ART or a null benefit skips the check, clears the key and opens the address
     * section if no address exists.
     */
    protected void onCheckConsultBenefit(ConsultProfile profile) {
        if (!isArt() && profile != null) {
            if (profile.profileTypeId == 2
                    && profile.status == ConsultProfile.ConsultProfileStatus.PENDING_EMAIL_VERIFICATION) {
                String childId = "";
                if (selectedConsultProfile.isChild()) {
                    childId = selectedConsultProfile.getId();
                }
                SharedManager.getInstance().putBoolean("benefit_not_proceed_error_code", false);
                mPresenter.onSendMailVerifyingConsultProfile(profile.id, childId);
            } else {
                new EventProperty()
                        .put("Patient ID", selectedConsultProfile.getCode())
                        .put("Patient ID (Child)", selectedConsultProfile.getChildId())
                        .put("Account Type", selectedConsultProfile.isParent() ? "Myself" : "Child")
                        .put("Consult Profile Type", TrackingUtils.getProfileTypeValue(profile.profileTypeId))
                        .put("Consult Profile Selected", true);
                mPresenter.onCheckBenefitConsultProfile(context, profile, selectedConsultProfile, symptomListener.getServiceType());
            }
        } else {
            SharedManager.getInstance().putBoolean("benefit_not_proceed_error_code", false);
            ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
            LocationAddress address = tempLocationAddress != null ? tempLocationAddress : profileInfo.getConsultAddress();
            if (address == null || Utility.isEmpty(address.getLocationAddress())) {
                onLoadEmergencyForm();
            }
        }
    }

    /**
     * A parent goes straight to onCheckProfileSuccess. For a child, the lock check runs for
     * Vietnamese users or when the child has no photo; otherwise the upload-photo message is shown
     * and nothing loads. If the lock check returns error code 0, the child's active booking is
     * looked up, and only when there is none does loading continue.
     */
    protected void onSelectedProfile(ProfileInfo profileInfo) {
        if (profileInfo.isChild()) {
            if (MasterDataUtils.getInstance().isVietnameseUser() || TextUtils.isEmpty(profileInfo.getChildPhoto())) {
                mPresenter.onCheckChildLock(profileInfo.getChildId(), new BookingFormPresenter.OnGetChildLockListener() {
                    @Override
                    public void onGetChildLockSuccess(NetworkResponse networkResponse) {
                        if (networkResponse.errorCode == 0) {
                            mPresenter.onGetActiveBooking(profileInfo.getChildId(), new BookingFormPresenter.OnGetDataFromServerListener() {
                                @Override
                                public void onGetActivateSuccess(ActiveBookingServer data) {
                                    if (data != null) {

                                        // A "consulting" status only informs the user. Any other
                                        // active status offers to resume it through
                                        // MainActivity.processBookingActive, and cancelling leaves
                                        // the form as it is.
                                        if (data.getStatus().equalsIgnoreCase("consulting")) {
                                            DialogOK2.DialogBuilder mBuilder = new DialogOK2.DialogBuilder(getActivity());
                                            mBuilder.setContent(getString(R.string.is_currently_consulting_under_, profileInfo.getFullName(), data.getFullName()));
                                            mBuilder.setTitle(getString(R.string.alert));
                                            mBuilder.show();
                                        } else {
                                            DialogOKCancel2.DialogBuilder mBuilder = new DialogOKCancel2.DialogBuilder(getActivity());
                                            mBuilder.setTitle(getString(R.string.alert));
                                            mBuilder.setContent(getString(R.string.incomplete_payment_detected_, profileInfo.getFullName(), data.getFullName()));
                                            mBuilder.setLeftButton(getString(R.string.cancel));
                                            mBuilder.setRightButton(getString(R.string.text_proceed));

                                            mBuilder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                                                @Override
                                                public void onRightClick() {
                                                    if (getActivity() instanceof MainActivity) {
                                                        ((MainActivity) getActivity()).processBookingActive(data);
                                                    }
                                                }
                                            });
                                            mBuilder.show();
                                        }
                                    } else {
                                        onCheckProfileSuccess();
                                    }
                                }
                            });
                        } else {
                            showMessage(getString(R.string.alert), networkResponse.message);
                        }
                    }
                });
            } else {
                showMessage(getString(R.string.upload_child_photo_error_title), getString(R.string.upload_child_photo_error_desc));
            }

        } else {
            onCheckProfileSuccess();
        }
    }

    /**
     * For Indonesian GP consults (type 1), the promo already applied for the child is fetched
     * first. Its JSON, or an empty string when null, goes into "promo_code" before the coverage
     * loads; other cases load at once.
     */
    private void onCheckProfileSuccess() {
        if (consultType == 1 && MasterDataUtils.getInstance().isIndonesianUser()) {
            NetworkService.getAppliedPromoCode(selectedConsultProfile.getChildId())
                    .doOnSubscribe(() -> {
                                toggleLoading(true);
                            }
                    ).doOnTerminate(() -> {
                                toggleLoading(false);
                            }
                    ).subscribe(new SubscriberImpl<PromoCode>() {
                        @Override
                        public void onNext(@NonNull PromoCode mData) {
                            appliedPromoCode = mData;
                            String promoCode = mData == null ? "" : GsonUtils.getInstance().getParser().toJson(mData);
                            SharedManager.getInstance().putString("promo_code", promoCode);
                            onLoadProfileData();
                        }
                    });
        } else {
            onLoadProfileData();
        }
    }

    private boolean isArt() {
        return consultType == 4;
    }

    /**
     * Opens the address section for the selected profile, prefilled with tempLocationAddress.
     * onNext only records the address. onAddressVerified also continues the booking when no
     * blocking flag is set; isEmergencyFill is set just before that check, so only the edit flags
     * and isRefresh can stop it.
     */
    protected void onLoadEmergencyForm() {
        mSelectEmergencyView.onSetupEmergencyView(context, requireActivity(), selectedConsultProfile, tempLocationAddress);
        mSelectEmergencyView.setListener(new SelectEmergencyView.onSelectEmergencyViewListener() {
            @Override
            public void onNext(LocationAddress mData, boolean mIsFill, AddressInfo addressInfo) {
                isEditAddress = false;
                isEmergencyFill = true;
                tempLocationAddress = mData;
                isInsertNewAddress = mIsFill;
                BookingFormFragment.this.addressInfo = addressInfo;
                onValidData();
            }

            @Override
            public void onAddressVerified(LocationAddress mData, boolean mIsFill, AddressInfo addressInfo) {
                isEditAddress = false;
                isEmergencyFill = true;
                tempLocationAddress = mData;
                isInsertNewAddress = mIsFill;
                BookingFormFragment.this.addressInfo = addressInfo;
                if (!isEditProfile
                        && !isEditConsultProfile
                        && !isEditAddress
                        && !isRefresh
                        && isEmergencyFill) {
                    addConsultFromAddress();
                    // Indonesian detection asks the user to confirm the address, preferring the
                    // stored master location and falling back to the verified one. Other countries
                    // go straight on. "benefit_error_code" is reset to -1 after either path.
                    if (SharedManager.getInstance().getInt("detect_country") == Constants.COUNTRY_ID_INDONESIA) {
                        currentAddress = MasterDataUtils.getInstance().getLocationAddress();
                        if (currentAddress == null) {
                            currentAddress = mData;
                        }
                        onCheckConfirmLocation(currentAddress);
                    } else {
                        onContinueToSeeDoctorList();
                    }
                    SharedManager.getInstance().putInt("benefit_error_code", -1);
                } else {
                    mBtnContinue.setEnable(false);
                    mBtnContinue.setPositiveTheme(false);
                }
            }

            @Override
            public void onDisableContinueButton() {
                isEditAddress = true;
                onValidData();
            }
        });
        mSelectEmergencyView.onChangeActiveState(true);
    }

    @Subscribe
    public void onLocationEventReceived(LocationEvent event) {
        PlaceModel p = event.getPlaceModel();
        mSelectEmergencyView.onSetupEmergencyView(context, requireActivity(), selectedConsultProfile, new LocationAddress(requireContext(), p));
    }

    /**
     * In the AIA case, the first profile marked as AIA health screening becomes the benefit; if
     * none exists, nothing happens. The check-and-prepare call runs 300 ms later on the handler.
     * Otherwise a draft booking is prepared directly. Both paths prefer the host's current profile
     * over selectedConsultProfile.
     */
    public void onContinueToSeeDoctorList() {
        if (isSelectAIAHealthScreening) {
            boolean found = false;
            for (ConsultProfile profile : profiles) {
                if (profile.isAiaHealthScreening()) {
                    selectedBenefitProfile = profile;
                    found = true;
                    break;
                }
            }
            if (!found) {
                return;
            }

            new Handler().postDelayed(() -> {
                ProfileInfo childInfo =
                        selectedConsultProfile;
                if (symptomListener.getCurrentProfile() != null) {
                    childInfo = symptomListener.getCurrentProfile();
                }
                mPresenter.onCheckAndPrepareBooking(context, selectedBenefitProfile, childInfo, symptomListener.getServiceType());
            }, 300);
        } else {
            ProfileInfo childInfo =
                    selectedConsultProfile;
            if (symptomListener.getCurrentProfile() != null) {
                childInfo = symptomListener.getCurrentProfile();
            }
            mPresenter.onPrepareBooking(context, childInfo.getChildId(), symptomListener.getServiceType());
        }
    }

    /**
     * Makes the selected profile current in the host, then rebuilds coverage from the cached list
     * or, when it is empty or a refresh is pending, from the server.
     */
    private void onLoadProfileData() {
        symptomListener.setCurrentProfile(selectedConsultProfile);
        if (Utility.isNotEmpty(profiles) && !isRefresh) {
            onProfileSetup(profiles, false);
        } else {
            onGetProfileFromServer();
        }
    }

    @Override
    public void onSendMailVerifySuccess() {
        DialogOK2.showDialog(context, context.getString(R.string.email_sent),
                context.getString(R.string.verify_email_message));
    }

    /**
     * Static, so every instance shares it. It is set when the generic failure dialog is confirmed,
     * read in onProfileSetup to keep the expired view, and cleared in onDestroy.
     */
    private static String profileStatusMessage;

    @Override
    public void onCheckAndPrepareBookingFailure(NetworkException networkException) {
        if (getActivity() == null) {
            return;
        }
        SharedManager.getInstance().putInt("benefit_error_code", networkException.errorCode);
        if (networkException.errorCode == ErrorCode.ERROR_INSURANCE_BALANCE_EXCEEDED) {
            // show utilise dialog
            DialogUtilisedBenefit utilisedBenefit = new DialogUtilisedBenefit(
                    context,
                    context.getString(R.string.lbl_utitlised_title),
                    getString(R.string.lbl_utilised_info1, selectedBenefitProfile.benefitConsultFee),
                    selectedBenefitProfile, false, true);
            utilisedBenefit.show();
            utilisedBenefit.setListener(() -> {
                SharedManager.getInstance().putBoolean("benefit_not_proceed_error_code", false);
                mSelectCoverageView.onSetupSelectCoverageView(context, profiles, false, selectedBenefitProfile, false, false, symptomListener.isTextBased(), consultType, "");

                symptomListener.setConsultProfile(selectedBenefitProfile);
                ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
                LocationAddress address = tempLocationAddress != null ? tempLocationAddress : profileInfo.getConsultAddress();

                if (address == null || Utility.isEmpty(address.getLocationAddress())) {
                    onLoadEmergencyForm();
                }
                onValidData();
            });
        } else if (networkException.errorCode == 464) {

            DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(context);
            builder.setTitle(getString(R.string.lbl_benefit_changed));
            builder.setContent(getString(R.string.lbl_benefit_changed_info));
            builder.setShowIcon(false);
            builder.setLeftContent(true);
            builder.setDialogListener(new DialogOK2.OnDialogListener() {
                @Override
                public void onClick() {
                    SharedManager.getInstance().putBoolean("benefit_not_proceed_error_code", false);
                    mSelectCoverageView.onSetupSelectCoverageView(context, profiles, false, selectedBenefitProfile, false, false, symptomListener.isTextBased(), consultType, "");
                    symptomListener.setConsultProfile(selectedBenefitProfile);
                    ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
                    LocationAddress address = tempLocationAddress != null ? tempLocationAddress : profileInfo.getConsultAddress();

                    if (address == null || Utility.isEmpty(address.getLocationAddress())) {
                        onLoadEmergencyForm();
                    }
                }
            });
            builder.show();

        } else if (networkException.errorCode == ErrorCode.ERROR_PROFILE_CANNOT_CONTINUE_PREFERRED_EXPIRED) {
            DialogUtilisedBenefit utilisedBenefit = new DialogUtilisedBenefit(
                    context,
                    context.getString(R.string.lbl_benefit_expired_title),
                    context.getString(R.string.lbl_expired_info1),
                    selectedBenefitProfile, false, true);
            utilisedBenefit.show();
            utilisedBenefit.setListener(() -> {
                SharedManager.getInstance().putBoolean("benefit_not_proceed_error_code", true);
                mSelectCoverageView.onUpdateExpiredCoverageView(context, profiles, selectedBenefitProfile, getContext().getString(R.string.lbl_expired_title));
                symptomListener.setConsultProfile(selectedBenefitProfile);
                mBtnContinue.setEnable(false);
                mBtnContinue.setPositiveTheme(false);
                mBtnContinue.setClickable(false);
            });
        } else if (networkException.errorCode == ErrorCode.ERROR_PROFILE_CANNOT_CONTINUE_PREFERRED_FULLY_UTILISED) {
            // show utilise dialog
            DialogUtilisedBenefit utilisedBenefit = new DialogUtilisedBenefit(
                    context,
                    context.getString(R.string.lbl_utitlised_title),
                    getString(R.string.lbl_utilised_info1, selectedBenefitProfile.benefitConsultFee),
                    selectedBenefitProfile, false, true);
            utilisedBenefit.show();
            utilisedBenefit.setListener(() -> {
                SharedManager.getInstance().putBoolean("benefit_not_proceed_error_code", true);
                mSelectCoverageView.onUpdateExpiredCoverageView(context, profiles, selectedBenefitProfile, getContext().getString(R.string.lbl_utitlised_title));
                symptomListener.setConsultProfile(selectedBenefitProfile);
                mBtnContinue.setEnable(false);
                mBtnContinue.setPositiveTheme(false);
                mBtnContinue.setClickable(false);
            });
        } else {
            // Any other code shows the server message. Confirming it stores a status title in
            // profileStatusMessage: the expired title for the Indonesian expiry code, otherwise
            // "not valid". onProfileSetup keeps showing that expired view later.
            DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(context);
            builder.setTitle(getString(R.string.lbl_not_valid));
            builder.setContent(networkException.getMessage());
            builder.setShowIcon(false);
            builder.setDialogListener(new DialogOK2.OnDialogListener() {
                @Override
                public void onClick() {
                    SharedManager.getInstance().putBoolean("benefit_not_proceed_error_code", true);
                    if (MasterDataUtils.getInstance().isIndonesianUser()
                            && networkException.errorCode == ErrorCode.ERROR_INDO_PROFILE_EXPIRE) {
                        profileStatusMessage = getString(R.string.lbl_expired_title);
                    } else {
                        profileStatusMessage = getString(R.string.lbl_not_valid);
                    }
                    mSelectCoverageView.onUpdateExpiredCoverageView(context, profiles, selectedBenefitProfile, profileStatusMessage);
                    symptomListener.setConsultProfile(selectedBenefitProfile);
                    mBtnContinue.setEnable(false);
                    mBtnContinue.setPositiveTheme(false);
                }
            });
            builder.showWithoutLogo();
        }
    }

    /**
     * Changes the selected benefit object in place, so every holder of that reference sees the new
     * instruction and disabled state.
     */
    public void updateProfileDescription(String instruction) {
        selectedBenefitProfile.instruction = instruction;
        selectedBenefitProfile.disabled = true;
    }

    @Override
    public void onCheckAndPrepareBookingSuccess(boolean isDisable) {
        if (Boolean.TRUE.equals(isDisable)) {
            symptomListener.setConsultProfile(selectedBenefitProfile);
            if (isSelectAIAHealthScreening) {
                isSelectAIAHealthScreening = false;
                symptomListener.onStartAIAHealthScreening();
            }
        } else {
            selectedBenefitProfile.disabled = true;
        }
    }

    @Override
    public void onUpdateDraftBooking(DraftBookingInfo info) {
        symptomListener.updateDraftBookingInfo(info);
    }

    @Override
    public void onGetConsultProfile(List<ConsultProfile> consultProfiles) {
        profiles = consultProfiles;
        onProfileSetup(profiles, false);
    }

    @Override
    public void onPrepareBookingSuccess(DraftBookingInfo draftBookingInfo) {
        ProfileInfo childInfo = symptomListener.getCurrentProfile();
        if (draftBookingInfo != null) {
            String selectedBenefit = "null";
            if (selectedBenefitProfile != null && selectedBenefitProfile.id != null) {
                selectedBenefit = selectedBenefitProfile.name + " - " + selectedBenefitProfile.description;
            }

            SharedManager.getInstance().putString("SELECTED_BENEFIT_FOR_CONSULT", selectedBenefit);
            TrackingService.logAnalyticsToMixpanel("Created a Draft Consult"
                    , new EventProperty()
                            .put("Service Name", ServiceConvertUtils.getServiceString(symptomListener.getServiceType()))
                            .put("Account Type", childInfo.isParent() ? "Myself" : "Child")
                            .put("Consult Number", draftBookingInfo.getBookingCode())
                            .put("Consulting Patient ID", childInfo.isParent() ? childInfo.getPatientId() : draftBookingInfo.childId)
                            .put("Benefits Selected", selectedBenefit)
                            .put("Consult Address", tempLocationAddress.getMixPanelAddressFormat())
            );
        }
        symptomListener.updateDraftBookingInfo(draftBookingInfo);

        String doctorDeeplink = SharePreferenceData.getString("direct_corporate_pre_selected_doctor");
        if (doctorDeeplink != null && !doctorDeeplink.isEmpty()) {

            // Maps the service type to the code sent with the doctor check. For example, type 8
            // gives 2, type 3 gives 1 and an unlisted type gives 0; the initial 4 is always
            // replaced by the switch.
            int specialisation = 4;
            switch (symptomListener.getServiceType()) {
                case 1:
                    specialisation = 0;
                    break;

                case 2:
                    specialisation = 2;
                    break;
                case 7:
                    specialisation = 4;
                    break;
                case 8:
                    specialisation = 2;
                    break;
                case 3:
                    specialisation = 1;
                    break;
                case 4:
                    specialisation = 3;
                    break;
                default:
                    specialisation = 0;
                    break;
            }

            mPresenter.onCheckPreSelectedDoctor(
                    doctorDeeplink,
                    selectedBenefitProfile != null ? selectedBenefitProfile.id : null,
                    specialisation);
        } else {
            symptomListener.onGoNextPage();
        }

    }


    /**
     * Asks the presenter for the coverage list of the selected profile, using an empty child id
     * when there is no profile or id. ThinkWell always requests type 8; for example, ThinkWell
     * with consultType 2 sends 8. The answer arrives in onGetConsultProfile.
     */
    public void onGetProfileFromServer() {
        String childId = selectedConsultProfile != null && selectedConsultProfile.getChildId() != null
                ? selectedConsultProfile.getChildId()
                : "";
        mPresenter.onGetConsultProfile(context, childId,
                symptomListener.isThinkWell() ? 8 : consultType, symptomListener.isTextBased());
    }

    @Override
    public void onCheckBenefitConsultProfileSuccess(boolean isDisable) {
        if (Boolean.TRUE.equals(isDisable)) {
            SharedManager.getInstance().putInt("benefit_error_code", -1);
            symptomListener.setConsultProfile(selectedBenefitProfile);
            ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
            LocationAddress address = tempLocationAddress != null ? tempLocationAddress : profileInfo.getConsultAddress();
            if (address == null || Utility.isEmpty(address.getLocationAddress())) {
                onLoadEmergencyForm();
            } else {
                onValidData();
            }
        } else {
            selectedBenefitProfile.disabled = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            onGetProfileFromServer();
        }
    }

    @Override
    public void onDestroyView() {
        if (!subscription.isUnsubscribed()) {
            subscription.clear();
        }

        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        profileStatusMessage = null;
        super.onDestroy();
    }

    @Override
    public void onUpdateSuccess(LocationAddress locationAddress) {
        MasterDataUtils.getInstance().setLocationAddress(locationAddress);
    }

    @Override
    public void onAppliedIndoPromoCodeSuccess() {
        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        LocationAddress address = tempLocationAddress != null ? tempLocationAddress : profileInfo.getConsultAddress();
        if (address == null || Utility.isEmpty(address.getLocationAddress())) {
            mSelectEmergencyView.onChangeActiveState(true);
            onLoadEmergencyForm();
        }
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.booking_form_activity;
    }

    @Override
    public void onPreSelectDoctorProcess(DoctorInfo info) {
        if (info.isOnlineStatus()) {
            trackingSelectDoctor(info);
            symptomListener.setDoctor(info);
            symptomListener.setIsMakeAppointment(false);
            symptomListener.onGoNextPage();
        }
        else {
            DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(context);
            builder.setTitle(getString(R.string.sorry));
            builder.setContent(getString(R.string.text_doctor_selected_unavailable));

            builder.setDialogListener(() -> {
                symptomListener.onGoLandingPage();
                SharedManager.getInstance().putString("DEEPLINK_DIRECT_CORPORATE_IDENTIFIER", null);
                SharedManager.getInstance().putString("direct_corporate_goto_target_page", null);
                SharedManager.getInstance().putString("direct_corporate_specialisation", null);
                SharedManager.getInstance().putString("direct_corporate_pre_selected_doctor", null);
            });
            builder.showWithImage(R.drawable.icon_error);
        }
    }
    private void trackingSelectDoctor(DoctorInfo info) {
        if (symptomListener.getDraftBookingInfo() != null) {
            symptomListener.getDraftBookingInfo().getBookingCode();
        }
    }
}
