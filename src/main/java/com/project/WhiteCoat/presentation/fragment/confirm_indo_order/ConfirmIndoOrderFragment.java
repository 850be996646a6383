/*
 * Shows an itemized order confirmation in a RecyclerView and leads the user on to payment or
 * completion. The rows are built from a ShippingMethodServer: insurance scheme, consultation fees,
 * promo discounts, medication rows, delivery charge, grand total, delivery address and phone, and
 * a promo entry. The fragment starts from one of three argument sets: a ready shipping response, a
 * shipping request that the presenter fetches, or a checkout request. A checkout request is first
 * resolved to courier data and then turned into a shipping request. The presenter reports back
 * through the ConfirmIndoOrderContact.View callbacks, and each new or promo-updated response
 * rebuilds the whole list. Country-picker results arrive over EventBus between onCreate and
 * onDestroy.
 */
package com.project.WhiteCoat.presentation.fragment.confirm_indo_order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.eventbus.SelectedCountryEvent;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.CountryPickerActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.DeliveryPayment3rdActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.OnDeliveryPayment3rdContact;
import com.project.WhiteCoat.presentation.adapter.item.DeliveryAddressFlexItem;
import com.project.WhiteCoat.presentation.adapter.item.DeliveryPhoneFlexItem;
import com.project.WhiteCoat.presentation.adapter.item.GrandTotalFlexItem;
import com.project.WhiteCoat.presentation.adapter.item.InsurancePaymentInfoFlexItem;
import com.project.WhiteCoat.presentation.adapter.item.InsurancePaymentSchemaFlexItem;
import com.project.WhiteCoat.presentation.adapter.item.NextFlexItem;
import com.project.WhiteCoat.presentation.adapter.item.PromoteFlexItem;
import com.project.WhiteCoat.presentation.adapter.item.TitleContentValueFlexItem;
import com.project.WhiteCoat.presentation.adapter.item.TitleValueFlexItem;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.fragment.complete_consultation.CompleteConsultationFragment;
import com.project.WhiteCoat.presentation.fragment.consult_history_detail.ConsultFeedbackFragment;
import com.project.WhiteCoat.presentation.fragment.consult_history_detail.HistoryDetailFragment;
import com.project.WhiteCoat.presentation.fragment.deliveryPayment3th.PaymentMethod3rdFragment;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.CheckoutData;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.PromoCode;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.request.CheckoutRequest;
import com.project.WhiteCoat.remote.request.Complete3thPartyBookingRequest;
import com.project.WhiteCoat.remote.request.IndoPromoteCodeRequest;
import com.project.WhiteCoat.remote.request.SetShippingMethodRequest;
import com.project.WhiteCoat.remote.response.shipping_method.Otc;
import com.project.WhiteCoat.remote.response.shipping_method.ShippingMethodServer;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.Utility;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.subscriptions.CompositeSubscription;

/**
 * Acts both as the presenter's view and as the listener for the final Next row, so onClick is the
 * single exit from this screen.
 */
public class ConfirmIndoOrderFragment extends BaseFragmentNew implements NextFlexItem.OnListener, ConfirmIndoOrderContact.View {

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;

    /**
     * Cleared and refilled on every render, so row order depends only on the order of addItem
     * calls in onGetShippingMethodSuccess.
     */
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private ConfirmIndoOrderPresenter mPresenter;

    /**
     * The first two keys hold Gson JSON strings and the last two hold Serializable objects;
     * onInitData reads each one back the same way it was written.
     */
    private static final String KEY_SET_SHIPPING_METHOD_REQUEST = "set_shipping_method_request";
    private static final String KEY_SHIPPING_METHOD_RESPONSE = "shipping_method_response";
    private static final String CHECKOUT_REQUEST = "checkout_request";
    private static final String BOOKING_INFO = "booking_info";

    /**
     * Source of the booking and customer ids used by promo requests and the payment screen; it
     * comes from the arguments or is built in onGetCourierMethodSuccess.
     */
    private SetShippingMethodRequest shippingRequest;
    /**
     * Last rendered response, kept so that a promo result can be merged into it and the list
     * rebuilt.
     */
    private ShippingMethodServer shippingMethodServer;

