/*
 * Runs a pre-consult step in which the user picks from six symptom items, the last of which takes
 * free text, and can attach symptom photos. Symptom models, photo URIs and the draft booking all
 * live in the host activity and are reached through symptomListener. The fragment changes those
 * shared objects in place. onAttach must set the listener before onViewCreated runs onInitData,
 * onSetupUI, onSetupEvent and getPhotoInfoView in that order. Photos are uploaded with progress
 * shown on their thumbnails, recorded in the draft, and deleted from the server when the user
 * removes them. The Next button is enabled only while the current selection is valid.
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
 * Each bound SymptomItemNewView calls back into this fragment through onChangedState and
 * onShowOthersLayout.
 */
public class SelectSymptomsObgynFragment extends BaseFragmentNew implements SymptomItemNewView.OnSymtomListener {
  /**
   * Titles of toggled items in the order they were toggled. remove drops only the first equal
   * title, and this list does not feed the Next button state.
   */
  private final List<String> selectedSymptom                     = new ArrayList<>();
  @BindView(R.id.sv_symptom1) SymptomItemNewView               svSymptom1;
  @BindView(R.id.sv_symptom2) SymptomItemNewView               svSymptom2;
  @BindView(R.id.sv_symptom3) SymptomItemNewView               svSymptom3;
  @BindView(R.id.sv_symptom4) SymptomItemNewView               svSymptom4;
  @BindView(R.id.sv_symptom5) SymptomItemNewView               svSymptom5;
  @BindView(R.id.sv_symptom6) SymptomItemNewView               svSymptom6;
  @BindView(R.id.rl_frame1) RelativeLayout                     rlFrame1;
  @BindView(R.id.rl_frame2) RelativeLayout                     rlFrame2;
  @BindView(R.id.rl_frame3) RelativeLayout                     rlFrame3;
  @BindView(R.id.rl_frame4) RelativeLayout                     rlFrame4;
  @BindView(R.id.rl_frame5) RelativeLayout                     rlFrame5;
  @BindView(R.id.rl_frame6) RelativeLayout                     rlFrame6;
  @BindView(R.id.btn_next) TextView                            btnNext;
  @BindView(R.id.lblSkip) TextView                             tvSkip;
  @BindView(R.id.btn_back) TextView                            btnBack;
  @BindView(R.id.edt_other) EditText                           edtOther;
  @BindView(R.id.rl_others) RelativeLayout                     rlOthersLayouts;
  @BindView(R.id.txt_label) TextView                           lblTextTitle;
  @BindView(R.id.lblTextSubTitle) TextView                     lblTextSubTitle;
  @BindView(R.id.rl_uploadLayout) RelativeLayout               uploadPhotoLayout;
  @BindView(R.id.rl_layoutForUploadSymptoms) RelativeLayout    rlLayoutSymptoms;
  @BindView(R.id.contentView) View                             contentView;

  @BindView(R.id.chipGroup) ChipGroup                           mChipGroup;
  @BindView(R.id.scrollView) NestedScrollView                   scrollView;
  /**
   * Assigned in onAttach by casting the host context, so a host that does not implement
   * SymptomListener fails there with ClassCastException.
   */
  PreConsultNewContact.SymptomListener                          symptomListener;

  /**
   * The same list the host returns, so title and selection changes made here are what the host
   * sees. It must be non-empty, because getOtherSymptom reads its last element.
   */
  private List<SymptomModel>                                    symptomInfos;
  /**
   * Read once from shared preferences, and the stored flag is cleared right away so it applies
   * only to this visit.
   */
  private boolean                                               isSelectDiscussLabResult;
  /**
   * Created in onViewCreated and used only to delay opening the app settings screen.
   */
  private Handler                                               handler;
  // Server record of each photo uploaded from this screen, keyed by the photo's URI path.
  private final Map<String, SymptomPhoto>                       uploadedPhotos = new HashMap<>();
  /**
   * Set after the first system permission request. Later denials then send the user to app
   * settings instead of asking again.
   */
  private boolean                                               permissionRequested;

  public static SelectSymptomsObgynFragment newInstance() {
    return new SelectSymptomsObgynFragment();
  }

  @Override
  protected int getFragmentLayoutId() {
    return R.layout.frag_symptom1;
  }

