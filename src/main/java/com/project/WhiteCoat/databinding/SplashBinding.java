/*
 * Binds the splash layout's RelativeLayout root to its image and progress bar, so callers reach
 * them through final fields instead of repeated lookups. Either inflate overload builds the tree
 * from R.layout.splash and hands it to bind. bind looks up the two children in a fixed order and
 * builds the binding only if both are found; otherwise it throws, naming the first missing id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSplashImage;

  @NonNull
  public final ProgressBar rippleBackground;

  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSplashImage,
      @NonNull ProgressBar rippleBackground) {
    this.rootView = rootView;
    this.imgSplashImage = imgSplashImage;
    this.rippleBackground = rippleBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false; addView does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // imgSplashImage is checked first, so if both views are absent the message names
    // imgSplashImage; rippleBackground is reported only when the image was found.
    missingId: {
      id = R.id.imgSplashImage;
      ImageView imgSplashImage = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashImage == null) {
        break missingId;
      }

      id = R.id.rippleBackground;
      ProgressBar rippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new SplashBinding((RelativeLayout) rootView, imgSplashImage, rippleBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
