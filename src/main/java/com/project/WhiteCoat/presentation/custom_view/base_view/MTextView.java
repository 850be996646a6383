/*
 * A text view that applies one of four text appearances, chosen by an integer style code. The code
 * comes from the MCustomView styleable in XML, or from setStyle in code. Constructors that receive
 * attributes read the code first, and init then applies the matching appearance. setStyle only
 * stores the code, so the appearance changes only when init runs again.
 */
package com.project.WhiteCoat.presentation.custom_view.base_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.project.WhiteCoat.R;

public class MTextView extends AppCompatTextView {
    public static final int STYLE_REGULAR_NORMAL = 1;
    public static final int STYLE_REGULAR_MEDIUM = 2;
    public static final int STYLE_REGULAR_XX_MEDIUM = 3;
    public static final int STYLE_SEMIBOLD_SMALL = 4;
    int styleType = STYLE_REGULAR_NORMAL;

    public MTextView(Context context) {
        super(context);
        init();
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttreibute(attrs);
        init();
    }

    public MTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttreibute(attrs);
        init();
    }

    /**
     * Reads the style code at index 4 of MCustomView and falls back to STYLE_REGULAR_NORMAL when
     * the attribute is absent. Both default arguments are 0, so the constructor's defStyleAttr
     * plays no part here. The finally block recycles the TypedArray even if reading it throws.
     */
    private void getAttreibute(AttributeSet attrs) {
        Context context = getContext();
        TypedArray arr = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.MCustomView,
                0, 0);
        try {
            // Index of the style attribute within MCustomView
            styleType = arr.getInteger(4, STYLE_REGULAR_NORMAL);
        }
        finally {
            arr.recycle();
        }
    }

    protected void init() {
        TextViewCompat.setTextAppearance(this, getStyle());
    }

    public void setStyle(int styleType) {
        this.styleType = styleType;
    }

    /**
     * Maps the style code to a text appearance resource. Code 1 and any unknown code, such as 7,
     * fall to the plain Regular appearance, and code 3 selects XXMedium.
     */
    private int getStyle() {
        switch (styleType) {
            case STYLE_REGULAR_MEDIUM:
                return R.style.TextAppearance_Regular_Medium;
            case STYLE_REGULAR_XX_MEDIUM:
                return R.style.TextAppearance_Regular_XXMedium;
            case STYLE_SEMIBOLD_SMALL:
                return R.style.TextAppearance_SemiBold_Small;
            default:
                return R.style.TextAppearance_Regular;
        }
    }

    @Override
    public void setHeight(int pixels) {
        super.setHeight(pixels);
    }
}
