/*
 * Binds the row_info3 layout, a LinearLayout root with two nested LinearLayouts, two
 * RelativeLayouts and five TextViews. inflate creates the layout, attaches it to parent only on
 * request, and passes the root to bind. bind checks the nine ids in declaration order and builds
 * the object only if all exist; otherwise it throws a NullPointerException with the first missing
 * id's resource name. Each field name is its id with each underscore dropped and the following
 * letter capitalised.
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

public final class RowInfo3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailInfoLayout;

  @NonNull
  public final TextView lblPackageDescription;

  @NonNull
  public final TextView lblPackageInstruction;

  @NonNull
  public final TextView lblPackagePurchased;

  @NonNull
  public final TextView lblPurchased;

  @NonNull
  public final TextView lblRecipientName;

  /**
   * Comes from R.id.ll_packagedetailInfoLayout: the underscore is dropped and the p capitalised,
   * while the rest of the id keeps its case.
   */
  @NonNull
  public final LinearLayout llPackagedetailInfoLayout;

  /**
   * rlHeader and rlPackagePrescription follow the same rule, from R.id.rl_header and
   * R.id.rl_packagePrescription.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlPackagePrescription;

  /**
   * Private, so instances come only from bind, which has already rejected any null view.
   */
  private RowInfo3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout detailInfoLayout,
      @NonNull TextView lblPackageDescription, @NonNull TextView lblPackageInstruction,
      @NonNull TextView lblPackagePurchased, @NonNull TextView lblPurchased,
      @NonNull TextView lblRecipientName, @NonNull LinearLayout llPackagedetailInfoLayout,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlPackagePrescription) {
    this.rootView = rootView;
    this.detailInfoLayout = detailInfoLayout;
    this.lblPackageDescription = lblPackageDescription;
    this.lblPackageInstruction = lblPackageInstruction;
    this.lblPackagePurchased = lblPackagePurchased;
    this.lblPurchased = lblPurchased;
    this.lblRecipientName = lblRecipientName;
    this.llPackagedetailInfoLayout = llPackagedetailInfoLayout;
    this.rlHeader = rlHeader;
    this.rlPackagePrescription = rlPackagePrescription;
  }

  /**
   * Returns the root typed as LinearLayout, as bind casts it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called.
   */
  @NonNull
  public static RowInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams from parent. Attachment is done
    // once, by the check below.
    View root = inflater.inflate(R.layout.row_info3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInfo3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Stops at the first absent id. Example: if the first four views exist but lblPurchased does
    // not, id is R.id.lblPurchased when the block exits, and lblRecipientName and the three layout
    // ids are never searched.
    missingId: {
      id = R.id.detailInfoLayout;
      LinearLayout detailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoLayout == null) {
        break missingId;
      }

      id = R.id.lblPackageDescription;
      TextView lblPackageDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblPackageDescription == null) {
        break missingId;
      }

      id = R.id.lblPackageInstruction;
      TextView lblPackageInstruction = ViewBindings.findChildViewById(rootView, id);
      if (lblPackageInstruction == null) {
        break missingId;
      }

      id = R.id.lblPackagePurchased;
      TextView lblPackagePurchased = ViewBindings.findChildViewById(rootView, id);
      if (lblPackagePurchased == null) {
        break missingId;
      }

      id = R.id.lblPurchased;
      TextView lblPurchased = ViewBindings.findChildViewById(rootView, id);
      if (lblPurchased == null) {
        break missingId;
      }

      id = R.id.lblRecipientName;
      TextView lblRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipientName == null) {
        break missingId;
      }

      id = R.id.ll_packagedetailInfoLayout;
      LinearLayout llPackagedetailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPackagedetailInfoLayout == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_packagePrescription;
      RelativeLayout rlPackagePrescription = ViewBindings.findChildViewById(rootView, id);
      if (rlPackagePrescription == null) {
        break missingId;
      }

      return new RowInfo3Binding((LinearLayout) rootView, detailInfoLayout, lblPackageDescription,
          lblPackageInstruction, lblPackagePurchased, lblPurchased, lblRecipientName,
          llPackagedetailInfoLayout, rlHeader, rlPackagePrescription);
    }
    // getResourceName turns the stored numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
