/*
 * Binds the notification_list layout to a RelativeLayout root plus five required descendant views:
 * a label and layout, a SwipeRefreshLayout, a RecyclerView and a SegmentControl. Both inflate
 * overloads create the tree from that layout and delegate to bind. bind looks up each ID in a
 * fixed order and either builds the binding through the private constructor or throws on the first
 * ID it cannot find. Each field is final and assigned once in the constructor.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.SegmentControl;

public final class NotificationListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView lblNoRecord;

    @NonNull
    public final LinearLayout noRecordLayout;

    @NonNull
    public final SwipeRefreshLayout pullToRefreshView;

    @NonNull
    public final RecyclerView rcvNotification;

    @NonNull
    public final SegmentControl segmentControl;

    private NotificationListBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView lblNoRecord, @NonNull LinearLayout noRecordLayout,
            @NonNull SwipeRefreshLayout pullToRefreshView,
            @NonNull RecyclerView rcvNotification, @NonNull SegmentControl segmentControl) {
        this.rootView = rootView;
        this.lblNoRecord = lblNoRecord;
        this.noRecordLayout = noRecordLayout;
        this.pullToRefreshView = pullToRefreshView;
        this.rcvNotification = rcvNotification;
        this.segmentControl = segmentControl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, root layout_* attributes are ignored; callers that will place this
        // view in a container should pass it to the other overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root; the parent, if any,
        // only supplies layout parameters at this point.
        View root = inflater.inflate(R.layout.notification_list, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // id is updated before every lookup, so a break leaves it pointing at the first ID that
        // was not found. If lblNoRecord and noRecordLayout exist but pullToRefreshView does not,
        // the block exits with id equal to R.id.pullToRefreshView and the last two lookups are
        // skipped.
        missingId: {
            id = R.id.lblNoRecord;
            TextView lblNoRecord = ViewBindings.findChildViewById(rootView, id);
            if (lblNoRecord == null) {
                break missingId;
            }

            id = R.id.noRecordLayout;
            LinearLayout noRecordLayout = ViewBindings.findChildViewById(rootView, id);
            if (noRecordLayout == null) {
                break missingId;
            }

            id = R.id.pullToRefreshView;
            SwipeRefreshLayout pullToRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefreshView == null) {
                break missingId;
            }

            id = R.id.rcv_notification;
            RecyclerView rcvNotification = ViewBindings.findChildViewById(rootView, id);
            if (rcvNotification == null) {
                break missingId;
            }

            id = R.id.segment_control;
            SegmentControl segmentControl = ViewBindings.findChildViewById(rootView, id);
            if (segmentControl == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed in is not a RelativeLayout, even when
            // all five descendants were found.
            return new NotificationListBinding((RelativeLayout) rootView, lblNoRecord,
                    noRecordLayout, pullToRefreshView, rcvNotification, segmentControl);
        }
        // getResourceName yields a package:type/entry name for the failing ID, which becomes the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
