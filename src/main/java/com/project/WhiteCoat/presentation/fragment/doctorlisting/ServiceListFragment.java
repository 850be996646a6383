/*
 * Shows consultation services (GP, paediatrician, psychologist, psychiatrist, ObGyn) as tabs over
 * the pages of a ViewPager2 filled by ServiceTabAdapter. A newInstance factory packs arguments
 * into a Bundle. onCreateView inflates the layout once, binds the views, and then calls
 * DataFromPreviousPage to read those arguments, initUI to build tabList and the tabs, and
 * onEventSetUp to keep tab and page selection in step. That order matters because the tab builder
 * reads currentServiceType and isFromBookingForm, which the argument reader sets. Selecting a tab
 * maps it to a consult-type constant and stores it in SharedManager under consult_type. While
 * started, the fragment is registered on EventBus and answers OnServiceListPageEvent by returning
 * to the first page.
 */
package com.project.WhiteCoat.presentation.fragment.doctorlisting;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.ServiceType;
import com.project.WhiteCoat.eventbus.event.OnRefreshDoctorListFragment;
import com.project.WhiteCoat.eventbus.event.OnServiceListPageEvent;
import com.project.WhiteCoat.model.ServicesItem;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.PreConsultNewContact;
import com.project.WhiteCoat.presentation.adapter.ServiceTabAdapter;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.SharedManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceListFragment extends BaseFragmentNew implements View.OnClickListener {
    /**
     * Inflated root kept for the fragment's lifetime; onCreateView reuses it rather than inflating
     * and binding again, so tabs are built only on the first creation.
     */
    private View thisView;
    @BindView(R.id.viewpager)
    ViewPager2 viewPager;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.leftLayout)
    RelativeLayout mBackAction;
    @BindView(R.id.menuBarlayout)
    RelativeLayout menuBarLayout;
    private Context context;
    private final int patientType = 0;
    /**
     * Service type from the arguments; the tab of this type becomes the one selected at first.
     */
    ServiceType currentServiceType;
    /**
     * Index into tabList and the tab strip to select once the adapter is set; it stays 0 if no tab
     * matches currentServiceType.
     */
    int currentActiveTab = 0;
    ServiceTabAdapter serviceTabAdapter;
    /**
     * Starts from TEXT_CONSULT_TYPE, then each tab selection overwrites it with the constant for
     * that tab's service.
     */
    int consultType;
    /**
     * Read from SharedManager key detect_country before the tabs are built, because
     * onDynamicServiceList checks it.
     */
    int currentActiveCountry;
    /**
     * Ordered service types, one per tab; entry i is tab i and pager page i, and the tab listeners
     * index it by tab position.
     */
    ArrayList<ServiceType> tabList = new ArrayList<>();
    /**
     * Set from the isFrom argument; when true, the menu bar is hidden, tabs come only from
     * consultType, and profile and draft data come from the host activity.
     */
    boolean isFromBookingForm = false;
    private String layerId;
    boolean isFromPreLoggedIn = false;
    ProfileInfo selectedConsultProfile = null;
    ConsultProfile selectedConsultBenefit = null;
    DraftBookingInfo draftBookingInfo = null;
    PreConsultNewContact.SymptomListener symptomListener;

    /**
     * Standard entry point with isFrom false, so the fragment shows its own menu bar and builds
     * tabs from the master services list.
     */
    public static ServiceListFragment newInstance(@NonNull String layerId, @NonNull ServiceType serviceType, int consultType) {
        ServiceListFragment listFragment = new ServiceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LAYER_NAME", layerId);
        bundle.putSerializable("TEXT_CURRENT_SERVICE_TYPE", serviceType);
        bundle.putInt("TEXT_CONSULT_TYPE", consultType);
        bundle.putBoolean("isFrom", false);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    /**
     * Same as newInstance, plus from_pre_logged_in; DataFromPreviousPage uses that flag only to
     * hide the menu bar.
     */
    public static ServiceListFragment newPreLoggedInInstance(@NonNull String layerId, @NonNull ServiceType serviceType, int consultType) {
        ServiceListFragment listFragment = new ServiceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LAYER_NAME", layerId);
        bundle.putSerializable("TEXT_CURRENT_SERVICE_TYPE", serviceType);
        bundle.putInt("TEXT_CONSULT_TYPE", consultType);
        bundle.putBoolean("isFrom", false);
        bundle.putBoolean("from_pre_logged_in", true);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    /**
     * Booking-flow entry point with no layer id or service type. currentServiceType is then null,
     * so no tab matches it and tab 0 is selected.
     */
    public static ServiceListFragment newInstance(int consultType) {
        ServiceListFragment listFragment = new ServiceListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TEXT_CONSULT_TYPE", consultType);
        bundle.putBoolean("isFrom", true);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    /**
     * With isFrom true, the host activity must implement PreConsultNewContact.SymptomListener, or
     * the cast in DataFromPreviousPage throws ClassCastException.
     */
    public static ServiceListFragment newInstance(@NonNull String layerId, @NonNull ServiceType serviceType, int consultType, boolean isFrom) {
        ServiceListFragment listFragment = new ServiceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LAYER_NAME", layerId);
        bundle.putSerializable("TEXT_CURRENT_SERVICE_TYPE", serviceType);
        bundle.putInt("TEXT_CONSULT_TYPE", consultType);
        bundle.putBoolean("isFrom", isFrom);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    public static ServiceListFragment newInstance(@NonNull String layerId, @NonNull ServiceType serviceType, int consultType
            , ProfileInfo profileInfo, ConsultProfile consultProfileBenefit, boolean isFrom, DraftBookingInfo draftBookingInfo) {
        ServiceListFragment listFragment = new ServiceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LAYER_NAME", layerId);
        bundle.putSerializable("TEXT_CURRENT_SERVICE_TYPE", serviceType);
        bundle.putBoolean("isFrom", isFrom);
        bundle.putInt("TEXT_CONSULT_TYPE", consultType);
        bundle.putSerializable("TEXT_CONSULT_PROFILE", profileInfo);
        bundle.putSerializable("TEXT_CONSULT_PROFILE_BENEFIT", consultProfileBenefit);
        bundle.putSerializable("draft_booking", draftBookingInfo);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        if (isFromBookingForm) {
            symptomListener = (PreConsultNewContact.SymptomListener) context;
        }
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The activity serves as context: DataFromPreviousPage casts it to SymptomListener, and
        // the tab colouring reads resources from it, so it is set before either runs.
        context = getActivity();
        // Only the first call inflates and binds. Later calls detach the kept view from its old
        // parent so it can be attached again, since a view can have only one parent.
        if (thisView == null) {
            thisView = inflater.inflate(R.layout.frag_service_tab_layout, null);
            ButterKnife.bind(this, thisView);
            currentActiveCountry = SharedManager.getInstance().getInt("detect_country");

            MasterDataUtils.getInstance().getProfileInfo();
            DataFromPreviousPage();
            initUI();
            onEventSetUp();
        } else {
            if (thisView.getParent() != null)
                ((ViewGroup) thisView.getParent()).removeView(thisView);
        }
        return thisView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Needs the bound views because it sets menuBarLayout's visibility, and must precede initUI.
     * Unboxing TEXT_CONSULT_TYPE and isFrom relies on a factory having set them, and every factory
     * here does. With no arguments, nothing is read.
     */
    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            layerId = (String) getArguments().get("LAYER_NAME");
            currentServiceType = (ServiceType) getArguments().get("TEXT_CURRENT_SERVICE_TYPE");
            consultType = (int) getArguments().get("TEXT_CONSULT_TYPE");
            isFromPreLoggedIn = getArguments().getBoolean("from_pre_logged_in", false);
            isFromBookingForm = (boolean) getArguments().get("isFrom");

            if (isFromBookingForm) {
                symptomListener = (PreConsultNewContact.SymptomListener) context;
                selectedConsultBenefit = symptomListener.getConsultProfile();
                selectedConsultProfile = symptomListener.getProfile();
                draftBookingInfo = symptomListener.getDraftBookingInfo();
            }
            menuBarLayout.setVisibility(isFromPreLoggedIn || isFromBookingForm ? View.GONE : View.VISIBLE);
            // Saves the starting consult type before any tab is selected; onTabSelected replaces
            // it later.
            SharedManager.getInstance().putInt("consult_type", consultType);
        }
    }


    public List<ServicesItem> servicesItemsList = new ArrayList<>();


    /**
     * Inflates one custom tab view per tabList entry, labels it, and records the index of the
     * entry that matches currentServiceType. For example, tabList [GP, Paediatrician, ObGyn] with
     * currentServiceType ObGyn gives currentActiveTab 2.
     */
    private void setDynamicFragmentToTabLayout() {
        for (int i = 0; i < tabList.size(); i++) {
            LinearLayout tabView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.tab_doc_list, null);
            TextView tvServiceName = tabView.findViewById(R.id.lblRecipientName);
            switch (tabList.get(i)) {
                case GP:
                    tvServiceName.setText(getString(R.string.tab_gp));
                    // Tab indices follow the position of each type in tabList.
                    if (currentServiceType == ServiceType.GP)
                        currentActiveTab = i;
                    break;
                case Paediatrician:
                    tvServiceName.setText(getString(R.string.paediatrician));
                    if (currentServiceType == ServiceType.Paediatrician)
                        currentActiveTab = i;
                    break;
                case Psychologist:
                    tvServiceName.setText(getString(R.string.psychologist2));
                    if (currentServiceType == ServiceType.Psychologist) {
                        currentActiveTab = i;
                        // In the booking flow, the mental-health tab list is exactly
                        // [Psychologist, Psychiatrist], so the fixed indices 0 and 1 equal i
                        // there.
                        if (isFromBookingForm)
                            currentActiveTab = 0;
                    }
                    break;
                case Psychiatrist:
                    tvServiceName.setText(getString(R.string.psychiatrist));
                    if (currentServiceType == ServiceType.Psychiatrist) {
                        currentActiveTab = i;
                        if (isFromBookingForm)
                            currentActiveTab = 1;
                    }
                    break;
                case ObGyn:
                    tvServiceName.setText(getString(R.string.obgyn));
                    if (currentServiceType == ServiceType.ObGyn)
                        currentActiveTab = i;
                    break;
                // An unhandled type still gets a tab with an empty label, so the tab count keeps
                // matching tabList's size.
                default:
                    tvServiceName.setText("");
                    break;
            }
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(tabView));
        }
        setPagerAdapter();
    }

    private void setPagerAdapter() {
        // The tab count equals tabList's size, since one tab was added per entry; the booking
        // profile, benefit and draft are passed through to the adapter.
        serviceTabAdapter = new ServiceTabAdapter(requireActivity(), mTabLayout.getTabCount(), tabList, currentServiceType, isFromBookingForm, selectedConsultProfile, selectedConsultBenefit, draftBookingInfo);
        viewPager.setAdapter(serviceTabAdapter);
        // Delayed and posted so the tabs and pager pages exist before selection; getTabAt returns
        // null for an index past the tab count, and then nothing is selected.
        new Handler().postDelayed(() -> {
            mTabLayout.post(() -> {
                if (mTabLayout.getTabAt(currentActiveTab) == null) return;
                mTabLayout.getTabAt(currentActiveTab).select();
                viewPager.setCurrentItem(currentActiveTab, false);
                LinearLayout linearLayout = (LinearLayout) mTabLayout.getTabAt(currentActiveTab).getCustomView();
                TextView tvServiceName = linearLayout.findViewById(R.id.lblRecipientName);
                tvServiceName.setTextColor(context.getResources().getColor(R.color.primary_color));
            });
        }, 200);
    }

    /**
     * Fills tabList, then builds the tabs. In the booking flow, only consultType decides the tabs.
     * Otherwise each master service id adds its tabs in list order: ids [mental wellness,
     * practitioner] give [Psychologist, Psychiatrist, GP]. Ids matching none of the checked
     * constants add nothing.
     */
    public void onsetUpServiceTab(List<ServicesItem> servicesItems) {
        if (isFromBookingForm) {
            switch (this.consultType) {
                case Constants.SERVICE_TYPE_PRACTITIONER:
                    tabList.add(ServiceType.GP);
                    break;
                case Constants.SERVICE_TYPE_PAEDIATRICIAN:
                    tabList.add(ServiceType.Paediatrician);
                    break;
                case Constants.SERVICE_TYPE_OBGYN:
                    tabList.add(ServiceType.ObGyn);
                    break;
                // Both mental-health consult types open the psychologist and psychiatrist pair of
                // tabs.
                case Constants.SERVICE_TYPE_THINK_WELL:
                case Constants.SERVICE_TYPE_MENTAL_WELLNESS:
                    tabList.add(ServiceType.Psychologist);
                    tabList.add(ServiceType.Psychiatrist);
                    break;
                default:
                    onDynamicServiceList();
            }
        } else {
            if (servicesItems.size() > 0) {
                for (int i = 0; i < servicesItems.size(); i++) {
                    ServicesItem servicesItem = servicesItems.get(i);
                    if (servicesItem.getServiceId() == Constants.SERVICE_TYPE_PRACTITIONER)
                        tabList.add(ServiceType.GP);
                    else if (servicesItem.getServiceId() == Constants.SERVICE_TYPE_PAEDIATRICIAN)
                        tabList.add(ServiceType.Paediatrician);
                    else if (servicesItem.getServiceId() == Constants.SERVICE_TYPE_MENTAL_WELLNESS) {
                        tabList.add(ServiceType.Psychologist);
                        tabList.add(ServiceType.Psychiatrist);
                    }
                    if (servicesItem.getServiceId() == Constants.SERVICE_TYPE_OBGYN)
                        tabList.add(ServiceType.ObGyn);
                }
            } else {
                // With an empty service list the fallback may add nothing (country 106), leaving
                // no tabs.
                onDynamicServiceList();
            }
        }

        setDynamicFragmentToTabLayout();
    }

    // Tabs are built by the caller once the list is filled
    private void onDynamicServiceList() {
        // Outside Indonesia, the fallback is a single GP tab.
        if (currentActiveCountry != Constants.COUNTRY_ID_INDONESIA) {
            tabList.add(ServiceType.GP);
        }
    }

    public void initUI() {
        // Swiping is off, so pages change only through tab selection or setCurrentItem; three
        // pages on each side stay alive, and the pager does not save its state.
        viewPager.setUserInputEnabled(false);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setSaveEnabled(false);

        onsetUpServiceTab(MasterDataUtils.getInstance().getServicesItemsList());
    }

    /**
     * Links tab and page in both directions: a page change selects its tab, and a tab selection
     * sets consultType, highlights the label and moves the pager without animation.
     */
    public void onEventSetUp() {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Selecting a tab that is already selected calls onTabReselected, which does
                // nothing, so this does not loop back through onTabSelected.
                mTabLayout.getTabAt(position).select();
            }
        });

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabIndex = tab.getPosition();
                // Relies on tab i having been built from tabList entry i; a type with no case
                // leaves consultType unchanged.
                switch (tabList.get(tabIndex)) {
                    case GP:
                        consultType = Constants.SERVICE_TYPE_PRACTITIONER;
                        break;
                    case Paediatrician:
                        consultType = Constants.SERVICE_TYPE_PAEDIATRICIAN;
                        break;
                    case Psychologist:
                        consultType = Constants.SERVICE_TYPE_MENTAL_WELLNESS;
                        break;
                    case Psychiatrist:
                        consultType = Constants.SERVICE_TYPE_PSYCHIATRIST;
                        break;
                    case ObGyn:
                        consultType = Constants.SERVICE_TYPE_OBGYN;
                        break;
                }
                LinearLayout linearLayout = (LinearLayout) mTabLayout.getTabAt(tabIndex).getCustomView();
                TextView tvServiceName = linearLayout.findViewById(R.id.lblRecipientName);
                tvServiceName.setTextColor(context.getResources().getColor(R.color.primary_color));
                // Stored on every selection, so the saved consult type follows the selected tab.
                SharedManager.getInstance().putInt("consult_type", consultType);
                viewPager.setCurrentItem(tabIndex, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselected tabs go back to a transparent background and a grey label; the
                // selected label is coloured here in onTabSelected and in the delayed selection of
                // setPagerAdapter.
                tab.view.setBackgroundColor(Color.TRANSPARENT);
                LinearLayout linearLayout = (LinearLayout) tab.getCustomView();
                TextView tvServiceName = linearLayout.findViewById(R.id.lblRecipientName);
                tvServiceName.setTextColor(context.getResources().getColor(R.color.grey2_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Outside the booking flow, back clears the fragment stack through popupAllFragments;
        // inside it, the base fragment's back handling runs.
        mBackAction.setOnClickListener(view -> {
            if (!isFromBookingForm) {
                popupAllFragments();
                return;
            }
            super.onBackPressed();
        });

    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_upload_specialist;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The booking flow uses the host's toolbar. When force_reload is true, one refresh event
        // is posted and the flag is reset, so it fires once per setting.
        if (isFromBookingForm) {
            setToolbarTitle(getString(R.string.lbl_chooseyrdoc));
            setButtonRightDrawable(0);
            if (SharedManager.getInstance().getBoolean("force_reload", false)) {
                EventBus.getDefault().post(new OnRefreshDoctorListFragment());
                SharedManager.getInstance().putBoolean("force_reload", false);
            }
        } else {
            // Outside the booking flow, the base menu and tab bar are hidden.
            setMenuVisibility(false, 13, "Choose your doctor", 0);
            setTabVisibility(false);
        }
    }

    /**
     * Runs on the main thread because it changes the pager; it returns to the first page and posts
     * OnRefreshDoctorListFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeriveListPage(OnServiceListPageEvent event) {
        viewPager.setCurrentItem(0, false);
        EventBus.getDefault().post(new OnRefreshDoctorListFragment());
    }

    /**
     * Clears deeplink_inactive before showing the invalid-benefit dialog, so the dialog appears
     * once per setting of the flag.
     */
    private void checkDeeplinkInactive() {
        if (SharePreferenceData.getBolean("deeplink_inactive", false)) {
            SharePreferenceData.putBoleann("deeplink_inactive", false);
            DialogOK2.DialogBuilder diaDialogOK2Builder = new DialogOK2.DialogBuilder(getContext());
            diaDialogOK2Builder.setTitle(getString(R.string.invalid_benefit));
            diaDialogOK2Builder.setContent(getString(R.string.this_benefit_is_no_longer_valid));
            diaDialogOK2Builder.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration spans onStart to onStop, so events posted while the fragment is stopped do
        // not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
