/*
 * Binds the otp layout to a RelativeLayout root and sixteen required descendant views, among them
 * a CustomEditView, a PinCodeView, an appcompat Toolbar, several TextViews and a plain View. Both
 * inflate overloads create the tree from that layout and pass the root to bind. bind looks up the
 * sixteen IDs one after another in a fixed order and calls the private constructor only when all
 * are found; the first absent ID ends the search and is reported in a NullPointerException. All
 * fields are final, so a binding's references never change after construction.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.custom_view.PinCodeView;

public final class OtpBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot as a RelativeLayout rather than a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final CustomEditView editText;

    @NonNull
    public final ImageView ivImgClose;

    @NonNull
    public final RelativeLayout layoutNext;

    @NonNull
    public final TextView lblNext;

    @NonNull
    public final TextView lblOTPCountDown;

    @NonNull
    public final TextView lblOTPNoteVN;

    @NonNull
    public final TextView lblOTPRetryCount;

    @NonNull
    public final TextView lblResentOTP;

    @NonNull
    public final TextView lblTitle;

    @NonNull
    public final PinCodeView pinEntryView;

    @NonNull
    public final RelativeLayout rlPinEntryView;

    @NonNull
    public final RelativeLayout rlToolbar;

    /**
     * Typed as the appcompat Toolbar; a view with this ID that is not that class makes bind throw
     * ClassCastException on assignment.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final PrimaryText tvTitle;

    /**
     * Typed as plain View, so any view class with this ID satisfies the lookup without a cast.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private; bind is the only caller and passes sixteen views it has already checked for null,
     * in the same order as the fields.
     */
    private OtpBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLayout,
            @NonNull CustomEditView editText, @NonNull ImageView ivImgClose,
            @NonNull RelativeLayout layoutNext, @NonNull TextView lblNext,
            @NonNull TextView lblOTPCountDown, @NonNull TextView lblOTPNoteVN,
            @NonNull TextView lblOTPRetryCount, @NonNull TextView lblResentOTP,
            @NonNull TextView lblTitle, @NonNull PinCodeView pinEntryView,
            @NonNull RelativeLayout rlPinEntryView, @NonNull RelativeLayout rlToolbar,
            @NonNull Toolbar toolbar, @NonNull PrimaryText tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.editText = editText;
        this.ivImgClose = ivImgClose;
        this.layoutNext = layoutNext;
        this.lblNext = lblNext;
        this.lblOTPCountDown = lblOTPCountDown;
        this.lblOTPNoteVN = lblOTPNoteVN;
        this.lblOTPRetryCount = lblOTPRetryCount;
        this.lblResentOTP = lblResentOTP;
        this.lblTitle = lblTitle;
        this.pinEntryView = pinEntryView;
        this.rlPinEntryView = rlPinEntryView;
        this.rlToolbar = rlToolbar;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent drops the layout root's layout_* attributes; pass a parent
        // through the other overload when the view will be placed in one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the otp root that bind
        // expects, not the parent.
        View root = inflater.inflate(R.layout.otp, parent, false);
        if (attachToParent) {
            // With attachToParent true and parent null this throws NullPointerException, since
            // parent is used without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtpBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // id is reassigned before each of the sixteen lookups, so after a break it holds exactly
        // the ID that returned null and every later ID is left unchecked. For example, if the
        // first nine views exist but lblTitle does not, the block exits with id equal to
        // R.id.lblTitle, and pinEntryView through viewLine are never searched.
        missingId: {
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.editText;
            // The generic lookup is cast to CustomEditView on assignment; a matching ID on a
            // different view class throws ClassCastException rather than reaching the null check.
            CustomEditView editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.iv_ImgClose;
            ImageView ivImgClose = ViewBindings.findChildViewById(rootView, id);
            if (ivImgClose == null) {
                break missingId;
            }

            id = R.id.layoutNext;
            RelativeLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
            if (layoutNext == null) {
                break missingId;
            }

            id = R.id.lblNext;
            TextView lblNext = ViewBindings.findChildViewById(rootView, id);
            if (lblNext == null) {
                break missingId;
            }

            id = R.id.lblOTPCountDown;
            TextView lblOTPCountDown = ViewBindings.findChildViewById(rootView, id);
            if (lblOTPCountDown == null) {
                break missingId;
            }

            id = R.id.lblOTPNoteVN;
            TextView lblOTPNoteVN = ViewBindings.findChildViewById(rootView, id);
            if (lblOTPNoteVN == null) {
                break missingId;
            }

            id = R.id.lblOTPRetryCount;
            TextView lblOTPRetryCount = ViewBindings.findChildViewById(rootView, id);
            if (lblOTPRetryCount == null) {
                break missingId;
            }

            id = R.id.lblResentOTP;
            TextView lblResentOTP = ViewBindings.findChildViewById(rootView, id);
            if (lblResentOTP == null) {
                break missingId;
            }

            id = R.id.lblTitle;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            id = R.id.pinEntryView;
            PinCodeView pinEntryView = ViewBindings.findChildViewById(rootView, id);
            if (pinEntryView == null) {
                break missingId;
            }

            id = R.id.rl_pinEntryView;
            RelativeLayout rlPinEntryView = ViewBindings.findChildViewById(rootView, id);
            if (rlPinEntryView == null) {
                break missingId;
            }

            id = R.id.rl_toolbar;
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            PrimaryText tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout; none of the lookups
            // above check the root's own type.
            return new OtpBinding((RelativeLayout) rootView, bottomLayout, editText, ivImgClose,
                    layoutNext, lblNext, lblOTPCountDown, lblOTPNoteVN, lblOTPRetryCount,
                    lblResentOTP, lblTitle, pinEntryView, rlPinEntryView, rlToolbar, toolbar,
                    tvTitle, viewLine);
        }
        // Reached only by a break; getResourceName gives the package:type/entry form of the
        // failing ID, so the message names which of the sixteen views was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
