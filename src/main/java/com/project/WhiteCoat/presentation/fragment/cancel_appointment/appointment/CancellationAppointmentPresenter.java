/*
 * Sends an appointment cancellation through NetworkService and tells the view on success; the
 * subscription is added to RxDisposeManager.instance.
 */
package com.project.WhiteCoat.presentation.fragment.cancel_appointment.appointment;

import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.CancelAppointmentRequest;

public class CancellationAppointmentPresenter implements CancellationAppointmentContact.Presenter {
    CancellationAppointmentContact.View mView;

    public CancellationAppointmentPresenter(CancellationAppointmentContact.View view) {
        this.mView = view;
    }

    @Override
    public void onCancellAppointment(CancelAppointmentRequest request) {
        RxDisposeManager.instance.add(NetworkService.cancelAppointmentBooking(request)
                .subscribe(new SubscriberImpl<NetworkResponse>() {
                    @Override
                    public void onNext(NetworkResponse response) {
                        // Any response that reaches onNext counts as success, whatever its
                        // content, even null. No loading indicator is toggled, and error handling
                        // is left to SubscriberImpl.
                        mView.onCancelAppointmentSuccessFully();
                    }
                }));
    }
}
