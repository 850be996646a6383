package com.project.WhiteCoat.presentation.activities;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.base.APIListener;
import com.project.WhiteCoat.eventbus.SelectAccountEvent;
import com.project.WhiteCoat.module.DeeplinkManager;
import com.project.WhiteCoat.presentation.activities.main_activity.MainContract;
import com.project.WhiteCoat.presentation.activities.main_activity.MainPresenter;
import com.project.WhiteCoat.presentation.dialog.BottomSheetDialogLogin;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.fragment.booking.BookingSingFragment;
import com.project.WhiteCoat.presentation.fragment.fixed_otp.FixedOTPFragment;
import com.project.WhiteCoat.presentation.fragment.payment_method.PaymentMethodFragment;
import com.project.WhiteCoat.presentation.fragment.pincode.PinCodeFragment;
import com.project.WhiteCoat.remote.ActiveAction;
import com.project.WhiteCoat.remote.DeeplinkInfo;
import com.project.WhiteCoat.remote.DependantInvitation;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.Setting2FA;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.activeBooking.ActiveBookingServer;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.NavigationModeUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;
import java.util.HashMap;
import java.util.Objects;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, MainContract.View, MainContract.LoginView, PinCodeFragment.PinCodeFragmentListener, BottomSheetDialogLogin.BottomSheetDialogLoginListener {

    @BindView(R.id.lblTitle)
    protected TextView lblTitle;

    @BindView(R.id.rl_introText)
    protected RelativeLayout introTextLayout;

    @BindView(R.id.tab1Layout)
    protected RelativeLayout tab1Layout;

    @BindView(R.id.tab2Layout)
    protected RelativeLayout tab2Layout;

    @BindView(R.id.tab3Layout)
    protected RelativeLayout tab3Layout;

    @BindView(R.id.tab4Layout)
    protected RelativeLayout tab4Layout;

    @BindView(R.id.backLayout)
    protected RelativeLayout backLayout;

    @BindView(R.id.back1Layout)
    protected RelativeLayout back1Layout;

    @BindView(R.id.close1Layout)
    protected RelativeLayout close1Layout;

    @BindView(R.id.closeLayout)
    protected RelativeLayout closeLayout;

    @BindView(R.id.close2Layout)
    protected RelativeLayout close2Layout;

    @BindView(R.id.primary_close)
    protected RelativeLayout primaryCloseLayout;

    @BindView(R.id.pushLayout)
    protected RelativeLayout pushLayout;

    @BindView(R.id.addMedicationReminderLayout)
    protected RelativeLayout addMedicationReminderLayout;

    @BindView(R.id.layout_main)
    RelativeLayout layoutMain;

    private int currentTab;

    private HashMap<String, Stack<Fragment>> mStacks;

    private Context context;

    PinCodeFragment pinCodeDialogFrag;

    private MainPresenter mainPresenter;

    boolean isCallActiveAction = false;
    boolean isPaypalChecked = false;
    boolean requiredPaymentMethod = false;
    Setting2FA setting2FA = null;

    public void initUI() {
        introTextLayout.setVisibility(View.VISIBLE);
        lblTitle.setOnClickListener(this);
        pushLayout.setOnClickListener(this);

        closeLayout.setOnClickListener(this);

        tab1Layout.setOnClickListener(this);
        tab2Layout.setOnClickListener(this);
        tab3Layout.setOnClickListener(this);
        tab4Layout.setOnClickListener(this);

        backLayout.setOnClickListener(this);
        back1Layout.setOnClickListener(this);
        close1Layout.setOnClickListener(this);
        closeLayout.setOnClickListener(this);

        close2Layout.setOnClickListener(v -> {
            popupAllFragments();
            setFragment("LAYER_BOOKING");
        });

        primaryCloseLayout.setOnClickListener(v -> onBackPressed());

        addMedicationReminderLayout.setOnClickListener(this);
        initializeFragment();
    }

    private String mCurrentLayer = "LAYER_BOOKING";

    private void onCheckAppSession() {
        if (!SharedManager.getInstance().getBoolean("FROM_SINGPASS_BROWSER", false)) {
            boolean isVideoConsult = SharedManager.getInstance().getBoolean("VIDEO_CONSULT", false);

            if (isMainActivityRunning() && !isVideoConsult) {
                setting2FA = getSettingInfo().getSetting2FA();
                boolean isBiometricEnable = SharedManager.getInstance().getBoolean("BIOMETRIC_ENABLE", false);
                boolean isSession15 = SharedManager.getInstance().getBoolean("SESSION_OUT_OF_APP", false);
                boolean isIdleSession15Min = SharedManager.getInstance().getBoolean("IDLE_SESSION", false);
                boolean isAppForceKill = SharedManager.getInstance().getBoolean("app_force_kill", false);
                boolean isSingpassSignUp = SharedManager.getInstance().getBoolean("SINGPASS_SIGN_UP", false);
                boolean isSingpassAuthPrompt = SharedManager.getInstance().getBoolean("SINGPASS_AUTH_PROMPT", false);
                ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
                // A session lock is shown when 2FA is required or the idle flag is set. It is
                // skipped when a lock already happened out of app, unless the app was
                // force-killed. It is also skipped during a Singpass sign-up.
                if ((Utility.isAuth2FA(setting2FA) || isIdleSession15Min) && (!isSession15 || isAppForceKill) && !isSingpassSignUp) {
                    // These flags are set before any prompt so later resumes see that the lock is
                    // already in progress and do not stack another one.
                    SharedManager.getInstance().putBoolean("SESSION_OUT_OF_APP", true);
                    SharedManager.getInstance().putBoolean("SESSION_15", true);
                    // The unlock method is chosen in a fixed order: biometric, then Singpass when
                    // the profile has a Singpass id, then the PIN UI.
                    if (isBiometricEnable) {
                        biometricPrompt();
                    } else if (Utility.isNotEmpty(profileInfo.getSingpassUuid())) {
                        if (!isSingpassAuthPrompt) {
                            singPassAuthDialog();
                        }
                    } else {
                        // The PIN UI is shown when the booking flag is true (it defaults to true
                        // when unset), or when no PIN dialog is currently visible and live. This
                        // prevents a second PIN dialog on top of one already showing.
                        if (SharedManager.getInstance().getBoolean("ONGOING_ACTIVE_BOOKING", true)
                                || (pinCodeDialogFrag == null || pinCodeDialogFrag.getDialog() == null || !pinCodeDialogFrag.getDialog().isShowing() || (pinCodeDialogFrag.isRemoving()))) {
                            showEnableTouchIDUI(1, false);
                        }
                    }
                } else {
                    // The Singpass sign-up path clears the force-kill flag so the next resume is
                    // not treated as a cold start that needs a lock.
                    if (isSingpassSignUp) {
                        SharedManager.getInstance().putBoolean("app_force_kill", false);
                    }
                    // In this branch no lock is needed, so the login time and all session-lock
                    // flags are reset.
                    resetLastLoginTime();
                    SharedManager.getInstance().putBoolean("ENABLE_PINCODE_SIGN_UP", false);
                    SharedManager.getInstance().putBoolean("SESSION_OUT_OF_APP", false);
                    SharedManager.getInstance().putBoolean("SESSION_15", false);
                    SharedManager.getInstance().putBoolean("SINGPASS_SIGN_UP", false);
                }
            }
        }
    }

    @Override
    public void onCheckVietnamFixedOTP(ProfileInfo profileInfo) {
        // The fixed OTP fragment is pushed onto tab 0, and the dialog has no close button, so the
        // only way forward is setting up the PIN.
        currentTab = 0;
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(this, 0);
        builder.setCloseButton(0);
        builder.setTitle(getString(R.string.lbl_setup_4digit_pin));
        builder.setContent(getString(R.string.desc_setup_4digit_pin));
        builder.setDialogListener(() -> pushFragment(FixedOTPFragment.getInstance(profileInfo), FixedOTPFragment.class.getName(), 0, true, false));
        builder.showWithImage(R.drawable.ic_warn);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after triggering chat so the chat opens only once per request.
        if (SharedManager.getInstance().getBoolean("START_CHAT")) {
            triggerChat();
            SharedManager.getInstance().putBoolean("START_CHAT", false);
        }

        // The 2FA login check runs only when there is no ongoing booking, and the booking flag
        // defaults to true when missing. A PIN dialog that is already visible and not being
        // removed blocks a second load.
        if (!SharedManager.getInstance().getBoolean("ONGOING_ACTIVE_BOOKING", true)
                && SharedManager.getInstance().getBoolean("REQUIRE_LOGIN_VERIFY_2FA", false)) {
            // no ongoing active booking and login verification is required
            if (pinCodeDialogFrag != null && pinCodeDialogFrag.getDialog() != null && pinCodeDialogFrag.getDialog().isShowing() && !pinCodeDialogFrag.isRemoving()) {
                return;
            }
            loadEnableTouchID(2);
        } else {
            // A visible PIN dialog whose touch UI has loaded keeps deep link processing from
            // running behind it. The early return also skips everything after it in onResume,
            // including the session check and active-action check.
            if (pinCodeDialogFrag != null && pinCodeDialogFrag.getDialog() != null && pinCodeDialogFrag.getDialog().isShowing()
                    && !pinCodeDialogFrag.isRemoving() && SharedManager.getInstance().getBoolean("TOUCH_UI_LOADED", false)) {
                return;
            }
            // the PinCode dialog is not blocking the screen
            checkDirectCorporateDeeplinkInfo();
            checkInsertProfileByDeeplink();
        }

        // Outside gesture navigation, the root layout is reset to fill its parent.
        if (!NavigationModeUtils.isGestureMode(WCApp.getContext())) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            layoutMain.setLayoutParams(params);
        }
        // The handler is stopped before it is started so repeated resumes never leave two handlers
        // running.
        stopHandler();
        startHandler();
        onCheckAppSession();
        checkEmergency();
        checkAccountInActived();
        if (SharedManager.getInstance().tokenNotEmpty()) {
            if (SharedManager.getInstance().getBoolean("from_otp")) {
                SharedManager.getInstance().putBoolean("from_otp", false);
                navigateToTab1();
            }
            // isCallActiveAction makes checkActiveAction run at most once per activity instance.
            // This return also skips the deep link checks below on later resumes while a token
            // exists.
            if (isCallActiveAction) {
                return;
            }
            isCallActiveAction = true;
            checkActiveAction();
        }
        checkDeeplinkInactive();
        onLoadDeepLinkingInfo();
    }

    private void checkDeeplinkInactive() {
        boolean isDeeplinkInactive = SharedManager.getInstance().getBoolean("deeplink_inactive", false);
        if (isDeeplinkInactive) {
            SharedManager.getInstance().putBoolean("deeplink_inactive", false);
            DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(this);
            builder.setTitle(getString(R.string.invalid_benefit));
            builder.setContent(getString(R.string.this_benefit_is_no_longer_valid));
            builder.show();
        }
    }

    /**
     * This refreshes stored deep link info from the server, expires it by session timeout, and
     * flags it inactive when the server no longer returns it. Results are persisted; onNext does
     * nothing.
     */
    private void onLoadDeepLinkingInfo() {
        DeeplinkInfo localDeeplinkInfo = SharedManager.getInstance().getDeeplinkInfo("aia_deeplink_info");
        Observable.just(localDeeplinkInfo).flatMap(deeplinkInfo -> {
                    if (deeplinkInfo != null) {
                        return NetworkService.getDeeplinkInformation(deeplinkInfo).flatMap(responseInfo -> {
                            if (responseInfo != null) {
                                // check time out session
                                if ((System.currentTimeMillis() - localDeeplinkInfo.startTime) > responseInfo.sessionTimeout * 60000L) {
                                    SharedManager.getInstance().putDeeplinkInfo(null, "aia_deeplink_info");
                                    if (!TextUtils.isEmpty(responseInfo.timeoutWarning)) {
                                        new DialogOK(context, getString(R.string.session_expired), responseInfo.timeoutWarning, false, view -> {}, -1, 200).show();
                                    }
                                    // The error ends the chain so the expired info is never
                                    // written back. The subscriber's onError receives it, and
                                    // onNext never runs for this load.
                                    return Observable.error(new DeeplinkSessionExpiredException());
                                }
                                // These fields are copied from the locally stored info because the
                                // server response does not carry them. Keeping startTime is what
                                // lets the timeout be measured from the first link open, not from
                                // each refresh.
                                responseInfo.partnerId = localDeeplinkInfo.partnerId;
                                responseInfo.identifier = localDeeplinkInfo.identifier;
                                responseInfo.startTime = localDeeplinkInfo.startTime;
                                SharedManager.getInstance().putDeeplinkInfo(responseInfo, "aia_deeplink_info");
                            } else {
                                // A null response is treated as an inactive link. If info is still
                                // stored, a flag is set so checkDeeplinkInactive shows the
                                // invalid-benefit dialog on the next resume, and the stored info
                                // is cleared.
                                DeeplinkInfo storedDeeplinkInfo = SharedManager.getInstance().getDeeplinkInfo("aia_deeplink_info");
                                if (storedDeeplinkInfo != null) {
                                    SharedManager.getInstance().putBoolean("deeplink_inactive", true);
                                    SharedManager.getInstance().putDeeplinkInfo(null, "aia_deeplink_info");
                                }
                            }
                            return Observable.just(responseInfo);
                        });
                    }
                    // With no stored deep link, this emits null so the subscriber completes
                    // without a network call.
                    return Observable.just(null);
                }
        ).subscribe(new SubscriberImpl<DeeplinkInfo>() {
            @Override
            public void onNext(DeeplinkInfo deeplinkInfo) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    public void checkInsertProfileByDeeplink() {
        DeeplinkManager.getInstance().addProfileByDeeplink(context, (insertPatientsResponse, activeCode) -> {
            if (Utility.isNotEmpty(insertPatientsResponse.data)) {
                // Only the first inserted profile id is kept as the preselected consult profile,
                // together with its activation code.
                SharedManager.getInstance().putString("preselected_consult_profile", insertPatientsResponse.data.get(0));
                SharedManager.getInstance().putString("consult_profile_active_code", activeCode);
            }
            DialogOK2.showDialog(this, getString(R.string.text_congratulations), insertPatientsResponse.message);
        });
    }

    /**
     * This handles a pending deep link value only for the two known values. If login is needed,
     * the value stays pending and the login sheet is shown; otherwise the value is cleared after
     * navigating.
     */
    public void handlePendingDeepLinkValue() {
        String pendingDeepLinkValue = DeeplinkManager.getInstance().getPendingDeepLinkValue();
        if (Utility.isEmpty(pendingDeepLinkValue)) {
            return;
        }
        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        boolean isNeedLogin = (profileInfo == null || SharedManager.getInstance().tokenEmpty());
        if (pendingDeepLinkValue.equals("tbtc_open_site")) {
            if (isNeedLogin) {
                showBottomSheetDialog();
            } else {
                DeeplinkManager.getInstance().setPendingDeepLinkValue(null);
                goToThinkWell();
            }
        } else if (pendingDeepLinkValue.equals("tbtc_open_app")) {
            if (isNeedLogin) {
                showBottomSheetDialog();
            } else if (TextUtils.isEmpty(profileInfo.getNricFin()) || profileInfo.isSelectedIdentificationPhotosEmpty() || profileInfo.isGenderInvalid()) {
                Navigator.showVerifyIdentificationScreenTextBasedBookingForm(this, profileInfo, false);
                DeeplinkManager.getInstance().setPendingDeepLinkValue(null);
            } else {
                Navigator.showSkipTextBasedPreConsultNewScreen(this, 2, profileInfo);
                DeeplinkManager.getInstance().setPendingDeepLinkValue(null);
            }
        }
    }

    private void openTextBasedMicrosite() {
        NetworkService.getTogglePHQ4Info()
                .doOnSubscribe(() -> onToggleLoading(true))
                .doOnUnsubscribe(() -> onToggleLoading(false))
                .doOnTerminate(() -> onToggleLoading(false))
                .subscribe(new SubscriberImpl<Boolean>() {
                    @Override
                    public void onNext(Boolean isShowMicroSite) {
                        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
                        // isShowMicroSite is unboxed here, so a null emission would throw.
                        if (isShowMicroSite) {
                            Navigator.showMicroSitePreConsultNewScreen(MainActivity.this, 2, profileInfo);
                        } else {
                            Navigator.showPreConsultNewScreen(MainActivity.this, 2, profileInfo, null, false);
                        }
                    }
                });
    }

    @Override
    public void checkActiveAction() {
        if (TextUtils.isEmpty(SharedManager.getInstance().getBearerToken())) {
            return;
        }

        NetworkService.getActiveAction()
                .subscribe(new SubscriberImpl<ActiveAction>() {
                    @Override
                    public void onNext(ActiveAction activeAction) {
                        if (activeAction != null) {
                            if (Utility.isNotEmpty(activeAction.dependantInvitations)) {
                                DependantInvitation dependantInvitation = activeAction.dependantInvitations.get(0);
                                showDependantInvitationPrompt(dependantInvitation, false);
                            } else if (Utility.isNotEmpty(activeAction.shareChildInvitations)) {
                                DependantInvitation shareChildInvitation = activeAction.shareChildInvitations.get(0);
                                showDependantInvitationPrompt(shareChildInvitation, true);
                            } else if (Utility.isNotEmpty(activeAction.subscriptionInvitations)) {
                                DependantInvitation dependantInvitation = activeAction.subscriptionInvitations.get(0);
                                updateDependantInvitationSubscription(dependantInvitation);
                            } else if (activeAction.profileEmailActivated) {
                                new DialogOK(MainActivity.this, 0, getString(R.string.add_consult_profile_success_title), activeAction.profileEmailActivatedMessage).show();
                            } else if (Utility.isNotEmpty(activeAction.subscriptionRemovals)) {
                                DependantInvitation dependantInvitation = activeAction.subscriptionRemovals.get(0);
                                onShowSubscriptionRemoved(dependantInvitation);
                            }
                        }
                    }
                });
    }

    public void checkCanShowPaypal() {
        // The PayPal prompt check runs at most once per instance and never during a consult in
        // progress.
        if (isPaypalChecked || getCurrentLayer().equals("LAYER_CONSULTING_IN_PROGRESS")) {
            return;
        }
        mainPresenter.onGetActivateBookingServer(new APIListener() {
            @Override
            public void onGetActivateSuccess(ActiveBookingServer activeBookingServer) {
                // A non-null active booking means a booking is ongoing, so the payment-method
                // prompt is not shown.
                if (activeBookingServer != null) {
                    return;
                }
                String pendingDeepLinkValue = DeeplinkManager.getInstance().getPendingDeepLinkValue();
                // A pending TBTC deep link means a login or deep link flow is about to take over,
                // so the prompt is deferred and isPaypalChecked stays false for a later attempt.
                boolean isNeedLogin = (Objects.equals(pendingDeepLinkValue, "tbtc_open_site") || Objects.equals(pendingDeepLinkValue, "tbtc_open_app"));
                if (!TextUtils.isEmpty(SharedManager.getInstance().getBearerToken()) && !isPaypalChecked && !isNeedLogin) {
                    // The checked flag is set before the request so a second success callback
                    // cannot send the prompt request twice.
                    isPaypalChecked = true;
                    SharedManager.getInstance().putBoolean("IS_PAYPAL_CHECKED", isPaypalChecked);
                    NetworkService.getCanShowPaypalPrompt().subscribe(new SubscriberImpl<Boolean>() {
                        @Override
                        public void onNext(Boolean requiredPaymentMethodPrompt) {
                            if (requiredPaymentMethodPrompt != null && requiredPaymentMethodPrompt) {
                                InstrumentInjector.log_d("Test", "Set true");
                                SharedManager.getInstance().putBoolean("IS_REQUIRED_PAYMENT_METHOD", true);
                                requiredPaymentMethod = true;

                                DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(MainActivity.this);
                                builder.setTitle(getString(R.string.paypal_prompt_title));
                                builder.setContentHtml(getString(R.string.paypal_prompt_body));
                                builder.setShowIcon(false);
                                builder.setLeftContent(true);
                                builder.setDialogListener(() -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("LAYER_NAME", getCurrentLayer());
                                    PaymentMethodFragment paymentMethodFragment = new PaymentMethodFragment();
                                    paymentMethodFragment.setArguments(bundle);
                                    pushFragment(paymentMethodFragment, null, true);
                                });
                                builder.show();
                            } else {
                                SharedManager.getInstance().putBoolean("IS_REQUIRED_PAYMENT_METHOD", false);
                                // This assumes the stack for the current layer exists and is
                                // non-empty. lastElement throws on an empty stack.
                                Fragment currentFragment = mStacks.get(mCurrentLayer).lastElement();
                                if (currentFragment instanceof BookingSingFragment) {
                                    ((BookingSingFragment) currentFragment).callThinkWellDialog();
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onOpenSelectAccount() {
        // Off tab 1, this only navigates there. On tab 1, it posts a sticky SelectAccountEvent so
        // the tab's subscriber receives it even if it registers later.
        if (currentTab != 1) {
            navigateToTab1();
        } else {
            EventBus.getDefault().postSticky(new SelectAccountEvent());
        }
    }

    @Override
    public void onOpenSelectProfileConsult() {
        // Unlike onOpenSelectAccount, the event is always posted, and off tab 1 the fragment
        // stacks are cleared first so the account selector opens from the tab root.
        if (currentTab != 1) {
            popupAllFragments();
            navigateToTab1();
        }
        EventBus.getDefault().postSticky(new SelectAccountEvent());
    }

}
