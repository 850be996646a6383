/*
 * Binds the item_inviter_profile layout, exposing its root ConstraintLayout and a single name
 * TextView. inflate builds the tree and passes it to bind, which finds the one required child by
 * id and throws before constructing anything if it is absent.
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

public final class ItemInviterProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemInviterProfileTvName;

  private ItemInviterProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemInviterProfileTvName) {
    this.rootView = rootView;
    this.itemInviterProfileTvName = itemInviterProfileTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviterProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviterProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute layout params here; adding the root to it happens afterwards,
    // and only when requested.
    View root = inflater.inflate(R.layout.item_inviter_profile, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviterProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.item_inviter_profile_tvName;
      TextView itemInviterProfileTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemInviterProfileTvName == null) {
        break missingId;
      }

      // Reaching here means the TextView was found; the root must also be a ConstraintLayout or
      // the cast throws.
      return new ItemInviterProfileBinding((ConstraintLayout) rootView,
          itemInviterProfileTvName);
    }
    // With just one lookup, id here is always item_inviter_profile_tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
