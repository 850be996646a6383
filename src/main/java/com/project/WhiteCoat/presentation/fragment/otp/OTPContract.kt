package com.project.WhiteCoat.presentation.fragment.otp

import com.project.WhiteCoat.base.BasePresenter
import com.project.WhiteCoat.base.BaseView
import com.project.WhiteCoat.remote.OTPInfo
import com.project.WhiteCoat.remote.model.NetworkResponse
import com.project.WhiteCoat.remote.request.OTPRequest
import com.project.WhiteCoat.remote.request.UpdateProfileSingPassRequest

/**
 * OTP contract: requesting a code needs an access token; results come back through the view, and
 * a code request that fails to get an answer is reported through onOTPRequestFailed.
 */
class OTPContract {
    interface View : BaseView {
        fun onOTPRequestSuccess(data: NetworkResponse<OTPInfo>)
        fun onOTPRequestFailed()
        fun onUpdateProfileSuccess(data: Any?)
        fun onActivateAccountSuccess(data: Any?)
    }

    interface Presenter : BasePresenter {
        fun onVerifyOTPSingPass(request: UpdateProfileSingPassRequest)
        fun onOTPRequest(accessToken: String, request: OTPRequest)
    }
}
