/*
 * Holds typed references to the child views of the rev_appointment_list_detail layout, so callers
 * reach them without repeated id lookups. Both inflate overloads create the layout and pass its
 * root to bind. bind resolves every required child id in a fixed order and, only when all are
 * found, hands them to the private constructor. An instance therefore exists only with every field
 * non-null; a missing id instead ends in a NullPointerException naming that id. The fields are
 * final and public, so the object is a fixed map from ids to views, tied to one inflated root.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class RevAppointmentListDetailBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. It is typed as ConstraintLayout because bind casts the root
   * view to that class, so a root of any other class fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper that sits at the edge of the views it references and
   * draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final PrimaryText btnCancel;

  @NonNull
  public final PrimaryText btnConsult;

  @NonNull
  public final PrimaryText btnRescheduleCancel;

  @NonNull
  public final ConstraintLayout cnsDocumentRequire;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides several views at once. A visibility set directly on one of those views can be
   * overridden by the group.
   */
  @NonNull
  public final Group groupMedications;

  @NonNull
  public final ConstraintLayout layoutConsult;

  @NonNull
  public final LinearLayout lnClinicDetail;

  @NonNull
  public final LinearLayout lnContent;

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
  public final PrimaryText tvMedications;

  /**
   * Declared as a plain TextView, unlike the neighbouring text fields, so only TextView methods
   * are reachable without a cast.
   */
  @NonNull
  public final TextView tvMedicationsRefill;

  @NonNull
  public final PrimaryText tvRecommendConsulDate;

  @NonNull
  public final PrimaryText tvTypeAppointment;

  /**
   * vDivider and viewContent are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View viewContent;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null. The constructor only stores the references.
   */
  private RevAppointmentListDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull PrimaryText btnCancel, @NonNull PrimaryText btnConsult,
      @NonNull PrimaryText btnRescheduleCancel, @NonNull ConstraintLayout cnsDocumentRequire,
      @NonNull Group groupMedications, @NonNull ConstraintLayout layoutConsult,
      @NonNull LinearLayout lnClinicDetail, @NonNull LinearLayout lnContent,
      @NonNull PrimaryText tvAppointmentStatus, @NonNull PrimaryText tvChildName,
      @NonNull PrimaryText tvClinic, @NonNull PrimaryText tvClinicAddress,
      @NonNull PrimaryText tvConsultType, @NonNull PrimaryText tvDate,
      @NonNull PrimaryText tvDocsRequireTitle, @NonNull PrimaryText tvDocsRequired,
      @NonNull PrimaryText tvDoctorName, @NonNull PrimaryText tvMedications,
      @NonNull TextView tvMedicationsRefill, @NonNull PrimaryText tvRecommendConsulDate,
      @NonNull PrimaryText tvTypeAppointment, @NonNull View vDivider, @NonNull View viewContent) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCancel = btnCancel;
    this.btnConsult = btnConsult;
    this.btnRescheduleCancel = btnRescheduleCancel;
    this.cnsDocumentRequire = cnsDocumentRequire;
    this.groupMedications = groupMedications;
    this.layoutConsult = layoutConsult;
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
    this.tvMedications = tvMedications;
    this.tvMedicationsRefill = tvMedicationsRefill;
    this.tvRecommendConsulDate = tvRecommendConsulDate;
    this.tvTypeAppointment = tvTypeAppointment;
    this.vDivider = vDivider;
    this.viewContent = viewContent;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach. The root gets no LayoutParams from a container, and the
   * caller must add getRoot() to one itself.
   */
  @NonNull
  public static RevAppointmentListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static RevAppointmentListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets LayoutInflater build the root's LayoutParams from
    // parent, so the XML layout_width and layout_height are honoured. Attachment is left to the
    // check below, so it happens at most once.
    View root = inflater.inflate(R.layout.rev_appointment_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every path, so an inflated layout that lacks a required id fails here instead
    // of returning a binding.
    return bind(root);
  }

  /**
   * Accepts any root view inflated from this layout, not only one created by inflate. Each id is
   * searched under rootView.
   */
  @NonNull
  public static RevAppointmentListDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves this labelled block with
    // id naming the view that was not found. Example: if barrier and btn_cancel are found but
    // btn_consult is not, the block exits at the third check with id equal to R.id.btn_consult.
    // Later ids are never searched, so only the first missing one is reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      PrimaryText btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_consult;
      PrimaryText btnConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnConsult == null) {
        break missingId;
      }

      id = R.id.btn_reschedule_cancel;
      PrimaryText btnRescheduleCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnRescheduleCancel == null) {
        break missingId;
      }

      id = R.id.cns_document_require;
      ConstraintLayout cnsDocumentRequire = ViewBindings.findChildViewById(rootView, id);
      if (cnsDocumentRequire == null) {
        break missingId;
      }

      id = R.id.group_medications;
      Group groupMedications = ViewBindings.findChildViewById(rootView, id);
      if (groupMedications == null) {
        break missingId;
      }

      id = R.id.layout_consult;
      ConstraintLayout layoutConsult = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsult == null) {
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

      id = R.id.tv_medications;
      PrimaryText tvMedications = ViewBindings.findChildViewById(rootView, id);
      if (tvMedications == null) {
        break missingId;
      }

      id = R.id.tv_medications_refill;
      TextView tvMedicationsRefill = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicationsRefill == null) {
        break missingId;
      }

      id = R.id.tv_recommend_consul_date;
      PrimaryText tvRecommendConsulDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendConsulDate == null) {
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

      id = R.id.viewContent;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The cast to ConstraintLayout is where
      // a root of another class fails.
      return new RevAppointmentListDetailBinding((ConstraintLayout) rootView, barrier, btnCancel,
          btnConsult, btnRescheduleCancel, cnsDocumentRequire, groupMedications, layoutConsult,
          lnClinicDetail, lnContent, tvAppointmentStatus, tvChildName, tvClinic, tvClinicAddress,
          tvConsultType, tvDate, tvDocsRequireTitle, tvDocsRequired, tvDoctorName, tvMedications,
          tvMedicationsRefill, tvRecommendConsulDate, tvTypeAppointment, vDivider, viewContent);
    }
    // The string variable shares its name with the block label; Java keeps labels and variables in
    // separate namespaces, so they do not clash. getResourceName turns the numeric id into its
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never receive a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
