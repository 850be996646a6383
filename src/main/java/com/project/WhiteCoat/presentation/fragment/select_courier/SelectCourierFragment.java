/*
 * Lets the user pick a courier for a checkout and then moves on to order confirmation. On view
 * creation, the checkout request from the arguments goes to the presenter. The loaded CheckoutData
 * fills a numbered pharmacy list and a courier list, or shows an empty state when there are no
 * shipping methods. Tapping a courier, or the empty-state button, builds a
 * SetShippingMethodRequest for the presenter to send, and a successful reply pushes the
 * confirmation screen with that same request. The request is kept in a field so that an error
 * event from the event bus can resend it with the shipping choice cleared.
 */
package com.project.WhiteCoat.presentation.fragment.select_courier;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.eventbus.event.IndoCorporateErrorEvent;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.adapter.item.CourierItem;
import com.project.WhiteCoat.presentation.adapter.item.FlexibleSimpleItem;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.fragment.confirm_indo_order.ConfirmIndoOrderFragment;
import com.project.WhiteCoat.remote.CheckoutData;
import com.project.WhiteCoat.remote.Merchant;
import com.project.WhiteCoat.remote.ShippingMethod;
import com.project.WhiteCoat.remote.request.CheckoutRequest;
import com.project.WhiteCoat.remote.request.SetShippingMethodRequest;
import com.project.WhiteCoat.remote.response.shipping_method.ShippingMethodServer;
import com.project.WhiteCoat.utils.Utility;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.subscriptions.CompositeSubscription;

public class SelectCourierFragment extends BaseFragmentNew implements CourierItem.Listener, SelectCourierContact.View {

    /**
     * Argument key for the serialized CheckoutRequest.
     */
    private static final String CHECKOUT_REQUEST = "checkout_request";
    @BindView(R.id.rcv_pharmacy) RecyclerView rcvPharmacy;
    @BindView(R.id.rcv_courier) RecyclerView rcvCourier;
    @BindView(R.id.btn_courier_empty_next) PrimaryBorderButton btnEmptyNext;
    @BindView(R.id.rl_courier_empty) LinearLayout rlCourierEmpty;
    @BindView(R.id.ln_choose_courier) LinearLayout lnChooseCourier;

    private FlexibleAdapter<AbstractFlexibleItem> pharmacyAdapter;
    private FlexibleAdapter<AbstractFlexibleItem> courierAdapter;
    /**
     * The last CheckoutData delivered by the presenter; null until the first load succeeds.
     */
    private CheckoutData checkoutData;

    private SelectCourierPresenter mPresenter;

    /**
     * Read from the arguments; its booking id is copied into each shipping request.
     */
    private CheckoutRequest checkoutRequest;
    /**
     * The most recent shipping request, reused for the confirmation screen and for the resend
     * after an error dialog.
     */
    private SetShippingMethodRequest shippingRequest;

