/*
 * Contract for requesting a PIN by SMS or email, where both requests need an access token and
 * email also needs the address.
 */
package com.project.WhiteCoat.presentation.fragment.pincode

import com.project.WhiteCoat.base.BasePresenter
import com.project.WhiteCoat.base.BaseView
import com.project.WhiteCoat.model.PinCodeModel
import com.project.WhiteCoat.remote.model.NetworkResponse

class PinCodeContract {
    interface View: BaseView {
        fun onRequestPinViaSMSSuccess(data: NetworkResponse<PinCodeModel>)
        fun onRequestPinViaEmailSuccess(data: NetworkResponse<PinCodeModel>)
        /**
         * Each channel has its own failure callback, which still receives the full NetworkResponse
         * so the view can read error details from it.
         */
        fun onRequestPinViaSMSFailed(data: NetworkResponse<PinCodeModel>)
        fun onRequestPinViaEmailFailed(data: NetworkResponse<PinCodeModel>)
    }

    interface Presenter : BasePresenter {
        fun onRequestPinViaSMS(accessToken: String)
        fun onRequestPinViaEmail(accessToken: String, email: String)
    }
}
