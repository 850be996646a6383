/*
 * Wraps an inflated input_text_item layout so its edit field, error text and input layout are
 * reachable as typed fields. inflate builds the tree and passes its root to bind, which looks up
 * each child by id and builds the object only when all of them are present. A view inflated
 * elsewhere can go straight to bind.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryEditText2;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class InputTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryEditText2 edtContent;

  /**
   * Not found by id: bind fills it with the root itself, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final ConstraintLayout scrollView;

  @NonNull
  public final PrimaryText tvError;

  @NonNull
  public final TextInputLayout tvInputLayout;

  private InputTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryEditText2 edtContent, @NonNull ConstraintLayout scrollView,
      @NonNull PrimaryText tvError, @NonNull TextInputLayout tvInputLayout) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.scrollView = scrollView;
    this.tvError = tvError;
    this.tvInputLayout = tvInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater apply the parent's layout parameters
    // without adding the view. Attaching is done below instead, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.input_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputTextItemBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.edt_content;
      PrimaryEditText2 edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      // The cast runs once edt_content is found, so a root that is not a ConstraintLayout fails
      // here with ClassCastException before tv_error is checked.
      ConstraintLayout scrollView = (ConstraintLayout) rootView;

      id = R.id.tv_error;
      PrimaryText tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_input_layout;
      TextInputLayout tvInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLayout == null) {
        break missingId;
      }

      return new InputTextItemBinding((ConstraintLayout) rootView, edtContent, scrollView, tvError,
          tvInputLayout);
    }
    // id holds the id that failed. For example, when edt_content exists but tv_error does not, the
    // message ends in id/tv_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
