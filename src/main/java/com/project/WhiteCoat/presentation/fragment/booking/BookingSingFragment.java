/*
 * Renders the booking home screen's service cards and sends a tap on each card to login, a doctor
 * listing, a web page or a profile check before consultation. onResume requests the services
 * through the presenter, and onGetAppServicesUISuccess lays out the returned items as a large card
 * in a vertical container plus compact cards in a horizontal row. A card tap sets the shared
 * servicePending code, which later callbacks such as checkDoctorAvailable, onShowPaedPrompt and
 * onCheckProfileValid read to choose specialties and screens. Presenter results arrive through the
 * overridden view callbacks, which drive the CDMP rebuy or health-screening banner, the onboarding
 * guide tooltip and the profile checks that wait 200 ms before acting. For Indonesia the toolbar
 * shows a device or saved address kept in currentAddress and MasterDataUtils.
 */
package com.project.WhiteCoat.presentation.fragment.booking;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.constant.ServiceType;
import com.project.WhiteCoat.eventbus.event.GuideEvent;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.eventbus.event.LocationEvent;
import com.project.WhiteCoat.interfaces.OnCheckCountryListener;
import com.project.WhiteCoat.model.ServicesItem;
import com.project.WhiteCoat.module.location.LocationManager;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.adapter.AddressAdapter2;
import com.project.WhiteCoat.presentation.custom_view.HomeItemView;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.dialog.DialogOnBoardingGuide;
import com.project.WhiteCoat.presentation.dialog.DialogSelectAccount;
import com.project.WhiteCoat.presentation.dialog.DialogVertical2Button2;
import com.project.WhiteCoat.presentation.dialog.DialogVerticalButton;
import com.project.WhiteCoat.presentation.fragment.AddressBookFragment;
import com.project.WhiteCoat.presentation.fragment.cdmp_package.CdmpPackageFragment;
import com.project.WhiteCoat.presentation.fragment.doctorlisting.ServiceListFragment;
import com.project.WhiteCoat.presentation.fragment.preconsult_address.PreConsultAddressDialog;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.OnAppServicesResponse;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkException;
import com.project.WhiteCoat.remote.response.CdmpRebuyResponse;
import com.project.WhiteCoat.remote.response.demain_time.OnDemandResponse;
import com.project.WhiteCoat.remote.response.guide.GuideResponse;
import com.project.WhiteCoat.remote.response.guide.Guides;
import com.project.WhiteCoat.remote.response.health_screening_banner.BannerHealthScreen;
import com.project.WhiteCoat.remote.response.health_screening_banner.BannerProfile;
import com.project.WhiteCoat.remote.response.profile.ChildrenProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * mPresenter, servicePending, appointmentTab, dialogSelectAccount and the navigation and dialog
 * helpers used below come from BookingFragment or its ancestors.
 */
public class BookingSingFragment extends BookingFragment  {

    @BindView(R.id.imv_banner)
    AppCompatImageView imvBanner;
    @BindView(R.id.ln_loginBenefit)
    LinearLayout mLayoutLoginAction;
    @BindView(R.id.rl_guide)
    RelativeLayout rlGuide;
    @BindView(R.id.imv_guide)
    AppCompatImageView imvGuide;
    @BindView(R.id.imv_tooltip)
    AppCompatImageView imvTooltip;
    /**
     * Shared by two banners: the CDMP rebuy banner and, when there is no rebuy, the
     * health-screening banner; whichever callback runs last sets its text and click action.
     */
    @BindView(R.id.ln_cdmp_banner)
    LinearLayout lnCdmpBanner;
    @BindView(R.id.tv_cdmp_desc)
    TextView tvCdmpDesc;


    /**
     * Vertical container for the first service card, or for every card when the service list has
     * at most two items.
     */
    @BindView(R.id.ll_itemView)
    LinearLayout mLayoutItemView;
    /**
     * Horizontal row for the remaining cards when there are three or more services; these cards
     * are built by getItemViewList.
     */
    @BindView(R.id.ll_horizontalView)
    LinearLayout mLayoutHorizontalView;
    @BindView(R.id.home_psychologist)
    HomeItemView homePsyLogist;
    @BindView(R.id.home_gp)
    HomeItemView homeGP;
    /**
     * Address shown in the Indonesian toolbar; null means neither a device location nor a picked
     * address is known.
     */
    private LocationAddress currentAddress;
    /**
     * Main profile at index 0 followed by the child profiles; filled only by
     * onCheckRedirectToProfileInstantly and searched by getProfileInfoById.
     */
    private List<ProfileInfo> profileInfos;

    /**
     * Bound to the looper of the thread that constructs the fragment; the delayed profile checks
     * and prompts post their work here.
     */
    final Handler handler = new Handler();
    /**
     * Services from the last non-empty response; its size decides the card width in
     * getItemViewList.
     */
    List<ServicesItem> servicesItemsList = new ArrayList<>();

    /**
     * Back-stack layer name passed to pushFragment; it also prefixes the doctor-listing tag,
     * giving "booking Doc Listing".
     */
    String layerId = "booking";
    /**
     * Time of the last accepted card tap from SystemClock.elapsedRealtime, shared by every card,
     * so any second tap within 1000 ms is ignored.
     */
    private long mLastClickTime = 0;

    /**
     * Becomes true when onGetAppServicesUISuccess meets service id 8; callThinkWellDialog and the
     * end of that callback only ask for the latest ThinkWell appointment when it is true.
     */
    private boolean isEntitledThinkWll = false;

    /**
     * Builds one compact card for the horizontal row; icon, colours and description depend on the
     * service id, and a tap passes the shared 1000 ms debounce before reaching onSelectConsult
     * with the card's list position.
     */
    public View getItemViewList(Context context, int pos, ServicesItem item) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the XML root's layout params are dropped; the card's
        // size is set explicitly below.
        View itemView = inflater.inflate(R.layout.layout_home_items, null);

        CardView mLayoutItem = itemView.findViewById(R.id.cv_home);
        TextView mTvTitle = itemView.findViewById(R.id.tv_title);
        TextView mTvDesc = itemView.findViewById(R.id.tv_desc);
        AppCompatImageView mIvIcon = itemView.findViewById(R.id.imv_icon);
        LinearLayout mLlView = itemView.findViewById(R.id.ll_itemView);
        View divider = itemView.findViewById(R.id.view1);
        ImageView ivFree = itemView.findViewById(R.id.iv_free);

