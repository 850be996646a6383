/*
 * Holds the four PrimaryText children of a ConstraintLayout-rooted layout, found by the ids
 * tv_clinic_licence_no, tv_gst_reg_no, tv_invoice_no and tv_receipt_date. inflate builds the tree
 * from layout_receipt_info and passes it to bind. bind checks each id in that order and builds the
 * binding only when all four are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class LayoutReceiptInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryText tvClinicLicenceNo;

  @NonNull
  public final PrimaryText tvGstRegNo;

  @NonNull
  public final PrimaryText tvInvoiceNo;

  @NonNull
  public final PrimaryText tvReceiptDate;

  /**
   * Private, so instances come only from bind, after every child has been checked for null.
   */
  private LayoutReceiptInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryText tvClinicLicenceNo, @NonNull PrimaryText tvGstRegNo,
      @NonNull PrimaryText tvInvoiceNo, @NonNull PrimaryText tvReceiptDate) {
    this.rootView = rootView;
    this.tvClinicLicenceNo = tvClinicLicenceNo;
    this.tvGstRegNo = tvGstRegNo;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvReceiptDate = tvReceiptDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceiptInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout parameters and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReceiptInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_receipt_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceiptInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the root's descendants, not the root itself. If tv_gst_reg_no and
      // tv_receipt_date were both missing, only tv_gst_reg_no would be named.
      PrimaryText tvClinicLicenceNo = ViewBindings.findChildViewById(rootView,
          R.id.tv_clinic_licence_no);
      if (tvClinicLicenceNo == null) {
        id = R.id.tv_clinic_licence_no;
        break missingId;
      }
      PrimaryText tvGstRegNo = ViewBindings.findChildViewById(rootView, R.id.tv_gst_reg_no);
      if (tvGstRegNo == null) {
        id = R.id.tv_gst_reg_no;
        break missingId;
      }
      PrimaryText tvInvoiceNo = ViewBindings.findChildViewById(rootView, R.id.tv_invoice_no);
      if (tvInvoiceNo == null) {
        id = R.id.tv_invoice_no;
        break missingId;
      }
      PrimaryText tvReceiptDate = ViewBindings.findChildViewById(rootView, R.id.tv_receipt_date);
      if (tvReceiptDate == null) {
        id = R.id.tv_receipt_date;
        break missingId;
      }
      // The root is cast only here, after all four lookups, so a root of the wrong type raises
      // ClassCastException only once every child is found.
      return new LayoutReceiptInfoBinding((ConstraintLayout) rootView, tvClinicLicenceNo,
          tvGstRegNo, tvInvoiceNo, tvReceiptDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
