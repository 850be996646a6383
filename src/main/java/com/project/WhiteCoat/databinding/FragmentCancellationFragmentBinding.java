/*
 * Binds the fragment_cancellation_fragment layout, whose root is a ConstraintLayout, into six
 * typed child fields. Both inflate overloads inflate the layout and delegate to bind. bind
 * resolves every child by id, in field order, before constructing the binding. If any lookup
 * returns null, it throws a NullPointerException naming the first missing id, and no binding is
 * created.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class FragmentCancellationFragmentBinding implements ViewBinding {
    /**
     * Root of the tree, typed as ConstraintLayout to match the cast in bind, and returned from
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PrimaryBorderButton btnConfirm;

    @NonNull
    public final RecyclerView rcvReason;

    @NonNull
    public final PrimaryText tvClinicDescription;

    @NonNull
    public final PrimaryText tvWeAreSorry;

    @NonNull
    public final PrimaryText tvWeAreSorry2;

    /**
     * Bound from the id named view, as a plain View, so any view class under that id satisfies the
     * lookup.
     */
    @NonNull
    public final View view;

    private FragmentCancellationFragmentBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull PrimaryBorderButton btnConfirm, @NonNull RecyclerView rcvReason,
                                                @NonNull PrimaryText tvClinicDescription, @NonNull PrimaryText tvWeAreSorry,
                                                @NonNull PrimaryText tvWeAreSorry2, @NonNull View view) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.rcvReason = rcvReason;
        this.tvClinicDescription = tvClinicDescription;
        this.tvWeAreSorry = tvWeAreSorry;
        this.tvWeAreSorry2 = tvWeAreSorry2;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCancellationFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCancellationFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false, so inflate returns the
        // layout root that bind expects. When attachToParent is true, parent must be non-null
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_cancellation_fragment,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCancellationFragmentBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so the first missing view can be reported after the block.
        int id;
        // Each failed lookup breaks out here, skipping the return, so the statements after the
        // block run only on failure. They read id, which still holds the lookup that returned
        // null.
        missingId:
        {
            id = R.id.btn_confirm;
            // findChildViewById is generic, so if the view with this id is not a
            // PrimaryBorderButton, the assignment throws ClassCastException instead of yielding
            // null.
            PrimaryBorderButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.rcv_reason;
            RecyclerView rcvReason = ViewBindings.findChildViewById(rootView, id);
            if (rcvReason == null) {
                break missingId;
            }

            id = R.id.tv_clinic_description;
            PrimaryText tvClinicDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvClinicDescription == null) {
                break missingId;
            }

            id = R.id.tv_we_are_sorry;
            PrimaryText tvWeAreSorry = ViewBindings.findChildViewById(rootView, id);
            if (tvWeAreSorry == null) {
                break missingId;
            }

            // tv_we_are_sorry and tv_we_are_sorry_2 are distinct ids looked up separately, and
            // each must be present for the binding to be built.
            id = R.id.tv_we_are_sorry_2;
            PrimaryText tvWeAreSorry2 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeAreSorry2 == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. A different root class throws
            // ClassCastException here, after all six children were found.
            return new FragmentCancellationFragmentBinding((ConstraintLayout) rootView, btnConfirm,
                    rcvReason, tvClinicDescription, tvWeAreSorry, tvWeAreSorry2, view);
        }
        // getResourceName expands the failing int id into its package-qualified name, so the
        // message points to the exact entry in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
