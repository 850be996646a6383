/*
 * Login screen contract: the presenter starts a login from a request or a profile fetch for a
 * login method, and the view receives either main-screen navigation or an error response.
 */
package com.project.WhiteCoat.presentation.fragment.login

import com.project.WhiteCoat.base.BasePresenter
import com.project.WhiteCoat.base.BaseView
import com.project.WhiteCoat.remote.ErrorInfoResponse
import com.project.WhiteCoat.remote.request.LoginRequest

interface LoginContract {
    interface View : BaseView {
        fun onGotoMainScreen()
        fun onLoginFailure(data: ErrorInfoResponse)
    }

    interface Presenter : BasePresenter {
        fun onLogin(request: LoginRequest)
        fun onGetProfileLogin(loginMethod: String)
    }
}
