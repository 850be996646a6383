/*
 * Binds the message_fragment layout, whose root is a NestedScrollView, into typed fields for a
 * button, two text views and a web view. inflate builds the tree and passes the root to bind. bind
 * finds each child by id in a fixed order and either builds the binding or throws, naming the
 * first missing id. The root fills both rootView and scrollView.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.custom_view.WCWebView;

public final class MessageFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PrimaryButton btnProcess;

  /**
   * Same object as rootView, so this field and getRoot return the one NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PrimaryText tvTime;

  @NonNull
  public final PrimaryText tvTitle;

  @NonNull
  public final WCWebView wbMessage;

  private MessageFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull PrimaryButton btnProcess, @NonNull NestedScrollView scrollView,
      @NonNull PrimaryText tvTime, @NonNull PrimaryText tvTitle, @NonNull WCWebView wbMessage) {
    this.rootView = rootView;
    this.btnProcess = btnProcess;
    this.scrollView = scrollView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.wbMessage = wbMessage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the error path below.
    int id;
    missingId: {
      id = R.id.btn_process;
      PrimaryButton btnProcess = ViewBindings.findChildViewById(rootView, id);
      if (btnProcess == null) {
        break missingId;
      }

      // scrollView is the root itself, so it is cast rather than looked up; a root of another type
      // throws ClassCastException here, once btnProcess has been found.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_time;
      PrimaryText tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PrimaryText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wb_message;
      WCWebView wbMessage = ViewBindings.findChildViewById(rootView, id);
      if (wbMessage == null) {
        break missingId;
      }

      return new MessageFragmentBinding((NestedScrollView) rootView, btnProcess, scrollView, tvTime,
          tvTitle, wbMessage);
    }
    // id names the lookup that failed, for example R.id.wb_message if only the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
