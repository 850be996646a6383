/*
 * Binds item_title_content_value, whose ConstraintLayout root holds a LinearLayout lnItem, title
 * and value TextViews, and a divider View. inflate creates the tree and hands it to bind. bind
 * looks up ln_item, tv_title, tv_value and view_divider in that order and throws a
 * NullPointerException naming the first one that is absent. ItemTitleValueBinding binds the same
 * title, value and divider ids, but this layout also requires ln_item.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ItemTitleContentValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnItem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * This is declared as View, so any view type under view_divider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ItemTitleContentValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnItem, @NonNull TextView tvTitle, @NonNull TextView tvValue,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.lnItem = lnItem;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleContentValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleContentValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_title_content_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleContentValueBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ln_item;
      // The lookup is generic and its result is cast to LinearLayout on assignment. A view of
      // another type under ln_item therefore throws ClassCastException instead of the missing-view
      // error.
      LinearLayout lnItem = ViewBindings.findChildViewById(rootView, id);
      if (lnItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemTitleContentValueBinding((ConstraintLayout) rootView, lnItem, tvTitle, tvValue,
          viewDivider);
    }
    // If ln_item and tv_title are present but tv_value is absent, id is R.id.tv_value at the
    // break, so the message names tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
