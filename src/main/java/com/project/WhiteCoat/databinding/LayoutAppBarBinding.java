/*
 * Gives typed access to the app bar layout. Its back button, right-hand image and text, title,
 * description, background and divider are held next to the LinearLayout root. Both inflate
 * overloads inflate layout_app_bar and hand the root to bind. bind looks up seven descendants by
 * ID, in a fixed order, and stops at the first one that is absent. A binding therefore exists only
 * when every field is non-null, and the fields are final, so they keep pointing at the views found
 * at bind time.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class LayoutAppBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appBarBackground;

  @NonNull
  public final AppCompatImageView appBarBtnBack;

  @NonNull
  public final ImageView appBarBtnRight;

  /**
   * Declared as plain View, so only generic View methods are available on the divider without a
   * cast.
   */
  @NonNull
  public final View appBarDivider;

  @NonNull
  public final TextView appBarTvRight;

  @NonNull
  public final TextView appBarTvTitle;

  @NonNull
  public final TextView tvAppbarDesc;

  private LayoutAppBarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appBarBackground, @NonNull AppCompatImageView appBarBtnBack,
      @NonNull ImageView appBarBtnRight, @NonNull View appBarDivider,
      @NonNull TextView appBarTvRight, @NonNull TextView appBarTvTitle,
      @NonNull TextView tvAppbarDesc) {
    this.rootView = rootView;
    this.appBarBackground = appBarBackground;
    this.appBarBtnBack = appBarBtnBack;
    this.appBarBtnRight = appBarBtnRight;
    this.appBarDivider = appBarDivider;
    this.appBarTvRight = appBarTvRight;
    this.appBarTvTitle = appBarTvTitle;
    this.tvAppbarDesc = tvAppbarDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays detached until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params while
    // the inflater still returns the inflated root, not the parent; attaching is handled on the
    // next lines instead.
    View root = inflater.inflate(R.layout.layout_app_bar, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBarBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id just before its lookup, so breaking out of this block leaves id
    // pointing at the first view not found. With appBar_background and appBar_btnBack present but
    // appBar_btnRight absent, the message names appBar_btnRight and the last four lookups are
    // skipped.
    missingId: {
      id = R.id.appBar_background;
      RelativeLayout appBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (appBarBackground == null) {
        break missingId;
      }

      id = R.id.appBar_btnBack;
      AppCompatImageView appBarBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (appBarBtnBack == null) {
        break missingId;
      }

      id = R.id.appBar_btnRight;
      ImageView appBarBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (appBarBtnRight == null) {
        break missingId;
      }

      id = R.id.appBar_divider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.appBar_tvRight;
      TextView appBarTvRight = ViewBindings.findChildViewById(rootView, id);
      if (appBarTvRight == null) {
        break missingId;
      }

      id = R.id.appBar_tvTitle;
      TextView appBarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (appBarTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_appbar_desc;
      TextView tvAppbarDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppbarDesc == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout with another root type fails with
      // ClassCastException once every child has been found.
      return new LayoutAppBarBinding((LinearLayout) rootView, appBarBackground, appBarBtnBack,
          appBarBtnRight, appBarDivider, appBarTvRight, appBarTvTitle, tvAppbarDesc);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
