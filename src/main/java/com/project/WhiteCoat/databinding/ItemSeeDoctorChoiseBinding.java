/*
 * Binds the item_see_doctor_choise layout, whose root is a LinearLayout, to eleven typed fields:
 * search-row views, divider views, RelativeLayout containers, a PrimaryText note, and the root
 * itself again as lnSelectHeader. inflate inflates the layout and defers to bind. bind looks up
 * ten children by id in order and throws on the first one that is missing. Callers get one
 * immutable object whose fields refer to the views of that single inflated tree.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class ItemSeeDoctorChoiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clearSearchLayout;

  @NonNull
  public final CustomEditView edvSearchDoctor;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final AppCompatImageView imvIconSearch;

  @NonNull
  public final View lineBelowSearch;

  @NonNull
  public final LinearLayout lnLine;

  /**
   * lnSelectHeader refers to the same object as rootView, so changes made through either field
   * affect the same LinearLayout.
   */
  @NonNull
  public final LinearLayout lnSelectHeader;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSeeADoctor;

  @NonNull
  public final PrimaryText tvChoiceNote;

  @NonNull
  public final View viewExtraSearch;

  /**
   * Parameters follow field order, and bind passes the root twice, as rootView and as
   * lnSelectHeader; swapping two arguments of the same type would still compile but bind the wrong
   * views.
   */
  private ItemSeeDoctorChoiseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clearSearchLayout, @NonNull CustomEditView edvSearchDoctor,
      @NonNull AppCompatImageView imvIcon, @NonNull AppCompatImageView imvIconSearch,
      @NonNull View lineBelowSearch, @NonNull LinearLayout lnLine,
      @NonNull LinearLayout lnSelectHeader, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlSeeADoctor, @NonNull PrimaryText tvChoiceNote,
      @NonNull View viewExtraSearch) {
    this.rootView = rootView;
    this.clearSearchLayout = clearSearchLayout;
    this.edvSearchDoctor = edvSearchDoctor;
    this.imvIcon = imvIcon;
    this.imvIconSearch = imvIconSearch;
    this.lineBelowSearch = lineBelowSearch;
    this.lnLine = lnLine;
    this.lnSelectHeader = lnSelectHeader;
    this.rlSearch = rlSearch;
    this.rlSeeADoctor = rlSeeADoctor;
    this.tvChoiceNote = tvChoiceNote;
    this.viewExtraSearch = viewExtraSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeDoctorChoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeDoctorChoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; when attachToParent is true, the root is added as the last
    // child of parent before its children are bound.
    View root = inflater.inflate(R.layout.item_see_doctor_choise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeDoctorChoiseBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order. The first that returns null leaves the block with id set to
    // it, so only one missing view is reported even if several are absent; if imv_icon is missing,
    // the message names it and imv_icon_search is never checked.
    missingId: {
      id = R.id.clearSearchLayout;
      RelativeLayout clearSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchLayout == null) {
        break missingId;
      }

      id = R.id.edv_search_doctor;
      // findChildViewById returns whatever type is assigned, so a view with this id that is not a
      // CustomEditView throws ClassCastException here instead of reaching the missing-view error.
      CustomEditView edvSearchDoctor = ViewBindings.findChildViewById(rootView, id);
      if (edvSearchDoctor == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.imv_icon_search;
      AppCompatImageView imvIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvIconSearch == null) {
        break missingId;
      }

      id = R.id.line_below_search;
      View lineBelowSearch = ViewBindings.findChildViewById(rootView, id);
      if (lineBelowSearch == null) {
        break missingId;
      }

      id = R.id.ln_line;
      LinearLayout lnLine = ViewBindings.findChildViewById(rootView, id);
      if (lnLine == null) {
        break missingId;
      }

      // lnSelectHeader is the root itself rather than a looked-up child, so it can never be
      // missing. The cast throws ClassCastException before the remaining lookups if the root is
      // not a LinearLayout.
      LinearLayout lnSelectHeader = (LinearLayout) rootView;

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_see_a_doctor;
      RelativeLayout rlSeeADoctor = ViewBindings.findChildViewById(rootView, id);
      if (rlSeeADoctor == null) {
        break missingId;
      }

      id = R.id.tv_choice_note;
      PrimaryText tvChoiceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceNote == null) {
        break missingId;
      }

      id = R.id.view_extra_search;
      View viewExtraSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewExtraSearch == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the root cast cannot fail here because the
      // same cast already passed above.
      return new ItemSeeDoctorChoiseBinding((LinearLayout) rootView, clearSearchLayout,
          edvSearchDoctor, imvIcon, imvIconSearch, lineBelowSearch, lnLine, lnSelectHeader,
          rlSearch, rlSeeADoctor, tvChoiceNote, viewExtraSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
