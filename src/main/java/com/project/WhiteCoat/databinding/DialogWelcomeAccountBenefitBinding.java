/*
 * Keeps typed references to the views of the dialog_welcome_account_benefit layout, whose root is
 * a RelativeLayout. The inflate overloads build the view tree and pass it to bind. bind checks
 * thirteen child IDs in turn, throwing on the first that is absent, and only when all are present
 * does it call the private constructor. Every field is assigned once there and never changes, so a
 * binding always refers to one inflated tree, reached through getRoot.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DialogWelcomeAccountBenefitBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; a layout with a different
   * root class fails in bind with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout benefitListLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView lblBenefitInfo;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblNoThanks;

  @NonNull
  public final TextView lblOK;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llScrollLayout;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which calls this after all thirteen lookups
   * returned non-null views; this is why the public fields can be marked NonNull.
   */
  private DialogWelcomeAccountBenefitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout benefitListLayout, @NonNull LinearLayout bottomLayout,
      @NonNull TextView lblBenefitInfo, @NonNull TextView lblMessage, @NonNull TextView lblNoThanks,
      @NonNull TextView lblOK, @NonNull TextView lblTitle, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llScrollLayout, @NonNull LinearLayout llTopLayout,
      @NonNull ScrollView scrollView, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.benefitListLayout = benefitListLayout;
    this.bottomLayout = bottomLayout;
    this.lblBenefitInfo = lblBenefitInfo;
    this.lblMessage = lblMessage;
    this.lblNoThanks = lblNoThanks;
    this.lblOK = lblOK;
    this.lblTitle = lblTitle;
    this.llBottom = llBottom;
    this.llScrollLayout = llScrollLayout;
    this.llTopLayout = llTopLayout;
    this.scrollView = scrollView;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelcomeAccountBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no parent layout parameters and is
    // not yet in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomeAccountBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that its layout parameters apply, and keeps the inflater from
    // attaching; attaching happens in the next step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_welcome_account_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomeAccountBenefitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null lookup; since id is set before each search,
    // the code after the block knows which ID was missing without tracking it separately.
    missingId: {
      id = R.id.benefitListLayout;
      LinearLayout benefitListLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitListLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The resource ID here is lbl_benefit_info while the field is lblBenefitInfo, and the ll_
      // IDs below likewise differ from their fields, so a layout edit must keep these underscore
      // IDs, not the field names.
      id = R.id.lbl_benefit_info;
      TextView lblBenefitInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblBenefitInfo == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.lblNoThanks;
      TextView lblNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (lblNoThanks == null) {
        break missingId;
      }

      id = R.id.lblOK;
      TextView lblOK = ViewBindings.findChildViewById(rootView, id);
      if (lblOK == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_scrollLayout;
      LinearLayout llScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScrollLayout == null) {
        break missingId;
      }

      id = R.id.ll_topLayout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast rather than looked up, so its
      // own ID is never checked and it does not count among the thirteen.
      return new DialogWelcomeAccountBenefitBinding((RelativeLayout) rootView, benefitListLayout,
          bottomLayout, lblBenefitInfo, lblMessage, lblNoThanks, lblOK, lblTitle, llBottom,
          llScrollLayout, llTopLayout, scrollView, view, view1);
    }
    // Builds the message from the resource name of the first missing ID; for example, a layout
    // without scrollView ends the message with id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
