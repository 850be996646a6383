/*
 * Gives typed access to a phone input row whose LinearLayout root holds an edit view, a flag
 * image, a country-code label and an inner LinearLayout. inflate turns the layout into views and
 * passes the root to bind. bind searches for etPhone, imgCountryFlag, lblCountryCode and
 * phoneLayout in that order, stops at the first absent one and throws with its resource name.
 * Callers then reach each child through a final field without further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;

public final class LayoutCountryPhoneInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CustomEditView is a project type; the view with this id must be one or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CustomEditView etPhone;

  @NonNull
  public final ImageView imgCountryFlag;

  @NonNull
  public final TextView lblCountryCode;

  @NonNull
  public final LinearLayout phoneLayout;

  private LayoutCountryPhoneInputBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditView etPhone, @NonNull ImageView imgCountryFlag,
      @NonNull TextView lblCountryCode, @NonNull LinearLayout phoneLayout) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.imgCountryFlag = imgCountryFlag;
    this.lblCountryCode = lblCountryCode;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountryPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountryPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand only when asked; attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_country_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountryPhoneInputBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Example: if etPhone and imgCountryFlag exist but lblCountryCode does not, the third break
    // reports lblCountryCode and phoneLayout is never searched.
    missingId: {
      id = R.id.etPhone;
      CustomEditView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imgCountryFlag;
      ImageView imgCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryFlag == null) {
        break missingId;
      }

      id = R.id.lblCountryCode;
      TextView lblCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (lblCountryCode == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException after all four
      // lookups pass.
      return new LayoutCountryPhoneInputBinding((LinearLayout) rootView, etPhone, imgCountryFlag,
          lblCountryCode, phoneLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
