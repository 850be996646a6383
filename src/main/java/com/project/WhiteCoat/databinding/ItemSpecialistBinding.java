/*
 * Binds the item_specialist layout: a ConstraintLayout root with a right-side AppCompatImageView,
 * a middle divider View and a PrimaryText. bind looks up the three children in order and returns a
 * binding only if all are present; otherwise it throws, naming the first absent id. inflate
 * inflates the layout without attaching it and, when asked, adds the root to the given parent
 * before binding.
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

public final class ItemSpecialistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvRight;

  @NonNull
  public final View lineMiddle;

  @NonNull
  public final PrimaryText tvSpecialist;

  private ItemSpecialistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvRight, @NonNull View lineMiddle,
      @NonNull PrimaryText tvSpecialist) {
    this.rootView = rootView;
    this.imvRight = imvRight;
    this.lineMiddle = lineMiddle;
    this.tvSpecialist = tvSpecialist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply to the new root, while attaching is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.item_specialist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialistBinding bind(@NonNull View rootView) {
    int id;
    // If imv_right and line_middle are found but tv_specialist is missing, id is left at
    // tv_specialist, which the exception message reports.
    missingId: {
      id = R.id.imv_right;
      AppCompatImageView imvRight = ViewBindings.findChildViewById(rootView, id);
      if (imvRight == null) {
        break missingId;
      }

      id = R.id.line_middle;
      View lineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (lineMiddle == null) {
        break missingId;
      }

      id = R.id.tv_specialist;
      // A view with this id that is not a PrimaryText throws ClassCastException here instead of
      // the missing-view error.
      PrimaryText tvSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialist == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of another type fails here even after
      // all three lookups succeed.
      return new ItemSpecialistBinding((ConstraintLayout) rootView, imvRight, lineMiddle,
          tvSpecialist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
