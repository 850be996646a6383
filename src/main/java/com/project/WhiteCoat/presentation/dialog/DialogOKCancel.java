/*
 * Shows a confirmation dialog with a title, a message and two buttons, and picks the button labels
 * and wiring from a process id. Each constructor inflates the same layout and hides the title when
 * it is null or empty. In every branch OK reports "OK" and the process id to the PopupCallback and
 * then dismisses, while Cancel only dismisses. The two constructors that take button titles
 * delegate to the five-argument one and then overwrite its labels. The seven-argument constructor
 * also forwards an index and a view to the callback, and the six-argument one uses its int to size
 * the dialog instead.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;

/**
 * Each constructor expects dialog_okcancel_new_layout to contain lblMessage, lblTitle, lblOK and
 * lblCancel. If findViewById returned null for any of them, the first setText or
 * setOnClickListener on it would throw.
 */
public class DialogOKCancel extends WCDialog {
    private String title;
    private TextView lblTitle, lblMessage, lblOK, lblCancel;
    /**
     * The click listeners read the constructor parameter of the same name rather than this field.
     * A null callback is therefore accepted at construction and throws only when OK is tapped.
     */
    private PopupCallback popupCallback;
    /**
     * A copy of the id passed in. The branch tests and the listeners all use the constructor
     * parameter itself.
     */
    private int processID;
    /**
     * Looked up by the five- and six-argument constructors, and only the six-argument one changes
     * its height.
     */
    private RelativeLayout rlLayout;

    public DialogOKCancel(Context context, String title, String message, String okTitle, String cancelTitle, PopupCallback popupCallback, int processID, boolean isHTMLText) {
        this(context, title, message, popupCallback, processID);
        // These calls run after the delegated constructor has returned, so they replace whatever
        // labels its branch chose. For example, with POPUP_CLOSE_PAGE the branch sets the no/yes
        // strings, and okTitle and cancelTitle then overwrite them.
        lblOK.setText(okTitle);
        lblCancel.setText(cancelTitle);
        // Every branch of the delegated constructor already set the message as plain text. When
        // the flag is true it is replaced by its parsed HTML form, so tags render as formatting
        // instead of showing literally.
        if (isHTMLText)
            lblMessage.setText(Html.fromHtml(message));
    }

    /**
     * Builds the same dialog as the constructor above. It delegates, overrides both labels and
     * optionally parses the message as HTML.
     */
    public DialogOKCancel(Context context, String title, String message, String okTitle, String cancelTitle, int cancelId, PopupCallback popupCallback, int processID, boolean isHTMLText) {
        this(context, title, message, popupCallback, processID);
        lblOK.setText(okTitle);
        lblCancel.setText(cancelTitle);
        if (isHTMLText)
            lblMessage.setText(Html.fromHtml(message));
    }

