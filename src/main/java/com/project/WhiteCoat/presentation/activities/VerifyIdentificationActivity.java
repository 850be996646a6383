/*
 * Hosts the identification-photo step for a profile passed in as JSON and tells the caller whether
 * to continue. newIntent packs the profile, a local-address flag and a parent flag.
 * receivedDataFromIntent parses them back, and the getters expose them to the hosted
 * VerifyIdentificationPhotoFragment. onComplete shows a success dialog; once it is confirmed, it
 * stores the profile in MasterDataUtils, picks the activity result and finishes. Network errors
 * are handled through EventBus while the activity lives, and back navigation pops fragments until
 * only one remains, then finishes.
 */
package com.project.WhiteCoat.presentation.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.eventbus.event.CommonNetworkErrorEvent;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.fragment.VerifyIdentificationPhotoFragment;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VerifyIdentificationActivity extends BaseActivityNew {
  public static final String EXTRA_PROFILE = "EXTRA_PROFILE";
  public static final String INVALID_PHOTO = "INVALID_PHOTO";
  public static final String KEY_CHECK_LOCAL_ADDRESS = "CHECK_LOCAL_ADDRESS";
  public static final String EXTRA_PARENT = "EXTRA_PARENT";
  @BindView(R.id.appBar_btnBack)
  ImageView btnBack;
  @BindView(R.id.appBar_tvTitle)
  TextView tvTitle;
  /**
   * These initial values are overwritten in receivedDataFromIntent. There a missing
   * KEY_CHECK_LOCAL_ADDRESS reads as false, not the true set here.
   */
  private boolean invalidPhoto = false;
  private boolean checkLocalAddress = true;
  private boolean isParent = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Utility.syncApplicationLocale(this);

    setContentView(R.layout.activity_verify_identification);
    btnBack.setVisibility(View.VISIBLE);
    btnBack.setImageResource(R.drawable.ic_back_arrow_white);
    // A child profile gets the identification-details title; a null or non-child profile gets the
    // verify title.
    if (profileInfo != null && profileInfo.isChild()) {
      tvTitle.setText(getString(R.string.identification_details));
    } else {
      tvTitle.setText(R.string.verify_identification);
    }

    pushFragment(VerifyIdentificationPhotoFragment.newInstance(), TransitionType.NONE);
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /**
   * Priority 1 puts this handler ahead of default-priority subscribers, and cancelling delivery
   * keeps them from showing the same error.
   */
  @Subscribe(priority = 1)
  public void onCommonNetworkErrorEvent(CommonNetworkErrorEvent commonNetworkErrorEvent) {
    EventBus.getDefault().cancelEventDelivery(commonNetworkErrorEvent);
    showMessageOnUIThread(TextUtils.isEmpty(commonNetworkErrorEvent.title)
                            ? getString(R.string.alert)
                            : commonNetworkErrorEvent.title, commonNetworkErrorEvent.message);
  }

  private ProfileInfo profileInfo;

  @Override
  protected void receivedDataFromIntent(Intent intent, Bundle data) {
    // newIntent never sets INVALID_PHOTO, so intents built there read false for it.
    String profileJson = data.getString(EXTRA_PROFILE);
    invalidPhoto = data.getBoolean(INVALID_PHOTO);
    checkLocalAddress = data.getBoolean(KEY_CHECK_LOCAL_ADDRESS, false);
    isParent = data.getBoolean(EXTRA_PARENT, false);
    // Gson returns null for a null JSON string, so a missing profile extra leaves profileInfo
    // null.
    profileInfo = WCApp.GSON.fromJson(profileJson, ProfileInfo.class);
  }

  public ProfileInfo getProfileInfo() {
    return profileInfo;
  }

  public boolean isParent(){
    return isParent;
  }

  @OnClick(R.id.appBar_btnBack)
  public void onBackClick() {
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    // Only a back stack deeper than one is popped. At a depth of one or zero the activity finishes
    // instead.
    if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
      super.onBackPressed();
    } else {
      finish();
    }
  }

  public void onComplete(ProfileInfo profileInfo) {
    DialogOK2.DialogBuilder dialogBuilder = new DialogOK2.DialogBuilder(this);
    dialogBuilder.setTitle(getString(R.string.success));
    dialogBuilder.setContent(getString(R.string.upload_proof_of_identity_thanks));
    // Runs when the dialog is confirmed. The profile is stored before the result is chosen.
    dialogBuilder.setDialogListener(() -> {
      MasterDataUtils.getInstance().setProfileInfo(profileInfo);
      // Singaporean profiles always return OK. Otherwise, a checkLocalAddress of false returns
      // CANCELED and true returns OK. For example, a non-Singaporean launched with
      // checkLocalAddress false comes back CANCELED.
      if (MasterDataUtils.getInstance().isSingaporean()) {
        setResult(Activity.RESULT_OK);
      } else if (!checkLocalAddress) {
        setResult(Activity.RESULT_CANCELED);
      } else {
        setResult(Activity.RESULT_OK);
      }
      finish();
    });

    dialogBuilder.show();
  }

  public boolean getInvalidPhoto() {
    return invalidPhoto;
  }

  /**
   * The profile travels as JSON and is parsed back by receivedDataFromIntent. The flags are read
   * with false as their fallback.
   */
  public static Intent newIntent(Context context, ProfileInfo profileInfo, boolean checkLocalAddress, boolean isParent) {
    Intent intent = new Intent(context, VerifyIdentificationActivity.class);
    intent.putExtra(VerifyIdentificationActivity.EXTRA_PROFILE, WCApp.GSON.toJson(profileInfo));
    intent.putExtra(VerifyIdentificationActivity.KEY_CHECK_LOCAL_ADDRESS, checkLocalAddress);
    intent.putExtra(VerifyIdentificationActivity.EXTRA_PARENT, isParent);
    return intent;
  }
}
