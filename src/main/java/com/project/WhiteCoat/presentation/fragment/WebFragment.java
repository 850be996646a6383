/*
 * Shows the page at the address passed in the arguments in a WebView, with a loading view visible
 * while each page loads. newInstance stores the url under ARG_URL, onCreate reads it back, and
 * onViewCreated applies the settings, attaches the client and loads the url. Back presses step
 * through the WebView history before falling back to the base behaviour, and the WebView is
 * destroyed with the view.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;

public class WebFragment extends BaseFragmentNew {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.loadingView)
    View loadingView;

    /**
     * Stays null when the fragment was created without arguments.
     */
    protected String url;

    protected static final String ARG_URL = "url";

    private static final String TAG = "WebFragment";

    public static WebFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString(ARG_URL);
        }
    }

    /**
     * Protected, and it returns the settings object so that a subclass can override or extend it.
     * It enables JavaScript, file and content access, and pinch zoom without the on-screen zoom
     * buttons.
     */
    protected WebSettings setupWebSettings() {
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        return settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupWebSettings();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadingView.setVisibility(View.GONE);
            }

            // Returning false keeps every link inside this WebView rather than handing it to
            // another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        // A null or empty url loads nothing, and the loading view keeps whatever visibility the
        // layout gives it.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
        }

        super.onDestroyView();
    }

    @Override
    public boolean onBackPressedIntercept() {
        // Returning true consumes the back press while the WebView has history to go back through.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onBackPressedIntercept();
        }
    }

}
