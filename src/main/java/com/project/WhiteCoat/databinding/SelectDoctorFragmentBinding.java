/*
 * Binds the select_doctor_fragment layout: a RelativeLayout root holding a SwipeRefreshLayout and
 * a RecyclerView, both required. inflate creates the tree and hands its root to bind. bind finds
 * both children and throws naming the first absent one, or otherwise returns a holder whose fields
 * never change.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class SelectDoctorFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshView;

  @NonNull
  public final RecyclerView rcvDoctors;

  private SelectDoctorFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout pullToRefreshView, @NonNull RecyclerView rcvDoctors) {
    this.rootView = rootView;
    this.pullToRefreshView = pullToRefreshView;
    this.rcvDoctors = rcvDoctors;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDoctorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDoctorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned root is the layout's own.
    // addView attaches it afterwards and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.select_doctor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDoctorFragmentBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.pullToRefreshView;
      SwipeRefreshLayout pullToRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshView == null) {
        break missingId;
      }

      // If pullToRefreshView is missing, the block breaks before this lookup, so rcv_doctors is
      // reported only when pullToRefreshView was found.
      id = R.id.rcv_doctors;
      RecyclerView rcvDoctors = ViewBindings.findChildViewById(rootView, id);
      if (rcvDoctors == null) {
        break missingId;
      }

      // The cast to RelativeLayout follows both lookups, so a root of another class throws
      // ClassCastException only after the children are confirmed.
      return new SelectDoctorFragmentBinding((RelativeLayout) rootView, pullToRefreshView,
          rcvDoctors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
