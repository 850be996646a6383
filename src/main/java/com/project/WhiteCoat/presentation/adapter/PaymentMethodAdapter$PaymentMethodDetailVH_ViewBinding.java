/*
 * Connects a PaymentMethodAdapter.PaymentMethodDetailVH to the views in one payment method card.
 * The constructor finds each id in the card view, checks its class and stores it in the holder.
 * unbind nulls those fields and the stored holder, so it may run only once, and a second call
 * throws IllegalStateException.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class PaymentMethodAdapter$PaymentMethodDetailVH_ViewBinding implements Unbinder {
  private PaymentMethodAdapter.PaymentMethodDetailVH target;

  @UiThread
  public PaymentMethodAdapter$PaymentMethodDetailVH_ViewBinding(
      PaymentMethodAdapter.PaymentMethodDetailVH target, View source) {
    this.target = target;

    // Every lookup is required: if an id is missing from the card layout, or is bound to a view of
    // a different class, construction ends with an exception naming the field.
    target.paymentMethodInstructionLayout = Utils.findRequiredViewAsType(source, R.id.paymentMethodInstructionLayout, "field 'paymentMethodInstructionLayout'", ConstraintLayout.class);
    target.lblPaymentMethodTitle = Utils.findRequiredViewAsType(source, R.id.lblPaymentMethodTitle, "field 'lblPaymentMethodTitle'", TextView.class);
    target.btnExpand = Utils.findRequiredViewAsType(source, R.id.btnExpand, "field 'btnExpand'", ImageView.class);
    // This is the collapsible container that the holder expands and collapses to show a method's
    // instructions.
    target.itemExpandPaymentMethodDetail = Utils.findRequiredViewAsType(source, R.id.itemExpandPaymentMethodDetail, "field 'itemExpandPaymentMethodDetail'", ExpandableLayout.class);
    target.layoutItemPaymentMethodContent = Utils.findRequiredViewAsType(source, R.id.layoutItemPaymentMethodContent, "field 'layoutItemPaymentMethodContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaymentMethodAdapter.PaymentMethodDetailVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the fields makes the check above reject repeat calls.
    this.target = null;

    target.paymentMethodInstructionLayout = null;
    target.lblPaymentMethodTitle = null;
    target.btnExpand = null;
    target.itemExpandPaymentMethodDetail = null;
    target.layoutItemPaymentMethodContent = null;
  }
}
