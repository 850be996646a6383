/*
 * Pre-consult step where the user attaches up to 12 symptom photos. Each picked image is added to
 * the host's URI list, the grid is rebuilt, and the image is uploaded against the draft booking;
 * progress is shown on its tile until the server returns a photo record. That record is added both
 * to the draft and to uploadedPhotos. getPhotoInfoView rebuilds the whole grid from the host's
 * list every time it runs, and every change calls it again. Deleting a tile needs a server record
 * and removes the photo from the URI list, the map, the layout and the draft, then deletes it on
 * the server. Camera and storage permissions are requested once, and after that the user is sent
 * to the app settings screen.
 */
package com.project.WhiteCoat.presentation.fragment.select_symptoms_photo;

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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.CameraFacing;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.presentation.activities.BaseActivityNew;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.pre_consult.PreConsultContact;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.dialog.DialogPhotoReview;
import com.project.WhiteCoat.presentation.dialog.DialogUploadPhoto;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.SymptomPhoto;
import com.project.WhiteCoat.remote.UploadSymptomResponse;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class SelectSymptomsPhoto extends BaseFragmentNew {

    @BindView(R.id.btnAddPhoto) View btnAddPhoto;
    @BindView(R.id.photosLayout) FlexboxLayout photosLayout;
    @BindView(R.id.contentView) View contentView;
    @BindView(R.id.btn_next) PrimaryBorderButton btnNext;
    @BindView(R.id.lblSkip) TextView tvSkip;
    @BindView(R.id.lblTextSubTitle) TextView lblTextSubTitle;

    /**
     * Created in onViewCreated and used only to delay opening the settings screen.
     */
    private Handler handler;

    /**
     * Set when the in-app permission prompt is first shown, so that later denials go to settings.
     * As a plain field it starts false again when the fragment is recreated.
     */
    private boolean permissionRequested;

    // Server record of each photo uploaded from this screen, keyed by the photo's URI path.
    private final Map<String, SymptomPhoto> uploadedPhotos = new HashMap<>();

    PreConsultContact.SymptomListener symptomListener;

    public static SelectSymptomsPhoto newInstance() {
        return new SelectSymptomsPhoto();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.vp_photo;
    }

    @Override
    public void onAttach(Context context) {
        symptomListener = ((PreConsultContact.SymptomListener) context);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handler = new Handler();
        initData();
        getPhotoInfoView();
        onEventSetup();
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.symptoms2));
        setButtonRightDrawable(R.drawable.icon_close_white);
    }

    private void initData() {
        symptomListener.setPhotoTimestamp(System.currentTimeMillis());
    }

    private void onEventSetup() {
        // Next and Skip both advance; only one of them is visible, depending on whether any photos
        // exist.
        btnNext.setOnClickListener(v -> symptomListener.onGoNextPage());
        tvSkip.setOnClickListener(v -> symptomListener.onGoNextPage());
    }

    /**
     * Rebuilds the photo grid from the host's URI list, and resets the listeners and the subtitle
     * each time it is called.
     */
    public void getPhotoInfoView() {
        DraftBookingInfo draftBookingInfo = symptomListener.getDraftBookingInfo();
        List<Uri> bitmapUris = symptomListener.getBitmapUrls();

        Context context = getContext();
        // Space the grid can use: screen width minus the content view's start and end padding.
        int width = Utility.getScreenSize()[0] - contentView.getPaddingStart() - contentView.getPaddingEnd();

        btnAddPhoto.setOnClickListener(v -> {
            if (!checkPermission()) {
                requestPermission();
            } else {
                // Index 0 with no photos is at or past the list size, so showPhotoDialog opens the
                // upload dialog.
                showPhotoDialog(0);
            }
        });

        photosLayout.setFlexDirection(FlexDirection.ROW);
        photosLayout.setFlexWrap(FlexWrap.WRAP);
        photosLayout.setAlignItems(AlignItems.CENTER);

        LayoutInflater inflater = LayoutInflater.from(context);
        if (Utility.isNotEmpty(bitmapUris)) {
            btnNext.setVisibility(View.VISIBLE);
            tvSkip.setVisibility(View.GONE);
            btnAddPhoto.setVisibility(View.GONE);
            photosLayout.setVisibility(View.VISIBLE);
            photosLayout.removeAllViews();

            // Three tiles per row, each with a horizontal margin on both sides
            int eachWidth = (width - ((int) context.getResources().getDimension(R.dimen.dp_5)) * (3 * 2)) / 3;
            // For example, with width 1000 px and dp_5 = 10 px, each tile is (1000 - 60) / 3 = 313
            // px square.
            for (Uri bitmap : bitmapUris) {
                View photoUrl = inflater.inflate(R.layout.item_photo, photosLayout, false);
                photoUrl.getLayoutParams().width = eachWidth;
                photoUrl.getLayoutParams().height = eachWidth;

                photoUrl.setOnClickListener(view -> {
                    if (!checkPermission()) {
                        requestPermission();
                    } else {
                        // Tiles are added in list order, so a tile's index in the layout is its
                        // index in the URI list, and the review dialog opens on that photo.
                        showPhotoDialog(photosLayout.indexOfChild(view));
                    }
                });

                ImageView imgIssueUrl = photoUrl.findViewById(R.id.imgPhoto);
                Utility.loadImage(context, bitmap, imgIssueUrl);

                ImageView imvClose = photoUrl.findViewById(R.id.btnClose);
                imvClose.setOnClickListener(v -> {
                    // The close button's parent is taken as the tile; its current layout index is
                    // used, since earlier tiles may have been removed.
                    View issueUrl = (View) v.getParent();
                    int photoIndex = photosLayout.indexOfChild(issueUrl);
                    if (photoIndex < 0) {
                        return;
                    }
                    // A photo whose upload has not yet produced a server record has no entry in
                    // the draft, so its close tap does nothing.
                    int serverIndex = draftBookingInfo.indexOfSymptomPhoto(uploadedPhotos.get(bitmap.getPath()), bitmap.toString());
                    if (serverIndex < 0) {
                        return;
                    }
                    // Removes from the list object captured when the grid was built, which is the
                    // host's list unless it has been replaced since.
                    bitmapUris.remove(photoIndex);
                    uploadedPhotos.remove(bitmap.getPath());
                    deleteSymptomPhoto(photoIndex, serverIndex);
                });

                photosLayout.addView(photoUrl);
            }

            // The add tile appears only while fewer than 12 photos exist; its index equals the
            // list size, so tapping it opens the upload dialog.
            if (bitmapUris.size() < 12) {
                View addIssueUrl = inflater.inflate(R.layout.item_add_photo, photosLayout, false);
                addIssueUrl.getLayoutParams().width = eachWidth;
                addIssueUrl.getLayoutParams().height = eachWidth;
                addIssueUrl.setOnClickListener(view -> {
                    if (!checkPermission()) {
                        requestPermission();
                    } else {
                        showPhotoDialog(photosLayout.indexOfChild(view));
                    }
                });
                photosLayout.addView(addIssueUrl);
            }
        } else {
            btnAddPhoto.setVisibility(View.VISIBLE);
            photosLayout.setVisibility(View.GONE);
            btnNext.setVisibility(View.GONE);
            tvSkip.setVisibility(View.VISIBLE);
        }

        ConsultProfile consultProfileSelected = symptomListener.getConsultProfile();
        if (consultProfileSelected != null) {
            // A non-zero profileTypeId selects the corporate wording; with no consult profile, the
            // layout's subtitle stays.
            lblTextSubTitle.setText((consultProfileSelected.profileTypeId != 0)
                    ? R.string.take_photo_corporate_profile : R.string.take_photo_);
        }
    }

    /**
     * Either shows the system prompt (first time) or, after a refusal or an earlier prompt, toasts
     * and opens this app's settings page.
     */
    private void requestPermission() {
        Activity activity = getActivity();
        // If the user has declined before (a rationale is due, or an earlier request here was not
        // granted), the app settings screen is opened instead of asking again.
        boolean shouldProvideRationale = PermissionUtils.checkShowRequestPermissionRationale(activity, PermissionConstant.STORAGE, PermissionConstant.CAMERA);

        if (shouldProvideRationale || permissionRequested) {
            Toast.makeText(activity, "Please allow camera and storage permission to proceed next. ", Toast.LENGTH_LONG).show();
            // Opens the settings page 200 ms after the toast is shown.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    intent.setData(uri);
                    activity.startActivity(intent);

                }
            }, 200);
        } else {
            // Marked before asking, so any later call for a missing permission goes down the
            // settings path.
            permissionRequested = true;
            PermissionUtils.grantPermissions(activity, 1, PermissionConstant.CAMERA, PermissionConstant.STORAGE);
        }
    }

    private boolean checkPermission() {
        return PermissionUtils.hasPermissions(getContext(), PermissionConstant.STORAGE, PermissionConstant.CAMERA);
    }

    /**
     * tileIndex is the tile's position in the layout and position is the photo's index in the
     * draft's symptomPhotos. The view is removed and the grid rebuilt at once, before the server
     * answers, and the server's result is not used.
     */
    public void deleteSymptomPhoto(int tileIndex, int position) {
        photosLayout.removeViewAt(tileIndex);
        getPhotoInfoView();

        executeDeleteSymptomPhoto(position).subscribe(new SubscriberImpl<Boolean>() {
            @Override
            public void onNext(Boolean isDeleted) {

            }
        });
    }

    private Observable<Boolean> executeDeleteSymptomPhoto(int position) {
        DraftBookingInfo draftBookingInfo = symptomListener.getDraftBookingInfo();
        // The draft entry is removed when this method is called, not when the returned Observable
        // is subscribed.
        SymptomPhoto symptomPhoto = draftBookingInfo.symptomPhotos.get(position);
        draftBookingInfo.symptomPhotos.remove(position);
        return NetworkService.deleteSymptomPhoto(symptomPhoto.bookingId, symptomPhoto.name);
    }

    private void showPhotoDialog(int currentItem) {
        List<Uri> bitmapUris = symptomListener.getBitmapUrls();
        // A null list, or an index at or past its end (the add tile or the empty-state button),
        // opens the upload dialog; anything else opens the review dialog on that photo.
        if(bitmapUris == null || bitmapUris.size() <= currentItem) {
            new DialogUploadPhoto(getContext(), new PopupCallback() {
                @Override
                public void callBackPopup(Object data, int extra, int requestCode, Object param) {
                    photoProcess(requestCode, param);
                }

            }, APIConstants.POPUP_PHOTO, 1).show();
        } else {
            new DialogPhotoReview(getContext(), new PopupCallback() {
                @Override
                public void callBackPopup(Object data, int extra, int requestCode, Object param) {
                    try {
                        // The review dialog returns the edited list, which replaces the host's
                        // list. If the cast or the rebuild throws, the error is printed and the
                        // grid is left as it was.
                        symptomListener.setBitmapUrils((List<Uri>) data);
                        getPhotoInfoView();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            }, APIConstants.POPUP_PHOTO, bitmapUris, currentItem).show();
        }
    }

    /**
     * position is the upload dialog's request code and currentItem its param, which must be an
     * Integer. The host context must be a BaseActivityNew.
     */
    private void photoProcess(int position, Object currentItem) {
        // 2 selects the camera, anything else the gallery
        if (position == 2) {
            ((BaseActivityNew) getContext()).takePicture((data, code, type, extra) -> updateImage((Uri)data), (Integer)currentItem, CameraFacing.BACK);
        } else {
            ((BaseActivityNew) getContext()).openGallery((data, code, type, extra) -> updateImage((Uri)data), (Integer)currentItem);
        }
    }

    private void updateImage(Uri uri) {
        symptomListener.setBitmapUril(uri);
        // -1 means there is no earlier server photo to delete before uploading.
        uploadSymptomPhoto(-1, uri);
    }

    public void uploadSymptomPhoto(int deletePosition, Uri bitmapUri) {
        symptomListener.getProfile();
        // Rebuilds the grid first, so the new photo has a tile whose progress bar the upload
        // callbacks can find.
        getPhotoInfoView();

        String photoPath = bitmapUri.getPath();
        DraftBookingInfo draftBookingInfo = symptomListener.getDraftBookingInfo();
        ConsultProfile consultProfile = symptomListener.getConsultProfile();

        // Runs the optional delete first, then the upload. The upload emits responses without a
        // photo while in progress, and one with the photo when done.
        Observable.just(deletePosition)
                  .flatMap(position -> {
                      if (position != -1) {
                          return executeDeleteSymptomPhoto(position);
                      }
                      return Observable.just(true);
                  })
                  .flatMap(aBoolean -> NetworkService.uploadSymptomPhoto(photoPath, draftBookingInfo.bookingId))
                  .subscribe(new SubscriberImpl<UploadSymptomResponse>() {
                      @Override
                      public void onNext(UploadSymptomResponse uploadSymptomResponse) {
                          if (uploadSymptomResponse != null) {
                              ProgressBar pbProgress = findPhotoUploadingProgress(bitmapUri);
                              if (pbProgress != null) {
                                  if (uploadSymptomResponse.photo == null) {
                                      // The fraction is scaled to a whole number; for example,
                                      // progress 0.42 sets 42.
                                      pbProgress.setProgress((int) (uploadSymptomResponse.progress * 100));
                                      pbProgress.setVisibility(View.VISIBLE);
                                  } else {
                                      pbProgress.setProgress(0);
                                      pbProgress.setVisibility(View.GONE);
                                      // The photo is recorded only once the server returns it, and
                                      // from then on its tile's close button can delete it.
                                      draftBookingInfo.symptomPhotos.add(uploadSymptomResponse.photo);
                                      // Keyed by URI path, the same key the close handler uses for
                                      // its lookup.
                                      uploadedPhotos.put(photoPath, uploadSymptomResponse.photo);
                                  }
                              }
                          }
                      }

                      @Override
                      public void onError(Throwable e) {
                          super.onError(e);
                          // On failure the spinner is hidden, but the URI stays in the list and no
                          // server record exists, so its tile's close tap does nothing.
                          ProgressBar pbProgress = findPhotoUploadingProgress(bitmapUri);
                          if (pbProgress != null) {
                              pbProgress.setProgress(0);
                              pbProgress.setVisibility(View.GONE);
                          }
                      }
                  });
    }

    /**
     * Matches by URI path and relies on the tile order matching the URI list. It returns null when
     * there is no match, and also when any lookup throws, for example with a null list or a
     * missing tile.
     */
    private ProgressBar findPhotoUploadingProgress(Uri bitmapUri) {
        List<Uri> bitmaps = symptomListener.getBitmapUrls();
        try {
            String photoPath = bitmapUri.getPath();
            for (int i = 0; i < bitmaps.size(); i ++) {
                if (bitmaps.get(i).getPath().equals(photoPath)) {
                    View child = photosLayout.getChildAt(i);
                    return child.findViewById(R.id.pbLoading);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
