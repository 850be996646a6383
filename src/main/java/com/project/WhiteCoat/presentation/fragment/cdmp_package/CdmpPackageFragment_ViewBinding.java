/*
 * Binds each view id used by CdmpPackageFragment's @BindView fields to its field, the same wiring
 * that ButterKnife.bind performs in onCreateView. The constructor looks up every id in the
 * inflated root and casts it to the field's type. unbind clears the fields and the target so the
 * fragment no longer refers to that view hierarchy.
 */
package com.project.WhiteCoat.presentation.fragment.cdmp_package;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

import net.cachapa.expandablelayout.ExpandableLayout;

public class CdmpPackageFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null marks these bindings as released.
   */
  private CdmpPackageFragment target;

  public CdmpPackageFragment_ViewBinding(CdmpPackageFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing from the
    // layout or the view has a different type. A layout change therefore surfaces at bind time
    // rather than later as a null.
    target.tvDoctorRecommened = Utils.findRequiredViewAsType(source, R.id.tv_doctor_recommened, "field 'tvDoctorRecommened'", TextView.class);
    // This field is typed as plain View, so the uncast lookup is enough.
    target.coverContentLayout = Utils.findRequiredView(source, R.id.coverContentLayout, "field 'coverContentLayout'");
    target.btnExpand = Utils.findRequiredViewAsType(source, R.id.btnExpand, "field 'btnExpand'", ImageView.class);
    target.itemExpandLayout = Utils.findRequiredViewAsType(source, R.id.itemExpandLayout, "field 'itemExpandLayout'", ExpandableLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", PrimaryButtonNew.class);
    target.tvNoMedications = Utils.findRequiredViewAsType(source, R.id.tv_no_medications, "field 'tvNoMedications'", TextView.class);
    target.tvCdmpDesc = Utils.findRequiredViewAsType(source, R.id.lblCoverageContent, "field 'tvCdmpDesc'", TextView.class);
    target.lblCDMPName = Utils.findRequiredViewAsType(source, R.id.lblCDMPName, "field 'lblCDMPName'", TextView.class);
    target.tvCdmpAmount = Utils.findRequiredViewAsType(source, R.id.lblPrice, "field 'tvCdmpAmount'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.lblCoverageCondition, "field 'tvCondition'", TextView.class);
    target.tvAnnualFee = Utils.findRequiredViewAsType(source, R.id.lblPurchaseDetailAnnual, "field 'tvAnnualFee'", TextView.class);
    target.tvCdmpNote = Utils.findRequiredViewAsType(source, R.id.lblPurchaseDetailNote, "field 'tvCdmpNote'", TextView.class);
    target.imgTick = Utils.findRequiredViewAsType(source, R.id.imgTick, "field 'imgTick'", ImageView.class);
    target.tvShowTerms = Utils.findRequiredViewAsType(source, R.id.tv_show_terms, "field 'tvShowTerms'", PrimaryText.class);
    target.lblCountDownTime = Utils.findRequiredViewAsType(source, R.id.lblCountDownTime, "field 'lblCountDownTime'", TextView.class);
    target.countDownlayout = Utils.findRequiredViewAsType(source, R.id.countDownlayout, "field 'countDownlayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CdmpPackageFragment target = this.target;
    // A second unbind on the same binding throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even an unbind that fails partway cannot be
    // repeated.
    this.target = null;

    // Every bound field is nulled, and the list must match the constructor's assignments so that
    // no view reference outlives the layout.
    target.tvDoctorRecommened = null;
    target.coverContentLayout = null;
    target.btnExpand = null;
    target.itemExpandLayout = null;
    target.btnNext = null;
    target.tvNoMedications = null;
    target.tvCdmpDesc = null;
    target.lblCDMPName = null;
    target.tvCdmpAmount = null;
    target.tvCondition = null;
    target.tvAnnualFee = null;
    target.tvCdmpNote = null;
    target.imgTick = null;
    target.tvShowTerms = null;
    target.lblCountDownTime = null;
    target.countDownlayout = null;
  }
}
