/*
 * Runs one HTTP request to the backend on an AsyncTask background thread and hands the parsed
 * result to a JsonCallback on the UI thread. Each constructor stores the request settings and
 * starts the task itself when a connection is available; otherwise it reports the no-internet
 * message through callback.jsonError at once. doInBackground builds a GET (type 0) or POST (type
 * 1) with authorization and client headers, reads the body, records failure text in errorString,
 * and parses the body with ParserHelper keyed by processID. onPostExecute dismisses the progress
 * dialog, handles a few error codes in MainActivity, and calls callbackJson or jsonError depending
 * on whether errorString stayed empty. HTTPS connections use the inner socket factory that
 * sslClient registers.
 */
package com.project.WhiteCoat.connection;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.BuildConfig;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.splash_screen.SplashScreenActivity;
import com.project.WhiteCoat.presentation.dialog.DialogProgressBar;
import com.project.WhiteCoat.remote.ErrorCode;
import com.project.WhiteCoat.remote.GeneralErrorInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.ParserHelper;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingServiceKoin;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.Utility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;

import kotlin.Lazy;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

import retrofit2.HttpException;

/**
 * The Object result is whatever ParserHelper.parseData returns, or null after a caught exception;
 * the String params are ignored because execute is called with no arguments and every input comes
 * from the constructors.
 */
@SuppressWarnings("deprecation")
public class ConnectionAsyncTask extends AsyncTask<String, String, Object> {

    /**
     * Empty means success; doInBackground sets it on a 500 status or a caught exception, and
     * onPostExecute compares it against "" to choose between callbackJson and jsonError.
     */
    private String errorString = "";
    private JSONObject jsonObject;
    /**
     * 0 sends a GET and 1 sends a POST; any other value sends nothing, so bodyResponse stays ""
     * and responseStatus stays -1, and only the empty body is parsed.
     */
    private int type = 0;

    public String actionURL;
    /**
     * The meaning depends on the method: for GET, 2 selects a Bearer token and anything else
     * selects Basic; for POST, 1 selects Basic and anything else selects Bearer.
     */
    private int authenticationType;

    private Context context;

    private JsonCallback callback;
    /**
     * Passed back to the callback so the caller can tell requests apart; also passed to the parser
     * and checked to cache the profile response.
     */
    private int processID;

    private boolean showProgressBar;
    private boolean cancelDialog = false;

    private View view;

    /**
     * Only the last constructor sets this; when it is non-empty it replaces the stored
     * CUSTOMER_TOKEN or the constant Basic credential, depending on the branch.
     */
    private String accessToken;

    /**
     * Sends nameValuePairs as a form-encoded POST body when type is 1. The task starts inside the
     * constructor, so every field must be assigned before the execute call, and callers must not
     * call execute again, because AsyncTask throws IllegalStateException on a second execute.
     */
    public ConnectionAsyncTask(Context _context, int _type, String _actionURL, JsonCallback _callback, int _processID, boolean show, List<NameValuePair> _nameValuePairs, int _type_Authentication) {
        this.actionURL = _actionURL;
        this.callback = _callback;
        this.type = _type;
        this.processID = _processID;
        this.authenticationType = _type_Authentication;
        this.showProgressBar = show;
        this.context = _context;
        this.nameValuePairs = _nameValuePairs;

        if (!BuildConfig.PRODUCTION) {
            InstrumentInjector.log_e(this.getClass().getSimpleName(), "post data: " + (_nameValuePairs != null ? _nameValuePairs.toArray().toString() : "nameValuePairs null"));
            InstrumentInjector.log_e(this.getClass().getSimpleName(), "API url: " + _actionURL);
        }

        // Without a connection the task never runs, and the callback gets the no-internet string
        // synchronously on the constructing thread.
        if (Utility.isConnectionAvailable(_context)) {
            this.execute();
        } else {
            if (progressDialog != null && show) {
                progressDialog.dismiss();
            }
            if (callback != null) {
                callback.jsonError(_context.getString(R.string.no_internet_connection), _processID);
            }
        }
    }