    public static SelectCourierFragment newInstance(CheckoutRequest checkoutRequest) {
        SelectCourierFragment fragment = new SelectCourierFragment();
        Bundle args = new Bundle();
        args.putSerializable(CHECKOUT_REQUEST, checkoutRequest);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Creates a fresh CompositeSubscription in the inherited field for this view.
        subscription = new CompositeSubscription();

        mPresenter = new SelectCourierPresenter(this);

        setupUI();
        onSetupEvent();

        // Without the argument, nothing is loaded and the screen keeps its layout's initial state.
        if (getArguments() != null) {
            if (getArguments().containsKey(CHECKOUT_REQUEST)) {
                checkoutRequest = (CheckoutRequest) getArguments().getSerializable(CHECKOUT_REQUEST);
                mPresenter.onGetCourierMethod(checkoutRequest);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed and unregistered in onPause, so error events are handled
        // only while the screen is in front.
        EventBus.getDefault().register(this);
        setMenuVisibility(true, 1, getString(R.string.choose_courier), 0);
        setTabVisibility(true);
        onShowAppbarAndChangeBgColorWhite();
        setButtonLeftColor(R.color.grey4_color2);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    private void setupUI() {
        setupToolbar();
    }

    private void onSetupEvent() {
        btnEmptyNext.setOnClickListener(v -> {
            // Proceeds with no courier: navigateToConfirmOrder gets null and merchant id 0, so the
            // request carries shipping id 0, voucher amount 0 and an empty code.
            if (checkoutData != null) {
                if (checkoutData.getOrderDetailPreCondition() != null) navigateToConfirmOrder(null, 0);
            }
        });
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_choose_courier;
    }

    private void setupToolbar() {
        setToolbarTitle(getString(R.string.choose_courier));
    }

    private void setupRecycler() {
        // Called only after checkoutData is set and has at least one shipping method.
        List<Merchant> merchants = checkoutData.getMerchants();
        List<ShippingMethod> shippingMethods = checkoutData.getShippingMethods();
        pharmacyAdapter = new FlexibleAdapter<>(new ArrayList<>());
        courierAdapter = new FlexibleAdapter<>(new ArrayList<>());
        // Pharmacies are numbered from 1 in list order, so the first merchant shows as "1. name"
        // and the second as "2. name".
        int index = 1;
        for (Merchant merchant : merchants) {
            FlexibleSimpleItem flexibleSimpleItem = new FlexibleSimpleItem(index + ". " + merchant.getMerchantName());
            pharmacyAdapter.addItem(flexibleSimpleItem);
            index++;
        }

        for (ShippingMethod shippingMethod : shippingMethods) {
            // This fragment is the item's listener, so a tap reaches onClick with the chosen
            // method.
            CourierItem courierItem = new CourierItem(getActivity(), shippingMethod, this);
            courierAdapter.addItem(courierItem);
        }

        rcvPharmacy.setAdapter(pharmacyAdapter);
        rcvCourier.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL));
        rcvCourier.setAdapter(courierAdapter);
    }

    @Override
    public void onClick(int position, ShippingMethod shippingMethod) {
        // Without order-detail preconditions the tap is ignored; otherwise the merchant id comes
        // from those preconditions, not from the tapped method.
        if (checkoutData.getOrderDetailPreCondition() != null)
            navigateToConfirmOrder(shippingMethod, checkoutData.getOrderDetailPreCondition().getMerchantId());
    }

    private void navigateToConfirmOrder(ShippingMethod shippingMethod, int merchantId) {
        // A new request replaces the previous one, so the field holds the latest selection.
        shippingRequest = new SetShippingMethodRequest();
        shippingRequest.setBookingId(checkoutRequest.getBookingId());
        shippingRequest.setMerchantId(merchantId);
        shippingRequest.setCustomerId(checkoutData.getOrderDetailPreCondition().getCustomerId());

        // Null, from the empty-state button, fills the courier fields with id 0, amount 0 and an
        // empty code.
        if (shippingMethod != null) {
            shippingRequest.setShippingId(shippingMethod.getId());
            shippingRequest.setVoucherAmount(shippingMethod.getVoucherAmount());
            shippingRequest.setVoucherCode(shippingMethod.getVoucherCode());
        } else {
            shippingRequest.setShippingId(0);
            shippingRequest.setVoucherAmount(0d);
            shippingRequest.setVoucherCode("");
        }

        // Navigation waits until the presenter reports success in onSetShippingSuccess.
        mPresenter.onSetShippingMethod(shippingRequest);
    }

    @Override
    public void onGetCourierMethodSuccess(CheckoutData checkoutData) {
        this.checkoutData = checkoutData;

        // Shows the lists when shipping methods exist; otherwise shows the empty-state layout with
        // its next button.
        if (Utility.isNotEmpty(checkoutData.getShippingMethods())) {
            lnChooseCourier.setVisibility(View.VISIBLE);
            rlCourierEmpty.setVisibility(View.GONE);
            setupRecycler();
        } else {
            lnChooseCourier.setVisibility(View.GONE);
            rlCourierEmpty.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onSetShippingSuccess(ShippingMethodServer shippingMethodServer) {
        // Passes the server reply and the request just sent to the confirmation screen.
        getBaseActivity().pushFragment(ConfirmIndoOrderFragment.newInstance(shippingMethodServer, shippingRequest), TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
    }

    @Override
    public void onToggleLoading(boolean isLoading) {
        // The presenter calls this on subscribe, on termination and on unsubscribe to drive the
        // activity's loading indicator.
        getBaseActivity().toggleLoading(isLoading);
    }

    /**
     * Runs on the main thread while the fragment is resumed; the Proceed button resends the last
     * shipping request with courier id, voucher amount and voucher code cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void IndoCorporateError(IndoCorporateErrorEvent event) {
        DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(getActivity());

        builder.setTitle(getString(R.string.oops));
        builder.setLeftButton(getString(R.string.cancel));
        builder.setRightButton(getString(R.string.text_proceed));
        builder.setContent(event.getMessage());
        builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
            @Override
            public void onRightClick() {
                shippingRequest.setShippingId(0);
                shippingRequest.setVoucherAmount(0d);
                shippingRequest.setVoucherCode("");
                mPresenter.onSetShippingMethod(shippingRequest);
            }
        });

        builder.show();
    }

}
