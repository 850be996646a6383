/*
 * Binds PaymentInfoItem's holder to the number view and text view of its row. unbind clears both
 * fields and throws if it is called a second time.
 */
package com.project.WhiteCoat.presentation.adapter.item.payment_method;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class PaymentInfoItem$ViewHolder_ViewBinding implements Unbinder {
  private PaymentInfoItem.ViewHolder target;

  public PaymentInfoItem$ViewHolder_ViewBinding(PaymentInfoItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentInfoItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
