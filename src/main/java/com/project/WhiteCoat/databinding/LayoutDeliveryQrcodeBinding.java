/*
 * Binds a LinearLayout layout with an ImageView and two TextViews, exposed as typed public final
 * fields. Both inflate overloads build the tree and pass the root to bind, which looks up the
 * three children in order. The private constructor runs only when all three are found; otherwise a
 * NullPointerException names the first missing id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class LayoutDeliveryQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deliveryIvQRCode;

  @NonNull
  public final TextView deliveryTvConsultationNo;

  @NonNull
  public final TextView deliveryTvPinCode;

  /**
   * Called only by bind once every lookup returned a view.
   */
  private LayoutDeliveryQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deliveryIvQRCode, @NonNull TextView deliveryTvConsultationNo,
      @NonNull TextView deliveryTvPinCode) {
    this.rootView = rootView;
    this.deliveryIvQRCode = deliveryIvQRCode;
    this.deliveryTvConsultationNo = deliveryTvConsultationNo;
    this.deliveryTvPinCode = deliveryTvPinCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout return type matches the cast in bind.
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; the parent, if given, only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.layout_delivery_qrcode, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryQrcodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Example: with delivery_ivQRCode present but delivery_tvConsultationNo absent, the second
    // check breaks out, delivery_tvPinCode is never looked up, and the exception names
    // delivery_tvConsultationNo.
    missingId: {
      id = R.id.delivery_ivQRCode;
      ImageView deliveryIvQRCode = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIvQRCode == null) {
        break missingId;
      }

      id = R.id.delivery_tvConsultationNo;
      TextView deliveryTvConsultationNo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTvConsultationNo == null) {
        break missingId;
      }

      id = R.id.delivery_tvPinCode;
      TextView deliveryTvPinCode = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTvPinCode == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or the cast throws ClassCastException.
      return new LayoutDeliveryQrcodeBinding((LinearLayout) rootView, deliveryIvQRCode,
          deliveryTvConsultationNo, deliveryTvPinCode);
    }
    // The full resource name of the failed id is built for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
