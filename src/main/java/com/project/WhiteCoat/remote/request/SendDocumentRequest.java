/*
 * Gson body asking for a booking's document to be sent to a list of email addresses. All fields
 * are set through setters, and documentType defaults to 0.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SendDocumentRequest {
    @SerializedName("booking_id")
    String bookingId;

    @SerializedName("emails")
    List<String> emails;

    @SerializedName("document_type")
    int documentType;

    @SerializedName("medical_letter_code")
    String medicalLetterCode;

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list appear in the
     * body.
     */
    public void setEmails(List<String> emails) {
        this.emails = emails;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }


    public void setMedicalLetterCode(String medicalLetterCode) {
        this.medicalLetterCode = medicalLetterCode;
    }
}
