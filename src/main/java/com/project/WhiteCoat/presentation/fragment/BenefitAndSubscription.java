/*
 * Shows the benefit profiles attached to the account owner or a child, with buttons to add a
 * profile or a subscription, and for Vietnamese or Indonesian users in the get-started flow a
 * promo code field. onCreate reads the arguments packed by newInstance. onCreateView inflates and
 * wires the view once and reuses it afterwards. Each onResume rebuilds the profile rows, either
 * from a list handed in through setConsultProfileList or from a network fetch, and for those two
 * markets also loads the applied promo code. Every request joins one CompositeSubscription that
 * onDestroyView cancels, and promo results are written to SharedManager under "promo_code" and
 * "promo_code_remove" before the fragment goes back.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.activities.BaseActivityNew;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.SelectProfileActivity;
import com.project.WhiteCoat.presentation.adapter.consult_profile.ConsultProfileItem;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.PromoCode;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.IndoPromoteCodeRequest;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfiles;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfilesWrapper;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.remote.response.upfront_promcode.PromoCodeResponse;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.GsonUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;
import com.project.WhiteCoat.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment pushed onto the navigation layer named by layerId; the profile detail screens it opens
 * are pushed onto that same layer.
 */
public class BenefitAndSubscription extends BaseFragment {

    /**
     * ButterKnife fills these bindings only in onCreateView, on the first inflate, so no method
     * that touches them may run before the view exists.
     */
    @BindView(R.id.tv_subscription_Desc)
    protected TextView mTextSubscriptionDesc;
    @BindView(R.id.tv_insurance_Desc)
    protected TextView mTextInsuranceDesc;
    @BindView(R.id.btn_addProfile)
    PrimaryButtonNew btnAddProfile;
    @BindView(R.id.btn_addSubscription)
    PrimaryButtonNew btnAddSubscription;
    @BindView(R.id.addNewProfileLayout)
    protected LinearLayout addProfileLayout;
    @BindView(R.id.addSubscriptionLayout)
    protected LinearLayout addSubscriptionLayout;
    @BindView(R.id.promoCode_layout)
    protected LinearLayout promoCodeLayout;
    @BindView(R.id.subscription_layout)
    protected LinearLayout subscriptionLayout;
    @BindView(R.id.insuranceListLayout)
    protected LinearLayout insuranceListLayout;
    @BindView(R.id.promoCodeLine)
    protected View mLinePromoCode;
    @BindView(R.id.btn_applyPromo)
    protected TextView btnApplyPromoCode;
    @BindView(R.id.btn_removePromo)
    protected PrimaryBorderButton btnRemovePromoCode;
    @BindView(R.id.edt_promoCode)
    protected CustomEditView edtPromoCode;

    /**
     * Set to the host activity in onCreateView; addInsuranceProfile and addHeaderView take their
     * LayoutInflater from it, so they depend on onCreateView having run.
     */
    Context context;
    private int serviceType;
    /**
     * Layer name from "LAYER_NAME"; used as the target layer and as the title prefix when pushing
     * the detail fragment.
     */
    private String layerId;
    private int profileType;
    /**
     * Profile id from "PROFILE". A null value is logged to analytics as "Myself" with the owner's
     * patient id, and the value is sent with every profile and promo request.
     */
    private String childId;
    private final int current_child_position = -1;

    private boolean startWithAddNewProfile;
    private boolean isRemovingProfiles;
    private boolean isBlueUI;
    private boolean isFromMore = false;
    private boolean isGetStarted = false;
    /**
     * Root view cached across view recreation, so the bindings and listeners set up in initUI
     * survive and are not registered twice.
     */
    private View thisView;

    /**
     * Recreated in each onCreateView because onDestroyView unsubscribes the previous one, and in
     * RxJava 1 anything added to an unsubscribed CompositeSubscription is cancelled at once.
     */
    protected CompositeSubscription subscription;

    /**
     * When non-empty, onLoadData renders rows from this list and makes no request; an empty list
     * triggers a fetch whose result is not stored here, so each resume fetches again.
     */
    public List<ConsultProfile> consultProfileList = new ArrayList<>();

