/*
 * Full-screen dialog that shows a title and one text button per (label, color) pair, and reports
 * the tapped one to a DialogActionButtonsListener. The constructor stores the inputs, applies the
 * cancelable flag to both back-press and outside touch, and builds the views. Each button carries
 * its list index as a tag, so onClick can map it back to its action.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;

import java.util.List;

public class DialogActionButtons extends AppCompatDialog implements View.OnClickListener {

    public interface DialogActionButtonsListener {
        /**
         * Receives the tapped action's label and its index in the list.
         */
        void onActionSelected(String pictureSource, int pictureSourceKey);
    }

    @BindView(R.id.group_buttons)
    ViewGroup groupButtons;
    @BindView(R.id.text_title)
    TextView textTitle;

    private String title;
    /**
     * Each pair holds a button label and a color int for its text; the list is read again on
     * click, so it must not change while the dialog is shown.
     */
    private List<Pair<String, Integer>> actions;
    private DialogActionButtonsListener listener;
    public DialogActionButtons(Context context, String title, List<Pair<String, Integer>> actions, DialogActionButtonsListener listener, boolean cancelable) {
        super(context, R.style.BaseDialog_Fullscreen);
        this.title = title;
        this.actions = actions;
        this.listener = listener;

        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        init(context);
    }

    public void setListener(DialogActionButtonsListener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        // Binding before setContentView works because ButterKnife searches the inflated view
        // directly.
        View v = View.inflate(context, R.layout.dialog_action_buttons, null);
        ButterKnife.bind(this, v);

        textTitle.setText(title);
        updateActionButtons();
        setContentView(v);
    }

    private void updateActionButtons() {
        Context context = getContext();

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_medium));
        LinearLayout.LayoutParams layoutParamsButton = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(
                R.dimen.action_sheet_button_height));
        LinearLayout.LayoutParams layoutParamsDivider = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(
                R.dimen.dp_1));

        int colorDivider = context.getResources().getColor(R.color.divider);

        // A divider precedes each button, so three actions add six children; an empty list adds
        // none and leaves only the title.
        for (int i = 0; i < actions.size(); i++) {
            View view = new View(context);
            view.setBackgroundColor(colorDivider);
            groupButtons.addView(view, layoutParamsDivider);

            Pair<String, Integer> action = actions.get(i);
            TextView buttonAction = new TextView(context);
            // onClick reads this index tag back, so changing it breaks the mapping to actions.
            buttonAction.setTag(i);
            buttonAction.setText(action.first);
            buttonAction.setTextColor(action.second);
            buttonAction.setTypeface(typeface);
            buttonAction.setTextSize(16);
            buttonAction.setGravity(Gravity.CENTER);
            buttonAction.setOnClickListener(this);
            groupButtons.addView(buttonAction, layoutParamsButton);
        }
    }

    @Override
    public void onClick(View view) {
        // Dismisses before the callback; with a null listener the tap only closes the dialog.
        dismiss();
        final int actionIndex = (int) view.getTag();
        if (listener != null) {
            listener.onActionSelected(actions.get(actionIndex).first, actionIndex);
        }
    }
}
