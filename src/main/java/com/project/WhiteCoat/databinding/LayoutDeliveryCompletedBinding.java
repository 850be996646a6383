/*
 * Binds a LinearLayout layout holding a CircleImageView and three TextViews, giving callers typed
 * public final references to each. The inflate overloads inflate the layout and hand its root to
 * bind, which looks up the four children in a fixed order. An instance is built only when all four
 * are found; otherwise bind throws a NullPointerException naming the first missing id. The fields
 * cannot be reassigned, but the views they point to can be changed freely by callers.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutDeliveryCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView deliveryCompletedIvDriverAvatar;

  @NonNull
  public final TextView deliveryCompletedTvDesc;

  @NonNull
  public final TextView deliveryCompletedTvTitle;

  @NonNull
  public final TextView deliveryTvHotline;

  /**
   * Reached only from bind once all four lookups returned non-null views.
   */
  private LayoutDeliveryCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView deliveryCompletedIvDriverAvatar,
      @NonNull TextView deliveryCompletedTvDesc, @NonNull TextView deliveryCompletedTvTitle,
      @NonNull TextView deliveryTvHotline) {
    this.rootView = rootView;
    this.deliveryCompletedIvDriverAvatar = deliveryCompletedIvDriverAvatar;
    this.deliveryCompletedTvDesc = deliveryCompletedTvDesc;
    this.deliveryCompletedTvTitle = deliveryCompletedTvTitle;
    this.deliveryTvHotline = deliveryTvHotline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The narrowed LinearLayout return type lets callers skip a cast.
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching through addView
    // afterwards keeps bind's argument that root.
    View root = inflater.inflate(R.layout.layout_delivery_completed, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryCompletedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Example: if the avatar and delivery_completed_tvDesc exist but delivery_completed_tvTitle is
    // absent, the third check breaks out, delivery_tvHotline is never looked up, and the message
    // names delivery_completed_tvTitle.
    missingId: {
      id = R.id.delivery_completed_ivDriverAvatar;
      // findChildViewById is generic, so the result is cast to CircleImageView at this assignment;
      // a view of another class under this id fails with a ClassCastException.
      CircleImageView deliveryCompletedIvDriverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCompletedIvDriverAvatar == null) {
        break missingId;
      }

      id = R.id.delivery_completed_tvDesc;
      TextView deliveryCompletedTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCompletedTvDesc == null) {
        break missingId;
      }

      id = R.id.delivery_completed_tvTitle;
      TextView deliveryCompletedTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCompletedTvTitle == null) {
        break missingId;
      }

      id = R.id.delivery_tvHotline;
      TextView deliveryTvHotline = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTvHotline == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutDeliveryCompletedBinding((LinearLayout) rootView,
          deliveryCompletedIvDriverAvatar, deliveryCompletedTvDesc, deliveryCompletedTvTitle,
          deliveryTvHotline);
    }
    // The full resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
