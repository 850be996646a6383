/*
 * Shows a full-screen message dialog with an optional title. When it finishes, it reports the
 * string "OK" plus the caller's processID to the given PopupCallback and then dismisses itself. It
 * finishes on a tap on the OK label or, when shouldScheduleDismiss is true, on a timer three
 * seconds after construction, with the label hidden.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;

public class DialogMessageWithLogo extends WCDialog {

    private String title = "";
    private TextView lblOK;
    private int processID = 0;
    private PopupCallback popupCallback;

    public DialogMessageWithLogo(Context context, String title, String msg,
                                 PopupCallback popupCallback, int processID, String ok, boolean isDismissable, boolean shouldScheduleDismiss) {
        super(context);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.popupCallback = popupCallback;
        this.processID = processID;
        setContentView(R.layout.dialog_account_created);
        this.title = title;
        setCancelable(isDismissable);
        // A transparent background and full-window size let the layout draw its own card instead
        // of the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        TextView lblMessage = findViewById(R.id.lblMessage);
        TextView lblTitle = findViewById(R.id.lblTitle);
        // A null or empty title hides the label, so no blank row is left above the message.
        if(title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }
        lblMessage.setText(msg);
        lblOK = findViewById(R.id.lblOK);

        if(shouldScheduleDismiss) {
            lblOK.setVisibility(View.GONE);
            // The no-argument Handler posts to the constructing thread's Looper. 3000 ms later the
            // callback runs and the dialog closes without user input.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            popupCallback.callBackPopup("OK", processID, 0, null);
                            dismiss();
                        }
                    },
                    3000);
        } else {
            lblOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    popupCallback.callBackPopup("OK", processID, 0, null);
                    dismiss();
                }
            });
        }
        getWindow().getAttributes().gravity = Gravity.CENTER_VERTICAL;
    }

}
