/*
 * Pairs a view that receives the signed-in profile, the child profile list, or a request to return
 * to login with a presenter that starts fetching those profiles.
 */
package com.project.WhiteCoat.presentation.fragment.edit_drug_allergies;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.response.profile.ChildrenProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

public interface EditProfileAllergiesContact {

    interface View extends BaseView {

        void onGetProfileSuccess(ProfileInfo profileInfo);

        void onGetListChildProfileSuccess(ChildrenProfile childrenProfile);

        void onBackToLoginPage();

    }

    interface Presenter extends BasePresenter {
        void onGetProfileDetail();

        void onGetChildrenProfile();
    }
}
