/*
 * Gives typed access to the views of card_info_list_detail, whose root is a LinearLayout holding
 * three RelativeLayouts, two image views and a TextView. inflate builds the tree and calls bind;
 * bind finds the six required children by id in order and constructs the binding, or stops at the
 * first missing one and throws a NullPointerException naming it.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

/**
 * No public field refers to the root; each one is a descendant found by id.
 */
public final class CardInfoListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardInfoLayout;

  @NonNull
  public final RelativeLayout defaultLayout;

  @NonNull
  public final AppCompatImageView imgCard;

  @NonNull
  public final ImageView imgDefaultCard;

  @NonNull
  public final TextView lblCardNo;

  @NonNull
  public final RelativeLayout makeDefaultLayout;

  private CardInfoListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardInfoLayout, @NonNull RelativeLayout defaultLayout,
      @NonNull AppCompatImageView imgCard, @NonNull ImageView imgDefaultCard,
      @NonNull TextView lblCardNo, @NonNull RelativeLayout makeDefaultLayout) {
    this.rootView = rootView;
    this.cardInfoLayout = cardInfoLayout;
    this.defaultLayout = defaultLayout;
    this.imgCard = imgCard;
    this.imgDefaultCard = imgDefaultCard;
    this.lblCardNo = lblCardNo;
    this.makeDefaultLayout = makeDefaultLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInfoListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInfoListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params derived from
    // the parent while still being returned as the LinearLayout that bind expects.
    View root = inflater.inflate(R.layout.card_info_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInfoListDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // If imgCard is missing, say, the two layout lookups before it succeed, id is left as
    // R.id.imgCard, and the remaining three lookups never run.
    missingId: {
      id = R.id.cardInfoLayout;
      RelativeLayout cardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoLayout == null) {
        break missingId;
      }

      id = R.id.defaultLayout;
      RelativeLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.imgCard;
      // imgCard is typed AppCompatImageView while imgDefaultCard is a plain ImageView; the
      // assignment casts, so the view in the layout must be of that class or a subclass.
      AppCompatImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.imgDefaultCard;
      ImageView imgDefaultCard = ViewBindings.findChildViewById(rootView, id);
      if (imgDefaultCard == null) {
        break missingId;
      }

      id = R.id.lblCardNo;
      TextView lblCardNo = ViewBindings.findChildViewById(rootView, id);
      if (lblCardNo == null) {
        break missingId;
      }

      id = R.id.makeDefaultLayout;
      RelativeLayout makeDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeDefaultLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the tree; any other type fails here
      // with ClassCastException.
      return new CardInfoListDetailBinding((LinearLayout) rootView, cardInfoLayout, defaultLayout,
          imgCard, imgDefaultCard, lblCardNo, makeDefaultLayout);
    }
    // The id is resolved to a readable resource name only on failure, after a break has fixed its
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
