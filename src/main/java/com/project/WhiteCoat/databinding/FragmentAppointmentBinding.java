/*
 * Holds typed references to the appointment list screen, with a ConstraintLayout root. The
 * children are a no-record label, a SwipeRefreshLayout, a RecyclerView for history and a
 * SegmentControl. The inflate overloads inflate the layout and pass its root to bind. bind checks
 * the four ids in a fixed order and returns a holder with non-null final fields, or throws with
 * the first missing id's resource name.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.SegmentControl;

public final class FragmentAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblNoRecord;

  /**
   * Only the SwipeRefreshLayout is held here; refresh listeners and spinner state are left to the
   * caller.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefreshView;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final SegmentControl segmentControl;

  private FragmentAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblNoRecord, @NonNull SwipeRefreshLayout pullToRefreshView,
      @NonNull RecyclerView rcvHistory, @NonNull SegmentControl segmentControl) {
    this.rootView = rootView;
    this.lblNoRecord = lblNoRecord;
    this.pullToRefreshView = pullToRefreshView;
    this.rcvHistory = rcvHistory;
    this.segmentControl = segmentControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root matching layout params without adding it. The
    // addView below attaches only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lblNoRecord;
      TextView lblNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (lblNoRecord == null) {
        break missingId;
      }

      id = R.id.pullToRefreshView;
      SwipeRefreshLayout pullToRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshView == null) {
        break missingId;
      }

      id = R.id.rcv_history;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.segment_control;
      SegmentControl segmentControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentControl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentAppointmentBinding((ConstraintLayout) rootView, lblNoRecord,
          pullToRefreshView, rcvHistory, segmentControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
