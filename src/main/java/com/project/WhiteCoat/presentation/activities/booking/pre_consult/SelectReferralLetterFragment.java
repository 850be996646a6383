/*
 * Runs the referral-letter upload step of the pre-consult flow. It keeps a list of uploaded photos
 * next to a ChipGroup of thumbnails, where each chip's position matches the photo at the same
 * index. Adding a photo needs storage and camera permission. It then picks from the gallery or
 * camera, names the file, uploads it against the draft booking and appends it only if the server
 * accepts it. Removing a photo works the same way through a delete call. The host activity must
 * implement PreConsultNewContact.SymptomListener. onAttach casts it before onViewCreated reads
 * photos, the profile and the booking from it.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.android.material.chip.ChipGroup;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.CameraFacing;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.interfaces.OnBaseActivityImpl;
import com.project.WhiteCoat.model.PhotoModel;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.adapter.PhotoItemAdapter;
import com.project.WhiteCoat.presentation.dialog.DialogFileName;
import com.project.WhiteCoat.presentation.dialog.DialogUploadPhoto2;
import com.project.WhiteCoat.presentation.dialog.DialogVertical2Button2;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.UploadReferralResponse;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.tracking.TrackingUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.ServiceConvertUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

/**
 * Also implements PhotoItemAdapter.OnFileListener, so removals can arrive through onRemove as well
 * as through the chip close buttons.
 */
