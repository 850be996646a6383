/*
 * Text view that, when inflated from XML, can show an HTML-formatted string and append a fixed
 * suffix, both taken from custom attributes. The constructors read the two attributes and then
 * call init. init renders the HTML first and then appends the suffix to whatever text results.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.utils.Utility;

public class PrimaryText extends AppCompatTextView {

    String htmlText = "";
    private String suffix;

    public PrimaryText(Context context) {
        super(context);
    }

    public PrimaryText(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttreibute(attrs);
    }

    public PrimaryText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getAttreibute(attrs);
    }

    private void getAttreibute(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.MCustomView,
                0, 0);

        try {
            // Index 5 holds the HTML source and index 8 the suffix within MCustomView.
            htmlText = a.getString(5);
            suffix = a.getString(8);
        } finally {
            a.recycle();
        }
        init();
    }

    protected void init() {
        if (Utility.isNotEmpty(htmlText)) {
            setHtmlText(htmlText);
        }
        // The suffix is added after the HTML step, so it joins either the rendered HTML or the
        // plain android:text; for example, text "5" with suffix " min" shows "5 min".
        if (Utility.isNotEmpty(suffix) && this.getText() != null) {
            setText(this.getText() + suffix);
        }
    }

    public void setHtmlText(String htmlText) {
        // Html.fromHtml parses the markup into styled text, so tags such as <b> change how the
        // text looks instead of being shown as characters.
        setText(Html.fromHtml(htmlText));
    }

    /**
     * Takes a colour resource id and resolves it through the context's resources.
     */
    public void setPrimaryTextColor(int resource) {
        setTextColor(getContext().getResources().getColor(resource));
    }

    @Override
    public void setHeight(int h) {
        super.setHeight(h);
    }
}
