/*
 * Binds the second medicine info layout, which carries nine of the views that MedicineInfo1Binding
 * also binds: border, detail info, drop-down, right and title containers, the arrow image, and
 * description, medicine name and bill price labels. It has no bottom_price, detail_text,
 * flControlledMed, imgTick, tickLayout or insurance view. inflate creates R.layout.medicine_info_2
 * and feeds its root to bind. bind resolves the nine ids in order and either constructs the
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class MedicineInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout borderLayout;

  @NonNull
  public final LinearLayout detailInfoLayout;

  @NonNull
  public final RelativeLayout dropDownLayout;

  @NonNull
  public final ImageView imgArrowDropDown;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblMedicineName;

  @NonNull
  public final TextView lblToalBillPrice;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so bind is the sole way in; it stores the references without further checks because
   * bind has already verified each one.
   */
  private MedicineInfo2Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout borderLayout,
      @NonNull LinearLayout detailInfoLayout, @NonNull RelativeLayout dropDownLayout,
      @NonNull ImageView imgArrowDropDown, @NonNull TextView lblDescription,
      @NonNull TextView lblMedicineName, @NonNull TextView lblToalBillPrice,
      @NonNull LinearLayout rightLayout, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.borderLayout = borderLayout;
    this.detailInfoLayout = detailInfoLayout;
    this.dropDownLayout = dropDownLayout;
    this.imgArrowDropDown = imgArrowDropDown;
    this.lblDescription = lblDescription;
    this.lblMedicineName = lblMedicineName;
    this.lblToalBillPrice = lblToalBillPrice;
    this.rightLayout = rightLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicineInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicineInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the returned view the layout's own root and lets
    // parent supply matching layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.medicine_info_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicineInfo2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each lookup searches rootView's descendants; ids such as borderLayout and lblToalBillPrice
    // also appear in other layouts, but only views inside this root are matched.
    missingId: {
      id = R.id.borderLayout;
      RelativeLayout borderLayout = ViewBindings.findChildViewById(rootView, id);
      if (borderLayout == null) {
        break missingId;
      }

      id = R.id.detailInfoLayout;
      LinearLayout detailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoLayout == null) {
        break missingId;
      }

      id = R.id.dropDownLayout;
      RelativeLayout dropDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropDownLayout == null) {
        break missingId;
      }

      id = R.id.imgArrowDropDown;
      ImageView imgArrowDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDropDown == null) {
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

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root cast to LinearLayout must match the layout's top element, or ClassCastException
      // is thrown after all nine lookups have succeeded.
      return new MedicineInfo2Binding((LinearLayout) rootView, borderLayout, detailInfoLayout,
          dropDownLayout, imgArrowDropDown, lblDescription, lblMedicineName, lblToalBillPrice,
          rightLayout, titleLayout);
    }
    // Example: if rootView holds the first four views but not lblDescription, id was set to
    // R.id.lblDescription just before the break, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
