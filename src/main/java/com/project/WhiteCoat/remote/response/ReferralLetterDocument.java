/*
 * Gson maps a referral letter onto this class: the letter text, a code, a URL and a nested
 * Specialist. The class is Serializable, so a non-null Specialist must be serializable too, or
 * Java serialization fails. Setters exist for every field except the URL, which can only be filled
 * from parsed JSON.
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReferralLetterDocument implements Serializable {

    @Expose
    @SerializedName("medical_letter")
    private String medicalLetter;
    @Expose
    @SerializedName("specialist")
    private Specialist specialist;
    @Expose
    @SerializedName("medical_letter_code")
    private String medicalLetterCode;
    @Expose
    @SerializedName("medical_letter_url")
    private String medicalLetterUrl;

    public Specialist getSpecialist() {
        return specialist;
    }

    /**
     * This replaces the reference without copying it, so later changes to the passed Specialist
     * show through this document.
     */
    public void setSpecialist(Specialist specialist) {
        this.specialist = specialist;
    }

    public String getMedicalLetterCode() {
        return medicalLetterCode;
    }

    public void setMedicalLetterCode(String medicalLetterCode) {
        this.medicalLetterCode = medicalLetterCode;
    }

    public String getMedicalLetter() {
        return medicalLetter;
    }

    public void setMedicalLetter(String medicalLetter) {
        this.medicalLetter = medicalLetter;
    }

    /**
     * There is no matching setter; the URL only ever comes from deserialized JSON.
     */
    public String getMedicalLetterUrl() {
        return medicalLetterUrl;
    }

}
