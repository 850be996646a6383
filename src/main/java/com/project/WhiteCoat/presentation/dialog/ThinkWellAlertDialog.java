/*
 * All configuration is collected in the nested Builder and applied once in the private
 * constructor, which Builder.show calls before showing the dialog. The constructor hides the icon
 * when its id is 0, and hides the title or content when it is empty. It then picks the button
 * layout: a set negative label shows the yes/no group, otherwise the single positive button. Every
 * button goes through onButtonClick, which dismisses and then runs the matching listener if one
 * was given.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.project.WhiteCoat.databinding.DialogThinkWellBinding;
import com.project.WhiteCoat.utils.Utility;

/**
 * Alert in the Think Well style: optional icon, title and content, and either one button or a
 * positive/negative pair, which is shown when a negative button is set. Any button closes the
 * alert before its action runs. Built with ThinkWellAlertDialog.Builder.
 */
public class ThinkWellAlertDialog extends WCDialog {

    public interface OnButtonClickListener {
        void onClick();
    }

    private ThinkWellAlertDialog(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogThinkWellBinding binding = DialogThinkWellBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Closed only through its buttons.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // 0 is never a valid resource id, so it serves as "no icon", which is also the Builder's
        // default.
        if (builder.icon != 0) {
            binding.icon.setImageResource(builder.icon);
            binding.icon.setVisibility(View.VISIBLE);
        } else {
            binding.icon.setVisibility(View.GONE);
        }
        binding.title.setText(builder.title);
        binding.title.setVisibility(Utility.isNotEmpty(builder.title) ? View.VISIBLE : View.GONE);
        binding.content.setText(builder.content);
        binding.content.setVisibility(Utility.isNotEmpty(builder.content) ? View.VISIBLE : View.GONE);

        // The choice rests only on the label: setNegative with a null label falls back to the
        // single button and drops the negative listener.
        if (builder.negative != null) {
            binding.btnPositive.setVisibility(View.GONE);
            binding.btnGroup2.setVisibility(View.VISIBLE);
            // A null positive label leaves the button text empty; the button still shows and still
            // dismisses.
            binding.btnYes.setText(builder.positive);
            binding.btnNo.setText(builder.negative);
            binding.btnYes.setOnClickListener(v -> onButtonClick(builder.positiveListener));
            binding.btnNo.setOnClickListener(v -> onButtonClick(builder.negativeListener));
        } else {
            binding.btnGroup2.setVisibility(View.GONE);
            binding.btnPositive.setVisibility(View.VISIBLE);
            binding.btnPositive.setText(builder.positive);
            binding.btnPositive.setOnClickListener(v -> onButtonClick(builder.positiveListener));
        }
    }

    private void onButtonClick(OnButtonClickListener listener) {
        dismiss();
        // A null listener is allowed, and the button then only closes the alert.
        if (listener != null) listener.onClick();
    }

    /**
     * Each setter returns the builder for chaining. Fields that are not set keep Java defaults (0
     * or null), which the constructor treats as absent.
     */
    public static class Builder {
        private final Context context;
        private int icon;
        private String title;
        private String content;
        private String positive;
        private OnButtonClickListener positiveListener;
        private String negative;
        private OnButtonClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setPositive(String positive, OnButtonClickListener listener) {
            this.positive = positive;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegative(String negative, OnButtonClickListener listener) {
            this.negative = negative;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Each call builds and shows a new dialog, so one builder can show several identical
         * alerts; the dialog itself is not returned.
         */
        public void show() {
            new ThinkWellAlertDialog(this).show();
        }
    }
}
