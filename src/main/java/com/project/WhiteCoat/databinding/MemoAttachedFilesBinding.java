/*
 * Wraps the memo_attached_files layout: a ConstraintLayout root holding a RecyclerView and a
 * PrimaryText title. bind looks up both children and builds the binding only when both are found;
 * otherwise it throws a NullPointerException with the missing id's name. cnsAttachedFile is the
 * root itself rather than a looked-up child.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class MemoAttachedFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout cnsAttachedFile;

  @NonNull
  public final RecyclerView rcvAttachedFile;

  @NonNull
  public final PrimaryText tvAttachedFileTitle;

  /**
   * Private; bind is its only caller and has already checked every child.
   */
  private MemoAttachedFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cnsAttachedFile, @NonNull RecyclerView rcvAttachedFile,
      @NonNull PrimaryText tvAttachedFileTitle) {
    this.rootView = rootView;
    this.cnsAttachedFile = cnsAttachedFile;
    this.rcvAttachedFile = rcvAttachedFile;
    this.tvAttachedFileTitle = tvAttachedFileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemoAttachedFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoAttachedFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.memo_attached_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoAttachedFilesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The root doubles as cnsAttachedFile, so no lookup or null check is made for it; a root
      // that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout cnsAttachedFile = (ConstraintLayout) rootView;

      id = R.id.rcv_attached_file;
      RecyclerView rcvAttachedFile = ViewBindings.findChildViewById(rootView, id);
      if (rcvAttachedFile == null) {
        break missingId;
      }

      id = R.id.tv_attached_file_title;
      PrimaryText tvAttachedFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachedFileTitle == null) {
        break missingId;
      }

      // Casts the same root again; this cannot fail because the cast at the top of the block
      // already succeeded.
      return new MemoAttachedFilesBinding((ConstraintLayout) rootView, cnsAttachedFile,
          rcvAttachedFile, tvAttachedFileTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
