/*
 * Declares the contract between the address book screen and its presenter: the presenter loads,
 * deletes and updates delivery addresses and the device location, and the view receives the loaded
 * list, an update message or the saved location.
 */
package com.project.WhiteCoat.presentation.fragment.address_book;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.LocationAddress;

import java.util.List;

public class AddressBookContact {

    public interface View extends BaseView {
        void onGetListAddressSuccess(List<AddressInfo> response);

        void onUpdateAddressSuccess(String message);

        void onUpdateLocationSuccess(LocationAddress request);
    }

    public interface Presenter extends BasePresenter {
        void onGetListAddress();

        void onDeleteAddress(AddressInfo request);

        void onUpdateAddress(AddressInfo request);

        void onUpdateLocation(LocationAddress request);
    }
}
