/*
 * Binds the confirm_address_info layout: a ConstraintLayout root with an edit image and three
 * PrimaryText labels for title, address and select-address text. inflate builds the tree and
 * passes it to bind, which looks up all four children before calling the private constructor. The
 * first child that cannot be found stops binding with a NullPointerException naming its id, so
 * callers get either a complete holder or an exception.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class ConfirmAddressInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvEdit;

  @NonNull
  public final PrimaryText tvAddress;

  @NonNull
  public final PrimaryText tvSelectAddress;

  @NonNull
  public final PrimaryText tvTitle;

  private ConfirmAddressInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvEdit, @NonNull PrimaryText tvAddress,
      @NonNull PrimaryText tvSelectAddress, @NonNull PrimaryText tvTitle) {
    this.rootView = rootView;
    this.imvEdit = imvEdit;
    this.tvAddress = tvAddress;
    this.tvSelectAddress = tvSelectAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only if asked. Requesting attachment with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.confirm_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmAddressInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is imv_edit, tv_address, tv_select_address, tv_title. Only the first absent one
    // is reported, even if several are missing.
    missingId: {
      id = R.id.imv_edit;
      AppCompatImageView imvEdit = ViewBindings.findChildViewById(rootView, id);
      if (imvEdit == null) {
        break missingId;
      }

      id = R.id.tv_address;
      PrimaryText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      PrimaryText tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PrimaryText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a missing label surfaces before any root-type
      // mismatch.
      return new ConfirmAddressInfoBinding((ConstraintLayout) rootView, imvEdit, tvAddress,
          tvSelectAddress, tvTitle);
    }
    // getResourceName gives package:id/entry, for example ending in id/tv_title when only the
    // title label is absent. It throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
