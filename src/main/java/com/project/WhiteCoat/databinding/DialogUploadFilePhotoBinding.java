/*
 * Binds the dialog_upload_file_photo layout, a RelativeLayout root with three TextViews for
 * cancel, upload file and upload image, to final fields. inflate inflates the layout and hands the
 * root to bind, which checks each id in turn and builds the binding only when all three exist.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DialogUploadFilePhotoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Shares the id name tv_cancel with DialogUploadFileBinding's tvCancel; each bind searches
     * only under its own root, so the two do not collide, though here the view is a TextView
     * rather than a PrimaryText.
     */
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvUploadFile;

    @NonNull
    public final TextView tvUploadImage;

    private DialogUploadFilePhotoBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvUploadFile, @NonNull TextView tvUploadImage) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvUploadFile = tvUploadFile;
        this.tvUploadImage = tvUploadImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUploadFilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUploadFilePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that bind receives the new root rather than parent.
        View root = inflater.inflate(R.layout.dialog_upload_file_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUploadFilePhotoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Example: if only tv_upload_image is missing, the first two lookups pass and the
            // break leaves id equal to R.id.tv_upload_image for the exception message below.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_upload_file;
            TextView tvUploadFile = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadFile == null) {
                break missingId;
            }

            id = R.id.tv_upload_image;
            TextView tvUploadImage = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadImage == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout, so bind must receive the root of this layout.
            return new DialogUploadFilePhotoBinding((RelativeLayout) rootView, tvCancel, tvUploadFile, tvUploadImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
