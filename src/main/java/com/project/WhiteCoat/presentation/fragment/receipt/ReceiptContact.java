/*
 * Groups the receipt screen's view and presenter contracts; neither adds members to its base
 * interface.
 */
package com.project.WhiteCoat.presentation.fragment.receipt;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;

public interface ReceiptContact {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {
    }
}
