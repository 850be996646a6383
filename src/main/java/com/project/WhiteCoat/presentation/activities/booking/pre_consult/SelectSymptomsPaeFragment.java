/*
 * Lets the user pick symptoms from six slots, where the last slot is a free-text "others" entry,
 * and attach symptom photos that are uploaded to a draft booking. Most state lives in the host
 * through PreConsultNewContact.SymptomListener: the symptom models, the list of photo URIs, and
 * the DraftBookingInfo whose symptomPhotos mirror the server. The fragment itself keeps only a
 * path-to-photo map of uploads made here. onViewCreated runs data setup, UI setup and event
 * wiring, then getPhotoInfoView, which rebuilds one chip per URI. Photos come from the camera or
 * gallery through the host activity, and each upload shows its progress on the chip for that URI.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.google.android.material.chip.ChipGroup;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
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
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * selection symptoms page
 */


public class SelectSymptomsPaeFragment extends BaseFragmentNew implements SymptomItemNewView.OnSymtomListener {
    /**
     * Set by casting the host context in onAttach, so a host that does not implement the interface
     * fails there with a ClassCastException.
     */
    PreConsultNewContact.SymptomListener symptomListener;

    /**
     * Each frame is passed with the symptom view of the same number to setSymtom, so frame N is
     * paired with svSymptomN.
     */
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

    /**
     * The six views are bound to symptomInfos indexes 0 to 5 in order, and index 5 is the "others"
     * slot.
     */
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

