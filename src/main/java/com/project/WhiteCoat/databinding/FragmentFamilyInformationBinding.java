/*
 * Gives typed access to the views of the fragment_family_information layout, whose root is a
 * ScrollView. The views include a RecyclerView, a ConstraintLayout Group and several custom text
 * and button views. Callers get an instance from either inflate overload, or from bind on a tree
 * that already exists. bind resolves all six ids and the private constructor stores them in final
 * fields, so a returned binding has no null field. An absent id ends bind with a
 * NullPointerException carrying that id's resource name.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

/**
 * Fragment Family Information binding class.
 * The class will have references for all the View elements from the XML
 */
public final class FragmentFamilyInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView; the six child views all lie below it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PrimaryText addFamilyMemberTvTitle;

  @NonNull
  public final PrimaryButtonNew familyInformationBtnAdd;

  /**
   * A ConstraintLayout Group is itself a View with an id, so it is found and stored like the
   * others. The views it refers to are not its children.
   */
  @NonNull
  public final Group familyInformationGroupAddMember;

  /**
   * Stored exactly as found. Nothing here sets an adapter or layout manager, so the list shows no
   * items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView familyInformationRvMembers;

  @NonNull
  public final PrimaryText familyInformationTvDesc;

  @NonNull
  public final LinearLayout llAddFamilyMember;

  private FragmentFamilyInformationBinding(@NonNull ScrollView rootView,
      @NonNull PrimaryText addFamilyMemberTvTitle,
      @NonNull PrimaryButtonNew familyInformationBtnAdd,
      @NonNull Group familyInformationGroupAddMember,
      @NonNull RecyclerView familyInformationRvMembers,
      @NonNull PrimaryText familyInformationTvDesc, @NonNull LinearLayout llAddFamilyMember) {
    this.rootView = rootView;
    this.addFamilyMemberTvTitle = addFamilyMemberTvTitle;
    this.familyInformationBtnAdd = familyInformationBtnAdd;
    this.familyInformationGroupAddMember = familyInformationGroupAddMember;
    this.familyInformationRvMembers = familyInformationRvMembers;
    this.familyInformationTvDesc = familyInformationTvDesc;
    this.llAddFamilyMember = llAddFamilyMember;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ScrollView root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.fragment_family_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_family_member_tvTitle;
      PrimaryText addFamilyMemberTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyMemberTvTitle == null) {
        break missingId;
      }

      id = R.id.family_information_btnAdd;
      PrimaryButtonNew familyInformationBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (familyInformationBtnAdd == null) {
        break missingId;
      }

      id = R.id.family_information_groupAddMember;
      // The variable's type sets the cast, so this succeeds only if the view with this id is a
      // Group; any other class throws ClassCastException.
      Group familyInformationGroupAddMember = ViewBindings.findChildViewById(rootView, id);
      if (familyInformationGroupAddMember == null) {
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

      id = R.id.ll_add_family_member;
      LinearLayout llAddFamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (llAddFamilyMember == null) {
        break missingId;
      }

      // Arguments follow the same order as the checks above. The cast throws ClassCastException if
      // bind was given a root that is not a ScrollView.
      return new FragmentFamilyInformationBinding((ScrollView) rootView, addFamilyMemberTvTitle,
          familyInformationBtnAdd, familyInformationGroupAddMember, familyInformationRvMembers,
          familyInformationTvDesc, llAddFamilyMember);
    }
    // The full resource name of the first missing id becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
