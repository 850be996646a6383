/*
 * Binds the history fragment's empty-state label, list and pull-to-refresh layout to its fields,
 * and unbind() clears them.
 */
package com.project.WhiteCoat.presentation.fragment.history;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  /**
   * This field becomes null once unbind() has run, and that state makes a second unbind() throw
   * instead of clearing twice.
   */
  private HistoryFragment target;

  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist in source with the given type, and the quoted field
    // name identifies it in the error raised otherwise.
    target.lblNoRecord = Utils.findRequiredViewAsType(source, R.id.lblNoRecord, "field 'lblNoRecord'", TextView.class);
    target.rcvHistory = Utils.findRequiredViewAsType(source, R.id.rcv_history, "field 'rcvHistory'", RecyclerView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblNoRecord = null;
    target.rcvHistory = null;
    target.pullToRefreshView = null;
  }
}
