/*
 * Gives typed access to the FrameLayout root of layout_connecting_doctor and its three children, a
 * CircleImageView and two TextViews. inflate builds the views unattached, adds the root to parent
 * on request and hands it to bind, which finds imgPhotolayer, lblCallingDr and tvWhomCall in that
 * order. The first absent one stops the search and its resource name goes into a
 * NullPointerException; otherwise the private constructor stores all four references.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutConnectingDoctorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof library; the view with this id must be that type
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgPhotolayer;

  @NonNull
  public final TextView lblCallingDr;

  @NonNull
  public final TextView tvWhomCall;

  private LayoutConnectingDoctorBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView imgPhotolayer, @NonNull TextView lblCallingDr,
      @NonNull TextView tvWhomCall) {
    this.rootView = rootView;
    this.imgPhotolayer = imgPhotolayer;
    this.lblCallingDr = lblCallingDr;
    this.tvWhomCall = tvWhomCall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectingDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectingDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_connecting_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectingDoctorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Example: with imgPhotolayer and lblCallingDr present but tvWhomCall absent, the third break
    // leaves id at R.id.tvWhomCall and only that name is reported.
    missingId: {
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

      id = R.id.tvWhomCall;
      TextView tvWhomCall = ViewBindings.findChildViewById(rootView, id);
      if (tvWhomCall == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another type fails here with ClassCastException.
      return new LayoutConnectingDoctorBinding((FrameLayout) rootView, imgPhotolayer, lblCallingDr,
          tvWhomCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
