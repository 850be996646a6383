/*
 * Binds the fragment_dependant_invitation layout, rooted at a ConstraintLayout, to a
 * PrimaryButtonNew button, a RecyclerView and a PrimaryText description. inflate builds the tree
 * and calls bind, which resolves btn_next, family_information_rvMembers and
 * family_information_tvDesc in that order. It throws a NullPointerException naming the first id it
 * cannot find. Otherwise the private constructor stores the three views with the root.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class FragmentDependantInvitationBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to ConstraintLayout, so a layout with
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButtonNew btnNext;

  @NonNull
  public final RecyclerView familyInformationRvMembers;

  /**
   * The generic lookup casts to PrimaryText, the declared type. A view of another class under
   * family_information_tvDesc fails with ClassCastException instead of binding.
   */
  @NonNull
  public final PrimaryText familyInformationTvDesc;

  private FragmentDependantInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButtonNew btnNext, @NonNull RecyclerView familyInformationRvMembers,
      @NonNull PrimaryText familyInformationTvDesc) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.familyInformationRvMembers = familyInformationRvMembers;
    this.familyInformationTvDesc = familyInformationTvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDependantInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflation itself never attaches, so the
   * parent only lends its layout params.
   */
  @NonNull
  public static FragmentDependantInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dependant_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDependantInvitationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Example: with btn_next present but family_information_rvMembers absent, id is left at that
    // RecyclerView's id and tvDesc is never searched.
    missingId: {
      id = R.id.btn_next;
      PrimaryButtonNew btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.family_information_rvMembers;
      RecyclerView familyInformationRvMembers = ViewBindings.findChildViewById(rootView, id);
      if (familyInformationRvMembers == null) {
        break missingId;
      }

      id = R.id.family_information_tvDesc;
      PrimaryText familyInformationTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (familyInformationTvDesc == null) {
        break missingId;
      }

      // Runs only after all three lookups succeeded, passing the cast root and the views in
      // constructor order.
      return new FragmentDependantInvitationBinding((ConstraintLayout) rootView, btnNext,
          familyInformationRvMembers, familyInformationTvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
