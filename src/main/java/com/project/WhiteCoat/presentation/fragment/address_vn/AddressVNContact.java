/*
 * Defines the contract between the Vietnamese add or edit address screen and its presenter: the
 * presenter inserts or updates an address and loads city, district and ward lists, and the view
 * receives success, failure and list results.
 */
package com.project.WhiteCoat.presentation.fragment.address_vn;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.AddAddressRequest;
import com.project.WhiteCoat.remote.request.UpdateAddressRequest;
import com.project.WhiteCoat.remote.response.CityTier;

import java.util.List;

public class AddressVNContact {

    public interface View extends BaseView {

        void onAddAddressSuccess(NetworkResponse<AddressInfo> response);

        void onUpdateAddressSuccess(NetworkResponse<AddressInfo> response);

        void onAddNewAddressFailure(NetworkResponse<AddressInfo> response);

        void onUpdateAddressFailure(NetworkResponse<AddressInfo> response);

        /**
         * Empty default bodies let a view implement only the list and error callbacks it needs; a
         * result sent to a callback it does not override is dropped.
         */
        default void onGetVNCityListSuccess(List<CityTier> response) {

        }

        default void onGetVNDistrictListSuccess(List<CityTier> response) {

        }

        default void onGetVNWardListSuccess(List<CityTier> response) {

        }
        default void onGetVNCityListError(String message){

        }
        default void onGetVNDistrictListError(String message){

        }
        default void onGetVNWardListError(String message){

        }
    }

    public interface Presenter extends BasePresenter {
        void onInsertNewAddress(AddAddressRequest request);

        void onUpdateAddress(UpdateAddressRequest request);

        /**
         * These defaults do nothing, so a presenter that does not override them never loads any
         * list.
         */
        default void onGetVNCityList() {

        }
        default void onGetVNDistrictList(String cityCode) {

        }
        default void onGetVNWardsList(String cityCode, String district) {

        }
    }
}
