/*
 * Wraps the second medicine detail layout: a LinearLayout root holding border, detail and info
 * containers, a drop-down arrow image, and labels for expiry date, medication name and refill
 * count. inflate creates the tree from R.layout.medicine_detail_info_2 and delegates to bind. bind
 * resolves each of the seven child views in declaration order and builds the binding only when all
 * are present. Callers read the public final fields directly, and getRoot returns the same
 * LinearLayout that bind received.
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

public final class MedicineDetailInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout borderLayout;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final ImageView imgArrowDropDown;

  @NonNull
  public final LinearLayout infoDetailLayout;

  @NonNull
  public final TextView lblExpiryDate;

  @NonNull
  public final TextView lblMedicationName;

  @NonNull
  public final TextView lblNoOfRefill;

  private MedicineDetailInfo2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout borderLayout, @NonNull RelativeLayout detailLayout,
      @NonNull ImageView imgArrowDropDown, @NonNull LinearLayout infoDetailLayout,
      @NonNull TextView lblExpiryDate, @NonNull TextView lblMedicationName,
      @NonNull TextView lblNoOfRefill) {
    this.rootView = rootView;
    this.borderLayout = borderLayout;
    this.detailLayout = detailLayout;
    this.imgArrowDropDown = imgArrowDropDown;
    this.infoDetailLayout = infoDetailLayout;
    this.lblExpiryDate = lblExpiryDate;
    this.lblMedicationName = lblMedicationName;
    this.lblNoOfRefill = lblNoOfRefill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicineDetailInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicineDetailInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root rather than the
    // parent, so bind searches the right tree; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.medicine_detail_info_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicineDetailInfo2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each check jumps out of this block on its first null, which skips the return and lands on
    // the exception below; ids after the missing one are never looked up.
    missingId: {
      id = R.id.borderLayout;
      RelativeLayout borderLayout = ViewBindings.findChildViewById(rootView, id);
      if (borderLayout == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      RelativeLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      // borderLayout and imgArrowDropDown reuse ids that the other medicine layouts also declare;
      // the search covers only rootView's descendants, so the shared ids still resolve within this
      // layout.
      id = R.id.imgArrowDropDown;
      ImageView imgArrowDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDropDown == null) {
        break missingId;
      }

      id = R.id.infoDetailLayout;
      LinearLayout infoDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoDetailLayout == null) {
        break missingId;
      }

      id = R.id.lblExpiryDate;
      TextView lblExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (lblExpiryDate == null) {
        break missingId;
      }

      id = R.id.lblMedicationName;
      TextView lblMedicationName = ViewBindings.findChildViewById(rootView, id);
      if (lblMedicationName == null) {
        break missingId;
      }

      id = R.id.lblNoOfRefill;
      TextView lblNoOfRefill = ViewBindings.findChildViewById(rootView, id);
      if (lblNoOfRefill == null) {
        break missingId;
      }

      return new MedicineDetailInfo2Binding((LinearLayout) rootView, borderLayout, detailLayout,
          imgArrowDropDown, infoDetailLayout, lblExpiryDate, lblMedicationName, lblNoOfRefill);
    }
    // Example: with borderLayout and detailLayout found but imgArrowDropDown absent, id stays
    // R.id.imgArrowDropDown, and the thrown message carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
