// Stand-in for the Singpass web-view client (sg.ndi.sp.webview). Not served: Maven has no artifact
// for it.
// The client would hand Singpass app links to the Singpass app; no such app is here, so it takes
// no URL and every page loads in the web view.
package sg.ndi.sp.webview;

import android.webkit.WebViewClient;

public class SingpassWebViewClient extends WebViewClient {
}
