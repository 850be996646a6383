/*
 * Hosts the sign-up fragment, which is either prefilled from a JSON-serialized MyInfoResponse
 * passed in the launch intent or opened in its default mode. Activity results, right app-bar
 * clicks and network errors are relayed over EventBus. The activity registers in onResume and
 * unregisters in onPause, so its own subscriber only runs while it is in the foreground. Callers,
 * such as the hosted fragment, can hide the back button through onShowBack or onHideToolbar, which
 * also decide whether the hardware back key is honoured.
 */
package com.project.WhiteCoat.presentation.activities.signup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.RequestCode;
import com.project.WhiteCoat.eventbus.ProfileUpdateEvent;
import com.project.WhiteCoat.eventbus.RightAppbarClickEvent;
import com.project.WhiteCoat.eventbus.SelectedCountryEvent;
import com.project.WhiteCoat.eventbus.event.CommonNetworkErrorEvent;
import com.project.WhiteCoat.presentation.activities.BaseContainerActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.fragment.signup.SignUpFragment;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.MyInfoResponse;
import com.project.WhiteCoat.utils.GsonUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignupActivity extends BaseContainerActivity {
    private static final String EXTRA_MY_INFO = "extra_my_info";

    /**
     * The myInfo string must be JSON parseable as MyInfoResponse. A null or empty value makes
     * onCreate fall back to SignUpFragment.getInstance(true).
     */
    public static Intent getCallingIntent(Context context, String myInfo) {
        Intent intent = new Intent(context, SignupActivity.class);
        intent.putExtra(EXTRA_MY_INFO, myInfo);
        return intent;
    }

    private boolean isAllowBack = true;
    /**
     * Read once when the activity object is constructed, so a later change to the stored flag is
     * not seen by this instance.
     */
    private boolean fromMwSelectionPage = SharedManager.getInstance().isFromMwSelectionPage();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setButtonLeftDrawableOnly(R.drawable.ic_back_arrow_white);
        String myInfo = getIntent().getStringExtra(EXTRA_MY_INFO);
        // Parsing happens only for non-empty input. A malformed JSON string would throw here,
        // inside onCreate.
        if (Utility.isNotEmpty(myInfo)) {
            MyInfoResponse myInfoResponse = GsonUtils.getInstance().getParser().fromJson(myInfo, MyInfoResponse.class);
            pushFragment(SignUpFragment.getInstance(myInfoResponse));
        }
        else {
            pushFragment(SignUpFragment.getInstance(true));
        }
    }

    @Override
    protected void receivedDataFromIntent(Intent intent, Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with the unregister in onPause. EventBus rejects registering the
        // same subscriber twice, so this keeps each resume/pause cycle balanced.
        EventBus.getDefault().register(this);
        onHideAppBar();
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCode.SELECT_COUNTRY_REQUEST_CODE) {
                // The picker returns the chosen country as JSON under the "country" extra. It is
                // re-posted with the request code so that any subscriber can match the reply to
                // its request.
                Country country = new Gson().fromJson(data.getStringExtra("country"), Country.class);
                EventBus.getDefault().post(new SelectedCountryEvent(requestCode, country));
            }
            else if (requestCode == Navigator.REQUEST_VERIFY_IDENTIFICATION) {
                // Posted sticky because this activity finishes right away. A subscriber that
                // registers later, such as the next screen, still receives the profile update.
                EventBus.getDefault().postSticky(new ProfileUpdateEvent(fromMwSelectionPage));
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When the back button has been hidden, the hardware back key is swallowed so the user
        // cannot leave mid-flow.
        if (!isAllowBack) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onButtonRightClick(View view) {
        super.onButtonRightClick(view);
        EventBus.getDefault().post(new RightAppbarClickEvent());
    }

    // region Action
    public void onShowBack(boolean visible) {
        // Keeps the visible back arrow and the hardware back behaviour in sync: showing the arrow
        // also allows back, and hiding it blocks back.
        btnBack.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.isAllowBack = visible;
    }

    /**
     * The app bar is hidden whatever the argument. Only the arrow's visibility and isAllowBack
     * depend on it, with isAllowBack taking the argument's value directly.
     */
    public void onHideToolbar(boolean hide) {
        btnBack.setVisibility(hide ? View.GONE : View.VISIBLE);
        appBar.setVisibility(View.GONE);
        this.isAllowBack = hide;
    }
    // endregion

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonNetworkErrorEvent(CommonNetworkErrorEvent event) {
        // An empty or null title falls back to the generic alert string, while the message is
        // passed through unchanged.
        showMessage(TextUtils.isEmpty(event.title) ? getString(R.string.alert) : event.title, event.message);
    }

    @Override
    protected void onDestroy() {
        SharedManager.getInstance().putBoolean("app_background", true);
        SharedManager.getInstance().putBoolean("SESSION_OUT_OF_APP", false);
        super.onDestroy();
    }
}
