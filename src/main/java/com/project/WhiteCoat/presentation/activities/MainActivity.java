package com.project.WhiteCoat.presentation.activities;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.presentation.activities.main_activity.MainContract;
import com.project.WhiteCoat.presentation.activities.main_activity.MainPresenter;
import com.project.WhiteCoat.presentation.dialog.BottomSheetDialogLogin;
import com.project.WhiteCoat.presentation.dialog.DialogDependantConfirmation;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogProgressBar;
import com.project.WhiteCoat.presentation.fragment.pincode.EnableTouchIDFullDialog;
import com.project.WhiteCoat.presentation.fragment.pincode.PinCodeFragment;
import com.project.WhiteCoat.remote.DependantInvitation;
import com.project.WhiteCoat.remote.NotificationInfo;
import com.project.WhiteCoat.remote.Setting2FA;
import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, MainContract.View, MainContract.LoginView, PinCodeFragment.PinCodeFragmentListener, BottomSheetDialogLogin.BottomSheetDialogLoginListener {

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

    @BindView(R.id.noOfPushLayout)
    protected RelativeLayout noOfPushLayout;

    @BindView(R.id.pushLayout)
    protected RelativeLayout pushLayout;

    @BindView(R.id.toastCopiedToClipboard)
    protected TextView toastCopiedToClipboard;

    @BindView(R.id.lblNoOfPush)
    protected TextView lblNoOfPush;

    @BindView(R.id.lblActiveReminder)
    protected TextView lblActiveReminder;

    @BindView(R.id.lblActiveRebuyMeds)
    protected TextView lblActiveRebuyMeds;

    @BindView(R.id.filterLayout)
    protected RelativeLayout filterLayout;

    @BindView(R.id.mainFragment)
    protected FrameLayout mainFragment;

    @BindView(R.id.tabLayout)
    protected LinearLayout tabLayout;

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

    public View.OnClickListener onButtonRightClickListener;

    @BindView(R.id.cns_home_address)
    ConstraintLayout cnsHomeAddress;

    @BindView(R.id.layout_main)
    RelativeLayout layoutMain;

    @BindView(R.id.tv_address_from)
    TextView tvAddressFrom;
    @BindView(R.id.imv_tooltip)
    ImageView imvAddressTooltip;

    @BindView(R.id.rl_refresh)
    RelativeLayout rlRefresh;
    private MainPresenter mainPresenter;

    private Context context;

    private Handler mInActivityHandler;
    private Runnable mInActivityRunnable;

    private Handler handler;

    private int currentTab;

    private HashMap<String, Stack<Fragment>> mStacks;

    public static final String EXTRA_START_WITH_SIGN_UP = "EXTRA_START_WITH_SIGN_UP";

    private ActivityResultLauncher<Intent> mainActivityResultLauncher;

    /**
     * These static fields are shared by every MainActivity instance and stay set when an activity
     * is recreated.
     */
    private static Uri takenPhoto;
    private static Boolean isDialogCreated = false;
    private static Boolean isLoadedTouchID = false;
    private static Boolean isNeedShowBio = false;

    private BottomSheetDialogLogin bottomSheetDialog;
    private int currentSelectedTab;
    private DependantInvitation dependantInvitation;
    private DialogDependantConfirmation dialogDependantConfirmation;
    private DialogOK dialogOK;
    private int indexPhotoCallback;
    private DialogProgressBar loadingDialog;
    private File mFileTemp;
    private Hashtable medicineInfoHashtable;
    private NotificationInfo notiInfo;
    public PopupCallback photoCallback1;
    PinCodeFragment pinCodeDialogFrag;
    private SettingInfo settingInfo;
    EnableTouchIDFullDialog touchIDFullDialog;
    private ConnectionAsyncTask updateDependantTask;

    boolean isCallActiveAction = false;
    boolean isPaypalChecked = false;
    boolean isBioMetricGrantedPermission = false;
    boolean enableBiometric = false;
    boolean requiredPaymentMethod = false;
    Setting2FA setting2FA = null;
    boolean isTriggerBiometric = false;
    boolean isSingPassSignUp = false;
    boolean isShowStayLoggedInPrompt = false;
    private String mCurrentLayer = "LAYER_BOOKING";
    private String deeplinkPromptMessage = "";
    private Animation aniShake = null;
    private DialogOK2.DialogBuilder dialogInternet = null;
    private final int moveX;
    private boolean isCropImage;
    private final String emailFrom;
    private int mRequestCode;
    private final int biometricAuthfailedcount;
    private final Runnable updateDependantRunnable;

    /**
     * The final fields get their only values here. Later code can read them but never change them.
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
                JSONObject object = new JSONObject();
                try {
                    object.put("mem_id", dependantInvitation.id);
                    object.put("status", dependantInvitation.accept);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The task is stored in updateDependantTask and gets this activity as its
                // callback. Its result arrives under ID_UPDATE_DEPENDANT.
                updateDependantTask = new ConnectionAsyncTask(context, 1,
                        APIConstants.API_UPDATE_DEPENDANT, object, MainActivity.this, APIConstants.ID_UPDATE_DEPENDANT,
                        true, 2);
            }
        };
    }

    /**
     * Reads the profile from the shared MasterDataUtils instance, while setProfileInfo2 writes
     * through the presenter.
     */
    public ProfileInfo getProfileInfo2() {
        return MasterDataUtils.getInstance().getProfileInfo();
    }

    public void setProfileInfo2(ProfileInfo pi) {
        mainPresenter.setProfileInfo2(pi);
    }

    public void setChildrenProfile(ArrayList<ProfileInfo> profileInfos) {
        mainPresenter.setChildrenProfile(profileInfos);
    }

    /**
     * true gives a white bar with a grey title. false restores the primary colour but leaves the
     * title colour as it was.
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
     * Always switches the bar to white with a grey title. Concatenating with "" turns a null title
     * into the text "null".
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
     * Sets up the top bar for the current screen. backType picks the back button: 1 shows
     * backLayout, while 5 and 13 show back1Layout, and 13 also switches to the white arrow.
     * closeType picks which single right-hand control is visible. When menuBar is false, only the
     * bar is hidden, and its children keep whatever state they had.
     */
    public void setMenuVisibility(boolean menuBar, int backType, String title, int closeType) {

        // The home-address row is hidden on every call, whatever the arguments.
        cnsHomeAddress.setVisibility(View.GONE);
        if (menuBar) {
            menuBarlayout.setVisibility(View.VISIBLE);
            menuBarlayout.setBackgroundColor(getResources().getColor(R.color.primary_color));
            lblTitle.setTextColor(getResources().getColor(R.color.white));
            if (title != null && !title.equals("")) {
                lblTitle.setText("" + title);
                // LinkMovementMethod lets links inside the title text respond to taps.
                lblTitle.setMovementMethod(LinkMovementMethod.getInstance());
                // The small logo appears only when the title is exactly "WhiteCoat". Any other
                // title clears the drawable and its padding, so an earlier logo does not remain.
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
                imageBackArrow.setBackgroundResource(R.drawable.ic_back_arrow_white);
            } else {
                backLayout.setVisibility(View.GONE);
                back1Layout.setVisibility(View.GONE);
            }
            // These three controls are hidden before the closeType chain because only types 11, 12
            // and 15 show them. The other branches never hide them, so removing these lines would
            // leave one visible from an earlier screen.
            addMedicationReminderLayout.setVisibility(View.GONE);
            rlRefresh.setVisibility(View.GONE);
            primaryCloseLayout.setVisibility(View.GONE);
            // Each branch hides all the other close and action layouts so that, at most, one is
            // visible. A new layout added here must also be hidden in every other branch.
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
     * A resId of 0 or less hides the right-hand button, while the image resource is still set.
     */
    public void setButtonRightDrawable(int resId) {
        imageBtnRight.setImageResource(resId);
        btnRightAppBar.setVisibility(resId > 0 ? View.VISIBLE : View.GONE);
    }

    public void setOnButtonRightClickListener(View.OnClickListener onClickListener) {
        onButtonRightClickListener = onClickListener;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call.
     */
    public void callPhone(String number) {
        startActivity(new Intent(
                Intent.ACTION_DIAL,
                Uri.fromParts("tel", number, null)));
    }

    /**
     * Returns the seconds left until 15 minutes after queueLastTime, measured against
     * Utility.getCurrentDateSG(), and 0 once that point has passed. The value is in seconds, not
     * minutes. For example, if the last queue time is 10:00 and the current time is 10:05, the
     * deadline is 10:15 and the result is 600. A null time counts from now, so it gives about 900.
     */
    public long getCountDownMin(Date queueLastTime) {
        if (queueLastTime == null) queueLastTime = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(queueLastTime);
        c.add(Calendar.MINUTE, 15);
        Date today = c.getTime();

        long diff = 0L;
        Date date_today = Utility.getCurrentDateSG();

        // Only a deadline still in the future produces a positive value, so the result is never
        // negative.
        if (today.getTime() > date_today.getTime()) {
            // Dividing by 1000 converts milliseconds to seconds and drops any remaining fraction.
            diff = (today.getTime() - date_today.getTime()) / 1000L;
        }
        return diff;
    }

}
