/*
 * Holds typed references to the views of the dialog_upload_files layout: a ConstraintLayout root
 * with a container, a file list, three text actions and a plain view. Callers either inflate,
 * which builds the layout and then delegates to bind, or call bind on a root that is already
 * inflated. bind finds each required child by id and calls the private constructor only after all
 * are found, so every public field of an instance is non-null. The fields are final, so the
 * references are fixed once the binding exists.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class DialogUploadFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private DialogUploadFilesBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layout,
      @NonNull RecyclerView rcvFiles, @NonNull PrimaryText tvCancel,
      @NonNull PrimaryText tvOk, @NonNull PrimaryText tvUploadMore, @NonNull View view) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view, so attaching stays under this method's control; with attachToParent
    // true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_upload_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadFilesBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labeled block, skips the constructor and falls through to
    // the exception below; lookups run in field order and stop at the first miss.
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogUploadFilesBinding((ConstraintLayout) rootView, layout, rcvFiles, tvCancel,
          tvOk, tvUploadMore, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if rcv_files is absent but layout is found, id is R.id.rcv_files at the break, and
    // the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
