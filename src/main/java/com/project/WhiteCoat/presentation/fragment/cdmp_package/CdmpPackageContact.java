/*
 * Defines the contract between the CDMP package screen and its presenter. Each of the three
 * presenter requests (pharmacy lookup, cost calculation and plan detail) has a matching view
 * callback that receives only that request's successful result.
 */
package com.project.WhiteCoat.presentation.fragment.cdmp_package;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.request.CalculationCostRequest;
import com.project.WhiteCoat.remote.response.booking_info.CdmpTermCondition;

public interface CdmpPackageContact{
    interface Presenter extends BasePresenter{

        void onGetPharmacy();

        void onCalculateCost(CalculationCostRequest costRequest);

        void onGetCdmpDetail(int cdmpId);
    }

    interface View extends BaseView{

        void onGetPharmacySuccess(AddressInfo addressInfo);

        /**
         * The result is typed as Object because the cost call can return either a status message
         * or an updated booking, and the view decides which by runtime type.
         */
        void onCalculateCostSuccess(Object data);

        void onGetCdmpDetailSuccess(CdmpTermCondition cdmpTermCondition);
    }
}
