/*
 * Gives typed access to the coverage_list layout, whose LinearLayout root also serves as the
 * llCoverage view. bind looks up the checkbox, the add icon, the add-account row and its text by
 * ID. It takes llCoverage from the root by casting and throws on the first lookup that returns
 * null. inflate builds the layout and hands its root to bind.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class CoverageListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox ckbProfile;

    @NonNull
    public final AppCompatImageView iconAdd;

    @NonNull
    public final LinearLayout llAddBenefitAcc;

    /**
     * Refers to the same object as the root returned by getRoot.
     */
    @NonNull
    public final LinearLayout llCoverage;

    @NonNull
    public final PrimaryText tvAddAcc;

    private CoverageListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox ckbProfile,
            @NonNull AppCompatImageView iconAdd, @NonNull LinearLayout llAddBenefitAcc,
            @NonNull LinearLayout llCoverage, @NonNull PrimaryText tvAddAcc) {
        this.rootView = rootView;
        this.ckbProfile = ckbProfile;
        this.iconAdd = iconAdd;
        this.llAddBenefitAcc = llAddBenefitAcc;
        this.llCoverage = llCoverage;
        this.tvAddAcc = tvAddAcc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoverageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoverageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the return value is the layout root rather than parent; attaching
        // happens afterwards if requested.
        View root = inflater.inflate(R.layout.coverage_list, parent, false);
        // When attaching, parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoverageListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ckbProfile;
            AppCompatCheckBox ckbProfile = ViewBindings.findChildViewById(rootView, id);
            if (ckbProfile == null) {
                break missingId;
            }

            id = R.id.icon_add;
            AppCompatImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
            if (iconAdd == null) {
                break missingId;
            }

            id = R.id.ll_add_benefit_acc;
            LinearLayout llAddBenefitAcc = ViewBindings.findChildViewById(rootView, id);
            if (llAddBenefitAcc == null) {
                break missingId;
            }

            // findChildViewById looks only among the root's descendants, so the view carrying this
            // ID is the root itself and is taken by a cast. id is left unchanged because nothing
            // here can fail.
            LinearLayout llCoverage = (LinearLayout) rootView;

            id = R.id.tv_add_acc;
            PrimaryText tvAddAcc = ViewBindings.findChildViewById(rootView, id);
            if (tvAddAcc == null) {
                break missingId;
            }

            // rootView is cast twice, once here and once for llCoverage, giving two references to
            // the same object.
            return new CoverageListBinding((LinearLayout) rootView, ckbProfile, iconAdd, llAddBenefitAcc, llCoverage,
                    tvAddAcc);
        }
        // If tv_add_acc is missing while the other views are present, id is R.id.tv_add_acc here
        // and the message ends with id/tv_add_acc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
