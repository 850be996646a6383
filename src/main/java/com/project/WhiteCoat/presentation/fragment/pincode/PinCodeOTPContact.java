/*
 * Groups the two interfaces that the OTP presenter and its view share: the presenter starts
 * requests and the view receives their outcomes.
 */
package com.project.WhiteCoat.presentation.fragment.pincode;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.OTPInfo;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.OTPRequest;

/**
 * Interface/ Contact class, defining the capabilities of PinCode Presenter and View
 */
public class PinCodeOTPContact {

    interface View extends BaseView {
        void onActivatePinCodeSuccess(Object objects);
        void onUpdateProfileSuccess(Object objects);
        void onOTPRequestSuccess(NetworkResponse<OTPInfo> response);
        /**
         * Takes no argument, so the view learns only that the request failed, not why.
         */
        void onOTPRequestFailed();
    }

    interface Presenter extends BasePresenter {
        void onOTPRequest(String taskName, OTPRequest obj);
    }
}
