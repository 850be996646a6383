/*
 * Hosts the benefit and subscription screen. The calling intent carries a red-color flag, the
 * profile as JSON and a consult type. onCreate reads these back to style the toolbar and push a
 * BenefitAndSubscription fragment with no transition. While alive, the activity is registered on
 * the default EventBus and takes common network error events ahead of default subscribers,
 * cancelling them and showing them as a message.
 */
package com.project.WhiteCoat.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.eventbus.event.CommonNetworkErrorEvent;
import com.project.WhiteCoat.presentation.fragment.BenefitAndSubscription;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.GsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BenefitSubscriptionActivity extends BaseContainerActivity {

    private static String EXRTA_RED_COLOR = "red_color";
    private static String EXTRA_CONSULT_TYPE = "consult_type";
    private static final String EXTRA_PROFILE_DATA = "extra_profile_data";
    private boolean redColor;

    BenefitAndSubscription fragment = null;
    private int consultType;

     ProfileInfo profileInfo;

     String layerId = "booking";

    /**
     * The profile travels as a JSON string built by the shared Gson parser. onCreate parses it
     * back into a ProfileInfo.
     */
    public static Intent getCallingIntent(Context context, boolean isRedColor ,ProfileInfo profileInfo, int consultType) {
        Intent intent = new Intent(context, BenefitSubscriptionActivity.class);
        intent.putExtra(EXRTA_RED_COLOR, isRedColor);
        intent.putExtra(EXTRA_PROFILE_DATA, GsonUtils.getInstance().getParser().toJson(profileInfo));
        intent.putExtra(EXTRA_CONSULT_TYPE, consultType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        redColor = getIntent().getBooleanExtra(EXRTA_RED_COLOR, false);
        String profile = getIntent().getStringExtra(EXTRA_PROFILE_DATA);
        profileInfo = GsonUtils.getInstance().getParser().fromJson(profile, ProfileInfo.class);
        // Defaults to 1 when the extra is missing.
        consultType = getIntent().getIntExtra(EXTRA_CONSULT_TYPE, 1);

        // Only the red variant swaps in the white back arrow. Otherwise the container's default
        // left button stays.
        if (redColor) {
            setButtonLeftDrawable(R.drawable.ic_back_arrow_white);
        }
        setToolbarTitle(getString(R.string.benefit_subscription));
        // The child id comes from the parsed profile and the consult type from the intent. The
        // other arguments are fixed for this screen.
        fragment = BenefitAndSubscription.newInstance(layerId, false, true, false, profileInfo.getChildId(), consultType, 2, true, true);
        pushFragment(fragment, TransitionType.NONE);

    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate, so events stop arriving before the activity is
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Priority 1 delivers this before default-priority subscribers, and cancelling delivery stops
     * them from also showing the error. An empty title falls back to the alert string.
     */
    @Subscribe(priority = 1)
    public void onCommonNetworkErrorEvent(CommonNetworkErrorEvent event) {
        EventBus.getDefault().cancelEventDelivery(event);
        showMessageOnUIThread(TextUtils.isEmpty(event.title) ? getString(R.string.alert) : event.title, event.message);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
