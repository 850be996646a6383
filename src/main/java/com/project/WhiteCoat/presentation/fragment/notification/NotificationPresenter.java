/*
 * Loads the user's push notifications page by page for a notification view, and runs single-item
 * actions on them: marking read, deleting, fetching lab result, GOC or booking details, and
 * starting a consultation. The two list calls share offset, isLoading and the last response.
 * onLoadNotification resets to page 1, and onGetNextNotification then advances one page at a time
 * until the server's total page count is reached. List requests report progress through the view's
 * onLoading. The single-item calls post LoadingEvent on the default EventBus and answer through
 * the APIListener passed in. Each subscription made here is added to RxDisposeManager.instance.
 */
package com.project.WhiteCoat.presentation.fragment.notification;

import com.project.WhiteCoat.base.APIListener;
import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.LabResult;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.response.activeBooking.ActiveBookingServer;
import com.project.WhiteCoat.remote.response.notification.NotificationResponse;
import com.project.WhiteCoat.remote.response.notification.PushNotification;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NotificationPresenter implements BasePresenter {

    /**
     * Receives list results and refresh and loading state; it is set once in the constructor and
     * called from inside the subscriber callbacks.
     */
    NotificationContact.View mView;
    /**
     * Last page the server returned, which stays null until the first success;
     * onGetNextNotification reads its total page count to know when to stop paging.
     */
    private NotificationResponse notificationResponse;
    /**
     * Page number of the latest list request: 0 before any load, 1 after a refresh, then 2, 3 and
     * so on as more pages are fetched.
     */
    int offset = 0;
    /**
     * True while a list request is in flight, so a second refresh or next-page call is dropped
     * instead of racing it; cleared in both onNext and onError.
     */
    boolean isLoading = false;

    public NotificationPresenter(NotificationContact.View view) {
        this.mView = view;
    }

    /**
     * Reloads the list from the first page and stops the pull-to-refresh indicator whether the
     * request succeeds or fails.
     */
    public void onLoadNotification() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        // Resetting to 1 here means the next onGetNextNotification asks for page 2.
        offset = 1;
        // The spinner is hidden on both terminate and unsubscribe, so a request disposed before it
        // finishes does not leave the spinner showing.
        RxDisposeManager.instance.add(
                NetworkService
                        .getPushNotification(offset, 20)
                        .doOnSubscribe(() -> mView.onLoading(true))
                        .doOnTerminate(() -> mView.onLoading(false))
                        .doOnUnsubscribe(() -> mView.onLoading(false))
                        .subscribe(new SubscriberImpl<NotificationResponse>() {
                            @Override
                            public void onNext(NotificationResponse response) {
                                // Stored even when null; in that case the next-page call skips its
                                // total-page check.
                                notificationResponse = response;
                                isLoading = false;
                                // A null body is shown as an empty list rather than skipped, so
                                // the view still replaces its old items.
                                if (response == null) {
                                    mView.onLoadNotificationSuccess(new ArrayList<>());
                                } else {
                                    mView.onLoadNotificationSuccess(response.getPushNotifications());
                                }
                                mView.onShowRefresh(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // isLoading must be cleared on failure too, or every later refresh
                                // and next-page call would return early.
                                isLoading = false;
                                mView.onShowRefresh(false);
                                super.onError(e);
                            }
                        }));
    }

    /**
     * Fetches the page after offset and hands it to onLoadMoreNotificationSuccess to append.
     * Example: after a refresh that reports 3 total pages, two calls fetch pages 2 and 3, and a
     * third call returns at once because 3 <= 3.
     */
    public void onGetNextNotification() {
        if (notificationResponse != null) {
            // With no stored response there is no page count, so paging goes ahead unchecked; if
            // this is called before any load, offset goes from 0 to 1.
            if (notificationResponse.getTotalPage() <= offset) {
                return;
            }
        }

        if (isLoading) {
            return;
        }
        isLoading = true;
        // offset is advanced before the request, and onError steps it back, so a failed
        // page is requested again by the next call.
        offset += 1;
        RxDisposeManager.instance.add(
                NetworkService
                        .getPushNotification(offset, 20)
                        .doOnSubscribe(() -> mView.onLoading(true))
                        .doOnTerminate(() -> mView.onLoading(false))
                        .doOnUnsubscribe(() -> mView.onLoading(false))
                        .subscribe(new SubscriberImpl<NotificationResponse>() {
                            @Override
                            public void onNext(NotificationResponse response) {
                                notificationResponse = response;
                                isLoading = false;
                                mView.onLoadMoreNotificationSuccess(response.getPushNotifications());
                                mView.onShowRefresh(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                offset -= 1;
                                isLoading = false;
                                mView.onShowRefresh(false);
                                super.onError(e);
                            }
                        }));
    }

    /**
     * An already-read notification calls back at once with no request. Otherwise the read flag on
     * info is set only after the server accepts the mark, and a failed request never calls the
     * listener.
     */
    public void onMarkAsReadNotification(PushNotification info, APIListener listener) {
        if (info.isRead()) {
            listener.onMarkAsReadNotification();
            return;
        }
        // Single-item calls post LoadingEvent on the default EventBus instead of calling the view,
        // so whichever subscriber handles that event shows the overlay; it is hidden again on
        // terminate or unsubscribe.
        RxDisposeManager.instance.add(
                NetworkService
                        .markAsReadNotification(info.getId(), null)
                        .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                        .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .subscribe(new SubscriberImpl<NetworkResponse>() {
                            @Override
                            public void onNext(NetworkResponse response) {
                                info.setRead(true);
                                listener.onMarkAsReadNotification();
                            }
                        }));
    }

    /**
     * Opens a booking from a notification. An already-read one goes straight to the booking detail
     * lookup in onGetBookingDetail. An unread one is marked read first, and flatMap requests the
     * booking detail only once the mark succeeds. If either step fails, onError runs and the
     * listener gets nothing.
     */
    public void markAsReadAndGetBookingDetail(PushNotification info, APIListener listener) {
        if (info.isRead()) {
            onGetBookingDetail(info.getBookingId(), listener);
            return;
        }
        RxDisposeManager.instance.add(
                NetworkService
                        .markAsReadNotification(info.getId(), null)
                        .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                        .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .flatMap(response -> NetworkService.getBookingDetail(info.getBookingId()))
                        .subscribe(new SubscriberImpl<BookingInfo>() {
                            @Override
                            public void onNext(BookingInfo bookingInfo) {
                                // The notification is marked read only after both requests
                                // succeed.
                                info.setRead(true);
                                listener.onGetBookingDetail(bookingInfo);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        }));
    }

    /**
     * Reports true to the listener only when the response's errorCode is 0. Any other code, and
     * any failed request, both report false, so the listener hears about failures here, unlike the
     * other single-item calls.
     */
    public void onDeleteNotification(int notificationId, APIListener listener) {

        RxDisposeManager.instance.add(
                NetworkService
                        .deleteNotification(notificationId)
                        .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                        .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .subscribe(new SubscriberImpl<NetworkResponse>() {
                            @Override
                            public void onNext(NetworkResponse response) {
                                listener.onDeleteNotification(response.errorCode == 0);
                            }

                            @Override
                            public void onError(Throwable e) {
                                listener.onDeleteNotification(false);
                                super.onError(e);
                            }
                        }));
    }

    /**
     * Fetches one lab result by its id and passes it to the listener; on failure the listener is
     * not called.
     */
    public void getLabResultDetail(String labResultId, APIListener listener) {
        RxDisposeManager.instance.add(
                NetworkService
                        .getLabResultDetail(labResultId)
                        .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                        .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .subscribe(new SubscriberImpl<LabResult>() {
                            @Override
                            public void onNext(LabResult result) {
                                listener.onGetLabResultSuccess(result);
                            }
                        }));
    }

    /**
     * Fetches one notification's full detail by id for the listener, with the same EventBus
     * loading overlay; on failure the listener is not called.
     */
    public void getGOCNotificationDetail(String notificationId, APIListener listener) {
        RxDisposeManager.instance.add(
                NetworkService
                        .getGOCNotificationDetail(notificationId)
                        .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                        .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .subscribe(new SubscriberImpl<PushNotification>() {
                            @Override
                            public void onNext(PushNotification pushNotification) {
                                listener.onGetGOCDetail(pushNotification);
                            }
                        }));
    }


    /**
     * Runs with no loading indicator of either kind, and calls the listener only on success.
     */
    public void onGetActivateBookingServer(APIListener listener) {
        RxDisposeManager.instance.add(
                NetworkService
                        .getActiveBooking()
                        .subscribe(new SubscriberImpl<ActiveBookingServer>() {
                            @Override
                            public void onNext(ActiveBookingServer server) {
                                listener.onGetActivateSuccess(server);
                            }
                        }));
    }

    /**
     * Starts the appointment and, once that succeeds, fetches the booking's details. The start
     * result itself is discarded, and the listener receives only the BookingInfo.
     */
    public void onStartConsult(String bookingId, APIListener listener) {
        RxDisposeManager.instance.add(
                NetworkService.startAppointment(bookingId)
                        .flatMap(appointmentStart -> {
                            return NetworkService
                                    .getBookingDetail(bookingId);
                        })
                        .subscribe(new SubscriberImpl<BookingInfo>() {
                            @Override
                            public void onNext(BookingInfo bookingInfo) {
                                listener.onStartConsult(bookingInfo);
                            }
                        }));
    }

}
