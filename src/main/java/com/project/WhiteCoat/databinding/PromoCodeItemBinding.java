/*
 * Binds R.layout.promo_code_item, a LinearLayout holding a tooltip image and three text views,
 * into typed final fields. inflate creates the tree and hands its root to bind, which looks up
 * four ids in order and either returns a complete binding or throws naming the first id it could
 * not find.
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

public final class PromoCodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvTooltip;

  @NonNull
  public final TextView itemTextWithTitleTvDiscounted;

  @NonNull
  public final TextView itemTextWithTitleTvOriginal;

  @NonNull
  public final TextView itemTextWithTitleTvTitle;

  private PromoCodeItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvTooltip,
      @NonNull TextView itemTextWithTitleTvDiscounted,
      @NonNull TextView itemTextWithTitleTvOriginal, @NonNull TextView itemTextWithTitleTvTitle) {
    this.rootView = rootView;
    this.imvTooltip = imvTooltip;
    this.itemTextWithTitleTvDiscounted = itemTextWithTitleTvDiscounted;
    this.itemTextWithTitleTvOriginal = itemTextWithTitleTvOriginal;
    this.itemTextWithTitleTvTitle = itemTextWithTitleTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachment happens after inflation, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.promo_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the failure path below knows which view was missing.
      id = R.id.imv_tooltip;
      AppCompatImageView imvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (imvTooltip == null) {
        break missingId;
      }

      id = R.id.item_text_with_title_tvDiscounted;
      TextView itemTextWithTitleTvDiscounted = ViewBindings.findChildViewById(rootView, id);
      if (itemTextWithTitleTvDiscounted == null) {
        break missingId;
      }

      id = R.id.item_text_with_title_tvOriginal;
      TextView itemTextWithTitleTvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (itemTextWithTitleTvOriginal == null) {
        break missingId;
      }

      id = R.id.item_text_with_title_tvTitle;
      TextView itemTextWithTitleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTextWithTitleTvTitle == null) {
        break missingId;
      }

      // Built only when all four lookups succeed; the cast requires the root to be a LinearLayout.
      return new PromoCodeItemBinding((LinearLayout) rootView, imvTooltip,
          itemTextWithTitleTvDiscounted, itemTextWithTitleTvOriginal, itemTextWithTitleTvTitle);
    }
    // For example, if the tooltip image is absent, id is still R.id.imv_tooltip, the three text
    // lookups never run, and that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
