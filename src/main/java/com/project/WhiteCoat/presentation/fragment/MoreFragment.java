/*
 * Builds the More tab from the cached profile and wires each menu row either to a shared
 * ProfileFragment helper, a Navigator screen or a fragment pushed onto the tab's layer.
 * onCreateView binds the views, attaches the click listeners once, then calls onReloadData, which
 * re-reads the profile and redraws through onUISetup. onUISetup also sets both settings switches
 * from SharedManager. The stay-logged-in switch calls the server and, on refusal or error, redraws
 * so the switch drops back to the stored value. One CompositeSubscription holds the children and
 * switch calls and is shared with the ProfileFragment helpers; it is cleared on detach.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.project.WhiteCoat.BuildConfig;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.presentation.activities.MedicineReminderActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.custom_view.ProfileItemView;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.response.profile.ChildrenProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingEvent;
import com.project.WhiteCoat.tracking.TrackingProperty;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import rx.subscriptions.CompositeSubscription;

/**
 * The More tab. Signed in it shows the profile header and the same menu as ProfileFragment (whose
 * row actions it shares) plus reminders, the Touch ID and stay-logged-in switches and the legal
 * pages; a guest sees only the legal pages and the login row.
 */
public class MoreFragment extends BaseFragment {
    // Bound by MoreFragment_ViewBinding
    ProfileItemView personalInfoLayout;
    ProfileItemView familyInfoLayout;
    ProfileItemView labResultsLayout;
    ProfileItemView emailPasswordLayout;
    ProfileItemView personalInfoReminders;
    ProfileItemView drugAllergiesLayout;
    ImageView imgPhoto;
    TextView lblName;
    RelativeLayout imgPhotoLayout;
    ProfileItemView addressBookLayout;
    ProfileItemView paymentMethodLayout;
    View linePfLabResult;
    View linePfPaymentMethod;
    ProfileItemView aboutLayout;
    ProfileItemView pfCitiFamilyProgramme;
    View viewCityFamily;
    View vPaymentLine;
    TextView lblVersion;
    ProfileItemView pfAppointment;
    View linePfAppointment;
    PrimaryText tvEcard;
    PrimaryText logOutLayout;
    ProfileItemView pfContactUs;
    ProfileItemView pfTermService;
    ProfileItemView pfPrivacy;
    LinearLayout layout_profileView;
    LinearLayout layout_medicalInfo;
    LinearLayout layout_accountSetting;
    PrimaryText loginLayout;
    RelativeLayout mSwitchLayout;
    SwitchCompat mSwitch;
    RelativeLayout mStayLoginSwitchLayout;
    SwitchCompat mStayLoginSwitch;
    // Not in the binding: the account deletion row of the account settings.
    View deleteAccountLayout;

    /**
     * Layer name from the "LAYER_NAME" argument; it is handed to every helper and pushed fragment
     * and prefixes their tags, e.g. layerId + " Contact Us".
     */
    private String layerId;
    /**
     * Null for a guest; refreshed from MasterDataUtils on every onReloadData, so a later login
     * shows up on the next reload.
     */
    private ProfileInfo profileInfo;
    /**
     * Starts as an empty list so the drug allergy row can be tapped before the children have
     * loaded.
     */
    private ArrayList<ProfileInfo> childrenInfo = new ArrayList<>();
    /**
     * Also passed to ProfileFragment.openPersonalInfo and showECard, so their calls end with this
     * fragment's detach.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setFragmentActivity(getActivity());
        View view = inflater.inflate(R.layout.fragment_more_layout, null);
        ButterKnife.bind(this, view);
        // Looked up by hand after the ButterKnife bind and before onEventSetup and onReloadData,
        // which both use it and would throw on a null view.
        deleteAccountLayout = view.findViewById(R.id.pf_delete_account);
        if (getArguments() != null) {
            layerId = getArguments().getString("LAYER_NAME");
        }
        // Click listeners are attached once here; onReloadData can run again later without adding
        // them twice.
        onEventSetup();
        onReloadData();
        callingGoogleAnalytic("More");
        return view;
    }

    /**
     * Redraws the tab for the current account, e.g. after logging in from it.
     */
    public void onReloadData() {
        profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        onUISetup();
        if (profileInfo != null) {
            onLoadChildren();
        }
    }

