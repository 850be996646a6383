/*
 * Wires the fragment's bound view fields to the inflated layout and clears them again. The
 * constructor looks up each view by its ID in the source view and casts it to the field's type. A
 * missing view or a wrong type makes the lookup throw, with the quoted field name in the message.
 * unbind sets every one of those fields back to null, so the fragment keeps no views after its
 * layout is gone.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class IndoSPPaymentSummaryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by the first unbind call.
   */
  private IndoSPPaymentSummaryFragment target;

  public IndoSPPaymentSummaryFragment_ViewBinding(IndoSPPaymentSummaryFragment target,
      View source) {
    this.target = target;

    // Each lookup runs inside this constructor, so every one of these views must exist in the
    // layout before the fragment can use its fields.
    target.lblSubTotal = Utils.findRequiredViewAsType(source, R.id.lblSubTotal, "field 'lblSubTotal'", TextView.class);
    target.lblGrandTotal = Utils.findRequiredViewAsType(source, R.id.lblGrandTotal, "field 'lblGrandTotal'", TextView.class);
    target.lblTextGrandTotal = Utils.findRequiredViewAsType(source, R.id.lblTextGrandTotal, "field 'lblTextGrandTotal'", TextView.class);
    target.lblPayNow = Utils.findRequiredViewAsType(source, R.id.lblPayNow, "field 'lblPayNow'", PrimaryButtonNew.class);
    target.lblComplete = Utils.findRequiredViewAsType(source, R.id.lblComplete, "field 'lblComplete'", PrimaryButtonNew.class);
    target.subTotalLayout = Utils.findRequiredViewAsType(source, R.id.subTotalLayout, "field 'subTotalLayout'", RelativeLayout.class);
    target.lblConsultationFee = Utils.findRequiredViewAsType(source, R.id.lblConsultationFee, "field 'lblConsultationFee'", TextView.class);
    target.lblTextOfficeHrConsultation = Utils.findRequiredViewAsType(source, R.id.lblTextOfficeHrConsultation, "field 'lblTextOfficeHrConsultation'", TextView.class);
    target.consultationFeeLayout = Utils.findRequiredViewAsType(source, R.id.consultationFeeLayout, "field 'consultationFeeLayout'", LinearLayout.class);
    target.lblTextConsultationFee = Utils.findRequiredViewAsType(source, R.id.lblTextConsultationFee, "field 'lblTextConsultationFee'", TextView.class);
    target.lblTitleConsultationFee = Utils.findRequiredViewAsType(source, R.id.lblTitleConsultationFee, "field 'lblTitleConsultationFee'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.consultationDiscountLayout = Utils.findRequiredViewAsType(source, R.id.consultationDiscountLayout, "field 'consultationDiscountLayout'", RelativeLayout.class);
    target.lblConsultationDiscountTitle = Utils.findRequiredViewAsType(source, R.id.lblConsultationDiscountTitle, "field 'lblConsultationDiscountTitle'", TextView.class);
    target.lblConsultationDiscountValue = Utils.findRequiredViewAsType(source, R.id.lblConsultationDiscountValue, "field 'lblConsultationDiscountValue'", TextView.class);
    target.lblCountDownTime = Utils.findRequiredViewAsType(source, R.id.lblCountDownTime, "field 'lblCountDownTime'", TextView.class);
    target.countDownlayout = Utils.findRequiredViewAsType(source, R.id.countDownlayout, "field 'countDownlayout'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The field names do not always match the IDs. txtReschedulePolicy fills lblReschedulePolicy,
    // and below, btnClose fills btnRight.
    target.lblReschedulePolicy = Utils.findRequiredViewAsType(source, R.id.txtReschedulePolicy, "field 'lblReschedulePolicy'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnRight'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    IndoSPPaymentSummaryFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind call fails at the check
    // above.
    this.target = null;

    target.lblSubTotal = null;
    target.lblGrandTotal = null;
    target.lblTextGrandTotal = null;
    target.lblPayNow = null;
    target.lblComplete = null;
    target.subTotalLayout = null;
    target.lblConsultationFee = null;
    target.lblTextOfficeHrConsultation = null;
    target.consultationFeeLayout = null;
    target.lblTextConsultationFee = null;
    target.lblTitleConsultationFee = null;
    target.mainLayout = null;
    target.consultationDiscountLayout = null;
    target.lblConsultationDiscountTitle = null;
    target.lblConsultationDiscountValue = null;
    target.lblCountDownTime = null;
    target.countDownlayout = null;
    target.scrollView = null;
    target.lblReschedulePolicy = null;
    target.btnRight = null;
    target.btnBack = null;
  }
}
