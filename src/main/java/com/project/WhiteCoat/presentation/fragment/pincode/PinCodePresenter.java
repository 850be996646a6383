/*
 * Asks the server for a PIN code by email or by SMS and turns each reply into a success or failure
 * callback on the PinCodeContract view. A reply counts as success only when it is non-null with
 * errorCode 0. Only the email path also records when the code was requested.
 */
package com.project.WhiteCoat.presentation.fragment.pincode;

import com.project.WhiteCoat.model.PinCodeModel;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.utils.SharedManager;

public class PinCodePresenter implements PinCodeContract.Presenter {

    PinCodeContract.View mView;

    public PinCodePresenter(PinCodeContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void onRequestPinViaEmail(String email, String language) {
        // Loading is shown on subscribe and hidden on both unsubscribe and terminate. Network
        // errors take SubscriberImpl's default handling and reach no callback here.
        RxDisposeManager.instance.add(NetworkService.requestPinCodeViaEmail(email, language)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<PinCodeModel>>() {
                    @Override
                    public void onNext(NetworkResponse<PinCodeModel> response) {
                        // For example, errorCode 0 saves the current time and reports success. An
                        // errorCode of 1 or a null response goes to the failure callback, which
                        // may therefore receive null.
                        if (response != null && response.errorCode == 0) {
                            long current = System.currentTimeMillis();
                            // Stored in milliseconds since the epoch under last_pincode_time,
                            // before the view is notified.
                            SharedManager.getInstance().putLong("last_pincode_time", current);
                            mView.onRequestPinViaEmailSuccess(response);
                        }else {
                            mView.onRequestPinViaEmailFailed(response);
                        }
                    }
                }));
    }

    @Override
    public void onRequestPinViaSMS(String parentEmail) {
        RxDisposeManager.instance.add(NetworkService.requestPinCodeViaSMS(parentEmail)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<PinCodeModel>>() {
                    @Override
                    public void onNext(NetworkResponse<PinCodeModel> response) {
                        if (response != null && response.errorCode == 0) {
                            mView.onRequestPinViaSMSSuccess(response);
                        }else {
                            mView.onRequestPinViaSMSFailed(response);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Adds nothing to the base handling, so a failed SMS request reaches
                        // neither onRequestPinViaSMSSuccess nor onRequestPinViaSMSFailed.
                        super.onError(throwable);
                    }
                }));
    }
}
