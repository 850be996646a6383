/*
 * Binds a LinearLayout layout with a single required ImageView child. inflate builds the tree and
 * passes the root to bind, which builds the binding only when the ImageView is found and otherwise
 * throws a NullPointerException naming its id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class LayoutDeliveryPackedMedsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deliveryIvPackedMeds;

  /**
   * Private, so only bind, after the lookup succeeds, creates instances.
   */
  private LayoutDeliveryPackedMedsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deliveryIvPackedMeds) {
    this.rootView = rootView;
    this.deliveryIvPackedMeds = deliveryIvPackedMeds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryPackedMedsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryPackedMedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_delivery_packed_meds, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryPackedMedsBinding bind(@NonNull View rootView) {
    // The required child is looked up; its id is reported if missing.
    int id;
    // With a single lookup, a break always reports R.id.delivery_ivPackedMeds.
    missingId: {
      id = R.id.delivery_ivPackedMeds;
      ImageView deliveryIvPackedMeds = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIvPackedMeds == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutDeliveryPackedMedsBinding((LinearLayout) rootView, deliveryIvPackedMeds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
