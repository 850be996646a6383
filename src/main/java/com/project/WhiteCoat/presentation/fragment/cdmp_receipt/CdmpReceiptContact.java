/*
 * Declares the contract between the receipt screen and its presenter: the presenter is asked for a
 * package's detail by id and returns the terms to the view.
 */
package com.project.WhiteCoat.presentation.fragment.cdmp_receipt;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.response.booking_info.CdmpTermCondition;

public class CdmpReceiptContact {

    interface View extends BaseView{

        void onGetCdmpDetailSuccess(CdmpTermCondition cdmpTermCondition);
    }

    interface Presenter extends BasePresenter{
        void onGetCdmpDetail(int cdmpId);
    }

}
