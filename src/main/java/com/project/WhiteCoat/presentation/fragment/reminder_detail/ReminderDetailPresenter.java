/*
 * Carries out the reminder detail screen's requests by calling NetworkService and passing each
 * result to the view given at construction. Every method builds an Observable, subscribes a
 * SubscriberImpl whose onNext forwards the result, and hands the subscription to the shared
 * RxDisposeManager. The load and mutating calls wrap the stream so that the view's loading state
 * turns on at subscribe and off at termination or unsubscribe. The two load methods zip a reminder
 * with its statistic into one Pair.
 */
package com.project.WhiteCoat.presentation.fragment.reminder_detail;

import android.util.Pair;

import com.project.WhiteCoat.constant.ReminderType;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.MedicationReminderHistory;
import com.project.WhiteCoat.remote.MedicationReminderStatistic;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.RecommendReminderHistory;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.request.TakeOrSkipRecReminderRequest;
import com.project.WhiteCoat.remote.response.reminder.MedicineReminder;
import com.project.WhiteCoat.remote.response.reminder.RecommendDetailReminder;

import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;

public class ReminderDetailPresenter implements ReminderDetailContact.Presenter {
    /**
     * This view receives every callback. It is set once in the constructor and is not null-checked
     * before use.
     */
    ReminderDetailContact.View mView;

    public ReminderDetailPresenter(ReminderDetailContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void onDeleteReminder(String id, ReminderType type) {
        // Only ReminderType.medicince selects the medication endpoint; any other type, including
        // null, uses the recommend endpoint.
        final Observable<Boolean> observable = type == ReminderType.medicince ? NetworkService.deleteMedicationReminder(id) :
                NetworkService.deleteRecommendReminder(id);

        RxDisposeManager.instance.add(observable.subscribe(new SubscriberImpl<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                // A false result leaves the view uncalled, so the view gets no signal that the
                // delete was refused.
                if (aBoolean) {
                    mView.onDeleteReminderSuccess();
                }
            }
        }));
    }

    @Override
    public void onGetMedicationReminderHistory(String reminderId, DateTime reminder) {
        // Unlike the calls below, this has no loading hooks, and the history list is passed
        // through unchanged.
        RxDisposeManager.instance.add(NetworkService.getMedicationReminderHistory(reminderId, reminder)
                .subscribe(new SubscriberImpl<List<MedicationReminderHistory>>() {
                    @Override
                    public void onNext(List<MedicationReminderHistory> result) {
                        mView.onGetMedicationReminderSuccess(result);
                    }
                })
        );
    }

    @Override
    public void onGetRecommendReminderHistory(String reminderId, DateTime reminder) {
        // Same flow as the medication history, but against the recommend history endpoint.
        RxDisposeManager.instance.add(NetworkService.getRecommendReminderHistory(reminderId, reminder)
                .subscribe(new SubscriberImpl<List<RecommendReminderHistory>>() {
                    @Override
                    public void onNext(List<RecommendReminderHistory> result) {
                        mView.onGetRecommendReminderSuccess(result);
                    }
                })
        );
    }

    @Override
    public void onTakeOrSkipMedicineReminder(String reminderId, String detailId, boolean taken) {
        // The first two arguments go to NetworkService in the order received.
        // onToggleLoading(false) is hooked to both terminate and unsubscribe, so after a normal
        // finish it can run twice, and the view must tolerate repeated hides.
        RxDisposeManager.instance.add(NetworkService.takeOrSkipMedicineReminder(reminderId, detailId, taken)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        // onTakeOrSkipSuccess is only reached with true, so its argument is always
                        // true here.
                        if (isSuccess) {
                            mView.onTakeOrSkipSuccess(isSuccess);
                        }
                    }
                })
        );
    }

    @Override
    public void onTakeOrSkipRecommendReminder(TakeOrSkipRecReminderRequest request) {
        // Same loading and success handling as the medicine variant; the request object is passed
        // on as built by the caller.
        RxDisposeManager.instance.add(NetworkService.takeOrSkipRecommendReminder(request)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        if (isSuccess) {
                            mView.onTakeOrSkipSuccess(isSuccess);
                        }
                    }
                })
        );
    }

    @Override
    public void onLoadMedicineReminder(String id) {
        // zip waits for one item from each call and pairs them by order, with the reminder first
        // and the statistic second. If either stream errors, the pair is never built and onNext is
        // not called; if both emit once, the view gets exactly one Pair.
        RxDisposeManager.instance.add(Observable.zip(NetworkService.getMedicineReminder(id),
                NetworkService.getMedicationReminderStatistic(id), Pair::new)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<Pair<MedicineReminder, MedicationReminderStatistic>>() {
                    @Override
                    public void onNext(Pair<MedicineReminder, MedicationReminderStatistic> result) {
                        mView.onLoadMedicineReminderSuccess(result);
                    }
                })
        );
    }

    @Override
    public void onLoadRecommendReminder(String id) {
        // Same zip as the medicine load; the statistic type is shared with medication reminders.
        RxDisposeManager.instance.add(Observable.zip(NetworkService.getRecommendReminder(id),
                NetworkService.getRecommendReminderStatistic(id), Pair::new)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<Pair<RecommendDetailReminder, MedicationReminderStatistic>>() {
                    @Override
                    public void onNext(Pair<RecommendDetailReminder, MedicationReminderStatistic> result) {
                        mView.onLoadRecommendReminderSuccess(result);
                    }
                })
        );
    }

    @Override
    public void onToggleRecommendReminder(String id) {
        RxDisposeManager.instance.add(NetworkService.toggleRecommendReminder(id)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        // Unlike delete and take-or-skip, the emitted Boolean is ignored here, so
                        // a false result still reports success.
                        mView.onToggleReminderSuccess();
                    }
                })
        );
    }

    @Override
    public void onToggleMedicationReminder(String id) {
        // Mirrors the recommend toggle; only the endpoint differs.
        RxDisposeManager.instance.add(NetworkService.toggleMedicationReminder(id)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        mView.onToggleReminderSuccess();
                    }
                })
        );
    }

}
