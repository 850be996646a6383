/*
 * Holds a partner company's name, clinic contact and registration details, logos and three display
 * flags, all public fields filled by Gson from the keys shown.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PartnerCompany implements Serializable {
  @Expose
  @SerializedName("is_whitecoat")
  public boolean isWhiteCoat;
  @Expose
  @SerializedName("company_name")
  public String companyName;
  @Expose
  @SerializedName("clinic_address")
  public String clinicAddress;
  @Expose
  @SerializedName("partner_logo")
  public String partnerLogo;
  /**
   * This flag, along with showMemoLogo and showRLLogo below, comes from the three wc_logo_* keys;
   * each is false when its key is absent.
   */
  @Expose
  @SerializedName("wc_logo_medical_certification")
  public boolean showMCLogo;
  @Expose
  @SerializedName("whitecoat_logo")
  public String whiteCoatLogo;
  @Expose
  @SerializedName("clinic_contact_no")
  public String clinicContactNo;
  @Expose
  @SerializedName("clinic_licence_no")
  public String clinicLicenceNo;
  @Expose
  @SerializedName("gst_registration_no")
  public String gstRegistrationNo;
  @Expose
  @SerializedName("wc_logo_memo")
  public boolean showMemoLogo;
  @Expose
  @SerializedName("wc_logo_referral_letter")
  public boolean showRLLogo;
  @Expose
  @SerializedName("clinic_number")
  public String clinicNumber;
}
