package com.project.WhiteCoat.presentation.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.base.APIListener;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.CameraFacing;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.eventbus.event.OnRefreshConfirmPageEvent;
import com.project.WhiteCoat.eventbus.event.RefreshDoctorEvent;
import com.project.WhiteCoat.eventbus.event.onIndoSPPaymentCloseEvent;
import com.project.WhiteCoat.interfaces.BackPressInterceptor;
import com.project.WhiteCoat.module.ConnectionStateMonitor;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.presentation.activities.main_activity.MainContract;
import com.project.WhiteCoat.presentation.activities.main_activity.MainPresenter;
import com.project.WhiteCoat.presentation.dialog.BottomSheetDialogLogin;
import com.project.WhiteCoat.presentation.dialog.DialogDependantConfirmation;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.fragment.booking_status.BookingStatusFragment;
import com.project.WhiteCoat.presentation.fragment.dispensed_medicine.DispensedMedicineFragment;
import com.project.WhiteCoat.presentation.fragment.pincode.PinCodeFragment;
import com.project.WhiteCoat.remote.AppVersion;
import com.project.WhiteCoat.remote.DependantInvitation;
import com.project.WhiteCoat.remote.NotificationInfo;
import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.remote.request.LoginRequest;
import com.project.WhiteCoat.remote.response.activeBooking.ActiveBookingServer;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.service.PushUtils;
import com.project.WhiteCoat.utils.AndroidBug5497Workaround;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, MainContract.View, MainContract.LoginView, PinCodeFragment.PinCodeFragmentListener, BottomSheetDialogLogin.BottomSheetDialogLoginListener {
    @BindView(R.id.rl_refresh)
    RelativeLayout rlRefresh;
    @BindView(R.id.closeSPPaymentLayout)
    RelativeLayout closeSPPaymentLayout;
    public PopupCallback photoCallback1;
    private int indexPhotoCallback;
    private static Uri takenPhoto;
    private Context context;
    @BindView(R.id.imv_tooltip)
    ImageView imvAddressTooltip;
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

    private ActivityResultLauncher<Intent> mainActivityResultLauncher;
    private MainPresenter mainPresenter;

    private HashMap<String, Stack<Fragment>> mStacks;
    boolean isSingPassSignUp = false;
    private NotificationInfo notiInfo;
    private DependantInvitation dependantInvitation;
    private String mCurrentLayer = "LAYER_BOOKING";
    private Animation aniShake = null;
    private int currentTab;
    private int currentSelectedTab;
    private Handler handler;
    private ConnectionAsyncTask updateDependantTask;
    private SettingInfo settingInfo;
    private File mFileTemp;
    private DialogOK2.DialogBuilder dialogInternet = null;
    private final Runnable updateDependantRunnable;
    private boolean isCropImage;

    public void takePicture(PopupCallback photoCallback, int indexPhotoCallback, CameraFacing cameraFacing, boolean isCrop) {
        isCropImage = isCrop;
        takePicture(photoCallback, indexPhotoCallback, cameraFacing);
    }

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
            intent.putExtra("android.intent.extras.CAMERA_FACING", cameraFacing.ordinal());
            startActivityForResult(intent, 1011);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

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

    private void processUpdateDependant() {
        if (updateDependantTask != null) {
            ConnectionAsyncTask asyncTask = updateDependantTask;
            asyncTask.cancel(true);
        }
        handler.removeCallbacks(updateDependantRunnable);
        handler.post(updateDependantRunnable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCheckValidLanguage();
        mainActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                String[] params = result.getData().getData().getEncodedQuery().split("&", 2);
                if (params.length < 2) {
                    String code = result.getData().getData().getEncodedQuery().replaceFirst("code=", "");
                    mainPresenter.onGetSingpassInfo(SharedManager.getInstance().getString("stateSingpass"), code);
                } else {
                    String code = params[0].replaceFirst("code=", "");
                    String state = params[1].replaceFirst("state=", "");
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
        onHandleInactivityApp();
        handler = new Handler();
        DataFromPreviousPage();
        getSettingInfo();
        mCurrentLayer = "LAYER_BOOKING";
        if (Utility.isConnectionAvailable(this)) {
            mainPresenter.onGetActivateBookingServer(new APIListener() {
                @Override
                public void onGetActivateSuccess(ActiveBookingServer activeBookingServer) {
                    processBookingActive(activeBookingServer);
                }
            });
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled() && !SharedManager.getInstance().getBoolean("SHOWN_POST_NOTIFICATION_PERMISSION", false)) {
                SharedManager.getInstance().putBoolean("SHOWN_POST_NOTIFICATION_PERMISSION", true);
                PermissionUtils.grantPermissions(this, 1004, PermissionConstant.LOCATION, PermissionConstant.NOTIFICATION);
            } else {
                PermissionUtils.grantPermissions(this, 1004, PermissionConstant.LOCATION);
            }
        } else showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
        initUI();
        checkVersion();
        onEventSetup();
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
        if (getIntent() != null) {
            onNewIntent(getIntent());
        }
    }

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

    private void onProceedLogin(String IC, String password, Boolean rememberMeChecked) {
        PushUtils.getPushToken(pushToken -> {
            LoginRequest value = new LoginRequest(password, IC, pushToken, rememberMeChecked);
            mainPresenter.onLogin(value);
        });
    }

    private void onCheckValidLanguage() {
        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        if (profileInfo != null) {
            Utility.setApplicationLocale(this, profileInfo.getLanguageCode());
        }
    }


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

    @Override
    protected void onStart() {
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
        if (WCApp.getInstance().isBackground) {
            stopHandler();
        }
    }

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

    public Animation getAniShake() {
        if (aniShake == null) {
            aniShake = AnimationUtils.loadAnimation(this, R.anim.ani_shake);
        }
        return aniShake;
    }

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

    public void DataFromPreviousPage() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            try {
                notiInfo = (NotificationInfo) getIntent().getExtras().get("Push");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
