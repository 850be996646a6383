/*
 * Connects PaymentMethod3rdFragment's payment list and total text to views in its layout, and
 * clears them again. The constructor finds each view by id under source and fails if one is
 * missing or of the wrong type.
 */
package com.project.WhiteCoat.presentation.fragment.deliveryPayment3th;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class PaymentMethod3rdFragment_ViewBinding implements Unbinder {
  private PaymentMethod3rdFragment target;

  public PaymentMethod3rdFragment_ViewBinding(PaymentMethod3rdFragment target, View source) {
    this.target = target;

    target.rcvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.rcv_payment_method, "field 'rcvPaymentMethod'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_payment, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentMethod3rdFragment target = this.target;
    // unbind works once; target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvPaymentMethod = null;
    target.tvTotal = null;
  }
}
