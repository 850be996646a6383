/*
 * Connects MoreFragment's view fields to the views of its inflated layout and clears them again on
 * unbind. The constructor resolves every id in source and assigns the result directly to the
 * fragment's fields, so those fields must be reachable from this package. unbind nulls the same
 * set of fields. One binding object serves one bind-unbind cycle: after unbind the target is gone,
 * and a second unbind throws.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.custom_view.ProfileItemView;

public class MoreFragment_ViewBinding implements Unbinder {
    /**
     * Null only after unbind, and the guard in unbind relies on this.
     */
    private MoreFragment target;

    /**
     * Every lookup is required, so each of these ids must be present in the layout passed as
     * source. A missing id, or a view of another class, makes the constructor throw an
     * IllegalStateException naming the field, and the fragment gets none of its views.
     */
    public MoreFragment_ViewBinding(MoreFragment target, View source) {
        this.target = target;

        // Most menu rows share the ProfileItemView type, so the cast checks only that a row is
        // that class, not which row it is. Swapping two of these ids in the layout would still
        // bind without error.
        target.personalInfoLayout = Utils.findRequiredViewAsType(source, R.id.pf_personal_info, "field 'personalInfoLayout'", ProfileItemView.class);
        target.familyInfoLayout = Utils.findRequiredViewAsType(source, R.id.pf_family_info, "field 'familyInfoLayout'", ProfileItemView.class);
        target.labResultsLayout = Utils.findRequiredViewAsType(source, R.id.pf_lab_result, "field 'labResultsLayout'", ProfileItemView.class);
        target.emailPasswordLayout = Utils.findRequiredViewAsType(source, R.id.pf_email_password, "field 'emailPasswordLayout'", ProfileItemView.class);
        target.personalInfoReminders = Utils.findRequiredViewAsType(source, R.id.pf_reminders, "field 'personalInfoReminders'", ProfileItemView.class);
        target.drugAllergiesLayout = Utils.findRequiredViewAsType(source, R.id.pf_drug_allergies, "field 'drugAllergiesLayout'", ProfileItemView.class);
        target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
        // lblName is found under the lblRecipientName id, so the lookup follows the id and not the
        // field name.
        target.lblName = Utils.findRequiredViewAsType(source, R.id.lblRecipientName, "field 'lblName'", TextView.class);
        target.imgPhotoLayout = Utils.findRequiredViewAsType(source, R.id.imgPhotoLayout, "field 'imgPhotoLayout'", RelativeLayout.class);
        target.addressBookLayout = Utils.findRequiredViewAsType(source, R.id.pf_address_books, "field 'addressBookLayout'", ProfileItemView.class);
        target.paymentMethodLayout = Utils.findRequiredViewAsType(source, R.id.pf_payment_method, "field 'paymentMethodLayout'", ProfileItemView.class);
        // The separator lines (linePfLabResult, linePfPaymentMethod, viewCityFamily, vPaymentLine,
        // linePfAppointment) are bound as plain View with no type check, so a view of any class
        // with these ids satisfies the lookup.
        target.linePfLabResult = Utils.findRequiredView(source, R.id.line_pf_lab_result, "field 'linePfLabResult'");
        target.linePfPaymentMethod = Utils.findRequiredView(source, R.id.line_pf_payment_method, "field 'linePfPaymentMethod'");
        target.aboutLayout = Utils.findRequiredViewAsType(source, R.id.pf_text_about_us, "field 'aboutLayout'", ProfileItemView.class);
        target.pfCitiFamilyProgramme = Utils.findRequiredViewAsType(source, R.id.pf_citi_family_programme, "field 'pfCitiFamilyProgramme'", ProfileItemView.class);
        target.viewCityFamily = Utils.findRequiredView(source, R.id.view_city_family, "field 'viewCityFamily'");
        target.vPaymentLine = Utils.findRequiredView(source, R.id.viewPaymentLine, "field 'vPaymentLine'");
        target.lblVersion = Utils.findRequiredViewAsType(source, R.id.lblVersion, "field 'lblVersion'", TextView.class);
        target.pfAppointment = Utils.findRequiredViewAsType(source, R.id.pf_appointment, "field 'pfAppointment'", ProfileItemView.class);
        target.linePfAppointment = Utils.findRequiredView(source, R.id.line_pf_appointment, "field 'linePfAppointment'");
        // tvEcard, logOutLayout and loginLayout are PrimaryText rather than ProfileItemView, and
        // changing their type in the layout makes this cast throw.
        target.tvEcard = Utils.findRequiredViewAsType(source, R.id.tv_view_e_card, "field 'tvEcard'", PrimaryText.class);
        target.logOutLayout = Utils.findRequiredViewAsType(source, R.id.pf_logout, "field 'logOutLayout'", PrimaryText.class);
        target.pfContactUs = Utils.findRequiredViewAsType(source, R.id.pf_contactUs, "field 'pfContactUs'", ProfileItemView.class);
        target.pfTermService = Utils.findRequiredViewAsType(source, R.id.pf_termService, "field 'pfTermService'", ProfileItemView.class);
        target.pfPrivacy = Utils.findRequiredViewAsType(source, R.id.pf_privacy, "field 'pfPrivacy'", ProfileItemView.class);
        target.layout_profileView = Utils.findRequiredViewAsType(source, R.id.profile_linearlayout, "field 'layout_profileView'", LinearLayout.class);
        target.layout_medicalInfo = Utils.findRequiredViewAsType(source, R.id.llayout_medicalInfo, "field 'layout_medicalInfo'", LinearLayout.class);
        target.layout_accountSetting = Utils.findRequiredViewAsType(source, R.id.llayout_accountSetting, "field 'layout_accountSetting'", LinearLayout.class);
        target.loginLayout = Utils.findRequiredViewAsType(source, R.id.pf_login, "field 'loginLayout'", PrimaryText.class);
        // Each switch is bound together with its containing RelativeLayout as two separate fields:
        // one pair is rl_switch_layout and sw_on_off, the other is the stay-login pair.
        target.mSwitchLayout = Utils.findRequiredViewAsType(source, R.id.rl_switch_layout, "field 'mSwitchLayout'", RelativeLayout.class);
        target.mSwitch = Utils.findRequiredViewAsType(source, R.id.sw_on_off, "field 'mSwitch'", SwitchCompat.class);
        target.mStayLoginSwitchLayout = Utils.findRequiredViewAsType(source, R.id.rl_stay_login_switch_layout, "field 'mStayLoginSwitchLayout'", RelativeLayout.class);
        target.mStayLoginSwitch = Utils.findRequiredViewAsType(source, R.id.sw_stay_login_on_off, "field 'mStayLoginSwitch'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        // Reading the target into a local lets the fields be cleared after the member has been set
        // to null.
        MoreFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the member first means a repeated unbind fails at the guard rather than running
        // again.
        this.target = null;

        // Every field bound in the constructor is nulled here, so a field added there needs a
        // matching line here or the fragment keeps holding that view.
        target.personalInfoLayout = null;
        target.familyInfoLayout = null;
        target.labResultsLayout = null;
        target.emailPasswordLayout = null;
        target.personalInfoReminders = null;
        target.drugAllergiesLayout = null;
        target.imgPhoto = null;
        target.lblName = null;
        target.imgPhotoLayout = null;
        target.addressBookLayout = null;
        target.paymentMethodLayout = null;
        target.linePfLabResult = null;
        target.linePfPaymentMethod = null;
        target.aboutLayout = null;
        target.pfCitiFamilyProgramme = null;
        target.viewCityFamily = null;
        target.vPaymentLine = null;
        target.lblVersion = null;
        target.pfAppointment = null;
        target.linePfAppointment = null;
        target.tvEcard = null;
        target.logOutLayout = null;
        target.pfContactUs = null;
        target.pfTermService = null;
        target.pfPrivacy = null;
        target.layout_profileView = null;
        target.layout_medicalInfo = null;
        target.layout_accountSetting = null;
        target.loginLayout = null;
        target.mSwitchLayout = null;
        target.mSwitch = null;
        target.mStayLoginSwitchLayout = null;
        target.mStayLoginSwitch = null;
    }
}
