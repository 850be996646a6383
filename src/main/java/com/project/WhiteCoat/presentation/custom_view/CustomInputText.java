/*
 * Combines an EditText, an error TextView and a TextInputLayout, inflated from one layout, into a
 * single input field. XML attributes for hint, password mode and line count are read first, then
 * init inflates and binds the child views and applies those values. setError swaps the EditText
 * for a shaking error message, and tapping that message swaps back and reopens the keyboard. Most
 * public methods forward to the inner EditText, so callers can treat the view like a text field.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.utils.AnimationUtils;
import com.project.WhiteCoat.utils.Utility;

public class CustomInputText extends FrameLayout implements TextWatcher, View.OnClickListener {
    private Animation mAnishake;
    @BindView(R.id.edt_content)
    EditText mEditText;
    @BindView(R.id.tv_error)
    TextView mErrorView;
    /**
     * Read from attributes; only the value 1 has an effect, turning on single-line mode. It stays
     * 0 with the context-only constructor.
     */
    private int maxLine;
    private String textHint = "";
    @BindView(R.id.tv_input_layout)
    TextInputLayout txtInputLayout;

    private boolean isPassword = false;

    public CustomInputText(Context context) {
        super(context);
        init(context);
    }

    public CustomInputText(Context context, AttributeSet attribute) {
        super(context, attribute);
        // Must run before init, because init reads textHint, isPassword and maxLine; the
        // context-only constructor skips it and keeps the defaults, giving no hint, plain text and
        // multiple lines.
        getAttreibute(attribute);
        init(context);
    }

    private void getAttreibute(AttributeSet attr) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attr, R.styleable.MCustomView, 0, 0);
        try {

            textHint = a.getString(9);
            isPassword = a.getBoolean(6, false);
            maxLine = a.getInt(7, 0);
        } finally {
            // Recycled in finally so the TypedArray is released even if one of the reads throws.
            a.recycle();
        }
    }

    private void init(Context context) {
        // inflate with this as root attaches the layout to this view and returns this view, so
        // ButterKnife fills the @BindView fields on it.
        ButterKnife.bind(inflate(getContext(), R.layout.input_text_item, this));
        mAnishake = AnimationUtils.getInstance(context).getAniShake();
        // The view listens to its own EditText; of the three TextWatcher callbacks only
        // afterTextChanged does any work.
        mEditText.addTextChangedListener(this);
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        if (Utility.isNotEmpty(textHint)) {
            txtInputLayout.setHint(textHint);
        }
        if (isPassword) {
            mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        mEditText.setTypeface(ResourcesCompat.getFont(WCApp.getContext(), R.font.sf_ui_text_regular));

        mErrorView.setOnClickListener(this);
        if (maxLine == 1) {
            mEditText.setMaxLines(maxLine);
            mEditText.setSingleLine();
        }
    }

    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        this.mEditText.setBackgroundColor(color);
        this.mErrorView.setBackgroundColor(color);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void setText(String string) {
        this.mEditText.setText(string);
    }

    public Editable getText() {
        return this.mEditText.getText();
    }

    /**
     * Removes the input from the layout (GONE) and shows the message in its place; turning off the
     * expanded hint keeps the TextInputLayout label collapsed while no text field is shown. The
     * error stays until the error view is tapped, which runs onClick.
     */
    public void setError(String errorString) {
        this.mEditText.setVisibility(GONE);
        this.mErrorView.setText(errorString);
        this.mErrorView.setVisibility(VISIBLE);
        this.mErrorView.startAnimation(this.mAnishake);
        this.txtInputLayout.setExpandedHintEnabled(false);
    }

    public void setHintTextColor(int color) {
        this.mEditText.setHintTextColor(color);
    }

    public void setHintTextColor(ColorStateList color) {
        this.mEditText.setHintTextColor(color);
    }

    /**
     * Sets the EditText's own hint, unlike setTextHint, which sets the floating label on the
     * TextInputLayout.
     */
    public void setHint(String hint) {
        this.mEditText.setHint(hint);
    }

    public void setSelection(int length) {
        this.mEditText.setSelection(length);
    }

    public void setSelection(int start, int end) {
        this.mEditText.setSelection(start, end);
    }

    public int getSelectionStart() {
        return this.mEditText.getSelectionStart();
    }

    public int getSelectionEnd() {
        return this.mEditText.getSelectionEnd();
    }

    public void setInputType(int type) {
        this.mEditText.setInputType(type);
    }

    public void setFilters(InputFilter[] fillters) {
        this.mEditText.setFilters(fillters);
    }

    public void setTextHint(String label) {
        this.txtInputLayout.setHint(label);
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        this.mEditText.addTextChangedListener(textWatcher);
    }

    public EditText getEditText() {
        return this.mEditText;
    }

    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        this.mEditText.setEnabled(enable);
    }

    /**
     * Unlike setEnabled, this also makes the text unclickable and greys its color; setEnabled
     * never changes the text color.
     */
    public void setDisable() {
        mEditText.setEnabled(false);
        mEditText.setClickable(false);
        mEditText.setTextColor(getResources().getColor(R.color.gray1));
    }

    /**
     * Only the error view has this listener, so this undoes setError: it clears the message,
     * restores the EditText and the expanded hint, focuses the field and asks the input method to
     * show the keyboard.
     */
    public void onClick(View view) {
        this.mErrorView.setVisibility(GONE);
        this.mErrorView.setText("");
        this.mEditText.setVisibility(VISIBLE);
        this.txtInputLayout.setExpandedHintEnabled(true);
        this.mEditText.requestFocus();
        this.txtInputLayout.requestFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.mEditText, 1);
    }

    public void afterTextChanged(Editable editable) {
        // Acts only while the error message is showing, resetting the hint color of the hidden
        // EditText.
        if (this.mErrorView.getVisibility() == VISIBLE) {
            this.mEditText.setHintTextColor(getResources().getColor(R.color.textHint));
        }
    }

    public InputConnection onCreateInputConnection(EditorInfo pOutAttrs) {
        InputConnection conn = super.onCreateInputConnection(pOutAttrs);
        // clear IME_FLAG_NO_ENTER_ACTION
        pOutAttrs.imeOptions &= -1073741825;
        return conn;
    }
}
