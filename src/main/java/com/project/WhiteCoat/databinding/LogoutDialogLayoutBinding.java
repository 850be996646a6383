/*
 * Binds the logout dialog layout to typed references. Either inflate overload builds the view tree
 * from R.layout.logout_dialog_layout, optionally adds it to a parent, and hands the root to bind.
 * bind looks up the cancel and logout labels and fails fast if either is absent. The binding keeps
 * only final references, so it reflects the views found at bind time and does no lookups
 * afterwards.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class LogoutDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lblCancel;

  @NonNull
  public final TextView lblLogout;

  private LogoutDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView lblCancel,
      @NonNull TextView lblLogout) {
    this.rootView = rootView;
    this.lblCancel = lblCancel;
    this.lblLogout = lblLogout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it while still returning the new root; attaching happens below, and only when
    // asked.
    View root = inflater.inflate(R.layout.logout_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.lblCancel;
      TextView lblCancel = ViewBindings.findChildViewById(rootView, id);
      if (lblCancel == null) {
        break missingId;
      }

      id = R.id.lblLogout;
      TextView lblLogout = ViewBindings.findChildViewById(rootView, id);
      if (lblLogout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if rootView is
      // not a RelativeLayout.
      return new LogoutDialogLayoutBinding((RelativeLayout) rootView, lblCancel, lblLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
