/*
 * Binds the nav_tab layout, a LinearLayout holding an icon and a label, into typed fields. inflate
 * hands the inflated root to bind, which treats the root as detailLayout, finds imgIcon and
 * tv_label by id, and throws naming the first one absent.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class NavTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvLabel;

  private NavTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout detailLayout,
      @NonNull ImageView imgIcon, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.imgIcon = imgIcon;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavTabBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the error path below.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is set, so a root that is not a
      // LinearLayout fails with ClassCastException and never reaches the resource-name message.
      LinearLayout detailLayout = (LinearLayout) rootView;

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Checked after imgIcon, so if both views are absent the error names imgIcon.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new NavTabBinding((LinearLayout) rootView, detailLayout, imgIcon, tvLabel);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
