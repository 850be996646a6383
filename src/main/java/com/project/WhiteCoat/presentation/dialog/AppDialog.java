/*
 * Static helpers that build and show app dialogs without keeping any state. One delegates to the
 * DialogOK2 builder. The other two inflate a full-screen translucent Dialog and fill in its views
 * from an on-show listener. In those two, the OK button first dismisses the dialog and then, if
 * one was given, calls the caller's OnDialogClicklistener, so the callback runs after dismissal
 * has started.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;

public class AppDialog {

    /**
     * Callback with no arguments, fired after the error dialog's button has dismissed it; callers
     * may pass null to skip it.
     */
    public interface OnDialogClicklistener {
         void onClick();
    }

    /**
     * Needs a non-null doctorInfo, since its type is read while formatting the message; the click
     * listener is handed to the builder unchanged.
     */
    public static void showDoctorOffline(Context context, DoctorInfo doctorInfo, DialogOK2.OnDialogListener onClickListener) {
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(context);
        builder.setTitle(context.getString(R.string.sorry));
        builder.setContent(context.getString(R.string.the_doctor_that_you_have_selected,
                doctorInfo.getDoctorType(),
                doctorInfo.getDoctorType()));

        builder.setDialogListener(onClickListener);
        builder.show();
    }

    /**
     * isForNewEnrollment only picks the button style: a blue rounded background with blue text
     * when true, a red rounded background with red text otherwise.
     */
    public static  void showDialogAIAFailure(Context context, String message, boolean isForNewEnrollment, OnDialogClicklistener onClicklistener) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_add_consult_profile_error);

        // The views are looked up and filled in once the dialog is showing, after setContentView
        // has inflated the layout.
        dialog.setOnShowListener(dialogInter -> {
            TextView tvMessage = dialog.findViewById(R.id.tvMessage);
            tvMessage.setText(message);

            TextView btnOK = dialog.findViewById(R.id.btnTryAgain);
            if (isForNewEnrollment) {
                btnOK.setBackgroundResource(R.drawable.blue_rounded_corner);
                btnOK.setTextColor(context.getResources().getColor(R.color.blue));
            } else {
                btnOK.setBackgroundResource(R.drawable.rounded_corner_red);
                btnOK.setTextColor(context.getResources().getColor(R.color.red1));
            }

            btnOK.setOnClickListener(view -> {
                dialog.dismiss();
                if (onClicklistener != null) {
                    onClicklistener.onClick();
                }
            });
        });
        dialog.show();
    }

    /**
     * Same flow as showDialogAIAFailure, but with the dialog_ok_new layout and its success/error
     * icon hidden; isForNewEnrollment is not read here, so the button keeps the layout's own
     * style.
     */
    public static  void showDialogAIAFailureNew(Context context, String message, boolean isForNewEnrollment, OnDialogClicklistener onClicklistener) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_ok_new);

        dialog.setOnShowListener(dialogInter -> {
            TextView tvMessage = dialog.findViewById(R.id.lblMessage);
            ImageView imgSuccessError = dialog.findViewById(R.id.iv_SuccessError);
            imgSuccessError.setVisibility(View.GONE);

            tvMessage.setText(message);
            TextView btnOK = dialog.findViewById(R.id.lblOK);

            btnOK.setOnClickListener(view -> {
                dialog.dismiss();
                if (onClicklistener != null) {
                    onClicklistener.onClick();
                }
            });
        });
        dialog.show();
    }
}
