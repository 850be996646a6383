/*
 * Binds the nric_photo_review layout, a ConstraintLayout root holding one image view and two text
 * views, to final fields. Both inflate overloads build the tree and call bind. bind requires all
 * three views, checks them in the order imgPhoto, lblDone, lblRetake, and throws naming the first
 * ID it does not find.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class NricPhotoReviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgPhoto;

    @NonNull
    public final TextView lblDone;

    @NonNull
    public final TextView lblRetake;

    private NricPhotoReviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgPhoto, @NonNull TextView lblDone,
            @NonNull TextView lblRetake) {
        this.rootView = rootView;
        this.imgPhoto = imgPhoto;
        this.lblDone = lblDone;
        this.lblRetake = lblRetake;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NricPhotoReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so any layout_* attributes on the layout's root are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NricPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root comes back; attaching happens explicitly
        // just after, and only when asked.
        View root = inflater.inflate(R.layout.nric_photo_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NricPhotoReviewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Because id is set before each lookup, a break leaves it holding the missing ID; for
        // example, a layout without lblRetake exits here with id equal to R.id.lblRetake after the
        // first two were found.
        missingId: {
            id = R.id.imgPhoto;
            AppCompatImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto == null) {
                break missingId;
            }

            id = R.id.lblDone;
            TextView lblDone = ViewBindings.findChildViewById(rootView, id);
            if (lblDone == null) {
                break missingId;
            }

            id = R.id.lblRetake;
            TextView lblRetake = ViewBindings.findChildViewById(rootView, id);
            if (lblRetake == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type throws ClassCastException here.
            return new NricPhotoReviewBinding((ConstraintLayout) rootView, imgPhoto, lblDone,
                    lblRetake);
        }
        // Converts the failing numeric ID into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
