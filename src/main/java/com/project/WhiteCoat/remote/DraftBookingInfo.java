/*
 * Draft of a booking that Gson reads and writes: ids, symptoms and their photos, medications,
 * reactions, allergies, pregnancy and G6PD flags, referral letters, consult type and an emergency
 * contact. Setters replace whole lists, getters return the stored lists themselves, and toJson
 * serializes the current state with the app's shared Gson instance.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.remote.request.update_booking.EmergencyContact;
import com.project.WhiteCoat.remote.response.draft_booking.SpecialistReferralLetterPhoto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DraftBookingInfo implements Serializable {

    @SerializedName("child_id")
    public String childId;

    @SerializedName("booking_id")
    public String bookingId;

    @SerializedName("booking_code")
    public String bookingCode;

    /**
     * The lists start empty, but an explicit null in the JSON or a setter given null replaces them
     * with null.
     */
    @SerializedName("symptoms")
    public List<String> symptoms = new ArrayList<>();

    @SerializedName("symptom_photos")
    public List<SymptomPhoto> symptomPhotos = new ArrayList<>();

    @SerializedName("medications")
    public List<MedicineInfo> medications = new ArrayList<>();

    @SerializedName("medication_reactions")
    public List<MedicationReaction> medicationReactions = new ArrayList<>();

    @SerializedName("allergies")
    public List<MedicineInfo> allergies = new ArrayList<>();

    @SerializedName("pregnant")
    public boolean pregnant;

    @SerializedName("G6PD")
    public boolean G6PD;

    /**
     * Unlike the public fields these have no setters and no initial value, so their getters return
     * null until the JSON supplies them.
     */
    @SerializedName("specialist_referral_letter_photos")
    @Expose
    private List<SpecialistReferralLetterPhoto> specialistReferralLetterPhotos;

    @Expose
    @SerializedName("consult_type")
    private String consultType;

    @Expose
    @SerializedName("emergency_contact")
    private EmergencyContact emergencyResponse;

    /**
     * Sets the three ids to empty strings so a fresh draft carries no nulls in them.
     */
    public DraftBookingInfo() {
        this.childId = "";
        this.bookingId = "";
        this.bookingCode = "";
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setBookingCode(String bookingCode) {
        this.bookingCode = bookingCode;
    }

    public void setG6PD(boolean g6PD) {

        G6PD = g6PD;
    }

    public void setPregnant(boolean pregnant) {
        this.pregnant = pregnant;
    }

    public void setSymptoms(List<String> symptoms) {
        this.symptoms = symptoms;
    }

    public void setSymptomPhotos(List<SymptomPhoto> symptomPhotos) {
        this.symptomPhotos = symptomPhotos;
    }

    public void setMedications(List<MedicineInfo> medications) {
        this.medications = medications;
    }

    public void setMedicationReactions(List<MedicationReaction> medicationReactions) {
        this.medicationReactions = medicationReactions;
    }

    public void setAllergies(List<MedicineInfo> allergies) {
        this.allergies = allergies;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public boolean isG6PD() {
        return G6PD;
    }

    public boolean isPregnant() {
        return pregnant;
    }

    public List<String> getSymptoms() {
        return symptoms;
    }

    public List<SymptomPhoto> getSymptomPhotos() {
        return symptomPhotos;
    }

    /**
     * Where a photo tile's server record stands: the record its upload returned, or else, for a
     * photo restored from the draft, the record whose URL the tile shows. -1 when there is none
     * yet, such as while the photo is still uploading.
     */
    public int indexOfSymptomPhoto(SymptomPhoto uploaded, String shownUrl) {
        // The uploaded lookup goes through indexOf and so through SymptomPhoto's equals; shownUrl
        // is used only when uploaded is null and must then be non-null.
        if (uploaded != null) {
            return symptomPhotos.indexOf(uploaded);
        }
        // Returns the first record with a matching url, so duplicate URLs resolve to the lower
        // index; for urls a, b, a and shownUrl a the result is 0.
        for (int i = 0; i < symptomPhotos.size(); i++) {
            if (shownUrl.equals(symptomPhotos.get(i).url)) {
                return i;
            }
        }
        return -1;
    }

    public List<MedicineInfo> getMedications() {
        return medications;
    }

    public List<MedicationReaction> getMedicationReactions() {
        return medicationReactions;
    }

    public List<MedicineInfo> getAllergies() {
        return allergies;
    }

    public List<SpecialistReferralLetterPhoto> getSpecialistReferralLetterPhotos() {
        return specialistReferralLetterPhotos;
    }

    public String getConsultType() {
        return consultType;
    }

    public EmergencyContact getEmergencyResponse() {
        return emergencyResponse;
    }

    /**
     * Any exception from serialization is printed and turned into an empty string, so callers must
     * treat "" as failure rather than as JSON.
     */
    public String toJson() {
        try {
            return WCApp.GSON.toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
