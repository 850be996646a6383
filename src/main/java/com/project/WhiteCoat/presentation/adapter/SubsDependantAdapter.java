/*
 * Lists dependants with their visit counts. In editable mode, each row also gets a trash button
 * that marks a dependant removed or adds it back through OnSubsDependantListener. The adapter only
 * reports taps: it passes the dependant id to onRemove or onRevert and never changes the item
 * itself. Removed items are drawn in the disabled text colour. Adding one back is blocked while
 * the listener reports the maximum number of dependants reached. setEditAble and
 * setDisableEditableFromCMS do not notify, so rows bound earlier keep their old look until they
 * are rebound.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.model.DependantItem;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

import java.util.List;

public class SubsDependantAdapter extends RecyclerView.Adapter<SubsDependantAdapter.ViewHolder> {
    /**
     * In editable mode the listener must be set before binding, because bind calls
     * isReachedMaxDependant for removed items.
     */
    OnSubsDependantListener listener;
    private final List<DependantItem> items;
    boolean isEditAble = false;
    boolean isDisableEditableFromCMS = false;

    public SubsDependantAdapter(List<DependantItem> items) {
        this.items = items;
    }

    public void setListener(OnSubsDependantListener listener) {
        this.listener = listener;
    }

    public void setEditAble(boolean editAble) {
        isEditAble = editAble;
    }

    public void setDisableEditableFromCMS(boolean editable) {
        isDisableEditableFromCMS = editable;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subs_dependant, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DependantItem item = items.get(position);
        holder.tvDependant.setText(item.getDependantName());
        holder.tvVisitCount.setText(item.getVisitCount());
        // The trash is hidden first so a reused row does not keep it from an earlier bind. It
        // shows again only when editing is on and setDisableEditableFromCMS was given false.
        holder.imvTrash.setVisibility(View.GONE);
        if (isEditAble) {
            if (!isDisableEditableFromCMS) {
                holder.imvTrash.setVisibility(View.VISIBLE);
                // A removed item is faded to 0.4 alpha while the maximum is reached, to show it
                // cannot be added back. Otherwise the icon is fully opaque.
                holder.imvTrash.setAlpha(item.isRemoved() && listener.isReachedMaxDependant() ? .4f : 1.0f);
                holder.imvTrash.setImageResource(item.isRemoved() ? R.drawable.ic_add_primary_round : R.drawable.icon_trash1);
                ((TextView) holder.itemView.findViewById(R.id.tv_trash)).setText(item.isRemoved() ? R.string.add_back : R.string.remove);
                // On a tap, a removed item under the maximum calls onRevert, and a removed item at
                // the maximum does nothing. An item that is not removed calls onRemove.
                holder.imvTrash.setOnClickListener(view -> {
                    if (item.isRemoved()) {
                        if (!listener.isReachedMaxDependant()) {
                            listener.onRevert(item.getDependantId());
                        }
                    } else {
                        listener.onRemove(item.getDependantId());
                    }
                });
            }
        }
        // Only the last row hides its divider; for example, with 3 items that is position 2.
        // INVISIBLE keeps the divider's space, so rows stay the same height.
        if (position == items.size() - 1) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // The colour is set on every bind, so a reused row never keeps the disabled colour of a
        // removed item.
        @ColorInt int textColor = holder.itemView.getContext().getResources().getColor(R.color.textPrimary);
        if (item.isRemoved()) {
            textColor = holder.itemView.getContext().getResources().getColor(R.color.textDisabled);
        }
        holder.tvDependant.setTextColor(textColor);
        holder.tvVisitCount.setTextColor(textColor);
        holder.tvTitleVisit.setTextColor(textColor);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The class is static, so holders hold no reference to the adapter. All row state comes from
     * onBindViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dependant)
        PrimaryText tvDependant;
        @BindView(R.id.tv_visit_count)
        PrimaryText tvVisitCount;
        @BindView(R.id.tv_title_visit)
        PrimaryText tvTitleVisit;
        @BindView(R.id.imv_trash)
        ImageView imvTrash;
        @BindView(R.id.v_divider)
        View divider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only isReachedMaxDependant returns a value, and bind and tap handling both consult it before
     * offering an add-back.
     */
    public interface OnSubsDependantListener {
        void onRemove(String id);

        void onRevert(String id);

        boolean isReachedMaxDependant();
    }
}
