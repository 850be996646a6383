/*
 * Compound input field: a title label above a CustomEditView, inflated from one layout and filled
 * from XML attributes. Each constructor runs init, which inflates the layout into this view and
 * binds the two child fields. When attributes are given, init also copies the title, hint and
 * initial text from them. The public setters and the getter forward to the inner edit view, so
 * callers never touch the children directly.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;

public class InputView extends ConstraintLayout {

    @BindView(R.id.text_title)
    TextView textTitle;

    @BindView(R.id.text_input)
    CustomEditView textInput;

    public InputView(Context context) {
        super(context);
        init(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * attrs is null only from the code-only constructor; the title, hint and text then stay as the
     * layout defines them.
     */
    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_input_view, this);
        // Binding must follow inflation, since the fields are looked up among the children just
        // added.
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.InputView);

            // Attributes are read by their position in the InputView styleable array: 2 is the
            // title, 0 the hint and 1 the text. A missing attribute yields null.
            String title = a.getString(2);
            String hint = a.getString(0);
            String text = a.getString(1);

            textTitle.setText(title);
            textInput.setHint(hint);
            textInput.setText(text);

            // Returns the TypedArray to the framework, so it must not be read after this line.
            a.recycle();
        }
    }

    public void setText(String text) {
        textInput.setText(text);
    }

    /**
     * Returns the edit view's live Editable, so changes made to it change the shown text.
     */
    public Editable getText() {
        return textInput.getText();
    }

    public void setError(String error) {
        textInput.setError(error);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Clearing this flag lets the keyboard show the field's action in place of a plain enter
        // key.
        outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return connection;
    }

}
