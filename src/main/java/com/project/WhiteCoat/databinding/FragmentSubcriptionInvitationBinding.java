/*
 * Gives typed access to the two views of the fragment_subcription_invitation layout: a
 * RecyclerView and a TextView under a ConstraintLayout root. inflate builds the view tree and
 * hands it to bind, which looks up both IDs and creates the instance only if both are present.
 * Otherwise it throws with the name of the first missing ID.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class FragmentSubcriptionInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView familyInformationRvMembers;

  @NonNull
  public final TextView familyInformationTvDesc;

  /**
   * Private, so instances come only from bind, after both views have been found.
   */
  private FragmentSubcriptionInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView familyInformationRvMembers,
      @NonNull TextView familyInformationTvDesc) {
    this.rootView = rootView;
    this.familyInformationRvMembers = familyInformationRvMembers;
    this.familyInformationTvDesc = familyInformationTvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubcriptionInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubcriptionInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, and attachment happens only through the addView
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subcription_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubcriptionInvitationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if both IDs are missing the exception names
      // family_information_rvMembers.
      id = R.id.family_information_rvMembers;
      RecyclerView familyInformationRvMembers = ViewBindings.findChildViewById(rootView, id);
      if (familyInformationRvMembers == null) {
        break missingId;
      }

      id = R.id.family_information_tvDesc;
      TextView familyInformationTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (familyInformationTvDesc == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSubcriptionInvitationBinding((ConstraintLayout) rootView,
          familyInformationRvMembers, familyInformationTvDesc);
    }
    // id still holds whichever lookup broke out of the block, so the message always names the view
    // that was actually absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
