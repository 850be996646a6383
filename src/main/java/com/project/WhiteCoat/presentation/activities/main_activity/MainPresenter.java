/*
 * Presenter for the main screen and its login flow: it turns push notifications into view
 * navigation, loads profile, booking, notification and settings data through NetworkService, and
 * stores session values in SharedManager, SharePreferenceData and MasterDataUtils. The main-screen
 * requests are held in one CompositeSubscription that onDispose cancels, while the login-side
 * requests are registered with RxDisposeManager.instance, so onDispose does not cancel them. Email
 * login runs in order onLogin, then onGetProfileLogin, then updateSetting, and the access token
 * saved by onLogin is reused later in the chain. Results go back through two view interfaces, one
 * for the main screen and one for login.
 */
package com.project.WhiteCoat.presentation.activities.main_activity;

import android.content.Context;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.APIListener;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.eventbus.AddConsultProfileFromDeferredDeeplinkEvent;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.model.ServicesItem;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.presentation.activities.AppointmentHistory;
import com.project.WhiteCoat.presentation.fragment.complete_consultation.CompleteConsultationFragment;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.DependantInvitation;
import com.project.WhiteCoat.remote.ErrorInfoDetail;
import com.project.WhiteCoat.remote.ErrorInfoResponse;
import com.project.WhiteCoat.remote.MyInfoResponse;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.NotificationInfo;
import com.project.WhiteCoat.remote.OnAppServicesResponse;
import com.project.WhiteCoat.remote.ParserHelper;
import com.project.WhiteCoat.remote.ProfileCredentialInfo;
import com.project.WhiteCoat.remote.Setting2FA;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.LoginRequest;
import com.project.WhiteCoat.remote.request.UpdateBookingStatusRequest;
import com.project.WhiteCoat.remote.response.SignUpWithSingPassResponse;
import com.project.WhiteCoat.remote.response.activeBooking.ActiveBookingServer;
import com.project.WhiteCoat.remote.response.notification.NotificationCountResponse;
import com.project.WhiteCoat.remote.response.notification.PushNotification;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.service.PushUtils;
import com.project.WhiteCoat.tracking.TrackingServiceKoin;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Lazy;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.koin.java.KoinJavaComponent;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements both the main-screen presenter and the login actions; each call reports to either
 * mView or mLoginView depending on which flow it belongs to.
 */
public class MainPresenter implements MainContract.Presenter {
    private MainContract.View mView;
    /**
     * Holds the subscriptions of main-screen requests; once onDispose unsubscribes it, RxJava 1
     * unsubscribes any later addition immediately, so a disposed presenter cannot start new
     * requests of this kind.
     */
    private CompositeSubscription disposeSubscription;
    private MainContract.LoginView mLoginView;
    private Context mContext;
    /**
     * Access token from the last successful email login, empty until onLogin succeeds;
     * onGetProfileLogin attaches it to the profile on the Vietnam first-login path.
     */
    private String token = "";
    /**
     * Koin resolves the tracking service lazily, on the first getValue call in onGetProfileLogin,
     * not when the presenter is built.
     */
    private final Lazy<TrackingServiceKoin> trackingServiceKoin =
            KoinJavaComponent.inject(TrackingServiceKoin.class);

    /**
     * The CompositeSubscription is created here, so every main-screen request made after
     * construction has a container to join.
     */
    public MainPresenter(Context context, MainContract.View _view, MainContract.LoginView _loginView) {
        this.mView = _view;
        this.mLoginView = _loginView;
        this.mContext = context;
        disposeSubscription = new CompositeSubscription();
    }

    /**
     * Public entry point that only forwards to callbackPushNoti.
     */
    public void onNotificationHandle(NotificationInfo notification) {
        callbackPushNoti(notification);
    }

