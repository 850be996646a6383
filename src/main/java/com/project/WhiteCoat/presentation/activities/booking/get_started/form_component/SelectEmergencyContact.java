/*
 * Defines the contract between a form presenter and its view. The presenter updates the detected
 * location, optionally saving it as a delivery address, or fetches the default address. The view
 * receives success callbacks for both, plus the loading and dialog hooks from BaseView.
 */
package com.project.WhiteCoat.presentation.activities.booking.get_started.form_component;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.remote.request.AddAddressRequest;

public class SelectEmergencyContact {
    interface Presenter extends BasePresenter {
        void onUpdateLocationAndInsertAddress(AddressInfo addressInfo, LocationAddress request);

        void onUpdateLocationOnly(LocationAddress request);

        void onGetAddressDefault();

        void onInsertNewAddress(AddAddressRequest addAddressRequest, LocationAddress locationAddress);
    }

    interface View extends BaseView {
        void onUpdateSuccess(LocationAddress locationAddress);

        void onGetDefaultAddressSuccess(AddressInfo addressInfo);
    }
}
