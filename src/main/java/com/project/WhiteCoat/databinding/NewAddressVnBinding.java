/*
 * Gives typed, non-null access to the 19 required views of the new_address_vn layout, whose
 * outermost view is a LinearLayout. Calls flow from inflate, which inflates
 * R.layout.new_address_vn and optionally attaches it, into bind, which looks up each id beneath
 * the root in order and stops at the first one missing with a NullPointerException naming it. Only
 * a complete set of views reaches the private constructor, so every public field is set and final
 * once an instance exists.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.VietnamStateView;

public final class NewAddressVnBinding implements ViewBinding {
  /**
   * The outermost view, stored after bind casts it to LinearLayout; reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButtonNew btnAddAddress;

  @NonNull
  public final PrimaryButtonNew btnUpdateAddress;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final RelativeLayout countDownlayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView lblCountDownTime;

  @NonNull
  public final TextView lblCountry;

  @NonNull
  public final TextView lblPostalCode;

  @NonNull
  public final TextView lblTextStreet;

  @NonNull
  public final TextView lblTextUnitNo;

  /**
   * Declared as TextView, not as the CustomEditView used by txtStreet, txtPostalCode and
   * txtUnitNo, so the view under this id must be a TextView or subclass.
   */
  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final CustomEditView txtPostalCode;

  @NonNull
  public final TextView txtPostalCodeRequired;

  @NonNull
  public final CustomEditView txtStreet;

  @NonNull
  public final TextView txtStreetRequired;

  @NonNull
  public final CustomEditView txtUnitNo;

  @NonNull
  public final TextView txtUnitNoCountryRequired;

  @NonNull
  public final TextView txtUnitNoRequired;

  @NonNull
  public final VietnamStateView vietnamSateView;

  /**
   * Private, so bind is the only way to build an instance, and it reaches this call only after
   * every lookup has returned a view.
   */
  private NewAddressVnBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButtonNew btnAddAddress, @NonNull PrimaryButtonNew btnUpdateAddress,
      @NonNull RelativeLayout buttonLayout, @NonNull RelativeLayout countDownlayout,
      @NonNull LinearLayout layoutContent, @NonNull TextView lblCountDownTime,
      @NonNull TextView lblCountry, @NonNull TextView lblPostalCode, @NonNull TextView lblTextStreet,
      @NonNull TextView lblTextUnitNo, @NonNull TextView txtCountry,
      @NonNull CustomEditView txtPostalCode, @NonNull TextView txtPostalCodeRequired,
      @NonNull CustomEditView txtStreet, @NonNull TextView txtStreetRequired,
      @NonNull CustomEditView txtUnitNo, @NonNull TextView txtUnitNoCountryRequired,
      @NonNull TextView txtUnitNoRequired, @NonNull VietnamStateView vietnamSateView) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.btnUpdateAddress = btnUpdateAddress;
    this.buttonLayout = buttonLayout;
    this.countDownlayout = countDownlayout;
    this.layoutContent = layoutContent;
    this.lblCountDownTime = lblCountDownTime;
    this.lblCountry = lblCountry;
    this.lblPostalCode = lblPostalCode;
    this.lblTextStreet = lblTextStreet;
    this.lblTextUnitNo = lblTextUnitNo;
    this.txtCountry = txtCountry;
    this.txtPostalCode = txtPostalCode;
    this.txtPostalCodeRequired = txtPostalCodeRequired;
    this.txtStreet = txtStreet;
    this.txtStreetRequired = txtStreetRequired;
    this.txtUnitNo = txtUnitNo;
    this.txtUnitNoCountryRequired = txtUnitNoCountryRequired;
    this.txtUnitNoRequired = txtUnitNoRequired;
    this.vietnamSateView = vietnamSateView;
  }

  /**
   * Returns the LinearLayout handed to bind, so the caller gets the live root rather than a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the returned root.
   */
  @NonNull
  public static NewAddressVnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the attach step calls addView on it
   * directly.
   */
  @NonNull
  public static NewAddressVnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater size the root's layout params
    // from the parent while deferring the actual attach to the line below.
    View root = inflater.inflate(R.layout.new_address_vn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids such as R.id.btn_add_address and R.id.buttonLayout are the same constants
   * NewAddressBinding looks up, so which views are found depends only on the root passed in.
   */
  @NonNull
  public static NewAddressVnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block past the return, leaving id set to the missing
    // view's id for the exception below.
    missingId: {
      // Lookups run in field order, so only the first missing view is reported; if
      // btn_update_address is absent, btn_add_address is found first and the second lookup
      // triggers the exception.
      id = R.id.btn_add_address;
      PrimaryButtonNew btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.btn_update_address;
      PrimaryButtonNew btnUpdateAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateAddress == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.countDownlayout;
      RelativeLayout countDownlayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownlayout == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.lblCountDownTime;
      TextView lblCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (lblCountDownTime == null) {
        break missingId;
      }

      id = R.id.lblCountry;
      TextView lblCountry = ViewBindings.findChildViewById(rootView, id);
      if (lblCountry == null) {
        break missingId;
      }

      id = R.id.lblPostalCode;
      TextView lblPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (lblPostalCode == null) {
        break missingId;
      }

      id = R.id.lblTextStreet;
      TextView lblTextStreet = ViewBindings.findChildViewById(rootView, id);
      if (lblTextStreet == null) {
        break missingId;
      }

      id = R.id.lblTextUnitNo;
      TextView lblTextUnitNo = ViewBindings.findChildViewById(rootView, id);
      if (lblTextUnitNo == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtPostalCode;
      CustomEditView txtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (txtPostalCode == null) {
        break missingId;
      }

      id = R.id.txtPostalCodeRequired;
      TextView txtPostalCodeRequired = ViewBindings.findChildViewById(rootView, id);
      if (txtPostalCodeRequired == null) {
        break missingId;
      }

      id = R.id.txtStreet;
      CustomEditView txtStreet = ViewBindings.findChildViewById(rootView, id);
      if (txtStreet == null) {
        break missingId;
      }

      id = R.id.txtStreetRequired;
      TextView txtStreetRequired = ViewBindings.findChildViewById(rootView, id);
      if (txtStreetRequired == null) {
        break missingId;
      }

      id = R.id.txtUnitNo;
      CustomEditView txtUnitNo = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitNo == null) {
        break missingId;
      }

      id = R.id.txtUnitNoCountryRequired;
      TextView txtUnitNoCountryRequired = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitNoCountryRequired == null) {
        break missingId;
      }

      id = R.id.txtUnitNoRequired;
      TextView txtUnitNoRequired = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitNoRequired == null) {
        break missingId;
      }

      id = R.id.vietnamSateView;
      VietnamStateView vietnamSateView = ViewBindings.findChildViewById(rootView, id);
      if (vietnamSateView == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeed; the LinearLayout cast comes after them, so a
      // root of another type fails here only if every child was found.
      return new NewAddressVnBinding((LinearLayout) rootView, btnAddAddress, btnUpdateAddress,
          buttonLayout, countDownlayout, layoutContent, lblCountDownTime, lblCountry,
          lblPostalCode, lblTextStreet, lblTextUnitNo, txtCountry, txtPostalCode,
          txtPostalCodeRequired, txtStreet, txtStreetRequired, txtUnitNo, txtUnitNoCountryRequired,
          txtUnitNoRequired, vietnamSateView);
    }
    // Turns the failing integer id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
