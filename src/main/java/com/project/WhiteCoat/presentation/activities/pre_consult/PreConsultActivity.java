/*
 * Hosts a step-by-step pre-consultation booking flow. A PageItem cursor tracks the current step
 * for the chosen consult type, and each step is shown by pushing a matching fragment. Those
 * fragments read and write booking data through the listener and view methods here, and nearly all
 * of those methods pass straight through to PreConsultPresenter, which holds the state. Booking
 * creation runs through an optional Wi-Fi or notification prompt, then a doctor-working check,
 * then the presenter; onCompleted stores the status and closes with RESULT_OK. EventBus events
 * from elsewhere in the app become dialogs, and every handler except the profile reload shows them
 * only while the screen is showing.
 */
package com.project.WhiteCoat.presentation.activities.pre_consult;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.eventbus.event.AIAInMaintainceEvent;
import com.project.WhiteCoat.eventbus.event.CommonNetworkErrorEvent;
import com.project.WhiteCoat.eventbus.event.DoctorOutOfWork;
import com.project.WhiteCoat.eventbus.event.NoDoctorsDuringOperationHoursEvent;
import com.project.WhiteCoat.eventbus.event.ProfileValidate;
import com.project.WhiteCoat.eventbus.event.PsyOutOfWork;
import com.project.WhiteCoat.eventbus.event.ReloadProfileEvent;
import com.project.WhiteCoat.eventbus.event.ServerErrorEvent;
import com.project.WhiteCoat.model.PhotoModel;
import com.project.WhiteCoat.model.SymptomModel;
import com.project.WhiteCoat.presentation.activities.BaseContainerActivity;
import com.project.WhiteCoat.presentation.dialog.AppDialog;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.dialog.DialogVertical2Button2;
import com.project.WhiteCoat.presentation.fragment.fill_emergency_contact.FillEmergencyContact;
import com.project.WhiteCoat.presentation.fragment.select_doctor.SelectDoctorFactory;
import com.project.WhiteCoat.presentation.fragment.select_doctor.SelectDoctorFragment;
import com.project.WhiteCoat.presentation.fragment.select_doctor_indo.SelectDoctorIndoFragment;
import com.project.WhiteCoat.presentation.fragment.select_drug_allergies.SelectDrugAllergies;
import com.project.WhiteCoat.presentation.fragment.select_medication.SelectMedication;
import com.project.WhiteCoat.presentation.fragment.select_profile.SelectProfileFragment;
import com.project.WhiteCoat.presentation.fragment.select_symptoms.SelectSymptoms;
import com.project.WhiteCoat.presentation.fragment.select_symptoms_pae.SelectSymptomsPae;
import com.project.WhiteCoat.presentation.fragment.select_symptoms_photo.SelectSymptomsPhoto;
import com.project.WhiteCoat.presentation.fragment.select_time_slot.SelectTimeSlot;
import com.project.WhiteCoat.presentation.fragment.upload_specialist_photo.SelectReferralLetter;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.ErrorCode;
import com.project.WhiteCoat.remote.MedicationUsagePeriodInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.request.update_booking.AppointmentRequest;
import com.project.WhiteCoat.remote.request.update_booking.EmergencyContact;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.profile.MedicineInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.Hashtable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements both the fragments' listener contract and the presenter's view contract, so one
 * instance is the bridge between fragments, presenter and page cursor.
 */
