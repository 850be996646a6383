/*
 * Sends a booking cancellation to the server and reports success to the view. Each request's
 * subscription is added to the shared RxDisposeManager. Only onNext is overridden, so the view is
 * told only about a delivered response, through cancelBookingSuccess.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.CancelAppointmentRequest;

public class IndoSPPaymentSummaryPresenter implements IndoSPPaymentSummaryContact.Presenter {

    /**
     * The fragment that receives cancelBookingSuccess, set once in the constructor.
     */
    IndoSPPaymentSummaryContact.View mView;

    public IndoSPPaymentSummaryPresenter(IndoSPPaymentSummaryContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void cancelBooking(CancelAppointmentRequest request) {
        RxDisposeManager.instance.add(
                NetworkService.cancelAppointmentBooking(request).subscribe(new SubscriberImpl<NetworkResponse>() {
                    @Override
                    public void onNext(NetworkResponse data) {
                        mView.cancelBookingSuccess();

                    }
                })
        );
    }
}
