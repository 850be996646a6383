package com.project.WhiteCoat.module.rx;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Shared holder for subscriptions that are released together through onDispose.
 */
public class RxDisposeManager {

    public static RxDisposeManager instance = new RxDisposeManager();
    CompositeSubscription disposeSubscription;

    private boolean isPreventDispose = false;

    private long timeAddSubscription = 0;

    /**
     * Add subscription
     *
     * @param subscription: subscription to be disposed later
     */
    public void add(Subscription subscription) {
        // An unsubscribed CompositeSubscription unsubscribes anything added to it at once, so a
        // fresh one replaces it.
        if (disposeSubscription == null || disposeSubscription.isUnsubscribed()) {
            disposeSubscription = new CompositeSubscription();
        }
        timeAddSubscription = System.currentTimeMillis();
        disposeSubscription.add(subscription);
    }

    /**
     * Call to dispose all running subscriptions. Dispose subscription only if there is no new subscription added within 1 second
     * For exp: calling onDispose within 1s after the last subscription was added does nothing
     */
    public void onDispose() {
        // Example: the last add was at 10000 ms. A call at 10800 ms returns here, and a call at
        // 11000 ms goes on. The prevent flag is checked only after this.
        if (System.currentTimeMillis() - timeAddSubscription < 1000) {
            return;
        }

        if (disposeSubscription != null && !disposeSubscription.isUnsubscribed() && !isPreventDispose) {
            disposeSubscription.unsubscribe();
        }
    }

    /**
     * @param preventDispose : TRUE will prevent onDispose from unsubscribing
     */
    public void setPreventDispose(boolean preventDispose) {
        isPreventDispose = preventDispose;
    }
}
