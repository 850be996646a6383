/*
 * Drives the sign-up screen's network calls and turns each reply into calls back on the view. Each
 * contract method starts a NetworkService request and adds the subscription to the shared
 * RxDisposeManager, and most of them show the view's loading state while it runs. Results arrive
 * in onNext, which branches on the reply's error code. The SingPass check can chain into
 * onGetProfileLogin, which stores the profile, posts a sticky event and logs tracking before
 * handing the profile back through an APIListener. Shared state is written through SharedManager,
 * MasterDataUtils and SharePreferenceData.
 */
package com.project.WhiteCoat.presentation.fragment.signup;

import android.content.Context;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.APIListener;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.eventbus.ProfileBookingEvent;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.MyInfoResponse;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.CheckSignupSingPassRequest;
import com.project.WhiteCoat.remote.request.RegisterRequest;
import com.project.WhiteCoat.remote.response.CheckSignUpSingPassResponse;
import com.project.WhiteCoat.remote.response.SignUpWithSingPassResponse;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.service.PushUtils;
import com.project.WhiteCoat.tracking.TrackingServiceKoin;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import kotlin.Lazy;

import org.greenrobot.eventbus.EventBus;
import org.koin.java.KoinJavaComponent;

public class SignupPresenter implements SignupContract.Presenter {

    /**
     * Koin resolves this lazily on the first getValue call, so the tracking service is only looked
     * up once a profile load or registration succeeds.
     */
    private final Lazy<TrackingServiceKoin> trackingServiceKoin = KoinJavaComponent.inject(TrackingServiceKoin.class);

    /**
     * Receives every result. The callbacks below call it directly from onNext.
     */
    SignupContract.View mView;
    /**
     * Used for string resources, the app locale and the draft-id preference write.
     */
    Context mContext;

    public SignupPresenter(Context context, SignupContract.View view) {
        this.mView = view;
        this.mContext = context;
    }

