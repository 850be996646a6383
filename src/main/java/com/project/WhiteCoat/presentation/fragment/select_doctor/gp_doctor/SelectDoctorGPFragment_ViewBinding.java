/*
 * Binds the random-doctor button and the selection header into the GP fragment's fields after the
 * parent binding has filled the inherited views, and clears both on unbind.
 */
package com.project.WhiteCoat.presentation.fragment.select_doctor.gp_doctor;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;
import com.project.WhiteCoat.presentation.fragment.select_doctor.SelectDoctorFragment_ViewBinding;

public class SelectDoctorGPFragment_ViewBinding extends SelectDoctorFragment_ViewBinding {
  private SelectDoctorGPFragment target;

  /**
   * The parent binds first. findRequiredViewAsType throws if either ID is absent from the layout
   * or has the wrong view type.
   */
  public SelectDoctorGPFragment_ViewBinding(SelectDoctorGPFragment target, View source) {
    super(target, source);

    this.target = target;

    target.btnRandomDoctor = Utils.findRequiredViewAsType(source, R.id.btn_see_the_next, "field 'btnRandomDoctor'", PrimaryButton.class);
    target.lnSelectDoctorHeader = Utils.findRequiredViewAsType(source, R.id.ln_select_header, "field 'lnSelectDoctorHeader'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectDoctorGPFragment target = this.target;
    // A second unbind throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRandomDoctor = null;
    target.lnSelectDoctorHeader = null;

    // This class clears its own fields before letting the parent clear its fields.
    super.unbind();
  }
}
