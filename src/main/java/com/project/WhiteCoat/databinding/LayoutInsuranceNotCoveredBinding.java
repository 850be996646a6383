/*
 * Binds the layout_insurance_not_covered layout, a LinearLayout root holding an ImageView and a
 * TextView, and exposes both as non-null fields. Both inflate methods pass the inflated root to
 * bind, which checks the two ids in order and throws on the first absent one. Otherwise it returns
 * a binding whose getRoot gives back the LinearLayout.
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

public final class LayoutInsuranceNotCoveredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final TextView tvDesc;

  private LayoutInsuranceNotCoveredBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvIcon, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceNotCoveredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached, with parent used only for LayoutParams, and is added to
   * parent afterwards when attachToParent is true; a null parent in that case fails at addView.
   */
  @NonNull
  public static LayoutInsuranceNotCoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_insurance_not_covered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceNotCoveredBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If imv_icon is missing, the block is left at once with id on R.id.imv_icon and tv_desc is
    // never searched; if only tv_desc is missing, id ends on R.id.tv_desc.
    missingId: {
      id = R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view class, even when both
      // ids were found.
      return new LayoutInsuranceNotCoveredBinding((LinearLayout) rootView, imvIcon, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
