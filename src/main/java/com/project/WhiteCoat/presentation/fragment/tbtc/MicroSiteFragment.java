/*
 * Hosts a microsite in a WebView, choosing one of two URLs from settings by a version number kept
 * in arguments. The first load sends an Authorization header. Later view recreations restore the
 * WebView's history from a Bundle held in the fragment, or from saved instance state after the
 * fragment itself is recreated. MicroSiteClient intercepts navigation: one call-to-action link
 * goes to the Callback, network URLs load in place, and other schemes are parsed as intents and
 * handed to the system. VideoFullScreenClient moves full-screen video into the activity's decor
 * view and restores orientation and system UI when it closes.
 */
package com.project.WhiteCoat.presentation.fragment.tbtc;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;

import java.net.URISyntaxException;
import java.util.Collections;
import java.util.Map;

public class MicroSiteFragment extends BaseFragmentNew
{
  private static final String KEY_VERSION = "key_version";;
  private static final int MICROSITE_V1 = 1;
  private static final int MICROSITE_V2 = 2;

  @BindView(R.id.webView) WebView webView;

  /**
   * Holds the WebView state between onDestroyView and the next onViewCreated while the fragment
   * lives, for example on the back stack; cleared in onDestroy.
   */
  private Bundle webViewState = null;

  public static MicroSiteFragment newV1Instance() {
    return newInstance(MICROSITE_V1);
  }

  public static MicroSiteFragment newV2Instance() {
    return newInstance(MICROSITE_V2);
  }

  private static MicroSiteFragment newInstance(int micrositeVersion) {
    final Bundle bundle = new Bundle(1);
    final MicroSiteFragment fragment = new MicroSiteFragment();
    bundle.putInt(KEY_VERSION, micrositeVersion);
    fragment.setArguments(bundle);
    return fragment;
  }


  @SuppressLint("SetJavaScriptEnabled")
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setMenuVisibility(true, 13, getString(R.string.mental_wellness), 6 );
    setMenuBarBackground(false);
    setToolbarTitle(getString(R.string.mental_wellness));
    setButtonRightDrawable(R.drawable.icon_close_white);

    // A missing version defaults to V1, and any value other than V1 takes the V2 URL.
    final int version = requireArguments().getInt(KEY_VERSION, MICROSITE_V1);
    final String urlWebView;
    if (version == MICROSITE_V1) {
      urlWebView = getSettingInfo().getEbenMicroSiteUrlV1();
    } else {
      urlWebView = getSettingInfo().getEbenMicroSiteUrlV2();
    }

    webView.setWebChromeClient(new VideoFullScreenClient());

    InstrumentInjector.setWebViewClient(webView, new MicroSiteClient());

    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setAllowFileAccess(true);

    // In-memory state wins over saved instance state; only when neither exists is the URL loaded
    // fresh, so the header is sent on that load alone.
    if (webViewState != null) {
      webView.restoreState(webViewState);
    } else if (savedInstanceState != null) {
      webView.restoreState(savedInstanceState);
    } else {
      Map<String, String> extraHeaders = Collections.singletonMap("Authorization", getSettingInfo().getEbenMicroSiteAuthorization());
      InstrumentInjector.trackWebView(webView);
      webView.loadUrl(urlWebView, extraHeaders);
    }
  }

  @Override public void onPause() {
    webView.onPause();
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    webView.onResume();
  }

  @Override public void onDestroyView() {
    // A new Bundle each time, so the state from an earlier view is never merged in.
    webViewState = new Bundle();
    webView.saveState(webViewState);
    super.onDestroyView();
  }

  @Override public void onDestroy() {
    webViewState = null;
    super.onDestroy();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    // The WebView writes its history into the same bundle the fragment saves.
    webView.saveState(outState);
    super.onSaveInstanceState(outState);
  }

  @Override protected int getFragmentLayoutId() {
    return R.layout.fragment_inapp_microsite;
  }

  private class MicroSiteClient extends WebViewClient
  {

    @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
      InstrumentInjector.log_d("TAG", "onPageStarted() called with: url = [" + url + "]");
      super.onPageStarted(view, url, favicon);
    }

    /**
     * Returning true stops the WebView from loading the URL itself.
     */
    private boolean handleOverrideUrlLoading(WebView view, String url) {
      // A substring match anywhere in the URL, checked before the scheme test, so an http link
      // containing it is still consumed.
      if (url.contains("whitecoat.onelink.me/mBuN/tbtcsite")) {
        // User click on the call to action
        getCallback().onCtaClicked();
        return true;
      }
      // http and https URLs load inside the WebView.
      if (URLUtil.isNetworkUrl(url)) {
        return false;
      } else {
        try {
          final Intent intent =
              Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
          // Web content must not target a specific app component
          intent.setComponent(null);
          // With component and selector cleared, the parsed intent resolves like an implicit
          // intent.
          intent.setSelector(null);
          view.getContext().startActivity(intent);
          return true;
        } catch (URISyntaxException e) {
          e.printStackTrace();
          return false;
        } catch (ActivityNotFoundException e) {
          e.printStackTrace();
          return true;
        }
      }
    }

    /**
     * Both overloads, the request-based one and the string one, funnel into the same logic.
     */
    @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      return handleOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
      return handleOverrideUrlLoading(view, url);
    }
  }

  /**
   * The parent fragment is checked before the activity; the call throws IllegalStateException if
   * neither implements Callback.
   */
  private Callback getCallback() {
    if (getParentFragment() instanceof Callback) {
      return (Callback) getParentFragment();
    } else if (getActivity() instanceof Callback) {
      return (Callback) getActivity();
    } else {
      throw new IllegalStateException("Not implemented callback");
    }
  }

  public interface Callback {
    void onCtaClicked();
  }

  /**
   * The fields hold the shown video view and the window state captured in onShowCustomView, so
   * onHideCustomView can undo it.
   */
  private class VideoFullScreenClient extends WebChromeClient {
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private int mOriginalOrientation;
    private int mOriginalSystemUiVisibility;

    /**
     * Returns null until a custom view is showing, then decodes a drawable as the poster.
     */
    public Bitmap getDefaultVideoPoster() {
      if (this.mCustomView == null) {
        return null;
      }
      return BitmapFactory.decodeResource(requireActivity().getApplicationContext().getResources(), R.drawable.icon_arrow_right);
    }

    /**
     * Reverses onShowCustomView; it expects a view to be showing, since mCustomViewCallback is
     * null otherwise and onCustomViewHidden would throw.
     */
    public void onHideCustomView() {
      ((FrameLayout)MicroSiteFragment.this.requireActivity().getWindow().getDecorView()).removeView(this.mCustomView);
      this.mCustomView = null;
      getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
      MicroSiteFragment.this.requireActivity().setRequestedOrientation(this.mOriginalOrientation);
      this.mCustomViewCallback.onCustomViewHidden();
      this.mCustomViewCallback = null;
    }

    public void onShowCustomView(View customView, WebChromeClient.CustomViewCallback customViewCallback) {
      // A second show while one is active hides the current view and ignores the new one.
      if (this.mCustomView != null)
      {
        onHideCustomView();
        return;
      }
      this.mCustomView = customView;
      // The original UI flags and orientation are captured before anything changes so hide can
      // restore them.
      this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
      this.mOriginalOrientation = MicroSiteFragment.this.requireActivity().getRequestedOrientation();
      this.mCustomViewCallback = customViewCallback;
      ((FrameLayout)getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
      getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    private Window getWindow() {
      return MicroSiteFragment.this.requireActivity().getWindow();
    }


  }
}
