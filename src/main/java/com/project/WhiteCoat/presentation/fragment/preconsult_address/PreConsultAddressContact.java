/*
 * Pairs the view and presenter interfaces of the address dialog: the presenter runs the server
 * calls and answers through onGetDefaultAddressSuccess when a default address is found and through
 * onUpdateSuccess once the location, and any new address, has been saved. Both nested interfaces
 * are package-private, so only classes in this package can implement them.
 */
package com.project.WhiteCoat.presentation.fragment.preconsult_address;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.remote.request.AddAddressRequest;

public class PreConsultAddressContact {
    interface View extends BaseView {
        void onGetDefaultAddressSuccess(AddressInfo addressInfo);

        void onUpdateSuccess(LocationAddress locationAddress);
    }

    interface Presenter extends BasePresenter {
        void onUpdateLocationOnly(LocationAddress request);

        void onUpdateLocationAndInsertAddress(AddressInfo addressInfo, LocationAddress request);

        void onGetAddressDefault();

        void onInsertNewAddress(AddAddressRequest request, LocationAddress locationAddress);
    }
}
