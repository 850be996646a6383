/*
 * Hosts a ParentInvitationFragment for a child profile taken from the intent extras, and shows
 * network errors itself while it is alive. It registers on the default EventBus in onCreate and
 * unregisters in onDestroy. Its error handler cancels further delivery, so lower-priority
 * subscribers do not react to the same error.
 */
package com.project.WhiteCoat.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.eventbus.event.CommonNetworkErrorEvent;
import com.project.WhiteCoat.presentation.fragment.family.ParentInvitationFragment;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShareChildActivity extends BaseContainerActivity {
  /**
   * The value under this key is read back as a Serializable ProfileInfo.
   */
  public static final String EXTRA_CHILD_ID = "EXTRA_CHILD_ID";

  private ProfileInfo childInfo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    EventBus.getDefault().register(this);

    // childInfo is passed as is, which is null if no extras arrived.
    pushFragment(ParentInvitationFragment.newInstance(
      childInfo),
      TransitionType.NONE);
  }

  @Override
  protected void onDestroy() {
    EventBus.getDefault().unregister(this);

    super.onDestroy();
  }

  /**
   * Priority 2 delivers the event here before lower-priority subscribers, so the cancel below can
   * keep them from also showing it.
   */
  @Subscribe(priority = 2)
  public void onCommonNetworkErrorEvent(CommonNetworkErrorEvent commonNetworkErrorEvent) {
    EventBus.getDefault().cancelEventDelivery(commonNetworkErrorEvent);
    // A blank title falls back to the generic alert string, while the message is shown unchanged.
    showMessageOnUIThread(TextUtils.isEmpty(commonNetworkErrorEvent.title)
                            ? getString(R.string.alert)
                            : commonNetworkErrorEvent.title, commonNetworkErrorEvent.message);
  }

  @Override
  protected void receivedDataFromIntent(Intent intent, Bundle data) {
    if (data != null) {
      childInfo = (ProfileInfo) data.getSerializable(EXTRA_CHILD_ID);
    }
  }
}
