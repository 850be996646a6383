/*
 * Holds typed references to the views of the item_section_header layout: a ConstraintLayout root,
 * a divider View and a title TextView. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id and either returns a filled binding or throws, naming the
 * first id it could not find. The fields are final and set once in the private constructor, so a
 * binding keeps pointing at the views it was bound to.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ItemSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemSectionHeaderDividerView;

  @NonNull
  public final TextView itemSectionHeaderTvTitle;

  private ItemSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemSectionHeaderDividerView, @NonNull TextView itemSectionHeaderTvTitle) {
    this.rootView = rootView;
    this.itemSectionHeaderDividerView = itemSectionHeaderDividerView;
    this.itemSectionHeaderTvTitle = itemSectionHeaderTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view yet, so the view is attached at most once, through addView below.
    View root = inflater.inflate(R.layout.item_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, so the error after the block names the first missing view; if the divider is found
    // but the title is not, id holds item_section_header_tvTitle.
    missingId: {
      id = R.id.item_section_header_dividerView;
      View itemSectionHeaderDividerView = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionHeaderDividerView == null) {
        break missingId;
      }

      id = R.id.item_section_header_tvTitle;
      TextView itemSectionHeaderTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionHeaderTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // both children were found.
      return new ItemSectionHeaderBinding((ConstraintLayout) rootView,
          itemSectionHeaderDividerView, itemSectionHeaderTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
