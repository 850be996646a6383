/*
 * Extends the FrameLayout's saved view state with Icepick: on save, Icepick bundles this view's
 * Icepick-annotated fields together with the framework's own state, and on restore it unwraps
 * those fields before the framework state goes back to the superclass.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import icepick.Icepick;

public class StateManagedFrameLayout extends FrameLayout {

    public StateManagedFrameLayout(Context context) {
        super(context);
    }

    public StateManagedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateManagedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Icepick must unwrap first so the superclass receives the same Parcelable it produced in
        // onSaveInstanceState.
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
    }
}
