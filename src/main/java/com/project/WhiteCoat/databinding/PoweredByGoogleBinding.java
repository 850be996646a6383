/*
 * Binds the powered_by_google layout. It exposes the RelativeLayout root under two names, plus one
 * inner RelativeLayout. inflate builds the layout and passes it to bind. bind requires the
 * powerByGoogleLayout child and throws with its resource name when that child is absent.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class PoweredByGoogleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout powerByGoogleLayout;

  @NonNull
  public final RelativeLayout powerByGoogleRootView;

  private PoweredByGoogleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout powerByGoogleLayout,
      @NonNull RelativeLayout powerByGoogleRootView) {
    this.rootView = rootView;
    this.powerByGoogleLayout = powerByGoogleLayout;
    this.powerByGoogleRootView = powerByGoogleRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoweredByGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoweredByGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind casts, even when
    // a parent is given.
    View root = inflater.inflate(R.layout.powered_by_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoweredByGoogleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.powerByGoogleLayout;
      RelativeLayout powerByGoogleLayout = ViewBindings.findChildViewById(rootView, id);
      if (powerByGoogleLayout == null) {
        break missingId;
      }

      // The root is taken by cast, not by id lookup, because findChildViewById searches only below
      // the root. As a result powerByGoogleRootView and getRoot() return the same object.
      RelativeLayout powerByGoogleRootView = (RelativeLayout) rootView;

      // If the root is not a RelativeLayout, this cast throws ClassCastException even though the
      // lookup above succeeded.
      return new PoweredByGoogleBinding((RelativeLayout) rootView, powerByGoogleLayout,
          powerByGoogleRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
