/*
 * Runs a multi-step booking flow for a consultation. onCreate reads intent extras and shared
 * settings, builds every step fragment and the presenter, then picks one root screen from the flow
 * extra. After that, pageItem tracks the current step: nextPageSelect pushes the fragment for each
 * new step, and the back handlers move the step index back. Step fragments reach the shared
 * booking state (profile, doctor, symptoms, medication, photos, appointment) through this
 * activity, which passes it to mPresenter. The same class also re-checks the user after time away
 * or idle time, using biometrics, a PIN dialog, or a SingPass authorization run in a browser tab
 * through AppAuth, and it shows EventBus error events as dialogs.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.eventbus.Authenticate2FAEvent;
import com.project.WhiteCoat.eventbus.event.AIAInMaintainceEvent;
import com.project.WhiteCoat.eventbus.event.CommonNetworkErrorEvent;
import com.project.WhiteCoat.eventbus.event.DoctorOutOfWork;
import com.project.WhiteCoat.eventbus.event.NoDoctorsDuringOperationHoursEvent;
import com.project.WhiteCoat.eventbus.event.OnServiceListPageEvent;
import com.project.WhiteCoat.eventbus.event.ProfileValidate;
import com.project.WhiteCoat.eventbus.event.PsyOutOfWork;
import com.project.WhiteCoat.eventbus.event.ReloadProfileEvent;
import com.project.WhiteCoat.eventbus.event.ServerErrorEvent;
import com.project.WhiteCoat.eventbus.event.TriggerBiometricEvent;
import com.project.WhiteCoat.model.PhotoModel;
import com.project.WhiteCoat.model.SymptomModel;
import com.project.WhiteCoat.presentation.activities.BaseContainerActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.booking.get_started.BookingFormContact;
import com.project.WhiteCoat.presentation.activities.booking.get_started.BookingFormFragment;
import com.project.WhiteCoat.presentation.activities.pre_consult.ConsultUtilis;
import com.project.WhiteCoat.presentation.dialog.AppDialog;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.dialog.DialogVertical2Button2;
import com.project.WhiteCoat.presentation.fragment.doctorlisting.ServiceListFragment;
import com.project.WhiteCoat.presentation.fragment.login_singpass.LoginSingPassFragment;
import com.project.WhiteCoat.presentation.fragment.pincode.EnableTouchIDFullDialog;
import com.project.WhiteCoat.presentation.fragment.pincode.PinCodeFragment;
import com.project.WhiteCoat.presentation.fragment.preTextBased.PreTextBasedFlow;
import com.project.WhiteCoat.presentation.fragment.preTextBased.PreTextBasedFragment;
import com.project.WhiteCoat.presentation.fragment.preTextBased.PreTextBasedGuestFragment;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.ErrorCode;
import com.project.WhiteCoat.remote.ErrorInfoDetail;
import com.project.WhiteCoat.remote.MedicationUsagePeriodInfo;
import com.project.WhiteCoat.remote.MyInfoResponse;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.Setting2FA;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.request.update_booking.AppointmentRequest;
import com.project.WhiteCoat.remote.request.update_booking.EmergencyContact;
import com.project.WhiteCoat.remote.response.SignUpWithSingPassResponse;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.phq.SubmitPHQResponse;
import com.project.WhiteCoat.remote.response.profile.MedicineInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.browser.BrowserDenyList;
import net.openid.appauth.browser.Browsers;
import net.openid.appauth.browser.VersionRange;
import net.openid.appauth.browser.VersionedBrowserMatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements four callback interfaces so that each step fragment talks to one object. Most of the
 * getters and setters below only pass through to mPresenter, so the presenter holds the booking
 * state and this activity holds only navigation and session state.
 */
