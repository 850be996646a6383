/*
 * Base interface for presenters, with empty lifecycle hooks and a shared booking lookup whose
 * result goes back through APIListener.
 */
package com.project.WhiteCoat.base;

import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;

import org.greenrobot.eventbus.EventBus;

/**
 * Common parent of the screen presenters. The booking detail lookup is shared here because
 * several presenters fetch a booking the same way before acting on it.
 */
public interface BasePresenter {

    /**
     * Called by the screen when it goes away; presenters with nothing to release keep these empty.
     */
    default void onDispose() {
    }

    default void onDestroy() {
    }

    /**
     * Loads one booking with the app-wide loading indicator and hands it to the listener. The
     * request is registered with RxDisposeManager like the presenters' other requests.
     */
    default void onGetBookingDetail(String bookingId, APIListener listener) {
        // The loading indicator is shown on subscribe and hidden both on terminate and on
        // unsubscribe, so a cancelled request hides it too; a completed one can post the hide
        // event twice.
        RxDisposeManager.instance.add(
                NetworkService
                        .getBookingDetail(bookingId)
                        .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                        .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .subscribe(new SubscriberImpl<BookingInfo>() {
                            @Override
                            public void onNext(BookingInfo bookingInfo) {
                                // Only a delivered booking reaches the listener; on error it is
                                // not called.
                                listener.onGetBookingDetail(bookingInfo);
                            }
                        }));
    }
}
