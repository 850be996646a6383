/*
 * Stores five views from the camera layout into the fragment's fields on construction and nulls
 * them on unbind, which throws if called a second time.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

/**
 * Binds the camera fragment's text, icons, preview surface and the image that shows the captured
 * still, by id; each lookup is required and type-checked.
 */
public class CameraFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is the signal that makes a second unbind throw.
   */
  private CameraFragment target;

  public CameraFragment_ViewBinding(CameraFragment target, View source) {
    this.target = target;

    target.lblCameraText = Utils.findRequiredViewAsType(source, R.id.lblCameraText, "field 'lblCameraText'", TextView.class);
    target.iconTakePhoto = Utils.findRequiredViewAsType(source, R.id.iconTakePhoto, "field 'iconTakePhoto'", ImageView.class);
    target.iconClose = Utils.findRequiredViewAsType(source, R.id.iconClose, "field 'iconClose'", ImageView.class);
    // The preview must be a SurfaceView because the fragment takes its holder to show the camera
    // preview.
    target.mCameraPreview = Utils.findRequiredViewAsType(source, R.id.surfaceCameraView, "field 'mCameraPreview'", SurfaceView.class);
    target.mCameraImage = Utils.findRequiredViewAsType(source, R.id.imgRec, "field 'mCameraImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CameraFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views after its layout is destroyed.
    target.lblCameraText = null;
    target.iconTakePhoto = null;
    target.iconClose = null;
    target.mCameraPreview = null;
    target.mCameraImage = null;
  }
}