    /**
     * Routes a push notification to a screen by its numeric type, then marks it as read and
     * refreshes the unread count. Types that no case matches navigate nowhere but are still marked
     * as read.
     */
    @Override
    public void callbackPushNoti(NotificationInfo notification) {
        // While a consultation is in progress or just completed, the notification is dropped
        // entirely; this return also skips the mark-as-read call at the end.
        if (mView.getCurrentLayout().equals("LAYER_CONSULTING_IN_PROGRESS") || mView.getCurrentLayout().equals("CONSULTED_COMPLETE"))
            return;

        // Push types are numeric codes sent by the server
        switch (notification.getType()) {
            case 4:
            case 7:
            case 9:
            case 19:
            case 32:
            case -9:
            case -8:
            case -7:
            case -6:
            case 15:
            case 16:
            case 36:
                mView.onShowHistoryTab(notification);
                break;
            // Stores the notification's service type under "show_select_account" before opening
            // the account picker, so the picker can read which service to preselect.
            case -11:
            case 17:
                SharedManager.getInstance().putInt("show_select_account", notification.getServiceType());
                mView.onOpenSelectAccount();
                break;
            case 59:
                checkAndNavigateToThinkWell();
                break;
            case 21:
                mView.onShowAIASpecialist();
                break;
            case 22:
            case 23:
                mView.checkActiveAction();
                break;
            case 38:
            case 43:
                // Type 38 opens the cancelled tab and type 43 opens the history tab.
                boolean isUserCancelled = notification.getType() == 38 ? true : false;
                mView.onGoAppointmentCancelled(isUserCancelled ? AppointmentHistory.CANCELLED_TAB : AppointmentHistory.HISTORY_TAB);
                break;
            // The screen is chosen only after the news detail arrives: null goes to the
            // notification list, isShowContent shows the message, otherwise a non-empty redirect
            // URL is opened, and failing that the list again.
            case 42:
                getNewsDetail(notification.getKeyID(), notification.getPushId(), new APIListener() {
                    @Override
                    public void onGetNewsDetail(PushNotification pushNotification) {
                        if (pushNotification != null) {
                            if (pushNotification.isShowContent())
                                mView.onGoToNewMessage(pushNotification);
                            else {
                                if (Utility.isNotEmpty(pushNotification.getUrlRedirect())) {
                                    mView.onGoUrl(pushNotification.getUrlRedirect());
                                } else
                                    mView.onGotoNotification();
                            }
                        } else
                            mView.onGotoNotification();
                    }
                });
                break;
            // Same choice as type 42, except that a null detail leaves the screen unchanged
            // instead of opening the notification list.
            case 45:
                getGOCNotificationDetail(notification.getKeyID(), new APIListener() {
                    @Override
                    public void onGetGOCDetail(PushNotification pushNotification) {
                        if (pushNotification != null) {
                            if (pushNotification.isShowContent())
                                mView.onGoToGOCMessage(pushNotification);
                            else {
                                if (Utility.isNotEmpty(pushNotification.getUrlRedirect())) {
                                    mView.onGoUrl(pushNotification.getUrlRedirect());
                                } else
                                    mView.onGotoNotification();
                            }
                        }
                    }
                });
                break;
            // These types refetch the active booking from the server and hand it to the view,
            // instead of trusting the push payload.
            case 56:
            case 28:
            case 37:
                onGetActivateBookingServer(new APIListener() {
                    @Override
                    public void onGetActivateSuccess(ActiveBookingServer activeBookingServer) {
                        mView.processBookingActive(activeBookingServer);
                    }
                });
                break;
            // Needs the active booking's id to build the completion summary fragment, so the
            // fragment is pushed only after that request returns.
            case 30:
                onGetActivateBookingServer(new APIListener() {
                    @Override
                    public void onGetActivateSuccess(ActiveBookingServer activeServer) {
                        CompleteConsultationFragment completeConsultationFragment = CompleteConsultationFragment.newInstance("LAYER_BOOKING","3thPayment", activeServer.getId());
                        mView.pushFragment(completeConsultationFragment, " Summary", 0, true, false);
                    }
                });
                break;
            // The booking is fetched and the prescription screen opened only when the user tapped
            // the notification; otherwise nothing is shown.
            case 25:
                if (notification.isOpenByUser()) {
                    onGetBookingDetail(notification.getKeyID(), new APIListener() {
                        @Override
                        public void onGetBookingDetail(BookingInfo booking) {
                            mView.onGoPrescriptioinScreen(booking);
                        }
                    });
                }
                break;
            case 26:
            case 27:
                mView.onGoReminder();
                break;
            case 50:
                mView.onGoToArtConfirm(true);
                break;
            case 24:
                mView.onGoLabResultsScreen(notification);
                break;
            case -10:
            case 14:
                mView.onShowProfileTab();
                break;
            case 48:
            case 49:
            case 58:
                mView.onGotoNotification();
                break;
            // Saves the service type, parent profile id and, when present, child id to
            // SharedManager for the profile-selection screen that opens next.
            case 47:
                SharedManager.getInstance().putInt("show_profile", notification.getServiceType());
                SharedManager.getInstance().putString("select_parent_id", notification.getProfileId());
                // An empty child id skips the write, so any "select_child_id" stored earlier stays
                // in place.
                if (!notification.getChildId().equals("")) {
                    SharedManager.getInstance().putString("select_child_id", notification.getChildId());
                }
                // Only when the select-profile flag is "0" is the parent profile saved as the
                // preselected consult profile.
                if (notification.getSelectProfileMv().equals("0")) {
                    SharedManager.getInstance()
                            .putString("preselected_consult_profile", notification.getProfileId());
                }
                mView.onOpenSelectProfileConsult();
                break;
        }

        // Runs right after the switch, so it runs alongside any detail or booking request started
        // above rather than after it; the unread count is reloaded only once the server confirms
        // the read.
        onMarkAsReadNotification(notification.getNotiID(), notification.getPushId(), new APIListener() {
            @Override
            public void onMarkAsReadNotification() {
                onGetNotificationCount();
            }
        });
    }

