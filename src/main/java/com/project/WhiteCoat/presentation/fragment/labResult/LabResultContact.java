/*
 * Declares the contract between the lab results screen and its presenter; the view only receives
 * the detail of one fetched lab result.
 */
package com.project.WhiteCoat.presentation.fragment.labResult;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.LabResult;

public interface LabResultContact {
    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView {
        void onGetLabResultDetailSuccess(LabResult labResult);
    }
}
