/*
 * Binds a RelativeLayout-rooted layout containing a FrameLayout, an AppCompatImageView, a
 * ProgressBar and a WebView to final fields. The two inflate overloads both finish in bind, which
 * also accepts a root inflated elsewhere. bind requires all four children by id and builds the
 * holder only when each is found. Otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

/**
 * A view binding for R.layout.fragment_login_singpass (binding class
 * FragmentLoginSingpassBinding): view references and inflate/bind helpers.
 * Package: com.project.WhiteCoat.databinding.
 */
public final class FragmentLoginSingpassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under its own id, separate from webView, so the two fields are distinct views even
   * if one sits inside the other.
   */
  @NonNull
  public final FrameLayout flWebview;

  @NonNull
  public final AppCompatImageView iconLogo;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final WebView webView;

  private FragmentLoginSingpassBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flWebview, @NonNull AppCompatImageView iconLogo,
      @NonNull ProgressBar loadingView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.flWebview = flWebview;
    this.iconLogo = iconLogo;
    this.loadingView = loadingView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSingpassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSingpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the layout root. Any attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_login_singpass, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSingpassBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The ids are checked as fl_webview, iconLogo, loadingView, webView. The first missing one
      // in this order is the one reported.
      id = R.id.fl_webview;
      FrameLayout flWebview = ViewBindings.findChildViewById(rootView, id);
      if (flWebview == null) {
        break missingId;
      }

      id = R.id.iconLogo;
      AppCompatImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only once all four children are found. A root that is not a
      // RelativeLayout then fails with ClassCastException rather than the missing-id exception.
      return new FragmentLoginSingpassBinding((RelativeLayout) rootView, flWebview, iconLogo,
          loadingView, webView);
    }
    // Example: with fl_webview and iconLogo present but loadingView absent, id holds
    // R.id.loadingView, and the message ends with package:id/loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
