/*
 * A date-of-birth field with a title, a date text, a calendar icon and an error line that opens a
 * spinner date picker when its click area is tapped. The year, month and date fields seed the
 * picker's default date and are updated by setSelectedDate. showCalendar limits the picker by DOB
 * type and by optional min and max dates, and its callback either accepts the picked date or
 * passes an error string to the DOBListener without changing the field. Callers decide whether to
 * display that error through showError.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.spinner_date_picker_locale.DatePicker;
import com.project.WhiteCoat.presentation.custom_view.spinner_date_picker_locale.SpinnerDatePickerDialogBuilder;
import com.project.WhiteCoat.utils.DateTimeUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.Calendar;

public class DOBInputView extends FrameLayout {
    private Animation aniShake;
    /**
     * Day of month used as the picker's default; together with month and year it follows the last
     * selected date.
     */
    private int date;
    private DOBType dobType;
    @BindView(R.id.dob_input_etDob)
    EditText etDob;
    private boolean isRedIcon;
    @BindView(R.id.dob_input_ivIcon)
    ImageView ivIcon;
    private DOBListener listener;
    private Calendar maxDate;
    private Calendar minDate;
    private int month;
    private Calendar selectedDate;
    @BindView(R.id.dob_input_tvError)
    TextView tvError;
    @BindView(R.id.dob_input_tvTitle)
    TextView tvTitle;
    /**
     * When false, any picked date is accepted; when true, future dates are rejected and, for
     * PARENT, so are dates less than 16 years back.
     */
    private boolean validationEnabled;
    private int year;

    /**
     * Receives the picked date with null on success, or the picked date with a localized error
     * message when validation rejects it.
     */
    public interface DOBListener {
        void onDateSelected(Calendar calendar, String str);
    }

    public enum DOBType {
        PARENT,
        CHILD,
        ANYONE
    }

    public DOBInputView(Context context) {
        super(context);
        init(context, null);
    }

    public DOBInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_dob_input, this);
        ButterKnife.bind(this);
        Calendar calendar = Calendar.getInstance();
        // Default picker date before any selection: the year 1980 with today's month and day.
        this.year = 1980;
        this.month = calendar.get(2);
        this.date = calendar.get(5);
        this.dobType = DOBType.ANYONE;
        this.aniShake = AnimationUtils.loadAnimation(context, R.anim.ani_shake);
        // Without attributes (the context-only constructor) the title, hint and text stay as the
        // layout defines them.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DOBInputView);
            String title = typedArray.getString(3);
            int color = typedArray.getColor(4, getResources().getColor(R.color.textSecondary));
            String hint = typedArray.getString(0);
            String text = typedArray.getString(2);
            this.isRedIcon = typedArray.getBoolean(1, true);
            this.tvTitle.setText(title);
            this.tvTitle.setTextColor(color);
            this.etDob.setHint(hint);
            this.etDob.setText(text);
            typedArray.recycle();
        }
    }

    public void updateIconColor(boolean isRed) {
        InstrumentInjector.Resources_setImageResource(this.ivIcon, isRed ? R.drawable.icon_calender_red : R.drawable.icon_calendar);
    }

    public void setMinDate(Calendar calendar) {
        this.minDate = calendar;
    }

    public void setMaxDate(Calendar calendar) {
        this.maxDate = calendar;
    }

    public void setValidationEnabled(boolean enabled) {
        this.validationEnabled = enabled;
    }

    /**
     * Starts from the current moment, so the time-of-day fields keep the current time; Calendar is
     * lenient by default, so day 30 in a 28-day month rolls into the following month.
     */
    public void setSelectedDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, day);
        setSelectedDate(calendar);
    }

    /**
     * Stores the calendar itself rather than a copy, updates the picker defaults, hides any error
     * and shows the date in the user's preferred format.
     */
    public void setSelectedDate(Calendar calendar) {
        this.selectedDate = calendar;
        this.year = calendar.get(1);
        this.month = calendar.get(2);
        this.date = calendar.get(5);
        this.tvError.clearAnimation();
        this.tvError.setVisibility(GONE);
        this.etDob.setVisibility(VISIBLE);
        this.etDob.setText(Utility.getDateString(getContext(), DateTimeUtils.getPreferredDateFormat(getContext()), calendar));
    }

    public Calendar getSelectedDate() {
        return this.selectedDate;
    }

    public void setDOBType(DOBType dobType) {
        this.dobType = dobType;
    }

    public void setDOBListener(DOBListener dobListener) {
        this.listener = dobListener;
    }

    /**
     * Uses INVISIBLE rather than GONE so the date field keeps its space while the message shows;
     * the next setSelectedDate hides the error again.
     */
    public void showError(String error) {
        this.etDob.setVisibility(INVISIBLE);
        this.tvError.setVisibility(VISIBLE);
        this.tvError.setText(error);
        this.tvError.startAnimation(this.aniShake);
    }

    @OnClick({R.id.dob_input_clickHandlerView})
    public void onDOBInputViewClick() {
        showCalendar();
    }

    public void showCalendar() {
        Calendar calendar = Calendar.getInstance();
        // calendar becomes the date exactly 16 years ago, the boundary for the PARENT and CHILD
        // limits below.
        calendar.set(1, calendar.get(1) - 16);
        SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder().context(getContext()).callback(new DatePicker.OnDateSetListener() {
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, day);
                // Without validation the date is shown and reported as valid right away.
                if (!DOBInputView.this.validationEnabled) {
                    DOBInputView.this.setSelectedDate(calendar);
                    if (DOBInputView.this.listener != null) {
                        DOBInputView.this.listener.onDateSelected(calendar, null);
                        return;
                    }
                    return;
                }
                Calendar today = Calendar.getInstance();
                Calendar underAgeLimit = Calendar.getInstance();
                underAgeLimit.add(1, -16);
                // A date after now is reported with invalid_dob and never shown in the field.
                if (today.before(calendar)) {
                    if (DOBInputView.this.listener != null) {
                        DOBInputView.this.listener.onDateSelected(calendar, DOBInputView.this.getContext().getString(R.string.invalid_dob));
                    }
                } else if (DOBInputView.this.dobType != DOBType.PARENT || !calendar.after(underAgeLimit)) {
                    DOBInputView.this.setSelectedDate(calendar);
                    if (DOBInputView.this.listener != null) {
                        DOBInputView.this.listener.onDateSelected(calendar, null);
                    }
                } else if (DOBInputView.this.listener != null) {
                    DOBInputView.this.listener.onDateSelected(calendar, DOBInputView.this.getContext().getString(R.string.error_under_min_age));
                }
            }
        }).dialogTheme(R.style.datepicker).spinnerTheme(R.style.DatePickerSpinnerStyle).defaultDate(this.year, this.month, this.date);
        // PARENT may pick no later than 16 years ago and CHILD no earlier than the day after that;
        // ANYONE gets no type-based limit.
        switch (this.dobType) {
            case PARENT:
                builder.maxDate(calendar.get(1), calendar.get(2), calendar.get(5));
                break;
            case CHILD:
                calendar.add(5, 1);
                builder.minDate(calendar.get(1), calendar.get(2), calendar.get(5));
                break;
        }
        // Limits set through setMinDate and setMaxDate are passed to the builder after the
        // type-based ones.
        Calendar minDate = this.minDate;
        if (minDate != null) {
            builder.minDate(minDate.get(1), this.minDate.get(2), this.minDate.get(5));
        }
        Calendar maxDate = this.maxDate;
        if (maxDate != null) {
            builder.maxDate(maxDate.get(1), this.maxDate.get(2), this.maxDate.get(5));
        }
        builder.build().show();
    }
}
