/*
 * Collects an identification number, gender and ID document photos, keeps the continue button
 * enabled only while they are valid, and sends them with the host's profile data as a profile
 * update. setUIOption reads the profile from the host activity and wires IdentificationView2's
 * listener. Input changes reach onValidateDataInput through a 100 ms delayed post. Camera and
 * gallery results come back through callbackPopup into the view's front or back slot. The handler
 * and the subscription are shared by these paths and cleared in onDestroyView. The host must be a
 * VerifyIdentificationActivity, since onViewCreated and setUIOption cast to it without a check.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.CameraFacing;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.model.IdentificationModel;
import com.project.WhiteCoat.presentation.activities.BaseActivityNew;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.VerifyIdentificationActivity;
import com.project.WhiteCoat.presentation.custom_view.IdentificationView2;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogUploadPhoto;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import rx.subscriptions.CompositeSubscription;

/**
 * The listener methods also cast the host to BaseActivityNew to start the camera or gallery.
 */
public class VerifyIdentificationPhotoFragment extends BaseFragmentNew {

    @BindView(R.id.text_hint)
    TextView textHint;

    @BindView(R.id.btn_continue)
    PrimaryButtonNew btnContinue;

    @BindView(R.id.identificationView)
    IdentificationView2 identificationView;

    /**
     * Created and shown only after a camera permission grant in onRequestPermissionsResult.
     */
    DialogUploadPhoto dialogUploadPhoto;

    /**
     * Runs on the main thread so that posted runnables can touch views. It holds the delayed
     * validation and settings-screen runnables, and onDestroyView clears them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Holds whatever IdentificationView2 passes to onListener. onRequestPermissionsResult calls it
     * to open the camera or gallery for the front slot.
     */
    IdentificationView2.OnIdentificationListener listener;

    /**
     * Filled in setUIOption from the host. onValidateDataInput reads its first name, and the local
     * variable in onViewCreated comes from the same host getter.
     */
    private ProfileInfo profileInfo;


    public VerifyIdentificationPhotoFragment() {
        // Required empty public constructor
    }

