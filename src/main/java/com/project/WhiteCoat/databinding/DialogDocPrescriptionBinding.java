/*
 * Binds the views of the dialog_doc_prescription layout: a close area and image, a
 * dispensed-description text, and several LinearLayout and RelativeLayout containers. inflate
 * creates the layout and passes its root to bind, which resolves nine children in a fixed order
 * and builds the binding only if all are present. One field, dialogBgLayout, is not looked up at
 * all but is the root view itself, so it and getRoot() return the same object.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DialogDocPrescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closeLayout;

  /**
   * Same object as rootView, because bind assigns it from the root rather than by id.
   */
  @NonNull
  public final RelativeLayout dialogBgLayout;

  @NonNull
  public final ImageView ivImgClose;

  /**
   * Declared as a TextView, and bind casts whatever view carries ll_meds_list to this type, so the
   * layout must use a TextView there.
   */
  @NonNull
  public final TextView llMedsList;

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

  private DialogDocPrescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closeLayout, @NonNull RelativeLayout dialogBgLayout,
      @NonNull ImageView ivImgClose, @NonNull TextView llMedsList,
      @NonNull LinearLayout medicalServicesLayout, @NonNull LinearLayout medicineViewLayout,
      @NonNull LinearLayout packageMedicalServicesLayout,
      @NonNull LinearLayout packagePrescriptionsLayout,
      @NonNull RelativeLayout prescriptionDetailLayout, @NonNull TextView tvDispensedDesc) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.dialogBgLayout = dialogBgLayout;
    this.ivImgClose = ivImgClose;
    this.llMedsList = llMedsList;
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
  public static DialogDocPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root's layout parameters be built for that parent
    // while keeping attachment under this method's control.
    View root = inflater.inflate(R.layout.dialog_doc_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocPrescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is closeLayout, iv_ImgClose, ll_meds_list, the four LinearLayout containers,
    // prescriptionDetailLayout and tv_dispensed_desc. The first null breaks out with id still set
    // to that view, so a layout missing both ll_meds_list and tv_dispensed_desc reports only
    // ll_meds_list.
    missingId: {
      id = R.id.closeLayout;
      RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      // The root itself is cast here without a lookup or null check, so this step cannot trigger
      // the missing-view error. A root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout dialogBgLayout = (RelativeLayout) rootView;

      id = R.id.iv_ImgClose;
      ImageView ivImgClose = ViewBindings.findChildViewById(rootView, id);
      if (ivImgClose == null) {
        break missingId;
      }

      id = R.id.ll_meds_list;
      TextView llMedsList = ViewBindings.findChildViewById(rootView, id);
      if (llMedsList == null) {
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

      return new DialogDocPrescriptionBinding((RelativeLayout) rootView, closeLayout,
          dialogBgLayout, ivImgClose, llMedsList, medicalServicesLayout, medicineViewLayout,
          packageMedicalServicesLayout, packagePrescriptionsLayout, prescriptionDetailLayout,
          tvDispensedDesc);
    }
    // getResourceName turns the failing id into a readable name, so the message identifies the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
