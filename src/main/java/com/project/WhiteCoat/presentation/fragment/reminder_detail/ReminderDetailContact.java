/*
 * Defines the contract between the reminder detail screen and its presenter. The Presenter
 * interface lists the requests the screen can issue, and the View interface lists the callbacks
 * that deliver each result back. Both interfaces are nested in one holder class and extend the
 * shared base view and base presenter types.
 */
package com.project.WhiteCoat.presentation.fragment.reminder_detail;

import android.util.Pair;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.constant.ReminderType;
import com.project.WhiteCoat.remote.MedicationReminderHistory;
import com.project.WhiteCoat.remote.MedicationReminderStatistic;
import com.project.WhiteCoat.remote.RecommendReminderHistory;
import com.project.WhiteCoat.remote.request.TakeOrSkipRecReminderRequest;
import com.project.WhiteCoat.remote.response.reminder.MedicineReminder;
import com.project.WhiteCoat.remote.response.reminder.RecommendDetailReminder;

import java.util.List;

import org.joda.time.DateTime;

public class ReminderDetailContact {

    /**
     * Each callback answers one presenter request. The two load callbacks take a Pair whose first
     * item is the reminder and whose second item is its statistic.
     */
    interface View extends BaseView {
        void onGetMedicationReminderSuccess(List<MedicationReminderHistory> result);
        void onGetRecommendReminderSuccess(List<RecommendReminderHistory> result);
        void onDeleteReminderSuccess();
        void onTakeOrSkipSuccess(boolean success);
        void onLoadMedicineReminderSuccess(Pair<MedicineReminder, MedicationReminderStatistic> result);
        void onLoadRecommendReminderSuccess(Pair<RecommendDetailReminder, MedicationReminderStatistic> result);
        void onToggleReminderSuccess();
    }

    interface Presenter extends BasePresenter {
        void onGetMedicationReminderHistory(String id, DateTime date);
        void onGetRecommendReminderHistory(String id, DateTime date);
        void onDeleteReminder(String id, ReminderType type);
        /**
         * The arguments are positional: the implementation forwards them to the network layer in
         * this order, whatever names it gives them.
         */
        void onTakeOrSkipMedicineReminder(String detailId, String medicineId, boolean taken);
        void onTakeOrSkipRecommendReminder(TakeOrSkipRecReminderRequest request);
        void onLoadMedicineReminder(String id);
        void onLoadRecommendReminder(String id);
        void onToggleRecommendReminder(String id);
        void onToggleMedicationReminder(String id);
    }
}
