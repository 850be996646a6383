/*
 * Keeps typed references to the views of the dispense_medication layout, several of them
 * app-specific PrimaryText and PrimaryButtonNew views. The inflate overloads inflate the tree and
 * pass its root to bind, and bind either returns a complete binding or throws on the first missing
 * view. Sixteen of the seventeen public fields come from lookups below the root. The exception is
 * mainLayout, which bind fills with the root itself, so mainLayout and getRoot return the same
 * RelativeLayout.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class DispenseMedicationBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class, both for this field and for
   * mainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout borderLayout;

  @NonNull
  public final PrimaryButtonNew btnNext;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RelativeLayout countDownlayout;

  @NonNull
  public final RelativeLayout groupPrescriptionTotalPrice;

  @NonNull
  public final PrimaryText lblCountDownTime;

  @NonNull
  public final PrimaryText lblDispensedTitle;

  @NonNull
  public final PrimaryText lblNoMedicine;

  @NonNull
  public final PrimaryText lblTextToSelect;

  @NonNull
  public final PrimaryText lblTotalPrice;

  /**
   * Holds the same object that getRoot returns, because bind takes it from the root instead of
   * from a lookup; any change made through either reference affects one view.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout medicalServicesLayout;

  @NonNull
  public final LinearLayout medicineViewLayout;

  @NonNull
  public final LinearLayout packageMedicalServicesLayout;

  @NonNull
  public final LinearLayout packagePrescriptionsLayout;

  @NonNull
  public final PrimaryText tvGrandTotalTitle;

  @NonNull
  public final RelativeLayout wholePaymentLayout;

  /**
   * Private, so bind is the only caller; it passes the root twice, as rootView and as mainLayout,
   * and passes the other sixteen views only after each was found.
   */
  private DispenseMedicationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout borderLayout, @NonNull PrimaryButtonNew btnNext,
      @NonNull LinearLayout buttonLayout, @NonNull RelativeLayout countDownlayout,
      @NonNull RelativeLayout groupPrescriptionTotalPrice, @NonNull PrimaryText lblCountDownTime,
      @NonNull PrimaryText lblDispensedTitle, @NonNull PrimaryText lblNoMedicine,
      @NonNull PrimaryText lblTextToSelect, @NonNull PrimaryText lblTotalPrice,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout medicalServicesLayout,
      @NonNull LinearLayout medicineViewLayout, @NonNull LinearLayout packageMedicalServicesLayout,
      @NonNull LinearLayout packagePrescriptionsLayout, @NonNull PrimaryText tvGrandTotalTitle,
      @NonNull RelativeLayout wholePaymentLayout) {
    this.rootView = rootView;
    this.borderLayout = borderLayout;
    this.btnNext = btnNext;
    this.buttonLayout = buttonLayout;
    this.countDownlayout = countDownlayout;
    this.groupPrescriptionTotalPrice = groupPrescriptionTotalPrice;
    this.lblCountDownTime = lblCountDownTime;
    this.lblDispensedTitle = lblDispensedTitle;
    this.lblNoMedicine = lblNoMedicine;
    this.lblTextToSelect = lblTextToSelect;
    this.lblTotalPrice = lblTotalPrice;
    this.mainLayout = mainLayout;
    this.medicalServicesLayout = medicalServicesLayout;
    this.medicineViewLayout = medicineViewLayout;
    this.packageMedicalServicesLayout = packageMedicalServicesLayout;
    this.packagePrescriptionsLayout = packagePrescriptionsLayout;
    this.tvGrandTotalTitle = tvGrandTotalTitle;
    this.wholePaymentLayout = wholePaymentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispenseMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root keeps no parent layout parameters
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispenseMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dispense_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispenseMedicationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so when the block is left early, the code after it
    // reports the exact view that was not found; lookups run in this order and the first miss
    // wins.
    missingId: {
      id = R.id.borderLayout;
      LinearLayout borderLayout = ViewBindings.findChildViewById(rootView, id);
      if (borderLayout == null) {
        break missingId;
      }

      // The lookup is generic, so the found view is cast to PrimaryButtonNew on assignment; if the
      // view with ID btn_next in the layout is another class, bind fails with a ClassCastException
      // rather than with the missing-view message.
      id = R.id.btn_next;
      PrimaryButtonNew btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.countDownlayout;
      RelativeLayout countDownlayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownlayout == null) {
        break missingId;
      }

      id = R.id.groupPrescriptionTotalPrice;
      RelativeLayout groupPrescriptionTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrescriptionTotalPrice == null) {
        break missingId;
      }

      id = R.id.lblCountDownTime;
      PrimaryText lblCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (lblCountDownTime == null) {
        break missingId;
      }

      id = R.id.lblDispensedTitle;
      PrimaryText lblDispensedTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblDispensedTitle == null) {
        break missingId;
      }

      id = R.id.lblNoMedicine;
      PrimaryText lblNoMedicine = ViewBindings.findChildViewById(rootView, id);
      if (lblNoMedicine == null) {
        break missingId;
      }

      id = R.id.lblTextToSelect;
      PrimaryText lblTextToSelect = ViewBindings.findChildViewById(rootView, id);
      if (lblTextToSelect == null) {
        break missingId;
      }

      id = R.id.lblTotalPrice;
      PrimaryText lblTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalPrice == null) {
        break missingId;
      }

      // No lookup or null check is made here: findChildViewById skips rootView itself and searches
      // only below it, so the root's own ID could not be found this way.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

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

      // The resource ID is tv_grand_total_title while the field is tvGrandTotalTitle, so the
      // layout must keep the underscore form for this lookup to succeed.
      id = R.id.tv_grand_total_title;
      PrimaryText tvGrandTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalTitle == null) {
        break missingId;
      }

      id = R.id.wholePaymentLayout;
      RelativeLayout wholePaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (wholePaymentLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views; rootView and mainLayout are
      // passed as the same object.
      return new DispenseMedicationBinding((RelativeLayout) rootView, borderLayout, btnNext,
          buttonLayout, countDownlayout, groupPrescriptionTotalPrice, lblCountDownTime,
          lblDispensedTitle, lblNoMedicine, lblTextToSelect, lblTotalPrice, mainLayout,
          medicalServicesLayout, medicineViewLayout, packageMedicalServicesLayout,
          packagePrescriptionsLayout, tvGrandTotalTitle, wholePaymentLayout);
    }
    // Looks up the name for the last ID set before the early exit; for example, a layout lacking
    // lblTotalPrice gives a message ending in id/lblTotalPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
