/*
 * Shows the saved delivery addresses for a booking and, for Vietnamese users, a second tab with a
 * pharmacy pickup point. The user can pick, add, edit or delete an address and then move the
 * booking forward. onCreateView reads the arguments and onResume rebuilds the adapters and
 * listeners, then asks DeliveryShcedulePresenter for data; its success callbacks fill
 * addressInfoList or pickupList and call refreshUI. selectedAddressInfo, selectedPickupAddressInfo
 * and currentActiveAddress are shared by the adapter listeners, refreshUI and onClick, and
 * together they decide whether the Next label is enabled. Next hands the address to the payment
 * flow, requests a cost calculation that opens ConfirmOrderFragment, pushes
 * DeliveryTimeScheduleFragment, or, in change-address-only mode, posts the new address directly.
 * EventBus registration in onViewCreated is paired with unregistration in onDestroy.
 */
package com.project.WhiteCoat.presentation.fragment.delivery_schedule;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.constant.RequestCode;
import com.project.WhiteCoat.eventbus.ChangeDeliveryAddressDuringConfirmEvent;
import com.project.WhiteCoat.eventbus.ProceedWithoutMedicationEvent;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.eventbus.event.LocationEvent;
import com.project.WhiteCoat.helpers.ConsultationCountDownHelper;
import com.project.WhiteCoat.module.location.LocationManager;
import com.project.WhiteCoat.module.location.model.PlaceModel;
import com.project.WhiteCoat.presentation.activities.BaseContainerActivity;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.DeliveryPayment3rdActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.OnDeliveryPayment3rdContact;
import com.project.WhiteCoat.presentation.adapter.AddressAdapter2;
import com.project.WhiteCoat.presentation.adapter.AddressPickupAdapter;
import com.project.WhiteCoat.presentation.custom_view.TabDelivery;
import com.project.WhiteCoat.presentation.dialog.DialogNewAddress;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.dialog.DialogOutOfDeli;
import com.project.WhiteCoat.presentation.fragment.BaseFragment;
import com.project.WhiteCoat.presentation.fragment.address_vn.AddAddressVNFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_order_payment.ConfirmOrderFragment;
import com.project.WhiteCoat.presentation.fragment.delivery_time_schedule.DeliveryTimeScheduleFragment;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.CardInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.TimeSlotInfo;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.CalculationCostRequest;
import com.project.WhiteCoat.remote.response.address.PharmacyPickup;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.ContentUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.ServiceConvertUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the address dialog's listener and as the presenter's view, and handles its own clicks.
 * Both lblNext and the add buttons are given this fragment as their click listener.
 */
public class DeliveryScheduleFragment extends BaseFragment implements DialogNewAddress.OnDialogNewAddressListener, DeliveryScheduleContact.View {
    /**
     * Argument key. The one-argument newInstance sets it to true; the three-argument one leaves it
     * absent, so getBoolean reads false. When true, no countdown is started and Next sends the
     * chosen address straight to changeDeliveryAddress.
     */
    public static final String EXTRA_CHANGE_ADDRESS_ONLY = "EXTRA_CHANGE_ADDRESS_ONLY";
    /**
     * Visible only when isVietnameseUser() is true; its listener stores the tab index and swaps
     * the delivery and pickup layouts through onUpdateTabUI.
     */
    @BindView(R.id.segment_control)
    protected TabDelivery tabDelivery;
    /**
     * Next button. It is enabled by onUpdateUI and disabled in several places by the same three
     * steps: not clickable, white text, disabled background.
     */
    @BindView(R.id.lblNext)
    protected TextView lblNext;
    /**
     * Rebuilt by setTimeSlot from the settings' time slots but always set to GONE there.
     */
    @BindView(R.id.deliveryTimeLayout)
    protected LinearLayout deliveryTimeLayout;
    @BindView(R.id.lbl_infoText)
    protected TextView tvInfoText;
    @BindView(R.id.lblCountDownTime)
    protected TextView lblCountDownTime;
    @BindView(R.id.rcv_address)
    protected RecyclerView rcvAddress;
    @BindView(R.id.lblDeliveryEstimated)
    protected TextView lblDeliveryEstimated;
    @BindView(R.id.addNewAddressLayout)
    protected RelativeLayout addNewAddressLayout;
    /**
     * Besides holding the countdown, its visibility decides ALLOW_GO_BACK when the cost callbacks
     * open ConfirmOrderFragment.
     */
    @BindView(R.id.countDownlayout)
    protected RelativeLayout countDownlayout;
    @BindView(R.id.rcv_pickup_address)
    protected RecyclerView rcvPickupAddress;
    @BindView(R.id.pickupScheduleLayout)
    protected RelativeLayout pickupScheduleLayout;
    @BindView(R.id.deliveryScheduleLayout)
    protected RelativeLayout deliveryScheduleLayout;
    @BindView(R.id.tv_delivery_content)
    protected TextView tvDeliveryContent;
    /**
     * Created only by onSetupCountDown, so it stays null for Indonesian users and in
     * change-address-only mode; onDestroy disposes it and sets it to null.
     */
    private ConsultationCountDownHelper countDownHelper;
    /**
     * Points to this fragment; DialogOK calls callBackPopup on it after a successful address
     * change.
     */
    private PopupCallback popupCallback;
    /**
     * From COLLECT_TYPE; reads 0 when the one-argument newInstance was used, because Bundle.getInt
     * defaults to 0.
     */
    private int collectionType;
    /**
     * Navigation layer name from LAYER_NAME; pushFragment calls use it as the layer and as the
     * prefix of each pushed tag.
     */
    private String layerId;
    /**
     * Name of the promo code carried by a ChangeDeliveryAddressDuringConfirmEvent; forwarded to
     * DeliveryTimeScheduleFragment.
     */
    private String changeAddressDuringConfirm;
    private AddressAdapter2 addressAdapter2;
    /**
     * Pharmacy address returned by onGetPharmacySuccess; its address id becomes the target of the
     * cost request.
     */
    private AddressInfo whiteCoatAddress;
    /**
     * Last out-of-delivery dialog shown; the non-Vietnamese countdown dismisses it when time runs
     * out.
     */
    DialogOutOfDeli dialogOutOfDeli;
    private boolean changeAddressOnly;
    /**
     * The host activity, captured in onCreateView and used for adapters, dimensions, connectivity
     * checks and dialogs.
     */
    private Context context;
    private List<TimeSlotInfo> timeSlotInfoList;
    /**
     * Only the three-argument newInstance stores CARD, so this is null in change-address-only
     * mode.
     */
    private CardInfo cardInfo;
    /**
     * The booking shared with the next screens. It is changed in place (prescription detail flags,
     * temporary address, cost results, cleared medication) and passed on as BOOKING_INFO.
     */
    private BookingInfo bookingInfo;
    /**
     * Filled by the presenter callbacks. The Vietnamese callback replaces it with the received
     * list object; the other callback clears and refills the same list.
     */
    private List<AddressInfo> addressInfoList;
    /**
     * When non-null, refreshUI turns it into both the selection and the highlighted address, then
     * sets it back to null, so it affects a single refresh.
     */
    private AddressInfo latestAddressAddedOrUpdated;
    /**
     * Delivery address the user picked. A non-null value, or a pickup point for Vietnamese users,
     * lets Next proceed.
     */
    private AddressInfo selectedAddressInfo;
    /**
     * Address refreshUI highlights and moves to the top of the list. onSelectAddress compares
     * against it, and the analytics event reports it.
     */
    private AddressInfo currentActiveAddress;
    private PharmacyPickup selectedPickupAddressInfo;
    private AddressPickupAdapter addressPickupAdapter;
    /**
     * Index of the highlighted time slot. It starts at 0, so the first row shows the tick until
     * another row is tapped.
     */
    private int selectedIndexTimeSlot;
    private DeliveryShcedulePresenter mPresenter;
    /**
     * 0 is the delivery tab; any other value shows the pickup layout.
     */
    private int currentTab;
    /**
     * From FROM_MEDICINE. It changes the Next label's style and text, the countdown colours and
     * the toolbar set in onResume.
     */
    boolean fromMedsFrag = false;
    /**
     * Once true, an empty Vietnamese address list no longer opens AddAddressVNFragment
     * automatically. It is set after the automatic open and when a Vietnamese user deletes an
     * address.
     */
    boolean isCheckedNoAddress = false;

