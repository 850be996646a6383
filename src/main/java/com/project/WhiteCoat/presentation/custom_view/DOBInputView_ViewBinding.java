/*
 * Binds DOBInputView to its child views with ButterKnife: it fills the four child-view fields and
 * wires the click handler view to onDOBInputViewClick, which opens the date picker. unbind
 * reverses both by removing the click listener and setting the fields to null.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class DOBInputView_ViewBinding implements Unbinder {
    private DOBInputView target;
    /**
     * The click handler view is kept so unbind can remove its listener.
     */
    private View view7f0a0289;

    public DOBInputView_ViewBinding(DOBInputView target) {
        this(target, target);
    }

    public DOBInputView_ViewBinding(final DOBInputView target, View source) {
        this.target = target;
        target.tvTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.dob_input_tvTitle, "field 'tvTitle'", TextView.class);
        target.etDob = (EditText) Utils.findRequiredViewAsType(source, R.id.dob_input_etDob, "field 'etDob'", EditText.class);
        target.ivIcon = (ImageView) Utils.findRequiredViewAsType(source, R.id.dob_input_ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvError = (TextView) Utils.findRequiredViewAsType(source, R.id.dob_input_tvError, "field 'tvError'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.dob_input_clickHandlerView, "method 'onDOBInputViewClick'");
        this.view7f0a0289 = view;
        // A debouncing listener, so a burst of rapid taps opens the picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onDOBInputViewClick();
            }
        });
    }

    public void unbind() {
        DOBInputView target = this.target;
        // Calling unbind twice throws, because target is already null after the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvTitle = null;
        target.etDob = null;
        target.ivIcon = null;
        target.tvError = null;
        // Removing the listener stops later taps from reaching the unbound target.
        this.view7f0a0289.setOnClickListener(null);
        this.view7f0a0289 = null;
    }
}