    private void onUISetup() {
        String configuration = BuildConfig.PRODUCTION ? "" : "production";
        // Written before the login check, so guests see the version line too.
        lblVersion.setText(String.format(getString(R.string.whitecode_version), configuration + " -" + Utility.getVersion(getContext())));

        // Both conditions are needed: a cached profile with the not-logged-in flag set still gets
        // the guest layout.
        boolean isLoggedIn = profileInfo != null && !MasterDataUtils.getInstance().isNotLoggedIn();
        int loggedInVisibility = isLoggedIn ? View.VISIBLE : View.GONE;
        layout_profileView.setVisibility(loggedInVisibility);
        layout_medicalInfo.setVisibility(loggedInVisibility);
        layout_accountSetting.setVisibility(loggedInVisibility);
        logOutLayout.setVisibility(loggedInVisibility);
        deleteAccountLayout.setVisibility(loggedInVisibility);
        loginLayout.setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
        // A guest stops here, so the header, photo, region rows and switches keep whatever they
        // last showed; they are hidden anyway.
        if (!isLoggedIn) {
            return;
        }

        tvEcard.setHtmlText(getString(R.string.view_patient_e_card));
        lblName.setText(profileInfo.getFullName());
        String avatarUrl = profileInfo.getProfilePhoto();
        Activity activity = getActivity();
        // An empty URL leaves the previous image in place. The activity check keeps Glide from
        // starting a load for an activity that is finishing or destroyed.
        if (Utility.isNotEmpty(avatarUrl) && activity != null && !(activity.isFinishing() || activity.isDestroyed())) {
            // The photo request sends the stored user credential as the Authorization header.
            GlideUrl image = new GlideUrl(avatarUrl, new LazyHeaders.Builder().addHeader("Authorization", Utility.getUserCredential(getContext())).build());
            Glide.with(this).load(image).into(imgPhoto);
        }
        // These rows are only hidden; nothing in this class makes them visible again, so they stay
        // hidden for the life of the view.
        if (MasterDataUtils.getInstance().isIndonesianUser()) {
            paymentMethodLayout.setVisibility(View.GONE);
            vPaymentLine.setVisibility(View.GONE);
            linePfPaymentMethod.setVisibility(View.GONE);
            pfCitiFamilyProgramme.setVisibility(View.GONE);
            viewCityFamily.setVisibility(View.GONE);
        }

        // The listeners are set in onEventSetup, so the initial state is set without them firing.
        mSwitch.setOnCheckedChangeListener(null);
        // Both settings default to off when nothing has been stored.
        mSwitch.setChecked(SharedManager.getInstance().getBoolean("BIOMETRIC_ENABLE", false));
        mSwitch.setOnCheckedChangeListener((button, isChecked) -> onTouchIdToggled(isChecked));
        mStayLoginSwitch.setOnCheckedChangeListener(null);
        mStayLoginSwitch.setChecked(SharedManager.getInstance().getBoolean("STAY_LOGGED_IN", false));
        // The listener comes back only after setChecked, so only a user toggle reaches
        // onStayLoggedInToggled.
        mStayLoginSwitch.setOnCheckedChangeListener((button, isChecked) -> onStayLoggedInToggled(isChecked));
    }

