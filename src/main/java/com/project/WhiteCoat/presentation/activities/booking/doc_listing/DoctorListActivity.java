/*
 * Opens the service-list step of booking. getCallingIntent packs a colour flag, the consult type,
 * and the profile, consult profile and draft booking into the intent, the last three as Gson JSON
 * strings. onCreate reads them back with the same parser, takes the service type from
 * SharedManager, hides the app bar and pushes a ServiceListFragment built from these values. The
 * activity registers with the default EventBus in onCreate and unregisters in onDestroy. While
 * registered, it catches CommonNetworkErrorEvent ahead of default-priority subscribers and shows
 * its message.
 */
package com.project.WhiteCoat.presentation.activities.booking.doc_listing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.ServiceType;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.eventbus.event.CommonNetworkErrorEvent;
import com.project.WhiteCoat.presentation.activities.BaseContainerActivity;
import com.project.WhiteCoat.presentation.fragment.doctorlisting.ServiceListFragment;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.GsonUtils;
import com.project.WhiteCoat.utils.SharedManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DoctorListActivity extends BaseContainerActivity {

    /**
     * Intent extra keys. getCallingIntent writes with these keys and onCreate reads with the same
     * ones, so renaming a key on one side only leaves the reader with defaults or null.
     */
    private static String EXRTA_RED_COLOR = "red_color";
    private static String EXTRA_CONSULT_TYPE = "consult_type";
    private static String EXTRA_DRAFT_BOOKING = "draft_booking";
    private static final String EXTRA_PROFILE_DATA = "extra_profile_data";
    private static final String EXTRA_CONSULT_PROFILE_DATA = "extra_consult_profile_data";

    private boolean redColor;
    ServiceType serviceType;
    ProfileInfo profileInfo;
    ConsultProfile consultProfile;
    DraftBookingInfo draftBookingInfo;
    private int consultType;

    /**
     * Object arguments travel as JSON strings through the shared Gson parser rather than as
     * Parcelables. Gson writes a null argument as the text "null", which onCreate parses back to
     * null.
     */
    public static Intent getCallingIntent(Context context, boolean bright_red_color,
                                          ProfileInfo profileData,
                                          ConsultProfile consultProfile,
                                          int consultType,
                                          DraftBookingInfo draftBookingInfo) {
        Intent intent = new Intent(context, DoctorListActivity.class);
        intent.putExtra(EXRTA_RED_COLOR, bright_red_color);
        intent.putExtra(EXTRA_PROFILE_DATA, GsonUtils.getInstance().getParser().toJson(profileData));
        intent.putExtra(EXTRA_CONSULT_PROFILE_DATA, GsonUtils.getInstance().getParser().toJson(consultProfile));

        intent.putExtra(EXTRA_CONSULT_TYPE, consultType);
        intent.putExtra(EXTRA_DRAFT_BOOKING, GsonUtils.getInstance().getParser().toJson(draftBookingInfo));
        return intent;
    }

    ServiceListFragment fragment = null;
    String layerId = "booking";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        redColor = getIntent().getBooleanExtra(EXRTA_RED_COLOR, false);

        String profileData = getIntent().getStringExtra(EXTRA_PROFILE_DATA);
        profileInfo = GsonUtils.getInstance().getParser().fromJson(profileData, ProfileInfo.class);

        // A missing consult type extra falls back to 1.
        consultType = getIntent().getIntExtra(EXTRA_CONSULT_TYPE, 1);

        String consultProfileTmp = getIntent().getStringExtra(EXTRA_CONSULT_PROFILE_DATA);
        consultProfile = GsonUtils.getInstance().getParser().fromJson(consultProfileTmp, ConsultProfile.class);

        String draftBookingInfoTmp = getIntent().getStringExtra(EXTRA_DRAFT_BOOKING);
        draftBookingInfo = GsonUtils.getInstance().getParser().fromJson(draftBookingInfoTmp, DraftBookingInfo.class);

        // The service type comes from SharedManager under a fixed key, not from the intent, so it
        // holds whatever was stored there before launch.
        serviceType = SharedManager.getInstance().getServiceType("TEXT_CURRENT_SERVICE_TYPE");

        if (redColor) {
            setButtonLeftDrawable(R.drawable.ic_back_arrow_white);
        }

        onHideAppBar();

        // Every value parsed above is handed to the fragment in this single call, together with
        // the fixed layer name "LAYER_BOOKING" and true as the sixth argument.
        fragment = ServiceListFragment.newInstance("LAYER_BOOKING",
                serviceType, consultType, profileInfo,
                consultProfile, true, draftBookingInfo);
        pushFragment(fragment, TransitionType.NONE);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * With priority 1, this subscriber receives the event before default-priority subscribers.
     * Cancelling delivery stops lower-priority subscribers from also reacting to the same error.
     * An empty or null title falls back to the generic alert string.
     */
    @Subscribe(priority = 1)
    public void onCommonNetworkErrorEvent(CommonNetworkErrorEvent event) {
        EventBus.getDefault().cancelEventDelivery(event);
        showMessageOnUIThread(TextUtils.isEmpty(event.title) ? getString(R.string.alert) : event.title,
                event.message);
    }
}
