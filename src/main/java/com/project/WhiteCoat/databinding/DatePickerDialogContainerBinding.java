/*
 * Wraps the date_picker_dialog_container layout, whose FrameLayout root is itself the
 * datePickerContainer view. bind does no child lookups; it only checks and casts the root. inflate
 * builds the layout and hands it over.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.WhiteCoat.R;

public final class DatePickerDialogContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView; both fields hold the layout root.
     */
    @NonNull
    public final FrameLayout datePickerContainer;

    private DatePickerDialogContainerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout datePickerContainer) {
        this.rootView = rootView;
        this.datePickerContainer = datePickerContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DatePickerDialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatePickerDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root rather than parent; addView
        // attaches it afterwards when requested.
        View root = inflater.inflate(R.layout.date_picker_dialog_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatePickerDialogContainerBinding bind(@NonNull View rootView) {
        // Casting null would succeed and store null in both fields, so this check fails early with
        // a message naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No ID search happens, so a root that is not a FrameLayout fails with ClassCastException
        // rather than with a missing-view message.
        FrameLayout datePickerContainer = (FrameLayout) rootView;

        return new DatePickerDialogContainerBinding((FrameLayout) rootView, datePickerContainer
        );
    }
}
