/*
 * Connects each view that a referral row's holder needs to the matching field, and disconnects
 * them all again on request. The constructor looks up every view in the inflated row by resource
 * id and writes it straight into the holder's package-visible fields. unbind later sets the same
 * fields back to null. The two must be called in that order, and only once each. A second unbind
 * fails because the target reference is cleared the first time. Any field added to the holder
 * needs a matching lookup here and a matching reset in unbind.
 */
package com.project.WhiteCoat.presentation.fragment.referrals_letter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class ReferralExpandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is non-null from construction until the first unbind, which
   * is how a repeated unbind is detected.
   */
  private ReferralExpandAdapter.ViewHolder target;

  /**
   * Each lookup searches the source row by id. The quoted string names the field in the error
   * raised when a required view is missing or has another type. Every view listed here must
   * therefore exist in the row layout.
   */
  @UiThread
  public ReferralExpandAdapter$ViewHolder_ViewBinding(ReferralExpandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rlHeaderlayout = Utils.findRequiredViewAsType(source, R.id.rl_headerLayout, "field 'rlHeaderlayout'", RelativeLayout.class);
    target.tvReferralLabel = Utils.findRequiredViewAsType(source, R.id.tv_referral_label, "field 'tvReferralLabel'", TextView.class);
    // The expanded detail area is only shown or hidden, so it is looked up as a plain View with no
    // type check.
    target.mDetailView = Utils.findRequiredView(source, R.id.expanded_view, "field 'mDetailView'");
    target.ivImageArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrowImage, "field 'ivImageArrow'", ImageView.class);
    target.lblDrName = Utils.findRequiredViewAsType(source, R.id.lblDrName, "field 'lblDrName'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.lblDrType = Utils.findRequiredViewAsType(source, R.id.lblDrType, "field 'lblDrType'", TextView.class);
    target.lblClinicName = Utils.findRequiredViewAsType(source, R.id.lblClinicName, "field 'lblClinicName'", TextView.class);
    target.lblClinicAddress = Utils.findRequiredViewAsType(source, R.id.lblClinicAddress, "field 'lblClinicAddress'", TextView.class);
    target.lblClinicPhone = Utils.findRequiredViewAsType(source, R.id.lblClinicPhone, "field 'lblClinicPhone'", TextView.class);
    target.lblDrName2 = Utils.findRequiredViewAsType(source, R.id.lblDrName2, "field 'lblDrName2'", TextView.class);
    target.lblMedicalNote2 = Utils.findRequiredViewAsType(source, R.id.lblMedicalNote2, "field 'lblMedicalNote2'", TextView.class);
    target.lblLicenseNo = Utils.findRequiredViewAsType(source, R.id.lblLicenseNo, "field 'lblLicenseNo'", TextView.class);
    target.medicalNoteLayout = Utils.findRequiredViewAsType(source, R.id.medicalNoteLayout, "field 'medicalNoteLayout'", LinearLayout.class);
    // This field reads the recipient-name id, not an id matching its own name; the holder fills it
    // with the patient's full name.
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lblRecipientName, "field 'lblName'", TextView.class);
    target.lblLetterNo = Utils.findRequiredViewAsType(source, R.id.lblLetterNo, "field 'lblLetterNo'", TextView.class);
    target.lblDoctorName = Utils.findRequiredViewAsType(source, R.id.lblDoctorName, "field 'lblDoctorName'", TextView.class);
    target.lblNric = Utils.findRequiredViewAsType(source, R.id.lblNric, "field 'lblNric'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'shareLayout'", RelativeLayout.class);
    target.imgSign = Utils.findRequiredViewAsType(source, R.id.imgSign, "field 'imgSign'", ImageView.class);
    target.tvPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_address, "field 'tvPharmacyAddress'", TextView.class);
    // Only visibility is changed and a child is searched, so this group is also kept as a plain
    // View.
    target.groupAIASpecialist = Utils.findRequiredView(source, R.id.groupAIASpecialist, "field 'groupAIASpecialist'");
    // These three containers only need ViewGroup behaviour, so any layout class in the XML
    // satisfies the type check.
    target.partnerWithoutPatientLocationLayout = Utils.findRequiredViewAsType(source, R.id.partnerWithoutPatientLocationLayout, "field 'partnerWithoutPatientLocationLayout'", ViewGroup.class);
    target.partnerWithPatientLocationLayout = Utils.findRequiredViewAsType(source, R.id.partnerWithPatientLocationLayout, "field 'partnerWithPatientLocationLayout'", ViewGroup.class);
    target.partnershipLayout = Utils.findRequiredViewAsType(source, R.id.partnershipLayout, "field 'partnershipLayout'", ViewGroup.class);
    target.ivWhiteCoatLogo = Utils.findRequiredViewAsType(source, R.id.ivWhiteCoatLogo, "field 'ivWhiteCoatLogo'", ImageView.class);
    target.ivPartnershipWhiteCoatLogo = Utils.findRequiredViewAsType(source, R.id.partnership_ivWhiteCoatLogo, "field 'ivPartnershipWhiteCoatLogo'", ImageView.class);
  }

  /**
   * Callers must release bindings through this method. A subclass that overrides it must call it
   * because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReferralExpandAdapter.ViewHolder target = this.target;
    // Guards against clearing twice. After the first call the target reference is null, so a
    // second call throws here instead of touching a stale holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the holder outlive its row views without keeping them in
    // memory.
    target.rlHeaderlayout = null;
    target.tvReferralLabel = null;
    target.mDetailView = null;
    target.ivImageArrow = null;
    target.lblDrName = null;
    target.tvTo = null;
    target.lblDrType = null;
    target.lblClinicName = null;
    target.lblClinicAddress = null;
    target.lblClinicPhone = null;
    target.lblDrName2 = null;
    target.lblMedicalNote2 = null;
    target.lblLicenseNo = null;
    target.medicalNoteLayout = null;
    target.lblName = null;
    target.lblLetterNo = null;
    target.lblDoctorName = null;
    target.lblNric = null;
    target.shareLayout = null;
    target.imgSign = null;
    target.tvPharmacyAddress = null;
    target.groupAIASpecialist = null;
    target.partnerWithoutPatientLocationLayout = null;
    target.partnerWithPatientLocationLayout = null;
    target.partnershipLayout = null;
    target.ivWhiteCoatLogo = null;
    target.ivPartnershipWhiteCoatLogo = null;
  }
}
