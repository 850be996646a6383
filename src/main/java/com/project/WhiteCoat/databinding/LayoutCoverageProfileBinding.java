/*
 * Exposes the views of the layout_coverage_profile layout as typed fields, with a CardView as the
 * root. Either inflate overload inflates that layout and calls bind on the root. bind first takes
 * the root itself as cardLayout, then looks up fourteen required children one by one, including a
 * SwitchCompat, an AutoCompleteTextView and several PrimaryText and image views. The constructor
 * receives them all together, so a caller gets either a fully filled holder or an exception naming
 * the first absent id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class LayoutCoverageProfileBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind supplies it from the view it binds.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, because bind sets it from the root by cast instead of by
   * lookup. It is the public way to reach the card, alongside getRoot.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDocIcon;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final RelativeLayout rlCoverageListDropdown;

  @NonNull
  public final RelativeLayout rlSelectedProfile;

  @NonNull
  public final RelativeLayout rlSwitchLayout;

  @NonNull
  public final SwitchCompat swOnOff;

  @NonNull
  public final AutoCompleteTextView tvCoverageList;

  @NonNull
  public final PrimaryText tvSelectedCoverageProfile;

  @NonNull
  public final PrimaryText tvSelectedVisitBalance;

  @NonNull
  public final PrimaryText tvTitle;

  @NonNull
  public final PrimaryText tvWithoutBenefit;

  /**
   * Private and reached only from bind. It takes sixteen references, counting the root twice, once
   * as rootView and once as cardLayout.
   */
  private LayoutCoverageProfileBinding(@NonNull CardView rootView, @NonNull CardView cardLayout,
      @NonNull AppCompatImageView iv, @NonNull ImageView ivArrow,
      @NonNull AppCompatImageView ivDocIcon, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatImageView ivInfo, @NonNull RelativeLayout rlCoverageListDropdown,
      @NonNull RelativeLayout rlSelectedProfile, @NonNull RelativeLayout rlSwitchLayout,
      @NonNull SwitchCompat swOnOff, @NonNull AutoCompleteTextView tvCoverageList,
      @NonNull PrimaryText tvSelectedCoverageProfile,
      @NonNull PrimaryText tvSelectedVisitBalance, @NonNull PrimaryText tvTitle,
      @NonNull PrimaryText tvWithoutBenefit) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.iv = iv;
    this.ivArrow = ivArrow;
    this.ivDocIcon = ivDocIcon;
    this.ivEdit = ivEdit;
    this.ivInfo = ivInfo;
    this.rlCoverageListDropdown = rlCoverageListDropdown;
    this.rlSelectedProfile = rlSelectedProfile;
    this.rlSwitchLayout = rlSwitchLayout;
    this.swOnOff = swOnOff;
    this.tvCoverageList = tvCoverageList;
    this.tvSelectedCoverageProfile = tvSelectedCoverageProfile;
    this.tvSelectedVisitBalance = tvSelectedVisitBalance;
    this.tvTitle = tvTitle;
    this.tvWithoutBenefit = tvWithoutBenefit;
  }

  /**
   * Declared to return CardView instead of View, so callers get the card type without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: nothing is attached, and the root gets no parent layout parameters.
   */
  @NonNull
  public static LayoutCoverageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but attachToRoot false builds layout parameters for that parent. The
   * root is added by hand only if attachToParent is true, and then parent must not be null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutCoverageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_coverage_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverageProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any id check, so a root that is not a CardView throws a
      // ClassCastException at once. In that case the missing-view message is never reached. No id
      // is recorded for it because the root is not looked up.
      CardView cardLayout = (CardView) rootView;

      // Fourteen lookups follow in declaration order, and the first one to return null ends the
      // block. For example, if only sw_on_off is absent, the eight lookups before it succeed, id
      // is left as R.id.sw_on_off, and the five text views after it are never searched.
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_docIcon;
      AppCompatImageView ivDocIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDocIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.rl_coverage_List_dropdown;
      RelativeLayout rlCoverageListDropdown = ViewBindings.findChildViewById(rootView, id);
      if (rlCoverageListDropdown == null) {
        break missingId;
      }

      id = R.id.rl_selected_profile;
      RelativeLayout rlSelectedProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectedProfile == null) {
        break missingId;
      }

      id = R.id.rl_switch_layout;
      RelativeLayout rlSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchLayout == null) {
        break missingId;
      }

      id = R.id.sw_on_off;
      SwitchCompat swOnOff = ViewBindings.findChildViewById(rootView, id);
      if (swOnOff == null) {
        break missingId;
      }

      id = R.id.tv_coverage_list;
      AutoCompleteTextView tvCoverageList = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageList == null) {
        break missingId;
      }

      id = R.id.tv_selected_coverage_profile;
      PrimaryText tvSelectedCoverageProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCoverageProfile == null) {
        break missingId;
      }

      id = R.id.tv_selected_visit_balance;
      PrimaryText tvSelectedVisitBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedVisitBalance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PrimaryText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_without_benefit;
      PrimaryText tvWithoutBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutBenefit == null) {
        break missingId;
      }

      // The second cast repeats the one made for cardLayout, so the first two constructor
      // arguments are one and the same view.
      return new LayoutCoverageProfileBinding((CardView) rootView, cardLayout, iv, ivArrow, ivDocIcon,
          ivEdit, ivInfo, rlCoverageListDropdown, rlSelectedProfile, rlSwitchLayout, swOnOff,
          tvCoverageList, tvSelectedCoverageProfile, tvSelectedVisitBalance, tvTitle,
          tvWithoutBenefit);
    }
    // getResourceName gives the qualified resource name of the id at which lookup stopped, making
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
