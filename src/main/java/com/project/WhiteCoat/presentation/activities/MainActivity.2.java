package com.project.WhiteCoat.presentation.activities;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.canhub.cropper.CropImage;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.APIListener;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.eventbus.NewChildEvent;
import com.project.WhiteCoat.eventbus.ProfileUpdateEvent;
import com.project.WhiteCoat.eventbus.SelectedCountryEvent;
import com.project.WhiteCoat.eventbus.event.ProfileUpdateARTEvent;
import com.project.WhiteCoat.eventbus.event.ProfileUpdateTextBasedEvent;
import com.project.WhiteCoat.interfaces.OnHomeAddressListener;
import com.project.WhiteCoat.presentation.activities.main_activity.MainContract;
import com.project.WhiteCoat.presentation.activities.main_activity.MainPresenter;
import com.project.WhiteCoat.presentation.activities.pre_consult.ConsultUtilis;
import com.project.WhiteCoat.presentation.dialog.BottomSheetDialogLogin;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.fragment.dispensed_medicine.DispensedMedicineFragment;
import com.project.WhiteCoat.presentation.fragment.pincode.PinCodeFragment;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.GeneralErrorInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.ParserHelper;
import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.activeBooking.ActiveBookingServer;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import java.util.Hashtable;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Host activity for the main screens, and the single place where activity results from this screen
 * come back. Request codes are bare integers, so a code reused elsewhere is routed to whichever
 * branch of onActivityResult matches it first.
 */
