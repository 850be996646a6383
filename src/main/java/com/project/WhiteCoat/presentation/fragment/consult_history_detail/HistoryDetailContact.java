/*
 * Declares the presenter and view contracts for the history detail screen, including the
 * app-rating check.
 */
package com.project.WhiteCoat.presentation.fragment.consult_history_detail;

import com.project.WhiteCoat.base.BasePresenter;

public interface HistoryDetailContact {
    interface Presenter extends BasePresenter {
        void checkShowRating(String bookingId, String toUserId);
    }

    interface View {
        void showAppRating();
    }
}
