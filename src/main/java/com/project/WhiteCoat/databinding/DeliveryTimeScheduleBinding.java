/*
 * Holds typed references to the views of the delivery_time_schedule layout, so callers can reach
 * them without looking up ids themselves. A caller either inflates the layout through one of the
 * inflate overloads or hands an already inflated view to bind. Both paths end in bind, which finds
 * each required child by id and, on success, builds the holder with the root cast to LinearLayout.
 * A missing child stops binding with a NullPointerException that names that id, so a returned
 * binding always has every field set.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DeliveryTimeScheduleBinding implements ViewBinding {
  /**
   * The inflated root, handed out by getRoot so the caller can place or show it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout countDownlayout;

  @NonNull
  public final LinearLayout deliveryTimeLayout;

  @NonNull
  public final LinearLayout deliveryTimeScheduleLayout;

  @NonNull
  public final LinearLayout deliveryTimeslotLayout;

  @NonNull
  public final TextView lblCountDownTime;

  @NonNull
  public final TextView lblReviewOrder;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null
   * here.
   */
  private DeliveryTimeScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout countDownlayout, @NonNull LinearLayout deliveryTimeLayout,
      @NonNull LinearLayout deliveryTimeScheduleLayout,
      @NonNull LinearLayout deliveryTimeslotLayout, @NonNull TextView lblCountDownTime,
      @NonNull TextView lblReviewOrder) {
    this.rootView = rootView;
    this.countDownlayout = countDownlayout;
    this.deliveryTimeLayout = deliveryTimeLayout;
    this.deliveryTimeScheduleLayout = deliveryTimeScheduleLayout;
    this.deliveryTimeslotLayout = deliveryTimeslotLayout;
    this.lblCountDownTime = lblCountDownTime;
    this.lblReviewOrder = lblReviewOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryTimeScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryTimeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so the returned view is the layout root and not the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.delivery_time_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryTimeScheduleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.countDownlayout;
      RelativeLayout countDownlayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownlayout == null) {
        break missingId;
      }

      id = R.id.deliveryTimeLayout;
      LinearLayout deliveryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeLayout == null) {
        break missingId;
      }

      id = R.id.deliveryTimeScheduleLayout;
      LinearLayout deliveryTimeScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeScheduleLayout == null) {
        break missingId;
      }

      id = R.id.deliveryTimeslotLayout;
      LinearLayout deliveryTimeslotLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeslotLayout == null) {
        break missingId;
      }

      id = R.id.lblCountDownTime;
      TextView lblCountDownTime = ViewBindings.findChildViewById(rootView, id);
      // Example: if lblCountDownTime and lblReviewOrder are both absent, the block exits here with
      // id set to R.id.lblCountDownTime, so only that view is named.
      if (lblCountDownTime == null) {
        break missingId;
      }

      id = R.id.lblReviewOrder;
      TextView lblReviewOrder = ViewBindings.findChildViewById(rootView, id);
      if (lblReviewOrder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DeliveryTimeScheduleBinding((LinearLayout) rootView, countDownlayout,
          deliveryTimeLayout, deliveryTimeScheduleLayout, deliveryTimeslotLayout,
          lblCountDownTime, lblReviewOrder);
    }
    // Turns the int id into its full resource name, such as one ending in id/countDownlayout for
    // the first lookup, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
