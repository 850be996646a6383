/*
 * Draws a rounded button that paints its fill, border and text from a theme, a main colour and an
 * enabled flag, building a new GradientDrawable on every change. The negative theme and the
 * disabled look are both a flat gray10 block with white text. The default corner radius is 10
 * pixels. setEnable also switches the View's own enabled state, and setEnableColor lets callers
 * pass any colour resource as the main colour.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.project.WhiteCoat.R;

public class PrimaryButtonNew extends AppCompatButton {

    private final int THEME_POSITIVE = 0;
    private final int THEME_NEGATIVE = 1;
    private int theme = THEME_NEGATIVE;

    private final int THEME_RED = 0;
    private final int THEME_BLUE = 1;
    private final int THEME_FREE_COLOR = 2;

    private int textColor;
    private int background;
    private int borderColor;
    /**
     * Corner radius in pixels; 10 unless the XML attribute overrides it.
     */
    private int cornerButton = 10;
    private boolean isEnable = true;

    private int mainColor;

    private int buttonTextColor;

    public PrimaryButtonNew(Context context) {
        super(context);
    }

    public PrimaryButtonNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttreibute(attrs);
    }

    public PrimaryButtonNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getAttreibute(attrs);
    }

    private void getAttreibute(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.MCustomView,
                0, 0);

        int colorType = THEME_BLUE;
        background = getResources().getColor(R.color.white);

        try {
            theme = a.getInteger(0, THEME_NEGATIVE);
            cornerButton = a.getInteger(12, 10);
            colorType = a.getInteger(2, THEME_BLUE);
            buttonTextColor = a.getColor(1, textColor);
        } finally {
            a.recycle();
        }

        // XML red comes from red1, while setColorTheme(true) uses rejected_bg, so the two routes
        // give different red resources.
        if (colorType == THEME_RED) {
            mainColor = getResources().getColor(R.color.red1);
        } else {
            mainColor = getResources().getColor(R.color.primary_color);
        }

        init();
    }

    private void init() {
        setButtonTheme();
        // Removes the default API 21+ press animation so no elevation shadow is drawn over the
        // custom background.
        if (Build.VERSION.SDK_INT >= 21) {
            setStateListAnimator(null);
        }
    }

    private void setButtonTheme() {
        // While disabled, the gray10 colours stored by setEnable(false) are redrawn, and theme or
        // colour changes wait until the button is re-enabled.
        if (isEnable) {
            borderColor = mainColor;
            if (theme == THEME_POSITIVE) {
                background = mainColor;
                textColor = getResources().getColor(R.color.white);
            } else {
                // The negative theme ignores mainColor: border and fill are both gray10 with white
                // text, the same as the disabled look.
                borderColor = background = getResources().getColor(R.color.gray10);
                textColor = getResources().getColor(R.color.white);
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
        // This also disables the View itself, so click listeners stop firing while it is off.
        this.setEnabled(isEnable);

        if (isEnable) {
            setButtonTheme();
        } else {
            borderColor = getResources().getColor(R.color.gray10);
            background = getResources().getColor(R.color.gray10);
            textColor = getResources().getColor(R.color.white);
            setGradientDrawable(borderColor, background, textColor);
        }
    }

    public void setColorTheme(boolean isRed) {
        if (isRed) {
            mainColor = getResources().getColor(R.color.rejected_bg);
        } else {
            mainColor = getResources().getColor(R.color.primary_color);
        }
        setButtonTheme();
    }

    /**
     * Expects a colour resource id, not a colour value; the id is resolved through getResources
     * before repainting.
     */
    public void setEnableColor(int color) {
        mainColor = getResources().getColor((color));
        setButtonTheme();
    }

    private void setGradientDrawable(int borderColor, int color, int textColor) {
        GradientDrawable gd = new GradientDrawable();
        int radius = cornerButton;
        gd.setCornerRadius(radius);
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
