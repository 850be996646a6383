/*
 * Binds the nric_photo_review_new layout, whose root is a RelativeLayout, to final fields for two
 * image views and four text views. Both inflate overloads create the tree and pass its root to
 * bind. bind resolves the six IDs in a fixed order, building the binding only when every one is
 * present and otherwise throwing NullPointerException that names the first missing ID. imgPhoto,
 * lblDone and lblRetake are looked up under the same IDs that NricPhotoReviewBinding uses, but
 * here imgPhoto is typed as ImageView and the root as RelativeLayout.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class NricPhotoReviewNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgPhoto;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView lblDone;

    @NonNull
    public final TextView lblRetake;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final TextView txtTitle;

    private NricPhotoReviewNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPhoto,
            @NonNull ImageView ivClose, @NonNull TextView lblDone, @NonNull TextView lblRetake,
            @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgPhoto = imgPhoto;
        this.ivClose = ivClose;
        this.lblDone = lblDone;
        this.lblRetake = lblRetake;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NricPhotoReviewNewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means root layout_* attributes are dropped; prefer the overload with a
        // parent when one exists.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NricPhotoReviewNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so inflate returns this layout's root; with a parent but no
        // attaching, the parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.nric_photo_review_new, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NricPhotoReviewNewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Each lookup first stores its ID in id, so a null result breaks out with id naming that
        // view; for example, if txt_message is absent, id is R.id.txt_message and txt_title is
        // never searched.
        missingId: {
            id = R.id.imgPhoto;
            // The lookup's result is cast to ImageView on assignment; a view of an unrelated class
            // with this ID throws ClassCastException rather than returning null.
            ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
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

            id = R.id.txt_message;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout.
            return new NricPhotoReviewNewBinding((RelativeLayout) rootView, imgPhoto, ivClose,
                    lblDone, lblRetake, txtMessage, txtTitle);
        }
        // The package:type/entry name from getResourceName makes the message identify the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
