/*
 * Binds the frag_service_tab_layout layout to typed final fields, with a CoordinatorLayout root
 * holding a back control, a title, a TabLayout and a ViewPager2. inflate builds the tree and
 * passes its root to bind. bind checks eight required children by ID in a fixed order. It then
 * either builds the binding through the private constructor or throws a NullPointerException
 * naming the first ID not found.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class FragServiceTabLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this as a CoordinatorLayout, the same type bind casts the root to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final PrimaryText lblTitle;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout menuBarlayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final ViewPager2 viewpager;

  private FragServiceTabLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull ImageView imvBack,
      @NonNull PrimaryText lblTitle, @NonNull RelativeLayout leftLayout,
      @NonNull RelativeLayout menuBarlayout, @NonNull TabLayout tabs,
      @NonNull View viewSeparator, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.imvBack = imvBack;
    this.lblTitle = lblTitle;
    this.leftLayout = leftLayout;
    this.menuBarlayout = menuBarlayout;
    this.tabs = tabs;
    this.viewSeparator = viewSeparator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragServiceTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragServiceTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the three-argument inflate pattern, parent supplies only layout params here. The view
    // is attached below only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_service_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragServiceTabLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A null result at any step jumps to the throw after this block, and id then names that step's
    // view. For example, it holds R.id.tabs if every lookup through menuBarlayout succeeded.
    missingId: {
      id = R.id.backLayout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      PrimaryText lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.menuBarlayout;
      RelativeLayout menuBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (menuBarlayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // Looked up as a plain View, so a view of any type carrying this ID passes the check.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Needs the root itself to be a CoordinatorLayout. Any other root type fails this cast with
      // ClassCastException, even when all eight children exist.
      return new FragServiceTabLayoutBinding((CoordinatorLayout) rootView, backLayout, imvBack,
          lblTitle, leftLayout, menuBarlayout, tabs, viewSeparator, viewpager);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the message shows
    // which layout child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
