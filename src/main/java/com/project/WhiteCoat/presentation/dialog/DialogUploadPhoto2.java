/*
 * Uses the same layout as DialogUploadPhoto but reports the choice through named listener methods
 * instead of integer codes, closing after each. setCancelable is not called, so a back press
 * closes the dialog without calling onCancel.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.project.WhiteCoat.R;

public class DialogUploadPhoto2 extends WCDialog {

    public DialogUploadPhoto2(Context context, OnUploadPhotoListener onUploadPhotoListener) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_uploadphoto);

        TextView lblAlbum = findViewById(R.id.lblAlbum);
        TextView lblPhoto = findViewById(R.id.lblPhoto);
        TextView lblCancel = findViewById(R.id.lblCancel);

        // onUploadPhotoListener is invoked without a null check, so it must be non-null.
        lblAlbum.setOnClickListener(v -> {
            onUploadPhotoListener.onLoadGallery();
            dismiss();
        });

        lblPhoto.setOnClickListener(v -> {
            onUploadPhotoListener.onTakePicture();
            dismiss();
        });

        lblCancel.setOnClickListener(v -> {
            onUploadPhotoListener.onCancel();
            dismiss();
        });
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

    }

    public interface OnUploadPhotoListener {
        void onLoadGallery();

        void onTakePicture();

        /**
         * Default no-op, called only when the Cancel label is tapped.
         */
        default void onCancel() {

        }
    }
}
