/*
 * Connects AppointmentFragment's three view fields to the views in its layout and clears them
 * again on unbind.
 */
package com.project.WhiteCoat.presentation.fragment.appointment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class AppointmentFragment_ViewBinding implements Unbinder {
  private AppointmentFragment target;

  @UiThread
  public AppointmentFragment_ViewBinding(AppointmentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so all three fields
    // are non-null after construction.
    target.lblNoRecord = Utils.findRequiredViewAsType(source, R.id.lblNoRecord, "field 'lblNoRecord'", TextView.class);
    target.rcvHistory = Utils.findRequiredViewAsType(source, R.id.rcv_history, "field 'rcvHistory'", RecyclerView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AppointmentFragment target = this.target;
    // A second unbind throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblNoRecord = null;
    target.rcvHistory = null;
    target.pullToRefreshView = null;
  }
}
