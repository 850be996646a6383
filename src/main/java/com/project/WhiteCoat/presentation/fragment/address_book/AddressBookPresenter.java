/*
 * Presenter that runs each address book request against NetworkService and reports results back to
 * the view it was built with. Every call has the same shape: the subscription is registered with
 * RxDisposeManager.instance, and the view's loading indicator goes on at subscribe and off on
 * termination or unsubscription. Only the success path is handled here. A delete does not report
 * directly; it reloads the list, so the view learns of it through onGetListAddressSuccess.
 */
package com.project.WhiteCoat.presentation.fragment.address_book;

import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.UpdateAddressRequest;
import com.project.WhiteCoat.remote.response.address.AddressResponse;

public class AddressBookPresenter implements AddressBookContact.Presenter {

    /**
     * View set once in the constructor and used by every callback below; nothing in this class
     * clears it.
     */
    AddressBookContact.View mView;

    public AddressBookPresenter(AddressBookContact.View view) {
        this.mView = view;
    }

    @Override
    public void onGetListAddress() {

        RxDisposeManager.instance.add(NetworkService.getDeliveryAddress()
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<AddressResponse>() {
                    @Override
                    public void onNext(AddressResponse response) {
                        // A null body is ignored, so the view gets no list callback in that case.
                        if (response != null) {
                            mView.onGetListAddressSuccess(response.getDeliveryAddress());
                        }
                    }
                }));
    }

    @Override
    public void onDeleteAddress(AddressInfo request) {
        RxDisposeManager.instance.add(NetworkService.deleteDeliveryAddress(request)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<Boolean>>() {
                    @Override
                    public void onNext(NetworkResponse<Boolean> networkResponse) {
                        // Any emitted response, whatever its Boolean payload, triggers a fresh
                        // list load, which shows its own loading indicator.
                        onGetListAddress();
                    }
                }));
    }

    @Override
    public void onUpdateAddress(AddressInfo request) {
        UpdateAddressRequest updateAddressRequest = new UpdateAddressRequest(request);

        RxDisposeManager.instance.add(NetworkService.updateDeliveryAddressNewApi(updateAddressRequest)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<AddressInfo>>() {
                    @Override
                    public void onNext(NetworkResponse<AddressInfo> networkResponse) {
                        // Passes the server's message text through unchanged for the view to
                        // display.
                        mView.onUpdateAddressSuccess(networkResponse.message);
                    }
                }));
    }

    @Override
    public void onUpdateLocation(final LocationAddress request) {
        RxDisposeManager.instance.add(NetworkService.updateLocationDetection(request)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse>() {
                    @Override
                    public void onNext(NetworkResponse networkResponse) {
                        // Only error code 0 counts as success; any other code sends nothing to the
                        // view.
                        if (networkResponse.errorCode == 0) {
                            mView.onUpdateLocationSuccess(request);
                        }
                    }
                }));
    }
}
