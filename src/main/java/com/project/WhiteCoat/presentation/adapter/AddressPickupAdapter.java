/*
 * Shows pharmacy pickup points as RecyclerView rows and keeps track of the selected one. The
 * selection is held in currentAddress and matched to rows by comparing address strings, so entries
 * with equal addresses all draw as selected. Tapping a row stores it, redraws the old and new
 * rows, and reports the choice to the OnAddressListener. setCurrentAddressPos reports through the
 * same listener, so setListener must be called before either path runs. Each row can expand to
 * show operating hours, and its phone, instruction and note blocks are hidden when their data is
 * absent.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.response.address.PharmacyPickup;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class AddressPickupAdapter extends RecyclerView.Adapter<AddressPickupAdapter.ViewHolder> {
    Context context;
    /**
     * Held by reference and refilled in place by setPickupAddressInfos, so the constructor's list
     * is changed by this adapter and must support clear and addAll.
     */
    private final List<PharmacyPickup> addressInfos;
    /**
     * Selected pickup, null until something selects one; each row compares its address to this
     * one's to choose its background.
     */
    private PharmacyPickup currentAddress;
    private OnAddressListener listener;

    public AddressPickupAdapter(Context context, List<PharmacyPickup> addressInfos) {
        this.context = context;
        this.addressInfos = addressInfos;
    }

    /**
     * Changes the selection without redrawing or calling the listener, so rows show it only when
     * they are next bound.
     */
    public void setCurrentAddress(PharmacyPickup currentAddress) {
        this.currentAddress = currentAddress;
    }

    /**
     * Selects by index and reports the result; nothing happens on an empty list. An out-of-range
     * index makes get throw, and that is caught and reported as null, while currentAddress keeps
     * its old value. Example: with three entries, pos 5 gives onSelectPickupAddress(null). A null
     * element at a valid index is stored but not reported.
     */
    public void setCurrentAddressPos(int pos) {
        if (addressInfos.size() != 0) {
            try {
                this.currentAddress = addressInfos.get(pos);
                if (this.currentAddress != null)
                    listener.onSelectPickupAddress(this.currentAddress);
            } catch (Exception ignored) {
                listener.onSelectPickupAddress(null);
            }
        }
    }

    /**
     * Copies the new entries into the held list and redraws every row; the selection is kept and
     * is still matched by address.
     */
    public void setPickupAddressInfos(List<PharmacyPickup> addressInfos) {
        this.addressInfos.clear();
        this.addressInfos.addAll(addressInfos);
        notifyDataSetChanged();
    }

    public PharmacyPickup getCurrentActiveInfo() {
        return this.currentAddress;
    }

    public void setListener(OnAddressListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public AddressPickupAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent to get layout params but not attached, because RecyclerView
        // attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pickup_address_info, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressPickupAdapter.ViewHolder holder, int position) {
        holder.onBindView(position);
    }

    @Override
    public int getItemCount() {
        return addressInfos.size();
    }

    /**
     * Inner class, so it reads the adapter's list, selection, context and listener directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lblPharmacyName)
        TextView lblPharmacyName;
        @BindView(R.id.lblPharmacyAddress)
        TextView lblPharmacyAddress;
        @BindView(R.id.lblPharmacyPhone)
        TextView lblPharmacyPhone;
        @BindView(R.id.addressPickupLayout)
        ConstraintLayout addressPickupLayout;
        @BindView(R.id.layoutAddressTitle)
        LinearLayout layoutAddressTitle;
        @BindView(R.id.layoutOperatingHours)
        LinearLayout layoutOperatingHours;
        @BindView(R.id.layoutPharmacyPhone)
        LinearLayout layoutPharmacyPhone;
        @BindView(R.id.layoutAddressInstruction)
        LinearLayout layoutAddressInstruction;
        @BindView(R.id.layoutImportantNote)
        LinearLayout layoutImportantNote;
        @BindView(R.id.lblAddressInstructionInfo)
        TextView lblAddressInstructionInfo;
        @BindView(R.id.lblAddressNoteInfo)
        TextView lblAddressNoteInfo;
        @BindView(R.id.btnExpand)
        ImageView btnExpand;
        @BindView(R.id.itemExpandDelivery)
        ExpandableLayout itemExpandDelivery;
        @BindView(R.id.line_top)
        View line_top;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("ClickableViewAccessibility")
        public void onBindView(final int position) {
            // The click handler below captures this position, so a tap notifies the index the row
            // had at bind time.
            final PharmacyPickup pickupInfo = addressInfos.get(position);
            // The note shows only when there is a collection instruction and the note text is
            // non-empty; instruction visibility is set again further down, together with its text.
            if (pickupInfo.isHasCollectionInstruction()) {
                layoutAddressInstruction.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(pickupInfo.getImportantNote())) {
                    lblAddressNoteInfo.setText(pickupInfo.getImportantNote());
                    layoutImportantNote.setVisibility(View.VISIBLE);
                } else {
                    layoutImportantNote.setVisibility(View.GONE);
                }
            } else {
                layoutAddressInstruction.setVisibility(View.GONE);
                layoutImportantNote.setVisibility(View.GONE);
            }

            // The state is read before toggling, so the icon matches the new state: an expanded
            // row collapses and shows the down arrow, and a collapsed row shows the up arrow.
            btnExpand.setOnClickListener(v -> {
                boolean isExpand = itemExpandDelivery.isExpanded();
                itemExpandDelivery.toggle();
                btnExpand.setImageResource(isExpand ? R.drawable.ic_down_primary : R.drawable.ic_up_primary);
            });

            // The title area repeats the button's toggle, so the row expands from either tap
            // target.
            layoutAddressTitle.setOnClickListener(v -> {
                boolean isExpand = itemExpandDelivery.isExpanded();
                itemExpandDelivery.toggle();
                btnExpand.setImageResource(isExpand ? R.drawable.ic_down_primary : R.drawable.ic_up_primary);
            });

            if (currentAddress != null && currentAddress.getAddress().equals(pickupInfo.getAddress())) {
                addressPickupLayout.setBackgroundResource(R.drawable.bg_rounded_rect_primary_color);
            } else {
                addressPickupLayout.setBackgroundResource(R.drawable.bg_rounded_rect_light_gray);
            }

            // The listener is attached on every bind because recycled holders show different rows.
            addressPickupLayout.setOnClickListener(view -> {
                // locate the previously selected item so it can be redrawn unselected
                int previousIndex = -1;
                if (currentAddress != null) {
                    // Scans from the end, so when addresses repeat, the last matching index is the
                    // one redrawn.
                    for (int i = addressInfos.size() - 1; i >= 0; i--) {
                        PharmacyPickup pickup = addressInfos.get(i);
                        if (pickup.getAddress().equals(currentAddress.getAddress())) {
                            previousIndex = i;
                            break;
                        }
                    }
                }
                currentAddress = pickupInfo;

                // The new row is redrawn highlighted and the old one plain. Example: with row 2
                // selected, tapping row 0 finds previousIndex 2 and notifies 0 and then 2; tapping
                // the selected row again notifies it twice.
                notifyItemChanged(position);
                if (previousIndex != -1) notifyItemChanged(previousIndex);

                listener.onSelectPickupAddress(currentAddress);
            });

            // Only the first row draws the top divider.
            this.line_top.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

            lblPharmacyName.setText(pickupInfo.getName());
            lblPharmacyAddress.setText(pickupInfo.getAddress());

            if (!TextUtils.isEmpty(pickupInfo.getPhone())) {
                lblPharmacyPhone.setText(pickupInfo.getPhone());
                layoutPharmacyPhone.setVisibility(View.VISIBLE);
            } else {
                layoutPharmacyPhone.setVisibility(View.GONE);
            }

            if (pickupInfo.isHasCollectionInstruction()) {
                // The string resource is a format that takes the collection date-time; the result
                // is parsed as HTML so its markup renders as styling.
                lblAddressInstructionInfo.setText(Html.fromHtml(String.format(itemView.getContext().getString(R.string.txt_pickup_instruction), pickupInfo.getCollectionDateTime())));
                layoutAddressInstruction.setVisibility(View.VISIBLE);
            } else {
                layoutAddressInstruction.setVisibility(View.GONE);
            }

            // Hour rows from an earlier bind are removed before this pickup's rows are appended.
            layoutOperatingHours.removeAllViews();
            if (Utility.isNotEmpty(pickupInfo.getOperatingHours())) {
                layoutOperatingHours.setVisibility(View.VISIBLE);
                // Appends one inflated day/hour row per entry, in list order.
                for (int i = 0; i < pickupInfo.getOperatingHours().size(); i++) {
                    layoutOperatingHours.addView(getLayoutOperatingHours(pickupInfo.getOperatingHours().get(i).getDay(), pickupInfo.getOperatingHours().get(i).getTime()));
                }
            } else {
                layoutOperatingHours.setVisibility(View.GONE);
            }
        }

        /**
         * Inflates one day/hour row with the adapter's context and no parent, so the caller must
         * add it to a container itself.
         */
        public View getLayoutOperatingHours(String tvDay, String tvHour) {
            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.pickup_operating_hour, null);
            TextView tvDayAtt = layout.findViewById(R.id.tvDay);
            TextView tvHourAtt = layout.findViewById(R.id.tvHour);
            tvDayAtt.setText(tvDay);
            tvHourAtt.setText(tvHour);
            return layout;
        }
    }

    /**
     * Receives the chosen pickup, or null when setCurrentAddressPos gets an out-of-range index.
     */
    public interface OnAddressListener {
        void onSelectPickupAddress(PharmacyPickup pharmacyPickup);
    }
}