    /**
     * Multipart upload; this entity becomes the POST body only because this constructor leaves
     * jsonObject and nameValuePairs null, and that branch of doInBackground adds no Authorization
     * header.
     */
    public ConnectionAsyncTask(Context _context, int _type, String _actionURL, JsonCallback _callback, int _processID, boolean show, MultipartEntity _entity, int _type_Authentication) {
        this.actionURL = _actionURL;
        this.callback = _callback;
        this.type = _type;
        this.processID = _processID;
        this.authenticationType = _type_Authentication;
        this.showProgressBar = show;
        this.context = _context;
        this.entity = _entity;

        if (!BuildConfig.PRODUCTION) {
            InstrumentInjector.log_e(this.getClass().getSimpleName(), "API url: " + _actionURL);
        }

        if (Utility.isConnectionAvailable(_context)) {
            this.execute();
        } else {
            if (progressDialog != null && show) {
                progressDialog.dismiss();
            }
            if (callback != null) {
                callback.jsonError(_context.getString(R.string.no_internet_connection), _processID);
            }
        }
    }

    /**
     * With type 1 and a non-null JSON object, the object is sent as an application/json body; with
     * type 0 it is only written to the debug log.
     */
    public ConnectionAsyncTask(Context _context, int _type, String _actionURL, JSONObject _jsonObject, JsonCallback _callback, int _processID, boolean show, int _type_Authentication) {
        this.actionURL = _actionURL;
        this.callback = _callback;
        this.type = _type;
        this.processID = _processID;
        this.showProgressBar = show;
        this.authenticationType = _type_Authentication;
        this.context = _context;
        this.jsonObject = _jsonObject;

        if (!BuildConfig.PRODUCTION) {
            InstrumentInjector.log_d("Test", _actionURL);

            if (_jsonObject != null) {
                InstrumentInjector.log_d("Test", _jsonObject.toString());
            }
        }

        if (!BuildConfig.PRODUCTION) {
            InstrumentInjector.log_d(this.getClass().getSimpleName(), "post data: " + (_jsonObject != null ? _jsonObject.toString() : "jsonObject null"));
            InstrumentInjector.log_d(this.getClass().getSimpleName(), "API url: " + _actionURL);
        }

        if (Utility.isConnectionAvailable(_context)) {
            this.execute();
        } else {
            if (progressDialog != null && show) {
                progressDialog.dismiss();
            }
            if (callback != null) {
                callback.jsonError(_context.getString(R.string.no_internet_connection), _processID);
            }
        }
    }

    /**
     * Same as the JSON constructor, plus an access token that takes precedence over the stored
     * customer token or the constant Basic credential.
     */
    public ConnectionAsyncTask(Context _context, int _type, String _actionURL, JSONObject _jsonObject, JsonCallback _callback, int _processID, boolean show, int _type_Authentication, String accessToken) {
        this.actionURL = _actionURL;
        this.callback = _callback;
        this.type = _type;
        this.accessToken = accessToken;
        this.processID = _processID;
        this.showProgressBar = show;
        this.authenticationType = _type_Authentication;
        this.context = _context;
        this.jsonObject = _jsonObject;

        if (!BuildConfig.PRODUCTION) {
            InstrumentInjector.log_e(this.getClass().getSimpleName(), "post data: " + (_jsonObject != null ? _jsonObject.toString() : "jsonObject null"));
            InstrumentInjector.log_e(this.getClass().getSimpleName(), "API url: " + _actionURL);
        }

        if (Utility.isConnectionAvailable(_context)) {
            this.execute();
        } else {
            if (progressDialog != null && show) {
                progressDialog.dismiss();
            }
            if (callback != null) {
                callback.jsonError(_context.getString(R.string.no_internet_connection), _processID);
            }
        }
    }

