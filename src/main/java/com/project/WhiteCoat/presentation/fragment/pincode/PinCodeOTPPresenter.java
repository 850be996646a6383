/*
 * Sends profile updates and OTP requests to NetworkService and reports each outcome back to the
 * view it was built with. Each request shows the loading state when it is subscribed and hides it
 * when it ends. Each one also registers its subscription with RxDisposeManager.
 */
package com.project.WhiteCoat.presentation.fragment.pincode;

import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.OTPInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.ActivateAccountRequest;
import com.project.WhiteCoat.remote.request.OTPRequest;

import org.json.JSONObject;

public class PinCodeOTPPresenter implements PinCodeOTPContact.Presenter{

    PinCodeOTPContact.View mView;
    public PinCodeOTPPresenter(PinCodeOTPContact.View mView){
        this.mView = mView;
    }

    public void onActivatePinCode(String taskName, ActivateAccountRequest receivePinCode) {

    }

    public void onUpdateProfileInfo(JSONObject params){
        // Both the unsubscribe hook and the terminate hook hide the loading state, so the view may
        // get onToggleLoading(false) twice for one request. A null response produces no callback,
        // and errors are left to SubscriberImpl.
        RxDisposeManager.instance.add(NetworkService.updateProfileInfo(params)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<Object>() {
                    @Override
                    public void onNext(Object response) {
                        if (response != null) {
                            mView.onUpdateProfileSuccess(response);
                        }
                    }
                }));
    }

    @Override
    public void onOTPRequest(String taskName, OTPRequest otpRequest) {
        RxDisposeManager.instance.add(NetworkService.requestOTP(taskName, otpRequest)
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
                        // The base handling runs first, then the view is told the OTP request
                        // failed. A null response in onNext, by contrast, calls neither callback.
                        super.onError(e);
                        mView.onOTPRequestFailed();
                    }
                }));
    }
}
