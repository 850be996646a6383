/*
 * Binds the views of the frag_upload_specialist layout to typed, final fields. Creation follows
 * inflate, then bind, then the private constructor. inflate builds the tree from
 * R.layout.frag_upload_specialist and may attach it to a parent. bind checks fourteen child IDs in
 * order and throws a NullPointerException naming the first one missing. The root must be a
 * LinearLayout, and the fields are fixed once built.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.project.WhiteCoat.R;

/**
 * Final, with a private constructor, so bind is the only route to an instance; getRoot returns the
 * LinearLayout root.
 */
public final class FragUploadSpecialistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final EditText edtOther;

  @NonNull
  public final AppCompatImageView icSingLogo;

  @NonNull
  public final TextView lblMax;

  @NonNull
  public final TextView lblSkip;

  @NonNull
  public final TextView lblTextSubTitle;

  @NonNull
  public final TextView lblUploadRInfo;

  @NonNull
  public final RelativeLayout rlOthers;

  @NonNull
  public final RelativeLayout rlUploadLayout;

  @NonNull
  public final TextView tvOthers;

  /**
   * Looked up last in bind under tv_title, so it is reported only when every earlier lookup has
   * succeeded.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references without checking them; bind has already ensured none is null, and
   * argument order must match the field list because several parameters share the TextView type.
   */
  private FragUploadSpecialistBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnNext, @NonNull ChipGroup chipGroup, @NonNull LinearLayout contentView,
      @NonNull EditText edtOther, @NonNull AppCompatImageView icSingLogo, @NonNull TextView lblMax,
      @NonNull TextView lblSkip, @NonNull TextView lblTextSubTitle,
      @NonNull TextView lblUploadRInfo, @NonNull RelativeLayout rlOthers,
      @NonNull RelativeLayout rlUploadLayout, @NonNull TextView tvOthers,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.chipGroup = chipGroup;
    this.contentView = contentView;
    this.edtOther = edtOther;
    this.icSingLogo = icSingLogo;
    this.lblMax = lblMax;
    this.lblSkip = lblSkip;
    this.lblTextSubTitle = lblTextSubTitle;
    this.lblUploadRInfo = lblUploadRInfo;
    this.rlOthers = rlOthers;
    this.rlUploadLayout = rlUploadLayout;
    this.tvOthers = tvOthers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragUploadSpecialistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragUploadSpecialistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays off, so the attach below happens at
    // most once.
    View root = inflater.inflate(R.layout.frag_upload_specialist, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragUploadSpecialistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // A break from any lookup exits this block with id set to the failing ID, skipping the
    // constructor call and reaching the throw.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.edt_other;
      EditText edtOther = ViewBindings.findChildViewById(rootView, id);
      if (edtOther == null) {
        break missingId;
      }

      id = R.id.ic_singLogo;
      AppCompatImageView icSingLogo = ViewBindings.findChildViewById(rootView, id);
      if (icSingLogo == null) {
        break missingId;
      }

      id = R.id.lblMax;
      TextView lblMax = ViewBindings.findChildViewById(rootView, id);
      if (lblMax == null) {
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

      id = R.id.lblUploadRInfo;
      TextView lblUploadRInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblUploadRInfo == null) {
        break missingId;
      }

      id = R.id.rl_others;
      RelativeLayout rlOthers = ViewBindings.findChildViewById(rootView, id);
      if (rlOthers == null) {
        break missingId;
      }

      id = R.id.rl_uploadLayout;
      RelativeLayout rlUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadLayout == null) {
        break missingId;
      }

      id = R.id.tvOthers;
      TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root passed to bind is not a LinearLayout, even when
      // all fourteen children exist.
      return new FragUploadSpecialistBinding((LinearLayout) rootView, btnBack, btnNext, chipGroup,
          contentView, edtOther, icSingLogo, lblMax, lblSkip, lblTextSubTitle, lblUploadRInfo,
          rlOthers, rlUploadLayout, tvOthers, tvTitle);
    }
    // Only reachable through a break; the message carries the full resource name of the first
    // absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