    /**
     * Builds the change-address-only variant. No COLLECT_TYPE or CARD is stored, so those read as
     * 0 and null. TYPE_BOOKING is "my_self" only when getType() equals "Myself" exactly, otherwise
     * "a_child"; getType() must not be null, or equals throws.
     */
    public static DeliveryScheduleFragment newInstance(BookingInfo bookingInfo) {

        DeliveryScheduleFragment fragment = new DeliveryScheduleFragment();

        Bundle args = new Bundle();

        args.putString("LAYER_NAME", DeliveryScheduleFragment.class.getName());
        args.putBoolean(EXTRA_CHANGE_ADDRESS_ONLY, true);
        args.putSerializable("BOOKING_INFO", bookingInfo);
        args.putString("TYPE_BOOKING", bookingInfo.getType().equals("Myself") ? "my_self" : "a_child");
        args.putBoolean("FROM_MEDICINE", false);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Builds the checkout variant. The card is taken from the booking, and
     * EXTRA_CHANGE_ADDRESS_ONLY is not stored, so the fragment reads it as false and starts the
     * countdown.
     */
    public static DeliveryScheduleFragment newInstance(int collectType, BookingInfo bookingInfo, boolean fromMedsFrag) {

        DeliveryScheduleFragment fragment = new DeliveryScheduleFragment();

        Bundle args = new Bundle();

        args.putString("LAYER_NAME", DeliveryScheduleFragment.class.getName());
        args.putInt("COLLECT_TYPE", collectType);
        args.putSerializable("CARD", Utility.getCardInfo(bookingInfo));
        args.putSerializable("BOOKING_INFO", bookingInfo);
        args.putString("TYPE_BOOKING", bookingInfo.getType().equals("Myself") ? "my_self" : "a_child");
        args.putBoolean("FROM_MEDICINE", fromMedsFrag);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.delivery_schedule, container, false);
        ButterKnife.bind(this, view);

        context = getActivity();
        popupCallback = this;

        mPresenter = new DeliveryShcedulePresenter(this);
        setFragmentActivity(getActivity());

        DataFromPreviousPage();
        // A recreated view starts with no pickup point chosen, even if the fragment instance kept
        // an old one.
        selectedPickupAddressInfo = null;

        initUI();
        callingGoogleAnalytic("Delivery Address");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);

