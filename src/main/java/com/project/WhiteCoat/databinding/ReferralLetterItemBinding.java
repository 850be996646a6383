/*
 * Binds the referral_letter_item layout, a RelativeLayout root with two required children. inflate
 * creates the layout and calls bind, which looks up rl_right and tv_referral_label and throws a
 * NullPointerException naming the first one that is absent. medicalLetterLayout is the root
 * itself.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class ReferralLetterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout medicalLetterLayout;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final PrimaryText tvReferralLabel;

  private ReferralLetterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout medicalLetterLayout, @NonNull RelativeLayout rlRight,
      @NonNull PrimaryText tvReferralLabel) {
    this.rootView = rootView;
    this.medicalLetterLayout = medicalLetterLayout;
    this.rlRight = rlRight;
    this.tvReferralLabel = tvReferralLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralLetterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent yet
    // still returns the root; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.referral_letter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralLetterItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The first step is a cast, not a lookup, so id is still unassigned here. That compiles
      // because every break below follows an assignment to id. A root that is not a RelativeLayout
      // throws ClassCastException before any id is checked.
      RelativeLayout medicalLetterLayout = (RelativeLayout) rootView;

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

      return new ReferralLetterItemBinding((RelativeLayout) rootView, medicalLetterLayout, rlRight,
          tvReferralLabel);
    }
    // With tv_referral_label absent and rl_right present, id keeps R.id.tv_referral_label and the
    // message ends in id/tv_referral_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
