/*
 * Shows a list of saved addresses as rows and tracks which one is the current selection, with
 * behaviour chosen by the adapter type passed at construction. Data enters through
 * setAddressInfos, which may pick a default selection and report it to the listener, then each row
 * is filled by ViewHolder.onBindView. In delivery mode a row tap moves the selection and refreshes
 * the old and new rows. In location mode a tap highlights the row and calls back one second later.
 * Edit, set-default and delete taps clear the selection and pass the address to the listener. The
 * selection lives in currentAddress and is shared by the setters, the rows and their click
 * handlers.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.Iterator;
import java.util.List;

public class AddressAdapter2 extends RecyclerView.Adapter<AddressAdapter2.ViewHolder> {

    Context context;
    /**
     * Values compared against adapterType; only SELECT_DELIVERY and SELECT_LOCATION_ADDRESS select
     * a mode in onBindView, and any other value gets just the shared label and address text
     * handling.
     */
    public static int SELECT_DELIVERY = 1;
    public static int SELECT_LOCATION_ADDRESS = 2;
    public static int SELECT_NONE = 0;
    public static int SELECT_DELIVERY_PICKUP = 3;


    /**
     * Holds the list passed to the constructor, not a copy, so setAddressInfos changes the
     * caller's list in place.
     */
    private final List<AddressInfo> addressInfos;
    private final int adapterType;

    /**
     * Reports a non-null address through onSelectAddress straight away; passing null only clears
     * the selection, with no callback.
     */
    public void setCurrentAddress(AddressInfo currentAddress) {
        this.currentAddress = currentAddress;
        if (currentAddress != null)
            listener.onSelectAddress(currentAddress);
    }

    /**
     * The selected address, or null. It is compared to rows by addressID, or by its
     * memberDeliveryAddressId matching the row's addressID.
     */
    private AddressInfo currentAddress;

    public void setAddressInfos(List<AddressInfo> addressInfos) {
        this.addressInfos.clear();
        this.addressInfos.addAll(addressInfos);
        // For Vietnamese users no default is picked and onSelectAddress is not called here, but
        // the rows are still refreshed below.
        if(!MasterDataUtils.getInstance().isVietnameseUser()) {
            if (currentAddress == null) {
                for (AddressInfo addressInfo : addressInfos) {
                    // Picks the first address that is both default and deliverable
                    // (getCanDeliver() == 1), and only when nothing is selected yet. A default
                    // address with getCanDeliver() == 0 is skipped.
                    if (addressInfo.isDefault() && addressInfo.getCanDeliver() == 1) {
                        currentAddress = addressInfo;
                        break;
                    }
                }
            }
            if (currentAddress != null)
                listener.onSelectAddress(currentAddress);
        }
        // Runs in every case, so rows redraw with the new data and the current highlight.
        notifyDataSetChanged();
    }




    /**
     * Only onEdit and onDelete must be implemented; the other callbacks default to doing nothing.
     */
    public interface OnAddressListener {

        default void onSelectAddress(AddressInfo addressInfo) {

        }

        void onEdit(AddressInfo addressInfo);

        void onDelete(AddressInfo addressInfo);

        default void onSelectLocationAddress(AddressInfo addressInfo) {

        }

        default void onSelectOutOfDeliAddress(AddressInfo addressInfo) {

        }

        default void onSetDefault(AddressInfo addressInfo) {

        }

    }

    public AddressInfo getCurrentActiveInfo() {
        return currentAddress;
    }

    private OnAddressListener listener;

    public void setListener(OnAddressListener listener) {
        this.listener = listener;
    }

    public AddressAdapter2(Context context, List<AddressInfo> addressInfos, int adapterType) {
        this.context = context;
        this.addressInfos = addressInfos;
        this.adapterType = adapterType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the adapter type; the type only changes what
        // onBindView shows and wires.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_info_detail_1, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBindView(position);
    }

    @Override
    public int getItemCount() {
        return addressInfos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lblDeli)
        TextView lblDeli;

        @BindView(R.id.lblDeli2)
        TextView lblDeli2;

        @BindView(R.id.addressLayoutLayout)
        LinearLayout addressLayoutLayout;

        @BindView(R.id.lblAddress)
        TextView lblAddress;

        @BindView(R.id.lblSetDefault)
        TextView lblSetDefault;

        @BindView(R.id.lblEdit)
        TextView lblEdit;

        @BindView(R.id.lblDelete)
        TextView lblDelete;

        @BindView(R.id.line_top)
        View line_top;

        @BindView(R.id.imgTick)
        ImageView imgTick;

        @BindView(R.id.imgInfo)
        ImageView imgInfo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Holders are reused across positions, so each branch sets background, enabled state,
         * colour and icon visibility again rather than relying on what the view last held.
         */
        public void onBindView(int position) {
            AddressInfo addressInfo = addressInfos.get(position);

            if (adapterType == SELECT_DELIVERY) {
                lblSetDefault.setVisibility(View.GONE);
                // A non-deliverable row is disabled, so taps on it do not reach the row click
                // listener set below, and the info icon becomes the only way to report it through
                // onSelectOutOfDeliAddress.
                if (addressInfo.getCanDeliver() == 0) {
                    addressLayoutLayout.setBackgroundResource(R.drawable.bg_rounded_rect_light_gray);
                    addressLayoutLayout.setEnabled(false);
                    lblAddress.setTextColor(ContextCompat.getColor(context, R.color.et_text_hint_color));
                    imgInfo.setVisibility(View.VISIBLE);
                } else {
                    // Uses the same matching rule as the click handler's search below, so the
                    // highlighted row and the row refreshed on reselection agree.
                    if (currentAddress != null && (currentAddress.getAddressID().equals(addressInfo.getAddressID())
                            || (currentAddress.getMemberDeliveryAddressId() != null && currentAddress.getMemberDeliveryAddressId().equals(addressInfo.getAddressID()))))
                    {
                        addressLayoutLayout.setBackgroundResource(R.drawable.bg_rounded_rect_primary_color);
                        addressLayoutLayout.setEnabled(true);
                        imgInfo.setVisibility(View.GONE);
                        lblAddress.setTextColor(ContextCompat.getColor(context, R.color.davy_grey));
                    } else {
                        addressLayoutLayout.setBackgroundResource(R.drawable.bg_rounded_rect_light_gray);
                        addressLayoutLayout.setEnabled(true);
                        imgInfo.setVisibility(View.GONE);
                        lblAddress.setTextColor(ContextCompat.getColor(context, R.color.davy_grey));
                    }
                }
                imgInfo.setOnClickListener(v -> {
                    {
                        if (listener != null)
                            listener.onSelectOutOfDeliAddress(addressInfo);
                    }
                });

                // Finds where the previous selection sits before replacing it, so that row can be
                // redrawn without its highlight.
                addressLayoutLayout.setOnClickListener(v -> {
                    int oldActiveAddressPos = -1;
                    if (currentAddress != null)
                        for (int i = addressInfos.size() - 1; i >= 0; i--) {
                            // The scan runs from the end, so if several rows match, the one with
                            // the highest index is refreshed; for matches at 1 and 4,
                            // oldActiveAddressPos becomes 4.
                            final String addressId = addressInfos.get(i).getAddressID();

                            if (addressId.equals(currentAddress.getAddressID()) ||
                            (currentAddress.getMemberDeliveryAddressId() != null && addressId.equals(currentAddress.getMemberDeliveryAddressId()))) {
                                oldActiveAddressPos = i;
                                break;
                            }
                        }
                    currentAddress = addressInfo;
                    // position is the one captured when this row was bound, and both rows are
                    // refreshed so the highlight moves from the old to the new one.
                    notifyItemChanged(position);
                    if (oldActiveAddressPos != -1) {
                        notifyItemChanged(oldActiveAddressPos);
                    }
                    listener.onSelectAddress(currentAddress);

                });
            } else {
                // The tick icon is hidden here for both location mode and any other mode.
                imgTick.setVisibility(View.GONE);
                if (adapterType == SELECT_LOCATION_ADDRESS) {
                    addressLayoutLayout.setBackgroundResource(R.drawable.bg_rounded_rect_light_gray);
                    addressLayoutLayout.setOnClickListener(v -> {
                        addressLayoutLayout.setBackgroundResource(R.drawable.bg_rounded_rect_primary_color);
                        // The row keeps the primary-colour background for one second before
                        // onSelectLocationAddress fires; the Handler posts to the looper of the
                        // thread handling the click.
                        new Handler().postDelayed(() -> listener.onSelectLocationAddress(addressInfo), 1000);
                    });
                }
            }

            line_top.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

            // All four labels are first made visible because the holder may be reused, then the
            // checks below hide them per mode. The net effect is that delivery mode and default
            // addresses hide set-default and lblDeli, and location mode hides all four.
            lblDelete.setVisibility(View.VISIBLE);
            lblDeli2.setVisibility(View.VISIBLE);
            lblSetDefault.setVisibility(View.VISIBLE);
            lblDeli.setVisibility(View.VISIBLE);

            if (addressInfo.isDefault() || adapterType == SELECT_DELIVERY) {
                lblSetDefault.setVisibility(View.GONE);
                lblDeli.setVisibility(View.GONE);
            }

            if (adapterType == SELECT_LOCATION_ADDRESS) {
                lblSetDefault.setVisibility(View.GONE);
                lblDeli.setVisibility(View.GONE);
                lblDelete.setVisibility(View.GONE);
                lblDeli2.setVisibility(View.GONE);
                lblEdit.setTextColor(itemView.getContext().getResources().getColor(R.color.primary_color));
            }
            // Builds a comma-separated line. For a non-Vietnam address with "12 Main St", floor
            // "#03-01", no state, tier 1 "Central", postal "123456" and country "Singapore", the
            // result is "12 Main St, #03-01, Central, 123456, Singapore". Vietnam addresses put
            // the floor first.
            Country country = Utility.getCountryById(context, addressInfo.getCountryId());
            String text = "";
            if (addressInfo.getCountryId() != Constants.COUNTRY_ID_VIETNAM) {
                text = addressInfo.getAddress() + ", ";
                if (Utility.isNotEmpty(addressInfo.getFloorNumber())) {
                    text += addressInfo.getFloorNumber() + ", ";
                }
            } else {
                if (Utility.isNotEmpty(addressInfo.getFloorNumber())) {
                    text += addressInfo.getFloorNumber() + ", ";
                }
                text += addressInfo.getAddress() + ", ";
            }
            // For each Vietnamese level, the named ward, district or city object takes priority,
            // and the plain tier_3, tier_2 or tier_1 text is used only when that object is null.
            if (addressInfo.getCountryId() == Constants.COUNTRY_ID_VIETNAM) {
                if (addressInfo.getWardVN() != null)
                    text += (addressInfo.getWardVN().getName() + ", ");
                else if (Utility.isNotEmpty(addressInfo.getTier_3()))
                    text += addressInfo.getTier_3() + ", ";

                if (addressInfo.getDistrictVN() != null)
                    text += (addressInfo.getDistrictVN().getName() + ", ");
                else if (Utility.isNotEmpty(addressInfo.getTier_2()))
                    text += addressInfo.getTier_2() + ", ";

                if (addressInfo.getCityVN() != null)
                    text += (addressInfo.getCityVN().getName() + ", ");
                else if (Utility.isNotEmpty(addressInfo.getTier_1()))
                    text += addressInfo.getTier_1() + ", ";
            } else {
                // Outside Vietnam only one region part is added: the state if present, otherwise
                // tier 1.
                if (Utility.isNotEmpty(addressInfo.getState()))
                    text += addressInfo.getState() + ", ";
                else if (Utility.isNotEmpty(addressInfo.getTier_1()))
                    text += addressInfo.getTier_1() + ", ";
            }
            if (Utility.isNotEmpty(addressInfo.getPostalCode())) {
                text += addressInfo.getPostalCode() + ", ";
            }
            if (country != null) {
                text += country.name;
            }
            lblAddress.setText(text);

            // Edit, set-default and delete all clear the selection before calling back, so a later
            // setAddressInfos can pick a default again for non-Vietnamese users.
            lblEdit.setOnClickListener(v -> {
                        currentAddress = null;
                        listener.onEdit(addressInfo);
                    }
            );
            lblSetDefault.setOnClickListener(v -> {
                currentAddress = null;

                listener.onSetDefault(addressInfo);
            });
            lblDelete.setOnClickListener(v -> {
                currentAddress = null;
                listener.onDelete(addressInfo);
            });
        }
    }
}
