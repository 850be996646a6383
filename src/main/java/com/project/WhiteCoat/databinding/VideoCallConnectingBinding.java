/*
 * Binds the video_call_connecting layout, a RelativeLayout root, to typed fields. The children are
 * an image button, preview and video containers, circular and plain images, several text labels
 * and two Twilio VideoView surfaces. inflate creates the tree and passes it to bind. bind looks up
 * fourteen children in a fixed order and throws naming the first one that is absent.
 * videoContainer is the root itself rather than a looked-up child, so it and getRoot share one
 * view.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.twilio.video.VideoView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VideoCallConnectingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton Ibtnconnect;

  @NonNull
  public final RelativeLayout RelPreview;

  @NonNull
  public final RelativeLayout RelVideo;

  /**
   * imgDoctor and imgPhotolayer are typed as CircleImageView, so the layout views under those ids
   * must be of that class or a subclass. A plain ImageView there would fail the cast in bind.
   */
  @NonNull
  public final CircleImageView imgDoctor;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout imgPhotoLayout;

  @NonNull
  public final CircleImageView imgPhotolayer;

  @NonNull
  public final TextView lblCallingDr;

  @NonNull
  public final TextView lblStatusOnConnection;

  /**
   * otherView and ourselfView are bound from the ids other_view and ourself_view. Searching the
   * layout for the field names finds nothing.
   */
  @NonNull
  public final VideoView otherView;

  @NonNull
  public final VideoView ourselfView;

  @NonNull
  public final TextView tvLabelVideoConsultaion;

  @NonNull
  public final TextView tvTimeDuration;

  @NonNull
  public final TextView tvWhomCall;

  /**
   * This is the same object as rootView; bind never searches for it by id.
   */
  @NonNull
  public final RelativeLayout videoContainer;

  private VideoCallConnectingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton Ibtnconnect, @NonNull RelativeLayout RelPreview,
      @NonNull RelativeLayout RelVideo, @NonNull CircleImageView imgDoctor,
      @NonNull ImageView imgLogo, @NonNull RelativeLayout imgPhotoLayout,
      @NonNull CircleImageView imgPhotolayer, @NonNull TextView lblCallingDr,
      @NonNull TextView lblStatusOnConnection, @NonNull VideoView otherView,
      @NonNull VideoView ourselfView, @NonNull TextView tvLabelVideoConsultaion,
      @NonNull TextView tvTimeDuration, @NonNull TextView tvWhomCall,
      @NonNull RelativeLayout videoContainer) {
    this.rootView = rootView;
    this.Ibtnconnect = Ibtnconnect;
    this.RelPreview = RelPreview;
    this.RelVideo = RelVideo;
    this.imgDoctor = imgDoctor;
    this.imgLogo = imgLogo;
    this.imgPhotoLayout = imgPhotoLayout;
    this.imgPhotolayer = imgPhotolayer;
    this.lblCallingDr = lblCallingDr;
    this.lblStatusOnConnection = lblStatusOnConnection;
    this.otherView = otherView;
    this.ourselfView = ourselfView;
    this.tvLabelVideoConsultaion = tvLabelVideoConsultaion;
    this.tvTimeDuration = tvTimeDuration;
    this.tvWhomCall = tvWhomCall;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The addView below runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.video_call_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallConnectingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of lookups decides what gets reported. For example, if imgLogo and tvTimeDuration
    // are both missing, imgLogo is checked first and is the only id named, and the later lookups
    // are skipped.
    missingId: {
      id = R.id.Ibtnconnect;
      ImageButton Ibtnconnect = ViewBindings.findChildViewById(rootView, id);
      if (Ibtnconnect == null) {
        break missingId;
      }

      id = R.id.RelPreview;
      RelativeLayout RelPreview = ViewBindings.findChildViewById(rootView, id);
      if (RelPreview == null) {
        break missingId;
      }

      id = R.id.RelVideo;
      RelativeLayout RelVideo = ViewBindings.findChildViewById(rootView, id);
      if (RelVideo == null) {
        break missingId;
      }

      id = R.id.imgDoctor;
      // The generic lookup is cast to CircleImageView at assignment, so an incompatible view class
      // under this id throws ClassCastException.
      CircleImageView imgDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctor == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgPhotoLayout;
      RelativeLayout imgPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoLayout == null) {
        break missingId;
      }

      id = R.id.imgPhotolayer;
      CircleImageView imgPhotolayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotolayer == null) {
        break missingId;
      }

      id = R.id.lblCallingDr;
      TextView lblCallingDr = ViewBindings.findChildViewById(rootView, id);
      if (lblCallingDr == null) {
        break missingId;
      }

      id = R.id.lblStatusOnConnection;
      TextView lblStatusOnConnection = ViewBindings.findChildViewById(rootView, id);
      if (lblStatusOnConnection == null) {
        break missingId;
      }

      // These two ids use snake_case, unlike the ids above. Renaming them in the layout means
      // changing these references, not the field names.
      id = R.id.other_view;
      VideoView otherView = ViewBindings.findChildViewById(rootView, id);
      if (otherView == null) {
        break missingId;
      }

      id = R.id.ourself_view;
      VideoView ourselfView = ViewBindings.findChildViewById(rootView, id);
      if (ourselfView == null) {
        break missingId;
      }

      id = R.id.tvLabelVideoConsultaion;
      TextView tvLabelVideoConsultaion = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVideoConsultaion == null) {
        break missingId;
      }

      id = R.id.tvTimeDuration;
      TextView tvTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDuration == null) {
        break missingId;
      }

      id = R.id.tvWhomCall;
      TextView tvWhomCall = ViewBindings.findChildViewById(rootView, id);
      if (tvWhomCall == null) {
        break missingId;
      }

      // The root doubles as videoContainer, so this field cannot be reported missing.
      RelativeLayout videoContainer = (RelativeLayout) rootView;

      // Reached only after all fourteen lookups succeed. The root must be a RelativeLayout, or the
      // cast throws.
      return new VideoCallConnectingBinding((RelativeLayout) rootView, Ibtnconnect, RelPreview,
          RelVideo, imgDoctor, imgLogo, imgPhotoLayout, imgPhotolayer, lblCallingDr,
          lblStatusOnConnection, otherView, ourselfView, tvLabelVideoConsultaion, tvTimeDuration,
          tvWhomCall, videoContainer);
    }
    // id holds the lookup that broke out of the block; getResourceName renders it as
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
