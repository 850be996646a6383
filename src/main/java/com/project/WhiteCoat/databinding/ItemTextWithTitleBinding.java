/*
 * Inflates item_text_with_title and binds its LinearLayout root, tooltip icon and two TextViews
 * into final public fields. A caller gets a binding either from inflate, which creates the tree
 * and optionally adds it to a parent, or from bind on a view it already holds. bind checks three
 * ids in sequence and throws a NullPointerException naming the first absent view.
 * ItemTextWithTitle1Binding repeats these ids and steps for the item_text_with_title1 layout.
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

public final class ItemTextWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvTooltip;

  @NonNull
  public final TextView itemTextWithTitleTvContent;

  @NonNull
  public final TextView itemTextWithTitleTvTitle;

  private ItemTextWithTitleBinding(@NonNull LinearLayout rootView,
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
  public static ItemTextWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout attributes get no container to build params
    // from, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This can also be called directly on an existing view tree, which must have a LinearLayout root
   * and all three ids below it.
   */
  @NonNull
  public static ItemTextWithTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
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

      return new ItemTextWithTitleBinding((LinearLayout) rootView, imvTooltip,
          itemTextWithTitleTvContent, itemTextWithTitleTvTitle);
    }
    // This is reached only through a break, with id still holding the id that failed.
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
