/*
 * Pairs the appointment list screen with its presenter: the Presenter loads the first or next page
 * of appointments, fetches cancellation reasons for a booking and cancels a booking, and the View
 * receives each result as a callback.
 */
package com.project.WhiteCoat.presentation.fragment.appointment;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.remote.response.appointment_history.AppointmentHistoryInfo;
import com.project.WhiteCoat.remote.response.cancellation_reason.CancellationReason;

import java.util.List;

public interface AppointmentContact {

    interface View {
        void onCancelScheduledSwabberBooking(int pos);
        void onLoadedAppointment(List<AppointmentHistoryInfo> historyBookingData);
        void onLoadedNextAppointment(List<AppointmentHistoryInfo> argg);
        void onShowRefresh(boolean isShow);
        void onLoadedReasonCancellation(List<CancellationReason> reason);
    }

    interface Presenter extends BasePresenter {

        void onLoadAppointment();
        void onLoadNextAppointment();
        void onGetReasonCancellation(String id);
        /**
         * pos is handed back through onCancelScheduledSwabberBooking so the view can drop that
         * row.
         */
        void onCancelARTAppointment(int pos, String bookingID);
    }
}
