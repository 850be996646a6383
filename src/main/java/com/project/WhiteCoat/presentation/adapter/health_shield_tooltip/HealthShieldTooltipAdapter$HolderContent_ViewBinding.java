/*
 * Connects a tooltip row holder to its layout: the constructor finds the required image view in
 * the row and stores it on the holder, and unbind clears it again. Each binding can be undone only
 * once, and the row must contain that id or the lookup throws.
 */
package com.project.WhiteCoat.presentation.adapter.health_shield_tooltip;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class HealthShieldTooltipAdapter$HolderContent_ViewBinding implements Unbinder {
  private HealthShieldTooltipAdapter.HolderContent target;

  @UiThread
  public HealthShieldTooltipAdapter$HolderContent_ViewBinding(
      HealthShieldTooltipAdapter.HolderContent target, View source) {
    this.target = target;

    target.imvTooltip = Utils.findRequiredViewAsType(source, R.id.imv_tooltip, "field 'imvTooltip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthShieldTooltipAdapter.HolderContent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvTooltip = null;
  }
}
