/*
 * Builds modal one-button message dialogs on top of WCDialog. Each constructor inflates one of
 * three layouts: a plain one, one with a success/error icon, or a contact layout. It fills the
 * title and message, sets how the dialog may be cancelled, and wires a tap handler that dismisses
 * the dialog. Every constructor runs the same sequence: drop the window title, set the content
 * view, set cancel behaviour, make the window transparent and full-size, fill the views, attach
 * handlers, then centre the window. Constructors that take a PopupCallback store it and processID
 * in fields and report the close as callBackPopup("OK", processID, 0, null). The lblOK field lets
 * setConfirmText relabel the button after construction.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;

public class DialogOK extends WCDialog {
    /**
     * Copy of the title, stored only by the constructors that also take a PopupCallback.
     */
    private String title;
    /**
     * Receiver of the close event. Only constructors with a PopupCallback parameter assign a real
     * value here; in the others it stays null.
     */
    private PopupCallback popupCallback;
    /**
     * The OK label, kept in a field so setConfirmText can change its text after construction.
     * Constructors that declare their own local lblOK leave this field null.
     */
    private TextView lblOK;
    /**
     * Passed back as the second argument of callBackPopup, so one callback can tell which dialog
     * closed. Several constructors also compare it with APIConstants.POPUP_SHOW_SUMMARY to switch
     * to the auto-closing variant.
     */
    private int processID;

    /**
     * Relabels the OK button after construction. The null check makes the call a no-op when the
     * constructor used kept lblOK in a local variable instead of the field.
     */
    public void setConfirmText(String s) {
        if (lblOK != null) {
            lblOK.setText(s);
        }
    }

    /**
     * Plain-layout dialog whose message may be HTML. The caller's listener runs after the dialog
     * is dismissed. With isCancelable false, neither back press nor an outside touch closes it, so
     * the OK tap is the only way out.
     */
    public DialogOK(Context context, String titlePopup, String message, boolean isHtml, boolean isCancelable, View.OnClickListener onClickOK) {
        super(context);
        // Window features must be requested before setContentView; Android throws if the order is
        // reversed. That is why every constructor makes this call first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ok);
        setCancelable(isCancelable);
        this.setCanceledOnTouchOutside(isCancelable);
        // The transparent drawable stops the default dialog frame from showing. The MATCH_PARENT
        // window then lets the inflated layout draw and place the visible panel itself.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        TextView lblTitle = findViewById(R.id.lblTitle);
        TextView lblMessage = findViewById(R.id.lblMessage);

        // Html.fromHtml turns tags such as <b> into styled spans. The plain branch shows the same
        // string with its tags as literal characters.
        if (isHtml) {
            lblMessage.setText(Html.fromHtml(message));
        } else {
            lblMessage.setText(message);
        }

        // A null or empty title hides the label with GONE rather than INVISIBLE, so it takes no
        // space and the message moves up.
        if (titlePopup != null && !titlePopup.equals("")) {
            lblTitle.setText(titlePopup);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }

        lblOK = findViewById(R.id.lblOK);
        // The dialog is dismissed before the caller's listener runs, so the listener may safely
        // show another dialog. A null onClickOK just closes the dialog.
        lblOK.setOnClickListener(view -> {
            DialogOK.this.dismiss();
            if (onClickOK != null) {
                onClickOK.onClick(view);
            }
        });

        // Gravity is written straight into the window's attributes object after the layout has
        // been set, which centres the panel.
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    /**
     * Same as the plain HTML constructor, but it also resizes the rl_dialog container to one of
     * two fixed heights.
     */
    public DialogOK(Context context, String titlePopup, String message, int height, boolean isHtml, boolean isCancelable, View.OnClickListener onClickOK) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ok);
        setCancelable(isCancelable);
        this.setCanceledOnTouchOutside(isCancelable);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        RelativeLayout rl_dialog = findViewById(R.id.rl_dialog);

        TextView lblTitle = findViewById(R.id.lblTitle);
        TextView lblMessage = findViewById(R.id.lblMessage);

        if (isHtml) {
            lblMessage.setText(Html.fromHtml(message));
        } else {
            lblMessage.setText(message);
        }

        if (titlePopup != null && !titlePopup.equals("")) {
            lblTitle.setText(titlePopup);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }

        // Any positive height selects the taller fixed layout
        float d = getContext().getResources().getDisplayMetrics().density;
        // Only the sign of height matters here. For example, at density 2.0 a height of 1 or 500
        // both give (int)(2.0 × 280 + 0.5) = 560 px, and 0 or a negative value gives (int)(2.0 ×
        // 220 + 0.5) = 440 px. Adding 0.5 before the int cast rounds to the nearest pixel instead
        // of truncating.
        if (height > 0) {
            rl_dialog.getLayoutParams().height = (int) (d * 280 + 0.5f);
        } else {
            rl_dialog.getLayoutParams().height = (int) (d * 220 + 0.5f);
        }

        lblOK = findViewById(R.id.lblOK);
        lblOK.setOnClickListener(view -> {
            DialogOK.this.dismiss();
            if (onClickOK != null) {
                onClickOK.onClick(view);
            }
        });
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    /**
     * @param result 0 or 438 shows the success icon, anything else the error icon
     */
    public DialogOK(Context context, String titlePopup, String message, boolean isCancelable, View.OnClickListener onClickOK, int result, int height) {
        // Uses the icon layout. The message is always set as plain text, and the result code picks
        // the icon before the OK handler is wired.
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ok_new);
        setCancelable(isCancelable);
        this.setCanceledOnTouchOutside(isCancelable);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        TextView lblMessage = findViewById(R.id.lblMessage);
        TextView lblTitle = findViewById(R.id.lblTitle);
        RelativeLayout rl_dialog = findViewById(R.id.rl_dialog);
        ImageView iv_SuccessError = findViewById(R.id.iv_SuccessError);
        lblMessage.setText(message);
        // Show the title only when one is given
        if (titlePopup != null && !titlePopup.equals("")) {
            lblTitle.setText(titlePopup);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }

        // For example, result 438 takes the first branch and shows icon_success, while 500 or -1
        // falls to icon_error.
        if (result == 0 || result == 438) {
            iv_SuccessError.setBackgroundResource(R.drawable.icon_success);
        } else {
            iv_SuccessError.setBackgroundResource(R.drawable.icon_error);
        }


        if (titlePopup != null && !titlePopup.equals("")) {
            lblTitle.setText(titlePopup);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }

        // Stored in the field, so setConfirmText works on this dialog.
        lblOK = findViewById(R.id.lblOK);

        lblOK.setOnClickListener(view -> {
            DialogOK.this.dismiss();
            if (onClickOK != null) {
                onClickOK.onClick(view);
            }
        });

        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    /**
     * Popup error
     */
    public DialogOK(Context context, String title, String message, boolean isCancelable) {
        // Plain layout without an icon. When isCancelable is false the OK label is hidden as well,
        // so the dialog has no user control at all and must be closed by calling dismiss from
        // code.
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ok);
        setCancelable(isCancelable);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        TextView lblMessage = findViewById(R.id.lblMessage);
        TextView lblTitle = findViewById(R.id.lblTitle);
        lblMessage.setText(message);

        if (title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }

        lblOK = findViewById(R.id.lblOK);
        // The same flag controls both back-press cancelling and whether the OK label is shown, so
        // a non-cancelable dialog is never half closable.
        if (isCancelable) {
            lblOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    DialogOK.this.dismiss();
                }
            });
        } else {
            lblOK.setVisibility(View.GONE);
        }

        getWindow().getAttributes().gravity = Gravity.CENTER;

    }

    /**
     * Error popup
     */
    public DialogOK(Context context, String title, String message) {
        // Always shows the error icon, can be cancelled, and the OK tap only dismisses without
        // notifying anyone.
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ok_new);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        TextView lblMessage = findViewById(R.id.lblMessage);
        ImageView iv_SuccessError = findViewById(R.id.iv_SuccessError);
        TextView lblTitle = findViewById(R.id.lblTitle);
        RelativeLayout rl_dialog = findViewById(R.id.rl_dialog);
        lblMessage.setText(message);
        if (title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }

        iv_SuccessError.setBackgroundResource(R.drawable.icon_error);

        lblOK = findViewById(R.id.lblOK);
        lblOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DialogOK.this.dismiss();
            }
        });


        getWindow().getAttributes().gravity = Gravity.CENTER;

    }

    /**
     * Error popup with a custom height in dp
     */
    public DialogOK(int height, Context context, String title, String message) {
        // Error-icon dialog where height is a dp size applied to rl_dialog, unlike the two-step
        // height switch in the plain constructor.
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ok_new);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        TextView lblMessage = findViewById(R.id.lblMessage);
        ImageView iv_SuccessError = findViewById(R.id.iv_SuccessError);
        TextView lblTitle = findViewById(R.id.lblTitle);
        RelativeLayout rl_dialog = findViewById(R.id.rl_dialog);
        lblMessage.setText(message);
        if (title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }
        float d = getContext().getResources().getDisplayMetrics().density;
        // For example, height 300 at density 1.5 gives (int)(300 × 1.5 + 0.5) = (int)450.5 = 450
        // px. Zero or a negative height falls back to 220 dp.
        if (height > 0) {
            rl_dialog.getLayoutParams().height = (int) (height * d + 0.5f);
        } else {
            rl_dialog.getLayoutParams().height = (int) (d * 220 + 0.5f);
        }

        // The icon is fixed to error regardless of inputs.
        iv_SuccessError.setBackgroundResource(R.drawable.icon_error);

        lblOK = findViewById(R.id.lblOK);
        lblOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DialogOK.this.dismiss();
            }
        });


        getWindow().getAttributes().gravity = Gravity.CENTER;

    }


    /**
     * Popup with a coloured message
     *
     * @param color message text colour
     */
    public DialogOK(Context context, String title, String message, int color) {
        // Plain layout, cancelable, with a message in a caller-chosen colour. The title keeps its
        // layout colour.
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ok);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        TextView lblMessage = findViewById(R.id.lblMessage);
        TextView lblTitle = findViewById(R.id.lblTitle);
        lblMessage.setText(message);
        // setTextColor(int) expects a packed ARGB colour value such as Color.RED, not a colour
        // resource ID. A resource ID passed here would be read as an arbitrary colour.
        lblMessage.setTextColor(color);
        if (title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }

        lblOK = findViewById(R.id.lblOK);
        lblOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DialogOK.this.dismiss();
            }
        });


        getWindow().getAttributes().gravity = Gravity.CENTER;

    }


    /**
     * Error-icon dialog that reports its close to popupCallback. Back press and outside touches
     * are both disabled, so a user can only leave through the OK tap, which always reaches the
     * callback.
     */
    public DialogOK(Context context, String title, String message, PopupCallback popupCallback, int processID) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.popupCallback = popupCallback;
        this.processID = processID;
        setContentView(R.layout.dialog_ok_new);
        this.title = title;
        // Disabling both cancel paths is what guarantees the callback fires. A cancelled dialog
        // would close without running the OK handler.
        setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        TextView lblMessage = findViewById(R.id.lblMessage);
        lblMessage.setText(message);
        TextView lblTitle = findViewById(R.id.lblTitle);
        ImageView iv_SuccessError = findViewById(R.id.iv_SuccessError);
        iv_SuccessError.setBackgroundResource(R.drawable.icon_error);

        if (title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }

        lblOK = findViewById(R.id.lblOK);
        lblOK.setOnClickListener(view -> {
            DialogOK.this.dismiss();
            if (popupCallback != null) {
                // The fixed arguments "OK", 0 and null leave processID as the only value that
                // varies between dialogs, so callers branch on it.
                popupCallback.callBackPopup("OK", processID, 0, null);
            }
        });

        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    /**
     * Plain-layout callback dialog that can be cancelled. Closing it with back press or an outside
     * touch skips the OK handler, so the callback only hears about OK taps.
     */
    public DialogOK(Context context, String title, String message, PopupCallback popupCallback, int processID, String isHidden) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.popupCallback = popupCallback;
        this.processID = processID;
        setContentView(R.layout.dialog_ok);
        this.title = title;
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        TextView lblMessage = findViewById(R.id.lblMessage);
        lblMessage.setText(message);
        TextView lblTitle = findViewById(R.id.lblTitle);

        if (title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }

        lblOK = findViewById(R.id.lblOK);
        lblOK.setOnClickListener(view -> {
            DialogOK.this.dismiss();
            if (popupCallback != null) {
                popupCallback.callBackPopup("OK", processID, 0, null);
            }
        });

        getWindow().getAttributes().gravity = Gravity.CENTER;
    }


    /**
     * Icon-layout callback dialog with two modes, chosen by processID: an auto-closing summary
     * with a success icon and no button, or a manual dialog with no icon and an OK button.
     */
    public DialogOK(Context context, String title, String message, PopupCallback popupCallback, int processID, boolean isShowIcon) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.popupCallback = popupCallback;
        this.processID = processID;
        setContentView(R.layout.dialog_ok_new);
        this.title = title;
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        TextView lblMessage = findViewById(R.id.lblMessage);
        TextView lblTitle = findViewById(R.id.lblTitle);
        ImageView iv_SuccessError = findViewById(R.id.iv_SuccessError);
        View divider = findViewById(R.id.view1);
        // This local lblOK shadows the field, so the field stays null and setConfirmText does
        // nothing on this dialog.
        TextView lblOK = findViewById(R.id.lblOK);

        lblMessage.setText(message);
        if (title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }


        // For the summary ID the dialog closes itself. It hides the OK label and makes the divider
        // INVISIBLE so the divider still keeps its space.
        if (processID == APIConstants.POPUP_SHOW_SUMMARY) {
            // Summary popup closes itself after a short delay
            iv_SuccessError.setBackground(context.getResources().getDrawable(R.drawable.icon_success));
            lblOK.setVisibility(View.GONE);
            divider.setVisibility(View.INVISIBLE);
            // A Handler built with no Looper argument binds to the current thread's Looper, so
            // this constructor must run on a thread that has one, such as the UI thread. The
            // delayed Runnable then runs on that same thread.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Order inside the timer: the callback is notified first, then the dialog is
                    // dismissed, 2000 ms after construction.
                    if (popupCallback != null) {
                        popupCallback.callBackPopup("OK", processID, 0, null);
                    }
                    dismiss();
                }
            }, 2000);
        } else {
            // In the manual mode the icon is removed entirely with GONE.
            iv_SuccessError.setVisibility(View.GONE);
            lblOK = findViewById(R.id.lblOK);
            lblOK.setOnClickListener(view -> {
                DialogOK.this.dismiss();
                if (popupCallback != null) {
                    popupCallback.callBackPopup("OK", processID, 0, null);
                }
            });
        }
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    /**
     * Icon-layout callback dialog combining the summary/manual split with a dp height and an
     * option to remove the success/error icon. The summary mode puts its image on iconLogo rather
     * than on iv_SuccessError.
     */
    public DialogOK(Context context, String title, String message, PopupCallback popupCallback, int processID, boolean isShowIcon, int height, boolean isRemoveIcon) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.popupCallback = popupCallback;
        this.processID = processID;
        setContentView(R.layout.dialog_ok_new);
        this.title = title;
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        TextView lblMessage = findViewById(R.id.lblMessage);
        TextView lblTitle = findViewById(R.id.lblTitle);
        ImageView imageView = findViewById(R.id.iconLogo);
        ImageView iv_SuccessError = findViewById(R.id.iv_SuccessError);
        View divider = findViewById(R.id.view);
        // Local again, so this dialog also leaves the lblOK field null.
        TextView lblOK = findViewById(R.id.lblOK);
        RelativeLayout rl_dialog = findViewById(R.id.rl_dialog);

        // The icon is hidden up front, before the summary branch runs, so the summary mode still
        // shows its iconLogo image when isRemoveIcon is true.
        if (isRemoveIcon)
            iv_SuccessError.setVisibility(View.GONE);


        lblMessage.setText(message);
        if (title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }

        float d = getContext().getResources().getDisplayMetrics().density;
        if (height > 0) {
            // For example, height 260 at density 3.0 gives (int)(780.5) = 780 px. Zero or a
            // negative value uses 220 dp.
            rl_dialog.getLayoutParams().height = (int) (height * d + 0.5f);
        } else {
            rl_dialog.getLayoutParams().height = (int) (d * 220 + 0.5f);
        }


        // Summary mode hides the button and closes after 2000 ms, notifying the callback before
        // dismissing. Any other processID waits for an OK tap.
        if (processID == APIConstants.POPUP_SHOW_SUMMARY) {
            imageView.setBackground(context.getResources().getDrawable(R.drawable.icon_complete_payment));
            lblOK.setVisibility(View.GONE);
            divider.setVisibility(View.INVISIBLE);
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (popupCallback != null) {
                        popupCallback.callBackPopup("OK", processID, 0, null);
                    }
                    dismiss();
                }
            }, 2000);
        } else {
            lblOK = findViewById(R.id.lblOK);
            lblOK.setOnClickListener(view -> {
                DialogOK.this.dismiss();
                if (popupCallback != null) {
                    popupCallback.callBackPopup("OK", processID, 0, null);
                }
            });
        }
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }


    /**
     * Cancelable plain-layout callback dialog. With isBusiness true it also shows btnClose.
     */
    public DialogOK(Context context, String title, String message, boolean isBusiness, PopupCallback popupCallback, int processID) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.popupCallback = popupCallback;
        this.processID = processID;
        setContentView(R.layout.dialog_ok);
        this.title = title;
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        TextView lblMessage = findViewById(R.id.lblMessage);
        lblMessage.setText(message);
        TextView lblTitle = findViewById(R.id.lblTitle);
        if (title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }

        lblOK = findViewById(R.id.lblOK);
        lblOK.setOnClickListener(view -> {
            DialogOK.this.dismiss();
            if (popupCallback != null) {
                popupCallback.callBackPopup("OK", processID, 0, null);
            }
        });
        // btnClose only dismisses and never calls the callback, so callers receive "OK" only from
        // lblOK. When isBusiness is false, btnClose keeps whatever visibility the layout gives it.
        View btnClose = findViewById(R.id.btnClose);
        if (isBusiness) {
            btnClose.setVisibility(View.VISIBLE);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogOK.this.dismiss();
                }
            });
        }

        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    /**
     * Non-cancelable icon dialog where only result 0 counts as success.
     */
    public DialogOK(Context context, String title, String message, int result, PopupCallback popupCallback, int processID) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.popupCallback = popupCallback;
        this.processID = processID;
        setContentView(R.layout.dialog_ok_new);
        this.title = title;
        setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        TextView lblMessage = findViewById(R.id.lblMessage);
        lblMessage.setText(message);
        TextView lblTitle = findViewById(R.id.lblTitle);
        ImageView iv_SuccessError = findViewById(R.id.iv_SuccessError);

        if (title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }

        lblOK = findViewById(R.id.lblOK);
        // For example, result 0 shows icon_success, while 431 or -1 shows icon_error. The later
        // overloads accept more codes as success.
        if (result == 0) {
            iv_SuccessError.setBackgroundResource(R.drawable.icon_success);
        } else {
            iv_SuccessError.setBackgroundResource(R.drawable.icon_error);
        }
        lblOK.setOnClickListener(view -> {
            DialogOK.this.dismiss();
            if (popupCallback != null) {
                popupCallback.callBackPopup("OK", processID, 0, null);
            }
        });

        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    /**
     * Same as the previous overload but with a wider success set. The isBusiness flag is accepted
     * without changing the dialog.
     */
    public DialogOK(Context context, String title, String message, int result, PopupCallback popupCallback, int processID, boolean isBusiness) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.popupCallback = popupCallback;
        this.processID = processID;
        setContentView(R.layout.dialog_ok_new);
        this.title = title;
        setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        TextView lblMessage = findViewById(R.id.lblMessage);
        lblMessage.setText(message);
        TextView lblTitle = findViewById(R.id.lblTitle);
        ImageView iv_SuccessError = findViewById(R.id.iv_SuccessError);
        if (title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }

        lblOK = findViewById(R.id.lblOK);
        // For example, 431 and 432 show icon_success here, whereas the previous overload would
        // show icon_error for them.
        if (result == 0 || result == 431 || result == 432) {
            iv_SuccessError.setBackgroundResource(R.drawable.icon_success);
        } else {
            iv_SuccessError.setBackgroundResource(R.drawable.icon_error);
        }
        lblOK.setOnClickListener(view -> {
            DialogOK.this.dismiss();
            if (popupCallback != null) {
                popupCallback.callBackPopup("OK", processID, 0, null);
            }
        });

        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    /**
     * Like the previous overload, but the button text is replaced by btnLabel.
     */
    public DialogOK(Context context, String title, String message, int result, PopupCallback popupCallback, int processID, String btnLabel, boolean isBusiness) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.popupCallback = popupCallback;
        this.processID = processID;
        setContentView(R.layout.dialog_ok_new);
        this.title = title;
        setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        TextView lblMessage = findViewById(R.id.lblMessage);
        lblMessage.setText(message);
        TextView lblTitle = findViewById(R.id.lblTitle);
        ImageView iv_SuccessError = findViewById(R.id.iv_SuccessError);
        if (title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }

        lblOK = findViewById(R.id.lblOK);
        if (result == 0 || result == 431 || result == 432) {
            iv_SuccessError.setBackgroundResource(R.drawable.icon_success);
        } else {
            iv_SuccessError.setBackgroundResource(R.drawable.icon_error);
        }
        // Set after the icon choice, so btnLabel applies whether the result counts as success or
        // error.
        lblOK.setText(btnLabel);
        lblOK.setOnClickListener(view -> {
            DialogOK.this.dismiss();
            if (popupCallback != null) {
                popupCallback.callBackPopup("OK", processID, 0, null);
            }
        });

        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    /**
     * Non-cancelable icon dialog without a callback parameter. popupCallback therefore refers to
     * the field, which no caller value reaches, and the OK tap just dismisses.
     */
    public DialogOK(Context context, int result, String title, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.popupCallback = popupCallback;
        this.processID = processID;
        setContentView(R.layout.dialog_ok_new);
        this.title = title;
        setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        TextView lblMessage = findViewById(R.id.lblMessage);
        lblMessage.setText(message);
        TextView lblTitle = findViewById(R.id.lblTitle);
        ImageView iv_SuccessError = findViewById(R.id.iv_SuccessError);
        if (title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }

        lblOK = findViewById(R.id.lblOK);

        // For example, 442 shows success. -1 shows error and also relabels the button with the
        // try_again string, while any other error code keeps the layout's label.
        if (result == 0 || result == 442 || result == 431) {
            iv_SuccessError.setBackgroundResource(R.drawable.icon_success);
        } else {
            if (result == -1)
                lblOK.setText(R.string.try_again);

            iv_SuccessError.setBackgroundResource(R.drawable.icon_error);
        }
        lblOK.setOnClickListener(view -> {
            DialogOK.this.dismiss();
            if (popupCallback != null) {
                popupCallback.callBackPopup("OK", processID, 0, null);
            }
        });

        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    /**
     * Same as the previous overload, but with a custom button label that the -1 case can still
     * override.
     */
    public DialogOK(Context context, int result, String title, String message, String btnLabel) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.popupCallback = popupCallback;
        this.processID = processID;
        setContentView(R.layout.dialog_ok_new);
        this.title = title;
        setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        TextView lblMessage = findViewById(R.id.lblMessage);
        lblMessage.setText(message);
        TextView lblTitle = findViewById(R.id.lblTitle);
        ImageView iv_SuccessError = findViewById(R.id.iv_SuccessError);
        if (title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }

        lblOK = findViewById(R.id.lblOK);
        // The label is set before the result check on purpose, so for result -1 the try_again text
        // below wins over btnLabel. For every other result btnLabel stays.
        lblOK.setText(btnLabel);
        if (result == 0 || result == 442 || result == 431) {
            iv_SuccessError.setBackgroundResource(R.drawable.icon_success);
        } else {
            if (result == -1)
                lblOK.setText(R.string.try_again);

            iv_SuccessError.setBackgroundResource(R.drawable.icon_error);
        }
        lblOK.setOnClickListener(view -> {
            DialogOK.this.dismiss();
            if (popupCallback != null) {
                popupCallback.callBackPopup("OK", processID, 0, null);
            }
        });

        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    /**
     * Icon-layout callback dialog that also takes a status code and a dp height. It cannot be
     * cancelled, so only the OK tap closes it.
     */
    public DialogOK(Context context, int status, String title, String message, int height, PopupCallback popupCallback, int processID) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.popupCallback = popupCallback;
        this.processID = processID;
        setContentView(R.layout.dialog_ok_new);
        this.title = title;
        setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        TextView lblMessage = findViewById(R.id.lblMessage);
        lblMessage.setText(message);
        TextView lblTitle = findViewById(R.id.lblTitle);
        ImageView iv_SuccessError = findViewById(R.id.iv_SuccessError);
        RelativeLayout rl_dialog = findViewById(R.id.rl_dialog);
        if (title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }

        lblOK = findViewById(R.id.lblOK);
        // Four codes count as success here: 0, 442, 444 and 431. For example, 444 shows
        // icon_success, while 432 shows icon_error.
        if (status == 0 || status == 442 || status == 444 || status == 431) {
            iv_SuccessError.setBackgroundResource(R.drawable.icon_success);
        } else {
            iv_SuccessError.setBackgroundResource(R.drawable.icon_error);
        }

        float d = getContext().getResources().getDisplayMetrics().density;
        if (height > 0) {
            // For example, height 300 at density 2.0 gives (int)600.5 = 600 px. Zero or a negative
            // value falls back to 220 dp.
            rl_dialog.getLayoutParams().height = (int) (height * d + 0.5f);
        } else {
            rl_dialog.getLayoutParams().height = (int) (d * 220 + 0.5f);
        }


        lblOK.setOnClickListener(view -> {
            DialogOK.this.dismiss();
            if (popupCallback != null) {
                popupCallback.callBackPopup("OK", processID, 0, null);
            }
        });


        getWindow().getAttributes().gravity = Gravity.CENTER;
    }


    /**
     * Uses the contact layout, which has no OK label. The message itself acts as the button:
     * tapping it dismisses and notifies the callback, while the close image only dismisses. Back
     * press is disabled.
     */
    public DialogOK(Context context, String title, String message, PopupCallback popupCallback, int processID,
                    boolean isBusiness, boolean TEST) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.popupCallback = popupCallback;
        this.processID = processID;
        setContentView(R.layout.dialog_contact_us);
        this.title = title;
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        TextView lblMessage = findViewById(R.id.lblMessage);

        TextView lblTitle = findViewById(R.id.lblTitle);
        ImageView imv_close = findViewById(R.id.imv_close);
        if (title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }
        imv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogOK.this.dismiss();
            }
        });
        // HtmlCompat.fromHtml with FROM_HTML_MODE_LEGACY parses the message as HTML, so its tags
        // render as styles rather than showing as text.
        lblMessage.setText(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY));
        lblMessage.setOnClickListener(view -> {
            DialogOK.this.dismiss();
            if (popupCallback != null) {
                popupCallback.callBackPopup("OK", processID, 0, null);
            }
        });
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    /**
     * Cancelable icon-layout dialog without a callback. isPopup false removes the icon. When it is
     * true, the icon shows whatever drawable the layout itself supplies.
     */
    public DialogOK(Context context, boolean isPopup, String title, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_ok_new);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        TextView lblMessage = findViewById(R.id.lblMessage);
        ImageView iv_SuccessError = findViewById(R.id.iv_SuccessError);
        TextView lblTitle = findViewById(R.id.lblTitle);
        RelativeLayout rl_dialog = findViewById(R.id.rl_dialog);
        lblMessage.setText(message);
        if (title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }

        if (!isPopup) {
            iv_SuccessError.setVisibility(View.GONE);
        }

        lblOK = findViewById(R.id.lblOK);
        // The tap only dismisses, and since lblOK is the field, setConfirmText can relabel it.
        lblOK.setOnClickListener(v -> DialogOK.this.dismiss());

        getWindow().getAttributes().gravity = Gravity.CENTER;

    }

    /**
     * Icon-layout callback dialog that never shows iv_SuccessError, enlarges the title, and can
     * rename the button through middleTitle. processID picks auto-close or manual OK as in the
     * other summary-capable constructors.
     */
    public DialogOK(Context context, String title, String message, PopupCallback popupCallback, int processID,
                    boolean isShowIcon, String middleTitle) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.popupCallback = popupCallback;
        this.processID = processID;
        setContentView(R.layout.dialog_ok_new);
        this.title = title;
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        TextView lblMessage = findViewById(R.id.lblMessage);
        TextView lblTitle = findViewById(R.id.lblTitle);
        ImageView iv_SuccessError = findViewById(R.id.iv_SuccessError);
        View divider = findViewById(R.id.view);
        // Local lblOK again, so setConfirmText has no effect on this dialog.
        TextView lblOK = findViewById(R.id.lblOK);

        lblMessage.setText(message);
        iv_SuccessError.setVisibility(View.GONE);
        if (title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
            // setTextSize(float) uses scaled-pixel units, so 18 here means 18 sp and follows the
            // user's font-size setting.
            lblTitle.setTextSize(18);
        } else {
            lblTitle.setVisibility(View.GONE);
        }

        // middleTitle must not be null, because equalsIgnoreCase is called on it. An empty string
        // keeps the layout's own button text.
        if (!middleTitle.equalsIgnoreCase("")) {
            lblOK.setText(middleTitle);
        }

        // For the summary ID the button and divider are hidden. The callback is notified and the
        // dialog dismissed 2000 ms later on the constructing thread's Looper, which must exist
        // when the Handler is built.
        if (processID == APIConstants.POPUP_SHOW_SUMMARY) {
            iv_SuccessError.setBackground(context.getResources().getDrawable(R.drawable.icon_complete_payment));
            lblOK.setVisibility(View.GONE);
            divider.setVisibility(View.INVISIBLE);
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (popupCallback != null) {
                        popupCallback.callBackPopup("OK", processID, 0, null);
                    }
                    dismiss();
                }
            }, 2000);
        } else {
            // Manual mode: the OK tap dismisses first and then notifies the callback, mirroring
            // the order used by the other callback constructors.
            lblOK = findViewById(R.id.lblOK);
            lblOK.setOnClickListener(view -> {
                DialogOK.this.dismiss();
                if (popupCallback != null) {
                    popupCallback.callBackPopup("OK", processID, 0, null);
                }
            });
        }

        getWindow().getAttributes().gravity = Gravity.CENTER;
    }
}