        // The server title is HTML; service id 1 replaces it with the subtitle in the switch
        // below.
        mTvTitle.setText(Html.fromHtml(item.getTitle()));
        switch (item.getServiceId()) {
            case 2:
                setImageResourceChecked(mIvIcon, R.drawable.icon_mentalwellness);
                break;
            case 3:
                setImageResourceChecked(mIvIcon, R.drawable.icon_paed);
                break;
            case 5:
                setImageResourceChecked(mIvIcon, R.drawable.icon_homebased);
                break;
            case 6:
                setImageResourceChecked(mIvIcon, R.drawable.icon_pdt);
                break;
            case 4:
                setImageResourceChecked(mIvIcon, R.drawable.icon_supervised_art);
                break;
            case 7:
                setImageResourceChecked(mIvIcon, R.drawable.ic_obgyn);
                break;
            // Service id 8 gets animated GIFs for its icon and free label through Glide, plus a
            // gradient background and white title, while the other ids use static drawables.
            case 8:
                Glide.with(this).asGif()
                        .load(R.drawable.icon_thinkwell)
                        .into(mIvIcon);
                mLayoutItem.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.gradient_thinkwell));
                mTvTitle.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
                mTvDesc.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray10));
                Glide.with(this).asGif().load(R.drawable.label_free).into(ivFree);
                ivFree.setVisibility(View.VISIBLE);
                break;
            case 1:
                setImageResourceChecked(mIvIcon, R.drawable.icon_ondemandvideo);
                mTvTitle.setText(Html.fromHtml(item.getSubtitle()));
                break;
            // Any id not listed, including 0 or a new id, gets the text chat icon.
            default:
                setImageResourceChecked(mIvIcon, R.drawable.icon_textbasedchat);
                break;
        }

        // Card height is always dp_150; only the width depends on how many services there are.
        float size = getActivity().getResources().getDimension(R.dimen.dp_150);

        // Worked case: with 3 services the row holds two cards, positions 1 and 2, each about half
        // the screen width minus dp_25; with 4 or more every card is a fixed dp_150 square
        // regardless of screen width.
        if (servicesItemsList.size() > 3)
            mLayoutItem.setLayoutParams(new LinearLayout.LayoutParams((int) size, (int) size));
        else {
            int screenWidth = Utility.getScreenSize()[0];
            float w2 = getActivity().getResources().getDimension(R.dimen.dp_25);

            // screenWidth / 2 is integer division, done before the float subtraction.
            float w = screenWidth / 2 - w2;

            // With a 1081 px screen, 1081 / 2 gives 540, w2 is subtracted as a float, and the int
            // cast here truncates the result again.
            mLayoutItem.setLayoutParams(new LinearLayout.LayoutParams((int) w, (int) size));
        }

        // Ids 5, 4 and 6 show their subtitle as the description; id 8 shows a fixed string in
        // white, which replaces the gray set in the switch above.
        if (item.getServiceId() == 5 || item.getServiceId() == 4 || item.getServiceId() == 6) {
            mTvDesc.setText(Html.fromHtml(item.getSubtitle()));
        } else if (item.getServiceId() == 8) {
            mTvDesc.setText(R.string.text_thinkwell_subtitle);
            mTvDesc.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
        } else {
            // Other ids start with the description cleared and hidden; it only reappears for
            // dynamic items, showing online with an icon when a doctor is available, else the
            // booking text when appointments are available.
            mTvDesc.setText(null);
            mTvDesc.setVisibility(View.GONE);
            if (item.isDynamic()) {
                if (item.isDocAvail()) {
                    mTvDesc.setVisibility(View.VISIBLE);
                    mTvDesc.setText(getString(R.string.online));
                    mTvDesc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_online, 0, 0, 0);
                } else if (item.isOAAvail()) {
                    mTvDesc.setVisibility(View.VISIBLE);
                    mTvDesc.setText(getString(R.string.book_appointment));
                }
            }
        }
        // Position 1 is the first card in the horizontal row, since onGetAppServicesUISuccess
        // never passes position 0 to this method, so only that card hides its divider.
        if(pos == 1){
         divider.setVisibility(View.GONE);
        }else {
            divider.setVisibility(View.VISIBLE);
        }
        itemView.setOnClickListener(v -> {
            // Example: a tap at 5000 ms after one accepted at 4400 ms is dropped because 600 <
            // 1000; with mLastClickTime starting at 0, the first tap passes once the device has
            // been up for a second.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            onSelectConsult(item, pos);
        });
        return itemView;
    }

    /**
     * Dispatches a card tap by service id: each handled branch logs a Clicked Homepage Service
     * event with the 1-based position, then either sends logged-out users to login or a listing,
     * or sets servicePending and starts the country and profile checks. Any other id does nothing,
     * not even tracking.
     */
    private void onSelectConsult(ServicesItem item, int position) {
        if (item.getServiceId() == 1) {


            getTrackingService().directEventLog("Clicked Homepage Service", new EventProperty()
                    .put("Service Name", String.valueOf(ServiceType.GP))
                    .put("Service Position", position + 1));

            // Set before the asynchronous country detection so checkDoctorAvailable, run
            // afterwards, reads 1 and calls onCheckDoctorWorking with consult_type 1.
            servicePending = 1;

            // Logged out here means no cached profile or an empty token; those users browse the GP
            // doctor listing instead of booking.
            if (MasterDataUtils.getInstance().getProfileInfo() == null || SharedManager.getInstance().tokenEmpty()){
                onGoToServiceList(layerId, ServiceType.GP, servicePending);
            } else {
                onDectectCountryByLocation(this::checkDoctorAvailable);
            }
        } else if (item.getServiceId() == 3) {

            getTrackingService().directEventLog("Clicked Homepage Service", new EventProperty()
                    .put("Service Name", "Paediatrician")
                    .put("Service Position", position + 1));


            // Logged-out users see the prompt directly and its OK sends them to the paediatrician
            // listing; logged-in Indonesian users go through the presenter, while others get the
            // prompt whose OK leads to checkDoctorAvailable with specialty 1.
            servicePending = 3;
            if (MasterDataUtils.getInstance().getProfileInfo() == null || SharedManager.getInstance().tokenEmpty()) {
                onShowPaedPrompt();
            } else {
                // detect user country
                onDectectCountryByLocation(() -> {
                    if (MasterDataUtils.getInstance().isIndonesianUser()){
                        if (servicePending == 3) {
                            mPresenter.onShowPaedPrompt();
                        } else {
                            mPresenter.onProceedIndoSP();
                        }
                    } else {
                        onShowPaedPrompt();
                    }
                });
            }

        } else if (item.getServiceId() == 2) {

            getTrackingService().directEventLog("Clicked Homepage Service", new EventProperty()
                    .put("Service Name", "Mental Wellness")
                    .put("Service Position", position + 1));

            // Logged-out users see the emergency prompt whose top button leads to login; a valid
            // profile asks the presenter to check text-based consults, and otherwise only
            // consult_type 2 is stored.
            servicePending = 2;

            if (MasterDataUtils.getInstance().isNotLoggedIn()) {
                Utility.showEmergencyPromptDialog(requireActivity(), new DialogVertical2Button2.OnDialogListener() {
                    @Override
                    public void onTopClick() {
                        setLoginUI();
                    }
                });
            } else if (checkProfileValid()) {
                mPresenter.checkProfileForTextBased();
            } else {
                SharedManager.getInstance().putInt("consult_type", 2);
            }

        } else if (item.getServiceId() == 4) {

            getTrackingService().directEventLog("Clicked Homepage Service", new EventProperty()
                    .put("Service Name", "Supervised ART")
                    .put("Service Position", position + 1));

            // servicePending becomes 4 only inside the callback, after the country has been
            // detected, and then the profile is fetched for the ART check.
            if (MasterDataUtils.getInstance().getProfileInfo() == null || SharedManager.getInstance().tokenEmpty()) {
                setLoginUI();
            } else {
                onDectectCountryByLocation(() -> {
                    servicePending = 4;
                    mPresenter.onGetUserProfileART();
                });
            }
        }

        else if (item.getServiceId() == 5) {
            // This branch and the next open the item's redirect URL in a web view with no login
            // check.
            Navigator.showWebViewScreen(getActivity(), getString(R.string.lbl_home_based_health_screening), item.getRedirectUrl());

            getTrackingService().directEventLog("Clicked Homepage Service", new EventProperty()
                    .put("Service Name", getString(R.string.lbl_home_based_health_screening))
                    .put("Service Position", position + 1));
        } else if(item.getServiceId() == 6) {

            getTrackingService().directEventLog("Clicked Homepage Service", new EventProperty()
                    .put("Service Name", getString(R.string.lbl_pre_departure_testing))
                    .put("Service Position", position + 1));
                Navigator.showWebViewScreen(getActivity(), getString(R.string.lbl_pre_departure_testing), item.getRedirectUrl());
    }else if(item.getServiceId() == 8){

            getTrackingService().directEventLog("Clicked Homepage Service", new EventProperty()
                    .put("Service Name", "Think Well")
                    .put("Service Position", position + 1));

            // A ThinkWell card without a redirect URL is logged but otherwise ignored.
            if (Utility.isEmpty(item.getRedirectUrl())) return;

            ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
            if (profileInfo == null || SharedManager.getInstance().tokenEmpty()) {
                setLoginUI();
                return;
            }
            // ThinkWell reuses consult type 2 and opens its own pre-consult screen with the
            // profile and redirect URL.
            servicePending = 2;
            Navigator.showThinkWellPreConsultNewScreen(requireActivity(),servicePending,profileInfo,item.getRedirectUrl());

        } else if (item.getServiceId() == 7) {

            getTrackingService().directEventLog("Clicked Homepage Service", new EventProperty()
                    .put("Service Name", String.valueOf(ServiceType.ObGyn))
                    .put("Service Position", position + 1));


            // For logged-in Indonesian users servicePending is 7, so the callback below takes the
            // onProceedIndoSP path; the view callback onProceedIndoSPSuccess then runs
            // onCheckProfileValid after 200 ms.
            servicePending = 7;
            if (MasterDataUtils.getInstance().getProfileInfo() == null || SharedManager.getInstance().tokenEmpty()) {
                onGoToServiceList(layerId, ServiceType.ObGyn, servicePending);
            } else {
                // detect user country
                onDectectCountryByLocation(() -> {
                    if (MasterDataUtils.getInstance().isIndonesianUser()){
                        if (servicePending == 3) {
                            mPresenter.onShowPaedPrompt();
                        } else {
                            mPresenter.onProceedIndoSP();
                        }
                    }
                });
            }

        }
    }

    /**
     * Shows the paediatric notice with Cancel and OK. OK re-checks login at click time: logged-out
     * users reach the paediatrician listing, Indonesian users the profile check, others
     * checkDoctorAvailable; Cancel pops all fragments.
     */
    private void onShowPaedPrompt() {
        DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(requireActivity());
        builder.setTitle(getString(R.string.lbl_paed_prompt_title));
        builder.setHtmlContent(getString(R.string.lbl_paed_prompt_body));
        builder.setTitleLeft(true);
        builder.setLeftButton(getString(R.string.cancel));
        builder.setRightButton(getString(R.string.ok));
        builder.setAllCaps(false);
        builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
            @Override
            public void onRightClick() {
                if (MasterDataUtils.getInstance().getProfileInfo() == null || SharedManager.getInstance().tokenEmpty()) {
                    onGoToServiceList(layerId, ServiceType.Paediatrician, servicePending);
                } else {
                    if (MasterDataUtils.getInstance().isIndonesianUser()) {
                        onCheckProfileValid();
                    } else {
                        checkDoctorAvailable();
                    }
                }
            }

            @Override
            public void onLeftClick() {
                popupAllFragments();
            }
        });
        builder.show();
    }

    /**
     * Builds a large card for the vertical container. Only the Singapore layout is shown and the
     * Indonesian views stay hidden. The subtitle is the headline and the title the smaller line,
     * e.g. subtitle "Video consult" over title "GP"; with an empty subtitle the title becomes the
     * headline and the smaller line is hidden.
     */
    public View getItemView(Context context, int pos, ServicesItem item) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.home_item_view, null);

        RelativeLayout mLayoutItem = itemView.findViewById(R.id.rl_itemView);
        TextView mTvTitle = itemView.findViewById(R.id.tv_title);
        TextView mTvDesc = itemView.findViewById(R.id.tv_desc);
        TextView mTvOnline = itemView.findViewById(R.id.tv_online);
        TextView mTvDescIndo = itemView.findViewById(R.id.tv_desc_indo);
        TextView mTvIndoDesc1 = itemView.findViewById(R.id.tv_desc_indo_1);
        TextView tv_title_indo = itemView.findViewById(R.id.tv_title_indo);
        TextView tv_title_indo_1 = itemView.findViewById(R.id.tv_title_indo_1);
        LinearLayout layout_singapore = itemView.findViewById(R.id.layout_sing);
        LinearLayout layout_indonesia = itemView.findViewById(R.id.layout_indo);
        AppCompatImageView mIvIcon = itemView.findViewById(R.id.iv_image);

        layout_singapore.setVisibility(View.VISIBLE);
        layout_indonesia.setVisibility(View.GONE);

        // A null subtitle is treated as empty here, so the empty check below applies the fallback.
        mTvTitle.setText(Html.fromHtml(item.getSubtitle() == null ? "" : item.getSubtitle().toString()));
        // The title must be non-null here, since toString is called on it directly.
        mTvDesc.setText(item.getTitle().toString());

        if (Utility.isEmpty(item.getSubtitle())) {
            mTvTitle.setText(Html.fromHtml(item.getTitle()));
            mTvDesc.setText("");
            mTvDesc.setVisibility(View.GONE);
        }

        // Same id-to-icon mapping as getItemViewList, except that id 8 has no special case here
        // and gets the text chat icon.
        if (item.getServiceId() == 1) {
            setImageResourceChecked(mIvIcon, R.drawable.icon_ondemandvideo);
        } else if (item.getServiceId() == 3) {
            setImageResourceChecked(mIvIcon, R.drawable.icon_paed);
        } else if (item.getServiceId() == 2) {
            setImageResourceChecked(mIvIcon, R.drawable.icon_mentalwellness);
        } else if (item.getServiceId() == 4) {
            setImageResourceChecked(mIvIcon, R.drawable.icon_supervised_art);

        }else if (item.getServiceId() == 5) {
            setImageResourceChecked(mIvIcon, R.drawable.icon_homebased);
        }else if (item.getServiceId() == 6) {
            setImageResourceChecked(mIvIcon, R.drawable.icon_pdt);
        }else if (item.getServiceId() == 7) {
            setImageResourceChecked(mIvIcon, R.drawable.ic_obgyn);
        } else {
            setImageResourceChecked(mIvIcon, R.drawable.icon_textbasedchat);
        }

        // Ids 5, 4 and 6 put the subtitle in the smaller line, which stays hidden if the
        // empty-subtitle fallback above already hid it; other ids use the separate online badge
        // instead.
        if (item.getServiceId() == 5 || item.getServiceId() == 4 || item.getServiceId() == 6) {
            mTvDesc.setText(Html.fromHtml(item.getSubtitle() == null ? "" : item.getSubtitle()));
        } else {
            // The badge shows online with an icon when a doctor is available, else the booking
            // text when appointments are available; every other case clears and hides it.
            if (item.isDynamic()) {
                if (item.isDocAvail()) {
                    mTvOnline.setVisibility(View.VISIBLE);
                    mTvOnline.setText(getString(R.string.online));
                    mTvOnline.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_online, 0, 0, 0);
                } else if (item.isOAAvail()) {
                    mTvOnline.setVisibility(View.VISIBLE);
                    mTvOnline.setText(getString(R.string.book_appointment));
                } else {
                    mTvOnline.setText(null);
                    mTvOnline.setVisibility(View.GONE);
                }
            } else {
                mTvOnline.setText(null);
                mTvOnline.setVisibility(View.GONE);
            }
        }


        // Shares mLastClickTime with the horizontal cards, so one accepted tap anywhere blocks
        // taps on every card for 1000 ms.
        itemView.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            onSelectConsult(item, pos);
        });
        return itemView;
    }


    /**
     * Only acts while the pending service is still 1, so a country detection that finishes after
     * another card was tapped does nothing.
     */
    private void onProceedIndoGPConsult() {
        if (servicePending == 1) {
            mPresenter.onCheckDoctorIndoWorking();
        }
    }

    /**
     * Detects the country first, then runs the Indonesian GP check through onProceedIndoGPConsult.
     */
    private void onGoIndoGPDemandConsult() {
        // detect user country
        onDectectCountryByLocation(this::onProceedIndoGPConsult);
    }

    /**
     * Check available doctor pending service
     */
    private void checkDoctorAvailable() {
        // Both branches store servicePending as consult_type before calling the presenter.
        // Example: after the mental wellness prompt servicePending is 2, so consult_type 2 is
        // stored and specialties 2 and 3 are checked for timeslots; for GP, 1, the presenter
        // checks whether doctors are working instead.
        if (servicePending == 3 || servicePending == 2) {
            String[] specialties;
            if (servicePending == 3) {
                specialties = new String[]{"1"};// pediatric
            } else if(servicePending == 7) {
                specialties = new String[]{"4"};// obgyn
            } else {
                specialties = new String[]{"2", "3"};// psychologist vs psychiatrist
            }
            SharedManager.getInstance().putInt("consult_type", servicePending);
            mPresenter.onCheckSpecialistHaveTimeslot(specialties);
        } else {
            SharedManager.getInstance().putInt("consult_type", servicePending);
            mPresenter.onCheckDoctorWorking();
        }
    }

    /**
     * Show list service doctor
     *
     * @param layerID       //current layer ID for add to back
     * @param serviceType   //pending service type
     * @param pendingAction //current pending action
     */
    private void onGoToServiceList(String layerID, ServiceType serviceType, int pendingAction) {
        // The tag is the layer name plus " Doc Listing", and the service type and pending action
        // are handed to ServiceListFragment.newInstance.
        pushFragment(layerID, ServiceListFragment.newInstance(layerID, serviceType, pendingAction),
                layerID + " Doc Listing", 0, true, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Check logged in user
        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        // A stored token plus a cached profile is this fragment's test for a logged-in user; only
        // then is the login-benefit row hidden and onCallSingInit requested.
        if (Utility.isExistToken() && profileInfo != null) {
            mLayoutLoginAction.setVisibility(View.GONE);
            mPresenter.onCallSingInit();
        }
        String language = getResources().getConfiguration().locale.getLanguage();
    }


    /**
     * Picks a profile saved under select_child_id or select_parent_id and continues to onSelected
     * with the consult type. A child id wins over a parent id, and the parent choice always uses
     * index 0, the main profile. Both keys are cleared before onSelected so the choice is used
     * once; an unmatched child id leaves the keys as they are and selects nothing. With neither
     * key set nothing happens.
     */
    protected void onCheckRedirectToProfileInstantly(int consultType) {
        profileInfos = new ArrayList<>();
        profileInfos.add(MasterDataUtils.getInstance().getProfileInfo());
        // Rebuilt on each call so the search below sees the current child profiles from
        // MasterDataUtils.
        profileInfos.addAll(MasterDataUtils.getInstance().getChildProfileInfo());
        String select_parent_id = SharedManager.getInstance().getString("select_parent_id");
        String select_child_id = SharedManager.getInstance().getString("select_child_id");
        if (select_child_id != null && !select_child_id.equals("")) {
            ProfileInfo profileInfo = getProfileInfoById(select_child_id);
            if (profileInfo != null) {
                SharedManager.getInstance().putString("select_parent_id", "");
                SharedManager.getInstance().putString("select_child_id", "");
                onSelected(profileInfo, consultType);
            }
        } else if (select_parent_id != null && !select_parent_id.equals("")) {
            SharedManager.getInstance().putString("select_parent_id", "");
            SharedManager.getInstance().putString("select_child_id", "");
            onSelected(profileInfos.get(0), consultType);
        }
        //Nothing process if not select type
    }


    /**
     * Linear search over profileInfos comparing ids with equals; entries with a null id are
     * skipped and no match returns null. profileInfos must have been filled by
     * onCheckRedirectToProfileInstantly first.
     */
    public ProfileInfo getProfileInfoById(String id) {
        for (ProfileInfo info : profileInfos) {
            if (info.getId() != null && info.getId().equals(id)) {
                return info;
            }
        }
        return null;

    }

    @Override
    public void onEventSetup() {
        super.onEventSetup();

        // The guide dialog is built from the guide response cached in MasterDataUtils at click
        // time, not at setup time.
        imvGuide.setOnClickListener(view -> DialogOnBoardingGuide.newInstance(MasterDataUtils.getInstance().getGuideResponse()).show(getChildFragmentManager(), DialogOnBoardingGuide.class.getName()));

        // Login action
        mLayoutLoginAction.setOnClickListener(view -> setLoginUI());

        // The family banner logs its click, then opens family members for logged-in users or the
        // login screen otherwise.
        imvBanner.setOnClickListener(view -> {

            getTrackingService().directEventLog("Clicked Homepage Banner", new EventProperty()
                    .put("Banner Name", "Add a Family Member"));

            if ((MasterDataUtils.getInstance().getProfileInfo() != null && !SharedManager.getInstance().tokenEmpty()))
                Navigator.showFamilyMembersScreen(getActivity());
            else setLoginUI();
        });
    }


    @Override
    public void onLoadBookingRebuySuccess(BookingInfo bookingInfo) {
        // Without a CDMP package the rebuy result is ignored.
        if (bookingInfo.getCdmpPackage() != null) {
            // for rebuy, need to reset data
            bookingInfo.isResetMedication = true;
            pushFragment(CdmpPackageFragment.newInstance(bookingInfo), CdmpPackageFragment.class.getName(),
                    0, true, false);
        }
    }

    /**
     * Each resume refreshes the menu bar, the toolbar address or guide, the service cards and the
     * localised family banner, and logs one banner view.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Setup menu bar
        setMenuVisibility(true, 0, "", 4);
        setMenuBarBackground(true);

        onToolbarSetup();


        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        if (Utility.isExistToken() && profileInfo != null) {
            // The boolean tells the presenter whether the user is logged in; the login row is
            // hidden in the logged-in case and left as it is otherwise.
            mPresenter.onGetAppServicesDynamicUI(true);
            mLayoutLoginAction.setVisibility(View.GONE);
        }else {
            mPresenter.onGetAppServicesDynamicUI(false);

        }
        String language = requireContext().getResources().getConfiguration().locale.getLanguage(); // Đây là mã ngôn ngữ, ví dụ: "en", "vi", "fr","in"
        float density = getContext().getResources().getDisplayMetrics().density;
        // Banner update
        if (language.equals("vi")) {
            imvBanner.getLayoutParams().height = (int) (120.0f * density + 0.5f); // Đổi 120dp thành pixel
            setImageResourceChecked(imvBanner, R.drawable.add_new_banner_vn);
        } else if (language.equals("in")) {
            imvBanner.getLayoutParams().height = (int) (120.0f * density + 0.5f); // Đổi 120dp thành pixel
            setImageResourceChecked(imvBanner, R.drawable.add_new_banner_indo);
        } else {
            setImageResourceChecked(imvBanner, R.drawable.add_new_banner);
        }


        getTrackingService().directEventLog("Viewed Homepage Banner", new EventProperty()
                .put("Banner Name", "Add a Family Member"));

    }

    /**
     * For Indonesia, shows the cached address or, when there is none, asks for the device location
     * through onLocationPermissionGranted. For other countries the plain menu bar is shown, and
     * logged-in users get a pending clinic alert checked once plus the guide request.
     */
    private void onToolbarSetup() {
        // Check country to show menu bar
        if (SharedManager.getInstance().getInt("detect_country") == Constants.COUNTRY_ID_INDONESIA) {
            currentAddress = MasterDataUtils.getInstance().getLocationAddress();
            if (currentAddress == null || currentAddress.getAddressInfo() == null) {
                onLocationPermissionGranted(null);
            } else {
                onShowLocationTooltip(false);
                setShowUserAddress(false);
            }
        } else {
            setMenuVisibility(true, 0, "", 4);
            setMenuBarBackground(true);
            setShowUserAddress(false);

            ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
            if (Utility.isExistToken() && profileInfo != null) {
                String alertClinic = SharePreferenceData.getString("appointment_clinic_alert");
                if (Utility.isNotEmpty(alertClinic)) {
                    mPresenter.onCheckClinicAppointment(alertClinic);

                    // Cleared right after the presenter call so the same clinic alert is not
                    // checked again on the next resume.
                    SharePreferenceData.putString("appointment_clinic_alert", "");
                }
                onGuideHandle(null);
            }
        }
    }

    /**
     * Shows the guide area when there are guides, and the guide icon with tooltip only when one
     * guide's profile types contain the stored show_guide_toolip3 value, e.g. value 2 and a guide
     * listing types 1 and 2. The icon and tooltip hide after 10 seconds, and the stored value then
     * becomes -1 so onGuideHandle stops asking.
     */
    @Override
    public void onGetProfileGuideSuccess(GuideResponse response) {
        // Returns before anything changes, so show_guide_toolip3 keeps its value and a later call
        // can still show the guide.
        if (isDetached() || imvTooltip == null) return;
        if (response != null && Utility.isNotEmpty(response.getGuides())) {
            rlGuide.setVisibility(View.VISIBLE);
            int type = SharedManager.getInstance().getInt("show_guide_toolip3");
            boolean isAccept = false;
            for (Guides guide : response.getGuides()) {
                if (guide.getProfileTypeId().contains(type)) {
                    isAccept = true;
                    break;
                }
            }
            if (isAccept) {
                imvGuide.setVisibility(View.VISIBLE);
                imvTooltip.setVisibility(View.VISIBLE);
                // Re-checks detachment before hiding, since the view may be gone by the end of the
                // 10000 ms delay.
                new Handler().postDelayed(() -> {
                    if (!isDetached() && imvTooltip != null) {
                        imvTooltip.setVisibility(View.GONE);
                        imvGuide.setVisibility(View.GONE);
                    }
                }, 10000);
            }
        } else {
            rlGuide.setVisibility(View.GONE);
            imvGuide.setVisibility(View.GONE);
        }
        SharedManager.getInstance().putInt("show_guide_toolip3", -1);
    }

    @Override
    public void onGetBookingCdmpRebuySuccess(CdmpRebuyResponse cdmpRebuyResponse) {
        // A rebuy with a booking id fills the shared banner with days left and package name, and a
        // tap loads that booking; otherwise the banner is hidden and the health-screening banner
        // is requested instead.
        if (cdmpRebuyResponse != null && Utility.isNotEmpty(cdmpRebuyResponse.getBookingId())) {
            tvCdmpDesc.setText(getString(R.string.you_have_days_left_to_, cdmpRebuyResponse.getDaysLeft(), cdmpRebuyResponse.getCdmpPackageName()));
            lnCdmpBanner.setVisibility(View.VISIBLE);
            lnCdmpBanner.setOnClickListener(view -> {
                mPresenter.onLoadBookingRebuy(cdmpRebuyResponse.getBookingId());
            });
        } else {
            lnCdmpBanner.setVisibility(View.GONE);
            mPresenter.onGetHealthScreening();
        }
    }

    @Override
    public void onGetBannerHealthSuccess(BannerHealthScreen dataBanner) {
        // A tap sends only the first banner profile's type and identifier to the presenter.
        if (dataBanner != null && Utility.isNotEmpty(dataBanner.getBannerProfile())) {
            lnCdmpBanner.setVisibility(View.VISIBLE);
            tvCdmpDesc.setText(dataBanner.getBannerMessage());
            lnCdmpBanner.setOnClickListener(view -> {
                BannerProfile bannerProfile = dataBanner.getBannerProfile().get(0);
                mPresenter.onAddConsultProfileHealthScreening(bannerProfile.getProfileTypeId(), bannerProfile.getIdentifier());
            });
        } else {
            lnCdmpBanner.setVisibility(View.GONE);
        }
        // The base class still receives the banner after the shared view has been updated.
        super.onGetBannerHealthSuccess(dataBanner);
    }

    /**
     * Runs on a GuideEvent and also directly from onToolbarSetup with null; the event itself is
     * not read. A stored value of -1 marks the guide as handled, so no request is made.
     */
    @Subscribe
    public void onGuideHandle(GuideEvent event) {
        if (SharedManager.getInstance().getInt("show_guide_toolip3") != -1) {
            mPresenter.onGetProfileGuide();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        appointmentTab.disposed();
        if (SharedManager.getInstance().getInt("detect_country") == Constants.COUNTRY_ID_INDONESIA) {
            if (currentAddress == null) {
                onShowLocationTooltip(false);
            }
        }
    }

    /**
     * Warns before a new consult when appointmentTab holds an appointment whose consult type
     * equals servicePending after Utility.convertToServerConsultType and whose service type is not
     * 4. The top button continues through onStart and Cancel only closes the dialog; in every
     * other case onStart runs at once.
     */
    @Override
    protected void onCheckExistAppointment(OnCheckCountryListener onCheckCountryListener) {
        if (appointmentTab.isHadAppointment() && Utility.convertToServerConsultType(servicePending) == appointmentTab.getConsultType()&& appointmentTab.getServiceType() != 4) {
            new DialogVerticalButton.DialogBuilder(requireContext())
                    .setTitle(getString(R.string.you_have_an_appointment))
                    .setContent(getString(R.string.you_have_an_appointment_with_, appointmentTab.getDoctorName(), appointmentTab.getTimeAppointment()))
                    .setCancelable(false)
                    .setTopButton(getString(R.string.process_with_new_consult), onCheckCountryListener::onStart)
                    .setBottomButton(getString(R.string.cancel), null)
                    .create().show();
        } else {
            onCheckCountryListener.onStart();
        }
    }

    /**
     * Disables the service cards, then after 200 ms checks the profile. A valid profile gets a
     * photo-resolution check with a loading indicator: mental wellness, 2, inside MainActivity
     * opens the text-based microsite, other high-resolution cases open pre-consult with no
     * address, and low resolution leads to identity verification. An invalid profile re-enables
     * the cards at once.
     */
    @Override
    public void onCheckProfileValid() {
        // Disable click until the check finishes or the screen stops
        setServiceClickEnable(false);
        // On the valid path the cards stay disabled until this view's lifecycle reaches ON_STOP,
        // when this observer re-enables them.
        getViewLifecycleOwner().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            void onStop(){
                setServiceClickEnable(true);
            }
        });
        handler.postDelayed(() -> {
            if (checkProfileValid()) {
                EventBus.getDefault().post(new LoadingEvent(true));
                ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
                profileInfo.checkPhotoHighResolution(getContext(), highResolution -> {
                    EventBus.getDefault().post(new LoadingEvent(false));
                    if (highResolution && servicePending == 2 && getActivity() instanceof MainActivity) {
                        // Mental wellness starts with the PHQ-4 questionnaire where it is on
                        ((MainActivity) getActivity()).openTextBasedMicrosite();
                    } else if (highResolution) {
                        // Proceed without setup address
                        Navigator.showPreConsultNewScreen(requireActivity(), servicePending, profileInfo, null, false);
                    } else {
                        Navigator.showVerifyIdentificationScreen(getActivity(), profileInfo, servicePending);
                    }
                });
            } else {
                setServiceClickEnable(true);
            }
        }, 200);
    }
    /**
     * Toggles only the direct children of the two card containers, which are the cards added in
     * onGetAppServicesUISuccess.
     */
    private void setServiceClickEnable(boolean enable){
        for(int i=0;i<mLayoutItemView.getChildCount();i++)
            mLayoutItemView.getChildAt(i).setClickable(enable);
        for(int i=0;i<mLayoutHorizontalView.getChildCount();i++)
            mLayoutHorizontalView.getChildAt(i).setClickable(enable);
    }
    /**
     * Loads child profiles with a loading indicator, caches them in MasterDataUtils and shows the
     * account dialog with this fragment as listener and type 1. Cards are re-enabled when the
     * request terminates. No second dialog opens while one is showing or once the fragment has no
     * context, though the cache is still updated.
     */
    private void onSelectAccountConsultIndo() {
        RxDisposeManager.instance.add(
                NetworkService.getListChildProfile().doOnSubscribe(() -> onToggleLoading(true)).doOnTerminate(() ->{
                    onToggleLoading(false);
                    setServiceClickEnable(true);
                }).subscribe(new SubscriberImpl<ChildrenProfile>() {
                    @Override
                    public void onNext(ChildrenProfile response) {
                        MasterDataUtils.getInstance().setChildProfileInfo((ArrayList<ProfileInfo>) response.getChildren());
                        if ((dialogSelectAccount != null && dialogSelectAccount.isShowing()) || getContext() == null) {
                            return;
                        }
                        dialogSelectAccount = new DialogSelectAccount(getContext(), getActivity(), getSupportFragmentManager(), BookingSingFragment.this, 1);
                        dialogSelectAccount.show();
                        super.onNext(response);

                    }
                }));
    }

    @Override
    public void onCheckProfileValidART() {
        // Same 200 ms delayed check as onCheckProfileValid, without disabling cards. After the
        // photo check it stops unless the view is still resumed. A high-resolution photo with no
        // cached location and no consult address shows the address dialog first; a non-null
        // address is cached and the ART screen opens either way. Low resolution goes to ART
        // identity verification, and an invalid profile does nothing further.
        handler.postDelayed(() -> {
            if (checkProfileValidART()) {
                EventBus.getDefault().post(new LoadingEvent(true));
                ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
                profileInfo.checkPhotoHighResolution(getContext(), highResolution -> {
                    EventBus.getDefault().post(new LoadingEvent(false));

                    // Skip when the view is no longer resumed
                    if(!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)){
                        return;
                    }

                    if (highResolution) {
                        if (MasterDataUtils.getInstance().getLocationAddress() == null && profileInfo.getConsultAddress() == null) {
                            PreConsultAddressDialog.newInstance(address -> {
                                // Save location address
                                if (address != null) {
                                    MasterDataUtils.getInstance().setLocationAddress(address);
                                }
                                Navigator.showPreARTScreen(requireActivity(), profileInfo);
                            }).show(getSupportFragmentManager(), PreConsultAddressDialog.class.getName());
                        } else {
                            Navigator.showPreARTScreen(requireActivity(), profileInfo);
                        }
                    } else {
                        Navigator.showVerifyIdentificationScreenART(getActivity(), profileInfo,true,true);
                    }
                });

            }
        }, 200);
    }

    @Override
    public void onCheckProfileValidNotShowSelectAccount() {
        // Like onCheckProfileValid but ends in onCheckRedirectToProfileInstantly, which uses the
        // stored profile choice rather than the account dialog. The address picked in the dialog
        // is not cached here; the dialog only comes before the next step.
        handler.postDelayed(() -> {
            if (checkProfileValid()) {
                EventBus.getDefault().post(new LoadingEvent(true));
                ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
                profileInfo.checkPhotoHighResolution(getContext(), highResolution -> {
                    EventBus.getDefault().post(new LoadingEvent(false));
                    if (highResolution) {
                        if (MasterDataUtils.getInstance().getLocationAddress() == null && profileInfo.getConsultAddress() == null) {
                            PreConsultAddressDialog.newInstance(address -> {
                                onCheckRedirectToProfileInstantly(servicePending);
                            }).show(getSupportFragmentManager(), PreConsultAddressDialog.class.getName());
                        } else {
                            onCheckRedirectToProfileInstantly(servicePending);
                        }
                    } else {
                        Navigator.showVerifyIdentificationScreen(getActivity(), profileInfo, servicePending);
                    }
                });
            }
        }, 200);
    }

    /**
     * Guarded before the network call, so a showing dialog or a missing context skips the request.
     * For consult type 3 the dialog is given only the child profiles; for other types
     * setProfileInfos is not called. The selection goes to onSelected.
     */
    private void onOpenDialogSelectAccount(int consultType) {
        if ((dialogSelectAccount != null && dialogSelectAccount.isShowing()) || getContext() == null) {
            return;
        }
        RxDisposeManager.instance.add(
                NetworkService.getListChildProfile().subscribe(new SubscriberImpl<ChildrenProfile>() {
                    @Override
                    public void onNext(ChildrenProfile response) {
                        MasterDataUtils.getInstance().setChildProfileInfo((ArrayList<ProfileInfo>) response.getChildren());
                        dialogSelectAccount = new DialogSelectAccount(getContext(), getActivity(), getSupportFragmentManager(),
                                BookingSingFragment.this::onSelected, consultType);
                        if(consultType == 3)
                            dialogSelectAccount.setProfileInfos(MasterDataUtils.getInstance().getChildProfileInfo());

                        dialogSelectAccount.show();
                        super.onNext(response);
                    }
                }));
    }

    @Override
    public void onGetDemainSuccess(OnDemandResponse response) {
        super.onGetDemainSuccess(response);
    }

    /**
     * A valid profile opens pre-consult with consult type 1 and the last flag true; otherwise
     * isWaitingHealthScreening is set to true and nothing opens.
     */
    @Override
    public void onAddProfileHealthSuccess(String message) {
        if (checkProfileValid()){
            Navigator.showPreConsultNewScreen(requireActivity(), 1, MasterDataUtils.getInstance().getProfileInfo(), null, true);
        } else {
            isWaitingHealthScreening = true;
        }
    }


    @Override
    public void onAddProfileHealthFailed(NetworkException e) {
        // Error code 515 gets the unable-to-add-benefit title; every other code gets the generic
        // alert title, both with the server message.
        if (e.errorCode == 515) {
            showMessage(getString(R.string.unable_to_add_benefit), e.getMessage());
        } else {
            showMessage(getString(R.string.alert), e.getMessage());
        }
    }


    /**
     * Opens the address book in select mode, passing SELECT_LOCATION_ADDRESS both to the
     * constructor and as ARG_SHOW_TYPE. A picked address becomes currentAddress, is cached in
     * MasterDataUtils and is shown in the toolbar with this method as its click action, so tapping
     * the address opens the book again.
     */
    private void onLoadAddressBook() {

        AddressBookFragment addressBookFragment = new AddressBookFragment(AddressAdapter2.SELECT_LOCATION_ADDRESS);
        Bundle mBundle = new Bundle();
        mBundle.putInt("ARG_SHOW_TYPE", AddressAdapter2.SELECT_LOCATION_ADDRESS);
        addressBookFragment.setArguments(mBundle);

        addressBookFragment.setListener(locationAddress -> {
            currentAddress = locationAddress;
            setShowUserAddress(locationAddress.getFullAddress(), this::onLoadAddressBook);
            onShowLocationTooltip(false);
            MasterDataUtils.getInstance().setLocationAddress(currentAddress);
        });


        pushFragment(layerId, addressBookFragment, AddressBookFragment.class.getName(),0, true, false);
    }

    @Subscribe
    public void onLocationPermissionGranted(LocationEvent locationEvent) {
        if (SharedManager.getInstance().getInt("detect_country") == Constants.COUNTRY_ID_INDONESIA) {
            if (PermissionUtils.hasPermissions(requireContext(), PermissionConstant.LOCATION)) {
                LocationManager.getInstance(requireActivity()).getCurrentLocation(placeModel -> {
                    if (getContext() != null) {
                        currentAddress = new LocationAddress(requireContext(), placeModel);
                        onShowLocationTooltip(false);
                        setShowUserAddress(false);
                    }

                });
            } else {
                currentAddress = null;
                onShowLocationTooltip(false);
                setShowUserAddress(false);
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.booking_sing_new;
    }

    @Override
    public void onGetAppServicesUIFailed() {

    }

    /**
     * Replaces the service cards. Example: with 2 services both become large cards in the vertical
     * container; with 5, position 0 is a large card and positions 1 to 4 go to the horizontal row.
     * Each card logs a view event with its 1-based position. A null or empty list returns before
     * the containers are cleared, so the old cards remain.
     */
    @Override
    public void onGetAppServicesUISuccess(OnAppServicesResponse response) {
        if (servicesItemsList != null) {
            servicesItemsList.clear();
        }
        servicesItemsList = response.getServicesItem();
        if(servicesItemsList == null || servicesItemsList.size() ==0)
            return;

        mLayoutItemView.removeAllViews();
        mLayoutHorizontalView.removeAllViews();
        // The new list is cached in MasterDataUtils only when it has items.
        MasterDataUtils.getInstance().setServicesItemsList(servicesItemsList);
        for (int i = 0; i < servicesItemsList.size(); i++) {
            if (servicesItemsList.size() > 2) {
                if (i == 0) {
                    mLayoutItemView.addView(getItemView(requireContext(), i, servicesItemsList.get(i)));

                    getTrackingService().directEventLog("Viewed Homepage Service", new EventProperty()
                            .put("Service Name", servicesItemsList.get(i).getTitle())
                            .put("Service Position", i + 1));
                } else {

                    if (servicesItemsList.get(i).getServiceId() == 8) {
                        isEntitledThinkWll = true;
                    }

                    mLayoutHorizontalView.addView(getItemViewList(requireContext(), i, servicesItemsList.get(i)));
                    getTrackingService().directEventLog("Viewed Homepage Service", new EventProperty()
                            .put("Service Name", servicesItemsList.get(i).getTitle())
                            .put("Service Position", i + 1));
                }
            } else {

                if (servicesItemsList.size() > 0) {

                    if (servicesItemsList.get(i).getServiceId() == 8){
                        isEntitledThinkWll = true;
                    }


                    mLayoutItemView.addView(getItemView(requireContext(), i, servicesItemsList.get(i)));
                    getTrackingService().directEventLog("Viewed Homepage Service", new EventProperty()
                            .put("Service Name", servicesItemsList.get(i).getTitle())
                            .put("Service Position", i + 1));
                }
            }
        }

        // The latest ThinkWell appointment is requested only with no ongoing booking, no required
        // payment method, IS_PAYPAL_CHECKED set and a ThinkWell card seen.
        if (!SharedManager.getInstance().getBoolean("ONGOING_ACTIVE_BOOKING") &&
                !SharedManager.getInstance().getBoolean("IS_REQUIRED_PAYMENT_METHOD") &&
                SharedManager.getInstance().getBoolean("IS_PAYPAL_CHECKED") && isEntitledThinkWll){
                mPresenter.onGetLatestAppointmentForThinkWell();
            }
    }

    @Override
    public void onShowPaedPromptSuccess() {
        // Waits 200 ms on handler before showing the paediatric prompt, as the other presenter
        // callbacks here do.
        handler.postDelayed(() -> onShowPaedPrompt(), 200);
    }

    @Override
    public void onProceedIndoSPSuccess() {
        handler.postDelayed(() -> onCheckProfileValid(), 200);
    }

    @Override
    public void onCheckedTextBasedEnable(boolean isValid) {
        // Detects the country, then shows the emergency prompt; its top button leads to
        // checkDoctorAvailable, first through a retail-rate notice when isValid is true, where
        // only OK continues.
        onDectectCountryByLocation(() -> Utility.showEmergencyPromptDialog(requireActivity(), new DialogVertical2Button2.OnDialogListener() {
            @Override
            public void onTopClick() {
                if (isValid) {
                    new DialogOKCancel2.DialogBuilder(requireActivity()).setCancelable(true)
                            .setTitle(getString(R.string.please_take_note))
                            .setContent(getString(R.string.retail_rate_prompt))
                            .setLeftButton(getString(R.string.lbl_go_back))
                            .setRightButton(getString(R.string.ok))
                            .setDialogListener(new DialogOKCancel2.OnDialogListener() {
                                @Override
                                public void onRightClick() {
                                    checkDoctorAvailable();
                                }
                            })
                            .showWithImage(R.drawable.ic_warn);
                } else {
                    checkDoctorAvailable();
                }
            }
        }));
    }

    /**
     * Requests the latest ThinkWell appointment only when a ThinkWell card was seen in a services
     * response.
     */
    public void callThinkWellDialog(){
        if (isEntitledThinkWll) {
            mPresenter.onGetLatestAppointmentForThinkWell();
        }
    }

    /**
     * Sets an image resource through InstrumentInjector.Resources_setImageResource;
     * AppCompatImageView extends ImageView, so any non-null view takes the first branch.
     */
    public static void setImageResourceChecked(AppCompatImageView imageView, int id) {
        if (imageView instanceof ImageView) {
            InstrumentInjector.Resources_setImageResource((ImageView) imageView, id);
        } else {
            imageView.setImageResource(id);
        }
    }




}
