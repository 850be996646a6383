/*
 * Binds the dialog_upload_file layout to final fields; its ConstraintLayout root holds a logo, a
 * LinearLayout, a RecyclerView of files, three PrimaryText labels and a plain View. inflate
 * inflates the layout without attaching it and passes the root to bind. bind resolves seven
 * children by id and builds the binding only when none is missing; otherwise it throws a
 * NullPointerException that names the first missing id. The binding only holds references: the
 * RecyclerView gets no adapter or layout manager here, so it shows nothing until the code using
 * this binding sets them.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class DialogUploadFileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconLogo;

    @NonNull
    public final LinearLayout layout;

    /**
     * Bound as a bare RecyclerView; whatever fills it is set up by the code holding this binding.
     */
    @NonNull
    public final RecyclerView rcvFiles;

    /**
     * tvCancel, tvOk and tvUploadMore are PrimaryText, a project view class, so the layout
     * elements must be that class or a subclass for bind's typed assignments to succeed.
     */
    @NonNull
    public final PrimaryText tvCancel;

    @NonNull
    public final PrimaryText tvOk;

    @NonNull
    public final PrimaryText tvUploadMore;

    /**
     * Typed only as View, so any element with id view satisfies the lookup.
     */
    @NonNull
    public final View view;

    private DialogUploadFileBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconLogo,
            @NonNull LinearLayout layout, @NonNull RecyclerView rcvFiles, @NonNull PrimaryText tvCancel,
            @NonNull PrimaryText tvOk, @NonNull PrimaryText tvUploadMore, @NonNull View view) {
        this.rootView = rootView;
        this.iconLogo = iconLogo;
        this.layout = layout;
        this.rcvFiles = rcvFiles;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvUploadMore = tvUploadMore;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUploadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With a non-null parent, that parent only supplies layout params here; it receives the
        // root through addView when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_upload_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUploadFileBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iconLogo;
            AppCompatImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
            if (iconLogo == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.rcv_files;
            RecyclerView rcvFiles = ViewBindings.findChildViewById(rootView, id);
            if (rcvFiles == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            PrimaryText tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            PrimaryText tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_upload_more;
            PrimaryText tvUploadMore = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadMore == null) {
                break missingId;
            }

            // The last lookup; a failure here means the six earlier views were all present.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast requires the root of the tree passed to bind to be a ConstraintLayout.
            return new DialogUploadFileBinding((ConstraintLayout) rootView, iconLogo, layout, rcvFiles, tvCancel,
                    tvOk, tvUploadMore, view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
