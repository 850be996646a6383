/*
 * Edit text that, when inflated from XML, stores one string attribute in a field and offers a
 * one-call way to disable it.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.project.WhiteCoat.R;

public class PrimaryEditText2 extends AppCompatEditText {

    String htmlText = "";

    public PrimaryEditText2(Context context) {
        super(context);
    }

    public PrimaryEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttreibute(attrs);
    }

    public PrimaryEditText2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getAttreibute(attrs);
    }

    private void getAttreibute(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.MCustomView,
                0, 0);

        try {
            // Index 5 of MCustomView; getString returns null when the attribute is absent, which
            // replaces the empty default.
            htmlText = a.getString(5);
        } finally {
            a.recycle();
        }
    }

    /**
     * Turns off both input and clicks and greys the text with gray1; no method in this class turns
     * them back on.
     */
    public void setDisable() {
        setEnabled(false);
        setClickable(false);
        setTextColor(getResources().getColor(R.color.gray1));
    }
}
