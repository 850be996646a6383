/*
 * Runs the supervised ART booking flow as a stack of fragments: booking form, begin ART, an
 * optional referral letter upload, time slot selection, and then a return to the caller. The
 * activity implements the fragments' callbacks and hands all collected data to PreArtPresenter,
 * which holds the profile, address, ART choices, contact, draft booking and appointment. PageItem
 * tracks the current page. nextPageSelect moves it forward and onBackPressed moves it back, and
 * both skip the upload page when no referral is being uploaded. Error events from the EventBus are
 * shown as dialogs while the screen is showing.
 */
package com.project.WhiteCoat.presentation.activities.supervised_art;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.eventbus.event.CommonNetworkErrorEvent;
import com.project.WhiteCoat.eventbus.event.DoctorOutOfWork;
import com.project.WhiteCoat.eventbus.event.NoDoctorsDuringOperationHoursEvent;
import com.project.WhiteCoat.eventbus.event.ServerErrorEvent;
import com.project.WhiteCoat.presentation.activities.BaseContainerActivity;
import com.project.WhiteCoat.presentation.activities.booking.get_started.BookingFormContact;
import com.project.WhiteCoat.presentation.activities.booking.get_started.BookingFormFragment;
import com.project.WhiteCoat.presentation.activities.pre_consult.ConsultUtilis;
import com.project.WhiteCoat.presentation.activities.pre_consult.PageItem;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.dialog.DialogVertical2Button2;
import com.project.WhiteCoat.presentation.fragment.begin_art.BeginART;
import com.project.WhiteCoat.presentation.fragment.select_time_slot.SelectArtTimeSlot;
import com.project.WhiteCoat.presentation.fragment.upload_referral_photo.UploadArtReferralLetter;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.request.update_booking.ARTContact;
import com.project.WhiteCoat.remote.request.update_booking.AppointmentRequest;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreARTActivity extends BaseContainerActivity implements PreArtContact.View, BookingFormContact.BookingFormListener {

    /**
     * Extra key for the profile JSON that getCallingIntent writes and onCreate reads back.
     */
    private static final String KEY_PROFILE = "KEY_PROFILE";

    PageItem pageItem;
    BookingFormFragment bookingForm;
    BeginART beginART;
    UploadArtReferralLetter uploadReferalLetter;
    SelectArtTimeSlot selectTimeSlot;
    private int consultType;
    private PreArtPresenter mPresenter;

    /**
     * When false, the next back press pops a fragment without stepping pageItem back, then resets
     * to true.
     */
    private boolean isAllowPageChanged = true;
    private int consultDirect;

    /**
     * Serialises the profile to JSON in the extras, so profileInfo must be non-null or toJson
     * throws a NullPointerException.
     */
    public static Intent getCallingIntent(Context context, ProfileInfo profileInfo) {
        Intent intent = new Intent(context, PreARTActivity.class);
        intent.putExtra(KEY_PROFILE, profileInfo.toJson());
        return intent;
    }

    /**
     * Left empty; the profile extra is read directly in onCreate instead.
     */
    @Override
    protected void receivedDataFromIntent(Intent intent, Bundle bundle) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must precede any posted event for the @Subscribe handlers below to fire;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        // service type 4: supervised ART
        consultType = 4;

        // Built with the same value 4 that consultType uses.
        pageItem = new PageItem(4);

        String profileJson = getIntent().getStringExtra(KEY_PROFILE);
        // The presenter must exist before onInitData, which calls it for the default address.
        mPresenter = new PreArtPresenter(this, PreARTActivity.this);
        mPresenter.profileInfo = ProfileInfo.getInstance(profileJson);

        showButtonRight(View.GONE);

        // Creates the fragments; the push below would otherwise get a null bookingForm.
        onInitData();

        // First page, shown with no transition animation.
        pushFragment(bookingForm, TransitionType.NONE);

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setArtReason(int artReason) {
        mPresenter.setSelectedArtReasonIndex(artReason);
    }

    @Override
    public void setArtKit(int atkKit) {
        mPresenter.setSelectedArtKitIndex(atkKit);
    }

    @Override
    public void setArtTestKitBatchNumber(String atkBatchNumber) {
        mPresenter.setArtTestKitBatchNumber(atkBatchNumber);
    }

    @Override
    public void setFullAddressPostalCode(String postalCode, String fullAddress) {
        mPresenter.fullAddress = fullAddress;
        mPresenter.postalCode = postalCode;
    }

    @Override
    public String getFullAddress() {
        return mPresenter.fullAddress;
    }

    @Override
    public String getPostalCode() {
        return mPresenter.postalCode;
    }

    /**
     * Combines the reason, kit and batch number stored earlier by the setters above with the
     * contact fields passed in, and gives the resulting ARTContact to the presenter.
     */
    @Override
    public void setArtContactInfo(String name, String nric, String phone, int phoneCode, String gender, String postalCode, String dob, String address, String email) {
        ARTContact artContact = new ARTContact();
        // The selected index is remapped rather than sent raw, e.g. index 1 is sent as 4.
        artContact.setReasonForTesting(mapSelectedArtReasonIndex(mPresenter.getSelectedArtReasonIndex()));
        // E.g. a selected kit index of 0 is sent as brand 1.
        artContact.setArtTestKitBrand(mPresenter.getSelectedArtKitIndex() + 1); // brands are numbered from 1
        artContact.setArtTestKitBatchNumber(mPresenter.getArtTestKitBatchNumber());
        artContact.setFullName(name);
        artContact.setNricFin(nric);
        artContact.setPhone(phone);
        artContact.setPhoneCountryId(phoneCode);
        artContact.setGender(gender);
        artContact.setPostalCode(postalCode);
        artContact.setDateOfBirth(dob);
        artContact.setFullAddress(address);
        artContact.setEmailAddress(email);

        mPresenter.setArtContact(artContact);
    }

    @Override
    public int getSelectedArtReasonIndex() {
        return mPresenter.getSelectedArtReasonIndex();
    }

    @Override
    public int getSelectedArtKitIndex() {
        return mPresenter.getSelectedArtKitIndex();
    }

    @Override
    public String getArtBatchNumber() {
        return mPresenter.getArtTestKitBatchNumber();
    }

    @Override
    public ProfileInfo getProfile() {
        return mPresenter.getCurrentProfile();
    }

    @Override
    public DraftBookingInfo getDraftBookingInfo() {
        return mPresenter.getDraftBookingInfo();
    }

    @Override
    public void onPrepareBookingSuccess(DraftBookingInfo bookingDraftResponse) {
        mPresenter.updateDraftBookingInfo(bookingDraftResponse);
    }

    @Override
    public void updateDraftBookingInfo(DraftBookingInfo draftBookingInfo) {
        mPresenter.updateDraftBookingInfo(draftBookingInfo);
    }

    /**
     * Asks for confirmation. On Yes it clears the four deep-link keys in SharedManager and closes
     * with RESULT_CANCELED; on No nothing changes.
     */
    @Override
    public void onButtonRightClick(View view) {
        DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(this);
        builder.setTitle(getString(R.string.are_you_sure));
        builder.setContent(getString(R.string.cancel_consultation_prompt));
        builder.setLeftButton(getString(R.string.no));
        builder.setRightButton(getString(R.string.yes));
        builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
            @Override
            public void onRightClick() {
                setResult(RESULT_CANCELED);

                SharedManager.getInstance().putString("DEEPLINK_DIRECT_CORPORATE_IDENTIFIER", null);
                SharedManager.getInstance().putString("direct_corporate_goto_target_page", null);
                SharedManager.getInstance().putString("direct_corporate_specialisation", null);
                SharedManager.getInstance().putString("direct_corporate_pre_selected_doctor", null);
                PreARTActivity.this.finish();
            }
        }).show();
    }

    /**
     * All four fragments are created up front so that page changes push these same instances. The
     * default address request is answered through onGetDefaultAddressSuccess.
     */
    private void onInitData() {
        bookingForm = BookingFormFragment.newInstance();
        beginART = BeginART.newInstance();
        uploadReferalLetter = UploadArtReferralLetter.newInstance();
        selectTimeSlot = SelectArtTimeSlot.newInstance();
        mPresenter.getDefaultAdress();
    }

    @Override
    public ConsultProfile getConsultProfile() {
        return mPresenter.getConsultProfile();
    }

    @Override
    public ProfileInfo getCurrentProfile() {
        return mPresenter.getCurrentProfile();
    }

    @Override
    public void setConsultProfile(ConsultProfile consultProfile) {
        mPresenter.setConsultProfile(consultProfile);
    }

    @Override
    public void setCurrentProfile(ProfileInfo profile) {
        mPresenter.setCurrentProfile(profile);
    }

    /**
     * Re-enables page tracking so that a later back press moves pageItem back in step with the
     * fragment stack.
     */
    @Override
    public void onGoNextPage() {
        isAllowPageChanged = true;
        nextPageSelect();
    }

    /**
     * Advances pageItem and pushes the fragment for the new page. Pages not listed in the switch
     * push nothing.
     */
    private void nextPageSelect() {
        pageItem.nextPage();
        // E.g. with isReferralUpload false, landing on ART_UPLOAD_FILE prepares the booking here
        // and advances once more, so the upload fragment is never pushed.
        if (!mPresenter.isReferralUpload && pageItem.getPage() == PageItem.ART_UPLOAD_FILE) { // no referral letter: prepare booking here
            mPresenter.onPrepareBooking(this, getProfile().getChildId(), 4);
            // go to select time slot page
            pageItem.nextPage();
        }
        switch (pageItem.getPage()) {
            case PageItem.ART_SELECT_PROFILE:
                pushFragment(bookingForm);
                break;
            case PageItem.ART_BEGIN:
                pushFragment(beginART);
                break;
            case PageItem.ART_UPLOAD_FILE:
                // When the upload page is shown, the booking is prepared on entering it, using the
                // current profile's child id and service type 4.
                mPresenter.onPrepareBooking(this, getProfile().getChildId(), 4);
                pushFragment(uploadReferalLetter);
                break;
            case PageItem.ART_SELECT_TIME_SLOT:
                pushFragment(selectTimeSlot);
                break;
            // End of this flow: the activity closes with RESULT_OK.
            case PageItem.ART_PAYMENT:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * Acts only when the message equals the "benefit no longer" string, ignoring case; any other
     * message is dropped without a dialog. Proceed removes the pending deep link.
     */
    @Override
    public void showDeeplinkError(String message) {
        if (message.equalsIgnoreCase(getString(R.string.this_benefit_is_no_longer).toLowerCase())) {
            DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(this);
            builder.setTitle(getString(R.string.invalid_benefit));
            builder.setLeftButton(getString(R.string.cancel));
            builder.setRightButton(getString(R.string.text_proceed));
            builder.setContent(message);
            builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                @Override
                public void onRightClick() {
                    mPresenter.removeDeeplinkToProcess();
                }
            });
            builder.show();
        }
    }

    @Override
    public void setDoctor(DoctorInfo doctorInfo) {
        mPresenter.setDoctorInfo(doctorInfo);
    }

    @Override
    public void onToggleLoading(boolean showHide) {
        toggleLoading(showHide);
    }

    @Override
    public void setAppointmentValue(AppointmentRequest appointmentRequest) {
        mPresenter.setAppointmentRequest(appointmentRequest);
    }

    /**
     * Uses the consultDirect saved by startCreateConsult, so booking creation must have gone
     * through that method first. The flow then advances a page.
     */
    @Override
    public void onCompleted(StatusInfo statusInfo) {
        ConsultUtilis.getInstance().setStatusInfo(statusInfo, consultDirect);
        onGoNextPage();
    }

    /**
     * Stores the address in the presenter. BeginART is refreshed only if its fragment is
     * available; otherwise the address is just kept in the presenter.
     */
    @Override
    public void onGetDefaultAddressSuccess(AddressInfo addressInfo) {
        mPresenter.addressInfo = addressInfo;
        if (beginART.isFragmentAvailable()) {
            beginART.setAddress();
        }
    }

    @Override
    public AddressInfo getAddressInfo() {
        return mPresenter.addressInfo;
    }

    /**
     * A value of 1 goes through pre-checks before booking. Indonesian users see a Wi-Fi notice
     * whose OK starts the booking. Other users who have notifications disabled choose between
     * enabling them and proceeding without them. Any other value starts the booking at once.
     */
    @Override
    public void onCreateBooking(int consultDirect) {
        if (consultDirect == 1) {
            if (MasterDataUtils.getInstance().isIndonesianUser()) {
                DialogOK alertNoticeWithOptions = new DialogOK(this,
                        getString(R.string.wifi_connection),
                        getString(R.string.connection_wifi_suggestion_prompt),
                        (action, param, message, data) -> startCreateConsult(consultDirect),
                        APIConstants.POPUP_CREATE_BOOKING_CALL3);
                alertNoticeWithOptions.setConfirmText(getString(R.string.ok));
                alertNoticeWithOptions.show();
            } else {
                if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    DialogVertical2Button2.DialogBuilder builder = new DialogVertical2Button2.DialogBuilder(this);
                    builder.setTitle(getString(R.string.enable_notification_now));
                    builder.setContent(getString(R.string.you_will_receive_alert_));
                    builder.setTopButton(getString(R.string.enable_notification));
                    builder.setBottomButton(getString(R.string.proceed_without_notifications));

                    builder.setDialogListener(new DialogVertical2Button2.OnDialogListener() {
                        @Override
                        public void onTopClick() {
                            // This only requests the permission and does not start the booking;
                            // the user has to trigger creation again.
                            Utility.requestNotificationPermission(PreARTActivity.this);
                        }

                        @Override
                        public void onBottomClick() {
                            startCreateConsult(consultDirect);
                        }
                    });

                    builder.show();

                } else
                    startCreateConsult(consultDirect);
            }

        } else
            startCreateConsult(consultDirect);
    }

    /**
     * consultDirect is saved before the presenter call so that onCompleted can pass the same value
     * to ConsultUtilis.
     */
    private void startCreateConsult(int consultDirect) {
        this.consultDirect = consultDirect;
        mPresenter.processCreateBooking();
    }

    @Override
    public int getServiceType() {
        return consultType;
    }

    /**
     * Lets a fragment suppress the pageItem step on the next back press; see onBackPressed.
     */
    @Override
    public void updatePageChanged(boolean isAllow) {
        isAllowPageChanged = isAllow;
    }

    /**
     * Read-once flag reported through isForceReloadDoctor.
     */
    private boolean isForceReloadDoctor = false;

    /**
     * Returns the flag and clears it, so a true value is reported to only one caller.
     */
    @Override
    public boolean isForceReloadDoctor() {
        boolean isForce = this.isForceReloadDoctor;
        this.isForceReloadDoctor = false;
        return isForce;
    }

    /**
     * Stored in the presenter and read by both nextPageSelect and onBackPressed to decide whether
     * the upload page is skipped.
     */
    @Override
    public void isReferral(boolean isUpload) {
        mPresenter.isReferralUpload = isUpload;
    }

    @Override
    public void onGoLandingPage() {

    }

    @Override
    public void onStartAIAHealthScreening() {

    }

    /**
     * When true, confirming the no-doctors dialog also finishes the activity.
     */
    private boolean finishThen = false;

    /**
     * All four handlers run on the main thread and show their dialog only while isShowing() is
     * true; events arriving otherwise are dropped. An empty title falls back to the generic alert
     * string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonNetworkErrorEvent(CommonNetworkErrorEvent event) {
        if (isShowing()) {
            showMessage(TextUtils.isEmpty(event.title) ? getString(R.string.alert) : event.title, event.message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoDoctorsDuringOpenrationHoursEvent(NoDoctorsDuringOperationHoursEvent noDoctorsDuringOperationHoursEvent) {
        if (isShowing()) {
            DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(this);
            builder.setTitle(getString(R.string.sorry));
            builder.setContent(noDoctorsDuringOperationHoursEvent.message);
            if (finishThen)
                builder.setDialogListener(() -> finish());
            builder.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoctorAlert(DoctorOutOfWork doctorOutOfWork) {
        if (isShowing()) {
            DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(this);
            builder.setTitle(getString(R.string.sorry));
            builder.setContent(getString(R.string.out_of_operation_hours_pattern, doctorOutOfWork.getMessageHour()));
            builder.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServerError(ServerErrorEvent serverErrorEvent) {
        if (isShowing()) {
            DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(this);
            builder.setTitle(getString(R.string.oops));
            builder.setContent(getString(R.string.something_went_wrong2));
            builder.show();
        }
    }

    /**
     * On any profile-selection page, leaving clears the same four deep-link keys as the cancel
     * dialog. super.onBackPressed pops the fragment first. Then either a pending page-change block
     * is used up, or pageItem steps back, again skipping the upload page when no referral is
     * uploaded, to mirror nextPageSelect.
     */
    @Override
    public void onBackPressed() {
        if( pageItem.getPage() == PageItem.GP_SELECT_PROFILE ||
                pageItem.getPage() == PageItem.PAE_SELECT_PROFILE ||
                pageItem.getPage() == PageItem.PSY_SELECT_PROFILE ||
                pageItem.getPage() == PageItem.ART_SELECT_PROFILE) {
            SharedManager.getInstance().putString("DEEPLINK_DIRECT_CORPORATE_IDENTIFIER", null);
            SharedManager.getInstance().putString("direct_corporate_goto_target_page", null);
            SharedManager.getInstance().putString("direct_corporate_specialisation", null);
            SharedManager.getInstance().putString("direct_corporate_pre_selected_doctor", null);
        }
        super.onBackPressed();
        if (!isAllowPageChanged) {
            isAllowPageChanged = true;
            return;
        }
        pageItem.prePage();
        if (!mPresenter.isReferralUpload && pageItem.getPage() == PageItem.ART_UPLOAD_FILE) {
            pageItem.prePage();
        }
    }

    @Override
    public void setIsMakeAppointment(boolean isMakeAppointment) {

    }

    @Override
    public ProfileInfo getProfileInfo() {
        return mPresenter.getProfileInfo();
    }

    /**
     * Remaps a selected reason index to the value sent in ARTContact: 1 becomes 4, 3 becomes 2,
     * and any other index n becomes n + 1. E.g. 0 becomes 1, 2 becomes 3 and 4 becomes 5.
     */
    private int mapSelectedArtReasonIndex(int index) {
        switch (index) {
            case 1:
                return 4;
            case 3:
                return 2;
            default:
                return index + 1;
        }
    }

    /**
     * Callback carrying a chosen profile and its position.
     */
    public interface OnSelectAccountListener {
        void onSelected(ProfileInfo profile, int position);
    }

}
