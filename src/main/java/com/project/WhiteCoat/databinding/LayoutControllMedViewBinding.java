/*
 * Gives typed access to a LinearLayout row holding an AppCompatImageView and the project's
 * PrimaryText. bind looks up imv_icon then tv_controlled_med_desc and throws a
 * NullPointerException naming the first absent id; when both exist it casts the root and builds
 * the binding. inflate feeds it a freshly inflated root.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class LayoutControllMedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final PrimaryText tvControlledMedDesc;

  /**
   * Private; only bind calls it, after both lookups succeed.
   */
  private LayoutControllMedViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvIcon, @NonNull PrimaryText tvControlledMedDesc) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.tvControlledMedDesc = tvControlledMedDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControllMedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControllMedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it by hand when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_controll_med_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControllMedViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // A break leaves id at the failing lookup, so a present icon with an absent description
    // reports tv_controlled_med_desc.
    missingId: {
      id = R.id.imv_icon;
      AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.tv_controlled_med_desc;
      PrimaryText tvControlledMedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvControlledMedDesc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new LayoutControllMedViewBinding((LinearLayout) rootView, imvIcon, tvControlledMedDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
