/*
 * Runs a full-screen dialog that registers a new dependent child or, when an existing child
 * profile is passed in, edits or deletes it. onUISetup builds the screen for one of these two
 * modes and wires every click and text listener. Input changes call onValidateInputData to enable
 * or disable Next, and each submit runs checkFillupDateValidation first. Server calls are wrapped
 * in Runnables posted to one Handler, and their results come back to callbackJson, keyed by
 * request id. Success dialogs and the next-step dialog report back through callBackPopup, which
 * forwards the result to the caller's PopupCallback and dismisses. The year, month and date fields
 * hold the chosen birth date, and getDOBData reads them when a request is built.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.CameraFacing;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.eventbus.SharedChildUpdatedEvent;
import com.project.WhiteCoat.model.IdentificationModel;
import com.project.WhiteCoat.presentation.activities.BaseActivityNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.IdentificationView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.spinner_date_picker_locale.DatePicker;
import com.project.WhiteCoat.presentation.custom_view.spinner_date_picker_locale.DatePickerDialog;
import com.project.WhiteCoat.presentation.custom_view.spinner_date_picker_locale.SpinnerDatePickerDialogBuilder;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.request.ChildAccountRequest;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.DateTimeUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.Years;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The dialog is its own JsonCallback and PopupCallback, so network results, confirmation dialogs,
 * photo pickers and the follow-up registration dialog all report back into this one instance.
 */
public class DialogChildRegister extends WCDialog implements JsonCallback, PopupCallback, DatePickerDialog.OnDateSetListener  {

    /**
     * Caller's callback. It receives the registered-child result, the updated profile and type
     * 1111 events before or without this dialog closing.
     */
    private PopupCallback popupCallback;
    /**
     * Holds this dialog as a PopupCallback so that code inside anonymous classes, where 'this'
     * means the inner object, can still pass the dialog along.
     */
    private PopupCallback thisPopupCallback;
    /**
     * Popup type that success dialogs hand back to callBackPopup. When it equals
     * POPUP_UPDATED_CHILD, validation also requires a valid identification.
     */
    private int processIDFragment;

