/*
 * Links PaymentDetail3rdFragment's view fields to the views in its inflated layout and later
 * releases them. The constructor looks up each id in the source view and assigns it to the
 * matching fragment field, checking the type. unbind sets the same fields back to null and drops
 * the target, so each binding can be released only once.
 */
package com.project.WhiteCoat.presentation.fragment.deliveryPayment3th;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class PaymentDetail3rdFragment_ViewBinding implements Unbinder {
  private PaymentDetail3rdFragment target;

  /**
   * Utils.findRequiredViewAsType throws when an id is missing or the view has the wrong type,
   * naming the field in the message. Every view listed here must therefore exist in the layout
   * passed as source.
   */
  @UiThread
  public PaymentDetail3rdFragment_ViewBinding(PaymentDetail3rdFragment target, View source) {
    this.target = target;

    target.imvMethodIcon = Utils.findRequiredViewAsType(source, R.id.imv_method_icon, "field 'imvMethodIcon'", ImageView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    target.tvUniqueCode = Utils.findRequiredViewAsType(source, R.id.tv_unique_code, "field 'tvUniqueCode'", TextView.class);
    target.tvGrandTotal = Utils.findRequiredViewAsType(source, R.id.tv_grand_total, "field 'tvGrandTotal'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.tvDeliverAddress = Utils.findRequiredViewAsType(source, R.id.tv_deliver_address, "field 'tvDeliverAddress'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvTotalPayment2 = Utils.findRequiredViewAsType(source, R.id.tv_total_payment2, "field 'tvTotalPayment2'", TextView.class);
    target.tvTimeCountDown = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown, "field 'tvTimeCountDown'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvInstruction = Utils.findRequiredViewAsType(source, R.id.rcv_instruction, "field 'rvInstruction'", RecyclerView.class);
    // viewPaymentDetail is declared as a plain View, so it is looked up without a type check.
    target.viewPaymentDetail = Utils.findRequiredView(source, R.id.constaint_payment_detail, "field 'viewPaymentDetail'");
    target.tvCopyCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_copy_card_number, "field 'tvCopyCardNumber'", TextView.class);
    target.tvCopyPrice = Utils.findRequiredViewAsType(source, R.id.tv_copy_price, "field 'tvCopyPrice'", TextView.class);
    target.lnEmailGoapotik = Utils.findRequiredViewAsType(source, R.id.ln_email_goapotik, "field 'lnEmailGoapotik'", LinearLayout.class);
  }

  /**
   * Clearing target first makes a second call throw instead of nulling fields twice. Nulling every
   * field lets the fragment drop its views, so the fragment must not use these fields after this
   * call.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaymentDetail3rdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvMethodIcon = null;
    target.tvCardNumber = null;
    target.tvCardName = null;
    target.tvTotal = null;
    target.tvTotalValue = null;
    target.tvUniqueCode = null;
    target.tvGrandTotal = null;
    target.tvOrderNumber = null;
    target.tvPaymentMethod = null;
    target.tvDeliverAddress = null;
    target.tvOrderDate = null;
    target.tvTotalPayment2 = null;
    target.tvTimeCountDown = null;
    target.tvTitle = null;
    target.rvInstruction = null;
    target.viewPaymentDetail = null;
    target.tvCopyCardNumber = null;
    target.tvCopyPrice = null;
    target.lnEmailGoapotik = null;
  }
}
