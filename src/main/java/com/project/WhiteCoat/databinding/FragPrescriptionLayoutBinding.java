/*
 * Holds typed references to the views of the frag_prescription_layout layout so callers can reach
 * them without their own lookups. Both inflate overloads end in bind, and a caller can also hand
 * an already inflated root to bind directly. bind checks each required child ID in turn beneath
 * the root. Only when every one is found does it pass them all to the private constructor, so a
 * returned instance never holds a null view. The root must be a LinearLayout, and it is exposed
 * both through getRoot and through layoutPrescription.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class FragPrescriptionLayoutBinding implements ViewBinding {
    /**
     * Root of the hierarchy, the same object as layoutPrescription, because bind passes the one
     * root view to both constructor parameters.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout groupPartnerPrescription;

    @NonNull
    public final LinearLayout layoutPrescription;

    @NonNull
    public final LinearLayout llBuyMedication;

    @NonNull
    public final LinearLayout llPurchasedStatus;

    @NonNull
    public final LinearLayout partnerPrescriptionListLayout;

    /**
     * Exposed as its own binding type rather than as a raw view; bind builds it from the child
     * found under the ID partnerWithPatientLocationLayout, and the next field is built the same
     * way.
     */
    @NonNull
    public final LayoutPartnerWithPatientLocationBinding partnerWithPatientLocationLayout;

    @NonNull
    public final LayoutPartnerWithoutPatientLocationBinding partnerWithoutPatientLocationLayout;

    @NonNull
    public final LinearLayout prescriptionListLayout;

    @NonNull
    public final TextView tvBuyMedication;

    @NonNull
    public final TextView tvClinicAddress;

    @NonNull
    public final TextView tvClinicInfo;

    @NonNull
    public final TextView tvPharmacyAddress;

    @NonNull
    public final TextView tvPurchasedStatus;

    @NonNull
    public final TextView tvWhitecoatPrescription;

    /**
     * Private, so instances come only from bind after every view has passed its null check; the
     * arguments are stored without further checks.
     */
    private FragPrescriptionLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout groupPartnerPrescription,
            @NonNull LinearLayout layoutPrescription,
            @NonNull LinearLayout llBuyMedication, @NonNull LinearLayout llPurchasedStatus,
            @NonNull LinearLayout partnerPrescriptionListLayout,
            @NonNull LayoutPartnerWithPatientLocationBinding partnerWithPatientLocationLayout,
            @NonNull LayoutPartnerWithoutPatientLocationBinding partnerWithoutPatientLocationLayout,
            @NonNull LinearLayout prescriptionListLayout, @NonNull TextView tvBuyMedication,
            @NonNull TextView tvClinicAddress, @NonNull TextView tvClinicInfo,
            @NonNull TextView tvPharmacyAddress, @NonNull TextView tvPurchasedStatus,
            @NonNull TextView tvWhitecoatPrescription) {
        this.rootView = rootView;
        this.groupPartnerPrescription = groupPartnerPrescription;
        this.layoutPrescription = layoutPrescription;
        this.llBuyMedication = llBuyMedication;
        this.llPurchasedStatus = llPurchasedStatus;
        this.partnerPrescriptionListLayout = partnerPrescriptionListLayout;
        this.partnerWithPatientLocationLayout = partnerWithPatientLocationLayout;
        this.partnerWithoutPatientLocationLayout = partnerWithoutPatientLocationLayout;
        this.prescriptionListLayout = prescriptionListLayout;
        this.tvBuyMedication = tvBuyMedication;
        this.tvClinicAddress = tvClinicAddress;
        this.tvClinicInfo = tvClinicInfo;
        this.tvPharmacyAddress = tvPharmacyAddress;
        this.tvPurchasedStatus = tvPurchasedStatus;
        this.tvWhitecoatPrescription = tvWhitecoatPrescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout parameters from a container and the caller must
     * add it somewhere itself.
     */
    @NonNull
    public static FragPrescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and then adds the root itself, so bind receives the
     * layout root rather than the parent that an attaching inflate would return. Passing parent
     * still lets the inflater build layout parameters from it. If attachToParent is true, parent
     * must not be null, since parent.addView is called on it directly.
     */
    @NonNull
    public static FragPrescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_prescription_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragPrescriptionLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Labeled block: a failed lookup breaks out to the exception below, while full success
        // returns from inside it.
        missingId: {
            id = R.id.groupPartnerPrescription;
            LinearLayout groupPartnerPrescription = ViewBindings.findChildViewById(rootView, id);
            if (groupPartnerPrescription == null) {
                break missingId;
            }

            // The root itself serves as layoutPrescription, so no lookup is made; a root that is
            // not a LinearLayout throws ClassCastException here.
            LinearLayout layoutPrescription = (LinearLayout) rootView;

            id = R.id.ll_buyMedication;
            LinearLayout llBuyMedication = ViewBindings.findChildViewById(rootView, id);
            if (llBuyMedication == null) {
                break missingId;
            }

            id = R.id.ll_purchased_status;
            LinearLayout llPurchasedStatus = ViewBindings.findChildViewById(rootView, id);
            if (llPurchasedStatus == null) {
                break missingId;
            }

            id = R.id.partnerPrescriptionListLayout;
            LinearLayout partnerPrescriptionListLayout = ViewBindings.findChildViewById(rootView, id);
            if (partnerPrescriptionListLayout == null) {
                break missingId;
            }

            id = R.id.partnerWithPatientLocationLayout;
            // Found as a plain View and handed to the nested binding's bind only after the null
            // check passes.
            View partnerWithPatientLocationLayout = ViewBindings.findChildViewById(rootView, id);
            if (partnerWithPatientLocationLayout == null) {
                break missingId;
            }
            LayoutPartnerWithPatientLocationBinding binding_partnerWithPatientLocationLayout = LayoutPartnerWithPatientLocationBinding.bind(partnerWithPatientLocationLayout);

            id = R.id.partnerWithoutPatientLocationLayout;
            View partnerWithoutPatientLocationLayout = ViewBindings.findChildViewById(rootView, id);
            if (partnerWithoutPatientLocationLayout == null) {
                break missingId;
            }
            LayoutPartnerWithoutPatientLocationBinding binding_partnerWithoutPatientLocationLayout = LayoutPartnerWithoutPatientLocationBinding.bind(partnerWithoutPatientLocationLayout);

            id = R.id.prescriptionListLayout;
            LinearLayout prescriptionListLayout = ViewBindings.findChildViewById(rootView, id);
            if (prescriptionListLayout == null) {
                break missingId;
            }

            id = R.id.tv_buy_medication;
            TextView tvBuyMedication = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyMedication == null) {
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

            id = R.id.tv_purchased_status;
            TextView tvPurchasedStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchasedStatus == null) {
                break missingId;
            }

            id = R.id.tv_whitecoat_prescription;
            TextView tvWhitecoatPrescription = ViewBindings.findChildViewById(rootView, id);
            if (tvWhitecoatPrescription == null) {
                break missingId;
            }

            // Reached only when all 13 lookups succeeded; the root is cast again for the private
            // rootView field.
            return new FragPrescriptionLayoutBinding((LinearLayout) rootView, groupPartnerPrescription,
                    layoutPrescription, llBuyMedication, llPurchasedStatus,
                    partnerPrescriptionListLayout, binding_partnerWithPatientLocationLayout,
                    binding_partnerWithoutPatientLocationLayout, prescriptionListLayout,
                    tvBuyMedication, tvClinicAddress, tvClinicInfo, tvPharmacyAddress,
                    tvPurchasedStatus, tvWhitecoatPrescription);
        }
        // Example: if tv_clinic_info is absent, id still holds R.id.tv_clinic_info,
        // getResourceName gives a name ending in id/tv_clinic_info, and the message reports that
        // view. Lookups run in a fixed order, so only the first missing ID is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
