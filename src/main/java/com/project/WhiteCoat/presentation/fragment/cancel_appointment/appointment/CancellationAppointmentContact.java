/*
 * Pairs a view that is told when an appointment cancellation succeeded with a presenter that sends
 * the cancellation request the view builds.
 */
package com.project.WhiteCoat.presentation.fragment.cancel_appointment.appointment;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.request.CancelAppointmentRequest;

public interface CancellationAppointmentContact {
    interface View extends BaseView {
        void onCancelAppointmentSuccessFully();
    }
    interface Presenter extends BasePresenter {void onCancellAppointment(CancelAppointmentRequest request);}
}
