/*
 * Drives a once-per-second elapsed-time display for a chat. startCounting works out how many whole
 * seconds have passed since the start time, then ticks on the main thread, passing that offset
 * plus the ticks so far. stop() or a new start cancels the running timer.
 */
package com.project.WhiteCoat.presentation.fragment.chat;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ChatTimerHelper {

    public interface Listener {
        void onTick(long seconds);
    }

    private Disposable countingDisposable = Disposable.disposed();
    private final Listener listener;

    public ChatTimerHelper(Listener listener) {
        this.listener = listener;
    }

    public void startCounting(Date initialStartTime) {
        long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - initialStartTime.getTime());
        // A start time in the future would give a negative count, so the count is held at 0.
        if (totalSeconds < 0) {
            totalSeconds = 0;
        }

        countingDisposable.dispose();
        final long finalTotalSeconds = totalSeconds;
        countingDisposable = io.reactivex.rxjava3.core.Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (listener != null) {
                        // interval emits 0 at once, so a start 90 s ago shows 90 immediately, then
                        // 91 a second later.
                        listener.onTick(finalTotalSeconds + aLong);
                    }
                });
    }

    public void stop() {
        countingDisposable.dispose();
    }
}