public class MainActivity extends BaseActivity
        implements EasyPermissions.PermissionCallbacks, MainContract.View, MainContract.LoginView, PinCodeFragment.PinCodeFragmentListener,
        BottomSheetDialogLogin.BottomSheetDialogLoginListener {
    private Hashtable medicineInfoHashtable;
    // <editor-fold defaultstate="collapsed" desc="Property">
    private Handler handler;
    private boolean isCropImage;
    private static Uri takenPhoto;
    @BindView(R.id.toastCopiedToClipboard)
    protected TextView toastCopiedToClipboard;
    @BindView(R.id.tv_address_from)
    TextView tvAddressFrom;
    @BindView(R.id.rl_introText)
    protected RelativeLayout introTextLayout;
    @BindView(R.id.btnNoti)
    protected ImageView imagePushNoti;
    @BindView(R.id.noOfPushLayout)
    protected RelativeLayout noOfPushLayout;
    @BindView(R.id.lblNoOfPush)
    protected TextView lblNoOfPush;
    @BindView(R.id.lblActiveReminder)
    protected TextView lblActiveReminder;
    @BindView(R.id.imv_tooltip)
    ImageView imvAddressTooltip;
    @BindView(R.id.closeVerifyOTPLayout)
    protected RelativeLayout closeVerifyOTPLayout;
    @BindView(R.id.tabLayout)
    protected LinearLayout tabLayout;
    @BindView(R.id.cns_home_address)
    ConstraintLayout cnsHomeAddress;
    private Context context;
    public PopupCallback photoCallback1;
    private int indexPhotoCallback;
    private int mRequestCode;
    // </editor-fold>

    private SettingInfo settingInfo;
    private int currentSelectedTab;
    private BottomSheetDialogLogin bottomSheetDialog;
    private int currentTab;
    public View.OnClickListener onButtonRightClickListener;
    private MainPresenter mainPresenter;
    boolean isPaypalChecked = false;

    @OnClick(R.id.btnQuickConsult)
    public void onButtonRightClick(View view) {
        // The listener is copied to a local first, so the null check and the call see the same
        // reference.
        View.OnClickListener listener = onButtonRightClickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }


    public void setHideIntroText() {
        introTextLayout.setVisibility(View.GONE);
    }

    public void setShowCopiedToClipboard() {
        toastCopiedToClipboard.setVisibility(View.VISIBLE);
        // The hide is scheduled before the slide-in starts. The toast stays about 3000 ms, and
        // repeated calls queue extra hides without cancelling earlier ones.
        handler.postDelayed(() -> {
            Animation animSlideUp = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom_toast);
            toastCopiedToClipboard.startAnimation(animSlideUp);
            toastCopiedToClipboard.setVisibility(View.GONE);
        }, 3000);
        Animation animSlideUp = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom_toast);
        toastCopiedToClipboard.startAnimation(animSlideUp);
    }

    public void onShowUserAddress(String address, OnHomeAddressListener listener) {
        setMenuVisibility(true, 0, "", View.INVISIBLE);
        introTextLayout.setVisibility(View.GONE);
        cnsHomeAddress.setVisibility(View.VISIBLE);
        tvAddressFrom.setText(address);
        cnsHomeAddress.setOnClickListener(v -> {
            listener.onTap();
        });
    }


    public void onShowUserAddress(boolean isCheck) {
        if (!isCheck) {
            introTextLayout.setVisibility(View.VISIBLE);
            cnsHomeAddress.setVisibility(View.GONE);
        }
    }


    public void showBottomSheetDialog() {
        // Only one login sheet exists at a time. A second call while it is showing is ignored, and
        // so is the Viewed Log In event.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialogLogin(this, R.style.FullscreenDialogTheme, this);
            // The expand is posted with a zero delay so it runs after the sheet's layout pass.
            // Otherwise the bottom sheet view may not be ready to expand yet.
            bottomSheetDialog.setOnShowListener(dialog -> new Handler().postDelayed(() -> {
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from((FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet));
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }, 0));
            // Cancelling the sheet goes through hideBottomSheetDialog, so the reference is cleared
            // and the next call can build a new sheet.
            bottomSheetDialog.setOnCancelListener(dialog -> {
                hideBottomSheetDialog();
            });
            bottomSheetDialog.show();
            currentTab = 0;
            getTrackingService().directEventLog("Viewed Log In");
        }
    }

    public void hideBottomSheetDialog() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        currentTab = 0;
    }

    public void onShowLocationTooltip(boolean isShow) {
        if (isShow) {
            // Only an English locale gets the English tooltip image. Every other language falls
            // back to the other drawable.
            if (getResources().getConfiguration().locale.getLanguage().equals("en")) {
                imvAddressTooltip.setImageResource(R.drawable.ic_location_tooltip_en);
            } else {
                imvAddressTooltip.setImageResource(R.drawable.ic_location_tooltip_id);
            }
            imvAddressTooltip.setVisibility(View.VISIBLE);
            // The tooltip hides itself after 5000 ms, even if it was hidden and shown again in the
            // meantime.
            new Handler().postDelayed(() -> {
                imvAddressTooltip.setVisibility(View.GONE);
            }, 5000);
        } else {
            imvAddressTooltip.setVisibility(View.GONE);
        }
    }

    public RelativeLayout getCloseOTPScreen() {
        return closeVerifyOTPLayout;
    }

    public void setTabVisibility(boolean isShow) {
        if (isShow) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void logoutAccount() {
        // Tracking is logged and reset before local state is cleared. The logout request uses the
        // bearer token, which must be read before SharedManager.logout runs.
        getTrackingService().directEventLog("Successfully Logged Out", new EventProperty());
        getTrackingService().logSuperProperties(new EventProperty().put("Is Logged In", false));
        getTrackingService().reset();
        NetworkService.logout(SharedManager.getInstance().getBearerToken()).subscribe(new SubscriberImpl());

        MasterDataUtils.getInstance().resetProfileInfo();

        removeKeySetting();
        SharedManager.getInstance().logout();
        // Extras from the launch intent are cleared, so deep-link or notification data is not
        // acted on again after logout.
        getIntent().replaceExtras(new Bundle());
        lblNoOfPush.setText("");
        noOfPushLayout.setVisibility(View.GONE);
        lblActiveReminder.setVisibility(View.GONE);
        imagePushNoti.setBackgroundResource(R.drawable.icon_noti);
        // After logout the first tab is selected and the badge counters are cleared.
        currentSelectedTab = 1;
        isPaypalChecked = false;
        navigateToTab1();
    }

    /**
     * Resets per-user selections and the security flags (PIN, biometric, session, stay-logged-in),
     * so the next user starts with defaults.
     */
    private void removeKeySetting() {
        SharedManager.getInstance().putInt("show_select_account", 0);
        SharedManager.getInstance().putString("select_parent_id", "");
        SharedManager.getInstance().putString("select_child_id", "");
        SharedManager.getInstance().putString("booking_reminder_id", "");
        SharedManager.getInstance().putBoolean("pending_discuss_service", false);
        SharedManager.getInstance().putBoolean("medicine_top_up_service", false);
        SharedManager.getInstance().putString("pre_select_select_profile_id", "");
        SharedManager.getInstance().putString("pre_select_select_benefit_profile_id", "");
        SharedManager.getInstance().putInt("consult_type", 0);
        SharedManager.getInstance().putBoolean("from_doc_listing", false);
        MasterDataUtils.getInstance().setLocationAddress(null);
        MasterDataUtils.getInstance().setChildProfileInfo(null);
        MasterDataUtils.getInstance().setProfileInfo(null);

        //remove key biometric

        SharedManager.getInstance().putBoolean("ENABLE_TOUCH_ID", false);
        // Zero resets the last PIN-code time. SharedManager stores it as a long.
        SharedManager.getInstance().putLong("last_pincode_time", 0L);
        SharedManager.getInstance().putBoolean("PINCODE_LOADED", false);
        SharedManager.getInstance().putBoolean("SINGPASS", false);
        SharedManager.getInstance().putBoolean("ENABLE_PINCODE_FAIL", false);
        SharedManager.getInstance().putBoolean("BIOMETRIC_FAILED", false);
        SharedManager.getInstance().putLong("KEY_TRY_SMS_COUNT_TIME", 0L);
        SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", false);
        SharedManager.getInstance().putBoolean("app_force_kill", false);
        SharedManager.getInstance().putBoolean("SESSION_60", false);
        SharedManager.getInstance().putBoolean("SESSION_15", false);
        SharedManager.getInstance().putBoolean("TOUCH_UI_LOADED", false);
        SharedManager.getInstance().putBoolean("SINGPASS_SIGN_UP", false);
        SharedManager.getInstance().putBoolean("STAY_LOGGED_IN", false);
        SharedManager.getInstance().putBoolean("ENABLE_PINCODE_SIGN_UP", false);
    }

    public void showNoDoctorsDuringOperationHours(String message) {
        showMessage(getString(R.string.sorry), message);
    }

    /**
     * Parsed lazily from the cached PROJECT_INFO string on first use, then cached for this
     * activity. The medication table is attached at that moment.
     */
    public SettingInfo getSettingInfo() {
        if (settingInfo == null) {
            String data = SharedManager.getInstance().getString("PROJECT_INFO");
            settingInfo = (SettingInfo) new ParserHelper().parseMasterData(data);
            settingInfo.setMedicineInfos(getMedicationList());
        }
        return settingInfo;
    }

    /**
     * Parsed once from MEDICATION_INFO and reused after that. Later changes to the stored string
     * are not picked up by this instance.
     */
    public Hashtable getMedicationList() {
        if (medicineInfoHashtable == null) {
            String data = SharedManager.getInstance().getString("MEDICATION_INFO");
            medicineInfoHashtable = (Hashtable) new ParserHelper().parseMedicationList(data);
        }
        return medicineInfoHashtable;
    }

    /**
     * The crop flag is kept until the next call to this overload. The two-argument form leaves
     * whatever value was set before.
     */
    public void openGallery(PopupCallback callback, int idCallback, boolean isCropImage) {
        this.isCropImage = isCropImage;
        openGallery(callback, idCallback);
    }

    public void openGallery(PopupCallback callback, int idCallback) {
        this.photoCallback1 = callback;
        this.indexPhotoCallback = idCallback;
        Intent getIntent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        // 1010 is the request code that onActivityResult routes to the gallery branch.
        startActivityForResult(getIntent, 1010);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded to EasyPermissions so this activity's PermissionCallbacks get the
        // grant or deny outcome.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    // <editor-fold defaultstate="collapsed" desc="Override Function">
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared before each result is handled. Only the biometric branch for request 1029 sets
        // it again, so a stale code never carries over to the next result.
        mRequestCode = -1;
        if (resultCode == RESULT_OK) {
            // Any successful result counts as user activity and restarts the login-time window.
            // Non-biometric failures do the same in the final else branch.
            resetLastLoginTime();
            if (requestCode == 203) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (photoCallback1 != null) {
                    // The crop library may return a content URI. In that case it is rebuilt as a
                    // file URI from the cached file path, so the callback always receives a
                    // file-scheme URI.
                    Uri selectedImageUri = result.getUriContent();
                    // The true argument asks the cropper for a file path it can hand back. If that
                    // call returns null, toString throws here, and the callback is never reached.
                    String filePath = result.getUriFilePath(getApplicationContext(), true).toString();
                    if (selectedImageUri.getScheme().contains("content")) {
                        Uri.Builder builder = new Uri.Builder();
                        builder.scheme("file").appendPath(filePath);
                        Uri uri = builder.build();
                        selectedImageUri = uri;
                    }

                    photoCallback1.callBackPopup(selectedImageUri, APIConstants.POPUP_SET_PHOTO1, indexPhotoCallback, null);
                }
            } else if (requestCode == 1001) {
                // Returning from request 1001 with back_select_med set opens the
                // dispensed-medicine screen for that booking. Any other successful result clears
                // the back stack and lands on history or bookings instead.
                if (data != null && (data.hasExtra("back_select_med"))
                        && data.getBooleanExtra("back_select_med",
                        false)) {
                    String bookingId = data
                            .getStringExtra("booking_id");

                    pushFragment(
                            DispensedMedicineFragment.newInstance(bookingId,
                                    null),
                            "LAYER_CONSULTING_IN_PROGRESS_BOOKING", 0, true, false);

                } else {
                    popupAllFragments();
                    // Indonesian users are sent to the history tab. Everyone else goes to the
                    // booking tab.
                    if (MasterDataUtils.getInstance().isIndonesianUser()) {
                        setFragment("LAYER_HISTORY");
                    } else {
                        setFragment("LAYER_BOOKING");
                    }
                }
            } else if (requestCode == 1007 || requestCode == 1031) {
                if (data != null && (data.hasExtra("key_load_booking_ui")) && data.getBooleanExtra("key_load_booking_ui", false)) {
                    setFragment("LAYER_BOOKING");
                }
            } else if (requestCode == 1016) {
                EventBus.getDefault().postSticky(new ProfileUpdateEvent());
            } else if (requestCode == 1008) {
                // The consult result is handed over through the ConsultUtilis singleton, not the
                // intent. It is cleared afterwards, so a later 1008 result without a new status
                // does nothing.
                if (ConsultUtilis.getInstance().getStatusInfo() != null) {
                    StatusInfo statusInfo = ConsultUtilis.getInstance().getStatusInfo();
                    // Only direct consults, where getConsultDirect returns 1, are acted on here.
                    // For other consult types the status is just cleared.
                    if (ConsultUtilis.getInstance().getConsultDirect() == 1) {
                        if (statusInfo.getErrorCode() == 0) {
                            popupAllFragments();
                            setCurrentLayer("LAYER_CONSULTING_IN_PROGRESS");
                            navigateBookingStatus((BookingInfo) statusInfo.getObject(), ConsultUtilis.getInstance().getConsultDirect());
                        } else if (statusInfo.getErrorCode() == 415) {
                            showToast(statusInfo.getMessage(), APIConstants.POPUP_BOOKING_IN_PROGRESS);
                            mainPresenter.onGetActivateBookingServer(new APIListener() {
                                @Override
                                public void onGetActivateSuccess(ActiveBookingServer bookingStatus) {
                                    processBookingActive(bookingStatus);
                                }
                            });
                        } else {
                            new DialogOK(this, getString(R.string.alert), statusInfo.getMessage()).show();
                        }
                    }
                    ConsultUtilis.getInstance().setStatusInfo(null, 0);
                }
            } else if (requestCode == 1010) {
                // When cropping is requested, the picked image goes to the cropper first. Its
                // output comes back later as request 203, and the photo callback fires then
                // instead of now.
                if (isCropImage) {
                    scropImage(data.getData());
                    return;
                }
                if (photoCallback1 != null)
                    photoCallback1.callBackPopup(data.getData(), APIConstants.POPUP_SET_PHOTO1, indexPhotoCallback, null);
            } else if ((requestCode == 1015)) {
                EventBus.getDefault().postSticky(new NewChildEvent());
            } else if (requestCode == 1011) {
                // takenPhoto is static, so the camera URI outlives this activity instance while
                // the camera app is in front. Unlike the gallery branch, this path assumes
                // photoCallback1 is set.
                if (isCropImage) {
                    scropImage(takenPhoto);
                    return;
                }
                photoCallback1.callBackPopup(takenPhoto, APIConstants.POPUP_SET_PHOTO1, indexPhotoCallback, null);
            } else if (requestCode == 1030) {
                EventBus.getDefault().postSticky(new ProfileUpdateTextBasedEvent(ProfileUpdateTextBasedEvent.Destination.MICROSITE));
            } else if (requestCode == 1026) {
                EventBus.getDefault().postSticky(new ProfileUpdateTextBasedEvent(ProfileUpdateTextBasedEvent.Destination.BOOKING_FORM));

            } else if (requestCode == 1021) {
                EventBus.getDefault().postSticky(new ProfileUpdateARTEvent());
            } else if (requestCode == 1025) {
                EventBus.getDefault().postSticky(new ProfileUpdateTextBasedEvent(ProfileUpdateTextBasedEvent.Destination.TEXT_BASED));
            } else if (requestCode == 1022) {
                navigateToTab1();
            } else if (requestCode == 1020) {
                mainPresenter.onGetActivateBookingServer(new APIListener() {
                    @Override
                    public void onGetActivateSuccess(ActiveBookingServer bookingStatus) {
                        processBookingActive(bookingStatus);
                    }
                });
            } else if (requestCode == 1027 || requestCode == 1029 || requestCode == 1032) {
                onCheckBiometricEnable();
            } else if (requestCode == 1012 || requestCode == 1013 || requestCode == 1023) {
                // All three country-picker codes share one event. The request code is passed along
                // so each subscriber can tell which picker answered.
                Country country = new Gson().fromJson(
                        data.getStringExtra("country"), Country.class);
                // This is posted as a normal event, not a sticky one. The profile and booking
                // events above are sticky, so they reach subscribers that register after this
                // result.
                EventBus.getDefault().post(new SelectedCountryEvent(requestCode, country));
            }

        } else {
            // The biometric flow reports through non-OK result codes. For request 1027, a null
            // intent on versions below TIRAMISU means: 1 enables biometrics, 0 opens security
            // settings, and any other code enables biometrics and prompts again.
            if (requestCode == 1027) {
                if (data == null) {
                    // From TIRAMISU onward, a null-data result always sends the user to security
                    // settings, whatever the result code.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        if (resultCode == 1) {
                            //biometric has enable
                            SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);
                            onCheckBiometricEnable();
                        } else if (resultCode == 0) {
                            Intent mainInt = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                            mainInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Security settings are started as request 1029, so coming back from
                            // them re-enters the 1029 branch below.
                            startActivityForResult(mainInt, 1029);
                        } else {
                            SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);
                            biometricPrompt();
                        }
                    } else {
                        Intent mainInt = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                        mainInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivityForResult(mainInt, 1029);
                    }
                } else {
                    //biometric has enable
                    SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);
                    onCheckBiometricEnable();
                }
            } else if (requestCode == 1029) {
                if (data == null) {
                    // Records that the prompt came from returning from settings. mRequestCode is
                    // otherwise cleared to -1 at the start of every result.
                    mRequestCode = 1029;
                    SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);
                    biometricPrompt();

                } else {
                    onCheckBiometricEnable();
                }
            } else {
                resetLastLoginTime();
            }
        }
    }

    /**
     * The crop result returns to onActivityResult as request 203. Output is JPEG at quality 50,
     * capped at 3264 by 3264 pixels.
     */
    private void scropImage(Uri uri) {
        CropImage.activity(uri)
                .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                .setOutputCompressQuality(50)
                .setRequestedSize(3264, 3264)
                .start(this);
    }
    // </editor-fold>

    @Override
    public void showGeneralError(GeneralErrorInfo errorInfo) {
        // Errors that arrive while the activity is finishing, or with no error info, are dropped,
        // so no dialog is attached to a dying window. The cast assumes context holds this
        // activity.
        if (((MainActivity) context).isFinishing() || errorInfo == null) {
            return;
        }
        int errorCode = errorInfo.getErrorCode();
        // These status codes are treated as an invalid session. Confirming the dialog logs the
        // user out. Any other code shows nothing here.
        if (errorCode == 409
                || errorCode == 406
                || errorCode == 407
                || errorCode == 401
                || errorCode == 405
                || errorCode == 404) {
            DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(this);
            builder.setTitle(getString(R.string.alert));
            builder.setContent(errorInfo.getMessage());
            builder.setDialogListener(this::logoutAccount);
            builder.show();
        }
    }
}
