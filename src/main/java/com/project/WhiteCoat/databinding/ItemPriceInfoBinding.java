/*
 * Binds the item_price_info layout to six TextViews under a ConstraintLayout root. inflate builds
 * the tree from the resource and passes the root to bind. bind looks up the six ids one after
 * another and constructs the binding only when all of them are found. The fields are public and
 * final, so callers set text directly on them; the binding keeps no other state.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ItemPriceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExPpn;

  @NonNull
  public final TextView tvInPpn;

  @NonNull
  public final TextView tvInPpnValue;

  @NonNull
  public final TextView tvPpn;

  @NonNull
  public final TextView tvPpnValue;

  @NonNull
  public final TextView tvTotalPrice;

  private ItemPriceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvExPpn,
      @NonNull TextView tvInPpn, @NonNull TextView tvInPpnValue, @NonNull TextView tvPpn,
      @NonNull TextView tvPpnValue, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.tvExPpn = tvExPpn;
    this.tvInPpn = tvInPpn;
    this.tvInPpnValue = tvInPpnValue;
    this.tvPpn = tvPpn;
    this.tvPpnValue = tvPpnValue;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. Attachment,
    // if asked for, happens only through addView.
    View root = inflater.inflate(R.layout.item_price_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block ends in the return, so reaching the code after it means a lookup failed
    // and id still holds the failing id. For example, if only tv_ppn is absent, the first three
    // lookups succeed, id is left at R.id.tv_ppn, and the message names it.
    missingId: {
      id = R.id.tv_ex_ppn;
      TextView tvExPpn = ViewBindings.findChildViewById(rootView, id);
      if (tvExPpn == null) {
        break missingId;
      }

      id = R.id.tv_in_ppn;
      TextView tvInPpn = ViewBindings.findChildViewById(rootView, id);
      if (tvInPpn == null) {
        break missingId;
      }

      id = R.id.tv_in_ppn_value;
      TextView tvInPpnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInPpnValue == null) {
        break missingId;
      }

      id = R.id.tv_ppn;
      TextView tvPpn = ViewBindings.findChildViewById(rootView, id);
      if (tvPpn == null) {
        break missingId;
      }

      id = R.id.tv_ppn_value;
      TextView tvPpnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPpnValue == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new ItemPriceInfoBinding((ConstraintLayout) rootView, tvExPpn, tvInPpn, tvInPpnValue,
          tvPpn, tvPpnValue, tvTotalPrice);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
