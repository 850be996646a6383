/*
 * Fetches recommendations for a finished consultation and hands them to the view. Each method
 * starts a network request and registers the subscription with the shared RxDisposeManager. On a
 * non-empty response it calls the matching view callback; a null or empty response produces no
 * callback at all.
 */
package com.project.WhiteCoat.presentation.fragment.complete_consultation;

import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.reminder.BookingReminder;
import com.project.WhiteCoat.remote.response.reminder.NextAppointment;
import com.project.WhiteCoat.utils.Utility;

import org.greenrobot.eventbus.EventBus;

public class CompleteConsultationPresenter implements CompleteConsultationContact.Presenter {
    CompleteConsultationContact.View mView;

    public CompleteConsultationPresenter(CompleteConsultationContact.View view) {
        this.mView = view;
    }

    @Override
    public void getRecommendReminderBookingHistory(String consultationId) {
        // Loading-off is posted both on termination and on unsubscription, so it fires whether the
        // request finishes, fails or is disposed; a finished request may post it twice.
        RxDisposeManager.instance.add(NetworkService.getRecommendReminderBookingHistory(consultationId)
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<BookingReminder>() {
                    @Override
                    public void onNext(BookingReminder response) {
                        // Example: a response whose recommend list is empty is dropped, so the
                        // view keeps whatever it showed before.
                        if (response != null && Utility.isNotEmpty(response.getRecommend())) {
                            mView.onGetRecommendReminderSuccess(response.getRecommend());
                        }
                    }
                }));
    }

    @Override
    public void getRecommendNextAppointment(String consultationId) {
        RxDisposeManager.instance.add(NetworkService.getRecommendNextAppointment(consultationId)
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<NextAppointment>() {
                    @Override
                    public void onNext(NextAppointment response) {
                        // Only the date is checked; title and note are passed on as received,
                        // possibly null.
                        if (response != null && Utility.isNotEmpty(response.getDate())) {
                            mView.onGetRecommendNextAppointmentSuccess(response.getDate(), response.getTitle(), response.getNote());
                        }
                    }
                }));
    }
}
