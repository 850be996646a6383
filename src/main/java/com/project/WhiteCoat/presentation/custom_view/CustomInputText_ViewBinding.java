/*
 * Binds CustomInputText to its child views with ButterKnife. The constructor looks up the three
 * children by ID in the source view and stores them in the target's package-private fields, and
 * unbind sets those fields back to null.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.project.WhiteCoat.R;

public class CustomInputText_ViewBinding implements Unbinder {
    private CustomInputText target;

    public CustomInputText_ViewBinding(CustomInputText target) {
        // Passes the target as the view to search, so a view binds its own children.
        this(target, target);
    }

    public CustomInputText_ViewBinding(CustomInputText target, View source) {
        this.target = target;
        target.mEditText = (EditText) Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEditText'", EditText.class);
        target.mErrorView = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mErrorView'", TextView.class);
        target.txtInputLayout = (TextInputLayout) Utils.findRequiredViewAsType(source, R.id.tv_input_layout, "field 'txtInputLayout'", TextInputLayout.class);
    }

    public void unbind() {
        CustomInputText target = this.target;
        // A second unbind finds target already null and throws instead of returning quietly.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mEditText = null;
        target.mErrorView = null;
        target.txtInputLayout = null;
    }
}