        if (!changeAddressOnly) {
            onSetupCountDown();
        }
    }


    /**
     * Called on every onResume, so both adapters are recreated empty each time. They are refilled
     * by the presenter callbacks that onResume triggers at its end.
     */
    private void onUISetup() {
        if (MasterDataUtils.getInstance().isIndonesianUser()) {
            tvDeliveryContent.setVisibility(View.VISIBLE);
            tvDeliveryContent.setText(R.string.select_your_delivery_address_2);
        } else {
            tvDeliveryContent.setVisibility(View.GONE);
        }
        addressAdapter2 = new AddressAdapter2(context, new ArrayList<>(), AddressAdapter2.SELECT_DELIVERY);
        rcvAddress.setAdapter(addressAdapter2);

        addressPickupAdapter = new AddressPickupAdapter(context, new ArrayList<>());
        rcvPickupAddress.setAdapter(addressPickupAdapter);

        // The tab listener is attached before segment 0 is selected. For Vietnamese users without
        // a selection, Next starts disabled until an address or pickup point is tapped.
        if (MasterDataUtils.getInstance().isVietnameseUser()) {
            String[] titles = new String[]{getString(R.string.lbl_delivery), getString(R.string.lbl_delivery_pickup)};
            tabDelivery.setTitles(titles);
            tabDelivery.setTabItemListener((currentTab, title) -> {
                this.currentTab = currentTab;
                onUpdateTabUI();
            });
            tabDelivery.selectSegmentAtPosition(0, true);
            tabDelivery.setVisibility(View.VISIBLE);
            if (selectedAddressInfo == null) {
                lblNext.setClickable(false);
                lblNext.setTextColor(getResources().getColor(R.color.white));
                lblNext.setBackground(getResources().getDrawable(R.drawable.bg_rounded_rect_disable));
            }
        } else {
            tabDelivery.setVisibility(View.GONE);
        }
    }

    /**
     * Needs the adapters created by onUISetup, so onResume calls it right after that method.
     */
    private void onEventSetup() {
        addressAdapter2.setListener(new AddressAdapter2.OnAddressListener() {
            @Override
            public void onDelete(AddressInfo addressInfo) {
                DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(requireActivity());
                builder.setTitle(getString(R.string.are_you_sure));
                builder.setContent(getString(R.string.delete_address_prompt));
                builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                    @Override
                    public void onRightClick() {
                        if (MasterDataUtils.getInstance().isVietnameseUser()) {
                            mPresenter.onDeleteDeliveryAddressVN(addressInfo);
                            // Stops the empty-list check in onGetDeliveryAddressLocationSuccess
                            // from opening the add screen after the user deleted addresses on
                            // purpose.
                            isCheckedNoAddress = true;
                        } else {
                            mPresenter.onDeleteDeliveryAddress(addressInfo);
                        }
                    }
                });
                builder.show();
            }

            @Override
            public void onEdit(AddressInfo addressInfo) {
                if (MasterDataUtils.getInstance().isIndonesianUser()) {
                    if (dialogNewAddress != null) {
                        dialogNewAddress.dismiss();
                        dialogNewAddress = null;
                    }
                    dialogNewAddress = new DialogNewAddress(requireActivity(), DeliveryScheduleFragment.this, false, addressInfo, null, true, false);
                    dialogNewAddress.show();
                } else if (MasterDataUtils.getInstance().isVietnameseUser()) {
                    AddAddressVNFragment fragment = AddAddressVNFragment.newInstance(addressInfo);
                    fragment.setListener(new AddAddressVNFragment.AddAddressVNListener() {
                        @Override
                        public void onInsertUpdateNewAPISuccess(NetworkResponse<AddressInfo> networkResponse, boolean isEdit) {
                            onInsertUpdateNewApiSuccess(networkResponse, isEdit);
                        }
                    });
                    pushFragment(layerId, fragment, layerId + " ADDRESS", 0, true, false);
                } else {
                    closeDialogAddress();
                    dialogNewAddress = new DialogNewAddress(requireActivity(), DeliveryScheduleFragment.this, false, addressInfo, null, false, false);
                    dialogNewAddress.show();
                }
            }

            @Override
            public void onSelectAddress(AddressInfo addressInfo) {

                // With no active address the id is "", which equalsIgnoreCase matches only for an
                // empty id.
                String memberId = currentActiveAddress != null ? currentActiveAddress.getMemberDeliveryAddressId() : "";

                String addressId = addressInfo.getMemberDeliveryAddressId();

                if (addressInfo.getAddressID().isEmpty() || addressInfo.getAddressID().equalsIgnoreCase("")) {
                    addressId = addressInfo.getMemberDeliveryAddressId();
                }

                if (addressId != null && addressId.equalsIgnoreCase(memberId)) {
                    lblNext.setClickable(false);
                    lblNext.setTextColor(getResources().getColor(R.color.white));
                    lblNext.setBackground(getResources().getDrawable(R.drawable.bg_rounded_rect_disable));
                    if (fromMedsFrag) {
                        onUpdateUI();
                    }
                } else {
                    onUpdateUI();
                }

                selectedAddressInfo = addressInfo;
                // An empty delivery-time text leaves the label as it was; a non-empty one is
                // inserted into the HTML note.
                if (!TextUtils.isEmpty(selectedAddressInfo.getDeliveryTimeText())) {
                    lblDeliveryEstimated.setVisibility(View.VISIBLE);
                    lblDeliveryEstimated.setText(Html.fromHtml(String.format(getString(R.string.txt_delivery_note), selectedAddressInfo.getDeliveryTimeText())));
                }
            }

            @Override
            public void onSelectOutOfDeliAddress(AddressInfo addressInfo) {
                dialogOutOfDeli = new DialogOutOfDeli(getContext(), addressInfo.getOutOfDeliveryDescription());

                dialogOutOfDeli.show();
            }
        });

        addressPickupAdapter.setListener(new AddressPickupAdapter.OnAddressListener() {
            @Override
            public void onSelectPickupAddress(PharmacyPickup addressInfo) {
                if (addressInfo != null) {
                    onUpdateUI();
                }
                selectedPickupAddressInfo = addressInfo;
            }
        });
    }

    /**
     * setOnClickListener is called only here, so Next delivers clicks only after this has run at
     * least once; the disabling steps elsewhere just turn clickability off again. From medicine,
     * Next becomes a solid primary button labelled with the select-location text. Otherwise it
     * uses an outlined primary style.
     */
    public void onUpdateUI() {
        lblNext.setClickable(true);
        lblNext.setOnClickListener(this);
        if (fromMedsFrag) {
            lblNext.setTextColor(getResources().getColor(R.color.white));
            lblNext.setBackground(getResources().getDrawable(R.drawable.bg_rounded_rect_solid_primary_color));
            lblNext.setText(R.string.lbl_select_loc);
            // getDimension returns pixels as a float; the cast truncates it before setHeight.
            int height = (int) context.getResources().getDimension(R.dimen.dp_56);
            lblNext.setHeight(height);
        } else {
            lblNext.setTextColor(getResources().getColor(R.color.primary_color));
            lblNext.setBackground(getResources().getDrawable(R.drawable.bg_rounded_rect_primary_color));
        }
    }

    /**
     * Returning to the delivery tab clears both selections, removes the adapter highlight and
     * disables Next, so the user must pick again. The pickup tab marks position 0 in the pickup
     * adapter, but selectedPickupAddressInfo changes only through that adapter's listener.
     */
    private void onUpdateTabUI() {
        if (currentTab == 0) {
            deliveryScheduleLayout.setVisibility(View.VISIBLE);
            pickupScheduleLayout.setVisibility(View.GONE);
            tvInfoText.setVisibility(View.VISIBLE);
            selectedPickupAddressInfo = null;
            selectedAddressInfo = null;
            addressAdapter2.setCurrentAddress(null);
            lblNext.setClickable(false);
            lblNext.setTextColor(getResources().getColor(R.color.white));
            lblNext.setBackground(getResources().getDrawable(R.drawable.bg_rounded_rect_disable));

        } else {
            tvInfoText.setVisibility(View.GONE);
            deliveryScheduleLayout.setVisibility(View.GONE);
            pickupScheduleLayout.setVisibility(View.VISIBLE);
            lblDeliveryEstimated.setVisibility(View.GONE);
            addressPickupAdapter.setCurrentAddressPos(0);
        }
    }

    // API Insert
    @Override
    public void onInsertUpdateSuccess(NetworkResponse<Boolean> networkResponse, boolean isEdit) {
        if (!isEdit) {
            if (networkResponse.errorCode == 0) {
                closeDialogAddress();
                if (Utility.isConnectionAvailable(context)) {
                    processGetAddressList();
                } else {
                    showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
                }
            }

        } else if (networkResponse.errorCode == 0) {
            if (Utility.isConnectionAvailable(context)) {
                processGetAddressList();
            } else {
                showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
            }
            closeDialogAddress();
            DialogOK2.showDialog(requireContext(), getString(R.string.alert), networkResponse.message);
        }
    }

    /**
     * Used by the AddAddressVNFragment listeners. On errorCode 0 it only reloads the list, without
     * closing a dialog or showing a message.
     */
    private void onInsertUpdateNewApiSuccess(NetworkResponse<AddressInfo> networkResponse, boolean isEdit) {
        if (networkResponse.errorCode == 0) {
            if (Utility.isConnectionAvailable(context)) {
                processGetAddressList();
            } else {
                showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
            }
        }
    }

    @Override
    public void onInsertUpdateNewAPISuccess(NetworkResponse<AddressInfo> networkResponse, boolean isEdit) {
        if (!isEdit) {
            if (networkResponse.errorCode == 0) {
                if (Utility.isConnectionAvailable(context)) {
                    processGetAddressList();
                } else {
                    showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
                }
                closeDialogAddress();
                DialogOK2.showDialog(requireContext(), getString(R.string.success), getString(R.string.address_added_prompt_desc_vn));
            }

        } else if (networkResponse.errorCode == 0) {
            if (Utility.isConnectionAvailable(context)) {
                processGetAddressList();
            } else {
                showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
            }
            closeDialogAddress();
            DialogOK2.showDialog(requireContext(), getString(R.string.update), getString(R.string.address_updated_success));
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (countDownHelper != null) {
            countDownHelper.onDispose();
            countDownHelper = null;
        }
        super.onDestroy();
    }

    /**
     * Starts the consultation countdown; when it ends, the booking either goes back
     * to the booking screen or continues to order confirmation without medication.
     **/
    private void onSetupCountDown() {
        // No countdown for Indonesian users, so countDownHelper stays null for them.
        if (MasterDataUtils.getInstance().isIndonesianUser()) return;

        countDownHelper = new ConsultationCountDownHelper();

        if (MasterDataUtils.getInstance().isVietnameseUser()) {
            // The Vietnamese branch passes an extra argument of 30; its tick handling matches the
            // other branch, but its end handler does not dismiss the out-of-delivery dialog.
            countDownHelper.onStartCountDown(requireContext(), bookingInfo, new ConsultationCountDownHelper.OnCountDownListener() {
                @Override
                public void onTick(String time) {
                    // Each tick makes the banner and info text visible again and reapplies the
                    // colours: primary background with white text from medicine, soft blue with
                    // primary text otherwise.
                    lblCountDownTime.setText(Html.fromHtml(time));

                    countDownlayout.setVisibility(View.VISIBLE);
                    tvInfoText.setVisibility(View.VISIBLE);

                    if (fromMedsFrag) {
                        countDownlayout.setBackgroundColor(getResources().getColor(R.color.primary_color));
                        lblCountDownTime.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        countDownlayout.setBackgroundColor(getResources().getColor(R.color.soft_blue));
                        lblCountDownTime.setTextColor(getResources().getColor(R.color.primary_color));
                    }
                }

                @Override
                public void onCountEnded() {
                    countDownlayout.setVisibility(View.GONE);
                    tvInfoText.setVisibility(View.GONE);

                    // A booking flagged for medication reset goes back to booking instead of
                    // continuing.
                    if (bookingInfo.isResetMedication) {
                        backToBookingScreen();
                        return;
                    }
                    // All medicines and packages are unselected, so the confirmation screen opens
                    // without medication, with going back disallowed and no address.
                    bookingInfo.unselectAllMedsAndPackages();

                    ConfirmOrderFragment confirmOrderFragment = new ConfirmOrderFragment();
                    Bundle args = new Bundle();
                    args.putSerializable("ALLOW_GO_BACK", false);
                    args.putString("LAYER_NAME", layerId);
                    args.putInt("COLLECT_TYPE", collectionType);
                    args.putSerializable("CARD", Utility.getCardInfo(bookingInfo));
                    args.putString("TYPE_BOOKING", bookingInfo.getType());
                    args.putSerializable("BOOKING_INFO", bookingInfo);
                    args.putSerializable("ADDRESS", null);
                    confirmOrderFragment.setArguments(args);
                    pushFragment(layerId, confirmOrderFragment, layerId + " Payment Details", 0, true, false);
                }
            }, 30);
        } else {
            countDownHelper.onStartCountDown(requireContext(), bookingInfo, new ConsultationCountDownHelper.OnCountDownListener() {
                @Override
                public void onTick(String time) {
                    lblCountDownTime.setText(Html.fromHtml(time));

                    countDownlayout.setVisibility(View.VISIBLE);
                    tvInfoText.setVisibility(View.VISIBLE);

                    if (fromMedsFrag) {
                        countDownlayout.setBackgroundColor(getResources().getColor(R.color.primary_color));
                        lblCountDownTime.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        countDownlayout.setBackgroundColor(getResources().getColor(R.color.soft_blue));
                        lblCountDownTime.setTextColor(getResources().getColor(R.color.primary_color));
                    }
                }

                @Override
                public void onCountEnded() {
                    countDownlayout.setVisibility(View.GONE);
                    tvInfoText.setVisibility(View.GONE);
                    // Closed first so the out-of-delivery dialog does not remain over the screen
                    // pushed below.
                    if (dialogOutOfDeli != null) {
                        dialogOutOfDeli.dismiss();
                        dialogOutOfDeli = null;
                    }
                    if (bookingInfo.isResetMedication) {
                        backToBookingScreen();
                        return;
                    }

                    bookingInfo.unselectAllMedsAndPackages();

                    ConfirmOrderFragment confirmOrderFragment = new ConfirmOrderFragment();
                    Bundle args = new Bundle();
                    args.putSerializable("ALLOW_GO_BACK", false);
                    args.putString("LAYER_NAME", layerId);
                    args.putInt("COLLECT_TYPE", collectionType);
                    args.putSerializable("CARD", Utility.getCardInfo(bookingInfo));
                    args.putString("TYPE_BOOKING", bookingInfo.getType());
                    args.putSerializable("BOOKING_INFO", bookingInfo);
                    args.putSerializable("ADDRESS", null);
                    confirmOrderFragment.setArguments(args);
                    pushFragment(layerId, confirmOrderFragment, layerId + " Payment Details", 0, true, false);
                }
            });
        }
    }


    /**
     * Reads the arguments written by newInstance; missing int and boolean keys read as 0 and
     * false.
     */
    public void DataFromPreviousPage() {

        if (getArguments() != null) {

            layerId = (String) getArguments().get("LAYER_NAME");
            collectionType = getArguments().getInt("COLLECT_TYPE");
            fromMedsFrag = getArguments().getBoolean("FROM_MEDICINE");
            changeAddressOnly = getArguments().getBoolean(EXTRA_CHANGE_ADDRESS_ONLY);
            // A CARD value of another type throws a ClassCastException, which is only logged,
            // leaving cardInfo null.
            try {
                cardInfo = (CardInfo) getArguments().getSerializable("CARD");
            } catch (Exception e) {
                e.printStackTrace();
            }
            bookingInfo = (BookingInfo) getArguments().get("BOOKING_INFO");

            if (bookingInfo != null) {
                setTimeSlot();

                // Collapses the detail view of every prescription in the shared booking before it
                // is shown further on.
                if (bookingInfo.getPrescriptionInfos() != null) {
                    int prescriptionSize = bookingInfo.getPrescriptionInfos().size();
                    for (int i = 0; i < prescriptionSize; i++) {
                        bookingInfo.getPrescriptionInfos().get(i).setShowDetail(false);
                    }
                }

                // Preselects the booking's current address, so refreshUI highlights it and the
                // change-address request has an address to send.
                if (changeAddressOnly) selectedAddressInfo = bookingInfo.getAddressInfo();
            }
        }
    }

    /**
     * Add buttons that live in the host activity's layout, not in this fragment.
     * BaseContainerActivity provides ivAddAddress and MainActivity the two layouts; onClick reads
     * whichever pair matches the host.
     */
    private ImageView ivAddAddress;
    private RelativeLayout ivAddAddress2, ivAddAddress3;

    public void initUI() {
        if (getActivity() instanceof BaseContainerActivity) {
            ivAddAddress = getActivity().findViewById(R.id.appBar_btnRight);
            ivAddAddress.setVisibility(View.VISIBLE);
            ivAddAddress.setImageResource(R.drawable.icon_add_white);
            ((TextView) getActivity().findViewById(R.id.appBar_tvBtnRight)).setText(R.string.text_add);
            ivAddAddress.setOnClickListener(this);
        } else if (getActivity() instanceof MainActivity) {
            ivAddAddress2 = getActivity().findViewById(R.id.addAddressLayout);
            ivAddAddress3 = getActivity().findViewById(R.id.addAddressLayout1);
            ivAddAddress2.setOnClickListener(this);
            ivAddAddress3.setOnClickListener(this);
        }
        addNewAddressLayout.setOnClickListener(this);
        // The in-fragment add-address row starts hidden. In the BaseContainerActivity branch of
        // onClick, Next proceeds once an address or pickup point is selected.
        addNewAddressLayout.setVisibility(View.GONE);


        // setTimeSlot clears the layout before adding rows, so this second call after
        // DataFromPreviousPage does not duplicate them.
        setTimeSlot();

        if (changeAddressOnly) {
            lblNext.setText(R.string.change_delivery_address);
        }

        //process set view when from medicine fragment
        if (fromMedsFrag) {
            // From medicine, Next is enabled and styled immediately, before any address is tapped.
            onUpdateUI();
        }
    }


    /**
     * Vietnamese users get two requests, the location addresses and, when a booking exists, that
     * booking's pickup point; other users get one address request. Each answer comes back through
     * a view callback that ends in refreshUI.
     */
    public void processGetAddressList() {
        if (MasterDataUtils.getInstance().isVietnameseUser()) {
            //call get location info
            mPresenter.onGetDeliveryLocationAddress();
            if(bookingInfo!= null)mPresenter.onGetPickupAddress(bookingInfo.getBookingId());
        } else {
            mPresenter.onGetDeliveryAddress();
        }
    }

    /**
     * Does nothing when getSettingInfo() is null. Otherwise every row is removed and one row per
     * time slot is rebuilt with its index, so the tick always follows selectedIndexTimeSlot.
     */
    public void setTimeSlot() {
        if (getSettingInfo() != null) {
            deliveryTimeLayout.setVisibility(View.GONE);
            timeSlotInfoList = getSettingInfo().getTimeslotInfoList();

            deliveryTimeLayout.removeAllViews();
            if (Utility.isNotEmpty(timeSlotInfoList)) {
                int size = timeSlotInfoList.size();
                for (int i = 0; i < size; i++) {
                    //add into view
                    deliveryTimeLayout.addView(getDeliveryTimeSlot(i, null, timeSlotInfoList.get(i)));
                }
            }
        }
    }

    /**
     * Holds at most one pickup point, because onGetPickupAddressSuccess clears it before adding
     * the single result.
     */
    private List<PharmacyPickup> pickupList = new ArrayList<>();

    /**
     * Recomputes the highlighted address and the list order each time a list or pickup result
     * arrives. It also applies latestAddressAddedOrUpdated last, so that value overrides the
     * computed highlight.
     */
    public void refreshUI() {
        // The user's selection wins; otherwise the booking's own address is highlighted when it
        // has a member delivery address id.
        if (selectedAddressInfo != null) {
            addressAdapter2.setCurrentAddress(selectedAddressInfo);
        } else if (bookingInfo != null && bookingInfo.getAddressInfo() != null && bookingInfo.getAddressInfo().getMemberDeliveryAddressId() != null) {
            addressAdapter2.setCurrentAddress(bookingInfo.getAddressInfo());
        }

        if (selectedPickupAddressInfo != null) {
            addressPickupAdapter.setCurrentAddress(selectedPickupAddressInfo);
        }

        if (bookingInfo.getAddressInfo() == null) {
            // Without a booking address, the active address is the last deliverable one, unless a
            // deliverable default is met first. Example: [A ok, B ok default, C ok] gives B; [A
            // ok, B blocked default, C ok] gives C.
            if (addressInfoList != null) for (AddressInfo addressInfo : addressInfoList) {
                if (addressInfo.getCanDeliver() == 1) {
                    currentActiveAddress = addressInfo;

                    if (addressInfo.isDefault()) {
                        break;
                    }
                }
            }
        } else {
            // With a booking address, the active address follows the user's selection and is null
            // when nothing is selected.
            currentActiveAddress = selectedAddressInfo;
        }

        // For Vietnamese users shownAddresses is the same list object as addressInfoList, so the reordering
        // below also changes addressInfoList. Other users work on a filtered copy without
        // undeliverable entries.
        List<AddressInfo> shownAddresses = addressInfoList;
        if (!MasterDataUtils.getInstance().isVietnameseUser()) {
            shownAddresses = addressInfoList.stream().filter(address -> address.getCanDeliver() != 0).collect(Collectors.toList());
        }

        // Entries are matched by comparing their address id with the active address's member
        // delivery address id, ignoring case. A deliverable match moves to the front, so [X, Y, Z]
        // matching Z becomes [Z, X, Y]. With no match, or an undeliverable one, the highlight is
        // cleared, the estimate hidden and Next disabled.
        if (currentActiveAddress != null && Utility.isNotEmpty(addressInfoList)) {
            AddressInfo activeItem = null;
            for (AddressInfo item : shownAddresses) {
                if (item.getAddressID().equalsIgnoreCase(currentActiveAddress.getMemberDeliveryAddressId())) {
                    activeItem = item;
                    break;
                }
            }

            if (activeItem != null && activeItem.getCanDeliver() != 0) {
                shownAddresses.remove(activeItem);
                shownAddresses.add(0, activeItem);
            } else {
                currentActiveAddress = null;
                lblDeliveryEstimated.setVisibility(View.GONE);
                lblNext.setClickable(false);
                lblNext.setTextColor(getResources().getColor(R.color.white));
                lblNext.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_rect_disable));
            }
        }

        // The highlight is set before the list, so the adapter draws the new list with the right
        // current address.
        if (shownAddresses != null) {
            addressAdapter2.setCurrentAddress(currentActiveAddress);
            addressAdapter2.setAddressInfos(shownAddresses);
        }

        addressPickupAdapter.setPickupAddressInfos(this.pickupList);

        if (latestAddressAddedOrUpdated != null) {
            selectedAddressInfo = latestAddressAddedOrUpdated;
            currentActiveAddress = latestAddressAddedOrUpdated;
            addressAdapter2.setCurrentAddress(latestAddressAddedOrUpdated);
            latestAddressAddedOrUpdated = null;
        }
    }

    /**
     * The only caller here passes null, so every row is newly inflated. The label joins the start
     * and end times, converted with the patterns HH:mm:ss and haa, by a hyphen and lowercases AM
     * and PM, so "9AM-1PM" becomes "9am-1pm".
     */
    public View getDeliveryTimeSlot(final int pos, View view, TimeSlotInfo timeSlotInfo) {

        if (view == null) {
            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = li.inflate(R.layout.delivery_time_info, null);
        }

        TextView lblTimeSlot = view.findViewById(R.id.lblTimeSlot);
        RelativeLayout relativeLayout = view.findViewById(R.id.borderLayout);
        ImageView imgTick = view.findViewById(R.id.imgTick);

        String info = "";

        if (timeSlotInfo != null) {

            String s = Utility.getDateFormat("HH:mm:ss", "haa", timeSlotInfo.getStartTime()) + "-"
                    + Utility.getDateFormat("HH:mm:ss", "haa", timeSlotInfo.getEndTime());
            info = s.replaceAll("AM", "am").replaceAll("PM", "pm");

            lblTimeSlot.setText(info);

            // The row whose index equals selectedIndexTimeSlot gets the red tick and border; every
            // other row gets the grey style.
            if (selectedIndexTimeSlot == pos) {
                imgTick.setBackgroundResource(R.drawable.icon_tick_red);
                relativeLayout.setBackgroundResource(R.drawable.rounded_corner_red2);
            } else {
                imgTick.setBackgroundResource(R.drawable.icon_tick_unselected);
                relativeLayout.setBackgroundResource(R.drawable.rounded_corner_gray3);
            }
            // A tap stores the index and rebuilds all rows, so only the tapped row shows the tick.
            relativeLayout.setOnClickListener(view1 -> {
                selectedIndexTimeSlot = pos;
                setTimeSlot();
            });
        }
        return view;
    }

    private void backToBookingScreen() {
        // Fragment transactions after the state is saved throw IllegalStateException, so
        // navigation is skipped when the fragment is not attached or its state is saved. Fragments
        // are popped from the current layer, the layer is switched to LAYER_BOOKING, its fragments
        // are popped too, and then that layer is shown.
        if (isAdded() && !isStateSaved() && !isDetached()) {
            popupAllFragments();
            setCurrentLayer("LAYER_BOOKING");
            popupAllFragments();
            setFragment("LAYER_BOOKING");
        }
    }

    @Override
    public void jsonError(String message, int apiCode) {
        super.jsonError(message, apiCode);
    }

    /**
     * At most one address dialog at a time; closeDialogAddress dismisses it, and location events
     * write into it.
     */
    private DialogNewAddress dialogNewAddress;

    /**
     * dialogNewAddress must be set before the call. With location permission, the current location
     * is fed straight to onLocationEventReceived without going through the bus; otherwise
     * permission is requested. The dialog is shown in both cases, so a location can arrive after
     * it is already visible.
     */
    private void checkPermAndShowDialog() {
        if (PermissionUtils.hasPermissions(requireContext(), PermissionConstant.LOCATION)) {
            //pass the current location on as a location event
            LocationManager.getInstance(getActivity()).getCurrentLocation(placeModel -> onLocationEventReceived(new LocationEvent(placeModel)));
        } else {
            PermissionUtils.grantPermissions(requireActivity(), RequestCode.REQUEST_LOCATION_ACCESS, PermissionConstant.LOCATION);
        }
        dialogNewAddress.show();
    }

    @Override
    public void onClick(View v) {
        if (addNewAddressLayout.getId() == v.getId()) {

            // Indonesian users get the dialog without the booking; other users get one tied to the
            // booking and to change-address-only mode.
            if (MasterDataUtils.getInstance().isIndonesianUser()) {
                closeDialogAddress();
                dialogNewAddress = new DialogNewAddress(requireActivity(), this, true, null, null, true, false);
                checkPermAndShowDialog();
            } else {
                closeDialogAddress();
                dialogNewAddress = new DialogNewAddress(requireActivity(), this, true, null, bookingInfo, false, false);
                dialogNewAddress.setAddressFromDeliverySchedule(true);
                dialogNewAddress.setChangeAddressOnly(changeAddressOnly);
                checkPermAndShowDialog();
            }

        } else if (getActivity() instanceof BaseContainerActivity) {
            if (ivAddAddress.getId() == v.getId()) {
                if (MasterDataUtils.getInstance().isIndonesianUser()) {
                    closeDialogAddress();
                    dialogNewAddress = new DialogNewAddress(requireActivity(), this, true, null, null, true, false);
                    checkPermAndShowDialog();
                } else {
                    closeDialogAddress();
                    dialogNewAddress = new DialogNewAddress(requireActivity(), this, true, null, bookingInfo, false, false);
                    dialogNewAddress.setAddressFromDeliverySchedule(true);
                    dialogNewAddress.setChangeAddressOnly(changeAddressOnly);
                    checkPermAndShowDialog();
                }
            } else {
                if (lblNext.getId() == v.getId()) {

                    if (!changeAddressOnly) {

                        // In this host, proceeding needs a selection. A
                        // pickup point counts as a selection only for Vietnamese users.
                        if (selectedAddressInfo != null || (selectedPickupAddressInfo != null && MasterDataUtils.getInstance().isVietnameseUser())) {

                            // For Indonesian users the address goes back to a
                            // DeliveryPayment3rdActivity host through OnDeliveryPayment3rdContact.
                            // For any other host it is stored as the booking's temporary address
                            // before delivery payment opens.
                            if (MasterDataUtils.getInstance().isIndonesianUser()) {
                                if(getActivity() instanceof DeliveryPayment3rdActivity){
                                    ((OnDeliveryPayment3rdContact)getActivity()).onUpdateAddress(selectedAddressInfo);
                                }else {
                                    bookingInfo.setAddressInfoTemp(selectedAddressInfo);
                                    Navigator.showDeliveryPayment(getActivity(), bookingInfo, bookingInfo.getBookingId(), 0);
                                }
                            } else {

                                if (MasterDataUtils.getInstance().isVietnameseUser()) {
                                    // The request carries the booking id and the selected
                                    // medicines with an empty third argument. A pickup point wins
                                    // when both are set. A delivery address adds the type
                                    // "deliver" and its address id. The result arrives in
                                    // onCalculateCostSuccessVN.
                                    CalculationCostRequest calculationCostRequest = new CalculationCostRequest(bookingInfo.getBookingId(), bookingInfo.getSelectedMedsAndPackagesAsItems(), "");

                                    if (selectedPickupAddressInfo != null) {
                                        mPresenter.onCalculateCostVN(calculationCostRequest, null, selectedPickupAddressInfo);
                                    } else if (selectedAddressInfo != null) {
                                        calculationCostRequest.setDeliveryType("deliver");
                                        calculationCostRequest.setDeliveryAddressId(selectedAddressInfo.getAddressID());
                                        mPresenter.onCalculateCostVN(calculationCostRequest, selectedAddressInfo, null);
                                    }
                                } else {
                                    // Users who are neither Indonesian nor Vietnamese choose a
                                    // delivery time next.
                                    DeliveryTimeScheduleFragment fragment = DeliveryTimeScheduleFragment.newInstance(collectionType, cardInfo, bookingInfo, selectedAddressInfo, changeAddressDuringConfirm, fromMedsFrag);
                                    pushFragment(layerId, fragment, layerId + " Delivery Address", 0, true, false);
                                }
                            }

                            logToMixpanel();

                        } else if (selectedAddressInfo == null) {
                            showMessage(getString(R.string.delivery_address), ContentUtils.getInstance().getDeliveryAddressPrompt(getContext()));
                        }

                    } else {
                        // The loading indicator is posted on subscribe and cleared on terminate or
                        // unsubscribe. A response whose data is true shows a success dialog, and
                        // its callback then closes the screen.
                        NetworkService.changeDeliveryAddress(bookingInfo.getBookingId(), selectedAddressInfo.getAddressID())
                                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                                .subscribe(new SubscriberImpl<NetworkResponse<Boolean>>() {
                                    @Override
                                    public void onNext(NetworkResponse<Boolean> networkResponse) {
                                        if (networkResponse != null && networkResponse.data) {
                                            new DialogOK(context, getString(R.string.delivery_updated), networkResponse.message, 0, popupCallback, APIConstants.POPUP_SUCCESS).show();
                                        }
                                    }
                                });
                    }
                }
            }
        } else if (ivAddAddress2.getId() == v.getId() || ivAddAddress3.getId() == v.getId()) {
            // For MainActivity hosts Vietnamese users add through AddAddressVNFragment, whose
            // success reloads the list; other users get the dialog.
            if (MasterDataUtils.getInstance().isIndonesianUser()) {
                closeDialogAddress();
                dialogNewAddress = new DialogNewAddress(requireActivity(), this, true, null, null, true, false);
                checkPermAndShowDialog();
            } else if (MasterDataUtils.getInstance().isVietnameseUser()) {
                AddAddressVNFragment fragment = AddAddressVNFragment.newInstance(null);
                fragment.setListener(new AddAddressVNFragment.AddAddressVNListener() {
                    @Override
                    public void onInsertUpdateNewAPISuccess(NetworkResponse<AddressInfo> networkResponse, boolean isEdit) {
                        onInsertUpdateNewApiSuccess(networkResponse, isEdit);
                    }
                });
                pushFragment(layerId, fragment, layerId + " ADDRESS", 0, true, false);
            } else {
                closeDialogAddress();
                dialogNewAddress = new DialogNewAddress(requireActivity(), this, true, null, bookingInfo, false, false);
                dialogNewAddress.setAddressFromDeliverySchedule(true);
                dialogNewAddress.setChangeAddressOnly(changeAddressOnly);
                checkPermAndShowDialog();
            }
        } else if (lblNext.getId() == v.getId()) {
            if (!changeAddressOnly) {
                // Proceeds only with a delivery address, or with a pickup point for a Vietnamese
                // user; the branches below mirror the BaseContainerActivity case.
                if (selectedAddressInfo == null && (selectedPickupAddressInfo == null || !MasterDataUtils.getInstance().isVietnameseUser())) {
                    showMessage(getString(R.string.delivery_address), ContentUtils.getInstance().getDeliveryAddressPrompt(getContext()));
                } else {
                    if (MasterDataUtils.getInstance().isIndonesianUser()) {
                        if(getActivity() instanceof DeliveryPayment3rdActivity){
                            ((OnDeliveryPayment3rdContact)getActivity()).onUpdateAddress(selectedAddressInfo);
                        }else {
                            bookingInfo.setAddressInfoTemp(selectedAddressInfo);
                            Navigator.showDeliveryPayment(getActivity(), bookingInfo, bookingInfo.getBookingId(), 0);
                        }
                    } else {
                        if (MasterDataUtils.getInstance().isVietnameseUser()) {
                            CalculationCostRequest calculationCostRequest = new CalculationCostRequest(bookingInfo.getBookingId(), bookingInfo.getSelectedMedsAndPackagesAsItems(), "");

                            if (selectedPickupAddressInfo != null) {
                                mPresenter.onCalculateCostVN(calculationCostRequest, null, selectedPickupAddressInfo);
                            } else if (selectedAddressInfo != null) {
                                calculationCostRequest.setDeliveryType("deliver");
                                calculationCostRequest.setDeliveryAddressId(selectedAddressInfo.getAddressID());
                                mPresenter.onCalculateCostVN(calculationCostRequest, selectedAddressInfo, null);
                            }
                        } else {
                            DeliveryTimeScheduleFragment fragment = DeliveryTimeScheduleFragment.newInstance(collectionType, cardInfo, bookingInfo, selectedAddressInfo, changeAddressDuringConfirm, fromMedsFrag);
                            pushFragment(layerId, fragment, layerId + " Delivery Address", 0, true, false);
                        }
                    }

                    logToMixpanel();
                }
            } else {
                // Falls back to the member delivery address id when the address id is empty. For
                // example, an address with id "" and member id "7" is sent as "7".
                String addressId = selectedAddressInfo.getAddressID();
                if (TextUtils.isEmpty(addressId)) {
                    addressId = selectedAddressInfo.getMemberDeliveryAddressId();
                }
                NetworkService.changeDeliveryAddress(bookingInfo.getBookingId(), addressId)
                        .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                        .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .subscribe(new SubscriberImpl<NetworkResponse<Boolean>>() {
                            @Override
                            public void onNext(NetworkResponse<Boolean> networkResponse) {
                                if (networkResponse != null && networkResponse.data) {
                                    new DialogOK(context, 0, getString(R.string.delivery_updated), networkResponse.message, 290, popupCallback, APIConstants.POPUP_SUCCESS).show();
                                }
                            }
                        });
            }
        } else {
            // Any other view is handled by the base fragment.
            super.onClick(v);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        onUISetup();
        onEventSetup();

        // Container hosts only set a title. Hosts reached from medicine get a Delivery label,
        // which differs for Vietnamese users, and a menu-bar background; other hosts get the
        // delivery-address title.
        if (getActivity() instanceof BaseContainerActivity) {
            ((BaseContainerActivity) getActivity()).setToolbarTitle(getString(R.string.delivery_address));
        } else if (fromMedsFrag) {
            if (!MasterDataUtils.getInstance().isVietnameseUser()) {
                setMenuVisibility(true, 1, getString(R.string.lbl_delivery), 14);
            } else {
                setMenuVisibility(true, 1, getString(R.string.lbl_delivery_2), 14);
            }

            setMenuBarBackground(true);
        } else {
            setMenuVisibility(true, 5, getString(R.string.delivery_address), 9);
        }
        setTabVisibility(false);

        if (Utility.isConnectionAvailable(context)) {
            processGetAddressList();
        } else {
            showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
        }
    }

    private void closeDialogAddress() {
        if (dialogNewAddress != null) {
            dialogNewAddress.dismiss();
            dialogNewAddress = null;
        }
    }

    @Override
    public void onGetDeliveryAddressSuccess(List<AddressInfo> items) {
        if (addressInfoList == null) {
            addressInfoList = new ArrayList<>();
        } else {
            addressInfoList.clear();
        }

        for (AddressInfo addressInfo : items) {
            if (!TextUtils.isEmpty(addressInfo.getAddress()) && addressInfo.getCountryId() > 0) {
                addressInfoList.add(addressInfo);
            }
        }
        refreshUI();
    }

    @Override
    public void onDeleteDeliveryAddressVNSuccess(AddressInfo addressInfo) {
        if (selectedAddressInfo != null && selectedAddressInfo.getAddressID().equals(addressInfo.getAddressID())) {
            selectedAddressInfo = null;
            lblNext.setClickable(false);
            lblNext.setTextColor(getResources().getColor(R.color.white));
            lblNext.setBackground(getResources().getDrawable(R.drawable.bg_rounded_rect_disable));
        }

        if (currentActiveAddress != null && currentActiveAddress.getAddressID().equals(addressInfo.getAddressID())) {
            currentActiveAddress = null;
            lblNext.setClickable(false);
            lblNext.setTextColor(getResources().getColor(R.color.white));
            lblNext.setBackground(getResources().getDrawable(R.drawable.bg_rounded_rect_disable));
        }
    }

    @Override
    public void onGetDeliveryAddressLocationSuccess(List<AddressInfo> items) {
        if (addressInfoList == null) {
            addressInfoList = new ArrayList<>();
        } else {
            addressInfoList.clear();
        }

        if (!Utility.isEmpty(items) || isCheckedNoAddress) {
            addressInfoList = items;
        } else {
            new Handler().postDelayed(() -> {
                isCheckedNoAddress = true;
                AddAddressVNFragment fragment = AddAddressVNFragment.newInstance(null);
                fragment.setListener(new AddAddressVNFragment.AddAddressVNListener() {
                    @Override
                    public void onInsertUpdateNewAPISuccess(NetworkResponse<AddressInfo> networkResponse, boolean isEdit) {

                    }
                });
                pushFragment(layerId, fragment, layerId + " ADDRESS", 0, true, false);
            }, 500);
        }

        refreshUI();
    }

    @Override
    public void onGetPickupAddressSuccess(PharmacyPickup items) {
        if (pickupList == null) {
            pickupList = new ArrayList<>();
        } else {
            pickupList.clear();
        }
        pickupList.add(items);

        refreshUI();
    }

    @Override
    public void onGetPharmacySuccess(AddressInfo addressInfo) {
        whiteCoatAddress = addressInfo;

        CalculationCostRequest calculationCostRequest = new CalculationCostRequest(bookingInfo.getBookingId(), bookingInfo.getSelectedMedsAndPackagesAsItems(), whiteCoatAddress.getAddressID());
        mPresenter.onCalculateCost(calculationCostRequest);
    }

    @Override
    public void onCalculateCostSuccess(Object item) {
        if (item instanceof StatusInfo) {
            StatusInfo statusInfo = (StatusInfo) item;
            showMessage(getString(R.string.alert), statusInfo.getMessage());
        } else {
            BookingInfo bookingInfo_ = (BookingInfo) item;
            bookingInfo.updateBookingInfo(bookingInfo_);

            ConfirmOrderFragment confirmOrderFragment = new ConfirmOrderFragment();
            Bundle args = new Bundle();
            args.putString("LAYER_NAME", layerId);
            args.putInt("COLLECT_TYPE", 0);
            args.putSerializable("ALLOW_GO_BACK", countDownlayout.getVisibility() == View.VISIBLE);
            args.putSerializable("CARD", Utility.getCardInfo(bookingInfo));
            args.putString("TYPE_BOOKING", bookingInfo.getType().equals("Myself") ? "my_self" : "a_child");
            args.putSerializable("BOOKING_INFO", bookingInfo);
            args.putSerializable("ADDRESS", null);
            confirmOrderFragment.setArguments(args);
            pushFragment(layerId, confirmOrderFragment, layerId + " Payment Details", 0, true, false);
        }
    }

    @Override
    public void onCalculateCostSuccessVN(Object item, AddressInfo addressInfo, PharmacyPickup pickupAddressInfo) {
        if (item instanceof StatusInfo) {
            StatusInfo statusInfo = (StatusInfo) item;
            showMessage(getString(R.string.alert), statusInfo.getMessage());
        } else {
            BookingInfo bookingInfo_ = (BookingInfo) item;
            // Read before updateBookingInfo, because the merge may replace the booking's address.
            AddressInfo previousAddress = null;
            if (bookingInfo.getAddressInfo() != null) previousAddress = bookingInfo.getAddressInfo();

            bookingInfo.updateBookingInfo(bookingInfo_);
            if (bookingInfo_.getAddressInfo() == null && previousAddress != null)
                bookingInfo.setAddressInfo(previousAddress);
            if (addressInfo != null && bookingInfo_.getAddressInfo() != null && Utility.isNotEmpty(bookingInfo_.getAddressInfo().getAddress()))
                addressInfo.setAddress(bookingInfo_.getAddressInfo().getAddress());
            ConfirmOrderFragment confirmOrderFragment = new ConfirmOrderFragment();
            Bundle args = new Bundle();
            args.putString("LAYER_NAME", layerId);
            args.putInt("COLLECT_TYPE", 0);
            args.putSerializable("ALLOW_GO_BACK", countDownlayout.getVisibility() == View.VISIBLE);
            args.putSerializable("CARD", Utility.getCardInfo(bookingInfo));
            args.putString("TYPE_BOOKING", bookingInfo.getType().equals("Myself") ? "my_self" : "a_child");
            args.putSerializable("BOOKING_INFO", bookingInfo);
            args.putSerializable("ADDRESS", null);
            args.putSerializable("EXTRA_VN_DELIVERY", addressInfo);
            args.putSerializable("EXTRA_VN_PICKUP", pickupAddressInfo);
            confirmOrderFragment.setArguments(args);
            pushFragment(layerId, confirmOrderFragment, layerId + " Payment Details", 0, true, false);
        }
    }

    //receive event ChangeDeliveryAddressDuringConfirmEvent
    @Subscribe(sticky = true)
    public void onChangeDeliveryAddressDuringConfirmEvent(ChangeDeliveryAddressDuringConfirmEvent event) {
        // Removed at once, so the sticky event is handled only once and not replayed on a later
        // registration.
        EventBus.getDefault().removeStickyEvent(event);

        if (event.promoCode != null)
            changeAddressDuringConfirm = event.promoCode.name;
    }

    @Subscribe
    public void onLocationEventReceived(LocationEvent event) {
        // Writes into the open address dialog, so dialogNewAddress must be set whenever a
        // LocationEvent is posted or passed here.
        PlaceModel placeModel = event.getPlaceModel();
        dialogNewAddress.setLocationDetailContent(placeModel);
    }

    @Subscribe(sticky = true)
    public void onProceedWithoutMedicationEvent(ProceedWithoutMedicationEvent event) {
        // Removed first so the pharmacy lookup runs once per posted event.
        EventBus.getDefault().removeStickyEvent(event);
        mPresenter.onGetPharmacy();
    }

    @Override
    public void onToggleLoading(boolean isShowLoading) {
        EventBus.getDefault().post(new LoadingEvent(isShowLoading));
    }

    @Override
    public void callBackPopup(Object obj, int poupType, int actionID, Object info) {
        if (poupType == APIConstants.POPUP_SUCCESS) {
            requireActivity().onBackPressed();
        } else {
            super.callBackPopup(obj, poupType, actionID, info);
        }
    }

    /**
     * Reports the service type, whether the consultation is for the user or a child, the
     * consultation code, the patient id from the profile or the child, the stored benefit
     * (defaulting to the text "null"), the doctor name and the active address, or null when there
     * is none.
     */
    private void logToMixpanel() {
        TrackingService.logAnalyticsToMixpanel("Viewed Delivery Address Page", new EventProperty()
                .put("Service Name", ServiceConvertUtils.getServiceString(SharedManager.getInstance().getInt("consult_type")))
                .put("Account Type", bookingInfo.getChildProfileInfo() == null ? "Myself" : "Child")
                .put("Consult Number", bookingInfo.getCode())
                .put("Consulting Patient ID", (bookingInfo.getChildProfileInfo() == null ? MasterDataUtils.getInstance().getProfileInfo().getPatientId() : bookingInfo.getChildProfileInfo().getId()))
                .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT", "null"))
                .put("Doctor Name", bookingInfo.getDoctorInfo().getFullName())
                .put("Delivery Address", currentActiveAddress != null ? currentActiveAddress.getMixPanelAddressFormat() : null));
    }
}
