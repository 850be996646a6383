/*
 * Shows a fixed number of expandable receipt rows, all bound to the same booking. Tapping a row's
 * header toggles its content group. Expanding a row collapses the previously expanded one if its
 * holder is on screen, and stores the new position. When an expansion finishes, the list scrolls
 * to that stored position. The RecyclerView reference kept between attach and detach is used for
 * both the lookup and the scroll, and collapsing a row notifies the listener with the booking.
 */
package com.project.WhiteCoat.presentation.fragment.indo_sp_receipt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.BookingInfo;

public class IndoSPReceiptExpandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    IndoSPReceiptExpandAdapter.OnSelectReceiptListener listener;
    private RecyclerView recyclerView;
    /**
     * Row count from the constructor; it does not depend on any list of data.
     */
    private int receipt_list = 0;
    /**
     * -1 means no row has been expanded; it is changed only by setExpandedPosition and by header
     * taps that expand a row.
     */
    private int expandedPosition = -1;
    private Context mContext;
    private BookingInfo bookingInfo;

    public IndoSPReceiptExpandAdapter(Context context, int list, BookingInfo bookingInfo) {
        mContext = context;
        this.bookingInfo = bookingInfo;
        receipt_list = list;
    }

    public void setListener(IndoSPReceiptExpandAdapter.OnSelectReceiptListener listener) {
        this.listener = listener;
    }

    public void setExpandedPosition(int expandedPosition) {
        this.expandedPosition = expandedPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.receipt_letter_expand_item, parent, false);
        IndoSPReceiptVH viewHolder = new IndoSPReceiptVH(view, mContext);

        // Scrolls to the stored expandedPosition, not this holder's position, and only when that
        // value is above 0.
        viewHolder.groupContent.setOnExpansionUpdateListener((expansionFraction, state) -> {
            // state 3: fully expanded
            if (expandedPosition > 0 && state == 3)
                recyclerView.smoothScrollToPosition(expandedPosition);
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        IndoSPReceiptVH itemViewHolder = (IndoSPReceiptVH) holder;

        // The holder gets the shared booking, its own position and the expanded position; the
        // click handler is attached again on every bind.
        itemViewHolder.onBind(bookingInfo, position, expandedPosition);
        onBindEvent(itemViewHolder, bookingInfo, position);
    }

    @Override
    public int getItemCount() {
        return receipt_list;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout and holder type.
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for the scroll in the expansion listener and for finding the previously expanded
        // holder.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Cleared on detach so the adapter holds no reference to a list it no longer belongs to.
        this.recyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public void onBindEvent(IndoSPReceiptVH holder, BookingInfo info, int position) {
        holder.rlHeaderlayout.setOnClickListener(v -> {
            if (holder.groupContent.isExpanded()) {
                holder.groupContent.collapse();
                listener.onCollapseReceipt(info);
            } else {
                if (expandedPosition != -1) {
                    // This returns null for a row that is not laid out, and the instanceof check
                    // then skips the collapse.
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(expandedPosition);
                    if (viewHolder instanceof IndoSPReceiptVH) {
                        ((IndoSPReceiptVH) viewHolder).groupContent.collapse();
                    }
                }
                // Stored before expanding, so the expansion listener scrolls to this row once the
                // row reaches the fully expanded state.
                expandedPosition = position;
                holder.groupContent.expand();
            }
            // Reads the state after the toggle, so the arrow points up only when the row is now
            // expanded.
            holder.ivImageArrow.setImageResource(holder.groupContent.isExpanded() ?
                    R.drawable.dropdown_arrow_up : R.drawable.dropdown_arrow_down);
        });
    }


    /**
     * The method has an empty default body, so an implementer may override nothing, as the
     * fragment does.
     */
    public interface OnSelectReceiptListener {
        default void onCollapseReceipt(BookingInfo letterDetail) {
        }
    }
}
