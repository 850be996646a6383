/*
 * Connects the view fields of MemoDocumentFragment to views in its inflated layout, then releases
 * them again. The constructor looks up each id under the source view and assigns the result to the
 * matching field. unbind sets every one of those fields to null and forgets the fragment, so one
 * instance can be unbound only once.
 */
package com.project.WhiteCoat.presentation.fragment.memo_document;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class MemoDocumentFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings have already been cleared.
     */
    private MemoDocumentFragment target;

    @UiThread
    public MemoDocumentFragment_ViewBinding(MemoDocumentFragment target, View source) {
        this.target = target;

        target.memoLayout = Utils.findRequiredViewAsType(source, R.id.memoLayout, "field 'memoLayout'", ViewGroup.class);
        target.lblMemo = Utils.findRequiredViewAsType(source, R.id.lblMemo, "field 'lblMemo'", TextView.class);
        target.imgSign = Utils.findRequiredViewAsType(source, R.id.imgSign, "field 'imgSign'", ImageView.class);
        target.lblDoctorName = Utils.findRequiredViewAsType(source, R.id.lblDoctorName, "field 'lblDoctorName'", TextView.class);
        // findRequiredView is used without a type check, because screenshotView is declared as a
        // plain View.
        target.screenshotView = Utils.findRequiredView(source, R.id.screenshot_view, "field 'screenshotView'");
        target.cnsAttachedFile = Utils.findRequiredViewAsType(source, R.id.cns_attached_file, "field 'cnsAttachedFile'", ConstraintLayout.class);
        target.rcvAttachedFile = Utils.findRequiredViewAsType(source, R.id.rcv_attached_file, "field 'rcvAttachedFile'", RecyclerView.class);
        target.lblMemoAddition = Utils.findRequiredViewAsType(source, R.id.lblMemoAddition, "field 'lblMemoAddition'", TextView.class);
        target.lblLicenseNo1 = Utils.findRequiredViewAsType(source, R.id.lblMCRlblLicenseNo, "field 'lblLicenseNo1'", TextView.class);
        target.partnerWithoutPatientLocationLayout = Utils.findRequiredViewAsType(
                source, R.id.partnerWithoutPatientLocationLayout, "field 'partnerWithoutPatientLocationLayout'", ViewGroup.class);
        target.partnerWithPatientLocationLayout = Utils.findRequiredViewAsType(
                source, R.id.partnerWithPatientLocationLayout, "field 'partnerWithPatientLocationLayout'", ViewGroup.class);
        target.partnershipLayout = Utils.findRequiredViewAsType(source, R.id.partnershipLayout, "field 'partnershipLayout'", ViewGroup.class);
        // ivWhiteCoatLogo and ivCompanyLogo are bound here to the first views with these ids.
        // updatePartnerLayout later repoints them to the copies inside the visible partner layout.
        target.ivWhiteCoatLogo = Utils.findRequiredViewAsType(source, R.id.ivWhiteCoatLogo, "field 'ivWhiteCoatLogo'", ImageView.class);
        target.ivPartnershipWhiteCoatLogo = Utils
                .findRequiredViewAsType(source, R.id.partnership_ivWhiteCoatLogo, "field 'ivPartnershipWhiteCoatLogo'", ImageView.class);
        target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.ivCompanyLogo, "field 'ivCompanyLogo'", ImageView.class);
        target.tvPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_address, "field 'tvPharmacyAddress'", TextView.class);
        target.tvClinicInfo = Utils.findRequiredViewAsType(source, R.id.tv_clinic_info, "field 'tvClinicInfo'", TextView.class);
        target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", TextView.class);
        target.lbl_partnership = Utils.findRequiredViewAsType(source, R.id.lbl_, "field 'lbl_partnership'", TextView.class);
        target.lblDoctor = Utils.findRequiredViewAsType(source, R.id.lbl_doctor, "field 'lblDoctor'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MemoDocumentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a second call fails the null check above and
        // throws.
        this.target = null;

        target.memoLayout = null;
        target.lblMemo = null;
        target.imgSign = null;
        target.lblDoctorName = null;
        target.screenshotView = null;
        target.cnsAttachedFile = null;
        target.rcvAttachedFile = null;
        target.lblMemoAddition = null;
        target.lblLicenseNo1 = null;
        target.partnerWithoutPatientLocationLayout = null;
        target.partnerWithPatientLocationLayout = null;
        target.partnershipLayout = null;
        target.ivWhiteCoatLogo = null;
        target.ivPartnershipWhiteCoatLogo = null;
        target.ivCompanyLogo = null;
        target.tvPharmacyAddress = null;
        target.tvClinicInfo = null;
        target.tvClinicAddress = null;
        target.lbl_partnership = null;
        target.lblDoctor = null;
    }
}
