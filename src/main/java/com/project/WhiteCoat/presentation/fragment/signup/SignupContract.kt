/*
 * Contract between the sign-up screen and its presenter, covering draft info, plain registration
 * and sign-up or lookup through SingPass. Presenter calls only start the work, and each outcome
 * comes back through a separate View callback rather than a return value.
 */
package com.project.WhiteCoat.presentation.fragment.signup

import com.project.WhiteCoat.base.APIListener
import com.project.WhiteCoat.base.BasePresenter
import com.project.WhiteCoat.base.BaseView
import com.project.WhiteCoat.remote.MyInfoResponse
import com.project.WhiteCoat.remote.request.CheckSignupSingPassRequest
import com.project.WhiteCoat.remote.request.RegisterRequest
import com.project.WhiteCoat.remote.response.SignUpWithSingPassResponse
import com.project.WhiteCoat.remote.response.profile.ProfileInfo

interface SignupContract {
    interface View : BaseView {
        fun onGetDraftIndoSuccess(profileInfo: ProfileInfo)
        fun onRegisterSuccess(profileInfo: ProfileInfo)
        fun onRegisterShowOtp(profileInfo: ProfileInfo)
        /**
         * The access token is nullable, so the view must cope with a message that arrives without
         * one.
         */
        fun onRequireActiveAccount(messsage: String, accessToken: String?)
        fun onSignupSingPass(url: SignUpWithSingPassResponse)
        fun onUpdateInfo(data: MyInfoResponse)
        fun onVerifyOTPSingPass(accessToken:String?, isUpdateProfile:Boolean)
        fun onShowAlert(title: String?, content: String?, statusCode: Int)
        fun onShowMainScreenAfterSignInWithSingPass()
        fun onGetSingpassInfoSuccess()
        fun onGotoMainScreen()
        fun onResetFromSignup()
        fun onRegisterShowOtpVn(profileInfo: ProfileInfo)
    }

    interface Presenter : BasePresenter {
        fun onGetDraftInfo(memId: String)
        /**
         * The request is nullable, so implementations must handle being called with null.
         */
        fun onRegister(registerRequest: RegisterRequest?)
        fun onSignupWithSingPass()

        fun onCheckSignupWithSingPass(request: CheckSignupSingPassRequest, isNewsLetter: Boolean)
        fun onGetSingpassInfo(state: String, code: String)
        /**
         * The result goes to the supplied APIListener rather than to a View callback.
         */
        fun onGetProfileLogin(listener: APIListener, isNewsLetter: Boolean)
    }
}
