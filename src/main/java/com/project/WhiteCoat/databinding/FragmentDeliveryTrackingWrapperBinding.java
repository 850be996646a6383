/*
 * Binds the fragment_delivery_tracking_wrapper layout, whose root is a LinearLayout, to a
 * FrameLayout, a Material TabLayout and a ViewPager. inflate creates the tree and calls bind,
 * which resolves the three ids in order. If any is not found, bind throws a NullPointerException
 * naming the first one missing.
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

public final class FragmentDeliveryTrackingWrapperBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot. bind casts the passed view to this type, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDeliveryStatus;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentDeliveryTrackingWrapperBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDeliveryStatus, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flDeliveryStatus = flDeliveryStatus;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryTrackingWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied and the view stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryTrackingWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_delivery_tracking_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryTrackingWrapperBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The order fl_delivery_status, tabLayout, viewPager decides which id is reported. For
    // example, if both tabLayout and viewPager are absent, only tabLayout is named and viewPager
    // is never searched.
    missingId: {
      id = R.id.fl_delivery_status;
      FrameLayout flDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (flDeliveryStatus == null) {
        break missingId;
      }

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

      // Runs only after all three lookups returned views; the constructor stores them unchanged
      // beside the cast root.
      return new FragmentDeliveryTrackingWrapperBinding((LinearLayout) rootView, flDeliveryStatus,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
