/*
 * Drives the home booking screen. Each resume asks the presenter for the latest appointment, reads
 * stored session flags to decide whether the hosting MainActivity raises authentication prompts or
 * runs its pending deeplink checks, and replays any service choice saved in SharedManager after a
 * short delay. The presenter answers through the BookingContact.View callbacks, while sticky
 * EventBus events posted by other screens move the user on to identity checks or pre-consult
 * screens. Picking a profile runs child checks, an active-booking lookup and a deeplink session
 * refresh before navigating. The field servicePending carries the chosen service across these
 * asynchronous steps, and EventBus registration lasts from onViewCreated to onDestroyView.
 */
package com.project.WhiteCoat.presentation.fragment.booking;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.eventbus.IdentificationVerifiedEvent;
import com.project.WhiteCoat.eventbus.NewChildEvent;
import com.project.WhiteCoat.eventbus.ProfileBookingEvent;
import com.project.WhiteCoat.eventbus.ProfileUpdateEvent;
import com.project.WhiteCoat.eventbus.ReceivedNotificationEvent;
import com.project.WhiteCoat.eventbus.SelectAccountEvent;
import com.project.WhiteCoat.eventbus.event.CommonNetworkErrorEvent;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.eventbus.event.ProfileUpdateARTEvent;
import com.project.WhiteCoat.eventbus.event.ProfileUpdateTextBasedEvent;
import com.project.WhiteCoat.interfaces.OnCheckCountryListener;
import com.project.WhiteCoat.module.location.LocationManager;
import com.project.WhiteCoat.module.location.model.PlaceModel;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.presentation.activities.DeeplinkSessionExpiredException;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.supervised_art.PreARTActivity;
import com.project.WhiteCoat.presentation.custom_view.AppointmentTab;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.dialog.BottomSheetDialogThinkWell;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.dialog.DialogSelectAccount;
import com.project.WhiteCoat.presentation.dialog.DialogVertical2Button2;
import com.project.WhiteCoat.presentation.fragment.BaseFragment;
import com.project.WhiteCoat.presentation.fragment.PersonalInformationFragment;
import com.project.WhiteCoat.presentation.fragment.message.notification.NewsMassageFragment;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.DeeplinkInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.OnAppServicesResponse;
import com.project.WhiteCoat.remote.Setting2FA;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.UpdateBookingStatusRequest;
import com.project.WhiteCoat.remote.response.activeBooking.ActiveBookingServer;
import com.project.WhiteCoat.remote.response.appointment.AppointmentInfo;
import com.project.WhiteCoat.remote.response.appointment.ThinkWellCampaign;
import com.project.WhiteCoat.remote.response.appointment_start.AppointmentStart;
import com.project.WhiteCoat.remote.response.demain_time.OnDemandResponse;
import com.project.WhiteCoat.remote.response.notification.PushNotification;
import com.project.WhiteCoat.remote.response.profile.ChildrenProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.ServiceConvertUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Func1;

/**
 * View for BookingPresenter and selection listener for DialogSelectAccount and PreARTActivity.
 * Subclasses can swap the layout through getLayout and fill in the three empty onCheckProfileValid
 * hooks, which the flows below call once location and prompt checks finish.
 */
