/*
 * Wraps the item_delivery_phone layout, giving typed access to an image button, an EditText, three
 * text views and the ConstraintLayout root. inflate produces the view tree from that layout,
 * attaches it only when asked, and defers to bind. bind verifies the five children in a fixed
 * order before constructing the object. As a result, a binding is either complete or never
 * created; a missing id raises a NullPointerException whose message carries that id's resource
 * name.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ItemDeliveryPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnUpdatePhone;

  @NonNull
  public final EditText etUpdatePhone;

  @NonNull
  public final TextView lblTextDeliveryPhone;

  @NonNull
  public final TextView lblTextDeliveryPhoneIns;

  @NonNull
  public final TextView tvUpdateCountryCode;

  /**
   * Private; bind calls it only after every lookup returned a view, so the five public fields are
   * non-null for the life of the object.
   */
  private ItemDeliveryPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnUpdatePhone, @NonNull EditText etUpdatePhone,
      @NonNull TextView lblTextDeliveryPhone, @NonNull TextView lblTextDeliveryPhoneIns,
      @NonNull TextView tvUpdateCountryCode) {
    this.rootView = rootView;
    this.btnUpdatePhone = btnUpdatePhone;
    this.etUpdatePhone = etUpdatePhone;
    this.lblTextDeliveryPhone = lblTextDeliveryPhone;
    this.lblTextDeliveryPhoneIns = lblTextDeliveryPhoneIns;
    this.tvUpdateCountryCode = tvUpdateCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root and uses the parent only for
    // layout params. The addView below attaches it and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_delivery_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: if lblTextDeliveryPhoneIns is missing, btnUpdatePhone, etUpdatePhone and
    // lblTextDeliveryPhone are found first. id is then left at R.id.lblTextDeliveryPhoneIns, and
    // tvUpdateCountryCode is never looked up.
    missingId: {
      id = R.id.btnUpdatePhone;
      ImageView btnUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePhone == null) {
        break missingId;
      }

      id = R.id.etUpdatePhone;
      // Typed as EditText, so a view with this id of a non-EditText class throws
      // ClassCastException at this assignment instead of reaching the missing-view path.
      EditText etUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePhone == null) {
        break missingId;
      }

      id = R.id.lblTextDeliveryPhone;
      TextView lblTextDeliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (lblTextDeliveryPhone == null) {
        break missingId;
      }

      id = R.id.lblTextDeliveryPhoneIns;
      TextView lblTextDeliveryPhoneIns = ViewBindings.findChildViewById(rootView, id);
      if (lblTextDeliveryPhoneIns == null) {
        break missingId;
      }

      id = R.id.tvUpdateCountryCode;
      TextView tvUpdateCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCountryCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root class throws
      // ClassCastException.
      return new ItemDeliveryPhoneBinding((ConstraintLayout) rootView, btnUpdatePhone,
          etUpdatePhone, lblTextDeliveryPhone, lblTextDeliveryPhoneIns, tvUpdateCountryCode);
    }
    // Converts the failing numeric id into its package:type/name resource name for a readable
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
