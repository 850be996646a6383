/*
 * Shows the user's saved payment cards in a list and lets the user open a card, make one the
 * default, or start adding a new card. onResume shows a progress dialog and asks for the card list
 * two seconds later. The response reaches callbackJson, which stores it in cardInfoList and
 * rebuilds the adapter in fillData. Taps from the adapter arrive in callBackPopup, which either
 * sends a set-default request for the chosen card or opens the card's screen. The add-card row
 * leads to a request whose answer is a URL opened in AddCardWebViewFragment. Each request is built
 * by a Runnable posted on one Handler, and each kind keeps its last task so a new request cancels
 * the previous one.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.presentation.adapter.CardRecyclerViewAdapter;
import com.project.WhiteCoat.presentation.dialog.DialogProgressBar;
import com.project.WhiteCoat.remote.CardInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodFragment extends BaseFragment {
    @BindView(R.id.listView)
    protected RecyclerView cardListView;
    @BindView(R.id.addCardLayout)
    protected RelativeLayout addCardLayout;
    @BindView(R.id.lblNoRecord)
    protected TextView lblNoRecord;

    /**
     * The inflated view is kept across view recreation, so onCreateView binds it and reads
     * arguments only once.
     */
    private View thisView;
    private Context context;
    private JsonCallback jsonCallback;
    private List<CardInfo> cardInfoList;
    /**
     * The card acted on last. callBackPopup sets it, and runnableSetDefaultCard reads it and needs
     * it non-null.
     */
    private CardInfo selectedCardInfo;
    /**
     * The last task of each request kind, kept so the next request of the same kind can cancel it.
     */
    private ConnectionAsyncTask addCardAsyncTask;
    private ConnectionAsyncTask cardListAsyncTask;
    private ConnectionAsyncTask setDefaultCardAsyncTask;
    /**
     * Layer name from the LAYER_NAME argument. It is passed on to pushed screens and used in their
     * title as layerId + " Settings". Without arguments it stays null.
     */
    private String layerId;
    private String fromScreen;
    private PopupCallback popupCallback;
    private Handler handler;
    private DialogProgressBar dialogProgressBar;

    public PaymentMethodFragment() {
        selectedCardInfo = null;
    }

    /**
     * Builds the body {"id": card id} for the set-default request. selectedCardInfo must be
     * non-null here, which callBackPopup checks before posting.
     */
    Runnable runnableSetDefaultCard = new Runnable() {
        @Override
        public void run() {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("id", selectedCardInfo.getId());
            } catch (JSONException e) {
            }
            // The ID_SET_DEFAULT_CARD value passed here is the status that callbackJson tests to
            // route the response.
            setDefaultCardAsyncTask = new ConnectionAsyncTask(context, 1,
                    APIConstants.API_SET_DEFAULT_CARD, jsonObject, jsonCallback, APIConstants.ID_SET_DEFAULT_CARD, true, 2);
        }
    };

    Runnable runnableCardList = new Runnable() {
        @Override
        public void run() {
            // 10005 is the status that callbackJson matches for the card-list response.
            cardListAsyncTask = new ConnectionAsyncTask(context, 0,
                    APIConstants.API_CARD_LIST, null, jsonCallback, 10005, true, 2);
        }
    };

    Runnable runnableAddCard = new Runnable() {
        @Override
        public void run() {
            // 10004 is the status that callbackJson matches for the add-card response, whose
            // object is the URL to open.
            addCardAsyncTask = new ConnectionAsyncTask(context, 0,
                    APIConstants.API_ADD_CARD, null, jsonCallback, 10004, true, 2);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        setFragmentActivity(getActivity());
        handler = new Handler();
        jsonCallback = this;
        popupCallback = this;

        // The first creation inflates, binds and reads arguments. On later calls the cached view
        // is detached from its old parent, since Android refuses to add a view that already has a
        // parent.
        if (thisView == null) {
            thisView = inflater.inflate(R.layout.payment_method, null);
            ButterKnife.bind(this, thisView);
            DataFromPreviousPage();
            initUI();
            callingGoogleAnalytic("Payment Method");
        } else if (thisView.getParent() != null) {
            ((ViewGroup) thisView.getParent()).removeView(thisView);
        }

        thisView.setFocusableInTouchMode(true);
        thisView.requestFocus();
        thisView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of back is consumed and routed to onBackPressed. The key-down
                // and all other keys return false and go on to normal handling.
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
        if (this.getArguments() != null) {
            layerId = (String) this.getArguments().get("LAYER_NAME");
        }
    }

    public void initUI() {
        addCardLayout.setOnClickListener(this);
        cardListView.setLayoutManager(new LinearLayoutManager(context));
        cardListView.setNestedScrollingEnabled(false);
    }

    /**
     * Cancels any earlier set-default task and drops a still-queued runnable before posting a new
     * one. Two quick taps therefore leave one queued request instead of two. processGetCardList
     * and processAddCard follow the same order.
     */
    public void processSetDefaultCard() {
        if (setDefaultCardAsyncTask != null) {
            setDefaultCardAsyncTask.cancel(true);
        }

        handler.removeCallbacks(runnableSetDefaultCard);
        handler.post(runnableSetDefaultCard);
    }

    @Override
    public void callBackPopup(Object object, int status, int resultCode, Object object2) {
        if (status == APIConstants.POPUP_SET_DEFAULT_CARD) {
            selectedCardInfo = (CardInfo) object;

            if (selectedCardInfo != null) {
                processSetDefaultCard();
            }
        } else if (status == APIConstants.POPUP_DIRECT_TO_UOB) {
            if (Utility.isConnectionAvailable(context)) {
                processAddCard();
            } else {
                showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
            }
        } else if (status == APIConstants.POPUP_SELECTED_CARD) {
            selectedCardInfo = (CardInfo) object;
            // The null check comes first so equals is never called on a missing value. Outside
            // "CHOOSE", the card opens in DetailCardFragment with the layer name and the card in
            // its arguments.
            if (fromScreen != null && fromScreen.equals("CHOOSE")) {

                popupFragment();

            } else {

                Bundle bundle = new Bundle();
                bundle.putString("LAYER_NAME", layerId);
                bundle.putSerializable("CARD", selectedCardInfo);
                DetailCardFragment detailCardFragment = new DetailCardFragment();
                detailCardFragment.setArguments(bundle);
                pushFragment(layerId, detailCardFragment, layerId + " Settings", 0, true, false);
            }
        } else {
            super.callBackPopup(object, status, resultCode, object2);
        }
    }

    @Override
    public void jsonError(String errorMessage, int id) {
        super.jsonError(errorMessage, id);
    }

    @Override
    public void onClick(View v) {
        // A tap on the add-card row takes the same path as the POPUP_DIRECT_TO_UOB popup, so the
        // connection check happens there.
        if (addCardLayout.getId() == v.getId()) {
            callBackPopup("OK", APIConstants.POPUP_DIRECT_TO_UOB, 0, null);
        } else {
            super.onClick(v);
        }
    }

    public void processGetCardList() {
        if (cardListAsyncTask != null) {
            cardListAsyncTask.cancel(true);
        }

        handler.removeCallbacks(runnableCardList);
        handler.post(runnableCardList);
    }

    public void processAddCard() {
        if (addCardAsyncTask != null) {
            addCardAsyncTask.cancel(true);
        }

        handler.removeCallbacks(runnableAddCard);
        handler.post(runnableAddCard);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        setMenuVisibility(true, 5, getString(R.string.payment_method), 0);

        setTabVisibility(false);

        showDialog();

        // The card list is requested 2000 ms after each resume, so returning from the add-card or
        // card screen reloads it. The dialog shown just before stays up until refreshCardList
        // runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InstrumentInjector.log_e("refresh card", "refresh card");
                refreshCardList();
            }
        }, 2000);
    }

    public void refreshCardList() {
        if (Utility.isConnectionAvailable(context)) {
            processGetCardList();
        } else {
            showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
        }
        // Runs in both branches, after the request runnable is posted or after the no-connection
        // message is shown.
        hideDialog();
    }

    public void showDialog() {
        // A new dialog is created on each call. Any dialog still shown is dismissed first, so
        // hideDialog always holds the one on screen.
        hideDialog();
        dialogProgressBar = new DialogProgressBar(context, false);
        dialogProgressBar.show();
    }

    public void hideDialog() {
        if (dialogProgressBar != null) {
            dialogProgressBar.dismiss();
            dialogProgressBar = null;
        }
    }

    public void fillData() {
        // A new adapter is set on every call, even for a null list, so the adapter from an earlier
        // response is replaced.
        CardRecyclerViewAdapter adapter = new CardRecyclerViewAdapter(context, cardInfoList, popupCallback);
        cardListView.setAdapter(adapter);

        // A null or empty list shows the no-record label and hides the list. One or more cards do
        // the reverse.
        if (cardInfoList != null && cardInfoList.size() > 0) {
            lblNoRecord.setVisibility(View.GONE);
            cardListView.setVisibility(View.VISIBLE);
        } else {
            lblNoRecord.setVisibility(View.VISIBLE);
            cardListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void callbackJson(Object object, int status, int messageStatus, View view) {
        // Card-list and set-default responses are handled alike. Error code 0 replaces
        // cardInfoList with the returned list. A non-zero code shows the server message and keeps
        // the old list. A null object clears the list and shows the empty state. An object that is
        // not a StatusInfo changes nothing.
        if (status == 10005) {
            if (object != null) {
                if (object instanceof StatusInfo) {
                    StatusInfo statusInfo = (StatusInfo) object;
                    if (statusInfo.getErrorCode() == 0) {
                        cardInfoList = (List<CardInfo>) statusInfo.getObject();
                        fillData();
                    } else {
                        showMessage(getString(R.string.alert), statusInfo.getMessage());
                    }
                }
            } else {
                cardInfoList = null;
                fillData();
            }
        } else if (status == APIConstants.ID_SET_DEFAULT_CARD) {
            if (object != null) {
                if (object instanceof StatusInfo) {
                    StatusInfo statusInfo = (StatusInfo) object;
                    if (statusInfo.getErrorCode() == 0) {
                        cardInfoList = (List<CardInfo>) statusInfo.getObject();
                        fillData();
                    } else {
                        showMessage(getString(R.string.alert), statusInfo.getMessage());
                    }
                }
            } else {
                cardInfoList = null;
                fillData();
            }
        } else if (status == 10004) {
            if (object == null) {
                return;
            }
            // The response object's string form is the URL. noOfCard is the count of cards
            // currently loaded, and 0 if no list has arrived yet. For example, three loaded cards
            // give noOfCard 3.
            String url = object.toString();
            int noOfCard = 0;
            if (cardInfoList != null) {
                noOfCard = cardInfoList.size();
            }

            AddCardWebViewFragment addCardWebViewFragment = AddCardWebViewFragment.newInstance(layerId, url, noOfCard);
            pushFragment(layerId, addCardWebViewFragment, layerId + " Settings", 0, true, false);
        } else {
            super.callbackJson(object, status, messageStatus, view);
        }
    }
}
