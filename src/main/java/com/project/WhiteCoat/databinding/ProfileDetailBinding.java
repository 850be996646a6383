/*
 * Gives typed access to R.layout.profile_detail: a LinearLayout root, one nested LinearLayout, an
 * image and four text views. Flow and failure handling follow the same inflate, bind and
 * constructor path, with six required lookups checked in field order.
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

import com.project.WhiteCoat.R;

public final class ProfileDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailInfoAddLayout;

  @NonNull
  public final ImageView imgProfilePhoto;

  @NonNull
  public final TextView lblConsult;

  @NonNull
  public final TextView lblMeetingTime;

  @NonNull
  public final TextView lblRecipientName;

  @NonNull
  public final TextView lblWaitingTime;

  /**
   * Reachable only from bind, after all six views are found, so no field is ever null.
   */
  private ProfileDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailInfoAddLayout, @NonNull ImageView imgProfilePhoto,
      @NonNull TextView lblConsult, @NonNull TextView lblMeetingTime,
      @NonNull TextView lblRecipientName, @NonNull TextView lblWaitingTime) {
    this.rootView = rootView;
    this.detailInfoAddLayout = detailInfoAddLayout;
    this.imgProfilePhoto = imgProfilePhoto;
    this.lblConsult = lblConsult;
    this.lblMeetingTime = lblMeetingTime;
    this.lblRecipientName = lblRecipientName;
    this.lblWaitingTime = lblWaitingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. Attaching is done
    // separately below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetailBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks here with id still set to that view's id. For example, a
    // missing lblMeetingTime leaves id as R.id.lblMeetingTime and skips lblRecipientName and
    // lblWaitingTime.
    missingId: {
      id = R.id.detailInfoAddLayout;
      LinearLayout detailInfoAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoAddLayout == null) {
        break missingId;
      }

      id = R.id.imgProfilePhoto;
      ImageView imgProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePhoto == null) {
        break missingId;
      }

      id = R.id.lblConsult;
      TextView lblConsult = ViewBindings.findChildViewById(rootView, id);
      if (lblConsult == null) {
        break missingId;
      }

      id = R.id.lblMeetingTime;
      TextView lblMeetingTime = ViewBindings.findChildViewById(rootView, id);
      if (lblMeetingTime == null) {
        break missingId;
      }

      id = R.id.lblRecipientName;
      TextView lblRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipientName == null) {
        break missingId;
      }

      id = R.id.lblWaitingTime;
      TextView lblWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (lblWaitingTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ProfileDetailBinding((LinearLayout) rootView, detailInfoAddLayout, imgProfilePhoto,
          lblConsult, lblMeetingTime, lblRecipientName, lblWaitingTime);
    }
    // Reached only after a break. Reports the resource name of the first missing view and builds
    // no binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
