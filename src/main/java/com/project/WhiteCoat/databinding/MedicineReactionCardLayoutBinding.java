/*
 * Wraps the medicine_reaction_card_layout layout, whose root is a LinearLayout, exposing eight
 * child views as typed final fields: three LinearLayout containers and five TextViews. Callers get
 * an instance from either inflate method or from bind on an existing view; every route ends in
 * bind. bind looks up the eight children in a fixed order and constructs the binding only when
 * each one is found. A missing child stops it with a NullPointerException carrying that child's
 * resource name, so no partly filled binding is ever returned.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class MedicineReactionCardLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionDelete;

  @NonNull
  public final LinearLayout actionEdit;

  @NonNull
  public final LinearLayout addressLayoutLayout;

  @NonNull
  public final TextView lblDelete;

  @NonNull
  public final TextView lblEdit;

  @NonNull
  public final TextView lblSeparator;

  @NonNull
  public final TextView tvMedicine;

  @NonNull
  public final TextView tvReaction;

  /**
   * Only bind calls this private constructor, and it stores the references without checks.
   */
  private MedicineReactionCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionDelete, @NonNull LinearLayout actionEdit,
      @NonNull LinearLayout addressLayoutLayout, @NonNull TextView lblDelete,
      @NonNull TextView lblEdit, @NonNull TextView lblSeparator, @NonNull TextView tvMedicine,
      @NonNull TextView tvReaction) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.actionEdit = actionEdit;
    this.addressLayoutLayout = addressLayoutLayout;
    this.lblDelete = lblDelete;
    this.lblEdit = lblEdit;
    this.lblSeparator = lblSeparator;
    this.tvMedicine = tvMedicine;
    this.tvReaction = tvReaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, leaving the root detached and without parent layout params.
   */
  @NonNull
  public static MedicineReactionCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since attaching is done by parent.addView after
   * inflating with false.
   */
  @NonNull
  public static MedicineReactionCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.medicine_reaction_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicineReactionCardLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Only the first failure is reported. Example: if both action_delete and tv_reaction are
    // missing, the first check fails, id stays R.id.action_delete, the break leaves the block, and
    // tv_reaction is never examined.
    missingId: {
      id = R.id.action_delete;
      LinearLayout actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      id = R.id.action_edit;
      LinearLayout actionEdit = ViewBindings.findChildViewById(rootView, id);
      if (actionEdit == null) {
        break missingId;
      }

      id = R.id.addressLayoutLayout;
      LinearLayout addressLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayoutLayout == null) {
        break missingId;
      }

      id = R.id.lblDelete;
      TextView lblDelete = ViewBindings.findChildViewById(rootView, id);
      if (lblDelete == null) {
        break missingId;
      }

      id = R.id.lblEdit;
      TextView lblEdit = ViewBindings.findChildViewById(rootView, id);
      if (lblEdit == null) {
        break missingId;
      }

      id = R.id.lbl_separator;
      TextView lblSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lblSeparator == null) {
        break missingId;
      }

      id = R.id.tv_medicine;
      TextView tvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicine == null) {
        break missingId;
      }

      id = R.id.tv_reaction;
      TextView tvReaction = ViewBindings.findChildViewById(rootView, id);
      if (tvReaction == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded.
      return new MedicineReactionCardLayoutBinding((LinearLayout) rootView, actionDelete, actionEdit,
          addressLayoutLayout, lblDelete, lblEdit, lblSeparator, tvMedicine, tvReaction);
    }
    // Builds the message from the resource name of whichever id was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
