/*
 * Fetches CDMP term details for a package id and passes a non-null result to the view. While the
 * request runs it posts LoadingEvent(true) on the default EventBus. It posts LoadingEvent(false)
 * both on termination, which covers completion and error, and on unsubscribe, so the loading state
 * is cleared on every exit path. The subscription is added to RxDisposeManager.instance.
 */
package com.project.WhiteCoat.presentation.dialog.doctor_prescription;

import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.booking_info.CdmpTermCondition;

import org.greenrobot.eventbus.EventBus;

public class DoctorPrescriptionPresenter implements DoctorPrescriptionContact.Presenter {

    /**
     * The view that receives results, set once in the constructor.
     */
    DoctorPrescriptionContact.View mView;

    public DoctorPrescriptionPresenter(DoctorPrescriptionContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void onGetCdmpDetail(int cdmpPackageId) {
        RxDisposeManager.instance.add(NetworkService.onGetCdmpDetail(cdmpPackageId)
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<CdmpTermCondition>() {
                    @Override
                    public void onNext(CdmpTermCondition cdmpTermCondition) {
                        // Null results are dropped, so the view's callback never receives null.
                        if (cdmpTermCondition != null) {
                            mView.onGetCdmpDetailSuccess(cdmpTermCondition);
                        }
                    }
                }));
    }
}
