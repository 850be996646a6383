/*
 * Looks up each of ProfileFragment's views by id in the inflated profile layout and stores it in
 * the matching field; unbind() sets those fields back to null. The constructor and unbind() must
 * cover the same fields, so a field added to one needs the same line in the other. Each lookup is
 * required: a missing id or a view of the wrong class throws while binding, with the quoted field
 * description in the message.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.custom_view.ProfileItemView;

/**
 * Binds ProfileFragment's views (layout profile) to its fields and releases them in unbind().
 * Every id must be present in the inflated layout, because each lookup is required.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; set to null by unbind(), which is how a second unbind is detected.
     */
    private ProfileFragment target;

    /**
     * Binding runs in the constructor, so the fields are filled as soon as this object exists.
     */
    public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
        this.target = target;
        target.accountTypeLayout = Utils.findRequiredViewAsType(source, R.id.pf_account_type, "field 'accountTypeLayout'", ProfileItemView.class);
        target.paymentMethodLayout = Utils.findRequiredViewAsType(source, R.id.pf_payment_method, "field 'paymentMethodLayout'", ProfileItemView.class);
        // vPaymentLine and deli are looked up without a class, so any View type in the layout fits
        // them.
        target.vPaymentLine = Utils.findRequiredView(source, R.id.v_payment_method_line, "field 'vPaymentLine'");
        target.addressBookLayout = Utils.findRequiredViewAsType(source, R.id.pf_address_books, "field 'addressBookLayout'", ProfileItemView.class);
        target.personalInfoLayout = Utils.findRequiredViewAsType(source, R.id.pf_personal_info, "field 'personalInfoLayout'", ProfileItemView.class);
        target.familyInfoLayout = Utils.findRequiredViewAsType(source, R.id.pf_family_info, "field 'familyInfoLayout'", ProfileItemView.class);
        target.corporateProfileLayout = Utils.findRequiredViewAsType(source, R.id.pf_corporate_profile, "field 'corporateProfileLayout'", ProfileItemView.class);
        target.labResultsLayout = Utils.findRequiredViewAsType(source, R.id.pf_lab_result, "field 'labResultsLayout'", ProfileItemView.class);
        target.emailPasswordLayout = Utils.findRequiredViewAsType(source, R.id.pf_email_password, "field 'emailPasswordLayout'", ProfileItemView.class);
        target.drugAllergiesLayout = Utils.findRequiredViewAsType(source, R.id.pf_drug_allergies, "field 'drugAllergiesLayout'", ProfileItemView.class);
        target.aboutLayout = Utils.findRequiredViewAsType(source, R.id.pf_text_about_us, "field 'aboutLayout'", ProfileItemView.class);
        target.logOutLayout = Utils.findRequiredViewAsType(source, R.id.pf_log_out, "field 'logOutLayout'", ProfileItemView.class);
        target.lblVersion = Utils.findRequiredViewAsType(source, R.id.lblVersion, "field 'lblVersion'", TextView.class);
        target.lblName = Utils.findRequiredViewAsType(source, R.id.lblRecipientName, "field 'lblName'", TextView.class);
        target.lblNoOfPush = Utils.findRequiredViewAsType(source, R.id.lblNoOfPush, "field 'lblNoOfPush'", TextView.class);
        target.pushLayout = Utils.findRequiredViewAsType(source, R.id.pushLayout, "field 'pushLayout'", RelativeLayout.class);
        target.noOfPushLayout = Utils.findRequiredViewAsType(source, R.id.noOfPushLayout, "field 'noOfPushLayout'", RelativeLayout.class);
        target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
        target.imgPhotoLayout = Utils.findRequiredViewAsType(source, R.id.imgPhotoLayout, "field 'imgPhotoLayout'", RelativeLayout.class);
        target.pfCitiFamilyProgramme = Utils.findRequiredViewAsType(source, R.id.pf_citi_family_programme, "field 'pfCitiFamilyProgramme'", ProfileItemView.class);
        target.pfAppointment = Utils.findRequiredViewAsType(source, R.id.pf_appointment, "field 'pfAppointment'", ProfileItemView.class);
        target.tvEcard = Utils.findRequiredViewAsType(source, R.id.tv_view_e_card, "field 'tvEcard'", PrimaryText.class);
        target.deli = Utils.findRequiredView(source, R.id.deli, "field 'deli'");
        target.settingLayout = Utils.findRequiredViewAsType(source, R.id.settingLayout, "field 'settingLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local first, so the fragment's views can still be cleared after
        // this.target is set to null.
        ProfileFragment target = this.target;
        // A second unbind() throws instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the view fields stops the fragment from holding the old views after the view
        // hierarchy is gone.
        target.accountTypeLayout = null;
        target.paymentMethodLayout = null;
        target.vPaymentLine = null;
        target.addressBookLayout = null;
        target.personalInfoLayout = null;
        target.familyInfoLayout = null;
        target.corporateProfileLayout = null;
        target.labResultsLayout = null;
        target.emailPasswordLayout = null;
        target.drugAllergiesLayout = null;
        target.aboutLayout = null;
        target.logOutLayout = null;
        target.lblVersion = null;
        target.lblName = null;
        target.lblNoOfPush = null;
        target.pushLayout = null;
        target.noOfPushLayout = null;
        target.imgPhoto = null;
        target.imgPhotoLayout = null;
        target.pfCitiFamilyProgramme = null;
        target.pfAppointment = null;
        target.tvEcard = null;
        target.deli = null;
        target.settingLayout = null;
    }
}
