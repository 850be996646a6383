/*
 * Fetches Vietnamese address lookup lists (cities, then districts for a city id, then wards for a
 * city and district id) and sends add or update address requests, passing each outcome to the view
 * through a matching success or error callback. Every call has the same shape: a NetworkService
 * observable gets loading-indicator hooks, is subscribed with a SubscriberImpl whose onNext
 * branches on the response, and the subscription is handed to RxDisposeManager.instance. The only
 * state is the view given at construction. The calls share nothing else, and the district and ward
 * calls take their ids as plain strings with no check here that a matching list was loaded first.
 */
package com.project.WhiteCoat.presentation.fragment.address_vn;

import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.AddAddressRequest;
import com.project.WhiteCoat.remote.request.UpdateAddressRequest;
import com.project.WhiteCoat.remote.response.CityTier;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

/**
 * Presenter for the Vietnamese address picker: loads city, district and ward lists and submits
 * new addresses and address updates, reporting every result back to the view.
 */
public class AddressVNPresenter implements AddressVNContact.Presenter {
    /**
     * Set once in the constructor and used by every callback; nothing here clears it, so results
     * arriving later still go to this view.
     */
    AddressVNContact.View mView;

    public AddressVNPresenter(AddressVNContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void onGetVNCityList() {
        // The loading indicator is shown on subscribe and hidden both on terminate and on
        // unsubscribe, so it is also hidden when the subscription is cancelled before the request
        // ends, where doOnTerminate does not run.
        RxDisposeManager.instance.add(NetworkService.getVNCityList()
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<List<CityTier>>>() {
                    @Override
                    public void onNext(NetworkResponse<List<CityTier>> response) {
                        // A list that Utility.isNotEmpty rejects is reported as an error carrying
                        // the server message rather than as a success.
                        if (Utility.isNotEmpty(response.data)){
                            mView.onGetVNCityListSuccess(response.data);
                        }else{
                            mView.onGetVNCityListError(response.message);
                        }
                    }
                }));
    }

    @Override
    public void onGetVNDistrictList(String regionsALId) {
        // Same pattern as the city list, keyed by the selected city id; a rejected district list
        // goes to onGetVNDistrictListError with response.message.
        RxDisposeManager.instance.add(NetworkService.getVNDistrict(regionsALId)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<List<CityTier>>>() {
                    @Override
                    public void onNext(NetworkResponse<List<CityTier>> response) {
                        if (Utility.isNotEmpty(response.data)){
                            mView.onGetVNDistrictListSuccess(response.data);
                        }else {
                            mView.onGetVNDistrictListError(response.message);
                        }
                    }
                }));
    }

    @Override
    public void onGetVNWardsList(String regionsALId, String regionsALWId) {
        // Needs both the city id and the district id; the same list check routes a rejected result
        // to onGetVNWardListError.
        RxDisposeManager.instance.add(NetworkService.getVNWards(regionsALId, regionsALWId)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<List<CityTier>>>() {
                    @Override
                    public void onNext(NetworkResponse<List<CityTier>> response) {
                        if (Utility.isNotEmpty(response.data)){
                            mView.onGetVNWardListSuccess(response.data);
                        }else{
                            mView.onGetVNWardListError(response.message);
                        }
                    }
                }));
    }

    @Override
    public void onUpdateAddress(UpdateAddressRequest request) {
        RxDisposeManager.instance.add(NetworkService.updateDeliveryAddressNewApi(request)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<AddressInfo>>() {
                    @Override
                    public void onNext(NetworkResponse<AddressInfo> response) {
                        // A null response calls neither callback, though the hooks above still
                        // hide the loading indicator.
                        if (response != null){
                            // errorCode 0 is the only success value; any other code, for example
                            // 1, sends the whole response, not just its message, to
                            // onUpdateAddressFailure.
                            if (response.errorCode == 0){
                                mView.onUpdateAddressSuccess(response);
                            }else{
                                mView.onUpdateAddressFailure(response);
                            }
                        }
                    }
                }));
    }

    @Override
    public void onInsertNewAddress(AddAddressRequest request) {
        RxDisposeManager.instance.add(NetworkService.addDeliveryAddressNewApi(request)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<AddressInfo>>() {
                    @Override
                    public void onNext(NetworkResponse<AddressInfo> response) {
                        // Same null and errorCode rules as the update path, routed to the
                        // add-address callbacks.
                        if (response != null){
                            if (response.errorCode == 0){
                                mView.onAddAddressSuccess(response);
                            }else{
                                mView.onAddNewAddressFailure(response);
                            }
                        }
                    }
                }));
    }
}
