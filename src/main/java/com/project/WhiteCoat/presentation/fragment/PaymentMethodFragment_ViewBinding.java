/*
 * Connects PaymentMethodFragment's three @BindView fields to their views in source and clears them
 * in unbind. Each lookup is required and type-checked, so a missing or retyped view makes the
 * constructor throw.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class PaymentMethodFragment_ViewBinding implements Unbinder {
    private PaymentMethodFragment target;

    public PaymentMethodFragment_ViewBinding(PaymentMethodFragment target, View source) {
        this.target = target;

        target.cardListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'cardListView'", RecyclerView.class);
        target.addCardLayout = Utils.findRequiredViewAsType(source, R.id.addCardLayout, "field 'addCardLayout'", RelativeLayout.class);
        target.lblNoRecord = Utils.findRequiredViewAsType(source, R.id.lblNoRecord, "field 'lblNoRecord'", TextView.class);
    }

    @Override
    public void unbind() {
        PaymentMethodFragment target = this.target;
        // A second unbind finds target already null and throws, because the member is cleared
        // before the fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.cardListView = null;
        target.addCardLayout = null;
        target.lblNoRecord = null;
    }
}
