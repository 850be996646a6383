/*
 * A bordered button that draws itself in one of two looks, selected (filled with the main color,
 * white text) or default (white fill, main-color border and text). The attribute constructors read
 * the theme, corner radius and color theme from the MCustomView attributes and then draw.
 * setPositiveTheme and setColorTheme change the look or the main color and redraw. The
 * single-argument constructor reads no attributes and applies no drawable.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.project.WhiteCoat.R;

public class PrimaryBorderButtonActive extends AppCompatButton {

    //Button properties
    private int cornerButton = 10;
    private int background, mainColor, textColor, borderColor, buttonTextColor;

    /**
     * The theme and color constants share values, but they are read from separate attributes,
     * mainTheme and colorTheme.
     */
    private final int THEME_SELECTED = 0;
    private final int THEME_DEFAULT = 1;
    private final int THEME_RED = 0;
    private final int THEME_BLUE = 1;
    private final int THEME_FREE_COLOR = 2;

    //Button State
    private int theme = THEME_DEFAULT;
    private boolean isEnable = true;

    /**
     * Skips getAttributes, so mainColor and the corner radius keep their field defaults until a
     * setter redraws.
     */
    public PrimaryBorderButtonActive(Context context) {
        super(context);
    }

    public PrimaryBorderButtonActive(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttributes(attrs);
    }

    public PrimaryBorderButtonActive(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        getAttributes(attributeSet);
    }

    private void getAttributes(AttributeSet attributeSet) {
        TypedArray attributeArray = getContext().getTheme().obtainStyledAttributes(
                attributeSet,
                R.styleable.MCustomView,
                0, 0);
        background = getResources().getColor(R.color.white);
        int colorTheme;
        try {
            theme = attributeArray.getInteger(R.styleable.MCustomView_mainTheme, THEME_DEFAULT);
            cornerButton = attributeArray.getInteger(R.styleable.MCustomView_cornerButton, 10);
            colorTheme = attributeArray.getInteger(R.styleable.MCustomView_colorTheme, THEME_BLUE);
            buttonTextColor = attributeArray.getColor(R.styleable.MCustomView_buttonTextColor, textColor);
        } finally {
            attributeArray.recycle();
        }
        // colorTheme 0 gives the red color and 2 gives black; any other value, including the
        // default 1, gives the primary color.
        if (colorTheme == THEME_RED) mainColor = getResources().getColor(R.color.rejected_bg);
        else if (colorTheme == THEME_FREE_COLOR)
            mainColor = getResources().getColor(R.color.text_black);
        else mainColor = getResources().getColor(R.color.primary_color);

        // Runs after mainColor is set, because setButtonTheme draws with it.
        init();
    }

    private void init() {
        setButtonTheme();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Removing the state list animator stops Lollipop and later from animating elevation
            // on press.
            setStateListAnimator(null);
        }
    }

    private void setButtonTheme() {
        // When isEnable is false the stored colors are reused unchanged.
        if (isEnable) {
            borderColor = mainColor;
            if (theme == THEME_SELECTED) {
                background = mainColor;
                textColor = getResources().getColor(R.color.white);
            } else {
                borderColor = mainColor;
                background = getResources().getColor(R.color.white);
                textColor = mainColor;
            }
        }
        setGradientDrawable(borderColor, background, textColor);
    }

    public void setPositiveTheme(boolean isPositive) {
        // true selects the filled look and false the outlined one.
        theme = isPositive ? THEME_SELECTED : THEME_DEFAULT;
        setButtonTheme();
    }

    public void setColorTheme(boolean isRed) {
        if (isRed) mainColor = getResources().getColor(R.color.rejected_bg);
        else mainColor = getResources().getColor(R.color.primary_color);
        setButtonTheme();
    }

    /**
     * Builds a new drawable each time, with cornerButton as the radius in pixels and a 3px border.
     */
    private void setGradientDrawable(int border, int background, int textColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(cornerButton);
        gd.setStroke(3, border);
        gd.setColor(background);
        setBackgroundDrawable(gd);
        setTextColor(textColor);
    }

    public boolean getPrimaryEnable() {
        return isEnable;
    }

    @Override
    public void setHeight(int pixels) {
        super.setHeight(pixels);
    }


}
