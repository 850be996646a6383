/*
 * Pairs a presenter that cancels a booking from a CancelAppointmentRequest with a view that is
 * told when cancellation succeeds.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.request.CancelAppointmentRequest;

public interface IndoSPPaymentSummaryContact {
    interface Presenter extends BasePresenter {
        void cancelBooking(CancelAppointmentRequest request);
    }

    interface View extends BaseView {
       void cancelBookingSuccess();
    }
}
