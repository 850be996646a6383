/*
 * Lists email addresses as rows, each with a remove icon. A single click listener, the adapter
 * itself, is shared by every remove icon. It finds the tapped row's position through the
 * RecyclerView recorded on attach, then passes the list, icon, position and address to an
 * EmailListener. The adapter never removes anything itself, and setData swaps the list without
 * notifying, so callers must change the list and send the matching notification.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.WhiteCoat.R;

import java.util.ArrayList;
import java.util.List;

public class EmailAdapter extends RecyclerView.Adapter<EmailAdapter.EmailVH> implements View.OnClickListener {
    
    private List<String> data = new ArrayList<>();
    
    private EmailListener listener;
    /**
     * Set on attach and cleared on detach. onClick relies on the adapter being attached when a tap
     * arrives.
     */
    private RecyclerView recyclerView;

    /**
     * Returns the live list, so changes made through it show once the caller notifies.
     */
    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public void setListener(EmailListener listener) {
        this.listener = listener;
    }

    @Override
    public EmailVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sent_email, parent, false);
        EmailVH vh = new EmailVH(view);
        // The listener is registered once, at creation, and the position is worked out at click
        // time. A recycled holder therefore reports its current row.
        vh.ivRemove.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(EmailVH holder, int position) {
        holder.tvEmail.setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onClick(View view) {
        View childView = recyclerView.findContainingItemView(view);
        int position = recyclerView.getChildAdapterPosition(childView);
        
        // NO_POSITION is returned when the row is no longer tied to an adapter item, such as
        // during a pending removal. Such taps are dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        
        if (listener != null) {
            listener.onRemoveEmail(recyclerView, view, position, data.get(position));
        }
    }
    
    public interface EmailListener {
        void onRemoveEmail(RecyclerView parent, View view, int position, String email);
    }

    class EmailVH extends RecyclerView.ViewHolder {
        
        private TextView tvEmail;
        private ImageView ivRemove;
        
        public EmailVH(View view) {
            super(view);
            tvEmail = view.findViewById(R.id.tvEmail);
            ivRemove = view.findViewById(R.id.ivRemove);
        }
    }

}
