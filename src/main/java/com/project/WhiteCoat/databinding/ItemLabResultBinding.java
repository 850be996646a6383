/*
 * Wraps the item_lab_result layout: beyond the root ConstraintLayout it exposes eight children,
 * namely an arrow ImageView, four TextViews, a LinearLayout, a RecyclerView and a plain divider
 * View. inflate builds the tree from the layout resource and routes it through bind, which checks
 * the eight ids in a fixed order and builds the wrapper only when all of them resolve. The single
 * local id carries the last id tried so the failure path can name it. Fields are public and final,
 * so they point at the same views for the wrapper's whole life.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ItemLabResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemLabResultIvArrow;

  @NonNull
  public final TextView itemLabResultTvDate;

  @NonNull
  public final TextView itemLabResultTvLabName;

  @NonNull
  public final TextView itemLabResultTvPatientName;

  @NonNull
  public final TextView itemLabResultTvVendor;

  @NonNull
  public final LinearLayout lnDetail;

  /**
   * Only the RecyclerView reference is held; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvBpPules;

  /**
   * Typed as plain View because bind only needs the view to exist, not any subclass behaviour.
   */
  @NonNull
  public final View vDivider;

  private ItemLabResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemLabResultIvArrow, @NonNull TextView itemLabResultTvDate,
      @NonNull TextView itemLabResultTvLabName, @NonNull TextView itemLabResultTvPatientName,
      @NonNull TextView itemLabResultTvVendor, @NonNull LinearLayout lnDetail,
      @NonNull RecyclerView rvBpPules, @NonNull View vDivider) {
    this.rootView = rootView;
    this.itemLabResultIvArrow = itemLabResultIvArrow;
    this.itemLabResultTvDate = itemLabResultTvDate;
    this.itemLabResultTvLabName = itemLabResultTvLabName;
    this.itemLabResultTvPatientName = itemLabResultTvPatientName;
    this.itemLabResultTvVendor = itemLabResultTvVendor;
    this.lnDetail = lnDetail;
    this.rvBpPules = rvBpPules;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, while parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_lab_result, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in field order, so when several views are missing only the earliest is reported,
    // e.g. absent tvDate and v_divider yield an error naming tvDate.
    missingId: {
      id = R.id.item_lab_result_ivArrow;
      // findChildViewById returns a generic type, so assigning it to ImageView adds a cast; an id
      // that exists on another widget type throws ClassCastException instead of taking the
      // missing-view path.
      ImageView itemLabResultIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemLabResultIvArrow == null) {
        break missingId;
      }

      id = R.id.item_lab_result_tvDate;
      TextView itemLabResultTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemLabResultTvDate == null) {
        break missingId;
      }

      id = R.id.item_lab_result_tvLabName;
      TextView itemLabResultTvLabName = ViewBindings.findChildViewById(rootView, id);
      if (itemLabResultTvLabName == null) {
        break missingId;
      }

      id = R.id.item_lab_result_tvPatientName;
      TextView itemLabResultTvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (itemLabResultTvPatientName == null) {
        break missingId;
      }

      id = R.id.item_lab_result_tvVendor;
      TextView itemLabResultTvVendor = ViewBindings.findChildViewById(rootView, id);
      if (itemLabResultTvVendor == null) {
        break missingId;
      }

      id = R.id.ln_detail;
      LinearLayout lnDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnDetail == null) {
        break missingId;
      }

      id = R.id.rv_bp_pules;
      RecyclerView rvBpPules = ViewBindings.findChildViewById(rootView, id);
      if (rvBpPules == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root must be a ConstraintLayout for this cast to hold.
      return new ItemLabResultBinding((ConstraintLayout) rootView, itemLabResultIvArrow,
          itemLabResultTvDate, itemLabResultTvLabName, itemLabResultTvPatientName,
          itemLabResultTvVendor, lnDetail, rvBpPules, vDivider);
    }
    // getResourceName turns the failing int id back into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
