/*
 * Gives typed access to the three TextViews of the dialog_uploadphoto layout, labelled album,
 * cancel and photo, under a RelativeLayout root. inflate produces the view tree and passes it to
 * bind. bind finds each label by id in the order album, cancel, photo and builds the binding only
 * when all three exist; otherwise it throws, naming the first missing id.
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

public final class DialogUploadphotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lblAlbum;

  @NonNull
  public final TextView lblCancel;

  @NonNull
  public final TextView lblPhoto;

  private DialogUploadphotoBinding(@NonNull RelativeLayout rootView, @NonNull TextView lblAlbum,
      @NonNull TextView lblCancel, @NonNull TextView lblPhoto) {
    this.rootView = rootView;
    this.lblAlbum = lblAlbum;
    this.lblCancel = lblCancel;
    this.lblPhoto = lblPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-specific layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and only when requested.
    View root = inflater.inflate(R.layout.dialog_uploadphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadphotoBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that it identifies the absent label when the block is left
    // early.
    int id;
    missingId: {
      id = R.id.lblAlbum;
      TextView lblAlbum = ViewBindings.findChildViewById(rootView, id);
      if (lblAlbum == null) {
        break missingId;
      }

      id = R.id.lblCancel;
      TextView lblCancel = ViewBindings.findChildViewById(rootView, id);
      if (lblCancel == null) {
        break missingId;
      }

      id = R.id.lblPhoto;
      TextView lblPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoto == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type raises ClassCastException.
      return new DialogUploadphotoBinding((RelativeLayout) rootView, lblAlbum, lblCancel, lblPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; for example, a missing lblCancel gives a message ending with
    // the resource name of lblCancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
