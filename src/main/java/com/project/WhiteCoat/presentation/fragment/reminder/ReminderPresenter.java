/*
 * Turns the reminder screens' actions into NetworkService calls and reports each result back to
 * the ReminderContact.View given at construction. Adding and editing either kind of reminder go
 * through onSaveReminder, and taking or skipping goes through onTakeOrSkip. Both post a sticky
 * GetActiveRemindersEvent after a true answer, before they tell the view. Loading the list shows
 * the loading state, while the pending-day and pending-month lookups run without it. Errors are
 * left to SubscriberImpl, since only onNext is overridden here.
 */
package com.project.WhiteCoat.presentation.fragment.reminder;

import com.project.WhiteCoat.eventbus.GetActiveRemindersEvent;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.request.AddMedicationReminderRequest;
import com.project.WhiteCoat.remote.request.AddRecReminderRequest;
import com.project.WhiteCoat.remote.request.TakeOrSkipRecReminderRequest;
import com.project.WhiteCoat.remote.response.reminder.ReminderWrapper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import rx.Observable;

/**
 * Presenter for the reminder list and the set-reminder screen. Requests are registered with
 * RxDisposeManager.instance, like the reminder detail presenter's. A change to the reminders also
 * asks the main screen to refresh its active-reminder count.
 */
public class ReminderPresenter implements ReminderContact.Presenter {
    /**
     * Set once by the constructor. Its callbacks arrive on the main thread, because every
     * NetworkService call observes on it.
     */
    ReminderContact.View mView;

    public ReminderPresenter(ReminderContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void onAddMedicationReminder(AddMedicationReminderRequest request) {
        // isEdit false makes a true answer end in onAddReminderSuccess rather than
        // onEditReminderSuccess.
        onSaveReminder(NetworkService.addMedicationReminder(request), false);
    }

    @Override
    public void onEditMedicationReminder(AddMedicationReminderRequest request) {
        // isEdit true selects onEditReminderSuccess for a true answer.
        onSaveReminder(NetworkService.editMedicationReminder(request), true);
    }

    @Override
    public void onAddRecReminder(AddRecReminderRequest request) {
        onSaveReminder(NetworkService.addRecommendReminder(request), false);
    }

    @Override
    public void onEditRecReminder(AddRecReminderRequest request) {
        onSaveReminder(NetworkService.editRecommendReminder(request), true);
    }

    /**
     * A false answer is dropped, as the server's error is shown by the shared error handling.
     */
    private void onSaveReminder(Observable<Boolean> observable, boolean isEdit) {
        // Loading is shown on subscribe and hidden both when the stream ends and when it is
        // disposed. The view can therefore get onToggleLoading(false) twice for one request and
        // must accept repeats.
        RxDisposeManager.instance.add(observable
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        // For adds, NetworkService maps any success to true and sends failures to
                        // onError, so false never arrives here. For edits the value is the
                        // server's own data.
                        if (isSuccess) {
                            // Posted sticky, so a subscriber that registers later still receives
                            // the latest refresh request.
                            EventBus.getDefault().postSticky(new GetActiveRemindersEvent());
                            if (isEdit) {
                                mView.onEditReminderSuccess();
                            } else {
                                mView.onAddReminderSuccess();
                            }
                        }
                    }
                })
        );
    }

    @Override
    public void onGetReminders(DateTime date) {
        // The date is passed on as given; NetworkService formats it for the request.
        RxDisposeManager.instance.add(NetworkService.getMedicationReminders(date)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<ReminderWrapper>() {
                    @Override
                    public void onNext(ReminderWrapper reminders) {
                        // The whole wrapper goes to the view; nothing is filtered here.
                        mView.onGetRemindersSuccess(reminders);
                    }
                })
        );
    }

    @Override
    public void onGetPendingDays(DateTime date, int range) {
        // No loading toggles, so this lookup refreshes the calendar's markers without blocking the
        // screen.
        RxDisposeManager.instance.add(NetworkService.getMedicationRemindersDailyPending(date, range)
                .subscribe(new SubscriberImpl<List<String>>() {
                    @Override
                    public void onNext(List<String> pendingDays) {
                        mView.onGetPendingDaysSuccess(pendingDays);
                    }
                })
        );
    }

    @Override
    public void onGetPendingMonths(int year) {
        RxDisposeManager.instance.add(NetworkService.getMedicationRemindersMonthlyPending(year)
                .subscribe(new SubscriberImpl<List<Integer>>() {
                    @Override
                    public void onNext(List<Integer> pendingMonths) {
                        // The requested year is handed back with the months, because the list
                        // alone does not say which year it covers.
                        mView.onGetPendingMonthsSuccess(year, pendingMonths);
                    }
                })
        );
    }

    @Override
    public void onTakeOrSkipMedicineReminder(String reminderId, String utcDateToTake, boolean isTaken) {
        // The UTC date string is passed through untouched, and isTaken is sent as 1 or 0.
        onTakeOrSkip(NetworkService.takeOrSkipMedicineReminder(reminderId, utcDateToTake, isTaken));
    }

    @Override
    public void onTakeOrSkipRecommendReminder(TakeOrSkipRecReminderRequest request) {
        onTakeOrSkip(NetworkService.takeOrSkipRecommendReminder(request));
    }

    private void onTakeOrSkip(Observable<Boolean> observable) {
        // Same loading handling as onSaveReminder, so the view must again accept a repeated false.
        RxDisposeManager.instance.add(observable
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        // NetworkService gives true only for errorCode 0. A false answer changes
                        // nothing, and any error events have already been posted.
                        if (isSuccess) {
                            EventBus.getDefault().postSticky(new GetActiveRemindersEvent());
                            mView.onTakeOrSkipSuccess();
                        }
                    }
                })
        );
    }
}
