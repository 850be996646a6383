/*
 * Binds the item_dependant layout to an arrow image, an age text and a name text, plus its
 * ConstraintLayout root. inflate creates the tree from the layout and optionally attaches it to a
 * parent, then calls bind. bind looks up the three children in order and builds the binding only
 * if all are present. Otherwise it throws a NullPointerException naming the first one not found.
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

public final class ItemDependantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemChildProfileIvArrow;

  @NonNull
  public final TextView itemChildProfileTvAge;

  @NonNull
  public final TextView itemChildProfileTvName;

  /**
   * Only bind constructs instances, and only after all three lookups succeed, so every field is
   * non-null.
   */
  private ItemDependantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemChildProfileIvArrow, @NonNull TextView itemChildProfileTvAge,
      @NonNull TextView itemChildProfileTvName) {
    this.rootView = rootView;
    this.itemChildProfileIvArrow = itemChildProfileIvArrow;
    this.itemChildProfileTvAge = itemChildProfileTvAge;
    this.itemChildProfileTvName = itemChildProfileTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDependantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDependantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not the parent. Attaching is
    // explicit below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dependant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDependantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: if item_child_profile_tvAge is missing, the arrow lookup succeeds first and id is
    // left at tvAge's resource. The name lookup is skipped and the message names tvAge.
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemDependantBinding((ConstraintLayout) rootView, itemChildProfileIvArrow,
          itemChildProfileTvAge, itemChildProfileTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
