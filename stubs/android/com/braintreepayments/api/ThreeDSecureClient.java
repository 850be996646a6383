// Stand-in for Braintree's ThreeDSecureClient. Braintree is billing: 3-D Secure needs Braintree's
// servers and the Cardinal SDK, which is not served.
// performVerification fetches a client token through the app's provider, then answers on the main
// thread: the user cancelled (UserCanceledException), unless a test has called setNextResult, in
// which case the card is verified with that nonce and continuePerformVerification reports it to
// the listener.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ThreeDSecureClient {
    private static String nextNonce;

    private final BraintreeClient braintreeClient;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ThreeDSecureListener listener;

    /** Test hook: the next verification succeeds with this nonce instead of being cancelled. */
    public static synchronized void setNextResult(String nonce) {
        nextNonce = nonce;
    }

    private static synchronized String takeNextNonce() {
        String nonce = nextNonce;
        nextNonce = null;
        return nonce;
    }

    public ThreeDSecureClient(Fragment fragment, BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    public void setListener(ThreeDSecureListener listener) {
        this.listener = listener;
    }

    /**
     * The activity and the request are ignored. Braintree's client sends the request's amount and
     * nonce to its lookup.
     */
    public void performVerification(FragmentActivity activity, ThreeDSecureRequest request,
                                    ThreeDSecureResultCallback callback) {
        braintreeClient.clientTokenProvider.getClientToken(new ClientTokenCallback() {
            @Override
            public void onSuccess(String clientToken) {
                String nonce = takeNextNonce();
                mainHandler.post(() -> {
                    if (nonce != null) {
                        callback.onResult(new ThreeDSecureResult(new PaymentMethodNonce(nonce)), null);
                    } else {
                        callback.onResult(null, new UserCanceledException("User canceled 3DS."));
                    }
                });
            }

            @Override
            public void onFailure(Exception error) {
                mainHandler.post(() -> callback.onResult(null, error));
            }
        });
    }

    /**
     * This always hands the given result to the listener as a success and never shows a challenge.
     * Braintree's client opens the card issuer's challenge when the lookup asks for one, and it
     * can report onThreeDSecureFailure.
     */
    public void continuePerformVerification(FragmentActivity activity, ThreeDSecureRequest request,
                                            ThreeDSecureResult result) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onThreeDSecureSuccess(result);
            }
        });
    }
}
