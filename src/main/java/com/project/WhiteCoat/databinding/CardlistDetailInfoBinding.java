/*
 * Binds the cardlist_detail_info layout, a RelativeLayout root with an ImageView and a TextView
 * beneath it. bind looks up the two children by id and reuses the root as rowLayout, then returns
 * the binding or throws a NullPointerException naming the first missing child.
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

public final class CardlistDetailInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final TextView lblText;

  /**
   * Same object as the root view, so anything set on rowLayout, such as a click listener, applies
   * to the whole row.
   */
  @NonNull
  public final RelativeLayout rowLayout;

  private CardlistDetailInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCard,
      @NonNull TextView lblText, @NonNull RelativeLayout rowLayout) {
    this.rootView = rootView;
    this.imgCard = imgCard;
    this.lblText = lblText;
    this.rowLayout = rowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardlistDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardlistDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardlist_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardlistDetailInfoBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.lblText;
      TextView lblText = ViewBindings.findChildViewById(rootView, id);
      if (lblText == null) {
        break missingId;
      }

      // rowLayout is the root and is not looked up by id, since the child search covers only views
      // below rootView, so it needs no missing-view check.
      RelativeLayout rowLayout = (RelativeLayout) rootView;

      // rootView is passed twice, as the root and as rowLayout, after being cast to
      // RelativeLayout.
      return new CardlistDetailInfoBinding((RelativeLayout) rootView, imgCard, lblText, rowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
