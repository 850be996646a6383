/*
 * Binds the views of the dialog_doctor_prescription layout, whose fields cover a close area, a
 * dispensed title and description, and several containers. Either inflate overload inflates the
 * layout and calls bind, which resolves eight children by id and uses the root as the background
 * field. The binding is built only if every lookup succeeds; otherwise a NullPointerException
 * names the first absent id. Once built, the fields never change, and dialogBgLayout and getRoot()
 * return the same view.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DialogDoctorPrescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closeLayout;

  /**
   * Refers to the root view itself, assigned in bind without an id lookup.
   */
  @NonNull
  public final RelativeLayout dialogBgLayout;

  @NonNull
  public final TextView lblDispensedTitle;

  @NonNull
  public final LinearLayout medicalServicesLayout;

  @NonNull
  public final LinearLayout medicineViewLayout;

  @NonNull
  public final LinearLayout packageMedicalServicesLayout;

  @NonNull
  public final LinearLayout packagePrescriptionsLayout;

  @NonNull
  public final RelativeLayout prescriptionDetailLayout;

  @NonNull
  public final TextView tvDispensedDesc;

  private DialogDoctorPrescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closeLayout, @NonNull RelativeLayout dialogBgLayout,
      @NonNull TextView lblDispensedTitle, @NonNull LinearLayout medicalServicesLayout,
      @NonNull LinearLayout medicineViewLayout,
      @NonNull LinearLayout packageMedicalServicesLayout,
      @NonNull LinearLayout packagePrescriptionsLayout,
      @NonNull RelativeLayout prescriptionDetailLayout, @NonNull TextView tvDispensedDesc) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.dialogBgLayout = dialogBgLayout;
    this.lblDispensedTitle = lblDispensedTitle;
    this.medicalServicesLayout = medicalServicesLayout;
    this.medicineViewLayout = medicineViewLayout;
    this.packageMedicalServicesLayout = packageMedicalServicesLayout;
    this.packagePrescriptionsLayout = packagePrescriptionsLayout;
    this.prescriptionDetailLayout = prescriptionDetailLayout;
    this.tvDispensedDesc = tvDispensedDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoctorPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root element have no container to
    // apply to and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoctorPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater, and a null parent
    // combined with true throws there.
    View root = inflater.inflate(R.layout.dialog_doctor_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoctorPrescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in declaration order, and id is overwritten before each, so a break leaves
    // it on the failing view. For example, if packageMedicalServicesLayout is missing, the first
    // four children are found, the fifth lookup breaks, and the message names
    // packageMedicalServicesLayout.
    missingId: {
      id = R.id.closeLayout;
      RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      // The background layout is the root itself. This cast replaces a lookup and throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout dialogBgLayout = (RelativeLayout) rootView;

      id = R.id.lblDispensedTitle;
      TextView lblDispensedTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblDispensedTitle == null) {
        break missingId;
      }

      id = R.id.medicalServicesLayout;
      LinearLayout medicalServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicalServicesLayout == null) {
        break missingId;
      }

      id = R.id.medicineViewLayout;
      LinearLayout medicineViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicineViewLayout == null) {
        break missingId;
      }

      id = R.id.packageMedicalServicesLayout;
      LinearLayout packageMedicalServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageMedicalServicesLayout == null) {
        break missingId;
      }

      id = R.id.packagePrescriptionsLayout;
      LinearLayout packagePrescriptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (packagePrescriptionsLayout == null) {
        break missingId;
      }

      id = R.id.prescriptionDetailLayout;
      RelativeLayout prescriptionDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionDetailLayout == null) {
        break missingId;
      }

      id = R.id.tv_dispensed_desc;
      TextView tvDispensedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDispensedDesc == null) {
        break missingId;
      }

      return new DialogDoctorPrescriptionBinding((RelativeLayout) rootView, closeLayout,
          dialogBgLayout, lblDispensedTitle, medicalServicesLayout, medicineViewLayout,
          packageMedicalServicesLayout, packagePrescriptionsLayout, prescriptionDetailLayout,
          tvDispensedDesc);
    }
    // Only a break from the block above reaches this, because normal completion returns from
    // inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
