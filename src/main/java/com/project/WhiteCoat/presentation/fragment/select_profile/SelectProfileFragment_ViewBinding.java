/*
 * Connects the three view fields of a SelectProfileFragment to views under a given root and clears
 * them on unbind. Each lookup uses Butterknife's required-view helper, which throws if a view is
 * absent or of another type. unbind nulls the fields and may run only once.
 */
package com.project.WhiteCoat.presentation.fragment.select_profile;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class SelectProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; finding it already null makes a repeated unbind throw.
   */
  private SelectProfileFragment target;

  public SelectProfileFragment_ViewBinding(SelectProfileFragment target, View source) {
    this.target = target;

    target.rvProfile = Utils.findRequiredViewAsType(source, R.id.select_profile_rvProfile, "field 'rvProfile'", RecyclerView.class);
    target.tvInstruction = Utils.findRequiredViewAsType(source, R.id.select_profile_tvInstruction, "field 'tvInstruction'", TextView.class);
    target.tvApplyPromoStatus = Utils.findRequiredViewAsType(source, R.id.tv_apply_promo_status, "field 'tvApplyPromoStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProfile = null;
    target.tvInstruction = null;
    target.tvApplyPromoStatus = null;
  }
}
