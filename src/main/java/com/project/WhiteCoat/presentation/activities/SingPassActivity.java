/*
 * Opens a LoginSingPassFragment on a URL supplied in the launch intent and returns the fragment's
 * response to the caller. The response is sent as JSON under RESULT_MY_INFO with RESULT_OK.
 * Callers build the launch intent with getCallingIntent.
 */
package com.project.WhiteCoat.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.fragment.login_singpass.LoginSingPassFragment;
import com.project.WhiteCoat.utils.GsonUtils;

public class SingPassActivity extends BaseContainerActivity {
	private static final String EXTRA_URL = "extra_url";
	public static final String RESULT_MY_INFO = "result_my_info";

	public static Intent getCallingIntent(Context context, String url) {
		Intent intent = new Intent(context, SingPassActivity.class);
		intent.putExtra(EXTRA_URL, url);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setButtonLeftDrawableOnly(R.drawable.ic_back_arrow_white);

		// A missing extra yields null, which is handed to the fragment unchanged.
		String openUrl = getIntent().getStringExtra(EXTRA_URL);
		setToolbarTitle(getString(R.string.text_sign_up));
		LoginSingPassFragment fragment = LoginSingPassFragment.newInstance(openUrl,
				false,  response -> {
					Intent intent = new Intent();
					intent.putExtra(RESULT_MY_INFO,
							GsonUtils.getInstance().getParser().toJson(response));
					setResult(RESULT_OK, intent);
					finish();
				});
		pushFragment(fragment);
	}

	@Override
	protected void receivedDataFromIntent(Intent intent, Bundle data) {
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
