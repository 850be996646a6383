/*
 * Connects the three view fields of PsyBookingFragment to their views in a layout and clears them
 * again. The constructor looks each one up by id and type and fails if one is missing. unbind
 * nulls the fields and drops the target, so a second unbind throws.
 */
package com.project.WhiteCoat.presentation.fragment.psy_booking;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class PsyBookingFragment_ViewBinding implements Unbinder {
  private PsyBookingFragment target;

  public PsyBookingFragment_ViewBinding(PsyBookingFragment target, View source) {
    this.target = target;

    target.tvNovenaMedical = Utils.findRequiredViewAsType(source, R.id.tv_novena_medical, "field 'tvNovenaMedical'", PrimaryText.class);
    target.tvCallAngMoKio = Utils.findRequiredViewAsType(source, R.id.tv_call_ang_mo_kio, "field 'tvCallAngMoKio'", PrimaryText.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", PrimaryButton.class);
  }

  @Override
  public void unbind() {
    PsyBookingFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNovenaMedical = null;
    target.tvCallAngMoKio = null;
    target.btnCall = null;
  }
}
