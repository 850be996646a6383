/*
 * Shows one in-app news notification. The arguments carry it as JSON; onCreateView decodes it and
 * starts a timer, and onViewCreated puts the title, time and HTML body into a WebView before
 * logging that the page was viewed. Network links tapped in the page go through a configurable
 * exit prompt, and the Proceed button either opens a redirect URL or routes by service type. A
 * scroll listener and a height check after the page loads set the read-through and one-screen
 * flags, which onDestroyView reports along with the seconds spent.
 */
package com.project.WhiteCoat.presentation.fragment.message.notification;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.custom_view.WCWebView;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.fragment.BaseFragment;
import com.project.WhiteCoat.presentation.fragment.TermOfUseFragment;
import com.project.WhiteCoat.remote.response.ExternalLink;
import com.project.WhiteCoat.remote.response.notification.PushNotification;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.GsonUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

public class NewsMassageFragment extends BaseFragment {

    @BindView(R.id.btn_process)
    PrimaryButton btnProcess;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.tv_time)
    PrimaryText tvTime;
   @BindView(R.id.tv_title)
    PrimaryText tvTitle;
    @BindView(R.id.wb_message)
    WCWebView webView;

    /**
     * Decoded in onInitData. It stays null when the arguments lack the JSON, and then onUISetup
     * skips all content setup.
     */
    PushNotification pushNotification;
    private static final String EXTRA_PUSH_NOTIFICATION = "extra_push_notiifcation";
    private static final String EXTRA_IS_GOC = "extra_is_goc";

    /**
     * Created only together with pushNotification. The same instance is both the scroll listener
     * and the source of the scrolled-to-end flag.
     */
    private ContentTracker contentTracker;

    /**
     * Set when the view is created, so the time reported in onDestroyView covers the view's
     * lifetime rather than the fragment's.
     */
    private long startTime;

    boolean isGocNotification = false;
    /**
     * Starts true and is recomputed only after the page finishes loading. If the activity is gone
     * by then, the default stays.
     */
    boolean isOnePager = true;

    /**
     * Stores the notification as a JSON string, not as the object. With no EXTRA_IS_GOC entry,
     * onInitData reads the flag as false, which is getBoolean's default.
     */
    public static NewsMassageFragment newInstance(PushNotification pushNotification){
        NewsMassageFragment fragment = new NewsMassageFragment();

        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_PUSH_NOTIFICATION, GsonUtils.getInstance().getParser().toJson(pushNotification));
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Same as the one-argument factory, but also records isGoc, which hides the Proceed button
     * when true.
     */
    public static NewsMassageFragment newInstance(PushNotification pushNotification, boolean isGoc){
        NewsMassageFragment fragment = new NewsMassageFragment();

        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_PUSH_NOTIFICATION, GsonUtils.getInstance().getParser().toJson(pushNotification));
        bundle.putBoolean(EXTRA_IS_GOC, isGoc);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        setFragmentActivity(getActivity());

        View view = inflater.inflate(R.layout.message_fragment, null);

        // Fills the @BindView fields through the generated binding class; the views can be used
        // only after this call.
        ButterKnife.bind(this, view);
        // Must run before onViewCreated, whose setup and analytics all read pushNotification.
        onInitData();
        startTime = System.currentTimeMillis();
        return view;
    }

    /**
     * Enables JavaScript and file and content access for the notification's HTML. Zoom works by
     * pinch, while the on-screen zoom buttons stay hidden.
     */
    protected WebSettings setupWebSettings() {
        WebSettings webSettings =   webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        return webSettings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        onUISetup();
        onEventSetup();
        onLoadData();

        TrackingService.logAnalyticsToMixpanel("Viewed In-App Page", new EventProperty()
                .put("Page Title", pushNotification.getTitle()));
    }

    @Override
    public void onResume() {
        super.onResume();
        setMenuVisibility(true,13, "", 0);

        setTabVisibility(false);
    }

    @Override
    public void onDestroyView() {
        // Time Spent divides milliseconds by 1000 in long arithmetic, so 6500 ms is reported as 6
        // seconds.
        TrackingService.logAnalyticsToMixpanel("Completed Viewing In-App Page", new EventProperty()
                .put("Page Title", pushNotification.getTitle())
                .put("Has Scrolled to End", contentTracker.isTracked)
                .put(" Time Spent", (System.currentTimeMillis() - startTime)/1000)
                .put(" Is One Pager", isOnePager));
        super.onDestroyView();
    }

    private void onInitData() {
        // With no arguments or an empty string, both pushNotification and contentTracker stay
        // null.
        if (getArguments() != null) {
            String popupInfoStr = getArguments().getString(EXTRA_PUSH_NOTIFICATION);

            isGocNotification = getArguments().getBoolean(EXTRA_IS_GOC);

            if (Utility.isNotEmpty(popupInfoStr)) {
                pushNotification = GsonUtils.getInstance().getParser().fromJson(popupInfoStr, PushNotification.class);

                contentTracker = new ContentTracker(pushNotification);
            }
        }
    }

    private void onUISetup() {
        // Settings are applied before loadDataWithBaseURL below, so the page loads with JavaScript
        // already enabled.
        setupWebSettings();

        if (pushNotification != null) {
            tvTitle.setText(pushNotification.getTitle());
            tvTime.setHtmlText(getString(R.string.italic, pushNotification.getStartFrom()));

            InstrumentInjector.trackWebView(webView);
            // The body is loaded as an inline HTML string, not fetched from a URL, and no base URL
            // is given.
            webView.loadDataWithBaseURL(null, pushNotification.getContent(), "text/html", "UTF-8",
                    null);

            scrollView.setOnScrollChangeListener(contentTracker);

            // Proceed is hidden for GOC notifications or when the notification says not to show
            // it; otherwise it keeps the visibility set in the layout.
            if (isGocNotification || !pushNotification.isShowProceed()) {
                btnProcess.setVisibility(View.GONE);
            }

            InstrumentInjector.setWebViewClient(webView, new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // Measure after layout settles to decide whether the content fits on one screen
                    new Handler().postDelayed(() -> {
                        float webViewContentHeight = webView.getContentHeight();
                        int webViewHeight = webView.getHeight();
                        int webViewMeasuredHeight = webView.getMeasuredHeight();

                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.getWindowManager()
                                .getDefaultDisplay()
                                .getMetrics(displayMetrics);
                        int height = displayMetrics.heightPixels;


                         // Compares the view's own height, not its content height, with 90% of the
                         // screen height. On a 2000 px screen the limit is 1800, so a 1500 px
                         // WebView gives true and a 1900 px one gives false.
                         isOnePager = webViewHeight < height * 0.9;
                    },200);

                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Only http and https links are intercepted. Returning true keeps the WebView
                    // from navigating, so such a link can leave the page only through the exit
                    // prompt.
                    if(URLUtil.isNetworkUrl(request.getUrl().toString())){
                        openExternalLink(request.getUrl().toString());

                        return true;
                    }

                    // Links with any other scheme get the WebView's default handling.
                    return super.shouldOverrideUrlLoading(view, request);
                }
            });
        }
    }

    private void onEventSetup() {

        btnProcess.setOnClickListener(v -> {
            // A redirect URL takes priority over the service type: the URL opens in the browser
            // and this fragment is popped.
            if (Utility.isNotEmpty(pushNotification.getUrlRedirect())) {
                Navigator.onShowBrowser(requireActivity(), pushNotification.getUrlRedirect());
                popupFragment();
            } else {
                // Service type 0 opens the subscription screen without popping this one. Any other
                // value is saved under show_select_account, and then every fragment is popped.
                if (pushNotification.getServiceType() == 0) {
                    Navigator.showCitiSubscription(requireActivity());
                } else {
                    SharedManager.getInstance()
                        .putInt("show_select_account", pushNotification.getServiceType());
                    popupAllFragments();
                }
            }

            // Logged whichever branch ran.
            getTrackingService().directEventLog("Clicked In-App Page Button", new EventProperty()
                    .put("Page Title", pushNotification.getTitle())
                    .put("Button Clicked", "Proceed"));
        });
    }

    /**
     * Shows the exit prompt for a tapped network link; only Proceed actually opens the link.
     */
    private void openExternalLink(String url){
        ExternalLink externalLink = MasterDataUtils.getInstance().getSettingInfo().externalLink;

        // Without a configured prompt nothing happens, so the tapped link is neither opened nor
        // logged.
        if(externalLink == null || externalLink.getPromptMessage() == null){
            return;
        }

        TrackingService.logAnalyticsToMixpanel("Viewed External Link Exit Prompt",
                new EventProperty().put("External Link URL", url));


        ExternalLink.PromptContent promptContent = externalLink.getPromptMessage();

        new DialogOKCancel2.DialogBuilder(requireActivity())
                            .setTitle(promptContent.getContentTitle())
                            .setContent(promptContent.getContentBody())
                            .setLeftButton(getString(R.string.cancel))
                            .setRightButton(getString(R.string.text_proceed))
                            .setShowMoreText(getString(R.string.see_more_details))
                            .setDialogListener(new DialogOKCancel2.OnDialogListener() {
                                @Override
                                public void onRightClick() {
                                    TrackingService.logAnalyticsToMixpanel("Clicked External Link Exit Prompt",
                                            new EventProperty().put("External Link URL", url)
                                                    .put("Button Clicked", "Proceed"));
                                    // Starting the view intent can throw, for example when no app
                                    // handles the URL. The exception is only printed.
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                        startActivity(intent);
                                    }catch (Exception ex){
                                            ex.printStackTrace();
                                    }
                                }

                                @Override
                                public void onLeftClick() {
                                    TrackingService.logAnalyticsToMixpanel("Clicked External Link Exit Prompt",
                                            new EventProperty().put("External Link URL", url)
                                                    .put("Button Clicked", "Cancel"));
                                    // After logging, the listener's default left-click handling
                                    // runs.
                                    DialogOKCancel2.OnDialogListener.super.onLeftClick();
                                }

                                @Override
                                public void onLinkClick() {
                                    TermOfUseFragment termOfUseFragment = TermOfUseFragment.newInstance();

                                    // The see-more link pushes the terms of use screen on top of
                                    // this one.
                                    pushFragment(termOfUseFragment, null,true);
                                }
                            }).showWithImage(R.drawable.ic_warn);
    }

    private void onLoadData() {

    }

    // Marks the content as read once the user has scrolled through 90% of it
    private static class ContentTracker implements NestedScrollView.OnScrollChangeListener{
        /**
         * One-way flag: once it is set, every later scroll event returns at once, so one view
         * counts at most one read-through.
         */
        private boolean isTracked = false;

        private final PushNotification content;

        public ContentTracker(PushNotification content) {
            this.content = content;
        }

        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                                   int oldScrollY) {

            if(isTracked){
                return;
            }

            // Progress is scrollY over the scrollable range, which is the child's height minus the
            // viewport's. A 3000 px child in a 1000 px viewport gives a 2000 px range, so scrollY
            // 1800 reaches 0.9.
            View view = v.getChildAt(0);
            int measuredHeight=view.getMeasuredHeight();
            measuredHeight=measuredHeight-v.getMeasuredHeight();


            // Float division: a range of 0 gives infinity for any positive scrollY, and that
            // counts as read.
            float per=(float) scrollY/ measuredHeight;

            if (per>=0.9) {
                isTracked = true;
            }
        }
    }
}
