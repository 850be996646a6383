/*
 * Binds a layout with a ConstraintLayout root and six required children: two plain Views, an
 * EditText, an ImageView and two TextViews, each exposed as a public final field. The inflate
 * overloads build the tree and pass its root to bind. bind checks the children in order and calls
 * the private constructor only when all are present, so callers never see a null field. The first
 * missing child ends in a NullPointerException that names its id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class LayoutDobInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, as is dobInputLine, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View dobInputClickHandlerView;

  @NonNull
  public final EditText dobInputEtDob;

  @NonNull
  public final ImageView dobInputIvIcon;

  @NonNull
  public final View dobInputLine;

  @NonNull
  public final TextView dobInputTvError;

  @NonNull
  public final TextView dobInputTvTitle;

  /**
   * Reached only through bind once all six views are found.
   */
  private LayoutDobInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dobInputClickHandlerView, @NonNull EditText dobInputEtDob,
      @NonNull ImageView dobInputIvIcon, @NonNull View dobInputLine,
      @NonNull TextView dobInputTvError, @NonNull TextView dobInputTvTitle) {
    this.rootView = rootView;
    this.dobInputClickHandlerView = dobInputClickHandlerView;
    this.dobInputEtDob = dobInputEtDob;
    this.dobInputIvIcon = dobInputIvIcon;
    this.dobInputLine = dobInputLine;
    this.dobInputTvError = dobInputTvError;
    this.dobInputTvTitle = dobInputTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout, the type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static LayoutDobInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDobInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; the parent, when given, only supplies
    // layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.layout_dob_input, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDobInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookups run click handler view, date field, icon, line, error text, title; e.g. if only
    // dob_input_tvError is missing, the first four pass, the fifth breaks out, dob_input_tvTitle
    // is never checked, and the message names dob_input_tvError.
    missingId: {
      id = R.id.dob_input_clickHandlerView;
      View dobInputClickHandlerView = ViewBindings.findChildViewById(rootView, id);
      if (dobInputClickHandlerView == null) {
        break missingId;
      }

      id = R.id.dob_input_etDob;
      // The generic lookup result is cast to EditText at this assignment; a view of another class
      // with this id throws ClassCastException instead of taking the missing-id path.
      EditText dobInputEtDob = ViewBindings.findChildViewById(rootView, id);
      if (dobInputEtDob == null) {
        break missingId;
      }

      id = R.id.dob_input_ivIcon;
      ImageView dobInputIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (dobInputIvIcon == null) {
        break missingId;
      }

      id = R.id.dob_input_line;
      View dobInputLine = ViewBindings.findChildViewById(rootView, id);
      if (dobInputLine == null) {
        break missingId;
      }

      id = R.id.dob_input_tvError;
      TextView dobInputTvError = ViewBindings.findChildViewById(rootView, id);
      if (dobInputTvError == null) {
        break missingId;
      }

      id = R.id.dob_input_tvTitle;
      TextView dobInputTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dobInputTvTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException.
      return new LayoutDobInputBinding((ConstraintLayout) rootView, dobInputClickHandlerView,
          dobInputEtDob, dobInputIvIcon, dobInputLine, dobInputTvError, dobInputTvTitle);
    }
    // The failed id's full resource name is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
