/*
 * Holds typed references to the add-family-member screen, with a ConstraintLayout root. The
 * children are a PrimaryButtonNew, a DOBInputView, a title text view and a description text view.
 * The single-argument inflate delegates to the three-argument one, which inflates the layout and
 * passes the root to bind. bind checks all four children by id in a fixed order before building
 * the holder. A layout missing any of them fails at bind time with the resource name of that id,
 * not later with a null field.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.DOBInputView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class FragmentAddFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButtonNew addFamilyMemberBtnNext;

  @NonNull
  public final DOBInputView addFamilyMemberDobInputView;

  @NonNull
  public final TextView addFamilyMemberTvTitle;

  @NonNull
  public final TextView itemEmptyTvDesc;

  private FragmentAddFamilyMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButtonNew addFamilyMemberBtnNext,
      @NonNull DOBInputView addFamilyMemberDobInputView,
      @NonNull TextView addFamilyMemberTvTitle, @NonNull TextView itemEmptyTvDesc) {
    this.rootView = rootView;
    this.addFamilyMemberBtnNext = addFamilyMemberBtnNext;
    this.addFamilyMemberDobInputView = addFamilyMemberDobInputView;
    this.addFamilyMemberTvTitle = addFamilyMemberTvTitle;
    this.itemEmptyTvDesc = itemEmptyTvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params; the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up matching layout params.
    // The manual addView attaches it only on request, so a null parent with attachToParent set to
    // true is not allowed.
    View root = inflater.inflate(R.layout.fragment_add_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFamilyMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run button, date-of-birth input, title, then description. When several ids are
    // absent, only the first in this order is reported.
    missingId: {
      id = R.id.add_family_member_btnNext;
      PrimaryButtonNew addFamilyMemberBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyMemberBtnNext == null) {
        break missingId;
      }

      id = R.id.add_family_member_dobInputView;
      DOBInputView addFamilyMemberDobInputView = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyMemberDobInputView == null) {
        break missingId;
      }

      id = R.id.add_family_member_tvTitle;
      TextView addFamilyMemberTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyMemberTvTitle == null) {
        break missingId;
      }

      id = R.id.item_empty_tvDesc;
      TextView itemEmptyTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyTvDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException instead of a missing-view error.
      return new FragmentAddFamilyMemberBinding((ConstraintLayout) rootView,
          addFamilyMemberBtnNext, addFamilyMemberDobInputView, addFamilyMemberTvTitle,
          itemEmptyTvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
