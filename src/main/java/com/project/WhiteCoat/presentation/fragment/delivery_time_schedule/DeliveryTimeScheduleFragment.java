/*
 * Lets the user pick a medicine delivery time slot for a booking, or express delivery, then either
 * prices the order and opens the confirm-order screen or, in change-only mode, updates the slot on
 * the server. Slots are fetched through DeliveryTimeSchedulePresenter; onGetTimeSlotSuccess stores
 * them and setTimeSlot rebuilds the list as one date header per distinct date followed by that
 * date's rows. Tapping a row records selectedIndexTimeSlot and enables the review button, whose
 * confirmation dialog comes back through callBackPopup. In the full order flow a countdown runs
 * alongside; when it ends the booking resets or jumps to payment. EventBus is registered in
 * onCreate and unregistered in onDestroy.
 */
package com.project.WhiteCoat.presentation.fragment.delivery_time_schedule;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.eventbus.event.SelectTimeSlotError;
import com.project.WhiteCoat.helpers.ConsultationCountDownHelper;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel;
import com.project.WhiteCoat.presentation.fragment.BaseFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_order_payment.ConfirmOrderFragment;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.CardInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.TimeSlotInfo;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.CalculationCostRequest;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.ServiceConvertUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeliveryTimeScheduleFragment extends BaseFragment implements DeliveryTimeScheduleContact.View {

    /**
     * Argument key that switches the screen into change-only mode, where confirming updates the
     * existing booking's slot instead of recalculating cost.
     */
    public static final String EXTRA_CHANGE_TIME_SLOT_ONLY = "EXTRA_CHANGE_TIME_SLOT_ONLY";
    /**
     * Argument key for the id of the slot already on the booking; that slot is preselected, and
     * re-picking it leaves the review button disabled.
     */
    public static final String EXTRA_SELECTED_TIME_SLOT_ID = "EXTRA_SELECTED_TIME_SLOT_ID";
    public static final String EXTRA_CHANGE_ADDRESS_DURING_CONFIRM = "EXTRA_CHANGE_ADDRESS_DURING_CONFIRM";

    @BindView(R.id.deliveryTimeLayout)
    protected LinearLayout deliveryTimeLayout;
    @BindView(R.id.lblReviewOrder)
    protected TextView lblReviewOrder;
    @BindView(R.id.lblCountDownTime)
    protected TextView lblCountDownTime;
    @BindView(R.id.countDownlayout)
    protected RelativeLayout countDownlayout;

    private View thisView;
    private DeliveryTimeSchedulePresenter mPresenter;
    private String layerId;
    /**
     * Index into timeSlotInfoList, not into the visible rows; -1 means nothing is selected, and
     * cost calculation then sends no slot.
     */
    private int selectedIndexTimeSlot = -1;
    private int collectionType;
    private List<TimeSlotInfo> timeSlotInfoList;
    /**
     * Distinct slot dates in first-seen order, built by getTimeSlotInfoLabels; setTimeSlot emits
     * one header for each.
     */
    private List<String> timeSlotInfoLabelList;
    private Context context;
    /**
     * Delivery type sent in the cost request; it becomes "deliver" after a normal slot is
     * confirmed and "express" after express is confirmed.
     */
    private String deliveryType = "self_collect";
    private TimeSlotInfo selectedTimeSlot;
    /**
     * Id of the booking's current slot; a click on the row with this id disables the review button
     * instead of enabling it.
     */
    private String timeSlotId;

    private BookingInfo bookingInfo;
    private AddressInfo deliveryAddress;
    private boolean changeTimeSlotOnly;
    private String changeAddressDuringConfirm;
    private PopupCallback popupCallback;
    /**
     * Set from the time-slot response; decides whether the express row offers a proceed button or
     * shows the disabled styling.
     */
    private boolean isExpressEnable = false;
    private boolean fromMedsFrag = false;

    /**
     * Builds the full order-flow screen. TYPE_BOOKING becomes "my_self" when the booking type
     * equals "Myself", otherwise "a_child". No selected-slot id is stored, so DataFromPreviousPage
     * falls back to the booking's own slot.
     */
    public static DeliveryTimeScheduleFragment newInstance(int collectType, CardInfo card, BookingInfo bookingInfo, AddressInfo deliveryAddress, String addressText, boolean fromMedicine) {
        DeliveryTimeScheduleFragment fragment = new DeliveryTimeScheduleFragment();
        Bundle args = new Bundle();
        args.putString("LAYER_NAME", DeliveryTimeScheduleFragment.class.getName());
        args.putInt("COLLECT_TYPE", collectType);
        args.putSerializable("CARD", card);
        args.putSerializable("BOOKING_INFO", bookingInfo);
        args.putSerializable("ADDRESS", deliveryAddress);
        args.putSerializable("FROM_MEDICINE", fromMedicine);
        args.putString("TYPE_BOOKING", bookingInfo.getType().equals("Myself") ? "my_self" : "a_child");
        args.putString(EXTRA_CHANGE_ADDRESS_DURING_CONFIRM, addressText);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the change-only screen for an existing booking, storing its current slot id, or ""
     * when the booking or its slot is null, for preselection.
     */
    public static DeliveryTimeScheduleFragment newInstance(String layerId, BookingInfo bookingInfo) {
        DeliveryTimeScheduleFragment fragment = new DeliveryTimeScheduleFragment();
        Bundle args = new Bundle();
        args.putString("LAYER_NAME", layerId);
        args.putBoolean(EXTRA_CHANGE_TIME_SLOT_ONLY, true);
        args.putString(EXTRA_SELECTED_TIME_SLOT_ID, (bookingInfo != null && bookingInfo.getTimeSlotInfo() != null ? bookingInfo.getTimeSlotInfo().getId() : ""));
        args.putSerializable("BOOKING_INFO", bookingInfo);
        args.putString("TYPE_BOOKING", bookingInfo.getType().equals("Myself") ? "my_self" : "a_child");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter, the activity and the popup callback are refreshed on every call, while
        // the inflated view below is built only once.
        context = getActivity();
        mPresenter = new DeliveryTimeSchedulePresenter(this);
        setFragmentActivity(getActivity());
        popupCallback = this;

        // The view is cached in thisView, so arguments are read and the UI is initialised only on
        // the first creation. A later call reuses the view, first detaching it from its old parent
        // so it can be attached again.
        if (thisView == null) {
            thisView = inflater.inflate(R.layout.delivery_time_schedule, null);
            ButterKnife.bind(this, thisView);
            DataFromPreviousPage();
            initUI();
            callingGoogleAnalytic("Delivery Time Slot");
        } else {
            if (thisView.getParent() != null)
                ((ViewGroup) thisView.getParent()).removeView(thisView);
        }

        // The view must be focusable and focused to receive key events; the back key is handled on
        // ACTION_UP only, so a single press triggers onBackPressed once.
        thisView.setFocusableInTouchMode(true);
        thisView.requestFocus();
        thisView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed();
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        });

        return thisView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The countdown is only for the full order flow and is started at most once, because
        // countDownHelper stays set until onDestroy clears it.
        if (!changeTimeSlotOnly && countDownHelper == null) {
            onSetupCountDown();
        }

        // Slots are requested every time the view is created; the result arrives in
        // onGetTimeSlotSuccess.
        mPresenter.onGetTimeSlot(bookingInfo.getBookingId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so SelectTimeSlotError events stop reaching a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);

        // Disposing the helper ends its tick callbacks, which would otherwise touch views that no
        // longer exist.
        if (countDownHelper != null) {
            countDownHelper.onDispose();
            countDownHelper = null;
        }
    }

    private ConsultationCountDownHelper countDownHelper;

    /**
     * No countdown is created when MasterDataUtils reports isIndonesianUser; countDownHelper then
     * stays null and the layout keeps its default visibility.
     */
    private void onSetupCountDown() {
        if (MasterDataUtils.getInstance().isIndonesianUser()) {
            return;
        }
        countDownHelper = new ConsultationCountDownHelper();
        countDownHelper.onStartCountDown(requireContext(), bookingInfo, new ConsultationCountDownHelper.OnCountDownListener() {
            @Override
            public void onTick(String text) {
                lblCountDownTime.setText(Html.fromHtml(text));
                countDownlayout.setVisibility(View.VISIBLE);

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

                if (bookingInfo.isResetMedication) {
                    backToBookingScreen();
                } else {
                    // timed out booking must auto redirect to Confirm Booking and Payment Details screen.
                    bookingInfo.unselectAllMedsAndPackages();
                    // The payment screen is opened without the option to go back, with
                    // collectionType as it stands and no address.
                    ConfirmOrderFragment fragment = new ConfirmOrderFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ALLOW_GO_BACK", false);
                    bundle.putString("LAYER_NAME", layerId);
                    bundle.putInt("COLLECT_TYPE", collectionType);
                    bundle.putSerializable("CARD", Utility.getCardInfo(bookingInfo));
                    bundle.putString("TYPE_BOOKING", bookingInfo.getType());
                    bundle.putSerializable("BOOKING_INFO", bookingInfo);
                    bundle.putSerializable("ADDRESS", null);
                    bundle.putString(EXTRA_CHANGE_ADDRESS_DURING_CONFIRM, changeAddressDuringConfirm);
                    fragment.setArguments(bundle);
                    pushFragment(layerId, fragment, layerId + " Payment Details", 0, true, false);
                }

            }
        });
    }

    /**
     * Copies launch arguments into fields. When no selected-slot id was passed, timeSlotId is
     * taken from bookingInfo only if that field is already set at this point, otherwise it is "".
     */
    public void DataFromPreviousPage() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            layerId = (String) getArguments().get("LAYER_NAME");
            collectionType = getArguments().getInt("COLLECT_TYPE");
            changeTimeSlotOnly = getArguments().getBoolean(EXTRA_CHANGE_TIME_SLOT_ONLY);
            changeAddressDuringConfirm = getArguments().getString(EXTRA_CHANGE_ADDRESS_DURING_CONFIRM);
            timeSlotId = getArguments().getString(EXTRA_SELECTED_TIME_SLOT_ID);
            if (timeSlotId == null) {
                timeSlotId = bookingInfo != null && bookingInfo.getTimeSlotInfo() != null ? bookingInfo.getTimeSlotInfo().getId() : "";
            }

            deliveryAddress = (AddressInfo) getArguments().get("ADDRESS");
            bookingInfo = (BookingInfo) getArguments().get("BOOKING_INFO");

            fromMedsFrag = getArguments().getBoolean("FROM_MEDICINE");

            // Every prescription's detail view is collapsed so the booking starts folded when it
            // is passed on.
            if (bookingInfo != null && bookingInfo.getPrescriptionInfos() != null) {
                int loop = bookingInfo.getPrescriptionInfos().size();
                for (int i = 0; i < loop; i++) {
                    bookingInfo.getPrescriptionInfos().get(i).setShowDetail(false);
                }
            }
        }
    }

    /**
     * The review button starts unclickable until a different slot is tapped. Its text is set in
     * order, so the medicine-flow label wins over the change-only label when both apply.
     */
    public void initUI() {
        lblReviewOrder.setClickable(false);

        if (changeTimeSlotOnly)
            lblReviewOrder.setText(R.string.change_delivery_time_slot);

        if (fromMedsFrag) {
            lblReviewOrder.setText(R.string.select_time_slot);
        }
    }

    public View getHeaderTimeSlot(String label, int margin) {
        TextView txt = new TextView(context);
        txt.setPadding(0, margin, 0, 0);
        // The font is loaded from assets on every call, which happens once per date header each
        // time the list is rebuilt.
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/SF-UI-Text-Light.otf");
        txt.setTextColor(getResources().getColor(R.color.gray3));
        txt.setTextSize(14f);
        txt.setTypeface(typeFace);
        txt.setText(label);
        return txt;
    }

    /**
     * Inflates a new row when convertView is null; setTimeSlot always passes null. The position
     * must be the slot's index in timeSlotInfoList, because it is compared with and stored into
     * selectedIndexTimeSlot.
     */
    public View getDeliveryTimeSlot(int position, View convertView, TimeSlotInfo timeSlot) {
        View rowView = convertView;
        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.delivery_time_info, null);
        }
        TextView lblTimeSlot = rowView.findViewById(R.id.lblTimeSlot);
        RelativeLayout borderLayout = rowView.findViewById(R.id.borderLayout);
        ImageView imgTick = rowView.findViewById(R.id.imgTick);

        if (timeSlot != null) {
            lblTimeSlot.setText(Utility.getTimeSlotTimeRange(timeSlot));

            // Radio and border show as selected only for the row whose position matches the stored
            // index.
            if (selectedIndexTimeSlot == position) {
                imgTick.setBackgroundResource(R.drawable.icon_radio_selected);
                borderLayout.setBackgroundResource(R.drawable.bg_rounded_rect_primary_color);
            } else {
                imgTick.setBackgroundResource(R.drawable.icon_radio_notselected);
                borderLayout.setBackgroundResource(R.drawable.bg_rounded_rect_light_gray);
            }

            final TimeSlotInfo fTimeSlot = timeSlot;
            final int fPosition = position;
            borderLayout.setOnClickListener(v -> {
                // The click stores both the index and the slot object; onClick checks the object,
                // while processCalculationCost and onCalculateCostSuccess read the list by index.
                selectedIndexTimeSlot = fPosition;
                selectedTimeSlot = fTimeSlot;

                // Choosing the booking's current slot again gives nothing to confirm, so the
                // button is disabled; any other slot enables it and sets this fragment as its
                // click handler.
                if (!timeSlotId.equalsIgnoreCase(fTimeSlot.getId())) {
                    lblReviewOrder.setClickable(true);
                    lblReviewOrder.setOnClickListener(DeliveryTimeScheduleFragment.this);
                    lblReviewOrder.setTextColor(getResources().getColor(R.color.primary_color));
                    lblReviewOrder.setBackground(getResources().getDrawable(R.drawable.bg_rounded_rect_primary_color));

                    if (fromMedsFrag) {
                        lblReviewOrder.setTextColor(getResources().getColor(R.color.white));
                        lblReviewOrder.setBackground(getResources().getDrawable(R.drawable.bg_rounded_rect_solid_primary_color));
                    }
                } else {
                    lblReviewOrder.setClickable(false);
                    lblReviewOrder.setTextColor(getResources().getColor(R.color.white));
                    lblReviewOrder.setBackground(getResources().getDrawable(R.drawable.bg_rounded_rect_disable));
                }

                // Rebuilding the whole list is how the previous row's selected styling is cleared
                // and the new row's is drawn.
                setTimeSlot();
            });
        }

        return rowView;
    }

    @Override
    public void callBackPopup(Object returnVal, int requestCode, int resultCode, Object value) {
        // Handles result code 0 from the confirmation dialog opened in onClick; any other popup is
        // passed to the base class.
        if (requestCode == APIConstants.POPUP_DELIVERY_TIME_SLOT && resultCode == 0) {
            if (Utility.isConnectionAvailable(context)) {
                // In the full flow, confirming a normal slot switches to delivery and goes on to
                // price the order.
                if (!changeTimeSlotOnly) {
                    deliveryType = "deliver";
                    collectionType = Constants.COLLECTION_DELIVERY;
                    processCalculationCost();
                } else {
                    // In change-only mode the slot change goes straight to the server. Loading is
                    // shown on subscribe and hidden on either termination or unsubscription, and
                    // the subscription is kept in RxDisposeManager.
                    RxDisposeManager.instance.add(NetworkService.changeDeliveryTimeSlot(bookingInfo.getBookingId(), selectedTimeSlot.getId(), selectedTimeSlot.getDate())
                            .doOnSubscribe(() -> {
                                EventBus.getDefault().post(new LoadingEvent(true));
                            })
                            .doOnTerminate(() -> {
                                EventBus.getDefault().post(new LoadingEvent(false));
                            })
                            .doOnUnsubscribe(() -> {
                                EventBus.getDefault().post(new LoadingEvent(false));
                            })
                            .subscribe(new SubscriberImpl<NetworkResponse<Boolean>>() {

                                @Override
                                public void onNext(NetworkResponse<Boolean> response) {
                                    // A dialog appears only for a non-null response whose data is
                                    // true; its OK button runs the activity's back handling to
                                    // leave this screen. Other responses show nothing here.
                                    if (response != null && response.data) {
                                        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(DeliveryTimeScheduleFragment.this.context);
                                        builder.setTitle(getString(R.string.delivery_updated));
                                        builder.setContent(response.message);
                                        builder.setDialogListener(new DialogOK2.OnDialogListener() {
                                            @Override
                                            public void onClick() {
                                                requireActivity().onBackPressed();
                                            }
                                        });
                                        builder.setPositive(getString(R.string.ok));
                                        builder.showWithImage(R.drawable.icon_success);
                                    }
                                }
                            })
                    );
                }
            } else
                showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
        } else
            super.callBackPopup(returnVal, requestCode, resultCode, value);
    }

    /**
     * Fragment transactions after state is saved, or on a detached or unadded fragment, are not
     * allowed, so the reset is skipped in those cases.
     */
    private void backToBookingScreen() {
        if (!isAdded()) {
            return;
        }

        if (isStateSaved() || isDetached()) {
            return;
        }

        // Pops the current layer's stack, switches to the booking layer, pops that stack too, then
        // shows the booking layer from its root.
        popupAllFragments();
        setCurrentLayer("LAYER_BOOKING");
        popupAllFragments();
        setFragment("LAYER_BOOKING");
    }

    @Override
    public void onClick(View view) {
        // Only the review button is handled here; confirmation needs a tapped slot, otherwise a
        // prompt to choose one is shown.
        if (lblReviewOrder.getId() == view.getId()) {
            if (selectedTimeSlot != null)
                new DialogOKCancel(context, context.getString(R.string.deliver_time_slot), getString(R.string.confirm_delivery_timeslot_prompt), popupCallback, APIConstants.POPUP_DELIVERY_TIME_SLOT).show();
            else
                showMessage(getString(R.string.deliver_time_slot), getString(R.string.choose_timeslot_prompt));
        } else
            super.onClick(view);
    }

    /**
     * Logs the page event first, then builds the pricing request from the booking's selected
     * medicines and packages, the delivery type and the delivery address id. The presenter reports
     * back through onCalculateCostSuccess.
     */
    public void processCalculationCost() {
        logToMixpanel();
        CalculationCostRequest request = new CalculationCostRequest(bookingInfo.getBookingId(),
                bookingInfo.getSelectedMedsAndPackagesAsItems(),
                null);
        request.setDeliveryType(deliveryType);
        request.setDeliveryAddressId(deliveryAddress.getAddressID());
        // express delivery (collection type 3) has no timeslot
        if (collectionType != Constants.COLLECTION_EXPRESS_DELIVERY && selectedIndexTimeSlot != -1) {
            request.setDeliveryTimeslotId(timeSlotInfoList.get(selectedIndexTimeSlot).getId());
            request.setDeliveryDate(timeSlotInfoList.get(selectedIndexTimeSlot).getDate());
        }

        // When the booking has payment entries, the first one's card id is sent.
        if (Utility.isNotEmpty(bookingInfo.getPaymentInfoList())) {
            request.setCardId(bookingInfo.getPaymentInfoList().get(0).getCardInfo().getId());
        }
        mPresenter.onCalculateCost(request);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The toolbar style depends on the entry point: the medicine flow gets a visible menu with
        // the timeslot title and a background, the other path a hidden menu; tabs are hidden in
        // both.
        if (fromMedsFrag) {
            setMenuVisibility(true, 1, getString(R.string.lbl_timeslot), 0);
            setMenuBarBackground(true);
            setTabVisibility(false);
        } else {
            setMenuVisibility(false, 5, getString(R.string.deliver_time_slot), 0);
            setTabVisibility(false);
        }
    }

    /**
     * Rebuilds the list, but only while attached. The express row comes first except in
     * change-only mode. For slots [A d1, B d2, C d1], dates are [d1, d2], so the order is d1
     * header, A (index 0), C (index 2), d2 header, B (index 1).
     */
    private void setTimeSlot() {
        if (isAdded()) {
            deliveryTimeLayout.setVisibility(View.VISIBLE);
            deliveryTimeLayout.removeAllViews();
            if (!changeTimeSlotOnly) {
                deliveryTimeLayout.addView(getDeliveryExpressTimeSlot());
            }
            // Copying the list means it must be non-null here; setTimeSlot is reached from
            // onGetTimeSlotSuccess, or from a row click, which needs a list already built.
            List<TimeSlotInfo> timeSlotInfoListRemove = new ArrayList<>(timeSlotInfoList);
            // Rows are added only while this fragment's view is on screen; otherwise only the
            // express row, when present, is shown.
            if (Utility.isNotEmpty(timeSlotInfoList) && getView() != null && getView().isShown()) {
                for (int i = 0; i < timeSlotInfoLabelList.size(); i++) {
                    // Labels are converted from yyyy-MM-dd to d MMM yy for the header text.
                    String getDateFormatted = Utility.getDateFormat("yyyy-MM-dd", "d MMM yy", timeSlotInfoLabelList.get(i));
                    View header = getHeaderTimeSlot(getDateFormatted, 0);
                    deliveryTimeLayout.addView(header);

                    for (int j = 0; j < timeSlotInfoListRemove.size(); j++) {
                        if (timeSlotInfoListRemove.get(j).getDate().equals(timeSlotInfoLabelList.get(i))) {
                            deliveryTimeLayout.addView(getDeliveryTimeSlot(j, null, timeSlotInfoListRemove.get(j)));
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the express row. Its collapsible section is toggled through the condensed header, and
     * it either offers a proceed button or shows the disabled styling, depending on
     * isExpressEnable.
     */
    private View getDeliveryExpressTimeSlot() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_delivery_express, null, false);

        View containerView = view.findViewById(R.id.item_delivery_express_containerView);
        ImageView ivIcon = view.findViewById(R.id.item_delivery_express_ivIcon);
        ImageView ivArrow = view.findViewById(R.id.item_delivery_express_ivArrow);
        View groupCondense = view.findViewById(R.id.item_delivery_express_groupCondense);
        ExpandableLayout groupContent = view.findViewById(R.id.item_delivery_express_groupContent);
        TextView tvInstruction = view.findViewById(R.id.item_delivery_express_tvInstruction);
        TextView btnProceed = view.findViewById(R.id.item_delivery_express_btnProceed);

        groupCondense.setOnClickListener(v -> {
            // The expanded state is read before toggling, so an open section gets the down arrow
            // as it closes and a closed one gets the up arrow.
            boolean isOpened = groupContent.isExpanded();
            groupContent.toggle();

            ivArrow.setImageResource(isOpened ? R.drawable.ic_arrow_down_white : R.drawable.ic_arrow_up_white);
        });

        if (isExpressEnable) {
            containerView.setEnabled(true);
            ImageViewCompat.setImageTintList(ivIcon, ColorStateList.valueOf(Color.WHITE));
            tvInstruction.setText(R.string.express_instruction);
            ivArrow.setBackgroundResource(R.drawable.shape_circle_trans_white);
            btnProceed.setVisibility(View.VISIBLE);
            // The confirmation dialog's callback switches to express delivery and starts pricing;
            // processCalculationCost then sends no slot, and logToMixpanel reports the slot as
            // Express.
            btnProceed.setOnClickListener(v -> new DialogOKCancel(context, getString(R.string.express_delivery_confirmation_title),
                    getString(R.string.express_delivery_confirmation_message) + "\n\n" + getString(R.string.express_delivery_confirmation_message2),
                    getString(R.string.Continue), getString(R.string.cancel),
                    260, (returnVal, requestCode, resultCode, value) -> {
                deliveryType = "express";
                collectionType = Constants.COLLECTION_EXPRESS_DELIVERY;
                processCalculationCost();
            }, 0, false).show());
        } else {
            containerView.setEnabled(false);
            ImageViewCompat.setImageTintList(ivIcon, ColorStateList.valueOf(getResources().getColor(R.color.textSecondary)));
            tvInstruction.setText(R.string.express_disabled_instruction);
            ivArrow.setBackgroundResource(R.drawable.shape_circle_trans_black);
            btnProceed.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onCalculateCostSuccess(Object value) {
        if (value instanceof StatusInfo) {
            StatusInfo statusInfo = (StatusInfo) value;
            if (statusInfo.getErrorCode() != 463)
                showMessage(getString(R.string.alert), statusInfo.getMessage());
        } else {
            bookingInfo.updateBookingInfo((BookingInfo) value);
            bookingInfo.setAddressInfo(deliveryAddress);
            // The chosen slot is copied onto the booking only when one was selected; after express
            // confirmation without a tap the booking keeps its earlier slot.
            if (selectedIndexTimeSlot != -1) {
                bookingInfo.setTimeSlotInfo(timeSlotInfoList.get(selectedIndexTimeSlot));
            }

            ConfirmOrderFragment fragment = new ConfirmOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("LAYER_NAME", layerId);
            bundle.putInt("COLLECT_TYPE", collectionType);
            bundle.putSerializable("DELIVERY_DATE", selectedTimeSlot);
            // Going back from payment is allowed only while the countdown banner is visible, so it
            // is false after the countdown ends or when no countdown was started.
            bundle.putSerializable("ALLOW_GO_BACK", countDownlayout.getVisibility() == View.VISIBLE);
            bundle.putSerializable("CARD", Utility.getCardInfo(bookingInfo));
            bundle.putString("TYPE_BOOKING", bookingInfo.getType().equals("Myself") ? "my_self" : "a_child");
            bundle.putSerializable("BOOKING_INFO", bookingInfo);
            bundle.putSerializable("ADDRESS", null);
            bundle.putString(EXTRA_CHANGE_ADDRESS_DURING_CONFIRM, changeAddressDuringConfirm);
            fragment.setArguments(bundle);
            pushFragment(layerId, fragment, layerId + " Payment Details", 0, true, false);
        }
    }

    @Override
    public void onGetTimeSlotSuccess(List<TimeSlotInfo> timeSlotInfoList, boolean isExpressEnable) {
        this.isExpressEnable = isExpressEnable;
        this.timeSlotInfoList = timeSlotInfoList;
        timeSlotInfoLabelList = getTimeSlotInfoLabels(timeSlotInfoList);

        if (Utility.isNotEmpty(this.timeSlotInfoList) && changeTimeSlotOnly && !TextUtils.isEmpty(timeSlotId)) {
            for (int i = 0; i < this.timeSlotInfoList.size(); i++) {
                if (this.timeSlotInfoList.get(i).getId().equals(timeSlotId)) {
                    selectedIndexTimeSlot = i;
                    break;
                }
            }
        }

        setTimeSlot();
    }

    /**
     * Collects distinct dates in the order they first appear; contains makes this quadratic, which
     * matters only for long lists.
     */
    private List<String> getTimeSlotInfoLabels(List<TimeSlotInfo> timeSlotInfoList) {
        List<String> result = new ArrayList<>();
        for (TimeSlotInfo item : timeSlotInfoList) {
            if (!result.contains(item.getDate()))
                result.add(item.getDate());
        }
        return result;
    }

    @Override
    public void onToggleLoading(boolean isLoading) {
        EventBus.getDefault().post(new LoadingEvent(isLoading));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SelectTimeSlotError(SelectTimeSlotError event) {
        selectedIndexTimeSlot = -1;
        mPresenter.onGetTimeSlot(bookingInfo.getBookingId());
    }

    /**
     * Same reset and reload as the event handler, for callers outside the event bus.
     */
    public void refreshTimeSlot(){
        selectedIndexTimeSlot = -1;
        mPresenter.onGetTimeSlot(bookingInfo.getBookingId());
    }

    /**
     * Sends the page event when pricing starts. For non-express delivery it reads
     * selectedTimeSlot, so a normal slot must have been tapped first; express reports "null" as
     * date and "Express" as slot.
     */
    private void logToMixpanel() {
        EventProperty eventProperties = new EventProperty()
                .put("Service Name", ServiceConvertUtils.getServiceString(SharedManager.getInstance().getInt("consult_type")))
                .put("Account Type", bookingInfo.getChildProfileInfo() == null ? "Myself" : "Child")
                .put("Consult Number", bookingInfo.getCode())
                .put("Consulting Patient ID", bookingInfo.getChildProfileInfo() == null ? MasterDataUtils.getInstance().getProfileInfo().getPatientId() : bookingInfo.getChildProfileInfo().getId())
                .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT", "null"))
                .put("Doctor Name", bookingInfo.getDoctorInfo().getFullName())
                .put("Delivery Date", collectionType != Constants.COLLECTION_EXPRESS_DELIVERY ? selectedTimeSlot.getDate() : "null")
                .put("Delivery Timeslot", collectionType == Constants.COLLECTION_EXPRESS_DELIVERY ? "Express" : Utility.getTimeSlotTimeRange(selectedTimeSlot));
        TrackingService.logAnalyticsToMixpanel("Viewed Delivery Timeslot Page", eventProperties);
    }
}
