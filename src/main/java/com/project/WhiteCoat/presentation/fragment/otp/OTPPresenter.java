/*
 * Sends the OTP screen's network calls: requesting a code, verifying it through a SingPass profile
 * update, activating an account and updating profile info. Each call reports back to the single
 * view passed in. Each request is added to RxDisposeManager.instance. Each pipeline turns the
 * view's loading state off on both termination and unsubscription, so a disposed request does not
 * leave the indicator shown. The presenter holds no state besides the view.
 */
package com.project.WhiteCoat.presentation.fragment.otp;

import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.OTPInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.ActivateAccountRequest;
import com.project.WhiteCoat.remote.request.OTPRequest;
import com.project.WhiteCoat.remote.request.UpdateProfileSingPassRequest;

import org.json.JSONObject;

/**
 * Presenter for the OTP screen. Every call toggles the view's loading state around the request and
 * passes only non-null results to the view; a code request that fails is reported to the view too.
 */
public class OTPPresenter implements OTPContract.Presenter {
    /**
     * Every callback below reports to this view; it is set once in the constructor.
     */
    OTPContract.View mView;

    public OTPPresenter(OTPContract.View view) {
        this.mView = view;
    }

    /**
     * Sends the token with the request body. A non-null response goes to onOTPRequestSuccess,
     * which receives the whole NetworkResponse wrapper rather than just the OTPInfo.
     */
    @Override
    public void onOTPRequest(String token, OTPRequest body) {
        RxDisposeManager.instance.add(
                NetworkService.requestOTP(token, body)
                        .doOnSubscribe(() -> mView.onToggleLoading(true))
                        .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                        .doOnTerminate(() -> mView.onToggleLoading(false))
                        .subscribe(new SubscriberImpl<NetworkResponse<OTPInfo>>() {
                            @Override
                            public void onNext(NetworkResponse<OTPInfo> response) {
                                if (response != null) {
                                    mView.onOTPRequestSuccess(response);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The inherited error handling runs first, then
                                // onOTPRequestFailed; this is the only call in the presenter whose
                                // failure reaches the view.
                                super.onError(e);
                                mView.onOTPRequestFailed();
                            }
                        }));
    }

    /**
     * Verification goes through the SingPass profile update. Its success is reported with
     * onActivateAccountSuccess, the same callback onActivateAccount uses, so the view handles both
     * results the same way.
     */
    @Override
    public void onVerifyOTPSingPass(UpdateProfileSingPassRequest body) {
        RxDisposeManager.instance.add(
                NetworkService.updateProfileSingPass(body)
                        .doOnSubscribe(() -> mView.onToggleLoading(true))
                        .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                        .doOnTerminate(() -> mView.onToggleLoading(false))
                        .subscribe(new SubscriberImpl<Object>() {
                            @Override
                            public void onNext(Object box) {
                                if (box != null) {
                                    mView.onActivateAccountSuccess(box);
                                }
                            }
                        }));
    }

    /**
     * Activates the account from the request body. A failure gets only the inherited error
     * handling, so the view sees nothing but the loading state turning off.
     */
    public void onActivateAccount(ActivateAccountRequest body) {
        RxDisposeManager.instance.add(
                NetworkService.activateAccount(body)
                        .doOnSubscribe(() -> mView.onToggleLoading(true))
                        .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                        .doOnTerminate(() -> mView.onToggleLoading(false))
                        .subscribe(new SubscriberImpl<Object>() {
                            @Override
                            public void onNext(Object box) {
                                if (box != null) {
                                    mView.onActivateAccountSuccess(box);
                                }
                            }
                        }));
    }

    /**
     * Sends the profile fields as a raw JSONObject; the untyped response is passed to
     * onUpdateProfileSuccess.
     */
    public void onUpdateProfileInfo(JSONObject body) {
        RxDisposeManager.instance.add(
                NetworkService.updateProfileInfo(body)
                        .doOnSubscribe(() -> mView.onToggleLoading(true))
                        .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                        .doOnTerminate(() -> mView.onToggleLoading(false))
                        .subscribe(new SubscriberImpl<Object>() {
                            @Override
                            public void onNext(Object box) {
                                if (box != null) {
                                    mView.onUpdateProfileSuccess(box);
                                }
                            }
                        }));
    }
}
