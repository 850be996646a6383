/*
 * Binds a LinearLayout layout with one CircleImageView and five TextViews and exposes them as
 * typed public final fields. Either inflate overload inflates the layout and passes the root to
 * bind; bind can also wrap a tree that is already inflated. bind checks all six children in a
 * fixed order and calls the private constructor only when all are present, so no field is ever
 * null. The ids delivery_ivDriverAvatar, delivery_tvDriverName and delivery_tvDriverPhone are also
 * used by LayoutDeliveryDriverInfoBinding, but each lookup searches only under the root given to
 * bind, so the two layouts do not interfere.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutDeliveryDriverAssignedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView deliveryIvDriverAvatar;

  @NonNull
  public final TextView deliveryTvDeliveryStatusDesc;

  @NonNull
  public final TextView deliveryTvDeliveryStatusTitle;

  @NonNull
  public final TextView deliveryTvDriverName;

  @NonNull
  public final TextView deliveryTvDriverPhone;

  @NonNull
  public final TextView deliveryTvEstDeliveryTime;

  /**
   * Only bind calls this, after each of the six lookups has succeeded.
   */
  private LayoutDeliveryDriverAssignedBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView deliveryIvDriverAvatar,
      @NonNull TextView deliveryTvDeliveryStatusDesc,
      @NonNull TextView deliveryTvDeliveryStatusTitle, @NonNull TextView deliveryTvDriverName,
      @NonNull TextView deliveryTvDriverPhone, @NonNull TextView deliveryTvEstDeliveryTime) {
    this.rootView = rootView;
    this.deliveryIvDriverAvatar = deliveryIvDriverAvatar;
    this.deliveryTvDeliveryStatusDesc = deliveryTvDeliveryStatusDesc;
    this.deliveryTvDeliveryStatusTitle = deliveryTvDeliveryStatusTitle;
    this.deliveryTvDriverName = deliveryTvDriverName;
    this.deliveryTvDriverPhone = deliveryTvDriverPhone;
    this.deliveryTvEstDeliveryTime = deliveryTvEstDeliveryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, the type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryDriverAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryDriverAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back and is what bind
    // searches.
    View root = inflater.inflate(R.layout.layout_delivery_driver_assigned, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryDriverAssignedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookups run avatar, status description, status title, name, phone, estimated time; e.g. if
    // only delivery_tvDriverPhone is absent, four lookups pass, the fifth breaks out, the sixth
    // never runs, and the exception names delivery_tvDriverPhone.
    missingId: {
      id = R.id.delivery_ivDriverAvatar;
      // The generic result is cast to CircleImageView here, so a view of another class with this
      // id throws ClassCastException rather than reaching the missing-id path.
      CircleImageView deliveryIvDriverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIvDriverAvatar == null) {
        break missingId;
      }

      id = R.id.delivery_tvDeliveryStatusDesc;
      TextView deliveryTvDeliveryStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTvDeliveryStatusDesc == null) {
        break missingId;
      }

      id = R.id.delivery_tvDeliveryStatusTitle;
      TextView deliveryTvDeliveryStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTvDeliveryStatusTitle == null) {
        break missingId;
      }

      id = R.id.delivery_tvDriverName;
      TextView deliveryTvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTvDriverName == null) {
        break missingId;
      }

      id = R.id.delivery_tvDriverPhone;
      TextView deliveryTvDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTvDriverPhone == null) {
        break missingId;
      }

      id = R.id.delivery_tvEstDeliveryTime;
      TextView deliveryTvEstDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTvEstDeliveryTime == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new LayoutDeliveryDriverAssignedBinding((LinearLayout) rootView,
          deliveryIvDriverAvatar, deliveryTvDeliveryStatusDesc, deliveryTvDeliveryStatusTitle,
          deliveryTvDriverName, deliveryTvDriverPhone, deliveryTvEstDeliveryTime);
    }
    // Converts the int id left by the failed check into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
