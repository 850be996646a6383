/*
 * Shows a card-entry web page in a WebView and reacts to where the page navigates. On first view
 * creation the fragment reads the URL, an optional bearer token, title and previous card count
 * from its arguments, then configures and loads the WebView. The last path segment of each started
 * page picks the outcome: "receipt" polls the card list until it has more than cardCount entries,
 * "error" shows a failure dialog, and "canceled" goes back. The result dialogs use
 * POPUP_UPDATED_CARD_INFO, which callBackPopup turns into a back navigation. One progress dialog
 * at a time is shared through loadingDialog and dismissDialog.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.eventbus.AddPaymentCardSuccessEvent;
import com.project.WhiteCoat.presentation.activities.RetryWithDelay;
import com.project.WhiteCoat.presentation.dialog.DialogMessageWithLogo;
import com.project.WhiteCoat.presentation.dialog.DialogProgressBar;
import com.project.WhiteCoat.remote.CardInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;

public class AddCardWebViewFragment extends BaseFragment {
    /**
     * The same key writes the count in newInstance and reads it in DataFromPreviousPage.
     */
    private static final String EXTRA_CARD_COUNT = "EXTRA_CARD_COUNT";
    private String title;
    private String layerId;
    private String url;
    private View thisView;
    private WebView webView;
    private Context context;
    private String bearerValue;
    /**
     * Null whenever no progress dialog is showing; loadingDialog and dismissDialog keep this
     * invariant.
     */
    private DialogProgressBar loadingDialog;
    private Handler handler;

    private PopupCallback popupCallback;
    /**
     * Count of cards before adding; the poll succeeds only on a strictly larger list, e.g.
     * cardCount 2 needs at least 3 cards.
     */
    private int cardCount;
    /**
     * Held so onDestroy can stop a poll that is still running.
     */
    private Subscription cardListSubscription;

    /**
     * No "Alert" or "BEARER" entry is set here, so a fragment built this way uses the default
     * title and loads url without an Authorization header.
     */
    public static AddCardWebViewFragment newInstance(String layerId, String url,int cardCount) {
        Bundle bundle = new Bundle();
        bundle.putString("LAYER_NAME", layerId);
        bundle.putString("URL_INFO", url);
        bundle.putInt(EXTRA_CARD_COUNT,cardCount);
        AddCardWebViewFragment fragment = new AddCardWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Kept for the dialogs and for the FragmentActivity cast in onCreateView, which fails if the
     * host is not a FragmentActivity.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops further retries and keeps onNext or onError from showing dialogs
        // after the fragment is destroyed.
        if (cardListSubscription != null) {
            cardListSubscription.unsubscribe();
            cardListSubscription = null;
        }
        super.onDestroy();
    }

    @Override
    public void callBackPopup(Object object, int type, int buttonNo, Object tag) {
        // Every result dialog in this fragment uses this type, so any button on it leaves the
        // screen; other popup types fall through to BaseFragment.
        if (type == APIConstants.POPUP_UPDATED_CARD_INFO) {
            onBackPressed();
        } else {
            super.callBackPopup(object, type, buttonNo, tag);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        setFragmentActivity((FragmentActivity) this.context);
        popupCallback = this;
        // Setup runs only on the first call; later calls reuse thisView after detaching it from
        // its old parent, since a view can be added to only one parent.
        if (thisView == null) {
            thisView = inflater.inflate(R.layout.cardinfo_webview, null);
            DataFromPreviousPage();
            handler = new Handler();
            initUI();
            callingGoogleAnalytic("Add your card");
        } else {
            if (thisView.getParent() != null) {
                ((ViewGroup) thisView.getParent()).removeView(thisView);
            }
        }

        return thisView;
    }

    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            layerId = (String) getArguments().get("LAYER_NAME");
            url = (String) getArguments().get("URL_INFO");
            title = (String) getArguments().get("Alert");
            bearerValue = (String) getArguments().get("BEARER");
            // Defaults to 0 when absent, so any non-empty card list then counts as a new card.
            cardCount = getArguments().getInt(EXTRA_CARD_COUNT,0);
        }
    }

    public void onResume() {
        super.onResume();
        setMenuVisibility(true, 5, title == null ? getString(R.string.add_your_card) : title, 0);
        setTabVisibility(false);
    }

    public void dismissDialog() {
        if(loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void loadingDialog() {
        // Creates a dialog only when none exists, so the call in initUI and the later one for a
        // receipt page never stack two dialogs.
        if (loadingDialog == null) {
            loadingDialog = new DialogProgressBar(context, true);
            loadingDialog.show();
        }
    }


    public void initUI() {
        webView = thisView.findViewById(R.id.webView);
        loadingDialog();
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        webView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                try {
                    Uri uri = Uri.parse(url);
                    String lastPathSegment = uri.getLastPathSegment();
                    if (lastPathSegment != null) {
                        switch (lastPathSegment) {
                            case "receipt":
                                loadingDialog();
                                // Poll until the card list grows beyond the previous count
                                cardListSubscription = NetworkService.getCardList().flatMap(cardInfoList -> {
                                    if (cardInfoList != null) {
                                        // Throwing when the list is null or not yet larger turns
                                        // the emission into an error, which retryWhen passes to
                                        // RetryWithDelay to decide whether to resubscribe and
                                        // fetch again.
                                        if (cardInfoList.size() > cardCount) {
                                            return Observable.just(cardInfoList);
                                        }
                                    }
                                    throw new RuntimeException("Card not added yet!");
                                }).retryWhen(new RetryWithDelay(3, 2000 /* two second delay */))
                                        .subscribe(new SubscriberImpl<List<CardInfo>>() {
                                            @Override
                                            public void onNext(List<CardInfo> cardInfoList) {
                                                dismissDialog();
                                                new DialogMessageWithLogo(context,
                                                    getString(R.string.payment_method),
                                                    getString(R.string.add_card_success),
                                                    popupCallback, APIConstants.POPUP_UPDATED_CARD_INFO,
                                                    "",false, true).show();
                                                // Posted sticky, so a subscriber that registers
                                                // after this moment still receives the event.
                                                EventBus.getDefault().postSticky(new AddPaymentCardSuccessEvent());
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                dismissDialog();
                                                Log.e("Error", "Add card error", e);
                                                // Ends the same way as onNext, with the
                                                // add_card_success text and the sticky event, so a
                                                // poll that runs out of retries still closes the
                                                // screen through the popup callback.
                                                new DialogMessageWithLogo(context,
                                                    getString(R.string.payment_method),
                                                    getString(R.string.add_card_success),
                                                    popupCallback, APIConstants.POPUP_UPDATED_CARD_INFO,
                                                    "", false, true).show();
                                                EventBus.getDefault().postSticky(new AddPaymentCardSuccessEvent());
                                            }
                                        });


                                break;
                            case "error":
                                // Uses the same popup type as success, so dismissing the failure
                                // dialog also navigates back.
                                new DialogMessageWithLogo(context,
                                        getString(R.string.payment_method),
                                        getString(R.string.add_card_fail),
                                        popupCallback, APIConstants.POPUP_UPDATED_CARD_INFO,
                                        "",false, true).show();
                                break;
                            case "canceled":
                                // Leaves through the activity's back handling directly, with no
                                // dialog.
                                getActivity().onBackPressed();
                                break;
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            public void onPageFinished(WebView view, String url) {
                // dismissDialog clears whichever progress dialog is current when the timer fires,
                // including one opened for receipt polling.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                }, 3000);
                super.onPageFinished(view, url);
            }

            // Empty override: load errors are not handled here.
            public void onReceivedError(WebView view, int code, String msg, String url) {

            }


            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                // Defers to the default WebViewClient handling, which cancels the load on an SSL
                // error.
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every navigation itself, so onPageStarted
                // sees each URL, including the receipt, error and canceled pages.
                return false;
            }
        });

        if (bearerValue != null) {
            Map<String, String> sendHeaders = new HashMap<>();
            sendHeaders.put("Authorization", "Bearer " + bearerValue);
            webView.loadUrl(url, sendHeaders);
        } else {
            if (url.startsWith("http")) {
                webView.loadUrl(url);
            } else {
                webView.loadData(url, "text/html", null);
            }
        }
    }
}
