/*
 * Shows the signed-in user's profile menu: name, photo, version label and rows that each open
 * another screen or dialog. onCreateView binds the layout, reads the layer and push arguments,
 * then takes the profile and child profiles from the MasterDataUtils cache or loads them over the
 * network. UI setup, click wiring and the pending-push check run only once a profile exists,
 * either at once or in the network callback. Profile, personal-info and e-card requests are held
 * in one CompositeSubscription that onDetach cancels. Each resume refreshes the
 * unread-notification badge through a ConnectionAsyncTask that uses this fragment as its JSON
 * callback.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.project.WhiteCoat.BuildConfig;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.adapter.AddressAdapter2;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.custom_view.ProfileItemView;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel;
import com.project.WhiteCoat.presentation.dialog.DialogPatientECard;
import com.project.WhiteCoat.presentation.fragment.list_drug_alleries.ListProfileAllergiesFragment;
import com.project.WhiteCoat.presentation.fragment.list_profile.ListProfileFragment;
import com.project.WhiteCoat.presentation.fragment.notification.NotificationFragment;
import com.project.WhiteCoat.presentation.fragment.payment_method.PaymentMethodFragment;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.ecard.EcardResponse;
import com.project.WhiteCoat.remote.response.profile.ChildrenProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

import rx.subscriptions.CompositeSubscription;

public class ProfileFragment extends BaseFragment {
    @BindView(R.id.pf_account_type)
    protected ProfileItemView accountTypeLayout;
    @BindView(R.id.pf_payment_method)
    protected ProfileItemView paymentMethodLayout;
    @BindView(R.id.v_payment_method_line)
    View vPaymentLine;
    @BindView(R.id.pf_address_books)
    protected ProfileItemView addressBookLayout;
    @BindView(R.id.pf_personal_info)
    protected ProfileItemView personalInfoLayout;
    @BindView(R.id.pf_family_info)
    protected ProfileItemView familyInfoLayout;
    @BindView(R.id.pf_corporate_profile)
    protected ProfileItemView corporateProfileLayout;
    @BindView(R.id.pf_lab_result)
    protected ProfileItemView labResultsLayout;
    @BindView(R.id.pf_email_password)
    protected ProfileItemView emailPasswordLayout;
    @BindView(R.id.pf_drug_allergies)
    protected ProfileItemView drugAllergiesLayout;
    @BindView(R.id.pf_text_about_us)
    protected ProfileItemView aboutLayout;
    @BindView(R.id.pf_log_out)
    protected ProfileItemView logOutLayout;
    @BindView(R.id.lblVersion)
    protected TextView lblVersion;
    @BindView(R.id.lblRecipientName)
    protected TextView lblName;
    @BindView(R.id.lblNoOfPush)
    protected TextView lblNoOfPush;
    @BindView(R.id.pushLayout)
    protected RelativeLayout pushLayout;
    @BindView(R.id.noOfPushLayout)
    protected RelativeLayout noOfPushLayout;
    @BindView(R.id.imgPhoto)
    protected ImageView imgPhoto;
    @BindView(R.id.imgPhotoLayout)
    protected RelativeLayout imgPhotoLayout;
    @BindView(R.id.pf_citi_family_programme)
    protected ProfileItemView pfCitiFamilyProgramme;
    @BindView(R.id.pf_appointment)
    ProfileItemView pfAppointment;
    @BindView(R.id.tv_view_e_card)
    PrimaryText tvEcard;
    @BindView(R.id.deli)
    protected View deli;

    private View thisView;
    /**
     * Both callbacks hold this fragment itself; runnableNotiList reads jsonCallback when it
     * creates a request.
     */
    private JsonCallback jsonCallback;
    private PopupCallback popupCallback;
    private Context context;
    private Handler handler;
    /**
     * The latest notification-count request; processNotifiList cancels it before a new one is
     * created.
     */
    private ConnectionAsyncTask notiListAsynTask;
    @BindView(R.id.settingLayout)
    protected RelativeLayout settingLayout;
    /**
     * Read from PUSH_TYPE; onLoadData acts on the value -10 and then resets it to 0.
     */
    private int pushType;
    /**
     * From LAYER_NAME; it is null when the fragment has no arguments. Every pushed screen gets it
     * as its layer and as the start of its tag.
     */
    private String layerId;
    /**
     * The empty list is replaced in onInitData by the cached value, which may be null until the
     * network call returns.
     */
    private ArrayList<ProfileInfo> childrenInfo = new ArrayList<>();

    CompositeSubscription subscription = new CompositeSubscription();

    /**
     * Callbacks and view binding come before onInitData, because onInitData may call onUISetup at
     * once with a cached profile. Arguments are read first because onLoadData checks pushType.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        setFragmentActivity(getActivity());
        handler = new Handler();
        this.jsonCallback = this;
        popupCallback = this;
        thisView = inflater.inflate(R.layout.profile, null);
        ButterKnife.bind(this, thisView);
        if (getArguments() != null) {
            layerId = (String) getArguments().get("LAYER_NAME");
            // Any arguments bundle must carry PUSH_TYPE as an Integer, since the value is cast and
            // unboxed into an int.
            pushType = (Integer) getArguments().get("PUSH_TYPE");
        }
        onInitData();
        // With no cached profile, these three steps run instead in the onNext callback of the
        // profile request.
        if (profileInfo != null) {
            onUISetup();
            onEventSetup();
            onLoadData();
        }
        callingGoogleAnalytic("Consult Profile");
        return thisView;
    }

    /**
     * Null until the cache or the network supplies it. onUISetup, the click handlers and the
     * settings and email screens all read it.
     */
    private ProfileInfo profileInfo;

    /**
     * Starts two independent loads. Each one posts LoadingEvent(true) on subscribe and
     * LoadingEvent(false) on terminate and on unsubscribe, so the loading indicator is switched
     * off whether the call completes, fails or is cancelled.
     */
    private void onInitData() {
        profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        if (profileInfo == null) {
            // This subscription is added to the composite subscription, so it is cancelled in
            // onDetach.
            subscription.add(NetworkService.getUserProfile()
                    .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                    .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                    .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                    .subscribe(new SubscriberImpl<ProfileInfo>() {
                        @Override
                        public void onNext(ProfileInfo profileInfo) {
                            // Qualified because the parameter has the same name as the field.
                            ProfileFragment.this.profileInfo = profileInfo;
                            onUISetup();
                            onEventSetup();
                            onLoadData();
                        }
                    }));
        }
        childrenInfo = MasterDataUtils.getInstance().getChildProfileInfo();
        if (childrenInfo == null) {
            NetworkService.getListChildProfile()
                    .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                    .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                    .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                    .subscribe(new SubscriberImpl<ChildrenProfile>() {
                @Override
                public void onNext(ChildrenProfile childrenProfile) {
                    // The unchecked cast needs getChildren to return an ArrayList at runtime; any
                    // other List type throws ClassCastException.
                    childrenInfo = (ArrayList<ProfileInfo>) childrenProfile.getChildren();
                    setChildrenProfile(childrenInfo);
                }
            });
        }

    }

    /**
     * Requires a non-null profileInfo and bound views.
     */
    private void onUISetup() {
        tvEcard.setHtmlText(getString(R.string.view_patient_e_card));
        String configuration = BuildConfig.PRODUCTION ? "" : "production";
        // The format argument is the configuration text, then " -", then the app version. A build
        // with PRODUCTION true therefore passes " -" followed by the version.
        lblVersion.setText(String.format(context.getString(R.string.whitecode_version), configuration + " -" + Utility.getVersion(getContext())));
        // The account-type row and its divider deli show only when the profile has a corporate
        // entry or a subscription; when both are null, both views are hidden.
        if (profileInfo.getCorporate() == null && profileInfo.getSubscription() == null) {
            accountTypeLayout.setVisibility(View.GONE);
            deli.setVisibility(View.GONE);
        } else {
            accountTypeLayout.setVisibility(View.VISIBLE);
            deli.setVisibility(View.VISIBLE);
        }
        lblName.setText(profileInfo.getFullName());
        String avatarUrl = profileInfo.getProfilePhoto();
        Activity activity = getActivity();
        // Glide refuses to start a load for a finishing or destroyed activity, so the photo loads
        // only when the URL is non-empty and the activity is alive.
        if (Utility.isNotEmpty(avatarUrl) && activity != null && !(activity.isFinishing() || activity.isDestroyed())) {
            // The photo request carries an Authorization header set to the user credential from
            // Utility.
            GlideUrl image = new GlideUrl(profileInfo.getProfilePhoto(), new LazyHeaders.Builder().addHeader("Authorization", Utility.getUserCredential(context)).build());
            Glide.with(this)
                    .load(image)
                    .into(imgPhoto);

        }
        // Indonesian users lose the payment-method row and its line here; onResume also hides the
        // Citi row for them.
        if (MasterDataUtils.getInstance().isIndonesianUser()) {
            paymentMethodLayout.setVisibility(View.GONE);
            vPaymentLine.setVisibility(View.GONE);
        }
    }

    /**
     * With PUSH_TYPE -10 in the arguments, the account-type screen is pushed right after setup, as
     * a tap on that row would do. pushType is then set to 0 so this instance does not repeat the
     * push.
     */
    private void onLoadData() {
        if (pushType == -10) {
            Bundle bundle = new Bundle();
            bundle.putString("LAYER_NAME", layerId);
            AccountTypeFragment accountTypeFragment = new AccountTypeFragment();
            accountTypeFragment.setArguments(bundle);
            pushFragment(layerId, accountTypeFragment, layerId + " Payment Method", 0, true, false);
            pushType = 0;
        }
    }

    /**
     * The lambdas read fields when tapped, not when wired. For example, the drug-allergies row
     * opens a list only if the child profiles have arrived by the time of the tap.
     */
    private void onEventSetup() {
        accountTypeLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("LAYER_NAME", layerId);
            AccountTypeFragment accountTypeFragment = new AccountTypeFragment();
            accountTypeFragment.setArguments(bundle);
            pushFragment(layerId, accountTypeFragment, layerId + " Payment Method", 0, true, false);
        });

        paymentMethodLayout.setOnClickListener(v -> openPaymentMethod(this, layerId));

        aboutLayout.setOnClickListener(v -> openAbout(this, layerId));

        // Tapping the photo only shows a prompt; nothing is uploaded from here.
        imgPhotoLayout.setOnClickListener(v -> showMessage(getString(R.string.update_photo), getString(R.string.update_profile_photo_inside_prompt)));

        addressBookLayout.setOnClickListener(v -> openAddressBook(this, layerId));

        // This row fetches a fresh profile before opening, unlike the email row, which passes the
        // profile already held.
        personalInfoLayout.setOnClickListener(v -> openPersonalInfo(this, layerId, subscription));

        familyInfoLayout.setOnClickListener(v -> {
            Navigator.showFamilyMembersScreen(getActivity());
        });

        labResultsLayout.setOnClickListener(v -> {
            Navigator.showLabResultsScreen(getActivity(), null);
        });
        emailPasswordLayout.setOnClickListener(v -> openEmailPassword(this, layerId, profileInfo));
        corporateProfileLayout.setOnClickListener(v -> {
            ListProfileFragment listProfileFragment = new ListProfileFragment();
            pushFragment(layerId, listProfileFragment, layerId + " Corporate / Insurance Profiles", 0, true, false);
        });
        drugAllergiesLayout.setOnClickListener(v -> openDrugAllergies(this, layerId, profileInfo, childrenInfo));
        logOutLayout.setOnClickListener(v -> {
            // The dialog reports the user's choice through callBackPopup with POPUP_LOG_OUT.
            DialogOKCancel dialog = new DialogOKCancel(context, getString(R.string.are_you_sure), getString(R.string.logout_prompt), popupCallback, APIConstants.POPUP_LOG_OUT);
            dialog.show();
        });
        pushLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("LAYER_NAME", layerId);
            NotificationFragment notificationFragment = new NotificationFragment();
            notificationFragment.setArguments(bundle);
            pushFragment(layerId, notificationFragment, layerId + "_Notifications", 0, true, false);
        });

        settingLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("LAYER_NAME", layerId);
            // Settings gets the current profile serialized under PROFILE.
            bundle.putSerializable("PROFILE", profileInfo);
            SettingFragment settingFragment = new SettingFragment();
            settingFragment.setArguments(bundle);
            pushFragment(layerId, settingFragment, layerId + " Settings", 0, true, false);
        });

        pfCitiFamilyProgramme.setOnClickListener(v -> Navigator.showCitiSubscription(getActivity()));

        pfAppointment.setOnClickListener(v -> Navigator.showAppointmentHistory(getActivity(), 0));

        tvEcard.setOnClickListener(v -> showECard(this, subscription));
    }

    /**
     * Only the log-out confirmation is handled; other popup ids are ignored.
     */
    @Override
    public void callBackPopup(Object object, int id, int position, Object obj) {
        if (id == APIConstants.POPUP_LOG_OUT) {
            logoutAccount();
        }
    }

    @Override
    public void jsonError(String result, int id) {
        super.jsonError(result, id);
    }

    /**
     * Asks for the count only when a customer token is stored and a connection is available.
     */
    @Override
    public void getUnreadNotiNumber() {
        if (!SharePreferenceData.getResultData(context, "CUSTOMER_TOKEN").equals("") && Utility.isConnectionAvailable(context)) {
            processNotifiList();
        }
    }

    /**
     * Removing any pending runnable before posting again means repeated calls in one handler turn
     * create a single request.
     */
    public void processNotifiList() {
        if (notiListAsynTask != null)
            notiListAsynTask.cancel(true);
        handler.removeCallbacks(runnableNotiList);
        handler.post(runnableNotiList);
    }

    Runnable runnableNotiList = new Runnable() {
        @Override
        public void run() {
            // The URL is built by formatting API_NOTI_LIST with 1 and "20"; the result is sent to
            // callbackJson under ID_NOTI_NEW_LIST.
            notiListAsynTask = new ConnectionAsyncTask(context,
                    0, String.format(APIConstants.API_NOTI_LIST, 1, "20"), null, jsonCallback,
                    APIConstants.ID_NOTI_NEW_LIST, false, 2);

        }
    };

    /**
     * Hides the menu, shows the tabs and refreshes the badge on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        setMenuVisibility(false, 0, "", 0);
        setTabVisibility(true);
        getUnreadNotiNumber();
        if (MasterDataUtils.getInstance().isIndonesianUser()) {
            pfCitiFamilyProgramme.setVisibility(View.GONE);
        }
    }

    /**
     * A total of 3 shows the badge with "3"; zero or a negative total clears the text and hides
     * the badge.
     */
    public void setNotiUI(int total) {
        if (total > 0) {
            noOfPushLayout.setVisibility(View.VISIBLE);
            lblNoOfPush.setText("" + total);
        } else {
            lblNoOfPush.setText("");
            noOfPushLayout.setVisibility(View.GONE);
        }
    }

    /**
     * For the notification id, a StatusInfo result is ignored and any other non-null result must
     * be an Integer. For the photo update, error code 0 stores the returned profile and any other
     * code shows the server message. Every other id goes to the base class.
     */
    @Override
    public void callbackJson(Object result, int id, int position, View view) {
        if (id == APIConstants.ID_NOTI_NEW_LIST) {
            if (result != null && !(result instanceof StatusInfo)) {
                setNotiUI((Integer) result);
            }
        } else if (id == APIConstants.ID_UPDATE_PROFILE_PHOTO) {
            if (result != null) {
                if (result instanceof StatusInfo) {
                    StatusInfo statusInfo = (StatusInfo) result;
                    if (statusInfo.getErrorCode() == 0) {
                        profileInfo = (ProfileInfo) statusInfo.getObject();
                        setProfileInfo(profileInfo);
                    } else {
                        showMessage(getString(R.string.alert), statusInfo.getMessage());
                    }
                }
            } else {
                // A null photo-update result is reported as a parsing error.
                showMessage(getString(R.string.alert), getString(R.string.error_in_parsing_json));
            }
        } else {
            super.callbackJson(result, id, position, view);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // clear cancels the requests now in the composite. After unsubscribe, the composite
        // unsubscribes anything later added to it right away.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.clear();
            subscription.unsubscribe();
        }
    }

    // region Rows shared with MoreFragment, which shows the same menu

    static void openPaymentMethod(BaseFragment host, String layerId) {
        // Pushes onto the host's layerId stack; for example, layerId "Profile" gives the tag
        // "Profile Payment Method".
        Bundle bundle = new Bundle();
        bundle.putString("LAYER_NAME", layerId);
        PaymentMethodFragment paymentMethodFragment = new PaymentMethodFragment();
        paymentMethodFragment.setArguments(bundle);
        host.pushFragment(layerId, paymentMethodFragment, layerId + " Payment Method", 0, true, false);
    }

    static void openAbout(BaseFragment host, String layerId) {
        Bundle bundle = new Bundle();
        bundle.putString("LAYER_NAME", layerId);
        AboutWhiteCoatFragment aboutLayout = new AboutWhiteCoatFragment();
        aboutLayout.setArguments(bundle);
        host.pushFragment(layerId, aboutLayout, layerId + " About WhiteCoat", 0, true, false);
    }

    /**
     * SELECT_NONE is passed both to the constructor and as ARG_SHOW_TYPE. Unlike the other
     * helpers, this bundle has no LAYER_NAME.
     */
    static void openAddressBook(BaseFragment host, String layerId) {
        AddressBookFragment addressBookFragment = new AddressBookFragment(AddressAdapter2.SELECT_NONE);
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_SHOW_TYPE", AddressAdapter2.SELECT_NONE);
        addressBookFragment.setArguments(bundle);
        host.pushFragment(layerId, addressBookFragment, layerId + " About WhiteCoat", 0, true, false);
    }

    /**
     * Caches the fetched profile in MasterDataUtils before pushing the screen with it. The request
     * joins the caller's composite, so detaching the host cancels it.
     */
    static void openPersonalInfo(BaseFragment host, String layerId, CompositeSubscription subscription) {
        subscription.add(NetworkService
                .getUserProfile()
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<ProfileInfo>() {
                    @Override
                    public void onNext(ProfileInfo profileInfo) {
                        MasterDataUtils.getInstance().setProfileInfo(profileInfo);
                        Bundle bundle = new Bundle();
                        bundle.putString("LAYER_NAME", layerId);
                        bundle.putSerializable("PROFILE", profileInfo);
                        PersonalInformationFragment personalInformationFragment = new PersonalInformationFragment();
                        personalInformationFragment.setArguments(bundle);
                        host.pushFragment(layerId, personalInformationFragment, layerId + " Personal Information", 0, true, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A 401 response sends the host to the login page, and the default error
                        // handling still runs after it.
                        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                            host.backToLoginPage();
                        }
                        super.onError(e);
                    }
                }));
    }

    static void openEmailPassword(BaseFragment host, String layerId, ProfileInfo profileInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("LAYER_NAME", layerId);
        bundle.putSerializable("PROFILE", profileInfo);
        EmailPasswordFragment emailPasswordFragment = new EmailPasswordFragment();
        emailPasswordFragment.setArguments(bundle);
        host.pushFragment(layerId, emailPasswordFragment, layerId + " Update Password", 0, true, false);
    }

    /**
     * A null or empty child list opens the single-profile allergy screen. With one or more
     * children, a list screen opens so a profile can be chosen.
     */
    static void openDrugAllergies(BaseFragment host, String layerId, ProfileInfo profileInfo, List<ProfileInfo> childrenInfo) {
        if (childrenInfo == null || childrenInfo.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("LAYER_NAME", layerId);
            bundle.putSerializable("PROFILE", profileInfo);
            DrugAllergiesFragment drugAllergiesFragment = new DrugAllergiesFragment();
            drugAllergiesFragment.setArguments(bundle);
            host.pushFragment(layerId, drugAllergiesFragment, layerId + " Drug Allergies", 0, true, false);
        } else {
            ListProfileAllergiesFragment listPrescriptionFragment = ListProfileAllergiesFragment.newInstance(profileInfo, layerId);
            host.pushFragment(layerId, listPrescriptionFragment, layerId + " Drug Allergies", 0, true, false);

        }
    }

    /**
     * A null list shows nothing; otherwise the dialog is shown through the host's support fragment
     * manager with the tag "123".
     */
    static void showECard(BaseFragment host, CompositeSubscription subscription) {
        subscription.add(NetworkService
                .getMemberECard()
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<List<EcardResponse>>() {
                    @Override
                    public void onNext(List<EcardResponse> data) {
                        if (data != null) {
                            DialogPatientECard dialog = DialogPatientECard.newInstance(data);
                            dialog.show(host.getSupportFragmentManager(), "123");
                        }
                    }
                }));
    }

    // endregion
}
