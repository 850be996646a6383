/*
 * Wraps item_consult_fee, a ConstraintLayout holding left and right title/value PrimaryText pairs
 * divided by a Guideline. bind takes the root itself as consSpecialistFee without a lookup, then
 * fetches the left title, left value, right title, right value and guideline in that order,
 * throwing on the first one absent. Both inflate overloads reach bind, so every path enforces the
 * same required children.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class ItemConsultFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout consSpecialistFee;

  @NonNull
  public final PrimaryText tvLeftTitle;

  @NonNull
  public final PrimaryText tvLeftValue;

  @NonNull
  public final PrimaryText tvRightTitle;

  @NonNull
  public final PrimaryText tvRightValue;

  /**
   * A Guideline is itself a View in the tree, so bind finds it by id just like the text views.
   */
  @NonNull
  public final Guideline vCenterLine;

  private ItemConsultFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consSpecialistFee, @NonNull PrimaryText tvLeftTitle,
      @NonNull PrimaryText tvLeftValue, @NonNull PrimaryText tvRightTitle,
      @NonNull PrimaryText tvRightValue, @NonNull Guideline vCenterLine) {
    this.rootView = rootView;
    this.consSpecialistFee = consSpecialistFee;
    this.tvLeftTitle = tvLeftTitle;
    this.tvLeftValue = tvLeftValue;
    this.tvRightTitle = tvRightTitle;
    this.tvRightValue = tvRightValue;
    this.vCenterLine = vCenterLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_consult_fee, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultFeeBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // The root is cast here rather than looked up, so a root that is not a ConstraintLayout
      // throws a ClassCastException before any child is checked.
      ConstraintLayout consSpecialistFee = (ConstraintLayout) rootView;

      id = R.id.tv_left_title;
      PrimaryText tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_value;
      PrimaryText tvLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftValue == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      PrimaryText tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_value;
      PrimaryText tvRightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightValue == null) {
        break missingId;
      }

      // Checked last, so a layout that has all four text views but no v_center_line still fails to
      // bind.
      id = R.id.v_center_line;
      Guideline vCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vCenterLine == null) {
        break missingId;
      }

      // rootView and consSpecialistFee receive the same object, so changes made through either
      // field affect one view.
      return new ItemConsultFeeBinding((ConstraintLayout) rootView, consSpecialistFee, tvLeftTitle,
          tvLeftValue, tvRightTitle, tvRightValue, vCenterLine);
    }
    // Resolves whichever id was last assigned before the break; for example, a missing
    // tv_right_title yields that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
