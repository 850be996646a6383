/*
 * A View subclass whose three constructors only forward to View; it draws nothing of its own, so
 * its look comes from layout attributes such as size and background.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Divider extends View {
    private static int HORIZONTAL = 0;
    private static int VERITCAL = 1;
    private int orientation = HORIZONTAL;

    public Divider(Context context) {
        super(context);
    }

    public Divider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Divider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
