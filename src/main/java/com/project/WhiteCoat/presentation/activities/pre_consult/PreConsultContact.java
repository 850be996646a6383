/*
 * Defines the contracts for a pre-consultation flow: a presenter that starts booking creation, a
 * view that receives the resulting status or a deep-link error, and a listener that pages use to
 * read and write shared consultation state. The listener pairs getters and setters for that state,
 * such as profile, doctor, medicines, photos, pregnancy and G6PD flags and the draft booking, and
 * adds navigation calls.
 */
package com.project.WhiteCoat.presentation.activities.pre_consult;

import android.net.Uri;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.model.PhotoModel;
import com.project.WhiteCoat.model.SymptomModel;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.MedicationUsagePeriodInfo;
import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.request.update_booking.AppointmentRequest;
import com.project.WhiteCoat.remote.request.update_booking.EmergencyContact;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.profile.MedicineInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

import java.util.Hashtable;
import java.util.List;

public interface PreConsultContact {
    interface Presenter extends BasePresenter {
        /**
         * Takes no arguments, so the implementer builds the booking from state it already holds.
         */
        void processCreateBooking();
    }

    interface View extends BaseView {
        void onCompleted(StatusInfo status);
        /**
         * Carries the error only as a String, so the view gets a message rather than a status
         * object.
         */
        void showDeeplinkError(String error);
    }

    interface SymptomListener {
        void updatePageChanged(boolean isPageChanged);
        void setConsultProfile(ConsultProfile consultProfile);
        ConsultProfile getConsultProfile();
        void setMedicineResultList(List<MedicineInfo> medicineResultList);
        List<MedicineInfo> getMedicationReactionResultList();
        void setDoctor(DoctorInfo doctor);
        DoctorInfo getDoctor();
        boolean isForceReloadDoctor();
        void setAppointmentValue(AppointmentRequest appointmentRequest);
        /**
         * Unlike processCreateBooking, this takes the service type as an int, the same type that
         * getServiceType returns.
         */
        void onCreateBooking(int serviceType);
        void setPhotoTimestamp(long timestamp);
        void setSymptomTimestamp(long timestamp);
        boolean getPreganant();
        void setPregnant(boolean isPregnant);
        boolean getG6PD();
        void setG6PD(boolean isG6PD);
        /**
         * One setter takes a list of URIs and the next takes a single URI, while getBitmapUrls
         * returns only the list form.
         */
        void setBitmapUrils(List<Uri> bitmapUris);
        void setBitmapUril(Uri bitmapUri);
        void updateDraftBookingInfo(DraftBookingInfo draftBookingInfo);
        DraftBookingInfo getDraftBookingInfo();
        int getServiceType();
        void setFinishThen(boolean isFinishThen);
        SettingInfo getSettingInfo();
        List<MedicineInfo> getAllergyMedicineResultList();
        List<MedicineInfo> getMedicineResultList();
        void setMedicationPeriodResultList(List<MedicationUsagePeriodInfo> medicationUsagePeriodInfos);
        List<PhotoModel> getPhotos();
        List<SymptomModel> getSymptomsModel();
        void setMedicationTimestamp(long timestamp);
        List<MedicationUsagePeriodInfo> getMedicationPeriodResultList();
        void setDosageAmountList(List<String> dosageAmountList);
        List<String> getDosageAmountList();
        void setSpecialisationPsyId(String specialisationPsyId);
        String getSpecialisationId();
        List<Uri> getBitmapUrls();
        /**
         * Declared as a raw Hashtable with no type arguments, so callers must cast its keys and
         * values.
         */
        Hashtable getAllMedicineReaction();
        EmergencyContact getEmergencyRequest();
        ProfileInfo getProfile();
        /**
         * These navigation callbacks take no arguments and return nothing, so the implementer
         * decides which page comes next or before.
         */
        void onBackPressed();
        void onGoGPBookAppointment();
        void onStartAIAHealthScreening();
        void onGoNextPage();
    }


}
