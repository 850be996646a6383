/*
 * Keeps typed references to the views of the dialog_waiting_time_ layout so callers can reach them
 * without looking them up again. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up each required child by ID, stops at the first one that is missing and throws with
 * its resource name, and otherwise calls the private constructor. A binding therefore exists only
 * when all nine child views were found, and getRoot returns the same view that bind received, cast
 * to RelativeLayout.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CircularProgressBar;

public final class DialogWaitingTimeBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the incoming root to that class,
   * so a layout whose root is another class fails in bind with a ClassCastException rather than
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lblCancel;

  @NonNull
  public final TextView lblFindAgain;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblTime;

  @NonNull
  public final TextView lblTimeIn;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  @NonNull
  public final CircularProgressBar waitingtoRetryProgressBar;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup returned a non-null view; that is what lets every public field be marked NonNull.
   */
  private DialogWaitingTimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView lblCancel,
      @NonNull TextView lblFindAgain, @NonNull TextView lblMessage, @NonNull TextView lblTime,
      @NonNull TextView lblTimeIn, @NonNull TextView lblTitle, @NonNull View view,
      @NonNull View view3, @NonNull CircularProgressBar waitingtoRetryProgressBar) {
    this.rootView = rootView;
    this.lblCancel = lblCancel;
    this.lblFindAgain = lblFindAgain;
    this.lblMessage = lblMessage;
    this.lblTime = lblTime;
    this.lblTimeIn = lblTimeIn;
    this.lblTitle = lblTitle;
    this.view = view;
    this.view3 = view3;
    this.waitingtoRetryProgressBar = waitingtoRetryProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout parameters from any
    // parent and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so that its layout parameters apply, but never lets the inflater
    // attach; attaching is done below with addView, so when attachToParent is true the parent must
    // be non-null or that call fails.
    View root = inflater.inflate(R.layout.dialog_waiting_time_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitingTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and the block is left,
    // id still holds the missing view's ID; the views are checked in this fixed order and only the
    // first missing one is reported.
    missingId: {
      id = R.id.lblCancel;
      TextView lblCancel = ViewBindings.findChildViewById(rootView, id);
      if (lblCancel == null) {
        break missingId;
      }

      id = R.id.lblFindAgain;
      TextView lblFindAgain = ViewBindings.findChildViewById(rootView, id);
      if (lblFindAgain == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.lblTime;
      TextView lblTime = ViewBindings.findChildViewById(rootView, id);
      if (lblTime == null) {
        break missingId;
      }

      id = R.id.lblTimeIn;
      TextView lblTimeIn = ViewBindings.findChildViewById(rootView, id);
      if (lblTimeIn == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.waitingtoRetryProgressBar;
      CircularProgressBar waitingtoRetryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (waitingtoRetryProgressBar == null) {
        break missingId;
      }

      return new DialogWaitingTimeBinding((RelativeLayout) rootView, lblCancel, lblFindAgain,
          lblMessage, lblTime, lblTimeIn, lblTitle, view, view3, waitingtoRetryProgressBar);
    }
    // Turns the numeric ID into its resource name for the message; for example, a layout without
    // lblTime ends the message with id/lblTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
