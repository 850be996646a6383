/*
 * Binds the payment_method layout, a LinearLayout root, to final fields for a RelativeLayout, a
 * TextView and a RecyclerView. Both inflate overloads build the tree and pass it to bind. bind
 * looks up the three IDs in order and either constructs the binding or throws naming the first ID
 * not found.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class PaymentMethodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout addCardLayout;

    @NonNull
    public final TextView lblNoRecord;

    @NonNull
    public final RecyclerView listView;

    private PaymentMethodBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout addCardLayout, @NonNull TextView lblNoRecord,
            @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.addCardLayout = addCardLayout;
        this.lblNoRecord = lblNoRecord;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means layout_* attributes on the root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout's own root for bind; attaching is done below only when
        // requested.
        View root = inflater.inflate(R.layout.payment_method, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentMethodBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Because id is set before each lookup, a break leaves it holding the failing ID; for
        // example, with addCardLayout present and lblNoRecord absent, id ends as R.id.lblNoRecord
        // and listView is not searched.
        missingId: {
            id = R.id.addCardLayout;
            RelativeLayout addCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (addCardLayout == null) {
                break missingId;
            }

            id = R.id.lblNoRecord;
            TextView lblNoRecord = ViewBindings.findChildViewById(rootView, id);
            if (lblNoRecord == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new PaymentMethodBinding((LinearLayout) rootView, addCardLayout, lblNoRecord,
                    listView);
        }
        // getResourceName gives the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
