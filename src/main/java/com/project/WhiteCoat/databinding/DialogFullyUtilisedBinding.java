/*
 * Holds typed references to the views of the dialog_fully_utilised layout so callers reach them
 * without repeated lookups. Either inflate overload turns the layout resource into a view tree and
 * passes its root to bind. bind finds each required child by id and hands them all to the private
 * constructor in one call. The object is immutable: every field is final and set once, and a tree
 * lacking any required view never produces an instance.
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
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class DialogFullyUtilisedBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the RelativeLayout passed to bind, not a looked-up
   * child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout benefitListLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed as the project's PrimaryText, so the view stored under lbl_benefit_info must be that
   * class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PrimaryText lblBenefitInfo;

  @NonNull
  public final TextView lblMessage;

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
  public final View view1;

  private DialogFullyUtilisedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout benefitListLayout, @NonNull LinearLayout bottomLayout,
      @NonNull PrimaryText lblBenefitInfo, @NonNull TextView lblMessage, @NonNull TextView lblOK,
      @NonNull TextView lblTitle, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llScrollLayout, @NonNull LinearLayout llTopLayout,
      @NonNull ScrollView scrollView, @NonNull View view1) {
    this.rootView = rootView;
    this.benefitListLayout = benefitListLayout;
    this.bottomLayout = bottomLayout;
    this.lblBenefitInfo = lblBenefitInfo;
    this.lblMessage = lblMessage;
    this.lblOK = lblOK;
    this.lblTitle = lblTitle;
    this.llBottom = llBottom;
    this.llScrollLayout = llScrollLayout;
    this.llTopLayout = llTopLayout;
    this.scrollView = scrollView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullyUtilisedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullyUtilisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root rather than parent, which is the
    // view bind needs, while parent can still supply layout params; attaching happens as a
    // separate step.
    View root = inflater.inflate(R.layout.dialog_fully_utilised, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullyUtilisedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is written before each lookup, so after a break it still holds the id that failed; the
    // checks run in this fixed order, so if lblOK and lblTitle were both absent the message would
    // name lblOK.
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

      id = R.id.lbl_benefit_info;
      PrimaryText lblBenefitInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblBenefitInfo == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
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

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast needs the layout root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown instead of the missing-view
      // message.
      return new DialogFullyUtilisedBinding((RelativeLayout) rootView, benefitListLayout,
          bottomLayout, lblBenefitInfo, lblMessage, lblOK, lblTitle, llBottom, llScrollLayout,
          llTopLayout, scrollView, view1);
    }
    // getResourceName maps the int id back to its full name of the form package:id/entry, so the
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, because every field is declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
