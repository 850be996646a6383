/*
 * Binds the frag_delivery_tracking_wrapper layout: its LinearLayout root, a FrameLayout, a
 * TabLayout and a ViewPager. inflate inflates the layout and passes the root to bind. bind looks
 * up the three child ids, reuses the root as layoutDelivery, and either constructs the binding or
 * throws naming the first missing id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.project.WhiteCoat.R;

public final class FragDeliveryTrackingWrapperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDeliveryStatus;

  /**
   * Not found by id: bind casts the root into this field, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutDelivery;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragDeliveryTrackingWrapperBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDeliveryStatus, @NonNull LinearLayout layoutDelivery,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flDeliveryStatus = flDeliveryStatus;
    this.layoutDelivery = layoutDelivery;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDeliveryTrackingWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDeliveryTrackingWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true needs a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.frag_delivery_tracking_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDeliveryTrackingWrapperBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break leaves id at that lookup's id, which the throw reports. If
    // fl_delivery_status is found but tabLayout is not, the message names tabLayout and viewPager
    // is never looked up.
    missingId: {
      id = R.id.fl_delivery_status;
      FrameLayout flDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (flDeliveryStatus == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout fails with
      // ClassCastException only once fl_delivery_status has been found; if that view is missing,
      // the missing-view exception comes first.
      LinearLayout layoutDelivery = (LinearLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragDeliveryTrackingWrapperBinding((LinearLayout) rootView, flDeliveryStatus,
          layoutDelivery, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
