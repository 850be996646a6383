/*
 * Binds the referral_letter_expand_item layout, whose RelativeLayout root holds six required child
 * views, one of them an included layout. inflate creates the tree and hands its root to bind,
 * which checks the ids in order and throws with the resource name of the first missing one. The
 * included view is wrapped in its own ExpandedReferralItemLayoutBinding, so this binding nests a
 * second one. medicalLetterLayout refers to the root itself.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class ReferralLetterExpandItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View; its root is the view found under the expanded_view id.
   */
  @NonNull
  public final ExpandedReferralItemLayoutBinding expandedView;

  @NonNull
  public final ImageView ivArrowImage;

  /**
   * Same object as the root view, because bind casts the root rather than looking this field up.
   */
  @NonNull
  public final RelativeLayout medicalLetterLayout;

  @NonNull
  public final RelativeLayout rlHeaderLayout;

  @NonNull
  public final RelativeLayout rlListLayout;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * The lookup's generic result is cast to PrimaryText, so a view of another class under
   * tv_referral_label throws ClassCastException.
   */
  @NonNull
  public final PrimaryText tvReferralLabel;

  private ReferralLetterExpandItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandedReferralItemLayoutBinding expandedView, @NonNull ImageView ivArrowImage,
      @NonNull RelativeLayout medicalLetterLayout, @NonNull RelativeLayout rlHeaderLayout,
      @NonNull RelativeLayout rlListLayout, @NonNull RelativeLayout rlRight,
      @NonNull PrimaryText tvReferralLabel) {
    this.rootView = rootView;
    this.expandedView = expandedView;
    this.ivArrowImage = ivArrowImage;
    this.medicalLetterLayout = medicalLetterLayout;
    this.rlHeaderLayout = rlHeaderLayout;
    this.rlListLayout = rlListLayout;
    this.rlRight = rlRight;
    this.tvReferralLabel = tvReferralLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralLetterExpandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralLetterExpandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.referral_letter_expand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralLetterExpandItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.expanded_view;
      // Found as a plain View because it is only passed on to the nested bind.
      View expandedView = ViewBindings.findChildViewById(rootView, id);
      if (expandedView == null) {
        break missingId;
      }
      // The included layout is bound before the remaining ids are checked, so any exception from
      // the nested bind surfaces first, even if later views here are also absent.
      ExpandedReferralItemLayoutBinding binding_expandedView = ExpandedReferralItemLayoutBinding.bind(expandedView);

      id = R.id.iv_arrowImage;
      ImageView ivArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowImage == null) {
        break missingId;
      }

      // Cast in place of a lookup; id still holds R.id.iv_arrowImage, but no break can occur
      // before the next assignment.
      RelativeLayout medicalLetterLayout = (RelativeLayout) rootView;

      id = R.id.rl_headerLayout;
      RelativeLayout rlHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderLayout == null) {
        break missingId;
      }

      id = R.id.rl_listLayout;
      RelativeLayout rlListLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlListLayout == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_referral_label;
      PrimaryText tvReferralLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralLabel == null) {
        break missingId;
      }

      return new ReferralLetterExpandItemBinding((RelativeLayout) rootView, binding_expandedView,
          ivArrowImage, medicalLetterLayout, rlHeaderLayout, rlListLayout, rlRight, tvReferralLabel);
    }
    // For example, with rl_right absent, the message ends in id/rl_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
