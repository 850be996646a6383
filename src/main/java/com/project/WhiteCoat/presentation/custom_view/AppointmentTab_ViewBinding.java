/*
 * Connects every view field of an AppointmentTab to its child view in the tab's layout, and
 * releases them again. The constructors look up each id with ButterKnife's Utils, which throws an
 * exception when a required view is missing. unbind nulls all thirteen fields and the target, and
 * throws IllegalStateException if it is called a second time.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class AppointmentTab_ViewBinding implements Unbinder {
  private AppointmentTab target;

  /**
   * The tab is its own view root, so it serves as both the target and the source of the lookups.
   */
  @UiThread
  public AppointmentTab_ViewBinding(AppointmentTab target) {
    this(target, target);
  }

  @UiThread
  public AppointmentTab_ViewBinding(AppointmentTab target, View source) {
    this.target = target;

    target.constraintGroup = Utils.findRequiredViewAsType(source, R.id.constaint_group, "field 'constraintGroup'", ConstraintLayout.class);
    // viewContent is declared as a plain View, so it is looked up without a type check.
    target.viewContent = Utils.findRequiredView(source, R.id.viewContent, "field 'viewContent'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", PrimaryText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", PrimaryText.class);
    target.lnAppointment = Utils.findRequiredViewAsType(source, R.id.ln_appointment, "field 'lnAppointment'", LinearLayout.class);
    target.tvAppointmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_appointment_status, "field 'tvAppointmentStatus'", PrimaryText.class);
    target.lnSatus = Utils.findRequiredViewAsType(source, R.id.ln_status, "field 'lnSatus'", LinearLayout.class);
    target.tvMoreInfo = Utils.findRequiredViewAsType(source, R.id.tv_more_info, "field 'tvMoreInfo'", PrimaryText.class);
    target.tvChildName = Utils.findRequiredViewAsType(source, R.id.tv_child_name, "field 'tvChildName'", PrimaryText.class);
    // Field names and ids differ here: tvAppointment is bound to tv_type_appointment, and lnSatus
    // above to ln_status.
    target.tvAppointment = Utils.findRequiredViewAsType(source, R.id.tv_type_appointment, "field 'tvAppointment'", PrimaryText.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", PrimaryText.class);
    target.imvStart = Utils.findRequiredViewAsType(source, R.id.imv_start, "field 'imvStart'", ImageView.class);
    target.tvDocumentRequired = Utils.findRequiredViewAsType(source, R.id.tv_document_required, "field 'tvDocumentRequired'", PrimaryText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind fail at once
    // instead of touching the fields again.
    AppointmentTab target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the tab's references to its child views; any AppointmentTab method
    // that uses them afterwards needs a new binding first.
    target.constraintGroup = null;
    target.viewContent = null;
    target.tvContent = null;
    target.tvDate = null;
    target.lnAppointment = null;
    target.tvAppointmentStatus = null;
    target.lnSatus = null;
    target.tvMoreInfo = null;
    target.tvChildName = null;
    target.tvAppointment = null;
    target.tvDoctorName = null;
    target.imvStart = null;
    target.tvDocumentRequired = null;
  }
}
