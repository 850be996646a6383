/*
 * Shows a dialog with an optional title, a message and one row per BenefitProfile. Its two actions
 * are reported through DialogWelcomeMessageWithBenefitListener: OK calls onProceedBookingFrom and
 * No thanks calls onBackToMainScreen, each before dismissing. setListener must therefore be called
 * before either can be tapped. When there are more than four benefits, the scroll container is
 * capped at half the screen height.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.project.WhiteCoat.remote.response.profile.BenefitProfile;

import java.util.List;

public class DialogWelcomeMessageWithBenefit extends WCDialog {
    private TextView lblOK;
    private TextView lblNoThanks;
    private PopupCallback popupCallback;
    private int processID;
    private String title;

    /**
     * Set only through setListener. Both button handlers dereference it without a check.
     */
    private DialogWelcomeMessageWithBenefitListener listener;

    /**
     * context must be an Activity, because it is cast to one to read the screen height.
     * isCancelable controls whether back or an outside tap closes the dialog.
     */
    public DialogWelcomeMessageWithBenefit(
            Context context,
            String title,
            String message,
            PopupCallback popupCallback,
            int processID,
            List<BenefitProfile> arrBenefit,
            boolean isCancelable,
            boolean isVet) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.popupCallback = popupCallback;
        this.processID = processID;
        setContentView(R.layout.dialog_welcome_account_benefit);
        this.title = title;

        setCancelable(isCancelable);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        TextView lblTitle = findViewById(R.id.lblTitle);
        LinearLayout benefitListLayout = findViewById(R.id.benefitListLayout);
        ScrollView scrollView = findViewById(R.id.scrollView);
        LinearLayout layoutScroll = findViewById(R.id.ll_scrollLayout);
        View view = findViewById(R.id.view);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        // A null or empty title hides the title view entirely.
        if (title != null && !title.equals("")) {
            lblTitle.setText(title);
            lblTitle.setVisibility(View.VISIBLE);
        } else {
            lblTitle.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.lblMessage)).setText(message);
        // A null list leaves benefitListLayout as the layout defines it and keeps the scroll
        // container's size.
        if (arrBenefit != null) {
            // On a 2000-pixel-high screen with five benefits, ll_scrollLayout is set to 1000
            // pixels tall. With four or fewer its height is left as laid out.
            // requestDisallowInterceptTouchEvent(true) asks the scroll view's parents not to
            // intercept touches, and false lets them.
            if (arrBenefit.size() > 4) {
                scrollView.requestDisallowInterceptTouchEvent(false);
                layoutScroll.getLayoutParams().height = height / 2;
            } else {
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
            // Cleared first so the rows come only from arrBenefit, in list order.
            benefitListLayout.removeAllViews();
            for (int i = 0; i < arrBenefit.size(); i++) {
                benefitListLayout.addView(addInsuranceProfile(context, arrBenefit.get(i)));
            }
        }

        lblNoThanks = findViewById(R.id.lblNoThanks);
        lblNoThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it sees the dialog still showing.
                listener.onBackToMainScreen();
                dismiss();
            }
        });

        lblOK = findViewById(R.id.lblOK);
        lblOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onProceedBookingFrom();
                dismiss();
            }
        });

        getWindow().getAttributes().gravity = Gravity.CENTER_VERTICAL;
    }

    /**
     * Inflates one default_benefit_profile row without a parent, so the root's layout_* attributes
     * are ignored. It shows benefitProfile.getProfile() in the row's title view and returns the
     * row for the caller to attach.
     */
    public View addInsuranceProfile(Context context, BenefitProfile benefitProfile) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.default_benefit_profile, null);

        TextView txtTitle = v.findViewById(R.id.item_text_with_title_tvTitle);

        txtTitle.setText(benefitProfile.getProfile());
        return v;

    }

    public interface DialogWelcomeMessageWithBenefitListener {
        void onProceedBookingFrom();   // proceed to book

        void onBackToMainScreen(); // back to main screen

    }

    public void setListener(DialogWelcomeMessageWithBenefitListener listener) {
        this.listener = listener;
    }
}
