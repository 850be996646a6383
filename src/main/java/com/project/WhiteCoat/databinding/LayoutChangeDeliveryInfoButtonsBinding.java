/*
 * Gives typed access to the two TextViews of a LinearLayout row, deliveryBtnChangeAddress and
 * deliveryBtnChangeTimeSlot. inflate builds the views and passes the root to bind, which finds
 * both by id in that order and throws a NullPointerException naming the first absent one.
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

public final class LayoutChangeDeliveryInfoButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryBtnChangeAddress;

  @NonNull
  public final TextView deliveryBtnChangeTimeSlot;

  /**
   * Private; bind is its only caller and has checked both references before calling it.
   */
  private LayoutChangeDeliveryInfoButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryBtnChangeAddress, @NonNull TextView deliveryBtnChangeTimeSlot) {
    this.rootView = rootView;
    this.deliveryBtnChangeAddress = deliveryBtnChangeAddress;
    this.deliveryBtnChangeTimeSlot = deliveryBtnChangeTimeSlot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeDeliveryInfoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeDeliveryInfoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params; with attachToParent true, parent
    // must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.layout_change_delivery_info_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeDeliveryInfoButtonsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // If delivery_btnChangeAddress is present but delivery_btnChangeTimeSlot is not, id holds the
    // second id at the break, so the message names only that one.
    missingId: {
      id = R.id.delivery_btnChangeAddress;
      TextView deliveryBtnChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBtnChangeAddress == null) {
        break missingId;
      }

      id = R.id.delivery_btnChangeTimeSlot;
      TextView deliveryBtnChangeTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBtnChangeTimeSlot == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type fails here with ClassCastException after
      // both lookups pass.
      return new LayoutChangeDeliveryInfoButtonsBinding((LinearLayout) rootView,
          deliveryBtnChangeAddress, deliveryBtnChangeTimeSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
