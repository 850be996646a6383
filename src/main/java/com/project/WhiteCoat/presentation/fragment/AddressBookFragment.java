/*
 * Shows the user's saved addresses in a pull-to-refresh list and lets them add, edit, delete or
 * set a default address, or pick one for the caller when in select mode. The fragment is the view
 * for AddressBookPresenter: user actions call presenter methods, and the presenter answers through
 * the AddressBookContact.View callbacks, which mostly reload the list with processGetAddressList
 * and redraw it in fillData. At most one DialogNewAddress is held at a time, in dialogNewAddress.
 * Every add and edit button shares it, the location lookup and EventBus location events fill it,
 * and the save callback closes it. showType, taken from the constructor or the arguments, turns on
 * select mode and the white icon set, while the host activity's type decides which header controls
 * and which loading indicator are used.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.eventbus.event.LocationEvent;
import com.project.WhiteCoat.module.location.LocationManager;
import com.project.WhiteCoat.module.location.model.PlaceModel;
import com.project.WhiteCoat.presentation.activities.BaseActivityNew;
import com.project.WhiteCoat.presentation.activities.BaseContainerActivity;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.PreConsultNewActivity;
import com.project.WhiteCoat.presentation.activities.pre_consult.PreConsultActivity;
import com.project.WhiteCoat.presentation.adapter.AddressAdapter2;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.dialog.DialogNewAddress;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.fragment.address_book.AddressBookContact;
import com.project.WhiteCoat.presentation.fragment.address_book.AddressBookPresenter;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.GoogleAnalytic;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.subscriptions.CompositeSubscription;

public class AddressBookFragment extends BaseFragment implements AddressBookContact.View, DialogNewAddress.OnDialogNewAddressListener {
    /**
     * Bundle key for the show type; DataFromPreviousPage reads it, and it overrides any value
     * given to the constructor.
     */
    public static final String ARG_SHOW_TYPE = "ARG_SHOW_TYPE";
    @BindView(R.id.backLayout)
    public View backLayout;
    @BindView(R.id.pullToRefreshView)
    protected SwipeRefreshLayout pullToRefreshView;
    @BindView(R.id.rcv_address)
    protected RecyclerView rcvAddress;

    @BindView(R.id.rl_noAddress)
    protected RelativeLayout rlNoRecord;
    @BindView(R.id.rl_add_address)
    RelativeLayout rlAddAddress;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imv_add_address)
    ImageView imgAddAddress;
    @BindView(R.id.btn_add_address)
    PrimaryButtonNew mActionAddAddress;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeaderLayout;
    private List<AddressInfo> addressInfoList;
    private AddressAdapter2 addressAdapter;
    private final CompositeSubscription subscription = new CompositeSubscription();
    /**
     * The single open add/edit dialog, or null. Location results and the save callback write to
     * whatever this field points at, so every opener first dismisses and replaces it.
     */
    private DialogNewAddress dialogNewAddress = null;
    private Context context;
    /**
     * The address last chosen for edit, delete or set-default. The confirm handlers and
     * onSetAddressDefault/onDeleteAddress read it after the confirmation dialog closes.
     */
    private AddressInfo selectedAddress;
    /**
     * Add button taken from the host activity's layout in initUI. It stays null unless the host is
     * a MainActivity.
     */
    RelativeLayout btnAddAddress;
    /**
     * App-bar right button taken from a BaseContainerActivity host. It stays null for any other
     * host.
     */
    AppCompatImageView btnAddAddressPreConsult;
    AddressBookPresenter mPresenter;
    /**
     * Compared with AddressAdapter2.SELECT_LOCATION_ADDRESS to turn on select mode. It is 0 unless
     * the constructor or the arguments set it.
     */
    int showType;
    /**
     * Must be set through setListener before a select-mode pick completes, because
     * onUpdateLocationSuccess calls it without a null check.
     */
    OnAddressBookListener listener;

    /**
     * A type passed here is kept only in the field, so a fragment that the framework re-creates
     * through the no-arg constructor loses it unless it was also put in the arguments.
     */
    public AddressBookFragment(int type) {
        showType = type;
    }

    public AddressBookFragment() {
    }

    public void setListener(OnAddressBookListener listener) {
        this.listener = listener;
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Lifecycle
    /////////////////////////////////////////////////////////////////////////////////

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before any view work so that BaseFragment helpers such as popupFragment and
        // setMenuVisibility have the activity.
        setFragmentActivity(getActivity());
        View view = inflater.inflate(R.layout.address_list, container, false);
        ButterKnife.bind(this, view);
        // The presenter must exist before initUI and the onResume reload, which both call into it.
        mPresenter = new AddressBookPresenter(this);
        TrackingService.logAnalyticsToMixpanel("Viewed Address Book Page", new EventProperty());
        // context is captured here, before initUI, because the pull-to-refresh handler and the
        // adapter both use it.
        context = getActivity();
        // showType has to be resolved before onViewCreated builds the adapter with it and before
        // the add dialogs read it.
        DataFromPreviousPage();
        initUI();
        GoogleAnalytic.getIntance().callingGoogleAnalytic("Address Book");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onUISetup();
        onEventSetup();
    }

    /**
     * When an arguments bundle is present, it must hold an Integer under ARG_SHOW_TYPE, because
     * the cast unboxes whatever get returns.
     */
    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            showType = (int) getArguments().get(ARG_SHOW_TYPE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof PreConsultActivity) {
            PreConsultActivity preConsultActivity = (PreConsultActivity) fragmentActivity;
            preConsultActivity.setButtonRight(R.drawable.icon_add_white);
            preConsultActivity.setTitle(getString(R.string.address_book));
        } else if (fragmentActivity instanceof MainActivity) {
            // MainActivity hosts drive the menu bar through BaseFragment and hide the tab bar
            // while the address book is shown.
            setMenuVisibility(true, 13, getString(R.string.address_book), 9);
            setTabVisibility(false);
        } else if (fragmentActivity instanceof PreConsultNewActivity) {
            PreConsultNewActivity preConsultNewActivity = (PreConsultNewActivity) fragmentActivity;
            preConsultNewActivity.setButtonRight(R.drawable.icon_add_white);
            preConsultNewActivity.setTitle(getString(R.string.address_book));
            // This host hides its own app bar, so the fragment's rlHeaderLayout is shown in its
            // place. The back handler in onUISetup restores the app bar.
            preConsultNewActivity.onHideAppBar();
            rlHeaderLayout.setVisibility(View.VISIBLE);
        }
        if (Utility.isConnectionAvailable(context)) {
            processGetAddressList();
        } else {
            DialogOK2.showNoInternet(requireContext());
        }
        // Paired with the unregister in onPause. Registering when already registered makes
        // EventBus throw, so the two must stay in onResume and onPause.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onInsertUpdateSuccess(NetworkResponse<Boolean> response, boolean isUpdate) {

    }

    @Override
    public void onInsertUpdateNewAPISuccess(NetworkResponse<AddressInfo> response, boolean isUpdate) {
        if (response.errorCode == 0) {
            if (Utility.isConnectionAvailable(context)) {
                processGetAddressList();
            } else {
                DialogOK2.showNoInternet(requireContext());
            }
            if (dialogNewAddress != null) {
                dialogNewAddress.dismiss();
                dialogNewAddress = null;
            }
            if (isUpdate) {
                DialogOK2.showDialog(requireContext(), getString(R.string.update), getString(R.string.address_updated_success), response.errorCode);
            } else {
                DialogOK2.showDialog(requireContext(), getString(R.string.success), getString(R.string.address_added_prompt_desc_vn), response.errorCode);
            }
        }
    }

    @Subscribe
    public void onLocationEventReceived(LocationEvent event) {
        PlaceModel location = event.getPlaceModel();
        if (dialogNewAddress != null) {
            dialogNewAddress.setLocationDetailContent(location);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any subscriptions in the composite are released when the fragment is destroyed.
        subscription.unsubscribe();
    }

    @Override
    public void onToggleLoading(boolean show) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivityNew) {
            BaseActivityNew baseActivity = (BaseActivityNew) activity;
            baseActivity.toggleLoading(show);
        } else if (activity instanceof MainActivity) {
            EventBus.getDefault().post(new LoadingEvent(show));
        }
    }

    /**
     * Wires the add buttons owned by the host activity's layout, not the fragment's, plus the
     * pull-to-refresh reload.
     */
    public void initUI() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof BaseContainerActivity) {
            btnAddAddressPreConsult = getActivity().findViewById(R.id.appBar_btnRight);
        } else if (fragmentActivity instanceof MainActivity) {
            btnAddAddress = getActivity().findViewById(R.id.addAddressLayout);
        }
        if (btnAddAddress != null) {
            btnAddAddress.setOnClickListener(view -> {
                if (dialogNewAddress != null) {
                    dialogNewAddress.dismiss();
                    dialogNewAddress = null;
                }
                // For an add, the dialog gets true and no address, while onEdit passes false and
                // the address. The select-mode flag comes from showType when clicked.
                dialogNewAddress = new DialogNewAddress(requireActivity(), this, true,
                        null, null, showType == AddressAdapter2.SELECT_LOCATION_ADDRESS,
                        true);
                checkPermAndShowDialog();
            });
        }
        // PreConsultNewActivity is a container host too, but its app-bar button gets no handler
        // here; that host uses the fragment's own header instead.
        if (btnAddAddressPreConsult != null && !(fragmentActivity instanceof PreConsultNewActivity)) {
            btnAddAddressPreConsult.setOnClickListener(view -> {
                if (dialogNewAddress != null) {
                    dialogNewAddress.dismiss();
                    dialogNewAddress = null;
                }
                dialogNewAddress = new DialogNewAddress(requireActivity(), this, true,
                        null, null, showType == AddressAdapter2.SELECT_LOCATION_ADDRESS,
                        true);
                checkPermAndShowDialog();
            });
        }
        // A refresh without connectivity only shows the no-internet dialog. The spinner is cleared
        // in onGetListAddressSuccess.
        pullToRefreshView.setOnRefreshListener(() -> {
            if (Utility.isConnectionAvailable(context)) {
                processGetAddressList();
            } else {
                DialogOK2.showNoInternet(requireContext());
            }
        });

    }

    public void fillData() {
        // A null or empty list shows the empty state and enables the add button. The adapter is
        // cleared in that case.
        if (addressInfoList != null && addressInfoList.size() > 0) {
            // The adapter receives the presenter's list as given, so the order shown is the order
            // the presenter returned.
            addressAdapter.setAddressInfos(addressInfoList);
            rlNoRecord.setVisibility(View.GONE);
        } else {
            addressAdapter.setAddressInfos(new ArrayList<>());
            rlNoRecord.setVisibility(View.VISIBLE);
            mActionAddAddress.setEnable(true);
            mActionAddAddress.setPositiveTheme(true);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////
    // UI Setup
    /////////////////////////////////////////////////////////////////////////////////
    private void onUISetup() {

        // Starts empty; fillData replaces the contents once onGetListAddressSuccess delivers the
        // list.
        addressAdapter = new AddressAdapter2(context, new ArrayList<>(), showType);
        rcvAddress.setAdapter(addressAdapter);

        backLayout.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            // PreConsultNewActivity hid its app bar in onResume, so it is shown again before going
            // back. Other hosts pop this fragment through BaseFragment.
            if (activity instanceof PreConsultNewActivity) {
                ((PreConsultNewActivity) activity).onShowAppbar();
                activity.onBackPressed();
            } else {
                popupFragment();
            }
        });
        if (showType == AddressAdapter2.SELECT_LOCATION_ADDRESS) {
            onUpdateBlueUI();
        }
    }

    /**
     * Shows the dialog right away in both branches. With location permission, the current location
     * arrives later through the callback and fills the dialog if dialogNewAddress still points at
     * it. Without permission, only the permission request (code 1004) is made, and the dialog
     * opens without a location.
     */
    private void checkPermAndShowDialog() {
        if (PermissionUtils.hasPermissions(requireContext(), PermissionConstant.LOCATION)) {
            LocationManager.getInstance(getActivity()).getCurrentLocation(locationModel -> {
                // Goes through the EventBus handler so a direct lookup and a posted event fill the
                // dialog the same way.
                onLocationEventReceived(new LocationEvent(locationModel));
            });
        } else {
            PermissionUtils.grantPermissions(requireActivity(), 1004, PermissionConstant.LOCATION);
        }
        dialogNewAddress.show();
    }

    /**
     * In select mode the back and add icons switch to their white drawables.
     */
    private void onUpdateBlueUI() {
        imgBack.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back_arrow_white, null));
        imgAddAddress.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_add_white, null));
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Event handling
    /////////////////////////////////////////////////////////////////////////////////
    private void onEventSetup() {

        // Adapter row actions: edit opens the dialog, delete and set-default ask for confirmation
        // first, and select is used only in select mode.
        addressAdapter.setListener(new AddressAdapter2.OnAddressListener() {

            @Override
            public void onEdit(AddressInfo info) {
                selectedAddress = info;
                if (dialogNewAddress != null) {
                    dialogNewAddress.dismiss();
                    dialogNewAddress = null;
                }
                // Edit mode passes false and the chosen address, so the dialog opens with that
                // address.
                dialogNewAddress = new DialogNewAddress(requireActivity(), AddressBookFragment.this, false,
                        selectedAddress, null, showType == AddressAdapter2.SELECT_LOCATION_ADDRESS,
                        true);
                checkPermAndShowDialog();
            }

            @Override
            public void onDelete(AddressInfo addressInfo) {
                selectedAddress = addressInfo;
                DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(requireActivity());
                builder.setTitle(getString(R.string.are_you_sure));
                builder.setContent(getString(R.string.delete_address_prompt));
                builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                    @Override
                    public void onRightClick() {
                        // Country 245 uses the tiered City/District/Ward address format
                        if (addressInfo.getCountryId() == Constants.COUNTRY_ID_VIETNAM) {
                            TrackingService.logAnalyticsToMixpanel("Deleted Address", new EventProperty()
                                    .put("Unit Number", addressInfo.getFloorNumber())
                                    .put("City", addressInfo.getTier_1())
                                    .put("District", addressInfo.getTier_2())
                                    .put("Ward", addressInfo.getTier_3())
                                    .put("Street/Building", addressInfo.getAddress())
                                    .put("Postal Code", addressInfo.getPostalCode())
                                    .put("Country", Utility.getCountryById(context, addressInfo.getCountryId()))
                                    .put("State", addressInfo.getState())
                                    .put("Is Default Address", addressInfo.isDefault())
                                    .put("Is Success", true));
                        } else {
                            TrackingService.logAnalyticsToMixpanel("Deleted Address", new EventProperty()
                                    .put("Address", addressInfo.getAddress())
                                    .put("Unit Number", addressInfo.getFloorNumber())
                                    .put("Postal Code", addressInfo.getPostalCode())
                                    .put("Country", Utility.getCountryById(context, addressInfo.getCountryId()))
                                    .put("State", Utility.isEmpty(addressInfo.getState()) ? addressInfo.getTier_1() : addressInfo.getState())
                                    .put("Is Default Address", addressInfo.isDefault())
                                    .put("Is Success", true));
                        }
                        WCApp.MIXPANEL_API.getPeople().remove("Addresses", addressInfo.getMixPanelAddressFormat());
                        onDeleteAddress();
                    }

                });
                builder.show();
            }

            @Override
            public void onSetDefault(AddressInfo info) {
                selectedAddress = info;
                DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(requireActivity());
                builder.setTitle(getString(R.string.are_you_sure));
                builder.setContent(getString(R.string.would_you_like_to_set));
                builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                    @Override
                    public void onRightClick() {
                        if (selectedAddress != null) {
                            // The default flag is set on the local object before it is sent, so
                            // the presenter's update carries the flag. A successful update reloads
                            // the list through onUpdateAddressSuccess.
                            selectedAddress.setDefault(true);
                            TrackingService.logAnalyticsToMixpanel("Changed Default Address", new EventProperty()
                                    .put("Default Address", selectedAddress.getMixPanelAddressFormat()));
                            WCApp.MIXPANEL_API.getPeople().set("Default Address", selectedAddress.getMixPanelAddressFormat());
                            onSetAddressDefault();
                        }

                    }
                });
                builder.show();
            }

            @Override
            public void onSelectLocationAddress(AddressInfo locationAddress) {
                // Taps are ignored unless the fragment was opened in select mode.
                if (showType == AddressAdapter2.SELECT_LOCATION_ADDRESS) {
                    if (locationAddress != null) {
                        // Stops if the fragment is no longer attached, since LocationAddress is
                        // built with requireContext.
                        if (getContext() == null) return;
                        LocationAddress locationAddressItem = new LocationAddress(requireContext(), locationAddress);
                        mPresenter.onUpdateLocation(locationAddressItem);
                    }
                }
            }
        });

        // The in-layout add control and the empty-state button below both open a fresh add dialog
        // the same way the host-activity buttons do.
        rlAddAddress.setOnClickListener(view -> {
            if (dialogNewAddress != null) {
                dialogNewAddress.dismiss();
                dialogNewAddress = null;
            }
            dialogNewAddress = new DialogNewAddress(requireActivity(), this, true,
                    null, null, showType == AddressAdapter2.SELECT_LOCATION_ADDRESS,
                    true);
            checkPermAndShowDialog();
        });

        mActionAddAddress.setOnClickListener(view -> {
            if (dialogNewAddress != null) {
                dialogNewAddress.dismiss();
                dialogNewAddress = null;
            }
            dialogNewAddress = new DialogNewAddress(requireActivity(), this, true,
                    null, null, showType == AddressAdapter2.SELECT_LOCATION_ADDRESS,
                    true);
            checkPermAndShowDialog();
        });
    }

    @Override
    public void onUpdateLocationSuccess(LocationAddress address) {
        // Hands the picked address to the caller, then closes the address book.
        listener.onSelectAddress(address);
        popupFragment();
    }

    @Override
    public void onGetListAddressSuccess(List<AddressInfo> addressInfoList) {
        this.addressInfoList = addressInfoList;
        if (addressInfoList != null && addressInfoList.size() > 0) {
            // Only the first entry is checked, so the people "Default Address" property is updated
            // when the default address comes first in the list.
            if (addressInfoList.get(0).isDefault()) {
                WCApp.MIXPANEL_API.getPeople().set("Default Address", addressInfoList.get(0).getMixPanelAddressFormat());
            }
        }
        fillData();
        // The binding may already be cleared when a late response arrives, so the view is checked
        // before stopping the spinner.
        if (pullToRefreshView != null) {
            pullToRefreshView.setRefreshing(false);
        }
    }

    @Override
    public void onUpdateAddressSuccess(String message) {
        // After a default-address update succeeds, the list is fetched again so the new default
        // shows.
        processGetAddressList();
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Action
    /////////////////////////////////////////////////////////////////////////////////
    private void onSetAddressDefault() {
        // No null check is made here; the only caller checks selectedAddress first.
        mPresenter.onUpdateAddress(selectedAddress);
    }

    private void onDeleteAddress() {
        if (selectedAddress != null) {
            mPresenter.onDeleteAddress(selectedAddress);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////
    // APIs
    /////////////////////////////////////////////////////////////////////////////////
    public void processGetAddressList() {
        // The presenter answers through onGetListAddressSuccess, which stores the list and calls
        // fillData.
        mPresenter.onGetListAddress();
    }

    /**
     * isEdit chooses between the "Edited Address" and "Added New Address" events, and isSuccess is
     * logged as given. The people properties are then set from this address: "Default Address"
     * only if it is the default, and "Addresses" always.
     */
    private void logMixpanel(boolean isEdit, AddressInfo addressInfo, boolean isSuccess) {
        Country country = Utility.getCountryById(context, addressInfo.getCountryId());
        String action = isEdit ? "Edited Address" : "Added New Address";

        // Country 245 uses the tiered City/District/Ward address format
        if (addressInfo.getCountryId() == Constants.COUNTRY_ID_VIETNAM) {
            TrackingService.logAnalyticsToMixpanel(action, new EventProperty()
                    .put("Unit Number", addressInfo.getFloorNumber())
                    .put("City", addressInfo.getTier_1())
                    .put("District", addressInfo.getTier_2())
                    .put("Ward", addressInfo.getTier_3())
                    .put("Street/Building", addressInfo.getAddress())
                    .put("Postal Code", addressInfo.getPostalCode())
                    .put("Country", country.name)
                    .put("State", addressInfo.getState())
                    .put("Is Default Address", addressInfo.isDefault())
                    .put("Is Success", isSuccess));
        } else {
            TrackingService.logAnalyticsToMixpanel(action, new EventProperty()
                    .put("Address", addressInfo.getAddress())
                    .put("Unit Number", addressInfo.getFloorNumber())
                    .put("Postal Code", addressInfo.getPostalCode())
                    .put("Country", country.name)
                    .put("State", Utility.isEmpty(addressInfo.getState()) ? addressInfo.getTier_1() : addressInfo.getState())
                    .put("Is Default Address", addressInfo.isDefault())
                    .put("Is Success", isSuccess));
        }

        if (addressInfo.isDefault()) {
            WCApp.MIXPANEL_API.getPeople().set("Default Address", addressInfo.getMixPanelAddressFormat());
        }
        WCApp.MIXPANEL_API.getPeople().set("Addresses", addressInfo.getMixPanelAddressFormat());
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Inner Class
    /////////////////////////////////////////////////////////////////////////////////

    public interface OnAddressBookListener {
        /**
         * Called with the picked address after the presenter confirms the location update. The
         * fragment closes itself right after the call.
         */
        void onSelectAddress(LocationAddress locationAddress);
    }

}
