/*
 * Holds typed references into one inflated doctor_list layout: a LinearLayout root, a ListView and
 * a SwipeRefreshLayout. inflate builds the tree from R.layout.doctor_list and passes it to bind,
 * which resolves both ids and returns an instance only when both exist, otherwise throwing a
 * NullPointerException that names the missing id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DoctorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshView;

  private DoctorListBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull SwipeRefreshLayout pullToRefreshView) {
    this.rootView = rootView;
    this.listView = listView;
    this.pullToRefreshView = pullToRefreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false but still passes parent for layout params; when attaching is
    // requested it is done with addView, so the layout's root, not parent, is returned.
    View root = inflater.inflate(R.layout.doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorListBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // listView is checked before pullToRefreshView, so if both are missing the message names
    // listView.
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.pullToRefreshView;
      SwipeRefreshLayout pullToRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws a ClassCastException here
      // after both lookups succeed.
      return new DoctorListBinding((LinearLayout) rootView, listView, pullToRefreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
