/*
 * Gives typed access to the item_add_profile_view layout: an image view, a PrimaryText title, and
 * the ConstraintLayout root, which also serves as itemProfileGroupCondense. Both inflate overloads
 * funnel into bind. bind looks up each required child by id and builds the binding only when all
 * of them are found; otherwise it throws a NullPointerException naming the first id it could not
 * find.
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

public final class ItemAddProfileViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvAddProfile;

  @NonNull
  public final ConstraintLayout itemProfileGroupCondense;

  @NonNull
  public final PrimaryText itemProfileTvTitle;

  private ItemAddProfileViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvAddProfile,
      @NonNull ConstraintLayout itemProfileGroupCondense,
      @NonNull PrimaryText itemProfileTvTitle) {
    this.rootView = rootView;
    this.imvAddProfile = imvAddProfile;
    this.itemProfileGroupCondense = itemProfileGroupCondense;
    this.itemProfileTvTitle = itemProfileTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_profile_view, parent, false);
    // Attaching is done here rather than by the inflater, because inflating with attach set to
    // true would return the parent instead of the layout's own root; parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProfileViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.imvAddProfile;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id, which sends control to the throw after the block.
      AppCompatImageView imvAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvAddProfile == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is this field, so it is the same view that
      // getRoot returns; a root that is not a ConstraintLayout fails with a ClassCastException.
      ConstraintLayout itemProfileGroupCondense = (ConstraintLayout) rootView;

      id = R.id.item_profile_tvTitle;
      PrimaryText itemProfileTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileTvTitle == null) {
        break missingId;
      }

      return new ItemAddProfileViewBinding((ConstraintLayout) rootView, imvAddProfile,
          itemProfileGroupCondense, itemProfileTvTitle);
    }
    // Turns the numeric id into its full resource name; for example, a missing title yields a
    // message ending in the package:type/entry name of item_profile_tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
