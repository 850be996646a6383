/*
 * Gives typed access to the default_benefit_profile layout, a ConstraintLayout holding a title
 * text, a bullet image and a RelativeLayout. bind finds the three children by ID in that order and
 * throws an exception naming the first one absent. inflate builds the layout and hands its root to
 * bind.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DefaultBenefitProfileBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot returns that type and bind requires the root to be
     * one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemTextWithTitleTvTitle;

    @NonNull
    public final AppCompatImageView ivBullet;

    @NonNull
    public final RelativeLayout rlInsuranceProfileLayout;

    private DefaultBenefitProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemTextWithTitleTvTitle, @NonNull AppCompatImageView ivBullet,
            @NonNull RelativeLayout rlInsuranceProfileLayout) {
        this.rootView = rootView;
        this.itemTextWithTitleTvTitle = itemTextWithTitleTvTitle;
        this.ivBullet = ivBullet;
        this.rlInsuranceProfileLayout = rlInsuranceProfileLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultBenefitProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultBenefitProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the return value is the layout root; attaching is done by addView
        // below when requested.
        View root = inflater.inflate(R.layout.default_benefit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultBenefitProfileBinding bind(@NonNull View rootView) {
        int id;
        // If only iv_bullet is missing, the title lookup succeeds and id becomes R.id.iv_bullet.
        // The break then skips rl_insurance_profile_layout, and the message names iv_bullet.
        missingId: {
            id = R.id.item_text_with_title_tvTitle;
            // The search covers the root's descendants; a null result means no descendant has this
            // ID.
            TextView itemTextWithTitleTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTextWithTitleTvTitle == null) {
                break missingId;
            }

            id = R.id.iv_bullet;
            AppCompatImageView ivBullet = ViewBindings.findChildViewById(rootView, id);
            if (ivBullet == null) {
                break missingId;
            }

            id = R.id.rl_insurance_profile_layout;
            RelativeLayout rlInsuranceProfileLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlInsuranceProfileLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new DefaultBenefitProfileBinding((ConstraintLayout) rootView,
                    itemTextWithTitleTvTitle, ivBullet, rlInsuranceProfileLayout);
        }
        // Reached only after a break, with id set to the missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
