/*
 * Binds the upload fragment's four view fields to views looked up by id in its inflated layout,
 * and clears them again on unbind. Each lookup is required, so binding fails at once if an id is
 * missing or the view has another type. Unbinding nulls every field and drops the target, so the
 * fragment holds no view references afterwards.
 */
package com.project.WhiteCoat.presentation.fragment.upload_referral_photo;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class UploadArtReferralLetter_ViewBinding implements Unbinder {
  private UploadArtReferralLetter target;

  @UiThread
  public UploadArtReferralLetter_ViewBinding(UploadArtReferralLetter target, View source) {
    this.target = target;

    // Runs only after the layout is inflated, because the fragment's setup code uses these fields
    // directly.
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'btnUpload'", TextView.class);
    target.imageGroup = Utils.findRequiredViewAsType(source, R.id.image_group, "field 'imageGroup'", ChipGroup.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", PrimaryButtonNew.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadArtReferralLetter target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUpload = null;
    target.imageGroup = null;
    target.btnNext = null;
    target.btnBack = null;
  }
}
