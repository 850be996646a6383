/*
 * Shows a full-screen notice that cannot be cancelled, with text built from tag and a gendered
 * pronoun. Continue sends "OK" with type 0 under popupId and then closes the dialog.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;

public class DialogDependantInvitation extends WCDialog {

    public DialogDependantInvitation(Context context, PopupCallback popupCallback, int popupId, String tag, int gender, boolean isShareChild) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_dependant_invitation);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setCancelable(false);

        TextView tvDes = findViewById(R.id.tvDes);
        // Gender 1 picks his and 0 picks her, while any other value, such as 2, keeps his_her.
        // isShareChild swaps in the share-child prompt; tag fills the first format argument and
        // the pronoun the second.
        int prompt = R.string.dependant_invitation_prompt;
        String his_her = context.getString(R.string.his_her);
        if (gender == 1)
            his_her = context.getString(R.string.his);
        else if (gender == 0)
            his_her = context.getString(R.string.her);
        if (isShareChild) {
            prompt = R.string.dependant_invitation_share_child_prompt;
        }
        tvDes.setText(context.getString(prompt, tag, his_her));

        TextView tvContinue = findViewById(R.id.tvContinue);
        tvContinue.setOnClickListener(view -> {
            if (popupCallback != null) {
                popupCallback.callBackPopup("OK", popupId, 0, null);
            }
            // Closes the dialog even when the callback is null, unlike the confirmation dialog,
            // which never closes itself.
            dismiss();
        });
    }
}
