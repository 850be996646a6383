/*
 * Connects the two dot indicator fields of an indicator row holder to views found by id in the
 * item view, and nulls them in unbind so the holder releases them.
 */
package com.project.WhiteCoat.presentation.fragment.approval;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.DotIndicator;

public class IndicatorAdapter$HolderContent_ViewBinding implements Unbinder {
  private IndicatorAdapter.HolderContent target;

  public IndicatorAdapter$HolderContent_ViewBinding(IndicatorAdapter.HolderContent target,
      View source) {
    this.target = target;

    // Both ids must exist in the item layout as DotIndicator views; otherwise the lookup throws
    // with the quoted field name.
    target.mDotIndicator = Utils.findRequiredViewAsType(source, R.id.dot_indicator, "field 'mDotIndicator'", DotIndicator.class);
    target.mDotIndicatorFirst = Utils.findRequiredViewAsType(source, R.id.dot_indicator_first, "field 'mDotIndicatorFirst'", DotIndicator.class);
  }

  @Override
  public void unbind() {
    IndicatorAdapter.HolderContent target = this.target;
    // Guards against a second unbind: target is cleared on the first call, so a repeated call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDotIndicator = null;
    target.mDotIndicatorFirst = null;
  }
}