    /**
     * Fetches the active booking and passes it to the caller's listener; errors go to
     * SubscriberImpl's default handling, and the listener is not called.
     */
    @Override
    public void onGetActivateBookingServer(APIListener listener) {
        Observable<ActiveBookingServer> observable = NetworkService.getActiveBooking();
        disposeSubscription.add(observable.subscribe(new SubscriberImpl<ActiveBookingServer>() {
            @Override
            public void onNext(ActiveBookingServer activeBookingServer) {
                listener.onGetActivateSuccess(activeBookingServer);
            }
        }));
    }

    /**
     * Posts a LoadingEvent to show the loader when subscribed and to hide it on completion, error
     * or unsubscribe, so disposing mid-request still hides it.
     */
    @Override
    public void getNewsDetail(String id, String pushId, APIListener listener) {
        Observable<PushNotification> observable =
                NetworkService.getNewsDetail(id, pushId).doOnSubscribe(() -> {
                    EventBus.getDefault().post(new LoadingEvent(true));
                }).doOnTerminate(() -> {
                    EventBus.getDefault().post(new LoadingEvent(false));
                }).doOnUnsubscribe(() -> {
                    EventBus.getDefault().post(new LoadingEvent(false));
                });
        // Only onNext is overridden, so on failure the listener is never called and the push
        // handler opens no screen.
        disposeSubscription.add(observable.subscribe(new SubscriberImpl<PushNotification>() {
            @Override
            public void onNext(PushNotification pushNotification) {
                listener.onGetNewsDetail(pushNotification);
            }
        }));
    }

    /**
     * Same loading and callback pattern as getNewsDetail, but only the detail id is sent.
     */
    @Override
    public void getGOCNotificationDetail(String id, APIListener listener) {
        Observable<PushNotification> observable =
                NetworkService.getGOCNotificationDetail(id).doOnSubscribe(() -> {
                    EventBus.getDefault().post(new LoadingEvent(true));
                }).doOnTerminate(() -> {
                    EventBus.getDefault().post(new LoadingEvent(false));
                }).doOnUnsubscribe(() -> {
                    EventBus.getDefault().post(new LoadingEvent(false));
                });
        disposeSubscription.add(observable.subscribe(new SubscriberImpl<PushNotification>() {
            @Override
            public void onNext(PushNotification pushNotification) {
                listener.onGetGOCDetail(pushNotification);
            }
        }));
    }

