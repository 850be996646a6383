/*
 * Declares the contract for the drug allergy profile list. The presenter fetches the user's
 * profile and the children's profiles, and the view receives each result or is told to return to
 * the login page.
 */
package com.project.WhiteCoat.presentation.fragment.list_drug_alleries;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.response.profile.ChildrenProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

public interface ListProfileAllergiesContact {
    interface Presenter extends BasePresenter {
        void onGetProfileDetail();
        void onGetChildrenProfile();
    }

    interface View extends BaseView {
        void onGetProfileSuccess(ProfileInfo profile);
        void onBackToLoginPage();
        void onGetListChildProfileSuccess(ChildrenProfile childrenProfile);
    }
}
