/*
 * Runs the email login and the profile load that follows it, reporting both to a
 * LoginContract.View. onLogin posts the credentials. When the reply is a ProfileCredentialInfo, it
 * saves the access token in SharedManager and calls onGetProfileLogin. That call loads the
 * profile, stores it in MasterDataUtils, posts sticky events, updates tracking and opens the main
 * screen. Both requests are added to RxDisposeManager.instance and show the view's loading state
 * from subscription until they end or are unsubscribed.
 */
package com.project.WhiteCoat.presentation.fragment.login;

import android.content.Context;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.eventbus.AddConsultProfileFromDeferredDeeplinkEvent;
import com.project.WhiteCoat.eventbus.ProfileBookingEvent;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.ErrorInfoResponse;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.ParserHelper;
import com.project.WhiteCoat.remote.ProfileCredentialInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.request.LoginRequest;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.TrackingServiceKoin;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;

import java.io.IOException;

import kotlin.Lazy;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.koin.java.KoinJavaComponent;

import retrofit2.HttpException;

public class LoginPresenter implements LoginContract.Presenter {
    LoginContract.View mView;
    Context mContext;
    /**
     * Resolved from Koin only on the first getValue call, which happens when a profile arrives, so
     * building the presenter does not create the tracking service.
     */
    private final Lazy<TrackingServiceKoin> trackingServiceKoin = KoinJavaComponent.inject(TrackingServiceKoin.class);

    public LoginPresenter(Context context, LoginContract.View view) {
        mView = view;
        mContext = context;
    }

    @Override
    public void onLogin(LoginRequest loginRequest) {
        // Loading is turned off both on terminate and on unsubscribe, so it clears whether the
        // request finishes, fails or is dropped; the view may get false twice for one request.
        RxDisposeManager.instance.add(NetworkService.login(loginRequest)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<Object>() {
                    @Override
                    public void onNext(Object aBoolean) {
                        if (aBoolean != null) {
                            // Only a ProfileCredentialInfo moves the flow on; null or any other
                            // object ends the request with nothing but the loading cleared.
                            if (aBoolean instanceof ProfileCredentialInfo) {
                                ProfileCredentialInfo profileCredentialInfo = (ProfileCredentialInfo) aBoolean;
                                // The token is stored before onGetProfileLogin starts the profile
                                // request; "Email" is only the method label later sent to
                                // tracking.
                                SharedManager.getInstance().putString("CUSTOMER_TOKEN", profileCredentialInfo.getAccessToken());
                                onGetProfileLogin("Email");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            if (exception != null) {
                                // A 400 reply has its error body parsed by
                                // ParserHelper.parseLoginError and passed to onLoginFailure; if
                                // reading the body throws IOException, only the stack trace is
                                // printed. Any other HTTP code shows the exception message under
                                // the alert title, and errors that are not HttpException get no
                                // view callback here.
                                if (exception.code() == 400) {
                                    ResponseBody responseBody = exception.response().errorBody();
                                    try {
                                        ErrorInfoResponse errorInfoResponse = ParserHelper.parseLoginError(responseBody.string());
                                        mView.onLoginFailure(errorInfoResponse);
                                    } catch (IOException ioException) {
                                        ioException.printStackTrace();
                                    }
                                } else {
                                    mView.onShowDialogOK(mContext.getString(R.string.alert), exception.getMessage());
                                }
                            }
                        }
                        // Every error, whether handled above or not, is still passed on to
                        // SubscriberImpl's own handling.
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void onGetProfileLogin(String loginMethod) {
        // loginMethod is used only as the label of the login event sent to tracking; onLogin
        // passes "Email".
        RxDisposeManager.instance.add(NetworkService.getUserProfile()
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<ProfileInfo>() {
                    @Override
                    public void onNext(ProfileInfo profileInfo) {
                        // The profile is stored before the sticky ProfileBookingEvent is posted,
                        // so a subscriber reading MasterDataUtils on that event sees the new
                        // profile, even one registered after this point.
                        MasterDataUtils.getInstance().setProfileInfo(profileInfo);
                        EventBus.getDefault().postSticky(new ProfileBookingEvent());
                        trackingServiceKoin.getValue().updateDistinctId(profileInfo.getCode());
                        trackingServiceKoin.getValue().onLoginSuccessEventLog(loginMethod, profileInfo.getCode());
                        // A saved corporate deeplink is signalled with its own sticky event, which
                        // a subscriber registered later still receives.
                        if (SharedManager.getInstance().getDeeplinkInfo("direct_corporate_deeplink_info") != null) {
                            EventBus.getDefault().postSticky(new AddConsultProfileFromDeferredDeeplinkEvent());
                        }
                        mView.onGotoMainScreen();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Profile errors are logged and shown in an alert; loading is cleared and the
                        // user stays on the login screen.
                        InstrumentInjector.log_d("Tavio", e.toString());
                        mView.onShowDialogOK(mContext.getString(R.string.alert), e.getMessage());
                        super.onError(e);
                    }
                })
        );
    }
}
