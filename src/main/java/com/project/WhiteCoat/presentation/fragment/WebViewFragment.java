/*
 * Shows a single web page whose layer, title and URL come from the fragment arguments. The title
 * is sent to analytics and shown in the menu bar on every resume. The WebView runs with JavaScript
 * and DOM storage on and is destroyed along with the view.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.project.WhiteCoat.databinding.WebviewBinding;

/**
 * Shows one web page (privacy policy, terms, FAQ ...) on the main screen's stack. Arguments:
 * "LAYER_NAME", "Alert" for the title and "URL".
 */
public class WebViewFragment extends BaseFragment {

    private WebviewBinding binding;
    private String layerId;
    private String title;
    private String url;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setFragmentActivity(getActivity());
        binding = WebviewBinding.inflate(inflater, container, false);
        // Without arguments, layerId, title and url all stay null.
        if (getArguments() != null) {
            layerId = getArguments().getString("LAYER_NAME");
            title = getArguments().getString("Alert");
            url = getArguments().getString("URL");
        }

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links stay inside this page instead of opening another app.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        // A null URL leaves the WebView blank instead of loading anything.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
        callingGoogleAnalytic(title);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The menu bar shows the title on every resume, and the tab bar stays hidden while this
        // page is on top.
        setMenuVisibility(true, 5, title, 0);
        setTabVisibility(false);
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before the base class tears down the view.
        binding.webView.destroy();
        super.onDestroyView();
    }
}
