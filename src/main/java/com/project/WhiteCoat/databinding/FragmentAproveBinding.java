/*
 * Binds the views of the fragment_aprove layout into one object, so callers reach them as typed
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each required child by id and hands them all to the private constructor. bind
 * can also be called directly on a tree that is already inflated, and every field is final and set
 * once.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CircleLoading;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class FragmentAproveBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is exposed only through getRoot, which returns it with its
     * LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleLoading circleLoading;

    @NonNull
    public final RecyclerView rcvAds;

    @NonNull
    public final RecyclerView rcvIndicator;

    @NonNull
    public final PrimaryText tvPercent;

    @NonNull
    public final View viewCircle;

    private FragmentAproveBinding(@NonNull LinearLayout rootView,
                                  @NonNull CircleLoading circleLoading, @NonNull RecyclerView rcvAds,
                                  @NonNull RecyclerView rcvIndicator, @NonNull PrimaryText tvPercent,
                                  @NonNull View viewCircle) {
        this.rootView = rootView;
        this.circleLoading = circleLoading;
        this.rcvAds = rcvAds;
        this.rcvIndicator = rcvIndicator;
        this.tvPercent = tvPercent;
        this.viewCircle = viewCircle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and stays detached.
     */
    @NonNull
    public static FragmentAproveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAproveBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params, but it
        // returns the new root instead of the parent, so attaching is done by hand. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_aprove, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAproveBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so the first missing view can be reported after the block.
        int id;
        // A break out of this labelled block skips the return and falls to the error path, with id
        // still holding the failed lookup. Lookups run in field order, so if both rcv_ads and
        // tv_percent are absent, the message names rcv_ads.
        missingId:
        {
            id = R.id.circle_loading;
            CircleLoading circleLoading = ViewBindings.findChildViewById(rootView, id);
            if (circleLoading == null) {
                break missingId;
            }

            id = R.id.rcv_ads;
            RecyclerView rcvAds = ViewBindings.findChildViewById(rootView, id);
            if (rcvAds == null) {
                break missingId;
            }

            id = R.id.rcv_indicator;
            RecyclerView rcvIndicator = ViewBindings.findChildViewById(rootView, id);
            if (rcvIndicator == null) {
                break missingId;
            }

            id = R.id.tv_percent;
            PrimaryText tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }

            id = R.id.view_circle;
            View viewCircle = ViewBindings.findChildViewById(rootView, id);
            if (viewCircle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. Any other root type throws
            // ClassCastException here, after every lookup has succeeded.
            return new FragmentAproveBinding((LinearLayout) rootView, circleLoading, rcvAds,
                    rcvIndicator, tvPercent, viewCircle);
        }
        // getResourceName turns the int id into its package-qualified resource name, so the
        // exception message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
