/*
 * Binds the item_photo layout. inflate creates the views from the resource and hands the root to
 * bind, which finds the close and photo images beneath it and builds the instance. The root is
 * exposed twice, through getRoot and as itemPhotoRootView, and both point to the same
 * RelativeLayout. A missing image id raises a NullPointerException naming that id, and a root of
 * another type fails the cast.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgPhoto;

  /**
   * This is the same object as rootView; bind takes it from the root itself rather than by a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout itemPhotoRootView;

  private ItemPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView imgPhoto, @NonNull RelativeLayout itemPhotoRootView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgPhoto = imgPhoto;
    this.itemPhotoRootView = itemPhotoRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The first absent view in order is the one reported. If both btnClose and imgPhoto are
    // missing, the message names btnClose, since the break skips the second lookup.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      RelativeLayout itemPhotoRootView = (RelativeLayout) rootView;

      return new ItemPhotoBinding((RelativeLayout) rootView, btnClose, imgPhoto,
          itemPhotoRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
