/*
 * Connects the two dot indicator fields of the plus indicator row holder to views found by id in
 * the item view, and nulls both in unbind so the holder drops them.
 */
package com.project.WhiteCoat.presentation.fragment.approval;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.DotIndicator;

public class IndicatorPlusAdapter$HolderContent_ViewBinding implements Unbinder {
  private IndicatorPlusAdapter.HolderContent target;

  public IndicatorPlusAdapter$HolderContent_ViewBinding(IndicatorPlusAdapter.HolderContent target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from item_indicator or the
    // view there is not a DotIndicator.
    target.mDotIndicator = Utils.findRequiredViewAsType(source, R.id.dot_indicator, "field 'mDotIndicator'", DotIndicator.class);
    target.mDotIndicatorFirst = Utils.findRequiredViewAsType(source, R.id.dot_indicator_first, "field 'mDotIndicatorFirst'", DotIndicator.class);
  }

  @Override
  public void unbind() {
    IndicatorPlusAdapter.HolderContent target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDotIndicator = null;
    target.mDotIndicatorFirst = null;
  }
}
