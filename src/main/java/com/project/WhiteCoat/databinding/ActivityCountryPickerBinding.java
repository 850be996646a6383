/*
 * Binds activity_country_picker and exposes its parts as final fields: a RelativeLayout root with
 * a close icon, a title, an app bar container, an AlphabetFastScroller and a RecyclerView of
 * countries. inflate builds the tree and passes it to bind. bind looks up the five ids in order
 * and builds the binding only if all of them exist; otherwise it throws a NullPointerException
 * naming the first absent id. This class only holds references: it does not connect the scroller
 * to the list or set any listener.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.AlphabetFastScroller;

public final class ActivityCountryPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appBarBtnClose;

  @NonNull
  public final TextView appBarTvTitle;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final AlphabetFastScroller fastScroller;

  @NonNull
  public final RecyclerView rvCountry;

  /**
   * All arguments arrive already checked by bind, which is the only caller because the constructor
   * is private.
   */
  private ActivityCountryPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appBarBtnClose, @NonNull TextView appBarTvTitle,
      @NonNull RelativeLayout appbar, @NonNull AlphabetFastScroller fastScroller,
      @NonNull RecyclerView rvCountry) {
    this.rootView = rootView;
    this.appBarBtnClose = appBarBtnClose;
    this.appBarTvTitle = appBarTvTitle;
    this.appbar = appbar;
    this.fastScroller = fastScroller;
    this.rvCountry = rvCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so layout params come from the parent and attachment is
    // done explicitly. If attachToParent is true and parent is null, the call to addView throws.
    View root = inflater.inflate(R.layout.activity_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message names the missing view.
    int id;
    missingId: {
      // The two appBar_ ids are looked up before appbar itself. So a layout lacking the whole bar
      // reports appBar_btnClose as the missing view, not appbar.
      id = R.id.appBar_btnClose;
      ImageView appBarBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (appBarBtnClose == null) {
        break missingId;
      }

      id = R.id.appBar_tvTitle;
      TextView appBarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (appBarTvTitle == null) {
        break missingId;
      }

      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fast_scroller;
      AlphabetFastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.rvCountry;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      return new ActivityCountryPickerBinding((RelativeLayout) rootView, appBarBtnClose,
          appBarTvTitle, appbar, fastScroller, rvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
