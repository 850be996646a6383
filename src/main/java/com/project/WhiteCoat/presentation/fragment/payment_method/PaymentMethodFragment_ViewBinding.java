/*
 * Binds the fragment's three view fields to views in its inflated layout, failing if an id is
 * missing or has the wrong type, and unbind sets those fields back to null.
 */
package com.project.WhiteCoat.presentation.fragment.payment_method;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class PaymentMethodFragment_ViewBinding implements Unbinder {
  private PaymentMethodFragment target;

  @UiThread
  public PaymentMethodFragment_ViewBinding(PaymentMethodFragment target, View source) {
    // Kept so that unbind knows which fragment's fields to clear.
    this.target = target;

    target.cardListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'cardListView'", RecyclerView.class);
    target.addCardLayout = Utils.findRequiredViewAsType(source, R.id.addCardLayout, "field 'addCardLayout'", RelativeLayout.class);
    target.lblNoRecord = Utils.findRequiredViewAsType(source, R.id.lblNoRecord, "field 'lblNoRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardListView = null;
    target.addCardLayout = null;
    target.lblNoRecord = null;
  }
}
