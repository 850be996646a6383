/*
 * Gathers everything a pre-consultation booking form needs and sends it to the server as one
 * update-booking request. The constructors load the symptom and service choices for the detected
 * country and consult type. They also seed the allergy and reaction lists from the profile and the
 * settings lookup tables. The view then fills in medications, photos, appointment, doctor and
 * flags through the setters, and processCreateBooking reads all of that state into an
 * UpdateBookingRequest. Loading state and results go back to the view, and two further calls run a
 * Singpass sign-in through NetworkService and hand its data to the same view.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.model.PhotoModel;
import com.project.WhiteCoat.model.SymptomModel;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.remote.MedicationUsagePeriodInfo;
import com.project.WhiteCoat.remote.MyInfoResponse;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.PaymentCorporateInfo;
import com.project.WhiteCoat.remote.PaymentSubscription;
import com.project.WhiteCoat.remote.PromoCode;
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
import com.project.WhiteCoat.remote.response.SignUpWithSingPassResponse;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.draft_booking.SpecialistReferralLetterPhoto;
import com.project.WhiteCoat.remote.response.phq.SubmitPHQResponse;
import com.project.WhiteCoat.remote.response.profile.MedicineInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.service.PushUtils;
import com.project.WhiteCoat.utils.AnalyticUtils;
import com.project.WhiteCoat.utils.GsonUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class PreConsultNewPresenter implements PreConsultNewContact.Presenter {

    /**
     * Receives loading toggles, results and errors from every network call made here.
     */
    private PreConsultNewContact.View mView;

    private Context mContext;

    /**
     * Supplies the medicine and reaction lookup tables, so it must be non-null before initData or
     * setProfile run.
     */
    private SettingInfo settingInfo;

    private ProfileInfo profileInfo;

    /**
     * Symptom choices for the current country and consult type; getSymptom sends the selected ones
     * first, then the selected service choices.
     */
    private List<SymptomModel> symptomModels = new ArrayList<>();

    private List<SymptomModel> serviceModels = new ArrayList<>();

    private List<SymptomInfo> symptomInfos = new ArrayList<>();

    private ConsultProfile selectedConsultProfile;

    private EmergencyContact emergencyRequest;

    /**
     * Lookup tables keyed by medicine name, read from settingInfo. Profile entries missing from
     * them are put into whichever tables settingInfo returned.
     */
    Hashtable allMedicineInfos2, allMedicineReactionInfos;

    /**
     * Allergy medicines in profile order. medicationReactionResultList runs parallel to it index
     * for index, with null where an allergy has no reaction.
     */
    private List<MedicineInfo> medicineResultList2 = new ArrayList<>();

    private List<MedicineInfo> medicationReactionResultList = new ArrayList<>();

    private DraftBookingInfo draftBookingInfo;

    /**
     * Chooses the symptom lists in initData, the specialisation id and whether timestamps are
     * sent. Changing it later through setConsultType does not reload the symptom lists.
     */
    private int consultType;

    private boolean isSelectedG6PD;

    private boolean isSelectedPregnant = false;

    /**
     * Current medications. medicationPeriodResultList and dosageAmountList are matched to it by
     * position when the request is built.
     */
    private List<MedicineInfo> medicineResultList = new ArrayList<>();

    private List<MedicationUsagePeriodInfo> medicationPeriodResultList = new ArrayList<>();

    private List<String> dosageAmountList = new ArrayList<>();

    /**
     * Symptom photo URIs shown in the form; updateDraftBookingInfo refills it from the draft's
     * photo URLs.
     */
    private List<Uri> bitmapsUri = new ArrayList<>();

    private List<PhotoModel> photoModels = new ArrayList<>();

    /**
     * Held only for the view; processCreateBooking reads profileInfo instead.
     */
    private ProfileInfo currentProfileInfo;

    /**
     * Returned as the specialisation for consult type 2 unless setSpecialisationPsyId replaces it.
     */
    private String specialisationPsyId = "3";

    /**
     * Only the deeplink-removal call is added here, so dispose cancels just that call.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();
    // Indicate user makes appointment
    private boolean isMakeAppointment = false;
    // Indicates a ThinkWell booking
    private boolean isThinkWell = false;

    private DoctorInfo doctorInfo;
    /**
     * Submit PHQ answer
     */
    private SubmitPHQResponse submitPHQResponse;

    /**
     * When set, this is sent with the booking. Appointment type 1 also stores the booking id after
     * a successful response.
     */
    AppointmentRequest appointmentRequest;

    /**
     * Service to show as already chosen, or -1 for none; initData sets it when a stored one-shot
     * flag asks for it.
     */
    private int preSelectServiceIndex = -1;

    /**
     * Starts a new booking with no draft or consult profile. initData reads only the country,
     * consultType and profileInfo, so it makes no difference that isThinkWell is assigned after
     * it. profileInfo must be non-null because its G6PD flag seeds isSelectedG6PD.
     */
    public PreConsultNewPresenter(Context context,
                                  ProfileInfo profileInfo,
                                  SettingInfo settingInfo_,
                                  int consultType,
                                  boolean isThinkwell,
                                  PreConsultNewContact.View view) {

        mContext = context;
        this.profileInfo = profileInfo;
        mView = view;
        settingInfo = settingInfo_;
        this.consultType = consultType;

        // Logs the symptom screen as an analytics event each time a presenter is built.
        AnalyticUtils.getInstance().callingGoogleAnalytic(AnalyticUtils.ANALYTIC_SYMPTOM);

        initData();
        isThinkWell = isThinkwell;

        isSelectedG6PD = profileInfo.isG6pd();

    }

    /**
     * Resumes with a consult profile and a draft booking, leaving isThinkWell false. Photo lists
     * stay empty until updateDraftBookingInfo is called with the draft.
     */
    public PreConsultNewPresenter(Context context,
                                  ProfileInfo profileInfo,
                                  ConsultProfile consultProfile,
                                  DraftBookingInfo draftBookingInfo,
                                  SettingInfo settingInfo_,
                                  int consultType,
                                  PreConsultNewContact.View view) {

        mContext = context;
        this.profileInfo = profileInfo;
        mView = view;
        settingInfo = settingInfo_;
        this.consultType = consultType;
        this.selectedConsultProfile = consultProfile;
        this.draftBookingInfo = draftBookingInfo;

        AnalyticUtils.getInstance().callingGoogleAnalytic(AnalyticUtils.ANALYTIC_SYMPTOM);

        initData();

        isSelectedG6PD = profileInfo.isG6pd();

    }

    public void setPreSelectServiceIndex(int preSelectServiceIndex) {
        this.preSelectServiceIndex = preSelectServiceIndex;
    }

    public int getPreSelectServiceIndex() {
        return preSelectServiceIndex;
    }



    /**
     * When non-empty, processCreateBooking sends it and marks the proposed consultation as
     * started.
     */
    private String bookingReminderId;

    public void setBookingReminderId(String bookingReminderId) {
        this.bookingReminderId = bookingReminderId;
    }

    /**
     * Swaps the profile only; unlike setProfile, it leaves the allergy and reaction lists as they
     * were.
     */
    public void setProfileConsult(ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
    }

    /**
     * Rebuilds both allergy lists from the new profile. For example, two allergies and one
     * reaction give the allergy list [A1, A2] and the reaction list [R1, null].
     */
    public void setProfile(ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;

        // Re-reads the tables so that lookups use the current settings.
        allMedicineInfos2 = settingInfo.getMedicineInfos();
        allMedicineReactionInfos = settingInfo.getMedicationReactionHashtable();

        // Clearing first makes each add(i, ...) append in order at 0..size-1; leftover entries
        // would otherwise be shifted and sent again.
        medicineResultList2.clear();
        medicationReactionResultList.clear();

        if (medicationReactionResultList != null) {
            int size = medicationReactionResultList.size();
        }

        if (profileInfo != null && this.profileInfo.getMedicationReactions() != null && this.profileInfo.getAllergies().size() > 0) {

            int size = this.profileInfo.getAllergies().size();

            for (int i = 0; i < size; i++) {

                // A table entry with the same name wins; otherwise the profile's own entry is used
                // and registered in the table so later lookups by that name find it.
                MedicineInfo allergy1 = (MedicineInfo) allMedicineInfos2.get(this.profileInfo.getAllergies().get(i).getName());
                if (allergy1 == null) {
                    allergy1 = this.profileInfo.getAllergies().get(i);
                    allMedicineInfos2.put(allergy1.getName(), allergy1);
                    medicineResultList2.add(i, allergy1);
                } else {
                    medicineResultList2.add(i, allergy1);
                }

                // check optional
                if (this.profileInfo.getMedicationReactions().size() > i) {
                    // The reaction at the same index as the allergy is resolved through the
                    // reaction table in the same way.
                    MedicineInfo aller1 = (MedicineInfo) allMedicineReactionInfos.get(this.profileInfo.getMedicationReactions().get(i).getName());

                    if (aller1 == null) {
                        aller1 = this.profileInfo.getMedicationReactions().get(i);
                        allMedicineReactionInfos.put(aller1.getName(), aller1);

                        medicationReactionResultList.add(i, aller1);
                    } else {
                        medicationReactionResultList.add(i, aller1);
                    }

                } else {
                    // The null slot keeps the reaction positions aligned with the allergies;
                    // getMedicationReaction skips it but keeps the position count.
                    medicationReactionResultList.add(i, null);
                }
                // end optional
            }
        }

    }

    public void setConsultType(int consultType) {
        this.consultType = consultType;
    }

    /**
     * Builds the symptom info list, picks the symptom and service choices, seeds the allergy lists
     * from the profile and creates an empty emergency contact.
     */
    private void initData() {

        SymptomInfo.SymptomInfoType[] list = SymptomInfo.SymptomInfoType.values();

        // Adds one unselected SymptomInfo for each value of the enum.
        for (SymptomInfo.SymptomInfoType symptomInfoType : list) {
            symptomInfos.add(new SymptomInfo(symptomInfoType.getIconResId(), symptomInfoType.getTitle(), false));
        }

        // Reads the detected country and two one-shot flags that ask for a service to be
        // preselected.
        int detectCountry = SharedManager.getInstance().getInt("detect_country");
        boolean isPendingDiscuss = SharedManager.getInstance().getBoolean("pending_discuss_service", false);
        boolean isMedicineTopUp = SharedManager.getInstance().getBoolean("medicine_top_up_service", false);

        // In Indonesia, consult type 3 gets the PAE list and type 7 the Obgyn list, with no
        // services. Every other type gets the GP list plus services.
        if (detectCountry == Constants.COUNTRY_ID_INDONESIA) {
            if (consultType == 3) {
                symptomModels = SymptomModel.getSymptomPAEForNew(mContext);
            } else if (consultType == 7) {
                symptomModels = SymptomModel.getSymptomObgyn(mContext);
            } else {
                symptomModels = SymptomModel.getSymptomGPForNew(mContext);
                serviceModels = SymptomModel.getSymptomServices(mContext);
                // When both flags are set, pending discuss wins. Only its flag is cleared, so the
                // top-up flag stays stored for a later build.
                if (isPendingDiscuss) {
                    onPreSelectDiscussLabResult();
                } else if (isMedicineTopUp) {
                    onPreSelectMedicineTopUp();
                }
            }
        } else {
            // Outside Indonesia only type 3 differs, so type 7 gets the GP list and services here.
            if (consultType == 3) {
                symptomModels = SymptomModel.getSymptomPAEForNew(mContext);
            } else {
                symptomModels = SymptomModel.getSymptomGPForNew(mContext);
                serviceModels = SymptomModel.getSymptomServices(mContext);
                if (isPendingDiscuss) {
                    onPreSelectDiscussLabResult();
                } else if (isMedicineTopUp) {
                    onPreSelectMedicineTopUp();
                }
            }
        }

        allMedicineInfos2 = settingInfo.getMedicineInfos();
        allMedicineReactionInfos = settingInfo.getMedicationReactionHashtable();

        // initData is only called from the constructors, where this list is still empty, so this
        // block always runs there.
        if (medicationReactionResultList == null || medicationReactionResultList.size() == 0) {
            // add medication allergy from profile
            if (profileInfo != null && profileInfo.getMedicationReactions() != null && this.profileInfo.getAllergies().size() > 0) {

                int size = this.profileInfo.getAllergies().size();

                for (int i = 0; i < size; i++) {

                    MedicineInfo allergy1 = (MedicineInfo) allMedicineInfos2.get(this.profileInfo.getAllergies().get(i).getName());
                    if (allergy1 == null) {
                        allergy1 = this.profileInfo.getAllergies().get(i);
                        allMedicineInfos2.put(allergy1.getName(), allergy1);
                        medicineResultList2.add(i, allergy1);
                    } else {
                        medicineResultList2.add(i, allergy1);
                    }

                    // reaction
                    if (this.profileInfo.getMedicationReactions().size() > i) {
                        MedicineInfo aller1 = (MedicineInfo) allMedicineReactionInfos.get(this.profileInfo.getMedicationReactions().get(i).getName());
                        if (aller1 == null) {
                            aller1 = this.profileInfo.getMedicationReactions().get(i);
                            allMedicineReactionInfos.put(aller1.getName(), aller1);

                            medicationReactionResultList.add(i, aller1);
                        } else {
                            medicationReactionResultList.add(i, aller1);
                        }
                    } else {
                        // No reaction for this allergy: an empty slot keeps both lists the same length.
                        medicationReactionResultList.add(i, null);
                    }

                }
            }
        }

        // Always non-null, so processCreateBooking always sends it; the view fills it through
        // getEmergencyRequest.
        emergencyRequest = new EmergencyContact();
    }

    /**
     * Preselects the service at index 3 and clears the flag so it applies only once.
     */
    private void onPreSelectDiscussLabResult() {
        setPreSelectServiceIndex(3);
        SharedManager.getInstance().putBoolean("pending_discuss_service", false);
    }

    /**
     * Preselects the service at index 1 and clears the flag so it applies only once.
     */
    private void onPreSelectMedicineTopUp() {
        setPreSelectServiceIndex(1);
        SharedManager.getInstance().putBoolean("medicine_top_up_service", false);
    }

    /**
     * Needs a non-null draftBookingInfo. The booking is created only after the server answers
     * onNext, and dispose cancels the call.
     */
    public void removeDeeplinkToProcess() {
        subscription.add(NetworkService.removeDeeplinkBooking(draftBookingInfo.bookingId).subscribe(new SubscriberImpl<NetworkResponse>() {
            @Override
            public void onNext(NetworkResponse response) {
                processCreateBooking();
            }
        }));
    }

    @Override
    public void processCreateBooking() {
        UpdateBookingRequest request = new UpdateBookingRequest();
        // The draft id and code are sent only when an earlier draft is being resumed.
        if (draftBookingInfo != null) {
            request.setBookingId(draftBookingInfo.getBookingId());
            request.setBookingCode(draftBookingInfo.getBookingCode());
        }
        if (bookingReminderId != null && !bookingReminderId.isEmpty()) {
            request.setBookingReminderId(bookingReminderId);
            request.setIsProposedConsultationStarted(true);
        }
        // Chooses the payer: corporate when the profile has a corporate account and isParent,
        // otherwise a subscription with consults left, otherwise individual. For example, no
        // corporate account and a subscription with 0 consults left gives "individual".
        PaymentSubscription subscription = profileInfo.getSubscription();
        PaymentCorporateInfo corporateInfo = profileInfo.getCorporate();
        if (corporateInfo != null && profileInfo.isParent()) {
            request.setAccountId(corporateInfo.getId());
            request.setAccountMemberId(corporateInfo.getCorporateMemberID());
            request.setAccountType("corporate");
        } else if (subscription != null && subscription.getConsultLeft() > 0) {
            request.setAccountId(subscription.getId());
            request.setAccountMemberId(subscription.getMemberId());
            request.setAccountType("subscription");
        } else {
            request.setAccountType("individual");
        }
        // No card is chosen at this step, so the card id is always sent blank.
        request.setCardId("");

        // A child profile sends its own id as the child id.
        if (profileInfo.isChild()) {
            request.setChildId(profileInfo.getId());
            request.setBookingType("a_child");
        } else {
            request.setBookingType("my_self");
        }

        // The helpers never return null, so each list is always set, possibly empty; each helper
        // runs twice here and rebuilds its list both times.
        if (getMedicationResult() != null) {
            request.setMedications(getMedicationResult());
        }

        if (getMedicationAllergyResult() != null) {
            request.setAllergies(getMedicationAllergyResult());
        }

        if (getMedicationReaction() != null) {
            request.setMedicationReactions(getMedicationReaction());
        }

        // Photo names come only from the draft, not from bitmapsUri.
        if (draftBookingInfo != null && draftBookingInfo.symptomPhotos != null && draftBookingInfo.symptomPhotos.size() > 0) {
            request.setSymptomPhotos(getSymptomPhotos());
        }

        if (getSymptom() != null) {
            request.setSymptoms(getSymptom());
        }

        request.setG6pd(isSelectedG6PD);
        request.setPregnant(isSelectedPregnant);

        if (selectedConsultProfile != null) {
            request.setMemberCorporateId(selectedConsultProfile.id);
            request.setProfileTypeId(selectedConsultProfile.profileTypeId);
            request.setActiveCode(selectedConsultProfile.getActiveCode());
        }

        if (appointmentRequest != null) {
            request.setAppointment(appointmentRequest);
        }

        // Null for consult types that have no mapping in getSpecialisationId.
        request.setSpecialisationId(getSpecialisationId());

        // Only consult type 1 sends these times. A timestamp that was never set is still 0, and
        // the drug allergy time is always now.
        if (consultType == 1) {
            request.setTimeOfSymptom(Utility.getGMTTimeString(symptomTimestamp));
            request.setTimeOfPhoto(Utility.getGMTTimeString(photoTimestamp));
            request.setTimeOfMedication(Utility.getGMTTimeString(medicationTimestamp));
            request.setTimeOfDrugAllergy(Utility.getGMTTimeString(System.currentTimeMillis()));
        }

        if (isThinkWell) {
            request.setServiceType(8);
        }

        if (doctorInfo != null) {
            request.setDoctorId(doctorInfo.getId());
            request.setCorporateBenefitApplied(doctorInfo.isCorporateBenefitApplied());
        }

        if (emergencyRequest != null) {
            request.setEmergencyContact(emergencyRequest);
        }

        // Without a stored location, blank strings and "0" coordinates are sent in its place.
        LocationAddress locationAddress = MasterDataUtils.getInstance().getLocationAddress();
        if (locationAddress != null) {
            request.setLocationAddress(locationAddress.getLocationAddress());
            request.setLocationPostalCode(locationAddress.getLocationPostalCode());
            request.setLocationCountry(locationAddress.getLocationCountry());
            request.setLatitude(locationAddress.getLocationLatitude());
            request.setLongitude(locationAddress.getLocationLongitude());
            request.setLocationDetailAddress(locationAddress.getLocationDetailAddress());
            request.setLocationFloorNumber(locationAddress.getLocationFloorNumber());
        } else {
            request.setLocationAddress("");
            request.setLocationPostalCode("");
            request.setLocationCountry("");
            request.setLatitude("0");
            request.setLongitude("0");
            request.setLocationDetailAddress("");
            request.setLocationFloorNumber("");
        }
        // For Vietnamese or Indonesian users, any promo code stored as JSON under "promo_code" is
        // parsed. The code is sent only when its name is non-empty.
        if (MasterDataUtils.getInstance().isVietnameseUser() || MasterDataUtils.getInstance().isIndonesianUser()) {
            PromoCode promoCodes = new PromoCode();
            String jsonObject = SharedManager.getInstance().getString("promo_code", "");
            promoCodes = Utility.isNotEmpty(jsonObject) ? GsonUtils.getInstance().getParser().fromJson(jsonObject, PromoCode.class) : promoCodes;
            String promoCode = promoCodes.name;
            if (!Utility.isEmpty(promoCode)) {
                request.setUpfrontPromoCode(promoCode);
            }
        }

        // Loading shows on subscribe and hides on either terminate or unsubscribe. This call is
        // not added to subscription, so dispose does not cancel it.
        NetworkService.updateBooking(request)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<StatusInfo>() {
                    @Override
                    public void onNext(StatusInfo statusInfo) {
                        // Runs before the code check, so the booking id is stored even for 448 or
                        // 400; it reads draftBookingInfo, which must be set for appointment type
                        // 1.
                        if (appointmentRequest != null && appointmentRequest.getAppointmentType() == 1) {
                            SharePreferenceData.putString("appointment_clinic_alert", draftBookingInfo.getBookingId());
                        }

                        // Codes 448 and 400 both skip onCompleted; only 400 shows its message, and
                        // 448 ends silently.
                        if (statusInfo.getErrorCode() == 448
                                || statusInfo.getErrorCode() == 400) {
                            if (statusInfo.getErrorCode() == 400) {
                                mView.showDeeplinkError(statusInfo.getMessage());
                            }
                        } else {
                            mView.onCompleted(statusInfo);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Builds one request per non-null medicine, with the usage period and dosage at the same
     * position, or blank when they are missing. For example, medicines [M1, null, M3], periods
     * [P1] and no dosages give M1 with P1 and "", and M3 with "" and "". The position stays
     * aligned because skipped slots still advance i.
     */
    private List<MedicationRequest> getMedicationResult() {
        List<MedicationRequest> mMedicationResult = new ArrayList<>();

        if (medicineResultList != null && medicineResultList.size() > 0) {
            for (int i = 0; i < medicineResultList.size(); i++) {

                if (medicineResultList.get(i) == null) {
                    continue;
                }
                MedicationRequest requestmodel = new MedicationRequest();

                if (medicineResultList.size() > i && medicineResultList.get(i) != null) {
                    requestmodel.setId(medicineResultList.get(i).getId());
                }
                if (medicationPeriodResultList.size() > i && medicationPeriodResultList.get(i) != null) {
                    requestmodel.setUsagePeriod(medicationPeriodResultList.get(i).getId());
                } else {
                    requestmodel.setUsagePeriod("");
                }

                if (dosageAmountList.size() > i && dosageAmountList.get(i) != null) {
                    requestmodel.setAmountOfDosage(dosageAmountList.get(i));
                } else {
                    requestmodel.setAmountOfDosage("");
                }

                mMedicationResult.add(requestmodel);
            }
        }
        return mMedicationResult;
    }

    /**
     * Skips null entries and entries with an empty id. The index is the 1-based position, so
     * skipped slots still count: [A, null, B] sends indexes "1" and "3".
     */
    private List<AllergiesRequest> getMedicationAllergyResult() {
        List<AllergiesRequest> mMedicationAllergyResult = new ArrayList<>();

        if (medicineResultList2 != null && medicineResultList2.size() > 0) {
            for (int i = 0; i < medicineResultList2.size(); i++) {
                MedicineInfo medicineInfo = medicineResultList2.get(i);

                if (medicineInfo == null || TextUtils.isEmpty(medicineInfo.getId())) {
                    continue;
                }

                AllergiesRequest requestmodel = new AllergiesRequest();

                requestmodel.setId(medicineInfo.getId());
                requestmodel.setIndex(String.valueOf(i + 1));
                requestmodel.setName(medicineInfo.getName());

                mMedicationAllergyResult.add(requestmodel);

            }
        }
        return mMedicationAllergyResult;
    }

    /**
     * Same as the allergy result but without names. Here the index ties each reaction to the
     * allergy at the same position; [R1, null] sends one entry with index "1".
     */
    private List<AllergiesRequest> getMedicationReaction() {
        List<AllergiesRequest> mMedicationAllergyResult = new ArrayList<>();

        if (medicationReactionResultList != null && medicationReactionResultList.size() > 0) {
            for (int i = 0; i < medicationReactionResultList.size(); i++) {
                MedicineInfo medicineInfo = medicationReactionResultList.get(i);

                if (medicineInfo == null || TextUtils.isEmpty(medicineInfo.getId())) {
                    continue;
                }

                AllergiesRequest requestmodel = new AllergiesRequest();

                requestmodel.setId(medicineInfo.getId());
                requestmodel.setIndex(String.valueOf(i + 1));

                mMedicationAllergyResult.add(requestmodel);

            }
        }
        return mMedicationAllergyResult;
    }

    /**
     * Collects the titles of selected symptoms, then of selected services. A title containing "/"
     * becomes several trimmed names, so "Cough / Cold" is sent as "Cough" and "Cold".
     */
    private List<SymptomRequest> getSymptom() {
        List<SymptomRequest> mSymptomRequest = new ArrayList<>();

        if (symptomModels != null && symptomModels.size() > 0) {
            for (int i = 0; i < symptomModels.size(); i++) {

                SymptomModel model = symptomModels.get(i);
                if (model != null && model.isSelected()) {

                    if (model.getTitle().contains("/")) {
                        String[] title = model.getTitle().split("/");
                        if (title.length > 0) {
                            for (String symptom : title) {
                                SymptomRequest symptomModel = new SymptomRequest();
                                symptomModel.setName(symptom.trim());
                                mSymptomRequest.add(symptomModel);
                            }
                        }
                    } else {
                        SymptomRequest requestmodel = new SymptomRequest();
                        requestmodel.setName(model.getTitle());
                        mSymptomRequest.add(requestmodel);
                    }

                }
            }
        }

        if (serviceModels != null && serviceModels.size() > 0) {
            for (int i = 0; i < serviceModels.size(); i++) {

                SymptomModel model = serviceModels.get(i);
                if (model != null && model.isSelected()) {

                    if (model.getTitle().contains("/")) {
                        String[] title = model.getTitle().split("/");
                        if (title.length > 0) {
                            for (String symptom : title) {
                                SymptomRequest symptomModel = new SymptomRequest();
                                symptomModel.setName(symptom.trim());
                                mSymptomRequest.add(symptomModel);
                            }
                        }
                    } else {
                        SymptomRequest requestmodel = new SymptomRequest();
                        requestmodel.setName(model.getTitle());
                        mSymptomRequest.add(requestmodel);
                    }

                }
            }
        }

        return mSymptomRequest;
    }

    /**
     * Sends the stored names of the draft's photos, in draft order.
     */
    private List<String> getSymptomPhotos() {
        List<String> list = new ArrayList<>();
        if (draftBookingInfo != null && draftBookingInfo.symptomPhotos != null) {
            for (SymptomPhoto photo : draftBookingInfo.symptomPhotos) {
                list.add(photo.name);
            }
        }
        return list;
    }

    /**
     * Replaces the draft and refills the photo lists from it, skipping items with empty URLs. Each
     * list is cleared only when the draft has items of that kind, so a draft without them leaves
     * earlier entries in place.
     */
    public void updateDraftBookingInfo(DraftBookingInfo bookingInfo) {
        draftBookingInfo = bookingInfo;

        if (draftBookingInfo != null) {

            if (Utility.isNotEmpty(draftBookingInfo.symptomPhotos)) {
                bitmapsUri.clear();

                for (SymptomPhoto mPhotoInfo : draftBookingInfo.symptomPhotos) {
                    if (Utility.isNotEmpty(mPhotoInfo.url)) {
                        bitmapsUri.add(Uri.parse(mPhotoInfo.url));
                    }
                }
            }

            if (Utility.isNotEmpty(draftBookingInfo.getSpecialistReferralLetterPhotos())) {
                photoModels.clear();
                for (SpecialistReferralLetterPhoto item : draftBookingInfo.getSpecialistReferralLetterPhotos()) {
                    if (Utility.isNotEmpty(item.getUrl())) {
                        photoModels.add(new PhotoModel(item));
                    }
                }
            }
        }
    }

    public DraftBookingInfo getDraftBookingInfo() {
        return draftBookingInfo;
    }

    public ProfileInfo getProfileInfo() {
        return profileInfo;
    }

    public ConsultProfile getSelectedConsultProfile() {
        return selectedConsultProfile;
    }

    public boolean isSelectedG6PD() {
        return isSelectedG6PD;
    }

    public boolean isSelectedPregnant() {
        return isSelectedPregnant;
    }

    public List<MedicineInfo> getMedicineResultList() {
        return medicineResultList;
    }

    public void setMedicineResultList(List<MedicineInfo> medicineResultList) {
        this.medicineResultList = medicineResultList;
    }

    public List<MedicationUsagePeriodInfo> getMedicationPeriodResultList() {
        return medicationPeriodResultList;
    }

    public void setMedicationPeriodResultList(List<MedicationUsagePeriodInfo> medicationPeriodResultList) {
        this.medicationPeriodResultList = medicationPeriodResultList;
    }

    public List<String> getDosageAmountList() {
        return dosageAmountList;
    }

    public void setDosageAmountList(List<String> dosageAmountList) {
        this.dosageAmountList = dosageAmountList;
    }

    public List<MedicineInfo> getAllergyMedicineResultList() {
        return medicineResultList2;
    }

    public List<MedicineInfo> getMedicationReactionResultList() {
        return medicationReactionResultList;
    }

    public List<SymptomModel> getSymptomModels() {
        return symptomModels;
    }

    public List<SymptomModel> getServiceModels() {
        return serviceModels;
    }

    public List<Uri> getBitmapsUri() {
        return bitmapsUri;
    }

    public void setSelectedConsultProfile(ConsultProfile consultProfile) {
        this.selectedConsultProfile = consultProfile;
    }

    public void setProfileInfo(ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
    }

    /**
     * Replaces the whole list, including with null; the single-URI overload below creates a new
     * list in that case.
     */
    public void setBitmapsUri(List<Uri> bitmapsUri) {
        this.bitmapsUri = bitmapsUri;
    }

    /**
     * Appends one picked image, creating the list first if it is null.
     */
    public void setBitmapsUri(Uri browseImageUri) {
        if (bitmapsUri == null) {
            bitmapsUri = new ArrayList<>();
        }
        bitmapsUri.add(browseImageUri);
    }

    public DoctorInfo getDoctorInfo() {
        return doctorInfo;
    }

    public void setDoctorInfo(DoctorInfo doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public void setG6PD(boolean g6PD) {
        isSelectedG6PD = g6PD;
    }

    public void setPregnant(boolean pregnant) {
        isSelectedPregnant = pregnant;
    }

    public List<PhotoModel> getPhotoModels() {
        return photoModels;
    }

    /**
     * Returns the same table that setProfile and initData add profile reactions to.
     */
    public Hashtable getAllMedicineReactionInfos() {
        return allMedicineReactionInfos;
    }

    public void setAppointmentRequest(AppointmentRequest appointmentRequest) {
        this.appointmentRequest = appointmentRequest;
    }

    /**
     * Set by the view and converted with the same helper that receives System.currentTimeMillis;
     * they are sent only for consult type 1.
     */
    private long symptomTimestamp;
    private long photoTimestamp;
    private long medicationTimestamp;

    public void setSymptomTimestamp(long symptomTimestamp) {
        this.symptomTimestamp = symptomTimestamp;
    }

    public void setPhotoTimestamp(long photoTimestamp) {
        this.photoTimestamp = photoTimestamp;
    }

    public void setMedicationTimestamp(long medicationTimestamp) {
        this.medicationTimestamp = medicationTimestamp;
    }

    public void setSubmitPHQResponse(SubmitPHQResponse submitPHQResponse) {
        this.submitPHQResponse = submitPHQResponse;
    }

    public SubmitPHQResponse getSubmitPHQResponse() {
        return submitPHQResponse;
    }

    /**
     * The flag set by the first constructor overrides everything and gives "5". Otherwise type 3
     * gives "1", type 2 gives specialisationPsyId (default "3"), type 7 gives "4", and any other
     * type gives null.
     */
    public String getSpecialisationId() {
        if (isThinkWell) {
            return "5";
        }
        if (consultType == 3) {
            return "1";
        } else if (consultType == 2) {
            return specialisationPsyId;
        } else if (consultType == 7) {
            return "4";
        }
        return null;
    }

    public EmergencyContact getEmergencyRequest() {
        return emergencyRequest;
    }

    public void setSpecialisationPsyId(String id) {
        this.specialisationPsyId = id;
    }

    /**
     * Cancels only what was added to subscription; the Singpass calls are held by RxDisposeManager
     * instead.
     */
    public void dispose() {
        subscription.unsubscribe();
    }

    public ProfileInfo getCurrentProfileInfo() {
        return currentProfileInfo;
    }

    public void setCurrentProfileInfo(ProfileInfo profileInfo) {
        this.currentProfileInfo = profileInfo;
    }

    public boolean isMakeAppointment() {
        return isMakeAppointment;
    }

    public void setMakeAppointment(boolean makeAppointment) {
        isMakeAppointment = makeAppointment;
    }

    @Override
    public void onAuthWithSingpass() {

        PushUtils.getPushToken(pushToken -> {
            RxDisposeManager.instance.add(NetworkService.loginWithSingpass(pushToken)
                    .doOnSubscribe(() -> {
                        mView.onToggleLoading(true);
                    })
                    .doOnUnsubscribe(() -> {
                        mView.onToggleLoading(false);
                    })
                    .doOnTerminate(() -> {
                        mView.onToggleLoading(false);
                    })
                    .subscribe(new SubscriberImpl<NetworkResponse<SignUpWithSingPassResponse>>() {
                        @Override
                        public void onNext(NetworkResponse<SignUpWithSingPassResponse> response) {
                            if (response.errorCode == 0) {
                                mView.onGetData(response.data);
                            }
                        }
                    }));
        });
    }

    @Override
    public void onGetSingpassInfo(String code, String state) {
        RxDisposeManager.instance.add(NetworkService.getSingPassInfomation(code, state)
                .doOnSubscribe(() -> {
                    mView.onToggleLoading(true);
                })
                .doOnUnsubscribe(() -> {
                    mView.onToggleLoading(false);
                })
                .doOnTerminate(() -> {
                    mView.onToggleLoading(false);
                })
                .subscribe(new SubscriberImpl<NetworkResponse<MyInfoResponse>>() {
                    @Override
                    public void onNext(NetworkResponse<MyInfoResponse> response) {
                        mView.onSingPassLoginSuccess(response.data);
                    }
                }));
    }
}
