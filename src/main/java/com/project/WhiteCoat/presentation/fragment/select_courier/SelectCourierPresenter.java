/*
 * Runs the two network calls behind the courier-selection screen and reports their results to its
 * view. Each method subscribes to a NetworkService observable and toggles the view's loading state
 * on start and on finish or cancellation. It forwards only non-null results and hands the
 * subscription to RxDisposeManager. Errors go to SubscriberImpl, and the view gets no callback for
 * them beyond the loading toggle.
 */
package com.project.WhiteCoat.presentation.fragment.select_courier;

import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.CheckoutData;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.request.CheckoutRequest;
import com.project.WhiteCoat.remote.request.SetShippingMethodRequest;
import com.project.WhiteCoat.remote.response.shipping_method.ShippingMethodServer;

import rx.Subscription;

public class SelectCourierPresenter implements SelectCourierContact.Presenter {

    /**
     * Every callback goes to this view, which is held for the presenter's whole lifetime.
     */
    SelectCourierContact.View mView;

    public SelectCourierPresenter(SelectCourierContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void onGetCourierMethod(CheckoutRequest checkoutRequest) {
        // doOnTerminate covers both completion and error, and doOnUnsubscribe covers cancellation,
        // so loading is switched off however the call ends, possibly twice.
        Subscription subscription =
                NetworkService
                        .getCourierMethod(checkoutRequest)
                        .doOnSubscribe(() -> mView.onToggleLoading(true))
                        .doOnTerminate(() -> mView.onToggleLoading(false))
                        .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                        .subscribe(new SubscriberImpl<CheckoutData>() {
                            @Override
                            public void onNext(CheckoutData checkoutData) {
                                // A null body is dropped, and the screen stays as it is.
                                if (checkoutData != null)
                                    mView.onGetCourierMethodSuccess(checkoutData);
                            }
                        });

        // Handed to RxDisposeManager's shared instance; this presenter keeps no reference to it.
        RxDisposeManager.instance.add(subscription);
    }

    @Override
    public void onSetShippingMethod(SetShippingMethodRequest request) {
        Subscription subscription =
                NetworkService
                        .setShippingMethod(request)
                        .doOnSubscribe(() -> mView.onToggleLoading(true))
                        .doOnTerminate(() -> mView.onToggleLoading(false))
                        .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                        .subscribe(new SubscriberImpl<ShippingMethodServer>() {
                            @Override
                            public void onNext(ShippingMethodServer shippingMethodServer) {
                                // Only a non-null reply leads the view to navigate.
                                if (shippingMethodServer != null)
                                    mView.onSetShippingSuccess(shippingMethodServer);
                            }
                        });

        RxDisposeManager.instance.add(subscription);
    }
}
