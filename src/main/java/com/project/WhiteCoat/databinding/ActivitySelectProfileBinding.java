/*
 * Gives typed, non-null fields for the six views this class lists in the activity_select_profile
 * layout, plus its RelativeLayout root. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks each view up by id in order, throws a NullPointerException naming the first
 * id not found, and otherwise builds the binding through the private constructor.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class ActivitySelectProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts whatever view class the divider id has in the
   * layout.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView selectProfileBtnBack;

  @NonNull
  public final ImageView selectProfileBtnClose;

  /**
   * This is the AndroidX appcompat Toolbar, so a platform android.widget.Toolbar under this id
   * would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PrimaryText tvTitle;

  private ActivitySelectProfileBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView selectProfileBtnBack,
      @NonNull ImageView selectProfileBtnClose, @NonNull Toolbar toolbar,
      @NonNull PrimaryText tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.selectProfileBtnBack = selectProfileBtnBack;
    this.selectProfileBtnClose = selectProfileBtnClose;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so the returned view is the layout's root, not parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id holding the id that was not found, and control skips the return to reach
    // the error message below.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.select_profile_btnBack;
      ImageView selectProfileBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (selectProfileBtnBack == null) {
        break missingId;
      }

      id = R.id.select_profile_btnClose;
      ImageView selectProfileBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (selectProfileBtnClose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PrimaryText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a RelativeLayout fails only after all six
      // lookups succeed.
      return new ActivitySelectProfileBinding((RelativeLayout) rootView, divider, fragmentContainer,
          selectProfileBtnBack, selectProfileBtnClose, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
