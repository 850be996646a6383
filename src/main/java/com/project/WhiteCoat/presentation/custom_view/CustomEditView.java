/*
 * Wraps an EditText and an error TextView stacked at full size in one frame, with one of them
 * visible at a time. Error mode is decided by the hint color: setHint shows the error view, with
 * the hint as its text and a shake, only when the hint is non-null and the EditText's current hint
 * color equals red_color. setError sets that color before calling setHint, while afterTextChanged
 * and a tap on the error view reset the color first, so the same setHint call returns to the
 * editable field. Most other methods forward to the inner EditText, which getEditText exposes
 * directly.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.project.WhiteCoat.R;

public class CustomEditView extends FrameLayout implements TextWatcher, View.OnClickListener {
    private EditText mEditText;
    private TextView mErrorView;

    private Animation mAnishake;
    private Typeface mTypeFace;
    /**
     * Cached red_color that setHint compares the current hint color against.
     */
    private int errorColor;

    public CustomEditView(Context context) {
        super(context);
        init(context, null);
    }

    public CustomEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        errorColor = context.getResources().getColor(R.color.red_color);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Both children are built from this view's attribute set, so XML attributes given to the
        // wrapper also apply to each child.
        mEditText = new EditText(context, attrs);
                mEditText.setHintTextColor(getResources().getColor(R.color.textHint));
        mEditText.setBackground(null);
        mEditText.setTypeface(mTypeFace);
        mEditText.addTextChangedListener(this);
        mEditText.setPadding(1, 0, 1, 5);
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mErrorView = new TextView(context, attrs);
        mErrorView.setInputType(InputType.TYPE_CLASS_TEXT);
        mErrorView.setBackgroundColor(Color.WHITE);
        // Starts hidden; it is added after the EditText, so when shown it lies on top of it.
        mErrorView.setVisibility(View.GONE);
        mErrorView.setTextColor(getResources().getColor(R.color.red_color));
        mErrorView.setOnClickListener(this);
        addView(mEditText, lp);
        addView(mErrorView, lp);
        mAnishake = AnimationUtils.loadAnimation(context, R.anim.ani_shake);
    }

    /**
     * Also recolors both children so the error overlay matches the wrapper.
     */
    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        mEditText.setBackgroundColor(color);
        mErrorView.setBackgroundColor(color);
    }

    /**
     * Example: setError("Required") turns the hint red, so setHint finds the color equal to
     * errorColor, hides the EditText and shows "Required" with a shake.
     */
    public void setError(String error) {
        setHintTextColor(this.getResources().getColor(R.color.red_color));
        setHint(error);
    }

    /**
     * Only sets the hint; the current hint color alone decides whether it shows as an error.
     */
    public void setError(String value, boolean isError){
        setHint(value);
    }

    public void setText(String text) {
        mEditText.setText(text);
    }

    public void setTextColor(int color) {
        mEditText.setTextColor(color);
    }

    public Editable getText() {
        return mEditText.getText();
    }

    public void setHint(int hintId) {
        setHint(getResources().getString(hintId));
    }

    public void removeLeftIcon(){
        mEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    public void setHint(String hint) {
        mEditText.setHint(hint);
        // A null hint always gives normal mode, whatever the color.
        if (hint ==null || !(mEditText.getCurrentHintTextColor() == errorColor)) {
            mEditText.setVisibility(View.VISIBLE);
            mErrorView.clearAnimation();
            mErrorView.setText("");
            mErrorView.setVisibility(View.GONE);
        } else {
            // INVISIBLE keeps the EditText's space in the layout while the error view covers it.
            mEditText.setVisibility(View.INVISIBLE);
            mErrorView.setText(hint);
            mErrorView.setVisibility(View.VISIBLE);
            mErrorView.startAnimation(mAnishake);
        }
    }

    /**
     * Shows value as text in the hint color with a shake, without entering error mode.
     */
    public void setAnimate(String value) {
        setHintTextColor(this.getResources().getColor(R.color.et_text_hint_color));
        mEditText.setText(value);
        mEditText.setTextColor(this.getResources().getColor(R.color.et_text_hint_color));
        mEditText.setVisibility(View.VISIBLE);
        mEditText.startAnimation(mAnishake);
    }

    public void setHtmlHint(String hint) {
        mEditText.setHint(Html.fromHtml(hint));
    }

    public void setHintTextColor(int color) {
        mEditText.setHintTextColor(color);
    }

    public void setHintTextColor(ColorStateList colorStateList) {
        mEditText.setHintTextColor(colorStateList);
    }

    public void setSelection(int idx) {
        mEditText.setSelection(idx);
    }

    public void setSelection(int start, int stop) {
        mEditText.setSelection(start, stop);
    }

    public int getSelectionStart() {
        return mEditText.getSelectionStart();
    }

    public int getSelectionEnd() {
        return mEditText.getSelectionEnd();
    }

    public void setInputType(int type) {
        mEditText.setInputType(type);
    }

    public void setFilters(InputFilter[] filters) {
        mEditText.setFilters(filters);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        mEditText.setOnEditorActionListener(listener);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        mEditText.addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        mEditText.removeTextChangedListener(watcher);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The color must be reset before setHint, otherwise setHint would still see red and stay
        // in error mode; after setError, setting text from code therefore brings the field back
        // with a normal hint.
        if(mErrorView.getVisibility() == View.VISIBLE) {
            mEditText.setHintTextColor(this.getResources().getColor(R.color.textHint));
            setHint(mEditText.getHint().toString());
        }
    }

    /**
     * Clearing IME_FLAG_NO_ENTER_ACTION lets an input method show the editor action on its enter
     * key for an editor info passed through this view.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection connection = super.onCreateInputConnection(editorInfo);
        editorInfo.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return connection;
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * true puts the alert triangle and false the check circle in the right-hand drawable slot;
     * setRemoveIcon and removeLeftIcon clear every slot.
     */
    public void setIconLeft(boolean isError){
        if(isError){
            Drawable errorIcon = getResources().getDrawable(R.drawable.ic_alert_triangle);
            mEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, errorIcon, null);
        } else {
            Drawable successIcon = getResources().getDrawable(R.drawable.ic_check_circle);

            mEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, successIcon, null);
        }
    }

    public void setRemoveIcon() {
        mEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * Keeps the wrapper and the inner EditText's enabled and clickable flags in step.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mEditText.setEnabled(enabled);
        mEditText.setClickable(enabled);
    }

    /**
     * Leaves the wrapper enabled, unlike setEnabled(false), and fixes the text at grey2, replacing
     * any color state list set before.
     */
    public void setDisable() {
        mEditText.setEnabled(false);
        mEditText.setClickable(false);
        mEditText.setTextColor(getResources().getColor(R.color.grey2_color));
    }

    /**
     * Runs when the error view is tapped: resets the hint color first so setHint leaves error
     * mode, then focuses the field and asks for the soft keyboard.
     */
    @Override
    public void onClick(View view) {
        mEditText.setHintTextColor(getResources().getColor(R.color.textHint));
        setHint(mEditText.getHint().toString());
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
    }

}
