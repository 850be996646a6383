/*
 * Shows one saved payment method taken from the fragment arguments and lets the user delete it or
 * make it the default through POST requests. onCreateView inflates and binds the layout only once,
 * reads the arguments and fills the labels; later calls return the same view. Delete opens a
 * confirm dialog whose answer comes back through callBackPopup, while make-default sends its
 * request at once. Both requests are built in Handler-posted Runnables, and their results come
 * back through callbackJson, which decides whether the page closes.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel;
import com.project.WhiteCoat.remote.CardInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.utils.Utility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailCardFragment extends BaseFragment {
    //UI
    @BindView(R.id.lblDeleteCard)
    protected TextView lblDeleteCard;
    @BindView(R.id.lblEditCard)
    protected TextView lblEditCard;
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
    //Object
    private View thisView;
    private Context context;
    private Handler handler;
    private JsonCallback jsonCallback;
    private PopupCallback popupCallback;
    /**
     * These task references are kept so that a new request of the same kind can cancel the
     * previous one first.
     */
    private ConnectionAsyncTask deleteCardAsyncTask, setDefaultCardAsyncTask;
    private String layerId;
    private CardInfo cardInfo;
    /**
     * This reference is held so that tapping delete again while the dialog is showing doesn't open
     * a second one.
     */
    DialogOKCancel deleteDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        setFragmentActivity(getActivity());
        handler = new Handler();
        jsonCallback = this;
        popupCallback = this;

        // Only the first call inflates and fills the view, so the arguments are not read again and
        // the labels keep what was set before. A recreated fragment view gets the same cached view
        // back.
        if (thisView == null) {
            thisView = inflater.inflate(R.layout.detail_card, null);
            ButterKnife.bind(this, thisView);
            DataFromPreviousPage();
            initUI();
            callingGoogleAnalytic("Card detail");
        } else {
            // reuse the cached view; detach it from its old parent first
            if (thisView.getParent() != null) {
                ((ViewGroup) thisView.getParent()).removeView(thisView);
            }
        }

        // The view takes focus so that its key listener gets the back key. Only ACTION_UP of BACK
        // is consumed and sent to onBackPressed; ACTION_DOWN and other keys return false and pass
        // on.
        thisView.setFocusableInTouchMode(true);
        thisView.requestFocus();
        thisView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed();
                    return true;
                }
                return false;
            }
        });
        return thisView;
    }

    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            // With no arguments both fields stay null, and initUI then leaves the labels as the
            // layout defines them.
            layerId = (String) getArguments().get("LAYER_NAME");
            cardInfo = (CardInfo) getArguments().get("CARD");
        }
    }

    public void initUI() {
        lblDeleteCard.setOnClickListener(this);
        lblEditCard.setOnClickListener(this);
        lblEditCard.setVisibility(View.GONE);
        lblMakeDefault.setOnClickListener(this);

        if (cardInfo != null)
            fillCardInfo();
    }

    public void fillCardInfo() {
        if(cardInfo != null) {
            // A PayPal account has no card number or expiry, so the email goes in the number
            // label. The expiry row is made INVISIBLE, which keeps its space in the layout, unlike
            // GONE.
            if(cardInfo.getType().equals("PayPal")){
                imgCard.setImageResource(R.drawable.ic_paypal);
                lblCardNumber.setText(cardInfo.getEmail());
                tvCardTitle.setText(getString(R.string.payment_account));
                rlExpiryDate.setVisibility(View.INVISIBLE);
            } else {
                lblExpiryDate.setText(cardInfo.getExpireDate());
                // Only the last four digits are shown behind a fixed mask. Any type other than
                // "Visa", including unknown ones, gets the icon_card_master image.
                lblCardNumber.setText("**** **** **** " +cardInfo.getLast4Digit());
                if (cardInfo.getType().equals("Visa"))
                    imgCard.setImageResource(R.drawable.icon_card_visa_b);
                else
                    imgCard.setImageResource(R.drawable.icon_card_master);
            }

            // Exactly one of the two labels is visible: a default card shows its default badge,
            // and any other card shows the make-default action.
            if (cardInfo.isDefault()) {
                lblDefaultCard.setVisibility(View.VISIBLE);
                lblMakeDefault.setVisibility(View.GONE);
            } else {
                lblDefaultCard.setVisibility(View.GONE);
                lblMakeDefault.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Cancelling the earlier task and removing a still-queued runnable before posting means a
     * repeated call replaces a pending delete rather than adding another.
     */
    public void processDeleteCard() {
        if (deleteCardAsyncTask != null)
            deleteCardAsyncTask.cancel(true);
        handler.removeCallbacks(runnableDeleteCard);
        handler.post(runnableDeleteCard);
    }

    public void processSetDefaultCard() {
        if (setDefaultCardAsyncTask != null)
            setDefaultCardAsyncTask.cancel(true);
        handler.removeCallbacks(runnableSetDefaultCard);
        handler.post(runnableSetDefaultCard);
    }

    /**
     * Wraps the card id as [{"id": ...}], the cards parameter of the delete request. A failure
     * while building leaves the array empty.
     */
    public JSONArray getCardList() {
        JSONArray cards = new JSONArray();
        JSONObject card;
        try {
            card = new JSONObject();
            card.put("id", cardInfo.getId());
            cards.put(card);
        } catch (Exception ex) {
        }

        return cards;
    }

    //------------------ RUNNABLE -----------------
    Runnable runnableDeleteCard = new Runnable() {
        public void run() {
            // If put throws, the empty parameters object is still passed to the request.
            JSONObject parameters = null;
            try {
                parameters = new JSONObject();
                parameters.put("cards", getCardList());
            } catch (JSONException ex) {
            }

            // request method 1 = POST
            deleteCardAsyncTask = new ConnectionAsyncTask(context, 1, APIConstants.API_DELETE_CARD, parameters, jsonCallback, APIConstants.ID_DELETE_CARD, false, 2);
        }
    };
    Runnable runnableSetDefaultCard = new Runnable() {
        public void run() {
            JSONObject parameters = null;
            try {
                parameters = new JSONObject();
                parameters.put("id", cardInfo.getId());
            } catch (JSONException ex) {
            }

            // request method 1 = POST
            setDefaultCardAsyncTask = new ConnectionAsyncTask(context, 1, APIConstants.API_SET_DEFAULT_CARD, parameters, jsonCallback, APIConstants.ID_SET_DEFAULT_CARD, true, 2);
        }
    };

    //------------- CALLBACK FUNCTION -------------
    @Override
    public void callBackPopup(Object object, int popupId, int statusCode, Object obj) {
        // A confirmed delete arrives here, and the connection is checked only at this point, so
        // going offline while the dialog is open shows the message instead. POPUP_CLOSE_PAGE comes
        // from the dialog shown after a successful default change.
        if (popupId == APIConstants.POPUP_DELETE_CARD) {
            if (Utility.isConnectionAvailable(context)) {
                processDeleteCard();
            } else {
                showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
            }
        } else if (popupId == APIConstants.POPUP_CLOSE_PAGE) {
            popupFragment();
        } else
            super.callBackPopup(object, popupId, statusCode, obj);
    }

    @Override
    public void jsonError(String message, int errorCode) {
        super.jsonError(message, errorCode);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by id. Clicks on any other view, including the registered lblEditCard,
        // go to the base class.
        if (lblDeleteCard.getId() == v.getId()) {
            if (deleteDialog == null || !deleteDialog.isShowing()) {
                deleteDialog = new DialogOKCancel(context, getString(R.string.are_you_sure), getString(R.string.delete_card_prompt), popupCallback, APIConstants.POPUP_DELETE_CARD);
                deleteDialog.show();
            }
        } else if(lblMakeDefault.getId() == v.getId()){
            if (Utility.isConnectionAvailable(context)) {
                processSetDefaultCard();
            } else {
                showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
            }
        }
        else
            super.onClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Config menu
        setMenuVisibility(true, 5, getString(R.string.payment_method), 0);
        setTabVisibility(false);
    }

    @Override
    public void callbackJson(Object object, int id, int statusCode, View view) {
        // Both requests share this handler. With error code 0, a delete closes the page at once,
        // while a default change shows the server message in a dialog that closes the page when
        // dismissed. A non-zero code only shows the message and stays on the page. A null result
        // closes the page. A non-null object that is not a StatusInfo is ignored.
        if (id == APIConstants.ID_DELETE_CARD || id == APIConstants.ID_SET_DEFAULT_CARD) {
            if (object != null) {
                if (object instanceof StatusInfo) {
                    StatusInfo statusInfo = (StatusInfo) object;
                    if (statusInfo.getErrorCode() == 0) {
                        if (id != APIConstants.ID_DELETE_CARD) {
                            DialogOK dialog = new DialogOK(context, getString(R.string.alert), statusInfo.getMessage(), popupCallback, APIConstants.POPUP_CLOSE_PAGE, false);
                            dialog.show();
                        } else {
                            popupFragment();
                        }

                    } else
                        showMessage(getString(R.string.alert), statusInfo.getMessage());
                }
            } else
                popupFragment();
        } else
            super.callbackJson(object, id, statusCode, view);
    }
}
