/*
 * Binds the four TextViews of the fragment_document_inprogress layout, whose root is a
 * LinearLayout, to final fields. inflate loads the layout and bind resolves each child by id in a
 * fixed order. bind builds the binding only when all four are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

/**
 * Fragment Document in progress binding class.
 * The class will have references for all the View elements from the XML
 */
public final class FragmentDocumentInprogressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvClinicInfo;

  @NonNull
  public final TextView tvPharmacyAddress;

  /**
   * Private, so callers must go through bind, which has already rejected null for all four views.
   */
  private FragmentDocumentInprogressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView documentTitle, @NonNull TextView tvClinicAddress,
      @NonNull TextView tvClinicInfo, @NonNull TextView tvPharmacyAddress) {
    this.rootView = rootView;
    this.documentTitle = documentTitle;
    this.tvClinicAddress = tvClinicAddress;
    this.tvClinicInfo = tvClinicInfo;
    this.tvPharmacyAddress = tvPharmacyAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentInprogressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without container layout parameters
    // and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentInprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root for bind, while a non-null
    // parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.fragment_document_inprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentInprogressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters only for reporting. If tv_clinic_info and tv_pharmacy_address are both absent,
    // id holds tv_clinic_info when the block is left.
    missingId: {
      id = R.id.document_title;
      TextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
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

      id = R.id.tv_pharmacy_address;
      TextView tvPharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyAddress == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentDocumentInprogressBinding((LinearLayout) rootView, documentTitle,
          tvClinicAddress, tvClinicInfo, tvPharmacyAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
