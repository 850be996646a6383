/*
 * Maps the item_courier layout to nine typed child-view fields plus its ConstraintLayout root.
 * inflate turns the layout into a view tree without letting the inflater attach it, optionally
 * adds it to the parent, then hands it to bind. bind looks up each child id in a fixed order. It
 * either returns a complete binding or throws an exception naming the first id it could not find.
 * Instances only hold final view references and keep no other state.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ItemCourierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonSelect;

  @NonNull
  public final ImageView imvCourier;

  @NonNull
  public final LinearLayout lnDirectCorporate;

  @NonNull
  public final TextView tvCorporate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceVoucher;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private ItemCourierBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonSelect,
      @NonNull ImageView imvCourier, @NonNull LinearLayout lnDirectCorporate,
      @NonNull TextView tvCorporate, @NonNull TextView tvDescription, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceVoucher, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.imvCourier = imvCourier;
    this.lnDirectCorporate = lnDirectCorporate;
    this.tvCorporate = tvCorporate;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvPriceVoucher = tvPriceVoucher;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourierBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a standalone view: with a null parent, no layout params come from a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root rather than the
    // parent. The manual addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_courier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourierBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run top to bottom and stop at the first null. Example: if tv_price is absent, the
    // five lookups before it succeed and id is left at R.id.tv_price. The break then skips the
    // remaining three, and the message names tv_price. Absent ids further down stay unreported
    // until that one is present.
    missingId: {
      id = R.id.button_select;
      TextView buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.imv_courier;
      ImageView imvCourier = ViewBindings.findChildViewById(rootView, id);
      if (imvCourier == null) {
        break missingId;
      }

      id = R.id.ln_direct_corporate;
      LinearLayout lnDirectCorporate = ViewBindings.findChildViewById(rootView, id);
      if (lnDirectCorporate == null) {
        break missingId;
      }

      id = R.id.tv_corporate;
      TextView tvCorporate = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_voucher;
      TextView tvPriceVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVoucher == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Declared as plain View, so a widget of any type carrying this id satisfies the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException instead of the missing-view error.
      return new ItemCourierBinding((ConstraintLayout) rootView, buttonSelect, imvCourier,
          lnDirectCorporate, tvCorporate, tvDescription, tvPrice, tvPriceVoucher, tvTitle,
          viewDivider);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns that
    // numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
