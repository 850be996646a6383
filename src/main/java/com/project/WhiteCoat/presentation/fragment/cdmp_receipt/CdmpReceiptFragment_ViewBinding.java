/*
 * Connects every BindView field of the receipt fragment to its view in the inflated layout, and
 * clears them again. The constructor looks up each id under the given root view and assigns the
 * result to the matching field, so it must run after inflation and before any fragment setup
 * method reads those fields. unbind drops the target and sets each field to null, after which the
 * fragment must not touch those views.
 */
package com.project.WhiteCoat.presentation.fragment.cdmp_receipt;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class CdmpReceiptFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the same fragment; null once unbind has run.
   */
  private CdmpReceiptFragment target;

  /**
   * Every lookup is required: a missing id makes the utility throw, with the quoted field name in
   * its message, and the typed lookups also throw when the view is of another class.
   */
  public CdmpReceiptFragment_ViewBinding(CdmpReceiptFragment target, View source) {
    this.target = target;

    // shareLayout and screenshotView are bound as plain View because their fields are declared as
    // View; the fragment only toggles, clicks or draws them.
    target.shareLayout = Utils.findRequiredView(source, R.id.shareLayout, "field 'shareLayout'");
    target.lblNRIC = Utils.findRequiredViewAsType(source, R.id.lblNric, "field 'lblNRIC'", TextView.class);
    target.lblRecipientName = Utils.findRequiredViewAsType(source, R.id.lblRecipientName, "field 'lblRecipientName'", TextView.class);
    target.lblVisitDate = Utils.findRequiredViewAsType(source, R.id.lblVisitDate, "field 'lblVisitDate'", TextView.class);
    target.screenshotView = Utils.findRequiredView(source, R.id.screenshot_view, "field 'screenshotView'");
    target.tvPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_address, "field 'tvPharmacyAddress'", TextView.class);
    target.lnPartnerShip = Utils.findRequiredViewAsType(source, R.id.ln_partnership, "field 'lnPartnerShip'", LinearLayout.class);
    target.imvPartnership = Utils.findRequiredViewAsType(source, R.id.partnership_ivWhiteCoatLogo, "field 'imvPartnership'", ImageView.class);
    target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", TextView.class);
    target.imvDoctorClinicLogo = Utils.findRequiredViewAsType(source, R.id.iv_doctor_clinic_logo, "field 'imvDoctorClinicLogo'", ImageView.class);
    target.tvCdmpCovered = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_covered, "field 'tvCdmpCovered'", TextView.class);
    target.tvPurchasedStatus = Utils.findRequiredViewAsType(source, R.id.tv_purchased_status, "field 'tvPurchasedStatus'", TextView.class);
    target.tvCdmpCondition = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_condition, "field 'tvCdmpCondition'", TextView.class);
    target.tvCdmpPrice = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_price, "field 'tvCdmpPrice'", TextView.class);
    // Both WebViews are cast to WebView, so these layout ids must point at WebView elements.
    target.wvTermCondition = Utils.findRequiredViewAsType(source, R.id.wv_term_condition, "field 'wvTermCondition'", WebView.class);
    target.wvPackageDescription = Utils.findRequiredViewAsType(source, R.id.wv_package_description, "field 'wvPackageDescription'", WebView.class);
    target.tvCdmpIncluded = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_included, "field 'tvCdmpIncluded'", TextView.class);
    target.lnCdmpDescLine = Utils.findRequiredViewAsType(source, R.id.ln_cdmp_desc_line, "field 'lnCdmpDescLine'", LinearLayout.class);
    target.lnCdmpDesc = Utils.findRequiredViewAsType(source, R.id.ln_cdmp_desc, "field 'lnCdmpDesc'", LinearLayout.class);
    target.lnCdmpTerm = Utils.findRequiredViewAsType(source, R.id.ln_cdmp_term, "field 'lnCdmpTerm'", LinearLayout.class);
    target.lnCdmpTermLine = Utils.findRequiredViewAsType(source, R.id.ln_cdmp_term_line, "field 'lnCdmpTermLine'", LinearLayout.class);
    target.flJaggedLine = Utils.findRequiredViewAsType(source, R.id.fl_jagged_line, "field 'flJaggedLine'", FrameLayout.class);
    target.lnConsultationNo = Utils.findRequiredViewAsType(source, R.id.ln_consultation_no, "field 'lnConsultationNo'", LinearLayout.class);
    target.tvCdmpAdditionNote = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_addition_note, "field 'tvCdmpAdditionNote'", PrimaryText.class);
    target.lnCdmpProRatedLine = Utils.findRequiredViewAsType(source, R.id.ln_cdmp_pro_rated_line, "field 'lnCdmpProRatedLine'", LinearLayout.class);
    target.lnCdmpProRated = Utils.findRequiredViewAsType(source, R.id.ln_cdmp_pro_rated, "field 'lnCdmpProRated'", LinearLayout.class);
    target.tvPurchasedStatusProRated = Utils.findRequiredViewAsType(source, R.id.tv_purchased_status_pro_rated, "field 'tvPurchasedStatusProRated'", TextView.class);
    target.tvCdmpConditionProRated = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_condition_pro_rated, "field 'tvCdmpConditionProRated'", TextView.class);
    target.tvCdmpPriceProRared = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_price_pro_rated, "field 'tvCdmpPriceProRared'", TextView.class);
    target.tvCdmpPurchaseedDate = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_purchased_date, "field 'tvCdmpPurchaseedDate'", TextView.class);
    target.tvCdmpPurchaseedDateProRated = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_purchased_pro_rated, "field 'tvCdmpPurchaseedDateProRated'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call already cleared the target.
   */
  @Override
  public void unbind() {
    CdmpReceiptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as spent even though the
    // field assignments below have not run yet.
    this.target = null;

    // Nulling each field drops the fragment's references to the view tree, so the views can be
    // collected while the fragment itself lives on; any later use of these fields in the fragment
    // fails with a NullPointerException.
    target.shareLayout = null;
    target.lblNRIC = null;
    target.lblRecipientName = null;
    target.lblVisitDate = null;
    target.screenshotView = null;
    target.tvPharmacyAddress = null;
    target.lnPartnerShip = null;
    target.imvPartnership = null;
    target.tvClinicAddress = null;
    target.imvDoctorClinicLogo = null;
    target.tvCdmpCovered = null;
    target.tvPurchasedStatus = null;
    target.tvCdmpCondition = null;
    target.tvCdmpPrice = null;
    target.wvTermCondition = null;
    target.wvPackageDescription = null;
    target.tvCdmpIncluded = null;
    target.lnCdmpDescLine = null;
    target.lnCdmpDesc = null;
    target.lnCdmpTerm = null;
    target.lnCdmpTermLine = null;
    target.flJaggedLine = null;
    target.lnConsultationNo = null;
    target.tvCdmpAdditionNote = null;
    target.lnCdmpProRatedLine = null;
    target.lnCdmpProRated = null;
    target.tvPurchasedStatusProRated = null;
    target.tvCdmpConditionProRated = null;
    target.tvCdmpPriceProRared = null;
    target.tvCdmpPurchaseedDate = null;
    target.tvCdmpPurchaseedDateProRated = null;
  }
}
