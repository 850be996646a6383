/*
 * Holds typed references to the twenty-two child views of the layout_identification2 layout, whose
 * root is a LinearLayout holding relative and linear layouts, image views, a CustomEditView,
 * PrimaryText and TextView labels, an AutoCompleteTextView and a plain View. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated view to
 * bind, and both paths end in bind. bind looks up every child id in a fixed order and creates an
 * instance only when all of them are found, so each public field is non-null for the life of the
 * binding. getRoot hands back the LinearLayout that contains them.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

/**
 * Implements ViewBinding so callers can handle it through getRoot alone; instances come only from
 * bind, because the constructor is private.
 */
public final class LayoutIdentification2Binding implements ViewBinding {
  /**
   * The inflated root, kept private and reached only through getRoot, whose return type narrows
   * ViewBinding's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout coverNRICLayout;

  @NonNull
  public final CustomEditView edtNric;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvFront;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView lbGenderRequired;

  @NonNull
  public final TextView lblTextNRIC;

  @NonNull
  public final LinearLayout lnGender;

  @NonNull
  public final LinearLayout lnGenderGroupManual;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFront;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final PrimaryText tvBackLabel;

  @NonNull
  public final PrimaryText tvFrontLable;

  @NonNull
  public final PrimaryText tvGenderFemale;

  @NonNull
  public final PrimaryText tvGenderMale;

  @NonNull
  public final TextView tvIdRequired;

  @NonNull
  public final AutoCompleteTextView tvIdentification;

  @NonNull
  public final AppCompatTextView tvInfoText;

  @NonNull
  public final PrimaryText tvName;

  @NonNull
  public final TextView tvNricRequired;

  /**
   * Typed as plain View, so any view class found under this id is accepted with no chance of a
   * class mismatch.
   */
  @NonNull
  public final View viewNric;

  private LayoutIdentification2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout coverNRICLayout, @NonNull CustomEditView edtNric,
      @NonNull ImageView imvBack, @NonNull ImageView imvFront, @NonNull ImageView ivArrow,
      @NonNull TextView lbGenderRequired, @NonNull TextView lblTextNRIC,
      @NonNull LinearLayout lnGender, @NonNull LinearLayout lnGenderGroupManual,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlFront, @NonNull TextView textHint,
      @NonNull PrimaryText tvBackLabel, @NonNull PrimaryText tvFrontLable,
      @NonNull PrimaryText tvGenderFemale, @NonNull PrimaryText tvGenderMale,
      @NonNull TextView tvIdRequired, @NonNull AutoCompleteTextView tvIdentification,
      @NonNull AppCompatTextView tvInfoText, @NonNull PrimaryText tvName,
      @NonNull TextView tvNricRequired, @NonNull View viewNric) {
    this.rootView = rootView;
    this.coverNRICLayout = coverNRICLayout;
    this.edtNric = edtNric;
    this.imvBack = imvBack;
    this.imvFront = imvFront;
    this.ivArrow = ivArrow;
    this.lbGenderRequired = lbGenderRequired;
    this.lblTextNRIC = lblTextNRIC;
    this.lnGender = lnGender;
    this.lnGenderGroupManual = lnGenderGroupManual;
    this.rlBack = rlBack;
    this.rlFront = rlFront;
    this.textHint = textHint;
    this.tvBackLabel = tvBackLabel;
    this.tvFrontLable = tvFrontLable;
    this.tvGenderFemale = tvGenderFemale;
    this.tvGenderMale = tvGenderMale;
    this.tvIdRequired = tvIdRequired;
    this.tvIdentification = tvIdentification;
    this.tvInfoText = tvInfoText;
    this.tvName = tvName;
    this.tvNricRequired = tvNricRequired;
    this.viewNric = viewNric;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout attributes have no container to build LayoutParams from,
   * so the caller must supply params when it later adds the root to a view group.
   */
  @NonNull
  public static LayoutIdentification2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and then adds the root itself, so parent only shapes
   * LayoutParams during inflation; passing true with a null parent makes parent.addView throw
   * NullPointerException.
   */
  @NonNull
  public static LayoutIdentification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_identification2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so when a missing id makes bind throw, the root has
    // already been attached to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose children carry these ids, not only on views produced
   * by the inflate methods here.
   */
  @NonNull
  public static LayoutIdentification2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores id before searching, so after a break id still names the view that failed;
    // for example, if coverNRICLayout and edt_nric are found but imv_back is not, id stays
    // R.id.imv_back and no later id is searched.
    missingId: {
      id = R.id.coverNRICLayout;
      // If a view with this id exists but is of another class, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      RelativeLayout coverNRICLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverNRICLayout == null) {
        break missingId;
      }

      id = R.id.edt_nric;
      CustomEditView edtNric = ViewBindings.findChildViewById(rootView, id);
      if (edtNric == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_front;
      ImageView imvFront = ViewBindings.findChildViewById(rootView, id);
      if (imvFront == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lb_gender_required;
      TextView lbGenderRequired = ViewBindings.findChildViewById(rootView, id);
      if (lbGenderRequired == null) {
        break missingId;
      }

      id = R.id.lblTextNRIC;
      TextView lblTextNRIC = ViewBindings.findChildViewById(rootView, id);
      if (lblTextNRIC == null) {
        break missingId;
      }

      id = R.id.ln_gender;
      LinearLayout lnGender = ViewBindings.findChildViewById(rootView, id);
      if (lnGender == null) {
        break missingId;
      }

      id = R.id.ln_gender_group_manual;
      LinearLayout lnGenderGroupManual = ViewBindings.findChildViewById(rootView, id);
      if (lnGenderGroupManual == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_front;
      RelativeLayout rlFront = ViewBindings.findChildViewById(rootView, id);
      if (rlFront == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.tv_back_label;
      PrimaryText tvBackLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBackLabel == null) {
        break missingId;
      }

      id = R.id.tv_front_lable;
      PrimaryText tvFrontLable = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontLable == null) {
        break missingId;
      }

      id = R.id.tv_gender_female;
      PrimaryText tvGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderFemale == null) {
        break missingId;
      }

      id = R.id.tv_gender_male;
      PrimaryText tvGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderMale == null) {
        break missingId;
      }

      id = R.id.tv_id_required;
      TextView tvIdRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvIdRequired == null) {
        break missingId;
      }

      id = R.id.tvIdentification;
      AutoCompleteTextView tvIdentification = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentification == null) {
        break missingId;
      }

      id = R.id.tv_infoText;
      AppCompatTextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PrimaryText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nric_required;
      TextView tvNricRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvNricRequired == null) {
        break missingId;
      }

      id = R.id.view_nric;
      View viewNric = ViewBindings.findChildViewById(rootView, id);
      if (viewNric == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast still throws
      // ClassCastException if rootView is not a LinearLayout, which no id check catches.
      return new LayoutIdentification2Binding((LinearLayout) rootView, coverNRICLayout, edtNric,
          imvBack, imvFront, ivArrow, lbGenderRequired, lblTextNRIC, lnGender, lnGenderGroupManual,
          rlBack, rlFront, textHint, tvBackLabel, tvFrontLable, tvGenderFemale, tvGenderMale,
          tvIdRequired, tvIdentification, tvInfoText, tvName, tvNricRequired, viewNric);
    }
    // getResourceName turns the numeric id back into its package-qualified name, so the message
    // shows a form such as package:id/imv_back instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can ever hold a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
