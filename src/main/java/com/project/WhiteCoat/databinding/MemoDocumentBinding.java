/*
 * Binds the views of the memo_document layout into typed fields, so callers do not have to look
 * each one up. The inflate overloads build the view tree from that layout and pass its root to
 * bind. bind finds every required child by id and builds the binding only when all of them are
 * present; otherwise it throws, naming the first absent id. The root LinearLayout fills both
 * rootView and layoutMemo. Two nested layouts are wrapped by their own binding classes.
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

/**
 * Instances come only from bind, through the private constructor, and every public field is final,
 * so a binding never points at other views after it is built.
 */
public final class MemoDocumentBinding implements ViewBinding {
  /**
   * Root of the inflated tree returned by getRoot; bind sets it and layoutMemo to the same
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSign;

  /**
   * Not a separate child: this is the root view again.
   */
  @NonNull
  public final LinearLayout layoutMemo;

  @NonNull
  public final TextView lblDoctor;

  @NonNull
  public final TextView lblDoctorName;

  @NonNull
  public final TextView lblMCRlblLicenseNo;

  @NonNull
  public final TextView lblMemo;

  @NonNull
  public final TextView lblMemoAddition;

  @NonNull
  public final LinearLayout llDocInfo;

  @NonNull
  public final LinearLayout memoLayout;

  /**
   * Holds the view found under this id, wrapped by the nested binding class's own bind call inside
   * bind below.
   */
  @NonNull
  public final LayoutPartnerWithPatientLocationBinding partnerWithPatientLocationLayout;

  /**
   * Built the same way from the view with id partnerWithoutPatientLocationLayout.
   */
  @NonNull
  public final LayoutPartnerWithoutPatientLocationBinding partnerWithoutPatientLocationLayout;

  @NonNull
  public final RelativeLayout rlSignLayout;

  @NonNull
  public final LinearLayout screenshotView;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvClinicInfo;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvPharmacyAddress;

  /**
   * Only stores its arguments; every lookup, cast and null check happens in bind before this is
   * called.
   */
  private MemoDocumentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSign,
      @NonNull LinearLayout layoutMemo, @NonNull TextView lblDoctor,
      @NonNull TextView lblDoctorName, @NonNull TextView lblMCRlblLicenseNo,
      @NonNull TextView lblMemo, @NonNull TextView lblMemoAddition,
      @NonNull LinearLayout llDocInfo, @NonNull LinearLayout memoLayout,
      @NonNull LayoutPartnerWithPatientLocationBinding partnerWithPatientLocationLayout,
      @NonNull LayoutPartnerWithoutPatientLocationBinding partnerWithoutPatientLocationLayout,
      @NonNull RelativeLayout rlSignLayout, @NonNull LinearLayout screenshotView,
      @NonNull TextView tvClinicAddress, @NonNull TextView tvClinicInfo, @NonNull TextView tvMemo,
      @NonNull TextView tvPharmacyAddress) {
    this.rootView = rootView;
    this.imgSign = imgSign;
    this.layoutMemo = layoutMemo;
    this.lblDoctor = lblDoctor;
    this.lblDoctorName = lblDoctorName;
    this.lblMCRlblLicenseNo = lblMCRlblLicenseNo;
    this.lblMemo = lblMemo;
    this.lblMemoAddition = lblMemoAddition;
    this.llDocInfo = llDocInfo;
    this.memoLayout = memoLayout;
    this.partnerWithPatientLocationLayout = partnerWithPatientLocationLayout;
    this.partnerWithoutPatientLocationLayout = partnerWithoutPatientLocationLayout;
    this.rlSignLayout = rlSignLayout;
    this.screenshotView = screenshotView;
    this.tvClinicAddress = tvClinicAddress;
    this.tvClinicInfo = tvClinicInfo;
    this.tvMemo = tvMemo;
    this.tvPharmacyAddress = tvPharmacyAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the inflated root gets no layout params from a container.
   */
  @NonNull
  public static MemoDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the root to it; adding is left to the check below.
    View root = inflater.inflate(R.layout.memo_document, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoDocumentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the error path below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so if several are
      // missing only the earliest one here is named.
      id = R.id.imgSign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      // layoutMemo is the root itself, so it is cast rather than searched for; a root that is not
      // a LinearLayout throws ClassCastException here, after imgSign has already been found.
      LinearLayout layoutMemo = (LinearLayout) rootView;

      id = R.id.lbl_doctor;
      TextView lblDoctor = ViewBindings.findChildViewById(rootView, id);
      if (lblDoctor == null) {
        break missingId;
      }

      id = R.id.lblDoctorName;
      TextView lblDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (lblDoctorName == null) {
        break missingId;
      }

      id = R.id.lblMCRlblLicenseNo;
      TextView lblMCRlblLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (lblMCRlblLicenseNo == null) {
        break missingId;
      }

      id = R.id.lblMemo;
      TextView lblMemo = ViewBindings.findChildViewById(rootView, id);
      if (lblMemo == null) {
        break missingId;
      }

      id = R.id.lblMemoAddition;
      TextView lblMemoAddition = ViewBindings.findChildViewById(rootView, id);
      if (lblMemoAddition == null) {
        break missingId;
      }

      id = R.id.ll_docInfo;
      LinearLayout llDocInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDocInfo == null) {
        break missingId;
      }

      id = R.id.memoLayout;
      LinearLayout memoLayout = ViewBindings.findChildViewById(rootView, id);
      if (memoLayout == null) {
        break missingId;
      }

      id = R.id.partnerWithPatientLocationLayout;
      View partnerWithPatientLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerWithPatientLocationLayout == null) {
        break missingId;
      }
      // The found view is passed to the nested binding's own bind; nothing here catches what that
      // call throws.
      LayoutPartnerWithPatientLocationBinding binding_partnerWithPatientLocationLayout = LayoutPartnerWithPatientLocationBinding.bind(partnerWithPatientLocationLayout);

      id = R.id.partnerWithoutPatientLocationLayout;
      View partnerWithoutPatientLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerWithoutPatientLocationLayout == null) {
        break missingId;
      }
      // Same nested step for the second partner layout, run after the first one has been bound.
      LayoutPartnerWithoutPatientLocationBinding binding_partnerWithoutPatientLocationLayout = LayoutPartnerWithoutPatientLocationBinding.bind(partnerWithoutPatientLocationLayout);

      id = R.id.rl_signLayout;
      RelativeLayout rlSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSignLayout == null) {
        break missingId;
      }

      id = R.id.screenshot_view;
      LinearLayout screenshotView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotView == null) {
        break missingId;
      }

      id = R.id.tv_clinic_address;
      TextView tvClinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicAddress == null) {
        break missingId;
      }

      id = R.id.tv_clinic_info;
      TextView tvClinicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicInfo == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_address;
      TextView tvPharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyAddress == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so no argument is null; the root is cast
      // to LinearLayout again, a cast that already succeeded for layoutMemo.
      return new MemoDocumentBinding((LinearLayout) rootView, imgSign, layoutMemo, lblDoctor,
          lblDoctorName, lblMCRlblLicenseNo, lblMemo, lblMemoAddition, llDocInfo, memoLayout,
          binding_partnerWithPatientLocationLayout, binding_partnerWithoutPatientLocationLayout,
          rlSignLayout, screenshotView, tvClinicAddress, tvClinicInfo, tvMemo, tvPharmacyAddress);
    }
    // id still holds the lookup that failed: if only tv_memo is absent, id was last set to
    // R.id.tv_memo, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
