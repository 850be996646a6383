/*
 * A text view drawn as a rounded dot: its background is a GradientDrawable with a 30-pixel corner
 * radius, grey when the view is created.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.project.WhiteCoat.R;

public class DotIndicator extends AppCompatTextView {
    /**
     * Corner radius in pixels applied to each new background drawable.
     */
    private int cornerButton = 30;

    public DotIndicator(Context context) {
        super(context);
        init();
    }

    public DotIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DotIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setColor(getResources().getColor(R.color.gray1));
    }

    private void onSelect() {
        setColor(getResources().getColor(R.color.red));
    }

    /**
     * Builds a new drawable on each call and replaces the whole background instead of recoloring
     * the old one.
     */
    public void setColor(int color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(-1);
        gd.setCornerRadius(this.cornerButton);
        gd.setColor(color);
        setBackgroundDrawable(gd);
    }
}
