/*
 * Attaches the dispensed medicine fragment's view fields to views found by id in an inflated
 * layout, and detaches them in unbind. The constructor fills every field in one pass. Unbind nulls
 * the same fields and the stored target, so the fragment stops referencing the views and a second
 * unbind throws.
 */
package com.project.WhiteCoat.presentation.fragment.dispensed_medicine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class DispensedMedicineFragment_ViewBinding implements Unbinder {
  private DispensedMedicineFragment target;

  public DispensedMedicineFragment_ViewBinding(DispensedMedicineFragment target, View source) {
    this.target = target;

    // Field names and ids differ in places, as lblNext comes from btn_next and is a
    // PrimaryButtonNew, so changing an id in the layout means changing it here as well.
    target.lblNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'lblNext'", PrimaryButtonNew.class);
    target.medicineViewLayout = Utils.findRequiredViewAsType(source, R.id.medicineViewLayout, "field 'medicineViewLayout'", LinearLayout.class);
    // The three list containers are typed only as ViewGroup, so any concrete layout class at these
    // ids satisfies the cast.
    target.packagePrescriptionsLayout = Utils.findRequiredViewAsType(source, R.id.packagePrescriptionsLayout, "field 'packagePrescriptionsLayout'", ViewGroup.class);
    target.medicalServicesLayout = Utils.findRequiredViewAsType(source, R.id.medicalServicesLayout, "field 'medicalServicesLayout'", ViewGroup.class);
    target.packageMedicalServicesLayout = Utils.findRequiredViewAsType(source, R.id.packageMedicalServicesLayout, "field 'packageMedicalServicesLayout'", ViewGroup.class);
    target.borderLayout = Utils.findRequiredViewAsType(source, R.id.borderLayout, "field 'borderLayout'", LinearLayout.class);
    target.lblDispensedTitle = Utils.findRequiredViewAsType(source, R.id.lblDispensedTitle, "field 'lblDispensedTitle'", TextView.class);
    target.lblNoMedicine = Utils.findRequiredViewAsType(source, R.id.lblNoMedicine, "field 'lblNoMedicine'", TextView.class);
    target.lblTextToSelect = Utils.findRequiredViewAsType(source, R.id.lblTextToSelect, "field 'lblTextToSelect'", TextView.class);
    // Looked up without a type cast, so a view of any class at this id binds.
    target.groupPrescriptionTotalPrice = Utils.findRequiredView(source, R.id.groupPrescriptionTotalPrice, "field 'groupPrescriptionTotalPrice'");
    target.lblTotalPrice = Utils.findRequiredViewAsType(source, R.id.lblTotalPrice, "field 'lblTotalPrice'", TextView.class);
    target.lblCountDownTime = Utils.findRequiredViewAsType(source, R.id.lblCountDownTime, "field 'lblCountDownTime'", TextView.class);
    target.countDownlayout = Utils.findRequiredViewAsType(source, R.id.countDownlayout, "field 'countDownlayout'", RelativeLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.tvGrandTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_grand_total_title, "field 'tvGrandTotalTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DispensedMedicineFragment target = this.target;
    // Clearing target before the fields makes any later unbind fail at once instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblNext = null;
    target.medicineViewLayout = null;
    target.packagePrescriptionsLayout = null;
    target.medicalServicesLayout = null;
    target.packageMedicalServicesLayout = null;
    target.borderLayout = null;
    target.lblDispensedTitle = null;
    target.lblNoMedicine = null;
    target.lblTextToSelect = null;
    target.groupPrescriptionTotalPrice = null;
    target.lblTotalPrice = null;
    target.lblCountDownTime = null;
    target.countDownlayout = null;
    target.mainLayout = null;
    target.tvGrandTotalTitle = null;
  }
}
