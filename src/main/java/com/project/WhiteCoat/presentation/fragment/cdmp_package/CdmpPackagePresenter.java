/*
 * Runs the three network requests behind the CDMP package screen. Each subscription is registered
 * with the shared RxDisposeManager, and results are passed to the view only when non-null or
 * non-empty. The pharmacy and cost requests drive the view's own loading indicator, while the
 * detail request posts LoadingEvent on EventBus instead. Errors go to SubscriberImpl's handling
 * and trigger no view callback here.
 */
package com.project.WhiteCoat.presentation.fragment.cdmp_package;

import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.request.CalculationCostRequest;
import com.project.WhiteCoat.remote.response.booking_info.CdmpTermCondition;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CdmpPackagePresenter implements CdmpPackageContact.Presenter {
    /**
     * The view passed in at construction receives every callback for the presenter's whole life.
     */
    CdmpPackageContact.View mView;

    public CdmpPackagePresenter(CdmpPackageContact.View view) {
        this.mView = view;
    }

    @Override
    public void onGetPharmacy() {
        // Loading is switched off on both terminate and unsubscribe, so a subscription disposed
        // mid-flight still clears the indicator.
        RxDisposeManager.instance.add(NetworkService.getPharmacies()
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<List<AddressInfo>>(){
                    @Override
                    public void onNext(List<AddressInfo> addressInfos) {
                        if (Utility.isNotEmpty(addressInfos)) {
                            // Only the first pharmacy is used. An empty or null list produces no
                            // callback, so the fragment's pricing chain stops there.
                            mView.onGetPharmacySuccess(addressInfos.get(0));
                        }
                    }
                }));
    }

    @Override
    public void onCalculateCost(CalculationCostRequest costRequest) {
        RxDisposeManager.instance.add(NetworkService.calculationCost(costRequest)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<Object>(){
                    @Override
                    public void onNext(Object costInfo) {
                        // A null result is dropped, so the view sees only a StatusInfo or
                        // BookingInfo it can dispatch on.
                        if (costInfo != null) {
                            mView.onCalculateCostSuccess(costInfo);
                        }
                    }
                }));
    }

    @Override
    public void onGetCdmpDetail(int cdmpId) {
        RxDisposeManager.instance.add(NetworkService.onGetCdmpDetail(cdmpId)
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<CdmpTermCondition>(){
                    @Override
                    public void onNext(CdmpTermCondition cdmpTermCondition) {
                        // A null detail is dropped, which leaves the fragment's stored terms
                        // unset.
                        if (cdmpTermCondition != null) {
                            mView.onGetCdmpDetailSuccess(cdmpTermCondition);
                        }
                    }
                }));
    }
}
