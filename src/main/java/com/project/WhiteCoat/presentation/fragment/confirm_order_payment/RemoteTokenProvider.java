/*
 * Supplies the Braintree client with a client token fetched from the app's server. When the
 * library calls getClientToken, this runs NetworkService.getPayToken with the usual loader
 * wrapping and hands either the token or the error to the library's callback. The only state is
 * the view whose loader is toggled.
 */
package com.project.WhiteCoat.presentation.fragment.confirm_order_payment;

import com.braintreepayments.api.ClientTokenCallback;
import com.braintreepayments.api.ClientTokenProvider;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.payment.ClientTokenResponse;

public class RemoteTokenProvider implements ClientTokenProvider {
    /**
     * Used only to show and hide the loader while the token request runs.
     */
    private final BaseView view;

    public RemoteTokenProvider(BaseView view) {
        this.view = view;
    }


    @Override
    public void getClientToken(final ClientTokenCallback callback) {
        RxDisposeManager.instance.add(
                NetworkService.getPayToken()
                        .doOnSubscribe(() -> {
                            view.onToggleLoading(true);
                        })
                        .doOnTerminate(() -> {
                            view.onToggleLoading(false);
                        })
                        .doOnUnsubscribe(() -> {
                            view.onToggleLoading(false);
                        })
                        .subscribe(new SubscriberImpl<ClientTokenResponse>() {
                            @Override
                            public void onNext(ClientTokenResponse authorizationInfo) {
                                // Hands only the client token string from the response to the
                                // callback.
                                callback.onSuccess(authorizationInfo.getClientToken());
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Wraps the error in a RuntimeException for onFailure and does not
                                // run the base onError.
                                callback.onFailure(new RuntimeException(e));
                            }
                        })
        );
    }
}