    /**
     * Reset from the profile on each render, then updated when the phone row loses focus or a
     * country is picked; both values are handed to the payment screen.
     */
    private String deliPhone;
    private int deliPhoneId;
    /**
     * Filled lazily by getActivityContact; onResume reads it directly and relies on setupToolbar
     * having cached it during onViewCreated.
     */
    private OnDeliveryPayment3rdContact activityInterface;
    private CheckoutRequest checkoutRequest;
    /**
     * Total shown to the user; zero selects the Confirm label and the no-payment completion path
     * in onClick.
     */
    private double grandTotalInclPPN;
    /**
     * Stored when the user taps the country code, then used when the picker's SelectedCountryEvent
     * arrives.
     */
    private DeliveryPhoneFlexItem.ChangePhoneCountryCodeCallback changePhoneCountryCodeCallback;
    /**
     * Passed in the arguments, fetched in onResume when absent, or replaced after a zero-total
     * completion.
     */
    private BookingInfo bookingInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for onSelectedCountryEvent to receive picker results; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
    }

    /**
     * Serializes both objects to JSON; because a response is present, onViewCreated renders it at
     * once without a network call.
     */
    public static ConfirmIndoOrderFragment newInstance(ShippingMethodServer shippingMethodServer, SetShippingMethodRequest shippingMethodRequest) {
        ConfirmIndoOrderFragment fragment = new ConfirmIndoOrderFragment();
        Bundle bundle = new Bundle();
        String tmpShippingMethodServer = WCApp.GSON.toJson(shippingMethodServer);
        String tmpSetShippingMethodRequest = WCApp.GSON.toJson(shippingMethodRequest);
        bundle.putString(KEY_SHIPPING_METHOD_RESPONSE, tmpShippingMethodServer);
        bundle.putString(KEY_SET_SHIPPING_METHOD_REQUEST, tmpSetShippingMethodRequest);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With only a checkout request, onViewCreated fetches courier data first and then the shipping
     * method.
     */
    public static ConfirmIndoOrderFragment newInstance(CheckoutRequest checkoutRequest) {
        ConfirmIndoOrderFragment fragment = new ConfirmIndoOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CHECKOUT_REQUEST, checkoutRequest);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Supplying booking info here means onResume skips its booking-detail fetch.
     */
    public static ConfirmIndoOrderFragment newInstance(CheckoutRequest checkoutRequest, BookingInfo bookingInfo) {
        ConfirmIndoOrderFragment fragment = new ConfirmIndoOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CHECKOUT_REQUEST, checkoutRequest);
        bundle.putSerializable(BOOKING_INFO, bookingInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_confirm_medication;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh presenter and subscription are made per view; onClick and onGetBookingDetail add
        // their network calls to this composite subscription.
        mPresenter = new ConfirmIndoOrderPresenter(this);
        subscription = new CompositeSubscription();

        // Created empty before any data path runs, so a synchronous render or a later presenter
        // callback can clear it and add rows.
        adapter = new FlexibleAdapter<>(new ArrayList<>());

        // Must run before the branch below, which reads the fields that it fills.
        onInitData();

        setupToolbar();

        // Priority is response, then request, then checkout. For example, newInstance(server,
        // request) fills both fields; the response is rendered and the request is kept only for
        // its ids.
        if (shippingMethodServer != null) {
            onGetShippingMethodSuccess(shippingMethodServer);
        } else if (shippingRequest != null) {
            mPresenter.onGetShippingMethod(shippingRequest);
        } else if (checkoutRequest != null) {
            mPresenter.onGetCourierMethod(checkoutRequest);
        }
    }

    /**
     * Restores the fields from the arguments. An exception during parsing or casting is printed,
     * and any fields not yet read keep their previous values.
     */
    private void onInitData() {
        if (getArguments() != null) {
            try {
                if (getArguments().containsKey(KEY_SET_SHIPPING_METHOD_REQUEST)) {
                    String tmpSetShippingMethodRequest = getArguments().getString(KEY_SET_SHIPPING_METHOD_REQUEST);
                    shippingRequest = WCApp.GSON.fromJson(tmpSetShippingMethodRequest, SetShippingMethodRequest.class);
                }

                if (getArguments().containsKey(KEY_SHIPPING_METHOD_RESPONSE)) {
                    String tmpShippingMethodServer = getArguments().getString(KEY_SHIPPING_METHOD_RESPONSE);
                    shippingMethodServer = WCApp.GSON.fromJson(tmpShippingMethodServer, ShippingMethodServer.class);
                }

                if (getArguments().containsKey(KEY_SET_SHIPPING_METHOD_REQUEST)) {
                    String tmpSetShippingMethodRequest = getArguments().getString(KEY_SET_SHIPPING_METHOD_REQUEST);
                    shippingRequest = WCApp.GSON.fromJson(tmpSetShippingMethodRequest, SetShippingMethodRequest.class);
                }

                if (getArguments().containsKey(CHECKOUT_REQUEST)) {
                    checkoutRequest = (CheckoutRequest) getArguments().getSerializable(CHECKOUT_REQUEST);
                }

                if (getArguments().containsKey(BOOKING_INFO)) {
                    bookingInfo = (BookingInfo) getArguments().getSerializable(BOOKING_INFO);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void setupToolbar() {
        if (getActivityContact() != null) {
            getActivityContact().checkShowBackMenu();
        }

        setToolbarTitle(getString(R.string.confirm_medication_delivery_status));
        setButtonRightDrawable(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        onShowAppbarAndChangeBgColorWhite();
        setButtonLeftColor(R.color.grey4_color2);

        // Only fetches when no booking was supplied; the fetched result is stored only when it is
        // non-null.
        if (bookingInfo == null) {
            onGetBookingDetail(activityInterface.getBookingId());
        }
    }

    @Override
    public void onGetCourierMethodSuccess(CheckoutData courierMethodData) {
        // Builds a shipping request from the checkout and the courier data: shipping id 0, and
        // merchant id 0 when there are no medications, otherwise the merchant from the
        // precondition. The shipping-method fetch then renders the list through
        // onGetShippingMethodSuccess.
        shippingRequest = new SetShippingMethodRequest();
        shippingRequest.setBookingId(checkoutRequest.getBookingId());
        shippingRequest.setShippingId(0);
        if (checkoutRequest.getMedications().isEmpty()) {
            shippingRequest.setMerchantId(0);
        } else {
            shippingRequest.setMerchantId(courierMethodData.getOrderDetailPreCondition().getMerchantId());
        }
        shippingRequest.setCustomerId(courierMethodData.getOrderDetailPreCondition().getCustomerId());

        mPresenter.onGetShippingMethod(shippingRequest);
    }

    @Override
    public void onGetShippingMethodSuccess(ShippingMethodServer shippingMethodServer) {
        // Clearing first keeps repeated renders, such as after a promo is applied, from
        // duplicating rows.
        this.shippingMethodServer = shippingMethodServer;
        adapter.clear();

        // Provisional total; it is replaced by the payment total further down when insurance info
        // is present.
        grandTotalInclPPN = shippingMethodServer.getGrandTotal();

        // Runs on every render, so a phone the user typed is reset to the profile value when a
        // promo re-render happens.
        deliPhone = MasterDataUtils.getInstance().getProfileInfo().getPhone();
        deliPhoneId = MasterDataUtils.getInstance().getProfileInfo().getCountryId();

        // The promo row exists only when promos are allowed, and it is added under the same
        // condition near the end. Its listener reads shippingRequest at tap time and sends the
        // booking id, the customer id as a string, and the code.
        if (shippingMethodServer.isAllowPromoCode()) {
            promoteFlexItem = new PromoteFlexItem(shippingMethodServer.getPromoCode(), new PromoteFlexItem.OnPromoteListener() {
                @Override
                public void onApply(String promoteCode) {
                    IndoPromoteCodeRequest request = new IndoPromoteCodeRequest(shippingRequest.getBookingId(), shippingRequest.getCustomerId() + "", promoteCode);
                    mPresenter.onApplyPromote(request);
                }

                @Override
                public void onRemove(String promoteCode) {
                    IndoPromoteCodeRequest request = new IndoPromoteCodeRequest(shippingRequest.getBookingId(), shippingRequest.getCustomerId() + "", promoteCode);
                    mPresenter.onRemovePromote(request);
                }
            });
        }

        // Rows are built first and added later in a fixed order; any of them stays null when its
        // data is absent.
        TitleContentValueFlexItem consultFeeItem = null;
        TitleContentValueFlexItem consultPaidItem = null;
        TitleContentValueFlexItem waiveFeeItem = null;
        TitleValueFlexItem subTotalConsultItem = null;

        if (shippingMethodServer.getConsultation() != null) {
            String consultFee = Utility.getMoneyFormatted(shippingMethodServer.getConsultation().getConsultFee());
            String consultSubTotal = Utility.getMoneyFormatted(shippingMethodServer.getConsultation().getConsultFeeSubtotal());
            String prepaidFee = Utility.getMoneyFormatted(shippingMethodServer.getConsultation().getConsultPrepaidFee());
            consultFeeItem = getItemConsultFree(shippingMethodServer, consultFee);
            // The prepaid row only appears for Indonesian users whose specialisation id is 4 or 1.
            // The fee row's divider is hidden so that the two rows read as one group.
            if (MasterDataUtils.getInstance().isIndonesianUser() && (shippingMethodServer.specialisationId == (Integer.parseInt("4")) || shippingMethodServer.specialisationId == (Integer.parseInt("1")))) {
                consultPaidItem = new TitleContentValueFlexItem("", getString(R.string.consult_paid_lbl), "(" + prepaidFee + ")");
                consultPaidItem.setHideTitle(true);
                consultFeeItem.setShowDevider(false);
            }
            // With a waived fee, a waiver row shows the fee in parentheses and the subtotal is
            // forced to 0.0; otherwise the server's subtotal is used.
            if (shippingMethodServer.getConsultation().isWaivedConsultFee()) {
                waiveFeeItem = new TitleContentValueFlexItem("", getString(R.string.waive_consultation), "(" + consultFee + ")");
                subTotalConsultItem = new TitleValueFlexItem(getString(R.string.subtotal1), Utility.getMoneyFormatted(0.0));
                waiveFeeItem.setHideTitle(true);
                consultFeeItem.setShowDevider(false);
            } else {
                subTotalConsultItem = new TitleValueFlexItem(getString(R.string.subtotal1), consultSubTotal);
            }
        }

        // promoType is set together with discountConsultionFee, so it is non-null wherever that
        // row is non-null; it decides where the promo row is placed.
        String promoType = null;
        TitleValueFlexItem discountConsultionFee = null;
        TitleValueFlexItem discountDelivery = null;
        if (shippingMethodServer.getPromoCode() != null) {
            String title = shippingMethodServer.getPromoCode().title;
            String value = shippingMethodServer.getPromoCode().value;
            discountConsultionFee = new TitleValueFlexItem(title, value);
            promoType = shippingMethodServer.getPromoCode().type.name();
            if (shippingMethodServer.getPromoCode().getDiscountDelivery() != null) {
                title = shippingMethodServer.getPromoCode().getDiscountDelivery().title;
                value = shippingMethodServer.getPromoCode().getDiscountDelivery().value;
                discountDelivery = new TitleValueFlexItem(title, value);
            }
        }

        // The charge row is built whenever an address list exists, even an empty one. An empty
        // list gives street "" and amount 0, so the charge shows a formatted zero and no address
        // row appears.
        TitleValueFlexItem deliveryCharge = null;
        String street = "";
        double shippingAmount = 0;
        if (shippingMethodServer.getCustomerAddress() != null) {
            if (!shippingMethodServer.getCustomerAddress().isEmpty()) {
                street = shippingMethodServer.getCustomerAddress().get(0).getStreet();
                shippingAmount = shippingMethodServer.getCustomerAddress().get(0).getShippingAmount();
            }
            deliveryCharge = new TitleValueFlexItem(getString(R.string.delivery_charge), Utility.getMoneyFormatted(shippingAmount));
        }
        InsurancePaymentInfoFlexItem insurancePaymentInfoFlexItem = null;
        InsurancePaymentSchemaFlexItem insurancePaymentSchemaFlexItem = null;
        // The info row needs insurance info or a delivery voucher; the scheme row also needs a
        // non-empty profileScheme.
        if (shippingMethodServer.getInsurancePaymentInfo() != null || shippingMethodServer.getVoucherDelivery() != null) {
            insurancePaymentInfoFlexItem = new InsurancePaymentInfoFlexItem(shippingMethodServer.getInsurancePaymentInfo(), shippingMethodServer.getVoucherDelivery(), shippingAmount);

            if (shippingMethodServer.getInsurancePaymentInfo() != null && !TextUtils.isEmpty(shippingMethodServer.getInsurancePaymentInfo().profileScheme)) {
                insurancePaymentSchemaFlexItem = new InsurancePaymentSchemaFlexItem(shippingMethodServer.getInsurancePaymentInfo());
            }
        }

        // Final order: scheme, consult fee, prepaid, consultation promo, waiver, consult subtotal,
        // medications, delivery charge, other discount, insurance info, total, address, phone,
        // promo entry, Next.
        if (insurancePaymentSchemaFlexItem != null) {
            adapter.addItem(insurancePaymentSchemaFlexItem);
        }

        if (consultFeeItem != null) {
            adapter.addItem(consultFeeItem);
        }

        if (MasterDataUtils.getInstance().isIndonesianUser() && (shippingMethodServer.specialisationId == (Integer.parseInt("4")) || shippingMethodServer.specialisationId == (Integer.parseInt("1")))) {
            if (consultPaidItem != null) {
                adapter.addItem(consultPaidItem);
            }
        }

        // Fixed and percent consultation promos are placed among the consultation rows; every
        // other promo type is placed after the delivery charge instead.
        if (discountConsultionFee != null && (promoType.equals(PromoCode.PromoCodeType.DISCOUNT_CONSULTATION_CHARGE_FIXED.name()) || promoType.equals(PromoCode.PromoCodeType.DISCOUNT_CONSULTATION_CHARGE_PERCENT.name()))) {
            adapter.addItem(discountConsultionFee);
        }

        if (waiveFeeItem != null) {
            adapter.addItem(waiveFeeItem);
        }

        if (subTotalConsultItem != null) {
            adapter.addItem(subTotalConsultItem);
        }

        onAddPrescription(adapter, shippingMethodServer);

        // The delivery charge is shown only when the first item group has OTC products.
        if (deliveryCharge != null) {
            if (Utility.isNotEmpty(shippingMethodServer.getItems()) && Utility.isNotEmpty(shippingMethodServer.getItems().get(0).getOtc()))
                adapter.addItem(deliveryCharge);
        }
        // Because of the else-if, the delivery discount appears only when the promo is a
        // consultation type. For example, a fixed consultation discount that has a delivery
        // discount shows the first row above and the delivery row here.
        if (discountConsultionFee != null && (!promoType.equals(PromoCode.PromoCodeType.DISCOUNT_CONSULTATION_CHARGE_FIXED.name()) && !promoType.equals(PromoCode.PromoCodeType.DISCOUNT_CONSULTATION_CHARGE_PERCENT.name()))) {
            adapter.addItem(discountConsultionFee);
        } else if (discountDelivery != null) {
            adapter.addItem(discountDelivery);
        }


        if (insurancePaymentInfoFlexItem != null) {
            adapter.addItem(insurancePaymentInfoFlexItem);
        }

        // With insurance info, the payable amount replaces the grand total for both the display
        // and the onClick path.
        if (shippingMethodServer.getInsurancePaymentInfo() != null) {
            grandTotalInclPPN = shippingMethodServer.getGrandTotaPayment();
        }
        adapter.addItem(new GrandTotalFlexItem(Utility.getMoneyFormatted(grandTotalInclPPN) + ""));
        // Address and phone rows need a street and OTC products, which are the same products that
        // gate the delivery charge row.
        if (!street.isEmpty() && Utility.isNotEmpty(shippingMethodServer.getItems()) && Utility.isNotEmpty(shippingMethodServer.getItems().get(0).getOtc())) {
            DeliveryAddressFlexItem deliveryAddressFlexItem = new DeliveryAddressFlexItem(() -> {

            }, street);
            adapter.addItem(deliveryAddressFlexItem);

            String tmpcountryCode = "+65";

            // Default the phone country code to the profile's country, falling back to +65
            for (Country country : SharePreferenceData.getMasterData(requireContext()).countries) {
                if (country.id == deliPhoneId) {
                    tmpcountryCode = "+" + country.dial;
                    break;
                }
            }

            // Starting the picker through the activity sends its result to the activity, and it
            // comes back here as a SelectedCountryEvent; losing focus saves the typed phone.
            DeliveryPhoneFlexItem deliveryPhoneFlexItem = new DeliveryPhoneFlexItem(new DeliveryPhoneFlexItem.OnDeliPhoneListener() {
                @Override
                public void onTvUpdateCountryCodeClick(DeliveryPhoneFlexItem.ChangePhoneCountryCodeCallback callback) {
                    changePhoneCountryCodeCallback = callback;
                    Intent intent = new Intent(getContext(), CountryPickerActivity.class);
                    requireActivity().startActivityForResult(intent, Navigator.REQUEST_COUNTRY_PICKER);
                }

                @Override
                public void onLostFocusDeliPhone(String phone) {
                    deliPhone = phone;
                }
            }, deliPhone, tmpcountryCode);

            adapter.addItem(deliveryPhoneFlexItem);
        }
        if (shippingMethodServer.isAllowPromoCode()) {
            adapter.addItem(promoteFlexItem);
        }
        // The fragment is the Next row's listener, so the tap is handled by onClick; a zero total
        // shows Confirm instead of Next.
        adapter.addItem(new NextFlexItem(grandTotalInclPPN == 0 ? getString(R.string.label_confirm) : getString(R.string.next), false, this));
        rcvContent.setAdapter(adapter);
    }

    /**
     * Ignores other request codes. It updates the country id sent to payment and pushes the new
     * "+dial" code into the phone row through the stored callback.
     */
    @Subscribe
    public void onSelectedCountryEvent(SelectedCountryEvent selectedCountryEvent) {
        if (selectedCountryEvent.requestCode == Navigator.REQUEST_COUNTRY_PICKER) {
            deliPhoneId = selectedCountryEvent.country.id;
            changePhoneCountryCodeCallback.onChange("+" + selectedCountryEvent.country.dial);
        }
    }


    /**
     * Builds the consultation fee row with a label line plus an office-hours or after-hours line;
     * it is only called when consultation data is present.
     */
    private TitleContentValueFlexItem getItemConsultFree(ShippingMethodServer shippingMethodServer, String consultFee) {
        List<String> contents = new ArrayList<>();
        contents.add(getString(R.string.consultation_fees_s));
        if (shippingMethodServer.getConsultation().isOfficeHours()) {
            contents.add(getString(R.string.office_hours_consultation));
        } else {
            contents.add(getString(R.string.after_office_hours));
        }
        return new TitleContentValueFlexItem(getString(R.string.consultation_fees), contents, consultFee);
    }


    /**
     * Adds one row per OTC product of the first item group, then the medication discount if any,
     * then the subtotal. When there are no items, nothing is added, not even the discount.
     */
    private void onAddPrescription(FlexibleAdapter<AbstractFlexibleItem> adapter, ShippingMethodServer shippingMethodServer) {
        TitleValueFlexItem discountMedication = null;
        if (shippingMethodServer.getPromoCode() != null) {
            if (shippingMethodServer.getPromoCode().getDiscountMedication() != null) {
                String title = shippingMethodServer.getPromoCode().getDiscountMedication().title;
                String value = shippingMethodServer.getPromoCode().getDiscountMedication().value;
                discountMedication = new TitleValueFlexItem(title, value);
            }
        }

        if (shippingMethodServer.getItems() != null && Utility.isNotEmpty(shippingMethodServer.getItems())) {
            List<Otc> products = shippingMethodServer.getItems().get(0).getOtc();

            int count = products.size();
            for (int i = 0; i < count; i++) {
                Otc productsItem = products.get(i);

                List<String> infos = new ArrayList<>();
                infos.add(productsItem.getProductName());
                // The quantity is cast to int, so any fractional part is dropped from the label.
                infos.add(getString(R.string.text_quantity) + " " + (int) productsItem.getProductQty());

                TitleContentValueFlexItem prescriptionFlexItem = new TitleContentValueFlexItem(getString(R.string.medication_info), infos, Utility.getMoneyFormatted(productsItem.getProductRowTotal()));

                // The title shows only on the first row and the divider only on the last. With 3
                // products, row 0 has a title and rows 1 and 2 hide it, and only row 2 has a
                // divider.
                boolean isHideTitle = i > 0;
                prescriptionFlexItem.setHideTitle(isHideTitle);

                boolean isShowDevider = (i == count - 1);
                prescriptionFlexItem.setShowDevider(isShowDevider);

                adapter.addItem(prescriptionFlexItem);
            }
            if (discountMedication != null) {
                adapter.addItem(discountMedication);
            }


            // The subtotal is the server's prescription total, not a sum of the rows above.
            adapter.addItem(new TitleValueFlexItem(getString(R.string.subtotal1), Utility.getMoneyFormatted(shippingMethodServer.getTotalCostPrescription().doubleValue())));
        }
    }

    @Override
    public void onClick() {
        // Refreshes the cached host reference before either path uses it.
        activityInterface = getActivityContact();
        if (grandTotalInclPPN == 0) {
            // Zero-total path: completes the booking, then reloads its details to decide the next
            // screen. This subscription is added to the composite subscription.
            subscription.add(NetworkService.completeBooking3thParty(new Complete3thPartyBookingRequest(activityInterface.getBookingId()))
                    .flatMap(o -> NetworkService.getBookingDetail(activityInterface.getBookingId()))
                    .doOnSubscribe(() -> toggleLoading(true))
                    .doOnTerminate(() -> toggleLoading(false))
                    .doOnUnsubscribe(() -> toggleLoading(false))
                    .subscribe(new SubscriberImpl<BookingInfo>() {
                        @Override
                        public void onNext(BookingInfo bookingInfo) {
                            ConfirmIndoOrderFragment.this.bookingInfo = bookingInfo;

                            // Indonesian users with a loaded booking get a feedback toolbar whose
                            // close button opens the history detail, and the feedback screen is
                            // pushed; everyone else gets the completion screen.
                            if (ConfirmIndoOrderFragment.this.bookingInfo != null && MasterDataUtils.getInstance().isIndonesianUser()) {
                                setToolbarTitle(getString(R.string.feedback));
                                setButtonRightDrawable(R.drawable.ic_close_black);
                                setButtonLeftDrawable(0);
                                setOnButtonRightClickListener(view -> {
                                    onHideAppbar();
                                    HistoryDetailFragment historyDetailFragment = HistoryDetailFragment.newInstance("LAYER_BOOKING", "Consultation History", ConfirmIndoOrderFragment.this.bookingInfo, null, true);
                                    getActivityContact().pushFragment(historyDetailFragment, TransitionType.NONE);
                                });

                                ConsultFeedbackFragment consultFeedbackFragment = ConsultFeedbackFragment.newInstance(ConfirmIndoOrderFragment.this.bookingInfo);
                                getActivityContact().pushFragment(consultFeedbackFragment, TransitionType.NONE);
                            } else {
                                CompleteConsultationFragment fragment = CompleteConsultationFragment.newInstance("LAYER_BOOKING", "3thPayment", activityInterface.getBookingId());
                                getActivityContact().pushFragment(fragment, TransitionType.NONE);
                            }
                        }
                    }));
        } else {
            // The payment screen receives the customer id, the total and the current delivery
            // phone with its country id.
            getActivityContact().pushFragment(PaymentMethod3rdFragment.newInstance(shippingRequest.getCustomerId(), grandTotalInclPPN, deliPhone, deliPhoneId), TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
        }
    }

    /**
     * Loads booking details into the field, ignoring a null result; loading is shown while
     * subscribed.
     */
    private void onGetBookingDetail(String bookingId) {
        subscription.add(NetworkService.getBookingDetail(bookingId)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<BookingInfo>() {
                    @Override
                    public void onNext(BookingInfo bookingInfo) {
                        if (bookingInfo != null) {
                            ConfirmIndoOrderFragment.this.bookingInfo = bookingInfo;
                        }
                    }
                }));
    }

    /**
     * Casts the host only when it is a DeliveryPayment3rdActivity; otherwise it returns the cached
     * value, which may be null.
     */
    private OnDeliveryPayment3rdContact getActivityContact() {
        if (activityInterface == null && getActivity() instanceof DeliveryPayment3rdActivity) {
            activityInterface = (OnDeliveryPayment3rdContact) getActivity();
        }
        return activityInterface;
    }

    @Override
    public void onApplyPromoteError(String msg) {
        DialogOK2.showDialog(getContext(), getString(R.string.invalid_identifier), msg);
    }

    @Override
    public void onShowErrorDialog(String msg) {
        DialogOK2.showError(getContext(), msg);
    }

    /**
     * Marks the promo row as invalid; that row only exists when the response allowed promos.
     */
    @Override
    public void onApplyPromoteResult(boolean isInvalidPromote) {
        if (isInvalidPromote) {
            promoteFlexItem.showInvalidPromote(getContext());
        }
    }

    /**
     * Recreated on each render in which promos are allowed; promo callbacks act on the latest
     * instance.
     */
    private PromoteFlexItem promoteFlexItem;

    /**
     * Merges the promo into the cached response and rebuilds every row; it does nothing if no
     * response has been rendered yet.
     */
    @Override
    public void onApplyPromoSuccess(PromoCode promoCode) {
        if (shippingMethodServer != null) {
            shippingMethodServer.setPromoCode(promoCode);
            onGetShippingMethodSuccess(shippingMethodServer);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate so that the destroyed fragment stops receiving
        // picker events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