    /**
     * The label switches between next and skip as photos are added or removed, and the button is
     * enabled only through setBtnNextEnable.
     */
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.lblSkip)
    TextView tvSkip;
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.txt_label)
    TextView lblTextTitle;

    @BindView(R.id.lblTextSubTitle)
    TextView lblTextSubTitle;

    /**
     * This tile opens the permission request or the photo dialog, and it is hidden once there are
     * 12 or more photos.
     */
    @BindView(R.id.rl_uploadLayout)
    RelativeLayout uploadPhotoLayout;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.contentView)
    View contentView;

    /**
     * Holds one inflated item_photo per URI, in the same order as getBitmapUrls, so a child's
     * index is also its index in that list.
     */
    @BindView(R.id.chipGroup)
    ChipGroup mChipGroup;

    @BindView(R.id.edt_other)
    EditText edtOther;

    @BindView(R.id.rl_others)
    RelativeLayout rlOthersLayouts;

    @BindView(R.id.rl_layoutForUploadSymptoms)
    RelativeLayout rlLayoutSymptoms;

    /**
     * Created in onViewCreated and used only to delay the jump to the settings screen.
     */
    private Handler handler;
    /**
     * Becomes true after the first system permission request, so any later request goes to the
     * settings page instead.
     */
    private boolean permissionRequested;
    /**
     * Comes from the host and must hold at least one item, because the last item is read as the
     * "others" symptom.
     */
    private List<SymptomModel> symptomInfos;
    /**
     * Titles are added and removed in onChangedState; remove drops only the first equal title, so
     * duplicate titles are each removed once per call.
     */
    private List<String> selectedSymptom = new ArrayList<>();
    // Server record of each photo uploaded from this screen, keyed by the photo's URI path.
    private final Map<String, SymptomPhoto> uploadedPhotos = new HashMap<>();

    /**
     * Read once from shared preferences and then cleared, so only the first visit after the flag
     * is set sees true.
     */
    private boolean isSelectDiscussLabResult = false;

    public static SelectSymptomsPaeFragment newInstance() {
        return new SelectSymptomsPaeFragment();
    }

    @Override
    public void onAttach(Context context) {
        // The listener is assigned before super.onAttach, so it already exists by the time later
        // lifecycle methods run.
        symptomListener = (PreConsultNewContact.SymptomListener) context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: symptomInfos must be loaded before the UI reads it, and the events
        // must be wired before getPhotoInfoView replaces the upload-tile listener.
        handler = new Handler();
        onInitData();
        onSetupUI();
        onSetupEvent();
        getPhotoInfoView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the toolbar is restored whenever the page comes back into
        // view.
        setToolbarTitle(getString(R.string.lbl_preConsult));
        setButtonRightDrawable(R.drawable.icon_close_white);
    }

    private void onInitData() {
        // This must come before checkToShowButton, which reads the last element of this list.
        symptomInfos = symptomListener.getSymptomsModel();

        symptomListener.getConsultProfile();

        // Records when the symptom page was opened.
        symptomListener.setSymptomTimestamp(System.currentTimeMillis());

        checkToShowButton();

        isSelectDiscussLabResult = SharedManager.getInstance().getBoolean("pending_discuss_service", false);

        // Clearing the flag right away makes the pending-discuss setting a one-time signal.
        if (isSelectDiscussLabResult) {
            SharedManager.getInstance().putBoolean("pending_discuss_service", false);
        }

        rlLayoutSymptoms.setVisibility(View.GONE);
    }

    boolean isOtherExpanded = false;

    /**
     * Next starts grey and disabled, and the checkToShowButton at the end turns it on if restored
     * selections allow it.
     */
    public void onSetupUI() {
        btnNext.setBackgroundResource(R.drawable.rounded_corner_thin_grey);
        btnNext.setEnabled(false);
        btnNext.setText(getString(R.string.next));
        tvSkip.setVisibility(View.GONE);
        lblTextSubTitle.setText(getString(R.string.lbl_paed_subtitle));
        lblTextTitle.setText(getString(R.string.lbl_paed_title));
        // Views are bound only when there are exactly six models; with any other count, the six
        // symptom views are left unbound.
        if (symptomInfos.size() == 6) {
            // If the sixth title is already the "others" label, or that slot is not selected, the
            // title is simply reset. Otherwise the earlier typed text is restored: for example, a
            // selected title "Rash" is moved into edtOther, the panel is shown, and the title
            // becomes "Others" so the chip shows the label. This setText runs before onSetupEvent
            // attaches the text watcher, so it does not trigger afterTextChanged.
            if (symptomInfos.get(5).getTitle().equalsIgnoreCase(getString(R.string.others)) || !symptomInfos.get(5).isSelected()) {
                symptomInfos.get(5).setTitle(getString(R.string.others));
            } else {
                edtOther.setText(symptomInfos.get(5).getTitle());
                rlOthersLayouts.setVisibility(View.VISIBLE);
                isOtherExpanded = true;
                symptomInfos.get(5).setTitle(getString(R.string.others));
            }
            svSymptom1.setSymtom(symptomInfos.get(0), rlFrame1, this);
            svSymptom2.setSymtom(symptomInfos.get(1), rlFrame2, this);
            svSymptom3.setSymtom(symptomInfos.get(2), rlFrame3, this);
            svSymptom4.setSymtom(symptomInfos.get(3), rlFrame4, this);
            svSymptom5.setSymtom(symptomInfos.get(4), rlFrame5, this);
            svSymptom6.setSymtom(symptomInfos.get(5), rlFrame6, this);
            // After binding, the typed text goes back into the model title, so in the example the
            // model's title is "Rash" again while the chip still shows "Others".
            if (Utility.isNotEmpty(edtOther.getText().toString())) {
                symptomInfos.get(5).setTitle(edtOther.getText().toString());
            }
        }
        checkToShowButton();
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.frag_symptom1;
    }


    /**
     * Keeps the selected-title list in step with each toggle, then re-checks whether Next may be
     * enabled.
     */
    @Override
    public void onChangedState(SymptomModel SymptomInfo) {
        if (SymptomInfo.isSelected())
            selectedSymptom.add(SymptomInfo.getTitle());
        else
            selectedSymptom.remove(SymptomInfo.getTitle());
        checkToShowButton();
    }


    @Override
    public void onShowOthersLayout() {
        // A closed panel always opens. An open panel closes only when "others" is not selected, so
        // a selected "others" keeps its text box visible. The scroll to the bottom then brings the
        // panel into view.
        if (!isOtherExpanded) {
            rlOthersLayouts.setVisibility(View.VISIBLE);
            isOtherExpanded = true;
        } else if (isOtherExpanded && !symptomInfos.get(symptomInfos.size() - 1).isSelected()) {
            rlOthersLayouts.setVisibility(View.GONE);
            isOtherExpanded = false;
        }
        if (scrollView != null)
            scrollView.fullScroll(View.FOCUS_DOWN);
    }

    private void onSetupEvent() {
        // Next and Skip both move to the same next page.
        btnNext.setOnClickListener(v -> symptomListener.onGoNextPage());
        tvSkip.setOnClickListener(v -> symptomListener.onGoNextPage());
        btnBack.setOnClickListener(v -> symptomListener.onGoPreviousPage());
        // getPhotoInfoView runs right after this method and sets its own listener on the same
        // tile, which replaces this one with the upload dialog.
        uploadPhotoLayout.setOnClickListener(v -> {
            if (!checkPermission())
                requestPermission();
            else
                showPhotoDialog(0);
        });

        edtOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text selects the "others" symptom and becomes its title, and
                // clearing the text deselects it. isOtherExpanded is only ever set to true here.
                boolean isSelect = Utility.isNotEmpty(s.toString());
                symptomInfos.get(symptomInfos.size() - 1).setTitle(s.toString());
                symptomInfos.get(symptomInfos.size() - 1).setSelected(isSelect);
                if (isSelect) {
                    isOtherExpanded = true;
                }
                checkToShowButton();

            }
        });
    }


    /**
     * position is cast to int, so the dialog must pass an Integer there. Camera and gallery
     * results both go to updateImage.
     */
    private void photoProcess(int photoSource, Object position) {
        // photo source 2 is the camera, anything else opens the gallery
        if (photoSource == 2)
            ((BaseActivityNew) getContext()).takePicture((data, requestCode, buttonId, type) -> {
                // Process bitmap here
                updateImage((Uri) data);
            }, (int) position, CameraFacing.BACK);
        else
            ((BaseActivityNew) getContext()).openGallery((data, requestCode, buttonId, type) -> {
                // Process bitmap here
                updateImage((Uri) data);
            }, (int) position);
    }

    private void updateImage(Uri uri) {
        // The URI is registered with the host first. Then -1 is passed because no existing photo
        // is being replaced.
        symptomListener.setBitmapUril(uri);
        uploadSymptomPhoto(-1, uri);
    }


    /**
     * The draft entry is removed right away, when this is called. The server delete only runs when
     * the returned Observable is subscribed. position must be a valid index into symptomPhotos.
     */
    private Observable<Boolean> executeDeleteSymptomPhoto(int position) {
        //get draft booking infor for save symptom photo
        DraftBookingInfo draftBookingInfo = symptomListener.getDraftBookingInfo();
        SymptomPhoto photo = draftBookingInfo.symptomPhotos.get(position);
        draftBookingInfo.symptomPhotos.remove(position);
        return NetworkService.deleteSymptomPhoto(photo.bookingId, photo.name);
    }

    public void uploadSymptomPhoto(int indexOldImage, final Uri bitmap) {
        symptomListener.getProfile();
        // The chips are rebuilt before uploading, so the chip for the new URI already exists when
        // findPhotoUploadingProgress looks for its progress bar.
        getPhotoInfoView();
        String path = bitmap.getPath();
        //get draft booking infor for save symptom photo
        DraftBookingInfo draftBookingInfo = symptomListener.getDraftBookingInfo();
        ConsultProfile consultProfile = symptomListener.getConsultProfile();
        // The steps run in order: if indexOldImage is not -1, the old photo is deleted first, and
        // the upload starts only after that step emits.
        Observable.just(indexOldImage)
                .flatMap((indexOldImage1) -> {
                    if (indexOldImage1 != -1)
                        return executeDeleteSymptomPhoto(indexOldImage1);
                    else
                        return Observable.just(true);
                })
                .flatMap(aBoolean -> NetworkService.uploadSymptomPhoto(path, draftBookingInfo.bookingId))
                .subscribe(new SubscriberImpl<UploadSymptomResponse>() {
                    @Override
                    public void onNext(UploadSymptomResponse response) {
                        // onNext can arrive many times. A response without a photo is a progress
                        // update scaled to percent, for example 0.42 becomes 42. A response with a
                        // photo is the finished upload.
                        if (response != null) {
                            btnNext.setText(getString(R.string.next));
                            ProgressBar pbLoading = findPhotoUploadingProgress(bitmap);
                            // The finished photo is added to the draft and to uploadedPhotos only
                            // inside this branch, that is, while a chip for this URI is still
                            // present.
                            if (pbLoading != null) {
                                if (response.photo == null) {
                                    pbLoading.setProgress((int) (response.progress * 100.0));
                                    pbLoading.setVisibility(View.VISIBLE);
                                } else {
                                    // save photo
                                    pbLoading.setProgress(0);
                                    pbLoading.setVisibility(View.GONE);
                                    draftBookingInfo.symptomPhotos.add(response.photo);
                                    // Storing the photo under its local path lets the chip's close
                                    // button find the matching draft entry later.
                                    uploadedPhotos.put(path, response.photo);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure, the chip's progress bar is reset and hidden, and neither the
                        // draft nor uploadedPhotos changes.
                        ProgressBar pbLoading = findPhotoUploadingProgress(bitmap);
                        if (pbLoading != null) {
                            pbLoading.setProgress(0);
                            pbLoading.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void showUploadPhotoDialog() {
        new DialogUploadPhoto(getContext(), new PopupCallback() {
            @Override
            public void callBackPopup(Object data, int requestCode, int positionSource, Object exData) {
                // Here positionSource picks camera or gallery, and exData carries the position
                // passed on to photoProcess.
                photoProcess(positionSource, exData);
            }
        }, APIConstants.POPUP_PHOTO, 1).show();
    }

    private void showPhotoDialog(int position) {
        List<Uri> bitmapUrls = symptomListener.getBitmapUrls();
        // When there is a photo at the given position, the review dialog opens on it. Otherwise,
        // for example showPhotoDialog(0) with no photos, the upload dialog opens.
        if (bitmapUrls != null && bitmapUrls.size() > position) {
            new DialogPhotoReview(getContext(), new PopupCallback() {
                @Override
                public void callBackPopup(Object data, int requestCode, int positionSource, Object type) {

                    try {
                        // The review dialog returns the whole updated URI list, which replaces the
                        // host's list before the chips are rebuilt. A result of the wrong type is
                        // only printed.
                        symptomListener.setBitmapUrils((List<Uri>) data);
                        getPhotoInfoView();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, APIConstants.POPUP_PHOTO, bitmapUrls, position).show();
        } else {
            new DialogUploadPhoto(getContext(), new PopupCallback() {
                @Override
                public void callBackPopup(Object data, int requestCode, int positionSource, Object type) {
                    photoProcess(positionSource, type);
                }
            }, APIConstants.POPUP_PHOTO, 1).show();
        }
    }

    /**
     * Finds the URI's position in the host list by matching paths and takes the chip at that same
     * index. It returns null when nothing matches, or when a lookup fails, such as a missing chip,
     * since that exception is caught and printed.
     */
    private ProgressBar findPhotoUploadingProgress(Uri bitmapUri) {
        List<Uri> bitmapUrls = symptomListener.getBitmapUrls();
        ProgressBar pbLoading = null;
        try {
            String bitmapPath = bitmapUri.getPath();
            for (int i = 0; i < bitmapUrls.size(); i++) {
                if (bitmapUrls.get(i).getPath().equals(bitmapPath)) {
                    View viewChild = mChipGroup.getChildAt(i);
                    pbLoading = viewChild.findViewById(R.id.pbLoading);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pbLoading;
    }

    /**
     * Rebuilds the whole photo strip from the host's URI list each time it is called. It also
     * wires the upload tile and the close buttons.
     */
    public void getPhotoInfoView() {
        //get draft booking info
        DraftBookingInfo draftbookingInfo = symptomListener.getDraftBookingInfo();

        final Context mContext = getContext();
        List<Uri> bitmapUrls = symptomListener.getBitmapUrls();

        if (bitmapUrls.size() > 0)
            btnNext.setText(getString(R.string.next));

        int width = Utility.getScreenSize()[0];

        int paddingStart = contentView.getPaddingStart();
        int paddingEnd = contentView.getPaddingEnd();
        // This listener replaces the one set in onSetupEvent, so with permissions granted the tile
        // always opens the upload dialog.
        uploadPhotoLayout.setOnClickListener(v -> {
            if (!checkPermission())
                requestPermission();
            else
                showUploadPhotoDialog();
        });

        final LayoutInflater inflater = LayoutInflater.from(mContext);

        if (Utility.isNotEmpty(bitmapUrls)) {
            mChipGroup.setVisibility(View.VISIBLE);

            // Clearing the group first means repeated calls do not duplicate chips.
            mChipGroup.removeAllViews();
            float padding = mContext.getResources().getDimension(R.dimen.dp_5);
            final int sizeImage = (int) mContext.getResources().getDimension(R.dimen.dp_100);

            for (Uri bitmap : bitmapUrls) {
                View chip = inflater.inflate(R.layout.item_photo, mChipGroup, false);
                // Every chip is forced to a fixed square of dp_100 on each side.
                chip.getLayoutParams().width = sizeImage;
                chip.getLayoutParams().height = sizeImage;
                // The index is looked up at click time, because chips shift when others are
                // removed.
                chip.setOnClickListener(v -> {
                    if (!checkPermission())
                        requestPermission();
                    else
                        showPhotoDialog(mChipGroup.indexOfChild(v));
                });

                final ImageView imageView = chip.findViewById(R.id.imgPhoto);
                Utility.loadImage(mContext, bitmap, imageView);
                ImageView btnClose = chip.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(v -> {
                    // btnClose is expected to be a direct child of the chip root, and an index
                    // below zero means that chip is no longer in the group.
                    View view = (View) v.getParent();
                    int index = mChipGroup.indexOfChild(view);
                    if (index < 0) return;
                    // Photos not yet present in the draft list, such as ones still uploading,
                    // cannot be removed, since the server delete needs the draft entry. A photo
                    // restored from the draft shows its server URL.
                    int draftIndex = draftbookingInfo.indexOfSymptomPhoto(uploadedPhotos.get(bitmap.getPath()), bitmap.toString());
                    if (draftIndex < 0)
                        return;
                    // The URI is removed from the host list before deleteSymptomPhoto, so its
                    // rebuild no longer includes this photo.
                    bitmapUrls.remove(index);
                    uploadedPhotos.remove(bitmap.getPath());
                    deleteSymptomPhoto(index, draftIndex);
                });

                mChipGroup.addView(chip);
            }

            // With 12 photos the tile is hidden; with 11 it is still shown.
            if (bitmapUrls.size() < 12) {
                uploadPhotoLayout.setVisibility(View.VISIBLE);
            } else {
                uploadPhotoLayout.setVisibility(View.GONE);
            }
        } else {
            // With no photos, only the chip group is hidden, and the tile's visibility is left
            // unchanged.
            mChipGroup.setVisibility(View.GONE);
        }
        symptomListener.getConsultProfile();
    }

    private void requestPermission() {
        Activity activity = getActivity();
        // After a rationale is needed, or an earlier request was not granted, the user is sent to
        // this app's settings page; the 200 ms delay lets the toast appear before the screen switches.
        if (PermissionUtils.checkShowRequestPermissionRationale(activity, PermissionConstant.STORAGE, PermissionConstant.CAMERA) || permissionRequested) {
            Toast.makeText(activity, "Please allow camera and storage permission to proceed next. ", Toast.LENGTH_LONG).show();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent mIntent = new Intent();
                    mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    mIntent.setData(uri);
                    activity.startActivity(mIntent);
                }
            }, 200);
        } else {
            // The flag is set before asking, so a second tap after a refusal goes to the settings
            // page.
            permissionRequested = true;
            PermissionUtils.grantPermissions(activity, 1,
                    PermissionConstant.CAMERA, PermissionConstant.STORAGE);
        }

    }

    /**
     * Removing the first chip sets the label to skip, but the rebuild then sets it back to next if
     * any photos remain. For example, with two photos, removing index 0 leaves one photo, so the
     * label ends as next. The server delete result is ignored.
     */
    public void deleteSymptomPhoto(int index, int draftIndex) {
        mChipGroup.removeViewAt(index);
        if (index == 0) {
            btnNext.setText(getString(R.string.skip));
        }
        getPhotoInfoView();
        executeDeleteSymptomPhoto(draftIndex).subscribe(new SubscriberImpl<Boolean>() {
            @Override
            public void onNext(Boolean response) {
            }
        });
    }

    private boolean checkPermission() {
        // Both storage and camera permission are required before any photo action.
        return PermissionUtils.hasPermissions(getContext(),
                PermissionConstant.STORAGE, PermissionConstant.CAMERA);
    }


    private void checkToShowButton() {
        // Example: if "others" is selected and its text is empty, Next stays disabled even when
        // other symptoms are selected.
        boolean isSelected = SymptomModel.checkExistSelected(symptomInfos);
        boolean isOtherSelected = getOtherSymptom().isSelected();
        boolean isInputTextOther = ((!edtOther.getText().toString().isEmpty()));
        if (isOtherSelected)
            setBtnNextEnable(isInputTextOther);
        else
            setBtnNextEnable(isSelected);
    }

    /**
     * The enabled state and the background always change together, with solid for enabled and grey
     * for disabled.
     */
    private void setBtnNextEnable(boolean enableBtnNext) {

        btnNext.setEnabled(enableBtnNext);
        if (enableBtnNext) {
            btnNext.setBackground(getResources().getDrawable(R.drawable.rounded_corner_thin_solid));
        } else {
            btnNext.setBackground(getResources().getDrawable(R.drawable.rounded_corner_thin_grey));
        }
    }

    /**
     * Treats the last model as the "others" slot, so this throws when the list is empty.
     */
    private SymptomModel getOtherSymptom() {
        return symptomInfos.get(symptomInfos.size() - 1);
    }

}
