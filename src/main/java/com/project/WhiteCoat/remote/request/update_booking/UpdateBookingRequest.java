/*
 * Body of the update-booking call, in which Gson turns each field into the JSON key named by its
 * @SerializedName and nests the appointment, emergency contact and ART contact objects and the
 * medication, allergy and symptom lists. The class is write-only, with a setter per field and no
 * getters, so callers set just the parts a booking needs and leave the rest unset. Unset reference
 * fields stay null and are left out under Gson's default settings, while the two primitive fields
 * are always sent.
 */
package com.project.WhiteCoat.remote.request.update_booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UpdateBookingRequest implements Serializable {

    /**
     * Booking id and code go out under separate keys, and nothing here checks that either one was
     * set.
     */
    @SerializedName("booking_id") String bookingId;
    @SerializedName("booking_code") String bookingCode;
    @SerializedName("booking_reminder_id") String bookingReminderId;
    @SerializedName("account_type") String accountType;
    @SerializedName("account_id") String accountId;
    @SerializedName("account_member_id") String accountMemberId;
    @SerializedName("card_id") String cardId;
    @SerializedName("child_id") String childId;
    @SerializedName("booking_type") String bookingType;
    /**
     * Each list setter stores the caller's list itself, so changes made to that list before
     * serialization appear in the request.
     */
    @SerializedName("medications") List<MedicationRequest> medications;
    /**
     * Allergies and medication reactions share the AllergiesRequest element type but go out under
     * separate keys.
     */
    @SerializedName("allergies") List<AllergiesRequest> allergies;
    @SerializedName("medication_reactions") List<AllergiesRequest> medicationReactions;
    /**
     * Symptom photos are plain strings rather than objects like the other lists.
     */
    @SerializedName("symptom_photos") List<String> symptomPhotos;
    @SerializedName("symptoms") List<SymptomRequest> symptoms;
    /**
     * G6PD, pregnant, profile type and corporate benefit use boxed types so they can stay null and
     * be omitted, which gives true, false or absent instead of a forced false or 0.
     */
    @SerializedName("G6PD") Boolean g6pd;
    @SerializedName("pregnant") Boolean pregnant;
    @SerializedName("member_corporate_id") String memberCorporateId;
    @SerializedName("profile_type_id") Integer profileTypeId;
    /**
     * The appointment is a nested object holding type and time, built with AppointmentRequest's
     * constructor.
     */
    @SerializedName("appointment") AppointmentRequest appointment;
    @SerializedName("upfront_promo_code") String upfrontPromoCode;
    @SerializedName("specialisation_id") String specialisationId;
    /**
     * The four time_of_ values are Strings with no format checked here, so the caller must supply
     * what the server parses.
     */
    @SerializedName("time_of_symptom") String timeOfSymptom;
    @SerializedName("time_of_photo") String timeOfPhoto;
    @SerializedName("time_of_medication") String timeOfMedication;
    @SerializedName("time_of_drug_allergy") String timeOfDrugAllergy;
    @SerializedName("doctor_id") String doctorId;
    @SerializedName("is_corporate_benefit_applied") Boolean isCorporateBenefitApplied;
    /**
     * EmergencyContact copies the cached profile when it is constructed, so an instance set here
     * may already hold those values.
     */
    @SerializedName("emergency_contact") EmergencyContact emergencyContact;
    @SerializedName("active_code") String activeCode;
    @SerializedName("location_address") String locationAddress;
    @SerializedName("location_postal_code") String locationPostalCode;
    @SerializedName("location_country") String locationCountry;
    /**
     * Latitude and longitude keep their coordinates as Strings and are written under the location_
     * prefixed keys, even though the Java names lack that prefix.
     */
    @SerializedName("location_latitude") String latitude;
    @SerializedName("location_longitude") String longitude;
    @SerializedName("location_floor_number") String locationFloorNumber;
    @SerializedName("location_detail_address") String locationDetailAddress;
    @SerializedName("art_contact") ARTContact artContact;
    /**
     * serviceType and isProposedConsultationStarted are primitives, so they are always written, as
     * 0 and false when never set.
     */
    @SerializedName("service_type") int serviceType;
    @SerializedName("is_proposed_consultation_started") boolean isProposedConsultationStarted;

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setBookingCode(String bookingCode) {
        this.bookingCode = bookingCode;
    }

    public void setBookingReminderId(String bookingReminderId) {
        this.bookingReminderId = bookingReminderId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountMemberId(String accountMemberId) {
        this.accountMemberId = accountMemberId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public void setMedications(List<MedicationRequest> medications) {
        this.medications = medications;
    }

    public void setAllergies(List<AllergiesRequest> allergies) {
        this.allergies = allergies;
    }

    public void setMedicationReactions(List<AllergiesRequest> medicationReactions) {
        this.medicationReactions = medicationReactions;
    }

    public void setSymptomPhotos(List<String> symptomPhotos) {
        this.symptomPhotos = symptomPhotos;
    }

    public void setSymptoms(List<SymptomRequest> symptoms) {
        this.symptoms = symptoms;
    }

    public void setG6pd(Boolean g6pd) {
        this.g6pd = g6pd;
    }

    public void setPregnant(Boolean pregnant) {
        this.pregnant = pregnant;
    }

    public void setMemberCorporateId(String memberCorporateId) {
        this.memberCorporateId = memberCorporateId;
    }

    public void setProfileTypeId(Integer profileTypeId) {
        this.profileTypeId = profileTypeId;
    }

    public void setAppointment(AppointmentRequest appointment) {
        this.appointment = appointment;
    }

    public void setSpecialisationId(String specialisationId) {
        this.specialisationId = specialisationId;
    }

    public void setTimeOfSymptom(String timeOfSymptom) {
        this.timeOfSymptom = timeOfSymptom;
    }

    public void setTimeOfPhoto(String timeOfPhoto) {
        this.timeOfPhoto = timeOfPhoto;
    }

    public void setTimeOfMedication(String timeOfMedication) {
        this.timeOfMedication = timeOfMedication;
    }

    public void setTimeOfDrugAllergy(String timeOfDrugAllergy) {
        this.timeOfDrugAllergy = timeOfDrugAllergy;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setEmergencyContact(EmergencyContact emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public void setLocationPostalCode(String locationPostalCode) {
        this.locationPostalCode = locationPostalCode;
    }

    public void setLocationCountry(String locationCountry) {
        this.locationCountry = locationCountry;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setActiveCode(String activeCode) {
        this.activeCode = activeCode;
    }

    public void setLocationFloorNumber(String locationFloorNumber) {
        this.locationFloorNumber = locationFloorNumber;
    }

    public void setLocationDetailAddress(String locationDetailAddress) {
        this.locationDetailAddress = locationDetailAddress;
    }

    /**
     * The setter name drops the is prefix, but it writes isCorporateBenefitApplied, which is sent
     * as is_corporate_benefit_applied.
     */
    public void setCorporateBenefitApplied(Boolean corporateBenefitApplied) {
        isCorporateBenefitApplied = corporateBenefitApplied;
    }

    public void setArtContact(ARTContact artContact) {
        this.artContact = artContact;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setUpfrontPromoCode(String upfrontPromoCode) {
        this.upfrontPromoCode = upfrontPromoCode;
    }

    /**
     * Unlike setCorporateBenefitApplied, this setter keeps the is prefix in its name.
     */
    public void setIsProposedConsultationStarted(boolean isProposedConsultationStarted) {
        this.isProposedConsultationStarted = isProposedConsultationStarted;
    }
}
