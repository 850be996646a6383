/*
 * Gives typed access to the icon and attached-file text of the item_file layout, whose
 * ConstraintLayout root is also exposed as cnsGroup. The inflate overloads feed bind, which casts
 * the root once and looks up the two children by id. The instance is built only when both children
 * exist.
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

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cnsGroup;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final PrimaryText tvAttachedFile;

  private ItemFileBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cnsGroup,
      @NonNull AppCompatImageView imvIcon, @NonNull PrimaryText tvAttachedFile) {
    this.rootView = rootView;
    this.cnsGroup = cnsGroup;
    this.imvIcon = imvIcon;
    this.tvAttachedFile = tvAttachedFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The false keeps the returned view as the item root,
    // so attachToParent true relies on addView and a non-null parent.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // The root layout doubles as cnsGroup.
    ConstraintLayout cnsGroup = (ConstraintLayout) rootView;

    // Leaves the block with id set to the first view that is missing.
    int id;
    // Because the root cast above runs before any lookup, a root of the wrong type fails with
    // ClassCastException before a missing child can be reported.
    missingId: {
      id = R.id.imv_icon;
      AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.tv_attached_file;
      PrimaryText tvAttachedFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachedFile == null) {
        break missingId;
      }

      // cnsGroup and getRoot() return the same object, so changing one, for example its
      // visibility, changes the other.
      return new ItemFileBinding((ConstraintLayout) rootView, cnsGroup, imvIcon, tvAttachedFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
