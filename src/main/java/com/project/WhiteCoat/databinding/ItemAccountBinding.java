/*
 * Binds the item_account layout. inflate builds it and hands the root to bind, which fetches the
 * right-side image and two text views by id. bind returns them together with the root, or throws
 * if one is missing.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvRight;

  @NonNull
  public final PrimaryText tvAccountName;

  @NonNull
  public final PrimaryText tvType;

  /**
   * Private, so every instance comes from bind after all three lookups returned non-null.
   */
  private ItemAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvRight, @NonNull PrimaryText tvAccountName,
      @NonNull PrimaryText tvType) {
    this.rootView = rootView;
    this.imvRight = imvRight;
    this.tvAccountName = tvAccountName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true, the view is
    // added explicitly below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.imv_right;
      AppCompatImageView imvRight = ViewBindings.findChildViewById(rootView, id);
      if (imvRight == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      PrimaryText tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      PrimaryText tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout gets past all three
      // lookups and then throws ClassCastException.
      return new ItemAccountBinding((ConstraintLayout) rootView, imvRight, tvAccountName, tvType);
    }
    // If tv_account_name is missing, id is left at R.id.tv_account_name and tv_type is never
    // checked, so only the first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
