/*
 * Holds typed references to the views of the frag_history_detail layout so callers avoid repeated
 * id lookups. Either inflate overload builds the layout and hands its root to bind. bind resolves
 * every required child by id in a fixed order and stops at the first one that is absent; otherwise
 * it passes them all to the private constructor. The resulting object is immutable: every field is
 * final and set once, and getRoot returns the CoordinatorLayout that bind received. A missing
 * child or a root of another type makes bind throw instead of returning a partial binding.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout's concrete view types.
 */
public final class FragHistoryDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout; outside code reads it only through getRoot, whose
   * covariant return type keeps that type visible.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final RelativeLayout imgPhotoLayout;

  /**
   * bind assigns this from the iv_img lookup, so a view of another class under that id raises a
   * ClassCastException in bind rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final ImageView ivImgClose;

  @NonNull
  public final ImageView ivImgShare;

  @NonNull
  public final PrimaryText lblNric;

  @NonNull
  public final PrimaryText lblOnDemand;

  @NonNull
  public final PrimaryText lblPatientName;

  @NonNull
  public final PrimaryText lblRecipientFrom;

  @NonNull
  public final PrimaryText lblRecipientName;

  @NonNull
  public final PrimaryText lblRecipientPosition;

  @NonNull
  public final RelativeLayout rlConsultHistoryCode;

  @NonNull
  public final RelativeLayout rlDocLayout;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final LinearLayout screenshotView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PrimaryText tvConsulationCode;

  @NonNull
  public final PrimaryText tvDateTime;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * annotations document that guarantee but are not enforced at runtime.
   */
  private FragHistoryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull View divider, @NonNull ImageView iconArrow,
      @NonNull RelativeLayout imgPhotoLayout, @NonNull CircleImageView ivImg,
      @NonNull ImageView ivImgClose, @NonNull ImageView ivImgShare, @NonNull PrimaryText lblNric,
      @NonNull PrimaryText lblOnDemand, @NonNull PrimaryText lblPatientName,
      @NonNull PrimaryText lblRecipientFrom, @NonNull PrimaryText lblRecipientName,
      @NonNull PrimaryText lblRecipientPosition, @NonNull RelativeLayout rlConsultHistoryCode,
      @NonNull RelativeLayout rlDocLayout, @NonNull RelativeLayout rlToolbar,
      @NonNull LinearLayout screenshotView, @NonNull NestedScrollView scrollView,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull PrimaryText tvConsulationCode,
      @NonNull PrimaryText tvDateTime, @NonNull View viewSeparator, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.divider = divider;
    this.iconArrow = iconArrow;
    this.imgPhotoLayout = imgPhotoLayout;
    this.ivImg = ivImg;
    this.ivImgClose = ivImgClose;
    this.ivImgShare = ivImgShare;
    this.lblNric = lblNric;
    this.lblOnDemand = lblOnDemand;
    this.lblPatientName = lblPatientName;
    this.lblRecipientFrom = lblRecipientFrom;
    this.lblRecipientName = lblRecipientName;
    this.lblRecipientPosition = lblRecipientPosition;
    this.rlConsultHistoryCode = rlConsultHistoryCode;
    this.rlDocLayout = rlDocLayout;
    this.rlToolbar = rlToolbar;
    this.screenshotView = screenshotView;
    this.scrollView = scrollView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvConsulationCode = tvConsulationCode;
    this.tvDateTime = tvDateTime;
    this.viewSeparator = viewSeparator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same instance on every call; this is the view to attach or return from a
    // view-creation callback.
    return rootView;
  }

  @NonNull
  public static FragHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no parent-derived layout
    // params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies LayoutParams;
    // the view is added by hand below, which keeps the layout root, not parent, as the view handed
    // to bind.
    View root = inflater.inflate(R.layout.frag_history_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHistoryDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after any break, it still holds the id of the view that
    // was not found.
    int id;
    // Labelled block: each failed lookup breaks out to the error path after it, and the return
    // inside is reached only when every lookup succeeded.
    missingId: {
      // Lookups follow a fixed order, so when several views are absent only the first one in this
      // order is reported.
      id = R.id.bottomSheet;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when nothing
      // there has this id.
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.imgPhotoLayout;
      RelativeLayout imgPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoLayout == null) {
        break missingId;
      }

      id = R.id.iv_img;
      CircleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_ImgClose;
      ImageView ivImgClose = ViewBindings.findChildViewById(rootView, id);
      if (ivImgClose == null) {
        break missingId;
      }

      id = R.id.iv_ImgShare;
      ImageView ivImgShare = ViewBindings.findChildViewById(rootView, id);
      if (ivImgShare == null) {
        break missingId;
      }

      id = R.id.lblNric;
      PrimaryText lblNric = ViewBindings.findChildViewById(rootView, id);
      if (lblNric == null) {
        break missingId;
      }

      id = R.id.lblOnDemand;
      PrimaryText lblOnDemand = ViewBindings.findChildViewById(rootView, id);
      if (lblOnDemand == null) {
        break missingId;
      }

      id = R.id.lblPatientName;
      PrimaryText lblPatientName = ViewBindings.findChildViewById(rootView, id);
      if (lblPatientName == null) {
        break missingId;
      }

      id = R.id.lblRecipientFrom;
      PrimaryText lblRecipientFrom = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipientFrom == null) {
        break missingId;
      }

      id = R.id.lblRecipientName;
      PrimaryText lblRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipientName == null) {
        break missingId;
      }

      id = R.id.lblRecipientPosition;
      PrimaryText lblRecipientPosition = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipientPosition == null) {
        break missingId;
      }

      id = R.id.rl_consultHistoryCode;
      RelativeLayout rlConsultHistoryCode = ViewBindings.findChildViewById(rootView, id);
      if (rlConsultHistoryCode == null) {
        break missingId;
      }

      id = R.id.rl_docLayout;
      RelativeLayout rlDocLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDocLayout == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.screenshot_view;
      LinearLayout screenshotView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // For example, a layout with no tabs element arrives here with id equal to R.id.tabs,
      // breaks, and the exception message names that resource.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_consulationCode;
      PrimaryText tvConsulationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvConsulationCode == null) {
        break missingId;
      }

      id = R.id.tv_dateTime;
      PrimaryText tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new FragHistoryDetailBinding((CoordinatorLayout) rootView, bottomSheet, divider,
          iconArrow, imgPhotoLayout, ivImg, ivImgClose, ivImgShare, lblNric, lblOnDemand,
          lblPatientName, lblRecipientFrom, lblRecipientName, lblRecipientPosition,
          rlConsultHistoryCode, rlDocLayout, rlToolbar, screenshotView, scrollView, tabs, toolbar,
          tvConsulationCode, tvDateTime, viewSeparator, viewpager);
    }
    // getResourceName yields the full package:type/entry name, ending in id/viewpager for the last
    // lookup, so the failure shows a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
