/*
 * Binds the first medicine info layout, the largest of these rows. It holds six containers
 * (border, detail info, drop-down, right, tick and title), four TextView labels, arrow and tick
 * images, a FrameLayout, an AppCompatTextView and an InsuranceNotCoveredView. inflate builds the
 * tree from R.layout.medicine_info1 and always ends in bind, which resolves fifteen child views in
 * a fixed order. A binding exists only when every lookup succeeded, so none of its fields is null.
 * The first missing view stops the search and raises a NullPointerException with that id's
 * resource name.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.InsuranceNotCoveredView;

public final class MedicineInfo1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout borderLayout;

  @NonNull
  public final TextView bottomPrice;

  @NonNull
  public final LinearLayout detailInfoLayout;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view with id detail_text must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final RelativeLayout dropDownLayout;

  @NonNull
  public final FrameLayout flControlledMed;

  @NonNull
  public final ImageView imgArrowDropDown;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblMedicineName;

  @NonNull
  public final TextView lblToalBillPrice;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout tickLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final InsuranceNotCoveredView viewInsuranceNotCorve;

  private MedicineInfo1Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout borderLayout, @NonNull TextView bottomPrice,
      @NonNull LinearLayout detailInfoLayout, @NonNull AppCompatTextView detailText,
      @NonNull RelativeLayout dropDownLayout, @NonNull FrameLayout flControlledMed,
      @NonNull ImageView imgArrowDropDown, @NonNull ImageView imgTick,
      @NonNull TextView lblDescription, @NonNull TextView lblMedicineName,
      @NonNull TextView lblToalBillPrice, @NonNull LinearLayout rightLayout,
      @NonNull RelativeLayout tickLayout, @NonNull RelativeLayout titleLayout,
      @NonNull InsuranceNotCoveredView viewInsuranceNotCorve) {
    this.rootView = rootView;
    this.borderLayout = borderLayout;
    this.bottomPrice = bottomPrice;
    this.detailInfoLayout = detailInfoLayout;
    this.detailText = detailText;
    this.dropDownLayout = dropDownLayout;
    this.flControlledMed = flControlledMed;
    this.imgArrowDropDown = imgArrowDropDown;
    this.imgTick = imgTick;
    this.lblDescription = lblDescription;
    this.lblMedicineName = lblMedicineName;
    this.lblToalBillPrice = lblToalBillPrice;
    this.rightLayout = rightLayout;
    this.tickLayout = tickLayout;
    this.titleLayout = titleLayout;
    this.viewInsuranceNotCorve = viewInsuranceNotCorve;
  }

  /**
   * Returns the same LinearLayout that bind was given after the cast; all fifteen fields point at
   * views inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicineInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicineInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the new root, not the parent, for bind,
    // while still letting parent shape its layout params. addView below then attaches it when
    // requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.medicine_info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicineInfo1Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The lookups run in the constructor's argument order; that order decides which id a failure
    // reports when several views are missing.
    missingId: {
      id = R.id.borderLayout;
      RelativeLayout borderLayout = ViewBindings.findChildViewById(rootView, id);
      if (borderLayout == null) {
        break missingId;
      }

      // Snake-case ids such as bottom_price, detail_text and view_insurance_not_corve map to
      // camel-case fields; the R.id constant, not the field name, must match the layout.
      id = R.id.bottom_price;
      TextView bottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (bottomPrice == null) {
        break missingId;
      }

      id = R.id.detailInfoLayout;
      LinearLayout detailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoLayout == null) {
        break missingId;
      }

      id = R.id.detail_text;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.dropDownLayout;
      RelativeLayout dropDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropDownLayout == null) {
        break missingId;
      }

      id = R.id.flControlledMed;
      FrameLayout flControlledMed = ViewBindings.findChildViewById(rootView, id);
      if (flControlledMed == null) {
        break missingId;
      }

      id = R.id.imgArrowDropDown;
      ImageView imgArrowDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDropDown == null) {
        break missingId;
      }

      id = R.id.imgTick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.lblDescription;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lblMedicineName;
      TextView lblMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (lblMedicineName == null) {
        break missingId;
      }

      id = R.id.lblToalBillPrice;
      TextView lblToalBillPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblToalBillPrice == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tickLayout;
      RelativeLayout tickLayout = ViewBindings.findChildViewById(rootView, id);
      if (tickLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_insurance_not_corve;
      // The assignment checks the found view's type: a view with this id but of another class
      // throws ClassCastException rather than producing null.
      InsuranceNotCoveredView viewInsuranceNotCorve = ViewBindings.findChildViewById(rootView, id);
      if (viewInsuranceNotCorve == null) {
        break missingId;
      }

      // All fifteen lookups have passed here. Each argument goes into the matching final field
      // through the private constructor, which is the only way to create this binding.
      return new MedicineInfo1Binding((LinearLayout) rootView, borderLayout, bottomPrice,
          detailInfoLayout, detailText, dropDownLayout, flControlledMed, imgArrowDropDown, imgTick,
          lblDescription, lblMedicineName, lblToalBillPrice, rightLayout, tickLayout, titleLayout,
          viewInsuranceNotCorve);
    }
    // Example: if titleLayout and viewInsuranceNotCorve are both missing, the break at titleLayout
    // fires first, so only R.id.titleLayout's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
