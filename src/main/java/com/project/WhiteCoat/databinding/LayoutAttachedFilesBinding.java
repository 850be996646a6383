/*
 * Binds the layout_attached_files layout, a LinearLayout root holding one RecyclerView, to typed
 * references. inflate builds the tree and passes the root to bind, which looks up the RecyclerView
 * and keeps it with the root. If the RecyclerView is absent, bind throws instead of returning a
 * binding.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class LayoutAttachedFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvAttachedFile;

  private LayoutAttachedFilesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvAttachedFile) {
    this.rootView = rootView;
    this.rcvAttachedFile = rcvAttachedFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttachedFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttachedFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; a non-null
    // parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_attached_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttachedFilesBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID that can reach the error path is rcv_attached_file.
    missingId: {
      id = R.id.rcv_attached_file;
      RecyclerView rcvAttachedFile = ViewBindings.findChildViewById(rootView, id);
      if (rcvAttachedFile == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new LayoutAttachedFilesBinding((LinearLayout) rootView, rcvAttachedFile);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
