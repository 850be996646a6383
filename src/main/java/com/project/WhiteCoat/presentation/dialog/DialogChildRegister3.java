/*
 * Runs the last step of adding a child account: a full-screen dialog that shows the child's name
 * and ID number from the caller's ChildAccountRequest, collects ID photos through the hosting
 * activity's camera or gallery, and submits the request. Photo results, permission prompts and the
 * success dialog all report back into this dialog's own callBackPopup, which updates the
 * identification view and re-runs onValidateDataInput to switch the continue button on or off.
 * After a successful add-child call the returned profile is stored and tracked, and a success
 * DialogOK is shown. Only the full constructor builds the layout and fields; the one-argument
 * constructor leaves them unset.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Pair;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.CameraFacing;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.model.IdentificationModel;
import com.project.WhiteCoat.presentation.activities.BaseActivityNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.custom_view.IdentificationView2;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.request.ChildAccountRequest;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;

public class DialogChildRegister3 extends WCDialog implements PopupCallback {

    private IdentificationView2 identificationView;
    private RelativeLayout backLayout;
    private PrimaryButtonNew lblContinue;
    private boolean isBlueLayout;
    /**
     * Set to this dialog by the full constructor and handed to the activity's camera and gallery
     * calls and to the success dialog, so their results arrive in callBackPopup.
     */
    private PopupCallback thispopupCallback;
    /**
     * Caller's callback; callBackPopup forwards profileInfo to it for POPUP_REGISTERED_CHILD and
     * for 1111.
     */
    private PopupCallback popupCallback;
    private int processIDFragment;
    private Context context;
    /**
     * Kept so showMessage can skip opening a second message while one is still on screen.
     */
    private DialogOK dialogOK;
    private Handler handler;
    private ChildAccountRequest accountRequest;
    /**
     * Profile given by the caller; it is what gets forwarded to popupCallback, and the profile
     * returned by addChild does not replace it.
     */
    private ProfileInfo profileInfo;
    private DialogProgressBar loadingDialog;
    /**
     * Filled only when the identification view calls onListener; openUploadPhotoDialog needs it
     * set first.
     */
    private IdentificationView2.OnIdentificationListener mListener;

    /**
     * Guards against stacking several success dialogs if onNext runs more than once.
     */
    DialogOK successMsgDialog = null;

    /**
     * Only calls super: no layout, views, request or callbacks are set, so the other methods would
     * fail on null fields.
     */
    public DialogChildRegister3(Context context) {
        super(context);
    }

    /**
     * The order matters: the layout is set before initUI because initUI looks up views, and
     * accountRequest is assigned before initUI because initUI reads its name and NRIC.
     */
    public DialogChildRegister3(Context context, PopupCallback homePopupCallback, int ID, ProfileInfo profile, int primaryNRIC, boolean isBlueLayout, ChildAccountRequest accountRequest) {
        super(context);
        this.context = context;
        this.isBlueLayout = isBlueLayout;
        this.popupCallback = homePopupCallback;
        this.processIDFragment = ID;
        this.thispopupCallback = this;
        handler = new Handler();
        this.profileInfo = profile;
        this.accountRequest = accountRequest;
        // Android needs the no-title feature requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.child_register_3);
        initUI();
        // A transparent background with MATCH_PARENT size lets the layout fill the whole screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Created after initUI, so it exists only by the time a continue click can run
        // processSignup.
        loadingDialog = new DialogProgressBar(getContext(), false);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Replaces the request used by later submits and refreshes the name and NRIC shown in the
     * view.
     */
    public void setAccountRequest(ChildAccountRequest accountRequest) {
        this.accountRequest = accountRequest;
        identificationView.setNRIC(accountRequest.getFullName(), accountRequest.getNricFin());
    }

    /**
     * Does nothing while a message is already showing; the no-connection text gets a DialogOK that
     * reports back here under POPUP_ERROR_CONNECTION, and any other text gets a plain DialogOK.
     */
    public void showMessage(String title, String message) {
        if (dialogOK == null || !dialogOK.isShowing()) {
            if (message.equals(context.getString(R.string.no_internet_connection))) {
                dialogOK = new DialogOK(context, title, message, this, APIConstants.POPUP_ERROR_CONNECTION);
                dialogOK.show();
            } else {
                dialogOK = new DialogOK(context, title, message);
                dialogOK.show();
            }
        }
    }

    /**
     * True only when both the storage and the camera permissions are granted.
     */
    private boolean checkPermission() {
        return PermissionUtils.hasPermissions(getContext(), PermissionConstant.STORAGE, PermissionConstant.CAMERA);
    }

    /**
     * If a rationale is due, shows a toast and opens this app's settings page after 200 ms;
     * otherwise requests both permissions with request code 1 and at once sends 1111 through
     * callBackPopup to the caller. The rationale check casts the context to MainActivity, so it
     * needs that host.
     */
    private void requestPermission() {
        if (PermissionUtils.checkShowRequestPermissionRationale((MainActivity) context, PermissionConstant.STORAGE, PermissionConstant.CAMERA)) {
            Toast.makeText(context, "Please allow camera and storage permission to proceed next. ", Toast.LENGTH_LONG).show();
            handler.postDelayed(() -> {
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                context.startActivity(intent);
            }, 200);
        } else {
            PermissionUtils.grantPermissions((Activity) context, 1, PermissionConstant.CAMERA, PermissionConstant.STORAGE);
            thispopupCallback.callBackPopup(null, 1111, 0, null);
        }
    }

    /**
     * Finds the views, fills in the name and NRIC, wires the two clicks, configures the
     * identification view, and then sets the button's first enabled state.
     */
    public void initUI() {
        backLayout = findViewById(R.id.backLayout);
        lblContinue = findViewById(R.id.lblContinue);
        identificationView = findViewById(R.id.identificationView);
        identificationView.setNRIC(accountRequest.getFullName(), accountRequest.getNricFin());
        lblContinue.setOnClickListener(view -> {
            // The click is ignored unless the button is enabled, the NRIC passes checkIsValidNRIC
            // and an ID type is selected; isValid then returns a title and message pair to show,
            // or null, which lets the submit go ahead.
            if (lblContinue.getPrimaryEnable() && identificationView.checkIsValidNRIC(context) && identificationView.isSelectedID()) {
                Pair<String, String> message = identificationView.isValid();
                if (message != null) {
                    showMessage(message.first, message.second);
                } else {
                    processSignup();
                }
            }
        });
        // Back closes the dialog without telling popupCallback.
        backLayout.setOnClickListener(view -> dismiss());
        // Runs before onValidateDataInput so the checks see a configured view.
        setUIOption();
        onValidateDataInput();
    }

    /**
     * The continue button is enabled and themed positive only when the NRIC is valid, an ID type
     * is selected and onCheckPhoto passes; every other case disables it.
     */
    private void onValidateDataInput() {
        if (identificationView.checkIsValidNRIC(context) && identificationView.isSelectedID()) {
            if (identificationView.onCheckPhoto(context)) {
                lblContinue.setEnable(true);
                lblContinue.setPositiveTheme(true);
            } else {
                lblContinue.setEnable(false);
                lblContinue.setPositiveTheme(false);
            }
        } else {
            lblContinue.setEnable(false);
            lblContinue.setPositiveTheme(false);
        }
    }

    /**
     * Copies the photos and the ID type into the request and calls addChild, showing the loading
     * dialog on subscribe and hiding it on terminate or unsubscribe. An exception while building
     * the request is printed and the dialog stays open.
     */
    private void processSignup() {
        try {
            // The nric_fin kind fills both front and back; the birth certificate, child photo and
            // passport kinds fill front images only. All five are set whichever ID type is
            // selected.
            accountRequest.setFrontidentification(identificationView.getFrontIC("nric_fin"));
            accountRequest.setBackIdentification(identificationView.getBackIC("nric_fin"));

            accountRequest.setBirthCertificatePhoto(identificationView.getFrontIC("birth_certificate"));
            accountRequest.setChildPhoto(identificationView.getFrontIC("child_photo"));
            accountRequest.setPassportPhoto(identificationView.getFrontIC("passport"));

            accountRequest.setTypeId(identificationView.getTypeId());
            NetworkService.addChild(accountRequest)
                    .doOnSubscribe(() -> loadingDialog.show())
                    .doOnTerminate(() -> loadingDialog.dismiss())
                    .doOnUnsubscribe(() -> loadingDialog.dismiss())
                    .subscribe(new SubscriberImpl<ProfileInfo>() {
                        @Override
                        public void onNext(ProfileInfo profile) {
                            // Stores the returned profile app-wide and saves its access token
                            // under CUSTOMER_TOKEN.
                            MasterDataUtils.getInstance().setProfileInfo(profile);
                            SharePreferenceData.putResultData(context, "CUSTOMER_TOKEN", profile.getAccessToken());
                            // The last child in the list is taken as the new one: with three
                            // children, the ID at index 2 is appended to the Mixpanel people
                            // property. A null or empty list skips this.
                            if (profile.getChilds() != null && profile.getChilds().size() > 0) {
                                String patientId = profile.getChilds().get(profile.getChilds().size() - 1).getId();
                                WCApp.MIXPANEL_API.getPeople().append("Patient ID (Dependent)", patientId);
                            }
                            // Is Photo Uploaded is always sent as true, since a submit only runs
                            // after the photo check has enabled the button.
                            TrackingService.logAnalyticsToMixpanel("Added Child as New Family Member", new EventProperty()
                                    .put("Full Name (Child)", accountRequest.getFullName())
                                    .put("Dependent Date of Birth", accountRequest.getDateOfBirth())
                                    .put("Dependent Gender", accountRequest.getGender())
                                    .put("Relationship", accountRequest.getRelationship())
                                    .put("ID Verification Type", accountRequest.getTypeId())
                                    .put("Is Photo Uploaded", true)
                            );
                            // The success dialog's callback passes whatever it reports straight
                            // into callBackPopup.
                            if (successMsgDialog == null || !successMsgDialog.isShowing()) {
                                successMsgDialog = new DialogOK(context, context.getString(R.string.your_child_account), context.getString(R.string.you_have_successfully_created),
                                        0,
                                        (o, popId, value, objectList) -> thispopupCallback.callBackPopup(o, popId, value, objectList),
                                        processIDFragment);
                                successMsgDialog.show();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes by popupID. POPUP_SET_PHOTO1 uses type 1000 or 2000 for the front image and 1001 or
     * 2001 for the back, and ignores null data. Popup IDs 1000, 2000, 1001 and 2001 set the image
     * directly. Each image change re-runs the button check.
     */
    @Override
    public void callBackPopup(Object data, int popupID, int type, Object extra) {
        if (popupID == APIConstants.POPUP_SET_PHOTO1) {
            if (data != null) {
                Uri photoUri = (Uri) data;
                if (type == 2000 || type == 1000) {
                    identificationView.onSetFront(photoUri);
                } else if (type == 2001 || type == 1001) {
                    identificationView.onSetBack(photoUri);
                }
                onValidateDataInput();
            }
        } else if (popupID == 2000 || popupID == 1000) {
            Uri photoUri = (Uri) data;
            identificationView.onSetFront(photoUri);
            onValidateDataInput();
        } else if (popupID == 2001 || popupID == 1001) {
            Uri photoUri = (Uri) data;
            identificationView.onSetBack(photoUri);
            onValidateDataInput();
        } else if (popupID == APIConstants.POPUP_PHOTO) {
            if (type == 2) {
                if (context instanceof MainActivity) {
                    ((MainActivity) context).takePicture(thispopupCallback, (Integer) extra, CameraFacing.BACK);
                } else if (context instanceof BaseActivityNew) {
                    ((BaseActivityNew) context).takePicture(thispopupCallback, (Integer) extra, CameraFacing.BACK);
                }
            } else {
                if (context instanceof MainActivity) {
                    ((MainActivity) context).openGallery(thispopupCallback, (Integer) extra);
                } else if (context instanceof BaseActivityNew) {
                    ((BaseActivityNew) context).openGallery(thispopupCallback, (Integer) extra);
                }
            }
        } else if (popupID == APIConstants.POPUP_REGISTERED_CHILD) {
            // Forwards the caller's original profileInfo and then closes this dialog.
            popupCallback.callBackPopup(profileInfo, popupID, 0, null);
            dismiss();
        } else if (popupID == 1111) {
            // The permission path forwards to the caller but leaves this dialog open.
            popupCallback.callBackPopup(profileInfo, popupID, 0, null);
        }
    }

    private void setUIOption() {
        identificationView.setHintAble(true);
        identificationView.onSetupIdentification(context, new IdentificationModel(profileInfo, isBlueLayout ? true : false, true, true));
        identificationView.setListener(new IdentificationView2.OnIdentificationListener() {
            @Override
            public boolean onCheckPermission() {
                // Without both permissions it sends 1111 into callBackPopup, which forwards to the
                // caller, and reports false to the view.
                if (!checkPermission()) {
                    thispopupCallback.callBackPopup(profileInfo, 1111, 0, null);
                    return false;
                }
                return true;
            }

            @Override
            public void onTakePhoto(int requestCode) {
                // Passes this dialog as the callback, so the captured image comes back through
                // callBackPopup with the given request code.
                if (context instanceof MainActivity) {
                    ((MainActivity) context).takePicture(thispopupCallback, requestCode, CameraFacing.BACK);
                } else if (context instanceof BaseActivityNew) {
                    ((BaseActivityNew) context).takePicture(thispopupCallback, requestCode, CameraFacing.BACK);
                }
            }

            @Override
            public void onLoadGallery(int requestCode) {
                if (context instanceof MainActivity) {
                    ((MainActivity) context).openGallery(thispopupCallback, requestCode);
                } else if (context instanceof BaseActivityNew) {
                    ((BaseActivityNew) context).openGallery(thispopupCallback, requestCode);
                }
            }

            @Override
            public void onNRICChange(String nric) {
                // Stores the trimmed NRIC and re-checks the button on every change.
                accountRequest.setNricFin(nric.trim());
                onValidateDataInput();
            }

            @Override
            public void onListener(IdentificationView2.OnIdentificationListener listener) {
                // The view hands over its own listener, which openUploadPhotoDialog later calls.
                mListener = listener;
            }
        });
    }

    DialogUploadPhoto dialogUploadPhoto;

    /**
     * Shows the upload chooser under POPUP_PHOTO with code 1000: type 2 calls onTakePhoto(1000),
     * and any other choice calls onLoadGallery(1000). Both go through mListener, which must
     * already be set.
     */
    public void openUploadPhotoDialog() {
        dialogUploadPhoto = new DialogUploadPhoto(getContext(), (value, popupID, type, extra) -> {
            if (type == 2) {
                mListener.onTakePhoto(1000);
            } else {
                mListener.onLoadGallery(1000);
            }
        }, APIConstants.POPUP_PHOTO, 1000);
        dialogUploadPhoto.show();
    }
}
