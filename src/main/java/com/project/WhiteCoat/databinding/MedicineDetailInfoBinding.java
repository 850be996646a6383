/*
 * Holds typed references into the medicine detail info layout: description, instruction, purchased
 * and quantity-fulfilled labels, plus a LinearLayout with id ln_quantity_full_filled. Both inflate
 * overloads create views from R.layout.medicine_detail_info and pass the root to bind, the single
 * place where lookups happen. bind returns a binding only when all five children are found;
 * otherwise it throws, naming the first missing id.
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

public final class MedicineDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblInstruction;

  @NonNull
  public final TextView lblPurchased;

  @NonNull
  public final TextView lblQuantityFulfilled;

  @NonNull
  public final LinearLayout lnQuantityFullFilled;

  private MedicineDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblDescription, @NonNull TextView lblInstruction,
      @NonNull TextView lblPurchased, @NonNull TextView lblQuantityFulfilled,
      @NonNull LinearLayout lnQuantityFullFilled) {
    this.rootView = rootView;
    this.lblDescription = lblDescription;
    this.lblInstruction = lblInstruction;
    this.lblPurchased = lblPurchased;
    this.lblQuantityFulfilled = lblQuantityFulfilled;
    this.lnQuantityFullFilled = lnQuantityFullFilled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicineDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicineDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.medicine_detail_info, parent, false);
    // The view is attached only after inflation has finished with attach disabled, so bind always
    // sees the new root rather than the parent; a true attachToParent assumes a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicineDetailInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.lblDescription;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lblInstruction;
      TextView lblInstruction = ViewBindings.findChildViewById(rootView, id);
      if (lblInstruction == null) {
        break missingId;
      }

      id = R.id.lblPurchased;
      TextView lblPurchased = ViewBindings.findChildViewById(rootView, id);
      if (lblPurchased == null) {
        break missingId;
      }

      id = R.id.lblQuantityFulfilled;
      TextView lblQuantityFulfilled = ViewBindings.findChildViewById(rootView, id);
      if (lblQuantityFulfilled == null) {
        break missingId;
      }

      // The id ln_quantity_full_filled becomes the field lnQuantityFullFilled; this lookup depends
      // on that exact id existing in the layout.
      id = R.id.ln_quantity_full_filled;
      LinearLayout lnQuantityFullFilled = ViewBindings.findChildViewById(rootView, id);
      if (lnQuantityFullFilled == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MedicineDetailInfoBinding((LinearLayout) rootView, lblDescription, lblInstruction,
          lblPurchased, lblQuantityFulfilled, lnQuantityFullFilled);
    }
    // Only reached through a break, so id is always the last value assigned, which is the first
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
