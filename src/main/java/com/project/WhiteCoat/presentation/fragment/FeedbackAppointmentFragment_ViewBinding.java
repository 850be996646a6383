/*
 * Binds seven views of the feedback_appointment layout to the fields of a
 * FeedbackAppointmentFragment, and clears them again on unbind. The constructor does the binding
 * and stores the fragment as the target that unbind later requires.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;

public class FeedbackAppointmentFragment_ViewBinding implements Unbinder {
  private FeedbackAppointmentFragment target;

  /**
   * Every id must exist in the source view with the stated class, or the lookup throws at bind
   * time naming the field.
   */
  public FeedbackAppointmentFragment_ViewBinding(FeedbackAppointmentFragment target, View source) {
    this.target = target;

    target.imgDoctor = Utils.findRequiredViewAsType(source, R.id.imgDoctor, "field 'imgDoctor'", ImageView.class);
    target.lblDoctorName = Utils.findRequiredViewAsType(source, R.id.lblDoctorName, "field 'lblDoctorName'", TextView.class);
    target.lblWords = Utils.findRequiredViewAsType(source, R.id.lblWords, "field 'lblWords'", TextView.class);
    target.lblSubmitFeeback = Utils.findRequiredViewAsType(source, R.id.lblSubmitFeeback, "field 'lblSubmitFeeback'", TextView.class);
    target.lblSkip = Utils.findRequiredViewAsType(source, R.id.lblSkip, "field 'lblSkip'", TextView.class);
    target.txtFeedback = Utils.findRequiredViewAsType(source, R.id.txtFeedback, "field 'txtFeedback'", CustomEditView.class);
    target.lblDateTime = Utils.findRequiredViewAsType(source, R.id.lblDateTime, "field 'lblDateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackAppointmentFragment target = this.target;
    // A second call throws, because the target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that have been destroyed.
    target.imgDoctor = null;
    target.lblDoctorName = null;
    target.lblWords = null;
    target.lblSubmitFeeback = null;
    target.lblSkip = null;
    target.txtFeedback = null;
    target.lblDateTime = null;
  }
}
