/*
 * Butter Knife view binding for LoginSingPassFragment: the constructor finds the web view, loading
 * view and frame layout in the given root by id and stores them in the fragment's fields, throwing
 * if any required view is missing. unbind nulls those fields and forgets the fragment, so a second
 * call throws IllegalStateException.
 */
package com.project.WhiteCoat.presentation.fragment.login_singpass;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class LoginSingPassFragment_ViewBinding implements Unbinder {
	private LoginSingPassFragment target;

	public LoginSingPassFragment_ViewBinding(LoginSingPassFragment target, View source) {
		this.target = target;

		target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
		target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
		target.rlWebview = Utils.findRequiredViewAsType(source, R.id.fl_webview, "field 'rlWebview'", FrameLayout.class);
	}

	@Override
	public void unbind() {
		LoginSingPassFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.webView = null;
		target.loadingView = null;
		target.rlWebview = null;
	}
}
