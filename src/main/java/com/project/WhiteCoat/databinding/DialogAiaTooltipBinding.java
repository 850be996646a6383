/*
 * Binds the dialog_aia_tooltip layout: three children found by id, plus the RelativeLayout root.
 * The root appears both as the private root and as the public rlGroup field. inflate hands the
 * inflated root to bind, which throws an exception naming the first absent id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class DialogAiaTooltipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cnContent;

  /**
   * Same object as the root; bind sets it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final PrimaryText tvTitle;

  @NonNull
  public final AppCompatImageView vClose;

  private DialogAiaTooltipBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cnContent, @NonNull RelativeLayout rlGroup,
      @NonNull PrimaryText tvTitle, @NonNull AppCompatImageView vClose) {
    this.rootView = rootView;
    this.cnContent = cnContent;
    this.rlGroup = rlGroup;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiaTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiaTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters, and addView below performs the attach.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_aia_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiaTooltipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cn_content;
      ConstraintLayout cnContent = ViewBindings.findChildViewById(rootView, id);
      if (cnContent == null) {
        break missingId;
      }

      // rlGroup needs no null check: it is the root itself, taken by cast, so there is no lookup
      // here that could fail.
      RelativeLayout rlGroup = (RelativeLayout) rootView;

      id = R.id.tv_title;
      PrimaryText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_close;
      AppCompatImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // rootView is passed both as the root and as rlGroup, so both fields refer to one view.
      return new DialogAiaTooltipBinding((RelativeLayout) rootView, cnContent, rlGroup, tvTitle,
          vClose);
    }
    // id still holds the last value assigned before the break, so it names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
