/*
 * Shows the payment methods available to a customer together with the order total, and opens a
 * payment-detail screen when one is picked. newInstance packs the customer id, grand total,
 * delivery contact number and delivery phone country id into the fragment arguments. onViewCreated
 * sets the toolbar title, then onLoadData reads those arguments back, starts the payment-method
 * request and shows the formatted total. When the response arrives, setupRecycleView builds one
 * item per method, and tapping an item pushes PaymentDetail3rdFragment with that item's payment
 * code plus the customer and contact fields that onLoadData stored.
 */
package com.project.WhiteCoat.presentation.fragment.deliveryPayment3th;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.adapter.item.payment_method.PaymentMethodItem;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.PaymentMethodDetail;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.utils.Utility;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class PaymentMethod3rdFragment extends BaseFragmentNew {
    /**
     * Bundle keys shared by newInstance and onLoadData; each value must be written and read under
     * the same key.
     */
    private static final String CUSTOMER_ID = "customer_id";
    private static final String SHIPPING_METHOD = "reminder_id";
    private static final String EXTRA_GRAND_TOTAL = "grand_total";
    private static final String DELI_CONTACT_NUMBER = "DELI_CONTACT_NUMBER";
    private static final String DELI_CONTACT_COUNTRY_CODE = "DELI_CONTACT_COUNTRY_CODE";

    /**
     * Copied from the arguments in onLoadData and read by every item's click handler when it is
     * tapped.
     */
    int customerId;
    String deliveryContactNumber;
    int deliveryPhoneCountryId;

    @BindView(R.id.rcv_payment_method)
    RecyclerView rcvPaymentMethod;

    @BindView(R.id.tv_total_payment)
    TextView tvTotal;

    private FlexibleAdapter<AbstractFlexibleItem> paymentMethodAdapter;

    /**
     * grandTotal is only stored in the arguments, not in a field; onLoadData reads it back from
     * there to fill the total text.
     */
    public static PaymentMethod3rdFragment newInstance(int customerId, double grandTotal, String deliveryContactNumber, int deliveryPhoneCountryId) {
        PaymentMethod3rdFragment fragment = new PaymentMethod3rdFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CUSTOMER_ID, customerId);
        bundle.putDouble(EXTRA_GRAND_TOTAL, grandTotal);
        bundle.putString(DELI_CONTACT_NUMBER, deliveryContactNumber);
        bundle.putInt(DELI_CONTACT_COUNTRY_CODE, deliveryPhoneCountryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_payment_method;
    }

    @Override
    public void onViewCreated(View fragmentView, Bundle savedInstanceState) {
        super.onViewCreated(fragmentView, savedInstanceState);
        // A new container for each created view; the network request is added to it so it can be
        // unsubscribed together with anything else added later.
        subscription = new CompositeSubscription();
        onSetupUI();
        onLoadData();
    }

    private void onSetupUI() {
        setupToolbar();
    }


    private void onLoadData() {
        // With no arguments nothing loads: the list stays empty and the total text keeps its
        // layout value.
        if (getArguments() != null) {
            customerId = getArguments().getInt(CUSTOMER_ID);
            deliveryContactNumber= getArguments().getString(DELI_CONTACT_NUMBER);
            deliveryPhoneCountryId= getArguments().getInt(DELI_CONTACT_COUNTRY_CODE);
            // The id is sent as a decimal string, e.g. 42 becomes "42". The loading indicator
            // turns on at subscribe and off on completion, error or unsubscribe, so it is hidden
            // even when the request is dropped before it finishes.
            subscription.add(NetworkService.getPaymentMethod(customerId + "")
                    .doOnSubscribe(() -> getBaseActivity().toggleLoading(true))
                    .doOnTerminate(() -> getBaseActivity().toggleLoading(false))
                    .doOnUnsubscribe(() -> getBaseActivity().toggleLoading(false))
                    .subscribe(new SubscriberImpl<List<PaymentMethodDetail>>() {
                        @Override
                        public void onNext(List<PaymentMethodDetail> paymentMethodDetailList) {
                            setupRecycleView(paymentMethodDetailList);
                        }
                    }));

            // Shown right away, without waiting for the request.
            double grandTotal = getArguments().getDouble(EXTRA_GRAND_TOTAL);
            tvTotal.setText(Utility.getMoneyFormatted(grandTotal));
        }
    }

    private void setupToolbar() {
        setToolbarTitle(getString(R.string.complete_your_));
    }

    private void setupRecycleView(List<PaymentMethodDetail> paymentMethodDetailList) {
        // A new adapter is built per response, so any earlier list is replaced rather than
        // appended to.
        paymentMethodAdapter = new FlexibleAdapter<>(new ArrayList<>());
        for (PaymentMethodDetail paymentMethodDetail : paymentMethodDetailList) {
            // The handler reads the fields when tapped, not when the item is built; position is
            // ignored and only the tapped item's payment code varies.
            PaymentMethodItem defaultPaymentMethodItem = new PaymentMethodItem(paymentMethodDetail, (position, item) -> {
                getBaseActivity().pushFragment(PaymentDetail3rdFragment.newInstance(item.getPaymentCode(), customerId, deliveryContactNumber, deliveryPhoneCountryId), TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
            });

            paymentMethodAdapter.addItem(defaultPaymentMethodItem);
        }
        rcvPaymentMethod.setAdapter(paymentMethodAdapter);
    }


    /**
     * Runs every time the fragment comes back to the front, e.g. after popping back from the
     * detail screen, so the app bar styling is reapplied.
     */
    @Override
    public void onResume() {
        super.onResume();
        onShowAppbarAndChangeBgColorWhite();
        setButtonLeftColor(R.color.grey4_color);
    }

}
