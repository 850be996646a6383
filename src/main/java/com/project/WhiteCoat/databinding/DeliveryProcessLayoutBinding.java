/*
 * Gives typed access to the delivery_process_layout views: an arrival title, an arrival time, a
 * SeekBar and two status texts in a LinearLayout root. bind resolves the five children by ID in a
 * fixed order and stops at the first one absent, reporting its resource name in a
 * NullPointerException. Otherwise it passes them all to the private constructor. inflate builds
 * the layout and defers to bind.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DeliveryProcessLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView estimatedArrivalTitle;

    @NonNull
    public final TextView estimatedTime;

    /**
     * Holds only the reference; this class sets no listener, range or progress on it.
     */
    @NonNull
    public final SeekBar mDeliverSeekBarStatus;

    @NonNull
    public final TextView tvDeliverStatusDesc;

    @NonNull
    public final TextView tvDeliverStatusMsg;

    private DeliveryProcessLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView estimatedArrivalTitle, @NonNull TextView estimatedTime,
            @NonNull SeekBar mDeliverSeekBarStatus, @NonNull TextView tvDeliverStatusDesc,
            @NonNull TextView tvDeliverStatusMsg) {
        this.rootView = rootView;
        this.estimatedArrivalTitle = estimatedArrivalTitle;
        this.estimatedTime = estimatedTime;
        this.mDeliverSeekBarStatus = mDeliverSeekBarStatus;
        this.tvDeliverStatusDesc = tvDeliverStatusDesc;
        this.tvDeliverStatusMsg = tvDeliverStatusMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveryProcessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliveryProcessLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root that bind expects;
        // attachment follows below when requested.
        View root = inflater.inflate(R.layout.delivery_process_layout, parent, false);
        // When attaching, parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryProcessLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The shared id is overwritten before each of the five lookups, so after a break it
        // matches the lookup that failed. With estimatedTime and tv_deliver_status_msg both
        // missing, only estimatedTime is reported.
        missingId: {
            id = R.id.estimated_arrival_title;
            TextView estimatedArrivalTitle = ViewBindings.findChildViewById(rootView, id);
            if (estimatedArrivalTitle == null) {
                break missingId;
            }

            id = R.id.estimatedTime;
            TextView estimatedTime = ViewBindings.findChildViewById(rootView, id);
            if (estimatedTime == null) {
                break missingId;
            }

            id = R.id.mDeliverSeekBarStatus;
            // Assigned to SeekBar, so a view of another class under this ID fails with
            // ClassCastException instead of reaching the null check.
            SeekBar mDeliverSeekBarStatus = ViewBindings.findChildViewById(rootView, id);
            if (mDeliverSeekBarStatus == null) {
                break missingId;
            }

            id = R.id.tv_deliver_status_desc;
            TextView tvDeliverStatusDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliverStatusDesc == null) {
                break missingId;
            }

            id = R.id.tv_deliver_status_msg;
            TextView tvDeliverStatusMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliverStatusMsg == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even after all five
            // lookups succeed.
            return new DeliveryProcessLayoutBinding((LinearLayout) rootView, estimatedArrivalTitle,
                    estimatedTime, mDeliverSeekBarStatus, tvDeliverStatusDesc, tvDeliverStatusMsg);
        }
        // Reached only through a break; the numeric ID becomes a name of the form
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