    /**
     * Base constructor used by the two label-taking ones. Here the callback always receives index
     * 0 and a null view.
     */
    public DialogOKCancel(Context context, String title, String message, PopupCallback popupCallback, int processID) {
        super(context);
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added. It removes the default title bar, so lblTitle is the only
        // heading.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.popupCallback = popupCallback;
        this.processID = processID;
        setContentView(R.layout.dialog_okcancel_new_layout);
        this.title = title;

        // Lets the back key cancel the dialog. That closes it without calling the callback, the
        // same outcome as tapping Cancel.
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The transparent background together with the full-screen size means only what the layout
        // itself draws is visible, with no default dialog frame.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        lblMessage = findViewById(R.id.lblMessage);
        lblTitle = findViewById(R.id.lblTitle);
        rlLayout = findViewById(R.id.rl_dialog);
        // A null or empty title hides the label with GONE, so it takes no space. A title made only
        // of spaces still counts as present and is shown.
        if (title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }
        lblOK = findViewById(R.id.lblOK);
        lblCancel = findViewById(R.id.lblCancel);

        // Start For popup activate description
        if (processID == APIConstants.POPUP_ACCOUNT_ACTIVATE1) {
            // Activation variant: the title turns red and the labels come from resend_email2 and
            // ok. As in every branch, its Cancel button only dismisses.
            lblTitle.setTextColor(context.getResources().getColor(R.color.red));
            lblCancel.setText(getContext().getString(R.string.resend_email2));
            lblOK.setText(getContext().getString(R.string.ok));
            lblMessage.setText(message);
            lblCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
            lblOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    popupCallback.callBackPopup("OK", processID, 0, null);
                    dismiss();
                }
            });
        }
        // End For popup activate description

        // Start for popup close Page
        else if (processID == APIConstants.POPUP_CLOSE_PAGE) {
            // Each named branch below follows the same wiring and differs only in its label pair:
            // close page uses no/yes, cancel consult yes/no, delete card delete/cancel, delivery
            // time slot ok/back, and documents not ready cancel/Continue.
            lblCancel.setText(getContext().getString(R.string.no));
            lblOK.setText(getContext().getString(R.string.yes));
            lblMessage.setText(message);
            lblOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    popupCallback.callBackPopup("OK", processID, 0, null);
                    dismiss();
                }
            });
            lblCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        // End for popup close Page

        // Start for POPUP_CANCEL_CONSULT
        else if (processID == APIConstants.POPUP_CANCEL_CONSULT) {

            lblOK.setText(getContext().getString(R.string.yes));
            lblCancel.setText(getContext().getString(R.string.no));
            lblOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    popupCallback.callBackPopup("OK", processID, 0, null);
                    dismiss();
                }
            });
            lblCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
            lblMessage.setText(message);
        } else if (processID == APIConstants.POPUP_DELETE_CARD) {
            lblOK.setText(getContext().getString(R.string.delete));
            lblCancel.setText(getContext().getString(R.string.cancel));
            lblOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    popupCallback.callBackPopup("OK", processID, 0, null);
                    dismiss();
                }
            });
            lblCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
            lblMessage.setText(message);
        }
        // Start for popup deliverytimeslot
        else if (processID == APIConstants.POPUP_DELIVERY_TIME_SLOT) {
            lblOK.setText(getContext().getString(R.string.ok));
            lblCancel.setText(getContext().getString(R.string.back));
            lblOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    popupCallback.callBackPopup("OK", processID, 0, null);
                    dismiss();
                }
            });
            lblCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
            lblMessage.setText(message);
        } else if (processID == APIConstants.POPUP_DOCUMENTS_NOT_READY) {
            // Passing a resource id to setText resolves the string itself, which gives the same
            // result as the getString calls in the other branches.
            lblCancel.setText(R.string.cancel);
            lblOK.setText(R.string.Continue);
            lblMessage.setText(message);
            lblOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    popupCallback.callBackPopup("OK", processID, 0, null);
                    dismiss();
                }
            });
            lblCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        else {
            // Any other process id keeps the button labels defined in the layout, unless a
            // label-taking constructor overrides them afterwards.
            lblOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    popupCallback.callBackPopup("OK", processID, 0, null);
                    dismiss();
                }
            });
            lblCancel = findViewById(R.id.lblCancel);
            lblCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
            lblMessage.setText(message);
        }

        // Centers the dialog window by setting the gravity on its attributes.
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
    }

    /**
     * Variant that passes index and vi through to the callback. It has no branches for cancel
     * consult, delete card or delivery time slot, so those ids fall to the default branch and keep
     * the layout's labels.
     */
    public DialogOKCancel(Context context, String title, String message, PopupCallback popupCallback, final int processID, final int index, final View vi) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.popupCallback = popupCallback;
        this.processID = processID;
        setContentView(R.layout.dialog_okcancel_new_layout);
        this.title = title;

        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The message label is held in a local variable here, so this constructor leaves the
        // lblMessage field unset.
        TextView lblMessage = findViewById(R.id.lblMessage);
        lblTitle = findViewById(R.id.lblTitle);
        if (title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }
        lblOK = findViewById(R.id.lblOK);
        lblCancel = findViewById(R.id.lblCancel);

        // Start for popup account activation description
        if (processID == APIConstants.POPUP_ACCOUNT_ACTIVATE1) {
            lblTitle.setTextColor(context.getResources().getColor(R.color.red));
            lblCancel.setText(getContext().getString(R.string.resend_email2));
            lblOK.setText(getContext().getString(R.string.ok));
            lblMessage.setText(message);
            lblCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
            lblOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // In the activation and close-page branches OK forwards index but sends a null
                    // view.
                    popupCallback.callBackPopup("OK", processID, index, null);
                    dismiss();
                }
            });
        }
        // End for popup account activation description

        // Start for Popup Close Page
        else if (processID == APIConstants.POPUP_CLOSE_PAGE) {
            lblCancel.setText(getContext().getString(R.string.no));
            lblOK.setText(getContext().getString(R.string.yes));
            lblMessage.setText(message);
            lblOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    popupCallback.callBackPopup("OK", processID, index, null);
                    dismiss();
                }
            });
            lblCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        // End for Popup Close Page
        else if (processID == APIConstants.POPUP_DELETE_MEDICATION_REACTION || processID == APIConstants.POPUP_DELETE_MEDICATION) {
            // Both medication delete ids share this branch with no/yes labels. OK forwards both
            // index and vi.
            lblCancel.setText(getContext().getString(R.string.no));
            lblOK.setText(getContext().getString(R.string.yes));
            lblMessage.setText(message);
            lblOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    popupCallback.callBackPopup("OK", processID, index, vi);
                    dismiss();
                }
            });
            lblCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        // Start for popup document not ready
        else if (processID == APIConstants.POPUP_DOCUMENTS_NOT_READY) {
            lblCancel.setText(R.string.cancel);
            lblOK.setText(R.string.Continue);
            lblMessage.setText(message);
            lblOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Documents-not-ready and the default branch also forward index and vi
                    // together.
                    popupCallback.callBackPopup("OK", processID, index, vi);
                    dismiss();
                }
            });
            lblCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        // End for popup document not ready
        else {
            lblOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    popupCallback.callBackPopup("OK", processID, index, vi);
                    dismiss();
                }
            });

            lblCancel = findViewById(R.id.lblCancel);
            lblCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
            lblMessage.setText(message);
        }

        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
    }

    /**
     * Here the int sizes the dialog instead of being forwarded, so every OK tap sends index 0 and
     * a null view. The branches otherwise mirror the five-argument constructor, and the layout
     * must contain rl_dialog or the height change throws.
     */
    public DialogOKCancel(Context context, String title, String message, PopupCallback popupCallback, final int processID, final int index) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.popupCallback = popupCallback;
        this.processID = processID;
        setContentView(R.layout.dialog_okcancel_new_layout);
        this.title = title;

        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        lblMessage = findViewById(R.id.lblMessage);
        lblTitle = findViewById(R.id.lblTitle);
        rlLayout = findViewById(R.id.rl_dialog);
        if (title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }

        // index is the dialog height in dp; 220dp when not given
        float scale = getContext().getResources().getDisplayMetrics().density;
        if (index > 0) {
            // Adding 0.5 before the int cast rounds the dp-to-pixel conversion to the nearest
            // pixel. For example, index 300 at density 2.0 gives 300*2+0.5 = 600.5, which becomes
            // 600 px.
            rlLayout.getLayoutParams().height = (int) (index*scale + 0.5f);
        }else{
            // A zero or negative index falls back to 220 dp. At density 1.5 that is 220*1.5+0.5 =
            // 330.5, so 330 px.
            rlLayout.getLayoutParams().height = (int) (220 * scale + 0.5f);
        }

        lblOK = findViewById(R.id.lblOK);
        lblCancel = findViewById(R.id.lblCancel);

        // Start for popup account activation description
        if (processID == APIConstants.POPUP_ACCOUNT_ACTIVATE1) {
            // The branch bodies from here on repeat those of the five-argument constructor, so a
            // label or wiring change there has to be copied here too.
            lblTitle.setTextColor(context.getResources().getColor(R.color.red));
            lblCancel.setText(getContext().getString(R.string.resend_email2));
            lblOK.setText(getContext().getString(R.string.ok));
            lblMessage.setText(message);
            lblCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
            lblOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    popupCallback.callBackPopup("OK", processID, 0, null);
                    dismiss();
                }
            });
        }
        // End for popup account activation description

        // Start for Popup Close Page
        else if (processID == APIConstants.POPUP_CLOSE_PAGE) {
            lblCancel.setText(getContext().getString(R.string.no));
            lblOK.setText(getContext().getString(R.string.yes));
            lblMessage.setText(message);
            lblOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    popupCallback.callBackPopup("OK", processID, 0, null);
                    dismiss();
                }
            });
            lblCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        // End for Popup Close Page
        // Start for POPUP_CANCEL_CONSULT
        else if (processID == APIConstants.POPUP_CANCEL_CONSULT) {

            lblOK.setText(getContext().getString(R.string.yes));
            lblCancel.setText(getContext().getString(R.string.no));
            lblOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    popupCallback.callBackPopup("OK", processID, 0, null);
                    dismiss();
                }
            });
            lblCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
            lblMessage.setText(message);
        } else if (processID == APIConstants.POPUP_DELETE_CARD) {
            lblOK.setText(getContext().getString(R.string.delete));
            lblCancel.setText(getContext().getString(R.string.cancel));
            lblOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    popupCallback.callBackPopup("OK", processID, 0, null);
                    dismiss();
                }
            });
            lblCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
            lblMessage.setText(message);
        }
        // Start for popup delivery timeslot
        else if (processID == APIConstants.POPUP_DELIVERY_TIME_SLOT) {
            lblOK.setText(getContext().getString(R.string.ok));
            lblCancel.setText(getContext().getString(R.string.back));
            lblOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    popupCallback.callBackPopup("OK", processID, 0, null);
                    dismiss();
                }
            });
            lblCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
            lblMessage.setText(message);
        }
        // End for popup delivery timeslot
        // Start for popup document not ready
        else if (processID == APIConstants.POPUP_DOCUMENTS_NOT_READY) {
            lblCancel.setText(R.string.cancel);
            lblOK.setText(R.string.Continue);
            lblMessage.setText(message);
            lblOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    popupCallback.callBackPopup("OK", processID, 0, null);
                    dismiss();
                }
            });
            lblCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
        }// End for popup document not ready
        else {
            // Unlisted ids keep the layout's own button labels. OK still reports "OK" with index 0
            // and then dismisses.
            lblOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    popupCallback.callBackPopup("OK", processID, 0, null);
                    dismiss();
                }
            });
            lblCancel = findViewById(R.id.lblCancel);
            lblCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
            lblMessage.setText(message);
        }

        // Centers the dialog window, as the other constructors do.
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
    }
}
