/*
 * Holds typed references to the views of the fragment_dependant_registration layout, so callers
 * reach each view through a field instead of repeating id lookups. Both inflate overloads load the
 * layout and pass its root to bind. bind looks up every required child by id and stops at the
 * first one that is absent. When all are found, it passes them to the private constructor, which
 * stores them in final fields tied to the one view tree that getRoot returns.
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

/**
 * Fragment Dependant Registration binding class.
 * The class will have references for all the View elements from the XML
 */
public final class FragmentDependantRegistrationBinding implements ViewBinding {
  /**
   * Private and typed as the layout's top-level container; getRoot is the only accessor, and it
   * hands the root out as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor. Because bind rejects every null lookup, none
   * is null in any instance that exists.
   */
  @NonNull
  public final PrimaryButtonNew dependantRegistrationBtnNext;

  @NonNull
  public final CustomEditView dependantRegistrationEtEmail;

  @NonNull
  public final DropdownInputView dependantRegistrationRelationshipView;

  @NonNull
  public final PrimaryText dependantRegistrationTvEmailTitle;

  @NonNull
  public final PrimaryText dependantRegistrationTvNote;

  @NonNull
  public final PrimaryText dependantRegistrationTvRelationshipTitle;

  @NonNull
  public final PrimaryText dependantRegistrationTvTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView tvRegisteredEmailRequired;

  /**
   * Private, so every instance comes from bind after all ten lookups have passed; the constructor
   * only stores its arguments.
   */
  private FragmentDependantRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButtonNew dependantRegistrationBtnNext,
      @NonNull CustomEditView dependantRegistrationEtEmail,
      @NonNull DropdownInputView dependantRegistrationRelationshipView,
      @NonNull PrimaryText dependantRegistrationTvEmailTitle,
      @NonNull PrimaryText dependantRegistrationTvNote,
      @NonNull PrimaryText dependantRegistrationTvRelationshipTitle,
      @NonNull PrimaryText dependantRegistrationTvTitle, @NonNull View divider,
      @NonNull RelativeLayout footerLayout, @NonNull TextView tvRegisteredEmailRequired) {
    this.rootView = rootView;
    this.dependantRegistrationBtnNext = dependantRegistrationBtnNext;
    this.dependantRegistrationEtEmail = dependantRegistrationEtEmail;
    this.dependantRegistrationRelationshipView = dependantRegistrationRelationshipView;
    this.dependantRegistrationTvEmailTitle = dependantRegistrationTvEmailTitle;
    this.dependantRegistrationTvNote = dependantRegistrationTvNote;
    this.dependantRegistrationTvRelationshipTitle = dependantRegistrationTvRelationshipTitle;
    this.dependantRegistrationTvTitle = dependantRegistrationTvTitle;
    this.divider = divider;
    this.footerLayout = footerLayout;
    this.tvRegisteredEmailRequired = tvRegisteredEmailRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as ConstraintLayout through the covariant
    // override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static FragmentDependantRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container,
    // and the tree stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDependantRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects.
    // A non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_dependant_registration, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, after its layout parameters were built during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDependantRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in a fixed order, and only the first failure is reported. For example, if
    // both divider and footer_layout are absent, the block is left at divider and only that name
    // appears in the exception.
    missingId: {
      id = R.id.dependant_registration_btnNext;
      // findChildViewById searches the views below rootView. Its generic result is cast to the
      // declared type at this assignment, so a view with the right id but a different class throws
      // ClassCastException instead of yielding null.
      PrimaryButtonNew dependantRegistrationBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (dependantRegistrationBtnNext == null) {
        break missingId;
      }

      id = R.id.dependant_registration_etEmail;
      CustomEditView dependantRegistrationEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (dependantRegistrationEtEmail == null) {
        break missingId;
      }

      id = R.id.dependant_registration_relationshipView;
      DropdownInputView dependantRegistrationRelationshipView = ViewBindings.findChildViewById(rootView, id);
      if (dependantRegistrationRelationshipView == null) {
        break missingId;
      }

      id = R.id.dependant_registration_tvEmailTitle;
      PrimaryText dependantRegistrationTvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (dependantRegistrationTvEmailTitle == null) {
        break missingId;
      }

      id = R.id.dependant_registration_tvNote;
      PrimaryText dependantRegistrationTvNote = ViewBindings.findChildViewById(rootView, id);
      if (dependantRegistrationTvNote == null) {
        break missingId;
      }

      id = R.id.dependant_registration_tvRelationshipTitle;
      PrimaryText dependantRegistrationTvRelationshipTitle = ViewBindings.findChildViewById(rootView, id);
      if (dependantRegistrationTvRelationshipTitle == null) {
        break missingId;
      }

      id = R.id.dependant_registration_tvTitle;
      PrimaryText dependantRegistrationTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dependantRegistrationTvTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as a plain View, so any view class that carries this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.tv_registered_email_required;
      TextView tvRegisteredEmailRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredEmailRequired == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the view
      // given to bind is not a ConstraintLayout.
      return new FragmentDependantRegistrationBinding((ConstraintLayout) rootView,
          dependantRegistrationBtnNext, dependantRegistrationEtEmail,
          dependantRegistrationRelationshipView, dependantRegistrationTvEmailTitle,
          dependantRegistrationTvNote, dependantRegistrationTvRelationshipTitle,
          dependantRegistrationTvTitle, divider, footerLayout, tvRegisteredEmailRequired);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
