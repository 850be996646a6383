/*
 * Loads the user's booking history one page at a time from NetworkService and hands the results to
 * the history view. A full load starts at page 1 and stores the response; later pages are appended
 * to that stored list and sent to the view. The page counter and the isQuering flag make sure only
 * one next-page request runs at a time. Each request is registered with RxDisposeManager, and
 * LoadingEvent posts on EventBus show and hide the loading indicator around it. onLoadNextHistory
 * does nothing until onLoadHistory has stored a response.
 */
package com.project.WhiteCoat.presentation.fragment.history;

import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.response.history.HistoryBookingData;
import com.project.WhiteCoat.remote.response.history.HistoryBookingInfo;
import com.project.WhiteCoat.utils.SharedManager;

import org.greenrobot.eventbus.EventBus;

public class HistoryPresenter implements HistoryContact.Presenter {
    HistoryContact.View historyView;
    /**
     * The first page's response; later pages' bookings are appended to its list, and its total
     * page count limits paging.
     */
    HistoryBookingData historyBookingData;
    /**
     * Number of the last page requested; a full reload resets it to 1 and each next-page attempt
     * raises it.
     */
    int page = 1;
    /**
     * Set when a next-page attempt starts, and cleared by that request's callbacks or by a
     * successful full reload; while it is set, onLoadNextHistory returns at once.
     */
    boolean isQuering = false;

    public HistoryPresenter(HistoryContact.View historyView) {
        this.historyView = historyView;
    }

    /**
     * isFrom picks the view callback for the bookings: true sends them to onNavigateDetail, false
     * to onLoadedHistory.
     */
    @Override
    public void onLoadHistory(boolean isFrom) {
        // Restarts paging, so the next call to onLoadNextHistory asks for page 2.
        page = 1;
        // The indicator is shown on subscribe and hidden on terminate or unsubscribe, so it is
        // cleared whether the request finishes or is disposed.
        RxDisposeManager.instance.add(NetworkService.getBookingHistory(page)
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<HistoryBookingData>() {
                    @Override
                    public void onNext(HistoryBookingData historyBookingData) {
                        // A null response leaves the stored data, the view and the paging flag
                        // unchanged.
                        if (historyBookingData != null) {
                            HistoryPresenter.this.historyBookingData = historyBookingData;
                            if (isFrom) {
                                historyView.onNavigateDetail(historyBookingData.getBookings());
                            } else {
                                historyView.onLoadedHistory(historyBookingData.getBookings());
                            }
                            // Clearing the flag here lets next-page loading run again after a
                            // reload.
                            isQuering = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the pull-to-refresh spinner on failure, as onCompleted does on
                        // success.
                        historyView.onShowRefresh(false);
                    }

                    @Override
                    public void onCompleted() {
                        historyView.onShowRefresh(false);
                    }
                }));
    }

    @Override
    public void onLoadNextHistory() {
        // Paging cannot start until a first page has been stored.
        if (historyBookingData == null)
            return;
        if (isQuering)
            return;
        isQuering = true;
        // Pre-increments before comparing: with totalPage 3 and page 3, page becomes 4 and the
        // method returns without a request.
        if (++page > historyBookingData.getTotalPage())
            return;

        // An empty first page also stops paging.
        if (historyBookingData.getBookings().size() == 0)
            return;

        // The subscribe hook posts LoadingEvent(false), so next-page loads never show the blocking
        // indicator that the first load shows.
        RxDisposeManager.instance.add(NetworkService.getBookingHistory(page)
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<HistoryBookingData>() {
                    @Override
                    public void onNext(HistoryBookingData data) {
                        isQuering = false;
                        // The stored list grows to hold every booking loaded so far, while the
                        // view receives only this page's bookings.
                        historyBookingData.getBookings().addAll(data.getBookings());
                        historyView.onLoadedNextHistory(data.getBookings());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Steps the counter back so the next attempt asks for the same page again.
                        page--;
                        isQuering = false;
                        historyView.onShowRefresh(false);
                    }

                    @Override
                    public void onCompleted() {
                        isQuering = false;
                        historyView.onShowRefresh(false);

                    }
                }));
    }

    @Override
    public void onLoadBookingDetail(HistoryBookingInfo historyInfo, int type, int mode) {
        // Only the booking id and mode go to the server; type is not sent and is passed back to
        // the view together with the list entry and the fetched detail.
        RxDisposeManager.instance.add(NetworkService.getBookingDetail(historyInfo.getId(), mode)
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<BookingInfo>() {
                    @Override
                    public void onNext(BookingInfo info) {
                        // The view navigates only when detail arrives, but the base subscriber's
                        // onNext runs in both cases.
                        if (info != null) {
                            historyView.onProcessNavigate(historyInfo, info, type);
                        }
                        super.onNext(info);
                    }
                }));

    }

    @Override
    public void onCancelReactivePush() {
        // This request posts no loading events, and the stored has_reactive_push_waiting flag is
        // set to false only in onNext, once a response arrives.
        RxDisposeManager.instance.add(NetworkService.cancelPushNotiReactive()
                .subscribe(new SubscriberImpl<NetworkResponse>() {
                    @Override
                    public void onNext(NetworkResponse networkResponse) {
                        SharedManager.getInstance().putBoolean("has_reactive_push_waiting", false);
                    }
                }));
    }
}
