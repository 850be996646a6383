/*
 * Wraps an AppCompat AlertDialog behind DialogInterface, forwarding show, cancel and dismiss to
 * it. DialogBuilder gathers the title, content, two button labels with optional Runnables and the
 * cancelable flag. create() inflates dialog_vertical_button, sets it as the AlertDialog's view and
 * wires each button to run its action and then dismiss. The caller must still call show() on the
 * returned object.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.project.WhiteCoat.R;

public class DialogVerticalButton implements DialogInterface {

    /**
     * The wrapper keeps no state of its own, and every call is forwarded to this dialog.
     */
    private final AlertDialog delegate;

    public DialogVerticalButton(AlertDialog delegate) {
        this.delegate = delegate;

    }

    public void show() {
        delegate.show();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public void dismiss() {
        delegate.dismiss();
    }

    public static class DialogBuilder {

        private final Context context;
        /**
         * Only the cancelable flag is applied to this builder directly. The text and click values
         * are held in fields until create().
         */
        private final AlertDialog.Builder delegate;

        private String title;
        private String content;
        private String topButton;
        private String bottomButton;
        private Runnable onTopClick;
        private Runnable onBottomClick;

        public DialogBuilder(Context context) {
            this.context = context;
            this.delegate = new AlertDialog.Builder(context);
        }

        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * onTopClick may be null, in which case the button only dismisses.
         */
        public DialogBuilder setTopButton(String topButton, @androidx.annotation.Nullable Runnable onTopClick) {
            this.topButton = topButton;
            this.onTopClick = onTopClick;
            return this;
        }

        public DialogBuilder setBottomButton(String bottomButton, @androidx.annotation.Nullable Runnable onBottomClick) {
            this.bottomButton = bottomButton;
            this.onBottomClick = onBottomClick;
            return this;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            delegate.setCancelable(cancelable);
            return this;
        }

        /**
         * Each call inflates a fresh view and creates a new AlertDialog from the same builder. The
         * held strings and Runnables are reused.
         */
        public DialogVerticalButton create() {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_vertical_button, null, false);
            // The view must be set before delegate.create() so the AlertDialog is built with it.
            delegate.setView(view);

            // The wrapper is made before the listeners so the click lambdas can dismiss it.
            final DialogVerticalButton dialogVerticalButton = new DialogVerticalButton(delegate.create());

            TextView tvTitle = view.findViewById(R.id.title);
            TextView tvContent = view.findViewById(R.id.content);
            TextView btnTop = view.findViewById(R.id.top_btn);
            TextView btnBottom = view.findViewById(R.id.bottom_btn);

            // Labels never set are null here, and TextView shows null as empty text.
            tvTitle.setText(title);
            tvContent.setText(content);
            btnTop.setText(topButton);
            btnBottom.setText(bottomButton);

            btnTop.setOnClickListener(v -> {
                if (onTopClick != null) {
                    onTopClick.run();
                }
                // Dismisses through the wrapper, which forwards to the AlertDialog.
                dialogVerticalButton.dismiss();
            });
            btnBottom.setOnClickListener(v -> {
                if (onBottomClick != null) {
                    onBottomClick.run();
                }
                dialogVerticalButton.dismiss();
            });

            return dialogVerticalButton;
        }
    }
}
