/*
 * Holds final references to the root and eight descendant views of the noti_list_detail layout, so
 * callers can reach them without repeated lookups. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind finds each required view by ID, casts the root to
 * ConstraintLayout and hands everything to the private constructor. Instances can only come from
 * bind, and bind returns only when all eight views were found; otherwise it throws instead of
 * returning a partial binding.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class NotiListDetailBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cnsNotify;

    @NonNull
    public final AppCompatImageView imvCircle;

    @NonNull
    public final AppCompatImageView imvDelete;

    @NonNull
    public final RelativeLayout rlOption;

    @NonNull
    public final PrimaryText tvNotificationContent;

    @NonNull
    public final PrimaryText tvNotificationTitle;

    @NonNull
    public final PrimaryText tvTime;

    @NonNull
    public final WebView wvMessageContent;

    /**
     * Private, so every instance comes from bind after each argument has been found non-null.
     */
    private NotiListDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cnsNotify, @NonNull AppCompatImageView imvCircle,
            @NonNull AppCompatImageView imvDelete, @NonNull RelativeLayout rlOption,
            @NonNull PrimaryText tvNotificationContent, @NonNull PrimaryText tvNotificationTitle,
            @NonNull PrimaryText tvTime, @NonNull WebView wvMessageContent) {
        this.rootView = rootView;
        this.cnsNotify = cnsNotify;
        this.imvCircle = imvCircle;
        this.imvDelete = imvDelete;
        this.rlOption = rlOption;
        this.tvNotificationContent = tvNotificationContent;
        this.tvNotificationTitle = tvNotificationTitle;
        this.tvTime = tvTime;
        this.wvMessageContent = wvMessageContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotiListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_* attributes have nothing to resolve against and
        // are not applied; use the three-argument overload when the eventual parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotiListDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so inflate returns the layout's own root rather than the
        // parent, which bind needs; attaching is done separately below.
        View root = inflater.inflate(R.layout.noti_list_detail, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent; with a null parent this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotiListDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Each step assigns id before its lookup, so after a break id still holds the ID that
        // failed and later views are never searched. For example, if cns_notify is found but
        // imv_circle is not, the block exits with id equal to R.id.imv_circle.
        missingId: {
            id = R.id.cns_notify;
            // findChildViewById searches the root's descendants; the returned view is cast to the
            // declared type on assignment, so a view of another class with this ID throws
            // ClassCastException.
            ConstraintLayout cnsNotify = ViewBindings.findChildViewById(rootView, id);
            if (cnsNotify == null) {
                break missingId;
            }

            id = R.id.imv_circle;
            AppCompatImageView imvCircle = ViewBindings.findChildViewById(rootView, id);
            if (imvCircle == null) {
                break missingId;
            }

            id = R.id.imv_delete;
            AppCompatImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
            if (imvDelete == null) {
                break missingId;
            }

            id = R.id.rl_option;
            RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
            if (rlOption == null) {
                break missingId;
            }

            id = R.id.tv_notification_content;
            PrimaryText tvNotificationContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationContent == null) {
                break missingId;
            }

            id = R.id.tv_notification_title;
            PrimaryText tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            PrimaryText tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.wv_message_content;
            WebView wvMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (wvMessageContent == null) {
                break missingId;
            }

            // The root's type is checked only here: the cast throws ClassCastException if rootView
            // is not a ConstraintLayout.
            return new NotiListDetailBinding((ConstraintLayout) rootView, cnsNotify, imvCircle,
                    imvDelete, rlOption, tvNotificationContent, tvNotificationTitle, tvTime,
                    wvMessageContent);
        }
        // Reached only through a break; getResourceName turns the numeric ID into a
        // package:type/entry string, for example one ending in id/imv_circle, so the message names
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