public class SelectReferralLetterFragment extends BaseFragmentNew implements PhotoItemAdapter.OnFileListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.lblTextSubTitle)
    TextView mTvSubTitle;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.rl_uploadLayout)
    RelativeLayout rlUploadLayout;
    @BindView(R.id.contentView)
    View contentView;
    @BindView(R.id.chipGroup)
    ChipGroup mChipGroup;
    @BindView(R.id.btn_back)
    TextView btnBack;

    /**
     * Set in onAttach from the host context; a host that does not implement the listener fails
     * there with a ClassCastException.
     */
    PreConsultNewContact.SymptomListener symptomListener;
    PhotoItemAdapter fileItemAdapter;
    /**
     * Taken from symptomListener.getPhotos() and changed in place; index i must match the i-th
     * chip in mChipGroup, and at most 5 entries are allowed.
     */
    List<PhotoModel> photoModels;
    /**
     * Once the system prompt has been shown, later requestPermission calls send the user to the
     * app settings screen instead of prompting again.
     */
    private boolean permissionRequested;

    public static SelectReferralLetterFragment newInstance() {
        return new SelectReferralLetterFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Cast before super.onAttach so the listener is ready for every later lifecycle callback.
        this.symptomListener = (PreConsultNewContact.SymptomListener) context;
        super.onAttach(context);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.frag_upload_specialist;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onUISetup();
        onEventSetup();
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.lbl_preConsult));
        setButtonRightDrawable(R.drawable.icon_close_white);
    }

    private void onUISetup() {
        // Rebuilds the chips from the stored photos, for example when the user returns to this
        // step. The group is cleared only when photos exist, so view-created chips are not
        // duplicated.
        photoModels = symptomListener.getPhotos();
        if (photoModels.size() > 0) {
            mChipGroup.removeAllViews();
            for (int i = 0; i < photoModels.size(); i++) {
                addPhotoInChipGroup(photoModels.get(i).getPath());
            }
        }
        // Provisional label; onShowButtonText below replaces it with "skip" when the list is
        // empty.
        btnNext.setText(getString(R.string.next));
        // Indonesian users see supporting-document wording instead of the default referral-letter
        // title and subtitle.
        if (MasterDataUtils.getInstance().isIndonesianUser()) {
            mTvTitle.setText(getString(R.string.lbl_support_doc));
            mTvSubTitle.setText(getString(R.string.lbl_support_desc));
        }
        // Must run after photoModels is set, because both checks read its size.
        checkDisableUpload();
        onShowButtonText();
    }

    private void onEventSetup() {
        btnNext.setOnClickListener(view -> {
            ConsultProfile consultProfile = symptomListener.getConsultProfile();
            ProfileInfo profileInfo = symptomListener.getProfile();
            // The prompt appears only if all of these hold: no photos, profile type 1, a referral
            // letter required, service type 3, and the profile passing the age check. &&
            // short-circuits, so consultProfile is null-checked before use and
            // showPrompAIAForChild runs only when the earlier conditions pass.
            boolean showDialog = Utility.isEmpty(photoModels) && consultProfile != null
                    && consultProfile.profileTypeId == 1
                    && consultProfile.isRlRequired()
                    && symptomListener.getServiceType() == 3
                    && profileInfo.showPrompAIAForChild(consultProfile.getRlRequiredFromYear(), consultProfile.getRlRequiredFromDay());
            if (showDialog) {
                // show prompt dialog
                String defaultMsg = getString(R.string.please_ensure_that_you_upload_);
                String messageStr;
                // For example, year 12 and day 0 gives the x_year text for 12, and year 12 and day
                // 30 gives x_year_x_day. A year of 0 falls back to the default message even if a
                // day value is set.
                if (consultProfile.getRlRequiredFromYear() > 0) {
                    String ageStr = consultProfile.getRlRequiredFromDay() > 0
                            ? getString(R.string.x_year_x_day, consultProfile.getRlRequiredFromYear(), consultProfile.getRlRequiredFromDay())
                            : getString(R.string.x_year, consultProfile.getRlRequiredFromYear());
                    messageStr = getString(R.string.for_patient_ages_x_old_and_above_, ageStr);
                } else {
                    messageStr = defaultMsg;
                }
                DialogVertical2Button2.DialogBuilder builder = new DialogVertical2Button2.DialogBuilder(getActivity());
                builder.setTitle(getString(R.string.your_corporate_entitlements));
                builder.setContent(messageStr);
                builder.setTopButton(getString(R.string.lbl_go_back));
                builder.setBottomButton(getString(R.string.text_proceed));
                // Only the bottom (Proceed) button has a handler here; it logs and routes exactly
                // like the no-dialog path.
                builder.setDialogListener(new DialogVertical2Button2.OnDialogListener() {
                    @Override
                    public void onBottomClick() {
                        logMixpanel();
                        // Service types 2 and 8 continue to the next pre-consult page; every other
                        // type goes straight to consult or appointment.
                        if (symptomListener.getServiceType() == 2
                                || symptomListener.getServiceType() == 8) {
                            symptomListener.onGoNextPage();
                        } else {
                            symptomListener.onGoConsultOrAppointment();
                        }
                    }
                });
                builder.show();
            } else {
                // The same logging and routing as the dialog's Proceed, used when no prompt is
                // needed.
                logMixpanel();
                if (symptomListener.getServiceType() == 2
                        || symptomListener.getServiceType() == 8) {
                    symptomListener.onGoNextPage();
                } else {
                    symptomListener.onGoConsultOrAppointment();
                }
            }
        });
        rlUploadLayout.setOnClickListener(view -> onUpLoadReferralLetter());
        btnBack.setOnClickListener(view -> symptomListener.onGoPreviousPage());
    }

    private void onUpLoadReferralLetter() {
        final OnBaseActivityImpl onBaseActivity = (OnBaseActivityImpl) getActivity();
        // With permission missing, this tap only requests it; the user must tap again after
        // granting to open the picker.
        if (!checkPermission()) {
            requestPermission();
        } else {
            // Upload limit of 5; checkDisableUpload also hides the upload area at this size, so
            // this is a second guard.
            if (photoModels.size() >= 5) {
                return;
            }
            DialogUploadPhoto2 dialogUploadPhoto = new DialogUploadPhoto2(getContext(), new DialogUploadPhoto2.OnUploadPhotoListener() {
                @Override
                public void onLoadGallery() {
                    onBaseActivity.openGallery(uri -> insertNewPhoto(uri), true);
                }

                @Override
                public void onTakePicture() {
                    onBaseActivity.takePicture(CameraFacing.BACK, uri -> insertNewPhoto(uri), true);
                }
            });
            dialogUploadPhoto.show();
        }
    }

    private void insertNewPhoto(Uri uri) {
        // The suggested name counts from the current list, for example 2 photos give "File 3" (the
        // string resource followed by a space and the number).
        String filename = getString(R.string.file) + " " + (photoModels.size() + 1);
        DialogFileName dialogFileName = DialogFileName.newInstance(filename);
        dialogFileName.setListener(fileName -> {
            // The user-entered name is used and the extension is fixed as .JPG whatever the source
            // image was.
            final PhotoModel photoModel = new PhotoModel(fileName, ".JPG", uri);
            // Uploads under the draft booking's id. The loading indicator turns on at subscribe
            // and off on completion, error or unsubscribe.
            NetworkService.uploadSpecialistReferralLetterPhoto(photoModel, symptomListener.getDraftBookingInfo().getBookingId(), false)
                    .doOnSubscribe(() -> toggleLoading(true))
                    .doOnTerminate(() -> toggleLoading(false))
                    .doOnUnsubscribe(() -> toggleLoading(false))
                    .subscribe(new SubscriberImpl<UploadReferralResponse>() {
                        @Override
                        public void onNext(UploadReferralResponse uploadReferralResponse) {
                            // A response without a photo adds nothing; the upload area state is
                            // still rechecked below.
                            if (uploadReferralResponse.photo != null) {
                                // The server's name replaces the user's, and this name is what the
                                // duplicate check and later delete calls use.
                                photoModel.setName(uploadReferralResponse.photo.getName());
                                boolean allowAdd = true;
                                // A photo whose server name already appears in the list is not
                                // added again, so list and chips stay the same length.
                                for (int i = 0; i < photoModels.size(); i++) {
                                    if (photoModels.get(i).getName().equals(photoModel.getName())) {
                                        allowAdd = false;
                                        break;
                                    }
                                }
                                if (allowAdd) {

                                    // The list and the chip are appended together so that chip
                                    // index and list index stay aligned for removal.
                                    photoModels.add(photoModel);
                                    addPhotoInChipGroup(uri);
                                    btnNext.setText(getString(R.string.next));
                                }
                            }
                            // Hides the upload area once the fifth photo has been added.
                            checkDisableUpload();
                        }
                    });
        });
        dialogFileName.show(getFragmentManager(), "123");
    }

    /**
     * Builds a 100dp square thumbnail for the given image and appends it as the last chip, which
     * matches the list's append order.
     */
    private void addPhotoInChipGroup(Uri uri) {
        DraftBookingInfo draftBookingInfo = symptomListener.getDraftBookingInfo();
        Context context = getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        int size = (int) context.getResources().getDimension(R.dimen.dp_100);
        View itemPhoto = layoutInflater.inflate(R.layout.item_photo, mChipGroup, false);
        itemPhoto.getLayoutParams().width = size;
        itemPhoto.getLayoutParams().height = size;
        itemPhoto.setOnClickListener(v -> {
            if (!checkPermission()) {
                requestPermission();
            } else {
                mChipGroup.indexOfChild(v);
            }
        });
        ImageView imgPhoto = itemPhoto.findViewById(R.id.imgPhoto);
        imgPhoto.setImageTintList(null);
        Utility.loadImage(context, uri, imgPhoto);
        ImageView btnClose = itemPhoto.findViewById(R.id.btnClose);
        // The close icon sits inside the item view, so its parent's index in the ChipGroup is used
        // as the index into photoModels.
        btnClose.setOnClickListener(v -> {
            View view = (View) v.getParent();
            int index = mChipGroup.indexOfChild(view);
            // A negative index means the item is no longer in the group, so there is nothing to
            // remove.
            if (index < 0) {
                return;
            }
            // Skips chips beyond the list's length when a draft booking was present at the time
            // the chip was built.
            if (draftBookingInfo != null && index >= photoModels.size()) {
                return;
            }
            onRemoveFromChipGroup(photoModels.get(index), index);
        });
        mChipGroup.addView(itemPhoto);
    }

    /**
     * Deletes the photo on the server by booking id and stored name. Only on a true response are
     * the chip and the list entry removed at the same index, followed by a refresh of the upload
     * area and the button text.
     */
    private void onRemoveFromChipGroup(PhotoModel photoModel, int index) {
        NetworkService.deleteSpecialistReferralLetterPhoto(symptomListener.getDraftBookingInfo().getBookingId(),
                photoModel.getName(), false)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            mChipGroup.removeViewAt(index);
                            photoModels.remove(index);
                            checkDisableUpload();
                            onShowButtonText();
                        }
                    }
                });
    }

    /**
     * Adapter-driven removal: the same server delete, but it updates fileItemAdapter instead of
     * the ChipGroup and sets the empty-list label itself.
     */
    @Override
    public void onRemove(int pos, PhotoModel photoModel) {
        NetworkService.deleteSpecialistReferralLetterPhoto(symptomListener.getDraftBookingInfo().getBookingId(),
                photoModel.getName(), false)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            fileItemAdapter.removePhoto(pos);
                            photoModels.remove(pos);
                            // With no photos left, the button offers to continue without a
                            // referral letter.
                            if (photoModels.size() == 0) {
                                btnNext.setText(getString(R.string.continue_without_referral_letter));
                            }
                            checkDisableUpload();
                        }
                    }
                });
    }

    /**
     * Both storage and camera must be granted; granting only one still counts as missing.
     */
    private boolean checkPermission() {
        PermissionConstant[] permissions = new PermissionConstant[2];
        permissions[0] = PermissionConstant.STORAGE;
        permissions[1] = PermissionConstant.CAMERA;
        return PermissionUtils.hasPermissions(getContext(), permissions);
    }

    private void requestPermission() {
        Activity activity = getActivity();
        PermissionConstant[] permissions = new PermissionConstant[2];
        permissions[0] = PermissionConstant.STORAGE;
        permissions[1] = PermissionConstant.CAMERA;
        // If the system says a rationale is due, or a request was already made from this fragment,
        // a toast is shown. The app's settings page then opens after 200 ms, because asking again
        // may not show a dialog.
        if (PermissionUtils.checkShowRequestPermissionRationale(activity, permissions) || permissionRequested) {
            Toast.makeText(activity, "Please allow camera and storage permission to proceed next. ", Toast.LENGTH_LONG).show();
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                activity.startActivity(intent);
            }, 200);
        } else {
            permissionRequested = true;
            // Sets the flag before asking, so the next denied attempt takes the settings route;
            // request code 1.
            PermissionUtils.grantPermissions(activity, 1, PermissionConstant.CAMERA, PermissionConstant.STORAGE);

        }
    }

    /**
     * At 5 or more photos the upload area is removed from the layout (GONE); below that it is
     * shown again.
     */
    private void checkDisableUpload() {
        if (photoModels.size() >= 5) {
            rlUploadLayout.setVisibility(View.GONE);
        } else {
            rlUploadLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty list labels the button "skip", otherwise "next"; onRemove uses a different
     * empty-state label.
     */
    private void onShowButtonText() {
        if (photoModels.size() == 0) {
            btnNext.setText(getString(R.string.skip));
        } else {
            btnNext.setText(getString(R.string.next));
        }
    }

    /**
     * Sends the "Uploaded Referral Letter" event. "Has Skipped" is true exactly when no photo is
     * in the list, and "Has File Uploads" is its opposite for a non-empty list. The selected
     * benefit is read from shared preferences, defaulting to the string "null".
     */
    private void logMixpanel() {
        String serviceName = ServiceConvertUtils.getServiceString(symptomListener.getServiceType());
        // Log event
        EventProperty eventProperty = new EventProperty()
                .put("Service Name", serviceName)
                .put("Account Type", TrackingUtils.getAccountTypeValue(symptomListener.getProfile().isParent()))
                .put("Consult Number", symptomListener.getDraftBookingInfo().getBookingCode())
                .put("Consulting Patient ID", symptomListener.getProfile().isParent() ?
                        symptomListener.getProfile().getPatientId() : symptomListener.getProfile().getChildId())
                .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT", "null"))
                .put("Has Skipped", photoModels.size() == 0)
                .put("Has File Uploads", !Utility.isEmpty(photoModels));
        TrackingService.logAnalyticsToMixpanel("Uploaded Referral Letter", eventProperty);
    }
}
