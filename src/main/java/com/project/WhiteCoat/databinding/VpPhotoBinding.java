/*
 * Binds the vp_photo layout to typed fields. Its LinearLayout root holds an add-photo image, a
 * bordered next button, an inner content LinearLayout, two text labels and a FlexboxLayout for
 * photos. inflate builds the tree and hands it to bind. bind looks up the six children in order,
 * stops at the first one that is missing, and throws with its resource name; otherwise it builds
 * the wrapper.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;

public final class VpPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddPhoto;

  @NonNull
  public final PrimaryBorderButton btnNext;

  /**
   * This is a separate child found by id. It is distinct from the private root, even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView lblSkip;

  @NonNull
  public final TextView lblTextSubTitle;

  /**
   * A FlexboxLayout from the Google flexbox library; the layout view under photosLayout must be of
   * that class for the cast in bind to succeed.
   */
  @NonNull
  public final FlexboxLayout photosLayout;

  private VpPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAddPhoto,
      @NonNull PrimaryBorderButton btnNext, @NonNull LinearLayout contentView,
      @NonNull TextView lblSkip, @NonNull TextView lblTextSubTitle,
      @NonNull FlexboxLayout photosLayout) {
    this.rootView = rootView;
    this.btnAddPhoto = btnAddPhoto;
    this.btnNext = btnNext;
    this.contentView = contentView;
    this.lblSkip = lblSkip;
    this.lblTextSubTitle = lblTextSubTitle;
    this.photosLayout = photosLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. Attachment follows below only when requested,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.vp_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Worked case: if btnAddPhoto is found but btn_next is absent, id equals R.id.btn_next at the
    // break. The message names btn_next, and contentView and the later lookups are never tried.
    missingId: {
      id = R.id.btnAddPhoto;
      ImageView btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      // The id is btn_next while the field is btnNext; a layout search must use the id's spelling.
      id = R.id.btn_next;
      PrimaryBorderButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.lblSkip;
      TextView lblSkip = ViewBindings.findChildViewById(rootView, id);
      if (lblSkip == null) {
        break missingId;
      }

      id = R.id.lblTextSubTitle;
      TextView lblTextSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTextSubTitle == null) {
        break missingId;
      }

      id = R.id.photosLayout;
      FlexboxLayout photosLayout = ViewBindings.findChildViewById(rootView, id);
      if (photosLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VpPhotoBinding((LinearLayout) rootView, btnAddPhoto, btnNext, contentView, lblSkip,
          lblTextSubTitle, photosLayout);
    }
    // getResourceName turns the failing id into package:type/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
