/*
 * Declares the splash flow's view and presenter roles: the presenter fetches settings and the user
 * profile, and the view reports routing and error outcomes.
 */
package com.project.WhiteCoat.presentation.activities.splash_screen;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.EmergencyInfo;

public interface SplashScreenContract {
    interface View extends BaseView {
        void showErrorDialog();

        void goToMainActivity();
        void goToLoginActivity();
        void goToEmergencyActivity(EmergencyInfo emergencyInfo);

        void getSettingInfoSuccess();
        void getUserProfileError();

        void checkEmergency();
    }

    interface Presenter extends BasePresenter {
        void getSettingInfo();

        void getUserProfile();
    }
}
