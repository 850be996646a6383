/*
 * Sends location and delivery-address requests to NetworkService and reports the results to the
 * view. Each method subscribes to one request and registers the subscription with the shared
 * RxDisposeManager instance. The loading indicator is shown on subscribe and hidden on terminate
 * or unsubscribe. onUpdateLocationAndInsertAddress chains into onInsertNewAddress once the
 * location update succeeds, and both paths end in onUpdateSuccess with the same LocationAddress.
 */
package com.project.WhiteCoat.presentation.activities.booking.get_started.form_component;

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

public class SelectEmergencyPresenter implements SelectEmergencyContact.Presenter {
    /**
     * Used only to read string resources and to build address requests.
     */
    Context context;
    SelectEmergencyContact.View mView;

    public SelectEmergencyPresenter(Context context, SelectEmergencyContact.View mView) {
        this.context = context;
        this.mView = mView;
    }

    @Override
    public void onUpdateLocationOnly(LocationAddress locationAddress) {
        // Hiding the loader in both doOnTerminate and doOnUnsubscribe covers the case where a
        // subscription is disposed before it completes, which skips the terminate hook.
        RxDisposeManager.instance.add(
                NetworkService.updateLocationDetection(locationAddress)
                        .doOnSubscribe(() -> mView.onToggleLoading(true))
                        .doOnTerminate(() -> mView.onToggleLoading(false))
                        .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                        .subscribe(new SubscriberImpl<NetworkResponse>() {
                            @Override
                            public void onNext(NetworkResponse response) {
                                // An errorCode of 0 counts as success; any other code shows the
                                // server's message in an alert.
                                if (response.errorCode == 0) {
                                    mView.onUpdateSuccess(locationAddress);
                                } else {
                                    mView.onShowDialogOK(context.getString(R.string.alert), response.message);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Shows the throwable's message first, then passes the error on to
                                // SubscriberImpl's own handling.
                                mView.onShowDialogOK(context.getString(R.string.alert), e.getMessage());
                                super.onError(e);
                            }
                        })
        );
    }

    @Override
    public void onUpdateLocationAndInsertAddress(AddressInfo addressInfo, LocationAddress locationAddress) {
        RxDisposeManager.instance.add(
                NetworkService.updateLocationDetection(locationAddress)
                        .doOnSubscribe(() -> mView.onToggleLoading(true))
                        .doOnTerminate(() -> mView.onToggleLoading(false))
                        .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                        .subscribe(new SubscriberImpl<NetworkResponse>() {
                            @Override
                            public void onNext(NetworkResponse response) {
                                if (response.errorCode == 0) {
                                    // A non-null addressInfo is updated in place from the location
                                    // and sent as the new address. When it is null, a fresh
                                    // request is built from the context and location alone.
                                    AddressInfo updateAddressInfo = addressInfo;
                                    AddAddressRequest request;
                                    if (updateAddressInfo != null) {
                                        updateAddressInfo.updateFromLocalAddress(context, locationAddress);
                                        request = new AddAddressRequest(updateAddressInfo);
                                        onInsertNewAddress(request, locationAddress);
                                        // Returning here keeps the fallback request below from
                                        // being sent as a second insert.
                                        return;
                                    }
                                    request = new AddAddressRequest(context, locationAddress);
                                    onInsertNewAddress(request, locationAddress);
                                } else {
                                    mView.onShowDialogOK(context.getString(R.string.alert), response.message);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Unlike onUpdateLocationOnly, this runs the superclass handling
                                // before the alert is shown.
                                super.onError(e);
                                mView.onShowDialogOK(context.getString(R.string.alert), e.getMessage());
                            }
                        })
        );
    }

    @Override
    public void onGetAddressDefault() {
        RxDisposeManager.instance.add(
                NetworkService.getDeliveryAddress()
                        .doOnSubscribe(() -> mView.onToggleLoading(true))
                        .doOnTerminate(() -> mView.onToggleLoading(false))
                        .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                        .subscribe(new SubscriberImpl<AddressResponse>() {
                            @Override
                            public void onNext(AddressResponse response) {
                                // A null response or address list produces no callback, and
                                // neither does a list without a default entry. For example, with
                                // entries [non-default, default, default], only the second one
                                // reaches the view.
                                if (response != null && response.getDeliveryAddress() != null) {
                                    for (AddressInfo addressInfo : response.getDeliveryAddress()) {
                                        if (addressInfo.isDefault()) {
                                            mView.onGetDefaultAddressSuccess(addressInfo);
                                            break;
                                        }
                                    }
                                }
                            }
                        })
        );
    }

    @Override
    public void onInsertNewAddress(AddAddressRequest request, LocationAddress locationAddress) {
        RxDisposeManager.instance.add(
                NetworkService.addDeliveryAddressWithoutError(request)
                        .doOnSubscribe(() -> mView.onToggleLoading(true))
                        .doOnTerminate(() -> mView.onToggleLoading(false))
                        .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                        .subscribe(new SubscriberImpl<NetworkResponse<Boolean>>() {
                            @Override
                            public void onNext(NetworkResponse<Boolean> booleanNetworkResponse) {
                                mView.onUpdateSuccess(locationAddress);
                            }
                        })
        );
    }
}