    /**
     * Checks a SingPass sign-up request. The newsletter flag only reaches tracking when the result
     * leads on to onGetProfileLogin.
     */
    @Override
    public void onCheckSignupWithSingPass(CheckSignupSingPassRequest checkSignupSingPassRequest, boolean subscribeToNewsletter) {

        // doOnUnsubscribe and doOnTerminate both hide the loader, so it turns off whether the
        // request completes, errors or is disposed before finishing.
        RxDisposeManager.instance.add(NetworkService.checkSignupWithSingPass(checkSignupSingPassRequest)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<CheckSignUpSingPassResponse>>() {
                    @Override
                    public void onNext(NetworkResponse<CheckSignUpSingPassResponse> response) {
                        // Only error code 0 reads the result field. Codes 412 and 416 take the
                        // branch below, and any other code produces no view call.
                        if (response.errorCode == 0) {
                            CheckSignUpSingPassResponse data = response.data;
                            // A non-empty access token is needed to go further. With one, it is
                            // saved under CUSTOMER_TOKEN. Without one, the only possible view call
                            // is onResetFromSignup, for result "4".
                            if (Utility.isNotEmpty(data.getAccessToken())) {
                                SharedManager.getInstance().putString("CUSTOMER_TOKEN", data.getAccessToken());
                            } else {
                                if (data.getResult().equals("4")) {
                                    mView.onResetFromSignup();
                                }
                                return;
                            }

                            // Result "1" loads the profile before showing the main screen, and "2"
                            // or "3" goes to OTP with the token. Any other result leaves the token
                            // stored but tells the view nothing.
                            if (data.getResult().equals("1")) {
                                onGetProfileLogin(new APIListener() {
                                    @Override
                                    public void onGetProfileInfo(ProfileInfo profile) {
                                        // Stores the same profile that onGetProfileLogin stored
                                        // just before, then moves the view to the main screen.
                                        MasterDataUtils.getInstance().setProfileInfo(profile);
                                        mView.onShowMainScreenAfterSignInWithSingPass();
                                    }
                                }, subscribeToNewsletter);
                            } else if (data.getResult().equals("3") || data.getResult().equals("2")) {

                                mView.onVerifyOTPSingPass(data.getAccessToken(), true);
                            }
                        } else if (response.errorCode == 412 || response.errorCode == 416) {
                            // Unlike the code-0 branch, the token is stored here without an
                            // emptiness check and passed to the view along with the server
                            // message.
                            SharedManager.getInstance().putString("CUSTOMER_TOKEN", response.data.getAccessToken());
                            mView.onRequireActiveAccount(response.message, response.data.getAccessToken());
                        }
                    }
                }));
    }

    @Override
    public void onGetDraftInfo(String memId) {
        // Fetches a draft account by member id with no loading indicator. A null profile produces
        // no view call.
        RxDisposeManager.instance.add(NetworkService.getDraftAccount(memId)
                .subscribe(new SubscriberImpl<ProfileInfo>() {
                    @Override
                    public void onNext(ProfileInfo profileInfo) {
                        if (profileInfo != null) {
                            mView.onGetDraftIndoSuccess(profileInfo);
                        }
                    }
                }));
    }

    @Override
    public void onGetProfileLogin(APIListener listener, boolean subscribeToNewsletter) {
        // Runs without the loading indicator. On success, the steps happen in this order: store
        // the profile, post a sticky ProfileBookingEvent so subscribers that register later still
        // receive it, point tracking at the patient id, log the signup with method Singpass, then
        // call the listener.
        RxDisposeManager.instance.add(NetworkService.getUserProfile()
                .subscribe(new SubscriberImpl<ProfileInfo>() {
                    @Override
                    public void onNext(ProfileInfo profile) {
                        MasterDataUtils.getInstance().setProfileInfo(profile);
                        EventBus.getDefault().postSticky(new ProfileBookingEvent());
                        trackingServiceKoin.getValue().updateDistinctId(profile.getPatientId());
                        trackingServiceKoin.getValue().onSignupSuccessEventLog("Singpass", profile, subscribeToNewsletter);
                        listener.onGetProfileInfo(profile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged under the DevLog tag. The listener is not called,
                        // so the caller gets no result on failure.
                        InstrumentInjector.log_d("DevLog", e.toString());
                    }
                }));
    }

    @Override
    public void onGetSingpassInfo(String authCode, String uuid) {
        RxDisposeManager.instance.add(NetworkService.getSingPassInfomation(authCode, uuid)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<MyInfoResponse>>() {
                    @Override
                    public void onNext(NetworkResponse<MyInfoResponse> response) {
                        // The MyInfo data goes to the view before the error code is checked, so
                        // the view receives it for every code.
                        mView.onUpdateInfo(response.data);
                        // Codes 412 and 416 call onRequireActiveAccount with the reply's token,
                        // and 0 reports success. Any other code stops after onUpdateInfo.
                        switch (response.errorCode) {
                            case 412:
                            case 416:

                                mView.onRequireActiveAccount(response.message, response.data.getAccessToken());
                                break;
                            case 0:
                                mView.onGetSingpassInfoSuccess();

                                break;
                        }
                    }
                }));
    }

    /**
     * Submits an email registration. On success it stores the locale and profile, then sends the
     * view to one of two OTP screens chosen by phone country.
     */
    @Override
    public void onRegister(RegisterRequest registerRequest) {
        RxDisposeManager.instance.add(NetworkService.register(registerRequest)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<StatusInfo>() {
                    @Override
                    public void onNext(StatusInfo statusInfo) {

                        if (statusInfo.getErrorCode() == 0) {
                            // Clears the draft member id kept in SharedManager once registration
                            // succeeds. The 410/411 branch below is where a draft member id is
                            // saved.
                            SharedManager.getInstance().putString("draft_account_mem_id", null);
                            // getObject is cast to ProfileInfo on code 0 and on codes 410/411, so
                            // those replies must carry a profile object.
                            ProfileInfo profileInfo = (ProfileInfo) statusInfo.getObject();
                            // The language code is saved and applied to the app locale before the
                            // profile is stored, so following screens use the account's language.
                            SharedManager.getInstance().putString("current_language", profileInfo.getLanguageCode());
                            Utility.setApplicationLocale(mContext, profileInfo.getLanguageCode());
                            MasterDataUtils.getInstance().setProfileInfo(profileInfo);
                            try {

                                // Biometric sign-in starts disabled for the new account. The catch
                                // lets registration continue if this write throws.
                                SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Logged with method Email and the request's newsletter flag, in
                            // contrast to Singpass in onGetProfileLogin.
                            trackingServiceKoin.getValue().onSignupSuccessEventLog("Email", profileInfo, registerRequest.isNewsLetter());

                            // A phone country equal to Constants.COUNTRY_ID_VIETNAM selects
                            // onRegisterShowOtpVn, and every other country uses onRegisterShowOtp.
                            if (profileInfo.getPhoneCountryId() == Constants.COUNTRY_ID_VIETNAM) {
                                mView.onRegisterShowOtpVn(profileInfo);
                            } else {
                                mView.onRegisterShowOtp(profileInfo);
                            }
                        } else if (statusInfo.getErrorCode() == 511) {
                            mView.onShowAlert(mContext.getString(R.string.update_password_fail_511), statusInfo.getMessage(), statusInfo.getErrorCode());
                        } else if (statusInfo.getErrorCode() == 410 || statusInfo.getErrorCode() == 411) {
                            ProfileInfo profileInfo = (ProfileInfo) statusInfo.getObject();
                            // Stores the member id from the reply's profile as the draft account
                            // id before the alert is shown.
                            SharePreferenceData.setDraftAccountMemId(mContext, profileInfo.getMemId());
                            mView.onShowAlert(mContext.getString(R.string.id_verification), statusInfo.getMessage(), statusInfo.getErrorCode());
                        } else {
                            mView.onShowAlert(mContext.getString(R.string.id_verification), statusInfo.getMessage(), statusInfo.getErrorCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to SubscriberImpl's own handling. No view alert is raised from
                        // this method.
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void onSignupWithSingPass() {
        // The push token is fetched first, and the sign-up request starts only inside its
        // callback, so the loader appears only once the token is available.
        PushUtils.getPushToken(pushToken -> {
            RxDisposeManager.instance.add(NetworkService.signUpWithSingPass(pushToken)
                    .doOnSubscribe(() -> mView.onToggleLoading(true))
                    .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                    .doOnTerminate(() -> mView.onToggleLoading(false))
                    .subscribe(new SubscriberImpl<NetworkResponse<SignUpWithSingPassResponse>>() {
                        @Override
                        public void onNext(NetworkResponse<SignUpWithSingPassResponse> response) {
                            // Only code 0 reaches the view, with the reply data. Any other code
                            // ends with the loader hidden and no other view call.
                            if (response.errorCode == 0) {
                                mView.onSignupSingPass(response.data);
                            }
                        }
                    }));
        });
    }
}
