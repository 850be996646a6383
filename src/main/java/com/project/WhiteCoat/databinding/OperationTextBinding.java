/*
 * Binds the operation_text layout, whose root is itself an AppCompatTextView, so the binding holds
 * only the root. bind checks for null and casts.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.project.WhiteCoat.R;

public final class OperationTextBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    private OperationTextBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationTextBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means root layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.operation_text, parent, false);
        // attachToParent true needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationTextBinding bind(@NonNull View rootView) {
        // With no child IDs to look up, this explicit check is the only guard against a null
        // argument despite the NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not an AppCompatTextView.
        return new OperationTextBinding((AppCompatTextView) rootView);
    }
}
