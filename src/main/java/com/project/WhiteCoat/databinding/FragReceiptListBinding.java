/*
 * Holds typed references to the views of the frag_receipt_list layout. Both inflate overloads end
 * in bind, which looks up each required child beneath the root and throws if any is missing. Only
 * after every lookup succeeds does it build the instance through the private constructor. The root
 * must be a LinearLayout and is exposed both as getRoot and as layoutReceiptList. Four of the IDs
 * it looks up (partnerWithPatientLocationLayout, tv_clinic_address, tv_clinic_info,
 * tv_pharmacy_address) are the same R.id constants that FragPrescriptionLayoutBinding looks up.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class FragReceiptListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout layoutReceiptList;

    /**
     * Wrapped in its own binding type, built in bind from the child with this ID; the field below
     * is built the same way.
     */
    @NonNull
    public final LayoutPartnerWithPatientLocationBinding partnerWithPatientLocationLayout;

    @NonNull
    public final LayoutPartnerWithoutPatientLocationBinding partnerWithoutPatientLocationLayout;

    @NonNull
    public final RecyclerView rcvReceiptList;

    @NonNull
    public final TextView tvClinicAddress;

    @NonNull
    public final TextView tvClinicInfo;

    @NonNull
    public final TextView tvPharmacyAddress;

    @NonNull
    public final TextView tvReceiptLetter;

    private FragReceiptListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomLayout, @NonNull LinearLayout layoutReceiptList,
            @NonNull LayoutPartnerWithPatientLocationBinding partnerWithPatientLocationLayout,
            @NonNull LayoutPartnerWithoutPatientLocationBinding partnerWithoutPatientLocationLayout,
            @NonNull RecyclerView rcvReceiptList, @NonNull TextView tvClinicAddress,
            @NonNull TextView tvClinicInfo, @NonNull TextView tvPharmacyAddress,
            @NonNull TextView tvReceiptLetter) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.layoutReceiptList = layoutReceiptList;
        this.partnerWithPatientLocationLayout = partnerWithPatientLocationLayout;
        this.partnerWithoutPatientLocationLayout = partnerWithoutPatientLocationLayout;
        this.rcvReceiptList = rcvReceiptList;
        this.tvClinicAddress = tvClinicAddress;
        this.tvClinicInfo = tvClinicInfo;
        this.tvPharmacyAddress = tvPharmacyAddress;
        this.tvReceiptLetter = tvReceiptLetter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, then adds the root to parent only when asked, so bind
     * always receives the layout root. attachToParent true with a null parent fails at
     * parent.addView.
     */
    @NonNull
    public static FragReceiptListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_receipt_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragReceiptListBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up, so the code after the block can name whichever one was
        // missing.
        int id;
        missingId: {
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // No lookup: the root stands in as layoutReceiptList, and a root of another type
            // throws ClassCastException.
            LinearLayout layoutReceiptList = (LinearLayout) rootView;

            id = R.id.partnerWithPatientLocationLayout;
            View partnerWithPatientLocationLayout = ViewBindings.findChildViewById(rootView, id);
            if (partnerWithPatientLocationLayout == null) {
                break missingId;
            }
            // Built only once the child view is known to be non-null, since the break above skips
            // this line.
            LayoutPartnerWithPatientLocationBinding binding_partnerWithPatientLocationLayout = LayoutPartnerWithPatientLocationBinding.bind(partnerWithPatientLocationLayout);

            id = R.id.partnerWithoutPatientLocationLayout;
            View partnerWithoutPatientLocationLayout = ViewBindings.findChildViewById(rootView, id);
            if (partnerWithoutPatientLocationLayout == null) {
                break missingId;
            }
            LayoutPartnerWithoutPatientLocationBinding binding_partnerWithoutPatientLocationLayout = LayoutPartnerWithoutPatientLocationBinding.bind(partnerWithoutPatientLocationLayout);

            id = R.id.rcv_receipt_list;
            RecyclerView rcvReceiptList = ViewBindings.findChildViewById(rootView, id);
            if (rcvReceiptList == null) {
                break missingId;
            }

            id = R.id.tv_clinic_address;
            TextView tvClinicAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvClinicAddress == null) {
                break missingId;
            }

            id = R.id.tv_clinic_info;
            TextView tvClinicInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvClinicInfo == null) {
                break missingId;
            }

            id = R.id.tv_pharmacy_address;
            TextView tvPharmacyAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvPharmacyAddress == null) {
                break missingId;
            }

            id = R.id.tv_receiptLetter;
            TextView tvReceiptLetter = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiptLetter == null) {
                break missingId;
            }

            // Reached only when all 8 lookups found their view.
            return new FragReceiptListBinding((LinearLayout) rootView, bottomLayout, layoutReceiptList,
                    binding_partnerWithPatientLocationLayout,
                    binding_partnerWithoutPatientLocationLayout, rcvReceiptList, tvClinicAddress,
                    tvClinicInfo, tvPharmacyAddress, tvReceiptLetter);
        }
        // Example: if rcv_receipt_list is missing, the break leaves id at R.id.rcv_receipt_list
        // and the exception message carries its resource name; any later IDs are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
