/*
 * Shows a dialog with an optional title, a message rendered through setHtmlText and one row naming
 * a ConsultProfile. The constructor builds and fills every view. The caller then registers a
 * DialogUtilisedBenefitListener with setListener. Tapping OK calls onProceed on it and then
 * dismisses the dialog.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;

public class DialogUtilisedBenefit extends WCDialog {

    private TextView lblOK;
    private PopupCallback popupCallback;
    private int processID;
    private String title;

    /**
     * Set only through setListener. The OK handler dereferences it without a check, so it must be
     * set before the user can tap OK.
     */
    private DialogUtilisedBenefitListener listener;

    /**
     * The cancelable argument controls whether back or an outside tap closes the dialog. A null or
     * empty title hides the title view, and a null response leaves benefitListLayout as the layout
     * defines it.
     */
    public DialogUtilisedBenefit(Context context, String title, String message, ConsultProfile response, boolean cancelable, boolean centered){
            super(context);
            // Must run before setContentView, because Android rejects window feature requests once
            // content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.popupCallback = popupCallback;
            this.processID = processID;
            setContentView(R.layout.dialog_fully_utilised);
            this.title = title;
            setCancelable(cancelable);
            // The transparent background and match-parent window size let the inflated layout draw
            // its own card over the whole screen.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            TextView lblTitle = findViewById(R.id.lblTitle);
            PrimaryText lblBenefitInfo = findViewById(R.id.lbl_benefit_info);
            LinearLayout benefitListLayout = findViewById(R.id.benefitListLayout);
            ScrollView scrollView = findViewById(R.id.scrollView);
            LinearLayout layoutScroll = findViewById(R.id.ll_scrollLayout);
            View view = findViewById(R.id.view);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int height = displaymetrics.heightPixels;
            if(title != null && !title.equals("")){
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
            }else{
            lblTitle.setVisibility(View.GONE);
            }
            // With an empty message the label keeps the text from its layout, but it is made
            // visible in both branches.
            if((message != null && !TextUtils.isEmpty(message))) {
                lblBenefitInfo.setHtmlText(message);

                lblBenefitInfo.setVisibility(View.VISIBLE);
            }else{
                lblBenefitInfo.setVisibility(View.VISIBLE);
            }
            if(response != null){
            // Clears the layout's own children first, so the list holds exactly the one profile
            // row.
            benefitListLayout.removeAllViews();
            benefitListLayout.addView(addInsuranceProfile(context, response));
            }


        lblOK = findViewById(R.id.lblOK);
        lblOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onProceed();
                dismiss();
            }
        });



        getWindow().getAttributes().gravity = Gravity.CENTER_VERTICAL;
    }

    /**
     * Inflates one default_benefit_profile row with no parent, so the root's layout_* attributes
     * are ignored. It puts the profile's name in the row's title view and returns the row
     * unattached, for the caller to add.
     */
    public View addInsuranceProfile(Context context, ConsultProfile benefitProfile) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.default_benefit_profile, null);

        TextView txtTitle = v.findViewById(R.id.item_text_with_title_tvTitle);

        txtTitle.setText(benefitProfile.name);
        return v;

    }

    /**
     * Callback for the OK button. onProceed runs before the dialog dismisses.
     */
    public interface DialogUtilisedBenefitListener
    {
        void onProceed();
    }

    public void setListener(DialogUtilisedBenefitListener listener) {
        this.listener = listener;
    }
}
