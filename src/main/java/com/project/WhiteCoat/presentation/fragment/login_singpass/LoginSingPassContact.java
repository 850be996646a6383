package com.project.WhiteCoat.presentation.fragment.login_singpass;

import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.MyInfoResponse;
import com.project.WhiteCoat.remote.model.NetworkResponse;

/**
 * Contract between the Singpass login screen and its presenter.
 */
public interface LoginSingPassContact {
    interface View extends BaseView {
        void onGetMyInfoSuccess(NetworkResponse<MyInfoResponse> response);

        /**
         * The MyInfo request got no answer (no connection, or the server failed).
         */
        void onGetMyInfoFailed();
    }

    interface Presenter {
        /**
         * Despite the name, the value passed is the full redirect URL.
         */
        void onGetMyInfo(String url);
    }
}
