/*
 * Text view that renders an HTML string from its XML attributes, with the fixed words "Learn More"
 * appended before rendering.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.utils.Utility;

public class PrimaryTextWithClickable extends AppCompatTextView {

    String htmlText = "";

    public PrimaryTextWithClickable(Context context) {
        super(context);
    }

    public PrimaryTextWithClickable(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttreibute(attrs);
    }

    public PrimaryTextWithClickable(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getAttreibute(attrs);
    }

    private void getAttreibute(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.MCustomView,
                0, 0);

        try {
            htmlText = a.getString(5);
        } finally {
            a.recycle();
        }
        init();
    }

    protected void init() {
        // The words are added only when an HTML attribute was given; for "<b>Read</b> " the view
        // shows a bold "Read" followed by "Learn More" in plain text.
        if (Utility.isNotEmpty(htmlText)) {
            setHtmlText(htmlText + "Learn More");
        }
    }

    /**
     * Markup passed in directly is rendered as given, without the Learn More words.
     */
    public void setHtmlText(String htmlText) {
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
