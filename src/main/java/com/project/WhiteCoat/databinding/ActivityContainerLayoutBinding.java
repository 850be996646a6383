/*
 * Binds activity_container_layout, a RelativeLayout that holds an app bar and a FrameLayout
 * container. The app bar is exposed as a nested LayoutAppBarBinding rather than as a raw view.
 * bind first finds the app_bar view and hands it to LayoutAppBarBinding.bind, and only then looks
 * for the container. Any exception from that nested bind propagates out of this method, since
 * nothing here catches it.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ActivityContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityContainerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAppBarBinding appBar, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the app_bar view is found. So it runs even when
      // fragment_container later turns out to be missing and this method throws, and its object is
      // then discarded. A failure inside the nested bind ends this method before
      // fragment_container is searched.
      LayoutAppBarBinding binding_appBar = LayoutAppBarBinding.bind(appBar);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout; otherwise it throws a
      // ClassCastException.
      return new ActivityContainerLayoutBinding((RelativeLayout) rootView, binding_appBar,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
