/*
 * Shows a web page from a given URL in a dialog whose content panel slides in on creation and
 * slides out before dismissal. The constructor sets up the window and binds the annotated views
 * through ButterKnife. onCreate starts the entry animation. onStart loads the URL and wires the
 * close tap.
 */
package com.project.WhiteCoat.presentation.dialog;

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
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.AnimationListener;

public class DialogUserGuide extends WCDialog {
    @BindView(R.id.wv_term_condition)
    WebView wvTermCondition;
    @BindView(R.id.ln_content)
    LinearLayout lnContent;
    @BindView(R.id.rl_group_tab)
    RelativeLayout rlGroupTab;

    private String url;

    public DialogUserGuide(Context context, String url) {
        super(context);
        this.url = url;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_user_guide);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams windowAttributes = getWindow().getAttributes();
        // Anchored to the top with a y offset of 240 pixels, so the window starts below the top
        // edge instead of being centred.
        windowAttributes.gravity = Gravity.TOP;
        windowAttributes.y = 240;
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        // The fields stay null before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ani_bottom_to_top);
        lnContent.startAnimation(animation);
        lnContent.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so showing the same dialog again reloads the URL and sets the click
        // listener again.
        onUISetup();
        onEventSetup();
    }

    private void onUISetup() {
        WebView webView = wvTermCondition;

        String htmlData = url;
        webView.loadUrl(htmlData);
        // Links followed from the page load in this same WebView. Returning true marks the
        // navigation as handled by this code.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    private void onEventSetup() {
        rlGroupTab.setOnClickListener(v -> {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ani_top_to_bottom);
            // dismiss waits for onAnimationEnd, so the slide-out animation finishes before the
            // window goes away.
            animation.setAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    dismiss();
                }
            });
            lnContent.startAnimation(animation);
        });
    }
}
