/*
 * Shows terms-and-conditions HTML in a full-width dialog that slides up when created and slides
 * down before it closes. The constructor prepares the window and binds the views, and onCreate
 * starts the entry animation. Each onStart loads the HTML into the WebView and attaches the close
 * handler to the tab area.
 */
package com.project.WhiteCoat.presentation.dialog.terms_conditions;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.AnimationListener;
import com.project.WhiteCoat.presentation.dialog.WCDialog;

public class DialogTermsAndConditions extends WCDialog {
    @BindView(R.id.wv_term_condition)
    WebView wvTermCondition;
    @BindView(R.id.ln_content)
    LinearLayout lnContent;
    @BindView(R.id.rl_group_tab)
    RelativeLayout rlGroupTab;

    private String termCondition;

    public DialogTermsAndConditions(@NonNull Context context, String termCondition) {
        super(context);
        this.termCondition = termCondition;
        // Android requires the no-title feature to be requested before setContentView, or it
        // rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_terms_and_conditions);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.TOP;
        // With gravity TOP, y pushes the window 240 pixels down from the top edge.
        layoutParams.y = 240;
        // Binding runs after setContentView so that the bound ids exist in the window's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Animation animationIn = AnimationUtils.loadAnimation(getContext(), R.anim.ani_bottom_to_top);
        lnContent.startAnimation(animationIn);
        lnContent.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        onUISetup();
        onEventSetup();
    }

    private void onUISetup() {
        InstrumentInjector.trackWebView(wvTermCondition);
        // The HTML string is loaded directly with no base URL, so relative links and resources in
        // it have nothing to resolve against.
        wvTermCondition.loadDataWithBaseURL(null, termCondition, "text/html", "UTF-8", null);
    }

    private void onEventSetup() {
        // The dialog is dismissed only when the slide-out animation ends, so the content stays on
        // screen while the animation plays.
        rlGroupTab.setOnClickListener(v -> {
            Animation animationOut = AnimationUtils.loadAnimation(getContext(), R.anim.ani_top_to_bottom);
            animationOut.setAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    dismiss();
                }
            });
            lnContent.startAnimation(animationOut);
        });
    }
}
