/*
 * Loads paged appointment history, cancellation reasons and lab result details, cancels scheduled
 * swabber bookings, and reports results to the AppointmentContact.View. onLoadAppointment resets
 * to page 1 and caches the response; onLoadNextAppointment only works after that, fetching page by
 * page and appending to the cached list. Progress is signalled by posting LoadingEvent on the
 * default EventBus, while the pull-to-refresh spinner is stopped through the view on completion or
 * error. page, isQuering, statusType and the cached data are the paging state shared by these
 * calls.
 */
package com.project.WhiteCoat.presentation.fragment.appointment;

import com.project.WhiteCoat.base.APIListener;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.LabResult;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.CancelBookingRequest;
import com.project.WhiteCoat.remote.response.appointment_history.AppointmentHistoryData;
import com.project.WhiteCoat.remote.response.cancellation_reason.CancellationReason;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AppointmentPresenter implements AppointmentContact.Presenter {

    AppointmentContact.View mView;
    /**
     * Latest first-page response, extended with each later page; its total page count bounds the
     * paging.
     */
    AppointmentHistoryData historyBookingData;
    /**
     * 1-based number of the page last requested.
     */
    int page = 1;
    /**
     * True while a next-page request is in flight, so repeated bottom-of-list scrolls send only
     * one request.
     */
    boolean isQuering = false;
    /**
     * Status filter sent with every history request; the fragment sets it to 0 before loading.
     */
    int statusType = 1;

    public AppointmentPresenter(AppointmentContact.View view) {
        this.mView = view;
    }

    @Override
    public void onLoadAppointment() {
        // Reset so that later next-page calls continue from the fresh first page.
        page = 1;
        RxDisposeManager.instance.add(
                NetworkService.getAppointmentHistories(page, statusType)
                        .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                        .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .subscribe(new SubscriberImpl<AppointmentHistoryData>() {

                            @Override
                            public void onNext(AppointmentHistoryData historyData) {
                                // Kept so onLoadNextAppointment can check the total page count and
                                // append to the same list.
                                historyBookingData = historyData;
                                mView.onLoadedAppointment(historyData.getAppointments());
                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.onShowRefresh(false);
                            }

                            @Override
                            public void onCompleted() {
                                mView.onShowRefresh(false);
                            }
                        }));
    }

    @Override
    public void onLoadNextAppointment() {
        // Nothing is fetched until a first page with at least one appointment has arrived.
        if (historyBookingData == null || historyBookingData.getAppointments().size() == 0) {
        } else {
            if (isQuering) return;
            isQuering = true;
            // page is raised before the limit check; for example with totalPage 2 after page 2 has
            // loaded, it becomes 3, the request is skipped and the flag is cleared.
            page++;
            if (page > historyBookingData.getTotalPage()) {
                isQuering = false;
                return;
            }
            RxDisposeManager.instance.add(
                    NetworkService.getAppointmentHistories(page, statusType)
                            .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                            .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                            .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                            .subscribe(new SubscriberImpl<AppointmentHistoryData>() {
                                @Override
                                public void onNext(AppointmentHistoryData data) {
                                    // Appending to the cached list keeps it in step with what the
                                    // adapter shows.
                                    historyBookingData.getAppointments().addAll(data.getAppointments());
                                    mView.onLoadedNextAppointment(data.getAppointments());
                                    isQuering = false;
                                }

                                @Override
                                public void onError(Throwable e) {
                                    mView.onShowRefresh(false);
                                    // Undoing the increment makes the next scroll retry the same
                                    // page.
                                    page--;
                                    isQuering = false;
                                }

                                @Override
                                public void onCompleted() {
                                    mView.onShowRefresh(false);
                                }
                            }));
        }
    }

    @Override
    public void onGetReasonCancellation(String id) {
        RxDisposeManager.instance.add(
                NetworkService.getAppointmentCancellationReasons(id)
                        .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                        .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .subscribe(new SubscriberImpl<List<CancellationReason>>() {
                            @Override
                            public void onNext(List<CancellationReason> cancellationReason) {
                                mView.onLoadedReasonCancellation(cancellationReason);
                            }
                        }));
    }

    @Override
    public void onCancelARTAppointment(int pos, String bookingID) {
        // The response content is not inspected; any onNext reports the cancellation with the
        // original row position.
        RxDisposeManager.instance.add(
                NetworkService.cancelScheduledSwabberBooking(new CancelBookingRequest(bookingID))
                        .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                        .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .subscribe(new SubscriberImpl<NetworkResponse>() {
                            @Override
                            public void onNext(NetworkResponse networkResponse) {
                                mView.onCancelScheduledSwabberBooking(pos);
                            }
                        }));
    }

    /**
     * Applies to the next history request; it does not reload by itself.
     */
    public void setStatusType(int statusType) {
        this.statusType = statusType;
    }
    /**
     * Runs without the loading events, and only the success path reaches the listener.
     */
    public void getLabResultDetail(String idLabResult, APIListener listener){
        RxDisposeManager.instance.add(
                NetworkService.getLabResultDetail(idLabResult)
                        .subscribe(new SubscriberImpl<LabResult>() {
                            @Override
                            public void onNext(LabResult result) {
                                listener.onGetLabResultSuccess(result);
                            }
                        })
        );
    }
}
