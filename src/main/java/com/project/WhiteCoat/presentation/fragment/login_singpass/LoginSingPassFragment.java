/*
 * Shows the Singpass login page in a WebView and turns its final redirect into a result for an
 * OnLoginSingPassListener. The web client lets navigations load until one starts with the auth
 * gateway callback prefix. It then destroys the WebView and either ends with a null result on
 * access_denied or sends the whole URL to LoginSingPassPresenter for MyInfo data. The presenter
 * answers through onGetMyInfoSuccess or onGetMyInfoFailed, which pop the fragment and give the
 * listener MyInfo data, OTP details, or null after an alert.
 */
package com.project.WhiteCoat.presentation.fragment.login_singpass;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.remote.ErrorInfoDetail;
import com.project.WhiteCoat.remote.MyInfoResponse;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.utils.ConvertUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import sg.ndi.sp.webview.SingpassWebViewClient;

public class LoginSingPassFragment extends BaseFragmentNew implements LoginSingPassContact.View {

    protected static final String ARG_URL = "url";

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.fl_webview)
    FrameLayout rlWebview;

    private String url;
    private OnLoginSingPassListener listener;
    private LoginSingPassPresenter mPresenter;

    /**
     * When true, a MyInfo answer that has a MyInfo URL but no access token is handed over after a
     * 3 second pause instead of at once.
     */
    private boolean isLoginSingpass = false;

    /**
     * The listener and flag are kept in fields, not arguments, so they are lost if the system
     * recreates the fragment; only the URL comes back from the Bundle, and a recreated fragment,
     * which has no listener to hand the result to, closes when it comes into sight (onResume).
     */
    public static LoginSingPassFragment newInstance(String url, boolean isLoginSingpass, OnLoginSingPassListener listener) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        LoginSingPassFragment fragment = new LoginSingPassFragment();
        fragment.setArguments(args);
        fragment.listener = listener;
        fragment.isLoginSingpass = isLoginSingpass;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments url stays null, and onViewCreated then loads no page.
        if (getArguments() != null) {
            url = getArguments().getString(ARG_URL);
        }
        mPresenter = new LoginSingPassPresenter(this);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_login_singpass;
    }

    @SuppressLint({"SetJavaScriptEnabled", "WrongConstant"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setAppBarDesc(null);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are enabled for the page; pinch zoom works with the on-screen
        // zoom buttons hidden.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);

        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);

        InstrumentInjector.setWebViewClient(webView, new SingpassWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The Singpass client's own handling is asked first; only URLs it leaves alone are
                // checked against the callback prefix, and any other URL loads normally.
                if (super.shouldOverrideUrlLoading(view, request)) {
                    return true;
                } else {
                    Uri uri = request.getUrl();

                    if (uri.toString().startsWith("https://auth-gateway.example/v1/Auth")) {
                        final WebView thisWebView = webView;
                        // The WebView field is destroyed as soon as the callback is seen, before
                        // the result is handled. A callback URL containing error=access_denied
                        // ends at once with a null result, while any other callback URL goes whole
                        // to the presenter as its authCode argument.
                        thisWebView.destroy();

                        if (uri.toString().contains("error=access_denied")) {
                            popupFragment();
                            listener.onLoginSuccess(null);
                        } else {
                            mPresenter.onGetMyInfo(uri.toString());
                        }
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading overlay is shown as each page starts and hidden when it finishes, so
                // each redirect shows it once.
                loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingView.setVisibility(View.GONE);
            }
        });

        if (!TextUtils.isEmpty(url)) {
            Map<String, String> headers = new HashMap<>();
            headers.put("content-security-policy", "default-src 'self'; script-src 'self' https://*.singpass.gov.sg;");
            InstrumentInjector.trackWebView(webView);
            webView.loadUrl(url);
        }
    }


    @Override
    public void onGetMyInfoSuccess(NetworkResponse<MyInfoResponse> response) {
        // errorCode 0 means the data is ready, 412 routes to onVerifyOTP with the phone details,
        // and any other code ends with an alert showing response.message.
        if (response.errorCode == 0) {
            if (isLoginSingpass
                    && Utility.isNotEmpty(response.data.getMyinfoUrl())
                    && Utility.isEmpty(response.data.getAccessToken())) {
                // The web view frame is hidden for the 3000 ms wait; the pop and the listener call
                // then run from the Handler.
                rlWebview.setVisibility(View.GONE);
                new Handler().postDelayed(() -> {
                    popupFragment();
                    listener.onLoginSuccess(response.data);
                }, 3000);
            } else {
                popupFragment();
                listener.onLoginSuccess(response.data);
            }
        } else if (response.errorCode == 412) {
            ErrorInfoDetail errorInfoDetail = new ErrorInfoDetail(response.data.getPhone(),
                    response.data.getAccessToken(), response.message);
            // The phone country id arrives as a string and is converted to an int by ConvertUtils
            // before the fragment is popped and the OTP step begins.
            errorInfoDetail.setPhoneCountryId(ConvertUtils.getInstance().parseStringToInt(response.data.getPhoneCountryId()));
            popupFragment();
            listener.onVerifyOTP(errorInfoDetail);
        } else {
            // As with a failure, the answer may come after the system rebuilt the screen.
            if (!isAdded()) return;
            showAlertThenEnd(response.message);
        }
    }

    /**
     * Shared end for error codes and failed requests: the alert stays until closed, and only then
     * is the fragment popped and the listener given null.
     */
    private void showAlertThenEnd(String message) {
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireActivity());
        builder.setTitle(getString(R.string.alert));
        builder.setContent(message);
        builder.setDialogListener(() -> {
            popupFragment();
            listener.onLoginSuccess(null);
        });
        builder.show();
    }

    @Override
    public void onGetMyInfoFailed() {
        // The failure may come after the system rebuilt the screen (turning the phone while it
        // loads); this one is then gone and has nowhere to show the alert.
        if (!isAdded()) return;
        // The web view is gone by now, so the failure ends the flow as an error code does: an
        // alert, then a null result once it is closed.
        showAlertThenEnd(getString(R.string.something_went_wrong2));
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView; the null check skips destroy when the field holds no
        // view.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressedIntercept() {
        // Back first walks the page's history; only when none is left does the base fragment
        // decide.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onBackPressedIntercept();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener == null) {
            popupFragment();
            return;
        }
        // Shows the toolbar titled Singpass and hides the tab bar; a fragment with no listener
        // returns above and changes neither.
        setMenuVisibility(true, 13, "Singpass", 0);
        setTabVisibility(false);
    }

    public interface OnLoginSingPassListener {
        void onLoginSuccess(MyInfoResponse myInfo);

        /**
         * Empty by default, so a listener that only implements onLoginSuccess ignores the 412
         * case; the fragment is still popped before this call.
         */
        default void onVerifyOTP(ErrorInfoDetail errorInfoDetail) {

        }
    }
}
