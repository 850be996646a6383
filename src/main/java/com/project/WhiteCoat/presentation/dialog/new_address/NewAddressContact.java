/*
 * Defines how the new-address dialog's view and presenter talk to each other. The presenter sends
 * add and update requests, fetches city, district and ward lists, and reports back through the
 * view callbacks. Every view callback and the three list fetches have empty default bodies, so an
 * implementer overrides only what it uses. Insert and update must always be implemented.
 */
package com.project.WhiteCoat.presentation.dialog.new_address;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.AddAddressRequest;
import com.project.WhiteCoat.remote.request.UpdateAddressRequest;
import com.project.WhiteCoat.remote.response.CityTier;

import java.util.List;

public class NewAddressContact {

    /**
     * In NewAddressPresenter the list success callbacks receive only non-empty data, and the error
     * callbacks receive the response's message.
     */
    public interface View extends BaseView {
        default void onInsertAddressNewSuccess(NetworkResponse<AddressInfo> addressInfo) {
        }

        default void onUpdateAddressNewSuccess(NetworkResponse<AddressInfo> addressInfo) {

        }

        default void onGetVNCityListSuccess(List<CityTier> cityTierList) {

        }

        default void onGetVNDistrictListSuccess(List<CityTier> cityTierList) {

        }

        default void onGetVNWardListSuccess(List<CityTier> cityTierList) {

        }

        default void onGetVNCityListError(String error) {

        }

        default void onGetVNDistrictListError(String error) {

        }

        default void onGetVNWardListError(String error) {

        }
    }

    public interface Presenter extends BasePresenter {
        void onInsertNewAddress(AddAddressRequest addAddressRequest);

        void onUpdateAddress(UpdateAddressRequest updateAddressRequest);

        default void onGetVNCityList() {

        }

        default void onGetVNDistrictList(String cityId) {

        }

        default void onGetVNWardsList(String cityId, String districtId) {

        }
    }
}
