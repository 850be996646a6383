/*
 * Binds the fragment_select_profile layout to its RelativeLayout root and three required children,
 * one RecyclerView and two TextViews. The inflate overloads inflate the tree, add it to a parent
 * when asked, and delegate to bind, which either finds all three ids under the root and builds the
 * binding or throws, naming the first id it could not find.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class FragmentSelectProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id R.id.select_profile_rvProfile.
   */
  @NonNull
  public final RecyclerView selectProfileRvProfile;

  @NonNull
  public final TextView selectProfileTvInstruction;

  @NonNull
  public final TextView tvApplyPromoStatus;

  private FragmentSelectProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView selectProfileRvProfile,
      @NonNull TextView selectProfileTvInstruction, @NonNull TextView tvApplyPromoStatus) {
    this.rootView = rootView;
    this.selectProfileRvProfile = selectProfileRvProfile;
    this.selectProfileTvInstruction = selectProfileTvInstruction;
    this.tvApplyPromoStatus = tvApplyPromoStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind casts; parent is
    // passed only so layout params can be built from it.
    View root = inflater.inflate(R.layout.fragment_select_profile, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectProfileBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order; when select_profile_tvInstruction is missing, the error names it
    // and tv_apply_promo_status is never looked up.
    missingId: {
      id = R.id.select_profile_rvProfile;
      RecyclerView selectProfileRvProfile = ViewBindings.findChildViewById(rootView, id);
      if (selectProfileRvProfile == null) {
        break missingId;
      }

      id = R.id.select_profile_tvInstruction;
      TextView selectProfileTvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (selectProfileTvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_apply_promo_status;
      TextView tvApplyPromoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPromoStatus == null) {
        break missingId;
      }

      // A root other than a RelativeLayout throws ClassCastException here.
      return new FragmentSelectProfileBinding((RelativeLayout) rootView, selectProfileRvProfile,
          selectProfileTvInstruction, tvApplyPromoStatus);
    }
    // The id left by the break is turned into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
