/*
 * Pairs the view and presenter contracts for the courier-selection screen: the presenter takes a
 * checkout request or a shipping choice and reports each result through the matching view
 * callback.
 */
package com.project.WhiteCoat.presentation.fragment.select_courier;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.CheckoutData;
import com.project.WhiteCoat.remote.request.CheckoutRequest;
import com.project.WhiteCoat.remote.request.SetShippingMethodRequest;
import com.project.WhiteCoat.remote.response.shipping_method.ShippingMethodServer;

public interface SelectCourierContact {
    interface View extends BaseView {
        /**
         * Receives the merchants and courier options loaded for a checkout request.
         */
        void onGetCourierMethodSuccess(CheckoutData checkoutData);
        void onSetShippingSuccess(ShippingMethodServer shippingMethodServer);
    }

    interface Presenter extends BasePresenter {
        void onGetCourierMethod(CheckoutRequest request);
        void onSetShippingMethod(SetShippingMethodRequest request);
    }
}
