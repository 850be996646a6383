/*
 * Shows a top-aligned dialog on the OK/Cancel layout, where the top button is lblOK and the bottom
 * button is lblCancel. DialogBuilder fills a private DialogModel, and show() hands it to the
 * constructor. The constructor replaces a button's layout text only when a label was supplied. It
 * can left-align the content text and wires each button to call the listener, if any, and then
 * dismiss.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.utils.Utility;

public class DialogVertical2Button2 extends WCDialog {

    private static class DialogModel {
        /**
         * isLeftTitle changes only the content text's gravity, and the title keeps its layout
         * alignment.
         */
        boolean isLeftTitle = false;
        boolean isTopButtonRed = false;
        String title = "";
        String content = "";
        String topButton = "";
        String bottomButton = "";
        /**
         * Read on each click rather than at construction, so changing it through the builder after
         * show affects an open dialog.
         */
        OnDialogListener onDialogListener;

        public DialogModel() {
        }
    }

    public interface OnDialogListener {
        /**
         * Both methods default to no-ops, so an implementer overrides only the button it handles.
         */
        default void onTopClick() {
        }

        default void onBottomClick() {
        }
    }

    public DialogVertical2Button2(Context context, DialogModel dialogModel) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_okcancel_new_layout);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().gravity = Gravity.TOP;

        TextView tvTitle = findViewById(R.id.lblTitle);
        TextView tvContent = findViewById(R.id.lblMessage);
        TextView tvTopButton = findViewById(R.id.lblOK);
        TextView tvBottomButton = findViewById(R.id.lblCancel);

        // The layout's own text and caps style stay in place unless Utility.isNotEmpty accepts the
        // label. A supplied label is shown exactly as typed, with all-caps turned off.
        if (Utility.isNotEmpty(dialogModel.topButton)) {
            tvTopButton.setText(dialogModel.topButton);
            tvTopButton.setAllCaps(false);
        }
        if (Utility.isNotEmpty(dialogModel.bottomButton)) {
            tvBottomButton.setText(dialogModel.bottomButton);
            tvBottomButton.setAllCaps(false);
        }
        // Only the message body is realigned. The title's gravity comes from the layout.
        if (dialogModel.isLeftTitle) {
            tvContent.setGravity(Gravity.LEFT);
        }
        // Title and content are set unconditionally, so a title left unset shows as empty text.
        tvTitle.setText(dialogModel.title);
        tvContent.setText(dialogModel.content);

        // The listener runs before dismiss. With no listener set, the tap only closes the dialog.
        tvTopButton.setOnClickListener(v1 -> {
            if (dialogModel.onDialogListener != null) dialogModel.onDialogListener.onTopClick();
            dismiss();
        });

        tvBottomButton.setOnClickListener(v1 -> {
            if (dialogModel.onDialogListener != null) dialogModel.onDialogListener.onBottomClick();
            dismiss();
        });
    }

    public static class DialogBuilder {
        private final Context mContext;
        private final DialogModel dialogModel;

        /**
         * Requires an Activity, since showing a dialog needs a window belonging to one.
         */
        public DialogBuilder(Activity context) {
            mContext = context;
            dialogModel = new DialogModel();
        }

        public DialogVertical2Button2.DialogBuilder setDialogListener(OnDialogListener onDialogListener) {
            dialogModel.onDialogListener = onDialogListener;
            return this;
        }

        public DialogVertical2Button2.DialogBuilder setTitle(String title) {
            dialogModel.title = title;
            return this;
        }

        public DialogVertical2Button2.DialogBuilder setContent(String content) {
            dialogModel.content = content;
            return this;
        }

        public DialogVertical2Button2.DialogBuilder setTopButton(String topButton) {
            dialogModel.topButton = topButton;
            return this;
        }

        public DialogVertical2Button2.DialogBuilder setBottomButton(String bottomButton) {
            dialogModel.bottomButton = bottomButton;
            return this;
        }

        public DialogVertical2Button2.DialogBuilder setTopButtonRed() {
            dialogModel.isTopButtonRed = true;
            return this;
        }

        /**
         * Sets the flag the constructor uses to left-align the content text.
         */
        public DialogVertical2Button2.DialogBuilder setTitleLeft(boolean isLeftTitle) {
            dialogModel.isLeftTitle = isLeftTitle;
            return this;
        }

        /**
         * Each call builds a new dialog from the current model values.
         */
        public void show() {
            DialogVertical2Button2 dialogVertical2Button = new DialogVertical2Button2(mContext, dialogModel);
            dialogVertical2Button.show();
        }
    }
}