public class BookingFragment extends BaseFragment implements
        DialogSelectAccount.OnSelectAccountListener, BookingContact.View, PreARTActivity.OnSelectAccountListener {
    protected BookingPresenter mPresenter;
    /**
     * Service code being acted on. It is overwritten from the show_select_account or show_profile
     * preferences and reset to 1 by a banner tap without content. It is compared with 2, 3 and 8
     * to pick a branch, and is passed to DialogSelectAccount and to the queue-closure tracking
     * event.
     */
    protected int servicePending = 1;
    @BindView(R.id.tv_New)
    PrimaryText mTitleNew;
    @BindView(R.id.at_appointment)
    AppointmentTab appointmentTab;
    /**
     * Marked nullable so binding does not fail when the layout from getLayout has no marketing
     * image view.
     */
    @Nullable
    @BindView(R.id.imv_marketing)
    ImageView imvMarketing;
    /**
     * When true, a ProfileUpdateEvent opens the pre-consult screen with type 1 instead of the
     * country and consult-type routing. Nothing in this class assigns it.
     */
    protected boolean isWaitingHealthScreening;
    private Context context;
    /**
     * Non-null while the new-location dialog is open. onDectectCountryByLocation checks it so a
     * second location result cannot stack another dialog, and either dialog button sets it back to
     * null.
     */
    private DialogVertical2Button2.DialogBuilder builder;
    protected DialogSelectAccount dialogSelectAccount;
    /**
     * Kept so onDestroyView can dismiss the sheet; the flag below blocks a second sheet from
     * opening while one is showing.
     */
    private BottomSheetDialogThinkWell bottomSheetDialogThinkWell;
    private Boolean isShowingThinkWellCampaign = false;
    /**
     * Fixed at 0 and written into the bundle that prepareForBooking builds.
     */
    private final int patientType = 0;
    /**
     * Layer name taken from the LAYER_NAME argument; it stays null when the fragment was created
     * without arguments.
     */
    private String layerId;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter is created before onViewCreated and onResume run, because both call into
        // it; each new view gets a fresh presenter.
        mPresenter = new BookingPresenter(getContext(), this);
        context = getActivity();
        setFragmentActivity(getActivity());
        // Inflated without a parent, so the root layout params are not resolved against the
        // container.
        View rootView = inflater.inflate(getLayout(), null);
        ButterKnife.bind(this, rootView);
        DataFromPreviousPage();
        // One-shot flag: once the home screen is reached it is set to an empty string, so the
        // equals check fails on later visits.
        if (SharedManager.getInstance().getString("ACCOUNT_JUST_CREATED").equals("1")) {
            SharedManager.getInstance().putString("ACCOUNT_JUST_CREATED", "");
        }
        // The restart request is cleared before restarting, so the new MainActivity does not see
        // it and restart again.
        if (SharedManager.getInstance().getBoolean("request_restart_activity", false)) {
            SharedManager.getInstance().putBoolean("request_restart_activity", false);
            Navigator.restartMainActivity(getActivity(), getContext());
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView. Sticky events posted while no view
        // exists are delivered when the next view registers, and each sticky handler removes its
        // event so it fires once.
        EventBus.getDefault().register(this);
        onEventSetup();
        profileSetupUI();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the appointment card is refreshed each time the screen comes
        // back.
        mPresenter.onGetLastestAppoinrtment();
        setTabVisibility(true);
        setTab(1);
        getUnreadNotiNumber();
        checkPhoneNumberValid();
        ProfileInfo myInfo = MasterDataUtils.getInstance().getProfileInfo();
        Setting2FA setting2FA = getSettingInfo().getSetting2FA();

        // Session flags written elsewhere, all false when absent. Example: with every flag false,
        // the second term below (!enableToucherId && !sessionOutOfApp1) is true, so a logged-in
        // resume with no stored flags goes to showBiometricPrompt.
        boolean pinCodeFail = SharedManager.getInstance().getBoolean("ENABLE_PINCODE_FAIL", false);
        boolean enableToucherId = SharedManager.getInstance().getBoolean("ENABLE_TOUCH_ID", false);
        boolean sessionOutOfApp1 = SharedManager.getInstance().getBoolean("SESSION_OUT_OF_APP", false);
        boolean biometricFailed = SharedManager.getInstance().getBoolean("BIOMETRIC_FAILED", false);
        boolean appForceKill = SharedManager.getInstance().getBoolean("app_force_kill", false);
        boolean singpassAuthPrompt = SharedManager.getInstance().getBoolean("SINGPASS_AUTH_PROMPT", false);
        boolean session15 = SharedManager.getInstance().getBoolean("SESSION_15", false);

        if (getActivity() instanceof MainActivity) {
            MainActivity activity = ((MainActivity) getActivity());

            // Authentication prompts apply only with a token, a loaded profile and
            // FROM_SINGPASS_BROWSER unset. Otherwise that browser flag is cleared and the deeplink
            // checks run at once with no prompt.
            if (Utility.isExistToken() && myInfo != null && !SharedManager.getInstance().getBoolean("FROM_SINGPASS_BROWSER", false)) {
                // Because && binds tighter than ||, singpassAuthPrompt alone shows the dialog.
                // Without it, all of these are needed: 2FA or session15, a non-empty uuid,
                // (!sessionOutOfApp1 || appForceKill), and touch ID off. This dialog and the
                // biometric prompt below can both fire on the same resume.
                if (singpassAuthPrompt || ((Utility.isAuth2FA(setting2FA) || session15) &&
                        Utility.isNotEmpty(myInfo.getSingpassUuid())) && (!sessionOutOfApp1 || appForceKill) &&
                        !enableToucherId) {
                    activity.singPassAuthDialog();
                }

                // Read as (pinCodeFail && !enableToucherId) || (!enableToucherId &&
                // !sessionOutOfApp1) || (biometricFailed && !sessionOutOfApp1) || (pinCodeFail &&
                // appForceKill). The deeplink, corporate and profile-insert checks in the else
                // branch run only when no biometric prompt is raised.
                if (pinCodeFail && !enableToucherId || (!enableToucherId && !sessionOutOfApp1) ||
                        (biometricFailed && !sessionOutOfApp1) || (pinCodeFail && appForceKill)) {
                    activity.showBiometricPrompt();
                } else {
                    activity.checkCanShowPaypal();
                    activity.handlePendingDeepLinkValue();
                    activity.checkDirectCorporateDeeplinkInfo();
                    activity.checkInsertProfileByDeeplink();
                }
            } else {
                SharedManager.getInstance().putBoolean("FROM_SINGPASS_BROWSER", false);
                activity.handlePendingDeepLinkValue();
                activity.checkDirectCorporateDeeplinkInfo();
                activity.checkInsertProfileByDeeplink();
            }
        }

        // A show_profile value of 0 or -1 sends the flow through onCheckSelectAccount with a blank
        // event. Any other value is replayed by onCheckSelectProfile, which then zeroes it.
        if (Utility.isExistToken() && myInfo != null) {
            int showProfile = SharedManager.getInstance().getInt("show_profile");
            if (showProfile == 0 || showProfile == -1) {
                SelectAccountEvent event = new SelectAccountEvent();
                onCheckSelectAccount(event);
            } else {
                onCheckSelectProfile();
            }
            onCheckCancelPushReactive();
        }

        // The homepage view is logged only when the lifecycle event reported by the base fragment,
        // compared as a string, is not ON_START.
        if (!Objects.equals(getCurrentLifecycleEvent(), String.valueOf(Lifecycle.Event.ON_START))) {
            onLandHomepage();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering together with the view keeps events from reaching views bound to a
        // destroyed layout.
        EventBus.getDefault().unregister(this);
        // The sheet is dismissed and the showing flag cleared here, so a later view can show the
        // sheet again.
        if (bottomSheetDialogThinkWell != null) {
            bottomSheetDialogThinkWell.dismiss();
            isShowingThinkWellCampaign = false;
            bottomSheetDialogThinkWell = null;
        }
    }

    @Override
    public void navigateToThinkWell(String lang) {
        // Opens the pre-consult screen with type 2 for the current profile, in the language the
        // presenter passes in.
        Navigator.showThinkWellPreConsultNewScreen(
                requireActivity(),
                2,
                getProfileInfo(),
                lang
        );
    }

    @Override
    public void onGetLatestAppointment(AppointmentInfo info) {
        // A null appointment hides the tab, so the presenter clears a stale card by passing null.
        if (info != null) {
            appointmentTab.onShowAppointment(getContext(), info);
        } else {
            appointmentTab.onHideAppointment();
        }
    }

    @Override
    public void onShowDialogOK(String title, String content) {
        DialogOK2.DialogBuilder dialogBuilder = new DialogOK2.DialogBuilder(getContext());
        dialogBuilder.setTitle(title);
        dialogBuilder.setContent(content);
        dialogBuilder.show();
    }

    /**
     * Ignores a null profile and leaves the stored one untouched. Otherwise it stores the profile;
     * if setApplicationLocale returns true the whole MainActivity restarts so resources reload,
     * and if it returns false only the booking layer is reloaded.
     */
    @Override
    public void onProfileUpdate(ProfileInfo profileInfo) {
        if (profileInfo == null) {
            return;
        }
        MasterDataUtils.getInstance().setProfileInfo(profileInfo);

        if (Utility.setApplicationLocale(getContext(), profileInfo.getLanguageCode())) {
            Navigator.restartMainActivity(getActivity(), getContext());
        } else {
            ((MainActivity) getActivity()).onLoadBookingFragment("LAYER_BOOKING");
        }
    }

    /**
     * Shows the banner only when the notification has a photo and the fragment still has a
     * context; otherwise it hides both the banner and the title label. A tap opens the message
     * when isShowContent is true; otherwise it sets servicePending to 1 and runs the profile-check
     * hook.
     */
    @Override
    public void onShowMarketingBanner(PushNotification pushNotification) {
        if (pushNotification != null && Utility.isNotEmpty(pushNotification.getPhoto()) && getContext() != null) {
            imvMarketing.setVisibility(View.VISIBLE);
            MasterDataUtils.getInstance().getProfileInfo();
            Utility.loadImage(getContext(), pushNotification.getPhoto(), imvMarketing);

            // Logged once for each banner the presenter delivers, with the notification title as
            // the banner name.
            getTrackingService().directEventLog("Viewed Homepage Banner",
                    new EventProperty().put("Banner Name", pushNotification.getTitle()));

            imvMarketing.setOnClickListener(view -> {
                if (pushNotification.isShowContent()) {
                    getTrackingService().directEventLog("Clicked Homepage Banner",
                            new EventProperty().put("Banner Name", pushNotification.getTitle()));
                    NewsMassageFragment fragment = NewsMassageFragment.newInstance(pushNotification);
                    pushFragment(fragment, "LAYER_BOOKING_Notifications", 0, true, false);
                } else {
                    servicePending = 1;
                    onCheckProfileValid();
                }
            });
        } else {
            imvMarketing.setVisibility(View.GONE);
            mTitleNew.setVisibility(View.GONE);
        }
    }

    /**
     * The campaign values are saved on every call, but the popup shows at most once:
     * SHOWED_THINKWELL_POPUP is set right after showing and blocks later calls. It also needs the
     * campaign active, both popup flags on and no sheet already open. Example: active,
     * showThinkWellPopup true, showAppPopup false saves all three values and shows nothing.
     */
    @Override
    public void onGetThinkWellCampaign(ThinkWellCampaign thinkWellCampaign) {
        if (thinkWellCampaign != null) {
            SharedManager.getInstance().putString("CAMPAIGN_ID", thinkWellCampaign.getCampaignId());
            SharedManager.getInstance().putBoolean("IS_CAMPAIGN_ACTIVE", thinkWellCampaign.isActive());
            SharedManager.getInstance().putBoolean("IS_SHOW_THINKWELL_POPUP", thinkWellCampaign.isShowThinkWellPopup());
            if (!SharedManager.getInstance().getBoolean("SHOWED_THINKWELL_POPUP") && thinkWellCampaign.isActive() && thinkWellCampaign.isShowThinkWellPopup() && thinkWellCampaign.isShowAppPopup() && !isShowingThinkWellCampaign) {
                showBottomSheetDialogThinkWell(requireContext());
                SharedManager.getInstance().putBoolean("SHOWED_THINKWELL_POPUP", true);
            }
        }
    }

    /**
     * When the profile fetch for the ART path succeeds, this runs the ART check hook. The hook is
     * empty in this class.
     */
    @Override
    public void onGetUserProfileSuccessART(ProfileInfo profileInfo) {
        onCheckProfileValidART();
    }

    /**
     * Adult profiles go straight to prepareForBooking. Child profiles must first pass, in order, a
     * photo-field check, a high-resolution photo check, a lock check by the presenter and an
     * active-booking lookup. Any failure ends in a dialog and no booking.
     */
    @Override
    public void onSelected(ProfileInfo profileInfo, int consultType) {
        if (profileInfo.isChild()) {
            if (!MasterDataUtils.getInstance().isVietnameseUser() && !TextUtils.isEmpty(profileInfo.getChildPhoto())) {
                showMessage(getString(R.string.upload_child_photo_error_title), getString(R.string.upload_child_photo_error_desc));
                return;
            }

            profileInfo.checkPhotoHighResolutionChild(getContext(), isSuccess -> {
                if (!isSuccess) {
                    DialogOK2.DialogBuilder dialogBuilder = new DialogOK2.DialogBuilder(getActivity());
                    dialogBuilder.setTitle(getString(R.string.sorry));
                    dialogBuilder.setContent(getString(R.string.your_child_identification_photo_is_,
                            profileInfo.getGender().equalsIgnoreCase("male") ? "his" : "her"));
                    dialogBuilder.show();
                } else {
                    mPresenter.onCheckChildLock(profileInfo.getChildId(), new BookingPresenter.OnGetChildLockListener() {
                        @Override
                        public void onGetChildLockSuccess(NetworkResponse response) {
                            // Only error code 0 lets the flow continue; any other code shows the
                            // server message under an alert title.
                            if (response.errorCode == 0) {
                                mPresenter.onGetActiveBooking(profileInfo.getChildId(), new BookingPresenter.OnGetDataFromServerListener() {
                                    @Override
                                    public void onGetActivateSuccess(ActiveBookingServer activeBookingServer) {
                                        // A null active booking means nothing blocks this child,
                                        // so booking goes ahead. A booking with status consulting
                                        // shows a plain alert, and any other status offers
                                        // Proceed, which hands the booking to
                                        // MainActivity.processBookingActive.
                                        if (activeBookingServer != null) {
                                            if (activeBookingServer.getStatus().equalsIgnoreCase("consulting")) {
                                                DialogOK2.DialogBuilder dialogBuilder = new DialogOK2.DialogBuilder(getActivity());
                                                dialogBuilder.setContent(getString(R.string.is_currently_consulting_under_,
                                                        profileInfo.getFullName(), activeBookingServer.getFullName()));
                                                dialogBuilder.setTitle(getString(R.string.alert));
                                                dialogBuilder.show();
                                            } else {
                                                DialogOKCancel2.DialogBuilder dialogOKCancel2 = new DialogOKCancel2.DialogBuilder(getActivity());
                                                dialogOKCancel2.setTitle(getString(R.string.alert));
                                                dialogOKCancel2.setContent(getString(R.string.incomplete_payment_detected_,
                                                        profileInfo.getFullName(), activeBookingServer.getFullName()));
                                                dialogOKCancel2.setLeftButton(getString(R.string.cancel));
                                                dialogOKCancel2.setRightButton(getString(R.string.text_proceed));
                                                dialogOKCancel2.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                                                    @Override
                                                    public void onRightClick() {
                                                        if (getActivity() instanceof MainActivity) {
                                                            ((MainActivity) getActivity()).processBookingActive(activeBookingServer);
                                                        }
                                                    }
                                                });
                                                dialogOKCancel2.show();
                                            }
                                        } else {
                                            prepareForBooking(profileInfo, consultType);
                                        }
                                    }
                                });
                            } else {
                                showMessage(getString(R.string.alert), response.message);
                            }
                        }
                    });
                }
            });
        } else {
            prepareForBooking(profileInfo, consultType);
        }
    }

    @Override
    public void onToggleLoading(boolean isLoading) {
        // Loading is broadcast instead of drawn here, so whichever subscriber owns the loading
        // indicator shows or hides it.
        EventBus.getDefault().post(new LoadingEvent(isLoading));
    }

    /**
     * Sticky, so a verification finished on another screen is picked up once this view registers.
     * No booking starts while MainActivity's current layer is LAYER_CONSULTING_IN_PROGRESS, though
     * the event is still removed.
     */
    @Subscribe(sticky = true)
    public void onIdentificationVerifiedEvent(IdentificationVerifiedEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (getActivity() instanceof MainActivity && !((MainActivity) getActivity()).getCurrentLayer().equals("LAYER_CONSULTING_IN_PROGRESS")) {
            prepareForBooking(event.profileInfo, event.consultType);
        }
    }

    /**
     * Refreshes an open account dialog after a child profile is added; when no dialog exists, the
     * event is only removed.
     */
    @Subscribe(sticky = true)
    public void newChildEvent(NewChildEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (dialogSelectAccount != null) {
            dialogSelectAccount.updateNewProfile();
        }
    }

    /**
     * The tracked service name comes from the current servicePending, so it reflects the last
     * service that was replayed or reset.
     */
    @Override
    public void onShowDoctorUnavailableDialog() {
        DialogOK2.DialogBuilder dialogBuilder = new DialogOK2.DialogBuilder(getActivity());
        dialogBuilder.setTitle(getString(R.string.sorry));
        dialogBuilder.setContent(getString(R.string.text_doctor_unavailable));
        dialogBuilder.showWithImage(R.drawable.icon_error);
        TrackingService.logAnalyticsToMixpanel(
                "Received Queue Closure Message",
                new EventProperty().put("Service Name", ServiceConvertUtils.getServiceString(servicePending)));
    }

    /**
     * Three routes. If waiting for health screening, open pre-consult type 1 with the last flag
     * true. If detect_country is Indonesia, reload the child profiles and then show the account
     * dialog. Otherwise, clear from_otp and route by the text-based flag and then by consult_type.
     */
    @Subscribe(sticky = true)
    public void profileUpdateEvent(ProfileUpdateEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (isWaitingHealthScreening) {
            Navigator.showPreConsultNewScreen(requireActivity(), 1, MasterDataUtils.getInstance().getProfileInfo(), null, true);
        } else if (SharedManager.getInstance().getInt("detect_country") == Constants.COUNTRY_ID_INDONESIA) {
            RxDisposeManager.instance.add(NetworkService.getListChildProfile().subscribe(new SubscriberImpl<ChildrenProfile>() {
                @Override
                public void onNext(ChildrenProfile response) {
                    MasterDataUtils.getInstance().setChildProfileInfo((ArrayList) response.getChildren());
                    dialogSelectAccount = new DialogSelectAccount(getContext(), getActivity(), getSupportFragmentManager(), BookingFragment.this, servicePending);
                    // For service 3, the dialog is preloaded with the child profile list that was
                    // just stored.
                    if (servicePending == 3) {
                        dialogSelectAccount.setProfileInfos(MasterDataUtils.getInstance().getChildProfileInfo());
                    }
                    dialogSelectAccount.show();
                    super.onNext(response);
                }
            }));
        } else {
            SharedManager.getInstance().putBoolean("from_otp", false);
            // A text-based sign-up goes to the skip text-based pre-consult screen and skips the
            // consult_type routing.
            if (event.fromTextBasedSignUp) {
                Navigator.showSkipTextBasedPreConsultNewScreen(requireActivity(), 2, MasterDataUtils.getInstance().getProfileInfo());
                return;
            }
            // consult_type defaults to 1. Examples: stored 0 without from_doc_listing becomes
            // preConsultType 1, while 0 with from_doc_listing stays 0; 2 goes to the presenter's
            // text-based check; any other value, such as 4, is passed on unchanged.
            int consultType = SharedManager.getInstance().getInt("consult_type", 1);
            if (consultType == 2) {
                mPresenter.checkProfileForTextBased();
            } else if (consultType == 1 || consultType == 0) {
                int preConsultType = consultType;
                if (!SharedManager.getInstance().getBoolean("from_doc_listing")) {
                    preConsultType = 1;
                }
                Navigator.showPreConsultNewScreen(requireActivity(), preConsultType, MasterDataUtils.getInstance().getProfileInfo(), null, false);
            } else {
                Navigator.showPreConsultNewScreen(requireActivity(), consultType, MasterDataUtils.getInstance().getProfileInfo(), null, false);
            }
        }
    }

    /**
     * Overload chosen by event type. It opens the pre-ART screen with the stored profile.
     */
    @Subscribe(sticky = true)
    public void profileUpdateEvent(ProfileUpdateARTEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        Navigator.showPreARTScreen(requireActivity(), profileInfo);
    }

    /**
     * Overload for text-based updates. Only BOOKING_FORM and MICROSITE navigate; any other
     * destination does nothing, although the sticky event has already been removed.
     */
    @Subscribe(sticky = true)
    public void profileUpdateEvent(ProfileUpdateTextBasedEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        switch (event.destination) {
            case BOOKING_FORM:
                Navigator.showSkipTextBasedPreConsultNewScreen(requireActivity(), 2, profileInfo);
                break;
            case MICROSITE:
                Navigator.showMicroSitePreConsultNewScreen(requireActivity(), 2, profileInfo);
                break;
        }
    }

    /**
     * Runs on the main thread because profileSetupUI may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProfileUI(ProfileBookingEvent profileBookingEvent) {
        profileSetupUI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivedNotificationEvent(ReceivedNotificationEvent event) {
        // Only notification types 38 and 43 refresh the appointment card; every other type is
        // ignored here.
        switch (event.notificationInfo.getType()) {
            case 38:
            case 43:
                mPresenter.onGetLastestAppoinrtment();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApiError(CommonNetworkErrorEvent event) {
        // Only error code 514 triggers an appointment refresh; other codes are left to other
        // subscribers.
        if (event.code == 514) {
            mPresenter.onGetLastestAppoinrtment();
        }
    }

    @Override
    public void onGetDemainSuccess(OnDemandResponse response) {
    }

    /**
     * Reads show_select_account and then sets it to 0, so a pending choice is replayed once.
     * Besides EventBus delivery, onResume calls this directly with a new event. The replay runs
     * 400 ms later on the handler of the calling thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckSelectAccount(SelectAccountEvent event) {
        int showSelectAccount = SharedManager.getInstance().getInt("show_select_account");
        if (showSelectAccount != 0) {
            servicePending = showSelectAccount;
            SharedManager.getInstance().putInt("show_select_account", 0);

            new Handler().postDelayed(() -> {
                // Service 2 checks location, then shows the emergency prompt, and continues only
                // when the top button is pressed. Service 8 goes straight to goToThinkWell with no
                // location check. Any other value checks location and then runs the profile hook.
                if (servicePending == 2) {
                    onDectectCountryByLocation(() -> {
                        DialogVertical2Button2.DialogBuilder dialogBuilder = new DialogVertical2Button2.DialogBuilder(getActivity());
                        dialogBuilder.setTitle(getString(R.string.emergency_prompt));
                        dialogBuilder.setContent(getString(R.string.if_this_is_an_emergency_));
                        dialogBuilder.setTopButton(getString(R.string.proceed_on_whitecoat));
                        dialogBuilder.setBottomButton(getString(R.string.cancel));
                        dialogBuilder.setDialogListener(new DialogVertical2Button2.OnDialogListener() {
                            @Override
                            public void onTopClick() {
                                onCheckProfileValid();
                            }
                        });
                        dialogBuilder.show();
                    });
                } else if (servicePending == 8) {
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).goToThinkWell();
                    }
                } else {
                    onDectectCountryByLocation(() -> {
                        onCheckProfileValid();
                    });
                }
            }, 400);
        }
    }

    /**
     * Same replay as onCheckSelectAccount, but driven by show_profile, skipping the values 0 and
     * -1, with no branch for service 8. It ends in the hook that does not show the account dialog.
     */
    public void onCheckSelectProfile() {
        int showProfile = SharedManager.getInstance().getInt("show_profile");
        if (showProfile != 0 && showProfile != -1) {
            servicePending = showProfile;
            SharedManager.getInstance().putInt("show_profile", 0);

            new Handler().postDelayed(() -> {
                if (servicePending == 2) {
                    onDectectCountryByLocation(() -> {
                        DialogVertical2Button2.DialogBuilder dialogBuilder = new DialogVertical2Button2.DialogBuilder(getActivity());
                        dialogBuilder.setTitle(getString(R.string.emergency_prompt));
                        dialogBuilder.setContent(getString(R.string.if_this_is_an_emergency_));
                        dialogBuilder.setTopButton(getString(R.string.proceed_on_whitecoat));
                        dialogBuilder.setBottomButton(getString(R.string.cancel));
                        dialogBuilder.setDialogListener(new DialogVertical2Button2.OnDialogListener() {
                            @Override
                            public void onTopClick() {
                                onCheckProfileValidNotShowSelectAccount();
                            }
                        });
                        dialogBuilder.show();
                    });
                } else {
                    onDectectCountryByLocation(() -> {
                        onCheckProfileValidNotShowSelectAccount();
                    });
                }
            }, 400);
        }
    }

    /**
     * Returns true only when NRIC/FIN, the selected identification photos and a valid gender are
     * all present. Otherwise it opens verification, with the last argument true when
     * servicePending is 3, and returns false. A null profile returns false with no navigation.
     */
    protected boolean checkProfileValid() {
        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        if (profileInfo == null) return false;
        if (TextUtils.isEmpty(profileInfo.getNricFin()) || profileInfo.isSelectedIdentificationPhotosEmpty() || profileInfo.isGenderInvalid()) {
            Navigator.showVerifyIdentificationScreen(getActivity(), profileInfo, true, false, servicePending == 3);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same three field checks, but a failure opens the text-based verification screen, and
     * servicePending plays no part.
     */
    protected boolean checkProfileValidTextBased() {
        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        if (profileInfo == null) return false;
        if (TextUtils.isEmpty(profileInfo.getNricFin()) || profileInfo.isSelectedIdentificationPhotosEmpty() || profileInfo.isGenderInvalid()) {
            Navigator.showVerifyIdentificationScreenTextBased(getActivity(), profileInfo, false);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same three field checks, but a failure opens the ART verification screen.
     */
    protected boolean checkProfileValidART() {
        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        if (TextUtils.isEmpty(profileInfo.getNricFin()) || profileInfo.isSelectedIdentificationPhotosEmpty() || profileInfo.isGenderInvalid()) {
            Navigator.showVerifyIdentificationScreenART(getActivity(), profileInfo, true);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Compares the country of the current location with the profile's countryId. If they differ
     * and no dialog is open, it asks the user: the top button updates the profile country and does
     * not continue the pending action, while the bottom button continues it. A matching or unknown
     * country, or a denied location request, continues at once.
     */
    protected void onDectectCountryByLocation(OnCheckCountryListener checkCountryListener) {
        LocationManager.getInstance(getActivity()).getCurrentLocation(new LocationManager.OnLocationListener() {
            @Override
            public void onPlaceDetail(PlaceModel placeModel) {
                Country country = Utility.getCountryByCode(getContext(), placeModel.getCountryCode());
                if (country != null && country.id != MasterDataUtils.getInstance().getProfileInfo().getCountryId()
                        && builder == null) {
                    builder = new DialogVertical2Button2.DialogBuilder(getActivity());
                    builder.setTitle(getString(R.string.new_location_detected));
                    builder.setContent(getString(R.string.we_noticed_that_you_are_currently_, country.name));
                    builder.setDialogListener(new DialogVertical2Button2.OnDialogListener() {
                        @Override
                        public void onTopClick() {
                            ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
                            // Example: switching to any country other than Indonesia sets the
                            // language to en; switching to Indonesia keeps the profile's current
                            // language code.
                            String language = country.id != Constants.COUNTRY_ID_INDONESIA ? "en" : profileInfo.getLanguageCode();
                            mPresenter.onUpdateProfileWithLanguage(country.id, language);
                            builder = null;
                        }

                        @Override
                        public void onBottomClick() {
                            onCheckExistAppointment(checkCountryListener);
                            builder = null;
                        }
                    });
                    builder.show();
                } else {
                    onCheckExistAppointment(checkCountryListener);
                }
            }

            @Override
            public void onDenied() {
                onCheckExistAppointment(checkCountryListener);
            }
        });
    }

    /**
     * All location outcomes come back here before the continuation runs, so an override can gate
     * every one of them in one place.
     */
    protected void onCheckExistAppointment(OnCheckCountryListener checkCountryListener) {
        checkCountryListener.onStart();
    }

    /**
     * The presenter is asked to cancel the reactive push only when has_reactive_push_waiting is
     * set.
     */
    private void onCheckCancelPushReactive() {
        boolean remindResume = SharedManager.getInstance().getBoolean("has_reactive_push_waiting");
        if (remindResume) {
            mPresenter.onCancelReactivePush();
        }
    }

    /**
     * Wires the appointment card actions. Everything except starting a consult only forwards to
     * MainActivity, and nothing happens when the fragment is hosted elsewhere.
     */
    public void onEventSetup() {
        appointmentTab.setListener(new AppointmentTab.OnAppointmentListener() {
            @Override
            public void onStartConsult() {
                // Starts the appointment, then updates the booking status for appointment type 3
                // or fetches the booking detail for any other type. Both return BookingInfo for
                // navigation. Loading is switched off on completion and again on unsubscribe,
                // which covers chains that end without completing.
                NetworkService.startAppointment(appointmentTab.getBookingId())
                        .flatMap(new Func1<AppointmentStart, Observable<BookingInfo>>() {
                            @Override
                            public Observable<BookingInfo> call(AppointmentStart response) {
                                // The tab's type and booking id are read when the start response
                                // arrives, not when the button is pressed.
                                if (appointmentTab.getAppointmentType() == 3) {
                                    UpdateBookingStatusRequest request = new UpdateBookingStatusRequest(appointmentTab.getBookingId());
                                    return NetworkService.updateBookingStatus(request);
                                } else {
                                    return NetworkService.getBookingDetail(appointmentTab.getBookingId());
                                }
                            }
                        })
                        .doOnSubscribe(() -> {
                            onToggleLoading(true);
                        })
                        .doOnCompleted(() -> {
                            onToggleLoading(false);
                        })
                        .doOnUnsubscribe(() -> {
                            onToggleLoading(false);
                        })
                        .subscribe(new SubscriberImpl<BookingInfo>() {
                            @Override
                            public void onNext(BookingInfo response) {
                                // Navigates only inside MainActivity: text-based bookings open the
                                // chat, and all others open the booking status screen with the
                                // tab's service type.
                                if (!(getActivity() instanceof MainActivity)) return;
                                if (response.isTextBased()) {
                                    ((MainActivity) getActivity()).navigateToChatFragment(response);
                                } else {
                                    ((MainActivity) getActivity()).navigateBookingStatus(response, appointmentTab.getServiceType());
                                }
                            }
                        });
            }

            @Override
            public void goStartThinkWell() {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).goToThinkWell();
                }
            }


            @Override
            public void onShowMoreInfo() {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).navigateAppointment();
                }
            }

            @Override
            public void onClickArtAppointment() {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).onGoToArtConfirm(true);
                }
            }
        });
    }

    /**
     * Subclasses override this to supply another layout. The title and appointment tab bindings
     * are required, so that layout must contain them.
     */
    protected int getLayout() {
        return R.layout.booking;
    }

    /**
     * Called from onCreateView each time a view is created, so layerId follows the current
     * arguments.
     */
    public void DataFromPreviousPage() {
        if (getArguments()!= null){
            Bundle bundle = getArguments();
            layerId = (String) bundle.get("LAYER_NAME");
        }
    }

    /**
     * Empty here. The replay, banner and location flows end by calling these hooks, so without an
     * override those flows stop silently.
     */
    @Override
    public void onCheckProfileValid() {

    }

    @Override
    public void onCheckProfileValidART() {

    }

    @Override
    public void onCheckProfileValidNotShowSelectAccount() {

    }
    /**
     * Logged-in means a non-empty bearer token. The same property is sent with the view event and
     * also registered as a super property for later events. The patient code is sent to the
     * profile only when a profile is loaded.
     */
    private void onLandHomepage() {
        boolean isLoggedIn = !TextUtils.isEmpty(SharedManager.getInstance().getBearerToken());
        EventProperty eventProperty = new EventProperty().put("Is Logged In", isLoggedIn);
        getTrackingService().directEventLog("Viewed Homepage", eventProperty);

        getTrackingService().registerSuperProperty(eventProperty);

        if (isLoggedIn) {
            ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
            if (profileInfo != null) {
                getTrackingService().directProfileLog(new EventProperty().put("Patient ID", profileInfo.getCode()));
            }
        }
    }

    /**
     * Runs on every resume, so an empty phone shows the dialog each time until it is filled in.
     * Confirming opens personal information under the profile layer with the current profile.
     */
    private void checkPhoneNumberValid() {
        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        if (profileInfo!=null && Utility.isEmpty(profileInfo.getPhone())) {
            DialogOK2.DialogBuilder dialogBuilder = new DialogOK2.DialogBuilder(getContext());
            dialogBuilder.setTitle(getString(R.string.personal_info));
            dialogBuilder.setContent(getString(R.string.please_fill_in_your_monbile_));
            dialogBuilder.setDialogListener(() -> {
                Bundle bundle = new Bundle();
                bundle.putString("LAYER_NAME", "LAYER_PROFILE");
                bundle.putSerializable("PROFILE",profileInfo);
                PersonalInformationFragment personalInformationFragment = new PersonalInformationFragment();
                personalInformationFragment.setArguments(bundle);
                pushFragment("LAYER_PROFILE", personalInformationFragment, "LAYER_PROFILE Personal Information", 0, true, false);
            });
            dialogBuilder.show();
        }
    }

    /**
     * Three stages: refresh the stored deeplink info if any, fetch the user profile, then navigate
     * (type 4 to the pre-ART screen, any other type to pre-consult). An expired session clears the
     * stored info, can show a dialog whose button retries this method, and errors the chain so no
     * navigation happens.
     */
    private void prepareForBooking(final ProfileInfo profileInfo, final int consultType) {
        DeeplinkInfo aiaDeeplinkInfo = SharedManager.getInstance().getDeeplinkInfo("aia_deeplink_info");
        Observable.just(aiaDeeplinkInfo)
                .flatMap(new Func1<DeeplinkInfo, Observable<DeeplinkInfo>>() {
                    @Override
                    public Observable<DeeplinkInfo> call(DeeplinkInfo info) {
                        if (info != null) {
                            return NetworkService.getDeeplinkInformation(info)
                                    .flatMap(new Func1<DeeplinkInfo, Observable<DeeplinkInfo>>() {
                                        @Override
                                        public Observable<DeeplinkInfo> call(DeeplinkInfo newInfo) {
                                            if (newInfo != null) {
                                                // sessionTimeout counts minutes. Example: timeout 30
                                                // gives 1,800,000 ms; 1,860,000 ms after startTime
                                                // the session is expired, while 1,700,000 ms still
                                                // passes.
                                                if (System.currentTimeMillis() - aiaDeeplinkInfo.startTime > newInfo.sessionTimeout * 60000L) {
                                                    SharedManager.getInstance().putDeeplinkInfo(null, "aia_deeplink_info");
                                                    if (!TextUtils.isEmpty(newInfo.timeoutWarning))
                                                        new DialogOK(context, getString(R.string.session_expired), newInfo.timeoutWarning, true, false, view -> {
                                                            prepareForBooking(profileInfo, consultType);
                                                        }).show();
                                                    return Observable.error(new DeeplinkSessionExpiredException());
                                                } else {
                                                    // The refreshed info keeps the first partner id,
                                                    // identifier and start time, so the timeout keeps
                                                    // counting from the original start and is not reset
                                                    // by each refresh.
                                                    newInfo.partnerId = aiaDeeplinkInfo.partnerId;
                                                    newInfo.identifier = aiaDeeplinkInfo.identifier;
                                                    newInfo.startTime = aiaDeeplinkInfo.startTime;
                                                    SharedManager.getInstance().putDeeplinkInfo(newInfo, "aia_deeplink_info");
                                                }
                                            } else {
                                                // A null server answer while info is still stored
                                                // sets deeplink_inactive and clears the stored info;
                                                // the chain then carries on with null.
                                                DeeplinkInfo oldInfo = SharedManager.getInstance().getDeeplinkInfo("aia_deeplink_info");
                                                if (oldInfo != null) {
                                                    SharedManager.getInstance().putBoolean("deeplink_inactive", true);
                                                    SharedManager.getInstance().putDeeplinkInfo(null, "aia_deeplink_info");
                                                }
                                            }
                                            return Observable.just(newInfo);
                                        }
                                    });
                        } else {
                            // RxJava 1 allows null items, so with no stored deeplink the chain
                            // goes on to fetch the profile.
                            return Observable.just(null);
                        }
                    }
                })
                .flatMap( new Func1<DeeplinkInfo,Observable<ProfileInfo>>(){

                    @Override
                    public Observable<ProfileInfo> call(DeeplinkInfo deeplinkInfo) {
                        Bundle bundle = new Bundle();
                        bundle.putString("LAYER_NAME", layerId);
                        bundle.putInt("LAYER_PATIENT_TYPE", patientType);
                        return NetworkService.getUserProfile();
                    }
                })
                .subscribe(new SubscriberImpl<ProfileInfo>() {
                    @Override
                    public void onNext(ProfileInfo response) {
                        // Records the session time on each successful fetch. Navigation uses the
                        // profile passed into this method, not the fetched response.
                        long loginSession = System.currentTimeMillis();
                        SharedManager.getInstance().putLong("login_session",loginSession);
                        if (consultType == 4) {
                            Navigator.showPreARTScreen(requireActivity(), profileInfo);
                        } else {
                            Navigator.showPreConsultNewScreen(requireActivity(), consultType, profileInfo, null, false);
                        }
                    }
                });
    }

    private void profileSetupUI() {
        MasterDataUtils.getInstance().getProfileInfo();
    }

    /**
     * Each of the three controls dismisses through dismissThinkWellDialog with its own label for
     * tracking; only the access button also asks the presenter to navigate. requireNonNull makes a
     * missing close, access or back view fail as soon as the sheet is built.
     */
    public void showBottomSheetDialogThinkWell(Context context) {
        bottomSheetDialogThinkWell = new BottomSheetDialogThinkWell(context, R.style.FullscreenDialogTheme);
        CheckBox cbDoNotShow = bottomSheetDialogThinkWell.findViewById(R.id.cb_do_not_show);
        ImageView ivCloseBottomSheet = bottomSheetDialogThinkWell.findViewById(R.id.iv_ImgClose);
        Objects.requireNonNull(ivCloseBottomSheet).setOnClickListener(view -> {
            dismissThinkWellDialog(bottomSheetDialogThinkWell, cbDoNotShow.isChecked(), "Exit");
        });
        Button btnAccessThinkWell = bottomSheetDialogThinkWell.findViewById(R.id.btn_access_think_well);
        Objects.requireNonNull(btnAccessThinkWell).setOnClickListener(view -> {
            dismissThinkWellDialog(bottomSheetDialogThinkWell, cbDoNotShow.isChecked(), "Access Think Well");
            mPresenter.checkAndNavigateToThinkWell();
        });
        TextView tvBackToWhiteCoat = bottomSheetDialogThinkWell.findViewById(R.id.tv_back_to_white_coat);
        Objects.requireNonNull(tvBackToWhiteCoat).setOnClickListener(view -> {
            dismissThinkWellDialog(bottomSheetDialogThinkWell, cbDoNotShow.isChecked(), "BACK_TO_WHITE_COAT");
        });
        bottomSheetDialogThinkWell.show();

        getTrackingService().directEventLog("Viewed Overlay Screen",
                new EventProperty().put("Screen Title", "Think Well Popup on App Homepage"));
        // Set after showing; it goes back to false on dismissal or in onDestroyView.
        isShowingThinkWellCampaign = true;
    }

    /**
     * Logs which button closed the sheet and whether the checkbox was ticked. A ticked box asks
     * the presenter to hide the campaign popup for the stored CAMPAIGN_ID with the value 1. A null
     * sheet does nothing.
     */
    private void dismissThinkWellDialog(BottomSheetDialogThinkWell bottomSheetDialogThinkWell, Boolean isChecked, String type) {
        if (bottomSheetDialogThinkWell != null) {
            bottomSheetDialogThinkWell.dismiss();
            isShowingThinkWellCampaign = false;
            getTrackingService().directEventLog("Clicked Overlay Screen Button",
                    new EventProperty().put("Screen Title", "Think Well Popup on App Homepage")
                            .put("Button Clicked", type)
                            .put("Is Dismissal Check", isChecked));
            if (isChecked) {
                mPresenter.hideThinkWellCampaignPopup(SharedManager.getInstance().getString("CAMPAIGN_ID"), 1);
            }
        }
    }

    /**
     * The app-services callbacks are left empty here, so results reaching this class are dropped
     * unless a subclass overrides them.
     */
    @Override
    public void onGetAppServicesUIFailed() {

    }

    @Override
    public void onGetAppServicesUISuccess(OnAppServicesResponse onAppServicesResponse) {

    }
}
