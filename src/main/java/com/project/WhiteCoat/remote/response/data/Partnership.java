/*
 * Holds partnership settings decoded by Gson: a string from the whitecoat_logo key and six
 * is_show_for flags, one each for memo, receipt, prescription, medical certification, referral
 * letter and other service. It has only getters, so values come from Gson, and each getter keeps
 * its field's is prefix.
 */
package com.project.WhiteCoat.remote.response.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Partnership implements Serializable {
    @SerializedName("whitecoat_logo")
    @Expose
    private String whitecoatLogo;

    /**
     * Each flag stays false when its key is absent, so a response without these keys turns every
     * flag off.
     */
    @SerializedName("is_show_for_memo")
    @Expose
    private boolean isShowForMemo;

    @SerializedName("is_show_for_receipt")
    @Expose
    private boolean isShowForReceipt;

    @SerializedName("is_show_for_prescription")
    @Expose
    private boolean isShowForPrescription;

    @SerializedName("is_show_for_medical_certification")
    @Expose
    private boolean isShowForMedicalCertification;

    @SerializedName("is_show_for_referral_letter")
    @Expose
    private boolean isShowForReferralLetter;

    @SerializedName("is_show_for_other_service")
    @Expose
    private boolean isShowForOtherService;

    public String getWhitecoatLogo() {
        return whitecoatLogo;
    }

    public boolean isShowForMemo() {
        return isShowForMemo;
    }

    public boolean isShowForMedicalCertification() {
        return isShowForMedicalCertification;
    }

    public boolean isShowForReferralLetter() {
        return isShowForReferralLetter;
    }

    public boolean isShowForReceipt() {
        return isShowForReceipt;
    }

    public boolean isShowForPrescription() {
        return isShowForPrescription;
    }

    public boolean isShowForOtherService() {
        return isShowForOtherService;
    }
}
