/*
 * Binds the fragment's refresh layout and doctor list from the inflated view, and clears them on
 * unbind. Because unbind nulls both fields, fragment code that runs after the view is gone has to
 * null-check them.
 */
package com.project.WhiteCoat.presentation.fragment.select_doctor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class SelectDoctorFragment_ViewBinding implements Unbinder {
  private SelectDoctorFragment target;

  public SelectDoctorFragment_ViewBinding(SelectDoctorFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so the
    // layout must contain both views.
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", SwipeRefreshLayout.class);
    target.rcvDoctors = Utils.findRequiredViewAsType(source, R.id.rcv_doctors, "field 'rcvDoctors'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectDoctorFragment target = this.target;
    // A second unbind throws. The target reference is cleared before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToRefreshView = null;
    target.rcvDoctors = null;
  }
}
