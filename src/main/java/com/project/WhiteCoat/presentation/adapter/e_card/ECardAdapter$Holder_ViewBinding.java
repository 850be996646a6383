/*
 * Finds the name and identity text views of the plain e-card layout and stores them in an
 * ECardAdapter.Holder, clearing them again on unbind. ButterKnife.bind in Holder's constructor
 * creates this object.
 */
package com.project.WhiteCoat.presentation.adapter.e_card;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class ECardAdapter$Holder_ViewBinding implements Unbinder {
  private ECardAdapter.Holder target;

  @UiThread
  public ECardAdapter$Holder_ViewBinding(ECardAdapter.Holder target, View source) {
    this.target = target;

    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", PrimaryText.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", PrimaryText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ECardAdapter.Holder target = this.target;
    // Throws on a second call, since the first call has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPatientName = null;
    target.tvIdentity = null;
  }
}
