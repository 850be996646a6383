/*
 * Connects the holder of a reading row to its layout: the constructor looks up the title, icon,
 * value and unit views by id and casts them to TextView or ImageView, failing when one is missing,
 * and unbind clears the four fields.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class BPPulseItem$ViewHolder_ViewBinding implements Unbinder {
  private BPPulseItem.ViewHolder target;

  @UiThread
  public BPPulseItem$ViewHolder_ViewBinding(BPPulseItem.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imvIcon = Utils.findRequiredViewAsType(source, R.id.imv_icon, "field 'imvIcon'", ImageView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BPPulseItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeat unbind throws instead of silently clearing
    // nothing.
    this.target = null;

    target.tvTitle = null;
    target.imvIcon = null;
    target.tvValue = null;
    target.tvUnit = null;
  }
}
