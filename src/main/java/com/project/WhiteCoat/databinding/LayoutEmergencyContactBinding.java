/*
 * Binds the emergency-contact card layout: it exposes the root card and fourteen descendants,
 * among them address, location and title views, as final fields set once by a private constructor.
 * Both inflate overloads inflate the layout against an optional parent and hand the root to bind.
 * bind casts the root to CardView, then looks up each child by resource ID in declaration order.
 * Construction happens only when all twelve lookups succeed. Otherwise it throws
 * NullPointerException naming the first ID that returned nothing, so callers either get a fully
 * populated binding or an exception, never a partial one.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CountryPostalCode;
import com.project.WhiteCoat.presentation.custom_view.CustomInputText;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class LayoutEmergencyContactBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This refers to the same CardView as rootView, because bind casts the root once for each. It is
   * exposed publicly, while rootView is reached through getRoot.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final CountryPostalCode countryState;

  @NonNull
  public final CustomInputText edtUnitNumber;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivMapIcon;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RelativeLayout rlSelectedAddress;

  @NonNull
  public final PrimaryText tvAddress;

  @NonNull
  public final PrimaryText tvPowerByGoogle;

  @NonNull
  public final PrimaryText tvSelectedAddress;

  @NonNull
  public final PrimaryText tvTitle;

  @NonNull
  public final PrimaryText tvUseCurrentLocation;

  /**
   * This is declared as a plain View, so any view class carrying this ID satisfies the lookup.
   * Callers must cast it themselves if they need more.
   */
  @NonNull
  public final View view;

  private LayoutEmergencyContactBinding(@NonNull CardView rootView, @NonNull CardView cardLayout,
      @NonNull CountryPostalCode countryState, @NonNull CustomInputText edtUnitNumber,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatImageView ivMapIcon, @NonNull LinearLayout llAddress,
      @NonNull RelativeLayout rlSelectedAddress, @NonNull PrimaryText tvAddress,
      @NonNull PrimaryText tvPowerByGoogle, @NonNull PrimaryText tvSelectedAddress,
      @NonNull PrimaryText tvTitle, @NonNull PrimaryText tvUseCurrentLocation,
      @NonNull View view) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.countryState = countryState;
    this.edtUnitNumber = edtUnitNumber;
    this.iv = iv;
    this.ivEdit = ivEdit;
    this.ivMapIcon = ivMapIcon;
    this.llAddress = llAddress;
    this.rlSelectedAddress = rlSelectedAddress;
    this.tvAddress = tvAddress;
    this.tvPowerByGoogle = tvPowerByGoogle;
    this.tvSelectedAddress = tvSelectedAddress;
    this.tvTitle = tvTitle;
    this.tvUseCurrentLocation = tvUseCurrentLocation;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to derive layout params, with attachToRoot false. Adding to the
    // parent happens in the next step. That step calls addView on parent, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_emergency_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmergencyContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the most recently searched ID, which is the one that came back null.
    missingId: {
      // The cast throws ClassCastException if the root is not a CardView, before any child lookup
      // runs.
      CardView cardLayout = (CardView) rootView;

      id = R.id.country_state;
      // findChildViewById returns a generic type, so this assignment casts the result. A view of
      // another class under this ID throws ClassCastException here instead of reaching the null
      // check.
      CountryPostalCode countryState = ViewBindings.findChildViewById(rootView, id);
      if (countryState == null) {
        break missingId;
      }

      id = R.id.edt_unit_number;
      CustomInputText edtUnitNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtUnitNumber == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_mapIcon;
      AppCompatImageView ivMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMapIcon == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.rl_selected_address;
      RelativeLayout rlSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectedAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      PrimaryText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_power_by_google;
      PrimaryText tvPowerByGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerByGoogle == null) {
        break missingId;
      }

      id = R.id.tv_selected_address;
      PrimaryText tvSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PrimaryText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseCurrentLocation;
      PrimaryText tvUseCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCurrentLocation == null) {
        break missingId;
      }

      id = R.id.view;
      // This last lookup accepts any View type, so only a missing ID, not a wrong class, can fail
      // it.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardLayout, so both fields hold the
      // same view.
      return new LayoutEmergencyContactBinding((CardView) rootView, cardLayout, countryState,
          edtUnitNumber, iv, ivEdit, ivMapIcon, llAddress, rlSelectedAddress, tvAddress,
          tvPowerByGoogle, tvSelectedAddress, tvTitle, tvUseCurrentLocation, view);
    }
    // For example, if every view up to tv_title is found but tv_title is absent, id still holds
    // R.id.tv_title, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
