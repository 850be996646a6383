/*
 * Declares the contracts for the pre-consultation booking screens. A listener lets pages read and
 * update shared booking data and request navigation. A view and presenter pair covers creating the
 * booking and signing in with Singpass.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

import android.net.Uri;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.model.PhotoModel;
import com.project.WhiteCoat.model.SymptomModel;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.MedicationUsagePeriodInfo;
import com.project.WhiteCoat.remote.MyInfoResponse;
import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.request.update_booking.AppointmentRequest;
import com.project.WhiteCoat.remote.request.update_booking.EmergencyContact;
import com.project.WhiteCoat.remote.response.SignUpWithSingPassResponse;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.profile.MedicineInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

import java.util.Hashtable;
import java.util.List;

public interface PreConsultNewContact {

    /**
     * Combines state accessors with navigation callbacks, so one implementing object serves as
     * both the shared data holder and the page router. The state covers symptoms, photos,
     * medicines, profile, doctor and draft booking, plus flags such as G6PD and pregnancy.
     */
    interface SymptomListener {
        boolean isTextBased();

        boolean isThinkWell();

        int getServiceType();

        List<Uri> getBitmapUrls();

        void setBitmapUril(Uri uri);

        void setBitmapUrils(List<Uri> bitmapUrils);

        List<SymptomModel> getSymptomsModel();

        List<SymptomModel> getServiceModel();

        List<PhotoModel> getPhotos();

        boolean getG6PD();

        void setG6PD(boolean isG6PD);

        List<MedicineInfo> getMedicineResultList();

        List<MedicineInfo> getAllergyMedicineResultList();

        List<MedicineInfo> getMedicationReactionResultList();

        List<MedicationUsagePeriodInfo> getMedicationPeriodResultList();

        List<String> getDosageAmountList();

        /**
         * Raw Hashtable, so keys and values are untyped for callers and need casts.
         */
        Hashtable getAllMedicineReaction();

        ProfileInfo getProfile();

        boolean getPreganant();

        void setPregnant(boolean isPregnant);

        DraftBookingInfo getDraftBookingInfo();

        void updateDraftBookingInfo(DraftBookingInfo draftBookingInfo);

        void setFinishThen(boolean isFinishThen);

        void updatePageChanged(boolean isPageChanged);

        boolean getIsMakeAppointment();

        void setIsMakeAppointment(boolean isMakeAppointment);

        int getPreSelectServiceIndex();

        void setPreSelectServiceIndex(int preSelectServiceIndex);

        /**
         * The three timestamp setters take a long, and the interface fixes no unit or clock for
         * it.
         */
        void setPhotoTimestamp(long time);

        void setSymptomTimestamp(long time);

        void setMedicationTimestamp(long time);

        void setAppointmentValue(AppointmentRequest appointmentValue);

        DoctorInfo getDoctor();

        void setDoctor(DoctorInfo doctor);

        /**
         * Navigation requests return nothing, so a caller cannot tell from the call itself whether
         * the move happened.
         */
        void onSkipAll();

        void onGoPreviousPage();

        void onGoNextPage();

        void onCreateBooking(int chooseSpeciality);

        void onGoPsyPage();

        void onGoGPBookAppointment();

        void onGoConsultOrAppointment();

        void onGoLandingPage();

        SettingInfo getSettingInfo();

        void onStartAIAHealthScreening();

        ConsultProfile getConsultProfile();

        void setConsultProfile(ConsultProfile consultProfile);

        void setCurrentProfile(ProfileInfo currentProfile);

        ProfileInfo getCurrentProfile();

        EmergencyContact getEmergencyRequest();

        String getSpecialisationId();

        void setSpecialisationPsyId(String id);

        boolean isForceReloadDoctor();

        void setMedicationPeriodResultList(List<MedicationUsagePeriodInfo> medicationPeriodResultList);

        void setDosageAmountList(List<String> dosageAmountList);

        void setMedicineResultList(List<MedicineInfo> medicineResultList);

        void onBackPressed();
    }

    /**
     * Callbacks the screen receives: booking status, Singpass sign-up data, MyInfo data after a
     * successful Singpass login, and a deep-link error message.
     */
    interface View extends BaseView {
        void onCompleted(StatusInfo statusInfo);

        void onGetData(SignUpWithSingPassResponse signUpWithSingPassResponse);

        void onSingPassLoginSuccess(MyInfoResponse myInfoResponse);

        void showDeeplinkError(String message);
    }

    /**
     * Actions the screen asks for: creating the booking, starting Singpass authentication, and
     * fetching Singpass info for a code and auth name.
     */
    interface Presenter extends BasePresenter {
        void processCreateBooking();

        void onGetSingpassInfo(String code, String authName);

        void onAuthWithSingpass();
    }
}
