/*
 * Binds the nine view fields of a CourierItem.ViewHolder to views found by id in an inflated row,
 * and clears them again later. The constructor looks up each required view, checks its type and
 * stores it on the holder. unbind then sets the same fields to null so the holder no longer points
 * at the row's views. unbind can run only once per binding, because it resets the stored target
 * before clearing the fields.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class CourierItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it and unbind resets it to null, so a null value
   * also marks a binding that is already undone.
   */
  private CourierItem.ViewHolder target;

  public CourierItem$ViewHolder_ViewBinding(CourierItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source has no view with that id or the view has
    // another type. A layout that lacks any of these nine ids therefore cannot bind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.buttonSelect = Utils.findRequiredViewAsType(source, R.id.button_select, "field 'buttonSelect'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.view_divider, "field 'divider'");
    target.imvCourierIcon = Utils.findRequiredViewAsType(source, R.id.imv_courier, "field 'imvCourierIcon'", ImageView.class);
    target.tvPriceVoucher = Utils.findRequiredViewAsType(source, R.id.tv_price_voucher, "field 'tvPriceVoucher'", TextView.class);
    target.lnDirectCorporate = Utils.findRequiredViewAsType(source, R.id.ln_direct_corporate, "field 'lnDirectCorporate'", LinearLayout.class);
    target.tvCorporate = Utils.findRequiredViewAsType(source, R.id.tv_corporate, "field 'tvCorporate'", TextView.class);
  }

  @Override
  public void unbind() {
    CourierItem.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.tvDescription = null;
    target.buttonSelect = null;
    target.divider = null;
    target.imvCourierIcon = null;
    target.tvPriceVoucher = null;
    target.lnDirectCorporate = null;
    target.tvCorporate = null;
  }
}
