/*
 * Binds the segment control into the psychology fragment's field after the parent binding has run,
 * and clears it on unbind.
 */
package com.project.WhiteCoat.presentation.fragment.select_doctor.psy_doctor;

import android.view.View;

import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.SegmentControl;
import com.project.WhiteCoat.presentation.fragment.select_doctor.SelectDoctorFragment_ViewBinding;

public class SelectDoctorPsyFragment_ViewBinding extends SelectDoctorFragment_ViewBinding {
  private SelectDoctorPsyFragment target;

  public SelectDoctorPsyFragment_ViewBinding(SelectDoctorPsyFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks segment_control or if that view is not a SegmentControl.
    target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'segmentControl'", SegmentControl.class);
  }

  @Override
  public void unbind() {
    SelectDoctorPsyFragment target = this.target;
    // A repeated unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentControl = null;

    super.unbind();
  }
}
