/*
 * Connects each view field of MedicalServicesFragment to its view in the inflated layout, and
 * later disconnects them. The constructor looks up every id in the given root view and writes the
 * result straight into the fragment's fields, so those fields cannot be private. unbind clears the
 * same fields. Construction comes first, and unbind may run only once per binding object, because
 * a second call finds no target and throws.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class MedicalServicesFragment_ViewBinding implements Unbinder {
    /**
     * A null target marks the binding as already cleared.
     */
    private MedicalServicesFragment target;

    /**
     * Each lookup is required. A missing id in source, or for the AsType form a view of another
     * class, makes the constructor throw an IllegalStateException that names the field, so a
     * layout change fails here instead of leaving null fields.
     */
    public MedicalServicesFragment_ViewBinding(MedicalServicesFragment target, View source) {
        this.target = target;

        // shareLayout and screenshotView are typed as plain View, so no class check is made for
        // them.
        target.shareLayout = Utils.findRequiredView(source, R.id.shareLayout, "field 'shareLayout'");
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", ViewGroup.class);
        target.lblNric = Utils.findRequiredViewAsType(source, R.id.lblNric, "field 'lblNric'", TextView.class);
        target.lblRecipientName = Utils.findRequiredViewAsType(source, R.id.lblRecipientName, "field 'lblRecipientName'", TextView.class);
        target.lblVisitDate = Utils.findRequiredViewAsType(source, R.id.lblVisitDate, "field 'lblVisitDate'", TextView.class);
        target.lblLicenseNo = Utils.findRequiredViewAsType(source, R.id.lblLicenseNo, "field 'lblLicenseNo'", TextView.class);
        target.imgSign = Utils.findRequiredViewAsType(source, R.id.imgSign, "field 'imgSign'", ImageView.class);
        target.lblDoctorName = Utils.findRequiredViewAsType(source, R.id.lblDoctorName, "field 'lblDoctorName'", TextView.class);
        target.groupMedicalServices = Utils.findRequiredViewAsType(source, R.id.groupMedicalServices, "field 'groupMedicalServices'", ViewGroup.class);
        target.screenshotView = Utils.findRequiredView(source, R.id.screenshot_view, "field 'screenshotView'");
        target.partnerWithoutPatientLocationLayout = Utils.findRequiredViewAsType(source, R.id.partnerWithoutPatientLocationLayout, "field 'partnerWithoutPatientLocationLayout'", ViewGroup.class);
        target.partnerWithPatientLocationLayout = Utils.findRequiredViewAsType(source, R.id.partnerWithPatientLocationLayout, "field 'partnerWithPatientLocationLayout'", ViewGroup.class);
        target.partnershipLayout = Utils.findRequiredViewAsType(source, R.id.partnershipLayout, "field 'partnershipLayout'", ViewGroup.class);
        target.ivWhiteCoatLogo = Utils.findRequiredViewAsType(source, R.id.ivWhiteCoatLogo, "field 'ivWhiteCoatLogo'", ImageView.class);
        // Some field names and ids differ (ivPartnershipWhiteCoatLogo, lbl_partnership,
        // btnBookTimeSlot), and the id passed, not the field name, decides which view is found.
        target.ivPartnershipWhiteCoatLogo = Utils.findRequiredViewAsType(source, R.id.partnership_ivWhiteCoatLogo, "field 'ivPartnershipWhiteCoatLogo'", ImageView.class);
        target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.ivCompanyLogo, "field 'ivCompanyLogo'", ImageView.class);
        target.lbl_partnership = Utils.findRequiredViewAsType(source, R.id.lbl_, "field 'lbl_partnership'", TextView.class);
        target.lnBookTimeSlot = Utils.findRequiredViewAsType(source, R.id.lnBookTimeSlot, "field 'lnBookTimeSlot'", LinearLayout.class);
        target.btnBookTimeSlot = Utils.findRequiredViewAsType(source, R.id.btnBookTimeSLot, "field 'btnBookTimeSlot'", TextView.class);
        target.tvPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_address, "field 'tvPharmacyAddress'", TextView.class);
        target.tvClinicInfo = Utils.findRequiredViewAsType(source, R.id.tv_clinic_info, "field 'tvClinicInfo'", TextView.class);
        target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local so its fields can still be cleared after the member is
        // set to null.
        MedicalServicesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the member before the fields makes any later call stop at the guard above.
        this.target = null;

        // The fragment drops its references to these views, and code that reads the fields after
        // unbind sees null.
        target.shareLayout = null;
        target.contentLayout = null;
        target.lblNric = null;
        target.lblRecipientName = null;
        target.lblVisitDate = null;
        target.lblLicenseNo = null;
        target.imgSign = null;
        target.lblDoctorName = null;
        target.groupMedicalServices = null;
        target.screenshotView = null;
        target.partnerWithoutPatientLocationLayout = null;
        target.partnerWithPatientLocationLayout = null;
        target.partnershipLayout = null;
        target.ivWhiteCoatLogo = null;
        target.ivPartnershipWhiteCoatLogo = null;
        target.ivCompanyLogo = null;
        target.lbl_partnership = null;
        target.lnBookTimeSlot = null;
        target.btnBookTimeSlot = null;
        target.tvPharmacyAddress = null;
        target.tvClinicInfo = null;
        target.tvClinicAddress = null;
    }
}
