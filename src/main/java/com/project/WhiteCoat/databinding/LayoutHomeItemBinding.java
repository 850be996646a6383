/*
 * Binds the home item layout, whose LinearLayout root holds an icon and two text views. The
 * inflate overloads inflate the layout, optionally add it to a parent, and call bind. bind finds
 * the three children by resource ID in order and builds the binding from them. If any is missing,
 * it throws NullPointerException naming that ID.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class LayoutHomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final PrimaryText tvDesc;

  @NonNull
  public final PrimaryText tvTitle;

  /**
   * The root is exposed only through getRoot; no separate public field aliases it.
   */
  private LayoutHomeItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvIcon, @NonNull PrimaryText tvDesc,
      @NonNull PrimaryText tvTitle) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params without attaching. Attaching happens explicitly below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No early cast of the root happens here. Children are looked up first, and the root is cast
      // only at construction.
      id = R.id.imv_icon;
      AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      PrimaryText tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PrimaryText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all three
      // children were found.
      return new LayoutHomeItemBinding((LinearLayout) rootView, imvIcon, tvDesc, tvTitle);
    }
    // The lookup order decides the message: imv_icon is reported before tv_desc, and tv_desc
    // before tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
