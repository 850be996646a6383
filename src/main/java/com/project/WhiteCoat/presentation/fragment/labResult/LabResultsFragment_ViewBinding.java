/*
 * Connects LabResultsFragment's segment control and results list to views found by id in the
 * inflated layout, and clears them again on unbind.
 */
package com.project.WhiteCoat.presentation.fragment.labResult;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class LabResultsFragment_ViewBinding implements Unbinder {
  private LabResultsFragment target;

  public LabResultsFragment_ViewBinding(LabResultsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, so the fragment's layout must
    // contain both ids.
    target.segmentControl = Utils.findRequiredViewAsType(source, R.id.lab_result_segmentControl, "field 'segmentControl'", RadioGroup.class);
    target.rvLabResults = Utils.findRequiredViewAsType(source, R.id.lab_result_rvLabResults, "field 'rvLabResults'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LabResultsFragment target = this.target;
    // A second unbind throws instead of doing nothing, since the target was dropped on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentControl = null;
    target.rvLabResults = null;
  }
}
