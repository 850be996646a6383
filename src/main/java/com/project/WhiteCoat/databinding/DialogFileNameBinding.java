/*
 * Binds the views of the dialog_file_name layout: an edit_name container, the edt_content EditText
 * and the ln_ok container. inflate creates the layout and hands its root to bind, which checks the
 * three children in that order and returns the binding only if all exist. Otherwise it throws a
 * NullPointerException naming the missing one.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DialogFileNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout editName;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final LinearLayout lnOk;

  private DialogFileNameBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout editName,
      @NonNull EditText edtContent, @NonNull LinearLayout lnOk) {
    this.rootView = rootView;
    this.editName = editName;
    this.edtContent = edtContent;
    this.lnOk = lnOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so attaching getRoot() to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_file_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If edit_name is absent, the block exits at once with id set to it, and edt_content and ln_ok
    // are never checked.
    missingId: {
      id = R.id.edit_name;
      LinearLayout editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.ln_ok;
      LinearLayout lnOk = ViewBindings.findChildViewById(rootView, id);
      if (lnOk == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so another root type throws
      // ClassCastException here.
      return new DialogFileNameBinding((RelativeLayout) rootView, editName, edtContent, lnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
