/*
 * Binds the views of the dialog_location_address layout, whose root is a ConstraintLayout holding
 * project custom views (PrimaryText, PrimaryButtonNew, CustomInputText, CountryPostalCode)
 * alongside standard widgets. Both inflate overloads end in bind, which resolves fifteen required
 * ids in a fixed order and builds the holder in one constructor call. A missing id stops the
 * lookups at once and becomes a NullPointerException carrying that id's resource name; no partial
 * binding is returned.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CountryPostalCode;
import com.project.WhiteCoat.presentation.custom_view.CustomInputText;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class DialogLocationAddressBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the RelativeLayout roots of the other dialog bindings, so
   * getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final PrimaryButtonNew btnNext;

  /**
   * cnsHeader is a ConstraintLayout found below the root, a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout cnsHeader;

  /**
   * Custom views such as CountryPostalCode and CustomInputText are assigned straight from the
   * lookup, so the view under each id must be of that class or a subclass, or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final CountryPostalCode countryState;

  @NonNull
  public final CustomInputText edtUnitNumber;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final TextView lblTextUnitNo;

  @NonNull
  public final RelativeLayout rlUnitNumber;

  @NonNull
  public final PrimaryText tvAddress;

  @NonNull
  public final PrimaryText tvAddressTitle;

  @NonNull
  public final PrimaryText tvDesc;

  @NonNull
  public final PrimaryText tvHeader;

  @NonNull
  public final PrimaryText tvPowerByGoogle;

  @NonNull
  public final PrimaryText tvTitle;

  private DialogLocationAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull PrimaryButtonNew btnNext,
      @NonNull ConstraintLayout cnsHeader, @NonNull CountryPostalCode countryState,
      @NonNull CustomInputText edtUnitNumber, @NonNull RelativeLayout footerLayout,
      @NonNull AppCompatImageView imvBack, @NonNull TextView lblTextUnitNo,
      @NonNull RelativeLayout rlUnitNumber, @NonNull PrimaryText tvAddress,
      @NonNull PrimaryText tvAddressTitle, @NonNull PrimaryText tvDesc,
      @NonNull PrimaryText tvHeader, @NonNull PrimaryText tvPowerByGoogle,
      @NonNull PrimaryText tvTitle) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.btnNext = btnNext;
    this.cnsHeader = cnsHeader;
    this.countryState = countryState;
    this.edtUnitNumber = edtUnitNumber;
    this.footerLayout = footerLayout;
    this.imvBack = imvBack;
    this.lblTextUnitNo = lblTextUnitNo;
    this.rlUnitNumber = rlUnitNumber;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDesc = tvDesc;
    this.tvHeader = tvHeader;
    this.tvPowerByGoogle = tvPowerByGoogle;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own ConstraintLayout; it is
    // added to parent only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_location_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Fifteen checks run in declaration order and the first null wins, so with both tv_desc and
    // tv_title absent the message names tv_desc; id is written before each lookup so it still
    // holds the failing id after the break.
    missingId: {
      id = R.id.backLayout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.btn_next;
      PrimaryButtonNew btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cns_header;
      ConstraintLayout cnsHeader = ViewBindings.findChildViewById(rootView, id);
      if (cnsHeader == null) {
        break missingId;
      }

      id = R.id.country_state;
      CountryPostalCode countryState = ViewBindings.findChildViewById(rootView, id);
      if (countryState == null) {
        break missingId;
      }

      id = R.id.edt_unit_number;
      CustomInputText edtUnitNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtUnitNumber == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.lblTextUnitNo;
      TextView lblTextUnitNo = ViewBindings.findChildViewById(rootView, id);
      if (lblTextUnitNo == null) {
        break missingId;
      }

      id = R.id.rl_unit_number;
      RelativeLayout rlUnitNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlUnitNumber == null) {
        break missingId;
      }

      id = R.id.tv_address;
      PrimaryText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      PrimaryText tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      PrimaryText tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_header;
      PrimaryText tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_power_by_google;
      PrimaryText tvPowerByGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerByGoogle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PrimaryText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast to ConstraintLayout throws
      // ClassCastException if the passed root is of another type.
      return new DialogLocationAddressBinding((ConstraintLayout) rootView, backLayout, btnNext,
          cnsHeader, countryState, edtUnitNumber, footerLayout, imvBack, lblTextUnitNo,
          rlUnitNumber, tvAddress, tvAddressTitle, tvDesc, tvHeader, tvPowerByGoogle, tvTitle);
    }
    // getResourceName maps the int id back to a name of the form package:id/entry, which is then
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind and inflate either get a full binding
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
