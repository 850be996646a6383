/*
 * Binds the views of the fill_medicine_reaction_new layout into typed, final fields so callers can
 * reach them without their own lookups. Callers get an instance from either inflate overload,
 * which inflates the layout and hands the root to bind, or by calling bind on a root that is
 * already inflated. bind looks up each required id in a fixed order. It builds the object only
 * when all fourteen child lookups succeed, and otherwise throws naming the first absent id. The
 * root is returned by getRoot and is stored a second time as allergyReactionContainerView.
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

public final class FillMedicineReactionNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which getRoot returns; allergyReactionContainerView holds the
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same view as
   * rootView.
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

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final CustomAutoCompleteTextView txtMedicineReaction;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor stores them without further checks.
   */
  private FillMedicineReactionNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allergyReactionContainerView,
      @NonNull RelativeLayout coverMedicineAllergyLayout, @NonNull ImageView imgTrash,
      @NonNull TextView lblTextMedicineReaction, @NonNull TextView lblTextReaction,
      @NonNull RelativeLayout medicineAllergyDropdownLayout,
      @NonNull CustomAutoCompleteTextView medicineReactionAutoCompeteTextView,
      @NonNull RelativeLayout medicineReactionLayout,
      @NonNull CustomAutoCompleteTextView reactionAutoCompeteTextView,
      @NonNull RelativeLayout trashLayout, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull CustomAutoCompleteTextView txtMedicineReaction, @NonNull View view,
      @NonNull View view1) {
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
    this.txtMedicineReaction = txtMedicineReaction;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillMedicineReactionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillMedicineReactionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater use it for layout
    // params, and attaching, when asked, happens through the explicit addView below. With
    // attachToParent true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fill_medicine_reaction_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillMedicineReactionNewBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException rather than the missing-view exception.
    LinearLayout allergyReactionContainerView = (LinearLayout) rootView;

    // id always holds the id currently being looked up, so when a lookup fails and the block is
    // left, it identifies that view for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw. Lookups run in this order, so only the first absent view is reported:
    // with coverMedicineAllergyLayout and imgTrash present but lblTextMedicineReaction absent, the
    // message names lblTextMedicineReaction.
    missingId: {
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

      id = R.id.txtMedicineReaction;
      CustomAutoCompleteTextView txtMedicineReaction = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicineReaction == null) {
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

      // Reached only when all fourteen lookups returned non-null views.
      return new FillMedicineReactionNewBinding((LinearLayout) rootView, allergyReactionContainerView,
          coverMedicineAllergyLayout, imgTrash, lblTextMedicineReaction, lblTextReaction,
          medicineAllergyDropdownLayout, medicineReactionAutoCompeteTextView, medicineReactionLayout,
          reactionAutoCompeteTextView, trashLayout, tv, tv1, txtMedicineReaction, view, view1);
    }
    // getResourceName turns the numeric id into its full resource name, so the message carries a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
