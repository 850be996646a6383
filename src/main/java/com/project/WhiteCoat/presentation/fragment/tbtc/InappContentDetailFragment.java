/*
 * Shows one microsite item in full: its title, an HTML body in a WebView and a book-appointment
 * button. The content comes from arguments, is read in onCreate and gets its own ContentTracker.
 * setupViews loads the body. For video items it puts the video markup first and exposes the
 * tracker to page scripts; for articles it hooks the tracker to the scroll view instead. The
 * appointment button first asks the list fragment, if it is in the same fragment manager, to send
 * its reading time, then notifies the parent fragment.
 */
package com.project.WhiteCoat.presentation.fragment.tbtc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.remote.response.phq.MicrositeContent;

public class InappContentDetailFragment extends BaseFragmentNew
{
  /**
   * The name under which the tracker is exposed to page scripts; it is removed again in
   * onDestroyView.
   */
  private static final String JS_INTERFACE_NAME = "Android";

  @BindView(R.id.title) TextView txtTitle;
  @BindView(R.id.btn_book_appointment) Button btnBookAppointment;
  @BindView(R.id.web_view) WebView webView;
  @BindView(R.id.scroll_view) NestedScrollView scrollView;

  private static final String ARG_CONTENT = "content";
  private MicrositeContent micrositeContent;
  private ContentTracker contentTracker;

  public static InappContentDetailFragment newInstance(@NonNull MicrositeContent content) {
    final Bundle bundle = new Bundle(1);
    bundle.putSerializable(ARG_CONTENT, content);
    final InappContentDetailFragment fragment = new InappContentDetailFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected int getFragmentLayoutId() {
    return R.layout.fragment_inapp_content_detail;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The cast assumes the fragment was built through newInstance with non-null content.
    micrositeContent = (MicrositeContent) requireArguments().getSerializable(ARG_CONTENT);
    contentTracker = new ContentTracker(micrositeContent);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setMenuBarBackground(false);
    setToolbarTitle(getString(R.string.mental_wellness));
    setButtonRightDrawable(R.drawable.icon_close_white);
    setupViews();
  }

  /**
   * The WebView is paused before the fragment pauses and resumed after it resumes.
   */
  @Override public void onPause() {
    webView.onPause();
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    webView.onResume();
  }

  @Override public void onDestroyView() {
    webView.removeJavascriptInterface(JS_INTERFACE_NAME);
    super.onDestroyView();
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void setupViews() {
    btnBookAppointment.setOnClickListener(v -> makeAppointment());
    txtTitle.setText(micrositeContent.title);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setAllowFileAccess(true);
    // Strips CRLF pairs and every backslash from the body, so for example <p>a\"b</p> becomes
    // <p>a"b</p>.
    String content = micrositeContent.pageContent.replace("\r\n", "");
    content = content.replace("\\", "");

    if ("Video".equals(micrositeContent.type)) {
      webView.addJavascriptInterface(contentTracker, JS_INTERFACE_NAME);
      // Video markup comes first, then a line break, then the cleaned body; videoContent itself is
      // not cleaned.
      final String videoContent = micrositeContent.videoContent  + "<br>" + content;
      InstrumentInjector.trackWebView(webView);
      // Loaded with a null base URL as UTF-8 HTML.
      webView.loadDataWithBaseURL(null, videoContent, "text/html; charset=utf-8", "UTF-8", null);
    } else {
      InstrumentInjector.trackWebView(webView);
      webView.loadDataWithBaseURL(null, content, "text/html; charset=utf-8", "UTF-8", null);
      // Only articles get scroll tracking; videos rely on the script interface instead.
      scrollView.setOnScrollChangeListener(contentTracker);
    }
  }

  private void makeAppointment() {
    // Check and make sure we send out tracking call on time spent
    final Fragment fragment =
        getParentFragmentManager().findFragmentByTag(InAppContentFragment.TAG);
    if (fragment instanceof InAppContentFragment) {
      ((InAppContentFragment) fragment).sendTrackingTime();
    }
    getCallback().onContentDetailCtaClicked();
  }

  private Callback getCallback() {
    // Casts the parent fragment directly, so the parent must implement Callback.
    return (Callback) getParentFragment();
  }

  public interface Callback {
    void onContentDetailCtaClicked();
  }

  /**
   * Marks an article as read once the user scrolls to 90 percent of its scrollable range.
   */
  private static class ContentTracker implements NestedScrollView.OnScrollChangeListener {

    private final MicrositeContent content;
    private boolean isTracked = false;

    public ContentTracker(MicrositeContent content) {
      this.content = content;
    }

    @Override
    public void onScrollChange(@NonNull NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      // Article content
      if (isTracked) {
        return;
      }
      // Progress is scrollY over the scrollable distance; for example, content 2000 px tall in a
      // 1000 px viewport scrolled to 900 gives 0.9.
      final float progress = ((float) scrollY) / (
          view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()
      );
      if (progress >= 0.9) {
        // Once set, later scroll events return at once.
        isTracked = true;
      }
    }
  }
}
