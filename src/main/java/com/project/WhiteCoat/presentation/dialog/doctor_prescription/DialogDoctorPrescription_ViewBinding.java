/*
 * Assigns each annotated view field of DialogDoctorPrescription from the dialog's views, and
 * clears those fields again on unbind. ButterKnife.bind(this) on the dialog goes through the
 * one-argument constructor, which searches the window's decor view. Each lookup throws, naming the
 * field, when the id is absent or the view has the wrong type, so a bound dialog never holds a
 * null view field. unbind nulls the same fields and may run only once.
 */
package com.project.WhiteCoat.presentation.dialog.doctor_prescription;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class DialogDoctorPrescription_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private DialogDoctorPrescription target;

  public DialogDoctorPrescription_ViewBinding(DialogDoctorPrescription target) {
    // Searches the decor view, so setContentView must already have run or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field is required: a missing view aborts construction instead of leaving a null field.
   */
  public DialogDoctorPrescription_ViewBinding(DialogDoctorPrescription target, View source) {
    this.target = target;

    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.closeLayout, "field 'closeLayout'", RelativeLayout.class);
    target.dialogBgLayout = Utils.findRequiredViewAsType(source, R.id.dialogBgLayout, "field 'dialogBgLayout'", RelativeLayout.class);
    target.prescriptionDetailLayout = Utils.findRequiredViewAsType(source, R.id.prescriptionDetailLayout, "field 'prescriptionDetailLayout'", RelativeLayout.class);
    target.medicineViewLayout = Utils.findRequiredViewAsType(source, R.id.medicineViewLayout, "field 'medicineViewLayout'", LinearLayout.class);
    target.tvPrescriptionTitle = Utils.findRequiredViewAsType(source, R.id.lblDispensedTitle, "field 'tvPrescriptionTitle'", TextView.class);
    target.tvDispensedDesc = Utils.findRequiredViewAsType(source, R.id.tv_dispensed_desc, "field 'tvDispensedDesc'", TextView.class);
    target.packagePrescriptionsLayout = Utils.findRequiredViewAsType(source, R.id.packagePrescriptionsLayout, "field 'packagePrescriptionsLayout'", ViewGroup.class);
    target.medicalServicesLayout = Utils.findRequiredViewAsType(source, R.id.medicalServicesLayout, "field 'medicalServicesLayout'", ViewGroup.class);
    target.packageMedicalServicesLayout = Utils.findRequiredViewAsType(source, R.id.packageMedicalServicesLayout, "field 'packageMedicalServicesLayout'", ViewGroup.class);
    // vDivider is declared as a plain View, so only its presence is checked, with no type cast.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.lnRecommended = Utils.findRequiredViewAsType(source, R.id.ln_recommended, "field 'lnRecommended'", LinearLayout.class);
    target.tvCdmpPackage = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_package, "field 'tvCdmpPackage'", PrimaryText.class);
    target.tvPackageCondition = Utils.findRequiredViewAsType(source, R.id.tv_package_condition, "field 'tvPackageCondition'", PrimaryText.class);
    target.wvPackageDescription = Utils.findRequiredViewAsType(source, R.id.wv_package_description, "field 'wvPackageDescription'", WebView.class);
    target.tvPackageInclusionTitle = Utils.findRequiredViewAsType(source, R.id.tv_package_inclusion_title, "field 'tvPackageInclusionTitle'", PrimaryText.class);
  }

  @Override
  public void unbind() {
    DialogDoctorPrescription target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the dialog's view fields are null, so dialog code that still runs
    // would fail on them.
    target.closeLayout = null;
    target.dialogBgLayout = null;
    target.prescriptionDetailLayout = null;
    target.medicineViewLayout = null;
    target.tvPrescriptionTitle = null;
    target.tvDispensedDesc = null;
    target.packagePrescriptionsLayout = null;
    target.medicalServicesLayout = null;
    target.packageMedicalServicesLayout = null;
    target.vDivider = null;
    target.lnRecommended = null;
    target.tvCdmpPackage = null;
    target.tvPackageCondition = null;
    target.wvPackageDescription = null;
    target.tvPackageInclusionTitle = null;
  }
}
