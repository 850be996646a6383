/*
 * Binds the support layout's LinearLayout root to a lblSend text view and a txtProblem edit field.
 * inflate builds the tree and hands it to bind. bind resolves the two children in order and
 * constructs the binding only when both exist; otherwise it throws with the missing id's resource
 * name.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class SupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblSend;

  @NonNull
  public final EditText txtProblem;

  private SupportBinding(@NonNull LinearLayout rootView, @NonNull TextView lblSend,
      @NonNull EditText txtProblem) {
    this.rootView = rootView;
    this.lblSend = lblSend;
    this.txtProblem = txtProblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // lblSend is checked first, so if both are absent the message names lblSend; txtProblem is
    // reported only when lblSend was found.
    missingId: {
      id = R.id.lblSend;
      TextView lblSend = ViewBindings.findChildViewById(rootView, id);
      if (lblSend == null) {
        break missingId;
      }

      id = R.id.txtProblem;
      // The generic lookup is cast to EditText on assignment, so a view of another type under
      // txtProblem throws ClassCastException rather than the missing-view error.
      EditText txtProblem = ViewBindings.findChildViewById(rootView, id);
      if (txtProblem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SupportBinding((LinearLayout) rootView, lblSend, txtProblem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
