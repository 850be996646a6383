/*
 * Runs the app's main tabbed screen: one activity that swaps fragments into a single container and
 * keeps a separate fragment stack for each named layer in mStacks. mCurrentLayer chooses which
 * stack pushFragment, popupFragment and the popup-all helpers work on. onCreate wires the view,
 * the presenter and the authorization result launcher, then asks the server for an active booking,
 * and processBookingActive turns the answer into the screen to open. Session security runs
 * alongside: onResume, the idle timer and many SharedManager flags choose between biometric,
 * sign-in dialog and PIN checks, whose outcomes feed proceedAppAfterVerifyPinCode and
 * proceedAppAfterAuthenticateBy2FA. EventBus handlers are registered only between onStart and
 * onStop, and turn app-wide errors, loading states and profile updates into dialogs and badge
 * counts.
 */
package com.project.WhiteCoat.presentation.activities;
import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG;
import static androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.fullstory.instrumentation.InstrumentInjector;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.project.WhiteCoat.BuildConfig;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.base.APIListener;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.CameraFacing;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.constant.RequestCode;
import com.project.WhiteCoat.eventbus.AddConsultProfileFromDeferredDeeplinkEvent;
import com.project.WhiteCoat.eventbus.ConsultDoctorLabResultEvent;
import com.project.WhiteCoat.eventbus.GetActiveRebuyMedsEvent;
import com.project.WhiteCoat.eventbus.GetActiveRemindersEvent;
import com.project.WhiteCoat.eventbus.NewChildEvent;
import com.project.WhiteCoat.eventbus.ProfileBookingEvent;
import com.project.WhiteCoat.eventbus.ProfileInfoUpdatedEvent;
import com.project.WhiteCoat.eventbus.ProfileUpdateEvent;
import com.project.WhiteCoat.eventbus.ReceivedNotificationEvent;
import com.project.WhiteCoat.eventbus.SelectAccountEvent;
import com.project.WhiteCoat.eventbus.SelectedCountryEvent;
import com.project.WhiteCoat.eventbus.event.AccountInactiveEvent;
import com.project.WhiteCoat.eventbus.event.CalendarPermissionGrantedEvent;
import com.project.WhiteCoat.eventbus.event.CommonNetworkErrorEvent;
import com.project.WhiteCoat.eventbus.event.DoctorOutOfWork;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.eventbus.event.LocationEvent;
import com.project.WhiteCoat.eventbus.event.NoDoctorsDuringOperationHoursEvent;
import com.project.WhiteCoat.eventbus.event.OnRefreshConfirmPageEvent;
import com.project.WhiteCoat.eventbus.event.PreTextBasedLoginEvent;
import com.project.WhiteCoat.eventbus.event.ProfileUpdateARTEvent;
import com.project.WhiteCoat.eventbus.event.ProfileUpdateTextBasedEvent;
import com.project.WhiteCoat.eventbus.event.RefreshDoctorEvent;
import com.project.WhiteCoat.eventbus.event.SelectTimeSlotErrorEvent;
import com.project.WhiteCoat.eventbus.event.ServerErrorEvent;
import com.project.WhiteCoat.eventbus.event.TriggerBiometricEvent;
import com.project.WhiteCoat.eventbus.event.onIndoSPPaymentCloseEvent;
import com.project.WhiteCoat.interfaces.BackPressInterceptor;
import com.project.WhiteCoat.interfaces.OnHomeAddressListener;
import com.project.WhiteCoat.module.ConnectionStateMonitor;
import com.project.WhiteCoat.module.DeeplinkManager;
import com.project.WhiteCoat.module.location.LocationManager;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.presentation.activities.main_activity.MainContract;
import com.project.WhiteCoat.presentation.activities.main_activity.MainPresenter;
import com.project.WhiteCoat.presentation.activities.pre_consult.ConsultUtilis;
import com.project.WhiteCoat.presentation.dialog.BottomSheetDialogLogin;
import com.project.WhiteCoat.presentation.dialog.DialogDependantConfirmation;
import com.project.WhiteCoat.presentation.dialog.DialogDependantInvitation;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.dialog.DialogProgressBar;
import com.project.WhiteCoat.presentation.dialog.DialogToastMessage;
import com.project.WhiteCoat.presentation.fragment.DrugAllergiesFragment;
import com.project.WhiteCoat.presentation.fragment.ForgetPasswordFragment2;
import com.project.WhiteCoat.presentation.fragment.MaintenanceFragment;
import com.project.WhiteCoat.presentation.fragment.MoreFragment;
import com.project.WhiteCoat.presentation.fragment.ProfileFragment;
import com.project.WhiteCoat.presentation.fragment.appointment.AppointmentFragment;
import com.project.WhiteCoat.presentation.fragment.booking.BookingFactory;
import com.project.WhiteCoat.presentation.fragment.booking.BookingFragment;
import com.project.WhiteCoat.presentation.fragment.booking.BookingSingFragment;
import com.project.WhiteCoat.presentation.fragment.booking_status.BookingStatusFragment;
import com.project.WhiteCoat.presentation.fragment.cdmp_package.CdmpPackageFragment;
import com.project.WhiteCoat.presentation.fragment.chat.ChatFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_art.ConfirmART;
import com.project.WhiteCoat.presentation.fragment.confirm_order_payment.ConfirmOrderFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_payment_method.PaymentDetailsVN;
import com.project.WhiteCoat.presentation.fragment.consult_history_detail.ConsultFeedbackFragment;
import com.project.WhiteCoat.presentation.fragment.consult_history_detail.HistoryDetailFragment;
import com.project.WhiteCoat.presentation.fragment.deliveryPayment3th.ApproveWaitingFragment;
import com.project.WhiteCoat.presentation.fragment.delivery_schedule.DeliveryScheduleFragment;
import com.project.WhiteCoat.presentation.fragment.delivery_time_schedule.DeliveryTimeScheduleFragment;
import com.project.WhiteCoat.presentation.fragment.dispensed_medicine.DispensedMedicineFragment;
import com.project.WhiteCoat.presentation.fragment.edit_drug_allergies.EditDrugAllergyFragment;
import com.project.WhiteCoat.presentation.fragment.fixed_otp.FixedOTPFragment;
import com.project.WhiteCoat.presentation.fragment.history.HistoryFragment;
import com.project.WhiteCoat.presentation.fragment.message.notification.NewsMassageFragment;
import com.project.WhiteCoat.presentation.fragment.notification.NotificationFragment;
import com.project.WhiteCoat.presentation.fragment.otp.OTPFragment2;
import com.project.WhiteCoat.presentation.fragment.payment_method.PaymentMethodFragment;
import com.project.WhiteCoat.presentation.fragment.pincode.EnableTouchIDFullDialog;
import com.project.WhiteCoat.presentation.fragment.pincode.PinCodeFragment;
import com.project.WhiteCoat.presentation.fragment.pincode.PinCodeVerifyOTPFragment;
import com.project.WhiteCoat.presentation.fragment.reminder.MedicineReminderFragment;
import com.project.WhiteCoat.presentation.fragment.video_call.VideoFragment1;
import com.project.WhiteCoat.remote.ActiveAction;
import com.project.WhiteCoat.remote.AppVersion;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.DeeplinkInfo;
import com.project.WhiteCoat.remote.DependantInvitation;
import com.project.WhiteCoat.remote.ErrorCode;
import com.project.WhiteCoat.remote.ErrorInfoDetail;
import com.project.WhiteCoat.remote.ErrorInfoResponse;
import com.project.WhiteCoat.remote.GeneralErrorInfo;
import com.project.WhiteCoat.remote.MyInfoResponse;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.NotificationInfo;
import com.project.WhiteCoat.remote.ParserHelper;
import com.project.WhiteCoat.remote.Setting2FA;
import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.remote.response.Specialist;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.LoginRequest;
import com.project.WhiteCoat.remote.request.UpdateBookingStatusRequest;
import com.project.WhiteCoat.remote.response.ReferralLetterDocument;
import com.project.WhiteCoat.remote.response.SignUpWithSingPassResponse;
import com.project.WhiteCoat.remote.response.activeBooking.ActiveBookingServer;
import com.project.WhiteCoat.remote.response.history.HistoryBookingInfo;
import com.project.WhiteCoat.remote.response.notification.PushNotification;
import com.project.WhiteCoat.remote.response.profile.ChildrenProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.service.PushUtils;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.utils.AndroidBug5497Workaround;
import com.project.WhiteCoat.utils.GsonUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.NavigationModeUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;
import com.tailoredapps.biometricauth.BiometricAuth;
import com.tailoredapps.biometricauth.BiometricAuthenticationCancelledException;
import com.tailoredapps.biometricauth.BiometricAuthenticationException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.browser.BrowserDenyList;
import net.openid.appauth.browser.Browsers;
import net.openid.appauth.browser.VersionRange;
import net.openid.appauth.browser.VersionedBrowserMatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.HttpException;

import rx.Observable;

/**
 * Host activity for the main screens, and the single place where activity results from this screen
 * come back. Request codes are bare integers, so a code reused elsewhere is routed to whichever
 * branch of onActivityResult matches it first.
 * Hosts the per-tab fragment stacks and reacts to app-wide EventBus events (errors, loading,
 * deeplinks). Most event handlers check that the activity is still showing or alive first, because
 * a dialog shown on a finishing or destroyed activity would fail.
 */
