/*
 * Wraps the fragment_rev_appointment layout so callers get typed references to its
 * ConstraintLayout root, one TextView, one SwipeRefreshLayout and one RecyclerView. Both inflate
 * overloads build the view tree and pass it to bind, which finds each required child and either
 * returns a fully filled instance or throws, so a partly built binding never exists. bind can also
 * be called directly on a tree that was inflated elsewhere.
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

public final class FragmentRevAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblNoRecord;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshView;

  /**
   * Filled from the view with id R.id.rcv_history.
   */
  @NonNull
  public final RecyclerView rcvHistory;

  private FragmentRevAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblNoRecord, @NonNull SwipeRefreshLayout pullToRefreshView,
      @NonNull RecyclerView rcvHistory) {
    this.rootView = rootView;
    this.lblNoRecord = lblNoRecord;
    this.pullToRefreshView = pullToRefreshView;
    this.rcvHistory = rcvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRevAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching stays false: attaching here would make inflate return parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_rev_appointment, parent, false);
    // A null parent with attachToParent set throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view; with only
    // pullToRefreshView absent, id ends as R.id.pullToRefreshView and rcv_history is never
    // checked.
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

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentRevAppointmentBinding((ConstraintLayout) rootView, lblNoRecord,
          pullToRefreshView, rcvHistory);
    }
    // getResourceName gives the package:type/entry form, so the message ends in
    // id/pullToRefreshView for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
