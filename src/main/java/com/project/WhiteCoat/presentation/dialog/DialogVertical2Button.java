/*
 * Shows a top-aligned dialog with a title, content text and two stacked buttons, built through
 * DialogBuilder. The builder fills a private DialogModel, and show() passes it to the constructor.
 * The constructor copies the strings into the views and wires each button to call the matching
 * listener method, if a listener is set, and then dismiss. Because DialogModel is private, outside
 * callers reach the constructor only through the builder.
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

public class DialogVertical2Button extends WCDialog {

    /**
     * Holds the builder's values. The strings default to empty, so any field never set renders as
     * blank text.
     */
    private static class DialogModel {
        String title = "";
        String content = "";
        String topButton = "";
        String bottomButton = "";
        OnDialogListener onDialogListener;

        public DialogModel() {
        }
    }

    /**
     * Both methods default to no-ops, so an implementer overrides only the button it handles.
     */
    public interface OnDialogListener {
        default void onTopClick() {
        }

        default void onBottomClick() {
        }
    }

    public DialogVertical2Button(Context context, DialogModel dialogModel) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_vertical_two_button);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().gravity = Gravity.TOP;

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvTopButton = findViewById(R.id.tv_top_button);
        TextView tvBottomButton = findViewById(R.id.tv_bottom_button);

        tvTitle.setText(dialogModel.title);
        tvContent.setText(dialogModel.content);
        tvTopButton.setText(dialogModel.topButton);
        tvBottomButton.setText(dialogModel.bottomButton);

        // The listener runs before dismiss. With no listener set, the tap still closes the dialog.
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

        public DialogBuilder setDialogListener(OnDialogListener onDialogListener) {
            dialogModel.onDialogListener = onDialogListener;
            return this;
        }

        public DialogBuilder setTitle(String title) {
            dialogModel.title = title;
            return this;
        }

        public DialogBuilder setContent(String content) {
            dialogModel.content = content;
            return this;
        }

        public DialogBuilder setTopButton(String topButton) {
            dialogModel.topButton = topButton;
            return this;
        }

        public DialogBuilder setBottomButton(String bottomButton) {
            dialogModel.bottomButton = bottomButton;
            return this;
        }

        /**
         * Each call builds a new dialog from the same model. The strings are copied into views at
         * construction, but the listener is read from the shared model on each click. A later
         * setDialogListener call therefore also changes the handlers of a dialog that is already
         * open.
         */
        public void show() {
            DialogVertical2Button dialogVertical2Button = new DialogVertical2Button(mContext, dialogModel);
            dialogVertical2Button.show();
        }
    }
}
