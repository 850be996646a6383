/*
 * Binds the item_recommend layout, a LinearLayout root with two PrimaryText children, to typed
 * fields. The inflate methods create the tree and hand its root to bind, which looks up both
 * children by id and fails on the first one that is absent.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself, so it and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout cnsGroup;

  @NonNull
  public final PrimaryText tvRecommendPeriod;

  @NonNull
  public final PrimaryText tvRecommendTitle;

  private ItemRecommendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cnsGroup,
      @NonNull PrimaryText tvRecommendPeriod, @NonNull PrimaryText tvRecommendTitle) {
    this.rootView = rootView;
    this.cnsGroup = cnsGroup;
    this.tvRecommendPeriod = tvRecommendPeriod;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params to inflate, because attachToRoot is false; it must be
   * non-null when attachToParent is true, since the root is then added to it by hand.
   */
  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any lookup, so a root that is not a LinearLayout fails with
   * ClassCastException even when both children exist. Otherwise tv_recommend_period is checked
   * before tv_recommend_title.
   */
  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    LinearLayout cnsGroup = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_recommend_period;
      PrimaryText tvRecommendPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendPeriod == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      PrimaryText tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      return new ItemRecommendBinding((LinearLayout) rootView, cnsGroup, tvRecommendPeriod,
          tvRecommendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
