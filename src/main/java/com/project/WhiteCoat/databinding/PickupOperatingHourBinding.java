/*
 * Binds the pickup_operating_hour layout, a LinearLayout root holding a day label and an hour
 * label. inflate creates the view detached, optionally adds it to the parent and passes it to
 * bind. bind casts the root, looks up tvDay and then tvHour, and either builds the holder or
 * throws naming the missing ID.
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

public final class PickupOperatingHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed as a public field, while rootView is reachable only
   * through getRoot.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  private PickupOperatingHourBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerView, @NonNull TextView tvDay, @NonNull TextView tvHour) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupOperatingHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupOperatingHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickup_operating_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupOperatingHourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container is the root itself, taken by cast rather than lookup, because
      // findChildViewById searches only below the root and never matches the root's own ID. A root
      // that is not a LinearLayout throws ClassCastException here, before any ID is checked.
      LinearLayout containerView = (LinearLayout) rootView;

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      return new PickupOperatingHourBinding((LinearLayout) rootView, containerView, tvDay, tvHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
