/*
 * Builds a non-cancellable, centered message dialog whose title, plain or HTML body, button text,
 * icon, close button, text alignment and card height all come from constructor arguments.
 * DialogBuilder stores defaults and setter values and hands all of them to the constructor when
 * one of its show methods runs. The static helpers wrap the builder for error, no-connection and
 * generic messages. The OK label dismisses and then calls the OnDialogListener, while the close
 * button only dismisses.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.utils.Utility;

/*
* Message dialog with an optional success/error icon,
* optional close button and optionally left aligned text.
* */
public class DialogOK2 extends WCDialog {

    /**
     * An iconLogo of -1 means the icon is chosen from statusCode. A wrapContent of 0 keeps the
     * layout's card height, a positive value is a height in dp, and a negative one means 220 dp.
     */
    public DialogOK2(Context context, int iconLogo, final String title, String content, boolean isHtmlContent, String positive, int statusCode, final OnDialogListener callback, int wrapContent, boolean showIcon, int closeButtonLogo, boolean isLeftAligned) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ok_new);
        // Back presses and outside touches are both disabled, so the dialog ends only through OK
        // or the close button.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        TextView lblTitle = findViewById(R.id.lblTitle);
        TextView lblMessage = findViewById(R.id.lblMessage);
        ImageView icon = findViewById(R.id.iv_SuccessError);
        RelativeLayout rlDialog = findViewById(R.id.rl_dialog);

        ImageView closeIw = findViewById(R.id.close_button);
        TextView lblOK = findViewById(R.id.lblOK);

        //show hide close button
        closeIw.setVisibility(closeButtonLogo !=0 ? View.VISIBLE : View.GONE);
        // The close label mirrors the icon's visibility, so a closeButtonLogo of 0 hides both.
        findViewById(R.id.lblClose).setVisibility(closeIw.getVisibility());
        closeIw.setImageResource(closeButtonLogo);
        //close dialog on click
        closeIw.setOnClickListener(v -> {
            dismiss();
        });

        // A title that fails Utility.isNotEmpty hides the title view rather than leaving an empty
        // row; the same rule hides the message below.
        if (Utility.isNotEmpty(title)) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }

        if (Utility.isNotEmpty(content)) {
            if (isHtmlContent){
                lblMessage.setText(Html.fromHtml(content));
            }else {
                lblMessage.setText(content);
            }

        }else {
            lblMessage.setVisibility(View.GONE);
        }

        if (isLeftAligned) {
            lblMessage.setGravity(Gravity.LEFT);
        }else {
            lblMessage.setGravity(Gravity.CENTER);
        }

        // positive must not be null; an empty string keeps the label text set in the layout.
        if(!positive.equals(""))
            lblOK.setText(positive);

        // The dialog is dismissed before the listener runs; with a null listener, OK just closes
        // it.
        lblOK.setOnClickListener(v -> {
            dismiss();
            if(callback!=null)
                callback.onClick();

        });

        if (showIcon) {
            // An explicit icon wins. With an iconLogo of -1, statusCode 0 gives icon_success and
            // any other code gives icon_error.
            if (iconLogo !=-1) {
                icon.setBackgroundResource(iconLogo);

            } else {
                if(statusCode == 0) {
                    icon.setBackgroundResource(R.drawable.icon_success);
                } else {
                    icon.setBackgroundResource(R.drawable.icon_error);
                }
            }
        } else {
            icon.setVisibility(View.GONE);
            icon.setMaxHeight(0);
        }


        if(wrapContent!=0){
            // density converts dp to pixels with rounding. At density 2.0, a wrapContent of 150
            // gives (int)(300 + 0.5) = 300 px, and a wrapContent of -1 gives (int)(440 + 0.5) =
            // 440 px.
            float scale = context.getResources().getDisplayMetrics().density;
            int dpHeight =  wrapContent > 0 ? (int) ((wrapContent * scale) + 0.5f) : (int) ((220 * scale) + 0.5f);

            rlDialog.getLayoutParams().height = dpHeight;
        }


        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    /**
     * Forces icon_error through showWithImage, so the builder's statusCode of 0 does not matter
     * here.
     */
    public static void showError(Context context ,String message) {
        DialogBuilder builder = new DialogBuilder(context);
        builder.setTitle(context.getResources().getString(R.string.error));
        builder.setContent(message);
        builder.showWithImage(R.drawable.icon_error);
    }

    public static void showNoInternet(Context context) {
        DialogBuilder builder = new DialogBuilder(context);
        builder.setTitle(context.getResources().getString(R.string.internet_connection));
        builder.setContent(context.getResources().getString(R.string.no_internet_connection));
        builder.show();
    }

    public static void showDialog(Context context, String title, String message) {
        DialogBuilder builder = new DialogBuilder(context);
        builder.setTitle(title);
        builder.setContent(message);
        builder.show();
    }

    public static void showDialog(Context context, String title, String message, int statusCode) {
        // A non-zero statusCode turns the status icon into icon_error; 0 gives icon_success.
        DialogBuilder builder = new DialogBuilder(context,statusCode);
        builder.setTitle(title);
        builder.setContent(message);
        builder.show();
    }

    /**
     * Defaults are the enable_your_notification title, the ok button text, empty content,
     * statusCode 0, no listener, no close button, the layout height, a shown icon and centered
     * plain text. Most setters return the builder for chaining, but setHeight and setStatusCode
     * return void and must be called as separate statements.
     */
    public static class DialogBuilder {
        private String title;
        private String positive;
        private String content;
        private final Context mContext;
        private int statusCode;
        private OnDialogListener onDialogListener;
        private int closeButton = 0;
        /**
         * Passed as wrapContent, so 0 keeps the layout height and negative values give 220 dp.
         */
        private int height = 0;

        private boolean isShowIcon = true;
        /**
         * Set only by setContentHtml; a later setContent changes the text but leaves this true.
         */
        private boolean isHtmlContent;
        private boolean isLeftContent = false;

        public DialogBuilder(Context mContext) {
            this.mContext = mContext;
            title = mContext.getResources().getString(R.string.enable_your_notification);
            positive = mContext.getResources().getString(R.string.ok);
            content = "";
        }

        public DialogBuilder(Context mContext, int statusCode) {
            this.mContext = mContext;
            title = mContext.getResources().getString(R.string.enable_your_notification);
            positive = mContext.getResources().getString(R.string.ok);
            this.statusCode = statusCode;
            content = "";
        }


        public DialogBuilder setDialogListener(OnDialogListener _onDialogListener) {
            this.onDialogListener = _onDialogListener;
            return this;
        }

        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public DialogBuilder setContentHtml(String content) {
            this.content = content;
            this.isHtmlContent = true;
            return this;
        }

        public DialogBuilder setPositive(String positive) {
            this.positive = positive;
            return this;
        }

        public DialogBuilder setLeftContent(boolean leftContent) {
            isLeftContent = leftContent;
            return this;
        }

        public DialogBuilder setCloseButton(int closeButton){
            this.closeButton = closeButton;
            return this;
        }

        public void setHeight(int height){
            this.height = height;
        }

        public void setStatusCode(int statusCode){
            this.statusCode = statusCode;
        }

        public DialogBuilder setShowIcon(boolean showIcon) {
            isShowIcon = showIcon;
            return this;
        }

        /**
         * Passes an iconLogo of -1, so the icon follows statusCode unless setShowIcon(false) has
         * hidden it.
         */
        public void show() {
            new DialogOK2(mContext, -1, title, content, isHtmlContent, positive, statusCode, onDialogListener, height, isShowIcon, closeButton, isLeftContent).show();
        }

        public void showWithoutLogo() {
            // Passes the same arguments as show(), so the icon is still governed by isShowIcon and
            // statusCode.
            new DialogOK2(mContext, -1, title, content, isHtmlContent, positive, statusCode, onDialogListener, height, isShowIcon, closeButton, isLeftContent).show();
        }

        public void showWithImage(int imageLogo) {
            // imageLogo replaces the status-based icon, but it still shows only while isShowIcon
            // is true.
            new DialogOK2(mContext, imageLogo, title, content, isHtmlContent, positive, statusCode, onDialogListener, height, isShowIcon, closeButton, isLeftContent).show();
        }
    }

    /**
     * Called after the OK label dismisses the dialog; the close button never calls it.
     */
    public interface OnDialogListener {
        void onClick();
    }
}
