/*
 * Exposes the item_dependant_profile layout through typed fields: a divider, an arrow image, three
 * texts and a nested RelativeLayout, plus the ConstraintLayout root. inflate creates the view tree
 * from the layout, attaches it to a parent only on request, and hands it to bind. bind resolves
 * the six child ids in order. It returns a binding only when every one is present; otherwise it
 * throws a NullPointerException naming the first absent id. Instances keep no state besides these
 * final view references.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ItemDependantProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a widget of any class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView itemDependantProfileIvArrow;

  @NonNull
  public final TextView itemDependantProfileTvName;

  @NonNull
  public final TextView itemDependantProfileTvRelationship;

  @NonNull
  public final TextView itemDependantProfileTvStatus;

  @NonNull
  public final RelativeLayout rlDependantLayout;

  private ItemDependantProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView itemDependantProfileIvArrow,
      @NonNull TextView itemDependantProfileTvName,
      @NonNull TextView itemDependantProfileTvRelationship,
      @NonNull TextView itemDependantProfileTvStatus,
      @NonNull RelativeLayout rlDependantLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemDependantProfileIvArrow = itemDependantProfileIvArrow;
    this.itemDependantProfileTvName = itemDependantProfileTvName;
    this.itemDependantProfileTvRelationship = itemDependantProfileTvRelationship;
    this.itemDependantProfileTvStatus = itemDependantProfileTvStatus;
    this.rlDependantLayout = rlDependantLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDependantProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form: no parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDependantProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root. The addView below
    // performs attachment and throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.item_dependant_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDependantProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: if item_dependant_profile_tvRelationship is missing, divider, ivArrow and tvName
    // are found first. id is left at tvRelationship, and tvStatus and rl_dependant_layout are
    // never checked.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_dependant_profile_ivArrow;
      ImageView itemDependantProfileIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemDependantProfileIvArrow == null) {
        break missingId;
      }

      id = R.id.item_dependant_profile_tvName;
      TextView itemDependantProfileTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemDependantProfileTvName == null) {
        break missingId;
      }

      id = R.id.item_dependant_profile_tvRelationship;
      TextView itemDependantProfileTvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (itemDependantProfileTvRelationship == null) {
        break missingId;
      }

      id = R.id.item_dependant_profile_tvStatus;
      TextView itemDependantProfileTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemDependantProfileTvStatus == null) {
        break missingId;
      }

      id = R.id.rl_dependant_layout;
      // Assigned to RelativeLayout while the root is a ConstraintLayout; a view with this id of
      // another class throws ClassCastException here rather than being reported as missing.
      RelativeLayout rlDependantLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDependantLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new ItemDependantProfileBinding((ConstraintLayout) rootView, divider,
          itemDependantProfileIvArrow, itemDependantProfileTvName,
          itemDependantProfileTvRelationship, itemDependantProfileTvStatus, rlDependantLayout);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns it into
    // the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