@Deprecated
public class PreConsultActivity extends BaseContainerActivity
    implements PreConsultContact.SymptomListener, PreConsultContact.View {
  /**
   * Intent extra keys, written by getCallingIntent and read back in onCreate; the three must match
   * on both sides.
   */
  private static String KEY_CONSULT_TYPE = "consult_type";
  private static String KEY_PROFILE = "profile";
  private static String KEY_IS_START_HEALTHING_SCREENING = "start_aia_healthing_screening";

  /**
   * The step cursor, which must stay in step with the fragment back stack: each tracked push in
   * nextPageSelect follows nextPage, and each tracked back press calls prePage.
   */
  PageItem pageItem;
  private PreConsultPresenter mPresenter;
  private int consultType;
  // fragments
  SelectProfileFragment selectProfile;
  SelectDoctorFragment selectDoctorFragment;
  SelectDoctorIndoFragment selectDoctorIndo;
  FillEmergencyContact fillEmergencyContact;

  SelectSymptoms selectSymptoms;
  SelectSymptomsPae selectSymptomsPae;
  SelectSymptomsPhoto selectSymptomsPhoto;
  SelectMedication selectMedication;
  SelectDrugAllergies selectDrugAllergies;
  SelectTimeSlot selectTimeSlot;
  SelectReferralLetter uploadSpecialistPhoto;
  /**
   * False after a fragment was pushed without advancing pageItem, as in onGoGPBookAppointment, so
   * the next back press pops it without moving the cursor. It also turns the right button on
   * specialist doctor pages from filter into cancel.
   */
  private boolean isAllowPageChanged = true;
  /**
   * Set by the presenter through setFinishThen; decides whether closing the no-doctors dialog also
   * finishes the activity.
   */
  private boolean finishThen = false;
  /**
   * One-shot flag: set when the consult profile changes and cleared by the first
   * isForceReloadDoctor() read.
   */
  private boolean isForceReloadDoctor = false;
  /**
   * Re-entry guard so only one doctor-working check runs at a time; cleared in both onNext and
   * onError of that check.
   */
  boolean isCallingCheckDoctor = false;
  /**
   * Kept from the last startCreateConsult call so onCompleted can hand it to ConsultUtilis with
   * the status.
   */
  private int consultDirect;

  /**
   * Serializes the profile to JSON for the extra, so info must not be null; consultType and the
   * screening flag travel as plain extras.
   */
  public static Intent getCallingIntent(
      Context context, int consultType, ProfileInfo info, boolean startHealthingScreening) {
    Intent intent = new Intent(context, PreConsultActivity.class);
    intent.putExtra(KEY_PROFILE, info.toJson());
    intent.putExtra(KEY_CONSULT_TYPE, consultType);
    intent.putExtra(KEY_IS_START_HEALTHING_SCREENING, startHealthingScreening);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered here and unregistered in onDestroy, so the @Subscribe handlers below receive
    // events for the whole life of the activity.
    EventBus.getDefault().register(this);
    // Falls back to 1 when the extra is missing; 1 is also the only type whose doctor-away
    // recovery in onCommonNetworkErrorEvent rewinds the page stack.
    consultType = getIntent().getIntExtra(KEY_CONSULT_TYPE, 1);
    String profile = getIntent().getStringExtra(KEY_PROFILE);
    boolean startHealthingScreening =
        getIntent().getBooleanExtra(KEY_IS_START_HEALTHING_SCREENING, false);
    ProfileInfo profileInfo = ProfileInfo.getInstance(profile);

    pageItem = new PageItem(consultType);
    mPresenter = new PreConsultPresenter(this, profileInfo, getSettingInfo(), consultType, this);
    showButtonRight(View.GONE);
    // Must run before the next line, because it creates selectProfile and every other step
    // fragment that is dereferenced later.
    onInitData();

    selectProfile.setSelectAIAHealthScreening(startHealthingScreening);
    // The profile step is always the first fragment and is pushed without a transition.
    pushFragment(selectProfile, TransitionType.NONE);
  }

  @Override
  protected void receivedDataFromIntent(Intent intent, Bundle savedInstanceState) {}

  public void setButtonRight(int buttonDrawable) {
    setButtonRightDrawable(buttonDrawable);
  }

  public void setTitle(String title) {
    setToolbarTitle(title);
  }

  @Override
  protected void onDestroy() {
    // Unregisters before super.onDestroy() and disposes the presenter last, so no bus event
    // arrives during teardown.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
    mPresenter.dispose();
  }

  @Override
  public void onButtonRightClick(View view) {
    // On either specialist doctor page the right button opens the doctor filter, but only while
    // page changes are allowed; in every other case it asks whether to cancel the consultation.
    if ((pageItem.getPage() == PageItem.PAE_SELECT_SPECIALIST_DOCTOR
            || pageItem.getPage() == PageItem.PSY_SELECT_SPECIALIST_DOCTOR)
        && isAllowPageChanged) {
      selectDoctorFragment.onShowFilter();
    } else {
      DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(this);
      builder.setTitle(getString(R.string.are_you_sure));
      builder.setContent(getString(R.string.cancel_consultation_prompt));
      builder.setLeftButton(getString(R.string.no));
      builder.setRightButton(getString(R.string.yes));
      builder
          .setDialogListener(
              new DialogOKCancel2.OnDialogListener() {
                @Override
                public void onRightClick() {
                  // Confirming the cancel returns RESULT_CANCELED and nulls the same four
                  // direct-corporate values that onBackPressed clears on profile pages.
                  setResult(RESULT_CANCELED);
                  SharedManager.getInstance()
                      .putString("DEEPLINK_DIRECT_CORPORATE_IDENTIFIER", null);
                  SharedManager.getInstance()
                      .putString("direct_corporate_goto_target_page", null);
                  SharedManager.getInstance()
                      .putString("direct_corporate_specialisation", null);
                  SharedManager.getInstance()
                      .putString("direct_corporate_pre_selected_doctor", null);

                  finish();
                }
              })
          .show();
    }
  }

  @Override
  public ProfileInfo getProfile() {
    return mPresenter.getProfileInfo();
  }

  @Override
  public ConsultProfile getConsultProfile() {
    return mPresenter.getSelectedConsultProfile();
  }

  @Override
  public void setConsultProfile(ConsultProfile consultProfile) {
    // Raises the reload flag before storing the profile, so the doctor list is told to reload once
    // on its next check.
    isForceReloadDoctor = true;
    mPresenter.setSelectedConsultProfile(consultProfile);
  }

  /**
   * Creates every step fragment up front. The doctor fragment comes from SelectDoctorFactory by
   * consultType, and that single instance serves the GP, PAE and PSY doctor steps.
   */
  private void onInitData() {
    selectProfile = SelectProfileFragment.newInstance();
    selectDoctorFragment = SelectDoctorFactory.getFragment(consultType);
    selectDoctorIndo = SelectDoctorIndoFragment.newInstance();
    selectSymptoms = SelectSymptoms.newInstance();
    selectSymptomsPae = SelectSymptomsPae.newInstance();
    selectSymptomsPhoto = SelectSymptomsPhoto.newInstance();
    selectMedication = SelectMedication.newInstance();
    selectDrugAllergies = SelectDrugAllergies.newInstance();
    uploadSpecialistPhoto = SelectReferralLetter.newInstance();
    selectTimeSlot = SelectTimeSlot.newInstance();
    fillEmergencyContact = FillEmergencyContact.newInstance();
  }

  @Override
  public void onGoNextPage() {
    // Restores tracked navigation, because the push that follows always goes with a pageItem
    // advance.
    isAllowPageChanged = true;
    nextPageSelect();
  }

  @Override
  public void onGoGPBookAppointment() {
    // Pushes the time-slot step directly, without advancing pageItem, and clears the flag so the
    // matching back press leaves the cursor unchanged.
    isAllowPageChanged = false;
    selectTimeSlot.setCurrentDate(mPresenter.getDoctorInfo());
    pushFragment(selectTimeSlot);
  }

  /** move to next page */
  private void nextPageSelect() {
    // Advances the cursor first, then pushes the fragment for the new page. A page with no case
    // here pushes nothing, but the cursor has still moved.
    pageItem.nextPage();
    switch (pageItem.getPage()) {
      case PageItem.GP_SELECT_DOCTOR:
        // Indonesian users get a separate doctor-list fragment on the GP doctor step; everyone
        // else gets the factory-built one.
        if (MasterDataUtils.getInstance().isIndonesianUser()) {
          pushFragment(selectDoctorIndo);
        } else {
          pushFragment(selectDoctorFragment);
        }
        break;
      case PageItem.GP_SELECT_SYMPTOMS:
        pushFragment(selectSymptoms);
        break;
      case PageItem.GP_SELECT_SYMPTOMS_PHOTO:
        pushFragment(selectSymptomsPhoto);
        break;
      case PageItem.GP_SELECT_MEDICATION:
        pushFragment(selectMedication);
        break;
      case PageItem.GP_SELECT_DRUG_ALLERGIES:
        pushFragment(selectDrugAllergies);
        break;
      case PageItem.PAE_SELECT_SYMTOMS:
        pushFragment(selectSymptomsPae);
        break;
      case PageItem.PAE_UPLOAD_FILE:
        pushFragment(uploadSpecialistPhoto);
        break;
      case PageItem.PAE_SELECT_SPECIALIST_DOCTOR:
        pushFragment(selectDoctorFragment);
        break;
      case PageItem.PAE_SELECT_TIME_SLOT:
        // The time-slot fragment is seeded with the chosen doctor before each push, so a doctor
        // must be set by this step.
        selectTimeSlot.setCurrentDate(mPresenter.getDoctorInfo());
        pushFragment(selectTimeSlot);
        break;

      case PageItem.PSY_UPLOAD_FILE:
        pushFragment(uploadSpecialistPhoto);
        break;
      case PageItem.PSY_EMERGENCY:
        pushFragment(fillEmergencyContact);
        break;
      case PageItem.PSY_SELECT_SPECIALIST_DOCTOR:
        pushFragment(selectDoctorFragment);
        break;
      case PageItem.PSY_SELECT_TIME_SLOT:
        selectTimeSlot.setCurrentDate(mPresenter.getDoctorInfo());
        pushFragment(selectTimeSlot);
        break;
    }
  }

  @Override
  public List<Uri> getBitmapUrls() {
    return mPresenter.getBitmapsUri();
  }

  /**
   * Replaces the whole URI list; the single-URI overload below passes one URI to the presenter
   * instead.
   */
  @Override
  public void setBitmapUrils(List<Uri> bitmaps) {
    mPresenter.setBitmapsUri(bitmaps);
  }

  @Override
  public void setBitmapUril(Uri bitmap) {
    mPresenter.setBitmapsUri(bitmap);
  }

  @Override
  public DraftBookingInfo getDraftBookingInfo() {
    return mPresenter.getDraftBookingInfo();
  }

  @Override
  public void updateDraftBookingInfo(DraftBookingInfo info) {
    mPresenter.updateDraftBookingInfo(info);
  }

  @Override
  public void setG6PD(boolean value) {
    mPresenter.setG6PD(value);
  }

  @Override
  public boolean getG6PD() {
    return mPresenter.isSelectedG6PD();
  }

  @Override
  public void setPregnant(boolean value) {
    mPresenter.setPregnant(value);
  }

  /**
   * Reads back the value set by setPregnant; the method name is part of the interface contract as
   * spelled.
   */
  @Override
  public boolean getPreganant() {
    return mPresenter.isSelectedPregnant();
  }

  @Override
  public List<PhotoModel> getPhotos() {
    return mPresenter.getPhotoModels();
  }

  @Override
  public void setDoctor(DoctorInfo doctorInfo) {
    mPresenter.setDoctorInfo(doctorInfo);
  }

  @Override
  public DoctorInfo getDoctor() {
    return mPresenter.getDoctorInfo();
  }

  @Override
  public List<MedicineInfo> getMedicineResultList() {
    return mPresenter.getMedicineResultList();
  }

  @Override
  public void setMedicineResultList(List<MedicineInfo> medicineList) {
    mPresenter.setMedicineResultList(medicineList);
  }

  @Override
  public List<MedicineInfo> getAllergyMedicineResultList() {
    return mPresenter.getAllergyMedicineResultList();
  }

  @Override
  public List<SymptomModel> getSymptomsModel() {
    return mPresenter.getSymptomModels();
  }

  @Override
  public List<MedicationUsagePeriodInfo> getMedicationPeriodResultList() {
    return mPresenter.getMedicationPeriodResultList();
  }

  @Override
  public void setMedicationPeriodResultList(List<MedicationUsagePeriodInfo> periodList) {
    mPresenter.setMedicationPeriodResultList(periodList);
  }

  @Override
  public List<String> getDosageAmountList() {
    return mPresenter.getDosageAmountList();
  }

  @Override
  public void setDosageAmountList(List<String> dosageAmountList) {
    mPresenter.setDosageAmountList(dosageAmountList);
  }

  @Override
  public void onToggleLoading(boolean isLoading) {
    toggleLoading(isLoading);
  }

  @Override
  public void onCompleted(StatusInfo statusInfo) {
    // Passes the consultDirect saved by startCreateConsult, not a fresh value, then closes with
    // RESULT_OK.
    ConsultUtilis.getInstance().setStatusInfo(statusInfo, this.consultDirect);
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public List<MedicineInfo> getMedicationReactionResultList() {
    return mPresenter.getMedicationReactionResultList();
  }

  @Override
  public void showDeeplinkError(String message) {
    // Matches case-insensitively against the lowercased benefit-expired string. Any other message
    // produces no dialog at all.
    if (message.equalsIgnoreCase(getString(R.string.this_benefit_is_no_longer).toLowerCase())) {
      DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(this);
      builder.setTitle(getString(R.string.invalid_benefit));
      builder.setLeftButton(getString(R.string.cancel));
      builder.setRightButton(getString(R.string.text_proceed));
      builder.setContent(message);
      builder
          .setDialogListener(
              new DialogOKCancel2.OnDialogListener() {
                @Override
                public void onRightClick() {
                  // Only Proceed asks the presenter to drop the pending deep link; Cancel just
                  // closes the dialog.
                  mPresenter.removeDeeplinkToProcess();
                }
              })
          .show();
    }
  }

  @Override
  public void setFinishThen(boolean finishThen) {
    this.finishThen = finishThen;
  }

  @Override
  public void onCreateBooking(int consultDirect) {
    // Only consultDirect 1 gets a prompt before booking; any other value starts the check straight
    // away.
    if (consultDirect == 1) {
      if (MasterDataUtils.getInstance().isIndonesianUser()) {
        // Indonesian users see a Wi-Fi suggestion whose OK button continues to the doctor check.
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(this, 0);
        builder.setTitle(getString(R.string.wifi_connection));
        builder.setContent(getString(R.string.connection_wifi_suggestion_prompt));
        builder.setDialogListener(
            new DialogOK2.OnDialogListener() {
              @Override
              public void onClick() {
                startCreateConsult(consultDirect);
              }
            });
        builder.setShowIcon(true);
        builder.show();

      } else {
        NotificationManagerCompat notificationManagerCompat =
            NotificationManagerCompat.from(PreConsultActivity.this);
        boolean enable = notificationManagerCompat.areNotificationsEnabled();
        // With notifications off, the top button only requests permission and does not start
        // booking, so the user must trigger booking again; the bottom button proceeds without
        // them.
        if (enable == false) {
          DialogVertical2Button2.DialogBuilder builder =
              new DialogVertical2Button2.DialogBuilder(PreConsultActivity.this);
          builder.setTitle(getString(R.string.enable_notification_now));
          builder.setContent(getString(R.string.you_will_receive_alert_));
          builder.setTopButton(getString(R.string.enable_notification));
          builder.setBottomButton(getString(R.string.proceed_without_notifications));
          builder.setDialogListener(
              new DialogVertical2Button2.OnDialogListener() {
                @Override
                public void onTopClick() {
                  Utility.requestNotificationPermission(PreConsultActivity.this);
                }

                @Override
                public void onBottomClick() {
                  startCreateConsult(consultDirect);
                }
              });
          builder.show();
        } else {
          startCreateConsult(consultDirect);
        }
      }
    } else {
      startCreateConsult(consultDirect);
    }
  }

  private void startCreateConsult(int consultDirect) {
    // A second tap while a check is in flight is ignored rather than queued.
    if (isCallingCheckDoctor) return;
    isCallingCheckDoctor = true;
    this.consultDirect = consultDirect;
    // Every country other than Indonesia is queried as Singapore. For example, a profile with any
    // other country id is sent with COUNTRY_ID_SINGAPORE.
    int country = MasterDataUtils.getInstance().getProfileInfo().getCountryId();
    if (country != Constants.COUNTRY_ID_INDONESIA) {
      country = Constants.COUNTRY_ID_SINGAPORE;
    }
    // Only the country and the presenter's specialisation id vary between calls; every other
    // argument is fixed.
    NetworkService.checkDoctorWorking(
            "",
            0,
            0,
            country,
            1,
            mPresenter.getSpecialisationId(),
            1,
            null,
            null,
            "",
            null)
        .doOnSubscribe(
            () -> {
              // The loading indicator goes on at subscription and off on either termination or
              // unsubscription, so it is also cleared when the subscription is dropped early.
              onToggleLoading(true);
            })
        .doOnTerminate(() -> onToggleLoading(false))
        .doOnUnsubscribe(() -> onToggleLoading(false))
        .subscribe(
            new SubscriberImpl<Boolean>() {
              @Override
              public void onNext(Boolean isWorking) {
                // A false result ends the attempt without booking; only true goes on to
                // processCreateBooking.
                if (isWorking) {
                  mPresenter.processCreateBooking();
                }
                isCallingCheckDoctor = false;
              }

              @Override
              public void onError(Throwable e) {
                super.onError(e);
                isCallingCheckDoctor = false;
              }
            });
  }

  @Override
  public int getServiceType() {
    return consultType;
  }

  @Override
  public void setAppointmentValue(AppointmentRequest request) {
    mPresenter.setAppointmentRequest(request);
  }

  @Override
  public String getSpecialisationId() {
    return mPresenter.getSpecialisationId();
  }

  @Override
  public Hashtable getAllMedicineReaction() {
    return mPresenter.getAllMedicineReactionInfos();
  }

  @Override
  public void updatePageChanged(boolean isAllowPageChanged) {
    this.isAllowPageChanged = isAllowPageChanged;
  }

  @Override
  public void setPhotoTimestamp(long timestamp) {
    mPresenter.setPhotoTimestamp(timestamp);
  }

  @Override
  public void setMedicationTimestamp(long timestamp) {
    mPresenter.setMedicationTimestamp(timestamp);
  }

  @Override
  public void setSymptomTimestamp(long timestamp) {
    mPresenter.setSymptomTimestamp(timestamp);
  }

  @Override
  public EmergencyContact getEmergencyRequest() {
    return mPresenter.getEmergencyRequest();
  }

  @Override
  public void setSpecialisationPsyId(String specialisationPsy) {
    mPresenter.setSpecialisationPsyId(specialisationPsy);
  }

  @Override
  public boolean isForceReloadDoctor() {
    // Read-and-clear. After setConsultProfile, the first call returns true and the next returns
    // false until the profile changes again.
    boolean isForce = isForceReloadDoctor;
    isForceReloadDoctor = false;
    return isForce;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCommonNetworkErrorEvent(CommonNetworkErrorEvent event) {
    // Events that arrive while the screen is not showing are dropped, not shown later.
    if (isShowing()) {
      // For a doctor-away error, the dialog callback rewinds GP flows to the doctor step and
      // refreshes the matching doctor list. Other consult types just close the dialog.
      if (event.code == ErrorCode.ERROR_UPDATE_BOOKING_DOCTOR_AWAY) {
        AppDialog.showDoctorOffline(
            this,
            mPresenter.getDoctorInfo(),
            () -> {
              if (consultType == 1) {
                // Pops one fragment per prePage until the cursor is back on GP_SELECT_DOCTOR,
                // keeping the back stack and cursor aligned.
                while (pageItem.getPage() != PageItem.GP_SELECT_DOCTOR) {
                  pageItem.prePage();
                  popFragment();
                }
                if (MasterDataUtils.getInstance().isIndonesianUser()) {
                  selectDoctorIndo.onRefreshDoctor();
                } else {
                  selectDoctorFragment.onRefreshDoctor();
                }
              }
            });
      } else {
        // An empty event title falls back to the generic alert title.
        showMessage(
            TextUtils.isEmpty(event.title) ? getString(R.string.alert) : event.title, event.message);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReloadProfile(ReloadProfileEvent event) {
    // Runs even when the screen is not showing, so the profile step refreshes from the server in
    // the background.
    selectProfile.onGetProfileFromServer();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onNoDoctorsDuringOpenrationHoursEvent(NoDoctorsDuringOperationHoursEvent event) {
    if (isShowing()) {
      DialogOK2.DialogBuilder dialogBuilder = new DialogOK2.DialogBuilder(this);
      dialogBuilder.setTitle(getString(R.string.sorry));
      dialogBuilder.setContent(event.message);
      // Without finishThen, the dialog only informs and the user stays on the current step.
      if (finishThen) {
        dialogBuilder.setDialogListener(
            () -> {
              finish();
            });
      }
      dialogBuilder.show();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDoctorAlert(DoctorOutOfWork event) {
    if (isShowing()) {
      DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(PreConsultActivity.this);
      builder.setTitle(getString(R.string.sorry));
      builder.setContent(
          getString(R.string.out_of_operation_hours_pattern, event.getMessageHour()));
      builder.setShowIcon(false);
      builder.showWithoutLogo();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDoctorPsyAlert(PsyOutOfWork event) {
    if (isShowing()) {
      DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(PreConsultActivity.this);
      builder.setTitle("");
      builder.setContent(event.getMessageHour());
      builder.show();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onProfileValidate(ProfileValidate event) {
    if (isShowing()) {
      // Uses a full-screen translucent dialog. Its views are looked up in the show listener, after
      // the content view is set.
      Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
      dialog.setContentView(R.layout.dialog_add_consult_profile_error);
      dialog.setOnShowListener(
          dialogInterface -> {
            TextView message = dialog.findViewById(R.id.tvMessage);
            TextView tvNotRequire = dialog.findViewById(R.id.tvNotRequire);
            message.setText(event.getMessageHour());
            String email = Utility.getSupportEmailAddress();
            // When the app language is "id", the support email is blanked, so the description is
            // formatted with an empty string.
            if (NetworkService.getLanguage().equalsIgnoreCase("id")) {
              email = "";
            }
            tvNotRequire.setText(
                dialog.getContext().getString(R.string.add_consult_profile_error_description, email));
            TextView btTryAgain = dialog.findViewById(R.id.btnTryAgain);
            btTryAgain.setBackgroundResource(R.drawable.blue_rounded_corner);
            btTryAgain.setTextColor(getResources().getColor(R.color.blue));
            btTryAgain.setOnClickListener(
                (v) -> {
                  // Try Again dismisses the dialog and hands the event data to the profile step
                  // for its description.
                  dialog.dismiss();
                  selectProfile.updateProfileDescription(event.getData());
                });
          });
      dialog.show();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAIAInMaintaince(AIAInMaintainceEvent event) {
    if (isShowing()) {
      // The failure callback passes the same message into the profile step's description.
      AppDialog.showDialogAIAFailure(
          this,
          event.getMessage(),
          true,
          () -> {
            selectProfile.updateProfileDescription(event.getMessage());
          });
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onServerError(ServerErrorEvent event) {
    if (isShowing()) {
      DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(PreConsultActivity.this);
      builder.setTitle(getString(R.string.oops));
      builder.setContent(getString(R.string.something_went_wrong2));
      builder.show();
    }
  }

  @Override
  public void onBackPressed() {
    // On any of the four profile pages, the back press leaves the flow, so the stored
    // direct-corporate values are cleared first.
    if (pageItem.getPage() == PageItem.GP_SELECT_PROFILE
        || pageItem.getPage() == PageItem.PAE_SELECT_PROFILE
        || pageItem.getPage() == PageItem.PSY_SELECT_PROFILE
        || pageItem.getPage() == PageItem.ART_SELECT_PROFILE) {
      SharedManager.getInstance()
          .putString("DEEPLINK_DIRECT_CORPORATE_IDENTIFIER", null);
      SharedManager.getInstance()
          .putString("direct_corporate_goto_target_page", null);
      SharedManager.getInstance()
          .putString("direct_corporate_specialisation", null);
      SharedManager.getInstance()
          .putString("direct_corporate_pre_selected_doctor", null);
    }
    // super pops the top fragment, or finishes when none is left, before the cursor is adjusted.
    super.onBackPressed();
    // When the popped fragment was pushed untracked, the cursor stays put and tracking is restored
    // for later presses.
    if (!isAllowPageChanged) {
      isAllowPageChanged = true;
      return;
    }
    // Otherwise the cursor steps back to match the fragment just popped.
    pageItem.prePage();
  }

  @Override
  public void onStartAIAHealthScreening() {
    // Each pass pushes the next step's fragment, so every step up to GP_SELECT_SYMPTOMS is
    // stacked. The loop ends only when that page is reached.
    while (pageItem.getPage() != PageItem.GP_SELECT_SYMPTOMS) {
      onGoNextPage();
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwards results to EasyPermissions with this activity as the receiver of its callbacks.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }
}
