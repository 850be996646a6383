/*
 * Binds the home_item_view layout to twelve typed fields plus its LinearLayout root. inflate
 * creates the view tree and always ends in bind, which resolves each required id in turn. The
 * first missing one stops the process with a NullPointerException carrying that id's resource
 * name, so no partly filled instance can be made. Seven of the fields are PrimaryText views, and
 * bind returns them as whatever class the layout declares at each id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class HomeItemViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; the layout's top element must be a LinearLayout for
   * bind's cast to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvOnDemandVideo;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout layoutIndo;

  @NonNull
  public final LinearLayout layoutSing;

  @NonNull
  public final RelativeLayout rlItemView;

  /**
   * tvDesc, tvDescIndo and tvDescIndo1 are three separate required views with three separate ids,
   * and the title fields follow the same pattern. Removing any of them from the layout makes bind
   * throw.
   */
  @NonNull
  public final PrimaryText tvDesc;

  @NonNull
  public final PrimaryText tvDescIndo;

  @NonNull
  public final PrimaryText tvDescIndo1;

  @NonNull
  public final PrimaryText tvOnline;

  @NonNull
  public final PrimaryText tvTitle;

  @NonNull
  public final PrimaryText tvTitleIndo;

  @NonNull
  public final PrimaryText tvTitleIndo1;

  /**
   * Private, so bind is the only caller, and only after every lookup returned non-null.
   */
  private HomeItemViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cvOnDemandVideo,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout layoutIndo,
      @NonNull LinearLayout layoutSing, @NonNull RelativeLayout rlItemView,
      @NonNull PrimaryText tvDesc, @NonNull PrimaryText tvDescIndo,
      @NonNull PrimaryText tvDescIndo1, @NonNull PrimaryText tvOnline, @NonNull PrimaryText tvTitle,
      @NonNull PrimaryText tvTitleIndo, @NonNull PrimaryText tvTitleIndo1) {
    this.rootView = rootView;
    this.cvOnDemandVideo = cvOnDemandVideo;
    this.ivImage = ivImage;
    this.layoutIndo = layoutIndo;
    this.layoutSing = layoutSing;
    this.rlItemView = rlItemView;
    this.tvDesc = tvDesc;
    this.tvDescIndo = tvDescIndo;
    this.tvDescIndo1 = tvDescIndo1;
    this.tvOnline = tvOnline;
    this.tvTitle = tvTitle;
    this.tvTitleIndo = tvTitleIndo;
    this.tvTitleIndo1 = tvTitleIndo1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater returns the new root
    // itself, which bind requires.
    View root = inflater.inflate(R.layout.home_item_view, parent, false);
    // parent must be non-null whenever this flag is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path after the block can name it.
    int id;
    missingId: {
      // Layout ids here use underscores, such as cv_onDemandVideo, while fields use camel case.
      // The mapping is fixed by these lines, not by the names.
      id = R.id.cv_onDemandVideo;
      CardView cvOnDemandVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvOnDemandVideo == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // findChildViewById returns a generic type, so a view of a different class at this id fails
      // with ClassCastException on assignment rather than returning null.
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_indo;
      LinearLayout layoutIndo = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndo == null) {
        break missingId;
      }

      id = R.id.layout_sing;
      LinearLayout layoutSing = ViewBindings.findChildViewById(rootView, id);
      if (layoutSing == null) {
        break missingId;
      }

      id = R.id.rl_itemView;
      RelativeLayout rlItemView = ViewBindings.findChildViewById(rootView, id);
      if (rlItemView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      PrimaryText tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_indo;
      PrimaryText tvDescIndo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescIndo == null) {
        break missingId;
      }

      id = R.id.tv_desc_indo_1;
      PrimaryText tvDescIndo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescIndo1 == null) {
        break missingId;
      }

      id = R.id.tv_online;
      PrimaryText tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PrimaryText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_indo;
      PrimaryText tvTitleIndo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIndo == null) {
        break missingId;
      }

      id = R.id.tv_title_indo_1;
      PrimaryText tvTitleIndo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIndo1 == null) {
        break missingId;
      }

      // Runs only after all twelve checks pass. The root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new HomeItemViewBinding((LinearLayout) rootView, cvOnDemandVideo, ivImage, layoutIndo,
          layoutSing, rlItemView, tvDesc, tvDescIndo, tvDescIndo1, tvOnline, tvTitle, tvTitleIndo,
          tvTitleIndo1);
    }
    // Resolves the numeric id left by the failed lookup into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
