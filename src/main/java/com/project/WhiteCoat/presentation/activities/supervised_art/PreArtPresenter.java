/*
 * Presenter for the supervised ART booking screen. It holds what the view sets (ART choices,
 * contact, appointment, profile, draft booking) and turns it into one UpdateBookingRequest in
 * processCreateBooking, which NetworkService sends while the view's loading indicator and result
 * callbacks are driven from the Rx subscribers. updateDraftBookingInfo should run before
 * processCreateBooking or removeDeeplinkToProcess, because both read the draft's booking id and
 * the referral photo list it fills. A profile must also be set first: processCreateBooking reads
 * currentProfile, falling back to profileInfo, without a null check. The other calls fetch a draft
 * booking, the default address or the active booking and hand the result back.
 */
package com.project.WhiteCoat.presentation.activities.supervised_art;

import android.content.Context;
import android.net.Uri;

import com.project.WhiteCoat.base.APIListener;
import com.project.WhiteCoat.model.PhotoModel;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.SymptomPhoto;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.update_booking.ARTContact;
import com.project.WhiteCoat.remote.request.update_booking.AppointmentRequest;
import com.project.WhiteCoat.remote.request.update_booking.UpdateBookingRequest;
import com.project.WhiteCoat.remote.response.activeBooking.ActiveBookingServer;
import com.project.WhiteCoat.remote.response.address.AddressResponse;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.draft_booking.SpecialistReferralLetterPhoto;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class PreArtPresenter implements PreArtContact.Presenter {
    /**
     * Stored by the constructor; the presenter itself never reads it.
     */
    private Context mContext;
    /**
     * Receives every loading toggle, success, error and address callback, so it must stay non-null
     * for the presenter's lifetime.
     */
    private PreArtContact.View mView;
    private DoctorInfo doctorInfo;

    /**
     * Asks the server to drop the deeplink booking for the current draft, then builds and sends
     * the booking on each onNext. The response content is never inspected. The subscription is
     * registered with RxDisposeManager so it can be disposed with the others. draftBookingInfo is
     * dereferenced without a check, so a draft must have been set.
     */
    public void removeDeeplinkToProcess() {
        RxDisposeManager.instance.add(NetworkService.removeDeeplinkBooking(draftBookingInfo.bookingId).subscribe(new SubscriberImpl<NetworkResponse>() {
            @Override
            public void onNext(NetworkResponse networkResponse) {
                processCreateBooking();
            }
        }));
    }

    public DoctorInfo getDoctorInfo() {
        return doctorInfo;
    }

    public void setDoctorInfo(DoctorInfo doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    /**
     * Starts at -1 and keeps that value until the view sets an index; only the getters read it
     * back.
     */
    private int selectedArtReasonIndex = -1;

    /**
     * Stores all three ART choices in one call; processCreateBooking does not copy any of them
     * into the request.
     */
    public void setArtSelectedInfo(int selectedArtReasonIndex, int selectedArtKitIndex, String artTestKitBatchNumber) {
        this.selectedArtKitIndex = selectedArtKitIndex;
        this.selectedArtReasonIndex = selectedArtReasonIndex;
        this.artTestKitBatchNumber = artTestKitBatchNumber;
    }

    /**
     * Copied into the request only when non-null; otherwise the request's ART contact stays unset.
     */
    ARTContact artContact;

    public void setArtContact(ARTContact artContact) {
        this.artContact = artContact;
    }

    private int selectedArtKitIndex = -1;
    private String artTestKitBatchNumber;

    public int getSelectedArtReasonIndex() {
        return selectedArtReasonIndex;
    }

    public void setSelectedArtReasonIndex(int selectedArtReasonIndex) {
        this.selectedArtReasonIndex = selectedArtReasonIndex;
    }

    public int getSelectedArtKitIndex() {
        return selectedArtKitIndex;
    }

    public String getArtTestKitBatchNumber() {
        return artTestKitBatchNumber;
    }

    public void setSelectedArtKitIndex(int selectedArtKitIndex) {
        this.selectedArtKitIndex = selectedArtKitIndex;
    }

    public void setArtTestKitBatchNumber(String artTestKitBatchNumber) {
        this.artTestKitBatchNumber = artTestKitBatchNumber;
    }

    /**
     * Sent as the booking's appointment when non-null. Its type is also checked after a successful
     * update to decide whether to save the clinic alert preference.
     */
    AppointmentRequest appointmentRequest;

    public void setAppointmentRequest(AppointmentRequest appointmentRequest) {
        this.appointmentRequest = appointmentRequest;
    }


    @Override
    public void processCreateBooking() {
        UpdateBookingRequest request = new UpdateBookingRequest();
        if (draftBookingInfo != null) {
            request.setBookingId(draftBookingInfo.getBookingId());
            request.setBookingCode(draftBookingInfo.getBookingCode());
        }

        // currentProfile wins. profileInfo is used only when currentProfile is null, and if both
        // are null the isChild call below throws.
        ProfileInfo profileInfo = this.currentProfile;
        if (profileInfo == null) {
            profileInfo = this.profileInfo;
        }

        // A child profile adds its own id as childId and books as a_child; any other profile books
        // as my_self with no child id.
        if (profileInfo.isChild()) {
            request.setChildId(profileInfo.getId());
            request.setBookingType("a_child");
        } else {
            request.setBookingType("my_self");
        }
        if (appointmentRequest != null) {
            request.setAppointment(appointmentRequest);
        }
        if (artContact != null) {
            request.setArtContact(artContact);
        }
        request.setServiceType(4);
        request.setAccountType("individual");
        request.setG6pd(profileInfo.isG6pd());
        request.setPregnant(profileInfo.isPregnant());
        request.setAccountId("");
        request.setAccountMemberId("");

        request.setCardId("");
        request.setMedications(new ArrayList<>());
        request.setAllergies(new ArrayList<>());
        request.setMedicationReactions(new ArrayList<>());
        request.setCorporateBenefitApplied(false);
        request.setActiveCode("");
        request.setSpecialisationId("1");
        // Only a draft that already has symptom photos gets a symptom photo list, and that list is
        // empty. Without such photos the field is left unset.
        if (draftBookingInfo != null && draftBookingInfo.symptomPhotos != null && draftBookingInfo.symptomPhotos.size() > 0) {
            request.setSymptomPhotos(new ArrayList<>());
        }
        request.setSymptoms(new ArrayList<>());
        // The location chosen in master data takes precedence over the profile's consult address.
        // If both are null, every location and coordinate field stays unset.
        LocationAddress locationAddress = MasterDataUtils.getInstance().getLocationAddress();
        if (locationAddress == null) {
            locationAddress = profileInfo.getConsultAddress();
        }
        if (locationAddress != null) {
            request.setLocationAddress(locationAddress.getLocationAddress());
            request.setLocationPostalCode(locationAddress.getLocationPostalCode());
            request.setLocationCountry(locationAddress.getLocationCountry());
            request.setLatitude(locationAddress.getLocationLatitude());
            request.setLongitude(locationAddress.getLocationLongitude());
            request.setLocationDetailAddress(locationAddress.getLocationDetailAddress());
            request.setLocationFloorNumber(locationAddress.getLocationFloorNumber());
        }
        // The booking is sent directly when a referral upload is in progress or no referral photos
        // are held; otherwise the server's referral photos are deleted first and the update runs
        // only after that delete reports true. If the delete returns false or fails, no update is
        // sent and the loading indicator set on subscribe is turned off.
        if (isReferralUpload || photoModels.size() == 0) {
            NetworkService.updateBooking(request)
                    .doOnSubscribe(() -> mView.onToggleLoading(true))
                    .doOnTerminate(() -> mView.onToggleLoading(false))
                    .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                    .subscribe(new SubscriberImpl<StatusInfo>() {
                        @Override
                        public void onNext(StatusInfo status) {
                            // Appointment type 1 saves the draft's booking id under
                            // appointment_clinic_alert. This reads draftBookingInfo, which must be
                            // non-null here even though the request building above tolerated null.
                            if (appointmentRequest != null && appointmentRequest.getAppointmentType() == 1) {
                                SharePreferenceData.putString("appointment_clinic_alert", draftBookingInfo.getBookingId());
                            }
                            // 448 is ignored silently, 400 is reported as a deeplink error
                            if (status.getErrorCode() == 448 || status.getErrorCode() == 400) {
                                if (status.getErrorCode() == 400) {
                                    mView.showDeeplinkError(status.getMessage());
                                }
                            } else {
                                mView.onCompleted(status);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });

        } else {
            // Stale referral letter photos are removed on the server before the booking is updated
            NetworkService.deleteAllSpecialistReferralLetterPhoto(getDraftBookingInfo().getBookingId())
                    .doOnSubscribe(() -> mView.onToggleLoading(true))
                    .subscribe(new SubscriberImpl<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                // Clearing the local list means a later call to
                                // processCreateBooking takes the direct update branch instead of
                                // deleting again.
                                photoModels.clear();
                                // The loading indicator is still on from the delete's subscribe,
                                // and the delete chain has no terminate hook. This inner update's
                                // terminate or unsubscribe is what turns it off.
                                NetworkService.updateBooking(request)
                                        .doOnSubscribe(() -> mView.onToggleLoading(true))
                                        .doOnTerminate(() -> mView.onToggleLoading(false))
                                        .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                                        .subscribe(new SubscriberImpl<StatusInfo>() {
                                            @Override
                                            public void onNext(StatusInfo status) {
                                                if (appointmentRequest != null && appointmentRequest.getAppointmentType() == 1) {
                                                    SharePreferenceData.putString("appointment_clinic_alert", draftBookingInfo.getBookingId());
                                                }
                                                if (status.getErrorCode() == 448 || status.getErrorCode() == 400) {
                                                    if (status.getErrorCode() == 400) {
                                                        mView.showDeeplinkError(status.getMessage());
                                                    }
                                                } else {
                                                    mView.onCompleted(status);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                            }
                                        });
                            } else {
                                mView.onToggleLoading(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.onToggleLoading(false);
                        }
                    });
        }
    }

    /**
     * When true, processCreateBooking skips the referral photo delete even if photoModels holds
     * entries. It defaults to false.
     */
    boolean isReferralUpload = false;

    /**
     * Only stores the context and view. No request is made until the view calls one of the
     * presenter's methods.
     */
    public PreArtPresenter(Context mContext, PreArtContact.View view) {
        this.mContext = mContext;
        this.mView = view;
    }

    /**
     * Rebuilt from the draft's symptom photo URLs in updateDraftBookingInfo, one Uri per non-empty
     * URL.
     */
    private List<Uri> bitmapsUri = new ArrayList<>();
    /**
     * Referral letter photos from the draft. A non-empty list, with isReferralUpload false, makes
     * processCreateBooking delete the server's referral photos before updating.
     */
    private List<PhotoModel> photoModels = new ArrayList<>();

    public DraftBookingInfo getDraftBookingInfo() {
        return draftBookingInfo;
    }

    @Override
    public void onPrepareBooking(Context context, String specialisationId, int serviceType) {
        NetworkService.prepareForBooking(context, specialisationId, serviceType)
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<DraftBookingInfo>>() {
                    @Override
                    public void onNext(NetworkResponse<DraftBookingInfo> response) {
                        if (response == null || response.errorCode != 0) {
                            return;
                        }
                        mView.onPrepareBookingSuccess(response.data);
                    }
                });
    }

    @Override
    public void getDefaultAdress() {
        NetworkService.getDeliveryAddress()
                .doOnSubscribe(() -> mView.onToggleLoading(true))
                .doOnTerminate(() -> mView.onToggleLoading(false))
                .doOnUnsubscribe(() -> mView.onToggleLoading(false))
                .subscribe(new SubscriberImpl<AddressResponse>() {
                    @Override
                    public void onNext(AddressResponse address) {
                        if (address == null) {
                            return;
                        }
                        for (AddressInfo addressInfo : address.getDeliveryAddress()) {
                            if (addressInfo.isDefault()) {
                                mView.onGetDefaultAddressSuccess(addressInfo);
                                break;
                            }
                        }
                    }
                });
    }

    @Override
    public void onGetActivateBookingServer(APIListener callback) {
        NetworkService.getActiveBooking()
                .subscribe(new SubscriberImpl<ActiveBookingServer>() {
                    @Override
                    public void onNext(ActiveBookingServer activeBookingServer) {
                        callback.onGetActivateSuccess(activeBookingServer);
                    }
                });
    }

    private DraftBookingInfo draftBookingInfo;
    String fullAddress;
    String postalCode;
    AddressInfo addressInfo;
    /**
     * Fallback profile for processCreateBooking when currentProfile is null.
     */
    ProfileInfo profileInfo;

    /**
     * Stores the draft (null included) and refreshes the two photo lists from it. Each list is
     * cleared and refilled only when the draft's matching list is non-empty, so a draft with no
     * photos leaves the previous entries in place. Entries with an empty URL are skipped. For
     * example, three referral photos, one with an empty URL, leave two PhotoModels, so the next
     * booking takes the delete-first path.
     */
    public void updateDraftBookingInfo(DraftBookingInfo draftBookingInfo) {
        this.draftBookingInfo = draftBookingInfo;
        if (draftBookingInfo != null) {
            if (Utility.isNotEmpty(draftBookingInfo.symptomPhotos)) {
                bitmapsUri.clear();
                for (SymptomPhoto symptomPhoto : draftBookingInfo.symptomPhotos) {
                    if (Utility.isNotEmpty(symptomPhoto.url)) {
                        bitmapsUri.add(Uri.parse(symptomPhoto.url));
                    }
                }
            }
            if (Utility.isNotEmpty(draftBookingInfo.getSpecialistReferralLetterPhotos())) {
                photoModels.clear();
                for (SpecialistReferralLetterPhoto specialistReferralLetterPhoto : draftBookingInfo.getSpecialistReferralLetterPhotos()) {
                    if (Utility.isNotEmpty(specialistReferralLetterPhoto.getUrl())) {
                        photoModels.add(new PhotoModel(specialistReferralLetterPhoto));
                    }
                }
            }


        }
    }

    /**
     * Preferred profile for the booking; when null, processCreateBooking falls back to
     * profileInfo.
     */
    private ProfileInfo currentProfile;

    public ProfileInfo getCurrentProfile() {
        return currentProfile;
    }

    public void setCurrentProfile(ProfileInfo currentProfile) {
        this.currentProfile = currentProfile;
    }

    /**
     * Held for the view through the getter and setter; processCreateBooking does not read it.
     */
    private ConsultProfile consultProfile;

    public ConsultProfile getConsultProfile() {
        return consultProfile;
    }

    public void setConsultProfile(ConsultProfile consultProfile) {
        this.consultProfile = consultProfile;
    }

    public ProfileInfo getProfileInfo() {
        return profileInfo;
    }


}