  @Override
  public void onAttach(Context context) {
    // The listener is set before super.onAttach so it is ready before any later lifecycle step
    // needs it.
    symptomListener = (PreConsultNewContact.SymptomListener) context;
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(View fragView, Bundle savedInstanceState) {
    super.onViewCreated(fragView, savedInstanceState);
    handler = new Handler();
    // onInitData must run before onSetupUI because it loads symptomInfos. getPhotoInfoView runs
    // last and replaces the upload click listener set in onSetupEvent.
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
    symptomInfos = symptomListener.getSymptomsModel();
    symptomListener.getConsultProfile();
    long now = System.currentTimeMillis();
    // Stamps the host with the time this screen opened.
    symptomListener.setSymptomTimestamp(now);
    checkToShowButton();
    isSelectDiscussLabResult = SharedManager.getInstance().getBoolean("pending_discuss_service", false);
    if (isSelectDiscussLabResult){
      SharedManager.getInstance().putBoolean("pending_discuss_service", false);
    }
    rlLayoutSymptoms.setVisibility(View.GONE);
  }
  public void onSetupUI() {
    btnNext.setBackgroundResource(R.drawable.rounded_corner_thin_grey);
    btnNext.setEnabled(false);
    btnNext.setText(getString(R.string.next));
    tvSkip.setVisibility(View.GONE);
    lblTextSubTitle.setText(getString(R.string.lbl_obgyn_subtitle));
    lblTextTitle.setText(getString(R.string.lbl_obgyn_title));

    // Items are bound only when exactly six models exist. With any other count the item views stay
    // unbound, but the button check still runs.
    if (symptomInfos.size() == 6) {
      // a selected custom "other" text is restored into the edit box
      if (!symptomInfos.get(5).getTitle().equalsIgnoreCase(getString(R.string.others))
          && symptomInfos.get(5).isSelected()) {
        edtOther.setText(symptomInfos.get(5).getTitle());
        rlOthersLayouts.setVisibility(View.VISIBLE);
        isOtherExpanded = true;
        // The sixth item's title is reset to the "others" label after the typed text is copied
        // out. The typed text is written back as the title once the item is bound.
        symptomInfos.get(5).setTitle(getString(R.string.others));
      }
      else {
        symptomInfos.get(5).setTitle(getString(R.string.others));
      }

      // Each item gets its frame layout and this fragment as the listener for its state changes.
      svSymptom1.setSymtom(symptomInfos.get(0), rlFrame1, this);
      svSymptom2.setSymtom(symptomInfos.get(1), rlFrame2, this);
      svSymptom3.setSymtom(symptomInfos.get(2), rlFrame3, this);
      svSymptom4.setSymtom(symptomInfos.get(3), rlFrame4, this);
      svSymptom5.setSymtom(symptomInfos.get(4), rlFrame5, this);
      svSymptom6.setSymtom(symptomInfos.get(5), rlFrame6, this);
      if (Utility.isNotEmpty(edtOther.getText().toString())) {
        symptomInfos.get(5).setTitle(edtOther.getText().toString());
      }
    }
    // Runs again after binding, because restoring the other text can change which items count as
    // selected.
    checkToShowButton();
  }

  @Override
  public void onChangedState(SymptomModel data) {
    // Called by an item view after it has toggled its model, so isSelected already holds the new
    // state.
    if (data.isSelected()) {
      selectedSymptom.add(data.getTitle());
    }
    else {
      selectedSymptom.remove(data.getTitle());
    }
    checkToShowButton();
  }

  /**
   * Tracks whether the free-text box is shown; it is also set when restored text or typed text
   * selects the other item.
   */
  boolean isOtherExpanded = false;
  @Override
  public void onShowOthersLayout() {
    // The first tap opens the box. A later tap closes it only when the other item is not selected,
    // so a box holding typed text stays open.
    if (!isOtherExpanded) {
      rlOthersLayouts.setVisibility(View.VISIBLE);
      isOtherExpanded = true;
    }
    else if (isOtherExpanded) {
      if (!symptomInfos.get(symptomInfos.size() - 1).isSelected()) {
        rlOthersLayouts.setVisibility(View.GONE);
        isOtherExpanded = false;
      }
    }
    // Scrolls to the bottom so the newly shown text box is in view.
    if (scrollView != null) {
      scrollView.fullScroll(View.FOCUS_DOWN);
    }
  }


  private void onSetupEvent() {
    // Next and Skip both advance the flow; the Skip label is hidden in onSetupUI.
    btnNext.setOnClickListener(view -> {
      symptomListener.onGoNextPage();
    });

    tvSkip.setOnClickListener(view -> {
      symptomListener.onGoNextPage();
    });

    btnBack.setOnClickListener(view -> symptomListener.onGoPreviousPage());

    // Temporary listener: getPhotoInfoView replaces it with one that opens the upload dialog
    // directly.
    uploadPhotoLayout.setOnClickListener(v -> {
      if (!checkPermission()) {
        requestPermission();
      }
      else {
        showPhotoDialog(0);
      }
    });

    edtOther.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Typed text becomes the last item's title and selects it. Clearing the box deselects it;
        // for example, deleting "rash" to "" leaves the button depending on the other five items.
        boolean isSelected = Utility.isNotEmpty(editable.toString());
        symptomInfos.get(symptomInfos.size() - 1).setTitle(editable.toString());
        symptomInfos.get(symptomInfos.size() - 1).setSelected(isSelected);
        if (isSelected) {
          isOtherExpanded = true;
        }
        checkToShowButton();
      }
    });
  }

  // Upload photo reviews
  private void photoProcess(int photoCode, Object data) {
    // 2 = take a new picture with the camera, anything else = pick from gallery
    if (photoCode == 2) {
      ((BaseActivityNew) getContext()).takePicture((result, layerId, buttonId, extra) -> updateImage((Uri) result), (Integer) data, CameraFacing.BACK);
    }
    else {
      ((BaseActivityNew) getContext()).openGallery((result, layerId, buttonId, extra) -> updateImage((Uri) result), (Integer) data);
    }
  }

  /**
   * Adds the URI to the host's list first, so the upload can draw its thumbnail. Index -1 means no
   * existing draft photo is replaced.
   */
  private void updateImage(Uri bitmapUrls) {
    symptomListener.setBitmapUril(bitmapUrls);
    uploadSymptomPhoto(-1, bitmapUrls);
  }

  /**
   * The draft entry is removed as soon as this is called, whether or not the returned Observable
   * is ever subscribed. index must be a valid position in symptomPhotos.
   */
  private Observable<Boolean> executeDeleteSymptomPhoto(int index) {
    DraftBookingInfo draftBookingInfo = symptomListener.getDraftBookingInfo();
    SymptomPhoto symptomPhoto = draftBookingInfo.symptomPhotos.get(index);
    draftBookingInfo.symptomPhotos.remove(index);
    return NetworkService.deleteSymptomPhoto(symptomPhoto.bookingId, symptomPhoto.name);
  }

  public void uploadSymptomPhoto(int index, Uri uri) {
    symptomListener.getProfile();
    // Rebuilds the thumbnails before uploading, so the new photo's progress bar exists when
    // progress events arrive.
    getPhotoInfoView();
    String photoFile = uri.getPath();

    DraftBookingInfo draftBookingInfo = symptomListener.getDraftBookingInfo();
    ConsultProfile consultProfile = symptomListener.getConsultProfile();

    // An index other than -1 deletes that draft photo before the upload; -1 skips straight to the
    // upload.
    Observable.just(index)
      .flatMap(index1 -> {
        if (index1 != -1) {
          return executeDeleteSymptomPhoto(index1);
        }
        return Observable.just(true);
      })
      .flatMap(deleted -> NetworkService.uploadSymptomPhoto(photoFile, draftBookingInfo.bookingId))
      .subscribe(new SubscriberImpl<UploadSymptomResponse>() {
        @Override
        public void onNext(UploadSymptomResponse data) {
          // onNext can fire many times: events with no photo carry progress, and the last one
          // carries the stored photo. For example, progress 0.42 gives a bar value of 42.
          if (data != null) {
            btnNext.setText(getString(R.string.next));
            ProgressBar progressBar = findPhotoUploadingProgress(uri);
            // The finished photo is added to the draft and to uploadedPhotos only if its thumbnail
            // is still found.
            if (progressBar != null) {
              if (data.photo == null) {
                int progress = (int) (data.progress * 100.0);
                progressBar.setProgress(progress);
                progressBar.setVisibility(View.VISIBLE);
              }
              else {
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                draftBookingInfo.symptomPhotos.add(data.photo);
                // Keyed by the same URI path the close button later uses to find this photo's
                // draft entry.
                uploadedPhotos.put(photoFile, data.photo);
              }
            }
          }
        }

        @Override
        public void onError(Throwable e) {
          super.onError(e);
          // On failure the bar is reset and hidden, and nothing is recorded in the draft.
          ProgressBar progressBar = findPhotoUploadingProgress(uri);
          if (progressBar != null) {
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
          }
        }
      });
  }

  // Show dialogs
  private void showUploadPhotoDialog() {
    final DialogUploadPhoto dialog = new DialogUploadPhoto(getContext(), new PopupCallback() {
      @Override
      public void callBackPopup(Object callbackDialogForm, int requestCode, int photoView, Object data) {
        // Forwards the chosen source code and its extra data to photoProcess, which opens the
        // camera or the gallery.
        photoProcess(photoView, data);
      }
    }, APIConstants.POPUP_PHOTO, 1);
    dialog.show();
  }

  /**
   * An index past the end of the photo list, or a missing list, opens the upload dialog. Otherwise
   * a review dialog opens at that photo.
   */
  private void showPhotoDialog(int index) {
    List<Uri> photoPaths = symptomListener.getBitmapUrls();

    if (photoPaths == null || photoPaths.size() <= index) {
      showUploadPhotoDialog();
    }
    else {
      new DialogPhotoReview(getContext(), new PopupCallback() {
        @SuppressWarnings("unchecked")
        @Override
        public void callBackPopup(Object fileName, int requestCode, int returnCode, Object data) {
          try {
            // The review dialog returns the edited URI list, which replaces the host's list before
            // the thumbnails are rebuilt.
            symptomListener.setBitmapUrils((List<Uri>) fileName);
            getPhotoInfoView();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }, APIConstants.POPUP_PHOTO, photoPaths, index).show();
    }
  }

  /**
   * Finds the thumbnail by matching URI paths, which relies on chip child order matching the
   * host's URI list order. It returns null when nothing matches or a lookup throws.
   */
  private ProgressBar findPhotoUploadingProgress(Uri uri) {
    List<Uri> photoPaths = symptomListener.getBitmapUrls();
    try {
      String filePath = uri.getPath();
      for (int i = 0; i < photoPaths.size(); i++) {
        String path = photoPaths.get(i).getPath();
        if (path.equals(filePath)) {
          View imageView = mChipGroup.getChildAt(i);
          return imageView.findViewById(R.id.pbLoading);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Rebuilds every thumbnail from the host's URI list each time it is called, and resets the
   * upload click listener.
   */
  public void getPhotoInfoView() {
    DraftBookingInfo info = symptomListener.getDraftBookingInfo();
    List<Uri> photoPaths = symptomListener.getBitmapUrls();

    if (photoPaths.size() > 0) {
      btnNext.setText(getString(R.string.next));
    }
    Context context = getContext();
    final int width = Utility.getScreenSize()[0];
    int[] paddings = new int[4];
    paddings[0] = contentView.getPaddingStart();
    paddings[2] = contentView.getPaddingEnd();
    uploadPhotoLayout.setOnClickListener(v -> {
      if (!checkPermission()) {
        requestPermission();
      }
      else {
        showUploadPhotoDialog();
      }
    });

    LayoutInflater inflater = LayoutInflater.from(context);
    if (Utility.isNotEmpty(photoPaths)) {
      // show photos
      mChipGroup.setVisibility(View.VISIBLE);
      // Clearing first avoids duplicate thumbnails when this method runs again.
      mChipGroup.removeAllViews();
      int padding = (int) context.getResources().getDimension(R.dimen.dp_5);
      int columnWidth;
      // Thumbnails are fixed 100dp squares whatever the screen width.
      columnWidth = (int) context.getResources().getDimension(R.dimen.dp_100);
      for (Uri imagePath :
        photoPaths) {
        View imageView = inflater.inflate(R.layout.item_photo, mChipGroup, false);
        imageView.getLayoutParams().width = columnWidth;
        imageView.getLayoutParams().height = columnWidth;
        imageView.setOnClickListener(v -> {
          if (!checkPermission()) {
            requestPermission();
          }
          else {
            // The position is read at click time, so it stays correct after earlier chips are
            // removed.
            int position = mChipGroup.indexOfChild(v);
            showPhotoDialog(position);
          }
        });

        ImageView imgPhoto = imageView.findViewById(R.id.imgPhoto);
        Utility.loadImage(context, imagePath, imgPhoto);

        ImageView btnClose = imageView.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(view -> {
          View parentView = (View) view.getParent();
          int i = mChipGroup.indexOfChild(parentView);
          // A negative index means the chip is no longer in the group, so the tap is ignored.
          if (i < 0) {
            return;
          }
          // A close tap removes a photo only when there is no draft or the photo has an uploaded
          // draft entry; a photo restored from the draft shows its server URL. Photos still
          // uploading cannot be removed.
          int draftIndex = info == null ? -1 : info.indexOfSymptomPhoto(uploadedPhotos.get(imagePath.getPath()), imagePath.toString());
          if (info == null || draftIndex >= 0) {
            photoPaths.remove(i);
            uploadedPhotos.remove(imagePath.getPath());
            deleteSymptomPhoto(i, draftIndex);
          }
        });
        mChipGroup.addView(imageView);
      }
      // For example, 11 photos keep the upload control visible; a 12th photo hides it.
      int maxPhotoLimit = 12;
      if (photoPaths.size() < maxPhotoLimit) {
        uploadPhotoLayout.setVisibility(View.VISIBLE);
      }
      else {
        uploadPhotoLayout.setVisibility(View.GONE);
      }
    }
    else {
      // With no photos only the chip group is hidden; the upload control keeps its last
      // visibility.
      mChipGroup.setVisibility(View.GONE);
    }


    ConsultProfile consultProfile = symptomListener.getConsultProfile();
  }

  // Check permission
  private void requestPermission() {
    final Activity activity = getActivity();

    PermissionConstant[] permissionInfos = {PermissionConstant.STORAGE, PermissionConstant.CAMERA};
    // If a rationale should be shown, or a request was already made, the user gets a toast and
    // then app settings open 200 ms later.
    if (PermissionUtils.checkShowRequestPermissionRationale(activity, (permissionInfos)) || permissionRequested) {
      Toast.makeText(activity, "Please allow camera and storage permission to proceed next. ", Toast.LENGTH_LONG).show();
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
    }
    else {
      permissionRequested = true;
      // Asks the system for both permissions with request code 1.
      PermissionUtils.grantPermissions(activity, 1, PermissionConstant.CAMERA, PermissionConstant.STORAGE);
    }
  }

  /**
   * i is the chip position and draftIndex the draft position; they can differ. The rebuild below
   * resets the button to Next whenever photos remain.
   */
  public void deleteSymptomPhoto(int i, int draftIndex) {
    mChipGroup.removeViewAt(i);
    if (i == 0) {
      btnNext.setText(getString(R.string.skip));
    }
    getPhotoInfoView();
    // Skips the server call when there is no draft or the photo has no draft entry; the delete
    // result is ignored.
    if (symptomListener.getDraftBookingInfo() == null || draftIndex < 0) {
      return;
    }
    executeDeleteSymptomPhoto(draftIndex).subscribe(new SubscriberImpl<Boolean>() {
      @Override
      public void onNext(Boolean deleted) {
      }
    });
  }

  private boolean checkPermission() {
    // Requires both storage and camera permission; missing either one counts as not granted.
    return PermissionUtils.hasPermissions(getContext(), PermissionConstant.STORAGE, PermissionConstant.CAMERA);
  }

  // Private methods
  private void checkToShowButton() {
    // When the other item is selected, text is required even if other items are checked. For
    // example, other selected with an empty box disables Next.
    final boolean isSelectSymptom = SymptomModel.checkExistSelected(symptomInfos);
    final boolean isSelectOther = getOtherSymptom().isSelected();
    final boolean isAddedTextOther = !edtOther.getText().toString().isEmpty();

    if (isSelectOther) {
      // when required to enter other
      setBtnNextEnable(isAddedTextOther);
    }
    else {
      // when required to select symptoms
      setBtnNextEnable(isSelectSymptom);
    }
  }

  private void setBtnNextEnable(boolean enable) {
    btnNext.setEnabled(enable);
    if (enable) {
      // The solid drawable marks Next as enabled and the grey one as disabled, matching the
      // setEnabled state above.
      btnNext.setBackground(getResources().getDrawable(R.drawable.rounded_corner_thin_solid));
    }
    else {
      btnNext.setBackground(getResources().getDrawable(R.drawable.rounded_corner_thin_grey));
    }
  }

  private SymptomModel getOtherSymptom() {
    // The last model is always treated as the free-text other symptom.
    return symptomInfos.get(symptomInfos.size() - 1);
  }
}
