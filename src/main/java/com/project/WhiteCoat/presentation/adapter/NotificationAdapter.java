/*
 * Shows a list of push notifications in a RecyclerView and reports row taps to a listener. The
 * adapter works directly on the list passed to its constructor. setNotifications replaces its
 * contents, onInsertNotification appends a batch and removeItem deletes one row, and each makes
 * the matching RecyclerView notify call. Each row's ViewHolder shows the title, time and message
 * and an unread dot. On a tap it calls the listener, marks the item read and redraws the row.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.remote.response.notification.PushNotification;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    Context context;
    OnNotificationListener listener;

    /**
     * The constructor stores the caller's list itself, so changes made here are seen by the
     * caller, and the list must be modifiable for clear, addAll and remove to work.
     */
    private List<PushNotification> notifications;

    public interface OnNotificationListener {
        void onClick(PushNotification item, int position);
    }

    public NotificationAdapter(Context context, List<PushNotification> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    public void setNotifications(List<PushNotification> notifications) {
        this.notifications.clear();
        this.notifications.addAll(notifications);
        notifyDataSetChanged();
    }

    public void onInsertNotification(List<PushNotification> notifications) {
        // posStart is the old size, so new rows are announced right after the existing ones: with
        // 10 rows and 5 new items, positions 10 to 14 are reported as inserted.
        int posStart = this.notifications.size();
        this.notifications.addAll(notifications);
        notifyItemRangeInserted(posStart, notifications.size());
    }

    /**
     * pos must lie in 0..size-1, or List.remove throws IndexOutOfBoundsException.
     */
    public void removeItem(int pos) {
        this.notifications.remove(pos);
        notifyItemRemoved(pos);
    }

    public PushNotification getItem(int position) {
        return notifications.get(position);
    }

    public void setListener(OnNotificationListener listener) {
        this.listener = listener;
    }

    @Override
    public NotificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated with attachToRoot false, so RecyclerView attaches it itself while
        // the parent's layout params still apply.
        View cnsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.noti_list_detail, parent, false);

        return new ViewHolder(cnsView);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationAdapter.ViewHolder viewHolder, int position) {
        PushNotification item = notifications.get(position);
        viewHolder.onBindView(item, position);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    /**
     * As a non-static inner class it can reach the adapter's listener and notifyItemChanged from
     * its tap handler.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_circle)
        ImageView imvCircle;
        @BindView(R.id.tv_notification_title)
        PrimaryText tvNotificationTitle;
        @BindView(R.id.tv_notification_content)
        PrimaryText tvNotficationContent;
        @BindView(R.id.tv_time)
        PrimaryText tvTime;
        @BindView(R.id.cns_notify)
        View viewNotify;
        @BindView(R.id.wv_message_content)
        WebView wvMessageContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onBindView(PushNotification item, int position) {
            // Resetting visibility first gives a recycled row a known state. The WebView stays
            // hidden because nothing below shows it, and the text view is shown again once its
            // message is set.
            wvMessageContent.setVisibility(View.GONE);
            tvNotficationContent.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows keep the
            // same layout.
            imvCircle.setVisibility(item.isRead() ? View.INVISIBLE : View.VISIBLE);

            // When Utility.isNotEmpty rejects the title, the view is hidden rather than left
            // blank, and later binds that have a title show it again.
            if (Utility.isNotEmpty(item.getTitle())) {
                tvNotificationTitle.setText(item.getTitle());
                tvNotificationTitle.setVisibility(View.VISIBLE);
            } else {
                tvNotificationTitle.setVisibility(View.GONE);
            }

            // The push time is passed as the argument of the R.string.italic format string and set
            // as HTML, so that string's markup is applied to the time.
            tvTime.setHtmlText(itemView.getContext().getString(R.string.italic, item.getPushOn()));
            // The listener must be set before a row is tapped, since it is called without a null
            // check. The position is read when the row is tapped, so it stays current if items
            // above are removed without a rebind.
            viewNotify.setOnClickListener(view -> {
                int currentPosition = getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onClick(item, currentPosition);
                // The item is marked read after the listener runs, and notifyItemChanged then
                // rebinds this row so its dot becomes INVISIBLE.
                item.setRead(true);
                notifyItemChanged(currentPosition);
            });
            tvNotficationContent.setText(item.getMessage());
            tvNotficationContent.setVisibility(View.VISIBLE);
        }
    }

}
