// Stand-in for Braintree's DropInClient. Braintree is billing: drop-in needs Braintree's servers,
// which are out of reach here.
// launchDropIn fetches a client token through the app's provider, then answers the listener on
// the main thread: the user cancelled (UserCanceledException), unless a test has called
// setNextResult, in which case the user picked a payment method with that nonce.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

public class DropInClient {
    private static DropInResult nextResult;

    private final ClientTokenProvider clientTokenProvider;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DropInListener listener;

    /** Test hook: the next drop-in answers with this nonce and type instead of a cancel. */
    public static synchronized void setNextResult(String nonce, String paymentMethodType) {
        nextResult = new DropInResult(new PaymentMethodNonce(nonce), paymentMethodType);
    }

    private static synchronized DropInResult takeNextResult() {
        DropInResult result = nextResult;
        nextResult = null;
        return result;
    }

    /**
     * The fragment is ignored here. Braintree's client uses it to host the drop-in screen and
     * receive its result.
     */
    public DropInClient(Fragment fragment, ClientTokenProvider clientTokenProvider) {
        this.clientTokenProvider = clientTokenProvider;
    }

    public void setListener(DropInListener listener) {
        this.listener = listener;
    }

    /**
     * No payment screen is shown and the request is never read. Braintree's drop-in displays the
     * payment methods the request allows.
     */
    public void launchDropIn(DropInRequest request) {
        clientTokenProvider.getClientToken(new ClientTokenCallback() {
            @Override
            public void onSuccess(String clientToken) {
                DropInResult result = takeNextResult();
                mainHandler.post(() -> {
                    if (listener == null) {
                        return;
                    }
                    if (result != null) {
                        listener.onDropInSuccess(result);
                    } else {
                        listener.onDropInFailure(new UserCanceledException("User canceled DropIn."));
                    }
                });
            }

            @Override
            public void onFailure(Exception error) {
                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onDropInFailure(error);
                    }
                });
            }
        });
    }
}
