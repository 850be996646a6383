/*
 * Turns the delivery-schedule screen's requests into network calls and routes each result back to
 * the view. Every method builds an observable from NetworkService and registers its subscription
 * with the shared RxDisposeManager instance. The fetch and cost methods toggle the view's loading
 * state, while the two delete methods post LoadingEvent objects on the default EventBus. Results
 * reach the view only through onNext. Each delete, once its onNext arrives, starts a fresh address
 * fetch, so a delete ends in a second round of loading callbacks.
 */
package com.project.WhiteCoat.presentation.fragment.delivery_schedule;

import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.CalculationCostRequest;
import com.project.WhiteCoat.remote.response.address.AddressResponse;
import com.project.WhiteCoat.remote.response.address.PharmacyPickup;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeliveryShcedulePresenter implements DeliveryScheduleContact.Presenter {
    /**
     * The view every request callback targets; it is set only in the constructor.
     */
    DeliveryScheduleContact.View mView;


    public DeliveryShcedulePresenter(DeliveryScheduleContact.View mView) {
        this.mView = mView;
    }


    /**
     * Loading is switched on at subscribe and off at both termination and unsubscription, so it
     * also turns off when the request is disposed early. Off may be sent more than once, so the
     * view's toggle has to tolerate repeats; the same pattern recurs in the other methods.
     */
    @Override
    public void onGetDeliveryAddress() {
        RxDisposeManager.instance.add(NetworkService.getDeliveryAddress()
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<AddressResponse>() {
                    @Override
                    public void onNext(AddressResponse address) {
                        // A null response and an empty list both end in an empty ArrayList, so on
                        // this path the view always gets a non-null list; a response with no
                        // delivery addresses yields onGetDeliveryAddressSuccess([]).
                        if (address != null && Utility.isNotEmpty(address.getDeliveryAddress())) {
                            mView.onGetDeliveryAddressSuccess(address.getDeliveryAddress());
                        } else {
                            mView.onGetDeliveryAddressSuccess(new ArrayList<>());
                        }
                    }

                }));
    }

    /**
     * Calls the same getDeliveryAddress endpoint with the same null-to-empty rule, but reports
     * through onGetDeliveryAddressLocationSuccess, which is the list the VN delete path reloads.
     */
    @Override
    public void onGetDeliveryLocationAddress() {
        RxDisposeManager.instance.add(NetworkService.getDeliveryAddress()
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<AddressResponse>() {
                    @Override
                    public void onNext(AddressResponse address) {
                        if (address != null && Utility.isNotEmpty(address.getDeliveryAddress())) {
                            mView.onGetDeliveryAddressLocationSuccess(address.getDeliveryAddress());
                        } else {
                            mView.onGetDeliveryAddressLocationSuccess(new ArrayList<>());
                        }
                    }

                }));
    }


    @Override
    public void onGetPickupAddress(String addressID) {
        RxDisposeManager.instance.add(NetworkService.getPickupAddress(addressID)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<PharmacyPickup>() {
                    @Override
                    public void onNext(PharmacyPickup pickupRespones) {
                        // The response is forwarded without a null check, so the view receives
                        // whatever onNext delivers.
                        mView.onGetPickupAddressSuccess(pickupRespones);
                    }
                }));
    }

    @Override
    public void onGetPharmacy() {
        RxDisposeManager.instance.add(NetworkService.getPharmacies()
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<List<AddressInfo>>() {
                    @Override
                    public void onNext(List<AddressInfo> pharmacies) {
                        // Only the first pharmacy reaches the view: for a list of three, entry 0
                        // is sent and the rest are dropped, and an empty list produces no callback
                        // at all.
                        if (Utility.isNotEmpty(pharmacies)) {
                            mView.onGetPharmacySuccess(pharmacies.get(0));
                        }
                    }
                }));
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
                        // A null cost result is skipped, so the view gets no success call for it.
                        if (result != null) {
                            mView.onCalculateCostSuccess(result);
                        }
                    }
                }));
    }

    @Override
    public void onCalculateCostVN(CalculationCostRequest request, AddressInfo addressInfo, PharmacyPickup pharmacyPickup) {
        RxDisposeManager.instance.add(NetworkService.calculationCost(request)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<Object>() {
                    @Override
                    public void onNext(Object result) {
                        if (result != null) {
                            // addressInfo and pharmacyPickup are captured from this method's
                            // arguments and handed back untouched with the result.
                            mView.onCalculateCostSuccessVN(result, addressInfo, pharmacyPickup);
                        }
                    }
                }));
    }

    @Override
    public void onDeleteDeliveryAddress(AddressInfo addressInfo) {
        // Loading here goes through LoadingEvent posts on the default EventBus rather than the
        // view, so whichever EventBus subscriber handles LoadingEvent shows and hides it.
        RxDisposeManager.instance.add(NetworkService.deleteDeliveryAddress(addressInfo)
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<NetworkResponse<Boolean>>() {
                    @Override
                    public void onNext(NetworkResponse<Boolean> isSuccess) {
                        // The Boolean inside the response is not read; any onNext reloads the
                        // delivery addresses, which toggles the view's loading state again.
                        onGetDeliveryAddress();
                    }
                }));
    }

    @Override
    public void onDeleteDeliveryAddressVN(AddressInfo addressInfo) {
        // addressInfo.getAddressID() is read while the call is built, so a null addressInfo throws
        // here before any request is made.
        RxDisposeManager.instance.add(NetworkService.deleteDeliveryLocation(addressInfo.getAddressID())
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<NetworkResponse<Boolean>>() {
                    @Override
                    public void onNext(NetworkResponse<Boolean> isSuccess) {
                        // The view is told about the deletion first, and then the location list is
                        // reloaded through onGetDeliveryLocationAddress.
                        mView.onDeleteDeliveryAddressVNSuccess(addressInfo);
                        onGetDeliveryLocationAddress();
                    }
                }));
    }

}
