/*
 * Shows a PIN as a row of digit boxes, with one hidden EditText taking all the keyboard input. The
 * constructor reads the styled attributes, then addViews builds one wrapper per digit followed by
 * the EditText, and onMeasure/onLayout depend on that child order. Each text change rewrites the
 * boxes, moves the accent highlight and reports the text to OnPinEnteredListener. A touch focuses
 * the EditText and opens the soft keyboard. showError recolors the boxes and sets a flag, and the
 * next touch clears both the error and the text.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.project.WhiteCoat.R;

public class PinCodeView extends ViewGroup {
    /**
     * Replaced by the mask attribute only when the attribute is present.
     */
    private String mask = "*";
    /**
     * Accent modes: ACCENT_ALL selects every box while focused, ACCENT_CHARACTER selects only the
     * box for the next character, and ACCENT_NONE selects none.
     */
    public static final int ACCENT_NONE = 0;
    public static final int ACCENT_ALL = 1;
    public static final int ACCENT_CHARACTER = 2;

    @IntDef({ACCENT_NONE, ACCENT_ALL, ACCENT_CHARACTER})
    private @interface AccentType {
    }

    /**
     * Hidden input that holds the real PIN text and is always the last child, at index digits.
     */
    private EditText editText;
    private OnPinEnteredListener onPinEnteredListener;
    /**
     * Receives focus changes of the inner EditText, reported with this PinCodeView as the view.
     */
    private OnFocusChangeListener onFocusChangeListener;

    private int digits;
    private int inputType;
    private @AccentType
    int accentType;
    private int digitWidth;
    private int digitHeight;
    private int digitSpacing;
    private int digitTextSize;
    private int accentWidth;
    /**
     * Stays 0 below Lollipop because it is only read there, so the elevation offsets in onMeasure
     * and onLayout have no effect on older devices.
     */
    private int digitElevation;
    private int digitBackground;
    private int digitTextColor;
    private int accentColor;
    private boolean accentRequiresFocus;
    /**
     * Set by showError; while true, the next ACTION_DOWN clears the error and the entered text.
     */
    private boolean showError;

    public PinCodeView(Context context) {
        this(context, null);
    }

    public PinCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PinEntryView);

        // Defaults are 6 digits, numeric input and no accent when the attributes are absent.
        digits = typedArray.getInt(R.styleable.PinEntryView_digits, 6);
        inputType = typedArray.getInt(R.styleable.PinEntryView_inputType, InputType.TYPE_CLASS_NUMBER);
        accentType = typedArray.getInt(R.styleable.PinEntryView_accentType, 0);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Fallback sizes are converted from dp or sp to pixels with the current display density,
        // so 50dp is 100px at density 2.
        digitWidth = typedArray.getDimensionPixelSize(R.styleable.PinEntryView_digitWidth, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, dm));
        digitHeight = typedArray.getDimensionPixelSize(R.styleable.PinEntryView_digitHeight, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, dm));
        digitSpacing = typedArray.getDimensionPixelSize(R.styleable.PinEntryView_digitSpacing, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, dm));
        digitTextSize = typedArray.getDimensionPixelSize(R.styleable.PinEntryView_digitTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, dm));
        accentWidth = typedArray.getDimensionPixelSize(R.styleable.PinEntryView_accentWidth, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, dm));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            digitElevation = typedArray.getDimensionPixelSize(R.styleable.PinEntryView_digitElevation, 0);
        }

        // Use default android windowBackground if none was given
        Resources.Theme theme = getContext().getTheme();
        TypedValue outValue = new TypedValue();
        theme.resolveAttribute(android.R.attr.windowBackground, outValue, true);
        digitBackground = typedArray.getResourceId(R.styleable.PinEntryView_digitBackground, outValue.resourceId);

        // Use default android textColor if none was given
        TypedValue outValue2 = new TypedValue();
        theme.resolveAttribute(android.R.attr.textColorPrimary, outValue2, true);
        // A theme attribute can resolve either to a color resource, which has a resourceId above 0
        // and is loaded, or to an inline color held in data.
        digitTextColor = typedArray.getColor(R.styleable.PinEntryView_digitTextColor, outValue2.resourceId > 0 ? getResources().getColor(outValue2.resourceId) : outValue2.data);

        // Default accent color is the theme's colorAccent
        TypedValue outValue3 = new TypedValue();
        theme.resolveAttribute(R.attr.colorAccent, outValue3, true);
        accentColor = typedArray.getColor(R.styleable.PinEntryView_accentColor, outValue3.resourceId > 0 ? getResources().getColor(outValue3.resourceId) : outValue3.data);
        String tempMask = typedArray.getString(R.styleable.PinEntryView_mask);
        if (tempMask != null)
            mask = tempMask;

        accentRequiresFocus = typedArray.getBoolean(R.styleable.PinEntryView_accentRequiresFocus, true);

        // Recycled before addViews, since every value it needs has already been copied into
        // fields.
        typedArray.recycle();

        // Must run last, because the child views are built from the fields read above.
        addViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sums the boxes and the gaps between them, so 6 digits of 100px with 10px spacing give
        // 600 + 50 = 650px, before padding and twice the elevation are added.
        int widthSize = digitWidth * digits + digitSpacing * (digits - 1);
        setMeasuredDimension(getPaddingLeft() + widthSize + getPaddingRight() + digitElevation * 2, digitHeight + getPaddingTop() + getPaddingBottom() + digitElevation * 2);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);

        for (int i = 0, len = getChildCount(); i < len; i++) {
            View childView = getChildAt(i);
            // Every child gets the same row width and the full measured height, including the
            // EditText.
            childView.measure(widthSize, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int index = 0; index < digits; index++) {
            View v = getChildAt(index);

            // Box offset from the left padding: with width 100 and spacing 10, index 2 starts at
            // 200 + 20 = 220.
            int left = digitWidth * index + (index > 0 ? digitSpacing * index : 0);
            v.layout(left + getPaddingLeft() + digitElevation, getPaddingTop() + digitElevation / 2, left + getPaddingLeft() + digitElevation + digitWidth, getPaddingTop() + digitElevation / 2 + digitHeight);
        }
        // The EditText sits after the digit wrappers and gets a 1px wide strip at the left edge,
        // so it stays in the layout and can take focus while barely taking space.
        View v = getChildAt(digits);
        v.layout(0, 0, 1, getMeasuredHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes the down event so the view receives the rest of the gesture, and turns a tap
        // anywhere on the row into focus on the hidden EditText.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (showError) {
                showError(false);
                clearText();
            }
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Focus alone may not open the keyboard, so the soft input is requested explicitly for
            // the EditText.
            imm.showSoftInput(editText, 0);
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState state = new SavedState(parcelable);
        // Only the entered text is saved, and all other settings come back from the attributes
        // when the view is recreated.
        state.editTextValue = editText.getText().toString();
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState above.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Setting the text runs afterTextChanged, which redraws the boxes and also notifies the
        // pin listener.
        editText.setText(savedState.editTextValue);
        // Puts the cursor at the end so that new typing appends.
        editText.setSelection(savedState.editTextValue.length());
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    public OnFocusChangeListener getOnFocusChangeListener() {
        return onFocusChangeListener;
    }

    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener;
    }

    /**
     * Watchers are attached to the hidden EditText and see the raw PIN text.
     */
    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        editText.removeTextChangedListener(watcher);
    }

    public OnPinEnteredListener getOnPinEnteredListener() {
        return onPinEnteredListener;
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        onPinEnteredListener = listener;
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        // Truncates to the box count, so "1234567" on a 6-digit view becomes "123456".
        if (text.length() > digits)
            text = text.subSequence(0, digits);
        editText.setText(text);
    }

    public void clearText() {
        editText.setText("");
    }

    public int getDigits() {
        return digits;
    }

    public int getInputType() {
        return inputType;
    }

    public @AccentType
    int getAccentType() {
        return accentType;
    }

    public int getDigitWidth() {
        return digitWidth;
    }

    public int getDigitHeight() {
        return digitHeight;
    }

    public int getDigitSpacing() {
        return digitSpacing;
    }

    public int getDigitTextSize() {
        return digitTextSize;
    }

    public int getAccentWidth() {
        return accentWidth;
    }

    public int getDigitElevation() {
        return digitElevation;
    }

    public int getDigitBackground() {
        return digitBackground;
    }

    public int getDigitTextColor() {
        return digitTextColor;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public String getMask() {
        return mask;
    }

    public boolean getAccentRequiresFocus() {
        return accentRequiresFocus;
    }

    private void addViews() {
        for (int index = 0; index < digits; index++) {
            // One wrapper per digit holds the visible DigitView and a separator TextView side by
            // side.
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setMinimumWidth(digitWidth);
            linearLayout.setMinimumHeight(digitHeight);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setBackgroundColor(getResources().getColor(R.color.transparent));

            DigitView digitView = new DigitView(getContext());
            // Narrower than the slot by 18px, which leaves room for the separator beside it.
            digitView.setWidth(digitWidth - 18);
            digitView.setHeight(digitHeight);
            digitView.setBackgroundResource(digitBackground);
            digitView.setTextColor(digitTextColor);
            digitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, digitTextSize);
            digitView.setGravity(Gravity.CENTER);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                digitView.setElevation(digitElevation);

            // Each empty box shows a gray "0" placeholder.
            digitView.setHint("0");
            digitView.setHintTextColor(getResources().getColor(R.color.gray2));

            TextView textView = new TextView(getContext());
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // Only the third wrapper shows a "-", which splits the boxes after the third digit.
            if (index == 2)
                textView.setText("-");
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(5,0,0,0);
            linearLayout.addView(digitView);
            linearLayout.addView(textView);
            addView(linearLayout);
        }

        editText = new EditText(getContext());
        editText.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Transparent text and a hidden cursor keep the EditText invisible; the boxes show the
        // characters instead.
        editText.setTextColor(getResources().getColor(android.R.color.transparent));
        editText.setCursorVisible(false);
        InputFilter[] filterArray = new InputFilter[1];
        // Caps typed input at one character per box.
        filterArray[0] = new InputFilter.LengthFilter(digits);
        editText.setFilters(filterArray);
        editText.setInputType(inputType);
        // Keeps the keyboard from opening the full-screen extract editor, so the boxes stay
        // visible in landscape.
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                int textLength = editText.getText().length();
                for (int i = 0; i < digits; i++) {
                    View childView = getChildAt(i);
                    // With ACCENT_CHARACTER the selected box is the next empty one, or the last
                    // one when the PIN is full: with 6 digits, length 3 selects index 3 and length
                    // 6 selects index 5.
                    childView.setSelected(hasFocus && (accentType == ACCENT_ALL ||
                            (accentType == ACCENT_CHARACTER && (i == textLength || i == digits - 1 && textLength == digits))));
                }
                // Moves the cursor to the end so input always appends and deletion removes the
                // last digit.
                editText.setSelection(textLength);
                if (onFocusChangeListener != null)
                    onFocusChangeListener.onFocusChange(PinCodeView.this, hasFocus);
            }
        });

        editText.setHint("0000");
        editText.setHintTextColor(getContext().getResources().getColor(R.color.gray2));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                for (int i = 0; i < digits; i++) {
                    // Relies on the first digits children being the wrappers built above.
                    LinearLayout linearLayout = (LinearLayout) getChildAt(i);
                    int countChild = linearLayout.getChildCount();

                    if (s.length() > i) {
                        String textMask = mask != null && mask.length() != 0 ? mask : s.charAt(i) + "";
                        if (countChild > 1) {
                            TextView txt2 = (TextView) linearLayout.getChildAt(0);
                            // Box i shows character i of the input; boxes past the input length
                            // are cleared below.
                            txt2.setText(String.valueOf(s.charAt(i)));
                        }
                    } else {
                        if (countChild > 1) {
                            TextView txt2 = (TextView) linearLayout.getChildAt(0);
                            txt2.setText("");
                        }
                    }
                    // The accent is recomputed on every edit, using the same rule as the focus
                    // listener, but only while the EditText has focus.
                    if (editText.hasFocus()) {
                        View childView = getChildAt(i);
                        childView.setSelected(accentType == ACCENT_ALL ||
                                (accentType == ACCENT_CHARACTER && (i == length || i == digits - 1 && length == digits)));
                    }
                }
                // Fires on every non-empty change, not only when every box is filled, so a 6-digit
                // view reports "1", "12" and so on; clearing the text does not fire it.
                if (length > 0) {
                    if (onPinEnteredListener != null) {
                        onPinEnteredListener.onPinEntered(s.toString());
                    }
                }
            }
        });
        addView(editText);
    }

    public interface OnPinEnteredListener {
        void onPinEntered(String str);
    }

    @SuppressLint("AppCompatCustomView")
    private class DigitView extends TextView {

        private Paint paint = new Paint();

        public DigitView(Context context) {
            this(context, null);
        }

        public DigitView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public DigitView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The selected state comes from the parent setting it on each wrapper; without focus
            // requirement the branch applies to every box.
            if (isSelected() || !accentRequiresFocus) {
            }
        }
    }

    /**
     * Carries the entered PIN across recreation alongside the superclass state.
     */
    static class SavedState extends BaseSavedState {

        String editTextValue;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            editTextValue = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Written after the super state, in the same order as the Parcel constructor reads it
            // back.
            out.writeString(editTextValue);
        }

        /**
         * Required by Parcelable so the system can rebuild SavedState from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }

        };

    }

    public String getPinValue() {
        // Returns a String copy of the current text, while getText returns the live Editable.
        return editText.getText().toString();
    }

    /**
     * Unlike setText it does not truncate the value first.
     */
    public void setPinValue(String value) {
        editText.setText(value);
    }

    public void setDigitBackground(String mainColor) {
        // Gives each wrapper's DigitView the rounded primary-color background drawable.
        for (int i = 0, len = getChildCount(); i < len; i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof DigitView) {
                DigitView myChild = (DigitView) childAt;
                myChild.setBackgroundResource(R.drawable.bg_rounded_rect_primary_color);
            } else if (childAt instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) childAt;
                if (linearLayout.getChildCount() > 1) {
                    View childAtLinear = linearLayout.getChildAt(0);
                    if (childAtLinear instanceof DigitView) {
                        DigitView myChild = (DigitView) childAtLinear;
                        myChild.setBackgroundResource(R.drawable.bg_rounded_rect_primary_color);
                    }
                }
            }
        }
    }

    /**
     * Recolors each wrapper's DigitView to red text and the red rounded background, or back to the
     * configured text color and background when false.
     */
    public void showError(boolean showError) {
        this.showError = showError;
        for (int i = 0, len = getChildCount(); i < len; i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof DigitView) {
                DigitView myChild = (DigitView) childAt;
                myChild.setTextColor(this.showError ? Color.RED : digitTextColor);
                myChild.setBackgroundResource(this.showError ? R.drawable.bg_rounded_rect_red : digitBackground);
            } else if (childAt instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) childAt;
                if (linearLayout.getChildCount() > 1) {
                    View childAtLinear = linearLayout.getChildAt(0);
                    if (childAtLinear instanceof DigitView) {
                        DigitView myChild = (DigitView) childAtLinear;
                        myChild.setTextColor(this.showError ? Color.RED : digitTextColor);
                        myChild.setBackgroundResource(this.showError ? R.drawable.bg_rounded_rect_red : digitBackground);
                    }
                }
            }
        }
    }
}
