/*
 * Pre-consultation step where the user may attach up to five referral letter photos or continue
 * without one. The photo list comes from the host's PreConsultContact.SymptomListener and is shown
 * through a PhotoItemAdapter. After a server round trip, uploads are appended to the list and the
 * adapter in turn, and deletes remove the same position from both. The next button either advances
 * at once or, when the consult profile requires a letter for a paediatrician service and none is
 * attached, first shows a warning dialog. Permission handling, naming and the five-photo cap
 * follow the same steps as upload.
 */
package com.project.WhiteCoat.presentation.fragment.upload_specialist_photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.CameraFacing;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.interfaces.OnBaseActivityImpl;
import com.project.WhiteCoat.model.PhotoModel;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.pre_consult.PreConsultContact;
import com.project.WhiteCoat.presentation.adapter.PhotoItemAdapter;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.dialog.DialogFileName;
import com.project.WhiteCoat.presentation.dialog.DialogUploadPhoto2;
import com.project.WhiteCoat.presentation.dialog.DialogVertical2Button2;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.UploadReferralResponse;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

public class SelectReferralLetter extends BaseFragmentNew implements PhotoItemAdapter.OnFileListener {

    @BindView(R.id.imv_upfile)
    ImageView imvUpFile;
    @BindView(R.id.rcv_file)
    RecyclerView rcvFile;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.view_line)
    View view;
    @BindView(R.id.tv_text_hint)
    PrimaryText tvTextHint;


    /**
     * Set in onAttach from the host activity; it supplies the photo list, consult profile, profile
     * info, service type and draft booking id, and receives onGoNextPage.
     */
    PreConsultContact.SymptomListener symptomListener;

    /**
     * Taken from the listener in onUISetup; uploads add to it and to the adapter in separate
     * calls, and deletes remove from both by position.
     */
    List<PhotoModel> photoModels;

    PhotoItemAdapter fileItemAdapter;

    /**
     * Set once the runtime request is made, so a later tap without permission opens the app's
     * settings page instead.
     */
    private boolean permissionRequested;

    public SelectReferralLetter() {
    }

    public static SelectReferralLetter newInstance() {
        return new SelectReferralLetter();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The cast throws ClassCastException if the host does not implement
        // PreConsultContact.SymptomListener.
        symptomListener = (PreConsultContact.SymptomListener) context;
        super.onAttach(context);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_upload_specialist;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onUISetup();
        onEventSetup();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title and close icon are restored after the gallery, camera
        // or settings screens.
        setToolbarTitle(getString(R.string.specialist_refferal));
        setButtonRightDrawable(R.drawable.icon_close);
    }

    private void onUISetup() {
        // Photos already held by the host are shown again when the view is rebuilt.
        photoModels = symptomListener.getPhotos();
        fileItemAdapter = new PhotoItemAdapter(getContext(), photoModels);
        fileItemAdapter.setListener(this);
        rcvFile.setAdapter(fileItemAdapter);
        // Existing photos show the divider and label the button next; otherwise it invites the
        // user to continue without a letter.
        if (photoModels.size() > 0) {
            view.setVisibility(View.VISIBLE);
            btnNext.setText(getString(R.string.next));
        } else {
            btnNext.setText(getString(R.string.continue_without_referral_letter));
        }
        checkDisableUpload();
    }


    private void onEventSetup() {
        btnNext.setOnClickListener(v -> {
            ConsultProfile consultProfile = symptomListener.getConsultProfile();
            ProfileInfo profileInfo = symptomListener.getProfile();
            // Warn before continuing without a referral letter when the corporate profile requires one
            if (Utility.isEmpty(photoModels)
                    && consultProfile.profileTypeId == 1
                    && consultProfile.isRlRequired()
                    && symptomListener.getServiceType() == Constants.SERVICE_TYPE_PAEDIATRICIAN
                    && profileInfo.showPrompAIAForChild(consultProfile.getRlRequiredFromYear(), consultProfile.getRlRequiredFromDay())) {
                String content = getString(R.string.please_ensure_that_you_upload_);
                // Example: year 2 and day 30 uses the year-and-day string with 2 and 30, year 2
                // and day 0 uses the year-only string, and year 0 keeps the general message.
                if (consultProfile.getRlRequiredFromYear() > 0) {
                    String extra = consultProfile.getRlRequiredFromDay() > 0
                            ? getString(R.string.x_year_x_day, consultProfile.getRlRequiredFromYear(), consultProfile.getRlRequiredFromDay())
                            : getString(R.string.x_year, consultProfile.getRlRequiredFromYear());
                    content = getString(R.string.for_patient_ages_x_old_and_above_, extra);
                }

                DialogVertical2Button2.DialogBuilder builder = new DialogVertical2Button2.DialogBuilder(getActivity());
                builder.setTitle(getString(R.string.your_corporate_entitlements));
                builder.setContent(content);
                builder.setTopButton(getString(R.string.upload_a_referral_letter));
                builder.setBottomButton(getString(R.string.preceed_withou_a_referral_letter));
                // Only onBottomClick is overridden here, and it is the only dialog path in this
                // code that advances.
                builder.setDialogListener(new DialogVertical2Button2.OnDialogListener() {
                    @Override
                    public void onBottomClick() {
                        symptomListener.onGoNextPage();
                    }
                });
                builder.show();
            } else {
                symptomListener.onGoNextPage();
            }
        });

        // The hint text and the upload icon start the same permission and picker flow.
        tvTextHint.setOnClickListener(v -> {
            onUpLoadReferralLetter();
        });

        imvUpFile.setOnClickListener(v -> {
            onUpLoadReferralLetter();
        });
    }

    private void onUpLoadReferralLetter() {
        OnBaseActivityImpl onBaseActivity = (OnBaseActivityImpl) getActivity();
        // Without both permissions the tap only requests them and returns; the picker opens on a
        // later tap once they are granted.
        if (!checkPermission()) {
            requestPermission();
            return;
        }

        // At five photos the tap is ignored; checkDisableUpload also greys the controls at that
        // count.
        if (photoModels.size() >= 5) {
            return;
        }

        DialogUploadPhoto2 dialogUploadPhoto = new DialogUploadPhoto2(getContext(), new DialogUploadPhoto2.OnUploadPhotoListener() {
            @Override
            public void onLoadGallery() {
                onBaseActivity.openGallery(uri -> {
                    insertNewPhoto(uri);
                }, true);
            }

            @Override
            public void onTakePicture() {
                onBaseActivity.takePicture(CameraFacing.BACK, uri -> {
                    insertNewPhoto(uri);
                }, true);
            }
        });
        dialogUploadPhoto.show();
    }

    private void insertNewPhoto(Uri uri) {
        // The suggested name is the file label plus the next count, so with one photo listed it
        // ends in 2.
        DialogFileName dialogFileName = DialogFileName.newInstance(getString(R.string.file) + " " + String.valueOf(photoModels.size() + 1));
        dialogFileName.setListener(name -> {
            PhotoModel photoModel = new PhotoModel(name, ".JPG", uri);
            // Loading is switched on at subscribe and off on terminate or unsubscribe, so it
            // clears on success, failure or cancellation.
            NetworkService.uploadSpecialistReferralLetterPhoto(photoModel, symptomListener.getDraftBookingInfo().getBookingId(), false)
                    .doOnSubscribe(() -> toggleLoading(true))
                    .doOnTerminate(() -> toggleLoading(false))
                    .doOnUnsubscribe(() -> toggleLoading(false))
                    .subscribe(new SubscriberImpl<UploadReferralResponse>() {
                        @Override
                        public void onNext(UploadReferralResponse uploadReferralResponse) {
                            if (uploadReferralResponse.photo != null) {
                                // The server's name replaces the typed one and is the name used
                                // for the duplicate check and for deletes.
                                photoModel.setName(uploadReferralResponse.photo.getName());
                                // Skip if a photo with the server-assigned name is already listed
                                boolean isExist = false;
                                // A reply naming a photo already listed adds nothing, so retries
                                // cannot show the same server file twice.
                                for (int i = 0; i < photoModels.size(); i++) {
                                    if (photoModels.get(i).getName().equals(photoModel.getName())) {
                                        isExist = true;
                                        break;
                                    }
                                }
                                if (!isExist) {
                                    // The first added photo also shows the divider and changes the
                                    // button from continue-without to next.
                                    photoModels.add(photoModel);
                                    fileItemAdapter.insertPhoto(photoModel);
                                    view.setVisibility(View.VISIBLE);
                                    btnNext.setText(getString(R.string.next));
                                }
                            }
                            // Runs after every reply, including one without a photo, so the upload
                            // controls match the current count.
                            checkDisableUpload();
                        }
                    });
        });
        dialogFileName.show(getFragmentManager(), "123");
    }

    @Override
    public void onRemove(int position, PhotoModel photoModel) {
        // Deletes on the server by booking id and photo name; the position is the one the adapter
        // passed when the remove was tapped.
        NetworkService.deleteSpecialistReferralLetterPhoto(symptomListener.getDraftBookingInfo().getBookingId(), photoModel.getName(), false)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<Boolean>() {
                    @Override
                    public void onNext(final Boolean isSuccess) {
                        if (isSuccess) {
                            // The adapter entry is removed before the list entry at the same
                            // position; both indices refer to the state before the delete.
                            fileItemAdapter.removePhoto(position);
                            photoModels.remove(position);
                            // When the last photo goes, the button returns to continue-without;
                            // the divider's visibility is left as it was.
                            if (photoModels.size() == 0) {
                                btnNext.setText(getString(R.string.continue_without_referral_letter));
                            }
                            checkDisableUpload();
                        }
                    }
                });
    }

    private boolean checkPermission() {
        // Both storage and camera must be granted for the check to pass.
        return PermissionUtils.hasPermissions(getContext(), PermissionConstant.STORAGE, PermissionConstant.CAMERA);
    }

    private void requestPermission() {
        Activity activity = getActivity();
        final boolean showRationale = PermissionUtils.checkShowRequestPermissionRationale(activity,
                PermissionConstant.STORAGE, PermissionConstant.CAMERA);
        if (showRationale || permissionRequested) {
            Toast.makeText(activity, "Please allow camera and storage permission to proceed next. ", Toast.LENGTH_LONG).show();
            // The 200 ms delay lets the toast appear before the settings screen opens.
            new Handler().postDelayed(() -> {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                activity.startActivity(intent);
            }, 200);

        } else {
            permissionRequested = true;
            // Camera and storage are requested together with request code 1.
            PermissionUtils.grantPermissions(activity, 1, PermissionConstant.CAMERA, PermissionConstant.STORAGE);
        }
    }

    private void checkDisableUpload() {
        // At five photos the icon and hint turn grey, otherwise they show the active icon and blue
        // text; the controls stay clickable, and the cap itself is enforced in
        // onUpLoadReferralLetter.
        if (photoModels.size() >= 5) {
            imvUpFile.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_upload_gray));
            tvTextHint.setTextColor(getContext().getResources().getColor(R.color.gray7));
        } else {
            imvUpFile.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_upload));
            tvTextHint.setTextColor(getContext().getResources().getColor(R.color.blue));
        }
    }
}
