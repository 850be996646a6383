/*
 * Lets the user choose between album and camera and then closes. The choice is reported through a
 * PopupCallback together with the caller's processID and index. Cancel closes without any
 * callback. The dialog keeps Dialog's default cancelable setting, so a back press also closes it
 * without a callback.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;

public class DialogUploadPhoto extends WCDialog {
    private TextView lblAlbum, lblPhoto, lblCancel;
    private Context context;
    private PopupCallback popupCallback;
    private int index, processID;

    public DialogUploadPhoto(Context context, PopupCallback popupCallback, final int processID,
                             final int index) {
        super(context);
        this.context = context;
        this.popupCallback = popupCallback;
        this.index = index;
        this.processID = processID;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_uploadphoto);

        // Popup event codes: 1 = choose from album, 2 = take photo
        lblAlbum = findViewById(R.id.lblAlbum);
        lblAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album choice passes an empty string as the first argument and the photo
                // choice passes "OK". popupCallback is called without a null check, so it must be
                // non-null.
                popupCallback.callBackPopup("", processID, 1, index);
                dismiss();
            }
        });

        lblPhoto = findViewById(R.id.lblPhoto);
        lblPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupCallback.callBackPopup("OK", processID, 2, index);
                dismiss();
            }
        });

        lblCancel = findViewById(R.id.lblCancel);
        lblCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Makes the window full-screen and transparent, so only the layout's own views are
        // visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

    }
}
