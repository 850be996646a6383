/*
 * Runs the delivery-time screen's two network requests and passes their results to the view,
 * showing loading on subscribe and hiding it on termination or unsubscription. Each subscription
 * is registered with the shared RxDisposeManager instance, and the two methods share no state
 * beyond the view.
 */
package com.project.WhiteCoat.presentation.fragment.delivery_time_schedule;

import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.TimeSlotWapperResponse;
import com.project.WhiteCoat.remote.request.CalculationCostRequest;

public class DeliveryTimeSchedulePresenter implements DeliveryTimeScheduleContact.Presenter {
    /**
     * The view that receives both result callbacks and the loading toggles; it is set only in the
     * constructor.
     */
    DeliveryTimeScheduleContact.View mView;

    public DeliveryTimeSchedulePresenter(DeliveryTimeScheduleContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void onCalculateCost(CalculationCostRequest request) {
        RxDisposeManager.instance.add(NetworkService.calculationCost(request)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<Object>() {
                    @Override
                    public void onNext(Object result) {
                        // A null cost result produces no callback, so the view hears nothing for
                        // it beyond the loading toggle.
                        if (result != null) {
                            mView.onCalculateCostSuccess(result);
                        }
                    }
                }));
    }

    @Override
    public void onGetTimeSlot(String partnerAddressID) {
        RxDisposeManager.instance.add(NetworkService.getTimeSlotInfoV3(partnerAddressID)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<TimeSlotWapperResponse>() {
                    @Override
                    public void onNext(TimeSlotWapperResponse timeSlotInfos) {
                        // A null wrapper produces no callback. Otherwise the slot list and the
                        // express flag are both read from the same wrapper and sent together in
                        // one call.
                        if (timeSlotInfos != null) {
                            mView.onGetTimeSlotSuccess(timeSlotInfos.getTimeSlotInfos(), timeSlotInfos.isExpressEnable());
                        }
                    }
                }));
    }
}