    /**
     * When cancelled, AsyncTask runs this instead of onPostExecute, so the callback is never
     * called and only the dialog is cleaned up.
     */
    @Override
    protected void onCancelled() {
        super.onCancelled();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Created lazily in onPreExecute and reused if the task shows it again.
     */
    private DialogProgressBar progressDialog;

    @Override
    protected void onPreExecute() {
        if (showProgressBar) {
            // The dialog appears only for a live MainActivity; any other context gets no dialog
            // even when showProgressBar is true.
            if (context instanceof MainActivity && !((MainActivity) context).isFinishing() && !((MainActivity) context).isDestroyed() && !this.isCancelled()) {
                if (progressDialog == null) {
                    progressDialog = new DialogProgressBar(context, false);
                    progressDialog.setCancelable(false);
                }
                progressDialog.show();
            }
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        // Dismissed before any early return below, so no path leaves the dialog on screen.
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }

        // Posted after every completed request, whether or not a dialog was requested, so other
        // loading indicators can hide.
        EventBus.getDefault().post(new LoadingEvent(false));

        // If the hosting activity is already destroyed, the result is dropped and the callback is
        // not called.
        if(context instanceof MainActivity && ((MainActivity) context).isDestroyed()) return;

        if(context instanceof SplashScreenActivity && ((SplashScreenActivity)context).isDestroyed()) return;

        // A GeneralErrorInfo result is shown by MainActivity and never reaches the callback, even
        // if errorString is set.
        if (result instanceof GeneralErrorInfo){
            if (context instanceof MainActivity){
                ((MainActivity) context).showGeneralError((GeneralErrorInfo) result);
            }
        } else {
            // Empty here means no exception was caught and the status was not 500.
            if (errorString.equals("")) {
                if (result instanceof StatusInfo) {
                    StatusInfo info = (StatusInfo) result;
                    // Error code 0 caches the profile and continues to the callback,
                    // another-user-login returns silently, no-doctors shows the server message and
                    // returns, and any other code continues to the callback.
                    switch (info.getErrorCode()) {
                        case 0:
                            if (processID == APIConstants.ID_GET_PROFILE) {
                                // The parsed profile object is stored as Gson JSON under
                                // USER_PROFILE for later reads.
                                SharePreferenceData.putResultData(context, "USER_PROFILE", WCApp.GSON.toJson(info.getObject()));
                            }
                            break;
                        case ErrorCode.ERROR_ANOTHER_USER_LOGIN:
                            return;
                        case ErrorCode.ERROR_NO_DOCTORS_DURING_OPERATION_HOURS:
                            if (context instanceof MainActivity) {
                                ((MainActivity) context).showNoDoctorsDuringOperationHours(info.getMessage());
                            }
                            return;
                        default:
                            break;
                    }
                }

                // The third argument is always 0 here, and view is passed exactly as it is stored.
                callback.callbackJson(result, processID, 0, view);

            } else {
                // Reached after a 500 status or any caught exception, with the message chosen in
                // doInBackground.
                callback.jsonError(errorString, processID);
            }
        }
    }

    private List<NameValuePair> nameValuePairs;
    private MultipartEntity entity;

    @Override
    protected Object doInBackground(String... params) {
        DefaultHttpClient http_client;
        HttpResponse response = null;
        BufferedReader reader = null;
        try {
            // The version name and code go into every request's headers; a package lookup failure
            // falls to the generic catch and reports the no-internet text.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int versionCode = pInfo.versionCode;
            String versionName = pInfo.versionName;

            String bodyResponse = "";
            // -1 marks that no response was received, which skips error logging below.
            int responseStatus = -1;
            if (type == 0) {
                http_client = sslClient(new DefaultHttpClient());

                HttpGet request = new HttpGet();
                // The GET branch uses Bearer only when authenticationType is 2, preferring the
                // explicit token over the stored CUSTOMER_TOKEN.
                if (authenticationType == 2) {
                    if (accessToken != null && !accessToken.equals("")) {
                        request.setHeader("Authorization", "Bearer " + accessToken);
                    } else {
                        request.setHeader("Authorization", "Bearer " + SharePreferenceData.getResultData(context, "CUSTOMER_TOKEN"));
                    }
                } else {
                    if (accessToken != null && !accessToken.equals("")) {
                        request.setHeader("Authorization", "Basic " + accessToken);
                    } else {
                        request.setHeader("Authorization", "Basic " + APIConstants.API_BASE64_ENCODED);
                    }
                }
                request.setHeader("os", "android");
                request.setHeader("build_version", versionName);
                request.setHeader("build_number",  String.valueOf(versionCode));
                request.setHeader("timezone",  Utility.getTimezone());
                request.setHeader("Language", NetworkService.getLanguage());
                // A malformed URL throws URISyntaxException, which reaches the generic catch and
                // reports the no-internet text.
                request.setURI(new URI(actionURL));

                String urlEncoded = Uri.encode(actionURL, "@#&=*+-_.,:!?()/~'%");

                final BasicHttpParams httpParameters = new BasicHttpParams();
                // Both the connect and socket read timeouts are 30 seconds; expiry surfaces as a
                // timeout exception and becomes the connection_timeout message.
                HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
                HttpConnectionParams.setSoTimeout(httpParameters, 30000);

                http_client.setParams(httpParameters);

                response = http_client.execute(request); //fetching data
                // The GET body is read later by the shared reader block, which also records the
                // status.
                reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
            } else if (type == 1) {
                // The URL is percent-decoded before HttpPost parses it.
                HttpPost request = new HttpPost(URLDecoder.decode(actionURL));
                // The POST body is chosen in order: JSON object first, then form pairs, then
                // multipart entity, otherwise no body.
                if (jsonObject != null) {
                     String jsonObjectString = jsonObject.toString();
                    // UTF-8 is set explicitly so non-ASCII characters in the JSON keep their
                    // encoding.
                    StringEntity entity = new StringEntity(jsonObjectString, HTTP.UTF_8);
                    entity.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
                    request.setEntity(entity);
                    if (authenticationType == 1) {
                        request.setHeader("Authorization", "Basic " + APIConstants.API_BASE64_ENCODED);
                    } else {
                        if (accessToken != null && !accessToken.equals("")) {
                            request.setHeader("Authorization", "Bearer " + accessToken);
                        } else {
                            request.setHeader("Authorization", "Bearer " + SharePreferenceData.getResultData(context, "CUSTOMER_TOKEN"));
                        }
                    }
                } else {
                    if (nameValuePairs != null) {
                        String auth = "";
                        if (authenticationType == 1) {
                            auth = "Basic " + APIConstants.API_BASE64_ENCODED;
                        } else {
                            // The form branch ignores accessToken and always reads the stored
                            // customer token for Bearer.
                            auth = "Bearer " +SharePreferenceData.getResultData(context, "CUSTOMER_TOKEN");
                        }
                        // setHeaders replaces every header set so far, so this must run before the
                        // common headers below are added.
                        request.setHeaders(new Header[]{
                                new BasicHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8"),
                                new BasicHeader("Authorization", auth)
                        });

                        request.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
                    } else {
                        // The multipart body is sent without any Authorization header.
                        if(entity != null){
                            request.setEntity(entity);
                        }else{
                            // With no body, the same token precedence as the GET branch applies,
                            // except that Basic is chosen by authenticationType 1.
                            if (authenticationType == 1) {
                                if (accessToken != null && !accessToken.equals("")) {
                                    request.setHeader("Authorization", "Basic " + accessToken);
                                } else {
                                    request.setHeader("Authorization", "Basic " + APIConstants.API_BASE64_ENCODED);
                                }
                            } else {
                                if (accessToken != null && !accessToken.equals("")) {
                                    request.setHeader("Authorization", "Bearer " + accessToken);
                                } else {
                                    request.setHeader("Authorization", "Bearer " + SharePreferenceData.getResultData(context, "CUSTOMER_TOKEN"));
                                }
                            }
                        }
                    }
                }
                request.setHeader("os", "android");
                request.setHeader("build_version", versionName);
                request.setHeader("build_number",  String.valueOf(versionCode));
                request.setHeader("timezone",  Utility.getTimezone());
                request.setHeader("Language", NetworkService.getLanguage());

                final BasicHttpParams httpParameters = new BasicHttpParams();
                HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
                HttpConnectionParams.setSoTimeout(httpParameters, 30000);

                DefaultHttpClient httpClient = sslClient(new DefaultHttpClient());
                httpClient.setParams(httpParameters);
                response = httpClient.execute(request);
                // The POST body is read in full here and reader stays null, so the line-reading
                // block below is skipped for POST.
                bodyResponse = EntityUtils.toString(response.getEntity());
                if (!BuildConfig.PRODUCTION) {
                    InstrumentInjector.log_d("Call", bodyResponse);
                }
                responseStatus = response.getStatusLine().getStatusCode();
            }
            if (reader != null) {
                StringBuffer stringBuffer = new StringBuffer("");
                String line;
                String NEW_LINE = System.getProperty("line.separator");
                while ((line = reader.readLine()) != null) {
                    // Each line, including the last, gets the platform separator, so a GET body
                    // always ends with a trailing newline.
                    stringBuffer.append(line + NEW_LINE);
                }
                reader.close();
                bodyResponse = stringBuffer.toString();

                responseStatus = response.getStatusLine().getStatusCode();
            }

            if(responseStatus != -1){
                // Only the JSON body is passed as the logged request body; form, multipart and GET
                // requests log null.
                logResponseErrorIfNeeded(responseStatus, bodyResponse,actionURL,(jsonObject != null) ? jsonObject.toString() : null);
            }

            // The body is still parsed and returned, but with errorString set, onPostExecute calls
            // jsonError unless the result is a GeneralErrorInfo.
            if (responseStatus == 500) {
                errorString = "HTTP STATUS 500";
            }

            ParserHelper parserHelper = new ParserHelper();

            return parserHelper.parseData(context, bodyResponse, processID);
        } catch (SocketTimeoutException e) {
            errorString = context.getString(R.string.connection_timeout);
        } catch (ConnectTimeoutException e) {
            errorString = context.getString(R.string.connection_timeout);
        } catch (HttpException e) {
            errorString = "HTTP STATUS 500";
        } catch (SSLException e) {
            errorString = "HTTP STATUS 500";
        } catch (IOException e) {
            e.printStackTrace();
            // If the 500 marker was already recorded, it is kept instead of being replaced by the
            // generic message.
            if (!errorString.equals("HTTP STATUS 500"))
                errorString = (processID == APIConstants.ID_BOOKING_DETAIL || processID == APIConstants.ID_BOOKING_DETAIL1) ? context.getString(R.string.something_went_wrong2) : context.getString(R.string.something_went_wrong2);
        }catch (Exception e) {
            // Any other failure, including runtime errors such as a null client, is reported as
            // the no-internet message.
            errorString = context.getString(R.string.no_internet_connection);
        } finally {
            // The reader may already be closed by the normal path; closing a BufferedReader twice
            // has no effect.
            if (reader != null) {
                try {
                    System.gc();
                    reader.close();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
        }
        // Reached only after a caught exception, so onPostExecute reports errorString.
        return null;
    }

    /**
     * Koin resolves the tracking service on the first getValue call, which only happens when an
     * error is logged.
     */
    private Lazy<TrackingServiceKoin> trackingService = KoinJavaComponent.inject(TrackingServiceKoin.class);

    // This function logs 500 errors from server
    private void logResponseErrorIfNeeded(int statusCode, String bodyResponse, String actionURL, String jsonObjectString){
        // Besides an HTTP 500 status, a response whose JSON errorCode field is 500 is logged too;
        // a body that Gson cannot parse throws, and the exception is printed, so logging never
        // changes the request outcome.
        try {
            final String BASE_URL = "https://api.health-service.example/v1/";
            // Strips the API base so only the relative path is logged; URLs without that prefix
            // are logged whole.
            actionURL = actionURL.replace(BASE_URL,"");
            boolean isLoggingMust = statusCode == 500;
            if(!isLoggingMust){
                NetworkResponse networkResponse = WCApp.GSON.fromJson(bodyResponse,NetworkResponse.class);
                isLoggingMust = networkResponse != null && networkResponse.errorCode == 500;
            }
            if(isLoggingMust){
                EventProperty eventProperty = new EventProperty();
                eventProperty.put("path", actionURL)
                        .put("body", jsonObjectString);
                trackingService.getValue().directLog("Server Error 500", eventProperty);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Initializing TLS with null arguments uses the default key managers, trust managers and
     * random source. The https scheme on port 443 is registered on the given client's connection
     * manager, and a new client is built over that manager and params. Any failure returns null.
     */
    private DefaultHttpClient sslClient(HttpClient httpClient) {
        try {
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(null, null, null);
            SSLSocketFactory ssf = new MySSLSocketFactory(ctx);
            // The verifier set here is the one createSocket later calls explicitly on each layered
            // socket.
            ssf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            ClientConnectionManager ccm = httpClient.getConnectionManager();
            SchemeRegistry sr = ccm.getSchemeRegistry();
            sr.register(new Scheme("https", ssf, 443));
            return new DefaultHttpClient(ccm, httpClient.getParams());
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Creates sockets from the held SSLContext's factory instead of the superclass's own, and
     * checks the hostname on layered sockets.
     */
    public class MySSLSocketFactory extends SSLSocketFactory {
        /**
         * This initializer runs before either constructor body and can throw
         * NoSuchAlgorithmException, so both constructors must declare it; the SSLContext
         * constructor then replaces the instance.
         */
        SSLContext sslContext = SSLContext.getInstance("TLS");

        /**
         * The trust store only configures the superclass; sockets still come from sslContext,
         * which is initialized with platform defaults.
         */
        public MySSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
            super(truststore);

            sslContext.init(null, null, null);
        }

        public MySSLSocketFactory(SSLContext context) throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException, UnrecoverableKeyException {
            // The cast selects the KeyStore overload of the superclass constructor.
            super((KeyStore) null);
            sslContext = context;
        }

        @Override
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException {
            // Wraps an already connected plain socket in TLS; on a hostname mismatch, verify
            // throws an SSLException, which doInBackground reports as the 500 marker.
            SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
            getHostnameVerifier().verify(host, sslSocket);
            return sslSocket;
        }

        @Override
        public Socket createSocket() throws IOException {
            // Returns an unconnected socket that the connection manager connects later.
            return sslContext.getSocketFactory().createSocket();
        }
    }
}
