/*
 * Shows a review screen for an identity or document photo and lets the user confirm it, retake it
 * or close it. The photo comes from bitmapUri when given, otherwise from photoUrl fetched by Glide
 * with an Authorization header. Retake opens DialogUploadPhoto with this dialog as its callback,
 * and its POPUP_PHOTO answer sends the hosting activity to the camera or gallery. A later
 * POPUP_SET_PHOTO1 callback carrying a Uri replaces bitmapUri and the shown image. Done passes the
 * current bitmapUri and processID on to the outer callback.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.CameraFacing;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.presentation.activities.BaseActivityNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.utils.Utility;

public class DialogNRICPhotoReview extends WCDialog implements PopupCallback {

    private Context context;
    private PopupCallback popupCallback;
    private PopupCallback thisPopupCallback;
    private TextView lblRetake;
    private TextView lblDone;
    private ImageView imgPhoto;
    private ImageView imgClose;
    private TextView lblTitle, lblMessage;
    /**
     * Kept so that repeated Retake taps go through the check in showPhotoDialog instead of
     * stacking upload dialogs.
     */
    private DialogUploadPhoto uploadPhotoDialog;
    private int processID = 0;
    /**
     * Holds the photo that Done reports; it stays null when the dialog was opened with only
     * photoUrl and no retake has happened.
     */
    private Uri bitmapUri = null;
    private Uri tempBitmapUri = null;
    private String photoUrl = "";

    public DialogNRICPhotoReview(Context context,
                                 PopupCallback popupCallback, int processID ,Uri bitmapUri,String photoUrl) {

        super(context);
        this.bitmapUri = bitmapUri;
        this.photoUrl = photoUrl;
        this.context = context;
        this.popupCallback = popupCallback;
        this.processID = processID;

        // callData reads processID, bitmapUri and photoUrl, so the fields above must be assigned
        // before this call.
        callData();
    }

    public void callData(){
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        thisPopupCallback = this;
        setContentView(R.layout.nric_photo_review_new);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        lblRetake = findViewById(R.id.lblRetake);
        lblDone = findViewById(R.id.lblDone);
        imgPhoto = findViewById(R.id.imgPhoto);
        imgClose = findViewById(R.id.iv_close);
        lblTitle = findViewById(R.id.txt_title);
        lblMessage = findViewById(R.id.txt_message);
        // processID picks the title and message. NRIC front or back set only the title and keep
        // the layout's message, document and child photos set both, and any other id falls back to
        // the passport texts.
        if (processID == Constants.PHOTO_NIRC_FRONT3){
            lblTitle.setText(getContext().getResources().getString(R.string.txt_front_nric));
        } else if (processID == Constants.NIRC_BACK3){
            lblTitle.setText(getContext().getResources().getString(R.string.txt_back_nric));
        } else if (processID == Constants.PHOTO_DOCUMENT_FRONT3){
            lblTitle.setText(getContext().getResources().getString(R.string.txt_front_doc));
            lblMessage.setText(getContext().getResources().getString(R.string.txt_passport_message));
        }else if (processID == Constants.PHOTO_DOCUMENT_BACK3){
            lblTitle.setText(getContext().getResources().getString(R.string.txt_back_doc));
            lblMessage.setText(getContext().getResources().getString(R.string.txt_passport_message));
        }
        else if (processID == Constants.PHOTO_CHILD_FRONT){
            lblTitle.setText(getContext().getResources().getString(R.string.txt_child_photo_title));
            lblMessage.setText(getContext().getResources().getString(R.string.txt_child_photo_message));
        }
        else {
            lblTitle.setText(getContext().getResources().getString(R.string.txt_passport_title));
            lblMessage.setText(getContext().getResources().getString(R.string.txt_passport_message));
        }
        // A local Uri takes priority over photoUrl; with neither, the image view keeps whatever
        // the layout gives it.
        if(bitmapUri!=null) {
            imgPhoto.setImageBitmap(Utility.getBitmap(context, bitmapUri));
        }else  if (photoUrl != null && !photoUrl.equals("")){
            // LazyHeaders attaches the user's credential as an Authorization header to the Glide
            // request, so the stored photo is fetched as that user.
            GlideUrl glideUrl = new GlideUrl(photoUrl,
                    new LazyHeaders.Builder()
                            .addHeader("Authorization", Utility.getUserCredential(context))
                            .build());
            Glide.with(context).load(glideUrl).into(imgPhoto);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            imgPhoto.setVisibility(View.VISIBLE);
                        }
                    },
                    2000);

            imgPhoto.setVisibility(View.VISIBLE);
        }

        lblDone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Done dismisses only after the callback has run. It passes bitmapUri, which holds
                // the retaken photo if one arrived through callBackPopup.
                popupCallback.callBackPopup(bitmapUri, processID, 0, "");
                dismiss();
            }
        });

        lblRetake.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Retake leaves this dialog open so the new photo can replace the current one in
                // place.
                showPhotoDialog(processID);
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Close dismisses without calling popupCallback, so the caller gets no result.
                dismiss();
            }
        });

        getWindow().getAttributes().gravity = Gravity.TOP;
    }

    private void showPhotoDialog(int processId) {
        // A new upload dialog is built only when none exists or the previous one is no longer
        // showing.
        if (uploadPhotoDialog == null || !uploadPhotoDialog.isShowing()) {
            uploadPhotoDialog = new DialogUploadPhoto(context,
                    thisPopupCallback, APIConstants.POPUP_PHOTO, processId);
            uploadPhotoDialog.show();
        }
    }

    /**
     * Parses s as a double; null or any unparsable text returns 0.0, e.g. "12.5" gives 12.5 and
     * "abc" gives 0.0.
     */
    public double getSharpness(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0.0;
        }
    }

    public void showMessage(String title, String msg) {
        DialogOK cr = new DialogOK(context, title, msg);
        cr.show();
    }

    @Override
    public void callBackPopup(Object objResult, int processId, int result,
                              Object objValue) {
        if (processId == APIConstants.POPUP_PHOTO) {
            // 2 = take a new picture with the camera, otherwise pick from the gallery
            if (result == 2) {

                // objValue must be an Integer, since it is unboxed for the activity call. A
                // context that is neither MainActivity nor BaseActivityNew makes this branch do
                // nothing. The camera always opens back-facing.
                if(context instanceof MainActivity)
                    ((MainActivity) context)
                            .takePicture(thisPopupCallback,
                                    ((int)objValue), CameraFacing.BACK);
                else if(context instanceof BaseActivityNew)
                    ((BaseActivityNew) context)
                            .takePicture(thisPopupCallback,
                                    ((int)objValue), CameraFacing.BACK);
            } else {
                if(context instanceof MainActivity)
                    ((MainActivity) context)
                            .openGallery(thisPopupCallback,
                                    ((int)objValue));
                else if(context instanceof BaseActivityNew)
                    ((BaseActivityNew) context)
                            .openGallery(thisPopupCallback,
                                    ((int)objValue));
            }
        }
        else if (processId == APIConstants.POPUP_SET_PHOTO1) {
            // objResult must be a Uri. It replaces bitmapUri so that a later Done reports the
            // retaken photo, and the preview is redrawn from it.
            if (objResult != null) {
                tempBitmapUri = ((Uri) objResult);
                if (tempBitmapUri != null) {
                    bitmapUri = tempBitmapUri;
                    imgPhoto.setImageBitmap(Utility.getBitmap(context, (Uri) objResult));
                }
            }
        }

    }
}