    /**
     * The profile is set in MasterDataUtils even when null, but the token, country id, address and
     * patient code are saved to preferences only for a non-null profile.
     */
    @Override
    public void setProfileInfo(ProfileInfo profileInfo) {
        MasterDataUtils.getInstance().setProfileInfo(profileInfo);
        if (profileInfo != null) {
            SharePreferenceData.putResultData(mContext, "CUSTOMER_TOKEN", profileInfo.getAccessToken());
            SharePreferenceData.putInt(mContext, "coutry_id", profileInfo.getCountryId());
            SharePreferenceData.putString("patient_address", profileInfo.getHomeAddress());
            SharePreferenceData.putString("patient_id", profileInfo.getCode());
        }
    }

    @Override
    public void setChildrenProfile(ArrayList<ProfileInfo> childProfiles) {
        MasterDataUtils.getInstance().setChildProfileInfo(childProfiles);
    }

    /**
     * Requests the unread count and passes it to the view to update its badge.
     */
    @Override
    public void onGetNotificationCount() {
        Observable<NotificationCountResponse> observable = NetworkService.getNotificationCount();
        disposeSubscription.add(observable.subscribe(new SubscriberImpl<NotificationCountResponse>() {
            @Override
            public void onNext(NotificationCountResponse notificationCountResponse) {
                mView.onLoadNotiUI(notificationCountResponse.getNotificationCount());
            }

        }));
    }

    /**
     * Shows the loader around the request the same way as getNewsDetail, then notifies the
     * listener when the server responds.
     */
    @Override
    public void onMarkAsReadNotification(int id, String pushId, APIListener apiListener) {
        Observable<NetworkResponse> observable =
                NetworkService.markAsReadNotification(id, pushId).doOnSubscribe(() -> {
                    EventBus.getDefault().post(new LoadingEvent(true));
                }).doOnTerminate(() -> {
                    EventBus.getDefault().post(new LoadingEvent(false));
                }).doOnUnsubscribe(() -> {
                    EventBus.getDefault().post(new LoadingEvent(false));
                });
        disposeSubscription.add(observable.subscribe(new SubscriberImpl<NetworkResponse>() {
            @Override
            public void onNext(NetworkResponse networkResponse) {
                apiListener.onMarkAsReadNotification();
            }
        }));
    }

    /**
     * Sends the accept or decline action with its reason code; a null status is dropped, so the
     * listener only ever receives a non-null status.
     */
    @Override
    public void onUpdateDependantInvitation(String parentId, DependantInvitation.Action action, String reasonCode, APIListener apiListener) {
        disposeSubscription.add(NetworkService.updateDependantInvitation(parentId, action, reasonCode)
                .subscribe(new SubscriberImpl<StatusInfo>() {
                    @Override
                    public void onNext(StatusInfo status) {
                        if (status != null) {
                            apiListener.onUpdatedDependantInvitation(status);
                        }
                    }
                }));
    }

    /**
     * The null and isUnsubscribed checks let this be called more than once without effect after
     * the first call.
     */
    @Override
    public void onDispose() {
        if (disposeSubscription != null && !disposeSubscription.isUnsubscribed()) {
            disposeSubscription.unsubscribe();
        }
    }


    /**
     * Reloads the user profile for the main screen, ignoring a null result.
     */
    @Override
    public void onGetProfileInfo() {
        Observable<ProfileInfo> observable = NetworkService.getUserProfile();
        disposeSubscription.add(
                observable.subscribe(new SubscriberImpl<ProfileInfo>() {
                    @Override
                    public void onNext(ProfileInfo profileInfo) {
                        if (profileInfo != null) {
                            mView.onGetProfileInfoSuccess(profileInfo);
                        }
                    }
                }));
    }

