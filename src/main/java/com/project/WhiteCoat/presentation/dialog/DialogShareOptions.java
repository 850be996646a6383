/*
 * Shows a share menu and reports the chosen option as an integer code before closing. The options
 * are screenshot, PDF, attached file and all files, going by their view names. The constructors
 * choose which rows are visible through onSetupUI and which callback style is wired. One style is
 * a PopupCallback that also receives the caller's processID and index; the other is an
 * OnDialogShareListener that receives only the code. Each choice dismisses the dialog even when no
 * callback was supplied.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;

public class DialogShareOptions extends WCDialog {

    private TextView lblSendScreenshot, lblSendPDF, lblCancel, tvSendAttachedFile;
    private View vAttachedFileLine, vSendPdf;
    private LinearLayout ll_sendScreenShot, ll_allFile, ll_send_attached_file_line, llSendPdf;

    /**
     * Default layout: the screenshot and PDF rows are visible and the attached-file row is hidden.
     */
    public DialogShareOptions(Context context, final PopupCallback popupCallback, final int processID, final int index) {
        super(context);

        onSetupUI(false, false);
        onSetupEvent(popupCallback, processID, index);
    }

    /**
     * hideOptions removes the screenshot and PDF rows. showAllFileOption is passed to onSetupUI as
     * the flag that shows the attached-file row.
     */
    public DialogShareOptions(Context context, final PopupCallback popupCallback, final int processID, final int index, boolean hideOptions, boolean showAllFileOption) {
        super(context);

        onSetupUI(hideOptions, showAllFileOption);
        onSetupEvent(popupCallback, processID, index);
    }

    /**
     * Wires the listener callbacks, which have no handler for ll_allFile, so code 8 is never
     * delivered through this constructor.
     */
    public DialogShareOptions(Context context, final OnDialogShareListener onDialogShareListener, boolean showAllFileOption) {
        super(context);

        onSetupUI(false, false);
        onSetupEvent(onDialogShareListener);
        // Shows the attached-file label and divider after onSetupUI has hidden them.
        // ll_send_attached_file_line keeps the GONE that onSetupUI set.
        if (showAllFileOption) {
            tvSendAttachedFile.setVisibility(View.VISIBLE);
            vAttachedFileLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run before any view lookup. It requests the window feature before the content view is
     * set, as requestWindowFeature requires, and then resolves every view field. The two flags are
     * independent, so the rows can be shown or hidden in any combination. ll_allFile's visibility
     * is never changed here.
     */
    private void onSetupUI(boolean hideOptions, boolean showAttachedFileLine) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share_options);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        lblSendScreenshot = findViewById(R.id.lblSendScreenshot);
        lblSendPDF = findViewById(R.id.lblSendPDF);
        lblCancel = findViewById(R.id.lblCancel);
        vAttachedFileLine = findViewById(R.id.v_attached_file_line);
        tvSendAttachedFile = findViewById(R.id.tv_send_attached_file_line);
        ll_send_attached_file_line = findViewById(R.id.ll_send_attached_file_line);
        ll_sendScreenShot = findViewById(R.id.ll_sendScreenShot);
        ll_allFile = findViewById(R.id.ll_allFile);
        vSendPdf = findViewById(R.id.view_sendPdf);
        llSendPdf = findViewById(R.id.ll_sendPdf);

        if (showAttachedFileLine) {
            vAttachedFileLine.setVisibility(View.VISIBLE);
            tvSendAttachedFile.setVisibility(View.VISIBLE);
            ll_send_attached_file_line.setVisibility(View.VISIBLE);
        } else {
            vAttachedFileLine.setVisibility(View.GONE);
            tvSendAttachedFile.setVisibility(View.GONE);
            ll_send_attached_file_line.setVisibility(View.GONE);
        }

        if (hideOptions) {
            lblSendPDF.setVisibility(View.GONE);
            llSendPdf.setVisibility(View.GONE);
            vSendPdf.setVisibility(View.GONE);
            lblSendScreenshot.setVisibility(View.GONE);
            ll_sendScreenShot.setVisibility(View.GONE);
        } else {
            lblSendScreenshot.setVisibility(View.VISIBLE);
            ll_sendScreenShot.setVisibility(View.VISIBLE);
            lblSendPDF.setVisibility(View.VISIBLE);
            llSendPdf.setVisibility(View.VISIBLE);
            vSendPdf.setVisibility(View.VISIBLE);
        }


    }

    // Popup event codes: 5 = screenshot, 6 = PDF, 7 = attached file, 8 = all files
    private void onSetupEvent(final PopupCallback popupCallback, final int processID, final int index) {
        lblSendScreenshot.setOnClickListener(v -> {
            // Unlike the other choices, screenshot passes an empty string rather than "OK" as the
            // first argument.
            if (popupCallback != null) {
                popupCallback.callBackPopup("", processID, 5,
                        index);
            }

            dismiss();
        });

        lblSendPDF.setOnClickListener(v -> {
            if (popupCallback != null) {
                popupCallback.callBackPopup("OK", processID, 6, index);
            }

            dismiss();
        });

        // Cancel closes the dialog without notifying the callback.
        lblCancel.setOnClickListener(v -> dismiss());
        tvSendAttachedFile.setOnClickListener(v -> {
            if (popupCallback != null) {
                popupCallback.callBackPopup("OK", processID, 7, index);
            }

            dismiss();
        });
        ll_allFile.setOnClickListener(v -> {
            if (popupCallback != null) {
                popupCallback.callBackPopup("OK", processID, 8, index);
            }

            dismiss();
        });
    }

    /**
     * The listener variant reports only codes 5, 6 and 7, and its cancel also closes without a
     * callback.
     */
    private void onSetupEvent(OnDialogShareListener onDialogShareListener) {
        lblSendScreenshot.setOnClickListener(v -> {
            if (onDialogShareListener != null) {
                onDialogShareListener.onShareDocs(5);
            }
            dismiss();
        });

        lblSendPDF.setOnClickListener(v -> {
            if (onDialogShareListener != null) {
                onDialogShareListener.onShareDocs(6);
            }

            dismiss();
        });
        tvSendAttachedFile.setOnClickListener(v -> {
            if (onDialogShareListener != null) {
                onDialogShareListener.onShareDocs(7);
            }

            dismiss();
        });
        lblCancel.setOnClickListener(v -> dismiss());
    }

    public interface testListener {
        void onClick();
    }

    /**
     * Receives only the share code. The caller's processID and index are not passed on this path.
     */
    public interface OnDialogShareListener {
        void onShareDocs(int typeShare);
    }
}
