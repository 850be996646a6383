/*
 * Binds the video_call layout, a RelativeLayout root, to ten typed child fields: six
 * AppCompatImageViews, one plain ImageView, two ConstraintLayouts and one TextView. inflate
 * creates the tree and passes it to bind. bind resolves the children in a fixed order; the first
 * null lookup abandons the rest, and the thrown exception names that id. Every field is final and
 * set once in the private constructor, so a binding always reflects the tree it was built from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class VideoCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView IbtnCamera;

  /**
   * The fields ending in 1 are separate views with their own ids. bind requires both members of
   * each pair, and fails if either one is absent.
   */
  @NonNull
  public final AppCompatImageView IbtnCamera1;

  /**
   * This field is a plain ImageView while its neighbours are AppCompatImageView, so the layout's
   * view under IbtnEnd only needs to be an ImageView.
   */
  @NonNull
  public final ImageView IbtnEnd;

  @NonNull
  public final AppCompatImageView IbtnMedicine;

  @NonNull
  public final AppCompatImageView IbtnMute;

  @NonNull
  public final AppCompatImageView IbtnMute1;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout buttonLayout1;

  @NonNull
  public final AppCompatImageView ivLabResults;

  @NonNull
  public final TextView lblNumberOfMeds;

  private VideoCallBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView IbtnCamera, @NonNull AppCompatImageView IbtnCamera1,
      @NonNull ImageView IbtnEnd, @NonNull AppCompatImageView IbtnMedicine,
      @NonNull AppCompatImageView IbtnMute, @NonNull AppCompatImageView IbtnMute1,
      @NonNull ConstraintLayout buttonLayout, @NonNull ConstraintLayout buttonLayout1,
      @NonNull AppCompatImageView ivLabResults, @NonNull TextView lblNumberOfMeds) {
    this.rootView = rootView;
    this.IbtnCamera = IbtnCamera;
    this.IbtnCamera1 = IbtnCamera1;
    this.IbtnEnd = IbtnEnd;
    this.IbtnMedicine = IbtnMedicine;
    this.IbtnMute = IbtnMute;
    this.IbtnMute1 = IbtnMute1;
    this.buttonLayout = buttonLayout;
    this.buttonLayout1 = buttonLayout1;
    this.ivLabResults = ivLabResults;
    this.lblNumberOfMeds = lblNumberOfMeds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; callers add it to a container
    // themselves if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is done below, and only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Worked case: IbtnCamera and IbtnCamera1 are found but IbtnEnd is missing. id was last set to
    // R.id.IbtnEnd, break leaves the block, and the message names IbtnEnd. The seven later lookups
    // never run.
    missingId: {
      id = R.id.IbtnCamera;
      AppCompatImageView IbtnCamera = ViewBindings.findChildViewById(rootView, id);
      if (IbtnCamera == null) {
        break missingId;
      }

      id = R.id.IbtnCamera1;
      AppCompatImageView IbtnCamera1 = ViewBindings.findChildViewById(rootView, id);
      if (IbtnCamera1 == null) {
        break missingId;
      }

      id = R.id.IbtnEnd;
      // The lookup result is cast to the declared type at assignment. A layout view of an
      // incompatible class therefore throws ClassCastException here, not the missing-view error.
      ImageView IbtnEnd = ViewBindings.findChildViewById(rootView, id);
      if (IbtnEnd == null) {
        break missingId;
      }

      id = R.id.IbtnMedicine;
      AppCompatImageView IbtnMedicine = ViewBindings.findChildViewById(rootView, id);
      if (IbtnMedicine == null) {
        break missingId;
      }

      id = R.id.IbtnMute;
      AppCompatImageView IbtnMute = ViewBindings.findChildViewById(rootView, id);
      if (IbtnMute == null) {
        break missingId;
      }

      id = R.id.IbtnMute1;
      AppCompatImageView IbtnMute1 = ViewBindings.findChildViewById(rootView, id);
      if (IbtnMute1 == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.buttonLayout1;
      ConstraintLayout buttonLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout1 == null) {
        break missingId;
      }

      id = R.id.ivLabResults;
      AppCompatImageView ivLabResults = ViewBindings.findChildViewById(rootView, id);
      if (ivLabResults == null) {
        break missingId;
      }

      id = R.id.lblNumberOfMeds;
      TextView lblNumberOfMeds = ViewBindings.findChildViewById(rootView, id);
      if (lblNumberOfMeds == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root must be a RelativeLayout, or the cast
      // throws.
      return new VideoCallBinding((RelativeLayout) rootView, IbtnCamera, IbtnCamera1, IbtnEnd,
          IbtnMedicine, IbtnMute, IbtnMute1, buttonLayout, buttonLayout1, ivLabResults,
          lblNumberOfMeds);
    }
    // getResourceName converts the failing id into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
