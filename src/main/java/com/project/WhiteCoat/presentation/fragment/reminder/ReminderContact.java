/*
 * Joins the View and Presenter contracts of the reminder screens: a screen makes requests on the
 * Presenter and receives the answers on View callbacks. The reminder list, for instance, calls
 * onGetReminders and gets onGetRemindersSuccess, and calls onGetPendingMonths once per year,
 * receiving each year back in onGetPendingMonthsSuccess. Both interfaces are package-private, so
 * only classes in this package can implement them.
 */
package com.project.WhiteCoat.presentation.fragment.reminder;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.request.AddMedicationReminderRequest;
import com.project.WhiteCoat.remote.request.AddRecReminderRequest;
import com.project.WhiteCoat.remote.request.TakeOrSkipRecReminderRequest;
import com.project.WhiteCoat.remote.response.reminder.ReminderWrapper;

import java.util.List;

import org.joda.time.DateTime;

public class ReminderContact {

    /**
     * Shared by the reminder list and the set-reminder screen, so each callback has an empty
     * default and a screen overrides only those of the requests it makes.
     */
    interface View extends BaseView {
        default void onAddReminderSuccess() {
        }

        default void onEditReminderSuccess() {
        }

        default void onGetRemindersSuccess(ReminderWrapper reminders) {
        }

        /**
         * Days as yyyy-MM-dd that still have a reminder to take or skip.
         */
        default void onGetPendingDaysSuccess(List<String> pendingDays) {
        }

        /**
         * Months (1 to 12) of the year that still have a reminder to take or skip.
         */
        default void onGetPendingMonthsSuccess(int year, List<Integer> pendingMonths) {
        }

        default void onTakeOrSkipSuccess() {
        }
    }

    interface Presenter extends BasePresenter {
        void onAddMedicationReminder(AddMedicationReminderRequest request);

        void onEditMedicationReminder(AddMedicationReminderRequest request);

        void onAddRecReminder(AddRecReminderRequest request);

        void onEditRecReminder(AddRecReminderRequest request);

        /**
         * Day whose reminders are loaded.
         */
        void onGetReminders(DateTime date);

        /**
         * The reminder list passes today and the number of days its strip shows on each side.
         */
        void onGetPendingDays(DateTime date, int range);

        void onGetPendingMonths(int year);

        /**
         * isTaken is true for taken and false for skipped; the list passes the reminder's
         * timeToTakeMedication as the date.
         */
        void onTakeOrSkipMedicineReminder(String reminderId, String utcDateToTake, boolean isTaken);

        void onTakeOrSkipRecommendReminder(TakeOrSkipRecReminderRequest request);
    }
}