    /**
     * Packs every argument under the keys that onCreate reads back. onCreate unboxes each int and
     * Boolean value, so the arguments must come from here with every key present.
     */
    public static BenefitAndSubscription newInstance(String activeLayerName, boolean isBlueUI,
                                                       boolean isRemovingProfiles, boolean startWithAddNewProfile, String profileId,
                                                       int serviceType, int profileType, boolean isFromMore, boolean isGetStarted) {
        Bundle args = new Bundle();
        args.putString("LAYER_NAME", activeLayerName);
        args.putString("PROFILE", profileId);
        args.putInt("SERVICE_TYPE", serviceType);
        args.putBoolean("Blue_ui", isBlueUI);
        args.putBoolean("remove_profile", isRemovingProfiles);
        args.putBoolean("start_add_profile", startWithAddNewProfile);
        args.putInt("PROFILE_TYPE", profileType);
        args.putBoolean("isFromMore", isFromMore);
        args.putBoolean("isGetStarted", isGetStarted);
        BenefitAndSubscription benefitAndSubscription = new BenefitAndSubscription();
        benefitAndSubscription.setArguments(args);
        return benefitAndSubscription;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The keys must match newInstance exactly; the casts assume the types that newInstance
        // stored.
        if (getArguments() != null) {
            layerId = (String) getArguments().get("LAYER_NAME");
            childId = (String) getArguments().get("PROFILE");
            serviceType = (int) getArguments().get("SERVICE_TYPE");
            profileType = (int) getArguments().get("PROFILE_TYPE");
            isBlueUI = (Boolean) getArguments().get("Blue_ui");
            startWithAddNewProfile = (Boolean) getArguments().get("start_add_profile");
            isRemovingProfiles = (Boolean) getArguments().get("remove_profile");
            isFromMore = (Boolean) getArguments().get("isFromMore");
            isGetStarted = (Boolean) getArguments().get("isGetStarted");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        // Pan mode shifts the window instead of resizing it when the keyboard opens, which keeps
        // the focused promo code field on screen.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setFragmentActivity(getActivity());
        TrackingService.logAnalyticsToMixpanel("Viewed Benefits & Subscriptions Page", new EventProperty());
        // A fresh container is needed here; see the field comment on subscription.
        subscription = new CompositeSubscription();
        // The first creation inflates, binds and runs initUI. A reused view may still sit in its
        // old parent, and a view can have only one parent, so it is detached first; otherwise
        // returning it would throw when the container adds it.
        if (thisView == null) {
            thisView = inflater
                    .inflate(R.layout.fragment_benefits_subscriptions, null);
            ButterKnife.bind(this, thisView);
            initUI();
            callingGoogleAnalytic("Benefits & Subscription");
        }  else {
            if (thisView.getParent() != null) {
                ((ViewGroup) thisView.getParent())
                        .removeView(thisView);
            }
        }
        // The root must be focusable and focused to receive key events; otherwise the back-key
        // listener below would never fire.
        thisView.setFocusableInTouchMode(true);
        thisView.requestFocus();
        thisView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode,
                                 KeyEvent event) {
                // Acting only on ACTION_UP makes one back press call onBackPressed once rather
                // than once per down and up. Returning true consumes the event, and every other
                // key falls through with false.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    switch (keyCode) {

                        case KeyEvent.KEYCODE_BACK:
                            onBackPressed();
                            return true;

                        default:
                            break;
                    }
                }
                return false;
            }
        });
        return thisView;
    }

    /**
     * The layout is cleared before rebuilding because onResume calls this on every return. Rows
     * are skipped for null profiles, for the profile whose name matches the "self" string ignoring
     * case, and for profiles without an id.
     */
    private void onLoadData() {
        if (!Utility.isNotEmpty(consultProfileList)) {
            onGetConsultProfile();
        } else {
            insuranceListLayout.removeAllViews();
            for (ConsultProfile profile : consultProfileList) {
                if (profile == null || profile.name.toLowerCase().equalsIgnoreCase(requireContext().getString(R.string.self)) || profile.id == null) {
                    continue;
                }
                insuranceListLayout.addView(addInsuranceProfile(profile, ""));
            }
        }
    }

    /**
     * Keeps the given reference as is; the next onLoadData, which runs in onResume, renders from
     * it.
     */
    public void setConsultProfileList(List<ConsultProfile> consultProfileList) {
        this.consultProfileList = consultProfileList;
    }

    private void onLoadData(ConsultProfilesWrapper consult) {
        if (consult == null) {
            return;
        }
        List<ConsultProfileItem> itemList = new ArrayList<>();
        for (int j = consult.getServices().size() - 1; j >= 0; j--) {
            if (consult.getServices().get(j).getProfiles().isEmpty()) {
                consult.getServices().remove(j);
            }
        }

        itemList.add(ConsultProfileItem.addProfile());
        for (int j = 0; j < consult.getServices().size(); j++) {
            ConsultProfiles consultProfiles = consult.getServices().get(j);
            if (consult.getServices().size() > 1) {
                itemList.add(ConsultProfileItem.header(consultProfiles.getServiceName()));
            }
            int index = 0;
            for (ConsultProfile consultProfile : consultProfiles.getProfiles()) {
                index++;
                consultProfile.setIndex(index);
                itemList.add(ConsultProfileItem.body(consultProfile, consultProfiles.getServiceType()));
            }
        }
        onLoadUI(itemList);
    }

    /**
     * Clears and refills the row list from a fetch result, walking services in order and then each
     * service's profiles. Each kept profile is stamped with its service type, which mutates the
     * response object, and its row carries the service name so the detail screen can show it.
     * Example: services with 2 and 1 profiles, one of them named "self", give 2 rows.
     */
    protected void onLoadUIWithService(ConsultProfilesWrapper consult) {
        if (consult == null) {
            return;
        }
        insuranceListLayout.removeAllViews();
        for (int j = 0; j < consult.getServices().size(); j++) {
            ConsultProfiles consultProfiles = consult.getServices().get(j);
            for (ConsultProfile consultProfile : consultProfiles.getProfiles()) {
                if (consultProfile == null || consultProfile.name.toLowerCase().equalsIgnoreCase(requireContext().getString(R.string.self)) || consultProfile.id == null) {
                    continue;
                }
                consultProfile.setServiceType(consultProfiles.getServiceType());
                insuranceListLayout.addView(addInsuranceProfile(consultProfile, consultProfiles.getServiceName()));
            }
        }

    }

    /**
     * Appends without clearing first, so calling it on a filled layout duplicates rows. Header
     * items and the add-profile entry are skipped because they carry a header or no profile.
     */
    protected void onLoadUI(List<ConsultProfileItem> lstProfileItem) {
        // Load insurance info
        for (int i = 0; i < lstProfileItem.size(); i++) {
            ConsultProfileItem profileItem = lstProfileItem.get(i);
            ConsultProfile profile = profileItem.getConsultProfile();
            if (profile == null || profileItem.getHeader() != null || profile.name.toLowerCase().equalsIgnoreCase(requireContext().getString(R.string.self)) || profile.id == null) {
                continue;
            }
            insuranceListLayout.addView(addInsuranceProfile(profile, ""));
        }
    }

    /**
     * Returns a detached title row showing the item's header text; the caller must add it to a
     * parent.
     */
    public View addHeaderView(ConsultProfileItem profileItem) {
        LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = vi.inflate(R.layout.item_title, null);
        TextView tv_title = v.findViewById(R.id.tv_title);
        tv_title.setText(profileItem.getHeader());
        return v;
    }

    /**
     * Builds one tappable row from the profile's name and description and returns it unattached.
     * The click pushes InsuranceProfileDetail for this profile with the given service name;
     * childId is read when the tap happens, not when the row is built.
     */
    public View addInsuranceProfile(ConsultProfile profile, String serviceName) {
        LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = vi.inflate(R.layout.item_insurance_profile, null);
        TextView tv_title = v.findViewById(R.id.item_text_with_title_tvTitle);
        TextView tv_content = v.findViewById(R.id.item_text_with_title_tvContent);
        RelativeLayout rlInsuranceProfileLayout = v.findViewById(R.id.rl_insurance_profile_layout);
        tv_title.setText(profile.name);
        tv_content.setText(profile.description);
        tv_content.setVisibility(View.VISIBLE);
        rlInsuranceProfileLayout.setOnClickListener(view -> {
            InsuranceProfileDetail insuranceProfileDetail = InsuranceProfileDetail.newInstance(layerId, profile, serviceName, childId);
            pushFragment(layerId, insuranceProfileDetail, layerId + " Benefits Details", 0, true, false);

        });

        return v;
    }

    /**
     * The two numeric arguments are passed through unchanged. The spinner turns on at subscribe
     * and off at terminate or unsubscribe, so it also hides when onDestroyView cancels a pending
     * fetch. Null results are ignored, and errors go to SubscriberImpl's default handling.
     */
    protected void onGetConsultProfile() {
        subscription.add(NetworkService.getConsultProfiles(getContext(), childId, 0, 1)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<ConsultProfilesWrapper>() {
                    @Override
                    public void onNext(ConsultProfilesWrapper consult) {
                        if (consult != null) {
                            onLoadUIWithService(consult);
                        }
                    }

                }));
    }

    /**
     * Does nothing when the host is not a BaseActivityNew, and also when the fragment is detached,
     * because getActivity returns null and the instanceof check fails.
     */
    public void toggleLoading(final boolean show) {
        final FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivityNew) {
            ((BaseActivityNew) activity).toggleLoading(show);
        }
    }

    /**
     * An empty field sends "" as the code, and child_id is added only when childId is non-empty.
     * Indonesian users get the typed request object, and every other user gets the JSON body.
     */
    protected void onApplyPromoCode() {
        String promoCode = "";
        if (!TextUtils.isEmpty(edtPromoCode.getText().toString())) {
            promoCode = edtPromoCode.getText().toString();
        }

        JSONObject jObjData = null;
        try {
            jObjData = new JSONObject();
            if (Utility.isNotEmpty(childId))
                jObjData.put("child_id", childId);
            jObjData.put("promo_code", promoCode);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Observable observable = MasterDataUtils.getInstance().isIndonesianUser() ? NetworkService.applyPromoCode(new IndoPromoteCodeRequest(childId, null, promoCode)) : NetworkService.applyUpFrontPromoCode(jObjData);
        subscription.add(observable
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<PromoCode>>() {
                    @Override
                    public void onNext(NetworkResponse<PromoCode> promoCode) {
                        if (promoCode != null) {
                            // Error code 0 means success: the returned data is saved as JSON, the
                            // removed flag is cleared so other screens treat a code as active, and
                            // the fragment goes back.
                            if (promoCode.errorCode == 0) {
                                SharedManager.getInstance().putString("promo_code", GsonUtils.getInstance().getParser().toJson(promoCode.data));
                                SharedManager.getInstance().putBoolean("promo_code_remove", false);
                                onBackPressed();
                            } else if (MasterDataUtils.getInstance().isVietnameseUser() || MasterDataUtils.getInstance().isIndonesianUser()) {
                                showMessage(getString(R.string.invalid_promote_code),promoCode.message);
                            }
                            else {
                                // The dialog carries the error code and the server message. Its
                                // listener is empty, so the OK tap runs no extra action.
                                DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireActivity(), promoCode.errorCode);
                                builder.setTitle(getString(R.string.invalid_identifier));
                                builder.setContent(promoCode.message);
                                builder.setDialogListener(new DialogOK2.OnDialogListener() {
                                    @Override
                                    public void onClick() {

                                    }
                                });
                                builder.setShowIcon(true);
                                builder.show();
                            }
                        }
                    }

                    // Delegates to SubscriberImpl; no promo-specific error handling happens here.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));

    }

    /**
     * Builds the same body as onApplyPromoCode but always calls the up-front remove endpoint,
     * whatever the market. A non-zero error code leaves the UI and the stored values unchanged,
     * with no message.
     */
    protected void onRemovePromoCode() {
        String promoCode = "";
        if (!TextUtils.isEmpty(edtPromoCode.getText().toString())) {
            promoCode = edtPromoCode.getText().toString();
        }

        JSONObject jObjData = null;
        try {
            jObjData = new JSONObject();
            if (Utility.isNotEmpty(childId))
                jObjData.put("child_id", childId);
            jObjData.put("promo_code", promoCode);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        subscription.add(NetworkService.removeUpFrontPromoCode(jObjData)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<StatusInfo>() {
                    @Override
                    public void onNext(StatusInfo statusInfo) {
                        if (statusInfo != null) {
                            if (statusInfo.getErrorCode() == 0) {
                                // The stored code is emptied and the removed flag set, so later
                                // screens see that no code is applied.
                                SharedManager.getInstance().putString("promo_code", "");
                                SharedManager.getInstance().putBoolean("promo_code_remove", true);
                                // Reverses what onGetAppliedPromoCode set: the underline and apply
                                // button come back, the remove button hides and the field unlocks.
                                // The cached view would otherwise keep the locked state when shown
                                // again.
                                mLinePromoCode.setVisibility(View.VISIBLE);
                                btnApplyPromoCode.setVisibility(View.VISIBLE);
                                btnRemovePromoCode.setVisibility(View.GONE);
                                edtPromoCode.setEnabled(true);
                                onBackPressed();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

    /**
     * Runs once per inflated view. It chooses the insurance description by market and shows the
     * promo section only for Vietnamese or Indonesian users who came from get-started. In that
     * case the apply button starts grey and disabled until text is entered.
     */
    public void initUI() {
        btnAddProfile.setEnable(true);
        btnAddProfile.setPositiveTheme(true);
        btnAddSubscription.setEnable(true);
        btnAddSubscription.setPositiveTheme(true);
        addProfileLayout.setVisibility(View.VISIBLE);
        addSubscriptionLayout.setVisibility(View.VISIBLE);
        //Change Insurance Description for VN/ID
        boolean isVnOrId = (MasterDataUtils.getInstance().isVietnameseUser() || MasterDataUtils.getInstance().isIndonesianUser());
        mTextInsuranceDesc.setText(isVnOrId ? R.string.insurance_desc : R.string.insurance_desc_aia);

        //Change layout hide/show for Promo Code for VN/ID
        if ((MasterDataUtils.getInstance().isVietnameseUser() || MasterDataUtils.getInstance().isIndonesianUser()) && isGetStarted) {
            promoCodeLayout.setVisibility(View.VISIBLE);
            btnApplyPromoCode.setBackground(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.rounded_corner_solid_grey));
            btnApplyPromoCode.setEnabled(false);
        } else {
            promoCodeLayout.setVisibility(View.GONE);
        }

        // Logs the tap with the account type and patient id, using the owner's patient id when
        // childId is null. It then opens SelectProfileActivity with request code 1002, and the
        // zero transition arguments turn off the switch animation.
        btnAddProfile.setOnClickListener(v -> {
            //Log Analytics to Mixpanel
            ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
            EventProperty eventProperties = new EventProperty();
            eventProperties.put("Account Type", childId == null ? "Myself" : "Child");
            eventProperties.put("Patient ID", childId == null ? profileInfo.getPatientId() : childId);
            TrackingService.logAnalyticsToMixpanel("Clicked to Add Benefit", eventProperties);

            startActivityForResult(SelectProfileActivity.getCallingIntent(getContext(), isBlueUI, isRemovingProfiles, true, childId, serviceType, 0, isFromMore), 1002);
            requireActivity().overridePendingTransition(0, 0);
        });

        // Logs the same account properties as the add-profile button before navigating to the
        // subscription screen.
        btnAddSubscription.setOnClickListener(v -> {
            //Log Analytics to Mixpanel
            ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
            EventProperty eventProperties = new EventProperty();
            eventProperties.put("Account Type", childId == null ? "Myself" : "Child");
            eventProperties.put("Patient ID", childId == null ? profileInfo.getPatientId() : childId);
            TrackingService.logAnalyticsToMixpanel("Clicked to Add Subscription", eventProperties);

            Navigator.showCitiSubscription(getActivity());
        });

        edtPromoCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Only empty versus non-empty matters. Typing "A" turns the button blue with the
            // primary underline and enables it, and deleting back to "" restores the grey look and
            // disables it.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    btnApplyPromoCode.setBackground(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.rounded_corner_solid_blue));
                    mLinePromoCode.setBackgroundColor(getResources().getColor(R.color.primary_color));
                    btnApplyPromoCode.setEnabled(true);
                } else {
                    btnApplyPromoCode.setBackground(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.rounded_corner_solid_grey));
                    mLinePromoCode.setBackgroundColor(getResources().getColor(R.color.divider2));
                    btnApplyPromoCode.setEnabled(false);
                }
            }
        });

        btnApplyPromoCode.setOnClickListener(view -> onApplyPromoCode());

        btnRemovePromoCode.setOnClickListener(view -> onRemovePromoCode());
    }

    private void clickOnLearnMoreInsurance() {
        if (context.getResources().getString(R.string.insurance_desc).contains("Learn More")) {
            List<Pair<String, View.OnClickListener>> listLinks = new ArrayList<>();

            Pair<String, View.OnClickListener> pLearnMore = new Pair<>("Learn More", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            listLinks.add(pLearnMore);
            ViewUtil.makeLinks(mTextInsuranceDesc, listLinks);
        }
    }

    private void clickOnLearnMoreSubscription() {
        if (context.getResources().getString(R.string.subscription_desc).contains("Learn More")) {
            List<Pair<String, View.OnClickListener>> listLinks = new ArrayList<>();

            Pair<String, View.OnClickListener> pLearnMore = new Pair<>("Learn More", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            listLinks.add(pLearnMore);
            ViewUtil.makeLinks(mTextSubscriptionDesc, listLinks);
        }
    }


    /**
     * Cancelling pending requests stops their callbacks from touching views after they are
     * destroyed; through doOnUnsubscribe this also hides the spinner. The isUnsubscribed check
     * avoids cancelling twice.
     */
    @Override
    public void onDestroyView() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Runs on every return, including after SelectProfileActivity closes, so the rows are rebuilt
     * each time. The toolbar arguments are passed as given, the subscription section is hidden for
     * Indonesian users, and the applied promo code is reloaded for Vietnamese and Indonesian
     * users.
     */
    @Override
    public void onResume() {
        super.onResume();
        setMenuVisibility(true, 13, getString(R.string.benefit_subscription), 0);
        setTabVisibility(false);
        if (MasterDataUtils.getInstance().isIndonesianUser())
            subscriptionLayout.setVisibility(View.GONE);
        onLoadData();

        if (MasterDataUtils.getInstance().isIndonesianUser() || MasterDataUtils.getInstance().isVietnameseUser())
            onGetAppliedPromoCode();
    }

    /**
     * Only the first entry of a non-empty list is used: the field is locked and shows its name,
     * the apply button and underline hide, the remove button appears, and the entry is saved as
     * JSON with the removed flag cleared. An empty list leaves the UI and the stored values
     * unchanged.
     */
    protected void onGetAppliedPromoCode() {
        subscription.add(NetworkService.getAppliedPromoCodeList(childId)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<PromoCodeResponse>() {
                    @Override
                    public void onNext(PromoCodeResponse promoCodeResponse) {
                        if (promoCodeResponse != null) {
                            if (promoCodeResponse.getList_upfront_promo_code().size() > 0) {
                                mLinePromoCode.setVisibility(View.INVISIBLE);
                                btnApplyPromoCode.setVisibility(View.INVISIBLE);
                                btnRemovePromoCode.setVisibility(View.VISIBLE);
                                edtPromoCode.setEnabled(false);
                                edtPromoCode.setText(promoCodeResponse.getList_upfront_promo_code().get(0).name);

                                //Save promo code
                                SharedManager.getInstance().putString("promo_code", GsonUtils.getInstance().getParser().toJson(promoCodeResponse.getList_upfront_promo_code().get(0)));
                                SharedManager.getInstance().putBoolean("promo_code_remove", false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }
}
