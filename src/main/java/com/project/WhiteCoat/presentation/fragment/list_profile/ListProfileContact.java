/*
 * Declares the contract between the profile list screen and its presenter. The presenter exposes
 * two fetch calls, and its results, or a forced return to login, come back through the view
 * callbacks.
 */
package com.project.WhiteCoat.presentation.fragment.list_profile;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.response.profile.ChildrenProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

public interface ListProfileContact {
    interface View extends BaseView {
        void onBackToLoginPage();
        void onGetListChildProfileSuccess(ChildrenProfile profile);
        void onGetProfileSuccess(ProfileInfo profileInfo);
    }

    interface Presenter extends BasePresenter {
        void onGetProfileDetail();
        void onGetChildrenProfile();
    }
}
