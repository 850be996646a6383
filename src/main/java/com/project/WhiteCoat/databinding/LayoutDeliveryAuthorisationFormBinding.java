/*
 * Inflates or wraps one form layout and exposes its four required child views, two TextViews and
 * two CustomEditViews, as public final fields beside the LinearLayout root. Both inflate overloads
 * build the view tree and pass its root to bind, and bind can also be called directly on an
 * existing tree. bind is the only caller of the private constructor, so an instance exists only
 * when every child was found. A missing child ends in a NullPointerException that names its id.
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
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;

public final class LayoutDeliveryAuthorisationFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryBtnSendQRCode;

  @NonNull
  public final CustomEditView deliveryEtIdentificationNo;

  @NonNull
  public final CustomEditView deliveryEtName;

  @NonNull
  public final TextView deliveryTvQRCodeSent;

  /**
   * Private, so the only way in is through bind after all four lookups succeeded; it stores the
   * views without checking them again.
   */
  private LayoutDeliveryAuthorisationFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryBtnSendQRCode, @NonNull CustomEditView deliveryEtIdentificationNo,
      @NonNull CustomEditView deliveryEtName, @NonNull TextView deliveryTvQRCodeSent) {
    this.rootView = rootView;
    this.deliveryBtnSendQRCode = deliveryBtnSendQRCode;
    this.deliveryEtIdentificationNo = deliveryEtIdentificationNo;
    this.deliveryEtName = deliveryEtName;
    this.deliveryTvQRCodeSent = deliveryTvQRCodeSent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declared as LinearLayout rather than View, so callers can use LinearLayout methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryAuthorisationFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params from a parent and comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryAuthorisationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root itself is returned and not the
    // parent; the parent, when given, only supplies layout params, and attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.layout_delivery_authorisation_form, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryAuthorisationFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break skips the return and lands on the throw with id still holding the failed lookup,
    // e.g. if the first two views exist but delivery_etName does not, id is left at
    // R.id.delivery_etName and the last lookup is never tried. The label and the String local
    // named missingId are in separate Java namespaces and do not clash.
    missingId: {
      id = R.id.delivery_btnSendQRCode;
      TextView deliveryBtnSendQRCode = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBtnSendQRCode == null) {
        break missingId;
      }

      id = R.id.delivery_etIdentificationNo;
      CustomEditView deliveryEtIdentificationNo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryEtIdentificationNo == null) {
        break missingId;
      }

      id = R.id.delivery_etName;
      CustomEditView deliveryEtName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryEtName == null) {
        break missingId;
      }

      id = R.id.delivery_tvQRCodeSent;
      TextView deliveryTvQRCodeSent = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTvQRCodeSent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type fails here with a ClassCastException.
      return new LayoutDeliveryAuthorisationFormBinding((LinearLayout) rootView,
          deliveryBtnSendQRCode, deliveryEtIdentificationNo, deliveryEtName, deliveryTvQRCodeSent);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
