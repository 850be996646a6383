/*
 * Wraps the item_invite_subcription layout and hands out typed references to its root
 * ConstraintLayout, an ImageView and two TextViews. Callers get an instance from inflate, which
 * builds the view tree and then hands it to bind, or from bind directly on a tree that already
 * exists. bind resolves each child by id once, so later code reads the fields instead of searching
 * the tree again. Every field is final and set at construction.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ItemInviteSubcriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemChildProfileIvArrow;

  @NonNull
  public final TextView itemChildProfileTvAge;

  @NonNull
  public final TextView itemChildProfileTvName;

  /**
   * Private, so bind is the only way an instance is made, and it passes in only views it has
   * already found.
   */
  private ItemInviteSubcriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemChildProfileIvArrow, @NonNull TextView itemChildProfileTvAge,
      @NonNull TextView itemChildProfileTvName) {
    this.rootView = rootView;
    this.itemChildProfileIvArrow = itemChildProfileIvArrow;
    this.itemChildProfileTvAge = itemChildProfileTvAge;
    this.itemChildProfileTvName = itemChildProfileTvName;
  }

  /**
   * Returns the root narrowed from the View that ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteSubcriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteSubcriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the attach flag false lets the inflater build layout params for
    // the root from that parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_invite_subcription, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteSubcriptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.item_child_profile_ivArrow;
      ImageView itemChildProfileIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemChildProfileIvArrow == null) {
        break missingId;
      }

      id = R.id.item_child_profile_tvAge;
      TextView itemChildProfileTvAge = ViewBindings.findChildViewById(rootView, id);
      if (itemChildProfileTvAge == null) {
        break missingId;
      }

      id = R.id.item_child_profile_tvName;
      TextView itemChildProfileTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemChildProfileTvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemInviteSubcriptionBinding((ConstraintLayout) rootView,
          itemChildProfileIvArrow, itemChildProfileTvAge, itemChildProfileTvName);
    }
    // id still holds the lookup that failed, so the message names it in the resource form
    // package:id/entry, e.g. ending in id/item_child_profile_tvAge when the age TextView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
