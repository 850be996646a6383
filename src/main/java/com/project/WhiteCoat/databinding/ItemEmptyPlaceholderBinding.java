/*
 * Gives typed access to the views of the item_empty_placeholder layout: a PrimaryButtonNew, title
 * and description TextViews, and a RelativeLayout, all under a ConstraintLayout root. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves every child by id and fails
 * with a NullPointerException naming the first absent one.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class ItemEmptyPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButtonNew itemEmptyBtnCTA;

  @NonNull
  public final TextView itemEmptyTvDesc;

  @NonNull
  public final TextView itemEmptyTvTitle;

  @NonNull
  public final RelativeLayout rlView;

  private ItemEmptyPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButtonNew itemEmptyBtnCTA, @NonNull TextView itemEmptyTvDesc,
      @NonNull TextView itemEmptyTvTitle, @NonNull RelativeLayout rlView) {
    this.rootView = rootView;
    this.itemEmptyBtnCTA = itemEmptyBtnCTA;
    this.itemEmptyTvDesc = itemEmptyTvDesc;
    this.itemEmptyTvTitle = itemEmptyTvTitle;
    this.rlView = rlView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only provides layout params. The false keeps the returned view as the
    // placeholder root, so attaching is done through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The button is checked first and rl_view last, so a layout missing both item_empty_btnCTA and
    // rl_view reports item_empty_btnCTA.
    missingId: {
      id = R.id.item_empty_btnCTA;
      PrimaryButtonNew itemEmptyBtnCTA = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyBtnCTA == null) {
        break missingId;
      }

      id = R.id.item_empty_tvDesc;
      TextView itemEmptyTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyTvDesc == null) {
        break missingId;
      }

      id = R.id.item_empty_tvTitle;
      TextView itemEmptyTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyTvTitle == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast still fails if the root is not a
      // ConstraintLayout.
      return new ItemEmptyPlaceholderBinding((ConstraintLayout) rootView, itemEmptyBtnCTA,
          itemEmptyTvDesc, itemEmptyTvTitle, rlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
