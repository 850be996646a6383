/*
 * Shows consultation history in a RecyclerView: a header row at position 0 with an appointment
 * link, then one row per booking with the profile it was for, the doctor, the date, a consultation
 * label and, when meds can be rebought, a live countdown to the rebuy deadline. Position p above 0
 * shows historyInfos item p - 1. Each countdown is an Rx interval owned by its row holder and also
 * added to one shared CompositeSubscription; a holder cancels its own timer on rebind and on
 * recycling, and destroy cancels all that remain.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.history.HistoryBookingInfo;
import com.project.WhiteCoat.utils.DateTimeUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class HistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * HEADER is used both as the header's view type and as its position, so getItemViewType treats
     * only position 0 as the header.
     */
    private static final int HEADER = 0;
    private static final int ITEM = 1;
    private Context mContext;
    private List<HistoryBookingInfo> historyInfos;
    private OnHistoryListener listener;
    /**
     * Collects every row's countdown subscription so destroy can stop all of them at once.
     */
    private final CompositeSubscription compositeSubscription;
    /**
     * Shared by all rows; holds the seconds left as computed by the most recent bind of a row
     * whose rebuy window was still open.
     */
    private int timeCountDown = 0;

    public HistoryListAdapter(Context context, List<HistoryBookingInfo> historyInfoList) {
        mContext = context;
        historyInfos = historyInfoList;
        compositeSubscription = new CompositeSubscription();
    }

    public void setListener(OnHistoryListener listener) {
        this.listener = listener;
    }

    public void setHistory(List<HistoryBookingInfo> historyInfoList) {
        historyInfos.clear();
        historyInfos.addAll(historyInfoList);
        notifyDataSetChanged();
    }

    public void insertHistory(List<HistoryBookingInfo> historyInfoList) {
        // Counts the header, so when the list was empty the header row is reported with the new
        // rows; for example, 0 items plus 3 gives 4 rows and reports 4 inserted.
        int posStart = getItemCount();
        historyInfos.addAll(historyInfoList);
        notifyItemRangeInserted(posStart, getItemCount() - posStart);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.item_history_header, parent, false));
        }
        return new ViewHolder(inflater.inflate(R.layout.history_list_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Header rows need no binding; item rows shift by one to skip the header, so position 1
        // reads historyInfos index 0.
        if (holder instanceof ViewHolder) {
            ViewHolder holderItem = (ViewHolder) holder;
            holderItem.onBind(historyInfos.get(position - 1));
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops the row's countdown so a recycled holder does not keep writing a timer into a row
        // being reused for another booking.
        if (holder instanceof ViewHolder) {
            ViewHolder holderItem = (ViewHolder) holder;
            holderItem.onRecycle();
        }
    }

    @Override
    public int getItemCount() {
        // With no bookings the header is hidden too; otherwise one extra row is counted for it, so
        // 5 bookings give 6 rows.
        if (historyInfos.isEmpty()) {
            return 0;
        } else {
            return historyInfos.size() + 1;
        }
    }

    public void destroy() {
        // Per RxJava's CompositeSubscription, any subscription added after this is cancelled at
        // once.
        compositeSubscription.unsubscribe();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == HEADER) {
            return HEADER;
        } else {
            return ITEM;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.historyLayout)
        RelativeLayout rlHistory;

        @BindView(R.id.lblRecipientName)
        TextView tvName;

        @BindView(R.id.lblConsultationType)
        TextView tvConsultationType;

        @BindView(R.id.lblDateTime)
        TextView tvDateTime;

        @BindView(R.id.groupRebuyMeds)
        RelativeLayout groupRebuyMeds;

        @BindView(R.id.btnRebuyMeds)
        RelativeLayout btnRebuyMeds;

        @BindView(R.id.tvRebuyMedsExpirationDate)
        TextView tvRebuyMedsExpirationDate;

        @BindView(R.id.lblProfileInfo)
        TextView tvProfileStatus;

        @BindView(R.id.timer_container)
        ViewGroup timerContainer;

        private Subscription timerSubscription;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onBind(HistoryBookingInfo historyInfo) {
            // Cancels any countdown left from the booking this holder showed before, and hides the
            // rebuy group until this booking proves it qualifies.
            unSubscribeTimer();
            groupRebuyMeds.setVisibility(View.GONE);

            // Only the type Self counts as for myself; every other value, empty included, is shown
            // as for my child. getType must not return null, since equals is called on it.
            if (historyInfo.getType().equals("Self")) {
                tvProfileStatus.setText(mContext.getString(R.string.for_myself));
            } else if (!historyInfo.getType().equals("")) {
                tvProfileStatus.setText(mContext.getString(R.string.for_mychild));
            } else {
                tvProfileStatus.setText(mContext.getString(R.string.for_mychild));
            }

            String bookingTime;
            // Prefers the consultation begin date and falls back to the created-on date; if
            // neither is set, tvDateTime is not updated.
            if (Utility.isNotEmpty(historyInfo.getConsultantBeginDate())) {
                bookingTime = formatBookingDate(historyInfo.getConsultantBeginDate());
                tvDateTime.setText(bookingTime);
            } else if (!TextUtils.isEmpty(historyInfo.getConsultantBeginDate()) && !TextUtils.isEmpty(historyInfo.getConsultantBeginDate())) {
                bookingTime = formatBookingDate(historyInfo.getConsultantBeginDate());
                tvDateTime.setText(bookingTime);
            } else if (!TextUtils.isEmpty(historyInfo.getCreatedOn())) {
                bookingTime = formatBookingDate(historyInfo.getCreatedOn());
                tvDateTime.setText(bookingTime);
            }

            // The full doctor name is shown only when the first name is non-empty; otherwise the
            // name view is removed from the layout.
            if (!TextUtils.isEmpty(historyInfo.getDoctorFirstName())) {
                tvName.setText(historyInfo.getDoctorName());
                tvName.setVisibility(View.VISIBLE);
            } else {
                tvName.setVisibility(View.GONE);
            }

            // The row and the rebuy button call the same onOpen callback, passing 8 for the row
            // and 9 for the button, so the listener tells the two taps apart by that value.
            rlHistory.setOnClickListener((view) -> {
                listener.onOpen(historyInfo, 8);
            });

            // The rebuy group appears only for bookings that can be rebought and carry an expiry
            // date; the countdown box inside it is shown only while that date is still ahead,
            // otherwise the group stays with its box hidden.
            if (historyInfo.isCanRebuy() && !TextUtils.isEmpty(historyInfo.getRebuyExpiredDate())) {
                groupRebuyMeds.setVisibility(View.VISIBLE);
                btnRebuyMeds.setOnClickListener(v -> {
                    listener.onOpen(historyInfo, 9);
                });
                String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS";
                DateTime rebuyExpiredTime = Utility.parseDate(historyInfo.getRebuyExpiredDate(), pattern, true);
                DateTime currentTime = DateTime.now();

                if (currentTime.isBefore(rebuyExpiredTime)) {
                    timerContainer.setVisibility(View.VISIBLE);
                    // Start count time down.
                    Date rebuyExpiredDate = Utility.getDateFromRaw1(pattern, rebuyExpiredTime.toString(pattern));
                    if (rebuyExpiredDate != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(rebuyExpiredDate);
                        rebuyExpiredDate = calendar.getTime();
                        Date current = Utility.getCurrentDateSG();
                        // Each timestamp is truncated to whole seconds before subtracting: expiry
                        // 10,500 ms and now 2,900 ms give 10 - 2 = 8 seconds. The current time
                        // here comes from Utility.getCurrentDateSG, not from DateTime.now.
                        long second = (rebuyExpiredDate.getTime() / 1000) - (current.getTime() / 1000);
                        timeCountDown = (int) second;

                        // A zero or negative difference starts no timer, even though the countdown
                        // box was already made visible.
                        if (timeCountDown > 0) {
                            onStartCountDown(timeCountDown);
                        }
                    }
                } else {
                    timerContainer.setVisibility(View.GONE);
                }
            } else {
                groupRebuyMeds.setVisibility(View.GONE);
            }

            // Builds the consultation label in two steps: the doctor type chooses the specialty
            // text, then the consultation type adds a suffix and styling. Doctor types other than
            // those listed leave the specialty empty; for types 2 and 8, consultation type 6 picks
            // the second psychologist wording.
            SpannableStringBuilder builderExtend = new SpannableStringBuilder("");
            switch (historyInfo.getDoctorType()) {
                case 1:
                    builderExtend.append(mContext.getString(R.string.general_practitioner));
                    break;
                case 2:
                case 8:
                    if (historyInfo.getBookingConsultationType() == 6) {
                        builderExtend.append(mContext.getString(R.string.psychologist2));
                    } else {
                        builderExtend.append(mContext.getString(R.string.psychologist));
                    }
                    break;
                case 3:
                    builderExtend.append(mContext.getString(R.string.paediatrician));
                    break;
                case 4:
                    builderExtend.append(mContext.getString(R.string.supervised_art));
                    break;
                case 7:
                    builderExtend.append(mContext.getString(R.string.obgyn));
                    break;
                default:
                    break;
            }

            switch (historyInfo.getBookingConsultationType()) {
                case 5:
                    builderExtend.append(" - ");
                    builderExtend.append(mContext.getString(R.string.in_clinic));
                    // The bold span covers the specialty and the in-clinic suffix; being inclusive
                    // at its end, it would also extend over any text appended later.
                    builderExtend.setSpan(new StyleSpan(Typeface.BOLD), 0, builderExtend.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    break;
                case 6:
                    // Here the span is exclusive at its end, so only the specialty is bold and the
                    // space and the italic text-based note appended next stay outside it.
                    builderExtend.setSpan(new StyleSpan(Typeface.BOLD), 0, builderExtend.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    String basedText = "(" + mContext.getString(R.string.text_based) + ")";
                    builderExtend.append(" ");
                    builderExtend.append(basedText, new StyleSpan(Typeface.ITALIC),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                default:
                    builderExtend.setSpan(new StyleSpan(Typeface.BOLD), 0, builderExtend.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    break;
            }

            tvConsultationType.setText(builderExtend);
        }

        private String formatBookingDate(String date) {
            String dateFormat = DateTimeUtils.getPreferredDateTimeFormat(mContext);
            // Server dates arrive as yyyy-MM-dd'T'HH:mm:ss and are reformatted to the user's
            // preferred date-time format.
            return Utility.getDateFormat(mContext, "yyyy-MM-dd'T'HH:mm:ss", dateFormat, date);
        }

        private void onStartCountDown(final int timeCountDownTime) {
            // Cancels this row's previous timer first, so a row never runs two countdowns.
            unSubscribeTimer();

            // interval emits 0, 1, 2, ... starting at once and take stops after timeCountDownTime
            // ticks, so the remaining seconds run from the full count down to 1; ticks reach
            // onNext on the main thread because it updates a view.
            timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .onBackpressureLatest()
                    .take(timeCountDownTime)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriberImpl<Long>() {
                        @Override
                        public void onNext(Long seconds) {
                            InstrumentInjector.log_d("WhiteCoat", seconds + "");
                            long secondRemain = timeCountDownTime - seconds;
                            if (secondRemain > 0) {
                                // Splits the remaining seconds into hours, minutes and seconds:
                                // 3725 gives 3725 / 3600 = 1 hour, (3725 % 3600) / 60 = 2 minutes
                                // and 3725 % 60 = 5 seconds.
                                long minutes = (secondRemain % 3600) / 60;
                                long residueSeconds = secondRemain % 60;
                                long hours = secondRemain / 3600;
                                String strTime = String.format("%s hrs %s mins %s secs",
                                        Utility.getTimeFormat("ss", String.valueOf(hours)),
                                        Utility.getTimeFormat("ss", String.valueOf(minutes)),
                                        Utility.getTimeFormat("ss", String.valueOf(residueSeconds)));
                                tvRebuyMedsExpirationDate.setText(Html.fromHtml(mContext.getString(R.string.rebuy_meds_expiration_date_pattern, strTime)));
                            }
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
            // Also registered with the adapter-wide collection so destroy can stop it if the row
            // is never recycled or rebound.
            compositeSubscription.add(timerSubscription);
        }

        private void unSubscribeTimer() {
            if (timerSubscription != null) {
                timerSubscription.unsubscribe();
                // Removing it keeps the composite from holding timers this row no longer runs.
                compositeSubscription.remove(timerSubscription);
            }
        }

        public void onRecycle() {
            unSubscribeTimer();
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View view) {
            super(view);
            // The header's appointment link calls onAppointmentClick, so setListener must have run
            // before the header can be tapped.
            view.findViewById(R.id.tv_appt).setOnClickListener(v -> listener.onAppointmentClick());
        }
    }

    public interface OnHistoryListener {
        void onOpen(HistoryBookingInfo historyInfo, int status);

        void onOpenConfirmArt();

        void onAppointmentClick();
    }
}
