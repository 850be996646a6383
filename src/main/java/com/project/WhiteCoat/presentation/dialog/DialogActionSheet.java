/*
 * Builds the sheet entirely in the constructor. The window is made transparent, full width and
 * pinned to the bottom, then one TextView per action pair is added to the binding's button group
 * in list order. Each button's click handler captures its label and list position, so the listener
 * receives both. Cancel, and back or an outside tap when cancelable, only dismiss and never call
 * the listener.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.project.WhiteCoat.databinding.DialogActionSheetBinding;

import java.util.List;

/**
 * Action sheet at the bottom of the screen: one button per action, each a label in its own colour,
 * and a Cancel button below them. Picking an action closes the sheet and reports it.
 */
public class DialogActionSheet extends WCDialog {

    public interface OnActionClickListener {
        void onActionClick(String action, int index);
    }

    /**
     * Each pair is an action label and its colour value (not a resource id). With cancelable, back
     * and a tap outside close the sheet like Cancel.
     */
    public DialogActionSheet(Context context, List<Pair<String, Integer>> actions, OnActionClickListener listener, boolean cancelable) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogActionSheetBinding binding = DialogActionSheetBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;

        // 16dp converted to pixels for the current screen density, e.g. 32 pixels at density 2.0,
        // used as padding on all four sides of each action.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        // An empty action list leaves only the Cancel button.
        for (int i = 0; i < actions.size(); i++) {
            Pair<String, Integer> action = actions.get(i);
            // Copied into a final local because the click lambda cannot capture the changing loop
            // counter.
            final int index = i;
            TextView button = new TextView(getContext());
            button.setText(action.first);
            button.setTextColor(action.second);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            button.setGravity(Gravity.CENTER);
            button.setPadding(padding, padding, padding, padding);
            button.setOnClickListener(v -> {
                // Dismissed first so an action that opens another dialog shows it on top.
                dismiss();
                listener.onActionClick(action.first, index);
            });
            binding.groupButtons.addView(button, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        binding.buttonCancel.setOnClickListener(v -> dismiss());
    }
}
