/*
 * Runs the dialog's server calls and reports their results back to the view. Each call wraps a
 * NetworkService observable so that the view shows loading on subscribe and hides it on
 * termination or unsubscription, and each subscription is registered with
 * RxDisposeManager.instance. onUpdateLocationAndInsertAddress chains two requests: once the
 * location update succeeds, it builds an AddAddressRequest and calls onInsertNewAddress, whose
 * response triggers the view's onUpdateSuccess. context supplies alert titles and helps build
 * requests.
 */
package com.project.WhiteCoat.presentation.fragment.preconsult_address;

import android.content.Context;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.AddAddressRequest;
import com.project.WhiteCoat.remote.response.address.AddressResponse;

public class PreConsultAddressPresenter implements PreConsultAddressContact.Presenter {
    PreConsultAddressContact.View mView;
    Context context;

    public PreConsultAddressPresenter(Context context, PreConsultAddressContact.View mView) {
        this.context = context;
        this.mView = mView;
    }

    @Override
    public void onUpdateLocationOnly(LocationAddress request) {
        // Hiding loading is hooked to both terminate and unsubscribe, so it also hides when the
        // subscription is disposed early. errorCode 0 means accepted and the view gets back the
        // same request it sent; any other code shows the server message in an alert.
        RxDisposeManager.instance.add(NetworkService.updateLocationDetection(request)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse>() {
                    @Override
                    public void onNext(NetworkResponse response) {
                        if (response.errorCode == 0) {
                            mView.onUpdateSuccess(request);
                        } else {
                            mView.onShowDialogOK(context.getString(R.string.alert), response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's message is shown first, and the base SubscriberImpl
                        // handling runs afterwards.
                        mView.onShowDialogOK(context.getString(R.string.alert), e.getMessage());
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void onUpdateLocationAndInsertAddress(AddressInfo addressInfo, LocationAddress request) {
        RxDisposeManager.instance.add(NetworkService.updateLocationDetection(request)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse>() {
                    @Override
                    public void onNext(NetworkResponse response) {
                        if (response.errorCode == 0) {
                            // With a default delivery address at hand, that record is updated from
                            // the form and sent; without one, the request is built from the
                            // location alone. Either way the same LocationAddress is passed on to
                            // the view.
                            if (addressInfo != null) {
                                addressInfo.updateFromLocalAddress(context, request);
                                AddAddressRequest addressRequest = new AddAddressRequest(addressInfo);
                                onInsertNewAddress(addressRequest, request);
                            } else {
                                AddAddressRequest addressRequest = new AddAddressRequest(context, request);
                                onInsertNewAddress(addressRequest, request);
                            }
                        } else {
                            mView.onShowDialogOK(context.getString(R.string.alert), response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onShowDialogOK(context.getString(R.string.alert), e.getMessage());
                    }
                }));
    }

    @Override
    public void onGetAddressDefault() {
        RxDisposeManager.instance.add(NetworkService.getDeliveryAddress()
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<AddressResponse>() {
                    @Override
                    public void onNext(AddressResponse response) {
                        if (response != null) {
                            // Only the first address flagged as default is reported; with a null
                            // response or no flagged address the view is never called back, and
                            // the form stays empty.
                            for (AddressInfo addressInfo : response.getDeliveryAddress()) {
                                if (addressInfo.isDefault()) {
                                    mView.onGetDefaultAddressSuccess(addressInfo);
                                    return;
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public void onInsertNewAddress(AddAddressRequest request, LocationAddress locationAddress) {
        // This second request toggles loading again on its own. Any emitted response leads to
        // onUpdateSuccess; its content is not read before the view gets the location and closes.
        RxDisposeManager.instance.add(NetworkService.addDeliveryAddressWithoutError(request)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<Boolean>>() {
                    @Override
                    public void onNext(NetworkResponse<Boolean> booleanNetworkResponse) {
                        mView.onUpdateSuccess(locationAddress);
                    }
                }));
    }
}