public class PreConsultNewActivity extends BaseContainerActivity implements PreConsultNewContact.SymptomListener,
    BookingFormContact.BookingFormListener, PreConsultNewContact.View, PreTextBasedFragment.Callback {
    /**
     * Values for the KEY_MW_FLOW extra. onCreate compares against them to choose the root
     * fragment, and FLOW_MW_NORMAL is used when the extra is absent. isThinkWell also needs
     * FLOW_THINK_WELL_WEB, so this string decides the think-well colours, prompts and service
     * type.
     */
    public static final String FLOW_MICRO_SITE = "mw_microsite_flow";
    public static final String FLOW_MW_TEXT_BASED = "mw_text_based_flow";
    public static final String FLOW_MW_NORMAL = "mw_normal_flow";
    public static final String FLOW_MW_VIDEO_ONLY = "mw_video_only_flow";
    public static final String FLOW_SKIP_PRE_TEXT_BASED = "mw_skip_pre_text_based";
    public static final String FLOW_THINK_WELL_WEB = "flow_think_well_web";
    /**
     * Step fragments are created once in onInitData and reused each time their step comes up, so
     * their state carries over when a user returns to a step. bookingFormFragment is the one
     * exception, because clearBookingFormData replaces it.
     */
    BookingFormFragment bookingFormFragment;
    SelectTimeSlotFragment selectTimeSlot;
    SelectMedicationFragment selectMedication;
    SelectDrugAllergiesFragment selectDrugAllergies;
    SelectReferralLetterFragment uploadSpecialistPhoto;
    FillEmergencyContactFragment fillEmergencyContact;
    SelectSymptomsFragment selectSymptoms;
    IndoSPPaymentSummaryFragment indoSPPaymentSummaryFragment;
    /**
     * Intent extra keys written by the static factories below and read back in onCreate and
     * clearBookingFormData. A renamed key must change on both sides, or onCreate falls back to its
     * defaults.
     */
    private static String KEY_PROFILE = "profile";
    private static String KEY_CONSULT_TYPE = "consult_type";
    private static String KEY_IS_FROM_DOC_LISTING = "is_from_doc_listing";
    private static String KEY_IS_START_HEALTHING_SCREENING = "start_aia_healthing_screening";
    ServiceListFragment serviceListFragment;
    /**
     * Current step of the flow. onCreate builds it from the consult type, the waiting-payment flag
     * and the flow. nextPage and prePage move it, and its page decides which fragment
     * nextPageSelect pushes and how the back and right buttons behave.
     */
    PageItemNew pageItem;
    /**
     * Read from the intent with a default of 1. The code later tests it for 1 (rewind to doctor
     * selection when the doctor is away), 2 (think-well), and 3 or 7 (Indonesian payment summary
     * after booking).
     */
    private int consultType;
    SelectServicesFragment selectServiceFrag;
    PinCodeFragment pinCodeDialogFrag;
    SelectSymptomsPaeFragment selectSymptomsPae;
    SelectSymptomsObgynFragment selectSymptomsObgyn;
    /**
     * Created in onCreate after the fragments exist, and disposed in onDestroy. Nearly every
     * interface method reads or writes booking data through it, so it must not be used before
     * onCreate has set it.
     */
    private PreConsultNewPresenter mPresenter;
    private static String KEY_IS_WAITING_PAYMENT = "is_waiting_payment";
    private static String KEY_MW_FLOW = "mw_flow";
    private static String KEY_BOOKING_ID = "bookingId";
    private static String KEY_TEXT_BASED = "is_text_based";
    private static String KEY_THINK_WELL_URL = "think_well_url";
    PreTextBasedFragment preTextBasedFragment;
    /**
     * Registered in onCreate, before the activity starts, as the Activity Result API requires. It
     * receives the browser redirect started by onGetData and passes the authorization code to the
     * presenter.
     */
    private ActivityResultLauncher<Intent> consultActivityResultLauncher;
    /**
     * Serialises the profile to JSON because extras cannot hold the object; onCreate rebuilds it
     * with ProfileInfo.getInstance. profileInfo must be non-null because toJson is called on it.
     */
    public static Intent getCallingIntent(Context context, int consultType, ProfileInfo profileInfo, ConsultProfile profile,
                                          boolean isStartHealthingScreening) {
        Intent intent = new Intent(context, PreConsultNewActivity.class);
        intent.putExtra(KEY_PROFILE, profileInfo.toJson());
        intent.putExtra(KEY_CONSULT_TYPE, consultType);
        intent.putExtra(KEY_IS_START_HEALTHING_SCREENING, isStartHealthingScreening);
        return intent;
    }

    /**
     * Adds the waiting-payment flag and booking id. With no flow extra, the flag being true means
     * onCreate skips the booking form and, for Indonesian users, opens the payment summary for
     * this booking id.
     */
    public static Intent getCallingIntent(Context context, int consultType, ProfileInfo profileInfo,
                                          ConsultProfile profile,
                                          boolean isStartHealthingScreening,
                                          boolean is_waiting_payment,
                                          String bookingId) {
        Intent intent = new Intent(context, PreConsultNewActivity.class);
        intent.putExtra(KEY_PROFILE, profileInfo.toJson());
        intent.putExtra(KEY_CONSULT_TYPE, consultType);
        intent.putExtra(KEY_IS_START_HEALTHING_SCREENING, isStartHealthingScreening);
        intent.putExtra(KEY_IS_WAITING_PAYMENT, is_waiting_payment);
        intent.putExtra(KEY_BOOKING_ID, bookingId);
        return intent;
    }

    /**
     * Each of these wrappers differs only in the flow constant it passes to getMwFlowIntent.
     */
    public static Intent getMicroSiteIntent(Context context, ProfileInfo profileInfo, int consultType) {
        return getMwFlowIntent(context, profileInfo, consultType, FLOW_MICRO_SITE);
    }

    public static Intent getTextBasedIntent(Context context, ProfileInfo profileInfo, int consultType) {
        return getMwFlowIntent(context, profileInfo, consultType, FLOW_MW_TEXT_BASED);
    }

    public static Intent getSkipPreTextBasedIntent(Context context, ProfileInfo profileInfo, int consultType) {
        return getMwFlowIntent(context, profileInfo, consultType, FLOW_SKIP_PRE_TEXT_BASED);
    }

    public static Intent getMwVideoOnlyIntent(Context context, ProfileInfo profileInfo, int consultType) {
        return getMwFlowIntent(context, profileInfo, consultType, FLOW_MW_VIDEO_ONLY);
    }

    /**
     * Shared builder for the flow intents. Every flow intent also carries KEY_TEXT_BASED as true.
     * The flow string written here is what onCreate compares to pick the first screen.
     */
    private static Intent getMwFlowIntent(Context context, ProfileInfo profileInfo, int consultType, String mwFlow) {
        Intent intent = new Intent(context, PreConsultNewActivity.class);
        intent.putExtra(KEY_PROFILE, profileInfo.toJson());
        intent.putExtra(KEY_CONSULT_TYPE, consultType);
        intent.putExtra(KEY_TEXT_BASED, true);
        intent.putExtra(KEY_MW_FLOW, mwFlow);
        return intent;
    }

    /**
     * Adds the web URL on top of the think-well flow intent. onCreate reads it back and passes it
     * to PreTextBasedFragment only when the flow is FLOW_THINK_WELL_WEB.
     */
    public static Intent getThinkWellIntent(Context context, ProfileInfo profileInfo, int consultType, String thinkWellUrl) {
        Intent intent = getMwFlowIntent(context, profileInfo, consultType, FLOW_THINK_WELL_WEB);
        intent.putExtra(KEY_THINK_WELL_URL, thinkWellUrl);
        return intent;
    }

    /**
     * When false, the next back press pops a fragment without moving pageItem back, and then
     * resets the flag to true. It is cleared when the time-slot screen is pushed outside the
     * normal step order, so leaving that screen does not move the step index behind the fragment
     * stack.
     */
    private boolean isAllowPageChanged = true;
    /**
     * Set by the presenter through setFinishThen. When true, closing the no-doctors dialog also
     * finishes the activity.
     */
    private boolean finishThen = false;
    /**
     * Set to true when the consult profile changes. It is read once, and cleared, through
     * isForceReloadDoctor.
     */
    private boolean isForceReloadDoctor = false;
    private String mwFlow = FLOW_MW_NORMAL;
    boolean isFromDocListing = false;
    boolean isWaitingPayment = false;
    /**
     * True for the skip-pre-text-based flow and after a pre-text-based step reports text-based
     * mode. isTextBased returns it to the fragments.
     */
    boolean isTextBasedSelected = false;
    String bookingId = null;

    /**
     * The order of steps matters. onInitData must run before bookingFormFragment is used.
     * consultType and mwFlow must be read before setupThinkWell and the presenter, because both
     * depend on isThinkWell. The presenter must exist before the shared pre-selection values are
     * handed to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        resetLastLoginTime();
        // The redirect's encoded query is split on the first '&' only. For example,
        // "code=abc&state=xyz" gives rawCode "abc" and state "xyz", and "code=a&state=b&x=y" gives
        // state "b&x=y". Results that are not RESULT_OK, or that carry no data, are ignored.
        consultActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                String[] secondPars = result.getData().getData().getEncodedQuery().split("&", 2);
                // With only one parameter in the query, the state saved by onGetData under
                // "stateSingpass" is used instead. For example, "code=abc" sends "abc" together
                // with the stored state.
                if (secondPars.length < 2) {
                    String rawCode = result.getData().getData().getEncodedQuery().replaceFirst("code=", "");
                    mPresenter.onGetSingpassInfo(SharedManager.getInstance().getString("stateSingpass"), rawCode);
                } else {
                    String rawCode = secondPars[0].replaceFirst("code=", "");
                    String state = secondPars[1].replaceFirst("state=", "");
                    mPresenter.onGetSingpassInfo(state, rawCode);
                }
            }
        });
        // consultType falls back to 1 when the extra is missing. mwFlow falls back to
        // FLOW_MW_NORMAL, so plain getCallingIntent launches use the normal booking-form routing
        // below.
        consultType = getIntent().getIntExtra(KEY_CONSULT_TYPE, 1);
        String profile = getIntent().getStringExtra(KEY_PROFILE);
        boolean isStartHealthingScreening = getIntent().getBooleanExtra(KEY_IS_START_HEALTHING_SCREENING, false);
        isFromDocListing = getIntent().getBooleanExtra(KEY_IS_FROM_DOC_LISTING, false);
        isWaitingPayment = getIntent().getBooleanExtra(KEY_IS_WAITING_PAYMENT, false);
        bookingId = getIntent().getStringExtra(KEY_BOOKING_ID);
        mwFlow = getIntent().hasExtra(KEY_MW_FLOW) ? getIntent().getStringExtra(KEY_MW_FLOW) : FLOW_MW_NORMAL;
        // These pre-selections come from shared settings rather than the intent. Each one is
        // cleared to "" once it is used, so it applies to a single launch only.
        String preSelectedBookingReminderId = SharedManager.getInstance().getString("booking_reminder_id");
        String preSelectProfileId = SharedManager.getInstance().getString("pre_select_select_profile_id");
        String preSelectBenefitProfileId = SharedManager.getInstance().getString("pre_select_select_benefit_profile_id");

        Boolean isHavingProfileId = preSelectProfileId != null && !preSelectProfileId.isEmpty();
        Boolean isHavingBenefitProfileId = preSelectBenefitProfileId != null && !preSelectBenefitProfileId.isEmpty();

        // Rebuilds the profile from the JSON extra written by the factory methods.
        ProfileInfo profileInfo = ProfileInfo.getInstance(profile);
        pageItem = new PageItemNew(consultType, isWaitingPayment, mwFlow);
        showButtonRight(View.GONE);
        setToolbarTitle(getString(R.string.lbl_preConsult));
        onHandleInactivityApp();
        onInitData();
        setupThinkWell();
        this.bookingFormFragment.setSelectAIAHealthScreening(isStartHealthingScreening);
        // isThinkWell is passed in here, so the presenter sees the flow as it stood at creation.
        mPresenter = new PreConsultNewPresenter(this, profileInfo,
            getSettingInfo(), consultType, isThinkWell(), this);
        if (preSelectedBookingReminderId != null && !preSelectedBookingReminderId.isEmpty()) {
            SharedManager.getInstance().putString("booking_reminder_id", "");
            mPresenter.setBookingReminderId(preSelectedBookingReminderId);
        }
        if (isHavingProfileId) {
            SharedManager.getInstance().putString("pre_select_select_profile_id", "");
            // The stored value "Self" is passed to the booking form as an empty id. Any other
            // value is passed as it is.
            bookingFormFragment.setPreSelectProfileId(preSelectProfileId.equals("Self") ? "" : preSelectProfileId);
        }
        if (isHavingBenefitProfileId) {
            SharedManager.getInstance().putString("pre_select_select_benefit_profile_id", "");
            bookingFormFragment.setPreSelectBenefitProfileId(preSelectBenefitProfileId);
        }
        // The first matching branch wins. Three flows open PreTextBasedFragment with their
        // matching mode. The skip flow marks text-based and opens the booking form. The think-well
        // flow opens the pre-text-based fragment with its URL. The normal flow opens the booking
        // form unless payment is pending, and a pending payment opens the payment summary, with
        // going back disabled, for Indonesian users only. Any other combination opens no root
        // fragment.
        if (FLOW_MW_VIDEO_ONLY.equals(mwFlow)) {
            this.preTextBasedFragment = PreTextBasedFragment.newInstance(PreTextBasedFlow.VIDEO_ONLY);
            openAsRoot(this.preTextBasedFragment);
        } else if (FLOW_MICRO_SITE.equals(mwFlow)) {
            this.preTextBasedFragment = PreTextBasedFragment.newInstance(PreTextBasedFlow.MICROSITE);
            openAsRoot(this.preTextBasedFragment);
        } else if (FLOW_MW_TEXT_BASED.equals(mwFlow)) {
            this.preTextBasedFragment = PreTextBasedFragment.newInstance(PreTextBasedFlow.NORMAL);
            openAsRoot(this.preTextBasedFragment);
        } else if (FLOW_SKIP_PRE_TEXT_BASED.equals(mwFlow)) {
            isTextBasedSelected = true;
            openAsRoot(this.bookingFormFragment);
        } else if (FLOW_THINK_WELL_WEB.equals(mwFlow)) {
            String thinkWellWebUrl = getIntent().getStringExtra(KEY_THINK_WELL_URL);
            this.preTextBasedFragment = PreTextBasedFragment.newInstance(PreTextBasedFlow.THINK_WELL_WEB, thinkWellWebUrl);
            openAsRoot(this.preTextBasedFragment);
        } else if (!isWaitingPayment) {
            this.openAsRoot(bookingFormFragment);
        } else if (MasterDataUtils.getInstance().isIndonesianUser() && isWaitingPayment) {
            this.indoSPPaymentSummaryFragment.setBookingInfo(this.bookingId);
            this.indoSPPaymentSummaryFragment.setAllowToGoBack(false);
            this.openAsRoot(indoSPPaymentSummaryFragment);
        }
    }

    /**
     * Status bar colour saved before the think-well recolour, so that onDestroy can put it back.
     */
    private int originalStatusBarColor = 0;

    /**
     * The current colour is always read, even outside think-well, so the restore in onDestroy is
     * harmless when nothing was changed.
     */
    private void setupThinkWell() {
        originalStatusBarColor = getWindow().getStatusBarColor();
        if (isThinkWell()) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue_purple));
            setAppBarColor(R.color.blue_purple);
        }
    }

    /**
     * Unregisters from EventBus to match the register in onCreate. It also cancels any pending
     * inactivity callback and disposes the presenter's subscriptions.
     */
    @Override
    protected void onDestroy() {
        getWindow().setStatusBarColor(originalStatusBarColor);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        stopHandler();
        mPresenter.dispose();
    }

    /**
     * A listener set by the current fragment takes priority. On the specialist-doctor steps the
     * button does nothing while page changes are allowed. On the pre-text-based step it cancels at
     * once. Everywhere else it asks for confirmation, with think-well using its own wording.
     */
    @Override
    public void onButtonRightClick(View view) {
        if (onButtonRightClickListener != null) onButtonRightClickListener.onClick(view);
        else if ((pageItem.getPage() == PageItemNew.PAE_SELECT_SPECIALIST_DOCTOR || pageItem.getPage() == PageItemNew.PSY_SELECT_SPECIALIST_DOCTOR) && isAllowPageChanged)
            return;
        else if (pageItem.getPage() == PageItemNew.MW_PRE_TEXT_BASED) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else {
            DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(this);
            builder.setTitle(getString(R.string.are_you_sure));
            if (isThinkWell())
                builder.setContent(getString(R.string.cancel_thinkwell_appointment_prompt));
            else
                builder.setContent(getString(R.string.cancel_consultation_prompt));
            builder.setLeftButton(getString(R.string.cancel));
            builder.setRightButton(getString(R.string.text_proceed));
            builder.setAllCaps(false);
            builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                @Override
                public void onRightClick() {
                    // Confirming the cancel clears the stored corporate deep-link targets, so a
                    // later booking does not resume them. It then either brings the main screen
                    // forward, when the shared "from_doc_listing" flag is set, or returns
                    // RESULT_CANCELED.
                    SharedManager.getInstance().putString("DEEPLINK_DIRECT_CORPORATE_IDENTIFIER", null);
                    SharedManager.getInstance().putString("direct_corporate_goto_target_page", null);
                    SharedManager.getInstance().putString("direct_corporate_specialisation", null);
                    SharedManager.getInstance().putString("direct_corporate_pre_selected_doctor", null);
                    boolean isFromDoclisting = SharedManager.getInstance().getBoolean("from_doc_listing", false);
                    if (isFromDoclisting) {
                        Navigator.bringMainScreenToFront(PreConsultNewActivity.this, false, false);
                    } else {
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                    }
                }
            }).show();
        }
    }

    @Override
    protected void receivedDataFromIntent(Intent intent, Bundle savedInstanceState) {
    }

    /**
     * The accessors from here on pass straight to the presenter, and fragments share booking state
     * only through them.
     */
    @Override
    public ProfileInfo getProfile() {
        return mPresenter.getProfileInfo();
    }

    @Override
    public ConsultProfile getConsultProfile() {
        return mPresenter.getSelectedConsultProfile();
    }

    /**
     * Changing the consult profile marks the doctor list as stale, so the next isForceReloadDoctor
     * call returns true.
     */
    @Override
    public void setConsultProfile(ConsultProfile consultProfile) {
        isForceReloadDoctor = true;
        mPresenter.setSelectedConsultProfile(consultProfile);
    }

    @Override
    public ProfileInfo getCurrentProfile() {
        return mPresenter.getCurrentProfileInfo();
    }

    @Override
    public ProfileInfo getProfileInfo() {
        return mPresenter.getProfileInfo();
    }

    /**
     * Sets the same profile as both the current profile and the presenter's profile.
     */
    @Override
    public void setCurrentProfile(ProfileInfo profile) {
        mPresenter.setCurrentProfileInfo(profile);
        mPresenter.setProfile(profile);
    }

    @Override
    public void setIsMakeAppointment(boolean isMakeAppointment) {
        mPresenter.setMakeAppointment(isMakeAppointment);
    }

    /**
     * Creates one instance of each step fragment. It must run before anything refers to these
     * fields, including the booking-form setup in onCreate.
     */
    private void onInitData() {
        this.bookingFormFragment = BookingFormFragment.newInstance();
        this.serviceListFragment = ServiceListFragment.newInstance(consultType);
        this.selectSymptoms = SelectSymptomsFragment.newInstance();
        this.selectSymptomsPae = SelectSymptomsPaeFragment.newInstance();
        this.selectServiceFrag = SelectServicesFragment.newInstance();
        this.selectMedication = SelectMedicationFragment.newInstance();
        this.selectDrugAllergies = SelectDrugAllergiesFragment.newInstance();
        this.uploadSpecialistPhoto = SelectReferralLetterFragment.newInstance();
        this.selectTimeSlot = SelectTimeSlotFragment.newInstance();
        this.fillEmergencyContact = FillEmergencyContactFragment.newInstance();
        this.selectSymptomsObgyn = SelectSymptomsObgynFragment.newInstance();
        this.indoSPPaymentSummaryFragment = IndoSPPaymentSummaryFragment.newInstance();
    }

    /**
     * Every forward move sets isAllowPageChanged back to true before advancing, so an earlier
     * off-sequence push cannot stop later back presses from moving the step index.
     */
    @Override
    public void onGoNextPage() {
        isAllowPageChanged = true;
        nextPageSelect();
    }

    /**
     * Pops the fragment first. If the shown screen was pushed outside the step order, only the
     * flag is reset and pageItem is left where it is.
     */
    @Override
    public void onGoPreviousPage() {
        super.onBackPressed();
        if (!isAllowPageChanged) {
            isAllowPageChanged = true;
            return;
        }
        pageItem.prePage();
    }

    /**
     * The time-slot screen is pushed without advancing pageItem, so the flag is cleared and the
     * matching back press will not move the step index. The doctor chosen so far sets the
     * time-slot date.
     */
    @Override
    public void onGoGPBookAppointment() {
        isAllowPageChanged = false;
        selectTimeSlot.setCurrentDate(mPresenter.getDoctorInfo());
        pushFragment(selectTimeSlot);
    }

    /**
     * Posts OnServiceListPageEvent for other subscribers and does no navigation here.
     */
    @Override
    public void onGoPsyPage() {
        EventBus.getDefault().post(new OnServiceListPageEvent());
    }

    /**
     * Stores START_CHAT as true before closing, so the flag stays stored after this activity ends.
     */
    public void onGoChatPage() {
        SharedManager.getInstance().putBoolean("START_CHAT", true);
        finish();
    }

    /**
     * Advances pageItem first, then pushes the fragment for the new step. Steps with no case, and
     * steps reached by the default branch, move the index without showing anything new. Each
     * time-slot step first loads the presenter's chosen doctor into the time-slot fragment.
     */
    private void nextPageSelect() {
        pageItem.nextPage();
        switch (pageItem.getPage()) {
            case PageItemNew.GP_SELECT_DOCTOR:
                pushFragment(serviceListFragment);
                break;
            case PageItemNew.GP_SELECT_SYMPTOMS:
                pushFragment(selectSymptoms);
                break;
            case PageItemNew.GP_SELECT_SERVICE:
                pushFragment(selectServiceFrag);
                break;
            case PageItemNew.GP_SELECT_MEDICATION:
                pushFragment(selectMedication);
                break;
            case PageItemNew.GP_SELECT_DRUG_ALLERGIES:
                pushFragment(selectDrugAllergies);
                break;
            case PageItemNew.PAE_SELECT_DOCTOR:
                pushFragment(serviceListFragment);
                break;
            case PageItemNew.PAE_SELECT_SYMTOMS:
                pushFragment(selectSymptomsPae);
                break;
            case PageItemNew.PAE_UPLOAD_FILE:
                pushFragment(uploadSpecialistPhoto);
                break;
            case PageItemNew.PAE_SELECT_TIME_SLOT:
                selectTimeSlot.setCurrentDate(mPresenter.getDoctorInfo());
                pushFragment(selectTimeSlot);
                break;
            case PageItemNew.PSY_SELECT_BOOKING_FORM:
                pushFragment(bookingFormFragment);
                break;
            case PageItemNew.PSY_SELECT_DOCTOR:
                pushFragment(serviceListFragment);
                break;
            case PageItemNew.PSY_UPLOAD_FILE:
                pushFragment(uploadSpecialistPhoto);
                break;
            case PageItemNew.PSY_EMERGENCY:
                pushFragment(fillEmergencyContact);
                break;
            case PageItemNew.PSY_SELECT_TIME_SLOT:
                selectTimeSlot.setCurrentDate(mPresenter.getDoctorInfo());
                pushFragment(selectTimeSlot);
                break;
            case PageItemNew.OBGYN_SELECT_DOCTOR:
                pushFragment(serviceListFragment);
                break;
            case PageItemNew.OBGYN_SELECT_SYMTOMS:
                pushFragment(selectSymptomsObgyn);
                break;
            case PageItemNew.OBGYN_UPLOAD_FILE:
                pushFragment(uploadSpecialistPhoto);
                break;
            case PageItemNew.OBGYN_SELECT_TIME_SLOT:
                selectTimeSlot.setCurrentDate(mPresenter.getDoctorInfo());
                pushFragment(selectTimeSlot);
                break;
            // The two-argument push is also given preTextBasedFragment, the root fragment in the
            // text-based flows that reach this step.
            case PageItemNew.MW_GET_STARTED:
                pushFragment(bookingFormFragment, preTextBasedFragment);
                break;
            case PageItemNew.MW_SELECT_TIME_SLOT:
                selectTimeSlot.setCurrentDate(mPresenter.getDoctorInfo());
                pushFragment(selectTimeSlot, bookingFormFragment);
                break;
            // A new guest fragment is created for each visit instead of reusing a field.
            case PageItemNew.MW_PRE_TEXT_BASED:
                PreTextBasedGuestFragment guestFragment = PreTextBasedGuestFragment.newInstance();
                pushFragment(guestFragment);
                break;
            default:
                break;
        }
    }

    @Override
    public List<Uri> getBitmapUrls() {
        return mPresenter.getBitmapsUri();
    }

    @Override
    public void setBitmapUrils(List<Uri> urls) {
        mPresenter.setBitmapsUri(urls);
    }

    @Override
    public void setBitmapUril(Uri url) {
        mPresenter.setBitmapsUri(url);
    }

    @Override
    public DraftBookingInfo getDraftBookingInfo() {
        return mPresenter.getDraftBookingInfo();
    }

    @Override
    public void updateDraftBookingInfo(DraftBookingInfo draftBookingInfo) {
        mPresenter.updateDraftBookingInfo(draftBookingInfo);
    }

    @Override
    public void setG6PD(boolean isG6) {
        mPresenter.setG6PD(isG6);
    }

    @Override
    public boolean getG6PD() {
        return mPresenter.isSelectedG6PD();
    }

    @Override
    public void setPregnant(boolean isPregnant) {
        mPresenter.setPregnant(isPregnant);
    }

    @Override
    public boolean getPreganant() {
        return mPresenter.isSelectedPregnant();
    }

    @Override
    public List<PhotoModel> getPhotos() {
        return mPresenter.getPhotoModels();
    }

    @Override
    public void setDoctor(DoctorInfo doctor) {
        mPresenter.setDoctorInfo(doctor);
    }

    @Override
    public DoctorInfo getDoctor() {
        return mPresenter.getDoctorInfo();
    }

    @Override
    public List<MedicineInfo> getMedicineResultList() {
        return mPresenter.getMedicineResultList();
    }

    @Override
    public void setMedicineResultList(List<MedicineInfo> lstMedicine) {
        mPresenter.setMedicineResultList(lstMedicine);
    }

    @Override
    public List<MedicineInfo> getAllergyMedicineResultList() {
        return mPresenter.getAllergyMedicineResultList();
    }

    @Override
    public List<SymptomModel> getSymptomsModel() {
        return mPresenter.getSymptomModels();
    }

    @Override
    public List<SymptomModel> getServiceModel() {
        return mPresenter.getServiceModels();
    }

    @Override
    public List<MedicationUsagePeriodInfo> getMedicationPeriodResultList() {
        return mPresenter.getMedicationPeriodResultList();
    }

    @Override
    public void setMedicationPeriodResultList(List<MedicationUsagePeriodInfo> lstPeriod) {
        mPresenter.setMedicationPeriodResultList(lstPeriod);
    }

    @Override
    public List<String> getDosageAmountList() {
        return mPresenter.getDosageAmountList();
    }

    @Override
    public void setDosageAmountList(List<String> lstAmout) {
        mPresenter.setDosageAmountList(lstAmout);
    }

    @Override
    public void onToggleLoading(boolean isLoading) {
        toggleLoading(isLoading);
    }

    /**
     * Publishes the booking result to ConsultUtilis with the consultDirect value that
     * startCreateConsult recorded. Indonesian bookings of type 3 or 7 stay open and show the
     * payment summary. Every other booking returns RESULT_OK and leaves.
     */
    @Override
    public void onCompleted(StatusInfo info) {
        ConsultUtilis.getInstance().setStatusInfo(info, consultDirect);
        ConsultUtilis.getInstance().setServiceType(this.consultType);
        if (MasterDataUtils.getInstance().isIndonesianUser()
            && (this.consultType == 7
            || this.consultType == 3)) {
            BookingInfo bookingInfo = (BookingInfo) info.getObject();
            // The summary is shown only when the status object holds a non-empty booking id. In
            // every case the method returns without setting a result.
            if (bookingInfo != null && !Utility.isEmpty(bookingInfo.getBookingId())) {
                this.indoSPPaymentSummaryFragment.setBookingInfo(bookingInfo.getBookingId());
                this.pushFragment(this.indoSPPaymentSummaryFragment);
            }
            return;
        }
        setResult(RESULT_OK);
        SharedManager.getInstance().putBoolean("app_background", false);
        // When the PIN-code UI flag is set, it is cleared and the main screen is brought forward
        // in place of a plain finish.
        boolean isEnablePinCode = SharedManager.getInstance().getBoolean("ENABLE_PINCODE_UI", false);
        if (isEnablePinCode) {
            SharedManager.getInstance().putBoolean("ENABLE_PINCODE_UI", false);
            Navigator.bringMainScreenToFront(PreConsultNewActivity.this, false, false);
        } else {
            finish();
        }
    }

    @Override
    public List<MedicineInfo> getMedicationReactionResultList() {
        return mPresenter.getMedicationReactionResultList();
    }

    /**
     * The message is compared, ignoring case, with the lowercased invalid-benefit text. Only that
     * message gets a proceed dialog, which removes the pending deep link. Any other text is shown
     * as an alert.
     */
    @Override
    public void showDeeplinkError(String message) {
        String invalidBenefit = getString(R.string.this_benefit_is_no_longer).toLowerCase();
        if (message.equalsIgnoreCase(invalidBenefit)) {
            DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(this);
            builder.setTitle(this.getString(R.string.invalid_benefit));
            builder.setLeftButton(this.getString(R.string.cancel));
            builder.setRightButton(this.getString(R.string.text_proceed));
            builder.setContent(message);
            builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                @Override
                public void onRightClick() {
                    mPresenter.removeDeeplinkToProcess();
                }
            });
            builder.show();
        } else {
            showMessage(getString(R.string.alert), message);
        }
    }

    @Override
    public void setFinishThen(boolean isFinish) {
        finishThen = isFinish;
    }

    /**
     * A raw value of 1 shows a prompt before booking. Indonesian users always see a Wi-Fi notice.
     * Other users see a notification prompt only when notifications are off. Any other value books
     * at once; think-well goes straight to the presenter and skips the doctor-availability check.
     */
    @Override
    public void onCreateBooking(int consultDirectRaw) {
        if (consultDirectRaw == 1) {
            if (MasterDataUtils.getInstance().isIndonesianUser()) {
                new DialogOK2.DialogBuilder(this)
                    .setTitle(getString(R.string.wifi_connection))
                    .setContent(getString(R.string.connection_wifi_suggestion_prompt))
                    .setPositive(getString(R.string.ok))
                    .setShowIcon(true)
                    .setDialogListener(() -> startCreateConsult(consultDirectRaw))
                    .showWithImage(R.drawable.icon_success);
            } else if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                DialogVertical2Button2.DialogBuilder builder = new DialogVertical2Button2.DialogBuilder(this);
                builder.setTitle(getString(R.string.enable_notification_now));
                builder.setContent(getString(R.string.you_will_receive_alert_));
                builder.setTopButton(getString(R.string.enable_notification));
                builder.setBottomButton(getString(R.string.proceed_without_notifications));
                builder.setDialogListener(new DialogVertical2Button2.OnDialogListener() {
                    @Override
                    public void onTopClick() {
                        Utility.requestNotificationPermission(PreConsultNewActivity.this);
                    }

                    @Override
                    public void onBottomClick() {
                        startCreateConsult(consultDirectRaw);
                    }
                });
                builder.show();
            } else {
                startCreateConsult(consultDirectRaw);
            }
        } else {
            if (isThinkWell()) {
                mPresenter.processCreateBooking();
            } else {
                startCreateConsult(consultDirectRaw);
            }
        }
    }

    /**
     * Value recorded by startCreateConsult and read later by onCompleted, so onCompleted sees the
     * value from the most recent attempt.
     */
    private int consultDirect ;

    /**
     * Stops a second availability check from starting while one is running. It is reset in onNext
     * and onError.
     */
    boolean isCallingCheckDoctor = false;

    /**
     * Guarded by isCallingCheckDoctor, so repeated taps start only one network call. A child
     * profile is also set as the consult profile before the check. The booking is created only
     * when the server reports a working doctor.
     */
    private void startCreateConsult(int consultDirect1) {
        if (isCallingCheckDoctor) {
            return;
        }

        isCallingCheckDoctor = true;

        consultDirect = consultDirect1;
        int countryId = MasterDataUtils.getInstance().getProfileInfo().getCountryId();
        // Every country other than Indonesia is sent as Singapore. For example, an Indonesian
        // profile keeps COUNTRY_ID_INDONESIA, and any other id becomes COUNTRY_ID_SINGAPORE.
        countryId = countryId == Constants.COUNTRY_ID_INDONESIA ? Constants.COUNTRY_ID_INDONESIA : Constants.COUNTRY_ID_SINGAPORE;
        if (mPresenter.getCurrentProfileInfo().isChild()) {
            mPresenter.setProfileConsult(mPresenter.getCurrentProfileInfo());
        }
        // Apart from the country and the presenter's specialisation id, the arguments are fixed
        // values. The loading spinner starts on subscribe and stops on terminate or unsubscribe.
        NetworkService.checkDoctorWorking("", 0, 0, countryId, 1, mPresenter.getSpecialisationId(), 1, null, null, "", null)
            .doOnSubscribe(() -> onToggleLoading(true))
            .doOnTerminate(() -> onToggleLoading(false))
            .doOnUnsubscribe(() -> onToggleLoading(false))
            .subscribe(new SubscriberImpl<Boolean>() {
                @Override
                public void onNext(Boolean active) {
                    if (active) {
                        mPresenter.processCreateBooking();
                    }

                    isCallingCheckDoctor = false;
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    isCallingCheckDoctor = false;
                }
            });
    }

    /**
     * Think-well bookings report service type 8, and all others report consultType unchanged.
     */
    @Override
    public int getServiceType() {
        return this.isThinkWell() ? 8 : this.consultType;
    }

    @Override
    public void setAppointmentValue(AppointmentRequest appointmentValue) {
        mPresenter.setAppointmentRequest(appointmentValue);
    }

    @Override
    public String getSpecialisationId() {
        return mPresenter.getSpecialisationId();
    }

    @Override
    public Hashtable getAllMedicineReaction() {
        return mPresenter.getAllMedicineReactionInfos();
    }

    @Override
    public void updatePageChanged(boolean isAllow) {
        isAllowPageChanged = isAllow;
    }

    @Override
    public void setPhotoTimestamp(long timestamp) {
        mPresenter.setPhotoTimestamp(timestamp);
    }

    @Override
    public void setMedicationTimestamp(long timestamp) {
        mPresenter.setMedicationTimestamp(timestamp);
    }

    @Override
    public void setSymptomTimestamp(long timestamp) {
        mPresenter.setSymptomTimestamp(timestamp);
    }

    @Override
    public EmergencyContact getEmergencyRequest() {
        return mPresenter.getEmergencyRequest();
    }

    @Override
    public boolean isTextBased() {
        return isTextBasedSelected;
    }

    /**
     * Both parts must hold: consult type 2 and the think-well flow. A think-well flow intent with
     * any other consult type is treated as a normal flow.
     */
    @Override
    public boolean isThinkWell() {
        return consultType == 2 && FLOW_THINK_WELL_WEB.equals(mwFlow);
    }

    @Override
    public void setPreSelectServiceIndex(int preSelectServiceIndex) {
        mPresenter.setPreSelectServiceIndex(preSelectServiceIndex);
    }

    @Override
    public int getPreSelectServiceIndex() {
        return mPresenter.getPreSelectServiceIndex();
    }

    @Override
    public void setSpecialisationPsyId(String specialisationPsyId) {
        mPresenter.setSpecialisationPsyId(specialisationPsyId);
    }

    /**
     * Returns the flag and clears it in one call. For example, after setConsultProfile the first
     * call returns true and the next returns false.
     */
    @Override
    public boolean isForceReloadDoctor() {
        boolean isForceReloadDoctorTemp = isForceReloadDoctor;
        isForceReloadDoctor = false;
        return isForceReloadDoctorTemp;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileValidate(ProfileValidate validate) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadProfile(ReloadProfileEvent event) {

    }

    /**
     * Ignored while the activity is not showing. For a doctor-away error, the offline dialog's
     * action (GP consults only, type 1) pops fragments and steps pageItem back together until the
     * doctor-selection step, so the stack and the index stay matched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonNetworkErrorEvent(CommonNetworkErrorEvent event) {
        if (!isShowing()) return;
        if (event.code == ErrorCode.ERROR_UPDATE_BOOKING_DOCTOR_AWAY) {
            AppDialog.showDoctorOffline(this, mPresenter.getDoctorInfo(), () -> {
                if (consultType == 1) {
                    while (pageItem.getPage() != PageItemNew.GP_SELECT_DOCTOR) {
                        pageItem.prePage();
                        popFragment();
                    }
                }
            });
        } else
            showMessage(TextUtils.isEmpty(event.title) ? this.getString(R.string.alert) : event.title, event.message);
    }

    /**
     * Shown only while visible. The dialog uses the event's code and message, and it finishes the
     * activity when finishThen is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoDoctorsDuringOpenrationHoursEvent(NoDoctorsDuringOperationHoursEvent event) {
        if (!isShowing()) return;
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(this, event.code);
        builder.setTitle(getString(R.string.sorry));
        builder.setContent(event.message);
        if (finishThen)
            builder.setDialogListener(() -> finish());
        builder.show();
    }

    /**
     * Puts the event's hour text into the out-of-hours string and shows it with no logo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoctorAlert(DoctorOutOfWork work) {
        if (!isShowing()) return;
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(this);
        builder.setTitle(this.getString(R.string.sorry));
        builder.setContent(getString(R.string.out_of_operation_hours_pattern, work.getMessageHour()));
        builder.setShowIcon(false);
        builder.showWithoutLogo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoctorPsyAlert(PsyOutOfWork work) {
        if (!isShowing()) return;
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(this);
        builder.setTitle("");
        builder.setContent(work.getMessageHour());
        builder.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAIAInMaintaince(AIAInMaintainceEvent event) {
        if (!isShowing()) return;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServerError(ServerErrorEvent event) {
        if (!isShowing()) return;
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(this);
        builder.setTitle(this.getString(R.string.oops));
        builder.setContent(this.getString(R.string.something_went_wrong2));
        builder.show();
    }


    /**
     * On the first booking-form steps, leaving also clears the stored corporate deep-link targets.
     * After the pop, a pending SingPass prompt is shown again. The step index moves back only when
     * isAllowPageChanged allows it.
     */
    @Override
    public void onBackPressed() {
        if (pageItem.getPage() == PageItemNew.GP_SELECT_BOOKING_FORM || pageItem.getPage() == PageItemNew.PAE_SELECT_BOOKING_FORM
            || pageItem.getPage() == PageItemNew.PSY_SELECT_BOOKING_FORM || pageItem.getPage() == PageItemNew.ART_BEGIN) {
            SharedManager.getInstance().putString("DEEPLINK_DIRECT_CORPORATE_IDENTIFIER", null);
            SharedManager.getInstance().putString("direct_corporate_goto_target_page", null);
            SharedManager.getInstance().putString("direct_corporate_specialisation", null);
            SharedManager.getInstance().putString("direct_corporate_pre_selected_doctor", null);
        }
        super.onBackPressed();
        if (SharedManager.getInstance().getBoolean("SINGPASS_AUTH_PROMPT", false)) {
            singPassAuthDialog(true);
        }
        if (!isAllowPageChanged) {
            isAllowPageChanged = true;
            return;
        }
        pageItem.prePage();
    }

    /**
     * Calls onGoNextPage until the symptoms step is reached, so each step in between also pushes
     * its fragment onto the back stack.
     */
    @Override
    public void onStartAIAHealthScreening() {
        while (pageItem.getPage() != PageItemNew.GP_SELECT_SYMPTOMS) {
            onGoNextPage();
        }
    }

    /**
     * Forwards the result to EasyPermissions so that its callbacks run for requests made from this
     * activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * With an appointment being made, pushes the time slot without moving pageItem. Otherwise it
     * books at once with consultDirect 1, which goes through the notification or Wi-Fi prompt.
     */
    @Override
    public void onSkipAll() {
        if (mPresenter.isMakeAppointment()) {
            isAllowPageChanged = false;
            selectTimeSlot.setCurrentDate(mPresenter.getDoctorInfo());
            pushFragment(selectTimeSlot);
        } else {
            onCreateBooking(1);
        }
    }

    /**
     * Same branching as onSkipAll: time slot for appointments, immediate booking otherwise.
     */
    @Override
    public void onGoConsultOrAppointment() {
        if (mPresenter.isMakeAppointment()) {
            isAllowPageChanged = false;
            selectTimeSlot.setCurrentDate(mPresenter.getDoctorInfo());
            pushFragment(selectTimeSlot);
        } else {
            onCreateBooking(1);
        }
    }

    @Override
    public boolean getIsMakeAppointment() {
        return mPresenter.isMakeAppointment();
    }

    @Override
    public void onGoLandingPage() {
        this.finish();
    }

    /**
     * Replaces the booking form with a new instance and reapplies the screening flag from the
     * intent. It also clears the chosen doctor, the appointment mode and the current profile in
     * the presenter, so a second pass starts empty.
     */
    private void clearBookingFormData(){
        boolean isStartHealthingScreening = getIntent().getBooleanExtra(KEY_IS_START_HEALTHING_SCREENING, false);
        this.bookingFormFragment = BookingFormFragment.newInstance();
        this.bookingFormFragment.setSelectAIAHealthScreening(isStartHealthingScreening);
        mPresenter.setDoctorInfo(null);
        mPresenter.setMakeAppointment(false);
        mPresenter.setCurrentProfileInfo(null);
    }

    public void setButtonRight(int drawableId) {
        setButtonRightDrawable(drawableId);
    }

    public void setTitle(String toolbarTitle) {
        setToolbarTitle(toolbarTitle);
    }

    /**
     * The order matters. The PHQ response and mode are stored, and the step order is reconfigured
     * for the chosen mode. The form is then reset before advancing, because the next step pushes
     * bookingFormFragment and must receive the new instance.
     */
    @Override
    public void onPrevTextBasedCompleted(SubmitPHQResponse response, boolean isTextBased) {
        mPresenter.setSubmitPHQResponse(response);
        isTextBasedSelected = isTextBased;
        pageItem.configureTbMentalWellness(isTextBased);
        clearBookingFormData();
        onGoNextPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authenticate2FAEvent(Authenticate2FAEvent event) {
        int fromActivity = event.fromActivity;
    }

    /***************************** 2FA Authenticate *****************************************************************/

    private Handler mInActivityHandler;
    private Runnable mInActivityRunnable;

    /**
     * The idle timer exists only when the 2FA setting has inactivity set to "Active", compared
     * ignoring case. Otherwise the handler and runnable stay null, and onUserInteraction relies on
     * Utility.isIdleInactivity to skip them.
     */
    private void onHandleInactivityApp() {
        Setting2FA setting2FA = getSettingInfo().getSetting2FA();
        if (setting2FA == null || !setting2FA.getIsOnInactivity().equalsIgnoreCase("Active")) {
            return;
        }
        mInActivityHandler = new Handler();
        mInActivityRunnable = new Runnable() {
            @Override
            public void run() {
                if (Utility.isNotEmpty(MasterDataUtils.getInstance().getProfileInfo().getSingpassUuid())) {
                    singPassAuthDialog(true);
                } else {
                    // SingPass-linked profiles are sent to the SingPass dialog instead, so only
                    // the other profiles reach this call.
                    onAuthenticate2FAAfterInActivity(); // user has been inactive, ask for 2FA again
                }
            }
        };
    }

    /**
     * The biometric event is posted sticky so that a subscriber registered later still receives
     * it.
     */
    private void onAuthenticate2FAAfterInActivity() {
        // Prioritize on biometric then the PIN Code
        boolean isEnableBiometric = SharedManager.getInstance().getBoolean("BIOMETRIC_ENABLE");
        if (isEnableBiometric) {
            EventBus.getDefault().postSticky(new TriggerBiometricEvent(true));
        } else {
            onPinCodeAfterInactivity();
        }
    }

    /**
     * Runs only with a stored token, when the resume check is not active (SESSION_15) and the app
     * is not in the background. SESSION_60 is set before showing, which makes loadEnableTouchID
     * return early unless it runs after inactivity.
     */
    private void onPinCodeAfterInactivity() {
        boolean session15 = SharedManager.getInstance().getBoolean("SESSION_15", false);
        boolean appInBg = SharedManager.getInstance().getBoolean("app_background", false);
        if (Utility.isExistToken() && !session15 && !appInBg) {
            SharedManager.getInstance().putBoolean("IDLE_SESSION", true);
            SharedManager.getInstance().putBoolean("ENABLE_PINCODE_INACTIVITY", false);
            SharedManager.getInstance().putBoolean("ENABLE_PINCODE_FAIL", true);
            final ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
            pinCodeDialogFrag = PinCodeFragment.getInstance(profileInfo);
            // A new PIN dialog is shown, not cancelable, only if the one just obtained is not
            // already showing, so a second trigger does not stack dialogs.
            if (!(pinCodeDialogFrag != null && pinCodeDialogFrag.getDialog() != null && pinCodeDialogFrag.getDialog().isShowing() && !pinCodeDialogFrag.isRemoving())) {
                SharedManager.getInstance().putBoolean("SESSION_60", true);
                pinCodeDialogFrag.setCancelable(false);
                pinCodeDialogFrag.show(getSupportFragmentManager(), "pinCode");
                pinCodeDialogFrag.setListener(new PinCodeFragment.PinCodeFragmentListener() {
                    @Override
                    public void onContinuePinCode(String pin, boolean isMethodAuth) {
                        // Phone or email is sent according to the method the user picked in the
                        // dialog.
                        SharedManager.getInstance().putBoolean("ENABLE_PINCODE_INACTIVITY", true);
                        NetworkService.activatePinCode(profileInfo.getAccessToken(), isMethodAuth ? profileInfo.getPhone() : profileInfo.getEmail(),
                            pin, profileInfo.getPhoneCountryId()).subscribe(new SubscriberImpl<StatusInfo>() {
                            @Override
                            public void onNext(StatusInfo statusInfo) {
                                // A success has error code 0. It clears the session and
                                // PIN-failure flags, marks the PIN as active, restarts the login
                                // time and closes the dialog.
                                if (statusInfo != null && statusInfo.getErrorCode() == 0) {
                                    SharedManager.getInstance().putLong("KEY_TRY_SMS_COUNT_TIME", 0L);
                                    SharedManager.getInstance().putBoolean("PINCODE_LOADED", false);
                                    SharedManager.getInstance().putBoolean("SESSION_15", false);
                                    SharedManager.getInstance().putBoolean("SESSION_60", false);
                                    SharedManager.getInstance().putBoolean("ENABLE_PINCODE_FAIL", false);
                                    SharedManager.getInstance().putBoolean("TOUCH_UI_LOADED", false);
                                    profileInfo.setActivatedPinCode(true);
                                    resetLastLoginTime();
                                    pinCodeDialogFrag.dismissPinCodeFrag();
                                    showAppbarIfNeed();
                                } else {
                                    // Any other status keeps the dialog open, marks the PIN as
                                    // failed and shows the server message.
                                    SharedManager.getInstance().putBoolean("ENABLE_PINCODE_FAIL", true);
                                    pinCodeDialogFrag.showError(true);
                                    showMessage(getString(R.string.alert), statusInfo.getMessage());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Both the stop and the start are skipped unless idle inactivity is enabled, and they share
     * the runnable built in onHandleInactivityApp.
     */
    public void stopHandler() {
        if (Utility.isIdleInactivity()) {
            mInActivityHandler.removeCallbacks(mInActivityRunnable);
        }
    }

    public void startHandler() {
        if (Utility.isIdleInactivity()) {
            // getSessionIdleTime is converted from minutes to milliseconds. For example, 15 gives
            // 15 * 60 * 1000 = 900000 ms before the re-check fires.
            mInActivityHandler.postDelayed(mInActivityRunnable, Utility.getSessionIdleTime() * 60 * 1000);
        }
    }

    /**
     * Every touch cancels the pending idle callback and schedules a new one, so the check fires
     * only after a full idle period with no interaction.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        stopHandler();
        startHandler();
    }

    /**
     * SESSION_OUT_OF_APP is cleared in onPause, so each resume with 2FA active sets SESSION_15 and
     * SESSION_OUT_OF_APP, then asks again. SingPass profiles get the SingPass dialog unless a
     * prompt or the touch-ID screen is already up. Other profiles get biometrics if enabled, and
     * otherwise the touch-ID offer.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Setting2FA setting2FA = getSettingInfo().getSetting2FA();
        boolean bioEnabled = SharedManager.getInstance().getBoolean("BIOMETRIC_ENABLE", false);
        boolean isOutOfApp = SharedManager.getInstance().getBoolean("SESSION_OUT_OF_APP", false);
        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();

        if (Utility.isAuth2FA(setting2FA) && !isOutOfApp) {
            SharedManager.getInstance().putBoolean("SESSION_15", true);
            SharedManager.getInstance().putBoolean("SESSION_OUT_OF_APP", true);
            if (Utility.isNotEmpty(profileInfo.getSingpassUuid())) {
                boolean isPrompt = SharedManager.getInstance().getBoolean("SINGPASS_AUTH_PROMPT", false);
                boolean isSingPassPromtTouchID = SharedManager.getInstance().getBoolean("TOUCH_UI_LOADED", false);
                if (isPrompt || isSingPassPromtTouchID)
                    return;
                singPassAuthDialog(false);
            } else {
                if (bioEnabled) {
                    EventBus.getDefault().post(new TriggerBiometricEvent(true));
                } else {
                    loadEnableTouchID(true, false);
                }
            }
        } else {
            // Without 2FA, or on a repeat resume, this only refreshes the login timestamp and the
            // background flags.
            long currentTime = System.currentTimeMillis();
            SharedManager.getInstance().putLong("login_session", currentTime);
            SharedManager.getInstance().putBoolean("app_background", false);
            SharedManager.getInstance().putBoolean("SESSION_OUT_OF_APP", false);
        }
    }

    /**
     * Returns early while an inactivity PIN is pending (SESSION_60), unless this run comes after
     * inactivity. If the touch-ID screen was already shown, it shows a PIN only after a failed
     * PIN. Otherwise it offers touch ID once, as a screen that cannot be cancelled.
     */
    private void loadEnableTouchID(boolean isOutOfApp, boolean isAfterInactivity) {
        final boolean touIdLoaded = SharedManager.getInstance().getBoolean("TOUCH_UI_LOADED", false);
        final boolean pinCodeLoaded = SharedManager.getInstance().getBoolean("ENABLE_PINCODE_FAIL", false);
        boolean session60 = SharedManager.getInstance().getBoolean("SESSION_60", false);
        if (session60 && !isAfterInactivity) {
            return;
        }
        if (touIdLoaded) {
            if (pinCodeLoaded)
                verifyPinCode(isOutOfApp);
            return;
        }
        EnableTouchIDFullDialog touchIDFullDialog = EnableTouchIDFullDialog.getInstance();
        touchIDFullDialog.setCancelable(false);
        touchIDFullDialog.show(getSupportFragmentManager(), "touchID");
        touchIDFullDialog.setListener(new EnableTouchIDFullDialog.EnableTouchIDFullDialogListener() {
            @Override
            public void onEnableTouchID(boolean isEnabled) {
                // Accepting turns on biometrics, clears the PIN-failure flag, posts a sticky
                // biometric trigger and closes the screen.
                if (isEnabled) {
                    SharedManager.getInstance().putBoolean("ENABLE_PINCODE_FAIL", false);
                    SharedManager.getInstance().putBoolean("ENABLE_TOUCH_ID", true);
                    SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);
                    EventBus.getDefault().postSticky(new TriggerBiometricEvent(true));
                    showAppbarIfNeed();
                    touchIDFullDialog.dismissPinCodeFrag();
                } else {
                    // Declining turns biometrics off and falls back to a PIN. The inactivity
                    // variant is used after idle time, and verifyPinCode otherwise.
                    SharedManager.getInstance().putBoolean("ENABLE_TOUCH_ID", true);
                    SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", false);
                    SharedManager.getInstance().putBoolean("BIOMETRIC_FAILED", false);
                    SharedManager.getInstance().putBoolean("ENABLE_PINCODE_FAIL", true);
                    if (isAfterInactivity) {
                        onPinCodeAfterInactivity();
                    } else
                        verifyPinCode(isOutOfApp);
                }
            }
        });
    }

    /**
     * Marks now as the last login and the app as in front. The resume check and the PIN success
     * paths call this to restart the session.
     */
    private void resetLastLoginTime() {
        long currentTime = System.currentTimeMillis();
        SharedManager.getInstance().putLong("login_session", currentTime);
        SharedManager.getInstance().putBoolean("app_background", false);
    }

    /**
     * Shows a new PIN dialog only if one is not already visible. On success it clears more flags
     * than the inactivity path, including IDLE_SESSION, and sets ENABLE_TOUCH_ID.
     */
    private void verifyPinCode(boolean isOutOfApp) {
        final ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        if (!(pinCodeDialogFrag != null && pinCodeDialogFrag.getDialog() != null && pinCodeDialogFrag.getDialog().isShowing() && !pinCodeDialogFrag.isRemoving())) {
            pinCodeDialogFrag = PinCodeFragment.getInstance(profileInfo);
            pinCodeDialogFrag.setCancelable(false);
            pinCodeDialogFrag.show(getSupportFragmentManager(), "pinCode");
            pinCodeDialogFrag.setListener(new PinCodeFragment.PinCodeFragmentListener() {
                @Override
                public void onContinuePinCode(String pin, boolean isMethodAuth) {
                    // ENABLE_PINCODE_INACTIVITY is marked only when the PIN was not requested by
                    // the resume-time check.
                    if (!isOutOfApp)
                        SharedManager.getInstance().putBoolean("ENABLE_PINCODE_INACTIVITY", true);
                    NetworkService.activatePinCode(profileInfo.getAccessToken(), isMethodAuth ? profileInfo.getPhone() : profileInfo.getEmail(),
                        pin, profileInfo.getPhoneCountryId()).subscribe(new SubscriberImpl<StatusInfo>() {
                        @Override
                        public void onNext(StatusInfo statusInfo) {
                            if (statusInfo != null && statusInfo.getErrorCode() == 0) {
                                SharedManager.getInstance().putLong("KEY_TRY_SMS_COUNT_TIME", 0L);
                                SharedManager.getInstance().putBoolean("SESSION_15", false);
                                SharedManager.getInstance().putBoolean("SESSION_60", false);
                                SharedManager.getInstance().putBoolean("PINCODE_LOADED", false);
                                SharedManager.getInstance().putBoolean("ENABLE_TOUCH_ID", true);
                                SharedManager.getInstance().putBoolean("ENABLE_PINCODE_FAIL", false);
                                SharedManager.getInstance().putBoolean("IDLE_SESSION", false);
                                SharedManager.getInstance().putBoolean("TOUCH_UI_LOADED", false);
                                profileInfo.setActivatedPinCode(true);
                                pinCodeDialogFrag.dismissPinCodeFrag();
                                resetLastLoginTime();
                                showAppbarIfNeed();
                            } else {
                                // A failed PIN resets TOUCH_UI_LOADED, so the next
                                // loadEnableTouchID offers the touch-ID screen again.
                                SharedManager.getInstance().putBoolean("TOUCH_UI_LOADED", false);
                                SharedManager.getInstance().putBoolean("IDLE_SESSION", true);
                                SharedManager.getInstance().putBoolean("ENABLE_PINCODE_FAIL", true);
                                pinCodeDialogFrag.showError(true);
                                showMessage(getString(R.string.alert), statusInfo.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
                }
            });
        }
    }

    /**
     * Marks the app as backgrounded and clears SESSION_OUT_OF_APP, so the next onResume runs the
     * 2FA check again.
     */
    @Override
    protected void onPause() {
        SharedManager.getInstance().putBoolean("app_background", true);
        SharedManager.getInstance().putBoolean("SESSION_OUT_OF_APP", false);
        super.onPause();
    }

    /**
     * A dialog that cannot be dismissed. SingPass sets the prompt flag and starts authorization
     * through the presenter. The manual choice clears the flags and falls back to touch ID or PIN,
     * passing along whether this follows inactivity.
     */
    private void singPassAuthDialog(boolean isAfterInactivity) {
        DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.lbl_auth_singpass_title));
        builder.setContent(getString(R.string.lbl_auth_singpass_info));
        builder.setLeftButton(getString(R.string.lbl_manual_auth));
        builder.setRightButton(getString(R.string.lbl_singpass_auth));
        builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
            @Override
            public void onRightClick() {
                SharedManager.getInstance().putBoolean("SINGPASS_AUTH_PROMPT", true);
                mPresenter.onAuthWithSingpass();
            }

            @Override
            public void onLeftClick() {
                SharedManager.getInstance().putBoolean("SINGPASS_AUTH_PROMPT", false);
                SharedManager.getInstance().putBoolean("TOUCH_UI_LOADED", false);
                loadEnableTouchID(true, isAfterInactivity);
            }
        }).showWithImage(R.drawable.ic_warn);
    }

    /**
     * Builds an AppAuth authorization-code request from the server response and launches it in a
     * custom tab. The browser redirect comes back to the launcher registered in onCreate.
     */
    @Override
    public void onGetData(SignUpWithSingPassResponse dataSingPass) {
        // The state is saved first, so the result handler can still send it when the redirect
        // query holds only the code.
        SharedManager.getInstance().putString("stateSingpass", dataSingPass.getState());
        final AuthorizationServiceConfiguration serviceConfig = new AuthorizationServiceConfiguration(
            Uri.parse(dataSingPass.getAuthorizationEndpoint()),
            Uri.parse(dataSingPass.getTokenEndpoint()),
            Uri.parse(dataSingPass.getIssuer()));
        final AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(
            serviceConfig,
            dataSingPass.getClientID(),
            ResponseTypeValues.CODE,
            Uri.parse(dataSingPass.getCallbackUrl()));
        // purpose_id is sent as an extra query parameter, because AuthorizationRequest has no
        // field for it.
        HashMap<String, String> additionalParameters = new HashMap<>();
        additionalParameters.put("purpose_id", dataSingPass.getPurposeId());

        final AuthorizationRequest request = builder
            .setScope(dataSingPass.getScope())
            .setAdditionalParameters(additionalParameters)
            .setNonce(dataSingPass.getNonce())
            .setState(dataSingPass.getState())
            .setCodeVerifier(dataSingPass.getCodeChallenge(), dataSingPass.getCodeChallenge(), dataSingPass.getCodeChallengeMethod())
            .build();

        CustomTabColorSchemeParams colorSchemeParams = new CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ContextCompat.getColor(this, R.color.primary_color))
            .setSecondaryToolbarColor(ContextCompat.getColor(this, R.color.primary_color))
            .build();

        // Excludes two browsers, matched by package name and signature set across all versions,
        // from being chosen to open the authorization tab.
        AppAuthConfiguration appAuthConfiguration = new AppAuthConfiguration.Builder()
            .setBrowserMatcher(new BrowserDenyList(
                new VersionedBrowserMatcher(
                    Browsers.SBrowser.PACKAGE_NAME,
                    Browsers.SBrowser.SIGNATURE_SET,
                    true,
                    VersionRange.ANY_VERSION),
                new VersionedBrowserMatcher(
                    "com.microsoft.emmx",
                    "Ivy-Rk6ztai_IudfbyUrSHugzRqAtHWslFvHT0PTvLMsEKLUIgv7ZZbVxygWy_M5mOPpfjZrd3vOx3t-cA6fVQ==",
                    true,
                    VersionRange.ANY_VERSION))
            )
            .build();

        final AuthorizationService authorizationService = new AuthorizationService(
            this,
            appAuthConfiguration);

        Intent browserIntent = authorizationService.getAuthorizationRequestIntent(
            request,
            authorizationService.getCustomTabManager().createTabBuilder(request.toUri())
                .setDefaultColorSchemeParams(colorSchemeParams)
                .build()
        );

        consultActivityResultLauncher.launch(browserIntent);
    }

    /**
     * Does nothing unless both the response and the stored profile exist. A continue response
     * starts another authorization round with the new data. A token succeeds only when its uuid
     * matches the profile's SingPass uuid, ignoring case. A missing token or a mismatch shows the
     * failure prompt.
     */
    @Override
    public void onSingPassLoginSuccess(MyInfoResponse data) {
        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        if (data != null && profileInfo != null) {
            if (data.isContinue()) {
                onGetData(new SignUpWithSingPassResponse(data));
            } else if (Utility.isNotEmpty(data.getAccessToken())) {
                if (profileInfo != null) {
                    SharedManager.getInstance().putBoolean("SINGPASS_AUTH_PROMPT", false);
                    if (profileInfo.getSingpassUuid().equalsIgnoreCase(data.getUuid())) {
                        resetLastLoginTime();
                    } else {
                        showAuthSingPassFailedPrompt();
                    }
                }
            } else {
                showAuthSingPassFailedPrompt();
            }
        }
    }

    /**
     * Closing the failure alert reopens the SingPass choice dialog, so the user stays in the loop
     * until authentication succeeds or they pick the manual path.
     */
    private void showAuthSingPassFailedPrompt() {
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(this);
        builder.setTitle(this.getString(R.string.alert));
        builder.setContent(this.getString(R.string.lbl_singpass_auth_fail));
        builder.setDialogListener(() -> singPassAuthDialog(false));
        builder.showWithImage(R.drawable.icon_error);
    }

    /**
     * Pushes an in-app SingPass login screen for the given URL, with no transition. Its success
     * check matches onSingPassLoginSuccess except that it has no continue branch.
     */
    private void onGetMyInfo(String url) {
        pushFragment(LoginSingPassFragment.newInstance(url, false, new LoginSingPassFragment.OnLoginSingPassListener() {
            @Override
            public void onLoginSuccess(MyInfoResponse data) {
                ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
                if (data != null) {
                    if (Utility.isNotEmpty(data.getAccessToken())) {
                        if (profileInfo != null) {
                            SharedManager.getInstance().putBoolean("SINGPASS_AUTH_PROMPT", false);
                            if (profileInfo.getSingpassUuid().equalsIgnoreCase(data.getUuid())) {
                                resetLastLoginTime();
                            } else {
                                showAuthSingPassFailedPrompt();
                            }
                        }
                    } else {
                        showAuthSingPassFailedPrompt();
                    }
                }
            }

            @Override
            public void onVerifyOTP(ErrorInfoDetail errorInfoDetail) {
                onVerifyOTP(errorInfoDetail);
            }
        }), TransitionType.NONE);
    }

    /**
     * The app bar stays hidden only when both hold: the think-well flow and the pre-text-based
     * step. In every other case it is shown.
     */
    private void showAppbarIfNeed() {
        if (!isThinkWell() || pageItem.getPage() != PageItemNew.MW_PRE_TEXT_BASED) {
            onShowAppbar();
        }
    }
}
