/*
 * Connects the add-profile holder's icon field to its view and clears that field again on unbind,
 * which may happen only once per binding.
 */
package com.project.WhiteCoat.presentation.adapter.consult_profile;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class AddConsultProfileVH_ViewBinding implements Unbinder {
  private AddConsultProfileVH target;

  public AddConsultProfileVH_ViewBinding(AddConsultProfileVH target, View source) {
    this.target = target;

    // Throws with the field name in its message if the layout has no view with this id or it is
    // not an ImageView.
    target.imvAddProfile = Utils.findRequiredViewAsType(source, R.id.imvAddProfile, "field 'imvAddProfile'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddConsultProfileVH target = this.target;
    // A second unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvAddProfile = null;
  }
}
