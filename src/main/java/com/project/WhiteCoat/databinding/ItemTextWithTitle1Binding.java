/*
 * Binds the item_text_with_title1 layout, a LinearLayout root with a tooltip AppCompatImageView
 * and title and content TextViews. A binding can only be made through inflate or bind, since the
 * constructor is private. bind resolves imv_tooltip, item_text_with_title_tvContent and
 * item_text_with_title_tvTitle in that order. It uses the same three ids as
 * ItemTextWithTitleBinding but inflates its own layout.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ItemTextWithTitle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvTooltip;

  @NonNull
  public final TextView itemTextWithTitleTvContent;

  @NonNull
  public final TextView itemTextWithTitleTvTitle;

  private ItemTextWithTitle1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvTooltip, @NonNull TextView itemTextWithTitleTvContent,
      @NonNull TextView itemTextWithTitleTvTitle) {
    this.rootView = rootView;
    this.imvTooltip = imvTooltip;
    this.itemTextWithTitleTvContent = itemTextWithTitleTvContent;
    this.itemTextWithTitleTvTitle = itemTextWithTitleTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextWithTitle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextWithTitle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout params, even though attachment waits for
    // the check below.
    View root = inflater.inflate(R.layout.item_text_with_title1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextWithTitle1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // If imv_tooltip is missing, the break leaves id at R.id.imv_tooltip, so the exception names
      // it and the later ids are never checked.
      id = R.id.imv_tooltip;
      AppCompatImageView imvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (imvTooltip == null) {
        break missingId;
      }

      id = R.id.item_text_with_title_tvContent;
      TextView itemTextWithTitleTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTextWithTitleTvContent == null) {
        break missingId;
      }

      id = R.id.item_text_with_title_tvTitle;
      TextView itemTextWithTitleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTextWithTitleTvTitle == null) {
        break missingId;
      }

      // The constructor arguments follow the lookup order. All three values are non-null here,
      // because each null led to a break.
      return new ItemTextWithTitle1Binding((LinearLayout) rootView, imvTooltip,
          itemTextWithTitleTvContent, itemTextWithTitleTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
