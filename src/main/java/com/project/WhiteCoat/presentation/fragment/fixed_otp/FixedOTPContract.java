/*
 * Pairs a view and a presenter for fixed PIN screens. Each presenter request to set up, verify or
 * reset a PIN has matching success and failed callbacks on the view. A profile update reports
 * success only, passing its raw response.
 */
package com.project.WhiteCoat.presentation.fragment.fixed_otp;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.request.FixedPinCodeRequest;

import org.json.JSONObject;

public interface FixedOTPContract {
    interface View extends BaseView {
        void onSetupFixedPinSuccess();

        void onSetupFixedPinFailed();

        void onResetFixedPinSuccess();

        void onResetFixedPinFailed();

        void onVerifyFixedPinSuccess();

        void onVerifyFixedPinFailed();

        void onUpdateProfileSuccess(Object response);
    }

    interface Presenter extends BasePresenter {
        void onSetupFixedPin(String url, FixedPinCodeRequest fixedPinCodeRequest);

        void onUpdateProfileInfo(JSONObject jsonObject);

        void onVerifyFixedPin(FixedPinCodeRequest fixedPinCodeRequest);

        void onResetFixedPin();
    }
}
