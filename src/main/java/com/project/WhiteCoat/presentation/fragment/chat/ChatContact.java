package com.project.WhiteCoat.presentation.fragment.chat;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.BookingInfo;

/**
 * Groups the chat screen contract; the presenter adds nothing beyond the base presenter.
 */
public class ChatContact {

    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView {
        /**
         * Called with the booking returned after the patient ends the consult.
         */
        void endConsultSuccess(BookingInfo response);
    }

}
