/*
 * Connects each view field of a DoctorRecyclerViewAdapter.ViewHolder to its view in an inflated
 * row, and later releases those views. The constructor looks up fifteen views in the source view
 * by resource id, checks each one's class and stores it in the holder's package-visible field.
 * unbind sets all of them back to null. The two calls pair up: one binding per holder and one
 * unbind, after which this object no longer refers to the holder.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class DoctorRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind clears this to null, which is how a second unbind is detected.
   */
  private DoctorRecyclerViewAdapter.ViewHolder target;

  public DoctorRecyclerViewAdapter$ViewHolder_ViewBinding(DoctorRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, when the id is absent from
    // the row or the view is not of the stated class. A layout change that drops or retypes one of
    // these views therefore fails here rather than at first use.
    target.imvAvatr = Utils.findRequiredViewAsType(source, R.id.imv_avatar, "field 'imvAvatr'", ImageView.class);
    target.rlayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlayout'", RelativeLayout.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvClinic = Utils.findRequiredViewAsType(source, R.id.tv_clinic, "field 'tvClinic'", TextView.class);
    target.btnConsult = Utils.findRequiredViewAsType(source, R.id.btn_consult, "field 'btnConsult'", PrimaryBorderButton.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    // The make-appointment control is bound as a plain TextView, which matches the field's
    // declared type in the holder.
    target.btnMakeAppointment = Utils.findRequiredViewAsType(source, R.id.btn_make_appointment, "field 'btnMakeAppointment'", TextView.class);
    target.lnClinic = Utils.findRequiredViewAsType(source, R.id.ln_clinic, "field 'lnClinic'", LinearLayout.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tvOnline, "field 'tvOnline'", PrimaryText.class);
    target.tvUserWaitInQueue = Utils.findRequiredViewAsType(source, R.id.tv_user_wait_in_queue, "field 'tvUserWaitInQueue'", PrimaryText.class);
    target.tvConsultRetailPrice = Utils.findRequiredViewAsType(source, R.id.consult_retail_price, "field 'tvConsultRetailPrice'", PrimaryText.class);
    target.tvNextAppointmentDate = Utils.findRequiredViewAsType(source, R.id.tv_next_appointment_date, "field 'tvNextAppointmentDate'", TextView.class);
    target.tvNextAppointmentDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_next_appointment_date_title, "field 'tvNextAppointmentDateTitle'", TextView.class);
    target.appointmentLayout = Utils.findRequiredViewAsType(source, R.id.ll_appointment, "field 'appointmentLayout'", LinearLayout.class);
    target.tvViewCoverageBenefit = Utils.findRequiredViewAsType(source, R.id.tv_view_coverage_benefit, "field 'tvViewCoverageBenefit'", PrimaryText.class);
  }

  @Override
  public void unbind() {
    DoctorRecyclerViewAdapter.ViewHolder target = this.target;
    // Calling unbind a second time fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be collected even while the holder object
    // stays reachable.
    target.imvAvatr = null;
    target.rlayout = null;
    target.tvDoctorName = null;
    target.tvClinic = null;
    target.btnConsult = null;
    target.tvLanguage = null;
    target.btnMakeAppointment = null;
    target.lnClinic = null;
    target.tvOnline = null;
    target.tvUserWaitInQueue = null;
    target.tvConsultRetailPrice = null;
    target.tvNextAppointmentDate = null;
    target.tvNextAppointmentDateTitle = null;
    target.appointmentLayout = null;
    target.tvViewCoverageBenefit = null;
  }
}
