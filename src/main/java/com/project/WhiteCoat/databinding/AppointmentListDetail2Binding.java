/*
 * Keeps typed references to the seventeen views of the appointment_list_detail2 layout under a
 * ConstraintLayout root: one PrimaryButton, a nested ConstraintLayout, an ImageView, two
 * LinearLayouts, ten PrimaryText views and two plain Views. inflate creates the tree and hands its
 * root to bind. bind searches the ids in a fixed order and either constructs the binding through
 * the private constructor or throws a NullPointerException naming the first id not found. Nothing
 * here sets text, visibility or listeners, and getRoot returns the root ConstraintLayout.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class AppointmentListDetail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton btnCancel;

  /**
   * A second ConstraintLayout below the root, found by its own id cns_document_require; it is a
   * separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout cnsDocumentRequire;

  /**
   * Assigning the lookup result checks its class, so a view under imv_docs_icon that is not an
   * ImageView fails with ClassCastException.
   */
  @NonNull
  public final ImageView imvDocsIcon;

  @NonNull
  public final LinearLayout lnClinicDetail;

  @NonNull
  public final LinearLayout lnContent;

  /**
   * The ten PrimaryText fields each need the project's PrimaryText class under their id; a plain
   * TextView there would fail the same class check when assigned.
   */
  @NonNull
  public final PrimaryText tvAppointmentStatus;

  @NonNull
  public final PrimaryText tvChildName;

  @NonNull
  public final PrimaryText tvClinic;

  @NonNull
  public final PrimaryText tvClinicAddress;

  @NonNull
  public final PrimaryText tvConsultType;

  @NonNull
  public final PrimaryText tvDate;

  @NonNull
  public final PrimaryText tvDocsRequireTitle;

  @NonNull
  public final PrimaryText tvDocsRequired;

  @NonNull
  public final PrimaryText tvDoctorName;

  @NonNull
  public final PrimaryText tvTypeAppointment;

  /**
   * Typed as plain View, so any widget class under v_divider is accepted without a cast failure.
   */
  @NonNull
  public final View vDivider;

  /**
   * Also a plain View, so viewContent may be any widget class.
   */
  @NonNull
  public final View viewContent;

  /**
   * Assigns each of the seventeen views once. bind has already stopped on any null, so no checks
   * are repeated here.
   */
  private AppointmentListDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton btnCancel, @NonNull ConstraintLayout cnsDocumentRequire,
      @NonNull ImageView imvDocsIcon, @NonNull LinearLayout lnClinicDetail,
      @NonNull LinearLayout lnContent, @NonNull PrimaryText tvAppointmentStatus,
      @NonNull PrimaryText tvChildName, @NonNull PrimaryText tvClinic,
      @NonNull PrimaryText tvClinicAddress, @NonNull PrimaryText tvConsultType,
      @NonNull PrimaryText tvDate, @NonNull PrimaryText tvDocsRequireTitle,
      @NonNull PrimaryText tvDocsRequired, @NonNull PrimaryText tvDoctorName,
      @NonNull PrimaryText tvTypeAppointment, @NonNull View vDivider,
      @NonNull View viewContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cnsDocumentRequire = cnsDocumentRequire;
    this.imvDocsIcon = imvDocsIcon;
    this.lnClinicDetail = lnClinicDetail;
    this.lnContent = lnContent;
    this.tvAppointmentStatus = tvAppointmentStatus;
    this.tvChildName = tvChildName;
    this.tvClinic = tvClinic;
    this.tvClinicAddress = tvClinicAddress;
    this.tvConsultType = tvConsultType;
    this.tvDate = tvDate;
    this.tvDocsRequireTitle = tvDocsRequireTitle;
    this.tvDocsRequired = tvDocsRequired;
    this.tvDoctorName = tvDoctorName;
    this.tvTypeAppointment = tvTypeAppointment;
    this.vDivider = vDivider;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentListDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentListDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done below, so the value bound is
    // the layout's top ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.appointment_list_detail2, parent, false);
    // A true flag requires a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentListDetail2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup writes id first, so the break leaves id on the absent view. Example: if tv_date
    // is absent, the ten lookups before it succeed, id is left at R.id.tv_date, and the six after
    // it are skipped.
    missingId: {
      id = R.id.btn_cancel;
      PrimaryButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cns_document_require;
      ConstraintLayout cnsDocumentRequire = ViewBindings.findChildViewById(rootView, id);
      if (cnsDocumentRequire == null) {
        break missingId;
      }

      id = R.id.imv_docs_icon;
      ImageView imvDocsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvDocsIcon == null) {
        break missingId;
      }

      id = R.id.ln_clinic_detail;
      LinearLayout lnClinicDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnClinicDetail == null) {
        break missingId;
      }

      id = R.id.ln_content;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.tv_appointment_status;
      PrimaryText tvAppointmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentStatus == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      PrimaryText tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tv_clinic;
      PrimaryText tvClinic = ViewBindings.findChildViewById(rootView, id);
      if (tvClinic == null) {
        break missingId;
      }

      id = R.id.tv_clinic_address;
      PrimaryText tvClinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicAddress == null) {
        break missingId;
      }

      id = R.id.tv_consult_type;
      PrimaryText tvConsultType = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      PrimaryText tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_docs_require_title;
      PrimaryText tvDocsRequireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocsRequireTitle == null) {
        break missingId;
      }

      id = R.id.tv_docs_required;
      PrimaryText tvDocsRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvDocsRequired == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      PrimaryText tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_type_appointment;
      PrimaryText tvTypeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAppointment == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // viewContent is searched last, so it is reported only when all sixteen earlier lookups
      // succeeded.
      id = R.id.viewContent;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only with all seventeen views found. The root is cast to ConstraintLayout here, so
      // a root of another type fails with ClassCastException.
      return new AppointmentListDetail2Binding((ConstraintLayout) rootView, btnCancel,
          cnsDocumentRequire, imvDocsIcon, lnClinicDetail, lnContent, tvAppointmentStatus,
          tvChildName, tvClinic, tvClinicAddress, tvConsultType, tvDate, tvDocsRequireTitle,
          tvDocsRequired, tvDoctorName, tvTypeAppointment, vDivider, viewContent);
    }
    // Turns the id left by the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
