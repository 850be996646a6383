/*
 * Reads an optional JSON-encoded reminder from the intent extras and shows a SetReminderFragment
 * for it, under a reminder title with a red back icon.
 */
package com.project.WhiteCoat.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.model.SetReminderWrapper;
import com.project.WhiteCoat.presentation.fragment.reminder.SetReminderFragment;

public class SetMedicationReminderActivity extends BaseContainerActivity {
  public static final String EXTRA_REMINDER_INFO = "prescription_info";
  private SetReminderWrapper setReminderWrapper;

  @Override
  protected void receivedDataFromIntent(Intent intent, Bundle data) {
    // The bundle is dereferenced without a null check, so callers must supply extras. An empty or
    // missing string leaves setReminderWrapper null.
    String reminderInfoString = data.getString(EXTRA_REMINDER_INFO);
    if (!TextUtils.isEmpty(reminderInfoString)) {
      try {
        setReminderWrapper = WCApp.GSON.fromJson(reminderInfoString, SetReminderWrapper.class);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setupToolbar();
    setButtonLeftDrawable(R.drawable.icon_back_red);

    // Passes whatever setReminderWrapper holds at this point, which is null when parsing was
    // skipped or failed.
    pushFragment(
      SetReminderFragment.newInstance(true, setReminderWrapper, null),
      TransitionType.NONE);
  }

  private void setupToolbar() {
    setToolbarTitle(getString(R.string.text_reminder));
  }
}
