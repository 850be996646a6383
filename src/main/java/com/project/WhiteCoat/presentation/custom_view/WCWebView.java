/*
 * Adds nothing to WebView: each constructor passes its arguments straight on, so all settings and
 * loading stay with the caller.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView used for message bodies; the message screen sets it up and measures its content.
 */
public class WCWebView extends WebView {
    public WCWebView(Context context) {
        super(context);
    }

    public WCWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WCWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
