/*
 * Ties the views of the fragment_parent_invitation resource to typed final fields, with a
 * ConstraintLayout as the root. The inflate overloads create the hierarchy and hand it to bind,
 * which checks each required child id in a fixed order. bind throws a NullPointerException naming
 * the first id that is absent; otherwise it passes all found views to the private constructor.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class FragmentParentInvitationBinding implements ViewBinding {
  /**
   * Returned through getRoot already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set once from a successful lookup in bind, so none is null on a
   * constructed binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final PrimaryButtonNew parentInvitationBtnNext;

  @NonNull
  public final CustomEditView parentInvitationEtEmail;

  @NonNull
  public final DropdownInputView parentInvitationRelationshipView;

  @NonNull
  public final PrimaryText parentInvitationTvDesc;

  @NonNull
  public final PrimaryText parentInvitationTvEmailTitle;

  @NonNull
  public final PrimaryText parentInvitationTvNote;

  @NonNull
  public final PrimaryText parentInvitationTvRelationshipTitle;

  @NonNull
  public final PrimaryText parentInvitationTvTitle;

  @NonNull
  public final TextView tvRegisteredEmailRequired;

  /**
   * Private, so only bind creates instances. Several consecutive parameters are PrimaryText, so
   * the argument order in bind must match this parameter order, or text views end up in the wrong
   * fields without any error.
   */
  private FragmentParentInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull RelativeLayout footerLayout,
      @NonNull PrimaryButtonNew parentInvitationBtnNext,
      @NonNull CustomEditView parentInvitationEtEmail,
      @NonNull DropdownInputView parentInvitationRelationshipView,
      @NonNull PrimaryText parentInvitationTvDesc,
      @NonNull PrimaryText parentInvitationTvEmailTitle,
      @NonNull PrimaryText parentInvitationTvNote,
      @NonNull PrimaryText parentInvitationTvRelationshipTitle,
      @NonNull PrimaryText parentInvitationTvTitle, @NonNull TextView tvRegisteredEmailRequired) {
    this.rootView = rootView;
    this.divider = divider;
    this.footerLayout = footerLayout;
    this.parentInvitationBtnNext = parentInvitationBtnNext;
    this.parentInvitationEtEmail = parentInvitationEtEmail;
    this.parentInvitationRelationshipView = parentInvitationRelationshipView;
    this.parentInvitationTvDesc = parentInvitationTvDesc;
    this.parentInvitationTvEmailTitle = parentInvitationTvEmailTitle;
    this.parentInvitationTvNote = parentInvitationTvNote;
    this.parentInvitationTvRelationshipTitle = parentInvitationTvRelationshipTitle;
    this.parentInvitationTvTitle = parentInvitationTvTitle;
    this.tvRegisteredEmailRequired = tvRegisteredEmailRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; otherwise parent.addView throws.
   * The layout is inflated without attaching, so the returned view is its own root rather than the
   * parent, and bind then runs on that root.
   */
  @NonNull
  public static FragmentParentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parent_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Falling out of the labelled block means a lookup failed, with id still set to that lookup's
   * id. If, say, divider and footer_layout are found but parent_invitation_btnNext is not, the
   * message names parent_invitation_btnNext.
   */
  @NonNull
  public static FragmentParentInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.parent_invitation_btnNext;
      // The lookup result is cast to the declared custom view type here, so a view of another
      // class under this id raises a ClassCastException rather than the missing-view error.
      PrimaryButtonNew parentInvitationBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (parentInvitationBtnNext == null) {
        break missingId;
      }

      id = R.id.parent_invitation_etEmail;
      CustomEditView parentInvitationEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (parentInvitationEtEmail == null) {
        break missingId;
      }

      id = R.id.parent_invitation_relationshipView;
      DropdownInputView parentInvitationRelationshipView = ViewBindings.findChildViewById(rootView, id);
      if (parentInvitationRelationshipView == null) {
        break missingId;
      }

      id = R.id.parent_invitation_tvDesc;
      PrimaryText parentInvitationTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (parentInvitationTvDesc == null) {
        break missingId;
      }

      id = R.id.parent_invitation_tvEmailTitle;
      PrimaryText parentInvitationTvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentInvitationTvEmailTitle == null) {
        break missingId;
      }

      id = R.id.parent_invitation_tvNote;
      PrimaryText parentInvitationTvNote = ViewBindings.findChildViewById(rootView, id);
      if (parentInvitationTvNote == null) {
        break missingId;
      }

      id = R.id.parent_invitation_tvRelationshipTitle;
      PrimaryText parentInvitationTvRelationshipTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentInvitationTvRelationshipTitle == null) {
        break missingId;
      }

      id = R.id.parent_invitation_tvTitle;
      PrimaryText parentInvitationTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentInvitationTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_registered_email_required;
      TextView tvRegisteredEmailRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredEmailRequired == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root that is not a ConstraintLayout fails this
      // cast even though every child exists.
      return new FragmentParentInvitationBinding((ConstraintLayout) rootView, divider, footerLayout,
          parentInvitationBtnNext, parentInvitationEtEmail, parentInvitationRelationshipView,
          parentInvitationTvDesc, parentInvitationTvEmailTitle, parentInvitationTvNote,
          parentInvitationTvRelationshipTitle, parentInvitationTvTitle, tvRegisteredEmailRequired);
    }
    // The numeric id becomes a package:id/entry resource name, so the exception states which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
