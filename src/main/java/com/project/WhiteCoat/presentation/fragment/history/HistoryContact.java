/*
 * Declares the contract between the consultation history screen and its presenter. The presenter
 * loads pages of history and booking details, and the view shows lists, refresh state and
 * navigation results.
 */
package com.project.WhiteCoat.presentation.fragment.history;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.response.history.HistoryBookingInfo;

import java.util.List;

public interface HistoryContact {
  interface View {
    void onNavigateDetail(List<HistoryBookingInfo> data);

    void onLoadedNextHistory(List<HistoryBookingInfo> data);

    void onLoadedHistory(List<HistoryBookingInfo> data);

    void onProcessNavigate(HistoryBookingInfo tmpBookingInfo, BookingInfo data, int navigateTo);

    void onShowRefresh(boolean show);
  }

  interface Presenter extends BasePresenter {
    void onLoadHistory(boolean isFromCompleteConsult);

    void onLoadNextHistory();

    /**
     * navigateTo takes one of the NAVIGATE_ codes defined in HistoryFragment.
     */
    void onLoadBookingDetail(HistoryBookingInfo tmpBookingInfo, int navigateTo, int errorCode);

    void onCancelReactivePush();
  }
}
