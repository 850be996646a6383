/*
 * Loads a booking's payment page in a web view and decides the outcome from the last path segment
 * of each page that starts loading. onCreateView reads the layer, booking and history entry back
 * from the arguments before it builds the page. A paid result logs the tracking event and shows a
 * completion dialog whose button clears the fragment stack and opens either the history list or
 * the feedback screen. An error result shows a failure message and closes this screen; a cancel
 * closes it silently. The isFinished flag lets only the first result page act.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.databinding.CardinfoWebviewBinding;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.fragment.consult_history_detail.ConsultFeedbackFragment;
import com.project.WhiteCoat.presentation.fragment.history.HistoryFragment;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.CardInfo;
import com.project.WhiteCoat.remote.response.history.HistoryBookingInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingEvent;
import com.project.WhiteCoat.utils.Utility;

/**
 * Pays a booking on the bank's card payment page. The page ends on a path whose last segment is
 * "receipt" (paid), "error" or "canceled"; a paid booking goes on to feedback, or to history when
 * it was opened from there.
 */
public class PaymentWebViewFragment extends BaseFragment {

    private CardinfoWebviewBinding binding;
    private String layerId;
    private BookingInfo bookingInfo;
    private EventProperty eventProperty;
    private HistoryBookingInfo historyInfo;
    /**
     * Set by the first recognised result segment and never cleared, so later starts of result
     * pages in the same instance are ignored; a newly created instance starts at false.
     */
    private boolean isFinished = false;

    /**
     * The booking type and card are not needed on the page itself. The layer, booking and history
     * entry are kept in the arguments, so the fragment reads them back if the system recreates it;
     * the tracking properties are a plain field and are lost then.
     */
    public static PaymentWebViewFragment newIntance(String typeBooking, String layerId, BookingInfo bookingInfo, CardInfo cardInfo,
                                                    EventProperty eventProperty, HistoryBookingInfo historyInfo) {
        PaymentWebViewFragment fragment = new PaymentWebViewFragment();
        Bundle args = new Bundle();
        args.putString("LAYER_ID", layerId);
        args.putSerializable("BOOKING_INFO", bookingInfo);
        args.putSerializable("HISTORY_INFO", historyInfo);
        fragment.setArguments(args);
        // The properties go straight onto the instance, not into the bundle, so after recreation
        // this is null and the completed-payment event is logged with an empty EventProperty
        // instead.
        fragment.eventProperty = eventProperty;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setFragmentActivity(getActivity());
        // requireArguments throws if the fragment was built without the factory; reading here
        // rather than in onCreate also refills the fields whenever the view is rebuilt.
        layerId = requireArguments().getString("LAYER_ID");
        bookingInfo = (BookingInfo) requireArguments().getSerializable("BOOKING_INFO");
        historyInfo = (HistoryBookingInfo) requireArguments().getSerializable("HISTORY_INFO");
        binding = CardinfoWebviewBinding.inflate(inflater, container, false);

        // JavaScript and DOM storage are switched on for the page's own scripts; wide viewport
        // with overview mode fits the page to the screen width, and zoom controls let the member
        // enlarge it.
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // onPageStarted fires for every navigation, redirects included, so the result is
                // caught as the result URL begins to load. A URL ending in a receipt path gives
                // the segment "receipt"; a URL with no path gives null, which onPageReached
                // ignores.
                onPageReached(Uri.parse(url).getLastPathSegment());
            }
        });
        // The URL is built from the booking each time the view is created, so a rebuilt view
        // starts the payment page again from its first page.
        binding.webView.loadUrl(Utility.getPayUrl(bookingInfo));
        callingGoogleAnalytic("Payment");
        return binding.getRoot();
    }

    private void onPageReached(String lastPathSegment) {
        // The result page can start more than once (redirects); only the first one counts.
        if (lastPathSegment == null || isFinished) {
            return;
        }
        // Any other segment, such as the intermediate pages, matches no case and leaves isFinished
        // false, so watching continues.
        switch (lastPathSegment) {
            case "receipt":
                isFinished = true;
                getTrackingService().directEventLog(TrackingEvent.COMPLETED_PAYMENT,
                        eventProperty != null ? eventProperty : new EventProperty());
                onPaymentComplete();
                break;
            case "error":
                isFinished = true;
                // The dialog is shown with the fragment's context before the pop, so the message
                // stays on screen over the page the member returns to.
                DialogOK2.showError(requireContext(), getString(R.string.payment_failed));
                popupFragment();
                break;
            case "canceled":
                isFinished = true;
                popupFragment();
                break;
        }
    }

    private void onPaymentComplete() {
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireActivity());
        builder.setTitle(getString(R.string.payment_complete));
        builder.setContent(getString(R.string.payment_card_complete));
        // Nothing changes on the stack until the member dismisses the dialog; the listener then
        // clears every fragment and sets the layer before pushing the next screen.
        builder.setDialogListener(() -> {
            popupAllFragments();
            setCurrentLayer("CONSULTED_COMPLETE");
            // bookingInfo is dereferenced only when historyInfo is null; a booking opened from
            // history, or one flagged isResetMedication, returns to the history list, and any
            // other booking goes on to feedback.
            if (historyInfo != null || bookingInfo.isResetMedication) {
                HistoryFragment fragment = HistoryFragment.newInstance("CONSULTED_COMPLETE", true, bookingInfo);
                pushFragment(fragment, "CONSULTED_COMPLETE_Payment Complete", 0, true, false);
            } else {
                ConsultFeedbackFragment fragment = ConsultFeedbackFragment.newInstance(bookingInfo);
                pushFragment("CONSULTED_COMPLETE", fragment, layerId + " Payment Complete", 0, true, false);
            }
        });
        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, since screens pushed over this one can change the top bar and tabs
        // while it is paused.
        setMenuVisibility(true, 5, getString(R.string.payment_method), 0);
        setTabVisibility(false);
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed before super so its page and scripts stop with the view;
        // binding keeps pointing at it until the next onCreateView replaces it.
        binding.webView.destroy();
        super.onDestroyView();
    }
}
