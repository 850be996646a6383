/*
 * Binds the fragment_select_doctor_indo layout to seven required child views plus its
 * ConstraintLayout root, mixing the project's PrimaryText and SegmentControl views with stock
 * LinearLayout, SwipeRefreshLayout and RecyclerView widgets. Every inflate path ends in bind,
 * which checks the children in a fixed order and only builds the binding when all seven exist;
 * otherwise it throws, naming the first absent id. All fields are final and set once in the
 * private constructor, so an instance can be used without null checks.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class FragmentSelectDoctorIndoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnTitleConsultancy;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshView;

  @NonNull
  public final SegmentControl segmentControl;

  /**
   * Filled from the view with id R.id.select_doctor_rvDoctors.
   */
  @NonNull
  public final RecyclerView selectDoctorRvDoctors;

  @NonNull
  public final PrimaryText tvNoteSingapore;

  @NonNull
  public final PrimaryText tvRateValue;

  @NonNull
  public final PrimaryText tvTitleConsultancy;

  private FragmentSelectDoctorIndoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnTitleConsultancy, @NonNull SwipeRefreshLayout pullToRefreshView,
      @NonNull SegmentControl segmentControl, @NonNull RecyclerView selectDoctorRvDoctors,
      @NonNull PrimaryText tvNoteSingapore, @NonNull PrimaryText tvRateValue,
      @NonNull PrimaryText tvTitleConsultancy) {
    this.rootView = rootView;
    this.lnTitleConsultancy = lnTitleConsultancy;
    this.pullToRefreshView = pullToRefreshView;
    this.segmentControl = segmentControl;
    this.selectDoctorRvDoctors = selectDoctorRvDoctors;
    this.tvNoteSingapore = tvNoteSingapore;
    this.tvRateValue = tvRateValue;
    this.tvTitleConsultancy = tvTitleConsultancy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDoctorIndoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDoctorIndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns this layout's root; true would return
    // parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.fragment_select_doctor_indo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDoctorIndoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup so a break leaves it on the missing view; with
    // ln_title_consultancy present but pullToRefreshView absent, the chain stops at the second
    // step and the later five ids are never checked.
    missingId: {
      id = R.id.ln_title_consultancy;
      LinearLayout lnTitleConsultancy = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleConsultancy == null) {
        break missingId;
      }

      id = R.id.pullToRefreshView;
      SwipeRefreshLayout pullToRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshView == null) {
        break missingId;
      }

      id = R.id.segment_control;
      SegmentControl segmentControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentControl == null) {
        break missingId;
      }

      id = R.id.select_doctor_rvDoctors;
      RecyclerView selectDoctorRvDoctors = ViewBindings.findChildViewById(rootView, id);
      if (selectDoctorRvDoctors == null) {
        break missingId;
      }

      id = R.id.tv_note_singapore;
      PrimaryText tvNoteSingapore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteSingapore == null) {
        break missingId;
      }

      id = R.id.tv_rate_value;
      PrimaryText tvRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRateValue == null) {
        break missingId;
      }

      id = R.id.tv_title_consultancy;
      PrimaryText tvTitleConsultancy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConsultancy == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentSelectDoctorIndoBinding((ConstraintLayout) rootView, lnTitleConsultancy,
          pullToRefreshView, segmentControl, selectDoctorRvDoctors, tvNoteSingapore, tvRateValue,
          tvTitleConsultancy);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, e.g. ending in id/segment_control when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
