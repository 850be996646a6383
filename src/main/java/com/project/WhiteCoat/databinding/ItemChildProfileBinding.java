/*
 * Gives typed fields for item_child_profile: an arrow image plus age and name text views, under a
 * ConstraintLayout root returned by getRoot. Callers either inflate a new tree or bind an existing
 * one. On either path, bind must find all three children, checked in the order arrow, age, name,
 * before it builds the instance, and it reports the first absent id in a NullPointerException.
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

public final class ItemChildProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemChildProfileIvArrow;

  @NonNull
  public final TextView itemChildProfileTvAge;

  @NonNull
  public final TextView itemChildProfileTvName;

  private ItemChildProfileBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChildProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_child_profile, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildProfileBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.item_child_profile_ivArrow;
      ImageView itemChildProfileIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemChildProfileIvArrow == null) {
        break missingId;
      }

      // Each lookup overwrites id, so at a break it always holds the id of the lookup that just
      // failed.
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

      // The fields are final and set only here, so a binding keeps the views found in this one
      // call.
      return new ItemChildProfileBinding((ConstraintLayout) rootView, itemChildProfileIvArrow,
          itemChildProfileTvAge, itemChildProfileTvName);
    }
    // The id is only an int at this point, so it is resolved through the root's resources to give
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
