/*
 * Runs the new-address dialog's network calls and hands the results to the view it was built with.
 * Each method builds a request observable from NetworkService and shows the view's loading state
 * while the request runs. It subscribes with a SubscriberImpl whose onNext forwards the result,
 * and registers the subscription with RxDisposeManager.instance. Insert and update pass the whole
 * response on. The city, district and ward fetches pick the success or error callback depending on
 * whether the response's data list has entries.
 */
package com.project.WhiteCoat.presentation.dialog.new_address;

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

public class NewAddressPresenter implements NewAddressContact.Presenter {
    /**
     * Every subscription's callbacks call into this view, so it must be set from construction on.
     */
    NewAddressContact.View mView;

    public NewAddressPresenter(NewAddressContact.View view) {
        this.mView = view;
    }

    @Override
    public void onInsertNewAddress(AddAddressRequest addAddressRequest) {
        // Loading is turned on when the request is subscribed. It is turned off both on
        // termination (completion or error) and on unsubscribe, so cancelling through the dispose
        // manager also hides the indicator.
        RxDisposeManager.instance.add(NetworkService.addDeliveryAddressNewApi(addAddressRequest)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<AddressInfo>>() {
                    @Override
                    public void onNext(NetworkResponse<AddressInfo> addressInfo) {
                        // The response is passed on unchecked: unlike the list calls, an empty
                        // data field still reaches the success callback.
                        mView.onInsertAddressNewSuccess(addressInfo);
                    }
                }));
    }

    @Override
    public void onUpdateAddress(UpdateAddressRequest updateRequest) {
        // Same flow as onInsertNewAddress, against the update endpoint, ending in
        // onUpdateAddressNewSuccess.
        RxDisposeManager.instance.add(NetworkService.updateDeliveryAddressNewApi(updateRequest)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<AddressInfo>>() {
                    @Override
                    public void onNext(NetworkResponse<AddressInfo> addressInfo) {
                        mView.onUpdateAddressNewSuccess(addressInfo);
                    }
                }));
    }

    @Override
    public void onGetVNCityList() {
        RxDisposeManager.instance.add(NetworkService.getVNCityList()
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<List<CityTier>>>() {
                    @Override
                    public void onNext(NetworkResponse<List<CityTier>> cityTierResponse) {
                        // An empty list goes to onGetVNCityListError with the response's message
                        // instead of the success callback. For example, a response with zero
                        // cities takes this path.
                        if (Utility.isNotEmpty(cityTierResponse.data)) {
                            mView.onGetVNCityListSuccess(cityTierResponse.data);
                        } else {
                            mView.onGetVNCityListError(cityTierResponse.message);
                        }
                    }
                }));
    }

    @Override
    public void onGetVNDistrictList(String cityId) {
        RxDisposeManager.instance.add(NetworkService.getVNDistrict(cityId)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<List<CityTier>>>() {
                    @Override
                    public void onNext(NetworkResponse<List<CityTier>> cityTierResponse) {
                        // Same rule as the city list: the districts for cityId reach the view only
                        // when the list has entries.
                        if (Utility.isNotEmpty(cityTierResponse.data)) {
                            mView.onGetVNDistrictListSuccess(cityTierResponse.data);
                        } else {
                            mView.onGetVNDistrictListError(cityTierResponse.message);
                        }
                    }
                }));
    }

    @Override
    public void onGetVNWardsList(String cityId, String districtId) {
        // Wards need both ids. An empty result goes to onGetVNWardListError with the server's
        // message.
        RxDisposeManager.instance.add(NetworkService.getVNWards(cityId, districtId)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<List<CityTier>>>() {
                    @Override
                    public void onNext(NetworkResponse<List<CityTier>> cityTierResponse) {
                        if (Utility.isNotEmpty(cityTierResponse.data)) {
                            mView.onGetVNWardListSuccess(cityTierResponse.data);
                        } else {
                            mView.onGetVNWardListError(cityTierResponse.message);
                        }
                    }
                }));
    }
}
