/*
 * Shows one saved payment method and lets the user delete it or make it the default. The card is
 * passed in through newInstance, the layout is bound in onCreateView, and onViewCreated fills the
 * labels and attaches click handlers. Clicks go to a DetailCardPresenter, which calls back
 * onDeleteCardsSuccess or onSetDefaultSuccess, and both callbacks end by popping this screen. User
 * actions and successful deletes also log analytics events tagged with the card type.
 */
package com.project.WhiteCoat.presentation.fragment.detail_card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.fragment.BaseFragment;
import com.project.WhiteCoat.remote.CardInfo;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class DetailCardFragment2 extends BaseFragment implements DetailCardContact.View {

    @BindView(R.id.lblDeleteCard)
    protected TextView lblDeleteCard;
    @BindView(R.id.lblCardNumber)
    protected TextView lblCardNumber;
    @BindView(R.id.lblExpiryDate)
    protected TextView lblExpiryDate;
    @BindView(R.id.imgCard)
    protected ImageView imgCard;
    @BindView(R.id.lblDefaultCard)
    protected TextView lblDefaultCard;
    @BindView(R.id.lblMakeDefault)
    protected TextView lblMakeDefault;
    @BindView(R.id.tv_card_title)
    protected TextView tvCardTitle;
    @BindView(R.id.rl_expiry_date)
    protected RelativeLayout rlExpiryDate;

    /**
     * Set only by newInstance; the UI setup and both click handlers do nothing when it is null.
     */
    private CardInfo cardInfo;
    /**
     * Created in onCreateView, so it exists before onViewCreated attaches the click handlers that
     * call it.
     */
    private DetailCardPresenter mPresenter;

    /**
     * With a null card the screen keeps the layout defaults and both buttons do nothing.
     */
    public static DetailCardFragment2 newInstance(CardInfo cardInfo) {
        DetailCardFragment2 fragment = new DetailCardFragment2();
        fragment.cardInfo = cardInfo;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPresenter = new DetailCardPresenter(this);
        setFragmentActivity(getActivity());
        View root = inflater.inflate(R.layout.detail_card, null);
        ButterKnife.bind(this, root);

        callingGoogleAnalytic("Card detail");

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        onSetupUI();

        onSetupEvent();
    }

    @Override
    public void onSetDefaultSuccess(NetworkResponse<List<CardInfo>> data) {
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireContext());
        builder.setTitle(getString(R.string.alert));
        builder.setContent(data.message);
        builder.setDialogListener(() -> {
            popupFragment();
        });
        builder.show();
    }

    @Override
    public void onDeleteCardsSuccess(List<CardInfo> data) {
        TrackingService.logAnalyticsToMixpanel("Successfully Deleted Payment Method", new EventProperty()
                .put("Payment Option Selected", cardInfo.getType()));
        popupFragment();
    }

    private void onSetupUI() {
        if (cardInfo != null) {
            // The first type branch shows the account email instead of a masked number and hides
            // the expiry row; INVISIBLE keeps the row's space in the layout, unlike GONE.
            if (cardInfo.getType().equalsIgnoreCase("PayPal")) {
                imgCard.setImageResource(R.drawable.ic_paypal);
                lblCardNumber.setText(cardInfo.getEmail());
                tvCardTitle.setText(getString(R.string.payment_account));
                rlExpiryDate.setVisibility(View.INVISIBLE);
            } else {
                lblExpiryDate.setText(cardInfo.getExpireDate());
                // Masks all but the last four digits, so a card ending 4242 shows as "**** ****
                // **** 4242".
                lblCardNumber.setText("**** **** **** " + cardInfo.getLast4Digit());
                // Any other type, including an unknown one, gets the second card icon.
                if (cardInfo.getType().equalsIgnoreCase("Visa")) {
                    imgCard.setImageResource(R.drawable.icon_card_visa_b);
                } else
                    imgCard.setImageResource(R.drawable.icon_card_master);
            }

            // Exactly one of the two labels is visible: the badge for the default card, the
            // make-default action for any other.
            if (cardInfo.isDefault()) {
                lblDefaultCard.setVisibility(View.VISIBLE);
                lblMakeDefault.setVisibility(View.GONE);
            } else {
                lblDefaultCard.setVisibility(View.GONE);
                lblMakeDefault.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onSetupEvent() {
        // Deleting asks for confirmation first, and the connection check runs only after the user
        // confirms.
        lblDeleteCard.setOnClickListener(v -> {
            if (cardInfo == null) return;
            TrackingService.logAnalyticsToMixpanel("Clicked to Delete Payment Method",
                    new EventProperty()
                            .put("Payment Option Selected", cardInfo.getType()));
            DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(requireActivity());
            builder.setTitle(getString(R.string.are_you_sure));
            builder.setContent(getString(R.string.delete_card_prompt));
            builder.setLeftButton(getString(R.string.cancel));
            builder.setRightButton(getString(R.string.delete));
            builder.setAllCaps(false);
            builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                @Override
                public void onRightClick() {
                    if (Utility.isConnectionAvailable(requireContext())) {
                        // The presenter takes a list, so the single card is wrapped in a
                        // one-element list.
                        List<CardInfo> cardInfos = new ArrayList<>();
                        cardInfos.add(cardInfo);
                        mPresenter.onDeleteCards(cardInfos);
                    } else {
                        showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
                    }
                }
            });
            builder.show();
        });

        lblMakeDefault.setOnClickListener(v -> {
            // This acts at once, with no confirmation; offline, or with no card, the click does
            // nothing and shows no message.
            if (cardInfo != null && Utility.isConnectionAvailable(requireContext())) {
                TrackingService.logAnalyticsToMixpanel("Changed Default Payment Method",
                        new EventProperty()
                                .put("Payment Option Selected", cardInfo.getType()));
                mPresenter.onSetCardDefault(cardInfo);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        setMenuVisibility(true, 5, getString(R.string.payment_method), 0);
        setTabVisibility(false);
    }
}
