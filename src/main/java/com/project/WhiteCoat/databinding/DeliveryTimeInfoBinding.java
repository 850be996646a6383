/*
 * Binds the delivery_time_info layout, exposing its five named children as typed fields under a
 * LinearLayout root. Both inflate overloads pass the new view to bind, which looks up each child
 * and builds the object only when all five are present.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DeliveryTimeInfoBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout borderLayout;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView lblTimeSlot;

  @NonNull
  public final RelativeLayout tickLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so only bind creates instances, and only after it has found all five views.
   */
  private DeliveryTimeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout borderLayout, @NonNull ImageView imgTick,
      @NonNull TextView lblTimeSlot, @NonNull RelativeLayout tickLayout,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.borderLayout = borderLayout;
    this.imgTick = imgTick;
    this.lblTimeSlot = lblTimeSlot;
    this.tickLayout = tickLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryTimeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryTimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root, not parent, is returned; attaching is
    // done below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.delivery_time_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up borderLayout, imgTick, lblTimeSlot, tickLayout and titleLayout in that order below
   * rootView. The first one that is missing stops the search and is reported by its resource name.
   */
  @NonNull
  public static DeliveryTimeInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.borderLayout;
      RelativeLayout borderLayout = ViewBindings.findChildViewById(rootView, id);
      if (borderLayout == null) {
        break missingId;
      }

      id = R.id.imgTick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.lblTimeSlot;
      TextView lblTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (lblTimeSlot == null) {
        break missingId;
      }

      id = R.id.tickLayout;
      RelativeLayout tickLayout = ViewBindings.findChildViewById(rootView, id);
      if (tickLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new DeliveryTimeInfoBinding((LinearLayout) rootView, borderLayout, imgTick, lblTimeSlot,
          tickLayout, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
