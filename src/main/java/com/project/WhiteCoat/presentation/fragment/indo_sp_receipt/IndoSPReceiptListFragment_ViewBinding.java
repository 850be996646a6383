/*
 * Fills the receipt fragment's annotated view fields from the inflated layout by id, and sets them
 * back to null on unbind. The constructor fails if any view is missing or has the wrong type.
 * unbind may be called only once.
 */
package com.project.WhiteCoat.presentation.fragment.indo_sp_receipt;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class IndoSPReceiptListFragment_ViewBinding implements Unbinder {
    private IndoSPReceiptListFragment target;

    /**
     * Each lookup is required: ButterKnife's findRequiredViewAsType throws when the id is absent
     * or the view is not of the given class, and the quoted field description is used in its
     * message.
     */
    public IndoSPReceiptListFragment_ViewBinding(IndoSPReceiptListFragment target, View source) {
        this.target = target;

        target.rcvReceipt = Utils.findRequiredViewAsType(source, R.id.rcv_receipt_list, "field 'rcvReceipt'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_receiptLetter, "field 'title'", TextView.class);
        target.partnerWithoutPatientLocationLayout = Utils.findRequiredViewAsType(source, R.id.partnerWithoutPatientLocationLayout, "field 'partnerWithoutPatientLocationLayout'", ViewGroup.class);
        target.partnerWithPatientLocationLayout = Utils.findRequiredViewAsType(source, R.id.partnerWithPatientLocationLayout, "field 'partnerWithPatientLocationLayout'", ViewGroup.class);
        target.partnershipLayout = Utils.findRequiredViewAsType(source, R.id.partnershipLayout, "field 'partnershipLayout'", ViewGroup.class);
        // This field and ivCompanyLogo get the first match for their ids; updatePartnerLayout
        // later points them at views inside the chosen partner layout.
        target.ivWhiteCoatLogo = Utils.findRequiredViewAsType(source, R.id.ivWhiteCoatLogo, "field 'ivWhiteCoatLogo'", ImageView.class);
        target.ivPartnershipWhiteCoatLogo = Utils.findRequiredViewAsType(source, R.id.partnership_ivWhiteCoatLogo, "field 'ivPartnershipWhiteCoatLogo'", ImageView.class);
        target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.ivCompanyLogo, "field 'ivCompanyLogo'", ImageView.class);
        target.lbl_partnership = Utils.findRequiredViewAsType(source, R.id.lbl_, "field 'lbl_partnership'", TextView.class);

        target.tvPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_address, "field 'tvPharmacyAddress'", TextView.class);
        target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", TextView.class);
        target.tvClinicInfo = Utils.findRequiredViewAsType(source, R.id.tv_clinic_info, "field 'tvClinicInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        IndoSPReceiptListFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its fragment reference before clearing the fields.
        this.target = null;

        // Every bound field is nulled so the fragment holds no views after unbinding.
        target.rcvReceipt = null;
        target.title = null;
        target.partnerWithoutPatientLocationLayout = null;
        target.partnerWithPatientLocationLayout = null;
        target.partnershipLayout = null;
        target.ivWhiteCoatLogo = null;
        target.ivPartnershipWhiteCoatLogo = null;
        target.ivCompanyLogo = null;
        target.lbl_partnership = null;
        target.tvPharmacyAddress = null;
        target.tvClinicAddress = null;
        target.tvClinicInfo = null;
    }
}
