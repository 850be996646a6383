/*
 * Binds the views of one appointment row to the fields of AppointmentAdapter.ViewHolder, and
 * clears them again later. The constructor looks up each view by id in the row's view and stores
 * it in the matching holder field. unbind() then sets each of those fields back to null.
 * ButterKnife.bind in the ViewHolder constructor creates this object, so the holder's fields are
 * filled before it binds any data.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class AppointmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled. Set to null by unbind, so a second unbind call can
   * be detected.
   */
  private AppointmentAdapter.ViewHolder target;

  public AppointmentAdapter$ViewHolder_ViewBinding(AppointmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is missing from the layout or the view has
    // another type. The quoted field name goes into that exception's message. A layout change that
    // drops or retypes one of these views therefore breaks row creation, not binding.
    target.tvConsultationType = Utils.findRequiredViewAsType(source, R.id.tv_consult_type, "field 'tvConsultationType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", PrimaryText.class);
    target.tvChildName = Utils.findRequiredViewAsType(source, R.id.tv_child_name, "field 'tvChildName'", PrimaryText.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", PrimaryText.class);
    target.tvAppointment = Utils.findRequiredViewAsType(source, R.id.tv_type_appointment, "field 'tvAppointment'", PrimaryText.class);
    target.tvClinic = Utils.findRequiredViewAsType(source, R.id.tv_clinic, "field 'tvClinic'", PrimaryText.class);
    target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", PrimaryText.class);
    // vDivider and viewContent are only used as plain Views, so they are looked up without a type
    // cast.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvAppointmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_appointment_status, "field 'tvAppointmentStatus'", PrimaryText.class);
    target.lnClinicDetail = Utils.findRequiredViewAsType(source, R.id.ln_clinic_detail, "field 'lnClinicDetail'", LinearLayout.class);
    target.tvDocsRequired = Utils.findRequiredViewAsType(source, R.id.tv_docs_required, "field 'tvDocsRequired'", PrimaryText.class);
    target.cnsDocumentRequire = Utils.findRequiredViewAsType(source, R.id.cns_document_require, "field 'cnsDocumentRequire'", ConstraintLayout.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", PrimaryText.class);
    target.viewContent = Utils.findRequiredView(source, R.id.viewContent, "field 'viewContent'");
    target.btnRescheduleCancel = Utils.findRequiredViewAsType(source, R.id.btn_reschedule_cancel, "field 'btnRescheduleCancel'", PrimaryText.class);
    target.layoutConsult = Utils.findRequiredViewAsType(source, R.id.layout_consult, "field 'layoutConsult'", ConstraintLayout.class);
    target.tvRecommendConsultDate = Utils.findRequiredViewAsType(source, R.id.tv_recommend_consul_date, "field 'tvRecommendConsultDate'", PrimaryText.class);
    target.btnConsult = Utils.findRequiredViewAsType(source, R.id.btn_consult, "field 'btnConsult'", PrimaryText.class);
    target.groupMedications = Utils.findRequiredViewAsType(source, R.id.group_medications, "field 'groupMedications'", Group.class);
    target.tvMedications = Utils.findRequiredViewAsType(source, R.id.tv_medications, "field 'tvMedications'", PrimaryText.class);
  }

  @Override
  public void unbind() {
    AppointmentAdapter.ViewHolder target = this.target;
    // A second call throws instead of silently doing nothing, because target was cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so this binding keeps no reference to
    // the holder afterwards.
    this.target = null;

    target.tvConsultationType = null;
    target.tvDate = null;
    target.tvChildName = null;
    target.tvDoctorName = null;
    target.tvAppointment = null;
    target.tvClinic = null;
    target.tvClinicAddress = null;
    target.vDivider = null;
    target.tvAppointmentStatus = null;
    target.lnClinicDetail = null;
    target.tvDocsRequired = null;
    target.cnsDocumentRequire = null;
    target.btnCancel = null;
    target.viewContent = null;
    target.btnRescheduleCancel = null;
    target.layoutConsult = null;
    target.tvRecommendConsultDate = null;
    target.btnConsult = null;
    target.groupMedications = null;
    target.tvMedications = null;
  }
}
