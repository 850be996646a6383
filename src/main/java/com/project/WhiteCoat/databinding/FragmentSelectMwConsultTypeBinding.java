/*
 * Gives typed access to the fragment_select_mw_consult_type layout: a LinearLayout root plus
 * twelve required children, namely two CardViews, two AppCompatImageViews and eight TextViews.
 * Callers get an instance either through an inflate overload, which delegates to bind, or by
 * calling bind on an existing tree. bind resolves the twelve ids one after another and builds the
 * binding only if each is found; the first missing id aborts with a NullPointerException, so no
 * caller ever holds a binding with a null field.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class FragmentSelectMwConsultTypeBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot(), whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is filled from the id with the same words in snake case, e.g. tbtc_container for
   * tbtcContainer and video_recommended_badge for videoRecommendedBadge.
   */
  @NonNull
  public final CardView tbtcContainer;

  @NonNull
  public final TextView tbtcDesc;

  @NonNull
  public final AppCompatImageView tbtcIcon;

  @NonNull
  public final TextView tbtcTitle;

  @NonNull
  public final TextView textBasedDesc;

  @NonNull
  public final TextView textBasedRecommendBadge;

  @NonNull
  public final TextView tvLoginDesc;

  @NonNull
  public final CardView videoConsultContainer;

  @NonNull
  public final AppCompatImageView videoConsultImage;

  @NonNull
  public final TextView videoConsultTitle;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final TextView videoRecommendedBadge;

  private FragmentSelectMwConsultTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView tbtcContainer, @NonNull TextView tbtcDesc,
      @NonNull AppCompatImageView tbtcIcon, @NonNull TextView tbtcTitle,
      @NonNull TextView textBasedDesc, @NonNull TextView textBasedRecommendBadge,
      @NonNull TextView tvLoginDesc, @NonNull CardView videoConsultContainer,
      @NonNull AppCompatImageView videoConsultImage, @NonNull TextView videoConsultTitle,
      @NonNull TextView videoDesc, @NonNull TextView videoRecommendedBadge) {
    this.rootView = rootView;
    this.tbtcContainer = tbtcContainer;
    this.tbtcDesc = tbtcDesc;
    this.tbtcIcon = tbtcIcon;
    this.tbtcTitle = tbtcTitle;
    this.textBasedDesc = textBasedDesc;
    this.textBasedRecommendBadge = textBasedRecommendBadge;
    this.tvLoginDesc = tvLoginDesc;
    this.videoConsultContainer = videoConsultContainer;
    this.videoConsultImage = videoConsultImage;
    this.videoConsultTitle = videoConsultTitle;
    this.videoDesc = videoDesc;
    this.videoRecommendedBadge = videoRecommendedBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectMwConsultTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no parent-built layout params and stays detached
    // until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMwConsultTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns this layout's root; true would return
    // parent, which bind would then try to cast to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_select_mw_consult_type, parent, false);
    // A null parent with attachToParent set throws NullPointerException here, after inflation has
    // already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectMwConsultTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each of the twelve lookups, so a break leaves it at the first missing
    // view; if tbtc_icon is absent, the lookups from tbtc_title through video_recommended_badge
    // never run.
    missingId: {
      id = R.id.tbtc_container;
      CardView tbtcContainer = ViewBindings.findChildViewById(rootView, id);
      if (tbtcContainer == null) {
        break missingId;
      }

      id = R.id.tbtc_desc;
      TextView tbtcDesc = ViewBindings.findChildViewById(rootView, id);
      if (tbtcDesc == null) {
        break missingId;
      }

      id = R.id.tbtc_icon;
      AppCompatImageView tbtcIcon = ViewBindings.findChildViewById(rootView, id);
      if (tbtcIcon == null) {
        break missingId;
      }

      id = R.id.tbtc_title;
      TextView tbtcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbtcTitle == null) {
        break missingId;
      }

      id = R.id.text_based_desc;
      TextView textBasedDesc = ViewBindings.findChildViewById(rootView, id);
      if (textBasedDesc == null) {
        break missingId;
      }

      id = R.id.text_based_recommend_badge;
      TextView textBasedRecommendBadge = ViewBindings.findChildViewById(rootView, id);
      if (textBasedRecommendBadge == null) {
        break missingId;
      }

      id = R.id.tv_login_desc;
      TextView tvLoginDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDesc == null) {
        break missingId;
      }

      // The five video_ ids are checked only after all seven ids before them have been found.
      id = R.id.video_consult_container;
      CardView videoConsultContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultContainer == null) {
        break missingId;
      }

      id = R.id.video_consult_image;
      AppCompatImageView videoConsultImage = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultImage == null) {
        break missingId;
      }

      id = R.id.video_consult_title;
      TextView videoConsultTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultTitle == null) {
        break missingId;
      }

      id = R.id.video_desc;
      TextView videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.video_recommended_badge;
      TextView videoRecommendedBadge = ViewBindings.findChildViewById(rootView, id);
      if (videoRecommendedBadge == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException
      // rather than the missing-view message.
      return new FragmentSelectMwConsultTypeBinding((LinearLayout) rootView, tbtcContainer, tbtcDesc,
          tbtcIcon, tbtcTitle, textBasedDesc, textBasedRecommendBadge, tvLoginDesc,
          videoConsultContainer, videoConsultImage, videoConsultTitle, videoDesc,
          videoRecommendedBadge);
    }
    // Only reached through a break; getResourceName turns the stored id into its package:id/name
    // form, e.g. one ending in id/video_desc if that view alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
