/*
 * Wraps the delivery_schedule layout so callers reach its twenty named child views through typed
 * final fields instead of looking each one up. Both inflate overloads end in bind, and a caller
 * can also call bind on a view inflated elsewhere. bind resolves every child in a fixed order and
 * calls the private constructor only when all are found. An instance holds nothing but these
 * references and the root, which getRoot returns.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.custom_view.TabDelivery;

public final class DeliveryScheduleBinding implements ViewBinding {
  /**
   * Top view of the layout, typed LinearLayout because bind casts the given root to that class;
   * kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addNewAddressLayout;

  @NonNull
  public final RelativeLayout addressDetailLayout;

  @NonNull
  public final RelativeLayout countDownlayout;

  @NonNull
  public final RelativeLayout deliveryScheduleLayout;

  @NonNull
  public final LinearLayout deliveryTimeLayout;

  @NonNull
  public final LinearLayout deliveryTimeslotLayout;

  @NonNull
  public final RelativeLayout dropDownLayout;

  @NonNull
  public final LinearLayoutCompat layoutNext;

  @NonNull
  public final TextView lblCountDownTime;

  /**
   * Typed as the project's PrimaryText view, so the layout must declare that class under
   * lblDeliveryEstimated or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PrimaryText lblDeliveryEstimated;

  @NonNull
  public final TextView lblInfoText;

  @NonNull
  public final TextView lblNext;

  @NonNull
  public final TextView lblReceiptAddress;

  @NonNull
  public final RelativeLayout pickupScheduleLayout;

  @NonNull
  public final RecyclerView rcvAddress;

  @NonNull
  public final RecyclerView rcvPickupAddress;

  /**
   * Typed as the project's TabDelivery view; like every field here, it gets its type from the
   * assignment in bind, not from any check on the view.
   */
  @NonNull
  public final TabDelivery segmentControl;

  @NonNull
  public final TextView tvDeliveryContent;

  @NonNull
  public final View vDivider;

  @NonNull
  public final LinearLayout view;

  /**
   * Private, so instances come only from bind, which passes only views it has already found; the
   * constructor just stores them.
   */
  private DeliveryScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addNewAddressLayout, @NonNull RelativeLayout addressDetailLayout,
      @NonNull RelativeLayout countDownlayout, @NonNull RelativeLayout deliveryScheduleLayout,
      @NonNull LinearLayout deliveryTimeLayout, @NonNull LinearLayout deliveryTimeslotLayout,
      @NonNull RelativeLayout dropDownLayout, @NonNull LinearLayoutCompat layoutNext,
      @NonNull TextView lblCountDownTime, @NonNull PrimaryText lblDeliveryEstimated,
      @NonNull TextView lblInfoText, @NonNull TextView lblNext, @NonNull TextView lblReceiptAddress,
      @NonNull RelativeLayout pickupScheduleLayout, @NonNull RecyclerView rcvAddress,
      @NonNull RecyclerView rcvPickupAddress, @NonNull TabDelivery segmentControl,
      @NonNull TextView tvDeliveryContent, @NonNull View vDivider, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.addNewAddressLayout = addNewAddressLayout;
    this.addressDetailLayout = addressDetailLayout;
    this.countDownlayout = countDownlayout;
    this.deliveryScheduleLayout = deliveryScheduleLayout;
    this.deliveryTimeLayout = deliveryTimeLayout;
    this.deliveryTimeslotLayout = deliveryTimeslotLayout;
    this.dropDownLayout = dropDownLayout;
    this.layoutNext = layoutNext;
    this.lblCountDownTime = lblCountDownTime;
    this.lblDeliveryEstimated = lblDeliveryEstimated;
    this.lblInfoText = lblInfoText;
    this.lblNext = lblNext;
    this.lblReceiptAddress = lblReceiptAddress;
    this.pickupScheduleLayout = pickupScheduleLayout;
    this.rcvAddress = rcvAddress;
    this.rcvPickupAddress = rcvPickupAddress;
    this.segmentControl = segmentControl;
    this.tvDeliveryContent = tvDeliveryContent;
    this.vDivider = vDivider;
    this.view = view;
  }

  /**
   * Returns the same view passed to bind, so after inflate this is the newly inflated layout and
   * never the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes have no parent to build layout params
    // from, and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return
    // parent instead of the new view; parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.delivery_schedule, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twenty ids. The lookups run in field order, and the
   * first id that is not found stops the search.
   */
  @NonNull
  public static DeliveryScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.addNewAddressLayout;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no descendant has this id.
      RelativeLayout addNewAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressLayout == null) {
        break missingId;
      }

      id = R.id.addressDetailLayout;
      RelativeLayout addressDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailLayout == null) {
        break missingId;
      }

      id = R.id.countDownlayout;
      RelativeLayout countDownlayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownlayout == null) {
        break missingId;
      }

      id = R.id.deliveryScheduleLayout;
      RelativeLayout deliveryScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryScheduleLayout == null) {
        break missingId;
      }

      id = R.id.deliveryTimeLayout;
      LinearLayout deliveryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeLayout == null) {
        break missingId;
      }

      id = R.id.deliveryTimeslotLayout;
      LinearLayout deliveryTimeslotLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeslotLayout == null) {
        break missingId;
      }

      id = R.id.dropDownLayout;
      RelativeLayout dropDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropDownLayout == null) {
        break missingId;
      }

      id = R.id.layoutNext;
      LinearLayoutCompat layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.lblCountDownTime;
      TextView lblCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (lblCountDownTime == null) {
        break missingId;
      }

      id = R.id.lblDeliveryEstimated;
      PrimaryText lblDeliveryEstimated = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryEstimated == null) {
        break missingId;
      }

      // Field names are the ids with each underscore removed and the next letter capitalised, so
      // lbl_infoText becomes lblInfoText and rcv_address becomes rcvAddress.
      id = R.id.lbl_infoText;
      TextView lblInfoText = ViewBindings.findChildViewById(rootView, id);
      if (lblInfoText == null) {
        break missingId;
      }

      id = R.id.lblNext;
      TextView lblNext = ViewBindings.findChildViewById(rootView, id);
      if (lblNext == null) {
        break missingId;
      }

      id = R.id.lblReceiptAddress;
      TextView lblReceiptAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblReceiptAddress == null) {
        break missingId;
      }

      id = R.id.pickupScheduleLayout;
      RelativeLayout pickupScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupScheduleLayout == null) {
        break missingId;
      }

      id = R.id.rcv_address;
      RecyclerView rcvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddress == null) {
        break missingId;
      }

      id = R.id.rcv_pickup_address;
      RecyclerView rcvPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcvPickupAddress == null) {
        break missingId;
      }

      id = R.id.segment_control;
      TabDelivery segmentControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentControl == null) {
        break missingId;
      }

      id = R.id.tv_delivery_content;
      TextView tvDeliveryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryContent == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DeliveryScheduleBinding((LinearLayout) rootView, addNewAddressLayout,
          addressDetailLayout, countDownlayout, deliveryScheduleLayout, deliveryTimeLayout,
          deliveryTimeslotLayout, dropDownLayout, layoutNext, lblCountDownTime,
          lblDeliveryEstimated, lblInfoText, lblNext, lblReceiptAddress, pickupScheduleLayout,
          rcvAddress, rcvPickupAddress, segmentControl, tvDeliveryContent, vDivider, view);
    }
    // id still holds the id of the first lookup that failed. getResourceName turns it into its
    // package:type/entry form, so a missing rcv_address gives a name ending in id/rcv_address.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws on a missing view, so a layout without any required child fails when bind is called
    // rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