    public static VerifyIdentificationPhotoFragment newInstance() {
        return new VerifyIdentificationPhotoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Holds the profile update request so that onDestroyView can cancel it.
     */
    private CompositeSubscription subscription;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.verify_identity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh instance is made for each view, because one that was unsubscribed in
        // onDestroyView would at once unsubscribe anything added to it later.
        subscription = new CompositeSubscription();
        // Runs first, so the profileInfo field and the view's listener exist before anything below
        // can trigger validation.
        setUIOption();

        // Picks the parent wording when the host reports isParent, otherwise the standard hint.
        textHint.setText(((VerifyIdentificationActivity) getActivity()).isParent() ? R.string.require_identification_photo_parent : R.string.require_identification_photo);

        ProfileInfo profileInfo = ((VerifyIdentificationActivity) getActivity()).getProfileInfo();
        identificationView.setNRIC(profileInfo);
        identificationView.onSetupShowGender(profileInfo, profileInfo.getGenderDb());

        btnContinue.setOnClickListener(v -> {

            // Both checks run before either early return, so the gender check still runs when the
            // number is invalid.
            boolean validNric = identificationView.checkIsValidNRIC(this.requireContext());
            boolean validGender = identificationView.onCheckGenderValid();

            if (!validNric) {
                return;
            }

            if (!validGender ) {
                return;
            }

            // Returns false with no message when no ID type is chosen, and shows the view's own
            // message for other photo problems.
            if (!validatePhoto()) {
                return;
            }

            // Starts from the photo fields, and the identity and contact fields are added to the
            // same object below.
            JSONObject param = getIdentificationPhotoInputData();

            try {
                String gender = "unknown";
                // Maps the view's gender code: 1 gives "male", 0 gives "female", and any other
                // value, for example -1, stays "unknown". The raw code is also sent as gender_db.
                switch (identificationView.getTypeGender()) {
                    case 1:
                        gender = "male";
                        break;
                    case 0:
                        gender = "female";
                        break;
                }
                param.put("nric_fin", identificationView.getNRIC().trim());
                param.put("gender", gender);
                param.put("gender_db", identificationView.getTypeGender());
                // Phone, country and email come from the profile the host held when the view was
                // created, not from anything edited on this screen.
                param.put("phone", profileInfo.getPhone());
                param.put("phone_country_id", profileInfo.getPhoneCountryId());
                param.put("email", profileInfo.getEmail());
                // Sent as yyyy/MM/dd only when the profile has a date of birth; otherwise the key
                // is left out.
                if (!TextUtils.isEmpty(profileInfo.getDateOfBirth())) {
                    param.put("date_of_birth", Utility.getDateFormat("yyyy/MM/dd", Utility.getDOBDate(profileInfo.getDateOfBirth())));
                }
                // Address and emergency-contact fields are always sent as empty strings with this
                // update.
                param.put("home_address", "");
                param.put("office_address", "");
                param.put("emergency_first_name", "");
                param.put("emergency_last_name", "");
                param.put("emergency_relationship", "");
                param.put("emergency_phone", "");
                param.put("emergency_phone_country_id", "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Adding the request to subscription lets onDestroyView cancel it if the view goes
            // while it is in flight.
            subscription.add(
                NetworkService.updateProfileUnwrapped(param)
                    .doOnSubscribe(() -> {
                        toggleLoading(true);
                    })
                    .doOnTerminate(() -> {
                        toggleLoading(false);
                    })
                    .doOnUnsubscribe(() -> {
                        toggleLoading(false);
                    })
                    .subscribe(new SubscriberImpl<ProfileInfo>() {
                        @Override
                        public void onNext(ProfileInfo profileInfo) {
                            // A null response does nothing beyond hiding the loading state, and
                            // the screen stays as it is.
                            if (profileInfo != null) {
                                // Tracking Event
                                EventProperty.extractFrom(TrackingUtils.getTrackingDataFromProfile(profileInfo),
                                        new String[]{"Patient ID",
                                                "Date of Birth",
                                                "Age",
                                                "Gender",
                                                "Registration Source",
                                                "Registration Date",
                                                "Identification Document Type",
                                                "Consult Profile Type",
                                                "Uploaded Front of NRIC",
                                                "Uploaded Back of NRIC",
                                                "Uploaded Passport",
                                                "Uploaded Front of Driving License",
                                                "Uploaded Back of Driving License",
                                                "Account Type",
                                                "Entered Date of Birth",
                                                "Entered Gender",
                                        });

                                // Only a VerifyIdentificationActivity host is told the update is
                                // done, and it receives the server's returned profile.
                                if(getActivity() instanceof VerifyIdentificationActivity){
                                    ((VerifyIdentificationActivity)getActivity()).onComplete(profileInfo);
                                }
                            }
                        }
                    })
            );

        });
    }

    /**
     * Runs only when a bearer token is stored, then asks the server whether to prompt. A dialog
     * with the title and HTML body strings is shown only for a true answer.
     */
    public void checkCanShowPaypal() {
        if (!TextUtils.isEmpty(SharedManager.getInstance().getBearerToken())) {
            NetworkService.getCanShowPaypalPrompt()
                .subscribe(new SubscriberImpl<Boolean>() {

                    @Override
                    public void onNext(Boolean canShowPaypalPrompt) {
                        // A null answer is treated the same as false.
                        if (canShowPaypalPrompt != null && canShowPaypalPrompt) {
                            DialogOK2.DialogBuilder dialogBuilder = new DialogOK2.DialogBuilder(VerifyIdentificationPhotoFragment.this.requireContext());
                            dialogBuilder.setTitle(getString(R.string.paypal_prompt_title));
                            dialogBuilder.setContentHtml(getString(R.string.paypal_prompt_body));
                            dialogBuilder.setShowIcon(false);
                            dialogBuilder.setLeftContent(true);
                            dialogBuilder.show();
                        }
                    }
                });
        }
    }

    /**
     * Routes popup results by popupType. For POPUP_PHOTO, option 2 opens the back camera, 7 the
     * front camera, and anything else the gallery, with extra passed on as the slot code. Image
     * results set the front slot for 1000 or 2000 and the back slot for 1001 or 2001.
     */
    PopupCallback callbackPopup = (data, popupType, option, extra) -> {
        if (popupType == APIConstants.POPUP_PHOTO) {
            if (option == 2) {
                // The context is the host activity. MainActivity is checked before
                // BaseActivityNew, and a host of neither type does nothing.
                if (this.requireContext() instanceof MainActivity) {
                    ((MainActivity) this.requireContext()).
                        takePicture(this.callbackPopup, (int) extra, CameraFacing.BACK);
                } else if (this.requireContext() instanceof BaseActivityNew) {
                    ((BaseActivityNew) this.requireContext()).takePicture(this.callbackPopup, (int) extra, CameraFacing.BACK);
                }
            } else if (option == 7) {
                if (this.requireContext() instanceof MainActivity) {
                    ((MainActivity) this.requireContext()).
                        takePicture(this.callbackPopup, (int) extra, CameraFacing.FRONT);
                } else if (this.requireContext() instanceof BaseActivityNew) {
                    ((BaseActivityNew) this.requireContext()).takePicture(this.callbackPopup, (int) extra, CameraFacing.FRONT);
                }
            } else {
                if (this.requireContext() instanceof MainActivity) {
                    ((MainActivity) this.requireContext()).openGallery(this.callbackPopup, (int) extra);
                } else if (this.requireContext() instanceof BaseActivityNew) {
                    ((BaseActivityNew) this.requireContext()).openGallery(this.callbackPopup, (int) extra);
                }
            }
        } else if (popupType == APIConstants.POPUP_SET_PHOTO1) {
            if (data != null) {
                Uri uri = (Uri) data;
                // Here the option carries the slot; for example, option 1001 puts the URI in the
                // back image.
                if (option == 2000 || option == 1000) {
                    identificationView.onSetFront(uri);
                } else if (option == 2001 || option == 1001) {
                    identificationView.onSetBack(uri);
                }

                // Revalidates at once rather than through the 100 ms delay, since the image is
                // already set.
                onValidateDataInput();
            }
        } else if (popupType == 2000 || popupType == 1000) {
            if (data != null) {
                Uri uri = (Uri) data;
                identificationView.onSetFront(uri);

                onValidateDataInput();
            }
        } else if (popupType == 2001 || popupType == 1001) {
            if (data != null) {
                Uri uri = (Uri) data;
                identificationView.onSetBack(uri);

                onValidateDataInput();
            }
        } else if (popupType == 1111) {
            // 1111 reports that camera and storage access is missing, so the permission flow
            // starts, as it does when the photo tiles find it missing.
            requestPermission();
        }
    };

    /**
     * Each call posts a new 100 ms runnable without removing earlier ones, so quick edits can run
     * validation several times.
     */
    private void validationHandler() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onValidateDataInput();
            }
        }, 100);
    }

    /**
     * Enables the continue button only when the profile has a first name, the number is valid, an
     * ID type is chosen, the gender is valid and the required photos are present. Any failed
     * condition disables it.
     */
    private void onValidateDataInput() {
        boolean isSelectedNric = !Utility.isEmpty(profileInfo.getFirstName());
        // The && short-circuits, so isSelectedID is not called when the number check fails. For
        // example, a valid number with no ID type chosen gives false.
        isSelectedNric = (identificationView.checkIsValidNRIC(this.requireContext()) && identificationView.isSelectedID()) && isSelectedNric;
        boolean validGender = identificationView.onCheckGenderValid();
        if (validGender && isSelectedNric) {
            if (identificationView.onCheckPhoto(requireContext())) {
                btnContinue.setEnable(true);
                btnContinue.setPositiveTheme(true);
                btnContinue.setClickable(true);
            } else {
                btnContinue.setEnable(false);
                btnContinue.setPositiveTheme(false);
                btnContinue.setClickable(false);
            }
        } else {
            btnContinue.setEnable(false);
            btnContinue.setPositiveTheme(false);
            btnContinue.setClickable(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Drops pending validation and settings runnables so they do not run after the views are
        // released.
        handler.removeCallbacksAndMessages(null);
        // Cancels an in-flight update. Its doOnUnsubscribe also clears the loading state.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Returns true only when an ID type is chosen and the view's isValid returns null. A non-null
     * pair is shown as a message, its first element then its second, and blocks the submit.
     */
    private boolean validatePhoto() {
        if (!identificationView.isSelectedID()) {
            return false;
        }
        Pair<String, String> validate = identificationView.isValid();
        if (validate != null) {
            showMessage(validate.first, validate.second);
            return false;
        }

        return true;
    }

    /**
     * Puts every photo slot for each document kind under its own key, whatever type_id is chosen.
     * For the front and back slots, getFrontIC and getBackIC take a document-kind key. When a
     * getter returns null, JSONObject.put removes that key rather than storing null.
     */
    private JSONObject getIdentificationPhotoInputData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type_id", identificationView.getTypeId());
            jsonObject.put("front_identification_card_photo", identificationView.getFrontIC("nric_fin"));
            jsonObject.put("back_identification_card_photo", identificationView.getBackIC("nric_fin"));

            jsonObject.put("birth_certificate_photo", identificationView.getFrontIC("birth_certificate"));
            jsonObject.put("child_photo", identificationView.getFrontIC("child_photo"));

            jsonObject.put("passport_photo", identificationView.getFrontIC("passport"));
            jsonObject.put("front_of_driving_license_photo", identificationView.getFrontIC("driving_licence"));
            jsonObject.put("back_of_driving_license_photo", identificationView.getBackIC("driving_licence"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private boolean checkPermission() {
        // True only when both the storage and camera permissions are held.
        return PermissionUtils.hasPermissions(getContext(), PermissionConstant.STORAGE, PermissionConstant.CAMERA);
    }

    /**
     * If CAMERA_PER is 0 and permissions are missing, the user is sent to the app's settings
     * screen after a toast. Otherwise the system request runs with request code 1.
     * onRequestPermissionsResult writes CAMERA_PER: 0 on denial and 1 on grant.
     */
    private void requestPermission() {
        if (SharedManager.getInstance().getInt("CAMERA_PER") == 0 && !checkPermission()) {
            Toast.makeText(requireContext(), getString(R.string.please_allow_camera_and_), Toast.LENGTH_LONG).show();
            // The settings screen opens 200 ms after the toast. onDestroyView removes this
            // runnable if the view goes first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }, 200);
        } else {
            PermissionUtils.grantPermissions(getActivity(),
                1,
                PermissionConstant.CAMERA, PermissionConstant.STORAGE);
        }
    }

    private void setUIOption() {
        // Sets the profileInfo field that onValidateDataInput later reads.
        profileInfo = ((VerifyIdentificationActivity) getActivity()).getProfileInfo();
        identificationView.setHintAble(true);
        // Stays false unless the host is a VerifyIdentificationActivity that reports an invalid
        // photo.
        boolean isInvalidPhoto = false;
        if (getActivity() instanceof VerifyIdentificationActivity) {
            isInvalidPhoto = ((VerifyIdentificationActivity) getActivity()).getInvalidPhoto();
        }
        identificationView.onSetupIdentification(getActivity(), new IdentificationModel(profileInfo, true, isInvalidPhoto));
        identificationView.setListener(new IdentificationView2.OnIdentificationListener() {

            @Override
            public boolean onCheckPermission() {
                if (!checkPermission()) {
                    requestPermission();
                    return false;
                }

                return true;
            }

            // Always uses the back camera, and the result comes back through callbackPopup with
            // type as the slot.
            @Override
            public void onTakePhoto(int type) {
                ((BaseActivityNew) getActivity()).takePicture(callbackPopup, type, CameraFacing.BACK);
            }

            @Override
            public void onLoadGallery(int type) {
                ((BaseActivityNew) getActivity()).openGallery(callbackPopup, type);
            }

            // All three change callbacks go through the delayed validation rather than calling
            // onValidateDataInput directly.
            @Override
            public void onNRICChange(String nric) {
                validationHandler();
            }

            @Override
            public void onIDChange() {
                validationHandler();
            }

            @Override
            public void onGenderChange() {
                validationHandler();
            }

            // The view hands over a listener here, and it is kept for the permission-result path.
            @Override
            public void onListener(IdentificationView2.OnIdentificationListener listener) {
                VerifyIdentificationPhotoFragment.this.listener = listener;
            }
        });
    }

    /**
     * Acts only on Constants.CAMERA_ACCESS and judges by the first result alone. A grant stores 1
     * and opens the upload dialog. A denial stores 0 and forwards to the base class and
     * EasyPermissions. Other request codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == Constants.CAMERA_ACCESS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SharedManager.getInstance().putInt("CAMERA_PER", 1);
                // The dialog targets slot 1000, the front image. Option 2 takes a photo, and any
                // other option opens the gallery.
                dialogUploadPhoto = new DialogUploadPhoto(this.getContext(), (target, popupType, option, extra) -> {
                    if (option == 2) {
                        listener.onTakePhoto(1000);
                    } else {
                        listener.onLoadGallery(1000);
                    }
                }, APIConstants.POPUP_PHOTO, 1000);
                dialogUploadPhoto.show();
            } else {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    SharedManager.getInstance().putInt("CAMERA_PER", 0);
                }
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
            }
        }
    }

}
