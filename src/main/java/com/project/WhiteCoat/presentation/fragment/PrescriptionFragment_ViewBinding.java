/*
 * Binds the views of a PrescriptionFragment layout to the fragment's fields, and releases them
 * again. The constructor finds each required view by id under the given source view, casts it to
 * the field's type and stores it on the target. unbind sets every one of those fields to null and
 * drops the target reference, so each binding can be cleared only once.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class PrescriptionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that the bindings are
   * already cleared.
   */
  private PrescriptionFragment target;

  /**
   * source must be the inflated root that holds all sixteen ids. A missing id or a view of another
   * type makes the ButterKnife lookup throw, naming the field, so a layout change that drops one
   * of these views fails here rather than at first use.
   */
  public PrescriptionFragment_ViewBinding(PrescriptionFragment target, View source) {
    this.target = target;

    target.prescriptionListLayout = Utils.findRequiredViewAsType(source, R.id.prescriptionListLayout, "field 'prescriptionListLayout'", LinearLayout.class);
    target.buyMedicationLayout = Utils.findRequiredViewAsType(source, R.id.ll_buyMedication, "field 'buyMedicationLayout'", LinearLayout.class);
    target.purchasedStatusLayout = Utils.findRequiredViewAsType(source, R.id.ll_purchased_status, "field 'purchasedStatusLayout'", LinearLayout.class);
    target.groupPartnerPrescription = Utils.findRequiredViewAsType(source, R.id.groupPartnerPrescription, "field 'groupPartnerPrescription'", LinearLayout.class);
    target.partnerPrescriptionListLayout = Utils.findRequiredViewAsType(source, R.id.partnerPrescriptionListLayout, "field 'partnerPrescriptionListLayout'", LinearLayout.class);
    target.tvWhiteCoatPrescription = Utils.findRequiredViewAsType(source, R.id.tv_whitecoat_prescription, "field 'tvWhiteCoatPrescription'", TextView.class);
    // These three are bound as plain ViewGroup, so the layout may use any container type for them.
    target.partnerWithoutPatientLocationLayout = Utils.findRequiredViewAsType(source, R.id.partnerWithoutPatientLocationLayout, "field 'partnerWithoutPatientLocationLayout'", ViewGroup.class);
    target.partnerWithPatientLocationLayout = Utils.findRequiredViewAsType(source, R.id.partnerWithPatientLocationLayout, "field 'partnerWithPatientLocationLayout'", ViewGroup.class);
    target.partnershipLayout = Utils.findRequiredViewAsType(source, R.id.partnershipLayout, "field 'partnershipLayout'", ViewGroup.class);
    target.ivWhiteCoatLogo = Utils.findRequiredViewAsType(source, R.id.ivWhiteCoatLogo, "field 'ivWhiteCoatLogo'", ImageView.class);
    target.ivPartnershipWhiteCoatLogo = Utils.findRequiredViewAsType(source, R.id.partnership_ivWhiteCoatLogo, "field 'ivPartnershipWhiteCoatLogo'", ImageView.class);
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.ivCompanyLogo, "field 'ivCompanyLogo'", ImageView.class);
    target.tvClinicInfo = Utils.findRequiredViewAsType(source, R.id.tv_clinic_info, "field 'tvClinicInfo'", TextView.class);
    target.tvPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_address, "field 'tvPharmacyAddress'", TextView.class);
    target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", TextView.class);
    // The description text names the field, so a lookup failure for id lbl_ is reported as field
    // lbl_partnership.
    target.lbl_partnership = Utils.findRequiredViewAsType(source, R.id.lbl_, "field 'lbl_partnership'", TextView.class);
  }

  @Override
  public void unbind() {
    PrescriptionFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be released while the fragment instance itself lives on.
    target.prescriptionListLayout = null;
    target.buyMedicationLayout = null;
    target.purchasedStatusLayout = null;
    target.groupPartnerPrescription = null;
    target.partnerPrescriptionListLayout = null;
    target.tvWhiteCoatPrescription = null;
    target.partnerWithoutPatientLocationLayout = null;
    target.partnerWithPatientLocationLayout = null;
    target.partnershipLayout = null;
    target.ivWhiteCoatLogo = null;
    target.ivPartnershipWhiteCoatLogo = null;
    target.ivCompanyLogo = null;
    target.tvClinicInfo = null;
    target.tvPharmacyAddress = null;
    target.tvClinicAddress = null;
    target.lbl_partnership = null;
  }
}
