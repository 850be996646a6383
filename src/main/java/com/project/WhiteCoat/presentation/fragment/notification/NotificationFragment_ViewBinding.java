/*
 * Connects NotificationFragment's @BindView fields to views in its inflated layout and later
 * clears them. The constructor looks up each id in the source view and casts it to the field's
 * type, failing at once if a view is missing. unbind nulls those fields and drops the target, so a
 * second unbind throws IllegalStateException.
 */
package com.project.WhiteCoat.presentation.fragment.notification;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.SegmentControl;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", SwipeRefreshLayout.class);
    target.rcvNotification = Utils.findRequiredViewAsType(source, R.id.rcv_notification, "field 'rcvNotification'", RecyclerView.class);
    target.noRecordLayout = Utils.findRequiredViewAsType(source, R.id.noRecordLayout, "field 'noRecordLayout'", LinearLayout.class);
    target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'segmentControl'", SegmentControl.class);
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the discarded view hierarchy be released while the fragment
    // object stays alive.
    target.pullToRefreshView = null;
    target.rcvNotification = null;
    target.noRecordLayout = null;
    target.segmentControl = null;
  }
}
