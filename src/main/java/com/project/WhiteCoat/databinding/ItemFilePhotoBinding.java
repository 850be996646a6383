/*
 * Gives typed access to the remove container and the file-name and extension PrimaryText views of
 * the item_file_photo layout, under a ConstraintLayout root. Both inflate overloads hand the
 * inflated tree to bind. bind finds the three children by id in order and builds the instance only
 * when all are present.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class ItemFilePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlRemove;

  @NonNull
  public final PrimaryText tvExtension;

  @NonNull
  public final PrimaryText tvFileName;

  private ItemFilePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout rlRemove,
      @NonNull PrimaryText tvExtension, @NonNull PrimaryText tvFileName) {
    this.rootView = rootView;
    this.rlRemove = rlRemove;
    this.tvExtension = tvExtension;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it. The false keeps the returned view as
    // the item root, so attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_file_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // rl_remove is tried first, so if it is absent the message names rl_remove even when the text
    // views are missing too.
    missingId: {
      id = R.id.rl_remove;
      RelativeLayout rlRemove = ViewBindings.findChildViewById(rootView, id);
      if (rlRemove == null) {
        break missingId;
      }

      id = R.id.tv_extension;
      PrimaryText tvExtension = ViewBindings.findChildViewById(rootView, id);
      if (tvExtension == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      PrimaryText tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups have succeeded.
      return new ItemFilePhotoBinding((ConstraintLayout) rootView, rlRemove, tvExtension, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
