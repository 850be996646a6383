/*
 * Shows the user's saved payment cards and lets them add a card or change the default one. Every
 * server call goes through PaymentMethodPresenter, which answers through the View callbacks here.
 * The fragment and its adapter share cardInfoList, which onGetListCardsSuccess refills. A card is
 * added by one of two routes: the Braintree Drop-in, whose nonce is sent to the presenter, or a
 * web screen opened from a URL the server supplies. A successful add, or an
 * AddPaymentCardSuccessEvent posted on the EventBus, ends in fetching the card list again.
 */
package com.project.WhiteCoat.presentation.fragment.payment_method;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braintreepayments.api.DropInClient;
import com.braintreepayments.api.DropInListener;
import com.braintreepayments.api.DropInRequest;
import com.braintreepayments.api.DropInResult;
import com.braintreepayments.api.PayPalVaultRequest;
import com.braintreepayments.api.PaymentMethodNonce;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.eventbus.AddPaymentCardSuccessEvent;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.presentation.adapter.CardRecyclerViewAdapter2;
import com.project.WhiteCoat.presentation.fragment.AddCardWebViewFragment;
import com.project.WhiteCoat.presentation.fragment.BaseFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_order_payment.RemoteTokenProvider;
import com.project.WhiteCoat.presentation.fragment.detail_card.DetailCardFragment2;
import com.project.WhiteCoat.remote.CardInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaymentMethodFragment extends BaseFragment implements PaymentMethodContact.View, DropInListener {

    @BindView(R.id.listView)
    protected RecyclerView cardListView;

    @BindView(R.id.addCardLayout)
    protected RelativeLayout addCardLayout;

    @BindView(R.id.lblNoRecord)
    protected TextView lblNoRecord;

    /**
     * Passed to the adapter at setup and only ever cleared and refilled in place, never
     * reassigned, since it is final.
     */
    private final List<CardInfo> cardInfoList =  new ArrayList<>();
    private CardInfo selectedCardInfo = null;
    PaymentMethodPresenter mPresenter;
    CardRecyclerViewAdapter2 mAdapter;
    private DropInClient dropInClient;
    /**
     * Read from the LAYER_NAME argument and used as the target layer and title prefix for every
     * pushed screen; it stays null when the fragment has no arguments.
     */
    private String layerId;

    public static PaymentMethodFragment newInstance() {
        return new PaymentMethodFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscription spans the fragment's
        // whole lifetime, not just the time its view exists.
        EventBus.getDefault().register(this);
        mPresenter = new PaymentMethodPresenter(this);

        // The client gets a token provider bound to this fragment, and the listener routes Drop-in
        // outcomes to onDropInSuccess and onDropInFailure.
        dropInClient = new DropInClient(this,  new RemoteTokenProvider(this));
        dropInClient.setListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable   Bundle savedInstanceState) {
        this.setFragmentActivity(getActivity());
        View view =  inflater.inflate(R.layout.payment_method, null);
        ButterKnife.bind(this, view);

        callingGoogleAnalytic("Payment Method");
        TrackingService.logAnalyticsToMixpanel("Viewed Payment Method Page", new EventProperty());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable   Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must be set up before onLoadData, because the list reply calls
        // mAdapter.notifyDataSetChanged.
        onInitData();
        onSetupUI();
        onSetupEvent();
        onLoadData();
    }

    public void onInitData() {
        if(getArguments() != null){
            layerId = (String)getArguments().get("LAYER_NAME");
        }
    }

    private void onSetupUI() {
        // Both callbacks remember the tapped card. Setting a default asks the server, whose reply
        // replaces the whole list; selecting opens that card's detail screen in the same layer.
        mAdapter = new CardRecyclerViewAdapter2(cardInfoList, new CardRecyclerViewAdapter2.OnCardListener() {
            @Override
            public void onSetDefault(CardInfo cardInfo) {
                selectedCardInfo = cardInfo;
                mPresenter.onSetCardDefault(cardInfo);
                TrackingService.logAnalyticsToMixpanel("Changed Default Payment Method",
                        new EventProperty().put("Payment Option Selected", cardInfo.getType())
                );
            }

            @Override
            public void onSelectCard(CardInfo cardInfo) {
                selectedCardInfo = cardInfo;
                pushFragment(layerId, DetailCardFragment2.newInstance(selectedCardInfo), layerId + " Settings", 0, true, false);
            }
        });
        cardListView.setLayoutManager(new LinearLayoutManager(requireContext()));
        cardListView.setAdapter(mAdapter);
    }

    private void onSetupEvent() {
        addCardLayout.setOnClickListener(v -> {
            TrackingService.logAnalyticsToMixpanel("Clicked to Add Payment Method", new EventProperty());

            // Chooses the add-card route: the PayPal vault Drop-in, whose result arrives in
            // onDropInSuccess or onDropInFailure, or a server-issued URL that
            // onGetAddCardUrlSuccess opens.
            if (Utility.isPaypalFlow()){
                DropInRequest dropInRequest = new DropInRequest();
                dropInRequest.setPayPalRequest(new PayPalVaultRequest());
                dropInClient.launchDropIn(dropInRequest);
            }else {
                mPresenter.onGetAddCardUrl();
            }
        });
    }

    private void onLoadData() {
        mPresenter.onGetListCards();
    }

    @Override
    public void jsonError(String message, int code) {
        super.jsonError(message, code);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the title and the hidden tab bar are restored whenever this
        // screen comes back to the front.
        setMenuVisibility(true, 5, getString(R.string.payment_method),0);
        setTabVisibility(false);
    }

    /**
     * Reloads the list when an AddPaymentCardSuccessEvent is posted; because registration lasts
     * from onCreate to onDestroy, it can fire while another screen is on top.
     */
    @Subscribe
    public void onAddCardSuccess(AddPaymentCardSuccessEvent event) {
        mPresenter.onGetListCards();
    }

    @Override
    public void onGetListCardsSuccess(List<CardInfo> cardInfos) {
        // Cleared first, so no stale cards remain. For example, a reply of three cards fills the
        // list and shows it, while a reply that fails Utility.isNotEmpty leaves the list cleared
        // and shows lblNoRecord; in that branch only visibility changes and the adapter is not
        // notified.
        cardInfoList.clear();
        if (Utility.isNotEmpty(cardInfos)) {
            cardInfoList.addAll(cardInfos);
            mAdapter.notifyDataSetChanged();
            // Once a fresh list arrives, any card tapped earlier is forgotten.
            selectedCardInfo = null;
            lblNoRecord.setVisibility(View.GONE);
            cardListView.setVisibility(View.VISIBLE);

        } else {
            lblNoRecord.setVisibility(View.VISIBLE);
            cardListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetAddCardUrlSuccess(String url) {
        // Passes the current card count to the web screen along with the layer name and URL, for
        // example 2 when two cards are listed.
        pushFragment(layerId, AddCardWebViewFragment.newInstance(layerId, url, cardInfoList != null ? cardInfoList.size(): 0), layerId + " Settings", 0, true, false);
    }

    @Override
    public void onToggleLoading(boolean show) {
        // Loading state is broadcast on the EventBus instead of being drawn here; the presenter
        // calls this at the start and end of each request.
        EventBus.getDefault().post(new LoadingEvent(show));
    }

    @Override
    public void onAddCardSuccess(CardInfo cardInfo) {
        // The returned card is not inserted; the list is fetched again so it matches the server.
        mPresenter.onGetListCards();
    }

    @Subscribe
    public void onReceiveDropInResult(DropInResult result) {
    }

    @Override
    public void onDropInSuccess(@NonNull DropInResult result) {
        // Only a result that carries a nonce is logged and sent on, and the nonce's string form is
        // what the presenter posts as the card token.
        PaymentMethodNonce paymentMethodNonce = result.getPaymentMethodNonce();
        if (paymentMethodNonce != null){
            TrackingService.logAnalyticsToMixpanel("Successfully Added Payment Method",
                    new EventProperty().put("Payment Option Selected", result.getPaymentMethodType())
            );

            mPresenter.onAddCard(paymentMethodNonce.getString());
        }
    }

    @Override
    public void onDropInFailure(@NonNull Exception error) {
        // Clears any loading indicator; no message is shown to the user.
        onToggleLoading(false);
        error.printStackTrace();
    }
}
