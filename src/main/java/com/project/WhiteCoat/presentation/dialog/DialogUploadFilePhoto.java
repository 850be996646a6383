/*
 * Offers upload image, upload file or cancel, passes the choice to an OnUploadPhotoListener and
 * then closes. The dialog is not cancelable, so back presses and outside taps do not close it; the
 * three buttons are the way out.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.project.WhiteCoat.R;

public class DialogUploadFilePhoto extends WCDialog {


    public DialogUploadFilePhoto(Context context, OnUploadPhotoListener onUploadPhotoListener) {
        super(context);
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_upload_file_photo);

        TextView tvUploadImage = findViewById(R.id.tv_upload_image);
        TextView tvUploadFile = findViewById(R.id.tv_upload_file);
        TextView tvCancel = findViewById(R.id.tv_cancel);

        // The listener is called without a null check, so callers must pass a non-null one.
        tvUploadFile.setOnClickListener(v -> {
            onUploadPhotoListener.onUploadFile();
            dismiss();
        });

        tvUploadImage.setOnClickListener(v -> {
            onUploadPhotoListener.onUploadImage();
            dismiss();
        });

        tvCancel.setOnClickListener(v -> {
            onUploadPhotoListener.onCancel();
            dismiss();
        });


        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    public interface OnUploadPhotoListener{
        void onUploadFile();

        void onUploadImage();

        /**
         * Optional. Implementers that do not handle cancellation can keep this no-op.
         */
        default void onCancel(){

        }
    }
}
