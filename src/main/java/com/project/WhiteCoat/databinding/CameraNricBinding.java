/*
 * Binds the camera_nric layout to typed fields: a RelativeLayout root holding a SurfaceView, three
 * ImageViews, a TextView and a bottom RelativeLayout. inflate creates the tree and hands its root
 * to bind, which checks each of the six required ids in turn and either builds the binding or
 * throws a NullPointerException naming the first missing one.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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

/**
 * surfaceCameraView is only a reference; anything that renders into its surface is set up by the
 * holder of the binding, not here.
 */
public final class CameraNricBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconTakePhoto;

  @NonNull
  public final ImageView imgRec;

  @NonNull
  public final TextView lblCameraText;

  @NonNull
  public final SurfaceView surfaceCameraView;

  private CameraNricBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomLayout,
      @NonNull ImageView iconClose, @NonNull ImageView iconTakePhoto, @NonNull ImageView imgRec,
      @NonNull TextView lblCameraText, @NonNull SurfaceView surfaceCameraView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.iconClose = iconClose;
    this.iconTakePhoto = iconTakePhoto;
    this.imgRec = imgRec;
    this.lblCameraText = lblCameraText;
    this.surfaceCameraView = surfaceCameraView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraNricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraNricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens separately below, so root stays
    // the inflated layout's own top view.
    View root = inflater.inflate(R.layout.camera_nric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraNricBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Lookups run in field order; if bottomLayout is missing, for instance, the block exits at
    // once with id still R.id.bottomLayout.
    missingId: {
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.iconTakePhoto;
      ImageView iconTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (iconTakePhoto == null) {
        break missingId;
      }

      id = R.id.imgRec;
      ImageView imgRec = ViewBindings.findChildViewById(rootView, id);
      if (imgRec == null) {
        break missingId;
      }

      id = R.id.lblCameraText;
      TextView lblCameraText = ViewBindings.findChildViewById(rootView, id);
      if (lblCameraText == null) {
        break missingId;
      }

      id = R.id.surfaceCameraView;
      SurfaceView surfaceCameraView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceCameraView == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so binding a tree whose top view is some other
      // ViewGroup throws ClassCastException instead of the missing-view error.
      return new CameraNricBinding((RelativeLayout) rootView, bottomLayout, iconClose,
          iconTakePhoto, imgRec, lblCameraText, surfaceCameraView);
    }
    // Reached only through a break, when id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
