/*
 * Shows a full-screen confirmation that cannot be cancelled and reports the user's choice to the
 * callback under popupId. Accept sends "OK" with type 0, decline sends an empty string with type
 * 1, and the back arrow sends an empty string with type -1. No button dismisses the dialog, so the
 * callback's owner has to close it.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;

public class DialogDependantConfirmation extends WCDialog {

    public DialogDependantConfirmation(Context context, PopupCallback popupCallback, int popupId, String tag, int value) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_dependant_confirmation);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Blocks the back key and outside taps, so the three buttons are the only way out.
        setCancelable(false);

        TextView tvDes = findViewById(R.id.tvDes);
        tvDes.setText(R.string.dependant_confirmation_prompt);

        TextView tvAccept = findViewById(R.id.tvAccept);
        tvAccept.setOnClickListener(view -> {
            // With a null callback the clicks do nothing and the dialog stays open.
            if (popupCallback != null) {
                popupCallback.callBackPopup("OK", popupId, 0, null);
            }
        });

        TextView tvDecline = findViewById(R.id.tvDecline);
        tvDecline.setOnClickListener(view -> {
            if (popupCallback != null) {
                popupCallback.callBackPopup("", popupId, 1, null);
            }
        });

        // BTN BACK
        ImageView appBar_btnBack = findViewById(R.id.appBar_btnBack);
        // Sets the red back icon through FullStory's InstrumentInjector wrapper rather than
        // calling setImageResource on the view.
        InstrumentInjector.Resources_setImageResource(appBar_btnBack, R.drawable.icon_back_red);
        appBar_btnBack.setVisibility(View.VISIBLE);
        appBar_btnBack.setOnClickListener(view -> {
            if (popupCallback != null) {
                popupCallback.callBackPopup("", popupId, -1, null);
            }
        });
    }
}
