/*
 * Binds the views of the layout_vietnam_state resource. That layout has three parallel input
 * groups for city, district and ward, and each group has an AutoCompleteTextView, an arrow
 * ImageView, an error TextView, a FrameLayout and a LinearLayout. Both inflate overloads end in
 * bind, which looks up every child by ID in a fixed order. It then either builds the binding or
 * throws an exception naming the first ID it could not find. The object keeps no state beyond its
 * final view references, and callers reach the tree through getRoot and the public fields.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class LayoutVietnamStateBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to LinearLayout; bind
   * gets this value by casting the view it is handed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the three groups is exposed as five fields: input, arrow, error view, FrameLayout and
   * LinearLayout. The district FrameLayout is named flGroupDistrict, unlike flCityGroup and
   * flWardGroup, because it is bound from the ID fl_groupDistrict.
   */
  @NonNull
  public final AutoCompleteTextView cityAutoComplete;

  @NonNull
  public final ImageView cityDropdownInputIvArrow;

  @NonNull
  public final TextView cityErrorView;

  @NonNull
  public final AutoCompleteTextView districtAutoComplete;

  @NonNull
  public final ImageView districtDropdownInputIvArrow;

  @NonNull
  public final TextView districtErrorView;

  @NonNull
  public final FrameLayout flCityGroup;

  @NonNull
  public final FrameLayout flGroupDistrict;

  @NonNull
  public final FrameLayout flWardGroup;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llDistrict;

  @NonNull
  public final LinearLayout llWard;

  @NonNull
  public final AutoCompleteTextView wardAutoComplete;

  @NonNull
  public final ImageView wardDropdownInputIvArrow;

  @NonNull
  public final TextView wardErrorView;

  /**
   * Private, so instances come only from bind, which passes a non-null view for all sixteen
   * arguments.
   */
  private LayoutVietnamStateBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView cityAutoComplete,
      @NonNull ImageView cityDropdownInputIvArrow, @NonNull TextView cityErrorView,
      @NonNull AutoCompleteTextView districtAutoComplete,
      @NonNull ImageView districtDropdownInputIvArrow, @NonNull TextView districtErrorView,
      @NonNull FrameLayout flCityGroup, @NonNull FrameLayout flGroupDistrict,
      @NonNull FrameLayout flWardGroup, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llDistrict, @NonNull LinearLayout llWard,
      @NonNull AutoCompleteTextView wardAutoComplete, @NonNull ImageView wardDropdownInputIvArrow,
      @NonNull TextView wardErrorView) {
    this.rootView = rootView;
    this.cityAutoComplete = cityAutoComplete;
    this.cityDropdownInputIvArrow = cityDropdownInputIvArrow;
    this.cityErrorView = cityErrorView;
    this.districtAutoComplete = districtAutoComplete;
    this.districtDropdownInputIvArrow = districtDropdownInputIvArrow;
    this.districtErrorView = districtErrorView;
    this.flCityGroup = flCityGroup;
    this.flGroupDistrict = flGroupDistrict;
    this.flWardGroup = flWardGroup;
    this.llCity = llCity;
    this.llDistrict = llDistrict;
    this.llWard = llWard;
    this.wardAutoComplete = wardAutoComplete;
    this.wardDropdownInputIvArrow = wardDropdownInputIvArrow;
    this.wardErrorView = wardErrorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVietnamStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVietnamStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vietnam_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same tree whether or not it was attached, since all lookups search below root.
    return bind(root);
  }

  @NonNull
  public static LayoutVietnamStateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw below.
    missingId: {
      id = R.id.city_autoComplete;
      AutoCompleteTextView cityAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (cityAutoComplete == null) {
        break missingId;
      }

      id = R.id.city_dropdown_input_ivArrow;
      ImageView cityDropdownInputIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (cityDropdownInputIvArrow == null) {
        break missingId;
      }

      id = R.id.city_errorView;
      TextView cityErrorView = ViewBindings.findChildViewById(rootView, id);
      if (cityErrorView == null) {
        break missingId;
      }

      id = R.id.district_autoComplete;
      AutoCompleteTextView districtAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (districtAutoComplete == null) {
        break missingId;
      }

      id = R.id.district_dropdown_input_ivArrow;
      ImageView districtDropdownInputIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (districtDropdownInputIvArrow == null) {
        break missingId;
      }

      id = R.id.district_errorView;
      TextView districtErrorView = ViewBindings.findChildViewById(rootView, id);
      if (districtErrorView == null) {
        break missingId;
      }

      id = R.id.fl_cityGroup;
      FrameLayout flCityGroup = ViewBindings.findChildViewById(rootView, id);
      if (flCityGroup == null) {
        break missingId;
      }

      id = R.id.fl_groupDistrict;
      FrameLayout flGroupDistrict = ViewBindings.findChildViewById(rootView, id);
      if (flGroupDistrict == null) {
        break missingId;
      }

      id = R.id.fl_wardGroup;
      FrameLayout flWardGroup = ViewBindings.findChildViewById(rootView, id);
      if (flWardGroup == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_district;
      LinearLayout llDistrict = ViewBindings.findChildViewById(rootView, id);
      if (llDistrict == null) {
        break missingId;
      }

      id = R.id.ll_ward;
      LinearLayout llWard = ViewBindings.findChildViewById(rootView, id);
      if (llWard == null) {
        break missingId;
      }

      id = R.id.ward_autoComplete;
      AutoCompleteTextView wardAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (wardAutoComplete == null) {
        break missingId;
      }

      id = R.id.ward_dropdown_input_ivArrow;
      ImageView wardDropdownInputIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (wardDropdownInputIvArrow == null) {
        break missingId;
      }

      id = R.id.ward_errorView;
      TextView wardErrorView = ViewBindings.findChildViewById(rootView, id);
      if (wardErrorView == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed, so a root of the wrong type fails
      // with ClassCastException instead of the missing-ID exception.
      return new LayoutVietnamStateBinding((LinearLayout) rootView, cityAutoComplete,
          cityDropdownInputIvArrow, cityErrorView, districtAutoComplete,
          districtDropdownInputIvArrow, districtErrorView, flCityGroup, flGroupDistrict,
          flWardGroup, llCity, llDistrict, llWard, wardAutoComplete, wardDropdownInputIvArrow,
          wardErrorView);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    // getResourceName gives the package:type/entry form, so the message ends with, for example,
    // id/ward_errorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
