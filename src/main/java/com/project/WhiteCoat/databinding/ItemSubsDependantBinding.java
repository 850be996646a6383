/*
 * Binds the item_subs_dependant layout: a ConstraintLayout root holding a trash
 * AppCompatImageView, three PrimaryText views and a plain View divider. The inflate overloads
 * create the tree and hand it to bind. bind checks the five ids in field order and throws a
 * NullPointerException naming the first absent one, so a returned binding never holds a null
 * field. Callers read the public fields directly, and the class keeps no other state.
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

public final class ItemSubsDependantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvTrash;

  @NonNull
  public final PrimaryText tvDependant;

  @NonNull
  public final PrimaryText tvTitleVisit;

  @NonNull
  public final PrimaryText tvVisitCount;

  /**
   * This is typed only as View, so the layout may use any view class for this id without breaking
   * the lookup.
   */
  @NonNull
  public final View vDivider;

  private ItemSubsDependantBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvTrash, @NonNull PrimaryText tvDependant,
      @NonNull PrimaryText tvTitleVisit, @NonNull PrimaryText tvVisitCount,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.imvTrash = imvTrash;
    this.tvDependant = tvDependant;
    this.tvTitleVisit = tvTitleVisit;
    this.tvVisitCount = tvVisitCount;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsDependantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsDependantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The false argument keeps the root detached,
    // and the optional addView below decides attachment.
    View root = inflater.inflate(R.layout.item_subs_dependant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsDependantBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.imv_trash;
      // The lookup order matters only for the message: if both imv_trash and tv_dependant are
      // absent, the exception names imv_trash, and no later id is checked.
      AppCompatImageView imvTrash = ViewBindings.findChildViewById(rootView, id);
      if (imvTrash == null) {
        break missingId;
      }

      id = R.id.tv_dependant;
      PrimaryText tvDependant = ViewBindings.findChildViewById(rootView, id);
      if (tvDependant == null) {
        break missingId;
      }

      id = R.id.tv_title_visit;
      PrimaryText tvTitleVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVisit == null) {
        break missingId;
      }

      id = R.id.tv_visit_count;
      PrimaryText tvVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new ItemSubsDependantBinding((ConstraintLayout) rootView, imvTrash, tvDependant,
          tvTitleVisit, tvVisitCount, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
