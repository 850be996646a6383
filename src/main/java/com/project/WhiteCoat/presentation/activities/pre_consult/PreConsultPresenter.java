/*
 * Collects a patient's pre-consultation input (symptoms, current medications with usage period and
 * dosage, drug allergies, medication reactions, photos, appointment, doctor, G6PD and pregnancy
 * flags) and submits it as an update to a draft booking. The view reads and fills the presenter's
 * lists through the getters and setters, which hand out the live lists, so edits made by the
 * caller are what gets sent. processCreateBooking builds an UpdateBookingRequest from this shared
 * state and reports back through the view's loading, completion and error callbacks.
 * updateDraftBookingInfo supplies the booking id, code and photos, and removeDeeplinkToProcess
 * chains a deeplink removal before the same submission.
 */
package com.project.WhiteCoat.presentation.activities.pre_consult;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.model.PhotoModel;
import com.project.WhiteCoat.model.SymptomModel;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.remote.MedicationUsagePeriodInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.PaymentCorporateInfo;
import com.project.WhiteCoat.remote.PaymentSubscription;
import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.SymptomInfo;
import com.project.WhiteCoat.remote.SymptomPhoto;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.update_booking.AllergiesRequest;
import com.project.WhiteCoat.remote.request.update_booking.AppointmentRequest;
import com.project.WhiteCoat.remote.request.update_booking.EmergencyContact;
import com.project.WhiteCoat.remote.request.update_booking.MedicationRequest;
import com.project.WhiteCoat.remote.request.update_booking.SymptomRequest;
import com.project.WhiteCoat.remote.request.update_booking.UpdateBookingRequest;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.draft_booking.SpecialistReferralLetterPhoto;
import com.project.WhiteCoat.remote.response.profile.MedicineInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.AnalyticUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class PreConsultPresenter implements PreConsultContact.Presenter {
   private DoctorInfo doctorInfo;
   /**
    * Current medications selected by the user; read by index together with
    * medicationPeriodResultList and dosageAmountList, so entry i of each describes the same
    * medication.
    */
   private List<MedicineInfo> medicineResultList = new ArrayList();
   private List<MedicationUsagePeriodInfo> medicationPeriodResultList = new ArrayList();
   private List<String> dosageAmountList = new ArrayList();
   /**
    * Drug allergies, seeded in initData from the profile and sent as allergies with 1-based
    * positions.
    */
   private List<MedicineInfo> medicineResultList2 = new ArrayList();
   /**
    * Medication reactions, seeded in initData at the same indexes as the allergies and sent with
    * 1-based positions.
    */
   private List<MedicineInfo> medicationReactionResultList = new ArrayList();
   /**
    * Name-keyed lookup of known medicines taken from settingInfo; initData adds any profile
    * allergy missing from it.
    */
   Hashtable allMedicineInfos2;
   /**
    * Name-keyed lookup of known medication reactions taken from settingInfo; initData adds any
    * profile reaction missing from it.
    */
   Hashtable allMedicineReactionInfos;
   private boolean isSelectedPregnant = false;
   private DraftBookingInfo draftBookingInfo;
   private List<SymptomInfo> symptomInfos = new ArrayList();
   private List<SymptomModel> symptomModels = new ArrayList();
   private List<Uri> bitmapsUri = new ArrayList<>();
   private List<PhotoModel> photoModels = new ArrayList<>();
   private ProfileInfo profileInfo;
   private ConsultProfile selectedConsultProfile;
   private Context mContext;
   private int consultType;
   /**
    * Specialisation id returned for consult types 2 and 8; can be replaced through
    * setSpecialisationPsyId.
    */
   private String specialisationPsyId = "3";
   private boolean isSelectedG6PD;
   private PreConsultContact.View mView;
   /**
    * Holds the deeplink-removal call so that dispose can cancel it.
    */
   private final CompositeSubscription subscription = new CompositeSubscription();
   /**
    * Epoch milliseconds of when each step was filled in; only sent for consult type 1, and a value
    * never set stays 0.
    */
   private long symptomTimestamp;
   private long photoTimestamp;
   private long medicationTimestamp;
   /**
    * Optional appointment details; when its type is 1 a successful update also stores the booking
    * id in preferences.
    */
   AppointmentRequest appointmentRequest;
   private EmergencyContact emergencyRequest;
   private SettingInfo settingInfo;

   /**
    * consultType is assigned before initData because initData picks the symptom list from it;
    * profileInfo must be non-null since its G6PD flag is read here. The analytics event is logged
    * on every construction.
    */
   public PreConsultPresenter(Context context, ProfileInfo profileInfo, SettingInfo settingInfo, int consultType, PreConsultContact.View view) {
      this.mContext = context;
      this.profileInfo = profileInfo;
      this.mView = view;
      this.settingInfo = settingInfo;
      this.consultType = consultType;
      AnalyticUtils.getInstance().callingGoogleAnalytic(AnalyticUtils.ANALYTIC_SYMPTOM);
      this.initData();
      this.isSelectedG6PD = profileInfo.isG6pd();
   }

   /**
    * Same as the first constructor but also records the consult profile whose ids and active code
    * go into the request.
    */
   public PreConsultPresenter(Context context, ProfileInfo profileInfo, ConsultProfile consultProfile, SettingInfo settingInfo, int consultType, PreConsultContact.View view) {
      this.mContext = context;
      this.profileInfo = profileInfo;
      this.mView = view;
      this.settingInfo = settingInfo;
      this.consultType = consultType;
      this.selectedConsultProfile = consultProfile;
      AnalyticUtils.getInstance().callingGoogleAnalytic(AnalyticUtils.ANALYTIC_SYMPTOM);
      this.initData();
      this.isSelectedG6PD = profileInfo.isG6pd();
   }

   /**
    * Only changes what processCreateBooking and getSpecialisationId see; the symptom list built in
    * initData is not rebuilt.
    */
   public void setConsultType(int consultType) {
      this.consultType = consultType;
   }

   /**
    * Builds the symptom catalogue and seeds the allergy and reaction lists from the profile, using
    * the lookup tables from settingInfo, which must be non-null.
    */
   private void initData() {
      for (SymptomInfo.SymptomInfoType symptomInfoType : SymptomInfo.SymptomInfoType.values()) {
         this.symptomInfos.add(new SymptomInfo(symptomInfoType.getIconResId(), symptomInfoType.getTitle(), false));
      }
      // Both country branches pick the same way: consult type 3 gets the PAE symptom list and
      // every other type gets the GP list.
      if (SharedManager.getInstance().getInt("detect_country") == Constants.COUNTRY_ID_INDONESIA) {
         if (this.consultType == 3) {
            symptomModels = SymptomModel.getSymptomPAE(mContext);
         } else {
            symptomModels = SymptomModel.getSymptomGP(mContext);
         }
      } else {
         if (this.consultType == 3) {
            symptomModels = SymptomModel.getSymptomPAE(mContext);
         } else {
            symptomModels = SymptomModel.getSymptomGP(mContext);
         }
      }

      this.allMedicineInfos2 = settingInfo.getMedicineInfos();
      this.allMedicineReactionInfos = settingInfo.getMedicationReactionHashtable();
      List<MedicineInfo> list = this.medicationReactionResultList;
      // Called only from the constructors, where this list is still the new empty one, so seeding
      // always runs when the profile has reactions and at least one allergy.
      if (list == null || list.size() == 0) {
         if (this.profileInfo != null && this.profileInfo.getMedicationReactions() != null && this.profileInfo.getAllergies() != null && this.profileInfo.getAllergies().size() > 0) {
            // The loop count comes from the allergies list, and the reaction list is read at the
            // same indexes while it still has entries.
            int size = this.profileInfo.getAllergies().size();

            // Prefer the known master-data entries; unknown ones from the profile are added to the lookup tables
            for (int i = 0; i < size; ++i) {
               // Hashtable rejects null keys, so every profile allergy and reaction needs a
               // non-null name or this lookup throws.
               MedicineInfo medicineInfo2 = (MedicineInfo) this.allMedicineInfos2.get(this.profileInfo.getAllergies().get(i).getName());
               if (medicineInfo2 == null) {
                  MedicineInfo allergy = this.profileInfo.getAllergies().get(i);
                  this.allMedicineInfos2.put(allergy.getName(), allergy);
                  // Because i grows by one each pass, add(i, …) appends here; the profile entry
                  // itself is stored when the master data has no match.
                  this.medicineResultList2.add(i, allergy);
               } else {
                  this.medicineResultList2.add(i, medicineInfo2);
               }

               // Reactions are only read while i is below their count, e.g. 3 allergies and 1
               // reaction give one reaction entry at index 0.
               if (i < this.profileInfo.getMedicationReactions().size()) {
                  MedicineInfo medicineInfo = (MedicineInfo) this.allMedicineReactionInfos.get(this.profileInfo.getMedicationReactions().get(i).getName());
                  if (medicineInfo == null) {
                     MedicineInfo reaction = this.profileInfo.getMedicationReactions().get(i);
                     this.allMedicineReactionInfos.put(reaction.getName(), reaction);
                     this.medicationReactionResultList.add(i, reaction);
                  } else {
                     this.medicationReactionResultList.add(i, medicineInfo);
                  }
               }
            }
         }
      }

      // Starts with an empty emergency contact that the view fills through getEmergencyRequest.
      this.emergencyRequest = new EmergencyContact();
   }

   /**
    * Needs a draft booking to be set, since its bookingId is read without a check. The booking
    * update runs only after the removal call delivers a response, and dispose cancels the chain if
    * it is still pending.
    */
   public void removeDeeplinkToProcess() {
      this.subscription.add(NetworkService.removeDeeplinkBooking(this.draftBookingInfo.bookingId).subscribe(new SubscriberImpl<NetworkResponse>() {
         public void onNext(NetworkResponse status) {
            PreConsultPresenter.this.processCreateBooking();
         }
      }));
   }

   /**
    * Assembles the full booking update from the presenter's state and sends it; optional parts are
    * skipped when their source is null, and the location falls back to empty values.
    */
   public void processCreateBooking() {
      UpdateBookingRequest updateBookingRequest = new UpdateBookingRequest();
      if (this.draftBookingInfo != null) {
         updateBookingRequest.setBookingId(this.draftBookingInfo.getBookingId());
         updateBookingRequest.setBookingCode(this.draftBookingInfo.getBookingCode());
      }

      PaymentSubscription paymentSubscription = this.profileInfo.getSubscription();
      PaymentCorporateInfo corporateInfo = this.profileInfo.getCorporate();
      // The corporate account wins only for a parent profile. Otherwise a subscription is used
      // only while it has consults left (getConsultLeft > 0), and anything else is billed as an
      // individual.
      if (corporateInfo != null && this.profileInfo.isParent()) {
         updateBookingRequest.setAccountId(corporateInfo.getId());
         updateBookingRequest.setAccountMemberId(corporateInfo.getCorporateMemberID());
         updateBookingRequest.setAccountType("corporate");
      } else if (paymentSubscription != null && paymentSubscription.getConsultLeft() > 0) {
         updateBookingRequest.setAccountId(paymentSubscription.getId());
         updateBookingRequest.setAccountMemberId(paymentSubscription.getMemberId());
         updateBookingRequest.setAccountType("subscription");
      } else {
         updateBookingRequest.setAccountType("individual");
      }

      // The card id is always sent empty from here.
      updateBookingRequest.setCardId("");
      // A child profile books for itself as a child, with its own id as childId; any other profile
      // books as "my_self".
      if (this.profileInfo.isChild()) {
         updateBookingRequest.setChildId(this.profileInfo.getId());
         updateBookingRequest.setBookingType("a_child");
      } else {
         updateBookingRequest.setBookingType("my_self");
      }

      // These helpers return a list in every case, so an empty list is sent when nothing was
      // selected.
      if (this.getMedicationResult() != null) {
         updateBookingRequest.setMedications(this.getMedicationResult());
      }

      if (this.getMedicationAllergyResult() != null) {
         updateBookingRequest.setAllergies(this.getMedicationAllergyResult());
      }

      if (this.getMedicationReaction() != null) {
         updateBookingRequest.setMedicationReactions(this.getMedicationReaction());
      }

      DraftBookingInfo draftBooking = this.draftBookingInfo;
      // Photo names are attached only when the draft carries at least one symptom photo.
      if (draftBooking != null && draftBooking.symptomPhotos != null && this.draftBookingInfo.symptomPhotos.size() > 0) {
         updateBookingRequest.setSymptomPhotos(this.getSymptomPhotos());
      }

      if (this.getSymptom() != null) {
         updateBookingRequest.setSymptoms(this.getSymptom());
      }

      updateBookingRequest.setG6pd(this.isSelectedG6PD);
      updateBookingRequest.setPregnant(this.isSelectedPregnant);
      if (this.selectedConsultProfile != null) {
         updateBookingRequest.setMemberCorporateId(this.selectedConsultProfile.id);
         updateBookingRequest.setProfileTypeId(this.selectedConsultProfile.profileTypeId);
         updateBookingRequest.setActiveCode(this.selectedConsultProfile.getActiveCode());
      }

      if (this.appointmentRequest != null) {
         updateBookingRequest.setAppointment(this.appointmentRequest);
      }

      updateBookingRequest.setSpecialisationId(this.getSpecialisationId());
      // Step times are only sent for consult type 1; the drug allergy time is taken as the moment
      // of submission.
      if (this.consultType == 1) {
         updateBookingRequest.setTimeOfSymptom(Utility.getGMTTimeString(this.symptomTimestamp));
         updateBookingRequest.setTimeOfPhoto(Utility.getGMTTimeString(this.photoTimestamp));
         updateBookingRequest.setTimeOfMedication(Utility.getGMTTimeString(this.medicationTimestamp));
         updateBookingRequest.setTimeOfDrugAllergy(Utility.getGMTTimeString(System.currentTimeMillis()));
      }

      if (this.doctorInfo != null) {
         updateBookingRequest.setDoctorId(this.doctorInfo.getId());
         updateBookingRequest.setCorporateBenefitApplied(this.doctorInfo.isCorporateBenefitApplied());
      }

      if (this.emergencyRequest != null) {
         updateBookingRequest.setEmergencyContact(this.emergencyRequest);
      }

      LocationAddress locationAddress = MasterDataUtils.getInstance().getLocationAddress();
      if (locationAddress != null) {
         updateBookingRequest.setLocationAddress(locationAddress.getLocationAddress());
         updateBookingRequest.setLocationPostalCode(locationAddress.getLocationPostalCode());
         updateBookingRequest.setLocationCountry(locationAddress.getLocationCountry());
         updateBookingRequest.setLatitude(locationAddress.getLocationLatitude());
         updateBookingRequest.setLongitude(locationAddress.getLocationLongitude());
         updateBookingRequest.setLocationDetailAddress(locationAddress.getLocationDetailAddress());
         updateBookingRequest.setLocationFloorNumber(locationAddress.getLocationFloorNumber());
      } else {
         updateBookingRequest.setLocationAddress("");
         updateBookingRequest.setLocationPostalCode("");
         updateBookingRequest.setLocationCountry("");
         updateBookingRequest.setLatitude("0");
         updateBookingRequest.setLongitude("0");
         updateBookingRequest.setLocationDetailAddress("");
         updateBookingRequest.setLocationFloorNumber("");
      }

      // The loading indicator turns on at subscribe and off on either termination or unsubscribe.
      NetworkService.updateBooking(updateBookingRequest).doOnSubscribe(() -> {
         this.mView.onToggleLoading(true);
      }).doOnTerminate(() -> {
         this.mView.onToggleLoading(false);
      }).doOnUnsubscribe(() -> {
         this.mView.onToggleLoading(false);
      }).subscribe(new SubscriberImpl<StatusInfo>() {
         public void onNext(StatusInfo status) {
            // For an appointment of type 1 the booking id is remembered under
            // "appointment_clinic_alert" before the status is examined, so it is stored whatever
            // the error code is.
            if (PreConsultPresenter.this.appointmentRequest != null && PreConsultPresenter.this.appointmentRequest.getAppointmentType() == 1 && PreConsultPresenter.this.draftBookingInfo != null) {
               SharePreferenceData.putString("appointment_clinic_alert", PreConsultPresenter.this.draftBookingInfo.getBookingId());
            }

            // Codes other than 448 and 400 reach onCompleted; 400 shows the server message through
            // showDeeplinkError; 448 triggers no view callback.
            if (status.getErrorCode() != 448 && status.getErrorCode() != 400) {
               PreConsultPresenter.this.mView.onCompleted(status);
            } else if (status.getErrorCode() == 400) {
               PreConsultPresenter.this.mView.showDeeplinkError(status.getMessage());
            }

         }

         public void onError(Throwable throwable) {
            super.onError(throwable);
         }
      });
   }

   /**
    * Builds one request per non-null medicine, pairing it with the usage period and dosage at the
    * same index. Example: medicines [A, B], periods [P1], dosages ["1", "2"] give A with P1's id
    * and "1", then B with "" and "2".
    */
   private List<MedicationRequest> getMedicationResult() {
      ArrayList arrayList = new ArrayList();
      List list = this.medicineResultList;
      if (list != null && list.size() > 0) {
         int size = this.medicineResultList.size();

         for (int i = 0; i < size; ++i) {
            // A null medicine is skipped but its index still advances, so later medicines stay
            // aligned with their period and dosage.
            if (this.medicineResultList.get(i) != null) {
               MedicationRequest medicationRequest = new MedicationRequest();
               if (this.medicineResultList.size() > i && this.medicineResultList.get(i) != null) {
                  medicationRequest.setId(this.medicineResultList.get(i).getId());
               }

               if (this.medicationPeriodResultList.size() > i && this.medicationPeriodResultList.get(i) != null) {
                  medicationRequest.setUsagePeriod(this.medicationPeriodResultList.get(i).getId());
               } else {
                  medicationRequest.setUsagePeriod("");
               }

               if (this.dosageAmountList.size() > i && this.dosageAmountList.get(i) != null) {
                  medicationRequest.setAmountOfDosage(this.dosageAmountList.get(i));
               } else {
                  medicationRequest.setAmountOfDosage("");
               }

               arrayList.add(medicationRequest);
            }
         }
      }

      return arrayList;
   }

   /**
    * Skips null entries and entries with an empty id, and numbers each request by its 1-based
    * place in the list. Example: [X with id 5, null, Y with id 7] gives indexes "1" and "3", so
    * gaps are possible.
    */
   private List<AllergiesRequest> getMedicationAllergyResult() {
      ArrayList arrayList = new ArrayList();
      List list = this.medicineResultList2;
      if (list != null && list.size() > 0) {
         int size = this.medicineResultList2.size();

         for (int i = 0; i < size; ++i) {
            MedicineInfo medicineInfo = this.medicineResultList2.get(i);
            if (medicineInfo != null && !TextUtils.isEmpty(medicineInfo.getId())) {
               AllergiesRequest allergiesRequest = new AllergiesRequest();
               allergiesRequest.setId(medicineInfo.getId());
               allergiesRequest.setIndex(String.valueOf(i + 1));
               allergiesRequest.setName(medicineInfo.getName());
               arrayList.add(allergiesRequest);
            }
         }
      }
      return arrayList;
   }

   /**
    * Works like getMedicationAllergyResult, including the 1-based positions with gaps, but sends
    * no name.
    */
   private List<AllergiesRequest> getMedicationReaction() {
      ArrayList arrayList = new ArrayList();
      List list = this.medicationReactionResultList;
      if (list != null && list.size() > 0) {
         int size = this.medicationReactionResultList.size();

         for (int i = 0; i < size; ++i) {
            MedicineInfo medicineInfo = this.medicationReactionResultList.get(i);
            if (medicineInfo != null && !TextUtils.isEmpty(medicineInfo.getId())) {
               AllergiesRequest allergiesRequest = new AllergiesRequest();
               allergiesRequest.setId(medicineInfo.getId());
               allergiesRequest.setIndex(String.valueOf(i + 1));
               arrayList.add(allergiesRequest);
            }
         }
      }
      return arrayList;
   }

   /**
    * Only selected symptoms are sent. A title such as "Cough / Cold" becomes "Cough" and "Cold",
    * each trimmed, and String.split drops trailing empty pieces, so "A/B/" gives only A and B.
    */
   private List<SymptomRequest> getSymptom() {
      ArrayList arrayList = new ArrayList();
      List list = this.symptomModels;
      if (list != null && list.size() > 0) {
         int size = this.symptomModels.size();

         for (int i = 0; i < size; ++i) {
            SymptomModel symptomModel = this.symptomModels.get(i);
            if (symptomModel != null && symptomModel.isSelected()) {
               // Combined titles such as "A / B" are sent as separate symptoms
               if (symptomModel.getTitle().contains("/")) {
                  String[] split = symptomModel.getTitle().split("/");
                  if (split.length > 0) {
                     int partCount = split.length;

                     for (int part = 0; part < partCount; ++part) {
                        SymptomRequest symptomRequest = new SymptomRequest();
                        symptomRequest.setName(split[part].trim());
                        arrayList.add(symptomRequest);
                     }
                  }
               } else {
                  SymptomRequest symptomRequest = new SymptomRequest();
                  symptomRequest.setName(symptomModel.getTitle());
                  arrayList.add(symptomRequest);
               }
            }
         }
      }

      return arrayList;
   }

   /**
    * Collects the stored name of each draft symptom photo in order; with no draft or no photo list
    * the result is empty.
    */
   private List<String> getSymptomPhotos() {
      ArrayList arrayList = new ArrayList();
      if (this.draftBookingInfo != null && this.draftBookingInfo.symptomPhotos != null) {
         Iterator iterator = this.draftBookingInfo.symptomPhotos.iterator();

         while (iterator.hasNext()) {
            arrayList.add(((SymptomPhoto) iterator.next()).name);
         }
      }

      return arrayList;
   }

   /**
    * Replaces the draft; a null draft leaves the photo lists as they were.
    */
   public void updateDraftBookingInfo(DraftBookingInfo draftBookingInfo) {
      this.draftBookingInfo = draftBookingInfo;
      if (this.draftBookingInfo != null) {
         // The local photo list is replaced only when the draft has photos, and entries without a
         // URL are left out.
         if (Utility.isNotEmpty(this.draftBookingInfo.symptomPhotos)) {
            this.bitmapsUri.clear();
            Iterator<SymptomPhoto> iterator = this.draftBookingInfo.symptomPhotos.iterator();

            while (iterator.hasNext()) {
               SymptomPhoto symptomPhoto = iterator.next();
               if (Utility.isNotEmpty(symptomPhoto.url)) {
                  this.bitmapsUri.add(Uri.parse(symptomPhoto.url));
               }
            }
         }

         // Referral letter photos follow the same rule: the list is rebuilt only when the draft
         // has some, keeping those with a URL.
         if (Utility.isNotEmpty(this.draftBookingInfo.getSpecialistReferralLetterPhotos())) {
            this.photoModels.clear();
            Iterator<SpecialistReferralLetterPhoto> iterator = this.draftBookingInfo.getSpecialistReferralLetterPhotos().iterator();

            while (iterator.hasNext()) {
               SpecialistReferralLetterPhoto specialistReferralLetterPhoto = iterator.next();
               if (Utility.isNotEmpty(specialistReferralLetterPhoto.getUrl())) {
                  this.photoModels.add(new PhotoModel(specialistReferralLetterPhoto));
               }
            }
         }
      }

   }

   public DraftBookingInfo getDraftBookingInfo() {
      return this.draftBookingInfo;
   }

   public ProfileInfo getProfileInfo() {
      return this.profileInfo;
   }

   public ConsultProfile getSelectedConsultProfile() {
      return this.selectedConsultProfile;
   }

   public boolean isSelectedG6PD() {
      return this.isSelectedG6PD;
   }

   public boolean isSelectedPregnant() {
      return this.isSelectedPregnant;
   }

   /**
    * Returns the live list, so changes made by the caller are what processCreateBooking sends.
    */
   public List<MedicineInfo> getMedicineResultList() {
      return this.medicineResultList;
   }

   public void setMedicineResultList(List<MedicineInfo> medicineResultList) {
      this.medicineResultList = medicineResultList;
   }

   public List<MedicationUsagePeriodInfo> getMedicationPeriodResultList() {
      return this.medicationPeriodResultList;
   }

   public void setMedicationPeriodResultList(List<MedicationUsagePeriodInfo> medicationPeriodResultList) {
      this.medicationPeriodResultList = medicationPeriodResultList;
   }

   public List<String> getDosageAmountList() {
      return this.dosageAmountList;
   }

   public void setDosageAmountList(List<String> dosageAmountList) {
      this.dosageAmountList = dosageAmountList;
   }

   /**
    * The allergy list that getMedicationAllergyResult converts into allergy requests.
    */
   public List<MedicineInfo> getAllergyMedicineResultList() {
      return this.medicineResultList2;
   }

   public List<MedicineInfo> getMedicationReactionResultList() {
      return this.medicationReactionResultList;
   }

   public List<SymptomModel> getSymptomModels() {
      return this.symptomModels;
   }

   public List<Uri> getBitmapsUri() {
      return this.bitmapsUri;
   }

   public void setSelectedConsultProfile(ConsultProfile consultProfile) {
      this.selectedConsultProfile = consultProfile;
   }

   public void setProfileInfo(ProfileInfo profileInfo) {
      this.profileInfo = profileInfo;
   }

   /**
    * Replaces the whole list, and a null list is allowed here; the single-Uri overload recreates
    * the list before adding.
    */
   public void setBitmapsUri(List<Uri> bitmapsUri) {
      this.bitmapsUri = bitmapsUri;
   }

   /**
    * Appends one photo Uri, creating the list first if an earlier call set it to null.
    */
   public void setBitmapsUri(Uri bitmapUris) {
      if (this.bitmapsUri == null) {
         this.bitmapsUri = new ArrayList<>();
      }
      this.bitmapsUri.add(bitmapUris);
   }

   public DoctorInfo getDoctorInfo() {
      return this.doctorInfo;
   }

   public void setDoctorInfo(DoctorInfo doctorInfo) {
      this.doctorInfo = doctorInfo;
   }

   public void setG6PD(boolean isSelectedG6PD) {
      this.isSelectedG6PD = isSelectedG6PD;
   }
   public void setPregnant(boolean isSelectedPregnant) {
      this.isSelectedPregnant = isSelectedPregnant;
   }

   public List<PhotoModel> getPhotoModels() {
      return this.photoModels;
   }

   public Hashtable getAllMedicineReactionInfos() {
      return this.allMedicineReactionInfos;
   }

   public void setAppointmentRequest(AppointmentRequest appointmentRequest) {
      this.appointmentRequest = appointmentRequest;
   }

   public void setSymptomTimestamp(long symptomTimestamp) {
      this.symptomTimestamp = symptomTimestamp;
   }

   public void setPhotoTimestamp(long photoTimestamp) {
      this.photoTimestamp = photoTimestamp;
   }

   public void setMedicationTimestamp(long medicationTimestamp) {
      this.medicationTimestamp = medicationTimestamp;
   }

   // Consult type 3 uses specialisation "1"; types 2 and 8 use the configured one; others have none
   public String getSpecialisationId() {
      // Example: consult type 8 with no setter call gives "3"; type 1 gives null, and that null is
      // passed to setSpecialisationId.
      return this.consultType == 3 ? "1" : (this.consultType != 2 && this.consultType != 8 ? null : this.specialisationPsyId);
   }

   public EmergencyContact getEmergencyRequest() {
      return this.emergencyRequest;
   }

   public void setSpecialisationPsyId(String specialisationPsyId) {
      this.specialisationPsyId = specialisationPsyId;
   }

   /**
    * Cancels a pending deeplink removal; an RxJava CompositeSubscription that has been
    * unsubscribed also unsubscribes anything added later, so removeDeeplinkToProcess has no effect
    * after this.
    */
   public void dispose() {
      this.subscription.unsubscribe();
   }
}
