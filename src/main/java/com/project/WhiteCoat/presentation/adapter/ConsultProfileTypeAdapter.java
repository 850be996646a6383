/*
 * Shows consult profile types as cards in a RecyclerView, with at most one card selected.
 * expandedPosition holds the selected index, and onBindViewHolder paints each card from it.
 * onClick is the single listener on every card's tap area. It repaints the old and new cards in
 * place and reports the choice to an optional listener. The adapter keeps the RecyclerView it is
 * attached to, because onClick needs it to turn a clicked view back into an adapter position and
 * holder.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.ConsultProfileType;

import java.util.List;

public class ConsultProfileTypeAdapter
        extends RecyclerView.Adapter<ConsultProfileTypeAdapter.ConsultProfileVH>
        implements View.OnClickListener {
    private List<ConsultProfileType> profileTypes;
    private OnSelectProfileTypeListener onSelectProfileTypeListener;
    private RecyclerView recyclerView;
    /**
     * -1 means nothing has been selected yet.
     */
    private int expandedPosition = -1;
    private boolean isBlueUI;

    public ConsultProfileTypeAdapter(boolean isBlueUI){
        this.isBlueUI =isBlueUI;
    }

    /**
     * Replaces the list without notifying, so the caller must trigger a refresh. getItemCount
     * treats a null list as empty.
     */
    public void setData(List<ConsultProfileType> profileTypes) {
        this.profileTypes = profileTypes;
    }

    public void setOnSelectProfileTypeListener(OnSelectProfileTypeListener l){
        this.onSelectProfileTypeListener = l;
    }

    @NonNull
    @Override
    public ConsultProfileVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_profile_type_card, parent, false);
        ConsultProfileVH vh = new ConsultProfileVH(view);

        // The radio button is not clickable on its own, so selection changes only through the
        // groupCondense listener, which is this adapter.
        vh.ckbSelect.setClickable(false);
        vh.groupCondense.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ConsultProfileVH holder, int position) {
        ConsultProfileType pType = profileTypes.get(position);
        Resources resources = holder.itemView.getResources();
        // A row counts as selected only when its position equals expandedPosition, so a recycled
        // holder never keeps another row's selection.
        boolean selected = expandedPosition == position;
        CompoundButtonCompat.setButtonTintList(holder.ckbSelect,  ColorStateList.valueOf(resources.getColor(selected ? R.color.primary_color : R.color.gray10)));
        // On rebind the checked state, tint and card background are all restored from the selection.
        holder.ckbSelect.setChecked(selected);
        holder.rlProfileTypeCard.setBackgroundResource(selected ? R.drawable.bg_rounded_rect_primary_color : R.drawable.bg_rounded_rect_gray);
        holder.tvTitle.setText(pType.name);
    }

    @Override
    public int getItemCount() {
        return profileTypes != null ? profileTypes.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Cleared on detach. onClick uses this field, so clicks are expected only while the
        // adapter is attached.
        this.recyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onClick(View view) {
        // Walks up from the tapped view to its row, then to its adapter position and its holder;
        // if any lookup fails, such as a row removed or a position pending layout, the tap is
        // ignored.
        View v = recyclerView.findContainingItemView(view);
        if (v == null) return;
        int adapterPosition = recyclerView.getChildAdapterPosition(v);
        if (adapterPosition == RecyclerView.NO_POSITION) return;
        ConsultProfileVH holder = (ConsultProfileVH) recyclerView.findViewHolderForAdapterPosition(adapterPosition);
        if (holder == null) return;
        if (view.getId() == R.id.item_profile_type_groupCondense) {
            Resources resources = holder.itemView.getResources();
            // First toggles the previously selected card if it is on screen. A card that is off
            // screen is repainted as unselected by onBindViewHolder once expandedPosition moves.
            if(expandedPosition != -1) {
                ConsultProfileVH vh = (ConsultProfileVH) recyclerView.findViewHolderForAdapterPosition(expandedPosition);
                if(vh != null) {
                    if (vh.ckbSelect.isChecked()) {
                        CompoundButtonCompat.setButtonTintList(vh.ckbSelect,  ColorStateList.valueOf(resources.getColor(R.color.gray10)));
                        vh.ckbSelect.setChecked(false);
                        vh.rlProfileTypeCard.setBackgroundResource(R.drawable.bg_rounded_rect_gray);
                    } else {
                        vh.ckbSelect.setChecked(true);
                        vh.rlProfileTypeCard.setBackgroundResource(R.drawable.bg_rounded_rect_primary_color);
                    }
                }
            }
            expandedPosition = adapterPosition;
            // Toggles the tapped card. If card 0 is selected and card 0 is tapped again, the block
            // above unchecks it and this block rechecks it, so it stays selected. If card 0 is
            // selected and card 2 is tapped, 0 is unchecked and 2 is checked.
            if (holder.ckbSelect.isChecked()) {
                CompoundButtonCompat.setButtonTintList(holder.ckbSelect,  ColorStateList.valueOf(resources.getColor(R.color.gray10)));
                holder.ckbSelect.setChecked(false);
                holder.rlProfileTypeCard.setBackgroundResource(R.drawable.bg_rounded_rect_gray);
            } else {
                holder.ckbSelect.setChecked(true);
                CompoundButtonCompat.setButtonTintList(holder.ckbSelect,  ColorStateList.valueOf(resources.getColor(R.color.primary_color)));
                holder.rlProfileTypeCard.setBackgroundResource(R.drawable.bg_rounded_rect_primary_color);
            }

            // The listener receives the position and its profile type, and the position is also
            // stored as the tapped view's tag.
            if (onSelectProfileTypeListener != null) {
                view.setTag(adapterPosition);
                onSelectProfileTypeListener.onSelectProfileType(adapterPosition, profileTypes.get(adapterPosition));
            }
        }

    }

    public interface OnSelectProfileTypeListener{
        void onSelectProfileType(int position, ConsultProfileType profileType);
    }

    static class ConsultProfileVH extends RecyclerView.ViewHolder {
        @BindView(R.id.item_profile_type_groupCondense)
        ViewGroup groupCondense;
        @BindView(R.id.item_profile_type_ckbSelect)
        AppCompatRadioButton ckbSelect;
        @BindView(R.id.item_profile_type_tvTitle)
        TextView tvTitle;
        @BindView(R.id.rl_profile_type_card)
        RelativeLayout rlProfileTypeCard;

        public ConsultProfileVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
