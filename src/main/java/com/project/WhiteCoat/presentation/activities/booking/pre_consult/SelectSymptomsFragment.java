/*
 * Runs the pre-consult symptom screen: six selectable symptom rows, a strip of attached photo
 * chips, and Next, Skip and Back buttons. All booking state lives in the host through
 * PreConsultNewContact.SymptomListener. Photos picked from the camera or gallery are appended to
 * the listener's URI list and uploaded, and uploadingUris holds those whose upload has not yet
 * returned a photo. The draft's symptomPhotos list holds only finished uploads, so chip positions
 * are mapped to draft positions by skipping still-uploading URIs. getPhotoInfoView rebuilds the
 * chips from the URI list after every change.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.google.android.material.chip.ChipGroup;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.CameraFacing;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.model.SymptomModel;
import com.project.WhiteCoat.presentation.activities.BaseActivityNew;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.custom_view.SymptomItemNewView;
import com.project.WhiteCoat.presentation.dialog.DialogPhotoReview;
import com.project.WhiteCoat.presentation.dialog.DialogUploadPhoto;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.SymptomPhoto;
import com.project.WhiteCoat.remote.UploadSymptomResponse;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.tracking.TrackingUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.ServiceConvertUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SelectSymptomsFragment extends BaseFragmentNew implements SymptomItemNewView.OnSymtomListener {

    public static SelectSymptomsFragment newInstance() {
        return new SelectSymptomsFragment();
    }

    /**
     * Each bound view is assigned when the base fragment binds the layout from
     * getFragmentLayoutId. The views are used from onViewCreated onward.
     */
    @BindView(R.id.contentView)
    View contentView;
    @BindView(R.id.sv_symptom1)
    SymptomItemNewView svSymptom1;
    @BindView(R.id.sv_symptom2)
    SymptomItemNewView svSymptom2;
    @BindView(R.id.sv_symptom3)
    SymptomItemNewView svSymptom3;
    @BindView(R.id.sv_symptom4)
    SymptomItemNewView svSymptom4;
    @BindView(R.id.sv_symptom5)
    SymptomItemNewView svSymptom5;
    @BindView(R.id.sv_symptom6)
    SymptomItemNewView svSymptom6;
    @BindView(R.id.rl_uploadLayout)
    RelativeLayout uploadPhotoLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rl_frame1)
    RelativeLayout rlFrame1;
    @BindView(R.id.rl_frame2)
    RelativeLayout rlFrame2;
    @BindView(R.id.rl_frame3)
    RelativeLayout rlFrame3;
    @BindView(R.id.rl_frame4)
    RelativeLayout rlFrame4;
    @BindView(R.id.rl_frame5)
    RelativeLayout rlFrame5;
    @BindView(R.id.rl_frame6)
    RelativeLayout rlFrame6;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.lblSkip)
    TextView tvSkip;
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.chipGroup)
    ChipGroup mChipGroup;

    /**
     * Created in onViewCreated and used only to delay opening the settings screen after the
     * permission toast.
     */
    private Handler handler;
    /**
     * Set after the first runtime request, so any later request sends the user to the app settings
     * screen instead of asking again.
     */
    private boolean permissionRequested;

    /**
     * Titles of the symptoms the user has ticked, in the order they were ticked. Used only for the
     * tracking events on Next and Skip.
     */
    private List<SymptomModel> symptomInfos;
    private final List<String> selectedSymptom = new ArrayList<>();
    /**
     * URIs added to the chip list whose upload has not yet produced a photo. The draft list lacks
     * them, so they shift every later chip's draft index down by one.
     */
    private final List<Uri> uploadingUris = new ArrayList<>();
    private boolean isSelectDiscussLabResult = false;
    PreConsultNewContact.SymptomListener symptomListener;

    @Override
    public void onAttach(Context context) {
        // The host context must implement SymptomListener, or this cast throws ClassCastException
        // on attach.
        this.symptomListener = (PreConsultNewContact.SymptomListener) context;
        super.onAttach(context);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.frag_symptom1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The handler is created here, so it exists before any click can call requestPermission.
        handler = new Handler();
        // The order matters: data must be loaded before onSetupUI binds the symptom rows.
        // onSetupEvent's upload-area listener is then replaced by the one getPhotoInfoView sets.
        onInitData();
        onSetupUI();
        onSetupEvent();
        getPhotoInfoView();
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.lbl_preConsult));
        setButtonRightDrawable(R.drawable.icon_close_white);
    }

    private void onInitData() {
        // Both timestamps are stamped with the current time each time this view is created.
        symptomInfos = symptomListener.getSymptomsModel();
        symptomListener.getConsultProfile();
        symptomListener.setSymptomTimestamp(System.currentTimeMillis());
        symptomListener.setPhotoTimestamp(System.currentTimeMillis());
        checkToShowButton();
        // The pending_discuss_service flag is read once and then reset to false, so it applies
        // only to the first visit after it was set.
        isSelectDiscussLabResult = SharedManager.getInstance().getBoolean("pending_discuss_service", false);
        if (isSelectDiscussLabResult) {
            SharedManager.getInstance().putBoolean("pending_discuss_service", false);
        }
    }

    public void onSetupUI() {
        // The rows are filled only when the listener supplies exactly six symptoms; any other
        // count leaves all six rows unset.
        if (symptomInfos.size() == 6) {
            svSymptom1.setSymtom(symptomInfos.get(0), rlFrame1, this);
            svSymptom2.setSymtom(symptomInfos.get(1), rlFrame2, this);
            svSymptom3.setSymtom(symptomInfos.get(2), rlFrame3, this);
            svSymptom4.setSymtom(symptomInfos.get(3), rlFrame4, this);
            svSymptom5.setSymtom(symptomInfos.get(4), rlFrame5, this);
            svSymptom6.setSymtom(symptomInfos.get(5), rlFrame6, this);
        }
    }

    @Override
    public void onChangedState(SymptomModel info) {

        // remove drops the first matching title, so a title added twice needs two deselections to
        // leave the list.
        if (info.isSelected()) {
            selectedSymptom.add(info.getTitle());
        } else {
            selectedSymptom.remove(info.getTitle());
        }
        checkToShowButton();

    }

    private void onSetupEvent() {
        btnNext.setOnClickListener(v -> {

            // "Has Skipped" is true when Next is pressed with no symptom ticked. "Consulting
            // Patient ID" is the patient id for a parent profile and the child id otherwise.
            TrackingService.logAnalyticsToMixpanel("Entered Symptoms", new EventProperty()
                    .put("Service Name", ServiceConvertUtils.getServiceString(symptomListener.getServiceType()))
                    .put("Account Type", TrackingUtils.getAccountTypeValue(symptomListener.getProfile().isParent()))
                    .put("Consult Number", symptomListener.getDraftBookingInfo().getBookingCode())
                    .put("Consulting Patient ID", symptomListener.getProfile().isParent() ? symptomListener.getProfile().getPatientId() : symptomListener.getProfile().getChildId())
                    .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT", "null"))
                    .put("Has Skipped", selectedSymptom.size() == 0)
                    .put("Symptoms Added", selectedSymptom)
                    .put("Has File Uploads", symptomListener.getBitmapUrls().size() > 0));


            symptomListener.onGoNextPage();
        });

        tvSkip.setOnClickListener(v -> {

            // Unlike Next, Skip always reports a skip with no file uploads, whatever photos are
            // attached. It also stamps the medication time before the listener skips ahead.
            TrackingService.logAnalyticsToMixpanel("Entered Symptoms", new EventProperty()
                    .put("Service Name", ServiceConvertUtils.getServiceString(symptomListener.getServiceType()))
                    .put("Account Type", TrackingUtils.getAccountTypeValue(symptomListener.getProfile().isParent()))
                    .put("Consult Number", symptomListener.getDraftBookingInfo().getBookingCode())
                    .put("Consulting Patient ID", symptomListener.getProfile().isParent() ? symptomListener.getProfile().getPatientId() : symptomListener.getProfile().getChildId())
                    .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT", "null"))
                    .put("Has Skipped", true)
                    .put("Symptoms Added", selectedSymptom)
                    .put("Has File Uploads", false));

            symptomListener.setMedicationTimestamp(System.currentTimeMillis());
            symptomListener.onSkipAll();
        });
        btnBack.setOnClickListener(v -> symptomListener.onGoPreviousPage());

        // Before any photo exists, showPhotoDialog(0) finds no photo at position 0 and so falls
        // back to the upload dialog.
        uploadPhotoLayout.setOnClickListener(v -> {
            if (!checkPermission()) {
                requestPermission();
                return;
            }
            showPhotoDialog(0);
        });
    }

    /**
     * The dialog's tag picks the source: 2 opens the back camera and any other value opens the
     * gallery. data must be an Integer, because it is cast and passed on.
     */
    private void photoProcess(int type, Object data) {
        BaseActivityNew activity = (BaseActivityNew) getContext();
        if (type == 2) {
            activity.takePicture((result, action, tag, value) -> updateImage((Uri) result), (int) data, CameraFacing.BACK);

        } else {
            activity.openGallery((result, action, tag, value) -> updateImage((Uri) result), (int) data);
        }
    }

    /**
     * The URI is first appended to the listener's list, so the chip and progress bar for it exist
     * before upload events arrive. Passing -1 uploads it as a new photo.
     */
    private void updateImage(Uri uri) {
        symptomListener.setBitmapUril(uri);
        uploadSymptomPhoto(-1, uri);
    }

    /**
     * The draft entry is removed as soon as this is called, before anything subscribes to the
     * returned delete request. Its bookingId and name are captured first, so the request still
     * targets the removed photo.
     */
    private Observable<Boolean> executeDeleteSymptomPhoto(int position) {
        DraftBookingInfo draftInfo = symptomListener.getDraftBookingInfo();
        SymptomPhoto photo = draftInfo.symptomPhotos.get(position);
        draftInfo.symptomPhotos.remove(position);

        return NetworkService.deleteSymptomPhoto(photo.bookingId, photo.name);
    }

    /**
     * Marks the URI as uploading and redraws the chips so its progress bar exists. If
     * replacePosition is not -1, it deletes the draft photo at that position, then uploads the
     * file at the URI's path for the draft booking.
     */
    public void uploadSymptomPhoto(int replacePosition, Uri uri) {
        symptomListener.getProfile();
        uploadingUris.add(uri);
        getPhotoInfoView();
        String path = uri.getPath();

        DraftBookingInfo bookingInfo = symptomListener.getDraftBookingInfo();
        ConsultProfile consultProfileInfo = symptomListener.getConsultProfile();

        // A position other than -1 means the photo there is replaced, so it is deleted first
        Observable.just(replacePosition)
                .flatMap(itemPosition -> {
                    if (itemPosition != -1) {
                        return executeDeleteSymptomPhoto(itemPosition);
                    } else {
                        return Observable.just(true);
                    }
                })
                .flatMap(deleted -> NetworkService.uploadSymptomPhoto(path, bookingInfo.bookingId))
                .subscribe(new SubscriberImpl<UploadSymptomResponse>() {
                    @Override
                    public void onNext(UploadSymptomResponse response) {
                        if (response == null) {
                            return;
                        }
                        if (response.photo != null) {
                            // The URI is removed from uploadingUris before the insert index is
                            // worked out, so it does not count itself as still uploading.
                            uploadingUris.remove(uri);
                        }

                        btnNext.setText(getString(R.string.next));
                        scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getHeight());
                        ProgressBar pbLoading = findPhotoUploadingProgress(uri);
                        if (pbLoading == null) {
                            return;
                        }

                        // A response without a photo is a progress update, where progress is a 0
                        // to 1 fraction; for example 0.42 gives a bar at 42. A response with a
                        // photo means the upload finished, and the photo is then added to the
                        // draft at the place matching its chip.
                        if (response.photo == null) {
                            // A progress of 0.42 gives a bar at 42.
                            pbLoading.setProgress((int) (100 * response.progress));
                            pbLoading.setVisibility(View.VISIBLE);
                        } else {
                            pbLoading.setProgress(0);
                            pbLoading.setVisibility(View.GONE);
                            List<Uri> uris = symptomListener.getBitmapUrls();
                            int index = uris.indexOf(uri);
                            // Example: URIs [A, B, C], where A is in the draft, B is still
                            // uploading and C has just finished. C's index is 2, and draftIndexOf
                            // skips B to give 1, so C goes after A. An index past the draft size
                            // is clamped to the end, and a URI no longer listed is appended.
                            bookingInfo.symptomPhotos.add(index < 0 ? bookingInfo.symptomPhotos.size() : Math.min(draftIndexOf(uris, index), bookingInfo.symptomPhotos.size()), response.photo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the bar is hidden and the URI is removed from the local list.
                        ProgressBar pbLoading = findPhotoUploadingProgress(uri);
                        if (pbLoading != null) {
                            pbLoading.setProgress(0);
                            pbLoading.setVisibility(View.GONE);
                        }
                        uploadingUris.remove(uri);
                        // After removal the chips are rebuilt, so the failed photo disappears from
                        // the strip.
                        symptomListener.getBitmapUrls().remove(uri);
                        getPhotoInfoView();
                    }
                });

    }

    private void showUploadPhotoDialog() {
        DialogUploadPhoto dialog = new DialogUploadPhoto(getContext(), (result, action, tag, value) -> photoProcess(tag, value), APIConstants.POPUP_PHOTO, 1);
        dialog.show();
    }

    /**
     * If a photo exists at the position, the review dialog opens. Otherwise the upload dialog
     * opens.
     */
    private void showPhotoDialog(int position) {
        List<Uri> photoList = symptomListener.getBitmapUrls();
        if (photoList != null && photoList.size() > position) {
            // A snapshot of the list taken before the dialog opens, so the photos the user removed
            // can be found by comparing it with the result.
            List<Uri> previous = new ArrayList<>(photoList);
            DialogPhotoReview dialog = new DialogPhotoReview(getContext(), (result, action, tag, value) -> {
                try {
                    deleteRemovedPhotos(previous, (List<Uri>) result);
                    symptomListener.setBitmapUrils((List<Uri>) result);
                    if (result != null)
                        getPhotoInfoView();
                    else
                        mChipGroup.removeAllViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, APIConstants.POPUP_PHOTO, photoList, position);
            dialog.show();
        } else {
            DialogUploadPhoto dialog = new DialogUploadPhoto(getContext(), (result, action, tag, value) -> photoProcess(tag, value), APIConstants.POPUP_PHOTO, 1);
            dialog.show();
        }
    }

    /**
     * Turns a position in a URI list into a position in the draft's symptomPhotos by subtracting
     * each earlier URI that is still uploading. Example: with [A, B, C] and only B uploading,
     * index 2 gives 1 and index 1 gives 1.
     */
    private int draftIndexOf(List<Uri> uris, int uriIndex) {
        int index = uriIndex;
        for (int i = 0; i < uriIndex; i++) {
            if (uploadingUris.contains(uris.get(i))) {
                index--;
            }
        }
        return index;
    }

    private void deleteRemovedPhotos(List<Uri> previous, List<Uri> kept) {
        List<SymptomPhoto> photos = symptomListener.getDraftBookingInfo().symptomPhotos;
        // Walks from the end so that each deletion removes a draft entry above the ones still to
        // be handled, which leaves their draft indexes unchanged. Taking a URI out of
        // uploadingUris also cannot change draftIndexOf for lower positions, which only looks at
        // earlier entries.
        for (int i = previous.size() - 1; i >= 0; i--) {
            Uri item = previous.get(i);
            // A removed photo still uploading has no draft entry. Taking it out of uploadingUris
            // is the only cleanup it needs.
            if ((kept != null && kept.contains(item)) || uploadingUris.remove(item)) {
                continue;
            }
            int draftIndex = draftIndexOf(previous, i);
            // A delete is sent only when the draft actually has an entry at that index.
            if (draftIndex < photos.size()) {
                executeDeleteSymptomPhoto(draftIndex).subscribe(new SubscriberImpl<Boolean>() {
                    @Override
                    public void onNext(Boolean response) {
                    }
                });
            }
        }
    }

    /**
     * Finds the chip at the same position as the first URI with a matching path, and returns that
     * chip's progress bar. A null path, or a chip group with fewer children than URIs, throws
     * inside the try and yields null.
     */
    private ProgressBar findPhotoUploadingProgress(Uri uri) {
        List<Uri> photoList = symptomListener.getBitmapUrls();
        try {
            String path = uri.getPath();
            for (int i = 0; i < photoList.size(); i++) {
                Uri item = photoList.get(i);
                if (item.getPath().equals(path)) {
                    return mChipGroup.getChildAt(i).findViewById(R.id.pbLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Rebuilds the whole chip group from the listener's URIs on every call, so chip positions
     * always match list positions. It also replaces the upload-area listener so that it always
     * opens the upload dialog.
     */
    public void getPhotoInfoView() {

        DraftBookingInfo bookingInfo = symptomListener.getDraftBookingInfo();

        List<Uri> uris = symptomListener.getBitmapUrls();
        if (uris.size() > 0) {
            // Jumps to the top first, then scrolls to the bottom after 500 ms, once the rebuilt
            // chips have been laid out.
            scrollView.fullScroll(NestedScrollView.FOCUS_UP);
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollTo(0, scrollView.getBottom());
                }
            }, 500);
            btnNext.setText(getString(R.string.next));
        }
        Context context = getContext();
        int screenWidth = Utility.getScreenSize()[0];
        int sidePadding = contentView.getPaddingStart() + contentView.getPaddingEnd();
        uploadPhotoLayout.setOnClickListener(v -> {
            if (!checkPermission()) {
                requestPermission();
                return;
            }
            showUploadPhotoDialog();
        });
        LayoutInflater inflater = LayoutInflater.from(context);

        if (Utility.isNotEmpty(uris)) {
            mChipGroup.setVisibility(View.VISIBLE);
            mChipGroup.removeAllViews();
            float margin = context.getResources().getDimension(R.dimen.dp_5);
            int screenPhotoSize = (int) context.getResources().getDimension(R.dimen.dp_100);
            for (Uri uri : uris) {
                View view = inflater.inflate(R.layout.item_photo, mChipGroup, false);
                // Every chip is forced to the dp_100 dimension in both width and height.
                view.getLayoutParams().width = screenPhotoSize;
                view.getLayoutParams().height = screenPhotoSize;
                view.setOnClickListener(v -> {
                    if (!checkPermission()) {
                        requestPermission();
                        return;
                    }
                    // The chip's index is read at click time rather than captured, so it stays
                    // correct after earlier chips are removed.
                    showPhotoDialog(mChipGroup.indexOfChild(v));
                });
                ImageView imgPhoto = view.findViewById(R.id.imgPhoto);
                Utility.loadImage(context, uri, imgPhoto);
                ImageView btnClose = view.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(v -> {
                    View parent = (View) v.getParent();
                    int position = mChipGroup.indexOfChild(parent);
                    if (position < 0) {
                        return;
                    }

                    // Photos cannot be removed while any upload is still in progress
                    if (!uploadingUris.isEmpty() || (bookingInfo != null && position >= bookingInfo.symptomPhotos.size())) {
                        return;
                    }
                    uris.remove(position);
                    deleteSymptomPhoto(position);
                });
                mChipGroup.addView(view);
            }
            // The upload area is hidden once 12 photos are attached.
            if (uris.size() < 12) {
                uploadPhotoLayout.setVisibility(View.VISIBLE);
            } else {
                uploadPhotoLayout.setVisibility(View.GONE);
            }
        } else {
            mChipGroup.setVisibility(View.GONE);

        }
        symptomListener.getConsultProfile();

    }

    private void requestPermission() {
        final Activity activity = getActivity();
        // A toast and a jump to the app settings screen after 200 ms happen if PermissionUtils
        // reports a rationale case, or if a request was already made in this fragment. Otherwise
        // camera and storage are requested with request code 1.
        if (PermissionUtils.checkShowRequestPermissionRationale(activity, PermissionConstant.STORAGE, PermissionConstant.CAMERA) || permissionRequested) {
            Toast.makeText(activity, "Please allow camera and storage permission to proceed next. ", Toast.LENGTH_LONG).show();
            // Opens the app's settings screen after a short delay
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                }
            }, 200);

        } else {
            permissionRequested = true;
            PermissionUtils.grantPermissions(activity, 1, PermissionConstant.CAMERA, PermissionConstant.STORAGE);
        }
    }

    /**
     * The caller must already have removed the URI at this position. The chip is removed, the
     * strip is rebuilt, and then the draft entry is dropped and the server delete is started.
     */
    public void deleteSymptomPhoto(int position) {
        mChipGroup.removeViewAt(position);
        // The button text is set to Skip here. The rebuild on the next line sets it back to Next
        // if any photos remain.
        if (position == 0) {
            btnNext.setText(getString(R.string.skip));
        }
        getPhotoInfoView();
        executeDeleteSymptomPhoto(position)
                .subscribe(new SubscriberImpl<Boolean>() {
                    @Override
                    public void onNext(Boolean response) {
                    }
                });
    }

    private boolean checkPermission() {
        return PermissionUtils.hasPermissions(getContext(), PermissionConstant.STORAGE, PermissionConstant.CAMERA);
    }

    /**
     * Both buttons are always shown. Only Next's label changes: Next when any symptom is selected,
     * Skip otherwise.
     */
    private void checkToShowButton() {
        if (SymptomModel.checkExistSelected(symptomInfos)) {
            btnNext.setVisibility(View.VISIBLE);
            tvSkip.setVisibility(View.VISIBLE);
            btnNext.setText(getString(R.string.next));
        } else {
            btnNext.setVisibility(View.VISIBLE);
            tvSkip.setVisibility(View.VISIBLE);
            btnNext.setText(getString(R.string.skip));
        }
    }
}
