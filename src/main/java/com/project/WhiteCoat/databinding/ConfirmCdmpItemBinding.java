/*
 * Binds the confirm_cdmp_item layout: a LinearLayout root carrying condition, package-name and
 * value labels plus a divider-style view. inflate builds the tree and delegates to bind. bind
 * assigns the root itself to lnCdmpGroup, then looks up the four children in order, throwing at
 * the first absent one. rootView and lnCdmpGroup therefore always refer to the same LinearLayout,
 * and every field in a returned holder is non-null.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class ConfirmCdmpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView. It is cast from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout lnCdmpGroup;

  @NonNull
  public final PrimaryText tvCdmpCondition;

  @NonNull
  public final PrimaryText tvCdmpPackageName;

  @NonNull
  public final PrimaryText tvCdmpValue;

  @NonNull
  public final View vCdmpLine;

  private ConfirmCdmpItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnCdmpGroup,
      @NonNull PrimaryText tvCdmpCondition, @NonNull PrimaryText tvCdmpPackageName,
      @NonNull PrimaryText tvCdmpValue, @NonNull View vCdmpLine) {
    this.rootView = rootView;
    this.lnCdmpGroup = lnCdmpGroup;
    this.tvCdmpCondition = tvCdmpCondition;
    this.tvCdmpPackageName = tvCdmpPackageName;
    this.tvCdmpValue = tvCdmpValue;
    this.vCdmpLine = vCdmpLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmCdmpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmCdmpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.confirm_cdmp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmCdmpItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast precedes every lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child is checked.
      LinearLayout lnCdmpGroup = (LinearLayout) rootView;

      id = R.id.tv_cdmp_condition;
      PrimaryText tvCdmpCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpCondition == null) {
        break missingId;
      }

      id = R.id.tv_cdmp_package_name;
      PrimaryText tvCdmpPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpPackageName == null) {
        break missingId;
      }

      id = R.id.tv_cdmp_value;
      PrimaryText tvCdmpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpValue == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all four children exist under
      // rootView.
      id = R.id.v_cdmp_line;
      View vCdmpLine = ViewBindings.findChildViewById(rootView, id);
      if (vCdmpLine == null) {
        break missingId;
      }

      return new ConfirmCdmpItemBinding((LinearLayout) rootView, lnCdmpGroup, tvCdmpCondition,
          tvCdmpPackageName, tvCdmpValue, vCdmpLine);
    }
    // Example: if the three labels are found but v_cdmp_line is not, id holds R.id.v_cdmp_line,
    // and the message ends in id/v_cdmp_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
