/*
 * Binds nine child views of the dialog_photo_review layout, under a LinearLayout root, to typed
 * final fields. Among them are a JazzyViewPager and layouts named for close, delete and the
 * arrows. Both inflate overloads inflate that layout and give the root to bind, which also works
 * on a root inflated elsewhere. bind looks each id up in field order and throws naming the first
 * one missing, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.Jazzy_view.JazzyViewPager;

public final class DialogPhotoReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLeftArrow;

  @NonNull
  public final TextView lblIndexOfPhoto;

  @NonNull
  public final TextView lblRetake;

  @NonNull
  public final RelativeLayout leftArrowLayout;

  @NonNull
  public final RelativeLayout rightArrowLayout;

  /**
   * bind's generic lookup means a view with the viewPager id that is not a JazzyViewPager fails
   * with ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final JazzyViewPager viewPager;

  private DialogPhotoReviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeLayout, @NonNull RelativeLayout deleteLayout,
      @NonNull ImageView imgClose, @NonNull ImageView imgLeftArrow,
      @NonNull TextView lblIndexOfPhoto, @NonNull TextView lblRetake,
      @NonNull RelativeLayout leftArrowLayout, @NonNull RelativeLayout rightArrowLayout,
      @NonNull JazzyViewPager viewPager) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.deleteLayout = deleteLayout;
    this.imgClose = imgClose;
    this.imgLeftArrow = imgLeftArrow;
    this.lblIndexOfPhoto = lblIndexOfPhoto;
    this.lblRetake = lblRetake;
    this.leftArrowLayout = leftArrowLayout;
    this.rightArrowLayout = rightArrowLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching. The add below runs only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_photo_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // If leftArrowLayout is absent, id is R.id.leftArrowLayout on exit, the six views found before
    // it are dropped, and rightArrowLayout and viewPager are not searched.
    missingId: {
      id = R.id.closeLayout;
      RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.deleteLayout;
      RelativeLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgLeftArrow;
      ImageView imgLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftArrow == null) {
        break missingId;
      }

      id = R.id.lblIndexOfPhoto;
      TextView lblIndexOfPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lblIndexOfPhoto == null) {
        break missingId;
      }

      id = R.id.lblRetake;
      TextView lblRetake = ViewBindings.findChildViewById(rootView, id);
      if (lblRetake == null) {
        break missingId;
      }

      id = R.id.leftArrowLayout;
      RelativeLayout leftArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowLayout == null) {
        break missingId;
      }

      id = R.id.rightArrowLayout;
      RelativeLayout rightArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      JazzyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching getRoot's return type.
      return new DialogPhotoReviewBinding((LinearLayout) rootView, closeLayout, deleteLayout,
          imgClose, imgLeftArrow, lblIndexOfPhoto, lblRetake, leftArrowLayout, rightArrowLayout,
          viewPager);
    }
    // Reached only via a break. id then holds the failed lookup, which is named in the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
