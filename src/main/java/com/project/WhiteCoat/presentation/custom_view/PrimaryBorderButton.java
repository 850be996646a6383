package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.project.WhiteCoat.R;

/**
 * Extends the AppCompatButton class.
 * Background color, Border color and Text color are subject to change based on the 'enable' value.
 */
public class PrimaryBorderButton extends AppCompatButton {

    //Button properties
    private int cornerButton = 10;
    /**
     * Button with a 3px border whose fill, border and text colors come from theme, main color and
     * enabled state.
     */
    private int background, mainColor, textColor, borderColor, buttonTextColor;
    private final int THEME_POSITIVE = 0;
    private final int THEME_NEGATIVE = 1;
    /**
     * THEME_RED and THEME_BLUE are values of colorTheme, and THEME_POSITIVE and THEME_NEGATIVE are
     * values of mainTheme. The overlapping numbers belong to different attributes.
     */
    private final int THEME_RED = 0;
    private final int THEME_BLUE = 1;
    private final int THEME_FREE_COLOR = 2;

    //Button State
    private int theme = 1;
    private boolean isEnable = true;

    /**
     * This constructor reads no attributes and applies no background drawable; the view keeps its
     * default look until a setter runs.
     */
    public PrimaryBorderButton(Context context) {
        super(context);
    }

    public PrimaryBorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttributes(attrs);
    }

    public PrimaryBorderButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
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
            theme = attributeArray.getInteger(R.styleable.MCustomView_mainTheme, THEME_NEGATIVE);
            cornerButton = attributeArray.getInteger(R.styleable.MCustomView_cornerButton, 10);
            colorTheme = attributeArray.getInteger(R.styleable.MCustomView_colorTheme, THEME_BLUE);
            buttonTextColor = attributeArray.getColor(R.styleable.MCustomView_buttonTextColor, textColor);
        } finally {
            attributeArray.recycle();
        }
        if (colorTheme == THEME_RED) mainColor = getResources().getColor(R.color.rejected_bg);
        else if (colorTheme == THEME_FREE_COLOR)
            mainColor = getResources().getColor(R.color.text_black);
        else mainColor = getResources().getColor(R.color.primary_color);

        init();
    }

    private void init() {
        setButtonTheme();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Removes the platform's press elevation animation so the flat drawable is not raised
            // on touch.
            setStateListAnimator(null);
        }
    }

    /**
     * FrameColor and BackGround is set based on the 'theme' value.
     * Check the theme value and set the backgrounds accordingly.
     */
    private void setButtonTheme() {
        // While disabled, the grey colors from setEnable are kept and only redrawn. Theme or color
        // changes made while disabled take effect on re-enable.
        if (isEnable) {
            borderColor = mainColor;
            if (theme == THEME_POSITIVE) {
                background = getResources().getColor(R.color.white);
                textColor = mainColor;
            } else {
                background = getResources().getColor(R.color.gray10);
                borderColor = getResources().getColor(R.color.gray10);
                textColor = getResources().getColor(R.color.white);
            }
        }
        setGradientDrawable(borderColor, background, textColor);
    }

    /**
     * This set the theme of the button to back (Negative) if flag is false, positive otherwise.
     *
     * @param isPositive - Represents if the button should be positive or negative.
     */
    public void setPositiveTheme(boolean isPositive) {
        theme = isPositive ? THEME_POSITIVE : THEME_NEGATIVE;
        setButtonTheme();
    }

    /**
     * Describes if the current button should be enabled/disabled.
     * If not enabled, set the button's background color to gray (Disabled color), no borders and
     * white text.
     */
    public void setEnable(boolean isEnable) {
        // This only changes colors and never calls setEnabled, so the button still receives clicks
        // when "disabled".
        this.isEnable = isEnable;
        if (isEnable) {
            setButtonTheme();
        } else {
            textColor = getResources().getColor(R.color.white);
            borderColor = getResources().getColor(R.color.gray10);
            background = getResources().getColor(R.color.gray10);
            setGradientDrawable(borderColor, background, textColor);
        }
    }

    /**
     * Sets the main color of the button to red, or to the primary color otherwise.
     *
     * @param isRed - Determines whether the red color is used.
     */
    public void setColorTheme(boolean isRed) {
        if (isRed) mainColor = getResources().getColor(R.color.rejected_bg);
        else mainColor = getResources().getColor(R.color.primary_color);
        setButtonTheme();
    }

    /**
     * Sets Border, background and text color to the button.
     *
     * @param border     - Color of the Border.
     * @param background - Background color.
     * @param textColor  - Text Color.
     */
    private void setGradientDrawable(int border, int background, int textColor) {
        // A new drawable is built on each call. The corner radius is cornerButton in pixels and
        // the stroke is always 3px.
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(cornerButton);
        gd.setStroke(3, border);
        gd.setColor(background);
        setBackgroundDrawable(gd);
        setTextColor(textColor);
    }

    /**
     * Returns if the button is Enabled or Disabled.
     *
     * @return isEnable - Checks whether the button is disabled or not.
     */
    public boolean getPrimaryEnable() {
        return isEnable;
    }

    @Override
    public void setHeight(int pixels) {
        super.setHeight(pixels);
    }


}
