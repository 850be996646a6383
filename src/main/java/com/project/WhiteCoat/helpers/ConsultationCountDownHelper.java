/*
 * Drives one-second on-screen countdowns for bookings and pharmacy pickups, and reports each
 * tick's text and the deadline through an OnCountDownListener. Each public start method stores the
 * context and listener and computes the seconds left to a deadline from date strings on the
 * booking or pickup. It then either starts an RxJava interval ticker or reports expiry at once,
 * usually through a dialog. All tickers share one CompositeSubscription, so onDispose stops every
 * running countdown together. The regular, ART and IndoSP flows keep separate remaining-second
 * fields, while the pickup flow reuses the regular one.
 */
package com.project.WhiteCoat.helpers;

import android.content.Context;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.address.PharmacyPickup;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ConsultationCountDownHelper {

    private Context mContext;
    private OnCountDownListener mListener;
    private String bookingId;
    /**
     * Whole seconds left when the regular or pickup ticker starts; onNext reads this field on
     * every tick, so a later start call that overwrites it also shifts the text of a ticker
     * already running.
     */
    private int timeCountDown = 0;
    /**
     * Seconds left for the ART flow, kept apart so an ART countdown does not disturb the regular
     * one.
     */
    private int timeCountDownArt = 0;

    /**
     * Seconds left for the IndoSP payment window, likewise kept apart from the other counters.
     */
    private int timeCountDownIndSP = 0;

    /**
     * Once onDispose unsubscribes this composite, RxJava 1 unsubscribes anything added afterwards
     * immediately, so a disposed helper cannot start new countdowns.
     */
    protected CompositeSubscription subscription = new CompositeSubscription();

    /**
     * Ticker callbacks arrive on the main thread; onTick gets ready-made text, and both end
     * callbacks default to doing nothing so callers implement only what their flow fires.
     */
    public interface OnCountDownListener {
        void onTick(String timeText);

        default void onCountEndedART() {}

        default void onCountEnded() {}
    }

    /**
     * For consulted bookings the deadline is a fixed 15 minutes after the consult end; otherwise
     * Utility supplies the remaining count.
     */
    public void onStartCountDown(Context context, BookingInfo bookingInfo, OnCountDownListener listener) {
        this.bookingId = bookingInfo.getBookingId();
        mContext = context;
        mListener = listener;

        if(bookingInfo.getStatusValue() == Constants.BOOKING_STATUS_CONSULTED) {
            Date endTimeCurrent = Utility.getDateFromRaw("yyyy-MM-dd'T'HH:mm:ss", bookingInfo.getConsultEndDate());
            // If the end date cannot be parsed, neither a ticker nor the dialog appears and the
            // listener hears nothing.
            if (endTimeCurrent != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(endTimeCurrent);
                calendar.add(Calendar.MINUTE, 15);
                Date endTime = calendar.getTime();
                Date current = Utility.getCurrentDateSG();
                // Both times are cut to whole seconds before subtracting; e.g. an end of 10:00:00
                // plus 15 minutes is 10:15:00, and at 10:10:30 this gives 270 seconds.
                timeCountDown = (int) ((endTime.getTime() / 1000) - (current.getTime() / 1000));
                if (timeCountDown > 0) {
                    onStartCountDown();
                }
                else {
                    showEndtimeDialog();
                }
            }
        } else {

            // The Utility result is cast to int and acts as seconds because it sets how many
            // one-second ticks are taken; zero or less shows the time-up dialog at once.
            timeCountDown = (int) Utility.getCountDownMin(Utility.getStartupCountDownDate(bookingInfo));
            if (timeCountDown > 0) {
                onStartCountDown();
            } else {
                showEndtimeDialog();
            }

        }
    }

    /**
     * Same as the three-argument version but with a caller-chosen number of minutes after the
     * consult end; the non-consulted branch ignores timeForCountDown.
     */
    public void onStartCountDown(Context context, BookingInfo bookingInfo, OnCountDownListener listener, int timeForCountDown) {
        this.bookingId = bookingInfo.getBookingId();
        mContext = context;
        mListener = listener;

        if(bookingInfo.getStatusValue() == Constants.BOOKING_STATUS_CONSULTED) {
            Date endTimeCurrent = Utility.getDateFromRaw("yyyy-MM-dd'T'HH:mm:ss", bookingInfo.getConsultEndDate());
            if (endTimeCurrent != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(endTimeCurrent);
                calendar.add(Calendar.MINUTE, timeForCountDown);
                Date endTime = calendar.getTime();
                Date current = Utility.getCurrentDateSG();
                timeCountDown = (int) ((endTime.getTime() / 1000) - (current.getTime() / 1000));
                if (timeCountDown > 0) {
                    onStartCountDown();
                }
                else {
                    showEndtimeDialog();
                }
            }
        } else {

            timeCountDown = (int) Utility.getCountDownMin(Utility.getStartupCountDownDate(bookingInfo));
            if (timeCountDown > 0) {
                onStartCountDown();
            } else {
                showEndtimeDialog();
            }

        }
    }

    /**
     * Counts down to the pickup collection time, parsed as UTC with an offset, using the device
     * clock for now; bookingId is left untouched.
     */
    public void onStartPickupCountDown(Context context, PharmacyPickup pharmacyPickup, OnCountDownListener listener) {
        mContext = context;
        mListener = listener;

        // Starts at the current time, so an unparseable collection time yields about zero seconds
        // and ends at once through onCountEnded, with no dialog.
        Calendar endTimeCalendar = Calendar.getInstance();
        DateTime endTimeDate = Utility.parseDate(pharmacyPickup.getCollectionDateTimeUtc(), "yyyy-MM-dd'T'HH:mm:ss.SS ZZ", true);
        if (endTimeDate != null) {
            if (endTimeCalendar != null) {
                endTimeCalendar.setTime(endTimeDate.toDate());
            }
        }

        // current times
        Date currentTime = new Date();

        timeCountDown = (int)((endTimeCalendar.getTime().getTime() / 1000) - (currentTime.getTime() / 1000));

        if (timeCountDown > 0) {
            onStartPickupDeadlineCountDown();
        } else {
            mListener.onCountEnded();
        }
    }

    /**
     * Deadline is 15 minutes after the booking was created, measured against getCurrentDateSG2;
     * expiry calls onCountEndedART directly, and an unparseable creation date does nothing.
     */
    public void onStartCountDownART(Context context, BookingInfo bookingInfo, OnCountDownListener listener) {
        this.bookingId = bookingInfo.getBookingId();
        mContext = context;
        mListener = listener;

        Date createDate = Utility.getDateFromRaw("yyyy-MM-dd'T'HH:mm:ss", bookingInfo.getCreateOn());
        InstrumentInjector.log_d("WhiteCoat CreateOn: ", String.valueOf(createDate));
        if (createDate != null){
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(createDate);
            calendar.add(Calendar.MINUTE, 15);
            Date endTime = calendar.getTime();
            Date current = Utility.getCurrentDateSG2();
            timeCountDownArt = (int) ((endTime.getTime() / 1000) - (current.getTime() / 1000));
            if (timeCountDownArt > 0){
                onStartCountDownART();
            }
            else {
                mListener.onCountEndedART();
            }
        }
    }

    /**
     * Unlike the other booking starts, this ignores booking status and measures from the consult
     * end plus timeForCountDown minutes; expiry shows the payment-closed dialog.
     */
    public void onStartCountDownIndoSP(Context context, BookingInfo bookingInfo, OnCountDownListener listener,  int timeForCountDown) {
        this.bookingId = bookingInfo.getBookingId();
        mContext = context;
        mListener = listener;


        Date endTimeCurrent = Utility.getDateFromRaw("yyyy-MM-dd'T'HH:mm:ss", bookingInfo.getConsultEndDate());
            if (endTimeCurrent != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(endTimeCurrent);
                calendar.add(Calendar.MINUTE, timeForCountDown);
                Date endTime = calendar.getTime();
                Date current = Utility.getCurrentDateSG();
                timeCountDownIndSP = (int) ((endTime.getTime() / 1000) - (current.getTime() / 1000));
                if (timeCountDownIndSP > 0) {
                    onStartCountDownIndoSP();
                }
                else {
                    showEndtimeDialogIndoSP();
                }
            }
     }

    /**
     * Ticks once a second, the first at once, on RxJava's default interval scheduler and delivers
     * on the main thread; onBackpressureLatest keeps only the newest tick if the main thread falls
     * behind.
     */
    private void onStartCountDown() {
        // take(timeCountDown) emits indices 0 to N-1, so the shown remainder runs from N down to 1
        // and completion follows right after the last tick.
        subscription.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureLatest()
                .take(timeCountDown)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberImpl<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        InstrumentInjector.log_d("WhiteCoat", aLong + "");
                        // With N = 270, index 0 gives 270 seconds, split below into 4 minutes and
                        // 30 seconds, each passed through Utility.getTimeFormat and joined as
                        // minutes:seconds inside HTML bold tags.
                        long timeDiff = timeCountDown - aLong;
                        if (timeDiff > 0) {
                            long totalMin = (timeDiff / 60);
                            long totalSec = (timeDiff % 60);
                            String minutes = Utility.getTimeFormat("ss", String.valueOf(totalMin));
                            String sec = Utility.getTimeFormat("ss", String.valueOf(totalSec));
                            String time = String.format("%s:%s", minutes, sec);
                            mListener.onTick(mContext.getString(R.string.please_complete_your_transaction_in) + " <b>" + time + "</b>");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Reaching zero shows the time-up dialog; onCountEnded runs only when that
                        // dialog's listener fires, not here.
                        showEndtimeDialog();
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Same ticker shape as onStartCountDown, but formats the remainder as days, hours and minutes
     * and ends by calling onCountEnded directly.
     */
    private void onStartPickupDeadlineCountDown() {
        subscription.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureLatest()
                .take(timeCountDown)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberImpl<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        InstrumentInjector.log_d("WhiteCoat", aLong + "");
                        long timeDiff = timeCountDown - aLong;

                        if (timeDiff > 0) {
                            // E.g. 93,784 seconds is 1 day with 7,384 left, which is 2 hours with
                            // 184 left, which is 3 minutes; the leftover 4 seconds are not shown.
                            long days = timeDiff / (24*60*60);
                            long rest = timeDiff % (24*60*60);
                            long hours = rest / 3600;
                            rest %= 3600;
                            long minutes = rest / 60;

                            // The pickup_countdown_timer resource receives the three long values
                            // in days, hours, minutes order.
                            String time = String.format(mContext.getString(R.string.pickup_countdown_timer), days, hours, minutes);
                            mListener.onTick(time);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mListener.onCountEnded();
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * ART ticker reading timeCountDownArt; its text uses a plain space and no bold tags, and
     * completion goes straight to onCountEndedART.
     */
    private void onStartCountDownART() {
        subscription.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureLatest()
                .take(timeCountDownArt)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberImpl<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        InstrumentInjector.log_d("WhiteCoat", aLong + "");
                        long timeDiff = timeCountDownArt - aLong;
                        if (timeDiff > 0) {
                            long totalMin = (timeDiff / 60);
                            long totalSec = (timeDiff % 60);
                            String minutes = Utility.getTimeFormat("ss", String.valueOf(totalMin));
                            String sec = Utility.getTimeFormat("ss", String.valueOf(totalSec));
                            String time = String.format("%s:%s", minutes, sec);
                            mListener.onTick(mContext.getString(R.string.please_complete_your_transaction_in) + " " + time);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mListener.onCountEndedART();
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }


    /**
     * Shows the medicine time-up dialog without a logo; the prompt switches to the Vietnamese
     * variant when MasterDataUtils reports a Vietnamese user, and the dialog listener forwards to
     * onCountEnded.
     */
    private void showEndtimeDialog() {
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(mContext);
        builder.setTitle(mContext.getString(R.string.buy_medicine_timeup_title));
        builder.setContent(MasterDataUtils.getInstance().isVietnameseUser() ? mContext.getString(R.string.confirm_medication_timeup_prompt_vn) : mContext.getString(R.string.confirm_medication_timeup_prompt));
        builder.setShowIcon(false);
        builder.setDialogListener(() -> mListener.onCountEnded());
        builder.showWithoutLogo();
    }

    /**
     * IndoSP ticker reading timeCountDownIndSP, formatted like the regular one but ending in the
     * payment-closed dialog.
     */
    private void onStartCountDownIndoSP() {
        subscription.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureLatest()
                .take(timeCountDownIndSP)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberImpl<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        InstrumentInjector.log_d("WhiteCoat", aLong + "");
                        long timeDiff = timeCountDownIndSP - aLong;
                        if (timeDiff > 0) {
                            long totalMin = (timeDiff / 60);
                            long totalSec = (timeDiff % 60);
                            String minutes = Utility.getTimeFormat("ss", String.valueOf(totalMin));
                            String sec = Utility.getTimeFormat("ss", String.valueOf(totalSec));
                            String time = String.format("%s:%s", minutes, sec);
                            mListener.onTick(mContext.getString(R.string.please_complete_your_transaction_in) + " <b>" + time + "</b>");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        showEndtimeDialogIndoSP();
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Payment-closed dialog with an error image; its listener forwards to onCountEnded, the same
     * callback the regular flow uses.
     */
    private void showEndtimeDialogIndoSP() {
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(mContext);
        builder.setTitle(mContext.getString(R.string.lbl_payment_window_closed));
        builder.setContent(mContext.getString(R.string.lbl_payment_close_info));
        builder.setDialogListener(() -> mListener.onCountEnded());
        builder.showWithImage(R.drawable.icon_error);
    }


    /**
     * clear unsubscribes every running ticker and unsubscribe closes the composite; the guard
     * makes a second call do nothing.
     */
    public void onDispose() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.clear();
            subscription.unsubscribe();
        }
    }

}
