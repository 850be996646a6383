/*
 * Declares the contract between the ConfirmIndoOrder screen and its presenter. The presenter takes
 * promo, courier and shipping-method requests. The view gets an error flag, then one of a success
 * payload, an inline promo error or an error dialog message.
 */
package com.project.WhiteCoat.presentation.fragment.confirm_indo_order;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.CheckoutData;
import com.project.WhiteCoat.remote.PromoCode;
import com.project.WhiteCoat.remote.request.CheckoutRequest;
import com.project.WhiteCoat.remote.request.IndoPromoteCodeRequest;
import com.project.WhiteCoat.remote.request.SetShippingMethodRequest;
import com.project.WhiteCoat.remote.response.shipping_method.ShippingMethodServer;

public interface ConfirmIndoOrderContact {
    interface View extends BaseView{

        /**
         * The presenter calls this before any other result callback; the flag is true for every
         * nonzero error code.
         */
        void onApplyPromoteResult(boolean hasError);

        void onApplyPromoSuccess(PromoCode data);

        void onApplyPromoteError(String msg);

        /**
         * Used for every nonzero error code except 422, which goes to onApplyPromoteError.
         */
        void onShowErrorDialog(String msg);

        void onGetCourierMethodSuccess(CheckoutData checkoutData);

        void onGetShippingMethodSuccess(ShippingMethodServer data);
    }

    interface Presenter extends BasePresenter {
        void onApplyPromote(IndoPromoteCodeRequest dataParams);

        void onRemovePromote(IndoPromoteCodeRequest dataParams);

        void onGetCourierMethod(CheckoutRequest orderTemp);

        void onGetShippingMethod(SetShippingMethodRequest params);
    }
}
