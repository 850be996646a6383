/*
 * Binds the payment_method_added layout, whose root is a LinearLayout, and exposes only that root.
 * The inflate overloads create the tree and bind checks for null and casts it.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.WhiteCoat.R;

public final class PaymentMethodAddedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PaymentMethodAddedBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentMethodAddedBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentMethodAddedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_method_added, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentMethodAddedBinding bind(@NonNull View rootView) {
        // The only guard here, since no child lookups follow that would fail on a null view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a LinearLayout.
        return new PaymentMethodAddedBinding((LinearLayout) rootView);
    }
}
