/*
 * Builds a custom yes/no confirmation dialog from a settings object. DialogBuilder fills a
 * DialogModel through chained setters, then show or showWithImage passes that model to the
 * DialogOKCancel2 constructor, which applies every setting to the inflated views in one pass. Each
 * of the two buttons and the optional underlined link first calls the matching OnDialogListener
 * method, if a listener was set, and then dismisses the dialog. The builder keeps the last dialog
 * it created so that dismiss and isShowing can act on it.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

/**
 * All configuration happens in the constructor and nothing updates the views after it returns, so
 * model changes made after show only affect the next dialog the builder creates.
 */
public class DialogOKCancel2 extends WCDialog {
    /**
     * avatar is a drawable resource id; 0 means no image, which is the value DialogBuilder.show
     * passes.
     */
    public DialogOKCancel2(Context context, DialogModel model, int avatar) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_okcancel_new_layout);
        setCancelable(model.isCancelable);
        // A transparent window background on a full-screen window means only the views drawn by
        // the layout are visible, with no default dialog frame around them.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        PrimaryText lblMessageWithGravity = findViewById(R.id.lblMessage1);
        TextView lblMessage = findViewById(R.id.lblMessage);
        TextView lblTitle = findViewById(R.id.lblTitle);
        TextView btnCancel = findViewById(R.id.lblCancel);
        TextView btnOK = findViewById(R.id.lblOK);
        View view = findViewById(R.id.view);
        ImageView avatarImageView = findViewById(R.id.iv_SuccessError);
        RelativeLayout rlLayout = findViewById(R.id.rl_dialog);
        LinearLayout listLayout = findViewById(R.id.listLayout);
        TextView showMoreLink = findViewById(R.id.show_more_link);

        float scale = getContext().getResources().getDisplayMetrics().density;
        lblTitle.setText(model.title);
        btnCancel.setText(model.leftButton);
        btnCancel.setTextColor(ContextCompat.getColor(context, model.leftButtonColor));
        btnOK.setText(model.rightButton);
        btnOK.setTextColor(ContextCompat.getColor(context, model.rightButtonColor));
        // With an image, the button captions lose all-caps whatever isAllCaps says, because the
        // later isAllCaps check can only turn caps off, never back on. For example,
        // showWithImage(icon) after setAllCaps(true) still shows mixed-case buttons.
        if (avatar != 0){
            avatarImageView.setVisibility(View.VISIBLE);
            avatarImageView.setBackgroundResource(avatar);
            btnCancel.setAllCaps(false);
            btnOK.setAllCaps(false);
        }else{
            avatarImageView.setVisibility(View.GONE);
        }
        // HTML content takes precedence over plain content and is left-aligned; plain content
        // keeps the gravity set in the layout.
        if(Utility.isNotEmpty(model.htmlContent)){
            lblMessageWithGravity.setHtmlText(model.htmlContent);
            lblMessageWithGravity.setGravity(Gravity.LEFT);
        }else{
            lblMessageWithGravity.setText(model.content);
        }
        // lblMessage is hidden in every case, so all message text goes through
        // lblMessageWithGravity.
        lblMessage.setVisibility(View.GONE);

        // The literal content "Hide", in any letter case, hides the message view. The check reads
        // content even when htmlContent was shown, so HTML content combined with
        // setContent("hide") shows no message at all.
        if(model.content.toString().equalsIgnoreCase("Hide")){
            lblMessageWithGravity.setVisibility(View.GONE);
        }else{
            lblMessageWithGravity.setVisibility(View.VISIBLE);
        }

        if(model.isBoldHeader){
            lblTitle.setTextAppearance(context, R.style.Regular_Bold_Large);
        }

        if(!model.isAllCaps){
            btnCancel.setAllCaps(false);
            btnOK.setAllCaps(false);
        }

        if(model.isLeftTitle){
            lblTitle.setGravity(Gravity.LEFT);
        }
        // The link is made visible only for non-empty showMoreText; otherwise its visibility stays
        // as the layout defines it.
        if (Utility.isNotEmpty(model.showMoreText)) {
            showMoreLink.setVisibility(View.VISIBLE);
            showMoreLink.setPaintFlags(showMoreLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            showMoreLink.setText(model.showMoreText);
            showMoreLink.setOnClickListener(v -> {
                if(model.onDialogListener != null){
                    model.onDialogListener.onLinkClick();
                }
                dismiss();
            });
        }
        // islistWithBullet defaults to true, so the list appears as soon as itemList is non-null,
        // and the title is left-aligned with it. removeAllViews empties the container before one
        // row per item is added, in list order.
        if(model.islistWithBullet && model.itemList != null){
            lblTitle.setGravity(Gravity.LEFT);
            listLayout.setVisibility(View.VISIBLE);
            listLayout.removeAllViews();
            for (int i = 0; i < model.itemList.size(); i++){
                listLayout.addView(addListItem(context,model.itemList.get(i)));
            }

        }
        // Each handler runs the listener callback before dismiss; with no listener the click only
        // dismisses.
        btnCancel.setOnClickListener(v -> {
            if(model.onDialogListener != null){
                model.onDialogListener.onLeftClick();
            }
            dismiss();
        });
        btnOK.setOnClickListener(v -> {
            if(model.onDialogListener != null){
                model.onDialogListener.onRightClick();
            }
            dismiss();
        });

        // Hiding the left button also hides the divider view between the two buttons and centers
        // the OK caption.
        if(model.isLeftButtonHide){
            btnCancel.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            btnOK.setGravity(Gravity.CENTER);
        }else{
            btnCancel.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }

        // Centers the window; this is applied during construction, before the builder calls show.
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    /**
     * Inflates one row for the bullet list and gives it the label and a bold medium style. The row
     * is created without a parent, and the caller adds it to listLayout.
     */
    public View addListItem(Context context,String label){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.default_benefit_profile, null);
        TextView viewLabel = v.findViewById(R.id.item_text_with_title_tvTitle);
        viewLabel.setText(label);
        viewLabel.setTextAppearance(context, R.style.Regular_Bold_Medium);
        return v;
    }

    /**
     * Settings holder shared by the builder and the dialog; the defaults here apply whenever a
     * setter is never called. The colour fields hold colour resource ids, which are resolved with
     * ContextCompat when the dialog is built.
     */
    private static class DialogModel {
        String htmlContent;
        String title;
        OnDialogListener onDialogListener;
        String content;
        String leftButton;
        String rightButton;
        boolean isBoldHeader;
        int height = 0;
        boolean isAllCaps = true;
        boolean islistWithBullet = true;
        List<String> itemList = null;
        boolean isLeftTitle = false;
        boolean isLeftButtonHide = false;
        int leftButtonColor = R.color.textPrimary;
        int rightButtonColor = R.color.primary_color;
        boolean isCancelable = true;
        String showMoreText = null;
    }

    /**
     * Setters only write into the model and return the builder for chaining; nothing appears until
     * show or showWithImage is called.
     */
    public static class DialogBuilder {
        DialogModel dialogModel;
        private Context mContext;
        private DialogOKCancel2 dialog = null;

        /**
         * Title and content start empty and the buttons read the no and yes string resources, so a
         * bare builder shows a blank message with those two buttons.
         */
        public DialogBuilder(Activity context) {
            mContext = context;
            dialogModel = new DialogModel();
            dialogModel.title = "";
            dialogModel.content = "";
            dialogModel.leftButton = context.getString(R.string.no);
            dialogModel.rightButton = context.getString(R.string.yes);
        }

        public DialogBuilder setDialogListener(OnDialogListener dialogListener) {
            dialogModel.onDialogListener = dialogListener;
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

        public DialogBuilder setHtmlContent(String content) {
            dialogModel.htmlContent = content;
            return this;
        }

        public DialogBuilder setLeftButton(String leftButton) {
            dialogModel.leftButton = leftButton;
            return this;
        }
        public DialogBuilder setLeftButtonHide(boolean isLeftButtonHide) {
            dialogModel.isLeftButtonHide = isLeftButtonHide;
            return this;
        }
        public DialogBuilder setRightButton(String rightButton) {
            dialogModel.rightButton = rightButton;
            return this;
        }

        public DialogBuilder setBoldHeader(boolean isBoldHeader) {
            dialogModel.isBoldHeader = isBoldHeader;
            return this;
        }


        public DialogBuilder setDialogHeight(int dialogHeight) {
            dialogModel.height = dialogHeight;
            return this;
        }

        public DialogBuilder setAllCaps(boolean isAllCaps) {
            dialogModel.isAllCaps = isAllCaps;
            return this;
        }

        public DialogBuilder setTitleLeft(boolean isLeftTitle) {
            dialogModel.isLeftTitle = isLeftTitle;
            return this;
        }

        /**
         * Sets both the flag and the list; rows render only when the flag is true and the list is
         * non-null.
         */
        public DialogBuilder setListWithBullet(boolean islistWithBullet, List<String> itemList) {
            dialogModel.islistWithBullet = islistWithBullet;
            dialogModel.itemList = itemList;
            return this;
        }

        public DialogBuilder setLeftButtonColor(int colorRes) {
            dialogModel.leftButtonColor = colorRes;
            return this;
        }

        public DialogBuilder setRightButtonColor(int colorRes) {
            dialogModel.rightButtonColor = colorRes;
            return this;
        }

        public DialogBuilder setCancelable(boolean isCancelable) {
            dialogModel.isCancelable = isCancelable;
            return this;
        }

        public DialogBuilder setShowMoreText(String showMoreText) {
            dialogModel.showMoreText = showMoreText;
            return this;
        }

        /**
         * Creates a new dialog from the same model on every call and replaces the stored
         * reference, so dismiss and isShowing follow the latest dialog.
         */
        public void show() {
            dialog = new DialogOKCancel2(mContext, dialogModel, 0);
            dialog.show();
        }

        public void showWithImage(int avatar) {
            dialog = new DialogOKCancel2(mContext, dialogModel, avatar);
            dialog.show();
        }

        /**
         * Requires an earlier show or showWithImage call, because dialog starts out null.
         */
        public void dismiss() {
            dialog.dismiss();
        }

        /**
         * Returns false before any show call, because dialog is still null then.
         */
        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }
    }

    /**
     * The empty default methods let callers override only the clicks they care about; each one
     * runs before the dialog dismisses itself.
     */
    public interface OnDialogListener {
        default void onRightClick() {}
        default void onLeftClick() {}
        default void onLinkClick() {}
    }
}
