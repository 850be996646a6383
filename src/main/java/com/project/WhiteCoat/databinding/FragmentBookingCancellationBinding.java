/*
 * Binds the fragment_booking_cancellation layout, exposing its LinearLayout root and a title text
 * view. Both inflate overloads inflate the layout and delegate to bind. bind needs only one child
 * lookup, because the second field comes from the root view itself.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class FragmentBookingCancellationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lnPaymentDetailCancel;

    @NonNull
    public final PrimaryText tvTitle;

    /**
     * rootView and lnPaymentDetailCancel receive the same object from bind, so changes made
     * through either field affect the same view.
     */
    private FragmentBookingCancellationBinding(@NonNull LinearLayout rootView,
                                               @NonNull LinearLayout lnPaymentDetailCancel, @NonNull PrimaryText tvTitle) {
        this.rootView = rootView;
        this.lnPaymentDetailCancel = lnPaymentDetailCancel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingCancellationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingCancellationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the inflated root, not the parent, reaches bind. A
        // true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_booking_cancellation,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root cast runs before the title lookup, so a root that is not a LinearLayout throws
     * ClassCastException even when tv_title exists.
     */
    @NonNull
    public static FragmentBookingCancellationBinding bind(@NonNull View rootView) {
        // The root layout itself is the payment detail container.
        LinearLayout lnPaymentDetailCancelView = (LinearLayout) rootView;

        // With a single required child, a plain null check replaces the labelled-block pattern
        // used in the other bindings.
        int id = R.id.tv_title;
        PrimaryText tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentBookingCancellationBinding((LinearLayout) rootView,
                lnPaymentDetailCancelView, tvTitle);
    }
}
