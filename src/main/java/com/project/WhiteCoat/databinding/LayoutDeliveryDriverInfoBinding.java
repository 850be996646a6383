/*
 * Binds a LinearLayout layout with a CircleImageView and three TextViews and exposes them as typed
 * public final fields. inflate creates the tree and passes the root to bind, which checks the four
 * children in order and calls the private constructor only when none is missing. Three of its ids
 * are shared with LayoutDeliveryDriverAssignedBinding, but every lookup searches only under this
 * binding's own root. The fourth field, tvDeliveryTvDriverType, follows its id
 * tv_delivery_tvDriverType as written.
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

public final class LayoutDeliveryDriverInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView deliveryIvDriverAvatar;

  @NonNull
  public final TextView deliveryTvDriverName;

  @NonNull
  public final TextView deliveryTvDriverPhone;

  @NonNull
  public final TextView tvDeliveryTvDriverType;

  /**
   * Called only from bind after all four views were found.
   */
  private LayoutDeliveryDriverInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView deliveryIvDriverAvatar, @NonNull TextView deliveryTvDriverName,
      @NonNull TextView deliveryTvDriverPhone, @NonNull TextView tvDeliveryTvDriverType) {
    this.rootView = rootView;
    this.deliveryIvDriverAvatar = deliveryIvDriverAvatar;
    this.deliveryTvDriverName = deliveryTvDriverName;
    this.deliveryTvDriverPhone = deliveryTvDriverPhone;
    this.tvDeliveryTvDriverType = tvDeliveryTvDriverType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // LinearLayout return type saves callers a cast.
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root; the optional parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.layout_delivery_driver_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryDriverInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // For example, if only tv_delivery_tvDriverType is absent, the first three lookups pass and
    // the fourth breaks out with id set to that id.
    missingId: {
      id = R.id.delivery_ivDriverAvatar;
      CircleImageView deliveryIvDriverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIvDriverAvatar == null) {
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

      // This id has a tv_ prefix unlike the others, and the field name is formed from it as it
      // stands.
      id = R.id.tv_delivery_tvDriverType;
      TextView tvDeliveryTvDriverType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTvDriverType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutDeliveryDriverInfoBinding((LinearLayout) rootView, deliveryIvDriverAvatar,
          deliveryTvDriverName, deliveryTvDriverPhone, tvDeliveryTvDriverType);
    }
    // The failed id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
