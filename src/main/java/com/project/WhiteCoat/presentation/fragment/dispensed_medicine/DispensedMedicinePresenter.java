/*
 * Fetches booking details, the pharmacy list and a cost calculation for the dispensed medicine
 * screen and passes the results to the view. Each request toggles loading directly through the
 * view's onToggleLoading. It turns loading on when subscribed and off when the stream ends or is
 * unsubscribed. Subscriptions are registered with RxDisposeManager.instance, and only onNext
 * values reach the view.
 */
package com.project.WhiteCoat.presentation.fragment.dispensed_medicine;

import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.request.CalculationCostRequest;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

public class DispensedMedicinePresenter implements DispensedMedicineContact.Presenter {
    DispensedMedicineContact.View mView;

    public DispensedMedicinePresenter(DispensedMedicineContact.View view) {
        mView = view;
    }

    @Override
    public void onGetBookingDetail(String bookingId) {
        RxDisposeManager.instance.add(
                NetworkService.getBookingDetailInfo(bookingId)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<StatusInfo>() {
                    @Override
                    public void onNext(StatusInfo statusInfo) {
                        mView.onGetBookingDetailSuccess(statusInfo);
                    }
                }));
    }

    @Override
    public void onGetPharmacy() {
        RxDisposeManager.instance.add(
                NetworkService.getPharmacies()
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<List<AddressInfo>>() {
                    @Override
                    public void onNext(List<AddressInfo> addressInfos) {
                        // Only the first pharmacy is passed on, so three results deliver just
                        // index 0; an empty list gives the view no callback at all.
                        if (Utility.isNotEmpty(addressInfos))
                            mView.onGetPharmacySuccess(addressInfos.get(0));
                    }
                }));
    }

    @Override
    public void onCalculateCost(CalculationCostRequest calculationCostRequest) {
        RxDisposeManager.instance.add(
                NetworkService.calculationCost(calculationCostRequest)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<Object>() {
                    @Override
                    public void onNext(Object obj) {
                        // A null calculation result is dropped without calling the view.
                        if (obj != null)
                            mView.onCalculateCostSuccess(obj);
                    }
                }));
    }
}
