/*
 * Hosts a web page inside a fragment and bridges it to the app. onCreate builds the page URL from
 * arguments, the access token and values in SharedManager; onViewCreated then sets up the WebView,
 * restores its state or loads that URL. ThinkWellWebClient intercepts custom link prefixes and
 * turns them into Callback calls, presenter calls or an image share. Image sharing runs
 * GetImageTask, then saveImage, then sendImageToExternalApp. ThinkWellChromeClient handles file
 * pickers and full-screen video by adding a view to the activity window.
 */
package com.project.WhiteCoat.presentation.fragment.tbtc

import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider

import com.project.WhiteCoat.R
import com.project.WhiteCoat.WCApp
import com.project.WhiteCoat.constant.PermissionConstant
import com.project.WhiteCoat.constant.RequestCode
import com.project.WhiteCoat.databinding.FragmentThinkWellBinding
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew
import com.project.WhiteCoat.presentation.dialog.phone_call_emergency.DialogPhoneCallEmergency
import com.project.WhiteCoat.utils.PermissionUtils
import com.project.WhiteCoat.utils.SharedManager

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class ThinkWellFragmentKt : BaseFragmentNew(), ThinkWellContract.View {

    private lateinit var presenter: ThinkWellContract.Presenter
    private var thinkWellUrl: String = ""
    /**
     * Holds WebView state saved in onDestroyView, so a view rebuilt on the same fragment instance
     * (for example after returning from the back stack) resumes where it was instead of reloading.
     */
    private var webViewState: Bundle? = null

    companion object {
        private const val URL_ARG = "url"

        /**
         * The URL goes into arguments rather than a field, so it is still there when the system
         * recreates the fragment.
         */
        fun newInstance(url: String): ThinkWellFragmentKt {
            val fragment = ThinkWellFragmentKt()
            val args = Bundle(1)
            args.putString(URL_ARG, url)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.presenter = ThinkWellPresenter(this)

        // Query parameters are appended in a fixed order. For a base B, token T, device D and
        // distinct id M, the URL becomes B?token=T&device_id=D&uuid=M, followed by either
        // &booking_id=... or the campaign parameters.
        thinkWellUrl = requireArguments().getString(URL_ARG, "")
        thinkWellUrl += "?token=" + getProfileInfo().getAccessToken()

        thinkWellUrl += "&device_id=" + SharedManager.getInstance().tempDeviceId
        thinkWellUrl += "&uuid=" + WCApp.MIXPANEL_API.distinctId // key uuid -> mixpanel uuid

        // The share flag is consumed: it is reset after one use, so booking_id is appended only on
        // the first creation after the flag is set. When it is not set, the campaign id and two
        // 0/1 flags are appended instead, e.g.
        // &campaign_id=C&is_active=1&is_show_thinkwell_popup=0.
        if (SharedManager.getInstance().getBoolean("THINK_WELL_SHARE", false)) {
            thinkWellUrl += "&booking_id=" + SharedManager.getInstance().getString("THINK_WELL_BOOKING_ID")
            SharedManager.getInstance().putBoolean("THINK_WELL_SHARE", false)
        } else if ("CAMPAIGN_ID".isNotEmpty()) {
            val isCampaignActive = SharedManager.getInstance().getBoolean("IS_CAMPAIGN_ACTIVE")
            val isShowThinkWellPopup = SharedManager.getInstance().getBoolean("IS_SHOW_THINKWELL_POPUP")

            thinkWellUrl += "&campaign_id=" + SharedManager.getInstance()
                .getString("CAMPAIGN_ID") +
                "&is_active=" + (if (isCampaignActive) 1 else 0) +
                "&is_show_thinkwell_popup=" + (if (isShowThinkWellPopup) 1 else 0)
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_think_well
    }

    private lateinit var binding: FragmentThinkWellBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = FragmentThinkWellBinding.inflate(
            inflater, container, false
        )

        return this.binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTabVisibility(false)

        setMenuBarBackground(false)
        setMenuVisibility(false, 0, "", 0)
        setHideIntroText()

        onHideAppbar()

        // Disabling file access stops this WebView from loading file: URLs.
        binding.webView.getSettings().setJavaScriptEnabled(true)
        binding.webView.getSettings().setDomStorageEnabled(true)
        binding.webView.getSettings().setAllowFileAccess(false)

        binding.webView.setWebViewClient(ThinkWellWebClient())
        binding.webView.setWebChromeClient(ThinkWellChromeClient())

        // The in-memory state wins over savedInstanceState because it is newer when only the view
        // was destroyed. A fresh load clears cache and history first and shows loading until
        // onPageFinished hides it.
        if (webViewState != null) {
            binding.webView.restoreState(webViewState!!)
        } else if (savedInstanceState != null) {
            binding.webView.restoreState(savedInstanceState)
        } else {
            onLoading(true)
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
            binding.webView.loadUrl(thinkWellUrl)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the IS_THINKWELL flag once this fragment instance is finally destroyed, not
        // merely when its view goes away.
        SharedManager.getInstance().putBoolean("IS_THINKWELL", false)
        this.presenter.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // May be called when no view was ever created, hence the initialization check before
        // touching binding.
        if (this::binding.isInitialized) binding.webView.saveState(outState)
    }

    override fun onDestroyView() {
        // Saves state before super.onDestroyView, while the WebView still exists. The app bar
        // hidden in onViewCreated is shown again here.
        webViewState = Bundle()
        binding.webView.saveState(webViewState!!)
        onShowAppbar()
        super.onDestroyView()
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. A failure, such as no dialer
     * activity, is logged and otherwise ignored.
     */
    override fun dialSelectedPhoneNumber(phoneNumber: String) {
        val intent = Intent()
        intent.setAction(Intent.ACTION_DIAL)
        try {
            intent.setData(Uri.parse("tel:$phoneNumber"))
            startActivity(intent)
        } catch (e: Exception) {
            Log.e("Calling", "" + e.message)
        }
    }

    override fun onBackPressedIntercept(): Boolean {
        // Back first walks the page's own history and only falls through to the base fragment when
        // the WebView has nothing left to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onBackPressedIntercept()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Re-hides the app bar each time the fragment becomes visible again after being hidden.
        if (!hidden) onHideAppbar()
    }

    inner class ThinkWellChromeClient : WebChromeClient() {
        private var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null
        private var mOriginalOrientation = 0
        private var mOriginalSystemUiVisibility = 0
        /**
         * Set by onShowFileChooser and cleared after one result, so each chooser request gets
         * exactly one reply.
         */
        private var filePathCallback: ValueCallback<Array<Uri?>?>? = null
        private val fileLauncher: ActivityResultLauncher<Intent>

        init {
            fileLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    if (filePathCallback != null) {
                        // parseResult turns the result code and data into an array of Uris, or
                        // null when the picker was cancelled, which tells the page that nothing
                        // was chosen.
                        filePathCallback!!.onReceiveValue(
                            WebChromeClient.FileChooserParams.parseResult(
                                result.resultCode, result.data
                            )
                        )
                        filePathCallback = null
                    }
                }
        }

        override fun onShowFileChooser(
            webView: WebView, filePathCallback: ValueCallback<Array<Uri?>?>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            Log.d(
                "TAG", "onShowFileChooser() called with: webView = [" + webView
                        + "], filePathCallback = [" + filePathCallback
                        + "], fileChooserParams = [" + fileChooserParams + "]"
            )
            // Returning true tells the WebView the app owns this request. The callback is stored
            // right after launch, which is fine because the result only arrives later.
            fileLauncher.launch(fileChooserParams.createIntent())
            this.filePathCallback = filePathCallback
            return true
        }

        override fun getDefaultVideoPoster(): Bitmap? {
            // A poster bitmap is only supplied while a custom view is showing; otherwise null
            // leaves the default.
            return if (mCustomView == null) {
                null
            } else BitmapFactory.decodeResource(
                requireActivity().applicationContext.resources,
                R.drawable.icon_arrow_right
            )
        }

        /**
         * Undoes onShowCustomView using the visibility and orientation it saved. It needs a prior
         * onShowCustomView, because mCustomViewCallback is dereferenced with !!.
         */
        override fun onHideCustomView() {
            (window.decorView as FrameLayout).removeView(mCustomView)
            mCustomView = null
            window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
            requireActivity().setRequestedOrientation(mOriginalOrientation)
            mCustomViewCallback!!.onCustomViewHidden()
            mCustomViewCallback = null
        }

        override fun onShowCustomView(
            paramView: View,
            paramCustomViewCallback: CustomViewCallback
        ) {
            // A second show request while one custom view is active hides the current one and does
            // not show the new view.
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            mCustomView = paramView
            // Visibility and orientation are captured before they are changed, so onHideCustomView
            // can restore them.
            mOriginalSystemUiVisibility = window.decorView.systemUiVisibility
            mOriginalOrientation = requireActivity().getRequestedOrientation()
            mCustomViewCallback = paramCustomViewCallback
            (window.decorView as FrameLayout).addView(
                mCustomView,
                FrameLayout.LayoutParams(-1, -1)
            )
            window.decorView.systemUiVisibility = 5894
        }

        private val window: Window
            /**
             * Read from the activity on each access; requireActivity throws if the fragment is no
             * longer attached.
             */
            private get() = requireActivity().window
    }

    override fun onShowDialogOK(title: String?, content: String?) {
        super.onShowDialogOK(title, content)
    }

    override fun onShowDialogOK(title: String?, content: String?, statusCode: Int) {
        super.onShowDialogOK(title, content, statusCode)
    }

    override fun onToggleLoading(isShow: Boolean) {
        super.onToggleLoading(isShow)
    }

    //EMERGENCY PHONE NUMBER DIALOG
    override fun showEmergencyPhoneCallDialog() {
        DialogPhoneCallEmergency(requireContext(), presenter).show()
    }

    inner class ThinkWellWebClient : WebViewClient() {
        /**
         * Returns true for each recognised prefix so the WebView does not navigate there itself;
         * any other URL returns false and loads normally. Because the callback getter is evaluated
         * on use, a host that implements Callback is required only for the landing, booking and
         * mood links.
         */
        private fun handleOverrideUrlLoading(view: WebView, uri: String): Boolean {
            when {
                uri.startsWith("whitecoat://redirect_to_landing_page") -> {
                    callback.backToLanding()
                }
                uri.startsWith("whitecoat://book_appointment_Text_Based") || uri.startsWith(
                    "whitecoat://book_appointment"
                ) -> {
                    callback.bookAppointment(true)
                }
                uri.startsWith("https://whitecoat//share_mood_button_click") ||
                        uri.startsWith("whitecoat://share_mood_button_click") -> {
                    callback.shareMood()
                }
                uri.startsWith("https://whitecoat//share_self_care_button_clicks") ||
                        uri.startsWith("whitecoat://share_self_care_button_click") -> {
                    // Needs a query string and storage permission. Without permission it only
                    // requests it and drops this tap, so the user must tap again after granting.
                    if (Uri.parse(uri).query != null && onCheckPermission()) {
                        val imageURL = Uri.parse(uri).getQueryParameter("url")
                        if (isWebImageUrl(imageURL)) {
                            GetImageTask().execute(imageURL)
                        }
                    }
                }
                uri.startsWith("whitecoat://thinkwell_phone_call=") -> {
                    presenter.onReceiveUrlPhoneCall(uri.replace("whitecoat://thinkwell_phone_call=", ""))
                }
                else -> return false
            }
            return true
        }

        /**
         * Accepts only non-empty values whose scheme is http or https, in any letter case, so
         * GetImageTask is never started with other schemes.
         */
        private fun isWebImageUrl(imageURL: String?): Boolean {
            if (imageURL.isNullOrEmpty()) return false
            val scheme = Uri.parse(imageURL).scheme?.lowercase() ?: return false
            return scheme == "https" || scheme == "http"
        }

        /**
         * Both overloads share one handler, so the same prefixes are intercepted on WebViews that
         * call either version.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return handleOverrideUrlLoading(view, request.url.toString())
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return handleOverrideUrlLoading(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            onLoading(false)
        }
    }

    //================== Storage Permission =====================//
    private val checkPermission: Boolean
        private get() = PermissionUtils.hasPermissions(context, PermissionConstant.STORAGE)

    //====== UTILITY ==========//
    private val callback: Callback
        /**
         * Looked up on every access, preferring the parent fragment over the activity, and throws
         * when neither implements Callback.
         */
        private get() = if (parentFragment is Callback) {
            parentFragment as Callback
        } else if (activity is Callback) {
            activity as Callback
        } else {
            throw RuntimeException("No callback found")
        }

    private fun onCheckPermission(): Boolean {
        if (!checkPermission) {
            requestPermission()
            return false
        }
        return true
    }

    private fun requestPermission() {
        // Asks for the location and storage groups together; the result code passed is the
        // location request code.
        PermissionUtils.grantPermissions(
            requireActivity(), RequestCode.REQUEST_LOCATION_ACCESS, PermissionConstant.LOCATION,
            PermissionConstant.STORAGE
        )
    }

    interface Callback {
        fun backToLanding()

        fun bookAppointment(isTextBased: Boolean)
        fun shareMood()
    }

    /**
     * Only the first string argument is used. The download runs off the main thread and
     * onPostExecute runs on it.
     */
    inner class GetImageTask : AsyncTask<String?, Void?, Bitmap?>() {
        override fun doInBackground(vararg strings: String?): Bitmap? {
            var bitmap: Bitmap?
            try {
                val url = URL(strings[0])
                val connection = url.openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                val input = connection.inputStream
                // decodeStream returns null for data it cannot decode, and an IOException also
                // gives null, so both cases end with nothing shared.
                bitmap = BitmapFactory.decodeStream(input)
            } catch (e: IOException) {
                e.printStackTrace()
                bitmap = null
            }
            return bitmap
        }

        override fun onPostExecute(bitmap: Bitmap?) {
            // isAdded is checked because the fragment may have been detached while downloading,
            // and the share step needs requireActivity.
            if (bitmap != null && isAdded) {
                val localFile = saveImage(bitmap)
                if (localFile != null) sendImageToExternalApp(localFile)
            }
        }
    }

    /**
     * Each call creates a new uniquely named temp file in the app's external Pictures directory.
     * An IOException (e.g. storage full) gives null, so onPostExecute shares nothing. If that
     * directory is unavailable, createTempFile falls back to the default temp directory.
     */
    private fun saveImage(bitmap: Bitmap): File? {
        val cw = ContextWrapper(WCApp.getContext())
        var file: File? = null
        try {
            // Each share writes a new file, so files from earlier shares remain in that directory.
            file = File.createTempFile("whitecoat_img", ".jpg", cw.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
            val stream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.flush()
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return file
    }

    private fun sendImageToExternalApp(imageFile: File) {
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for that provider authority.
        val fileUri = FileProvider.getUriForFile(
            WCApp.getContext(),
            "com.project.WhiteCoat.android.provider",
            imageFile
        )
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            putExtra(Intent.EXTRA_STREAM, fileUri)
        }
        val chooser = Intent.createChooser(shareIntent, "Share File")
        // Each activity that can handle the chooser is granted read and write access to the Uri
        // explicitly, besides the read flag set on the intent.
        val resInfoList = requireActivity().packageManager.queryIntentActivities(chooser,
            PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            requireActivity().grantUriPermission(
                packageName, fileUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        startActivity(chooser)
    }
}
