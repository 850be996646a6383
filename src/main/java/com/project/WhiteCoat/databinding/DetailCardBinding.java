/*
 * Binds the detail_card layout, whose RelativeLayout root holds twelve required child views: one
 * image, eight text views and three nested RelativeLayouts. inflate builds the view tree and
 * delegates to bind. bind looks up each child by id in a fixed order and, once all twelve are
 * found, passes them with the cast root to the private constructor. If any lookup comes back null,
 * bind throws a NullPointerException carrying the resource name of that first missing id, so
 * callers get either a complete binding or none.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DetailCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and assigned exactly once by the constructor, so a holder
   * keeps pointing at the same views for its lifetime.
   */
  @NonNull
  public final RelativeLayout expireDateLayout;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final TextView lblCardNumber;

  @NonNull
  public final TextView lblDefaultCard;

  @NonNull
  public final TextView lblDeleteCard;

  @NonNull
  public final TextView lblEditCard;

  @NonNull
  public final TextView lblExpiryDate;

  @NonNull
  public final TextView lblMakeDefault;

  @NonNull
  public final TextView lblTextExpiryDate;

  @NonNull
  public final RelativeLayout rlExpiryDate;

  @NonNull
  public final RelativeLayout setDefaultCardLayout;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * The parameter order matches the order of lookups in bind. Swapping two arguments of the same
   * type, such as two TextViews, would still compile but wire the wrong views to the fields.
   */
  private DetailCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout expireDateLayout, @NonNull ImageView imgCard,
      @NonNull TextView lblCardNumber, @NonNull TextView lblDefaultCard,
      @NonNull TextView lblDeleteCard, @NonNull TextView lblEditCard,
      @NonNull TextView lblExpiryDate, @NonNull TextView lblMakeDefault,
      @NonNull TextView lblTextExpiryDate, @NonNull RelativeLayout rlExpiryDate,
      @NonNull RelativeLayout setDefaultCardLayout, @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.expireDateLayout = expireDateLayout;
    this.imgCard = imgCard;
    this.lblCardNumber = lblCardNumber;
    this.lblDefaultCard = lblDefaultCard;
    this.lblDeleteCard = lblDeleteCard;
    this.lblEditCard = lblEditCard;
    this.lblExpiryDate = lblExpiryDate;
    this.lblMakeDefault = lblMakeDefault;
    this.lblTextExpiryDate = lblTextExpiryDate;
    this.rlExpiryDate = rlExpiryDate;
    this.setDefaultCardLayout = setDefaultCardLayout;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds getRoot to a container
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater create layout params for the root. Passing false keeps
    // the inflater from returning the parent instead of the card root.
    View root = inflater.inflate(R.layout.detail_card, parent, false);
    // When true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.expireDateLayout;
      // findChildViewById searches only the descendants of rootView, not rootView itself, so every
      // id here must belong to a child.
      RelativeLayout expireDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (expireDateLayout == null) {
        break missingId;
      }

      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.lblCardNumber;
      TextView lblCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblCardNumber == null) {
        break missingId;
      }

      id = R.id.lblDefaultCard;
      TextView lblDefaultCard = ViewBindings.findChildViewById(rootView, id);
      if (lblDefaultCard == null) {
        break missingId;
      }

      id = R.id.lblDeleteCard;
      TextView lblDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (lblDeleteCard == null) {
        break missingId;
      }

      id = R.id.lblEditCard;
      TextView lblEditCard = ViewBindings.findChildViewById(rootView, id);
      if (lblEditCard == null) {
        break missingId;
      }

      id = R.id.lblExpiryDate;
      TextView lblExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (lblExpiryDate == null) {
        break missingId;
      }

      id = R.id.lblMakeDefault;
      TextView lblMakeDefault = ViewBindings.findChildViewById(rootView, id);
      if (lblMakeDefault == null) {
        break missingId;
      }

      id = R.id.lblTextExpiryDate;
      TextView lblTextExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (lblTextExpiryDate == null) {
        break missingId;
      }

      // The id is spelled rl_expiry_date while the field is rlExpiryDate, and tv_card_title below
      // maps to tvCardTitle the same way. Search for the underscore form when tracing these views
      // in the layout.
      id = R.id.rl_expiry_date;
      RelativeLayout rlExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (rlExpiryDate == null) {
        break missingId;
      }

      id = R.id.setDefaultCardLayout;
      RelativeLayout setDefaultCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultCardLayout == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new DetailCardBinding((RelativeLayout) rootView, expireDateLayout, imgCard,
          lblCardNumber, lblDefaultCard, lblDeleteCard, lblEditCard, lblExpiryDate, lblMakeDefault,
          lblTextExpiryDate, rlExpiryDate, setDefaultCardLayout, tvCardTitle);
    }
    // Example: if imgCard and tvCardTitle are both missing, id still holds R.id.imgCard, because
    // the block was left at the second lookup. Only imgCard is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
