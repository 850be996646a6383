/*
 * Draws a rounded, outlined button whose fill, border and text colours come from a stored theme, a
 * main colour and an enabled flag, not from a state-list drawable. The constructors that take
 * attributes fill those fields from XML and then paint once. Each public setter changes one field
 * and repaints by building a fresh GradientDrawable. Repainting goes through setButtonTheme, which
 * recomputes colours only while the button counts as enabled; otherwise it reuses the last
 * disabled colours left by setEnable.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.project.WhiteCoat.R;

public class PrimaryButton extends AppCompatButton {

    private final int THEME_POSITIVE = 0;
    private final int THEME_NEGATIVE = 1;
    /**
     * Selects which of the two styles is drawn: positive is a solid main-colour fill with white
     * text, negative is a white fill outlined in the main colour.
     */
    private int theme = THEME_NEGATIVE;

    private final int THEME_RED = 0;
    private final int THEME_BLUE = 1;
    private final int THEME_FREE_COLOR = 2;

    private int textColor;
    private int background;
    private int borderColor;
    /**
     * Corner radius in pixels handed to GradientDrawable; 70 unless the XML attribute overrides
     * it.
     */
    private int cornerButton = 70;
    /**
     * This is a drawing flag only: setEnable changes it without touching the View's own enabled
     * state, so only the colours change.
     */
    private boolean isEnable = true;

    private int mainColor;

    /**
     * Text colour from XML for the negative theme; 0 means none was given, and the main colour is
     * used instead.
     */
    private int buttonTextColor;

    public PrimaryButton(Context context) {
        // No attributes are read here, so no themed drawable is applied until a public setter
        // runs.
        super(context);
    }

    public PrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttreibute(attrs);
    }

    public PrimaryButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getAttreibute(attrs);
    }

    private void getAttreibute(AttributeSet attrs) {
        // Values are read by their index in the MCustomView styleable, so the numbers below must
        // follow that array's order.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.MCustomView,
                0, 0);

        int colorType = THEME_BLUE;
        background = getResources().getColor(R.color.white);

        try {
            theme = a.getInteger(0, THEME_NEGATIVE);
            cornerButton = a.getInteger(12, 70);
            colorType = a.getInteger(2, THEME_BLUE);
            // The fallback is the textColor field, which is still 0 at this point, so a missing
            // attribute leaves buttonTextColor at 0.
            buttonTextColor = a.getColor(1, textColor);
        } finally {
            // Recycled in finally so the typed array is released even if a read throws.
            a.recycle();
        }

        // Any colour type other than THEME_RED, including THEME_FREE_COLOR, gives the blue main
        // colour.
        if (colorType == THEME_RED) {
            mainColor = getResources().getColor(R.color.red1);
        } else {
            mainColor = getResources().getColor(R.color.blue_new);
        }

        init();
    }

    private void init() {
        setButtonTheme();
        if (Build.VERSION.SDK_INT >= 21) {
            // Removes the default API 21+ press animation, which would raise the button's
            // elevation and draw a shadow around the custom drawable.
            setStateListAnimator(null);
        }
    }

    private void setButtonTheme() {
        // While disabled, nothing is recomputed: the colours set by setEnable(false) are drawn
        // again, so a change from setColorTheme or setPositiveTheme shows only after re-enabling.
        if (isEnable) {
            borderColor = mainColor;
            if (theme == THEME_POSITIVE) {
                background = mainColor;
                textColor = getResources().getColor(R.color.white);
            } else {
                background = getResources().getColor(R.color.white);
                // Example: with no text-colour attribute, buttonTextColor is 0 and the text takes
                // mainColor; any non-zero colour from XML is used instead.
                if (buttonTextColor != 0) {
                    textColor = buttonTextColor;
                } else {
                    textColor = mainColor;
                }
            }
        }
        setGradientDrawable(borderColor, background, textColor);
    }

    public void setPositiveTheme(boolean isChecked) {
        theme = isChecked == false ? THEME_NEGATIVE : THEME_POSITIVE;
        setButtonTheme();
    }

    public void setEnable(boolean enable) {
        isEnable = enable;

        if (isEnable) {
            setButtonTheme();
        } else {
            // The disabled colours depend on the current theme: positive becomes a blue_disable
            // block with white text, negative becomes a gray5 outline with gray5 text.
            if (theme == THEME_POSITIVE) {
                borderColor = getResources().getColor(R.color.blue_disable);
                background = getResources().getColor(R.color.blue_disable);
                textColor = getResources().getColor(R.color.white);
            } else {
                borderColor = getResources().getColor(R.color.gray5);
                background = getResources().getColor(R.color.white);
                textColor = getResources().getColor(R.color.gray5);
            }
            setGradientDrawable(borderColor, background, textColor);
        }
    }

    public void setColorTheme(boolean isRed) {
        if (isRed) {
            mainColor = getResources().getColor(R.color.red1);
        } else {
            mainColor = getResources().getColor(R.color.blue_new);
        }
        setButtonTheme();
    }

    private void setGradientDrawable(int borderColor, int color, int textColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.WHITE);
        int radius = cornerButton;
        gd.setCornerRadius(radius);
        // Each call replaces the background with a new drawable; the border is a fixed 5 pixels
        // wide.
        int borderWidth = 5;
        gd.setStroke(borderWidth, borderColor);
        gd.setColor(color);
        setBackgroundDrawable(gd);
        setTextColor(textColor);
    }

    public boolean getPrimaryEnable() {
        return isEnable;
    }

    @Override
    public void setHeight(int h) {
        super.setHeight(h);
    }
}
