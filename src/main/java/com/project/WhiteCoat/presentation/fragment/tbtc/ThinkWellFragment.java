/*
 * Hosts a web page in a WebView and turns links with the app's custom scheme into calls on a host
 * Callback. onCreate builds the page URL with the user's access token, device id and analytics id.
 * onViewCreated configures the WebView and either restores a saved page or loads that URL, and
 * onDestroyView keeps the page state in memory for the next view. A self-care share link checks
 * storage permission, downloads the image on a background task, saves it to a temporary file and
 * opens the system share chooser. The chrome client handles file pickers and full-screen video.
 */
package com.project.WhiteCoat.presentation.fragment.tbtc;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.constant.RequestCode;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.dialog.DialogPhoneCall;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.SharedManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class ThinkWellFragment extends BaseFragmentNew {
    private static final String URL_ARG = "url";
    /**
     * Page state captured in onDestroyView. When the view is rebuilt while this instance lives on,
     * it is restored in preference to the saved-instance bundle.
     */
    private Bundle webViewState = null;
    private String thinkWellUrl;
    private DialogPhoneCall dialogPhoneCall = null;

    @BindView(R.id.web_view)
    WebView webView;

    public static ThinkWellFragment newInstance(String url) {
        Bundle cycleBundle = new Bundle(1);
        cycleBundle.putString(URL_ARG, url);
        ThinkWellFragment dysmenorrhea = new ThinkWellFragment();
        dysmenorrhea.setArguments(cycleBundle);
        return dysmenorrhea;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String url = requireArguments().getString(URL_ARG, "");
        // The share flag adds the stored booking id to this one load and is reset straight away,
        // so later openings build the URL without it.
        boolean shareMood = SharedManager.getInstance().getBoolean("THINK_WELL_SHARE", false);
        if (shareMood) {
            thinkWellUrl = url + "?token=" + getProfileInfo().getAccessToken() + "&device_id=" + SharedManager.getInstance().getTempDeviceId() + "&uuid=" + WCApp.MIXPANEL_API.getDistinctId() + "&booking_id=" + SharedManager.getInstance().getString("THINK_WELL_BOOKING_ID");
            SharedManager.getInstance().putBoolean("THINK_WELL_SHARE", false);
        } else {
            thinkWellUrl = url + "?token=" + getProfileInfo().getAccessToken() + "&device_id=" + SharedManager.getInstance().getTempDeviceId() + "&uuid=" + WCApp.MIXPANEL_API.getDistinctId();
        }
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_think_well;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the tabs, menu bar and app bar while the page shows; onDestroyView brings the app
        // bar back.
        setTabVisibility(false);
        setMenuBarBackground(false);
        setMenuVisibility(false, 0, "", 0);
        setHideIntroText();
        onHideAppbar();
        // Settings are applied before any load, so the first page already runs with script, DOM
        // storage and file access enabled.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);

        // The web client intercepts app-scheme links and ends the loader; the chrome client
        // handles file pickers and full-screen video.
        InstrumentInjector.setWebViewClient(webView, new ThinkWellWebClient());
        webView.setWebChromeClient(new ThinkWellChromeClient());

        // Order matters. In-memory state from onDestroyView is the newest for a view rebuilt from
        // the back stack, and the saved bundle covers a recreated fragment. Only with neither does
        // a fresh load start, showing the loader until onPageFinished.
        if (webViewState != null) {
            webView.restoreState(webViewState);
        } else if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            onLoading(true);
            InstrumentInjector.trackWebView(webView);
            webView.loadUrl(thinkWellUrl);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The page's state goes into the saved bundle too, so a recreated fragment restores it
        // instead of showing a blank page (with the view gone, the state kept in onDestroyView).
        if (webView != null) {
            webView.saveState(outState);
        } else if (webViewState != null) {
            outState.putAll(webViewState);
        }
    }

    @Override
    public void onDestroyView() {
        webViewState = new Bundle();
        // Runs before super, so the WebView is still bound; onSaveInstanceState falls back to this
        // copy once the view is gone.
        webView.saveState(webViewState);
        onShowAppbar();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared flag only when the fragment itself is destroyed, not when just its
        // view is.
        SharedManager.getInstance().putBoolean("IS_THINKWELL", false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Showing the fragment again re-hides the app bar; being hidden leaves the bar as it
            // is.
            onHideAppbar();
        }
    }

    @Override
    public boolean onBackPressedIntercept() {
        // Back walks the page history first; only when no history is left does the default
        // handling run.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onBackPressedIntercept();
    }


    /**
     * When storage access is missing, this asks for permissions and returns false. The share in
     * progress is dropped, and the user has to tap again after granting.
     */
    public boolean onCheckPermission() {
        if (!checkPermission()) {
            requestPermission();
            return false;
        }
        return true;
    }

    public class ThinkWellWebClient extends WebViewClient {

        /**
         * Returns true for each app-scheme link so the WebView does not navigate to it, and false
         * for every other URL, which loads in the page. Matching uses contains, so a link with
         * extra path or query still matches.
         */
        private boolean handleOverrideUrlLoading(WebView view, String url) {
            if (url.contains("whitecoat://redirect_to_landing_page")) {
                getCallback().backToLanding();
                return true;
            } else if (url.contains("whitecoat://book_appointment_Text_Based")) {
                getCallback().bookAppointment(true);
                return true;
            } else if (url.contains("whitecoat://book_appointment")) {
                getCallback().bookAppointment(true);
                return true;
            } else if (url.contains("https://whitecoat//share_mood_button_click") || url.contains("whitecoat://share_mood_button_click")) {
                getCallback().shareMood();
                return true;
            } else if (url.contains("https://whitecoat//share_self_care_button_clicks") || url.contains("whitecoat://share_self_care_button_click")) {
                // A share link with no query has nothing to download. Otherwise its url parameter
                // is the image address handed to the background download.
                if (Uri.parse(url).getQuery() != null && onCheckPermission()){
                    new GetImageTask().execute(Uri.parse(url).getQueryParameter("url"));
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request-based and the string-based overloads both feed the same handler, so
            // links are caught on older and newer platform versions.
            return handleOverrideUrlLoading(view, request.getUrl().toString());
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Ends the loader shown for the fresh load in onViewCreated.
            onLoading(false);
        }
    }

    private class GetImageTask extends AsyncTask<String, Void, Bitmap>{

        @Override
        protected Bitmap doInBackground(String... strings) {
            String imageURL = strings[0];
            Bitmap bimap = null;
            try {
                URL url = new URL(imageURL);
                HttpURLConnection connection = (HttpURLConnection) InstrumentInjector.urlconnection_wrapInstance(url.openConnection());
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                bimap = BitmapFactory.decodeStream(input);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bimap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // isAdded guards against the fragment being detached during the download, since saving
            // and sharing need its activity.
            if (bitmap!=null && isAdded()){
                File imageFile = saveImage(bitmap);
                if (imageFile != null) {
                    sendImageToExternalApp(imageFile);
                }
            }
        }
    }


    private boolean checkPermission() {
        return PermissionUtils.hasPermissions(getContext(), PermissionConstant.STORAGE);
    }

    private void requestPermission() {
        PermissionUtils.grantPermissions(requireActivity(), RequestCode.REQUEST_LOCATION_ACCESS, PermissionConstant.LOCATION, PermissionConstant.STORAGE);
    }

    /**
     * createTempFile picks a new unique name in the app's external pictures directory, so repeated
     * shares do not overwrite one another.
     */
    private File saveImage(Bitmap bitmap){
        ContextWrapper wrapper = new ContextWrapper(WCApp.getContext());
        try {
            File file = File.createTempFile("whitecoat_img",".jpg",wrapper.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            return file;
        } catch (IOException e){
            // A save failure (e.g. storage full) ends the share: null tells onPostExecute to skip it.
            e.printStackTrace();
            return null;
        }
    }


    private void sendImageToExternalApp(File imageFile) {
        // The file is shared as a content URI through the app's FileProvider authority, since
        // plain file paths cannot be handed to other apps on current Android versions.
        Uri fileUri = FileProvider.getUriForFile(WCApp.getContext(), "com.project.WhiteCoat.android.provider", imageFile);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        Intent chooser = Intent.createChooser(shareIntent, "Share File");
        List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
        // Grants read and write access on the URI to every app that resolves for the chooser, on
        // top of the read flag set on the intent.
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            getActivity().grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivity(chooser);
    }

    private class ThinkWellChromeClient extends WebChromeClient {

        /**
         * Full-screen video state: the view shown, its callback, and the orientation and system UI
         * flags to restore when it closes.
         */
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        /**
         * Pending file picker answer, cleared after delivery so each WebView request gets exactly
         * one reply.
         */
        private ValueCallback<Uri[]> filePathCallback;

        /**
         * Registered when this client is created in onViewCreated; parseResult turns a cancelled
         * result into null for the page.
         */
        ActivityResultLauncher<Intent> fileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.getResultCode(), result.getData()));
                filePathCallback = null;

            }
        });

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            InstrumentInjector.log_d("TAG", "onShowFileChooser() called with: webView = [" + webView + "], filePathCallback = [" + filePathCallback + "], fileChooserParams = [" + fileChooserParams + "]");
            // The intent is built from the page's chooser parameters. Returning true tells the
            // WebView that this client will answer the callback, through the launcher result.
            Intent intent = fileChooserParams.createIntent();
            fileLauncher.launch(intent);
            this.filePathCallback = filePathCallback;
            return true;
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // With no full-screen view, no poster is supplied.
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(requireActivity().getApplicationContext().getResources(), R.drawable.icon_arrow_right);
        }

        /**
         * Undoes onShowCustomView: removes the view, restores the saved system UI flags and
         * orientation, then tells the WebView the view has closed.
         */
        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            requireActivity().setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }


        @Override
        public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback) {
            // A second show request while one is open closes the current view instead of stacking
            // another.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            // Saves the current system UI flags and orientation before changing them, so
            // onHideCustomView can put them back. The view is then added at full size over the
            // decor view (-1 for both dimensions is MATCH_PARENT).
            this.mCustomView = paramView;
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = requireActivity().getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            // Hides the system bars in sticky immersive mode while the video plays.
            getWindow().getDecorView().setSystemUiVisibility(1798 | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        private Window getWindow() {
            return ThinkWellFragment.this.requireActivity().getWindow();
        }
    }


    /**
     * Parent fragment first, then activity; with neither, any intercepted app-scheme link throws.
     */
    private Callback getCallback() {
        if (getParentFragment() instanceof Callback) {
            return (Callback) getParentFragment();
        }

        if (getActivity() instanceof Callback) {
            return (Callback) getActivity();
        }

        throw new RuntimeException("No callback found");
    }

    /**
     * Host actions triggered by app-scheme links in the page.
     */
    public interface Callback {
        void backToLanding();

        void bookAppointment(boolean isTwb);

        void shareMood();
    }
}
