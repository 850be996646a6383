/*
 * Holds typed references to four required views of the fragment_select_doctor_psy layout and its
 * ConstraintLayout root. inflate creates the tree without letting the inflater attach it, adds it
 * to a parent when asked, and passes it to bind. bind looks the four children up in order and
 * returns a binding only when all are found; otherwise it throws a NullPointerException carrying
 * the missing id's resource name.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.custom_view.SegmentControl;

public final class FragmentSelectDoctorPsyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshView;

  /**
   * Filled from the view with id R.id.rcv_doctors.
   */
  @NonNull
  public final RecyclerView rcvDoctors;

  @NonNull
  public final SegmentControl segmentControl;

  @NonNull
  public final PrimaryText tvNoteSingapore;

  private FragmentSelectDoctorPsyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout pullToRefreshView, @NonNull RecyclerView rcvDoctors,
      @NonNull SegmentControl segmentControl, @NonNull PrimaryText tvNoteSingapore) {
    this.rootView = rootView;
    this.pullToRefreshView = pullToRefreshView;
    this.rcvDoctors = rcvDoctors;
    this.segmentControl = segmentControl;
    this.tvNoteSingapore = tvNoteSingapore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDoctorPsyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDoctorPsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the layout's own root, which is what bind casts to
    // ConstraintLayout below.
    View root = inflater.inflate(R.layout.fragment_select_doctor_psy, parent, false);
    // Throws NullPointerException if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDoctorPsyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run pullToRefreshView, rcv_doctors, segment_control, tv_note_singapore; if two are
    // missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.pullToRefreshView;
      SwipeRefreshLayout pullToRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshView == null) {
        break missingId;
      }

      id = R.id.rcv_doctors;
      RecyclerView rcvDoctors = ViewBindings.findChildViewById(rootView, id);
      if (rcvDoctors == null) {
        break missingId;
      }

      id = R.id.segment_control;
      SegmentControl segmentControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentControl == null) {
        break missingId;
      }

      id = R.id.tv_note_singapore;
      PrimaryText tvNoteSingapore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteSingapore == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every argument is non-null; a root that is
      // not a ConstraintLayout fails the cast here.
      return new FragmentSelectDoctorPsyBinding((ConstraintLayout) rootView, pullToRefreshView,
          rcvDoctors, segmentControl, tvNoteSingapore);
    }
    // For a layout without tv_note_singapore, the message ends in id/tv_note_singapore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
