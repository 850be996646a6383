/*
 * Wires the header row's avatar, name, clinic, consult-time and language views onto a
 * DoctorHeaderFlexItem.ViewHolder, and later clears them. The constructor looks up each view by id
 * and assigns it to the matching field. unbind must follow the constructor and may run only once,
 * because it nulls the stored target before clearing the fields.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class DoctorHeaderFlexItem$ViewHolder_ViewBinding implements Unbinder {
  private DoctorHeaderFlexItem.ViewHolder target;

  public DoctorHeaderFlexItem$ViewHolder_ViewBinding(DoctorHeaderFlexItem.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view is not of
    // the requested class, so a layout edit that drops or retypes one of these views fails here.
    target.imvAvatr = Utils.findRequiredViewAsType(source, R.id.imv_avatar, "field 'imvAvatr'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvClinic = Utils.findRequiredViewAsType(source, R.id.tv_clinic, "field 'tvClinic'", TextView.class);
    target.tvConsultTime = Utils.findRequiredViewAsType(source, R.id.tv_consult_time, "field 'tvConsultTime'", PrimaryText.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
  }

  @Override
  public void unbind() {
    DoctorHeaderFlexItem.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so a double release is reported rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvAvatr = null;
    target.tvDoctorName = null;
    target.tvClinic = null;
    target.tvConsultTime = null;
    target.tvLanguage = null;
  }
}
