/*
 * Binds the views of the dialog_think_well_campaign layout to typed final fields; its root is a
 * ConstraintLayout holding a button, a checkbox, a card, a GIF view, two image views and a set of
 * text views. Callers either call inflate, which builds the view tree from the layout and hands
 * its root to bind, or call bind directly on a tree they inflated themselves. bind looks up every
 * child by id and constructs the object only when all of them are found, so a returned instance
 * has no null field. A missing id ends in a NullPointerException that names that id, rather than
 * in a half-filled binding.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogThinkWellCampaignBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the same view that was passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is assigned once in the constructor and holds the view whose id
     * matches its name in the layout, e.g. cbDoNotShow comes from R.id.cb_do_not_show and
     * ivImgClose from R.id.iv_ImgClose.
     */
    @NonNull
    public final Button btnAccessThinkWell;

    @NonNull
    public final CheckBox cbDoNotShow;

    @NonNull
    public final CardView cvThinkWellDialogBanner;

    @NonNull
    public final View dividerHorizontal;

    /**
     * Typed as GifImageView, so the element with id gifImageView must inflate to that class or a
     * subclass; otherwise the typed assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final GifImageView gifImageView;

    @NonNull
    public final ImageView ivImgClose;

    @NonNull
    public final ImageView ivThinkWellDialogTopIcon;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView tvBackToWhiteCoat;

    /**
     * Declared as AppCompatTextView rather than TextView, like tvThinkWellDialogBannerMessage; the
     * same cast rule applies, so changing either field's type means changing the layout element to
     * match.
     */
    @NonNull
    public final AppCompatTextView tvThinkWell;

    @NonNull
    public final TextView tvThinkWellBenefit1;

    @NonNull
    public final TextView tvThinkWellBenefit2;

    @NonNull
    public final TextView tvThinkWellBenefit3;

    @NonNull
    public final TextView tvThinkWellBenefit4;

    @NonNull
    public final TextView tvThinkWellBenefitExplanation;

    @NonNull
    public final AppCompatTextView tvThinkWellDialogBannerMessage;

    /**
     * Private so that bind is the only way to build an instance, and bind calls it only after
     * every lookup has returned a non-null view.
     */
    private DialogThinkWellCampaignBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccessThinkWell,
            @NonNull CheckBox cbDoNotShow, @NonNull CardView cvThinkWellDialogBanner,
            @NonNull View dividerHorizontal, @NonNull GifImageView gifImageView, @NonNull ImageView ivImgClose,
            @NonNull ImageView ivThinkWellDialogTopIcon, @NonNull TextView textView4, @NonNull TextView textView5,
            @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView tvBackToWhiteCoat,
            @NonNull AppCompatTextView tvThinkWell, @NonNull TextView tvThinkWellBenefit1,
            @NonNull TextView tvThinkWellBenefit2, @NonNull TextView tvThinkWellBenefit3,
            @NonNull TextView tvThinkWellBenefit4, @NonNull TextView tvThinkWellBenefitExplanation,
            @NonNull AppCompatTextView tvThinkWellDialogBannerMessage) {
        this.rootView = rootView;
        this.btnAccessThinkWell = btnAccessThinkWell;
        this.cbDoNotShow = cbDoNotShow;
        this.cvThinkWellDialogBanner = cvThinkWellDialogBanner;
        this.dividerHorizontal = dividerHorizontal;
        this.gifImageView = gifImageView;
        this.ivImgClose = ivImgClose;
        this.ivThinkWellDialogTopIcon = ivThinkWellDialogTopIcon;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.tvBackToWhiteCoat = tvBackToWhiteCoat;
        this.tvThinkWell = tvThinkWell;
        this.tvThinkWellBenefit1 = tvThinkWellBenefit1;
        this.tvThinkWellBenefit2 = tvThinkWellBenefit2;
        this.tvThinkWellBenefit3 = tvThinkWellBenefit3;
        this.tvThinkWellBenefit4 = tvThinkWellBenefit4;
        this.tvThinkWellBenefitExplanation = tvThinkWellBenefitExplanation;
        this.tvThinkWellDialogBannerMessage = tvThinkWellDialogBannerMessage;
    }

    /**
     * Returns the top view of the inflated layout; every public field is one of its descendants.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; without a parent, LayoutInflater builds no layout
     * params from the root element's layout_ attributes, so whoever adds the root later supplies
     * them.
     */
    @NonNull
    public static DialogThinkWellCampaignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogThinkWellCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false: with true, LayoutInflater would return parent
        // instead of the new root, and bind would then search and cast the wrong view. A non-null
        // parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.dialog_think_well_campaign, parent, false);
        // Attaching is done here, after inflation, so the returned binding wraps the new root in
        // both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that came from this layout, including one inflated elsewhere; rootView
     * must be a ConstraintLayout, since the final constructor call casts it.
     */
    @NonNull
    public static DialogThinkWellCampaignBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup so that, when a break leaves the block, it still holds
            // the id that failed. Example: if btn_access_think_well is found but cb_do_not_show is
            // not, the break after the second lookup leaves id equal to R.id.cb_do_not_show, and
            // no later view is looked up.
            id = R.id.btn_access_think_well;
            Button btnAccessThinkWell = ViewBindings.findChildViewById(rootView, id);
            if (btnAccessThinkWell == null) {
                break missingId;
            }

            id = R.id.cb_do_not_show;
            CheckBox cbDoNotShow = ViewBindings.findChildViewById(rootView, id);
            if (cbDoNotShow == null) {
                break missingId;
            }

            id = R.id.cv_think_well_dialog_banner;
            CardView cvThinkWellDialogBanner = ViewBindings.findChildViewById(rootView, id);
            if (cvThinkWellDialogBanner == null) {
                break missingId;
            }

            id = R.id.divider_horizontal;
            View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (dividerHorizontal == null) {
                break missingId;
            }

            id = R.id.gifImageView;
            GifImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
            if (gifImageView == null) {
                break missingId;
            }

            id = R.id.iv_ImgClose;
            ImageView ivImgClose = ViewBindings.findChildViewById(rootView, id);
            if (ivImgClose == null) {
                break missingId;
            }

            id = R.id.iv_think_well_dialog_top_icon;
            ImageView ivThinkWellDialogTopIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivThinkWellDialogTopIcon == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.tv_back_to_white_coat;
            TextView tvBackToWhiteCoat = ViewBindings.findChildViewById(rootView, id);
            if (tvBackToWhiteCoat == null) {
                break missingId;
            }

            id = R.id.tv_thinkWell;
            AppCompatTextView tvThinkWell = ViewBindings.findChildViewById(rootView, id);
            if (tvThinkWell == null) {
                break missingId;
            }

            id = R.id.tv_think_well_benefit_1;
            TextView tvThinkWellBenefit1 = ViewBindings.findChildViewById(rootView, id);
            if (tvThinkWellBenefit1 == null) {
                break missingId;
            }

            id = R.id.tv_think_well_benefit_2;
            TextView tvThinkWellBenefit2 = ViewBindings.findChildViewById(rootView, id);
            if (tvThinkWellBenefit2 == null) {
                break missingId;
            }

            id = R.id.tv_think_well_benefit_3;
            TextView tvThinkWellBenefit3 = ViewBindings.findChildViewById(rootView, id);
            if (tvThinkWellBenefit3 == null) {
                break missingId;
            }

            id = R.id.tv_think_well_benefit_4;
            TextView tvThinkWellBenefit4 = ViewBindings.findChildViewById(rootView, id);
            if (tvThinkWellBenefit4 == null) {
                break missingId;
            }

            id = R.id.tv_think_well_benefit_explanation;
            TextView tvThinkWellBenefitExplanation = ViewBindings.findChildViewById(rootView, id);
            if (tvThinkWellBenefitExplanation == null) {
                break missingId;
            }

            id = R.id.tv_think_well_dialog_banner_message;
            AppCompatTextView tvThinkWellDialogBannerMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvThinkWellDialogBannerMessage == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; the arguments must follow the
            // constructor's parameter order, and since many share the type TextView, a swap here
            // would still compile.
            return new DialogThinkWellCampaignBinding((ConstraintLayout) rootView, btnAccessThinkWell, cbDoNotShow,
                    cvThinkWellDialogBanner, dividerHorizontal, gifImageView, ivImgClose, ivThinkWellDialogTopIcon,
                    textView4, textView5, textView6, textView7, tvBackToWhiteCoat, tvThinkWell, tvThinkWellBenefit1,
                    tvThinkWellBenefit2, tvThinkWellBenefit3, tvThinkWellBenefit4, tvThinkWellBenefitExplanation,
                    tvThinkWellDialogBannerMessage);
        }
        // Only reached through a break; getResourceName turns the failing id into its
        // package:type/entry name, so the message ends with something like id/cb_do_not_show.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
