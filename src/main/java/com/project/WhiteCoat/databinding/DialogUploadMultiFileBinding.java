/*
 * Binds the dialog_upload_multi_file layout, whose root is a FrameLayout, to typed fields for a
 * container, a RecyclerView of files, cancel, OK and upload-more texts, and a plain view. inflate
 * builds the view tree and hands it to bind. bind looks up each child by id, fails on the first
 * absent one, and otherwise constructs the binding, so a returned instance has every field set.
 * The field set matches DialogUploadFilesBinding; only the root type and the layout resource
 * differ.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class DialogUploadMultiFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rcvFiles;

  @NonNull
  public final PrimaryText tvCancel;

  @NonNull
  public final PrimaryText tvOk;

  @NonNull
  public final PrimaryText tvUploadMore;

  @NonNull
  public final View view;

  private DialogUploadMultiFileBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layout, @NonNull RecyclerView rcvFiles,
      @NonNull PrimaryText tvCancel, @NonNull PrimaryText tvOk,
      @NonNull PrimaryText tvUploadMore, @NonNull View view) {
    this.rootView = rootView;
    this.layout = layout;
    this.rcvFiles = rcvFiles;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvUploadMore = tvUploadMore;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadMultiFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container or use it directly as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadMultiFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attachToRoot is always false here; when attachToParent is true, the view is
    // added explicitly afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upload_multi_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadMultiFileBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the error path can report which child was not
    // found.
    int id;
    // Breaking out of this block is the only way to reach the error lines; a successful pass
    // returns from inside it.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rcv_files;
      RecyclerView rcvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rcvFiles == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      PrimaryText tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      PrimaryText tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_upload_more;
      PrimaryText tvUploadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadMore == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException if bind is given a root of another
      // type.
      return new DialogUploadMultiFileBinding((FrameLayout) rootView, layout, rcvFiles, tvCancel,
          tvOk, tvUploadMore, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing id is appended to the message; for example, a layout that
    // has the first three children but no tv_ok fails naming tv_ok.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
