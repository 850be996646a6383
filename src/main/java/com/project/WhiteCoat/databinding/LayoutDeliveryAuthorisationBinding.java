/*
 * Wraps the views of the layout_delivery_authorisation layout in typed fields. The inflate
 * overloads create the tree from that layout and pass its root to bind. bind requires five
 * children: a PrimaryButtonNew, two CustomEditView inputs, a TextView and an inner LinearLayout.
 * It throws naming the first one it cannot find, so a returned holder has every view set.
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
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class LayoutDeliveryAuthorisationBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind supplies it by casting the bound view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButtonNew btnSendAuthorisation;

  @NonNull
  public final CustomEditView deliveryEtIdentificationNo;

  @NonNull
  public final CustomEditView deliveryEtName;

  @NonNull
  public final TextView deliveryTvQRCodeSent;

  @NonNull
  public final LinearLayout llSendAuthorisation;

  /**
   * Private, so only bind creates instances, and only with views it has already found.
   */
  private LayoutDeliveryAuthorisationBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButtonNew btnSendAuthorisation,
      @NonNull CustomEditView deliveryEtIdentificationNo,
      @NonNull CustomEditView deliveryEtName, @NonNull TextView deliveryTvQRCodeSent,
      @NonNull LinearLayout llSendAuthorisation) {
    this.rootView = rootView;
    this.btnSendAuthorisation = btnSendAuthorisation;
    this.deliveryEtIdentificationNo = deliveryEtIdentificationNo;
    this.deliveryEtName = deliveryEtName;
    this.deliveryTvQRCodeSent = deliveryTvQRCodeSent;
    this.llSendAuthorisation = llSendAuthorisation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root comes back detached and without parent-derived
   * layout parameters.
   */
  @NonNull
  public static LayoutDeliveryAuthorisationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the root's layout parameters during inflation but is not attached to by the
   * inflater. Attaching happens through addView only when requested, and that call needs a
   * non-null parent.
   */
  @NonNull
  public static LayoutDeliveryAuthorisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_delivery_authorisation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryAuthorisationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null. If delivery_etName is absent, id remains
      // R.id.delivery_etName, and delivery_tvQRCodeSent and ll_sendAuthorisation are not searched.
      id = R.id.btn_sendAuthorisation;
      PrimaryButtonNew btnSendAuthorisation = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAuthorisation == null) {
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

      id = R.id.ll_sendAuthorisation;
      LinearLayout llSendAuthorisation = ViewBindings.findChildViewById(rootView, id);
      if (llSendAuthorisation == null) {
        break missingId;
      }

      // Runs only when all five children were found. The bound view must itself be a LinearLayout,
      // or this cast throws a ClassCastException.
      return new LayoutDeliveryAuthorisationBinding((LinearLayout) rootView, btnSendAuthorisation,
          deliveryEtIdentificationNo, deliveryEtName, deliveryTvQRCodeSent, llSendAuthorisation);
    }
    // Turns the stored id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
