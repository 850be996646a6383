/*
 * Shows a non-cancelable message dialog that closes itself 4000 ms after construction, through a
 * Handler post. The second constructor also reports code 0 with its processID to a PopupCallback
 * just before closing. onDetachedFromWindow drops any pending post, so neither action runs once
 * the window is gone.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;

public class DialogToastMessage extends WCDialog {

    /**
     * new Handler() binds to the Looper of the thread that constructs the dialog. Both
     * constructors must therefore run on a thread that has one, normally the main thread.
     */
    private Handler handler;
    private int processID;
    private PopupCallback popupCallback;

    public DialogToastMessage(Context context, String title, String message) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_toast);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        // The variable named lblTitle holds the lblMessage view and receives the message. The
        // variable lblMessage holds the lblTitle view and receives the title.
        TextView lblTitle = findViewById(R.id.lblMessage);
        TextView lblMessage = findViewById(R.id.lblTitle);

        lblTitle.setText(message);
        // The title view is made visible only for a non-empty title. With an empty title it keeps
        // the visibility set in the layout.
        if (!title.equals("")) {
            lblMessage.setVisibility(View.VISIBLE);
            lblMessage.setText(title);
        }

        getWindow().getAttributes().gravity = Gravity.CENTER;
        handler = new Handler();
        // The pending dismiss is cancelled when the dialog window detaches, so it does not run
        // after the user has left the screen.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 4000);
    }

    public DialogToastMessage(Context context, String message, final PopupCallback popupCallback, final int processID) {
        super(context);
        this.popupCallback = popupCallback;
        this.processID = processID;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_toast);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        TextView lblMessage = findViewById(R.id.lblMessage);
        lblMessage.setText(message);

        getWindow().getAttributes().gravity = Gravity.CENTER;
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The callback runs before dismiss(), so it fires while the dialog is still
                // showing. If the window detaches first, the removal in onDetachedFromWindow skips
                // it.
                popupCallback.callBackPopup("", processID, 0, null);
                dismiss();
            }
        }, 4000);
    }

    @Override
    public void onDetachedFromWindow() {
        // A null token removes every pending runnable and message on this handler, for either
        // constructor.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

}