public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, MainContract.View, MainContract.LoginView, PinCodeFragment.PinCodeFragmentListener, BottomSheetDialogLogin.BottomSheetDialogLoginListener {
    /**
     * Toolbar, tab bar and badge views are bound by ButterKnife.bind in onCreate, so none of them
     * may be touched before that call. setMenuVisibility decides which of the back variants and
     * which of the right-side close variants are visible for each screen.
     */
    @BindView(R.id.back1Layout)
    protected RelativeLayout back1Layout;

    @BindView(R.id.backLayout)
    protected RelativeLayout backLayout;

    @BindView(R.id.lblTitle)
    protected TextView lblTitle;

    @BindView(R.id.menuBarlayout)
    protected RelativeLayout menuBarlayout;

    @BindView(R.id.rl_introText)
    protected RelativeLayout introTextLayout;

    @BindView(R.id.close1Layout)
    protected RelativeLayout close1Layout;

    @BindView(R.id.close2Layout)
    protected RelativeLayout close2Layout;

    @BindView(R.id.closePaymentTypeLayout)
    protected RelativeLayout closePaymentTypeLayout;

    @BindView(R.id.addAddressLayout)
    protected RelativeLayout addAddressLayout;

    @BindView(R.id.closeVerifyOTPLayout)
    protected RelativeLayout closeVerifyOTPLayout;

    @BindView(R.id.tab1Layout)
    protected RelativeLayout tab1Layout;

    @BindView(R.id.tab2Layout)
    protected RelativeLayout tab2Layout;

    @BindView(R.id.tab3Layout)
    protected RelativeLayout tab3Layout;

    @BindView(R.id.tab4Layout)
    protected RelativeLayout tab4Layout;

    @BindView(R.id.imgtab1)
    protected ImageView imgtab1;

    @BindView(R.id.imgtab2)
    protected ImageView imgtab2;

    @BindView(R.id.imgtab3)
    protected ImageView imgtab3;

    @BindView(R.id.imgtab4)
    protected ImageView imgtab4;

    @BindView(R.id.lblTab1Title)
    protected TextView lblTab1Title;

    @BindView(R.id.lblTab2Title)
    protected TextView lblTab2Title;

    @BindView(R.id.lblTab3Title)
    protected TextView lblTab3Title;

    @BindView(R.id.lblTab4Title)
    protected TextView lblTab4Title;

    @BindView(R.id.closeLayout)
    protected RelativeLayout closeLayout;

    @BindView(R.id.closeSPPaymentLayout)
    RelativeLayout closeSPPaymentLayout;

    @BindView(R.id.addMedicationReminderLayout)
    protected RelativeLayout addMedicationReminderLayout;

    /**
     * Container of the unread-notification badge. onLoadNotiUI shows it only for a count above
     * zero, and logoutAccount hides it together with the count text.
     */
    @BindView(R.id.noOfPushLayout)
    protected RelativeLayout noOfPushLayout;

    // push notification
    @BindView(R.id.pushLayout)
    protected RelativeLayout pushLayout;

    /**
     * setShowCopiedToClipboard slides this label in and hides it again after a fixed delay.
     */
    @BindView(R.id.toastCopiedToClipboard)
    protected TextView toastCopiedToClipboard;

    @BindView(R.id.lblNoOfPush)
    protected TextView lblNoOfPush;

    /**
     * Reminder-tab badge driven by updateActiveReminder. It is hidden when the profile is null,
     * when reminder data is absent, or when the active count is zero.
     */
    @BindView(R.id.lblActiveReminder)
    protected TextView lblActiveReminder;

    /**
     * Badge driven by updateActiveRebuyMeds. It is hidden whenever the count is zero or less,
     * including the 0 used for a null profile.
     */
    @BindView(R.id.lblActiveRebuyMeds)
    protected TextView lblActiveRebuyMeds;

    @BindView(R.id.filterLayout)
    protected RelativeLayout filterLayout;

    /**
     * The single container that every fragment of every layer is swapped into. Only one fragment
     * is attached at a time, normally the top of the current layer's stack.
     */
    @BindView(R.id.mainFragment)
    protected FrameLayout mainFragment;

    @BindView(R.id.tabLayout)
    protected LinearLayout tabLayout;

    /**
     * Notification bell. onLoadNotiUI and logoutAccount both reset its background to icon_noti,
     * whatever the count.
     */
    @BindView(R.id.btnNoti)
    protected ImageView imagePushNoti;

    @BindView(R.id.addAddressLayout1)
    protected RelativeLayout addAddressLayout1;

    @BindView(R.id.primary_close)
    protected RelativeLayout primaryCloseLayout;

    @BindView(R.id.image_btn_right)
    ImageView imageBtnRight;

    @BindView(R.id.btn_right_app_bar)
    ConstraintLayout btnRightAppBar;

    @BindView(R.id.iv_imageBackArrow)
    ImageView imageBackArrow;

    /**
     * Set by fragments through setOnButtonRightClickListener and invoked by onButtonRightClick.
     * While it is null, a tap on the right app-bar button does nothing.
     */
    public View.OnClickListener onButtonRightClickListener;

    /**
     * Address strip shown only by onShowUserAddress. setMenuVisibility hides it at the start of
     * every call, so it has to be made visible after the menu is configured.
     */
    @BindView(R.id.cns_home_address)
    ConstraintLayout cnsHomeAddress;

    @BindView(R.id.layout_main)
    RelativeLayout layoutMain;

    @BindView(R.id.tv_address_from)
    TextView tvAddressFrom;
    /**
     * Location tooltip. onShowLocationTooltip hides it after 5000 ms, and setTab hides it as soon
     * as any tab other than 1 is selected.
     */
    @BindView(R.id.imv_tooltip)
    ImageView imvAddressTooltip;

    /**
     * Refresh button, made visible only by closeType 12. onEventSetup wires its click to post
     * OnRefreshConfirmPageEvent instead of going through onClick.
     */
    @BindView(R.id.rl_refresh)
    RelativeLayout rlRefresh;
    /**
     * Created in onCreate before any step that calls the server, and disposed in onDestroy. Most
     * data loads go through it and report back through the MainContract callbacks implemented
     * further down.
     */
    private MainPresenter mainPresenter;

    /**
     * Set to this activity in onCreate. showGeneralError casts it back to MainActivity, so it must
     * only ever hold this activity.
     */
    private Context context;

    /**
     * Idle-timer pair created by onHandleInactivityApp, and only when the inactivity setting is
     * Active. While the handler is null, startHandler and stopHandler do nothing.
     */
    private Handler mInActivityHandler;
    private Runnable mInActivityRunnable;

    /**
     * Main-thread handler created in onCreate. It delays the clipboard toast's hide and posts
     * updateDependantRunnable.
     */
    private Handler handler;

    /**
     * The current selected tab
     */
    private int currentTab;

    /**
     * Maps each layer name to its fragment stack. initializeFragment fills it with nine fixed
     * keys. A name outside those keys has no stack, so a push with needPush true needs
     * mCurrentLayer to be one of them.
     */
    private HashMap<String, Stack<Fragment>> mStacks; // Saves tab stack

    /**
     * Intent extra key. onNewIntent reads the same literal into isSingPassSignUp.
     */
    public static final String EXTRA_START_WITH_SIGN_UP = "EXTRA_START_WITH_SIGN_UP";

    /**
     * Receives the result of the authorization browser tab opened by doAuthorization. It is
     * registered in onCreate because registerForActivityResult must run before the activity
     * reaches STARTED.
     */
    private ActivityResultLauncher<Intent> mainActivityResultLauncher;

    /**
     * Output Uri of the camera capture: takePicture creates it and onActivityResult reads it back.
     * Because it is static, it is shared by every instance and outlives an activity recreated
     * within the same process.
     */
    private static Uri takenPhoto;
    /**
     * Static guard used by singPassAuthDialog. Being static, it stays set across a recreated
     * activity until a dialog button or one of that method's early returns clears it.
     */
    private static Boolean isDialogCreated = false;
    /**
     * Static flag. Each loadEnableTouchID call sets it true, and enabling touch ID clears it.
     * singPassAuthDialog treats a showing touch-ID dialog as blocking only while it is true.
     */
    private static Boolean isLoadedTouchID = false;
    /**
     * Written only by biometricPrompt's callbacks: true for error ids 5 and 10, false on success
     * and on every other outcome.
     */
    private static Boolean isNeedShowBio = false;

    /**
     * The login sheet, non-null only while it exists. showBottomSheetDialog creates it only when
     * null, and hideBottomSheetDialog and onDismiss set it back to null, so at most one sheet is
     * open.
     */
    private BottomSheetDialogLogin bottomSheetDialog;
    /**
     * The current selected tab
     */
    private int currentSelectedTab;
    /**
     * Invitation answered through the POPUP_DEPENDANT_* dialogs handled in callBackPopup.
     * updateDependantRunnable and callbackJson read its accept field, and callbackJson sets it to
     * null after a successful update.
     */
    private DependantInvitation dependantInvitation;
    /**
     * Kept so that showDependantConfirmation can refuse to open a second dialog while one is
     * showing, and so that updateDependantInvitation can dismiss it once the server answers.
     */
    private DialogDependantConfirmation dialogDependantConfirmation;
    /**
     * Shared by the showMessage overloads. A new message is dropped while this dialog is showing,
     * so only one such dialog is visible at a time.
     */
    private DialogOK dialogOK;
    /**
     * Caller-chosen id echoed back through photoCallback1.callBackPopup, so the caller can tell
     * which photo slot an image belongs to.
     */
    private int indexPhotoCallback;
    /**
     * Created lazily by onLoadingEvent and then reused, so every show or hide event acts on this
     * one dialog.
     */
    private DialogProgressBar loadingDialog;
    private File mFileTemp;
    /**
     * Parsed from the MEDICATION_INFO preference on first use by getMedicationList, then reused
     * for the life of the activity.
     */
    private Hashtable medicineInfoHashtable;
    private NotificationInfo notiInfo;
    /**
     * Receives picked, captured or cropped images. openGallery and takePicture set it before
     * launching the picker or camera.
     */
    public PopupCallback photoCallback1;
    /**
     * The last PIN dialog shown. verifyPinCodeToProceedApp, onResume and onCheckAppSession check
     * whether it is still showing before opening another or continuing.
     */
    PinCodeFragment pinCodeDialogFrag;
    /**
     * Cached SettingInfo built by getSettingInfo. Once set, it is not re-read from preferences.
     */
    private SettingInfo settingInfo;
    /**
     * The last touch-ID dialog shown. loadEnableTouchID and singPassAuthDialog check whether it is
     * still showing.
     */
    EnableTouchIDFullDialog touchIDFullDialog;
    /**
     * Request started by updateDependantRunnable. processUpdateDependant cancels it before posting
     * a new run.
     */
    private ConnectionAsyncTask updateDependantTask;

    /**
     * Lets onResume call checkActiveAction only once per activity instance, and only after a token
     * exists. The dialogs opened by checkActiveAction call it again themselves.
     */
    boolean isCallActiveAction = false;
    /**
     * Limits checkCanShowPaypal to one server check per activity instance. logoutAccount clears it
     * so the next user is checked again.
     */
    boolean isPaypalChecked = false;
    /**
     * Updated from the permission callbacks and by requestPermissionForBiometric. While it is
     * false, onBiometricClicked requests the permission instead of prompting.
     */
    boolean isBioMetricGrantedPermission = false;
    /**
     * Local copy of the BIOMETRIC_ENABLE preference, refreshed by showBiometricPrompt,
     * showEnableTouchIDUI and biometricPrompt's error path. onCheckBiometricEnable reads it.
     */
    boolean enableBiometric = false;
    /**
     * True from the payment-method prompt in checkCanShowPaypal until the payment method screen is
     * left by back1Layout. While true, checkDirectCorporateDeeplinkInfo stores its success message
     * in deeplinkPromptMessage.
     */
    boolean requiredPaymentMethod = false;
    /**
     * Two-factor settings, read from SettingInfo by onHandleInactivityApp and again by
     * onCheckAppSession. Many checks below test it for null before reading its Active fields.
     */
    Setting2FA setting2FA = null;
    /**
     * Last value carried by a TriggerBiometricEvent; a true value opens the biometric prompt at
     * once.
     */
    boolean isTriggerBiometric = false;
    /**
     * Copied from the EXTRA_START_WITH_SIGN_UP intent extra on every onNewIntent.
     */
    boolean isSingPassSignUp = false;
    /**
     * Set while the stay-logged-in dialog is pending, so processBookingActive does not open a
     * second one. It is cleared on logout or after a successful stay-logged-in update.
     */
    boolean isShowStayLoggedInPrompt = false;
    /**
     * Key into mStacks for the visible tab; every stack lookup in this class reads the fragment
     * stack stored under this key.
     * Tag of the tab whose stack is current; it is also the key into mStacks.
     */
    private String mCurrentLayer = "LAYER_BOOKING"; // Current layer tag
    /**
     * Success message held back while the payment method screen was required. Pressing back1Layout
     * on that screen shows it; an empty string means nothing is held.
     */
    private String deeplinkPromptMessage = "";
    /**
     * Shake animation loaded once by getAniShake and reused.
     */
    private Animation aniShake = null;
    /**
     * Builder of the no-connection dialog. It is kept while offline so every lost-connection
     * callback reuses it, and set to null once the dialog is dismissed with connectivity back.
     */
    private DialogOK2.DialogBuilder dialogInternet = null;
    /**
     * Final values fixed in the constructor.
     */
    private final int moveX;
    /**
     * Whether picked or captured images go through the cropper first. It starts true and keeps the
     * last value passed to the overloads that take a crop flag, because the shorter overloads
     * leave it as it is.
     */
    private boolean isCropImage;
    private final String emailFrom;
    /**
     * onActivityResult resets it to -1 on every result. Only a data-less return from security
     * settings leaves it at BIOMETRIC_SETTING_REQUEST_CODE, and biometricPrompt's error path reads
     * it.
     */
    private int mRequestCode;
    private final int biometricAuthfailedcount;
    private final Runnable updateDependantRunnable;

    /**
     * The one target-page value deeplinkPreselectBenefitRedirection acts on; any other stored
     * target page is ignored.
     */
    private static final String PAGE_GET_STARTED = "get_started_page";
    /**
     * Bar Item property values logged with CLICKED_NAVIGATION_BAR_ITEM in onClick.
     */
    private static final String HOME = "Home";
    private static final String REMINDERS = "Reminders";
    private static final String HISTORY = "History";
    private static final String MORE = "More";
    private static final String CLICKED_NAVIGATION_BAR_ITEM = "Clicked Navigation Bar Item";
    /**
     * Specialisation values stored under direct_corporate_specialisation.
     * deeplinkPreselectBenefitRedirection maps PAT_LONDON to code 3, PSYCHIATRY to 2, and GP or
     * any other value to 1.
     */
    private static final String PAT_LONDON = "sp_paed";
    private static final String GP = "gp";
    private static final String PSYCHIATRY = "sp_mental_wellness";

    /**
     * Sets only the final fields and builds updateDependantRunnable. Views, the presenter and the
     * handler do not exist until onCreate.
     */
    public MainActivity() {
        moveX = 20;
        isCropImage = true;
        emailFrom = "";
        mRequestCode = -1;
        biometricAuthfailedcount = 0;
        // Sends the pending dependant invitation answer to the server
        updateDependantRunnable = new Runnable() {
            @Override
            public void run() {
                // The JSON is built when the runnable runs, so it carries the dependantInvitation
                // values at that moment, and dependantInvitation must be non-null by then. A
                // JSONException is printed and the request is still built.
                JSONObject object = new JSONObject();
                try {
                    object.put("mem_id", dependantInvitation.id);
                    object.put("status", dependantInvitation.accept);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Kept in updateDependantTask so a later answer can cancel it. The reply is routed
                // to callbackJson under the ID_UPDATE_DEPENDANT id passed here.
                updateDependantTask = new ConnectionAsyncTask(context, 1,
                        APIConstants.API_UPDATE_DEPENDANT, object, MainActivity.this, APIConstants.ID_UPDATE_DEPENDANT,
                        true, 2);
            }
        };
    }

    /**
     * Reads the profile from the shared MasterDataUtils instance, while setProfileInfo writes
     * through the presenter.
     */
    public ProfileInfo getProfileInfo() {
        return MasterDataUtils.getInstance().getProfileInfo();
    }

    public void setProfileInfo(ProfileInfo pi) {
        mainPresenter.setProfileInfo(pi);
    }

    public void setChildrenProfile(ArrayList<ProfileInfo> profileInfos) {
        mainPresenter.setChildrenProfile(profileInfos);
    }

    /**
     * true gives a white bar with a grey title. false restores the primary colour but leaves the
     * title colour as it was, so switching back may also need setMenuTitleColor.
     */
    public void setMenuBarBackground(boolean isTransparent) {
        if (isTransparent) {
            menuBarlayout.setBackgroundColor(getResources().getColor(R.color.white));
            lblTitle.setTextColor(getResources().getColor(R.color.grey4_color));
        } else {
            menuBarlayout.setBackgroundColor(getResources().getColor(R.color.primary_color));
        }
    }

    /**
     * Forces the white bar and grey title on every call. The empty-string prefix turns a null
     * title into the text null rather than throwing.
     */
    public void setMenuBarTitle(String title) {
        menuBarlayout.setBackgroundColor(getResources().getColor(R.color.white));
        lblTitle.setTextColor(getResources().getColor(R.color.grey4_color));
        lblTitle.setText("" + title);
    }

    public void setMenuTitleColor(int color) {
        lblTitle.setTextColor(color);
    }

    /**
     * Configures the whole toolbar in one call. With menuBar false only the bar is hidden and
     * every child keeps its state. Otherwise the title, one back variant and at most one
     * right-side control are set: backType 1 shows backLayout, 5 shows back1Layout, 13 shows
     * back1Layout with a white arrow, and any other value hides both.
     */
    public void setMenuVisibility(boolean menuBar, int backType, String title, int closeType) {

        // The address strip is hidden on every call. This is why onShowUserAddress makes it
        // visible only after calling this method.
        cnsHomeAddress.setVisibility(View.GONE);
        if (menuBar) {
            menuBarlayout.setVisibility(View.VISIBLE);
            menuBarlayout.setBackgroundColor(getResources().getColor(R.color.primary_color));
            lblTitle.setTextColor(getResources().getColor(R.color.white));
            if (title != null && !title.equals("")) {
                lblTitle.setText("" + title);
                lblTitle.setMovementMethod(LinkMovementMethod.getInstance());
                // Only an exact match on this literal title gets the small logo on its left. Any
                // other title clears the compound drawable, so a logo from an earlier screen does
                // not remain.
                if (title.equals("WhiteCoat")) {
                    lblTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_logo_small, 0, 0, 0);
                    lblTitle.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.dp_4));
                } else {
                    lblTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    lblTitle.setCompoundDrawablePadding(0);
                }
            } else {
                lblTitle.setText("");
                lblTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                lblTitle.setCompoundDrawablePadding(0);
            }
            if (backType == 1) {
                backLayout.setVisibility(View.VISIBLE);
                back1Layout.setVisibility(View.GONE);
                introTextLayout.setVisibility(View.GONE);
            } else if (backType == 5) {
                back1Layout.setVisibility(View.VISIBLE);
                backLayout.setVisibility(View.GONE);
                introTextLayout.setVisibility(View.GONE);
            } else if (backType == 13) {
                back1Layout.setVisibility(View.VISIBLE);
                backLayout.setVisibility(View.GONE);
                introTextLayout.setVisibility(View.GONE);
                // Only this branch sets the arrow drawable; the other branches leave whichever
                // drawable was set last.
                imageBackArrow.setBackgroundResource(R.drawable.ic_back_arrow_white);
            } else {
                backLayout.setVisibility(View.GONE);
                back1Layout.setVisibility(View.GONE);
            }
            // These three controls are shown only by closeType 11, 12 and 15, so they are reset
            // here once instead of being hidden in every branch.
            addMedicationReminderLayout.setVisibility(View.GONE);
            rlRefresh.setVisibility(View.GONE);
            primaryCloseLayout.setVisibility(View.GONE);
            // Each branch shows its own control and hides the others; an unknown closeType hides
            // them all. For example, onShowUserAddress passes View.INVISIBLE, whose value is 4, so
            // it lands in the branch that shows pushLayout.
            if (closeType == 10) {
                closeVerifyOTPLayout.setVisibility(View.VISIBLE);
                filterLayout.setVisibility(View.GONE);
                close2Layout.setVisibility(View.GONE);
                closeLayout.setVisibility(View.GONE);
                pushLayout.setVisibility(View.GONE);
                close1Layout.setVisibility(View.GONE);
                addAddressLayout.setVisibility(View.GONE);
                closePaymentTypeLayout.setVisibility(View.GONE);
                addAddressLayout1.setVisibility(View.GONE);
                closeSPPaymentLayout.setVisibility(View.GONE);

            } else if (closeType == 5) {
                closeVerifyOTPLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.VISIBLE);
                close2Layout.setVisibility(View.GONE);
                closeLayout.setVisibility(View.GONE);
                pushLayout.setVisibility(View.GONE);
                close1Layout.setVisibility(View.GONE);
                addAddressLayout.setVisibility(View.GONE);
                closePaymentTypeLayout.setVisibility(View.GONE);
                addAddressLayout1.setVisibility(View.GONE);
                closeSPPaymentLayout.setVisibility(View.GONE);
            } else if (closeType == 3) {
                closeVerifyOTPLayout.setVisibility(View.GONE);
                close2Layout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                closeLayout.setVisibility(View.VISIBLE);
                pushLayout.setVisibility(View.GONE);
                close1Layout.setVisibility(View.GONE);
                addAddressLayout.setVisibility(View.GONE);
                closePaymentTypeLayout.setVisibility(View.GONE);
                addAddressLayout1.setVisibility(View.GONE);
                closeSPPaymentLayout.setVisibility(View.GONE);
            } else if (closeType == 9) {
                close2Layout.setVisibility(View.GONE);
                closeVerifyOTPLayout.setVisibility(View.GONE);
                pushLayout.setVisibility(View.GONE);
                closeLayout.setVisibility(View.GONE);
                close1Layout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                closePaymentTypeLayout.setVisibility(View.GONE);
                addAddressLayout.setVisibility(View.VISIBLE);
                addAddressLayout1.setVisibility(View.GONE);
                closeSPPaymentLayout.setVisibility(View.GONE);
            } else if (closeType == 14) {
                close2Layout.setVisibility(View.GONE);
                closeVerifyOTPLayout.setVisibility(View.GONE);
                pushLayout.setVisibility(View.GONE);
                closeLayout.setVisibility(View.GONE);
                close1Layout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                closePaymentTypeLayout.setVisibility(View.GONE);
                addAddressLayout.setVisibility(View.GONE);
                addAddressLayout1.setVisibility(View.VISIBLE);
                closeSPPaymentLayout.setVisibility(View.GONE);
            } else if (closeType == 8) {
                close2Layout.setVisibility(View.GONE);
                closeVerifyOTPLayout.setVisibility(View.GONE);
                pushLayout.setVisibility(View.GONE);
                addAddressLayout.setVisibility(View.GONE);
                closeLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                close1Layout.setVisibility(View.GONE);
                closePaymentTypeLayout.setVisibility(View.VISIBLE);
                addAddressLayout1.setVisibility(View.GONE);
                closeSPPaymentLayout.setVisibility(View.GONE);

            } else if (closeType == 6) {
                close2Layout.setVisibility(View.GONE);
                closePaymentTypeLayout.setVisibility(View.GONE);
                closeVerifyOTPLayout.setVisibility(View.GONE);
                addAddressLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                close1Layout.setVisibility(View.VISIBLE);
                pushLayout.setVisibility(View.GONE);
                closeLayout.setVisibility(View.GONE);
                addAddressLayout1.setVisibility(View.GONE);
                closeSPPaymentLayout.setVisibility(View.GONE);
            } else if (closeType == 4) {
                close2Layout.setVisibility(View.GONE);
                closeLayout.setVisibility(View.GONE);
                closeVerifyOTPLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                closePaymentTypeLayout.setVisibility(View.GONE);
                addAddressLayout.setVisibility(View.GONE);
                pushLayout.setVisibility(View.VISIBLE);
                close1Layout.setVisibility(View.GONE);
                addAddressLayout1.setVisibility(View.GONE);
                closeSPPaymentLayout.setVisibility(View.GONE);
            } else if (closeType == 7) {
                closeLayout.setVisibility(View.GONE);
                pushLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                closeVerifyOTPLayout.setVisibility(View.GONE);
                addAddressLayout.setVisibility(View.GONE);
                close2Layout.setVisibility(View.VISIBLE);
                closePaymentTypeLayout.setVisibility(View.GONE);
                close1Layout.setVisibility(View.GONE);
                addAddressLayout1.setVisibility(View.GONE);
                closeSPPaymentLayout.setVisibility(View.GONE);
            } else if (closeType == 11) {
                closeLayout.setVisibility(View.GONE);
                pushLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                closeVerifyOTPLayout.setVisibility(View.GONE);
                addAddressLayout.setVisibility(View.GONE);
                close2Layout.setVisibility(View.GONE);
                closePaymentTypeLayout.setVisibility(View.GONE);
                close1Layout.setVisibility(View.GONE);
                addAddressLayout1.setVisibility(View.GONE);
                addMedicationReminderLayout.setVisibility(View.VISIBLE);
                closeSPPaymentLayout.setVisibility(View.GONE);
            } else if (closeType == 12) {
                close2Layout.setVisibility(View.GONE);
                closeVerifyOTPLayout.setVisibility(View.GONE);
                pushLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                addAddressLayout.setVisibility(View.GONE);
                closeLayout.setVisibility(View.GONE);
                closePaymentTypeLayout.setVisibility(View.GONE);
                close1Layout.setVisibility(View.GONE);
                rlRefresh.setVisibility(View.VISIBLE);
                addAddressLayout1.setVisibility(View.GONE);
                closeSPPaymentLayout.setVisibility(View.GONE);
            } else if (closeType == 15) {
                close2Layout.setVisibility(View.GONE);
                closePaymentTypeLayout.setVisibility(View.GONE);
                closeVerifyOTPLayout.setVisibility(View.GONE);
                addAddressLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                close1Layout.setVisibility(View.GONE);
                pushLayout.setVisibility(View.GONE);
                closeLayout.setVisibility(View.GONE);
                addAddressLayout1.setVisibility(View.GONE);
                primaryCloseLayout.setVisibility(View.VISIBLE);
                closeSPPaymentLayout.setVisibility(View.GONE);
            } else if (closeType == 16) {
                close2Layout.setVisibility(View.GONE);
                closeVerifyOTPLayout.setVisibility(View.GONE);
                pushLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                addAddressLayout.setVisibility(View.GONE);
                closeLayout.setVisibility(View.GONE);
                closePaymentTypeLayout.setVisibility(View.GONE);
                close1Layout.setVisibility(View.GONE);
                addAddressLayout1.setVisibility(View.GONE);
                closeSPPaymentLayout.setVisibility(View.VISIBLE);
            } else {
                close2Layout.setVisibility(View.GONE);
                closeVerifyOTPLayout.setVisibility(View.GONE);
                pushLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                addAddressLayout.setVisibility(View.GONE);
                closeLayout.setVisibility(View.GONE);
                closePaymentTypeLayout.setVisibility(View.GONE);
                close1Layout.setVisibility(View.GONE);
                addAddressLayout1.setVisibility(View.GONE);
                closeSPPaymentLayout.setVisibility(View.GONE);
            }

        } else {
            menuBarlayout.setVisibility(View.GONE);

        }

    }

    public RelativeLayout getFilterLayout() {
        return this.filterLayout;
    }

    /**
     * A resId of zero or less hides the right app-bar button. The label text comes from
     * BaseActivityNew.buttonRightWord for the same resource.
     */
    public void setButtonRightDrawable(int resId) {
        imageBtnRight.setImageResource(resId);
        ((TextView) findViewById(R.id.tv_btn_right)).setText(BaseActivityNew.buttonRightWord(resId));
        btnRightAppBar.setVisibility(resId > 0 ? View.VISIBLE : View.GONE);
    }

    public void setOnButtonRightClickListener(View.OnClickListener onClickListener) {
        onButtonRightClickListener = onClickListener;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. The user still places the call,
     * so no call permission is involved.
     */
    public void callPhone(String number) {
        startActivity(new Intent(
                Intent.ACTION_DIAL,
                Uri.fromParts("tel", number, null)));
    }

    /**
     * Returns the seconds left until 15 minutes after queueLastTime, measured against
     * Utility.getCurrentDateSG, or 0 once that moment has passed. A null time counts from the
     * device's current time. Example: last time 10:00 and current time 10:05 give 10:15 minus
     * 10:05, which is 600 seconds.
     */
    public long getCountDownMin(Date queueLastTime) {
        if (queueLastTime == null) queueLastTime = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(queueLastTime);
        c.add(Calendar.MINUTE, 15);
        Date today = c.getTime();

        long diff = 0L;
        Date date_today = Utility.getCurrentDateSG();

        if (today.getTime() > date_today.getTime()) {
            diff = (today.getTime() - date_today.getTime()) / 1000L;
        }
        return diff;
    }

    /**
     * Hands the btnQuickConsult tap to whatever listener the current fragment registered. With no
     * listener registered, the tap is ignored.
     */
    @OnClick(R.id.btnQuickConsult)
    public void onButtonRightClick(View view) {
        View.OnClickListener listener = onButtonRightClickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }

    public void setHideIntroText() {
        introTextLayout.setVisibility(View.GONE);
    }

    /**
     * Slides the label in at once and schedules the slide-out 3000 ms later on the shared handler.
     * A second call within that time schedules another hide without cancelling the first.
     */
    public void setShowCopiedToClipboard() {
        toastCopiedToClipboard.setVisibility(View.VISIBLE);
        handler.postDelayed(() -> {
            Animation animSlideUp = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom_toast);
            toastCopiedToClipboard.startAnimation(animSlideUp);
            toastCopiedToClipboard.setVisibility(View.GONE);
        }, 3000);
        Animation animSlideUp = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom_toast);
        toastCopiedToClipboard.startAnimation(animSlideUp);
    }

    public void onShowUserAddress(String address, OnHomeAddressListener listener) {
        // The call clears the title and back button, and passes View.INVISIBLE (value 4) as
        // closeType, which shows the bell. The strip is shown afterwards, and its tap goes to
        // listener.onTap, so listener must be non-null.
        setMenuVisibility(true, 0, "", View.INVISIBLE);
        introTextLayout.setVisibility(View.GONE);
        cnsHomeAddress.setVisibility(View.VISIBLE);
        tvAddressFrom.setText(address);
        cnsHomeAddress.setOnClickListener(v -> {
            listener.onTap();
        });
    }

    /**
     * Only false has an effect: it restores the intro text and hides the address strip. true
     * leaves both as they are.
     */
    public void onShowUserAddress(boolean isCheck) {
        if (!isCheck) {
            introTextLayout.setVisibility(View.VISIBLE);
            cnsHomeAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the login sheet only when none exists, so repeated calls while it is open do nothing.
     * currentTab is set to 0 because navigateToTab1 skips when currentTab is already 1; with 0,
     * the next call rebuilds the home tab.
     */
    public void showBottomSheetDialog() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialogLogin(this, R.style.FullscreenDialogTheme, this);
            // Expansion is posted to run after the current message, when show() has attached the
            // sheet's design_bottom_sheet frame that BottomSheetBehavior.from needs.
            bottomSheetDialog.setOnShowListener(dialog -> new Handler().postDelayed(() -> {
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from((FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet));
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }, 0));
            // Cancelling the sheet goes through hideBottomSheetDialog, so the field is cleared and
            // currentTab reset just as for an explicit hide.
            bottomSheetDialog.setOnCancelListener(dialog -> {
                hideBottomSheetDialog();
            });
            bottomSheetDialog.show();
            currentTab = 0;
            getTrackingService().directEventLog("Viewed Log In");
        }
    }

    /**
     * Safe to call with no sheet open. It always resets currentTab to 0, so a later navigateToTab1
     * redraws tab 1.
     */
    public void hideBottomSheetDialog() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        currentTab = 0;
    }

    /**
     * The English image is used only when the locale language is exactly en; every other language
     * gets the _id image. Each show schedules its own hide 5000 ms later, and earlier scheduled
     * hides are not cancelled.
     */
    public void onShowLocationTooltip(boolean isShow) {
        if (isShow) {
            if (getResources().getConfiguration().locale.getLanguage().equals("en")) {
                imvAddressTooltip.setImageResource(R.drawable.ic_location_tooltip_en);
            } else {
                imvAddressTooltip.setImageResource(R.drawable.ic_location_tooltip_id);
            }
            imvAddressTooltip.setVisibility(View.VISIBLE);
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

    /**
     * Logs the logout and resets tracking first. It then sends the server logout with the current
     * bearer token without waiting for its result, and only after that clears the profile,
     * per-user preferences and local session. currentSelectedTab 1 makes onGotoMainScreen open
     * home after the next login.
     */
    public void logoutAccount() {
        getTrackingService().directEventLog("Successfully Logged Out", new EventProperty());
        getTrackingService().logSuperProperties(new EventProperty().put("Is Logged In", false));
        getTrackingService().reset();
        NetworkService.logout(SharedManager.getInstance().getBearerToken()).subscribe(new SubscriberImpl());

        MasterDataUtils.getInstance().resetProfileInfo();

        removeKeySetting();
        SharedManager.getInstance().logout();
        // Clearing the extras means later reads of the intent, such as DataFromPreviousPage, no
        // longer find a Push extra.
        getIntent().replaceExtras(new Bundle());
        lblNoOfPush.setText("");
        noOfPushLayout.setVisibility(View.GONE);
        lblActiveReminder.setVisibility(View.GONE);
        imagePushNoti.setBackgroundResource(R.drawable.icon_noti);
        currentSelectedTab = 1;
        isPaypalChecked = false;
        // navigateToTab1 does nothing when currentTab is already 1, so a logout from the home tab
        // keeps the home fragment that is already shown.
        navigateToTab1();
    }

    /**
     * Puts every per-user key back to its default, so the next account starts without the previous
     * one's selections, deeplink flags, or session and biometric state. onCheckAppSession,
     * showBiometricPrompt and showEnableTouchIDUI all read these keys.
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

    /**
     * Uses the two-argument showMessage, so the message is dropped while another dialogOK is
     * showing.
     */
    public void showNoDoctorsDuringOperationHours(String message) {
        showMessage(getString(R.string.sorry), message);
    }

    /**
     * Parses the PROJECT_INFO preference once, attaches the medication list on that first parse,
     * and caches the result for the life of the activity. checkEmergency, by contrast, parses the
     * preference afresh on every call.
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
     * Parses MEDICATION_INFO on first use and returns the same table afterwards.
     */
    public Hashtable getMedicationList() {
        if (medicineInfoHashtable == null) {
            String data = SharedManager.getInstance().getString("MEDICATION_INFO");
            medicineInfoHashtable = (Hashtable) new ParserHelper().parseMedicationList(data);
        }
        return medicineInfoHashtable;
    }

    /**
     * Stores the crop choice first, because the two-argument overload and onActivityResult read it
     * later.
     */
    public void openGallery(PopupCallback callback, int idCallback, boolean isCropImage) {
        this.isCropImage = isCropImage;
        openGallery(callback, idCallback);
    }

    /**
     * The picked image returns in onActivityResult under REQUEST_CODE_GALLERY. It goes through
     * scropImage when isCropImage is true, and straight to photoCallback1 otherwise.
     */
    public void openGallery(PopupCallback callback, int idCallback) {
        this.photoCallback1 = callback;
        this.indexPhotoCallback = idCallback;
        Intent getIntent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        startActivityForResult(getIntent, RequestCode.REQUEST_CODE_GALLERY);
    }

    /**
     * Forwarding to EasyPermissions is what makes onPermissionsGranted and onPermissionsDenied
     * below get called.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    // <editor-fold defaultstate="collapsed" desc="Override Function">
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every returning screen is routed here by request code. RESULT_OK first refreshes the
        // login timestamp and then runs the matching branch. Any other result reaches the
        // biometric branches, or, for other codes, just refreshes the timestamp.
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared on every result, so that only a data-less return from security settings, further
        // down, leaves it set for biometricPrompt to read.
        mRequestCode = -1;
        if (resultCode == RESULT_OK) {
            resetLastLoginTime();
            // 203 is the request code that scropImage uses for the cropper.
            if (requestCode == 203) {
                // When the cropper returns a content Uri, the image is passed on as a file-scheme
                // Uri built from the cropped file's path.
                CropImage.ActivityResult result = data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
                if (photoCallback1 != null) {
                    Uri selectedImageUri = result.getUriContent();
                    String filePath = result.getUriFilePath(getApplicationContext(), true).toString();
                    if (selectedImageUri.getScheme().contains("content")) {
                        Uri.Builder builder = new Uri.Builder();
                        builder.scheme("file").appendPath(filePath);
                        Uri uri = builder.build();
                        selectedImageUri = uri;
                    }

                    photoCallback1.callBackPopup(selectedImageUri, APIConstants.POPUP_SET_PHOTO1, indexPhotoCallback, null);
                }
            } else if (requestCode == Navigator.REQUEST_DELIVERY_PAYMENT) {
                if (data != null && (data.hasExtra("back_select_med"))
                        && data.getBooleanExtra("back_select_med",
                        false)) {
                    String bookingId = data
                            .getStringExtra("booking_id");

                    // The tag names a consulting layer, but the fragment goes onto whichever stack
                    // mCurrentLayer selects at this moment.
                    pushFragment(
                            DispensedMedicineFragment.newInstance(bookingId,
                                    null),
                            "LAYER_CONSULTING_IN_PROGRESS_BOOKING", 0, true, false);

                } else {
                    popupAllFragments();
                    if (MasterDataUtils.getInstance().isIndonesianUser()) {
                        setFragment("LAYER_HISTORY");
                    } else {
                        setFragment("LAYER_BOOKING");
                    }
                }
            } else if (requestCode == Navigator.REQUEST_APPOINTMENT_HISTORY || requestCode == Navigator.REQUEST_LAB_RESULTS) {
                if (data != null && (data.hasExtra("key_load_booking_ui")) && data.getBooleanExtra("key_load_booking_ui", false)) {
                    setFragment("LAYER_BOOKING");
                }
            } else if (requestCode == Navigator.REQUEST_VERIFY_IDENTIFICATION) {
                // Posted sticky, so a subscriber that registers after this result still receives
                // the event.
                EventBus.getDefault().postSticky(new ProfileUpdateEvent());
            } else if (requestCode == Navigator.REQUEST_PRE_CONSULT) {
                if (ConsultUtilis.getInstance().getStatusInfo() != null) {
                    StatusInfo statusInfo = ConsultUtilis.getInstance().getStatusInfo();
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
            } else if (requestCode == RequestCode.REQUEST_CODE_GALLERY) {
                if (isCropImage) {
                    scropImage(data.getData());
                    return;
                }
                if (photoCallback1 != null)
                    photoCallback1.callBackPopup(data.getData(), APIConstants.POPUP_SET_PHOTO1, indexPhotoCallback, null);
            } else if ((requestCode == Navigator.REQUEST_ADD_FAMILY_MEMBER)) {
                EventBus.getDefault().postSticky(new NewChildEvent());
            } else if (requestCode == RequestCode.REQUEST_CODE_TAKE_PICTURE) {
                if (isCropImage) {
                    scropImage(takenPhoto);
                    return;
                }
                photoCallback1.callBackPopup(takenPhoto, APIConstants.POPUP_SET_PHOTO1, indexPhotoCallback, null);
            } else if (requestCode == RequestCode.UPDATE_PROFILE_USER_TEXT_BASED_MICROSITE) {
                EventBus.getDefault().postSticky(new ProfileUpdateTextBasedEvent(ProfileUpdateTextBasedEvent.Destination.MICROSITE));
            } else if (requestCode == Navigator.REQUEST_VERIFY_IDENTIFICATION_BOOKING_FORM) {
                EventBus.getDefault().postSticky(new ProfileUpdateTextBasedEvent(ProfileUpdateTextBasedEvent.Destination.BOOKING_FORM));

            } else if (requestCode == Navigator.REQUEST_VERIFY_IDENTIFICATION_ART) {
                EventBus.getDefault().postSticky(new ProfileUpdateARTEvent());
            } else if (requestCode == Navigator.REQUEST_VERIFY_IDENTIFICATION_TEXT_BASED) {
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
            } else if (requestCode == RequestCode.BIOMETRIC_ENROLLED_REQUEST_CODE || requestCode == RequestCode.BIOMETRIC_SETTING_REQUEST_CODE || requestCode == RequestCode.REQUEST_CODE_FINGERPRINT_ANDROID_O) {
                onCheckBiometricEnable();
            } else if (requestCode == RequestCode.SELECT_COUNTRY_REQUEST_CODE || requestCode == RequestCode.SELECT_COUNTRY_EMERGENCY_REQUEST_CODE || requestCode == RequestCode.SELECT_COUNTRY_REQUEST_CODE_2) {
                Country country = new Gson().fromJson(
                        data.getStringExtra("country"), Country.class);
                EventBus.getDefault().post(new SelectedCountryEvent(requestCode, country));
            }

        } else {
            // Without data and below API 33, result 1 marks biometrics enabled and re-checks,
            // result 0 (RESULT_CANCELED) opens security settings, and any other result marks
            // biometrics enabled and prompts at once. From API 33, a data-less return always opens
            // security settings. A return carrying data counts as enabled.
            if (requestCode == RequestCode.BIOMETRIC_ENROLLED_REQUEST_CODE) {
                if (data == null) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        if (resultCode == 1) {
                            //biometric has enable
                            SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);
                            onCheckBiometricEnable();
                        } else if (resultCode == 0) {
                            Intent mainInt = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                            mainInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivityForResult(mainInt, RequestCode.BIOMETRIC_SETTING_REQUEST_CODE);
                        } else {
                            SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);
                            biometricPrompt();
                        }
                    } else {
                        Intent mainInt = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                        mainInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivityForResult(mainInt, RequestCode.BIOMETRIC_SETTING_REQUEST_CODE);
                    }
                } else {
                    //biometric has enable
                    SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);
                    onCheckBiometricEnable();
                }
            } else if (requestCode == RequestCode.BIOMETRIC_SETTING_REQUEST_CODE) {
                if (data == null) {
                    mRequestCode = RequestCode.BIOMETRIC_SETTING_REQUEST_CODE;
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
     * Sends the image to the cropper with request code 203. The output is JPEG at quality 50,
     * shrunk to fit inside 3264 by 3264 while keeping its aspect ratio. For example, a 4000 by
     * 3000 image comes back as 3264 by 2448.
     */
    private void scropImage(Uri uri) {
        CropImageOptions options = new CropImageOptions();
        options.outputCompressFormat = Bitmap.CompressFormat.JPEG;
        options.outputCompressQuality = 50;
        options.outputRequestWidth = 3264;
        options.outputRequestHeight = 3264;
        options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        startActivityForResult(new CropImageContract().createIntent(this, new CropImageContractOptions(uri, options)), 203);
    }

    // </editor-fold>

    public void showGeneralError(GeneralErrorInfo errorInfo) {
        // Returns early when finishing or given null. Only the six codes below produce a dialog,
        // and dismissing it logs the user out; every other code is ignored.
        if (((MainActivity) context).isFinishing() || errorInfo == null) {
            return;
        }
        int errorCode = errorInfo.getErrorCode();
        if (errorCode == ErrorCode.ERROR_PROFILE_TOKEN_CHANGED
                || errorCode == ErrorCode.ERROR_ACCOUNT_NOT_FOUND
                || errorCode == ErrorCode.ERROR_ACCOUNT_LOCKED
                || errorCode == ErrorCode.ERROR_UNAUTHORIZED
                || errorCode == ErrorCode.ERROR_UNEXPECTED
                || errorCode == ErrorCode.ERROR_NOT_FOUND) {
            DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(this);
            builder.setTitle(getString(R.string.alert));
            builder.setContent(errorInfo.getMessage());
            builder.setDialogListener(this::logoutAccount);
            builder.show();
        }
    }

    /**
     * Stores the crop choice before delegating, because the three-argument overload leaves
     * isCropImage as it is.
     */
    public void takePicture(PopupCallback photoCallback, int indexPhotoCallback, CameraFacing cameraFacing, boolean isCrop) {
        isCropImage = isCrop;
        takePicture(photoCallback, indexPhotoCallback, cameraFacing);
    }

    /**
     * Creates a uniquely named temporary jpg in the app's external Pictures directory and shares
     * it through the FileProvider authority, so the camera app can write into it. The result
     * returns under REQUEST_CODE_TAKE_PICTURE. If the file cannot be created, the camera is not
     * opened and no callback fires.
     */
    public void takePicture(PopupCallback photoCallback, int indexPhotoCallback, CameraFacing cameraFacing) {
        photoCallback1 = photoCallback;
        this.indexPhotoCallback = indexPhotoCallback;
        String filename = "whitecoat_img";
        String file_extn = ".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File sd = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            File f = File.createTempFile(filename, file_extn, sd);
            takenPhoto = FileProvider.getUriForFile(MainActivity.this, "com.project.WhiteCoat.android.provider", f);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, takenPhoto);
            // A non-standard extra carrying the CameraFacing ordinal; camera apps that do not read
            // it ignore it.
            intent.putExtra("android.intent.extras.CAMERA_FACING", cameraFacing.ordinal());
            startActivityForResult(intent, RequestCode.REQUEST_CODE_TAKE_PICTURE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a name from the current time in yyyyMMdd_HHmmss form plus .jpg, at the root of
     * external storage. When storage is not mounted, mFileTemp keeps its previous value, which is
     * null until a call succeeds.
     */
    public File getFile() {
        String storageState = Environment.getExternalStorageState();
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String filename = sdf.format(new Date()) + ".jpg";
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            File file = Environment.getExternalStorageDirectory();
            mFileTemp = new File(file, filename);
        }
        return mFileTemp;
    }

    /**
     * Records the tab and highlights tabs 1 to 4. Other values, such as the 0 callers use to force
     * a later navigateToTab1, are recorded but leave icons and labels unchanged. Any value other
     * than 1 hides the location tooltip.
     */
    public void setTab(int tab) {
        currentTab = tab;
        if (currentTab != 1) {
            if (imvAddressTooltip.getVisibility() == View.VISIBLE)
                imvAddressTooltip.setVisibility(View.GONE);
        }
        if (currentTab == 1) {
            imgtab1.setImageResource(R.drawable.icon_home_tab1_selected);
            imgtab2.setImageResource(R.drawable.icon_reminders_tab2);
            imgtab3.setImageResource(R.drawable.icon_history_tab3);
            imgtab4.setImageResource(R.drawable.icon_more_tab4);
        } else if (currentTab == 2) {
            imgtab1.setImageResource(R.drawable.icon_home_tab1);
            imgtab2.setImageResource(R.drawable.icon_reminders_tab2_selected);
            imgtab3.setImageResource(R.drawable.icon_history_tab3);
            imgtab4.setImageResource(R.drawable.icon_more_tab4);
        } else if (currentTab == 3) {
            imgtab1.setImageResource(R.drawable.icon_home_tab1);
            imgtab2.setImageResource(R.drawable.icon_reminders_tab2);
            imgtab3.setImageResource(R.drawable.icon_history_tab3_selected);
            imgtab4.setImageResource(R.drawable.icon_more_tab4);
        } else if (currentTab == 4) {
            imgtab1.setImageResource(R.drawable.icon_home_tab1);
            imgtab2.setImageResource(R.drawable.icon_reminders_tab2);
            imgtab3.setImageResource(R.drawable.icon_history_tab3);
            imgtab4.setImageResource(R.drawable.icon_more_tab4_selected);
        }

        if (currentTab == 1) {
            lblTab1Title.setTextColor(getResources().getColor(R.color.primary_color));
            lblTab2Title.setTextColor(getResources().getColor(R.color.grey3_color));
            lblTab3Title.setTextColor(getResources().getColor(R.color.grey3_color));
            lblTab4Title.setTextColor(getResources().getColor(R.color.grey3_color));
        } else if (currentTab == 2) {
            lblTab1Title.setTextColor(getResources().getColor(R.color.grey3_color));
            lblTab2Title.setTextColor(getResources().getColor(R.color.primary_color));
            lblTab3Title.setTextColor(getResources().getColor(R.color.grey3_color));
            lblTab4Title.setTextColor(getResources().getColor(R.color.grey3_color));
        } else if (currentTab == 3) {
            lblTab1Title.setTextColor(getResources().getColor(R.color.grey3_color));
            lblTab2Title.setTextColor(getResources().getColor(R.color.grey3_color));
            lblTab3Title.setTextColor(getResources().getColor(R.color.primary_color));
            lblTab4Title.setTextColor(getResources().getColor(R.color.grey3_color));
        } else if (currentTab == 4) {
            lblTab1Title.setTextColor(getResources().getColor(R.color.grey3_color));
            lblTab2Title.setTextColor(getResources().getColor(R.color.grey3_color));
            lblTab3Title.setTextColor(getResources().getColor(R.color.grey3_color));
            lblTab4Title.setTextColor(getResources().getColor(R.color.primary_color));
        }
    }

    /**
     * With one fragment or none in the current layer, back never pops. The OTP layer ignores it,
     * as does a top DispensedMedicineFragment or BookingStatusFragment; a BackPressInterceptor may
     * consume it; otherwise the activity finishes. With more fragments, the top one is popped, and
     * when the bell was the last selection (currentSelectedTab 5) home is reopened.
     */
    @Override
    public void onBackPressed() {
        if (mStacks.get(mCurrentLayer).size() <= 1) {
            Fragment currentFragment = null;
            Stack<Fragment> fragmentStacks = mStacks.get(mCurrentLayer);
            if (fragmentStacks != null && fragmentStacks.size() > 0) {
                currentFragment = fragmentStacks.lastElement();
            }

            if (!mCurrentLayer.equals("OTP")) {
                if (currentFragment != null && !(currentFragment instanceof DispensedMedicineFragment)) {
                    if ((currentFragment instanceof BackPressInterceptor) && ((BackPressInterceptor) currentFragment).onBackPressedIntercept()) {
                        return;
                    } else if (currentFragment instanceof BookingStatusFragment) {
                        return;
                    } else
                        finish();
                }
            }
        } else {
            popupFragment();
            if (currentSelectedTab == 5)
                navigateToTab1();
        }
    }

    /**
     * Handles dialogs that use this activity as their callback. Connection-error and
     * booking-in-progress popups call loadDataFromServer when online and show the offline message
     * otherwise. Dependant popups chain invitation, then confirmation, then the update request.
     * Unhandled ids go to BaseActivity.
     */
    @Override
    public void callBackPopup(Object classGen, int popupId, int popupResult, Object item) {
        if (popupId == APIConstants.POPUP_ERROR_CONNECTION || popupId == APIConstants.POPUP_BOOKING_IN_PROGRESS) {
            if (Utility.isConnectionAvailable(context)) // have Internet
                loadDataFromServer();
            else // don't have Internet connection
                showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
        } else if (popupId == APIConstants.POPUP_FORCE_LOG_OUT) {
            logoutAccount();
        } else if (popupId == APIConstants.POPUP_CLOSE_PAGE)
            popupFragment();
        else if (popupId == APIConstants.POPUP_DEPENDANT_INVITATION) {
            if (dependantInvitation != null)
                new DialogDependantConfirmation(MainActivity.this, this, APIConstants.POPUP_DEPENDANT_CONFIRMATION, dependantInvitation.fullName, dependantInvitation.gender).show();
        } else if (popupId == APIConstants.POPUP_DEPENDANT_CONFIRMATION) {
            if (dependantInvitation != null) {
                switch (popupResult) {
                    // popupResult 0 accepts and 1 declines; any other value leaves the invitation
                    // unanswered.
                    case 0: // accept
                        dependantInvitation.accept = 1;
                        processUpdateDependant();
                        break;
                    case 1: // decline
                        dependantInvitation.accept = 0;
                        processUpdateDependant();
                        break;
                }
            }
        } else if (popupId == APIConstants.ID_UPDATE_BOOKING_STATUS1) {
            EventBus.getDefault().postSticky(new RefreshDoctorEvent(true));
        } else {
            super.callBackPopup(classGen, popupId, popupResult, item);
        }
    }

    /**
     * Cancels a request still in flight and drops any queued, not yet run copy of the runnable
     * before posting a fresh one, so at most one queued run remains.
     */
    private void processUpdateDependant() {
        if (updateDependantTask != null) {
            ConnectionAsyncTask asyncTask = updateDependantTask;
            asyncTask.cancel(true);
        }
        handler.removeCallbacks(updateDependantRunnable);
        handler.post(updateDependantRunnable);
    }

    /**
     * Order matters here. The result launcher is registered before the activity starts. The
     * presenter and context exist before any helper runs. The layout is set before ButterKnife
     * binds views. initUI builds the layer stacks that the active-booking callback and onNewIntent
     * push into.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView, so the layout is inflated in the stored profile's
        // language.
        onCheckValidLanguage();
        mainActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // The query is split on the first & only. A single parameter is taken as the code and
            // paired with the stored stateSingpass value. Otherwise the two parts give code and
            // state; for example, code=abc&state=xyz gives code abc and state xyz.
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                String[] params = result.getData().getData().getEncodedQuery().split("&", 2);
                if (params.length < 2) {
                    String code = result.getData().getData().getEncodedQuery().replaceFirst("code=", "");
                    mainPresenter.onGetSingpassInfo(SharedManager.getInstance().getString("stateSingpass"), code);
                } else {
                    String code = params[0].replaceFirst("code=", "");
                    String state = params[1].replaceFirst("state=", "");
                    // A state that differs from the one saved by doAuthorization is dropped
                    // without any message.
                    if (!state.equals(SharedManager.getInstance().getString("stateSingpass"))) {
                        return;
                    }
                    mainPresenter.onGetSingpassInfo(state, code);   }
            }
        });
        mainPresenter = new MainPresenter(this, this, this);
        context = this;
        setContentView(R.layout.activity_main);

        AndroidBug5497Workaround.assistActivity(this);
        ButterKnife.bind(this);
        // Builds the idle timer before the first onResume starts it.
        onHandleInactivityApp();
        handler = new Handler();
        DataFromPreviousPage();
        getSettingInfo();
        mCurrentLayer = "LAYER_BOOKING";
        // Offline at start, only the no-connection message is shown: there is no booking check and
        // no permission request.
        if (Utility.isConnectionAvailable(this)) {
            mainPresenter.onGetActivateBookingServer(new APIListener() {
                @Override
                public void onGetActivateSuccess(ActiveBookingServer activeBookingServer) {
                    processBookingActive(activeBookingServer);
                }
            });
            // Notification permission is requested together with location only once, tracked by
            // SHOWN_POST_NOTIFICATION_PERMISSION; later starts request location alone. Grants come
            // back through onPermissionsGranted.
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled() && !SharedManager.getInstance().getBoolean("SHOWN_POST_NOTIFICATION_PERMISSION", false)) {
                SharedManager.getInstance().putBoolean("SHOWN_POST_NOTIFICATION_PERMISSION", true);
                PermissionUtils.grantPermissions(this, RequestCode.REQUEST_LOCATION_ACCESS, PermissionConstant.LOCATION, PermissionConstant.NOTIFICATION);
            } else {
                PermissionUtils.grantPermissions(this, RequestCode.REQUEST_LOCATION_ACCESS, PermissionConstant.LOCATION);
            }
        } else showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
        initUI();
        checkVersion();
        onEventSetup();
        // A push-token refresh requested elsewhere through request_update_push_token is done once
        // here, and the flag is cleared first.
        if (SharedManager.getInstance().getBoolean("request_update_push_token")) {
            SharedManager.getInstance().putBoolean("request_update_push_token", false);
            PushUtils.getPushToken(null);
        }

        // Show the no-internet dialog whenever connectivity is lost
        ConnectionStateMonitor connectionStateMonitor = new ConnectionStateMonitor(this);
        connectionStateMonitor.observe(this, isConnected -> {
            if (Boolean.FALSE.equals(isConnected)) {
                if (dialogInternet == null) {
                    dialogInternet = new DialogOK2.DialogBuilder(this, 404);
                    dialogInternet.setTitle(getString(R.string.internet_connection));
                    dialogInternet.setContent(getString(R.string.no_internet_connection));
                    dialogInternet.setDialogListener(
                            () -> {
                                // Dismissing the dialog while still offline shows it again, so it
                                // stays until the connection returns. Once online, the builder is
                                // dropped and the next loss builds a fresh one.
                                if (!Utility.isConnectionAvailable(MainActivity.this)) {
                                    dialogInternet.show();
                                } else {
                                    dialogInternet = null;
                                }
                            });
                }
                dialogInternet.show();
            }
        });
        // The launch intent goes through onNewIntent, so deeplink, push and registration extras
        // are handled the same way as for a relaunch.
        if (getIntent() != null) {
            onNewIntent(getIntent());
        }
    }

    /**
     * Wires the two right-side controls that report through EventBus rather than through onClick.
     */
    private void onEventSetup() {
        rlRefresh.setOnClickListener(view -> {
            EventBus.getDefault().post(new OnRefreshConfirmPageEvent());
        });

        closeSPPaymentLayout.setOnClickListener(view -> {
            EventBus.getDefault().post(new onIndoSPPaymentCloseEvent());
        });

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;

    }

    /**
     * Fetches the push token first and sends the login only from its callback, so the token goes
     * out with the credentials.
     */
    private void onProceedLogin(String IC, String password, Boolean rememberMeChecked) {
        PushUtils.getPushToken(pushToken -> {
            LoginRequest value = new LoginRequest(password, IC, pushToken, rememberMeChecked);
            mainPresenter.onLogin(value);
        });
    }

    /**
     * Applies the stored profile's language; with no profile, the current locale stays.
     */
    private void onCheckValidLanguage() {
        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        if (profileInfo != null) {
            Utility.setApplicationLocale(this, profileInfo.getLanguageCode());
        }
    }

    /**
     * setIntent makes later getIntent calls see this intent. A new deeplink recreates the whole
     * activity instead of being handled here. A Push extra is handed to the presenter. A newly
     * created account not reached from the doctor list goes to home once, and its marker is
     * cleared.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        boolean isDeepLink = intent.getBooleanExtra("EXTRA_NEW_DEEPLINK_ID", false);
        isSingPassSignUp = intent.getBooleanExtra("EXTRA_START_WITH_SIGN_UP", false);
        if (isDeepLink) {
            recreate();
            return;
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) notiInfo = (NotificationInfo) bundle.get("Push");
        if (notiInfo != null) {
            mainPresenter.onNotificationHandle(notiInfo);
        }

        boolean fromDoctorlist = SharedManager.getInstance().getBoolean("from_doc_listing");
        //check if from registration
        boolean fromRegistration = SharedManager.getInstance().getString("ACCOUNT_JUST_CREATED").equals("1");
        if (!fromDoctorlist && fromRegistration) {
            currentTab = 0;
            SharedManager.getInstance().putString("ACCOUNT_JUST_CREATED", "");
            navigateToTab1();
        }
    }

    /**
     * Registering before super.onStart delivers any waiting sticky events as soon as the activity
     * starts. Non-sticky events posted while stopped are never received.
     */
    @Override
    protected void onStart() {
        EventBus.getDefault().register(this);
        super.onStart();
    }

    /**
     * The idle timer is stopped only when the whole app is in background. Moving to another screen
     * of the app keeps it running.
     */
    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
        if (WCApp.getInstance().isBackground) {
            stopHandler();
        }
    }

    /**
     * Flushes tracking and disposes both the presenter's and the shared Rx subscriptions, so no
     * callback reaches a destroyed activity. app_force_kill true lets onCheckAppSession prompt on
     * the next launch even when SESSION_OUT_OF_APP is set. ONGOING_ACTIVE_BOOKING true keeps
     * onResume from opening the 2FA screen until processBookingActive finds no booking.
     */
    @Override
    protected void onDestroy() {
        WCApp.MIXPANEL_API.flush();
        mainPresenter.onDispose();
        RxDisposeManager.instance.onDispose();
        stopHandler();
        SharedManager.getInstance().putBoolean("ONGOING_ACTIVE_BOOKING", true);
        SharedManager.getInstance().putBoolean("app_background", true);
        SharedManager.getInstance().putBoolean("SESSION_OUT_OF_APP", false);
        SharedManager.getInstance().putBoolean("app_force_kill", true);
        super.onDestroy();
    }

    /**
     * Loads the shake animation once and returns the same instance afterwards.
     */
    public Animation getAniShake() {
        if (aniShake == null) {
            aniShake = AnimationUtils.loadAnimation(this, R.anim.ani_shake);
        }
        return aniShake;
    }

    /**
     * Compares the installed versionCode with the server's latest. Either side defaults to 1 when
     * it cannot be read. Example: installed 120 and latest 125 with force update open
     * EmergencyActivity with isForceUpdate and close this screen; without force update nothing
     * happens.
     */
    public void checkVersion() {
        int versionCode = 1;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppVersion appVersion = getSettingInfo().getAppVersion();
        int latestVersion = 1;
        try {
            latestVersion = appVersion.getVersionCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (versionCode < latestVersion) {
            if (appVersion.getForceUpdate()) {// navigate to force update activity
                Bundle bundle = new Bundle();
                // settingInfo was filled by the getSettingInfo call above, so it is non-null here.
                bundle.putSerializable("emergency", settingInfo.getEmergencyInfo());
                bundle.putBoolean("isForceUpdate", true);
                Intent intent = new Intent(this, EmergencyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            }
        }
    }

    /**
     * Reads the Push extra into notiInfo. A cast failure is printed and leaves notiInfo unchanged.
     */
    public void DataFromPreviousPage() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            try {
                notiInfo = (NotificationInfo) getIntent().getExtras().get("Push");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends most toolbar and tab clicks to onClick and then builds the layer stacks, which also
     * shows the booking layer, so no fragment can be pushed before this call. close2Layout resets
     * to the booking layer, and primaryCloseLayout acts like the back key.
     */
    public void initUI() {
        introTextLayout.setVisibility(View.VISIBLE);
        lblTitle.setOnClickListener(this);
        pushLayout.setOnClickListener(this);

        closeLayout.setOnClickListener(this);

        tab1Layout.setOnClickListener(this);
        tab2Layout.setOnClickListener(this);
        tab3Layout.setOnClickListener(this);
        tab4Layout.setOnClickListener(this);

        backLayout.setOnClickListener(this);
        back1Layout.setOnClickListener(this);
        close1Layout.setOnClickListener(this);
        closeLayout.setOnClickListener(this);

        close2Layout.setOnClickListener(v -> {
            popupAllFragments();
            setFragment("LAYER_BOOKING");
        });

        primaryCloseLayout.setOnClickListener(v -> onBackPressed());

        addMedicationReminderLayout.setOnClickListener(this);
        initializeFragment();
    }

    /**
     * Decides on resume whether the user must re-authenticate. Skipped after returning from the
     * authorization browser, during a video consult, or unless this activity tops a task. A check
     * is due when 2FA login or an idle session applies, the session is not yet marked out-of-app
     * or the app was killed, and no sign-up is underway. Biometrics come first, then the sign-in
     * dialog for accounts with a singpassUuid, then the touch-ID screen.
     */
    private void onCheckAppSession() {
        if (!SharedManager.getInstance().getBoolean("FROM_SINGPASS_BROWSER", false)) {
            boolean isVideoConsult = SharedManager.getInstance().getBoolean("VIDEO_CONSULT", false);

            if (isMainActivityRunning() && !isVideoConsult) {
                setting2FA = getSettingInfo().getSetting2FA();
                boolean isBiometricEnable = SharedManager.getInstance().getBoolean("BIOMETRIC_ENABLE", false);
                boolean isSession15 = SharedManager.getInstance().getBoolean("SESSION_OUT_OF_APP", false);
                boolean isIdleSession15Min = SharedManager.getInstance().getBoolean("IDLE_SESSION", false);
                boolean isAppForceKill = SharedManager.getInstance().getBoolean("app_force_kill", false);
                boolean isSingpassSignUp = SharedManager.getInstance().getBoolean("SINGPASS_SIGN_UP", false);
                boolean isSingpassAuthPrompt = SharedManager.getInstance().getBoolean("SINGPASS_AUTH_PROMPT", false);
                ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
                if ((Utility.isAuth2FA(setting2FA) || isIdleSession15Min) && (!isSession15 || isAppForceKill) && !isSingpassSignUp) {
                    SharedManager.getInstance().putBoolean("SESSION_OUT_OF_APP", true);
                    SharedManager.getInstance().putBoolean("SESSION_15", true);
                    if (isBiometricEnable) {
                        biometricPrompt();
                    } else if (Utility.isNotEmpty(profileInfo.getSingpassUuid())) {
                        if (!isSingpassAuthPrompt) {
                            singPassAuthDialog();
                        }
                    } else {
                        // The touch-ID screen opens when an active booking is flagged or when no
                        // PIN dialog is currently up.
                        if (SharedManager.getInstance().getBoolean("ONGOING_ACTIVE_BOOKING", true)
                                || (pinCodeDialogFrag == null || pinCodeDialogFrag.getDialog() == null || !pinCodeDialogFrag.getDialog().isShowing() || (pinCodeDialogFrag.isRemoving()))) {
                            showEnableTouchIDUI(1, false);
                        }
                    }
                } else {
                    // A completed sign-up also clears the kill marker, and every session marker is
                    // reset, so the next resume starts clean.
                    if (isSingpassSignUp) {
                        SharedManager.getInstance().putBoolean("app_force_kill", false);
                    }
                    resetLastLoginTime();
                    SharedManager.getInstance().putBoolean("ENABLE_PINCODE_SIGN_UP", false);
                    SharedManager.getInstance().putBoolean("SESSION_OUT_OF_APP", false);
                    SharedManager.getInstance().putBoolean("SESSION_15", false);
                    SharedManager.getInstance().putBoolean("SINGPASS_SIGN_UP", false);
                }
            }
        }
    }

    /**
     * Asks the user to set up a 4-digit PIN. The dialog's action pushes FixedOTPFragment for the
     * given profile. currentTab 0 lets a later navigateToTab1 rebuild home.
     */
    @Override
    public void onCheckVietnamFixedOTP(ProfileInfo profileInfo) {
        currentTab = 0;
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(this, 0);
        builder.setCloseButton(0);
        builder.setTitle(getString(R.string.lbl_setup_4digit_pin));
        builder.setContent(getString(R.string.desc_setup_4digit_pin));
        builder.setDialogListener(() -> pushFragment(FixedOTPFragment.getInstance(profileInfo), FixedOTPFragment.class.getName(), 0, true, false));
        builder.showWithImage(R.drawable.ic_warn);
    }

    /**
     * Runs the resume checks in order: a pending chat start; the 2FA gate; deeplink profile checks
     * when no PIN dialog blocks the screen; the layout outside gesture navigation; the idle timer;
     * session, emergency and inactive-account checks; pending actions once per instance; and
     * deeplink validity last.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (SharedManager.getInstance().getBoolean("START_CHAT")) {
            triggerChat();
            SharedManager.getInstance().putBoolean("START_CHAT", false);
        }

        if (!SharedManager.getInstance().getBoolean("ONGOING_ACTIVE_BOOKING", true)
                && SharedManager.getInstance().getBoolean("REQUIRE_LOGIN_VERIFY_2FA", false)) {
            // no ongoing active booking and login verification is required
            if (pinCodeDialogFrag != null && pinCodeDialogFrag.getDialog() != null && pinCodeDialogFrag.getDialog().isShowing() && !pinCodeDialogFrag.isRemoving()) {
                return;
            }
            loadEnableTouchID(2);
        } else {
            // With the touch-ID UI loaded and the PIN dialog up, the rest of onResume is skipped,
            // including the idle-timer restart.
            if (pinCodeDialogFrag != null && pinCodeDialogFrag.getDialog() != null && pinCodeDialogFrag.getDialog().isShowing()
                    && !pinCodeDialogFrag.isRemoving() && SharedManager.getInstance().getBoolean("TOUCH_UI_LOADED", false)) {
                return;
            }
            // the PinCode dialog is not blocking the screen
            checkDirectCorporateDeeplinkInfo();
            checkInsertProfileByDeeplink();
        }

        // Outside gesture navigation, the root layout is reset to match its parent in both
        // directions.
        if (!NavigationModeUtils.isGestureMode(WCApp.getContext())) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            layoutMain.setLayoutParams(params);
        }
        // Stopping before starting leaves a single pending idle callback.
        stopHandler();
        startHandler();
        onCheckAppSession();
        checkEmergency();
        checkAccountInActived();
        if (SharedManager.getInstance().tokenNotEmpty()) {
            // from_otp is a one-shot marker: it is cleared before switching to home.
            if (SharedManager.getInstance().getBoolean("from_otp")) {
                SharedManager.getInstance().putBoolean("from_otp", false);
                navigateToTab1();
            }
            if (isCallActiveAction) {
                return;
            }
            isCallActiveAction = true;
            checkActiveAction();
        }
        // checkDeeplinkInactive runs before onLoadDeepLinkingInfo, so an inactive benefit detected
        // by the latter is reported on a later resume.
        checkDeeplinkInactive();
        onLoadDeepLinkingInfo();
    }

    /**
     * One-shot: the flag is cleared before the dialog is built, so each inactive marking shows the
     * dialog once.
     */
    private void checkDeeplinkInactive() {
        boolean isDeeplinkInactive = SharedManager.getInstance().getBoolean("deeplink_inactive", false);
        if (isDeeplinkInactive) {
            SharedManager.getInstance().putBoolean("deeplink_inactive", false);
            DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(this);
            builder.setTitle(getString(R.string.invalid_benefit));
            builder.setContent(getString(R.string.this_benefit_is_no_longer_valid));
            builder.show();
        }
    }

    /**
     * Revalidates the stored deeplink info with the server on each resume. A null response clears
     * it and sets deeplink_inactive for checkDeeplinkInactive. Otherwise the response is saved
     * with the locally known partnerId, identifier and startTime, so the session clock keeps
     * counting from the first open.
     */
    private void onLoadDeepLinkingInfo() {
        DeeplinkInfo localDeeplinkInfo = SharedManager.getInstance().getDeeplinkInfo("aia_deeplink_info");
        Observable.just(localDeeplinkInfo).flatMap(deeplinkInfo -> {
                    if (deeplinkInfo != null) {
                        return NetworkService.getDeeplinkInformation(deeplinkInfo).flatMap(responseInfo -> {
                            if (responseInfo != null) {
                                // check time out session
                                if ((System.currentTimeMillis() - localDeeplinkInfo.startTime) > responseInfo.sessionTimeout * 60000L) {
                                    SharedManager.getInstance().putDeeplinkInfo(null, "aia_deeplink_info");
                                    if (!TextUtils.isEmpty(responseInfo.timeoutWarning)) {
                                        new DialogOK(context, getString(R.string.session_expired), responseInfo.timeoutWarning, false, view -> {}, -1, 200).show();
                                    }
                                    return Observable.error(new DeeplinkSessionExpiredException());
                                }
                                responseInfo.partnerId = localDeeplinkInfo.partnerId;
                                responseInfo.identifier = localDeeplinkInfo.identifier;
                                responseInfo.startTime = localDeeplinkInfo.startTime;
                                SharedManager.getInstance().putDeeplinkInfo(responseInfo, "aia_deeplink_info");
                            } else {
                                DeeplinkInfo storedDeeplinkInfo = SharedManager.getInstance().getDeeplinkInfo("aia_deeplink_info");
                                if (storedDeeplinkInfo != null) {
                                    SharedManager.getInstance().putBoolean("deeplink_inactive", true);
                                    SharedManager.getInstance().putDeeplinkInfo(null, "aia_deeplink_info");
                                }
                            }
                            return Observable.just(responseInfo);
                        });
                    }
                    // With no stored info, the chain emits null and the subscriber does nothing.
                    return Observable.just(null);
                }
        ).subscribe(new SubscriberImpl<DeeplinkInfo>() {
            @Override
            public void onNext(DeeplinkInfo deeplinkInfo) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Lets DeeplinkManager add a consult profile from a deeplink. When ids come back, the first id
     * and the active code are stored for later preselection. The server message is shown whether
     * or not ids came back.
     */
    public void checkInsertProfileByDeeplink() {
        DeeplinkManager.getInstance().addProfileByDeeplink(context, (insertPatientsResponse, activeCode) -> {
            if (Utility.isNotEmpty(insertPatientsResponse.data)) {
                SharedManager.getInstance().putString("preselected_consult_profile", insertPatientsResponse.data.get(0));
                SharedManager.getInstance().putString("consult_profile_active_code", activeCode);
            }
            DialogOK2.showDialog(this, getString(R.string.text_congratulations), insertPatientsResponse.message);
        });
    }

    /**
     * Acts on two pending values only. A logged-out user gets the login sheet and the value stays
     * pending, so proceedAppAfterAuthenticateBy2FA can run this again after login. A logged-in
     * user has the value cleared and is sent on: tbtc_open_site to goToThinkWell, and
     * tbtc_open_app to verification or the text-based pre-consult.
     */
    public void handlePendingDeepLinkValue() {
        String pendingDeepLinkValue = DeeplinkManager.getInstance().getPendingDeepLinkValue();
        if (Utility.isEmpty(pendingDeepLinkValue)) {
            return;
        }
        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        boolean isNeedLogin = (profileInfo == null || SharedManager.getInstance().tokenEmpty());
        if (pendingDeepLinkValue.equals("tbtc_open_site")) {
            if (isNeedLogin) {
                showBottomSheetDialog();
            } else {
                DeeplinkManager.getInstance().setPendingDeepLinkValue(null);
                goToThinkWell();
            }
        } else if (pendingDeepLinkValue.equals("tbtc_open_app")) {
            if (isNeedLogin) {
                showBottomSheetDialog();
            } else if (TextUtils.isEmpty(profileInfo.getNricFin()) || profileInfo.isSelectedIdentificationPhotosEmpty() || profileInfo.isGenderInvalid()) {
                Navigator.showVerifyIdentificationScreenTextBasedBookingForm(this, profileInfo, false);
                DeeplinkManager.getInstance().setPendingDeepLinkValue(null);
            } else {
                Navigator.showSkipTextBasedPreConsultNewScreen(this, 2, profileInfo);
                DeeplinkManager.getInstance().setPendingDeepLinkValue(null);
            }
        }
    }

    /**
     * The server toggle chooses between the microsite and the plain pre-consult screen, both with
     * service type 2. The loading dialog covers the request and is hidden on finish or
     * unsubscribe.
     */
    public void openTextBasedMicrosite() {
        NetworkService.getTogglePHQ4Info()
                .doOnSubscribe(() -> onToggleLoading(true))
                .doOnUnsubscribe(() -> onToggleLoading(false))
                .doOnTerminate(() -> onToggleLoading(false))
                .subscribe(new SubscriberImpl<Boolean>() {
                    @Override
                    public void onNext(Boolean isShowMicroSite) {
                        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
                        if (isShowMicroSite) {
                            Navigator.showMicroSitePreConsultNewScreen(MainActivity.this, 2, profileInfo);
                        } else {
                            Navigator.showPreConsultNewScreen(MainActivity.this, 2, profileInfo, null, false);
                        }
                    }
                });
    }

    /**
     * Handles only the first item of the first non-empty kind, in this order: dependant
     * invitations, share-child invitations, subscription invitations, the email-activated notice,
     * subscription removals. Every resulting dialog except the email notice calls
     * checkActiveAction again when dismissed, so further items appear one after another. Without a
     * bearer token nothing is requested.
     */
    @Override
    public void checkActiveAction() {
        if (TextUtils.isEmpty(SharedManager.getInstance().getBearerToken())) {
            return;
        }

        NetworkService.getActiveAction()
                .subscribe(new SubscriberImpl<ActiveAction>() {
                    @Override
                    public void onNext(ActiveAction activeAction) {
                        if (activeAction != null) {
                            if (Utility.isNotEmpty(activeAction.dependantInvitations)) {
                                DependantInvitation dependantInvitation = activeAction.dependantInvitations.get(0);
                                showDependantInvitationPrompt(dependantInvitation, false);
                            } else if (Utility.isNotEmpty(activeAction.shareChildInvitations)) {
                                DependantInvitation shareChildInvitation = activeAction.shareChildInvitations.get(0);
                                showDependantInvitationPrompt(shareChildInvitation, true);
                            } else if (Utility.isNotEmpty(activeAction.subscriptionInvitations)) {
                                DependantInvitation dependantInvitation = activeAction.subscriptionInvitations.get(0);
                                updateDependantInvitationSubscription(dependantInvitation);
                            } else if (activeAction.profileEmailActivated) {
                                new DialogOK(MainActivity.this, 0, getString(R.string.add_consult_profile_success_title), activeAction.profileEmailActivatedMessage).show();
                            } else if (Utility.isNotEmpty(activeAction.subscriptionRemovals)) {
                                DependantInvitation dependantInvitation = activeAction.subscriptionRemovals.get(0);
                                onShowSubscriptionRemoved(dependantInvitation);
                            }
                        }
                    }
                });
    }

    /**
     * Runs the payment-method prompt check once per instance and never on the consulting layer. It
     * also does nothing when an active booking exists, when a tbtc deeplink is pending, or without
     * a token.
     */
    public void checkCanShowPaypal() {
        if (isPaypalChecked || getCurrentLayer().equals("LAYER_CONSULTING_IN_PROGRESS")) {
            return;
        }
        mainPresenter.onGetActivateBookingServer(new APIListener() {
            @Override
            public void onGetActivateSuccess(ActiveBookingServer activeBookingServer) {
                if (activeBookingServer != null) {
                    return;
                }
                String pendingDeepLinkValue = DeeplinkManager.getInstance().getPendingDeepLinkValue();
                // A pending tbtc deeplink still needs the login flow, so the check is skipped
                // without being consumed.
                boolean isNeedLogin = (Objects.equals(pendingDeepLinkValue, "tbtc_open_site") || Objects.equals(pendingDeepLinkValue, "tbtc_open_app"));
                if (!TextUtils.isEmpty(SharedManager.getInstance().getBearerToken()) && !isPaypalChecked && !isNeedLogin) {
                    // Marked before the request goes out, so this instance does not repeat it even
                    // if the request fails.
                    isPaypalChecked = true;
                    SharedManager.getInstance().putBoolean("IS_PAYPAL_CHECKED", isPaypalChecked);
                    NetworkService.getCanShowPaypalPrompt().subscribe(new SubscriberImpl<Boolean>() {
                        @Override
                        public void onNext(Boolean requiredPaymentMethodPrompt) {
                            if (requiredPaymentMethodPrompt != null && requiredPaymentMethodPrompt) {
                                InstrumentInjector.log_d("Test", "Set true");
                                SharedManager.getInstance().putBoolean("IS_REQUIRED_PAYMENT_METHOD", true);
                                requiredPaymentMethod = true;

                                DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(MainActivity.this);
                                builder.setTitle(getString(R.string.paypal_prompt_title));
                                builder.setContentHtml(getString(R.string.paypal_prompt_body));
                                builder.setShowIcon(false);
                                builder.setLeftContent(true);
                                builder.setDialogListener(() -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("LAYER_NAME", getCurrentLayer());
                                    PaymentMethodFragment paymentMethodFragment = new PaymentMethodFragment();
                                    paymentMethodFragment.setArguments(bundle);
                                    pushFragment(paymentMethodFragment, null, true);
                                });
                                builder.show();
                            } else {
                                SharedManager.getInstance().putBoolean("IS_REQUIRED_PAYMENT_METHOD", false);
                                // Without the prompt, a BookingSingFragment on top of the current
                                // layer is asked to show its callThinkWellDialog.
                                Fragment currentFragment = mStacks.get(mCurrentLayer).lastElement();
                                if (currentFragment instanceof BookingSingFragment) {
                                    ((BookingSingFragment) currentFragment).callThinkWellDialog();
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Outside tab 1 this only switches to home. On tab 1 it posts a sticky SelectAccountEvent for
     * the home screen.
     */
    @Override
    public void onOpenSelectAccount() {
        if (currentTab != 1) {
            navigateToTab1();
        } else {
            EventBus.getDefault().postSticky(new SelectAccountEvent());
        }
    }

    /**
     * Unlike onOpenSelectAccount, the event is always posted. Because it is sticky, the freshly
     * built home fragment still receives it after the switch.
     */
    @Override
    public void onOpenSelectProfileConsult() {
        if (currentTab != 1) {
            popupAllFragments();
            navigateToTab1();
        }
        EventBus.getDefault().postSticky(new SelectAccountEvent());
    }

    /**
     * gender 1 picks his, 0 picks her, and any other value the neutral his_her text. The right
     * button accepts with index 0 and the left declines with index 1. isShareChild selects both
     * the texts and the action sent.
     */
    private void showDependantInvitationPrompt(DependantInvitation dependantInvitation, boolean isShareChild) {
        String his_her = getString(R.string.his_her);
        if (dependantInvitation.gender == 1) {
            his_her = getString(R.string.his);
        } else if (dependantInvitation.gender == 0) {
            his_her = getString(R.string.her);
        }
        String dialogPrompt = isShareChild
            ? getString(R.string.dependant_invitation_share_child_dialog_prompt, dependantInvitation.fullName, his_her)
            : getString(R.string.dependant_invitation_dialog_prompt, dependantInvitation.fullName);
        String dialogTitle = isShareChild
            ? getString(R.string.dependant_invitation_share_child_dialog_title, dependantInvitation.fullName)
            : getString(R.string.dependant_invitation_dialog_title);

        DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(this);
        builder.setTitle(dialogTitle);
        builder.setContent(dialogPrompt);
        builder.setLeftButton(getString(R.string.decline));
        builder.setRightButton(getString(R.string.accept));
        builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                @Override
                public void onRightClick() {
                    DependantInvitation.Action action = isShareChild
                        ? DependantInvitation.Action.ACCEPT_SHARE_CHILD
                        : DependantInvitation.Action.ACCEPT_DEPENDANT;
                    updateDependantInvitation(dependantInvitation, action, 0, isShareChild);
                }

                @Override
                public void onLeftClick() {
                    DependantInvitation.Action action = isShareChild
                        ? DependantInvitation.Action.DECLINE_SHARE_CHILD
                        : DependantInvitation.Action.DECLINE_DEPENDANT;
                    updateDependantInvitation(dependantInvitation, action, 1, isShareChild);
                }
            })
            .showWithImage(R.drawable.icon_invitation);
    }

    /**
     * Any result from the welcome dialog leads to the confirmation dialog for the same invitation.
     */
    private void showDependantWelcome(DependantInvitation invitation, boolean isShareChild) {
        DialogDependantInvitation dialog = new DialogDependantInvitation(this, (result, requestCode, index, data) -> showDependantConfirmation(invitation, isShareChild), APIConstants.POPUP_DEPENDANT_INVITATION, invitation.fullName, invitation.gender, isShareChild);
        dialog.show();
    }

    /**
     * index 0 accepts, 1 declines and -1 goes back to the welcome dialog; other indexes do
     * nothing. The early return keeps a second confirmation from opening over one already showing.
     */
    private void showDependantConfirmation(DependantInvitation invitation, boolean isShareChild) {
        if (dialogDependantConfirmation != null && dialogDependantConfirmation.isShowing()) return;
        dialogDependantConfirmation = new DialogDependantConfirmation(this, (result, requestCode, index, data) -> {
            DependantInvitation.Action action = null;
            if (index != -1) {
                switch (index) {
                    case 0:
                        action = isShareChild ? DependantInvitation.Action.ACCEPT_SHARE_CHILD : DependantInvitation.Action.ACCEPT_DEPENDANT;
                        break;
                    case 1:
                        action =  isShareChild ? DependantInvitation.Action.DECLINE_SHARE_CHILD : DependantInvitation.Action.DECLINE_DEPENDANT;
                        break;
                }
                if (action == null) return;
                updateDependantInvitation(invitation, action, index, isShareChild);
            } else {
                showDependantWelcome(invitation, isShareChild);
            }
        }, APIConstants.POPUP_DEPENDANT_CONFIRMATION, invitation.fullName, invitation.gender);

        dialogDependantConfirmation.show();
    }

    /**
     * Sends the action and, when the server answers, closes the confirmation and shows an outcome
     * dialog whose dismissal calls checkActiveAction for the next item. index 0 means accepted:
     * subscription invitations get the enhanced-eligibility text, others the accepted text. Any
     * other index gets the declined text, using the same gender rule as the prompt.
     */
    private void updateDependantInvitation(DependantInvitation dependantInvitation, DependantInvitation.Action action, int index, boolean isShareChild) {
        mainPresenter.onUpdateDependantInvitation(dependantInvitation.id, action, null, new APIListener() {
            @Override
            public void onUpdatedDependantInvitation(StatusInfo status) {
                if (dialogDependantConfirmation != null) dialogDependantConfirmation.dismiss();
                String dialogTitle;
                String dialogPrompt;
                int dialogIcon;
                if (index == 0) {
                    if (!dependantInvitation.isSubscription) {
                        dialogTitle = getString(isShareChild ? R.string.invitation_accepted : R.string.text_congratulations);
                        dialogPrompt = isShareChild
                            ? getString(R.string.invitation_accepted_share_child_prompt, dependantInvitation.childName)
                            : getString(R.string.invitation_accepted_prompt, dependantInvitation.fullName);
                        dialogIcon = 0;
                    } else {
                        dialogTitle = getString(R.string.text_congratulations);
                        dialogPrompt = getString(R.string.you_are_eligible_for_enhanced_, dependantInvitation.profileName);
                        dialogIcon = 404;
                    }
                } else {
                    dialogTitle = getString(R.string.invitation_declined);
                    String his_her = getString(R.string.his_her);
                    if (dependantInvitation.gender == 1) {
                        his_her = getString(R.string.his);
                    } else if (dependantInvitation.gender == 0) {
                        his_her = getString(R.string.her);
                    }
                    dialogPrompt = isShareChild
                        ? getString(R.string.invitation_declined_share_child_prompt, dependantInvitation.fullName, his_her)
                        : getString(R.string.invitation_declined_prompt, dependantInvitation.fullName);
                    dialogIcon = 404;
                }
                DialogOK invitationAcceptedDialog = new DialogOK(MainActivity.this, dialogTitle, dialogPrompt, false, view -> checkActiveAction(), dialogIcon, 270);
                invitationAcceptedDialog.show();
            }
        });
    }

    /**
     * Subscription invitations are accepted without asking, sending the invitation's profileId
     * with the action.
     */
    private void updateDependantInvitationSubscription(DependantInvitation dependantInvitation) {
        mainPresenter.onUpdateDependantInvitation(dependantInvitation.id, DependantInvitation.Action.ACCEPT_SUBSCRIPTION, dependantInvitation.profileId, new APIListener() {
            @Override
            public void onUpdatedDependantInvitation(StatusInfo status) {
                DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(MainActivity.this);
                builder.setTitle(getString(R.string.text_congratulations));
                builder.setContent(getString(R.string.you_are_eligible_for_enhanced_, dependantInvitation.profileName));
                builder.setDialogListener(() -> checkActiveAction());
                builder.show();
            }
        });
    }

    /**
     * Reports the removal to the server first and tells the user only after it answers.
     */
    private void onShowSubscriptionRemoved(DependantInvitation dependantInvitation) {
        mainPresenter.onUpdateDependantInvitation(dependantInvitation.id, DependantInvitation.Action.REMOVE_SUBSCRIPTION, dependantInvitation.profileId, new APIListener() {
            @Override
            public void onUpdatedDependantInvitation(StatusInfo status) {
                DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(MainActivity.this);
                builder.setTitle(getString(R.string.subscription_removed_title));
                builder.setContent(getString(R.string.subscription_removed_description, dependantInvitation.profileName));
                builder.setDialogListener(() -> checkActiveAction());
                builder.show();
            }
        });
    }

    /**
     * Runs only while direct_corporate_deeplink_info is stored. After the server replies, the top
     * fragment of the current layer is inspected. On a booking, payment or consult screen the
     * stored redirect keys are cleared instead of interrupting. Code 0 shows the message and then
     * redirects, and 440 redirects without a message.
     */
    public void checkDirectCorporateDeeplinkInfo() {
        if (SharedManager.getInstance().getDeeplinkInfo("direct_corporate_deeplink_info") == null) return;
        NetworkService.addConsultProfileByDeeplink(context).subscribe(new SubscriberImpl<StatusInfo>() {
            @Override
            public void onNext(StatusInfo info) {
                // The Handler is bound to the thread that delivers onNext, so the check runs there
                // 2000 ms later.
                new Handler().postDelayed(() -> {
                    Fragment fragment = mStacks.get(mCurrentLayer).lastElement();
                    boolean isCurrentFragmentIn = false;
                    if (fragment instanceof ConfirmOrderFragment
                        || fragment instanceof DeliveryTimeScheduleFragment
                        || fragment instanceof DeliveryScheduleFragment
                        || fragment instanceof ApproveWaitingFragment
                        || fragment instanceof CdmpPackageFragment
                        || fragment instanceof BookingStatusFragment
                        || fragment instanceof DispensedMedicineFragment
                        || fragment instanceof PaymentDetailsVN
                        || fragment instanceof ChatFragment
                        || fragment instanceof VideoFragment1) {
                        isCurrentFragmentIn = true;
                    }
                    if (info != null && info.getErrorCode() == 0) {
                        if (isActivityAvailable()) {
                            // keep the message to show once the required payment method screen is left
                            if (requiredPaymentMethod) {
                                requiredPaymentMethod = false;
                                deeplinkPromptMessage = info.getMessage();
                            }
                            if (isCurrentFragmentIn) {
                                requiredPaymentMethod = false;
                                SharedManager.getInstance().putString("direct_corporate_goto_target_page", null);
                                SharedManager.getInstance().putString("direct_corporate_specialisation", null);
                                SharedManager.getInstance().putString("direct_corporate_pre_selected_doctor", null);
                            } else {
                                DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(context);
                                builder.setTitle(getString(R.string.add_consult_profile_success_title));
                                builder.setContent(info.getMessage());
                                builder.setDialogListener(() -> deeplinkPreselectBenefitRedirection());
                                builder.show();
                            }
                        }
                    } else if (info != null && info.getErrorCode() == 440) {
                        // if it is in required payment method, only clear the flag
                        if (requiredPaymentMethod) {
                            requiredPaymentMethod = false;
                        } else if (isCurrentFragmentIn) {
                            SharedManager.getInstance().putString("direct_corporate_goto_target_page", null);
                            SharedManager.getInstance().putString("direct_corporate_specialisation", null);
                            SharedManager.getInstance().putString("direct_corporate_pre_selected_doctor", null);
                        } else {
                            deeplinkPreselectBenefitRedirection();
                        }
                    }
                }, 2000);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Acts only when the stored target page is get_started_page. A profile with an empty
     * getNricFin, no selected identification photos or an invalid gender goes to verification
     * first. A null specialisation does nothing.
     */
    private void deeplinkPreselectBenefitRedirection() {
        String targetPage = SharedManager.getInstance().getString("direct_corporate_goto_target_page");
        String specialisation = SharedManager.getInstance().getString("direct_corporate_specialisation");
        if (targetPage != null && !targetPage.isEmpty() && targetPage.equals(PAGE_GET_STARTED)) {
            if (TextUtils.isEmpty(getProfileInfo().getNricFin())
                || getProfileInfo().isSelectedIdentificationPhotosEmpty()
                || getProfileInfo().isGenderInvalid()) {
                Navigator.showVerifyIdentificationScreen(MainActivity.this, getProfileInfo(), true);
            } else {
                if (specialisation != null) {
                    int specCode = 1;
                    switch (specialisation) {
                        case PAT_LONDON:
                            specCode = 3;
                            break;
                        case GP:
                            break;
                        case PSYCHIATRY:
                            specCode = 2;
                            break;
                    }
                    // Example: sp_mental_wellness opens the pre-consult screen with code 2; an
                    // unrecognised specialisation falls back to 1.
                    Navigator.showPreConsultNewScreen(MainActivity.this, specCode, getProfileInfo(), null, false);
                }
            }
        }
    }

    /**
     * Skips the request when logged out or offline, leaving the badge as it is.
     */
    public void getUnreadNotiNumber() {
        if (SharedManager.getInstance().tokenNotEmpty() && Utility.isConnectionAvailable(this)) {
            mainPresenter.onGetNotificationCount();
        }
    }

    /**
     * Re-parses PROJECT_INFO on every call instead of using the cached settingInfo. When an
     * emergency page is due, it opens EmergencyActivity without animation and closes this screen.
     */
    public void checkEmergency() {
        String projectInfoStr = SharedManager.getInstance().getString("PROJECT_INFO");
        ParserHelper parserHelper = new ParserHelper();
        SettingInfo settingInfo = (SettingInfo) parserHelper.parseMasterData(projectInfoStr);
        if (settingInfo.getEmergencyInfo() != null && settingInfo.getEmergencyInfo().isNeedToShowEmergencyPage()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("emergency", settingInfo.getEmergencyInfo());
            Intent intent = new Intent(this, EmergencyActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // On the feedback screen, close means go to history; everywhere else it acts as back.
        if (closeLayout.getId() == v.getId()) {
            Fragment fragment = null;
            Stack<Fragment> stack = mStacks.get(mCurrentLayer);
            if (stack != null && stack.size() > 0) {
                fragment = stack.lastElement();
            }
            if (fragment != null && fragment instanceof ConsultFeedbackFragment) {
                ((ConsultFeedbackFragment) fragment).onGotoHistory();
            } else {
                onBackPressed();
            }
        } else if (back1Layout.getId() == v.getId()) {
            Stack<Fragment> stack = mStacks.get(mCurrentLayer);
            if (stack.lastElement() instanceof PaymentMethodFragment) {
                requiredPaymentMethod = false;
                SharedManager.getInstance().putBoolean("IS_REQUIRED_PAYMENT_METHOD", false);
                if (deeplinkPromptMessage != null && !deeplinkPromptMessage.isEmpty()) {
                    DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(context);
                    builder.setTitle(getString(R.string.add_consult_profile_success_title));
                    builder.setContent(deeplinkPromptMessage);
                    builder.setDialogListener(() -> deeplinkPreselectBenefitRedirection());
                    builder.show();
                } else {
                    deeplinkPreselectBenefitRedirection();
                }
            }
            if (Utility.isNotEmpty(stack) && stack.get(stack.size() - 1) != null) {
                popupFragment();
            }
        } else if (pushLayout.getId() == v.getId()) {
            // currentSelectedTab 5 marks the bell. After login, onGotoMainScreen only closes the
            // sheet, and a later back from a popped screen returns to home.
            currentSelectedTab = 5;
            if (MasterDataUtils.getInstance().getProfileInfo() == null || SharedManager.getInstance().tokenEmpty()) {
                currentTab = 0;
                showBottomSheetDialog();
                return;
            }
            onGotoNotification();
        } else if (close1Layout.getId() == v.getId()) {
            Stack<Fragment> stack = mStacks.get(mCurrentLayer);
            if (stack != null && stack.get(stack.size() - 1) != null) {
                popupFragment();
            }
        } else if (backLayout.getId() == v.getId()) {
            onBackPressed();
        } else if (tab1Layout.getId() == v.getId()) {
            // Home needs no login. The choice is kept in currentSelectedTab so onGotoMainScreen
            // can reopen it later.
            getTrackingService().directEventLog(CLICKED_NAVIGATION_BAR_ITEM, new EventProperty().put("Bar Item", HOME));
            currentSelectedTab = 1;
            navigateToTab1();
        } else if (tab2Layout.getId() == v.getId()) {
            getTrackingService().directEventLog(CLICKED_NAVIGATION_BAR_ITEM, new EventProperty().put("Bar Item", REMINDERS));
            currentSelectedTab = 2;
            // Reminders and history need a profile and token. Otherwise the login sheet opens, and
            // the remembered tab opens after login through onGotoMainScreen.
            if (MasterDataUtils.getInstance().getProfileInfo() == null || SharedManager.getInstance().tokenEmpty()) {
                showBottomSheetDialog();
                return;
            }
            navigateToTab2();
        } else if (tab3Layout.getId() == v.getId()) {
            getTrackingService().directEventLog(CLICKED_NAVIGATION_BAR_ITEM, new EventProperty().put("Bar Item", HISTORY));
            currentSelectedTab = 3;
            if (MasterDataUtils.getInstance().getProfileInfo() == null || SharedManager.getInstance().tokenEmpty()) {
                showBottomSheetDialog();
                return;
            }

            // Tapping the selected tab again does nothing, so its stack is not reset.
            if (currentTab != 3) {
                introTextLayout.setVisibility(View.GONE);
                setTab(3);
                mCurrentLayer = "LAYER_HISTORY";
                setFragment(mCurrentLayer);
            }
        } else if (tab4Layout.getId() == v.getId()) {
            getTrackingService().directEventLog(CLICKED_NAVIGATION_BAR_ITEM, new EventProperty().put("Bar Item", MORE));
            currentSelectedTab = 4;
            if (currentTab != 4) {
                introTextLayout.setVisibility(View.GONE);
                setTab(4);
                mCurrentLayer = "LAYER_PROFILE";
                setFragment(mCurrentLayer);
            }
        } else if (addMedicationReminderLayout.getId() == v.getId()) {
            Navigator.showAddMedicineReminderScreen(this);
        } else {
            super.onClick(v);
        }
    }

    /**
     * Rebuilds reminders only when another tab is selected.
     */
    private void navigateToTab2() {
        if (currentTab != 2) {
            introTextLayout.setVisibility(View.GONE);
            setTab(2);
            mCurrentLayer = "LAYER_ABOUT";
            setFragment(mCurrentLayer);
        }
    }

    /**
     * Rebuilds home only when another tab is selected. Callers set currentTab to 0 first when they
     * need a rebuild regardless.
     */
    public void navigateToTab1() {
        if (currentTab != 1) {
            introTextLayout.setVisibility(View.VISIBLE);
            setTab(1);
            mCurrentLayer = "LAYER_BOOKING";
            setFragment(mCurrentLayer);
        }
    }

    // Shows a message dialog with a callback.
    public void showMessage(String title, String message, int typicalPopupCallback, PopupCallback callback) {
        // Dropped while dialogOK is showing. Exceptions from building or showing the dialog are
        // printed and ignored.
        if (isActivityAvailable()) {
            try {
                if (dialogOK == null || (!dialogOK.isShowing())) {
                    dialogOK = new DialogOK(this, title, message, callback, typicalPopupCallback);
                    dialogOK.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Three messages are matched by exact text. no_internet_connection gets its own title and
     * retries through callBackPopup; something_went_wrong2 gets the oops title; the literal HTTP
     * STATUS 500 shows nothing. A null message throws inside the try and is ignored.
     */
    public void showMessage(String title, String message) {
        if(isActivityAvailable()){
            try {
                if (dialogOK == null || (!dialogOK.isShowing())) {
                    if (message.equals(getString(R.string.no_internet_connection))) {
                        dialogOK = new DialogOK(this, getString(R.string.internet_connection), message, this,
                                APIConstants.POPUP_ERROR_CONNECTION);
                        dialogOK.show();
                    } else if (message.equals(getString(R.string.something_went_wrong2))) {
                        dialogOK = new DialogOK(this, getString(R.string.oops), message);
                        dialogOK.show();
                    } else if (message.equals("HTTP STATUS 500")) {
                        //Do nothing
                    } else {
                        dialogOK = new DialogOK(this, title, message);
                        dialogOK.show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as the two-argument overload, except that the generic-error dialog also carries
     * typicalPopupCallback.
     */
    public void showMessage(String title, String message, int typicalPopupCallback) {
        if(isActivityAvailable()){
            try {
                if (dialogOK == null || (!dialogOK.isShowing())) {
                    if (message.equals(getString(R.string.no_internet_connection))) {
                        dialogOK = new DialogOK(this, getString(R.string.internet_connection), message, this,
                                APIConstants.POPUP_ERROR_CONNECTION);
                        dialogOK.show();
                    } else if (message.equals(getString(R.string.something_went_wrong2))) {
                        dialogOK = new DialogOK(typicalPopupCallback, this, getString(R.string.oops), message);
                        dialogOK.show();
                    } else if (message.equals("HTTP STATUS 500")){
                        //Do nothing
                    } else {
                        dialogOK = new DialogOK(this, title, message);
                        dialogOK.show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Shows a toast-style message dialog.
    public void showToast(String content, int duration) {
        // The pre-consult branch passes POPUP_BOOKING_IN_PROGRESS as this value, and callBackPopup
        // handles that id by reloading.
        if (!isDestroyed()) {
            new DialogToastMessage(this, content, this, duration).show();
        }
    }

    // Shows a JSON error message.
    @Override
    public void jsonError(String message, int errorCodeJson) {
        // A null message is ignored.
        if (message != null){
            showMessage(getString(R.string.alert), message);
        }
    }

    //========================= Manager Fragment ======================================
    public void initializeFragment() {
        // Creates one empty stack per layer key and then shows mCurrentLayer, which onCreate set
        // to LAYER_BOOKING. Calling it again discards every stack.
        mStacks = new HashMap<String, Stack<Fragment>>();
        mStacks.put("LAYER_AUTH", new Stack<Fragment>());
        mStacks.put("LAYER_LOG_IN", new Stack<Fragment>());
        mStacks.put("LAYER_BOOKING", new Stack<Fragment>());
        mStacks.put("LAYER_ABOUT", new Stack<Fragment>());
        mStacks.put("LAYER_HISTORY", new Stack<Fragment>());
        mStacks.put("LAYER_PROFILE", new Stack<Fragment>());
        mStacks.put("LAYER_CONSULTING_IN_PROGRESS", new Stack<Fragment>());
        mStacks.put("CONSULTED_COMPLETE", new Stack<Fragment>());
        mStacks.put("OTP", new Stack<Fragment>());

        setSelectedLayer(mCurrentLayer);
    }

    /**
     * Sets the layer and builds its root screen through setFragment.
     */
    public void setSelectedLayer(String layerName) {
        mCurrentLayer = layerName;
        setFragment(layerName);
    }

    // Optionally fetches the active booking after switching layer.
    public void setSelectedLayer(String layerName, boolean isGetActiveBooking) {

        // Same switch as the one-argument overload. When asked, it also reloads the active booking
        // and routes it through processBookingActive, or shows the offline message.
        mCurrentLayer = layerName;
        setFragment(layerName);

        if (isGetActiveBooking) {

            if (Utility.isConnectionAvailable(this)) {
                mainPresenter.onGetActivateBookingServer(new APIListener() {
                    @Override
                    public void onGetActivateSuccess(ActiveBookingServer activeBooking) {
                        processBookingActive(activeBooking);
                    }
                });
            } else {
                showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Switches to a layer and builds its root. Booking goes through onLoadBookingFragment; every
     * other listed layer clears its stack and pushes a fresh root. Unlisted names only change
     * mCurrentLayer. MAINTENANCE passes LAYER_BOOKING as the fragment's LAYER_NAME argument.
     */
    public void setFragment(String layerName) {

        mCurrentLayer = layerName;

        if (mCurrentLayer.equals("MAINTENANCE")) {
            popupAllFragments();
            Bundle bundle = new Bundle();
            bundle.putString("LAYER_NAME", "LAYER_BOOKING");

            MaintenanceFragment maintenanceFragment = new MaintenanceFragment();
            maintenanceFragment.setArguments(bundle);
            pushFragment(maintenanceFragment, layerName + "_Maintenance_screen", 0, true, false);
        } else if (mCurrentLayer.equals("LAYER_BOOKING")) {
            onLoadBookingFragment(layerName);
        } else if (mCurrentLayer.equals("LAYER_ABOUT")) {
            popupAllFragments();
            Bundle bundle = new Bundle();
            bundle.putString("LAYER_NAME", "LAYER_ABOUT");

            MedicineReminderFragment aboutFragment = new MedicineReminderFragment();
            aboutFragment.setArguments(bundle);
            pushFragment(aboutFragment, layerName + "_MedicineReminderFragment", 0, true, false);
        } else if (mCurrentLayer.equals("LAYER_HISTORY")) {
            setTab(3);
            popupAllFragments();
            HistoryFragment historyFragment = HistoryFragment.newInstance("LAYER_HISTORY");
            pushFragment(historyFragment, layerName + "_Consultation History", 0, true, false);
        } else if (mCurrentLayer.equals("LAYER_PROFILE")) {
            popupAllFragments();
            Bundle bundle = new Bundle();
            bundle.putString("LAYER_NAME", "LAYER_PROFILE");
            bundle.putInt("PUSH_TYPE", 0);

            MoreFragment profileFragment = new MoreFragment();
            profileFragment.setArguments(bundle);
            pushFragment(profileFragment, layerName + "_Consult Profile", 0, true, false);
        }
    }

    /**
     * Only the Summary name pushes anything; any other name only changes mCurrentLayer.
     */
    public void setFragment(String layerName, BookingInfo bookingInfo, HistoryBookingInfo info) {
        mCurrentLayer = layerName;

        if (layerName.equals("Summary")) {
            pushFragment(HistoryDetailFragment.newInstance(layerName, "Consultation History", bookingInfo,
                    info, false), layerName + " Summary", 0, true, false);
        }
    }

    /**
     * Booking keeps its root through popupAllFragmentsExceptFirst. Other layers pop the manager's
     * back stack once per recorded fragment, ignoring IllegalStateException, and then empty the
     * stack. The visible fragment stays in the container until the caller pushes a new one.
     */
    public void popupAllFragments() {
        if (mCurrentLayer.equals("LAYER_BOOKING")) {
            popupAllFragmentsExceptFirst();
        } else {
            Stack<Fragment> tempStack = mStacks.get(mCurrentLayer);
            if (Utility.isNotEmpty(tempStack)) {
                for (int i = 0; i < tempStack.size(); i++) {
                    try {
                        getSupportFragmentManager().popBackStackImmediate();
                    } catch (IllegalStateException e) {

                    }

                }
                tempStack.removeAllElements();
            }
        }
    }

    /**
     * Same as the non-booking path of popupAllFragments, but applied to any layer, booking
     * included.
     */
    public void popupAllFragmentsIncludeMain() {
        Stack<Fragment> tempStack = mStacks.get(mCurrentLayer);
        if (Utility.isNotEmpty(tempStack)) {
            for (int i = 0; i < tempStack.size(); i++) {
                try {
                    getSupportFragmentManager().popBackStackImmediate();
                } catch (IllegalStateException e) {

                }
            }
            tempStack.removeAllElements();
        }
    }

    /**
     * A BackPressInterceptor on top can veto the pop. Otherwise the top is removed and the new top
     * is put back into the container; removing a layer's last fragment finishes the activity.
     * Example: [History, Detail] shows History again, while [History] closes the screen.
     */
    public void popupFragment() {
        Stack<Fragment> tempStack = mStacks.get(mCurrentLayer);
        if (Utility.isNotEmpty(tempStack)) {
            Fragment fragment = tempStack.lastElement();

            if (fragment instanceof BackPressInterceptor && ((BackPressInterceptor) fragment).onBackPressedIntercept()) {
                return;
            }

            tempStack.remove(tempStack.size() - 1);

            if (Utility.isNotEmpty(tempStack)) {
                fragment = tempStack.lastElement();

                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

                getSupportFragmentManager().popBackStack();

                fragmentTransaction.replace(mainFragment.getId(), fragment);
                // commitAllowingStateLoss lets the swap go through even after onSaveInstanceState,
                // though that change is then not saved.
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                finish();
            }
        }
    }

    /**
     * On dismissal, a ConfirmOrderFragment on top is popped, and a DeliveryTimeScheduleFragment
     * under it reloads its slots. A time schedule already on top reloads directly. tempStack and
     * currentStack are the same stack, so previousFragment is the top after the pop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SelectTimeSlotErrorEvent(SelectTimeSlotErrorEvent event) {

        DialogOK dialogOK = new DialogOK(this, getString(R.string.select_time_slot_unavailable), event.getMessage(), false, view -> {
            Fragment fragment = null;
            Stack<Fragment> tempStack = mStacks.get(mCurrentLayer);
            if (tempStack != null && tempStack.size() > 0) {
                fragment = tempStack.lastElement();
            }

            if (fragment != null && fragment instanceof ConfirmOrderFragment) {
                popupFragment();

                Fragment previousFragment = null;
                Stack<Fragment> currentStack = mStacks.get(mCurrentLayer);
                if (currentStack != null && currentStack.size() > 0) {
                    previousFragment = tempStack.lastElement();
                }

                if (previousFragment != null && previousFragment instanceof DeliveryTimeScheduleFragment) {
                    ((DeliveryTimeScheduleFragment) previousFragment).refreshTimeSlot();
                }
            }

            if (fragment != null && fragment instanceof DeliveryTimeScheduleFragment) {
                ((DeliveryTimeScheduleFragment) fragment).refreshTimeSlot();
            }

        }, -1, 200);

        dialogOK.show();
    }

    /**
     * needPush false shows the fragment without recording it. Example: with [A, B] recorded and C
     * shown unrecorded, back removes B and shows A. The replace is committed allowing state loss,
     * and the tab bar follows the fragment's type.
     */
    @Override
    public void pushFragment(Fragment fragment, String tag, int transitionAnimation, boolean needPush, boolean isCurrentScreen) {
        if (needPush) {
            Stack<Fragment> stack = mStacks.get(mCurrentLayer);
            stack.push(fragment);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(mainFragment.getId(), fragment, tag);
        fragmentTransaction.commitAllowingStateLoss();

        syncTab(fragment);
    }

    /**
     * Same as the five-argument pushFragment, without the animation and current-screen arguments.
     */
    public void pushFragment(Fragment fragment, String tag, boolean needPush) {
        if (needPush) {
            Stack<Fragment> stack = mStacks.get(mCurrentLayer);
            stack.push(fragment);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(mainFragment.getId(), fragment, tag);
        fragmentTransaction.commitAllowingStateLoss();

        syncTab(fragment);
    }

    // Selects the bottom tab matching the shown fragment.
    private void syncTab(Fragment fragment) {
        // Any other fragment type leaves the tab bar unchanged.
        if (fragment instanceof BookingFragment) {
            setTab(1);
        } else if (fragment instanceof MedicineReminderFragment) {
            setTab(2);
        } else if (fragment instanceof HistoryFragment) {
            setTab(3);
        } else if (fragment instanceof MoreFragment) {
            setTab(4);
        }
    }

    /**
     * Example: [Booking, A, B] pops the manager twice, leaves [Booking], and puts Booking back
     * into the container under its original tag. Errors are printed and ignored.
     */
    public void popupAllFragmentsExceptFirst() {
        try {
            Stack<Fragment> tempStack = mStacks.get(mCurrentLayer);
            if (Utility.isNotEmpty(tempStack)) {
                Fragment fragment = tempStack.firstElement();
                if (Utility.isNotEmpty(tempStack)) {
                    for (int i = 1; i < tempStack.size(); i++) {
                        try {
                            getSupportFragmentManager().popBackStackImmediate();
                        } catch (IllegalStateException e) {

                        }
                    }

                    tempStack.removeAllElements();
                    tempStack.add(0, fragment);

                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(mainFragment.getId(), fragment, fragment.getTag());
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: [Booking, Dispensed, Pay, Confirm] pops Confirm and Pay and stops with Dispensed
     * showing. A stack without a DispensedMedicineFragment is left alone.
     */
    public void popupFragmentToDispensedMedicine() {
        try {
            Stack<Fragment> tempStack = mStacks.get(mCurrentLayer);
            if (Utility.isNotEmpty(tempStack)) {
                boolean isHaveDispensedMedicine = false;
                for (int i = 0; i < tempStack.size(); i++) {
                    Fragment fragment = tempStack.elementAt(i);
                    if (fragment instanceof DispensedMedicineFragment) {
                        isHaveDispensedMedicine = true;
                        break;
                    }
                }

                if (isHaveDispensedMedicine) {
                    // popupFragment returns without popping when the top fragment intercepts back.
                    // The loop then stops, since the same top fragment would stay.
                    while (!tempStack.isEmpty() && (!(tempStack.lastElement() instanceof DispensedMedicineFragment))) {
                        int sizeBefore = tempStack.size();
                        popupFragment();
                        if (tempStack.size() == sizeBefore) {
                            break;
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works on the named layer rather than mCurrentLayer. Drug-allergy screens are removed from
     * that stack, while every other entry pops the manager's back stack once. The given fragment
     * then replaces the container with a plain commit and is not added to the stack.
     */
    public void pushFragmentReloadData(String layerName, Fragment fragment, String tag) {
        try {
            Stack<Fragment> tempStack = mStacks.get(layerName);

            Stack<Fragment> tempStackClone = mStacks.get(layerName);

            Fragment lastFragment;

            if (Utility.isNotEmpty(tempStack)) {
                if (Utility.isNotEmpty(tempStack)) {
                    lastFragment = tempStack.firstElement();
                    FragmentManager fragmentManager = this.getSupportFragmentManager();

                    for (int i = 0; i < tempStackClone.size(); i++) {

                        Fragment removeFragment = tempStackClone.get(i);

                        if (removeFragment instanceof DrugAllergiesFragment) {
                            tempStack.remove(removeFragment);
                        } else if (removeFragment instanceof EditDrugAllergyFragment) {
                            tempStack.remove(removeFragment);
                        } else {
                            try {
                                getSupportFragmentManager().popBackStackImmediate();
                            } catch (IllegalStateException e) {

                            }
                        }
                    }

                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                    fragmentTransaction.replace(mainFragment.getId(), fragment, tag);
                    fragmentTransaction.commit();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //=========================END===================================================

    @Override
    public void onLoadNotiUI(int noOfPush) {

        // A positive count shows the badge with the number; zero or less hides it and clears the
        // text.
        if (noOfPush > 0) {
            noOfPushLayout.setVisibility(View.VISIBLE);
            imagePushNoti.setBackgroundResource(R.drawable.icon_noti);

            lblNoOfPush.setText("" + noOfPush);
        } else {
            lblNoOfPush.setText("");
            noOfPushLayout.setVisibility(View.GONE);
            imagePushNoti.setBackgroundResource(R.drawable.icon_noti);
        }
    }

    /**
     * Handles the ID_UPDATE_DEPENDANT reply. A success shows accepted or declined according to the
     * stored accept value, then clears the invitation. A failed update shows nothing here, and
     * other ids go to BaseActivity.
     */
    @Override
    public void callbackJson(Object response, int requestMethod, int errorCodeJson, View parent) {
        if (requestMethod == APIConstants.ID_UPDATE_DEPENDANT) {
            if (response instanceof StatusInfo && ((StatusInfo) response).getErrorCode() == 0) {
                String title;
                String msg;
                if (dependantInvitation.accept == 1) {
                    title = getString(R.string.invitation_accepted);
                    msg = getString(R.string.invitation_accepted_prompt, dependantInvitation.fullName);
                } else {
                    title = getString(R.string.invitation_declined);
                    msg = getString(R.string.invitation_declined_prompt, dependantInvitation.fullName);
                }

                DialogOK dialog = new DialogOK(context, title, msg);
                dialog.show();

                // Reset dependantInvitation
                dependantInvitation = null;
            }
        } else {
            super.callbackJson(response, requestMethod, errorCodeJson, parent);
        }
    }

    /**
     * Every notification refreshes the unread count. Types -12, -4 and -3 go to a video consult on
     * top of the stack, and type 21 opens the specialist forwarding dialog, which reads the
     * notiInfo stored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivedNotificationEvent(ReceivedNotificationEvent event) {

        mainPresenter.onGetNotificationCount();

        notiInfo = event.notificationInfo;
        int type = event.notificationInfo.getType();

        if (type == -12 || type == -4 || type == -3) {
            updateInConsult(notiInfo);
        } else if (type == 21) {
            onShowAIASpecialist();
        }
    }

    /**
     * Removes the sticky event first, so the next onStart does not deliver it again. A null
     * profile hides both badges.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onProfileInfoUpdatedEvent(ProfileInfoUpdatedEvent event) {
        EventBus.getDefault().removeStickyEvent(ProfileInfoUpdatedEvent.class);
        updateActiveReminder(event.profileInfo);
        updateActiveRebuyMeds(event.profileInfo != null ? event.profileInfo.getRebuyCount() : 0);
    }

    /**
     * Declared without a threadMode, so it runs on whichever thread posted the event.
     */
    @Subscribe(sticky = true)
    public void onConsultDoctorLabResultEvent(ConsultDoctorLabResultEvent event) {

        EventBus.getDefault().removeStickyEvent(ConsultDoctorLabResultEvent.class);
        setFragment("LAYER_BOOKING");
    }

    /**
     * Removes the sticky event, then asks the presenter for a fresh profile, which updates the
     * reminder badge in onGetProfileInfoSuccess.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetActiveRemindersEvent(GetActiveRemindersEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        mainPresenter.onGetProfileInfo();
    }

    /**
     * Removes the sticky event, then reads the count from the server and updates the badge when it
     * arrives.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetActiveRebuyMedsEvent(GetActiveRebuyMedsEvent event) {
        EventBus.getDefault().removeStickyEvent(event);

        NetworkService.getRebuyCount().subscribe(new SubscriberImpl<Integer>() {
            @Override
            public void onNext(Integer count) {
                updateActiveRebuyMeds(count);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountInactive(AccountInactiveEvent event) {
        backToLoginPage();
    }

    /**
     * Shown only while isShowing is true; events arriving otherwise are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoctorAlert(DoctorOutOfWork doctorOutOfWork)
    {
        if (isShowing()) {
            DialogOK2.DialogBuilder dialogBuilder = new DialogOK2.DialogBuilder(this);
            dialogBuilder.setTitle(getString(R.string.sorry));
            dialogBuilder.setContent(getString(R.string.out_of_operation_hours_pattern, doctorOutOfWork.getMessageHour()));
            dialogBuilder.setShowIcon(false);
            dialogBuilder.showWithoutLogo();
        }
    }

    /**
     * Same visibility rule as onDoctorAlert: the generic error is shown only while isShowing is
     * true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServerError(ServerErrorEvent error)
    {
        if (isShowing()) {
            DialogOK2.DialogBuilder dialogBuilder = new DialogOK2.DialogBuilder(this);
            dialogBuilder.setTitle(getString(R.string.oops));
            dialogBuilder.setContent(getString(R.string.something_went_wrong2));
            dialogBuilder.show();
        }
    }

    /**
     * The badge shows the active reminder count only when the profile and its reminder data exist
     * and the count is above zero.
     */
    private void updateActiveReminder(ProfileInfo userInfo) {

        if (userInfo != null && userInfo.getReminder() != null && userInfo.getReminder().getNumberOfActiveCardValue() > 0) {
            lblActiveReminder.setVisibility(View.VISIBLE);
            lblActiveReminder.setText(String.valueOf(userInfo.getReminder().getNumberOfActiveCardValue()));

        } else {
            lblActiveReminder.setVisibility(View.GONE);
        }

    }

    /**
     * The badge shows the count only when it is above zero.
     */
    private void updateActiveRebuyMeds(int count) {

        if (count > 0) {
            lblActiveRebuyMeds.setVisibility(View.VISIBLE);
            lblActiveRebuyMeds.setText(String.valueOf(count));

        } else {
            lblActiveRebuyMeds.setVisibility(View.GONE);
        }

    }

    /**
     * Forwards the notiInfo field rather than the parameter. From onReceivedNotificationEvent both
     * are the same object, because the field is stored first.
     */
    @Override
    public void updateInConsult(NotificationInfo notiInfo) {
        Stack<Fragment> stack = mStacks.get(mCurrentLayer);

        if (Utility.isNotEmpty(stack)) {
            Fragment fragment = stack.lastElement();
            if (fragment instanceof VideoFragment1) {
                ((VideoFragment1) fragment).callbackPushNoti(this.notiInfo);
            }
        }
    }

    /**
     * Reloads only when a MoreFragment is on top of the current layer.
     */
    public void reloadMoreFragment() {

        Stack<Fragment> stack = mStacks.get(mCurrentLayer);
        if (Utility.isNotEmpty(stack)) {
            Fragment fragment = stack.lastElement();
            if (fragment instanceof MoreFragment) {
                ((MoreFragment) fragment).onReloadData();
            }
        }
    }

    @Override
    public String getCurrentLayout() {
        return mCurrentLayer;
    }

    /**
     * Switches to the consulting layer before pushing, so the chat lands on that stack.
     */
    @Override
    public void startTextBasedAppointmentSuccess(BookingInfo bookingInfo) {
        setCurrentLayer("LAYER_CONSULTING_IN_PROGRESS");
        pushFragment(ChatFragment.newInstance(bookingInfo), "LAYER_CONSULTING_IN_PROGRESS Chat_fragment", 0, true, false);
    }

    @Override
    public void navigateToThinkWell(String link) {
        Navigator.showThinkWellPreConsultNewScreen(this, 2, getProfileInfo(), link);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoDoctorsDuringOpenrationHoursEvent(NoDoctorsDuringOperationHoursEvent event)
    {
        if (isShowing()){
            showMessage(getString(R.string.sorry), event.message);
        }
    }

    /**
     * Doctor-away errors get a dialog whose ID_UPDATE_BOOKING_STATUS1 callback makes callBackPopup
     * post a sticky RefreshDoctorEvent. Out-of-hours errors are silent. A Vietnamese user's
     * promo-code error gets its own title. Everything else uses the event title, or the alert
     * title when that is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonNetworkErrorEvent(CommonNetworkErrorEvent event)
    {
        if (isActivityAvailable()) {
            if (event.code == ErrorCode.ERROR_UPDATE_BOOKING_DOCTOR_AWAY) {
                showMessage(getString(R.string.sorry), event.message, APIConstants.ID_UPDATE_BOOKING_STATUS1, this);
            } else if (event.code == ErrorCode.ERROR_OUT_OF_OPERATION_HOURS) {
                // no message for 423
            } else if (MasterDataUtils.getInstance().isVietnameseUser() && event.code == ErrorCode.ERROR_APPLY_PROMOTE_CODE) {
                showMessage(getString(R.string.invalid_promote_code), event.message);
            } else {
                String dMsg = TextUtils.isEmpty(event.title) ? getString(R.string.alert) : event.title;
                showMessage(dMsg, event.message);
            }
        }

    }

    /**
     * Shows or hides the single shared progress dialog; repeated show or hide events are harmless.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadingEvent(LoadingEvent event)
    {
        if (isActivityAvailable()) {
            if (loadingDialog == null) {
                loadingDialog = new DialogProgressBar(this, false);
            }

            if (event.visible) {
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            } else {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }
    }

    /**
     * Declared non-sticky, yet removes any sticky copy of the event, so it is not replayed to
     * sticky subscribers later.
     */
    @Subscribe
    public void onAddConsultProfileFromDeferredDeeplinkEvent(AddConsultProfileFromDeferredDeeplinkEvent addConsultProfileFromDeferredDeeplinkEvent)
    {
        EventBus.getDefault().removeStickyEvent(addConsultProfileFromDeferredDeeplinkEvent);
        checkDirectCorporateDeeplinkInfo();
        checkInsertProfileByDeeplink();

    }

    /**
     * True while the activity is neither finishing nor destroyed; dialogs are shown only then.
     */
    private boolean isActivityAvailable() {
        return !isFinishing() && !isDestroyed();
    }

    public String getCurrentLayer() {
        return mCurrentLayer;
    }

    public void setCurrentLayer(String mCurrentLayer) {
        this.mCurrentLayer = mCurrentLayer;
    }

    /**
     * Clears the current layer, opens login and finishes this screen, so it is not left underneath
     * the login screen.
     */
    @Override
    public void backToLoginPage() {
        popupAllFragments();
        Navigator.showLoginScreen(this);
        finish();
    }

    /**
     * Pushes a history list that carries the notification, after clearing the history layer.
     */
    @Override
    public void onShowHistoryTab(NotificationInfo notificationInfo) {
        popupAllFragments();
        mCurrentLayer = "LAYER_HISTORY";
        setTab(3);
        setCurrentLayer("LAYER_HISTORY");
        pushFragment(HistoryFragment.newInstance("LAYER_HISTORY", "Consultation History",  notificationInfo), "LAYER_HISTORY Consultation History", 0, true, false);
    }

    /**
     * Reads notiInfo for the PUSH_TYPE argument, so it must run in the notification flow after
     * notiInfo is set.
     */
    @Override
    public void onShowProfileTab() {
        popupAllFragments();
        setTab(4);
        setCurrentLayer("LAYER_PROFILE");
        Bundle bundle = new Bundle();
        bundle.putString("LAYER_NAME", "LAYER_PROFILE");
        bundle.putInt("PUSH_TYPE", notiInfo.getType());
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(bundle);
        pushFragment(fragment, "LAYER_PROFILE_Consult Profile",0, true, false);
    }

    @Override
    public void onGoLabResultsScreen(NotificationInfo notificationInfo) {
        Navigator.showLabResultsScreen(this,notificationInfo);
    }

    /**
     * Pushed onto the current layer rather than switching to history.
     */
    @Override
    public void onGoPrescriptioinScreen(BookingInfo bookingInfo) {
        pushFragment(HistoryDetailFragment.newInstance(mCurrentLayer, "Consultation History", bookingInfo, false, 1), mCurrentLayer + " Summary", 0, true, false);
    }

    @Override
    public void onGoAppointmentCancelled(int keyId) {
        Navigator.showAppointmentHistory(this, keyId);
    }

    @Override
    public void onGoReminder() {
        navigateToTab2();
    }

    @Override
    public void onGoToNewMessage(PushNotification noti) {
        pushFragment(NewsMassageFragment.newInstance(noti), NewsMassageFragment.class.getName(), 0, true, false);
    }

    @Override
    public void onGoToGOCMessage(PushNotification noti) {
        pushFragment(NewsMassageFragment.newInstance(noti, true), NewsMassageFragment.class.getName(), 0, true, false);
    }

    @Override
    public void onGoUrl(String link) {
        Navigator.onShowBrowser(this, link);
    }

    /**
     * Pushed on top of the current layer, with that layer's name, so back returns to where the
     * bell was tapped.
     */
    @Override
    public void onGotoNotification() {
        Bundle bundle = new Bundle();
        bundle.putString("LAYER_NAME", mCurrentLayer);
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(bundle);
        pushFragment(fragment, mCurrentLayer + "_Notifications", 0, true, false);
    }

    @Override
    public void onGoToArtConfirm(boolean validated) {
        pushFragment(ConfirmART.newInstance(validated), ConfirmART.class.getName(), 0, true, false);
    }

    @Override
    public void goToThinkWell() {
        mainPresenter.checkAndNavigateToThinkWell();
    }

    /**
     * Full-screen transparent dialog with two actions. Forwarding loads the notification's booking
     * and the profile together. More than one flagged referral opens the referral letter list;
     * otherwise an email is sent with the letter whose specialist matches the booking's, the last
     * match winning. Failures go to onShowNetworkError and leave the dialog open.
     */
    @Override
    public void onShowAIASpecialist() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_submit_to_aia);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // forward to AIA
        dialog.findViewById(R.id.tvForwardToAIA).setOnClickListener(v -> {

            EventBus.getDefault().post(new LoadingEvent(true));

            Observable.zip(NetworkService.getBookingDetail(notiInfo.getKeyID()), NetworkService.getUserProfile(), (bookingInfo, profileInfo) -> {
                List<Object> listData = new ArrayList<>();
                listData.add(bookingInfo);
                listData.add(profileInfo);
                return listData;
            })
                    .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                    .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                    .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                    .subscribe(new SubscriberImpl<List<Object>>() {
                @Override
                public void onNext(List<Object> objects) {
                    BookingInfo bookingInfo = (BookingInfo) objects.get(0);
                    Specialist specialist = bookingInfo.getSpecialist();

                    String urlReferralLetter = "";
                    com.project.WhiteCoat.remote.response.Specialist recommendedSpecialist = null;
                    int aiaReferrals = 0;
                    if (specialist != null) {
                        // Referrals are scanned only when the booking has a specialist. Without
                        // one, the email goes out with an empty letter URL and no recommended
                        // specialist. Example: three referrals with two flagged count 2 and open
                        // the list.
                        if (Utility.isNotEmpty(bookingInfo.getReferrals())) {
                            for (int i = 0; i < bookingInfo.getReferrals().size(); i++) {
                                ReferralLetterDocument item = bookingInfo.getReferrals().get(i);
                                if (item.getSpecialist().getId().equals(bookingInfo.getSpecialist().getId())) {
                                    urlReferralLetter = item.getMedicalLetterUrl();
                                    recommendedSpecialist = item.getSpecialist();
                                }

                                if (item.getSpecialist().isAiaSpecialist()) {
                                    aiaReferrals++;
                                }
                            }
                        }
                    }
                    if (aiaReferrals > 1) {
                        startActivity(ReferralLetterDocumentActivity.getCallingIntent(context, bookingInfo));
                    } else {
                        Utility.sendEmailToAIA(context, (BookingInfo) objects.get(0), (ProfileInfo) objects.get(1), urlReferralLetter, recommendedSpecialist);
                    }


                    dialog.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    onShowNetworkError();
                }
            });
        });

        // close
        dialog.findViewById(R.id.tvNotRequire).setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Reports only when the device is actually offline; other failures show nothing here.
     */
    @Override
    public void onShowNetworkError() {
        if (!Utility.isConnectionAvailable(context)) {
            onShowDialogOk(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onShowDialogOk(String title, String message) {
        DialogOK2.showDialog(context, title, message);
    }

    /**
     * The pre-consult branch passes the consult-direct value as rating.
     */
    public void navigateBookingStatus(BookingInfo bookingInfo, int rating) {
        pushFragment(BookingStatusFragment.newInstance("LAYER_CONSULTING_IN_PROGRESS", bookingInfo, true, rating), "LAYER_CONSULTING_IN_PROGRESS Payment Method Added", 0, true, false);
    }

    public void navigateAppointment() {
        pushFragment(AppointmentFragment.newInstance(), "LAYER_BOOKING APPOINTMENT", 0, true, false);
    }

    /**
     * Switches to the consulting layer first, so the chat is pushed onto that stack.
     */
    public void navigateToChatFragment(BookingInfo bookingInfo) {
        setCurrentLayer("LAYER_CONSULTING_IN_PROGRESS");
        pushFragment(ChatFragment.newInstance(bookingInfo), "LAYER_CONSULTING_IN_PROGRESS Payment Method Added", 0, true, false);
    }

    /**
     * Resets to the booking tab, then re-checks the active booking after a short delay.
     */
    public void onReCheckAfterConsultDisconnect() {
        popupAllFragments();
        setFragment("LAYER_BOOKING");

        // The delayed request is added to RxDisposeManager, so onDestroy can dispose it. A null
        // active booking is ignored.
        new Handler().postDelayed(() -> {
            RxDisposeManager.instance.add(NetworkService.getActiveBooking()
                    .subscribe(new SubscriberImpl<ActiveBookingServer>() {
                        @Override
                        public void onNext(ActiveBookingServer activeBookingServer) {
                            if (activeBookingServer != null) {
                                processBookingActive(activeBookingServer);
                            }
                        }
                    }));

        }, 1000);
    }

    /**
     * Loads the profile first, then the active booking, because the booking step runs inside
     * flatMap after setProfileInfo. The child profiles load in parallel. Each chain toggles the
     * shared loading dialog independently, so one chain finishing hides it while the other may
     * still be running.
     */
    private void loadDataFromServer() {
        RxDisposeManager.instance.add(NetworkService.getUserProfile()
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .flatMap(profileInfo -> {
                    setProfileInfo(profileInfo);

                    EventBus.getDefault().postSticky(new ProfileBookingEvent());

                    return NetworkService.getActiveBooking();
                })
                .subscribe(new SubscriberImpl<ActiveBookingServer>() {
                    @Override
                    public void onNext(ActiveBookingServer activeBookingServer) {
                        if (activeBookingServer != null) {
                            processBookingActive(activeBookingServer);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            int code = exception.code();

                            // A 401 from either call in the chain sends the user back to login;
                            // other errors go to the default handler.
                            if (code == 401) {
                                backToLoginPage();
                            }
                        }

                        super.onError(e);
                    }
                }));

        RxDisposeManager.instance.add(NetworkService.getListChildProfile()
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<ChildrenProfile>() {
                    @Override
                    public void onNext(ChildrenProfile profileInfo) {
                        // Child profiles are stored for the whole app through MasterDataUtils.
                        MasterDataUtils.getInstance().setChildProfileInfo((ArrayList) profileInfo.getChildren());

                        super.onNext(profileInfo);
                    }
                }));
    }

    /**
     * Compares the stored show_inactived_account member id with the profile's, ignoring case. On a
     * match it opens identity verification once and clears the marker.
     */
    private void checkAccountInActived()
    {
        ProfileInfo userInfo = MasterDataUtils.getInstance().getProfileInfo();

        String memberID = SharedManager.getInstance().getString("show_inactived_account");
        if (Utility.isNotEmpty(memberID) && memberID.equalsIgnoreCase(userInfo.getMemberId())) {
            Navigator.showVerifyIdentificationScreen(this, userInfo, false);
            SharedManager.getInstance().putString("show_inactived_account", "");
        }
    }

    /**
     * Central router for the active booking. null records that no booking is ongoing, then either
     * opens the 2FA touch-ID flow or offers to stay logged in when the login session has expired.
     * Otherwise the booking is recorded, its TIME_UP_BUY_MEDICINE and 3MIN_ALERT_ markers are
     * cleared, and the status value and country choose the screen.
     */
    @Override
    public void processBookingActive(ActiveBookingServer bookingStatus) {
        if (bookingStatus == null) {
            SharedManager.getInstance().putBoolean("ONGOING_ACTIVE_BOOKING", false);
            if (SharedManager.getInstance().getBoolean("REQUIRE_LOGIN_VERIFY_2FA", false)) {

                loadEnableTouchID(2);
            } else {
                boolean hasLoadedBioMetric = SharedManager.getInstance().getBoolean("TOUCH_UI_LOADED", false);

                // The stay-logged-in prompt is offered only when it is not already pending and the
                // touch-ID UI has not loaded.
                if (!isShowStayLoggedInPrompt && !hasLoadedBioMetric) {
                    ProfileInfo profileInfo = getProfileInfo();
                    if (profileInfo != null) {
                        if (profileInfo.isLoginSessionExpired() && !profileInfo.isStay_logged_in()) {
                            showLoginSessionExpiredPrompt();
                        }
                    }
                }
            }
            return;
        }
        SharedManager.getInstance().putBoolean("ONGOING_ACTIVE_BOOKING", true);
        SharedManager.getInstance().putString("TIME_UP_BUY_MEDICINE" + bookingStatus.getId(), "");
        SharedManager.getInstance().putString("3MIN_ALERT_" + bookingStatus.getId(), "");
        // An Indonesian booking awaiting payment reopens pre-consult with service type 3, or 7
        // when the specialisation id is 4.
        if (MasterDataUtils.getInstance().isIndonesianUser() && bookingStatus.isWaitingPayment()) {
            mainPresenter.onGetBookingDetail(bookingStatus.getId(), new APIListener() {
                @Override
                public void onGetBookingDetail(BookingInfo bookingInfo) {
                    int serviceType = 3;
                    if (bookingInfo.getSpecialisationID() != 1 && bookingInfo.getSpecialisationID() == 4) {
                        serviceType = 7;
                    }
                    Navigator.showPreConsultNewScreen(MainActivity.this, serviceType, getProfileInfo(), null, false, bookingInfo.isWaitingPayment(), bookingInfo.getBookingId());

                }
            });
        } else {
            // Statuses 1 and 2 resume text-based bookings through the presenter and show
            // BookingStatusFragment for others.
            if (bookingStatus.getStatusValue() == 1
                    || bookingStatus.getStatusValue() == 2) {
                mainPresenter.onGetBookingDetail(bookingStatus.getId(), new APIListener() {
                    @Override
                    public void onGetBookingDetail(BookingInfo info) {
                        setCurrentLayer("LAYER_CONSULTING_IN_PROGRESS");
                        if (info.isTextBased()) {
                            mainPresenter.startTextBasedAppointment(info.getBookingId());
                        } else {
                            popupAllFragments();
                            BookingStatusFragment bookingStatusFragment = BookingStatusFragment.newInstance(bookingStatus.getId());
                            pushFragment(bookingStatusFragment, "LAYER_BOOKING_BOOKING", 0, true, false);
                        }
                    }
                });
            } else if (bookingStatus.getStatusValue() == 3) {
                mainPresenter.onGetBookingDetail(bookingStatus.getId(), new APIListener() {
                    @Override
                    public void onGetBookingDetail(BookingInfo bookingInfo) {
                        popupAllFragments();
                        setCurrentLayer("LAYER_CONSULTING_IN_PROGRESS");
                        if (bookingInfo.isTextBased()) {
                            ChatFragment fragment = ChatFragment.newInstance(bookingInfo);
                            pushFragment(fragment, "LAYER_CONSULTING_IN_PROGRESS Chat_fragment", 0, true, false);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("BOOKING_ID", bookingStatus.getId());
                            bundle.putString("LAYER_NAME", "LAYER_CONSULTING_IN_PROGRESS");
                            bundle.putSerializable("TEXT_SELECTED_SERVICE_TYPE", bookingStatus.getServiceType());

                            VideoFragment1 fragment = new VideoFragment1();
                            fragment.setArguments(bundle);
                            pushFragment(fragment, "LAYER_CONSULTING_IN_PROGRESS Video chat", 0, true, false);
                        }

                    }
                });

            } else if (bookingStatus.getStatusValue() == 4) {
                if (MasterDataUtils.getInstance().isIndonesianUser()) {
                    mainPresenter.onGetBookingDetail(bookingStatus.getId(), new APIListener() {
                        @Override
                        public void onGetBookingDetail(BookingInfo bookingInfo) {
                            popupAllFragments();
                            setCurrentLayer("LAYER_CONSULTING_IN_PROGRESS");
                            // Indonesian routing: a reactivate value of 2 reopens dispensed
                            // medicine, a set payment response goes to delivery payment, no meds
                            // or packages go to delivery payment in mode 1, and everything else
                            // reopens dispensed medicine.
                            if (bookingInfo.getReactivateConsult() == 2) {
                                DispensedMedicineFragment bookingFragment = DispensedMedicineFragment.newInstance(bookingStatus.getId(), null);
                                pushFragment(bookingFragment, "LAYER_CONSULTING_IN_PROGRESS_BOOKING", 0, true, false);
                            } else if (bookingInfo.getIndoSetPaymentResponse() != null && bookingInfo.getReactivateConsult() != 2) {
                                Navigator.showDeliveryPayment(MainActivity.this, bookingInfo);

                            } else if (bookingInfo.getNumberOfMedsAndPackages() == 0) {
                                Navigator.showDeliveryPayment(MainActivity.this, bookingInfo, "", 1);
                            } else {
                                DispensedMedicineFragment bookingFragment = DispensedMedicineFragment.newInstance(bookingStatus.getId(), null);
                                pushFragment(bookingFragment, "LAYER_CONSULTING_IN_PROGRESS_BOOKING", 0, true, false);
                            }

                        }
                    });


                } else if (MasterDataUtils.getInstance().isVietnameseUser() || MasterDataUtils.getInstance().isCambodiaUser()) {
                    mainPresenter.onGetBookingDetail(bookingStatus.getId(), new APIListener() {
                        @Override
                        public void onGetBookingDetail(BookingInfo bookingInfo) {
                            popupAllFragments();
                            setCurrentLayer("LAYER_CONSULTING_IN_PROGRESS");

                            // Counts seconds from now to 30 minutes after consult end. Payment
                            // type 2 always opens the transfer details. Example: end 10:00 and now
                            // 10:20 give 600, so the dispensed list opens unless medication was
                            // reset; now 10:40 gives -600, which changes the payment method. An
                            // unparsable end date shows nothing.
                            Date outputDate = Utility.getDateFromRaw("yyyy-MM-dd'T'HH:mm:ss", bookingInfo.getConsultEndDate());
                            if (outputDate != null) {
                                Calendar c = Calendar.getInstance();
                                c.setTime(outputDate);
                                c.add(Calendar.MINUTE, 30);
                                outputDate = c.getTime();
                                Date now = Utility.getCurrentDateSG();

                                int secondDiff = (int) ((outputDate.getTime() / 1000) - (now.getTime() / 1000));
                                if (bookingInfo.getPaymentTypeVN() == 2) {
                                    PaymentDetailsVN transferFragment = PaymentDetailsVN.newInstance(bookingInfo);
                                    pushFragment(transferFragment, "LAYER_CONSULTING_IN_PROGRESS_BOOKING", 0, true, false);
                                } else if (secondDiff <= 0 || bookingInfo.isPatientResetMedication()) {
                                    changePaymentMethod(bookingInfo.getBookingId());
                                } else {
                                    DispensedMedicineFragment fragment = DispensedMedicineFragment.newInstance("", bookingInfo);
                                    pushFragment(fragment, "LAYER_CONSULTING_IN_PROGRESS_BOOKING", 0, true, false);
                                }
                            }
                        }
                    });
                } else {
                    // Other countries clear the layer before the request. They open
                    // CdmpPackageFragment when a package exists, a confirm-order screen with no
                    // way back for ART, text-based or empty prescriptions, and dispensed medicine
                    // otherwise.
                    popupAllFragments();
                    setCurrentLayer("LAYER_CONSULTING_IN_PROGRESS");
                    mainPresenter.onGetBookingDetail(bookingStatus.getId(), new APIListener() {
                        @Override
                        public void onGetBookingDetail(BookingInfo bookingInfo) {
                            if (bookingInfo.getCdmpPackage() != null) {
                                CdmpPackageFragment bookingFragment = CdmpPackageFragment.newInstance(bookingInfo);
                                pushFragment(bookingFragment, CdmpPackageFragment.class.getName(), 0, true, false);
                            } else if (bookingInfo.isART() || bookingInfo.isTextBased() || (bookingInfo.getNumberOfMedsAndPackages() == 0 && bookingInfo.getCdmpPackage() == null)) {
                                ConfirmOrderFragment bookingFragment = new ConfirmOrderFragment();
                                Bundle bundle = new Bundle();
                                bundle.putInt("COLLECT_TYPE", 0);
                                bundle.putSerializable("ALLOW_GO_BACK", false);
                                bundle.putSerializable("CARD", Utility.getCardInfo(bookingInfo));
                                bundle.putString("TYPE_BOOKING", bookingInfo.getType().equals("Myself") ? "my_self" : "a_child");
                                bundle.putSerializable("BOOKING_INFO", bookingInfo);
                                bundle.putSerializable("ADDRESS", null);
                                bundle.putBoolean("EXTRA_NO_PRESCRIBED_MEDS_OR_PACKAGES", true);
                                bundle.putSerializable("BOOKING_HISTORY_INFO", null);
                                bookingFragment.setArguments(bundle);

                                pushFragment(bookingFragment, "Payment Details", 0, true, false);
                            } else {
                                DispensedMedicineFragment fragment = DispensedMedicineFragment.newInstance("", bookingInfo);
                                pushFragment(fragment, "LAYER_CONSULTING_IN_PROGRESS_BOOKING", 0, true, false);
                            }
                        }
                    });
                }
            } else if (bookingStatus.getStatusValue() == 99) {
                popupAllFragments();
                setCurrentLayer("LAYER_CONSULTING_IN_PROGRESS");
                if (MasterDataUtils.getInstance().isIndonesianUser()) {
                    Navigator.showDeliveryPayment(MainActivity.this, null, bookingStatus.getId(), 1);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("LAYER_NAME", "LAYER_CONSULTING_IN_PROGRESS");
                    bundle.putString("BOOKING_ID", bookingStatus.getId());
                    bundle.putSerializable("BOOKING_INFO", null);
                    bundle.putSerializable("ALLOW_GO_BACK", false);
                    ConfirmOrderFragment fragment = new ConfirmOrderFragment();
                    fragment.setArguments(bundle);
                    pushFragment(fragment, "LAYER_CONSULTING_IN_PROGRESS_BOOKING", 0, true, false);
                }
            } else if ((MasterDataUtils.getInstance().isVietnameseUser()) && bookingStatus.getStatusValue() == 9) {
                mainPresenter.onGetBookingDetail(bookingStatus.getId(), new APIListener() {
                    @Override
                    public void onGetBookingDetail(BookingInfo bookingInfo) {
                        popupAllFragments();
                        setCurrentLayer("LAYER_CONSULTING_IN_PROGRESS");
                        PaymentDetailsVN transferFragment = PaymentDetailsVN.newInstance(bookingInfo);
                        pushFragment(transferFragment, "LAYER_CONSULTING_IN_PROGRESS_BOOKING", 0, true, false);

                    }
                });


            }


        }

    }

    /**
     * After the server switches the payment method, the refreshed detail opens
     * ConfirmOrderFragment with no way back. TYPE_BOOKING is my_self for Myself bookings and
     * a_child otherwise. A null response does nothing.
     */
    private void changePaymentMethod(String bookingId) {
        RxDisposeManager.instance.add(NetworkService
                .changePaymentMethod(bookingId)
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<NetworkResponse<BookingInfo>>() {
                    @Override
                    public void onNext(NetworkResponse<BookingInfo> response) {
                        if (response != null) {
                            mainPresenter.onGetBookingDetail(response.data.getBookingId(), new APIListener() {
                                @Override
                                public void onGetBookingDetail(BookingInfo bookingInfo) {
                                    ConfirmOrderFragment bookingFragment = new ConfirmOrderFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("COLLECT_TYPE", 0);
                                    bundle.putSerializable("ALLOW_GO_BACK", false);
                                    bundle.putSerializable("CARD", Utility.getCardInfo(bookingInfo));
                                    bundle.putString("TYPE_BOOKING", bookingInfo.getType().equals("Myself") ? "my_self" : "a_child");
                                    bundle.putSerializable("BOOKING_INFO", bookingInfo);
                                    bundle.putSerializable("ADDRESS", null);
                                    bundle.putSerializable("BOOKING_HISTORY_INFO", null);
                                    bundle.putBoolean("EXTRA_NO_PRESCRIBED_MEDS_OR_PACKAGES", true);
                                    bookingFragment.setArguments(bundle);
                                    pushFragment(bookingFragment, "Payment Details", 0, true, false);

                                }
                            });
                        }

                    }
                }));
    }

    /**
     * Navigate to booking fragment
     */
    public void onLoadBookingFragment(String layerName) {
        popupAllFragmentsIncludeMain();
        Bundle bundle = new Bundle();
        bundle.putString("LAYER_NAME", "LAYER_BOOKING");
        BookingFragment fragment = BookingFactory.getFragment();
        fragment.setArguments(bundle);
        // After the clear above, the booking stack is empty whenever mCurrentLayer is
        // LAYER_BOOKING, so the new root is pushed. If that stack still holds fragments, the root
        // is shown without being recorded.
        boolean isAnimate = mStacks.get("LAYER_BOOKING").size() == 0;
        pushFragment(fragment, layerName + "_BOOKING", 0, isAnimate, false);
    }

    /**
     * Clears the current layer completely, then lets processBookingActive rebuild the screen from
     * the server's answer.
     */
    public void popupAllFragmentsAndGetActivateBooking() {
        popupAllFragmentsIncludeMain();
        mainPresenter.onGetActivateBookingServer(new APIListener() {
            @Override
            public void onGetActivateSuccess(ActiveBookingServer bookingStatus) {
                processBookingActive(bookingStatus);
            }
        });
    }

    /**
     * Both location request codes trigger one location read, posted as LocationEvent. Calendar
     * posts its own event, and biometric only records the grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == RequestCode.REQUEST_LOCATION_ACCESS) {
            LocationManager.getInstance(this).getCurrentLocation(locationModel -> {
                EventBus.getDefault().post(new LocationEvent(locationModel));
            });

        }

        if (requestCode == RequestCode.LOCATION_PERMISSION_REQUEST_CODE) {
            LocationManager.getInstance(this).getCurrentLocation(locationModel -> {
                EventBus.getDefault().post(new LocationEvent(locationModel));
            });
        }

        if (requestCode == RequestCode.REQUEST_CALENDAR) {
            EventBus.getDefault().post(new CalendarPermissionGrantedEvent());
        }

        if (requestCode == RequestCode.BIOMETRIC_PERMISSION_REQUEST_CODE) {
            isBioMetricGrantedPermission = true;
        }

    }

    /**
     * Only a biometric denial is recorded; other denials are ignored here.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {


        if (requestCode == RequestCode.BIOMETRIC_PERMISSION_REQUEST_CODE) {
            isBioMetricGrantedPermission = false;
        }


    }

    /**
     * Stores the profile and refreshes the reminder badge from it.
     */
    @Override
    public void onGetProfileInfoSuccess(ProfileInfo result) {
        setProfileInfo(result);
        updateActiveReminder(result);
    }

    /**
     * A touch-down outside one of the three phone-number fields that has focus clears that focus.
     * The event is still dispatched normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText && (v.getId() == R.id.etPhone || v.getId() == R.id.txtDeliveryContact || v.getId() == R.id.etUpdatePhone)) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Falls back to the home tab and rebuilds the booking layer.
     */
    @Override
    public void onProfileFailure() {
        introTextLayout.setVisibility(View.VISIBLE);
        setTab(1);
        this.mCurrentLayer = "LAYER_BOOKING";
        this.setFragment(this.mCurrentLayer);
    }

    /**
     * Runs after login or verification and opens the tab remembered in currentSelectedTab. 2 opens
     * reminders. 3 and 4 only set the highlight and layer key, and 4 also reloads a MoreFragment
     * on top. 5 closes the login sheet. Anything else rebuilds home. Pending actions, language and
     * the active booking are then rechecked.
     */
    @Override
    public void onGotoMainScreen() {
        switch (currentSelectedTab) {
            case 2:
                navigateToTab2();
                break;
            case 3:
                introTextLayout.setVisibility(View.GONE);
                this.setTab(3);
                this.mCurrentLayer = "LAYER_HISTORY";
                break;
            case 4:
                introTextLayout.setVisibility(View.GONE);
                this.setTab(4);
                this.mCurrentLayer = "LAYER_PROFILE";
                reloadMoreFragment();
                break;
            case 5:
                hideBottomSheetDialog();
                break;
            default:
                currentTab = 0;
                navigateToTab1();
                break;
        }
        checkActiveAction();
        onCheckValidLanguage();

        if (Utility.isConnectionAvailable(this))
            mainPresenter.onGetActivateBookingServer(new APIListener() {
                @Override
                public void onGetActivateSuccess(ActiveBookingServer bookingStatus) {
                    processBookingActive(bookingStatus);

                }
            });

    }

    /**
     * Closes the login sheet and tells listeners, through PreTextBasedLoginEvent, that the
     * pre-text-based login finished.
     */
    @Override
    public void onPretextBasedLoginSuccess() {
        hideBottomSheetDialog();
        EventBus.getDefault().post(new PreTextBasedLoginEvent());
    }

    /**
     * Keeps only the booking root. It then resumes an active booking, or opens pre-consult for the
     * stored consult_type and pops the top fragment. A profile with an empty getNricFin, no
     * selected photos or an invalid gender goes to verification. Offline, only pending actions and
     * language are refreshed.
     */
    @Override
    public void onGotoBookingForm() {
        popupAllFragmentsExceptFirst();
        onCheckValidLanguage();
        checkActiveAction();

        if (Utility.isConnectionAvailable(this)) {
            mainPresenter.onGetActivateBookingServer(new APIListener() {
                @Override
                public void onGetActivateSuccess(ActiveBookingServer bookingStatus) {
                    if (bookingStatus != null) {
                        processBookingActive(bookingStatus);
                    } else {
                        int type = SharedManager.getInstance().getInt("consult_type");
                        if (!TextUtils.isEmpty(getProfileInfo().getNricFin())
                                && !getProfileInfo().isSelectedIdentificationPhotosEmpty()
                                && !getProfileInfo().isGenderInvalid()) {
                            Navigator.showPreConsultNewScreen(MainActivity.this, type, getProfileInfo(), null, false);
                            popupFragment();

                        } else {
                            Navigator.showVerifyIdentificationScreen(MainActivity.this, getProfileInfo(), true);
                        }

                    }
                }
            });
        }

    }

    /**
     * Errors 406 and 400 show the server's message. A failure with error detail goes to OTP
     * verification. Anything else shows the generic login error.
     */
    @Override
    public void onLoginFailure(ErrorInfoResponse mErrorInfoDetail) {
        if (mErrorInfoDetail.getError() == 406
                || mErrorInfoDetail.getError() == 400) {
            DialogOK2.showDialog(context, getString(R.string.invalid_email_address_password),
                    mErrorInfoDetail.getMessage(), mErrorInfoDetail.getError());
        } else if (mErrorInfoDetail.getErrorInfoDetail() != null) {
            onVerifyOTP(mErrorInfoDetail.getErrorInfoDetail());
        } else {
            DialogOK2.showDialog(context, getString(R.string.invalid_email_address_password),
                    getString(R.string.login_error_message), mErrorInfoDetail.getError());
        }
    }

    /**
     * currentTab 0 lets a later navigateToTab1 rebuild home. Dismissing the dialog pushes the OTP
     * screen with the phone, access token and country id from the error.
     */
    @Override
    public void onVerifyOTP(ErrorInfoDetail mErrorInfo) {
        currentTab = 0;
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(this);
        builder.setTitle(getString(R.string.account_not_activated));
        builder.setContent(mErrorInfo.getMessage());
        builder.setShowIcon(false);
        builder.setDialogListener(() -> pushFragment(OTPFragment2.getInstance(
                mErrorInfo.getPhone(), false, mErrorInfo.getAccessToken(),
                mErrorInfo.getPhoneCountryId(), null), OTPFragment2.class.getName(), 0, true, false));
        builder.showWithoutLogo();
    }

    /**
     * isContinue starts the browser authorization. A returned token with no profile logs in and
     * loads the profile. With a profile, the uuid is compared ignoring case: a match refreshes the
     * session, a mismatch shows the failure prompt. No token leads to sign-up.
     */
    @Override
    public void onSingPassLoginSuccess(MyInfoResponse response) {
        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        if (response != null) {
            if (response.isContinue()) {
                doAuthorization(new SignUpWithSingPassResponse(response));
            } else {
                if (Utility.isNotEmpty(response.getAccessToken())) {
                    if (profileInfo == null) {
                        SharedManager.getInstance().putString("CUSTOMER_TOKEN", response.getAccessToken());
                        SharedManager.getInstance().putBoolean("SINGPASS", true);
                        mainPresenter.onGetProfileLogin("Singpass");
                    } else {
                        SharedManager.getInstance().putBoolean("SINGPASS_AUTH_PROMPT", false);
                        if (profileInfo.getSingpassUuid().equalsIgnoreCase(response.getUuid())) {
                            resetLastLoginTime();
                        } else {
                            showAuthSingPassFailedPrompt();
                        }
                    }
                } else {
                    toSignup(response);
                }
            }
        }
    }

    /**
     * Hands the whole response to the sign-up screen as JSON.
     */
    @Override
    public void toSignup(MyInfoResponse response) {
        Navigator.showSignupScreen(this, GsonUtils.getInstance().getParser().toJson(response));
    }

    @Override
    public void onToggleLoading(boolean isVisible) {
        EventBus.getDefault().post(new LoadingEvent(isVisible));
    }

    /**
     * From the doctor list this continues to the booking form, and from the membership selection
     * page to the text-based login event; both set ENABLE_PINCODE_UI. Otherwise it opens the main
     * screen and then processes pending deeplinks.
     */
    public void proceedAppAfterAuthenticateBy2FA() {
        boolean isDocListing = SharedManager.getInstance().getBoolean("from_doc_listing");
        boolean isShowListMembershipsAfterAuthSpass = SharedManager.getInstance().isFromMwSelectionPage();
        if (isDocListing) {
            SharedManager.getInstance().putBoolean("ENABLE_PINCODE_UI", true);
            onGotoBookingForm();
        } else if (isShowListMembershipsAfterAuthSpass) {
            SharedManager.getInstance().putBoolean("ENABLE_PINCODE_UI", true);
            onPretextBasedLoginSuccess();
        } else {
            onGotoMainScreen();
            handlePendingDeepLinkValue();
            checkDirectCorporateDeeplinkInfo();
            checkInsertProfileByDeeplink();
        }
    }

    /**
     * Stamps login_session with the current time in milliseconds and clears app_background.
     */
    private void resetLastLoginTime() {
        long lastLoginTime = System.currentTimeMillis();
        SharedManager.getInstance().putLong("login_session", lastLoginTime);
        // Reset App running from background
        SharedManager.getInstance().putBoolean("app_background", false);
    }

    /**
     * Only strong biometrics count. Enrolled hardware goes to onCheckBiometricEnable, hardware
     * with nothing enrolled to the enrol prompt, and missing or unavailable hardware to the PIN
     * with step 2. Any other status does nothing.
     */
    private void checkBioMetricSupported() {

        // Check Biometric support on Device
        BiometricManager biometricManager = BiometricManager.from(this);
        switch (biometricManager.canAuthenticate(BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                onCheckBiometricEnable();
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                showEnrolledBiometricPrompt();
                break;
            case (BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE):
            case (BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE):
                verifyPinCodeToProceedApp(2);
                break;
        }
    }

    /*
     * Detect  finger print activate is enable or not
     *
     * */
    private void onCheckBiometricEnable() {
        // Needs the 2FA login setting Active. It is skipped only when biometrics are already on
        // and the open login sheet has an empty email.
        if (!enableBiometric
                || bottomSheetDialog == null
                || !"".equalsIgnoreCase(bottomSheetDialog.getEmail())) {
            if (setting2FA != null && setting2FA.getIsLoginWith2FA().equalsIgnoreCase("Active")) {
                showBiometricPrompt();
            }
        }
    }

    public void showBiometricPrompt() {
        boolean isEnablePINCodeSignUP = SharedManager.getInstance().getBoolean("ENABLE_PINCODE_SIGN_UP", false);
        // Returns when 2FA login is off or a PIN sign-up is pending, clearing that sign-up flag
        // once a token exists.
        if ((setting2FA != null && !setting2FA.getIsLoginWith2FA().equalsIgnoreCase("Active")) || isEnablePINCodeSignUP) {
            if (Utility.isExistToken()) {
                SharedManager.getInstance().putBoolean("ENABLE_PINCODE_SIGN_UP", false);
            }
            return;
        }
        boolean isPinCodePopupFailed = SharedManager.getInstance().getBoolean("ENABLE_PINCODE_FAIL", false);
        enableBiometric = SharedManager.getInstance().getBoolean("BIOMETRIC_ENABLE", false);
        boolean isEnableTouchId = SharedManager.getInstance().getBoolean("ENABLE_TOUCH_ID", false);
        boolean isDontAllowBiometric = SharedManager.getInstance().getBoolean("BIOMETRIC_FAILED", false);
        boolean appRunOnBackground = SharedManager.getInstance().getBoolean("app_background", false);
        boolean isKillAppNotLogout = SharedManager.getInstance().getBoolean("app_force_kill", false);

        // The system prompt opens when 2FA is active, biometrics are on and not refused, touch ID
        // is on, and the profile has no singpassUuid.
        if (setting2FA != null
                && setting2FA.getIsLoginWith2FA().equalsIgnoreCase("Active")
                && enableBiometric
                && !isDontAllowBiometric
                && !Utility.isNotEmpty(getProfileInfo().getSingpassUuid())
                && (isEnableTouchId)){
            SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);
            biometricPrompt();
        } else if ((!enableBiometric && !isEnableTouchId) || !isEnableTouchId || isDontAllowBiometric
                || (isPinCodePopupFailed && isEnableTouchId && (appRunOnBackground || isKillAppNotLogout))) {
            SharedManager.getInstance().putBoolean("PINCODE_LOADED", false);
            SharedManager.getInstance().putBoolean("app_force_kill", false);

            boolean isLoadedTouchUI = SharedManager.getInstance().getBoolean("TOUCH_UI_LOADED", false);
            getProfileInfo().getSingpassUuid();
            boolean isLoginSingpass = SharedManager.getInstance().getBoolean("SINGPASS", false);

            if (!isLoginSingpass && !isLoadedTouchUI) {
                // show enable touchId UI
                loadEnableTouchID(2);
            }
        } else if (isPinCodePopupFailed) {
            verifyPinCodeToProceedApp(5);
        }
    }

    /*
     * Check to show EnableTouch ID UI (Full dialog fragment )
     *
     * */

    private void showEnableTouchIDUI(int nextProcessDevice, boolean isEnableByReopenApp) {
        // Checks a series of gates before the touch-ID screen. An idle session in the foreground
        // returns unless reopened from the sign-in dialog. A failed PIN in background, before the
        // screen loaded, goes to the PIN with step 5. Background with the screen loaded, a
        // 60-minute session, 2FA off or a pending sign-up returns. The screen opens only when
        // biometrics or touch ID are off.
        boolean isEnablePINCodeSignUP = SharedManager.getInstance().getBoolean("ENABLE_PINCODE_SIGN_UP", false);
        boolean isPinCodePopupFailed = SharedManager.getInstance().getBoolean("ENABLE_PINCODE_FAIL", false);
        boolean isIdleSession = SharedManager.getInstance().getBoolean("IDLE_SESSION", false);
        boolean isKillAppNotLogout = SharedManager.getInstance().getBoolean("app_force_kill", false);
        boolean isRunAppOnBackgroundMode = SharedManager.getInstance().getBoolean("app_background", false);
        boolean isEnableTouchId = SharedManager.getInstance().getBoolean("ENABLE_TOUCH_ID", false);
        boolean isLoadedTouchUI = SharedManager.getInstance().getBoolean("TOUCH_UI_LOADED", false);
        boolean isSession60Minutes = SharedManager.getInstance().getBoolean("SESSION_60", false);

        if (isIdleSession && (!isKillAppNotLogout && !isRunAppOnBackgroundMode) && !isEnableByReopenApp) {
            return;
        }

        if (isPinCodePopupFailed && isRunAppOnBackgroundMode && !isLoadedTouchUI && !isKillAppNotLogout) {
            verifyPinCodeToProceedApp(5);
            return;
        }

        if (isRunAppOnBackgroundMode && isEnableTouchId && isLoadedTouchUI && !isKillAppNotLogout) {
            return;
        }

        // Check session and appRunOnBackground
        if (isRunAppOnBackgroundMode && isSession60Minutes) {
            return;
        }

        if ((setting2FA != null && !setting2FA.getIsLoginWith2FA().equalsIgnoreCase("Active"))
                || isEnablePINCodeSignUP) {
            if (Utility.isExistToken()) {
                SharedManager.getInstance().putBoolean("ENABLE_PINCODE_SIGN_UP", false);
            }
            return;
        }

        enableBiometric = SharedManager.getInstance().getBoolean("BIOMETRIC_ENABLE", false);
        if (!enableBiometric || !isEnableTouchId) {
            SharedManager.getInstance().putBoolean("PINCODE_LOADED", false);
            loadEnableTouchID(nextProcessDevice);
        }
    }

    /**
     * isLoadedTouchID is set before the check, so the early return depends only on a touch-ID
     * dialog already showing. Enabling turns touch ID and biometrics on and opens the system
     * prompt. Declining turns them off and opens the PIN dialog, which continues with nextProcess
     * after verification.
     */
    private void loadEnableTouchID(int nextProcess) {
        isLoadedTouchID = true;
        if (touchIDFullDialog != null && touchIDFullDialog.getDialog() != null
                && touchIDFullDialog.getDialog().isShowing()
                && !touchIDFullDialog.isRemoving()
                && isLoadedTouchID) {
            return;
        }
        touchIDFullDialog = EnableTouchIDFullDialog.getInstance();
        touchIDFullDialog.setCancelable(false);
        touchIDFullDialog.show(getSupportFragmentManager(), "touchID");
        touchIDFullDialog.setListener(new EnableTouchIDFullDialog.EnableTouchIDFullDialogListener() { @Override public void onEnableTouchID(boolean isEnable) {
            if (isEnable) {
                SharedManager.getInstance().putBoolean("ENABLE_PINCODE_FAIL", false);
                SharedManager.getInstance().putBoolean("ENABLE_TOUCH_ID", true);
                SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);
                touchIDFullDialog.dismissPinCodeFrag();
                biometricPrompt();
                isLoadedTouchID = false;
            } else {
                SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", false);
                SharedManager.getInstance().putBoolean("BIOMETRIC_FAILED", false);
                touchIDFullDialog.dismissPinCodeFrag();
                verifyPinCodeToProceedApp(nextProcess);
            }
        }});
    }

    /*
     *    Check Biometric is enrolled on device or not
     *
     * */
    private void showEnrolledBiometricPrompt() {
        // The title embeds a version string built from BuildConfig.PRODUCTION. Go to settings
        // opens biometric enrolment from API 30 and security settings below it, both returning
        // through onActivityResult. Do not allow records the refusal, turns biometrics off and
        // opens the touch-ID screen with step 3.
        String environment = "";
        if (!BuildConfig.PRODUCTION) {
            environment = "production";
        }
        String version = String.format(context.getString(R.string.whitecode_version), environment);

        DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(this);
        builder.setTitle(String.format(context.getString(R.string.lbl_biometric_permission), version));
        builder.setContent(getString(R.string.lbl_biometric_permission_body));
        builder.setLeftButton(getString(R.string.donotallow));
        builder.setRightButton(getString(R.string.goToSetting));
        builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                    @Override
                    public void onRightClick() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // Prompts the user to create credentials that your app accepts.
                            SharedManager.getInstance().putBoolean("BIOMETRIC_DONT_ALLOW", false);
                            final Intent enrollIntent = new Intent(Settings.ACTION_BIOMETRIC_ENROLL);
                            enrollIntent.putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                    BIOMETRIC_STRONG | DEVICE_CREDENTIAL);
                            startActivityForResult(enrollIntent, RequestCode.BIOMETRIC_ENROLLED_REQUEST_CODE);
                        } else {
                            // Prompts the user with Biometric Setting on Device Android
                            Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                            startActivityForResult(intent, RequestCode.REQUEST_CODE_FINGERPRINT_ANDROID_O);
                        }
                    }

                    @Override
                    public void onLeftClick() {
                        SharedManager.getInstance().putBoolean("BIOMETRIC_DONT_ALLOW", true);
                        SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", false);
                        SharedManager.getInstance().putBoolean("KEY_PINCODE_AUTH_SUCCESS", false);
                        showEnableTouchIDUI(3, false);
                    }
                }).show();
    }

    /*
     *    Show permission to allow use Biometric on phone
     *
     * */
    private void showBiometricPermissionPrompt() {
        // Accept turns biometrics on and opens the system prompt; decline does nothing.
        String environment = "";
        if (!BuildConfig.PRODUCTION) {
            environment = "production";
        }
        String version = String.format(context.getString(R.string.whitecode_version), environment);

        DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(this);
        builder.setTitle(String.format(context.getString(R.string.lbl_biometric_permission), version));
        builder.setContent(getString(R.string.lbl_biometric_permission_body));
        builder.setLeftButton(getString(R.string.decline));
        builder.setRightButton(getString(R.string.accept));
        builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                    @Override
                    public void onRightClick() {
                        SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);
                        biometricPrompt();
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }).show();
    }

    /*----------------------------------------------------------
     *                  CHECK BIOMETRIC IS GRANTED BY USER
     *---------------------------------------------------------*/
    private boolean checkPermissionForBiometric() {
        return PermissionUtils.hasPermissions(this, PermissionConstant.BIOMETRIC);
    }

    /**
     * When the permission is already held, the grant is recorded and the prompt opens at once.
     * Otherwise the system request is made when a rationale applies or on the first attempt,
     * marked by BIOMETRIC_PERMISSION_BEFORE. Later attempts show the in-app dialog instead.
     */
    private void requestPermissionForBiometric() {
        if (!checkPermissionForBiometric()) {
            // Check show permission rational
            boolean askPermission = PermissionUtils.checkShowRequestPermissionRationale(
                    (Activity) context, PermissionConstant.BIOMETRIC);
            if (askPermission) {
                PermissionUtils.grantPermissions(this, RequestCode.BIOMETRIC_PERMISSION_REQUEST_CODE, PermissionConstant.BIOMETRIC);
            } else {
                boolean isBiometricPermissionBefore = SharedManager.getInstance().getBoolean("BIOMETRIC_PERMISSION_BEFORE");
                // Request continue permission for biometric
                if (isBiometricPermissionBefore) {
                    showBiometricPermissionPrompt();
                } else {
                    // App runs the first time
                    PermissionUtils.grantPermissions(this, RequestCode.BIOMETRIC_PERMISSION_REQUEST_CODE, PermissionConstant.BIOMETRIC);
                    // Save BIOMETRIC has been called
                    SharedManager.getInstance().putBoolean("BIOMETRIC_PERMISSION_BEFORE", true);
                }
            }
        } else {
            isBioMetricGrantedPermission = true;
            biometricPrompt();
        }

    }

    @Override
    protected void onPause() {
        // app_background is read by the session checks on the next resume and cleared by
        // resetLastLoginTime.
        SharedManager.getInstance().putBoolean("app_background", true);
        // Reset session Out of App
        SharedManager.getInstance().putBoolean("SESSION_OUT_OF_APP", false);
        // Reset force-kill flag
        SharedManager.getInstance().putBoolean("app_force_kill", false);
        super.onPause();

    }

    /**
     * Shows the pin code dialog and, once the OTP is verified, continues with the given biometric step.
     */
    public void verifyPinCodeToProceedApp(int nextKeyBiometricProcess) {
        // Outside 2FA login and idle sessions, the call itself marks a failed PIN as pending.
        boolean isIdleSession = SharedManager.getInstance().getBoolean("IDLE_SESSION", false);
        if (!Utility.isAuth2FA(setting2FA) && !isIdleSession) {
            SharedManager.getInstance().putBoolean("ENABLE_PINCODE_FAIL", true);
        }

        // Show PinCode Dialog after use have been login with setting 2FA
        boolean isPinCodeLoaded = SharedManager.getInstance().getBoolean("PINCODE_LOADED", false);
        boolean isPinCodeByPassed = SharedManager.getInstance().getBoolean("KEY_PINCODE_AUTH_SUCCESS", false);
        boolean isRequireVerify2FA = SharedManager.getInstance().getBoolean("REQUIRE_LOGIN_VERIFY_2FA", false);

        // The first call while KEY_PINCODE_AUTH_SUCCESS is false sets both markers and always
        // continues. Later calls return when a PIN dialog was loaded and no 2FA verification is
        // required.
        if (!isPinCodeByPassed) {
            // Save state for pin code loaded into screen
            SharedManager.getInstance().putBoolean("ENABLE_PINCODE_FAIL", true);
            SharedManager.getInstance().putBoolean("KEY_PINCODE_AUTH_SUCCESS", true);
        } else if (isPinCodeLoaded && !isRequireVerify2FA) {
            return;
        }

        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        // A new dialog is created only when none is showing; an open dialog keeps its original
        // listener and step.
        if (!(pinCodeDialogFrag != null
                && pinCodeDialogFrag.getDialog() != null
                && pinCodeDialogFrag.getDialog().isShowing()
                && !pinCodeDialogFrag.isRemoving())) {
            pinCodeDialogFrag = PinCodeFragment.getInstance(profileInfo);
            pinCodeDialogFrag.setCancelable(false);
            pinCodeDialogFrag.show(getSupportFragmentManager(), "pinCode");
            // The passcode is checked against the phone for SMS codes and against the email
            // otherwise.
            pinCodeDialogFrag.setListener(new PinCodeFragment.PinCodeFragmentListener() { @Override public void onContinuePinCode(String passcode, boolean isSMSOTP) { NetworkService.activatePinCode(profileInfo.getAccessToken(),
                    isSMSOTP ? profileInfo.getPhone() : profileInfo.getEmail(),
                    passcode,
                    profileInfo.getPhoneCountryId())
                    .subscribe(new SubscriberImpl<StatusInfo>() {
                        @Override
                        public void onNext(StatusInfo statusInfo) {
                            String otpMethod = isSMSOTP ? "SMS" : "Email";
                            // Success resets the session, idle and failure markers and turns touch
                            // ID on before continuing. Deeplink checks run next, and the dialog is
                            // dismissed last.
                            if (statusInfo != null && statusInfo.getErrorCode() == 0) {
                                getTrackingService().directEventLog("Successfully Verified with OTP", new EventProperty().put("OTP Method", otpMethod));
                                //Reset require verify 2FA
                                SharedManager.getInstance().putBoolean("REQUIRE_LOGIN_VERIFY_2FA", false);
                                SharedManager.getInstance().putLong("KEY_TRY_SMS_COUNT_TIME", 0L);
                                // Reset Session and logout for pin Code success
                                SharedManager.getInstance().putBoolean("SESSION_15", false);
                                SharedManager.getInstance().putBoolean("SESSION_60", false);
                                SharedManager.getInstance().putBoolean("PINCODE_LOADED", false);
                                SharedManager.getInstance().putBoolean("ENABLE_TOUCH_ID", true);
                                SharedManager.getInstance().putBoolean("ENABLE_PINCODE_FAIL", false);
                                SharedManager.getInstance().putBoolean("IDLE_SESSION", false);
                                SharedManager.getInstance().putBoolean("TOUCH_UI_LOADED", false);
                                profileInfo.setActivatedPinCode(true);
                                //Detect to enable biometric or system prompt under conditions
                                proceedAppAfterVerifyPinCode(nextKeyBiometricProcess);

                                checkDirectCorporateDeeplinkInfo();
                                checkInsertProfileByDeeplink();

                                pinCodeDialogFrag.dismissPinCodeFrag();
                            } else {
                                // Failure keeps the dialog open with an error state, marks an idle
                                // session and a failed PIN, and shows the server message.
                                getTrackingService().directEventLog("Failed to Verify with OTP", new EventProperty().put("OTP Method", otpMethod));
                                SharedManager.getInstance().putBoolean("TOUCH_UI_LOADED", false);
                                SharedManager.getInstance().putBoolean("IDLE_SESSION", true);
                                SharedManager.getInstance().putBoolean("ENABLE_PINCODE_FAIL", true);
                                pinCodeDialogFrag.showError(true);
                                showMessage(getString(R.string.alert), statusInfo.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                        }
                    }); }});
        }
    }

    /**
     * Maps the step chosen by the caller. 0 and 4 push PinCodeVerifyOTPFragment when a profile
     * exists and close the sheet. 1 opens the main screen only under 2FA login. 2, 3, 5 and 7 run
     * proceedAppAfterAuthenticateBy2FA. 6, sent after inactivity, opens the main screen and closes
     * the sheet. Other values do nothing.
     */
    private void proceedAppAfterVerifyPinCode(int pinCodeType) {
        ProfileInfo profileInfo;
        switch (pinCodeType) {
            case 0:
            case 4:
                profileInfo = MasterDataUtils.getInstance().getProfileInfo();
                if (profileInfo != null) {
                    pushFragment(PinCodeVerifyOTPFragment.getInstance(profileInfo, pinCodeType), PinCodeVerifyOTPFragment.class.getName(), 0, true, false);
                    hideBottomSheetDialog();
                }
                break;
            case 1:
                if (Utility.isAuth2FA(setting2FA)) {
                    resetLastLoginTime();
                    onGotoMainScreen();
                }
                break;
            case 2:
            case 3:
            case 5:
            case 7:
                proceedAppAfterAuthenticateBy2FA();
                break;

            case 6:
                resetLastLoginTime();
                onGotoMainScreen();
                hideBottomSheetDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Closes the login sheet before choosing the biometric or PIN route.
     */
    @Override
    public void onGoto2FAVerification() {
        hideBottomSheetDialog();
        checkBioMetricSupported();
    }

    /**
     * Runs when the idle timer fires, but only for a logged-in session that has not already timed
     * out, is in the foreground and is outside a video consult. With inactivity 2FA Active it
     * tries biometrics, then the sign-in dialog, then the PIN with step 6. With it off, the
     * session stamp and background markers are refreshed.
     */
    private void onAuthenticate2FAAfterInActivity() {
        boolean session15 = SharedManager.getInstance().getBoolean("SESSION_15", false);
        boolean isAppInBackground = SharedManager.getInstance().getBoolean("app_background", false);
        boolean inVideoConsult = SharedManager.getInstance().getBoolean("VIDEO_CONSULT", false);

        if (Utility.isExistToken() && !session15 && !isAppInBackground && !inVideoConsult) {
            boolean biometricEnabled = SharedManager.getInstance().getBoolean("BIOMETRIC_ENABLE", false);
            ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();

            if (setting2FA != null && setting2FA.getIsOnInactivity().equalsIgnoreCase("Active")) {

                if (biometricEnabled) {
                    biometricPrompt();
                } else {
                    if (Utility.isNotEmpty(profileInfo.getSingpassUuid())) {
                        singPassAuthDialog();
                    } else {
                        SharedManager.getInstance().putBoolean("PINCODE_LOADED", false);
                        SharedManager.getInstance().putBoolean("IDLE_SESSION", true);
                        SharedManager.getInstance().putBoolean("SESSION_60", true);
                        verifyPinCodeToProceedApp(6);
                    }
                }
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                SharedManager.getInstance().putLong("login_session", currentTimeMillis);
                SharedManager.getInstance().putBoolean("app_background", false);
                SharedManager.getInstance().putBoolean("SESSION_OUT_OF_APP", false);
            }
        }
    }

    /**
     * Every touch or key restarts the idle timer, so it measures time since the last interaction.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        stopHandler();
        startHandler();
    }

    /**
     * A true value opens the biometric prompt at once; false only records it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void triggerBiometricEvent(TriggerBiometricEvent event) {
        this.isTriggerBiometric = event.isTriggerBiometric;
        if (isTriggerBiometric) {
            biometricPrompt();
        }
    }

    /**
     * Updates the booking stored under THINK_WELL_BOOKING_ID and opens the chat for the returned
     * booking.
     */
    private void triggerChat() {
        String bookingId = SharedManager.getInstance().getString("THINK_WELL_BOOKING_ID");
        NetworkService.updateBookingStatus(new UpdateBookingStatusRequest(bookingId))
                .doOnSubscribe(() -> onToggleLoading(true))
                .doOnCompleted(() -> onToggleLoading(false))
                .doOnUnsubscribe(() -> onToggleLoading(false))
                .subscribe(new SubscriberImpl<BookingInfo>() {
                    @Override
                    public void onNext(BookingInfo bookingInfo) {
                        navigateToChatFragment(bookingInfo);
                    }
                });
    }

    /**
     * Creates the idle timer only when the inactivity setting is Active; otherwise it stays null
     * and the timer calls do nothing.
     */
    private void onHandleInactivityApp() {

        setting2FA = getSettingInfo().getSetting2FA();

        if (setting2FA != null && setting2FA.getIsOnInactivity().equalsIgnoreCase("Active")) {
            mInActivityHandler = new Handler();
            mInActivityRunnable = new Runnable() {
                @Override
                public void run() {
                    if (isMainActivityRunning()) {
                        onAuthenticate2FAAfterInActivity();
                    }
                }
            };
        }
    }

    public void stopHandler() {
        // Removes the pending idle check, if any.
        if (Utility.isIdleInactivity() && mInActivityHandler != null) {
            mInActivityHandler.removeCallbacks(mInActivityRunnable);
        }
    }

    public void startHandler() {
        if (Utility.isIdleInactivity() && mInActivityHandler != null) {
            // idle time is configured in minutes
            mInActivityHandler.postDelayed(mInActivityRunnable, Utility.getSessionIdleTime() * 60L * 1000L);
        }
    }

    /**
     * Returns true when any running task's top activity is this class; the session checks act only
     * then.
     */
    protected Boolean isMainActivityRunning() {
        ActivityManager activityManager = (ActivityManager) getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task.topActivity.getClassName().equals(MainActivity.class.getCanonicalName()))
                return true;
        }
        return false;
    }

    /**
     * The static isDialogCreated flag keeps a second Singpass dialog from opening while one is
     * showing; both buttons reset it, and the early returns below clear it as well.
     */
    public void singPassAuthDialog() {
        if (!isDialogCreated) {
            isDialogCreated = true;
        } else {
            return;
        }
        // Blocked while the touch-ID dialog is up, unless after a kill, or while a PIN dialog is
        // loaded.
        boolean forceKillApp = SharedManager.getInstance().getBoolean("app_force_kill", false);
        if (touchIDFullDialog != null && touchIDFullDialog.getDialog() != null && touchIDFullDialog.getDialog().isShowing()
                && !touchIDFullDialog.isRemoving() && !forceKillApp && isLoadedTouchID) {
            isDialogCreated = false;
            return;
        }

        boolean isLoadedPinCode = SharedManager.getInstance().getBoolean("PINCODE_LOADED", false);
        if (isLoadedPinCode) {
            isDialogCreated = false;
            return;
        }
        SharedManager.getInstance().putBoolean("app_force_kill", false);

        DialogOKCancel2.DialogBuilder dialogBuilder = new DialogOKCancel2.DialogBuilder(this);

        dialogBuilder.setCancelable(false);
        dialogBuilder.setTitle(getString(R.string.lbl_auth_singpass_title));
        dialogBuilder.setContent(getString(R.string.lbl_auth_singpass_info));
        dialogBuilder.setLeftButton(getString(R.string.lbl_manual_auth));
        dialogBuilder.setRightButton(getString(R.string.lbl_singpass_auth));
        dialogBuilder.setDialogListener(new DialogOKCancel2.OnDialogListener() {

            @Override
            public void onRightClick() {
                // Marks SINGPASS_AUTH_PROMPT, so onCheckAppSession does not offer the dialog again
                // while the sign-in is underway.
                SharedManager.getInstance().putBoolean("SINGPASS_AUTH_PROMPT", true);
                mainPresenter.onLoginOrAuthWithSingpass();
                isDialogCreated = false;
            }

            @Override
            public void onLeftClick() {
                // Manual authentication turns touch ID off and opens the touch-ID screen with
                // isEnableByReopenApp true, which skips the idle-session gate.
                SharedManager.getInstance().putBoolean("ENABLE_TOUCH_ID", false);
                SharedManager.getInstance().putBoolean("SINGPASS_AUTH_PROMPT", false);
                showEnableTouchIDUI(1, true);
                isDialogCreated = false;
            }
        });
        dialogBuilder.showWithImage(R.drawable.ic_warn);
    }

    /**
     * Shown when the returned uuid does not match the profile. Dismissing it reopens the sign-in
     * dialog for another try.
     */
    private void showAuthSingPassFailedPrompt() {
        DialogOK2.DialogBuilder dialogBuilder = new DialogOK2.DialogBuilder(this);
        dialogBuilder.setTitle(getString(R.string.alert));
        dialogBuilder.setContent(getString(R.string.lbl_singpass_auth_fail));
        dialogBuilder.setDialogListener(() -> {
            singPassAuthDialog();
        });
        dialogBuilder.showWithImage(R.drawable.icon_error);
    }

    /**
     * Cannot be cancelled. Stay logged in sends the update and clears the pending flag only when
     * the reply's error code is 0. Log out clears the flag and logs out.
     */
    private void showLoginSessionExpiredPrompt() {
        isShowStayLoggedInPrompt = true;
        DialogOKCancel2.DialogBuilder dialogBuilder = new DialogOKCancel2.DialogBuilder(this);

        dialogBuilder.setCancelable(false);
        dialogBuilder.setTitle(getString(R.string.lbl_expired_login_title));
        dialogBuilder.setContent(getString(R.string.lbl_expired_login_body));
        dialogBuilder.setLeftButton(getString(R.string.log_out));
        dialogBuilder.setRightButton(getString(R.string.lbl_stay_login));
        dialogBuilder.setDialogListener(new DialogOKCancel2.OnDialogListener() {

            @Override
            public void onRightClick() {
                NetworkService.updateStayLoggedInStatus(true)
                        .doOnSubscribe(() -> onToggleLoading(true))
                        .doOnUnsubscribe(() -> onToggleLoading(false))
                        .doOnTerminate(() -> onToggleLoading(false))
                        .subscribe(new SubscriberImpl<NetworkResponse>() {
                            @Override
                            public void onNext(NetworkResponse networkResponse) {
                                if (networkResponse != null && networkResponse.errorCode == 0) {
                                    SharedManager.getInstance().putBoolean("STAY_LOGGED_IN", true);
                                    isShowStayLoggedInPrompt = false;
                                }
                            }
                        });
            }

            @Override
            public void onLeftClick() {
                currentTab = 0;
                isShowStayLoggedInPrompt = false;
                logoutAccount();
            }
        });

        dialogBuilder.showWithImage(R.drawable.ic_warn);
    }

    @Override
    public void onShowDialogOK(String title, String message) {

    }

    /**
     * Clears the sheet reference, so showBottomSheetDialog can build a new one.
     */
    @Override
    public void onDismiss() {
        bottomSheetDialog = null;
    }

    @Override
    public void onSignUp() {
        Navigator.showSignupScreen(this, "");
    }

    @Override
    public void onForgetPassword() {
        getTrackingService().directEventLog("Clicked on Forgot Password");
        pushFragment(new ForgetPasswordFragment2(), CdmpPackageFragment.class.getName(), 0, true, false);
    }

    /**
     * Choosing the sign-in service goes through the presenter; credentials go through
     * onProceedLogin.
     */
    @Override
    public void onLogin(Boolean withSingpass, String userName, String password, Boolean rememberMe) {
        if (withSingpass) {
            mainPresenter.onLoginOrAuthWithSingpass();
        } else {
            onProceedLogin(userName, password, rememberMe);
        }
    }

    /**
     * Asks for the biometric permission first when it has not been recorded as granted.
     */
    @Override
    public void onBiometricClicked() {
        if (!isBioMetricGrantedPermission) {
            requestPermissionForBiometric();
        } else {
            biometricPrompt();
        }
    }

    /**
     * Opens the system biometric prompt and handles the result on the main thread. Success closes
     * the sheet, clears the 2FA requirement and failure markers, turns touch ID and biometrics on,
     * stamps the session and continues through proceedAppAfterAuthenticateBy2FA. Any failure first
     * turns biometrics off and marks BIOMETRIC_FAILED.
     */
    private void biometricPrompt() {
        BiometricAuth.create(this,false)
                .authenticate(getString(R.string.lbl_biometric_login_title), getString(R.string.lbl_biometric_login_body), "", "", "", getString(R.string.cancel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    isNeedShowBio = false;
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog.dismiss();
                    }
                    SharedManager.getInstance().putBoolean("REQUIRE_LOGIN_VERIFY_2FA", false);
                    SharedManager.getInstance().putBoolean("ENABLE_TOUCH_ID", true);
                    SharedManager.getInstance().putBoolean("BIOMETRIC_FAILED", false);
                    SharedManager.getInstance().putBoolean("TOUCH_UI_LOADED", false);
                    SharedManager.getInstance().putBoolean("SESSION_15", false);
                    SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);

                    resetLastLoginTime();
                    startHandler();

                    if (!Utility.isAuth2FA(setting2FA) && !isTriggerBiometric) {
                        proceedAppAfterAuthenticateBy2FA();
                    } else {
                        proceedAppAfterAuthenticateBy2FA();
                    }

                    stopHandler();
                    startHandler();

                }, error -> {
                    isNeedShowBio = false;
                    SharedManager.getInstance().putBoolean("BIOMETRIC_FAILED", true);
                    SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", false);
                    // Error id 9 shows a toast and re-evaluates through showBiometricPrompt, and
                    // 11 opens the enrol prompt. 5 and 10 return to showBiometricPrompt only after
                    // a data-less return from security settings, and otherwise open the touch-ID
                    // screen. Every other error, including cancellation, opens the touch-ID screen
                    // with step 7.
                    if (error instanceof BiometricAuthenticationException) {
                        int errorId = ((BiometricAuthenticationException) error).getErrorMessageId();
                        switch (errorId) {
                            case 9:
                                Toast.makeText(getApplicationContext(), "Authentication failed", Toast.LENGTH_SHORT).show();
                                showBiometricPrompt();
                                break;
                            case 11:
                                showEnrolledBiometricPrompt();
                                break;
                            case 5:
                            case 10:
                                isNeedShowBio = true;
                                enableBiometric = SharedManager.getInstance().getBoolean("BIOMETRIC_ENABLE");
                                if (!enableBiometric && mRequestCode == RequestCode.BIOMETRIC_SETTING_REQUEST_CODE) {
                                    showBiometricPrompt();
                                } else {
                                    loadEnableTouchID(7);
                                }
                                break;
                            default:
                                loadEnableTouchID(7);
                                break;
                        }
                    } else if (error instanceof BiometricAuthenticationCancelledException) {
                        loadEnableTouchID(7);
                    } else {
                        loadEnableTouchID(7);
                    }
                });
    }

    private void doAuthorization(SignUpWithSingPassResponse response) {
        // The state is saved so the launcher callback in onCreate can match the returned state
        // against it.
        SharedManager.getInstance().putString("stateSingpass", response.getState());

        AuthorizationServiceConfiguration serviceConfiguration =
                new AuthorizationServiceConfiguration(
                        Uri.parse(response.getAuthorizationEndpoint()),
                        Uri.parse(response.getTokenEndpoint()),
                        Uri.parse(response.getIssuer()));

        AuthorizationRequest.Builder authRequestBuilder =
                new AuthorizationRequest.Builder(
                        serviceConfiguration,
                        response.getClientID(),
                        ResponseTypeValues.CODE,
                        Uri.parse(response.getCallbackUrl()));

        HashMap<String, String> authParamsMap = new HashMap<>();
        authParamsMap.put("purpose_id", response.getPurposeId());


        // Scope, nonce, state, purpose_id and the code-verifier values all come from the server
        // response.
        AuthorizationRequest authRequest = authRequestBuilder
                .setScope(response.getScope())
                .setAdditionalParameters(authParamsMap)
                .setNonce(response.getNonce())
                .setState(response.getState())
                .setCodeVerifier(response.getCodeChallenge(), response.getCodeChallenge(), response.getCodeChallengeMethod())
                .build();
        CustomTabColorSchemeParams params =
                new CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor( this, R.color.primary_color))
                .setSecondaryToolbarColor(ContextCompat.getColor( this, R.color.primary_color))
                .build();

        // Two browsers, identified by package name and signature set, are excluded for every
        // version, so AppAuth opens the custom tab in another browser.
        AppAuthConfiguration appAuthConfiguration = new AppAuthConfiguration.Builder()
                .setBrowserMatcher(
                        new BrowserDenyList(
                                new VersionedBrowserMatcher(
                                        "com.microsoft.emmx", // Edge
                                        "Ivy-Rk6ztai_IudfbyUrSHugzRqAtHWslFvHT0PTvLMsEKLUIgv7ZZbVxygWy_M5mOPpfjZrd3vOx3t-cA6fVQ==",
                                        true,
                                        VersionRange.ANY_VERSION
                                ),
                                new VersionedBrowserMatcher(
                                        "com.sec.android.app.sbrowser", // Samsung
                                        Browsers.SBrowser.SIGNATURE_SET,
                                        true,
                                        VersionRange.ANY_VERSION
                                )
                        )
                )
                .build();

        AuthorizationService authService = new AuthorizationService(this,appAuthConfiguration);
        Intent authIntent = authService.getAuthorizationRequestIntent(
                authRequest,
                authService.getCustomTabManager()
                        .createTabBuilder(authRequest.toUri())
                        .setDefaultColorSchemeParams(params)
                        .build());

        // Set before launching, so onCheckAppSession skips its checks when this activity resumes
        // behind the browser.
        SharedManager.getInstance().putBoolean("FROM_SINGPASS_BROWSER", true);
        mainActivityResultLauncher.launch(authIntent);
    }

    @Override
    public void onGetData(SignUpWithSingPassResponse response) {
        // Starts the browser authorization directly from the presenter's response.
        doAuthorization(response);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String perm) {
        // Always reports false, for every permission.
        return false;
    }

}
