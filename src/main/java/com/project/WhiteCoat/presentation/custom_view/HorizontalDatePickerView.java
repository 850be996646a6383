/*
 * Shows a snapping horizontal strip of day circles around today, with the selected day written out
 * above it. Taps, a scroll coming to rest, and month picks from a spinner dialog all end in
 * setSelectedDatePosition or its pending variant, which update the adapter selection, the label
 * and the listener. Seven items span the screen and the selected one sits in the fourth slot, so
 * programmatic scrolls target the position minus three. Those scrolls switch the scroll listener
 * off, and a one-second debounced subject switches it back on, so their idle events do not
 * reselect the middle item.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.adapter.decorator.SpacesItemDecoration;
import com.project.WhiteCoat.presentation.adapter.item.CircleDateItem;
import com.project.WhiteCoat.presentation.custom_view.horizontal_date_picker.SpinnerMonthYearPicker;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.ISODateTimeFormat;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class HorizontalDatePickerView extends StateManagedFrameLayout {


    public static final int RED_COLOR = 0;
    public static final int BLUE_COLOR = 1;
    /**
     * Seven circles fill the width; the middle one, index 3 of the visible run, is the selection
     * slot used throughout.
     */
    private static final int NUMBER_DAYS_OF_WEEK = 7;
    /**
     * Days on each side of today in the initial list.
     */
    private static final int NUMBER_DAYS_OF_YEAR = 365;
    private FlexibleAdapter<CircleDateItem> dateAdapter;
    /**
     * Month names per year for the spinner dialog; setupMonths fills the previous, current and
     * next year, and setMonths replaces one year.
     */
    HashMap<Integer, String[]> listMonths = new HashMap<>();
    private RecyclerView.SmoothScroller smoothScroller;
    private RecyclerView.OnScrollListener onScrollListener =
            new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                    // Only idle events from user scrolls count, because moveToPosition clears the
                    // flag for its own animated scrolls.
                    if (onScrollListenerEnabled && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int firstVisibleItem =
                                ((LinearLayoutManager) recyclerDates.getLayoutManager())
                                        .findFirstCompletelyVisibleItemPosition();
                        // The item three places right of the first fully visible one is the middle
                        // of seven; for example, first visible 362 gives 365.
                        int middlePosition = firstVisibleItem + 3;
                        if (selectedDatePosition != middlePosition) {
                            // When the selection is one of the last three items, which the strip
                            // cannot centre, an idle event whose first visible item plus seven
                            // reaches the last index keeps the selection; for example, with 731
                            // items, first visible 724 gives 731 >= 730.
                            if (selectedDatePosition > dateAdapter.getItemCount() - 1 - 3) {
                                int lastDatePosition = dateAdapter.getItemCount() - 1;
                                firstVisibleItem = firstVisibleItem + NUMBER_DAYS_OF_WEEK;
                                if (firstVisibleItem >= lastDatePosition) {
                                    return;
                                }
                            }
                            setSelectedDatePosition(middlePosition, false);
                        }
                    }
                }
            };
    /**
     * Adapter index of the selected day; starts at today's index and is package-private so
     * HorizontalDatePickerView$$Icepick can save and restore it.
     */
    int selectedDatePosition = NUMBER_DAYS_OF_YEAR;
    /**
     * Created on the first tap of the date label; until then setMonths only stores names.
     */
    SpinnerMonthYearPicker spinnerMonthYearPicker;
    private boolean showDaySpinner;
    @BindView(R.id.text_selected_date)
    TextView textSelectedDate;
    @BindView(R.id.recycler_dates)
    RecyclerView recyclerDates;
    @BindView(R.id.const_group_view)
    ConstraintLayout constGroupView;
    private int pickerColor;
    private HorizontalDatePickerListener listener;
    private Subscription subscription;
    private boolean onScrollListenerEnabled = true;
    /**
     * Month (1 to 12) and year of the selection, compared with the spinner result so that picking
     * the same month is skipped.
     */
    private int currentMonth;
    private int currentYear;
    private DateTime firstPendingDate;
    private List<String> pendingDays;
    /**
     * Last position actually selected; the pending variant scrolls back here when a month pick
     * finds no pending day.
     */
    private int lastedPosition;
    private Calendar maxDate;
    private Calendar minDate;
    private PublishSubject<Object> stateIdleSubject = PublishSubject.create();

    public HorizontalDatePickerView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Attributes are read before init because setupDateRecycler builds the items with pickerColor;
     * the one-argument constructor leaves it at 0.
     */
    public HorizontalDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttreibute(attrs);
        init(context);
    }

    public HorizontalDatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttreibute(attrs);
        init(context);
    }

    private void getAttreibute(AttributeSet attrs) {
        final TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.MCustomView,
                0, 0);

        try {
            // picker color from the styled attributes
            pickerColor = styledAttributes.getColor(3, getResources().getColor(R.color.primary_color));
        } finally {
            // Recycled in finally so the TypedArray is released even if reading the colour throws.
            styledAttributes.recycle();
        }
    }

    private void init(Context context) {
        // Inflates the layout into this view and binds its children; every later step needs
        // recyclerDates and textSelectedDate bound.
        ButterKnife.bind(this, inflate(context, R.layout.layout_horizontal_date_picker, this));

        subscribeToIdleState();
        setupDateRecycler();
        setupMonths();
    }

    private void setupMonths() {
        String[] months = {
                getContext().getString(R.string.Jan),
                getContext().getString(R.string.Feb),
                getContext().getString(R.string.Mar),
                getContext().getString(R.string.Apr),
                getContext().getString(R.string.May),
                getContext().getString(R.string.Jun),
                getContext().getString(R.string.Jul),
                getContext().getString(R.string.Aug),
                getContext().getString(R.string.Sep),
                getContext().getString(R.string.Oct),
                getContext().getString(R.string.Nov),
                getContext().getString(R.string.Dec)};
        // Same month names for the year before, this year and the year after, matching the
        // spinner's year range of now plus or minus one.
        int nowYear = DateTime.now().getYear();
        listMonths.put(nowYear - 1, months);
        listMonths.put(nowYear, months);
        listMonths.put(nowYear + 1, months);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        // Re-centres on the restored selectedDatePosition without animation.
        scrollToSelectedDate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes again after a detach, so the debounce keeps turning the scroll listener on.
        if (subscription == null || subscription.isUnsubscribed()) {
            subscribeToIdleState();
        }
    }

    private void subscribeToIdleState() {
        // Each emission restarts a one-second timer; only after a full second with no new
        // programmatic scroll is the scroll listener enabled again, on the main thread.
        subscription = stateIdleSubject.debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(o -> onScrollListenerEnabled = true)
                .subscribe();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unsubscribing drops any pending debounce, so if the listener was off it stays off after
        // reattach until the next moveToPosition emits.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDetachedFromWindow();
    }

    private void setupDateRecycler() {

        int screenWidth = Utility.getScreenSize()[0];

        LinearSnapHelper snapHelper = new LinearSnapHelper() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // Caps the fling speed at one screen width per second in either direction and
                // flings directly; for example, with width 1080, -3000 becomes -1080. Returning
                // true tells the snap helper the fling is handled.
                if (Math.abs(velocityX) > screenWidth) {
                    velocityX = screenWidth * (int) Math.signum((double) velocityX);
                    recyclerDates.fling(velocityX, velocityY);
                    return true;
                }
                return super.onFling(velocityX, velocityY);
            }
        };
        snapHelper.attachToRecyclerView(recyclerDates);

        smoothScroller =
                new LinearSmoothScroller(getContext()) {

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Four times the milliseconds per pixel, so animated moves run at a
                        // quarter of the default speed.
                        return 4 * super.calculateSpeedPerPixel(displayMetrics);
                    }

                    @Override
                    protected int getHorizontalSnapPreference() {
                        // Aligns the target with the left edge; moveToPosition targets three items
                        // before the selection so the selection lands in the middle slot.
                        return SNAP_TO_START;
                    }
                };

        // Width left after seven items of segment_control_height each, split into fourteen
        // half-gaps, one on each side of every item; for example, 1080 - 7*120 = 240 gives 17 px.
        int datePickerDateItemWidth =
                screenWidth - (int) getResources().getDimension(R.dimen.segment_control_height) * 7;
        int spacing = datePickerDateItemWidth / (NUMBER_DAYS_OF_WEEK * 2);

        recyclerDates.addItemDecoration(new SpacesItemDecoration(spacing, false));
        recyclerDates.addOnScrollListener(onScrollListener);

        DateTime now = DateTime.now();
        List<CircleDateItem> dateItems = new ArrayList<>();

        // Builds 731 days, from 365 before today to 365 after, so index 365 is today, the default
        // selection.
        for (int i = -NUMBER_DAYS_OF_YEAR; i <= NUMBER_DAYS_OF_YEAR; i++) {
            DateTime dateTime = now.plusDays(i);
            dateItems.add(new CircleDateItem(dateTime, pickerColor));
        }
        minDate = now.toCalendar(Locale.getDefault());
        maxDate = now.plusYears(1).toCalendar(Locale.getDefault());

        dateAdapter = new FlexibleAdapter<>(dateItems);
        // single selection mode
        dateAdapter.setMode(1);
        // Returns true only when the tapped day differs from the selection; a tap on the selected
        // day changes nothing.
        dateAdapter.addListener((FlexibleAdapter.OnItemClickListener) (view, position) -> {
            if (position != selectedDatePosition) {
                setSelectedDatePosition(position, true);
                return true;
            }
            return false;
        });
        recyclerDates.setAdapter(dateAdapter);

        // Jumps without animation so the day at selectedDatePosition shows in the middle slot.
        scrollToSelectedDate();

    }

    /**
     * Rebuilds the list from startDays before today to endDays after, so today lands at index
     * startDays; for example, 30 and 60 give 91 items with today at 30. The jump and then the
     * animated selection centre today and report it to the listener with the scroll flag set.
     */
    public void updateDateRange(int startDays, int endDays, boolean showDaySpinner) {
        this.showDaySpinner = showDaySpinner;
        dateAdapter.clear();
        DateTime now = DateTime.now();
        List<CircleDateItem> dateItems = new ArrayList<>();
        for (int i = -startDays; i <= endDays; i++) {
            DateTime dateTime = now.plusDays(i);
            dateItems.add(new CircleDateItem(dateTime, pickerColor));
        }
        dateAdapter.addItems(0, dateItems);
        dateAdapter.notifyDataSetChanged();
        minDate = now.plusDays(-startDays).toCalendar(Locale.getDefault());
        maxDate = now.plusDays(endDays).toCalendar(Locale.getDefault());
        recyclerDates.scrollToPosition(startDays);
        setSelectedDatePosition(startDays, true);
    }

    /**
     * Same rebuild as updateDateRange, but days whose yyyy-MM-dd text appears in pendingDays
     * become pending items. pendingDays must not be null; its first entry, parsed to start of day,
     * becomes the boundary used by setSelectedDatePositionPending.
     */
    public void updateDateRangeWithPending(int startDays, int endDays, boolean showDaySpinner, List<String> pendingDays) {
        this.showDaySpinner = showDaySpinner;
        this.pendingDays = pendingDays;
        dateAdapter.clear();
        DateTime now = DateTime.now();
        List<CircleDateItem> dateItems = new ArrayList<>();

        firstPendingDate = null;
        if (pendingDays.size() !=0){
            firstPendingDate = Utility.parseDate(pendingDays.get(0), "yyyy-MM-dd",false).withTimeAtStartOfDay();;
        }

        for (int i = -startDays; i <= endDays; i++) {
            DateTime dateTime = now.plusDays(i);
            // ISODateTimeFormat.date prints yyyy-MM-dd, the same shape the entries are parsed
            // with, so the match ignores time of day.
            if (pendingDays.contains(ISODateTimeFormat.date().print(dateTime))) {
                dateItems.add(new CircleDateItem(dateTime, pickerColor, true));
            } else {
                dateItems.add(new CircleDateItem(dateTime, pickerColor));
            }
        }
        dateAdapter.addItems(0, dateItems);
        dateAdapter.notifyDataSetChanged();
        minDate = now.plusDays(-startDays).toCalendar(Locale.getDefault());
        maxDate = now.plusDays(endDays).toCalendar(Locale.getDefault());
        recyclerDates.scrollToPosition(startDays);
        setSelectedDatePosition(startDays, true);
    }

    private void scrollToSelectedDate() {
        // Jumps so the selection is the fourth visible item, then reselects it without animation,
        // which also refreshes the label and calls the listener.
        int offsetDayPosition = selectedDatePosition - 3;
        recyclerDates.scrollToPosition(offsetDayPosition);
        setSelectedDatePosition(selectedDatePosition, false);
    }

    public void setListener(HorizontalDatePickerListener listener) {
        this.listener = listener;
    }

    /**
     * Searches from the last item backwards, matching the calendar day by year and day of year so
     * time of day does not matter; if no item matches, nothing changes.
     */
    public void moveToDate(DateTime selectedDate) {
        List<CircleDateItem> currentItems = dateAdapter.getCurrentItems();
        for (int i = currentItems.size() - 1; i >= 0; i--) {
            CircleDateItem circleDateItem = currentItems.get(i);
            DateTime itemDate = circleDateItem.getDate();

            if (selectedDate.getDayOfYear() == itemDate.getDayOfYear()
                    && selectedDate.getYear() == itemDate.getYear()) {
                // Selects without animation first, then animates once to centre it, so the
                // listener receives false as its last argument.
                setSelectedDatePosition(i, false);
                moveToPosition(i);
                break;
            }
        }
    }

    /**
     * Clamps the position into the list and marks it selected in the adapter. It then either
     * animates to centre it or, without a scroll, activates its view holder if one is laid out.
     * Selection state, month, year and label are updated and the listener called only when an item
     * exists at the clamped position, which fails when the list is empty.
     */
    public void setSelectedDatePosition(int position, boolean scrollToSelectedDate) {
        position = clampDatePosition(position);
        CircleDateItem selectedDateItem = dateAdapter.getItem(position);

        dateAdapter.toggleSelection(position);

        if (scrollToSelectedDate) {
            moveToPosition(position);
        } else {
            FlexibleViewHolder viewHolder = (FlexibleViewHolder) recyclerDates.findViewHolderForAdapterPosition(position);
            if (viewHolder != null) {
                viewHolder.itemView.setActivated(true);
            }
        }

        if (selectedDateItem != null) {
            DateTime selectedDate = selectedDateItem.getDate();
            // Update selected position and month
            this.selectedDatePosition = position;
            lastedPosition = position;
            currentMonth = selectedDate.getMonthOfYear();
            currentYear = selectedDate.getYear();

            // The label uses English unless the user is flagged as Vietnamese or Indonesian and
            // the device language matches, in which case that locale is used.
            Locale locale = Locale.ENGLISH;
            String currentLanguage = getContext().getResources().getConfiguration().locale.getLanguage();
            if (MasterDataUtils.getInstance().isVietnameseUser() && currentLanguage.equals("vi")) {
                locale = new Locale("vi", "VN");
            }else if (MasterDataUtils.getInstance().isIndonesianUser() && currentLanguage.equals("in")) {
                locale = new Locale("in", "ID");
            }
            textSelectedDate.setText(selectedDate.toString("d MMMM yyyy", locale));

            if (listener != null) {
                listener.onDateSelected(selectedDateItem.getDate(), position, scrollToSelectedDate);
            }
        }
    }

    /**
     * Like setSelectedDatePosition, but a requested date on or before a boundary is redirected to
     * a pending day of the same month. Without a first pending date the boundary is now; otherwise
     * it is firstPendingDate.
     */
    public void setSelectedDatePositionPending(int position, boolean scrollToSelectedDate) {
        position = clampDatePosition(position);
        CircleDateItem selectedDateItem = dateAdapter.getItem(position);
        if (selectedDateItem != null) {
            DateTime datePerform = selectedDateItem.getDate();
            // Dates after the pending range keep the requested position
            if ((firstPendingDate != null || !datePerform.isAfterNow()) && (firstPendingDate == null || !datePerform.isAfter(firstPendingDate))) {
                DateTime func = selectedDateInPendingMonth(datePerform);
                // Reference comparison works because selectedDateInPendingMonth returns its
                // argument itself when the month has no pending day; the view then animates back
                // to the last selection and returns without selecting or notifying.
                if (func == datePerform) {
                    position = lastedPosition;
                    moveToPosition(position);
                    return;
                } else {
                    DateTime startTime = dateAdapter.getItem(selectedDatePosition).getDate().withTimeAtStartOfDay();
                    DateTime endTime = func.withTimeAtStartOfDay();
                    // The target is found by day difference from the current selection; for
                    // example, a selection at 365 and a pending day ten days earlier give 355.
                    position = Days.daysBetween(startTime, endTime).getDays() + selectedDatePosition;
                    selectedDateItem = dateAdapter.getItem(position);
                }
            }
        }
        dateAdapter.toggleSelection(position);
        if (scrollToSelectedDate) {
            moveToPosition(position);
        } else {
            FlexibleViewHolder viewHolder = (FlexibleViewHolder) recyclerDates.findViewHolderForAdapterPosition(position);
            if (viewHolder != null) {
                viewHolder.itemView.setActivated(true);
            }
        }

        if (selectedDateItem != null) {
            // The label and listener use the item at the final position, including a redirected
            // pending date.
            DateTime selectedDate = selectedDateItem.getDate();
            // Update selected month

            this.selectedDatePosition = position;
            lastedPosition = position;
            currentMonth = selectedDate.getMonthOfYear();
            currentYear = selectedDate.getYear();

            Locale locale = Locale.ENGLISH;
            String currentLanguage = getContext().getResources().getConfiguration().locale.getLanguage();
            if (MasterDataUtils.getInstance().isVietnameseUser() && currentLanguage.equals("vi")) {
                locale = new Locale("vi", "VN");
            }else if (MasterDataUtils.getInstance().isIndonesianUser() && currentLanguage.equals("in")) {
                locale = new Locale("in", "ID");
            }
            textSelectedDate.setText(selectedDate.toString("d MMMM yyyy", locale));

            if (listener != null) {
                listener.onDateSelected(selectedDateItem.getDate(), position, scrollToSelectedDate);
            }
        }
    }

    /**
     * Returns the first entry of pendingDays, in list order, that falls in the same month and
     * year; otherwise the very DateTime passed in, which the caller checks by reference.
     */
    private DateTime selectedDateInPendingMonth(DateTime dateTime) {
        if (pendingDays != null) {
            for (int i = 0; i < pendingDays.size(); i++) {
                DateTime dateTimePending = Utility.parseDate(pendingDays.get(i), "yyyy-MM-dd", false);
                if (dateTimePending.getMonthOfYear() == dateTime.getMonthOfYear() && dateTimePending.getYear() == dateTime.getYear()) {
                    return dateTimePending;
                }
            }
        }
        return dateTime;
    }

    private void moveToPosition(int position) {
        // Targets three items before the position, floored at 0, so with SNAP_TO_START the
        // position lands in the middle slot; for example, 365 scrolls to 362.
        int finalPoint = position - 3;
        if (finalPoint < 0) {
            finalPoint = 0;
        }

        // Turned off so the idle state at the end of this animation does not select the middle
        // item; the emission below re-enables it one second after the last move.
        onScrollListenerEnabled = false;

        smoothScroller.setTargetPosition( finalPoint);
        recyclerDates.getLayoutManager().startSmoothScroll(smoothScroller);
        stateIdleSubject.onNext(true);
    }

    public DateTime getSelectedDate() {
        return dateAdapter.getItem(selectedDatePosition).getDate();
    }

    /**
     * Stores the month names for one year and, if the spinner dialog already exists, passes it the
     * updated table with the selected month and a year range of this year plus or minus one.
     */
    public void setMonths(String[] selectedMonth, int forYear) {
        // This local is the calendar's year, not the selection's year held in the field of the
        // same name.
        int currentYear = DateTime.now().getYear();
        listMonths.put(forYear, selectedMonth);
        if (spinnerMonthYearPicker != null) {
            DateTime date = dateAdapter.getItem(selectedDatePosition).getDate();

            spinnerMonthYearPicker.onYearSet(listMonths, date.getMonthOfYear(), currentYear - 1, currentYear + 1, forYear);
        }

    }

    /**
     * Recreates every item with the new colour, keeping each date and pending flag, then reselects
     * the current position; the list length and selection index stay the same.
     */
    public void setSelectedColor(int pickerColor) {
        this.pickerColor = pickerColor;
        List<CircleDateItem> tempItems = dateAdapter.getCurrentItems();
        List<CircleDateItem> items = tempItems.stream().map(x -> new CircleDateItem(x.getDate(),pickerColor,x.isDailyPending())).collect(Collectors.toList());
        dateAdapter.clear();
        dateAdapter.addItems(0, items);
        dateAdapter.notifyDataSetChanged();
        dateAdapter.toggleSelection(selectedDatePosition);
    }

    @OnClick(R.id.text_selected_date)
    public void onSelectedDateClick() {
        DateTime selectedDate = dateAdapter.getItem(selectedDatePosition).getDate();
        // GregorianCalendar months are zero-based, hence the minus one on Joda's 1-based month.
        GregorianCalendar calendar =
                new GregorianCalendar(
                        selectedDate.getYear(),
                        selectedDate.getMonthOfYear() - 1,
                        selectedDate.getDayOfMonth());
        int now = DateTime.now().getYear();
        // The year choice is limited to last year through next year.
        spinnerMonthYearPicker = new SpinnerMonthYearPicker(
                getContext(),
                calendar,
                listMonths,
                selectedDate.getMonthOfYear(),
                now-1,
                now+1,
                (month, year) -> {

                    // Picking the month and year already selected does nothing.
                    if (month != currentMonth || year != currentYear) {
                        // Keeps the current day of month, capped at the last day of a shorter
                        // target month, such as day 31 into a 30-day month.
                        DateTime monthDate = new DateTime(year, month, 1, 0, 0);
                        monthDate = monthDate.withDayOfMonth(Math.min(selectedDate.getDayOfMonth(),
                                monthDate.dayOfMonth().getMaximumValue()));
                        DateTime startTime = selectedDate.withTimeAtStartOfDay();
                        DateTime endTime = monthDate.withTimeAtStartOfDay();
                        // The day difference is added to the selection's position, and the result
                        // goes through the pending variant, which may redirect it; for example, 30
                        // days ahead from 365 requests 395.
                        int days = Days.daysBetween(startTime, endTime).getDays();
                        setSelectedDatePositionPending(selectedDatePosition + days, true);
                    }
                });

        spinnerMonthYearPicker.show();

    }

    /**
     * Clamps into 0 to count-1; with 731 items, -5 becomes 0 and 800 becomes 730. An empty list
     * yields -1.
     */
    private int clampDatePosition(int position) {
        if (position < 0) {
            position = 0;
        } else if (position >= dateAdapter.getItemCount()) {
            position = dateAdapter.getItemCount() - 1;
        }
        return position;
    }

    @Override
    public void setBackgroundColor(int bgColor) {
        constGroupView.setBackgroundColor(bgColor);
    }


    /**
     * dayNumber is the adapter position; needUpdateMonthSelected carries the scrollToSelectedDate
     * flag of the call that selected the date.
     */
    public interface HorizontalDatePickerListener {
        void onDateSelected(DateTime dateSelected, int dayNumber, boolean needUpdateMonthSelected);
    }



}
