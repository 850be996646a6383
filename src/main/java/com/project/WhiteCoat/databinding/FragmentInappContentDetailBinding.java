/*
 * Holds typed references to a layout whose root is a NestedScrollView containing a TextView and a
 * WebView. Both inflate overloads inflate the layout and end in bind, while bind can also be
 * called on a root inflated elsewhere. bind checks each required child by id and builds the holder
 * only when all are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

/**
 * A view binding for R.layout.fragment_inapp_content_detail (binding class
 * FragmentInappContentDetailBinding): view references and inflate/bind helpers.
 * Package: com.project.WhiteCoat.databinding.
 */
public final class FragmentInappContentDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The same object as rootView. The layout root is exposed under this name rather than looked up
   * as a child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  private FragmentInappContentDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView scrollView, @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInappContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInappContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. Attaching is done by hand below so that bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_inapp_content_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInappContentDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-id exception.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentInappContentDetailBinding((NestedScrollView) rootView, scrollView, title,
          webView);
    }
    // Example: if title is found but web_view is not, id still holds R.id.web_view, and the
    // message ends with its full resource name in package:id/web_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