    @BindView(R.id.dialogBgLayout)
    RelativeLayout dialogBgLayout;
    @BindView(R.id.registrationLayout)
    RelativeLayout registrationLayout;
    @BindView(R.id.backLayout)
    RelativeLayout backLayout;
    @BindView(R.id.txtFirstName)
    CustomEditView txtFirstName;
    @BindView(R.id.lblDOB)
    TextView lblDOB;
    @BindView(R.id.lblTextDOB)
    TextView lblTextDOB;
    @BindView(R.id.lblChooseMale)
    TextView lblChooseMale;
    @BindView(R.id.lblChooseFemale)
    TextView lblChooseFemale;
    @BindView(R.id.lblChooseParent)
    TextView lblChooseParent;
    @BindView(R.id.lblChooseGuardian)
    TextView lblChooseGuardian;
    @BindView(R.id.lblNext)
    PrimaryButtonNew lblNext;
    @BindView(R.id.lblUpdate)
    PrimaryButtonNew lblUpdate;
    @BindView(R.id.lblDelete)
    TextView lblDelete;
    @BindView(R.id.txtNRIC)
    CustomEditView txtNRIC;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imgDOB)
    ImageView imgDOB;
    @BindView(R.id.lb_gender_required)
    TextView lbGenderRequired;
    @BindView(R.id.tv_dob_required)
    TextView tv_dob_required;
    @BindView(R.id.tv_name_required)
    TextView tv_name_required;
    @BindView(R.id.coverDOBLayout)
    RelativeLayout coverDOBLayout;
    @BindView(R.id.coverNRICLayout)
    RelativeLayout coverNRICLayout;
    @BindView(R.id.viewFirstName)
    View viewFirstName;
    @BindView(R.id.viewNRIC)
    View viewNRIC;
    @BindView(R.id.viewDOB)
    View viewDOB;
    @BindView(R.id.lblSubTitle)
    TextView lblSubTitle;
    @BindView(R.id.dobLayout)
    RelativeLayout dobLayout;
    @BindView(R.id.dobwholeLayout)
    RelativeLayout dobwholeLayout;
    @BindView(R.id.genderLayout)
    LinearLayout genderLayout;


    @BindView(R.id.lblText1)
    TextView lblText1;
    @BindView(R.id.lblText2)
    TextView lblText2;

    @BindView(R.id.ll_child)
    LinearLayout llayout_child;

    @BindView(R.id.lblTitle)
    TextView lblTitle;

    @BindView(R.id.lblTitle1)
    TextView lblTitle1;

    @BindView(R.id.tv_nric_required)
    TextView tv_nric_required;

    @BindView(R.id.lblVerifyNRIC)
    TextView lblVerifyNRIC;

    @BindView(R.id.identificationLayout)
    LinearLayout identificationLayout;

    @BindView(R.id.lblTextNRIC)
    TextView lblTextNRIC;

    @BindView(R.id.identificationView)
    IdentificationView identificationView;

    @BindView(R.id.child_registration_btnShareChild)
    LinearLayout btnShareChild;

    /**
     * Shake animation, loaded on the first failed validation and reused after that.
     */
    private Animation aniShake = null;
    private int fromScreen;
    private Context context;

    /**
     * -1 means no gender chosen yet, which blocks Next; 0 is female, 1 is male. Every value other
     * than 0 is sent as "male".
     */
    private int typeGender = -1;
    /**
     * 1 is parent and 2 is guardian. Every value other than 2 is sent as "parent".
     */
    private int typeRelationship = 1;

    private ProfileInfo profileInfo;
    private boolean isBlueLayout;
    private DialogOK successMsgDialog = null;

    /**
     * Birth date parts that getDOBData reads. The month is zero-based (0 to 11). They start at
     * today and are overwritten by fillChildInfo, setInitialDob, showCalendar when the label is
     * empty, and onDateSet.
     */
    private int year;
    private int month;
    private int date;
    /**
     * Placeholder for the birth date label, built in onUISetup as 1 January eight years back.
     */
    private String hintDob = "";

    /**
     * Next-step dialog, created on the first successful check and reused after that with a fresh
     * request.
     */
    private DialogChildRegister3 dialogChildRegister3;
    private ProfileInfo childInfo;
    /**
     * Created inside onUISetup, so each posted Runnable runs on the thread that set up the dialog.
     */
    private Handler handler;
    /**
     * Set after the first direct permission request, so a second denied attempt sends the user to
     * the app settings page.
     */
    private boolean permissionRequested;
    private JsonCallback jsonCallback;

    /**
     * Kept so that a new request of the same kind can cancel the one still running.
     */
    private ConnectionAsyncTask checkChildIDAsyncTask;
    private ConnectionAsyncTask deleteChildAccountAsyncTask;
    private ConnectionAsyncTask registerAsyncTask;
    private ConnectionAsyncTask updateChildInfoAsyncTask;

    /**
     * Passes a null OnRegisterListener. Callers who need the listener must call onUISetup
     * themselves.
     */
    public DialogChildRegister(Context context, PopupCallback popupCallback, int processIDFragment, ProfileInfo profileInfo, ProfileInfo child, int fromScreen, boolean isBlueLayout) {
        super(context);
        onUISetup(context, popupCallback, processIDFragment, profileInfo, child, fromScreen, isBlueLayout, null);
    }

    /**
     * Builds the whole screen. A non-null child means edit mode, which adds identification, share,
     * update and delete; a null child means new registration with a Next button.
     */
    public void onUISetup(Context context, PopupCallback popupCallback, int processIDFragment, ProfileInfo profileInfo, ProfileInfo child, int fromScreen, boolean isBlueLayout, OnRegisterListener listener) {
        this.context = context;
        thisPopupCallback = this;
        this.popupCallback = popupCallback;
        this.fromScreen = fromScreen;
        this.isBlueLayout = isBlueLayout;
        this.childInfo = child;
        this.listener = listener;
        this.processIDFragment = processIDFragment;
        jsonCallback = this;
        this.handler = new Handler();
        this.profileInfo = profileInfo;
        // A window feature has to be requested before setContentView adds content, so this call
        // must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hint date: the current year minus 8, moved to 1 January. If the current year is Y, the
        // hint reads 01 Jan of Y-8 in "dd MMM yyyy".
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -8);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MONTH, Calendar.JANUARY);
        hintDob = Utility.getDateString("dd MMM yyyy", c);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        date = calendar.get(Calendar.DAY_OF_MONTH);
        setContentView(R.layout.dialog_child_registeration);
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        // Opens the share screen for the child passed in. The button is only shown in edit mode.
        btnShareChild.setOnClickListener(c1->{
            Navigator.showShareChildScreen((Activity)context, child);
        });
        lblDOB.setHint(hintDob);
        // Vietnamese users get a different label for the ID field. They are also the users for
        // whom the ID is optional in validation.
        lblTextNRIC.setText(MasterDataUtils.getInstance().isVietnameseUser() ? R.string.nric_vn : R.string.nric);

        // Each relationship tap restyles both buttons and re-checks whether Next may be enabled.
        lblChooseGuardian.setOnClickListener((v) -> {
            typeRelationship = 2;
            setTypeGuardian();
            onValidateInputData();
        });
        lblChooseParent.setOnClickListener((v) -> {
            typeRelationship = 1;
            setTypeGuardian();
            onValidateInputData();
        });
        txtFirstName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        // Forces upper case as the ID is typed. The value is still trimmed before it is sent.
        txtNRIC.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()
        });
        // The dark background stays hidden until the delayed slide-in shows it together with the
        // form.
        dialogBgLayout.setVisibility(View.GONE);
        // Edit mode: the date field is covered by coverDOBLayout, which takes taps for the
        // calendar, and the identification block is set up from the child's data.
        if (child != null) {
            identificationLayout.setVisibility(View.VISIBLE);
            coverDOBLayout.setVisibility(View.VISIBLE);
            coverNRICLayout.setVisibility(View.VISIBLE);
            setUIOption();
            coverDOBLayout.setOnClickListener((v) -> {
                showCalendar();
            });
        } else {
            identificationLayout.setVisibility(View.GONE);
            genderLayout.setVisibility(View.VISIBLE);
            viewNRIC.setVisibility(View.VISIBLE);
            viewFirstName.setVisibility(View.VISIBLE);
            viewDOB.setVisibility(View.VISIBLE);
            coverDOBLayout.setVisibility(View.GONE);
            coverNRICLayout.setVisibility(View.GONE);
            lblDOB.setOnClickListener(v -> {
                showCalendar();
            });
            lblTextDOB.setOnClickListener(v -> {
                showCalendar();
            });
            dobLayout.setOnClickListener(v -> {
                showCalendar();
            });
            dobwholeLayout.setOnClickListener(v -> {
                showCalendar();
            });


            dobLayout.setOnClickListener(v -> {
                showCalendar();
            });
        }
        // Gender taps set typeGender to 0 or 1, which also clears the red "required" state in
        // setTypeGender.
        lblChooseFemale.setOnClickListener((v) -> {
            typeGender = 0;
            setTypeGender();
            onValidateInputData();
        });
        lblChooseMale.setOnClickListener((v) -> {
            typeGender = 1;
            setTypeGender();
            onValidateInputData();
        });

        // Fills the fields before the TextWatchers below are attached, so prefilled text fires no
        // watcher. The onValidateInputData call at the end covers that state instead.
        fillChildInfo();

        // After 100 ms, slides the form up from the bottom and shows it with its background.
        handler.postDelayed(()->{
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.ani_bottom_to_top);
            registrationLayout.startAnimation(anim);
            registrationLayout.setVisibility(View.VISIBLE);
            dialogBgLayout.setVisibility(View.VISIBLE);
        }, 100);

        backLayout.setOnClickListener(v->{
            dismiss();
        });

        // Edit mode hides the subtitle, gives the child block 20 dp margins on the sides and
        // bottom, and swaps Next for Update, Delete and Share.
        if (child != null) {
            lblSubTitle.setVisibility(View.GONE);
            lblSubTitle.setHeight(0);
            // Converts 20 dp to pixels for the current screen. At density 3.0 this gives 60.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llayout_child.getLayoutParams();
            params.setMargins(padding, 0, padding, padding);
            llayout_child.setLayoutParams(params);
            lblTitle1.setText(R.string.update_child_account);
            lblTitle.setText(R.string.update_child_profile_title);
            lblDelete.setVisibility(View.VISIBLE);
            lblText1.setVisibility(View.GONE);
            lblText2.setVisibility(View.GONE);
            lblUpdate.setVisibility(View.VISIBLE);
            lblNext.setVisibility(View.GONE);
            setTypeGender();
            btnShareChild.setVisibility(View.VISIBLE);
        } else {
            lblSubTitle.setVisibility(View.VISIBLE);
            lblTitle1.setText(this.context.getString(R.string.child_registration));
            lblTitle.setText(this.context.getString(R.string.child_registration));
            lblText1.setVisibility(View.GONE);
            lblText2.setVisibility(View.GONE);
            lblDelete.setVisibility(View.GONE);
            lblUpdate.setVisibility(View.GONE);
            lblNext.setVisibility(View.VISIBLE);
        }
        // Asks for confirmation. Confirming returns POPUP_DELETE_CHILD_ACCOUNT to callBackPopup,
        // where the delete actually starts.
        lblDelete.setOnClickListener((v) -> {
            DialogOKCancel dialogOKCancel = new DialogOKCancel(context, context.getString(R.string.are_you_sure), this.context.getString(R.string.delete_child_profile_prompt), thisPopupCallback, APIConstants.POPUP_DELETE_CHILD_ACCOUNT);
            dialogOKCancel.show();
        });
        // checkFillupDateValidation returns true when something is missing, so the update only
        // goes ahead on false. A child under two first gets a notice, and the update runs when it
        // is dismissed.
        lblUpdate.setOnClickListener((v) -> {
            if (!checkFillupDateValidation()) {
                if (Utility.isConnectionAvailable(context)) {
                    if (checkChildIsTooYoung()) {
                        DialogOK dialogOK = new DialogOK(context,context.getString(R.string.your_child_profile),context.getString(R.string.child_under_2_prompt),250,false,false, v1 -> processChildUpdateInfo());
                        dialogOK.show();
                    } else {
                        processChildUpdateInfo();
                    }
                }else{
                    showMessage(context.getString(R.string.internet_connection), context.getString(R.string.no_internet_connection));
                }
            }
        });
        // The button still takes clicks while styled as disabled, so its enabled flag is checked
        // here first.
        lblNext.setOnClickListener((v) -> {
            if (!lblNext.getPrimaryEnable()) {
                return;
            }
            if (!checkFillupDateValidation()) {
                // Registration starts with a server check of the entered ID. goToNextPage only
                // runs from that check's callback.
                processCheckChildIdAlreadyExist();
            }
        });
        // Once the name has text, the hint goes back to its normal color and wording, undoing the
        // state set by a failed validation. Every change then re-evaluates Next.
        txtFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtFirstName.getText().toString().length() > 0) {
                    txtFirstName.setHintTextColor(context.getResources().getColor(R.color.grey2_color));
                    txtFirstName.setHint(context.getResources().getString(R.string.your_child_name));
                }
                onValidateInputData();
            }
        });
        // Fires when a picked date is written to the label, so choosing a date can enable Next.
        lblDOB.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (lblDOB.getText().toString().length() > 0) {
                    lblDOB.setHintTextColor(context.getResources().getColor(R.color.grey2_color));
                    lblDOB.setHint(hintDob);
                }
                onValidateInputData();
            }
        });
        // Same handling for the ID field. Its hint text is set here directly instead of from a
        // string resource.
        txtNRIC.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtNRIC.getText().toString().length() > 0) {
                    txtNRIC.setHintTextColor(context.getResources().getColor(R.color.grey2_color));
                    txtNRIC.setHint("Child NRIC No. / Birth Certificate / Passport No.");
                }
                onValidateInputData();
            }
        });
        // A transparent window with full width and height lets the layout draw its own dimmed
        // background.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Applies the starting button styles. With typeGender still -1, both gender buttons show
        // as unselected.
        setTypeGender();
        setTypeGuardian();
        onValidateInputData();
    }

    /**
     * Only toggles the Next button's look and enabled flag and shows no errors. The ID counts only
     * for users who are not Vietnamese, and name, date label and gender are always required. It
     * never looks at the identification photos.
     */
    public void onValidateInputData() {
        boolean hasEmpty = false;
        if (MasterDataUtils.getInstance().isVietnameseUser() == false) {
            hasEmpty = Utility.isEmpty(txtNRIC.getText().toString());
        }
        hasEmpty = hasEmpty || Utility.isEmpty(lblDOB.getText().toString())
                || Utility.isEmpty(txtFirstName.getText().toString()) || typeGender == -1;
        if (hasEmpty) {
            lblNext.setPositiveTheme(false);
            lblNext.setEnable(false);
        } else {
            lblNext.setPositiveTheme(true);
            lblNext.setEnable(true);
        }
    }

    /**
     * Sets both the stored date parts and the label. The label uses the preferred date format,
     * while onDateSet always writes "dd MMM yyyy".
     */
    public void setInitialDob(Calendar calendar) {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        date = calendar.get(Calendar.DAY_OF_MONTH);
        lblDOB.setText(Utility.getDateString(context,DateTimeUtils.getPreferredDateFormat(context), calendar));
    }

    /**
     * Sends only the trimmed ID, as nric_fin, to the child-user check. Its answer comes back to
     * callbackJson under ID_CHECK_CHILD_USER_INFO.
     */
    Runnable runnableCheckEmail = new Runnable() {
        @Override
        public void run() {
            JSONObject hashAPIParams = null;
            try {
                hashAPIParams = new JSONObject();
                hashAPIParams.put("nric_fin", txtNRIC.getText().toString().trim());
            } catch (JSONException e) {
            }
            checkChildIDAsyncTask = new ConnectionAsyncTask(context,
                    1, APIConstants.API_CHECK_CHILD_USER_INFO,
                    hashAPIParams, jsonCallback, APIConstants.ID_CHECK_CHILD_USER_INFO, true, 2);
        }
    };

    /**
     * Reads childInfo, so it can only be posted in edit mode. The result comes back under
     * ID_DELETE_CHILD.
     */
    Runnable runnableDeleteChildAccount = new Runnable() {
        @Override
        public void run() {
            JSONObject hashAPIParams = null;
            try {
                hashAPIParams = new JSONObject();
                hashAPIParams.put("child_id", childInfo.getId());
            } catch (JSONException e) {
            }
            deleteChildAccountAsyncTask = new ConnectionAsyncTask(context,
                    1, APIConstants.API_DELETE_CHILD,
                    hashAPIParams, jsonCallback, APIConstants.ID_DELETE_CHILD, true, 2);
        }
    };
    /**
     * Sends every editable field plus one photo entry for each identification kind. The photo
     * getters take the kind as a string key. The task is stored in registerAsyncTask, and the
     * result comes back under ID_UPDATE_CHILD.
     */
    Runnable runnableUpdateChildInfo = new Runnable() {
        @Override
        public void run() {
            JSONObject hashAPIParams = null;
            try {
                hashAPIParams = new JSONObject();
                hashAPIParams.put("child_id", childInfo.getId());
                hashAPIParams.put("first_name", txtFirstName.getText().toString());
                hashAPIParams.put("last_name", "");
                // The date comes from the stored year, month and date, not from the label text.
                hashAPIParams.put("date_of_birth", getDOBData());
                hashAPIParams.put("nric_fin", txtNRIC.getText().toString().trim());
                hashAPIParams.put("gender", typeGender == 0 ? "female" : "male");
                hashAPIParams.put("relationship", typeRelationship == 2 ? "guardian" : "parent");
                hashAPIParams.put("type_id", identificationView.getTypeId());
                hashAPIParams.put("front_identification_card_photo", identificationView.getFrontIC("nric_fin"));
                hashAPIParams.put("back_identification_card_photo", identificationView.getBackIC("nric_fin"));
                hashAPIParams.put("birth_certificate_photo", identificationView.getFrontIC("birth_certificate"));
                hashAPIParams.put("child_photo", identificationView.getFrontIC("child_photo"));
                hashAPIParams.put("passport_photo", identificationView.getFrontIC("passport"));
                hashAPIParams.put("front_of_driving_license_photo", identificationView.getFrontIC("driving_licence"));
                hashAPIParams.put("back_of_driving_license_photo", identificationView.getBackIC("driving_licence"));
            } catch (JSONException e) {
            }
            registerAsyncTask = new ConnectionAsyncTask(context,
                    1, APIConstants.API_UPDATE_CHILD,
                    hashAPIParams, jsonCallback, APIConstants.ID_UPDATE_CHILD, true, 2);
        }
    };

    /**
     * Cancels the check still in flight, then drops any Runnable not yet run before posting a new
     * one, so repeated taps leave at most one check queued.
     */
    public void processCheckChildIdAlreadyExist() {
        if (checkChildIDAsyncTask != null) {
            checkChildIDAsyncTask.cancel(true);
        }
        handler.removeCallbacks(runnableCheckEmail);
        handler.post(runnableCheckEmail);
    }

    /**
     * True only when both storage and camera permissions are already granted.
     */
    private boolean checkPermission() {
        return PermissionUtils.hasPermissions(getContext(), PermissionConstant.STORAGE,
                PermissionConstant.CAMERA);
    }

    /**
     * If the rationale check returns true, or an earlier request was not granted, opens this app's
     * system settings page after a 200 ms delay so the toast appears first. Otherwise asks for the
     * permissions directly with request code 1.
     */
    private void requestPermission() {
        if (PermissionUtils.checkShowRequestPermissionRationale((Activity) context, PermissionConstant.STORAGE,
                PermissionConstant.CAMERA) || permissionRequested) {
            Toast.makeText(context, "Please allow camera and storage permission to proceed next.",
                    Toast.LENGTH_LONG).show();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    intent.setData(uri);
                    context.startActivity(intent);
                }
            }, 200);
        } else {
            // Marks the first direct request. If the user denies it, the next call takes the
            // settings branch above.
            permissionRequested = true;
            PermissionUtils.grantPermissions((Activity) context, 1,
                    PermissionConstant.CAMERA,
                    PermissionConstant.STORAGE);
        }
    }

    /**
     * The selected gender gets a solid blue background with white text and the other a white
     * shadow with grey text. For -1 both are reset to white, but the red required label is left as
     * it is.
     */
    public void setTypeGender() {
        if (typeGender == 1) {
            lblChooseFemale.setBackgroundResource(R.drawable.bg_shadow_white);
            lblChooseFemale.setTextColor(context.getResources().getColor(R.color.grey4_color));
            lbGenderRequired.setVisibility(View.GONE);
            if (isBlueLayout) {
                lblChooseMale.setTextColor(context.getResources().getColor(R.color.white));
                lblChooseMale.setBackgroundResource(R.drawable.rounded_corner_solid_blue);
            } else {
                lblChooseMale.setTextColor(context.getResources().getColor(R.color.white));
                lblChooseMale.setBackgroundResource(R.drawable.rounded_corner_solid_blue);
            }
        } else if (typeGender == 0) {
            lblChooseMale.setBackgroundResource(R.drawable.bg_shadow_white);
            lblChooseMale.setTextColor(context.getResources().getColor(R.color.grey4_color));
            lbGenderRequired.setVisibility(View.GONE);
            if (isBlueLayout) {
                lblChooseFemale.setTextColor(context.getResources().getColor(R.color.white));
                lblChooseFemale.setBackgroundResource(R.drawable.rounded_corner_solid_blue);
            } else {
                lblChooseFemale.setTextColor(context.getResources().getColor(R.color.white));
                lblChooseFemale.setBackgroundResource(R.drawable.rounded_corner_solid_blue);
            }
        } else {
            lblChooseFemale.setBackgroundResource(R.drawable.bg_shadow_white);
            lblChooseFemale.setTextColor(context.getResources().getColor(R.color.grey4_color));
            lblChooseMale.setBackgroundResource(R.drawable.bg_shadow_white);
            lblChooseMale.setTextColor(context.getResources().getColor(R.color.grey4_color));
        }
    }

    /**
     * Restyles the parent and guardian buttons from typeRelationship. Any value other than 1
     * highlights guardian.
     */
    public void setTypeGuardian() {
        if (isBlueLayout) {
            if (typeRelationship == 1) {
                lblChooseParent.setTextColor(context.getResources().getColor(R.color.white));
                lblChooseParent.setBackgroundResource(R.drawable.rounded_corner_solid_blue);
                lblChooseGuardian.setBackgroundResource(R.drawable.bg_shadow_white);
                lblChooseGuardian.setTextColor(context.getResources().getColor(R.color.grey4_color));
            } else {
                lblChooseGuardian.setTextColor(context.getResources().getColor(R.color.white));
                lblChooseGuardian.setBackgroundResource(R.drawable.rounded_corner_solid_blue);
                lblChooseParent.setBackgroundResource(R.drawable.bg_shadow_white);
                lblChooseParent.setTextColor(context.getResources().getColor(R.color.grey4_color));
            }
        } else {
            if (typeRelationship == 1) {
                lblChooseParent.setTextColor(context.getResources().getColor(R.color.white));
                lblChooseParent.setBackgroundResource(R.drawable.rounded_corner_solid_blue);
                lblChooseGuardian.setBackgroundResource(R.drawable.bg_shadow_white);
                lblChooseGuardian.setTextColor(context.getResources().getColor(R.color.grey4_color));
            } else {
                lblChooseGuardian.setTextColor(context.getResources().getColor(R.color.white));
                lblChooseGuardian.setBackgroundResource(R.drawable.rounded_corner_solid_blue);
                lblChooseParent.setBackgroundResource(R.drawable.bg_shadow_white);
                lblChooseParent.setTextColor(context.getResources().getColor(R.color.grey4_color));
            }
        }
    }

    /**
     * Returns true when the form is not ready, the reverse of what the name suggests. Every check
     * runs, so all missing fields are marked at once. Focus goes to the last failing one in the
     * order ID, date, name.
     */
    public boolean checkFillupDateValidation() {
        boolean result = false;
        if (aniShake == null)
            aniShake = AnimationUtils.loadAnimation(context, R.anim.ani_shake);
        if (MasterDataUtils.getInstance().isVietnameseUser() == false && Utility.isEmpty(txtNRIC.getText().toString())) {
            txtNRIC.startAnimation(aniShake);
            tv_nric_required.setTextColor(context.getResources().getColor(R.color.red_color));
            tv_nric_required.setText(context.getResources().getString(R.string.required));
            txtNRIC.requestFocus();
            result = true;
        }

        if (Utility.isEmpty(lblDOB.getText().toString())) {
            lblDOB.startAnimation(aniShake);
            tv_dob_required.setTextColor(context.getResources().getColor(R.color.red_color));
            tv_dob_required.setText(context.getResources().getString(R.string.required));
            lblDOB.requestFocus();
            result = true;
        }
        if (Utility.isEmpty(txtFirstName.getText().toString())) {
            txtFirstName.startAnimation(aniShake);
            tv_name_required.setTextColor(context.getResources().getColor(R.color.red_color));
            tv_name_required.setText(context.getResources().getString(R.string.required));
            txtFirstName.requestFocus();
            result = true;
        }
        // Only when this dialog was opened with POPUP_UPDATED_CHILD. With no ID type selected,
        // validation fails without any message; an invalid selection shows the title and message
        // pair that isValid returned.
        if (processIDFragment == APIConstants.POPUP_UPDATED_CHILD) {
            if(identificationView.isSelectedID() == false) result = true;
            else {
                Pair<String,String> inValidMessage = identificationView.isValid();
                if (inValidMessage!=null) {
                    showMessage(inValidMessage.first, inValidMessage.second);
                    result = true;
                }
            }
        }
        // Without a gender, both buttons get a red outline and the required label appears.
        if (typeGender == -1) {
            lblChooseMale.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_red_new));
            lblChooseFemale.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_red_new));
            lbGenderRequired.setVisibility(View.VISIBLE);
            result = true;
        }
        return result;
    }

    /**
     * Opens the spinner date picker, starting at the stored date or, when the label is empty, at
     * year 2010 with today's month and day. Any exception while building it is only printed, so no
     * picker appears.
     */
    public void showCalendar() {
        try {
            lblDOB.setHintTextColor(context.getResources().getColor(R.color.gray1));
            lblDOB.setHint(hintDob);
            Date today = Calendar.getInstance().getTime();
            // Today is formatted as yyyy-MM-dd and split. Index 1 holds the 1-based month, so one
            // is subtracted to match the 0-based Calendar month.
            String strToday = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(today);
            String[] arrayToday = strToday.split("-");
            if (TextUtils.isEmpty(lblDOB.getText().toString())) {
                year = 2010;
                month = Integer.parseInt(arrayToday[1]) - 1;
                date = Integer.parseInt(arrayToday[2]);
            }
            // The earliest selectable date is today 16 years back, plus one day. If today is 10
            // March of year Y, the earliest date is 11 March of Y-16. Future dates are turned away
            // later in onDateSet.
            Calendar maxCalendar = Calendar.getInstance();
            maxCalendar.set(Calendar.YEAR, maxCalendar.get(Calendar.YEAR) - 16);
            maxCalendar.add(Calendar.DATE, 1);

            SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                    .context(getContext())
                    .callback(this)
                    .dialogTheme(R.style.datepicker)
                    .spinnerTheme(R.style.DatePickerSpinnerStyle)
                    .defaultDate(year, month, date)
                    .minDate(maxCalendar.get(Calendar.YEAR), maxCalendar.get(Calendar.MONTH), maxCalendar.get(Calendar.DATE))
                    ;
            DatePickerDialog dialog = builder.build();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same cancel-then-post pattern as the ID check, for deletion.
     */
    public void processDeleteChildAccount() {
        if (deleteChildAccountAsyncTask != null) {
            deleteChildAccountAsyncTask.cancel(true);
        }
        handler.removeCallbacks(runnableDeleteChildAccount);
        handler.post(runnableDeleteChildAccount);
    }

    /**
     * Logs the update analytics event before posting the request. The event reads childInfo, so
     * this runs only in edit mode.
     */
    public void processChildUpdateInfo() {
        TrackingService.logAnalyticsToMixpanel("Updated Family Member", new EventProperty()
                .put("Dependant Patient ID", childInfo.getId())
                .put("Relationship", childInfo.getRelationship()));

        if (updateChildInfoAsyncTask != null) {
            updateChildInfoAsyncTask.cancel(true);
        }
        handler.removeCallbacks(runnableUpdateChildInfo);
        handler.post(runnableUpdateChildInfo);
    }

    /**
     * Builds the date from the stored parts onto the current time and formats it as yyyy/MM/dd.
     * Year Y, month 4, date 9 gives "Y/05/09", because the month is 0-based.
     */
    public String getDOBData() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, date);
        return Utility.getDateFormat("yyyy/MM/dd", c);

    }

    /**
     * Does nothing when no child was passed in. Any gender other than FEMALE becomes male, and any
     * relationship other than GUARDIAN becomes parent, in both cases ignoring case.
     */
    public void fillChildInfo() {
        if (childInfo != null) {
            txtFirstName.setText(childInfo.getFullName());
            Calendar calendar = Utility.getDOBDate(childInfo.getDateOfBirth());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH); //0-11
            date = calendar.get(Calendar.DAY_OF_MONTH);
            lblDOB.setText(Utility.getDateString(context,DateTimeUtils.getPreferredDateFormat(context), calendar));
            txtNRIC.setText(childInfo.getNricFin());

            // The pending ID, when present, is shown in a prompt asking for verification.
            // Otherwise the prompt stays hidden.
            if(TextUtils.isEmpty(childInfo.getPendingNric()) )
                lblVerifyNRIC.setVisibility(View.GONE);
            else
            {
                String text = context.getString(R.string.verify_nric_child, childInfo.getPendingNric());
                lblVerifyNRIC.setText(text);
                lblVerifyNRIC.setVisibility(View.VISIBLE);
            }
            if (childInfo.getGender().equalsIgnoreCase("FEMALE")) {
                typeGender = 0;
                setTypeGender();
            } else {
                typeGender = 1;
                setTypeGender();
            }
            if (childInfo.getRelationship().equalsIgnoreCase("GUARDIAN")) {
                typeRelationship = 2;
                setTypeGuardian();
            } else {
                typeRelationship = 1;
                setTypeGuardian();
            }
        }
    }

    /**
     * Dispatches on the request id. Each success shows at most one DialogOK at a time, and that
     * dialog returns processIDFragment to callBackPopup, which finishes the flow.
     */
    @Override
    public void callbackJson(Object result, int id, int errorCode, View v) {
        if (APIConstants.ID_REGISTER_CHILD == id) {
            if (result != null) {
                if (result instanceof StatusInfo) {
                    StatusInfo chileInfo = (StatusInfo)result;
                    if (chileInfo.getErrorCode() == 0) {
                        profileInfo = (ProfileInfo) chileInfo.getObject();
                        // After a registration or deletion succeeds, the access token in the
                        // returned profile replaces the stored customer token.
                        SharePreferenceData.putResultData(context, "CUSTOMER_TOKEN", profileInfo.getAccessToken());
                        if ((successMsgDialog == null) || (!successMsgDialog.isShowing())) {
                            successMsgDialog = new DialogOK(context, "", "Child has been added.", thisPopupCallback, processIDFragment);
                            successMsgDialog.show();
                        }
                    } else {
                        showMessage(context.getString(R.string.alert), chileInfo.getMessage());
                    }
                }
            } else {
                showMessage(context.getString(R.string.alert), context.getString(R.string.error_in_parsing_json));
            }
        } else if (id == APIConstants.ID_CHECK_CHILD_USER_INFO) {
            // The check result is cast without a type test. The flow continues only when both the
            // error code is 0 and isValidEmail is true; a child under two first gets a notice, and
            // goToNextPage runs when it is dismissed.
            if (result != null) {
                StatusInfo statusInfo = (StatusInfo)result;
                if (statusInfo.getErrorCode() == 0) {
                    if (statusInfo.isValidEmail()) {
                        if(checkChildIsTooYoung()) {
                            DialogOK dialogOK = new DialogOK(context,context.getString(R.string.your_child_profile),context.getString(R.string.child_under_2_prompt),250,false,false, v1 -> goToNextPage());
                            dialogOK.show();
                        } else {
                            goToNextPage();
                        }
                    } else
                        showMessage("", statusInfo.getMessage());
                } else
                    showMessage(context.getString(R.string.id_verification), statusInfo.getMessage());
            }
        } else if(APIConstants.ID_DELETE_CHILD == id) {
            if (result != null) {
                if (result instanceof StatusInfo) {
                    StatusInfo chileInfo = (StatusInfo)result;
                    if (chileInfo.getErrorCode() == 0) {
                        profileInfo = (ProfileInfo) chileInfo.getObject();
                        SharePreferenceData.putResultData(context, "CUSTOMER_TOKEN", profileInfo.getAccessToken());
                        if ((successMsgDialog == null) || (!successMsgDialog.isShowing())) {
                            successMsgDialog = new DialogOK(context, context.getString(R.string.your_child_account), this.context.getString(R.string.delete_child_account_success, childInfo.getFullName()), 0, thisPopupCallback, processIDFragment);
                            successMsgDialog.show();
                        }
                    } else {
                        showMessage(context.getString(R.string.your_child_account), chileInfo.getMessage());
                    }
                }
            } else {
                showMessage(context.getString(R.string.alert), context.getString(R.string.error_in_parsing_json));
            }
        }  else if(APIConstants.ID_UPDATE_CHILD == id){
            if (result != null) {
                if (result instanceof StatusInfo) {
                    StatusInfo chileInfo = (StatusInfo)result;
                    if (chileInfo.getErrorCode() == 0) {
                        profileInfo = (ProfileInfo) chileInfo.getObject();
                        if ((successMsgDialog == null) || (!successMsgDialog.isShowing())) {
                            successMsgDialog = new DialogOK(context, context.getString(R.string.profile_updated), this.context.getString(R.string.update_child_profile_prompt), 0, thisPopupCallback, processIDFragment);
                            successMsgDialog.show();
                        }
                    } else {
                        // Error code 513 shows its message under the id_verification2 title; every
                        // other code uses id_verification.
                        if (chileInfo.getErrorCode() == 513)
                            showMessage(context.getString(R.string.id_verification2), chileInfo.getMessage());
                        else
                            showMessage(context.getString(R.string.id_verification), chileInfo.getMessage());
                    }
                }
            } else {
                showMessage(context.getString(R.string.alert), context.getString(R.string.error_in_parsing_json));
            }
        }
    }

    /**
     * True when the label's date is less than two full years before today. A child who is 1 year
     * 11 months old gives 1 year, so it returns true. A label that cannot be parsed returns false,
     * which skips the notice.
     */
    private boolean checkChildIsTooYoung() {
        DateTime today = DateTime.now().withTimeAtStartOfDay();
        Locale locale = Locale.ENGLISH;
        // The month name in the label is read with a Vietnamese locale when the UI language is
        // "vi" and with English otherwise.
        if(context.getResources().getConfiguration().locale.getLanguage().equals("vi")){
            locale = new Locale("vi","VN");
        }
        try {
            Date dob = new SimpleDateFormat("dd MMM yyyy", locale).parse(lblDOB.getText().toString());
            if(Years.yearsBetween(new DateTime(dob).withTimeAtStartOfDay(), today).getYears() < 2)
                return true;
            else return false;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Parses the text as a double. Any failure, including a null argument, gives 0. For example
     * "1.5" gives 1.5 and "abc" gives 0.
     */
    public double getSharpness(String s) {
        double result = 0;
        try {
            result = Double.parseDouble(s);
        } catch(Exception e) {
            result = 0;
        }
        return result;
    }

    /**
     * Any transport or parsing error from a request is shown under the generic alert title.
     */
    @Override
    public void jsonError(String errorMessage, int errorCode) {
        showMessage(context.getString(R.string.alert), errorMessage);
    }

    public void showMessage(String title, String message){
        DialogOK alert = new DialogOK(context, title, message);
        alert.show();
    }


    /**
     * Routes results from the dialogs this one opened. Registered and updated results go to the
     * caller and close this dialog. Photo events open the camera or gallery of the host activity,
     * and the delete confirmation starts the matching delete.
     */
    @Override
    public void callBackPopup(Object result, int type, int index, Object data) {
        if(APIConstants.POPUP_REGISTERED_CHILD == type) {
            popupCallback.callBackPopup(result, type, 0, null);
            dismiss();
        } else if(APIConstants.POPUP_UPDATED_CHILD == type){
            // Passes the profile from the update response, not the popup's own result.
            popupCallback.callBackPopup(profileInfo, type, 0, null);
            dismiss();
        } else if (type == APIConstants.POPUP_PHOTO) {
            // Index 2 opens the back camera and any other index opens the gallery. In both cases
            // data must be an Integer, because it is cast to int.
            if (index == 2) {
                if (this.context instanceof MainActivity)
                    ((MainActivity)this.context).takePicture(thisPopupCallback, (int)data, CameraFacing.BACK);
                else if (this.context instanceof BaseActivityNew)
                    ((BaseActivityNew)this.context).takePicture(thisPopupCallback, (int)data, CameraFacing.BACK);
            } else {
                if (this.context instanceof MainActivity) {
                    ((MainActivity) this.context).openGallery(thisPopupCallback, (int) data);
                } else if (this.context instanceof BaseActivityNew) {
                    ((BaseActivityNew) this.context).openGallery(thisPopupCallback, (int) data);
                }
            }
        } else if (type == APIConstants.POPUP_DELETE_CHILD_ACCOUNT) {
            if (Utility.isConnectionAvailable(this.context)) {
                TrackingService.logAnalyticsToMixpanel("Deleted Family Member", new EventProperty()
                        .put("Dependant Patient ID", childInfo.getId())
                        .put("Relationship", childInfo.getRelationship()));

                WCApp.MIXPANEL_API.getPeople().remove("Patient ID (Dependent)", childInfo.getId());

                // The child's own profile goes through the delete endpoint. A shared child is only
                // unlinked, and on success this dialog closes and other screens are told through
                // SharedChildUpdatedEvent.
                if (childInfo.getSharedChild() == 0) {
                    processDeleteChildAccount();
                }else {
                    NetworkService.removeSharedChild(childInfo.getId()).subscribe(new SubscriberImpl<StatusInfo>() {
                        @Override
                        public void onNext(StatusInfo statusInfo) {
                            if (statusInfo != null){
                                if (statusInfo.getErrorCode() == 0){
                                    DialogChildRegister.this.dismiss();
                                    EventBus.getDefault().post(new SharedChildUpdatedEvent());
                                }
                            }
                        }
                    });
                }
            } else {
                showMessage(this.context.getString(R.string.internet_connection), this.context.getString(R.string.no_internet_connection));
            }

        } else if (APIConstants.POPUP_SET_PHOTO1 == type) {
            // The chosen image goes to the front slot for index 1000 or 2000 and to the back slot
            // for 1001 or 2001. Other indexes are ignored.
            if(result != null){
                Uri uri = (Uri)result;
                if (index == 2000 || index == 1000) {
                    identificationView.onSetFront(uri);
                } else if (index == 2001 || index == 1001){
                    identificationView.onSetBack(uri);
                }
            }
        } else if (type == 1111){
            popupCallback.callBackPopup(result, type, 0, null);
        }
    }

    /**
     * Validates again, because the check may finish after fields have changed. It then packs the
     * form into a ChildAccountRequest for the next-step dialog, which reports back as
     * POPUP_REGISTERED_CHILD.
     */
    public void goToNextPage() {
        if (!checkFillupDateValidation()) {
            if (Utility.isConnectionAvailable(context)) {
                ChildAccountRequest accountRequest = new ChildAccountRequest();
                accountRequest.setFirstName(txtFirstName.getText().toString());
                accountRequest.setLastName("");
                accountRequest.setDateOfBirth(getDOBData());
                accountRequest.setGender(typeGender == 0 ? "female" : "male");
                accountRequest.setRelationship(typeRelationship == 2 ? "guardian" : "parent");
                accountRequest.setNricFin(txtNRIC.getText().toString().trim());
                // The second dialog is created once and reused. A later pass only replaces its
                // request before showing it again.
                if (dialogChildRegister3 == null) {
                    dialogChildRegister3 = new DialogChildRegister3(context, thisPopupCallback, APIConstants.POPUP_REGISTERED_CHILD, profileInfo, fromScreen, isBlueLayout, accountRequest);
                    dialogChildRegister3.show();
                } else {
                    dialogChildRegister3.setAccountRequest(accountRequest);
                    dialogChildRegister3.show();
                }
                // Restore the entered ID when returning from the next step
                dialogChildRegister3.setOnDismissListener(d->{
                    txtNRIC.setText(accountRequest.getNricFin());
                    // The cursor is put after the restored text so that typing continues at the
                    // end.
                    txtNRIC.setSelection(accountRequest.getNricFin().length());
                });
            } else {
                showMessage(context.getString(R.string.internet_connection), context.getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Rejects dates after now. The stored year, month and date are updated only when the date is
     * accepted, so getDOBData stays in step with the label.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar newCalendar = Calendar.getInstance();

        newCalendar.set(Calendar.YEAR, year);
        newCalendar.set(Calendar.MONTH, monthOfYear);
        newCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // The picked day keeps the current time of day, and the new Calendar is created first.
        // Picking today therefore compares as equal or earlier and is accepted, while any later
        // day is rejected.
        if(Calendar.getInstance().before(newCalendar)){
            showMessage(context.getString(R.string.alert),"Invalid date of birth.");
        }else{
            this.year = year;
            this.month = monthOfYear;
            this.date = dayOfMonth;
            // The label is always written as "dd MMM yyyy", the format checkChildIsTooYoung
            // parses.
            lblDOB.setText(Utility.getDateString(context, "dd MMM yyyy", newCalendar));
        }
    }

    /**
     * Loads the child's identification data into the view and connects its photo and permission
     * requests to the host activity.
     */
    private void setUIOption() {
        identificationView.onSetupIdentification(context, new IdentificationModel(childInfo, isBlueLayout));
        identificationView.setListener(new IdentificationView.OnIdentificationListener() {
            @Override
            public boolean onCheckPermission() {
                // A missing permission starts the request flow and reports false, so the view does
                // not open the camera or gallery this time.
                if(!checkPermission()) {
                    requestPermission();
                    return false;
                }
                return true;
            }
            @Override
            public void onListener(IdentificationView.OnIdentificationListener onIdListener) {

            }
            @Override
            public void onTakePhoto(int type) {
                // Only MainActivity and BaseActivityNew hosts can take pictures. With any other
                // context the tap does nothing. The result returns to callBackPopup.
                if (context instanceof MainActivity)
                    ((MainActivity)context).takePicture(thisPopupCallback, type, CameraFacing.BACK);
                else if (context instanceof BaseActivityNew)
                    ((BaseActivityNew)context).takePicture(thisPopupCallback, type, CameraFacing.BACK);
            }
            @Override
            public void onLoadGallery(int type) {
                if (context instanceof MainActivity)
                    ((MainActivity)context).openGallery(thisPopupCallback, type);
                else if (context instanceof BaseActivityNew)
                    ((BaseActivityNew)context).openGallery(thisPopupCallback, type);
            }
        });
    }

    /**
     * Set by onUISetup, and null when the dialog is built through the public constructor.
     */
    OnRegisterListener listener;
    /**
     * Forwards to the next-step dialog if it has been created, and does nothing before that.
     */
    public void openUploadPhotoDialog(){
        if (dialogChildRegister3!= null)
            dialogChildRegister3.openUploadPhotoDialog();
    }
    /**
     * Callback type for a finished registration, carrying the new profile.
     */
    interface OnRegisterListener{
        void onRegistered(ProfileInfo profileInfo);
    }
}
