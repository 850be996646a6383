/*
 * Lets the user attach up to five referral letter photos to the draft booking held by the host
 * activity, uploading each one and showing the confirmed set as removable thumbnails. Tapping
 * upload checks camera and storage permission, then opens a picker dialog. The picked image is
 * named through a second dialog and uploaded, and only the server's reply decides whether it joins
 * photoModels. Every add or delete rebuilds the chip group through syncPhoto, which also resets
 * the upload and next controls. The host must implement PreArtContact.View and OnBaseActivityImpl,
 * because both are cast from the activity without a check.
 */
package com.project.WhiteCoat.presentation.fragment.upload_referral_photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.chip.ChipGroup;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.CameraFacing;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.interfaces.OnBaseActivityImpl;
import com.project.WhiteCoat.model.PhotoModel;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.supervised_art.PreArtContact;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.dialog.DialogFileName;
import com.project.WhiteCoat.presentation.dialog.DialogUploadPhoto2;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.UploadReferralResponse;
import com.project.WhiteCoat.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class UploadArtReferralLetter extends BaseFragmentNew {

    @BindView(R.id.btn_next)
    PrimaryButtonNew btnNext;
    @BindView(R.id.btn_upload)
    TextView btnUpload;
    @BindView(R.id.image_group)
    ChipGroup imageGroup;
    @BindView(R.id.btn_back)
    Button btnBack;

    /**
     * Photos the server has confirmed, in upload order; syncPhoto draws exactly this list, and its
     * size drives the five-photo cap and whether next is enabled.
     */
    List<PhotoModel> photoModels = new ArrayList<>();

    /**
     * Set in onAttach; it supplies the draft booking id for uploads and deletes and receives
     * onGoNextPage.
     */
    PreArtContact.View preArtListener;

    // Set once the runtime request has been made, so a later silent denial can still reach settings.
    private boolean permissionRequested = false;

    public static UploadArtReferralLetter newInstance() {
        return new UploadArtReferralLetter();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The cast throws ClassCastException if the host activity does not implement
        // PreArtContact.View, so the fragment cannot attach to any other activity.
        preArtListener = (PreArtContact.View) context;
        super.onAttach(context);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_upload_specialist_art;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is a field of the fragment instance, so drawing it before wiring events
        // restores the thumbnails whenever the view is recreated while the fragment lives on.
        onUISetup();
        onEventSetup();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the app bar colours, title and close icon are set again after
        // returning from the gallery, camera or settings screens.
        onShowAppbarAndChangeBgColorPrimary();
        setButtonLeftColor(R.color.white);
        setToolbarTitle(getString(R.string.upload_reffral_letter));
        setButtonRightDrawable(R.drawable.icon_close_white);
    }

    private void onUISetup() {
        if (photoModels != null) {
            syncPhoto();
        }
    }

    private void onEventSetup() {
        btnNext.setOnClickListener(v -> {
            // With an empty list the tap does nothing; checkDisableUpload also disables the button
            // at zero photos.
            if (photoModels.size() > 0) {
                preArtListener.onGoNextPage();
            }
        });

        btnBack.setOnClickListener(view -> {
            requireActivity().onBackPressed();
        });

        // Every upload tap goes through the permission check and then the picker flow.
        btnUpload.setOnClickListener(v -> {
            onUpLoadReferralLetter();
        });

        btnUpload.setOnClickListener(v -> {
            onUpLoadReferralLetter();
        });
    }

    private void onUpLoadReferralLetter() {
        // The activity is captured here and used later inside the dialog callbacks, so it must
        // implement OnBaseActivityImpl.
        OnBaseActivityImpl onBaseActivity = (OnBaseActivityImpl) getActivity();
        // A missing permission only triggers a request and returns, so the picker never opens
        // without both permissions and the user must tap again after granting.
        if (!checkPermission()) {
            requestPermission();
            return;
        }

        // At five photos the tap is ignored; checkDisableUpload hides the button at that count as
        // well.
        if (photoModels != null && photoModels.size() >= 5) {
            return;
        }

        DialogUploadPhoto2 dialogUploadPhoto = new DialogUploadPhoto2(getContext(), new DialogUploadPhoto2.OnUploadPhotoListener() {
            @Override
            public void onLoadGallery() {
                // Gallery and camera both pass the resulting uri to insertNewPhoto, so naming and
                // upload are the same for either source.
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
        // The suggested name is the file label plus the next count; with two photos listed it ends
        // in 3.
        DialogFileName dialogFileName = DialogFileName.newInstance(getString(R.string.file) + " " + String.valueOf(photoModels.size() + 1));
        dialogFileName.setListener(name -> {
            // The name the user typed, a fixed .JPG extension and the picked uri make up the model
            // that is uploaded.
            PhotoModel photoModel = new PhotoModel(name, ".JPG", uri);
            // Loading is switched on at subscribe and off on terminate or unsubscribe, so the
            // spinner clears whether the request completes, fails or is cancelled.
            NetworkService.uploadSpecialistReferralLetterPhoto(photoModel, preArtListener.getDraftBookingInfo().getBookingId(), true)
                    .doOnSubscribe(() -> toggleLoading(true))
                    .doOnTerminate(() -> toggleLoading(false))
                    .doOnUnsubscribe(() -> toggleLoading(false))
                    .subscribe(new SubscriberImpl<UploadReferralResponse>() {
                        @Override
                        public void onNext(UploadReferralResponse uploadReferralResponse) {
                            if (uploadReferralResponse.photo != null) {
                                // The server's name replaces the typed one; later deletes and the
                                // duplicate check use this name.
                                photoModel.setName(uploadReferralResponse.photo.getName());
                                // Skip if a photo with the server-assigned name is already listed
                                boolean isExist = false;
                                // Example: with photos named A and B listed, a reply naming B sets
                                // isExist, so nothing is added and the thumbnails stay as they
                                // are.
                                for (int i = 0; i < photoModels.size(); i++) {
                                    if (photoModels.get(i).getName().equals(photoModel.getName())) {
                                        isExist = true;
                                        break;
                                    }
                                }
                                if (!isExist) {
                                    photoModels.add(photoModel);
                                    syncPhoto();
                                }
                            }
                            // Runs even when the reply carries no photo, so the controls always
                            // match the list after a reply.
                            checkDisableUpload();
                        }
                    });
        });
        dialogFileName.show(getFragmentManager(), "123");
    }

    private void syncPhoto() {
        // The group is cleared and refilled on every change; with at most five photos a full
        // rebuild is cheap and keeps chips in list order.
        imageGroup.removeAllViews();
        for (PhotoModel photoModel : photoModels) {
            imageGroup.addView(getImageItem(photoModel));
        }
        checkDisableUpload();
    }

    /**
     * Inflates against imageGroup only for layout parameters, without attaching, so the caller
     * decides where the chip is added.
     */
    public View getImageItem(PhotoModel model) {
        View imgView = LayoutInflater.from(requireContext()).inflate(R.layout.item_photo, imageGroup, false);
        ImageView imgPhoto = imgView.findViewById(R.id.imgPhoto);
        // Glide is tied to this fragment, so the load follows the fragment's lifecycle; the image
        // comes from the model's path.
        Glide.with(this).load(model.getPath()).into(imgPhoto);
        imgView.findViewById(R.id.btnClose).setOnClickListener(v -> {
            // The close button captures this exact model, so removePhoto deletes the photo shown
            // on that chip.
            removePhoto(model);
        });
        return imgView;
    }

    /**
     * The server is asked to delete by booking id and photo name first; the list and chips change
     * only when it answers true, and stay unchanged on false or error.
     */
    public void removePhoto(PhotoModel photoModel) {
        NetworkService.deleteSpecialistReferralLetterPhoto(preArtListener.getDraftBookingInfo().getBookingId(), photoModel.getName(), true)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<Boolean>() {
                    @Override
                    public void onNext(final Boolean isSuccess) {
                        if (isSuccess) {
                            photoModels.remove(photoModel);
                            syncPhoto();
                        }
                    }
                });
    }

    /**
     * Both storage and camera must be granted; one alone counts as missing.
     */
    private boolean checkPermission() {
        return PermissionUtils.hasPermissions(getContext(), PermissionConstant.STORAGE, PermissionConstant.CAMERA);
    }

    private void requestPermission() {
        Activity activity = getActivity();
        final boolean showRationale = PermissionUtils.checkShowRequestPermissionRationale(activity,
                PermissionConstant.STORAGE, PermissionConstant.CAMERA);
        // A rationale flag, or an earlier request that was not granted, sends the user to the app's
        // system settings page; otherwise the runtime permission request is made with request code 1.
        if (showRationale || permissionRequested) {
            Toast.makeText(activity, "Please allow camera and storage permission to proceed next. ", Toast.LENGTH_LONG).show();
            // The 200 ms delay lets the toast show before the settings screen covers the app; the
            // Handler is created on the thread making this call.
            new Handler().postDelayed(() -> {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                activity.startActivity(intent);
            }, 200);

        } else {
            permissionRequested = true;
            // The runtime request covers camera and storage together and uses request code 1.
            PermissionUtils.grantPermissions(activity, 1, PermissionConstant.CAMERA, PermissionConstant.STORAGE);
        }
    }

    private void checkDisableUpload() {
        // Example: at four photos the upload control is visible and next is enabled; at five
        // upload is hidden; at zero upload shows but next is disabled.
        if (photoModels.size() >= 5) {
            btnUpload.setVisibility(View.GONE);
        } else {
            btnUpload.setVisibility(View.VISIBLE);
        }
        if (photoModels.size() == 0) {
            btnNext.setEnable(false);
        } else {
            btnNext.setEnable(true);
        }
    }
}
