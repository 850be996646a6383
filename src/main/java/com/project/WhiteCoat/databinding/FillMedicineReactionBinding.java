/*
 * Gives typed, final references to the children of the fill_medicine_reaction layout, built by the
 * same inflate-then-bind sequence. bind takes the root itself as allergyReactionContainerView
 * instead of looking it up. It then checks each remaining child in a fixed order and throws,
 * naming the id, at the first one that is absent. Only when all are present does it construct the
 * binding, so getRoot and allergyReactionContainerView refer to one object.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomAutoCompleteTextView;

public final class FillMedicineReactionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed into bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind casts the root into this field instead of searching by id,
   * so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout allergyReactionContainerView;

  @NonNull
  public final RelativeLayout coverMedicineAllergyLayout;

  @NonNull
  public final ImageView imgTrash;

  @NonNull
  public final TextView lblTextMedicineReaction;

  @NonNull
  public final TextView lblTextReaction;

  @NonNull
  public final RelativeLayout medicineAllergyDropdownLayout;

  @NonNull
  public final CustomAutoCompleteTextView medicineReactionAutoCompeteTextView;

  @NonNull
  public final RelativeLayout medicineReactionLayout;

  @NonNull
  public final CustomAutoCompleteTextView reactionAutoCompeteTextView;

  @NonNull
  public final RelativeLayout trashLayout;

  /**
   * tv and tv1 come from separate ids, R.id.tv and R.id.tv1, and both must be present for binding
   * to succeed.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * The first two parameters receive the same LinearLayout. Four RelativeLayout, two
   * CustomAutoCompleteTextView and four TextView parameters share types, so the argument order in
   * bind must match this list exactly, or views land in the wrong fields without a compile error.
   */
  private FillMedicineReactionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allergyReactionContainerView,
      @NonNull RelativeLayout coverMedicineAllergyLayout, @NonNull ImageView imgTrash,
      @NonNull TextView lblTextMedicineReaction, @NonNull TextView lblTextReaction,
      @NonNull RelativeLayout medicineAllergyDropdownLayout,
      @NonNull CustomAutoCompleteTextView medicineReactionAutoCompeteTextView,
      @NonNull RelativeLayout medicineReactionLayout,
      @NonNull CustomAutoCompleteTextView reactionAutoCompeteTextView,
      @NonNull RelativeLayout trashLayout, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.allergyReactionContainerView = allergyReactionContainerView;
    this.coverMedicineAllergyLayout = coverMedicineAllergyLayout;
    this.imgTrash = imgTrash;
    this.lblTextMedicineReaction = lblTextMedicineReaction;
    this.lblTextReaction = lblTextReaction;
    this.medicineAllergyDropdownLayout = medicineAllergyDropdownLayout;
    this.medicineReactionAutoCompeteTextView = medicineReactionAutoCompeteTextView;
    this.medicineReactionLayout = medicineReactionLayout;
    this.reactionAutoCompeteTextView = reactionAutoCompeteTextView;
    this.trashLayout = trashLayout;
    this.tv = tv;
    this.tv1 = tv1;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left unattached and gets no container layout params.
   */
  @NonNull
  public static FillMedicineReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillMedicineReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs, while a
    // non-null parent still shapes its layout params; attachment happens by hand below.
    View root = inflater.inflate(R.layout.fill_medicine_reaction, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and throws at the first one absent, naming its
   * id. Later ids are not checked once one fails.
   */
  @NonNull
  public static FillMedicineReactionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id names it.
    int id;
    // A null lookup breaks out of this block to the throw; the success path returns from inside
    // it.
    missingId: {
      // This cast runs before any id is assigned. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view exception.
      LinearLayout allergyReactionContainerView = (LinearLayout) rootView;

      id = R.id.coverMedicineAllergyLayout;
      RelativeLayout coverMedicineAllergyLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverMedicineAllergyLayout == null) {
        break missingId;
      }

      id = R.id.imgTrash;
      ImageView imgTrash = ViewBindings.findChildViewById(rootView, id);
      if (imgTrash == null) {
        break missingId;
      }

      id = R.id.lblTextMedicineReaction;
      TextView lblTextMedicineReaction = ViewBindings.findChildViewById(rootView, id);
      if (lblTextMedicineReaction == null) {
        break missingId;
      }

      id = R.id.lblTextReaction;
      TextView lblTextReaction = ViewBindings.findChildViewById(rootView, id);
      if (lblTextReaction == null) {
        break missingId;
      }

      id = R.id.medicineAllergyDropdownLayout;
      RelativeLayout medicineAllergyDropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicineAllergyDropdownLayout == null) {
        break missingId;
      }

      id = R.id.medicineReactionAutoCompeteTextView;
      // The generic lookup result is cast to CustomAutoCompleteTextView at this assignment, so a
      // view of another class under this id throws ClassCastException.
      CustomAutoCompleteTextView medicineReactionAutoCompeteTextView = ViewBindings.findChildViewById(rootView, id);
      if (medicineReactionAutoCompeteTextView == null) {
        break missingId;
      }

      id = R.id.medicineReactionLayout;
      RelativeLayout medicineReactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicineReactionLayout == null) {
        break missingId;
      }

      id = R.id.reactionAutoCompeteTextView;
      CustomAutoCompleteTextView reactionAutoCompeteTextView = ViewBindings.findChildViewById(rootView, id);
      if (reactionAutoCompeteTextView == null) {
        break missingId;
      }

      id = R.id.trashLayout;
      RelativeLayout trashLayout = ViewBindings.findChildViewById(rootView, id);
      if (trashLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside allergyReactionContainerView, giving both
      // fields the same object.
      return new FillMedicineReactionBinding((LinearLayout) rootView, allergyReactionContainerView,
          coverMedicineAllergyLayout, imgTrash, lblTextMedicineReaction, lblTextReaction,
          medicineAllergyDropdownLayout, medicineReactionAutoCompeteTextView, medicineReactionLayout,
          reactionAutoCompeteTextView, trashLayout, tv, tv1, view, view1);
    }
    // getResourceName gives the id's package:type/entry form; for example, a missing imgTrash
    // produces a message ending in id/imgTrash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
