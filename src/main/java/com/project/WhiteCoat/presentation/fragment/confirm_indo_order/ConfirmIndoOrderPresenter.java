/*
 * Runs the network calls behind the ConfirmIndoOrder screen and passes each result to the view
 * given in the constructor. Every call is added to the shared RxDisposeManager. Each turns the
 * view's loading indicator on when subscribed and off when it ends or is unsubscribed. Results
 * arrive through SubscriberImpl's onNext. Promo calls unwrap a NetworkResponse and branch on its
 * error code, while the courier and shipping calls receive their payload directly.
 */
package com.project.WhiteCoat.presentation.fragment.confirm_indo_order;

import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.CheckoutData;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.PromoCode;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.CheckoutRequest;
import com.project.WhiteCoat.remote.request.IndoPromoteCodeRequest;
import com.project.WhiteCoat.remote.request.SetShippingMethodRequest;
import com.project.WhiteCoat.remote.response.shipping_method.ShippingMethodServer;

public class ConfirmIndoOrderPresenter implements ConfirmIndoOrderContact.Presenter {
    /**
     * Every callback goes to this view, including loading toggles from calls still running.
     */
    ConfirmIndoOrderContact.View mView;

    public ConfirmIndoOrderPresenter(ConfirmIndoOrderContact.View view) {
        this.mView = view;
    }

    @Override
    public void onApplyPromote(IndoPromoteCodeRequest dataParams) {
        // Loading is turned off in both doOnTerminate and doOnUnsubscribe. The indicator is
        // cleared whether the stream ends or is disposed early, so the view may get
        // onToggleLoading(false) more than once.
        RxDisposeManager.instance.add(NetworkService.applyPromoCode(dataParams)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<PromoCode>>() {
                    @Override
                    public void onNext(NetworkResponse<PromoCode> data) {
                        // The flag is sent before any other callback. For example, errorCode 500
                        // gives onApplyPromoteResult(true) and then onShowErrorDialog(message).
                        mView.onApplyPromoteResult(data.errorCode != 0);
                        // Code 422 is shown as an inline promo error; any other nonzero code goes
                        // to a dialog.
                        if (data.errorCode == 422) {
                            mView.onApplyPromoteError(data.message);
                        }
                        else if(data.errorCode != 0) {
                            mView.onShowErrorDialog(data.message);
                        }
                        else {
                            // With a zero code and null data, the view gets only the result flag.
                            if(data.data != null) {
                                mView.onApplyPromoSuccess(data.data);
                            }
                        }
                    }
                }));
    }

    @Override
    public void onRemovePromote(IndoPromoteCodeRequest dataParams) {
        // Removing a promo code returns a ShippingMethodServer. Its success therefore goes to
        // onGetShippingMethodSuccess, not onApplyPromoSuccess.
        RxDisposeManager.instance.add(NetworkService.removeIndoPromoCode(dataParams)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<ShippingMethodServer>>() {
                    @Override
                    public void onNext(NetworkResponse<ShippingMethodServer> data) {
                        // Uses the same error-code routing as onApplyPromote: flag first, 422
                        // inline, other nonzero codes in a dialog.
                        mView.onApplyPromoteResult(data.errorCode != 0);
                        if (data.errorCode == 422) {
                            mView.onApplyPromoteError(data.message);
                        }
                        else if(data.errorCode != 0) {
                            mView.onShowErrorDialog(data.message);
                        }
                        else {
                            if(data.data != null) {
                                mView.onGetShippingMethodSuccess(data.data);
                            }
                        }
                    }
                }));
    }

    @Override
    public void onGetCourierMethod(CheckoutRequest orderTemp) {
        RxDisposeManager.instance.add(NetworkService.getCourierMethod(orderTemp)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<CheckoutData>() {
                    @Override
                    public void onNext(CheckoutData checkoutData) {
                        // A null payload produces no result callback, only the loading toggles.
                        if(checkoutData != null) {
                            mView.onGetCourierMethodSuccess(checkoutData);
                        }
                    }
                }));
    }

    @Override
    public void onGetShippingMethod(SetShippingMethodRequest params) {
        // Calls setShippingMethod with the given params and passes the returned
        // ShippingMethodServer to the view. A null result is dropped.
        RxDisposeManager.instance.add(NetworkService.setShippingMethod(params)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<ShippingMethodServer>() {
                    @Override
                    public void onNext(ShippingMethodServer data) {
                        if(data != null) {
                            mView.onGetShippingMethodSuccess(data);
                        }
                    }
                }));
    }
}
