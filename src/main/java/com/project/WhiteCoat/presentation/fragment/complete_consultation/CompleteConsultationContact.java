/*
 * Declares the contract between the completed-consultation screen and its presenter: the presenter
 * fetches reminder and next-appointment recommendations by consultation id, and calls the view
 * back with the results.
 */
package com.project.WhiteCoat.presentation.fragment.complete_consultation;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.response.reminder.ReminderRecBooking;

import java.util.List;

public interface CompleteConsultationContact {
    interface View extends BaseView {
        void onGetRecommendReminderSuccess(List<ReminderRecBooking> data);

        void onGetRecommendNextAppointmentSuccess(String date, String title, String note);
    }

    interface Presenter extends BasePresenter {
        void getRecommendReminderBookingHistory(String consultationId);

        void getRecommendNextAppointment(String consultationId);
    }
}
