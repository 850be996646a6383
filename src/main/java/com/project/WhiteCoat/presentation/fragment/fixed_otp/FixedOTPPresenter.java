/*
 * Runs the fixed PIN and profile network calls for the fixed OTP screen and reports each outcome
 * to the view. Every method follows one pattern: call a NetworkService observable, show the
 * loading indicator on subscribe, and hide it when the stream terminates or is unsubscribed. Each
 * subscription is registered with the shared RxDisposeManager so it can be disposed along with the
 * rest. For the PIN calls, a response with errorCode 0 goes to the view's success callback and any
 * other code goes to its failure callback.
 */
package com.project.WhiteCoat.presentation.fragment.fixed_otp;

import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.FixedPinCodeRequest;

import org.json.JSONObject;

public class FixedOTPPresenter implements FixedOTPContract.Presenter {
  /**
   * The view receives all loading and result callbacks; it is set once in the constructor and is
   * not reassigned in this class.
   */
  FixedOTPContract.View mView;

  public FixedOTPPresenter(FixedOTPContract.View mView) {
    this.mView = mView;
  }

  @Override
  public void onSetupFixedPin(String alternativeNum, FixedPinCodeRequest request) {
    RxDisposeManager.instance.add( //
        NetworkService.setFixedPinCode(alternativeNum, request)
            .doOnSubscribe(() -> mView.onToggleLoading(true))
            .doOnUnsubscribe(() -> mView.onToggleLoading(false))
            .doOnTerminate(() -> mView.onToggleLoading(false))
            .subscribe(new SubscriberImpl<NetworkResponse>() {
              @Override
              public void onNext(NetworkResponse response) {
                // Only code 0 counts as success; for example, a response with errorCode 1 calls
                // onSetupFixedPinFailed.
                if (response.errorCode == 0) {
                  mView.onSetupFixedPinSuccess();
                } else {
                  mView.onSetupFixedPinFailed();
                }
              }

              @Override
              public void onError(Throwable e) {
                // Errors such as a failed request go to SubscriberImpl's default handling, and
                // onNext does not run, so neither the success nor the failure callback fires.
                super.onError(e);
              }
            }));
  }

  @Override
  public void onResetFixedPin() {
    RxDisposeManager.instance.add( //
        NetworkService.resetFixedPinCode()
            .doOnSubscribe(() -> mView.onToggleLoading(true))
            .doOnUnsubscribe(() -> mView.onToggleLoading(false))
            .doOnTerminate(() -> mView.onToggleLoading(false))
            .subscribe(new SubscriberImpl<NetworkResponse>() {
              @Override
              public void onNext(NetworkResponse response) {
                if (response.errorCode == 0) {
                  mView.onResetFixedPinSuccess();
                } else {
                  mView.onResetFixedPinFailed();
                }
              }

              @Override
              public void onError(Throwable e) {
                super.onError(e);
              }
            }));
  }

  @Override
  public void onVerifyFixedPin(FixedPinCodeRequest request) {
    RxDisposeManager.instance.add( //
        NetworkService.verifyFixedPinCode(request)
            .doOnSubscribe(() -> mView.onToggleLoading(true))
            .doOnUnsubscribe(() -> mView.onToggleLoading(false))
            .doOnTerminate(() -> mView.onToggleLoading(false))
            .subscribe(new SubscriberImpl<NetworkResponse>() {
              @Override
              public void onNext(NetworkResponse response) {
                if (response.errorCode == 0) {
                  mView.onVerifyFixedPinSuccess();
                } else {
                  mView.onVerifyFixedPinFailed();
                }
              }

              @Override
              public void onError(Throwable e) {
                super.onError(e);
              }
            }));
  }

  @Override
  public void onUpdateProfileInfo(JSONObject object) {
    RxDisposeManager.instance.add( //
        NetworkService.updateProfileInfo(object)
            .doOnSubscribe(() -> mView.onToggleLoading(true))
            .doOnUnsubscribe(() -> mView.onToggleLoading(false))
            .doOnTerminate(() -> mView.onToggleLoading(false))
            .subscribe(new SubscriberImpl<Object>() {
              @Override
              public void onNext(Object data) {
                // A null payload produces no callback at all, and only success is reported to the
                // view.
                if (data != null) {
                  mView.onUpdateProfileSuccess(data);
                }
              }
            }));
  }
}
