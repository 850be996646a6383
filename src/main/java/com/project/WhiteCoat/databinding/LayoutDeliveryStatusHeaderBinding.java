/*
 * Binds a layout whose root is a RelativeLayout and exposes four plain View children as public
 * final fields. inflate builds the tree and passes the root to bind, which looks up progressLine1
 * to progressLine4 in that order. The binding is built only when all four exist; otherwise a
 * NullPointerException names the first missing one.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class LayoutDeliveryStatusHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on these fields without a cast.
   */
  @NonNull
  public final View progressLine1;

  @NonNull
  public final View progressLine2;

  @NonNull
  public final View progressLine3;

  @NonNull
  public final View progressLine4;

  /**
   * Only bind calls this, after all four lines were found.
   */
  private LayoutDeliveryStatusHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull View progressLine1, @NonNull View progressLine2, @NonNull View progressLine3,
      @NonNull View progressLine4) {
    this.rootView = rootView;
    this.progressLine1 = progressLine1;
    this.progressLine2 = progressLine2;
    this.progressLine3 = progressLine3;
    this.progressLine4 = progressLine4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout, unlike the LinearLayout roots of the other delivery bindings.
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryStatusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryStatusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the RelativeLayout root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_delivery_status_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryStatusHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Example: if progressLine1 and progressLine2 exist but progressLine3 does not, the third
    // check breaks out, progressLine4 is skipped, and the message names progressLine3.
    missingId: {
      id = R.id.progressLine1;
      View progressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (progressLine1 == null) {
        break missingId;
      }

      id = R.id.progressLine2;
      View progressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (progressLine2 == null) {
        break missingId;
      }

      id = R.id.progressLine3;
      View progressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (progressLine3 == null) {
        break missingId;
      }

      id = R.id.progressLine4;
      View progressLine4 = ViewBindings.findChildViewById(rootView, id);
      if (progressLine4 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new LayoutDeliveryStatusHeaderBinding((RelativeLayout) rootView, progressLine1,
          progressLine2, progressLine3, progressLine4);
    }
    // The int id left by the failed lookup becomes its full resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
