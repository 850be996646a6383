/*
 * Binds the fragment_dependant_detail layout, rooted at a ConstraintLayout, to typed fields. These
 * are two PrimaryButtonNew buttons, name and email EditTexts with their titles, status texts, two
 * ConstraintLayout Group helpers and two RelativeLayouts. inflate builds the tree and passes it to
 * bind, which searches for all thirteen ids in field order. It throws a NullPointerException with
 * the resource name of the first id not found. Otherwise the private constructor stores the
 * resolved views, so an instance only exists with every reference set.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class FragmentDependantDetailBinding implements ViewBinding {
  /**
   * Root ConstraintLayout exposed by getRoot. bind casts the passed view to this type without
   * checking it first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButtonNew dependantDetailBtnRemoveDependant;

  @NonNull
  public final PrimaryButtonNew dependantDetailBtnResendEmail;

  /**
   * The lookup is generic, so a view of a different class under dependant_detail_etEmail fails
   * with ClassCastException inside bind rather than coming back null.
   */
  @NonNull
  public final EditText dependantDetailEtEmail;

  @NonNull
  public final EditText dependantDetailEtName;

  /**
   * A ConstraintLayout Group is a helper rather than a visible widget. Setting its visibility
   * applies to the views it references, so hiding this group hides whichever views the layout
   * lists for it.
   */
  @NonNull
  public final Group dependantDetailGroupEmail;

  /**
   * Same kind of helper as dependantDetailGroupEmail, found under dependant_detail_groupName.
   */
  @NonNull
  public final Group dependantDetailGroupName;

  @NonNull
  public final TextView dependantDetailTvEmailTitle;

  @NonNull
  public final TextView dependantDetailTvNameTitle;

  @NonNull
  public final TextView dependantDetailTvStatus;

  @NonNull
  public final TextView dependantDetailTvStatusTitle;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView lblCancelInvitation;

  @NonNull
  public final RelativeLayout rlInvitationLayout;

  /**
   * Receives views in the same order bind resolves them. Being private, it is reached only through
   * bind, after every lookup succeeded.
   */
  private FragmentDependantDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButtonNew dependantDetailBtnRemoveDependant,
      @NonNull PrimaryButtonNew dependantDetailBtnResendEmail,
      @NonNull EditText dependantDetailEtEmail, @NonNull EditText dependantDetailEtName,
      @NonNull Group dependantDetailGroupEmail, @NonNull Group dependantDetailGroupName,
      @NonNull TextView dependantDetailTvEmailTitle, @NonNull TextView dependantDetailTvNameTitle,
      @NonNull TextView dependantDetailTvStatus, @NonNull TextView dependantDetailTvStatusTitle,
      @NonNull RelativeLayout footerLayout, @NonNull TextView lblCancelInvitation,
      @NonNull RelativeLayout rlInvitationLayout) {
    this.rootView = rootView;
    this.dependantDetailBtnRemoveDependant = dependantDetailBtnRemoveDependant;
    this.dependantDetailBtnResendEmail = dependantDetailBtnResendEmail;
    this.dependantDetailEtEmail = dependantDetailEtEmail;
    this.dependantDetailEtName = dependantDetailEtName;
    this.dependantDetailGroupEmail = dependantDetailGroupEmail;
    this.dependantDetailGroupName = dependantDetailGroupName;
    this.dependantDetailTvEmailTitle = dependantDetailTvEmailTitle;
    this.dependantDetailTvNameTitle = dependantDetailTvNameTitle;
    this.dependantDetailTvStatus = dependantDetailTvStatus;
    this.dependantDetailTvStatusTitle = dependantDetailTvStatusTitle;
    this.footerLayout = footerLayout;
    this.lblCancelInvitation = lblCancelInvitation;
    this.rlInvitationLayout = rlInvitationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDependantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDependantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here. parent only provides layout params, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_dependant_detail, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDependantDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run from the remove button down to rl_invitationLayout, and none after an absent
    // view is searched.
    missingId: {
      id = R.id.dependant_detail_btnRemoveDependant;
      PrimaryButtonNew dependantDetailBtnRemoveDependant = ViewBindings.findChildViewById(rootView, id);
      if (dependantDetailBtnRemoveDependant == null) {
        break missingId;
      }

      id = R.id.dependant_detail_btnResendEmail;
      PrimaryButtonNew dependantDetailBtnResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (dependantDetailBtnResendEmail == null) {
        break missingId;
      }

      id = R.id.dependant_detail_etEmail;
      EditText dependantDetailEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (dependantDetailEtEmail == null) {
        break missingId;
      }

      id = R.id.dependant_detail_etName;
      EditText dependantDetailEtName = ViewBindings.findChildViewById(rootView, id);
      if (dependantDetailEtName == null) {
        break missingId;
      }

      // Group helpers are resolved with the same lookup as ordinary views, so a missing group id
      // fails bind just like a missing widget.
      id = R.id.dependant_detail_groupEmail;
      Group dependantDetailGroupEmail = ViewBindings.findChildViewById(rootView, id);
      if (dependantDetailGroupEmail == null) {
        break missingId;
      }

      id = R.id.dependant_detail_groupName;
      Group dependantDetailGroupName = ViewBindings.findChildViewById(rootView, id);
      if (dependantDetailGroupName == null) {
        break missingId;
      }

      id = R.id.dependant_detail_tvEmailTitle;
      TextView dependantDetailTvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (dependantDetailTvEmailTitle == null) {
        break missingId;
      }

      id = R.id.dependant_detail_tvNameTitle;
      TextView dependantDetailTvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (dependantDetailTvNameTitle == null) {
        break missingId;
      }

      id = R.id.dependant_detail_tvStatus;
      TextView dependantDetailTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (dependantDetailTvStatus == null) {
        break missingId;
      }

      id = R.id.dependant_detail_tvStatusTitle;
      TextView dependantDetailTvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (dependantDetailTvStatusTitle == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.lblCancelInvitation;
      TextView lblCancelInvitation = ViewBindings.findChildViewById(rootView, id);
      if (lblCancelInvitation == null) {
        break missingId;
      }

      id = R.id.rl_invitationLayout;
      RelativeLayout rlInvitationLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlInvitationLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The cast assumes the layout's root
      // is a ConstraintLayout.
      return new FragmentDependantDetailBinding((ConstraintLayout) rootView,
          dependantDetailBtnRemoveDependant, dependantDetailBtnResendEmail, dependantDetailEtEmail,
          dependantDetailEtName, dependantDetailGroupEmail, dependantDetailGroupName,
          dependantDetailTvEmailTitle, dependantDetailTvNameTitle, dependantDetailTvStatus,
          dependantDetailTvStatusTitle, footerLayout, lblCancelInvitation, rlInvitationLayout);
    }
    // id holds the id whose lookup failed. For example, with footer_layout absent, the message is
    // Missing required view with ID: followed by that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
