/*
 * Binds the addresslist_google_detail layout, whose RelativeLayout root holds a RelativeLayout and
 * a TextView that bind finds by id. The root is also exposed as rowLayout, so rowLayout and
 * getRoot() return the same object. inflate builds the tree, and bind either constructs the
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class AddresslistGoogleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView lblAddress;

  /**
   * Same object as rootView; bind takes it from the root directly rather than searching for it.
   */
  @NonNull
  public final RelativeLayout rowLayout;

  private AddresslistGoogleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addressLayout, @NonNull TextView lblAddress,
      @NonNull RelativeLayout rowLayout) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.lblAddress = lblAddress;
    this.rowLayout = rowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddresslistGoogleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddresslistGoogleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.addresslist_google_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddresslistGoogleDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Only two ids are searched. If addressLayout is missing, id stays at R.id.addressLayout and
    // lblAddress is not searched.
    missingId: {
      id = R.id.addressLayout;
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.lblAddress;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      // No lookup is made here, so this step cannot raise the missing-view error. It fails only
      // with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rowLayout = (RelativeLayout) rootView;

      return new AddresslistGoogleDetailBinding((RelativeLayout) rootView, addressLayout,
          lblAddress, rowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
