/*
 * Gives typed, non-null references to the root and the eighteen child views of the
 * edit_drug_allergy_layout resource, so callers do not need their own ID lookups. Either inflate
 * overload builds the view tree from that layout, can add it to a parent, and passes its root to
 * bind. bind can also be called directly on a tree already inflated from the same layout. bind
 * finds each child by ID in a fixed order and either returns a fully filled instance or throws at
 * the first ID it cannot find. All references are final, so one instance always describes exactly
 * one tree.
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
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class EditDrugAllergyLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object handed to bind, narrowed
   * to RelativeLayout there, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrimaryButtonNew btnSave;

  @NonNull
  public final RelativeLayout coverMedicineAllergyLayout;

  @NonNull
  public final LinearLayout footerLayout;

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
  public final LinearLayout medicineReactionListLayout;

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
  public final CustomEditView txtReaction;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private EditDrugAllergyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryButtonNew btnSave, @NonNull RelativeLayout coverMedicineAllergyLayout,
      @NonNull LinearLayout footerLayout, @NonNull ImageView imgTrash,
      @NonNull TextView lblTextMedicineReaction, @NonNull TextView lblTextReaction,
      @NonNull RelativeLayout medicineAllergyDropdownLayout,
      @NonNull CustomAutoCompleteTextView medicineReactionAutoCompeteTextView,
      @NonNull RelativeLayout medicineReactionLayout,
      @NonNull LinearLayout medicineReactionListLayout,
      @NonNull CustomAutoCompleteTextView reactionAutoCompeteTextView,
      @NonNull RelativeLayout trashLayout, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull CustomAutoCompleteTextView txtMedicineReaction,
      @NonNull CustomEditView txtReaction, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.coverMedicineAllergyLayout = coverMedicineAllergyLayout;
    this.footerLayout = footerLayout;
    this.imgTrash = imgTrash;
    this.lblTextMedicineReaction = lblTextMedicineReaction;
    this.lblTextReaction = lblTextReaction;
    this.medicineAllergyDropdownLayout = medicineAllergyDropdownLayout;
    this.medicineReactionAutoCompeteTextView = medicineReactionAutoCompeteTextView;
    this.medicineReactionLayout = medicineReactionLayout;
    this.medicineReactionListLayout = medicineReactionListLayout;
    this.reactionAutoCompeteTextView = reactionAutoCompeteTextView;
    this.trashLayout = trashLayout;
    this.tv = tv;
    this.tv1 = tv1;
    this.txtMedicineReaction = txtMedicineReaction;
    this.txtReaction = txtReaction;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top view of the tree. When inflate ran with attachToParent false, the caller
    // still has to add this view to a container for it to be shown.
    return rootView;
  }

  @NonNull
  public static EditDrugAllergyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no LayoutParams for the root, so the width and height
    // attributes on that element are not applied until the caller supplies params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDrugAllergyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build LayoutParams from the root's layout attributes.
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.edit_drug_allergy_layout, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDrugAllergyLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed and the exception below can name it.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and falling through to
    // the exception; the method returns only if all eighteen lookups succeed.
    missingId: {
      id = R.id.btn_save;
      // The result type comes from the assignment, so a view that exists under this ID but is not
      // a PrimaryButtonNew fails here with ClassCastException instead of reaching the missing-ID
      // path.
      PrimaryButtonNew btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.coverMedicineAllergyLayout;
      RelativeLayout coverMedicineAllergyLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverMedicineAllergyLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss, so when several IDs are absent
      // only the earliest is reported; with imgTrash and tv both missing, the message names
      // imgTrash.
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

      id = R.id.medicineReactionListLayout;
      LinearLayout medicineReactionListLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicineReactionListLayout == null) {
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

      id = R.id.txtReaction;
      CustomEditView txtReaction = ViewBindings.findChildViewById(rootView, id);
      if (txtReaction == null) {
        break missingId;
      }

      // view and view1 are typed View, so any widget carrying these IDs passes; only their
      // presence is checked.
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

      // The cast means the root itself must be a RelativeLayout; any other root type throws
      // ClassCastException here even after all eighteen children were found.
      return new EditDrugAllergyLayoutBinding((RelativeLayout) rootView, btnSave,
          coverMedicineAllergyLayout, footerLayout, imgTrash, lblTextMedicineReaction,
          lblTextReaction, medicineAllergyDropdownLayout, medicineReactionAutoCompeteTextView,
          medicineReactionLayout, medicineReactionListLayout, reactionAutoCompeteTextView,
          trashLayout, tv, tv1, txtMedicineReaction, txtReaction, view, view1);
    }
    // Reached only after a break. getResourceName turns the numeric ID back into its
    // package:type/entry name. For example, if lblTextReaction is absent, the first five lookups
    // pass and the sixth breaks with id set to R.id.lblTextReaction, so the message ends in
    // id/lblTextReaction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
