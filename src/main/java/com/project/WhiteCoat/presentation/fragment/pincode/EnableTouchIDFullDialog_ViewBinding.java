/*
 * Binds and releases the dialog's two button fields. The constructor looks up each button by its
 * id in the given view and assigns it to the dialog. ButterKnife's findRequiredViewAsType throws
 * when a view is missing or has the wrong type. unbind() nulls both fields and may be called only
 * once.
 */
package com.project.WhiteCoat.presentation.fragment.pincode;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class EnableTouchIDFullDialog_ViewBinding implements Unbinder {
    private EnableTouchIDFullDialog target;

    public EnableTouchIDFullDialog_ViewBinding(EnableTouchIDFullDialog target, View source) {
        this.target = target;

        target.mBtnEnableTouch = Utils.findRequiredViewAsType(source, R.id.btn_touch_enable, "field 'mBtnEnableTouch'", PrimaryButtonNew.class);
        target.mBtnDisableTouch = Utils.findRequiredViewAsType(source, R.id.btn_touch_not_allow, "field 'mBtnDisableTouch'", PrimaryBorderButton.class);
    }

    @Override
    public void unbind() {
        EnableTouchIDFullDialog target = this.target;
        // A second unbind finds target already null and throws, so bindings are cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnEnableTouch = null;
        target.mBtnDisableTouch = null;
    }
}
