/*
 * Declares the contract between the delivery-schedule screen and its presenter. Presenter lists
 * the requests: delivery addresses, a pickup address, a pharmacy, a cost calculation and address
 * deletion. View lists the callback each request ends in. Both extend base interfaces, so a View
 * also carries the onToggleLoading method the presenter calls around requests.
 */
package com.project.WhiteCoat.presentation.fragment.delivery_schedule;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.request.CalculationCostRequest;
import com.project.WhiteCoat.remote.response.address.PharmacyPickup;

import java.util.List;

public class DeliveryScheduleContact {
    interface View extends BaseView {
        void onGetDeliveryAddressSuccess(List<AddressInfo> deliveryAddresses);

        void onGetDeliveryAddressLocationSuccess(List<AddressInfo> deliveryAddresses);

        void onGetPickupAddressSuccess(PharmacyPickup pharmacyPickups);

        void onCalculateCostSuccess(Object result);

        /**
         * Receives the same AddressInfo and PharmacyPickup that were passed to onCalculateCostVN,
         * paired with the cost result.
         */
        void onCalculateCostSuccessVN(Object result, AddressInfo addressInfo, PharmacyPickup pharmacyPickup);

        /**
         * Takes a single AddressInfo; the presenter sends only the first entry of the fetched
         * pharmacy list.
         */
        void onGetPharmacySuccess(AddressInfo pharmacies);

        void onDeleteDeliveryAddressVNSuccess(AddressInfo addressInfo);
    }

    interface Presenter extends BasePresenter {
        void onGetDeliveryAddress();

        void onGetDeliveryLocationAddress();

        void onGetPickupAddress(String request);

        void onCalculateCost(CalculationCostRequest request);

        void onCalculateCostVN(CalculationCostRequest calculationCostRequest, AddressInfo addressInfo, PharmacyPickup pharmacyPickup);

        void onGetPharmacy();

        void onDeleteDeliveryAddress(AddressInfo addressInfo);

        void onDeleteDeliveryAddressVN(AddressInfo addressInfo);
    }
}
