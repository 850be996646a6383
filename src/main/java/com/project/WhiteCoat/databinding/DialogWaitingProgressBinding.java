/*
 * Typed view references for the dialog_waiting_progress layout. Its RelativeLayout root holds a
 * logo, a title label, a message label, three action labels (proceed, choose another doctor, see
 * any doctor available), two containers and two plain views. inflate creates the tree and passes
 * it to bind, which resolves ten children by id in field order. An absent child stops the scan and
 * raises a NullPointerException naming that id; otherwise the private constructor stores all ten.
 * The fields are final, so the references never change after construction.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DialogWaitingProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares its id name with a field of DialogVerticalTwoButtonBinding, but it is resolved only
   * below this layout's root.
   */
  @NonNull
  public final LinearLayout groupAnotherDoctors;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView lblChooseAnotherDoctor;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblProceed;

  @NonNull
  public final TextView lblSeeAnyDoctorAvailable;

  @NonNull
  public final TextView lblTitle;

  /**
   * view and view1 are both typed as plain View, so any kind of view carrying these ids satisfies
   * bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which passes
   * only non-null arguments.
   */
  private DialogWaitingProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupAnotherDoctors, @NonNull ImageView iconLogo,
      @NonNull LinearLayout layout, @NonNull TextView lblChooseAnotherDoctor,
      @NonNull TextView lblMessage, @NonNull TextView lblProceed,
      @NonNull TextView lblSeeAnyDoctorAvailable, @NonNull TextView lblTitle, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.groupAnotherDoctors = groupAnotherDoctors;
    this.iconLogo = iconLogo;
    this.layout = layout;
    this.lblChooseAnotherDoctor = lblChooseAnotherDoctor;
    this.lblMessage = lblMessage;
    this.lblProceed = lblProceed;
    this.lblSeeAnyDoctorAvailable = lblSeeAnyDoctorAvailable;
    this.lblTitle = lblTitle;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_waiting_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitingProgressBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, so the error path reports the first one that
    // failed.
    int id;
    missingId: {
      id = R.id.group_another_doctors;
      LinearLayout groupAnotherDoctors = ViewBindings.findChildViewById(rootView, id);
      if (groupAnotherDoctors == null) {
        break missingId;
      }

      id = R.id.iconLogo;
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lblChooseAnotherDoctor;
      TextView lblChooseAnotherDoctor = ViewBindings.findChildViewById(rootView, id);
      if (lblChooseAnotherDoctor == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.lblProceed;
      TextView lblProceed = ViewBindings.findChildViewById(rootView, id);
      if (lblProceed == null) {
        break missingId;
      }

      id = R.id.lblSeeAnyDoctorAvailable;
      TextView lblSeeAnyDoctorAvailable = ViewBindings.findChildViewById(rootView, id);
      if (lblSeeAnyDoctorAvailable == null) {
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

      // The last lookup; reaching the constructor means all ten ids were found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of a different type throws ClassCastException.
      return new DialogWaitingProgressBinding((RelativeLayout) rootView, groupAnotherDoctors,
          iconLogo, layout, lblChooseAnotherDoctor, lblMessage, lblProceed, lblSeeAnyDoctorAvailable,
          lblTitle, view, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both lblProceed and view1 are absent, the scan stops at lblProceed and only that
    // name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