    /////////////////////LOGIN/////////////////////
    @Override
    public void onLogin(LoginRequest request) {
        // The loader is shown here and hidden in onError or by onGetProfileLogin, which takes over
        // the loading state on success.
        mLoginView.onToggleLoading(true);
        RxDisposeManager.instance.add(NetworkService.login(request)
                .subscribe(new SubscriberImpl<Object>() {
                    @Override
                    public void onNext(Object credential) {
                        // Responses that are not a ProfileCredentialInfo are ignored; only a
                        // credential starts the profile step.
                        if (credential != null && credential instanceof ProfileCredentialInfo) {
                            ProfileCredentialInfo credentialObj = (ProfileCredentialInfo) credential;
                            SharedManager.getInstance().putString("CUSTOMER_TOKEN", credentialObj.getAccessToken());
                            // The timestamp, the 2FA-required flag and the app_background reset
                            // mark a fresh login session before the profile is loaded.
                            long currentTimeStamp = System.currentTimeMillis();
                            SharedManager.getInstance().putBoolean("REQUIRE_LOGIN_VERIFY_2FA", true);
                            SharedManager.getInstance().putLong("login_session", currentTimeStamp);
                            SharedManager.getInstance().putBoolean("app_background", false);
                            // Kept in the field because the Vietnam first-login path in
                            // onGetProfileLogin clears the stored token and needs this copy.
                            token = credentialObj.getAccessToken();
                            onGetProfileLogin("Email");
                        }
                    }

                    // Hides the loader first, then reports: HTTP 400 bodies are parsed into login
                    // error details, other HTTP errors show an alert with the exception message,
                    // and other error types get no dialog here.
                    @Override
                    public void onError(Throwable error) {
                        mLoginView.onToggleLoading(false);
                        if (error instanceof HttpException) {
                            HttpException error1 = (HttpException) error;
                            // A 400 carries a JSON error body; if reading it throws IOException,
                            // the trace is printed and no failure is reported to the view.
                            if (error1.code() == 400) {
                                Response resError = error1.response();
                                ResponseBody responseBody = resError.errorBody();
                                try {
                                    ErrorInfoResponse errorInfo = ParserHelper.parseLoginError(responseBody.string());
                                    mLoginView.onLoginFailure(errorInfo);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                mLoginView.onShowDialogOK(mContext.getString(R.string.alert), error1.getMessage());
                            }
                        }
                        // Called for every error type, after the view has been updated, so the
                        // base handler's default handling still runs.
                        super.onError(error);
                    }
                }));
    }

    /**
     * Loads the profile, refreshes settings, then routes the user to OTP, 2FA or a post-login
     * screen; loginMethod is passed to the login-success tracking event.
     */
    @Override
    public void onGetProfileLogin(String loginMethod) {
        // updateSetting refreshes the settings during the chain, and the 2FA setting is read
        // afterwards, when the profile arrives.
        RxDisposeManager.instance.add(NetworkService.getUserProfile()
                .flatMap(r -> updateSetting(r).map(s -> r))
                .doOnSubscribe(() -> mLoginView.onToggleLoading(true))
                .doOnUnsubscribe(() -> mLoginView.onToggleLoading(false))
                .doOnTerminate(() -> mLoginView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<ProfileInfo>() {
                    @Override
                    public void onNext(ProfileInfo profileInfo) {
                        // A Vietnam user on first login without a PIN goes to the fixed OTP check
                        // with the in-memory token attached, and the stored token is cleared so
                        // the session is not usable until OTP passes.
                        if (profileInfo.isMemFirstLogin()
                                && profileInfo.getCountryId() == Constants.COUNTRY_ID_VIETNAM
                                && !profileInfo.isActivatedPinCode()) {
                            profileInfo.setAccessToken(token);
                            mLoginView.onCheckVietnamFixedOTP(profileInfo);
                            SharedManager.getInstance().putString("CUSTOMER_TOKEN", "");
                        } else {
                            // From here the profile is treated as logged in; this branch is the
                            // only one that sends tracking events.
                            MasterDataUtils.getInstance().setProfileInfo(profileInfo);
                            boolean isSingPass = SharedManager.getInstance().getBoolean("SINGPASS", false);
                            // Read after the chain has waited for updateSetting, so the 2FA flag
                            // reflects the settings just fetched, or earlier ones if that fetch
                            // failed.
                            Setting2FA setting2FA = MasterDataUtils.getInstance().getSettingInfo() != null
                                    ? MasterDataUtils.getInstance().getSettingInfo().getSetting2FA() : null;
                            // 2FA is skipped only when it is Active and the user both has a
                            // Singpass UUID and logged in with the SINGPASS flag set; for example,
                            // a Singpass-linked user who logged in by email still gets 2FA.
                            if (setting2FA != null && setting2FA.getIsLoginWith2FA().equalsIgnoreCase("Active") &&
                                    (!Utility.isNotEmpty(profileInfo.getSingpassUuid()) || !isSingPass)) {
                                mLoginView.onGoto2FAVerification();
                            } else {
                                // Post-login destination in priority order: the booking form if
                                // login began from the doctor listing, then the specialty
                                // selection flow, otherwise the main screen.
                                boolean isLoginDocListing = SharedManager.getInstance().getBoolean("from_doc_listing");
                                boolean isSelectSpeciality = SharedManager.getInstance().isFromMwSelectionPage();
                                if (isLoginDocListing) {
                                    mLoginView.onGotoBookingForm();
                                } else if (isSelectSpeciality) {
                                    mLoginView.onPretextBasedLoginSuccess();
                                } else {
                                    // A pending corporate deeplink is announced as a sticky event,
                                    // so a subscriber that registers after the main screen opens
                                    // still receives it.
                                    if (SharedManager.getInstance().getDeeplinkInfo("direct_corporate_deeplink_info") != null) {
                                        EventBus.getDefault().postSticky(new AddConsultProfileFromDeferredDeeplinkEvent());
                                    }

                                    mLoginView.onGotoMainScreen();
                                }
                            }
                            // Tracking uses the profile code both as the distinct user id and in
                            // the login-success event.
                            trackingServiceKoin.getValue().updateDistinctId(profileInfo.getCode());
                            trackingServiceKoin.getValue().onLoginSuccessEventLog(loginMethod, profileInfo.getCode());
                            mLoginView.onToggleLoading(false);
                        }
                    }

                    // Any failure in the profile or settings chain, including a throw inside
                    // onNext, hides the loader and reports a profile failure.
                    @Override
                    public void onError(Throwable e) {
                        mLoginView.onToggleLoading(false);
                        mLoginView.onProfileFailure();
                        InstrumentInjector.log_d("DevTag", e.toString());
                    }
                }));
    }

    /**
     * Saves the profile's language code and returns the settings request; a failed settings
     * request emits false, so the login chain continues instead of failing.
     */
    private Observable<Boolean> updateSetting(ProfileInfo info) {
        if (info != null) {
            SharedManager.getInstance().putString("current_language", info.getLanguageCode());
            return NetworkService
                    .getSettingInfo()
                    .onErrorReturn(t -> false);
        }

        // With no profile, neither the language nor the settings are touched, and a single false
        // lets the chain continue.
        return Observable.just(false);
    }

    /**
     * Starts a text-based appointment, then updates its booking status, and passes the resulting
     * booking to the main view.
     */
    public void startTextBasedAppointment(String appointmentId) {


        // The loading hooks sit upstream of flatMap, so they follow the start request's own
        // lifecycle rather than the status update's; the update runs only after the start call
        // emits.
        RxDisposeManager.instance.add(NetworkService.startAppointment(appointmentId)
                .doOnSubscribe(() -> mLoginView.onToggleLoading(true))
                .doOnUnsubscribe(() -> mLoginView.onToggleLoading(false))
                .doOnTerminate(() -> mLoginView.onToggleLoading(false))
                .flatMap(f -> NetworkService.updateBookingStatus(new UpdateBookingStatusRequest(appointmentId)))
                .subscribe(new SubscriberImpl<BookingInfo>() {
                    @Override
                    public void onNext(BookingInfo bookingInfo) {
                        mView.startTextBasedAppointmentSuccess(bookingInfo);
                    }


                }));
    }

    /**
     * Fetches the push token first, because the Singpass login request needs it; the lambda's
     * token is the push token and hides the field of the same name.
     */
    @Override
    public void onLoginOrAuthWithSingpass() {
        PushUtils.getPushToken(token -> {
            RxDisposeManager.instance.add(NetworkService.loginWithSingpass(token)
                    .doOnSubscribe(() -> mLoginView.onToggleLoading(true))
                    .doOnUnsubscribe(() -> mLoginView.onToggleLoading(false))
                    .doOnTerminate(() -> mLoginView.onToggleLoading(false))
                    .subscribe(new SubscriberImpl<NetworkResponse<SignUpWithSingPassResponse>>() {
                        @Override
                        public void onNext(NetworkResponse<SignUpWithSingPassResponse> singPassResponse) {
                            // Only error code 0 passes data to the view; any other code produces
                            // no callback.
                            if (singPassResponse.errorCode == 0)
                                mLoginView.onGetData(singPassResponse.data);
                        }
                    }));
        });
    }

    /**
     * Exchanges the Singpass auth code and NRIC for profile data and picks the next step from the
     * response's error code.
     */
    @Override
    public void onGetSingpassInfo(String authCode, String nric) {
        RxDisposeManager.instance.add(NetworkService.getSingPassInfomation(authCode, nric)
                .doOnSubscribe(() -> mLoginView.onToggleLoading(true))
                .doOnUnsubscribe(() -> mLoginView.onToggleLoading(false))
                .doOnTerminate(() -> mLoginView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<MyInfoResponse>>() {
                    @Override
                    public void onNext(NetworkResponse<MyInfoResponse> myInfoResponse) {
                        // Code 0 completes the login; 412 and 416 start phone OTP verification;
                        // other codes produce no callback.
                        switch (myInfoResponse.errorCode) {
                            case 0:
                                mLoginView.onSingPassLoginSuccess(myInfoResponse.data);
                                break;
                            case 412:
                            case 416:
                                // The phone country id arrives as a string and Integer.parseInt
                                // throws if it is not numeric, which sends the stream to the error
                                // path.
                                mLoginView.onVerifyOTP(new ErrorInfoDetail(myInfoResponse.data.getPhone(),
                                        myInfoResponse.message,
                                        myInfoResponse.data.getAccessToken(),
                                        Integer.parseInt(myInfoResponse.data.getPhoneCountryId())));
                                break;
                        }

                    }
                }));
    }

    /**
     * Used by push type 59; looks up the service list and opens the redirect URL of the first
     * service whose id is 8, doing nothing if none matches.
     */
    @Override
    public void checkAndNavigateToThinkWell() {
        // Returns before any request when no user is logged in, so no loader is shown.
        if (MasterDataUtils.getInstance().isNotLoggedIn()) return;

        NetworkService.onGetAppServices()
                .doOnSubscribe(() -> mLoginView.onToggleLoading(true))
                .doOnUnsubscribe(() -> mLoginView.onToggleLoading(false))
                .doOnTerminate(() -> mLoginView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<OnAppServicesResponse>() {
                    @Override
                    public void onNext(OnAppServicesResponse onAppServicesResponse) {
                        // The loop breaks after the first match, so if several items share id 8,
                        // only the earliest URL is opened.
                        for (ServicesItem servicesItem : onAppServicesResponse.getServicesItem()) {
                            if (servicesItem.getServiceId() == 8) {
                                mView.navigateToThinkWell(servicesItem.getRedirectUrl());
                                break;
                            }
                        }
                    }
                });
    }
}