    /**
     * The drug allergy row needs the children to choose between the own and the list screen.
     */
    private void onLoadChildren() {
        // A cached list wins, even an empty one; the network is asked only when the cache returns
        // null.
        ArrayList<ProfileInfo> cached = MasterDataUtils.getInstance().getChildProfileInfo();
        if (cached != null) {
            childrenInfo = cached;
            return;
        }
        // Loading is switched off on both terminate and unsubscribe, so the indicator clears
        // whether the call ends or is cancelled by subscription.clear() on detach.
        subscription.add(NetworkService.getListChildProfile()
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<ChildrenProfile>() {
                    @Override
                    public void onNext(ChildrenProfile childrenProfile) {
                        // Replaces the field, so later taps on the drug allergy row pass the
                        // loaded list.
                        childrenInfo = (ArrayList<ProfileInfo>) childrenProfile.getChildren();
                        setChildrenProfile(childrenInfo);
                    }
                }));
    }

    private void onEventSetup() {
        // Most rows log a tracking click with their item name first and then hand off, passing
        // this fragment and layerId so the next screen opens on the same layer.
        personalInfoLayout.setOnClickListener(v -> {
            logClick(TrackingProperty.MorePersonalInformation);
            ProfileFragment.openPersonalInfo(this, layerId, subscription);
        });
        familyInfoLayout.setOnClickListener(v -> {
            logClick(TrackingProperty.MoreFamilyGroup);
            Navigator.showFamilyMembersScreen(getActivity());
        });
        labResultsLayout.setOnClickListener(v -> {
            logClick(TrackingProperty.MoreMedicalReports);
            Navigator.showLabResultsScreen(getActivity(), null);
        });
        emailPasswordLayout.setOnClickListener(v -> {
            logClick(TrackingProperty.MoreUpdatePassword);
            ProfileFragment.openEmailPassword(this, layerId, profileInfo);
        });
        // Deleting the account asks for the password, so it sits with the password row.
        deleteAccountLayout.setOnClickListener(v -> {
            // Same argument and tag pattern as Contact Us below: the layer name in the bundle and
            // the layer name plus a label as the tag.
            Bundle bundle = new Bundle();
            bundle.putString("LAYER_NAME", layerId);
            AccountDeletionFragment fragment = new AccountDeletionFragment();
            fragment.setArguments(bundle);
            pushFragment(layerId, fragment, layerId + " Delete Account", 0, true, false);
        });
        personalInfoReminders.setOnClickListener(v -> {
            logClick(TrackingProperty.MoreReminders);
            startActivity(new Intent(getActivity(), MedicineReminderActivity.class));
        });
        drugAllergiesLayout.setOnClickListener(v -> {
            logClick(TrackingProperty.MoreDrugAllergies);
            ProfileFragment.openDrugAllergies(this, layerId, profileInfo, childrenInfo);
        });
        // Tapping the photo only shows a message; no photo change starts from this screen.
        imgPhotoLayout.setOnClickListener(v -> showMessage(getString(R.string.update_photo), getString(R.string.update_profile_photo_inside_prompt)));
        addressBookLayout.setOnClickListener(v -> {
            logClick(TrackingProperty.MoreAddressBook);
            ProfileFragment.openAddressBook(this, layerId);
        });
        paymentMethodLayout.setOnClickListener(v -> {
            logClick(TrackingProperty.MorePaymentMethod);
            ProfileFragment.openPaymentMethod(this, layerId);
        });
        // Unlike the other rows, the about row logs no tracking click.
        aboutLayout.setOnClickListener(v -> ProfileFragment.openAbout(this, layerId));
        pfCitiFamilyProgramme.setOnClickListener(v -> {
            logClick(TrackingProperty.MoreBenefitSubscription);
            Navigator.showCitiSubscription(getActivity());
        });
        pfAppointment.setOnClickListener(v -> {
            logClick(TrackingProperty.MoreAppointments);
            Navigator.showAppointmentHistory(getActivity(), 0);
        });
        tvEcard.setOnClickListener(v -> {
            logClick(TrackingProperty.MoreECard);
            ProfileFragment.showECard(this, subscription);
        });
        logOutLayout.setOnClickListener(v -> {
            logClick(TrackingProperty.MoreLogout);
            // The dialog reports back through callBackPopup with POPUP_LOG_OUT, where the logout
            // actually runs.
            new DialogOKCancel(getContext(), getString(R.string.are_you_sure), getString(R.string.logout_prompt), this, APIConstants.POPUP_LOG_OUT).show();
        });
        pfContactUs.setOnClickListener(v -> {
            logClick(TrackingProperty.MoreContactUs);
            Bundle bundle = new Bundle();
            bundle.putBoolean("BUY_MEDICINE", false);
            bundle.putString("LAYER_NAME", layerId);
            ContactUsFragment fragment = new ContactUsFragment();
            fragment.setArguments(bundle);
            pushFragment(layerId, fragment, layerId + " Contact Us", 0, true, false);
        });
        pfTermService.setOnClickListener(v -> {
            logClick(TrackingProperty.MoreTermsOfService);
            // Both legal URLs come from the settings info at tap time, not when the tab is drawn.
            openWebPage(getString(R.string.terms_conditions), getSettingInfo().getTermOfUseUrl());
        });
        pfPrivacy.setOnClickListener(v -> {
            logClick(TrackingProperty.MorePrivacyPolicy);
            openWebPage(getString(R.string.pp), getSettingInfo().getPrivacypolicyUrl());
        });
        loginLayout.setOnClickListener(v -> setLoginUI());
    }

    /**
     * The "LAYER_NAME", "Alert" and "URL" keys are the ones WebViewFragment reads for its layer,
     * title and page. Every page opened here gets the same tag, the layer name plus a space.
     */
    private void openWebPage(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("LAYER_NAME", layerId);
        bundle.putString("Alert", title);
        bundle.putString("URL", url);
        bundle.putString("TYPE", "CLOSE");
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        pushFragment(layerId, fragment, layerId + " ", 0, true, false);
    }

    /**
     * The Touch ID choice is stored locally at once; no server call is involved.
     */
    private void onTouchIdToggled(boolean isChecked) {
        logToggle(TrackingProperty.MoreEnableTouchID, isChecked);
        SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", isChecked);
    }

    /**
     * The switch goes back to the stored state when the server does not accept the change.
     */
    private void onStayLoggedInToggled(boolean isChecked) {
        // The click is logged with the requested state before the server answers, so it is logged
        // even if the change is later refused.
        logToggle(TrackingProperty.MoreStayLoggedIn, isChecked);
        subscription.add(NetworkService.updateStayLoggedInStatus(isChecked)
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<NetworkResponse>() {
                    @Override
                    public void onNext(NetworkResponse response) {
                        // Only errorCode 0 counts as accepted. Example: the user turns the switch
                        // on and the response has errorCode 3, so STAY_LOGGED_IN stays false and
                        // onUISetup sets the switch back to off with its listener detached, so no
                        // second request is sent.
                        if (response != null && response.errorCode == 0) {
                            SharedManager.getInstance().putBoolean("STAY_LOGGED_IN", isChecked);
                        } else {
                            onUISetup();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call also redraws, so the switch again shows the stored state.
                        super.onError(e);
                        onUISetup();
                    }
                }));
    }

    /**
     * Clicks and toggles share one event; MoreIsToggle tells them apart, and only toggles carry
     * the new state.
     */
    private void logClick(String itemName) {
        getTrackingService().directEventLog(TrackingEvent.CLICKED_MORE_PAGE_ITEM, new EventProperty()
                .put(TrackingProperty.MoreItemName, itemName)
                .put(TrackingProperty.MoreIsToggle, false));
    }

    private void logToggle(String itemName, boolean newState) {
        getTrackingService().directEventLog(TrackingEvent.CLICKED_MORE_PAGE_ITEM, new EventProperty()
                .put(TrackingProperty.MoreItemName, itemName)
                .put(TrackingProperty.MoreIsToggle, true)
                .put(TrackingProperty.MoreNewToggleState, newState));
    }

    @Override
    public void callBackPopup(Object object, int id, int position, Object obj) {
        // Only the logout confirmation is handled here; every other popup id goes to the base
        // class.
        if (id == APIConstants.POPUP_LOG_OUT) {
            logoutAccount();
        } else {
            super.callBackPopup(object, id, position, obj);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tab bar is shown again on every return to this tab.
        setMenuVisibility(false, 0, "", 0);
        setTabVisibility(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // clear() rather than unsubscribe(), so the same CompositeSubscription still accepts new
        // calls if the fragment is attached again.
        subscription.clear();
    }
}
