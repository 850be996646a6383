/*
 * Binds the history_list2 layout to three typed views, lblNoRecord, pullToRefreshView and
 * rcvHistory, under a private FrameLayout root. inflate always hands the inflated root to bind,
 * which checks the three ids in that order and builds the binding only if all exist. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class HistoryList2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lblNoRecord;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshView;

  @NonNull
  public final RecyclerView rcvHistory;

  private HistoryList2Binding(@NonNull FrameLayout rootView, @NonNull TextView lblNoRecord,
      @NonNull SwipeRefreshLayout pullToRefreshView, @NonNull RecyclerView rcvHistory) {
    this.rootView = rootView;
    this.lblNoRecord = lblNoRecord;
    this.pullToRefreshView = pullToRefreshView;
    this.rcvHistory = rcvHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes are not applied until the
    // caller gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_list2, parent, false);
    // Attaching is done here rather than by the inflater, and it needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryList2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recent lookup, so a break carries the failing id to the error path.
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

      // The cast assumes a FrameLayout root and throws ClassCastException for any other root type.
      return new HistoryList2Binding((FrameLayout) rootView, lblNoRecord, pullToRefreshView,
          rcvHistory);
    }
    // If lblNoRecord resolves but pullToRefreshView does not, the message names pullToRefreshView
    // and rcv_history goes unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
