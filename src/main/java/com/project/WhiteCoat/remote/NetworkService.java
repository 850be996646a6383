/*
 * Wraps each WhiteCoatAPI endpoint in a static method that builds the body or parameters, fills
 * the headers from auth() and getLanguage(), and picks the shape of the answer. The headers are
 * read when the method is called, except inside Observable.defer, where they are read on
 * subscription. An answer comes back as the raw envelope, as the envelope after checked, as the
 * data alone through unwrap, or as a ParserHelper result made from the envelope re-serialised by
 * json. The helpers nest in a fixed order, checked inside failed inside unwrap, with call
 * outermost. As a result the request and every map step run on an io thread, and only the
 * subscriber runs on the main thread.
 */
package com.project.WhiteCoat.remote;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.FileType;
import com.project.WhiteCoat.model.PhotoModel;
import com.project.WhiteCoat.model.PinCodeModel;
import com.project.WhiteCoat.remote.model.NetworkException;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.model.NoInternetException;
import com.project.WhiteCoat.remote.request.ActivateAccountRequest;
import com.project.WhiteCoat.remote.request.AddMedicationReminderRequest;
import com.project.WhiteCoat.remote.request.AddRecReminderRequest;
import com.project.WhiteCoat.remote.request.AddAddressRequest;
import com.project.WhiteCoat.remote.request.AppointmentScheduleRequest;
import com.project.WhiteCoat.remote.request.CalculationCostRequest;
import com.project.WhiteCoat.remote.request.CancelAppointmentRequest;
import com.project.WhiteCoat.remote.request.CancelBookingRequest;
import com.project.WhiteCoat.remote.request.CancelTransactionRequest;
import com.project.WhiteCoat.remote.request.CheckChildLockRequest;
import com.project.WhiteCoat.remote.request.CheckSignupSingPassRequest;
import com.project.WhiteCoat.remote.request.CheckoutRequest;
import com.project.WhiteCoat.remote.request.ChildAccountRequest;
import com.project.WhiteCoat.remote.request.Complete3thPartyBookingRequest;
import com.project.WhiteCoat.remote.request.DeleteCardsRequest;
import com.project.WhiteCoat.remote.request.DeleteUploadFileRequest;
import com.project.WhiteCoat.remote.request.EndTextBasedConsultRequest;
import com.project.WhiteCoat.remote.request.FixedPinCodeRequest;
import com.project.WhiteCoat.remote.request.IndoPromoteCodeRequest;
import com.project.WhiteCoat.remote.request.InviteDependantSubsRequest;
import com.project.WhiteCoat.remote.request.LoginRequest;
import com.project.WhiteCoat.remote.request.LoginSingpassRequest;
import com.project.WhiteCoat.remote.request.OTPRequest;
import com.project.WhiteCoat.remote.request.PrepareBookingRequest;
import com.project.WhiteCoat.remote.request.RegisterRequest;
import com.project.WhiteCoat.remote.request.SendDocumentRequest;
import com.project.WhiteCoat.remote.request.SetPaymentMethodRequest;
import com.project.WhiteCoat.remote.request.SetShippingMethodRequest;
import com.project.WhiteCoat.remote.request.ShowFileDoctorRequest;
import com.project.WhiteCoat.remote.request.SubmitPHQRequest;
import com.project.WhiteCoat.remote.request.TakeOrSkipRecReminderRequest;
import com.project.WhiteCoat.remote.request.UpdateAddressRequest;
import com.project.WhiteCoat.remote.request.UpdateBookingStatusRequest;
import com.project.WhiteCoat.remote.request.UpdateDeviceRequest;
import com.project.WhiteCoat.remote.request.UpdateProfileSingPassRequest;
import com.project.WhiteCoat.remote.request.update_booking.UpdateBookingRequest;
import com.project.WhiteCoat.remote.response.CdmpRebuyResponse;
import com.project.WhiteCoat.remote.response.CheckSignUpSingPassResponse;
import com.project.WhiteCoat.remote.response.CityTier;
import com.project.WhiteCoat.remote.response.LabResultReminderResponse;
import com.project.WhiteCoat.remote.response.SignUpWithSingPassResponse;
import com.project.WhiteCoat.remote.response.SocketInfo;
import com.project.WhiteCoat.remote.response.TextBasedBookedResponse;
import com.project.WhiteCoat.remote.response.UploadFileResponse;
import com.project.WhiteCoat.remote.response.activeBooking.ActiveBookingServer;
import com.project.WhiteCoat.remote.response.address.AddressResponse;
import com.project.WhiteCoat.remote.response.address.PharmacyPickup;
import com.project.WhiteCoat.remote.response.appointment.AppointmentInfo;
import com.project.WhiteCoat.remote.response.appointment.HomeResponse;
import com.project.WhiteCoat.remote.response.appointment_history.AppointmentHistoryData;
import com.project.WhiteCoat.remote.response.appointment_schedule.LatestAvailableDate;
import com.project.WhiteCoat.remote.response.appointment_schedule.TimeSlotResponse;
import com.project.WhiteCoat.remote.response.appointment_start.AppointmentStart;
import com.project.WhiteCoat.remote.response.booking_info.CdmpTermCondition;
import com.project.WhiteCoat.remote.response.cancellation_reason.CancellationReason;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfilesWrapper;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.demain_time.OnDemandResponse;
import com.project.WhiteCoat.remote.response.doctor.DoctorInfoResponse;
import com.project.WhiteCoat.remote.response.ecard.EcardResponse;
import com.project.WhiteCoat.remote.response.guide.GuideResponse;
import com.project.WhiteCoat.remote.response.health_screening_banner.BannerHealthScreen;
import com.project.WhiteCoat.remote.response.history.HistoryBookingData;
import com.project.WhiteCoat.remote.response.notification.NotificationCountResponse;
import com.project.WhiteCoat.remote.response.notification.NotificationResponse;
import com.project.WhiteCoat.remote.response.notification.PushNotification;
import com.project.WhiteCoat.remote.response.payment.ClientTokenResponse;
import com.project.WhiteCoat.remote.response.payment.PaymentNonceResponse;
import com.project.WhiteCoat.remote.response.payment_method_instruction.PaymentMethodInstructionResponse;
import com.project.WhiteCoat.remote.response.phq.PHQQuestionResponse;
import com.project.WhiteCoat.remote.response.phq.SubmitPHQResponse;
import com.project.WhiteCoat.remote.response.profile.ChildrenProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.remote.response.reminder.BookingReminder;
import com.project.WhiteCoat.remote.response.reminder.MedicineReminder;
import com.project.WhiteCoat.remote.response.reminder.NextAppointment;
import com.project.WhiteCoat.remote.response.reminder.RecommendDetailReminder;
import com.project.WhiteCoat.remote.response.reminder.ReminderBookingWrapper;
import com.project.WhiteCoat.remote.response.reminder.ReminderWrapper;
import com.project.WhiteCoat.remote.response.set_payment_method.SetPaymentServer;
import com.project.WhiteCoat.remote.response.shipping_method.ShippingMethodServer;
import com.project.WhiteCoat.remote.response.upfront_promcode.PromoCodeResponse;
import com.project.WhiteCoat.utils.DateTimeUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

/**
 * Static facade over WhiteCoatAPI. It supplies the Authorization and Language headers itself,
 * runs each call on the io scheduler with results on the main thread, and hands callers either
 * the envelope or its data, as each caller subscribes.
 *
 * Unwrapped calls turn a failed envelope into a NetworkException, the error the callers' onError
 * paths test for. Envelopes pass through NetworkErrorHandler.handleError, which posts the shared
 * error events, except where the caller shows the server's message itself.
 */
public class NetworkService {

    /**
     * Content type of every body built by body(), which sends a JSONObject's text.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Content type of the plain form fields that text() makes for multipart uploads.
     */
    private static final MediaType TEXT = MediaType.parse("text/plain");
    /**
     * Content type of every image part, and of uploadFile's part whenever the file is not a PDF.
     */
    private static final MediaType IMAGE = MediaType.parse("image/jpeg");

    /**
     * The platform number the deeplink and consult profile endpoints take for this app.
     */
    private static final int PLATFORM_ANDROID = 2;

    /**
     * The cached client. It is written only inside api(), under the class lock, and nothing here
     * resets it.
     */
    private static WhiteCoatAPI api;

    /**
     * Built on first use, so the base URL setting is read after the app has started.
     */
    private static synchronized WhiteCoatAPI api() {
        // The class lock makes concurrent first callers share one instance. The base URL is read
        // only at this point, so changing APIConstants.getMainurl later does not affect the client
        // already built.
        if (api == null) {
            // The interceptor runs before every request, so a device without a connection fails
            // before anything is sent.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        // Thrown as an IOException, so callers' transport error paths take it.
                        if (!Utility.isConnectionAvailable(WCApp.getContext())) {
                            throw new NoInternetException();
                        }
                        return chain.proceed(chain.request());
                    })
                    .build();
            // Uses WCApp.GSON, the same instance that json() and fromJson() use, so envelopes are
            // written back with the settings they were read with.
            api = new Retrofit.Builder()
                    .baseUrl(APIConstants.getMainurl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(WCApp.GSON))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(WhiteCoatAPI.class);
        }
        return api;
    }

    /**
     * The stored language, or the device's when none was saved yet.
     */
    public static String getLanguage() {
        // Example: with nothing stored on a device set to English, the header carries "en". Once a
        // language is stored, that value wins over the device setting.
        String language = SharedManager.getInstance().getString(SharedManager.KEY_SHARED_CURRENT_LANGUAGE);
        return TextUtils.isEmpty(language) ? Locale.getDefault().getLanguage() : language;
    }

    /**
     * Without a stored token the shared Basic credential is sent, as ConnectionAsyncTask does.
     */
    private static String auth() {
        String token = SharedManager.getInstance().getBearerToken();
        return TextUtils.isEmpty(token) ? basic() : bearer(token);
    }

    /**
     * Example: the token abc becomes "Bearer abc". Methods given an explicit access token call
     * this directly and so bypass the stored token.
     */
    private static String bearer(String token) {
        return "Bearer " + token;
    }

    private static String basic() {
        return "Basic " + APIConstants.API_BASE64_ENCODED;
    }

    private static <T> Observable<T> call(Observable<T> observable) {
        // Retrofit's observables start the request only on subscribe, and here that happens on an
        // io thread. Every map wrapped inside, ParserHelper parsing included, also runs there;
        // only the subscriber's callbacks reach the main thread.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <R extends NetworkResponse> Observable<R> checked(Observable<R> observable) {
        // The raw Transformer cast lets one handler serve envelopes of any data type, while the
        // caller still receives Observable<R>.
        return observable.compose((Observable.Transformer) NetworkErrorHandler.handleError(""));
    }

    private static <R extends NetworkResponse> Observable<R> success(Observable<R> observable) {
        // Order matters. checked sees the envelope first, so the shared error events are posted
        // before failed turns a bad code into a NetworkException, and callers of success get both.
        return failed(checked(observable));
    }

    /**
     * Passes a successful envelope on; 0 and 201 count as success, as in handleError.
     */
    private static <R extends NetworkResponse> Observable<R> failed(Observable<R> observable) {
        // Example: errorCode 0 or 201 passes the envelope on. errorCode 401 with message "x" ends
        // the stream with NetworkException(401, "x") and emits nothing.
        return observable.flatMap(response -> response.errorCode == 0 || response.errorCode == 201
                ? Observable.just(response)
                : Observable.<R>error(new NetworkException(response.errorCode, response.message)));
    }

    private static <T> Observable<T> unwrap(Observable<NetworkResponse<T>> observable) {
        // The data is emitted as it is. A successful answer without data reaches onNext as null,
        // and any further map must allow for that.
        return success(observable).map(response -> response.data);
    }

    /**
     * The envelope as the JSON text ParserHelper reads.
     */
    private static String json(NetworkResponse response) {
        // Writes the envelope Retrofit already decoded back to JSON text, so ParserHelper can read
        // it as though it came straight off the wire.
        return WCApp.GSON.toJson(response);
    }

    private static StatusInfo status(Object parsed) {
        // If the parser returns any other type, the cast fails inside map and RxJava delivers the
        // ClassCastException to onError.
        return (StatusInfo) parsed;
    }

    private static <T> T fromJson(JsonElement data, Type type) {
        // Takes a Type rather than a Class, so a TypeToken can keep a list's element type, which
        // List.class would lose.
        return WCApp.GSON.fromJson(data, type);
    }

    private static BookingInfo toBookingInfo(JsonElement data) {
        try {
            // Goes through text because ParserHelper reads org.json objects, not Gson trees. A
            // JSONException is rethrown unchecked, and the surrounding map passes it to onError.
            return ParserHelper.parseBookingInfo(new JSONObject(data.toString()));
        } catch (JSONException e) {
            throw Exceptions.propagate(e);
        }
    }

    private static <T> NetworkResponse<T> withData(NetworkResponse<?> response, T data) {
        // Copies the code and the message into a new envelope so the data can change type, for
        // example from a JsonElement to a BookingInfo, while callers still test errorCode as
        // before.
        NetworkResponse<T> result = new NetworkResponse<>();
        result.errorCode = response.errorCode;
        result.message = response.message;
        result.data = data;
        return result;
    }

    private static RequestBody body(JSONObject json) {
        return RequestBody.create(JSON, json.toString());
    }

    /**
     * JsonElement values keep the numbers as written, where a Gson round trip to Object would turn
     * ints into doubles.
     */
    private static Map<String, Object> map(JSONObject json) {
        // Copies only the top-level keys, in the order the JSONObject writes them. Nested values
        // stay Gson trees and are sent as they are.
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(json.toString()).getAsJsonObject().entrySet()) {
            map.put(entry.getKey(), entry.getValue());
        }
        return map;
    }

    private static RequestBody text(String value) {
        // Turns a form value, such as a booking id or a number written as text, into a plain-text
        // multipart field.
        return RequestBody.create(TEXT, value);
    }

    private static MultipartBody.Part part(String name, File file, MediaType type) {
        // OkHttp reads the file when it writes the request, not here, so the file must stay on
        // disk until the upload has been sent.
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(type, file));
    }

    private static MultipartBody.Part part(String name, String fileName, Uri uri) {
        // Reads the whole Uri content into memory before the request is built, and
        // try-with-resources closes the stream either way. Callers build the part inside
        // Observable.defer, so a read failure reaches onError.
        try (InputStream in = WCApp.getContext().getContentResolver().openInputStream(uri)) {
            return MultipartBody.Part.createFormData(name, fileName, RequestBody.create(IMAGE, Okio.buffer(Okio.source(in)).readByteArray()));
        } catch (IOException e) {
            throw Exceptions.propagate(e);
        }
    }

    private static String deeplinkId(Context context) {
        // Null when no deeplink has been stored, and that null is passed on as the deeplink id.
        DeeplinkInfo deeplinkInfo = SharePreferenceData.getDeeplinkInfo(context, SharePreferenceData.KEY_AIA_DEEPLINK_INFO);
        return deeplinkInfo != null ? deeplinkInfo.deeplinkId : null;
    }

    public static Observable<NetworkResponse<AddressInfo>> addDeliveryAddressNewApi(AddAddressRequest request) {
        // Checked, so errors post the shared events, and the envelope still reaches the caller
        // whether or not it succeeded.
        return call(checked(api().addDeliveryAddressNewAPI(auth(), getLanguage(), request)));
    }

    /**
     * Callers go on whatever the answer, so no error events are posted.
     */
    public static Observable<NetworkResponse<Boolean>> addDeliveryAddressWithoutError(AddAddressRequest request) {
        return call(api().addDeliveryAddress(auth(), getLanguage(), request));
    }

    public static Observable<NetworkResponse<Boolean>> changeDeliveryAddress(String bookingId, String addressId) {
        // A plain map serialised by Gson. The keys are the server's field names.
        Map<String, Object> body = new HashMap<>();
        body.put("booking_id", bookingId);
        body.put("address_id", addressId);
        return call(checked(api().changeDeliveryAddress(auth(), getLanguage(), body)));
    }

    public static Observable<NetworkResponse<Boolean>> deleteDeliveryAddress(AddressInfo addressInfo) {
        Map<String, Object> body = new HashMap<>();
        // Only the address id is taken from the given AddressInfo.
        body.put("address_id", addressInfo.getAddressID());
        return call(checked(api().deleteDeliveryAddress(auth(), getLanguage(), body)));
    }

    public static Observable<NetworkResponse<Boolean>> deleteDeliveryLocation(String addressId) {
        // Same shape as deleteDeliveryAddress, but with a string-valued map and its own endpoint.
        Map<String, String> body = new HashMap<>();
        body.put("address_id", addressId);
        return call(checked(api().deleteDeliveryLocation(auth(), getLanguage(), body)));
    }

    public static Observable<AddressResponse> getDeliveryAddress() {
        // Always asks for page 1 with Constants.PAGE_SIZE entries, so only that first page is
        // returned.
        return call(unwrap(api().getDeliveryAddress(auth(), getLanguage(), 1, Constants.PAGE_SIZE)));
    }

    public static Observable<PharmacyPickup> getPickupAddress(String bookingId) {
        // unwrap turns a failed code into a NetworkException, after the shared events have been
        // posted.
        return call(unwrap(api().getPickupAddress(auth(), getLanguage(), bookingId)));
    }

    public static Observable<NetworkResponse<Boolean>> updateDeliveryAddress(UpdateAddressRequest request) {
        return call(checked(api().updateDeliveryAddress(auth(), getLanguage(), request)));
    }

    public static Observable<NetworkResponse<AddressInfo>> updateDeliveryAddressNewApi(UpdateAddressRequest request) {
        // Unlike updateDeliveryAddress, not checked: no error events are posted, and the envelope
        // reaches onNext whatever its code.
        return call(api().updateDeliveryAddressNewAPI(auth(), getLanguage(), request));
    }

    public static Observable<NetworkResponse> updateLocationDetection(LocationAddress locationAddress) {
        // Raw envelope with no data type; the outcome is only in its code.
        return call(api().updateLocationDetection(auth(), getLanguage(), locationAddress));
    }

    public static Observable<NetworkResponse<List<CityTier>>> getVNCityList() {
        // The three VN lookups form a cascade: districts need the chosen city name, and wards need
        // both the city and the district. All three return raw envelopes without error events.
        return call(api().getVNCityTierList(auth(), getLanguage()));
    }

    public static Observable<NetworkResponse<List<CityTier>>> getVNDistrict(String cityName) {
        return call(api().getVNDistrictTierList(auth(), getLanguage(), cityName));
    }

    public static Observable<NetworkResponse<List<CityTier>>> getVNWards(String cityName, String districtName) {
        return call(api().getVNWardsTierList(auth(), getLanguage(), cityName, districtName));
    }

    public static Observable<StatusInfo> activatePinCode(String accessToken, String userName, String pinCode, int phoneCountryId) {
        Map<String, Object> body = new HashMap<>();
        body.put("username", userName);
        body.put("pin_code", pinCode);
        body.put("phone_country_id", phoneCountryId);
        // The header comes from the access token passed in, whatever SharedManager holds, and
        // phone_country_id is sent as a number.
        return call(api().activatePinCode(bearer(accessToken), getLanguage(), body)
                .map(response -> status(ParserHelper.parseStatusInfo(json(response)))));
    }

    public static Observable<Object> activateAccount(ActivateAccountRequest request) {
        // Not checked. The Object is whatever parseProfileDetail returns, so its type has to be
        // tested before use.
        return call(api().activateAccount(auth(), getLanguage(), request)
                .map(response -> ParserHelper.parseProfileDetail(json(response))));
    }

    public static Observable<NetworkResponse<CheckSignUpSingPassResponse>> checkSignupWithSingPass(CheckSignupSingPassRequest request) {
        return call(api().checkSignupWithSingPass(auth(), getLanguage(), request.getParams()));
    }

    public static Observable<List<AppIntroPage>> getAppIntroPages() {
        // The data stays a JsonElement until this map, where the TypeToken gives Gson the list's
        // element type.
        return call(unwrap(api().getAppIntroPages(auth(), getLanguage()))
                .map(data -> fromJson(data, new TypeToken<List<AppIntroPage>>() {}.getType())));
    }

    /**
     * Callers pass the state they saved before the authorisation, then the code it returned.
     */
    public static Observable<NetworkResponse<MyInfoResponse>> getSingPassInfomation(String state, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("state", state);
        // Raw envelope: no error events, and a refusal still reaches onNext.
        return call(api().getSingPassInfomation(auth(), getLanguage(), params));
    }

    /**
     * The token endpoint answers in its own format, read by ParserHelper.parseLogIn; a rejected
     * login arrives as an HttpException, which the callers read.
     */
    public static Observable<Object> login(LoginRequest request) {
        // Always sends the Basic header, even when a bearer token is stored. The JsonElement's
        // text is what parseLogIn reads.
        return call(api().login(basic(), getLanguage(), request.getParams())
                .map(json -> ParserHelper.parseLogIn(json.toString())));
    }

    public static Observable<NetworkResponse<SignUpWithSingPassResponse>> loginWithSingpass(String pushToken) {
        // Checked. The push token goes through LoginSingpassRequest's parameters, as it does for
        // signUpWithSingPass.
        return call(checked(api().loginWithSingpass(auth(), getLanguage(), new LoginSingpassRequest(pushToken).getParams())));
    }

    public static Observable<StatusInfo> register(RegisterRequest request) {
        // The result is cast to StatusInfo, so parseProfileDetail has to return one for the
        // register answer.
        return call(api().register(auth(), getLanguage(), request)
                .map(response -> status(ParserHelper.parseProfileDetail(json(response)))));
    }

    public static Observable<NetworkResponse<OTPInfo>> requestOTP(String accessToken, OTPRequest request) {
        // Raw envelope, with the header built from the access token passed in.
        return call(api().requestOTP(bearer(accessToken), getLanguage(), request));
    }

    public static Observable<NetworkResponse<PinCodeModel>> requestPinCodeViaEmail(String accessToken, String email) {
        Map<String, Object> body = new HashMap<>();
        body.put("email", email);
        // The header comes from the given access token, not from auth().
        return call(api().requestPinCodeViaEmail(bearer(accessToken), getLanguage(), body));
    }

    public static Observable<NetworkResponse<PinCodeModel>> requestPinCodeViaSMS(String accessToken) {
        return call(api().requestPinCodeViaSMS(bearer(accessToken), getLanguage()));
    }

    public static Observable<NetworkResponse> resetFixedPinCode() {
        // The fixed pin code calls send no Language header. Reset and verify use the stored
        // credential; set takes a token.
        return call(api().resetFixedPinCode(auth()));
    }

    public static Observable<NetworkResponse> setFixedPinCode(String accessToken, FixedPinCodeRequest request) {
        return call(api().setFixedPinCode(bearer(accessToken), request));
    }

    public static Observable<NetworkResponse> verifyFixedPinCode(FixedPinCodeRequest request) {
        return call(api().verifyFixedPinCode(auth(), request));
    }

    public static Observable<ShippingMethodServer> setShippingMethod(SetShippingMethodRequest request) {
        // Emits only the data; a failed code ends in NetworkException.
        return call(unwrap(api().setShippingMethod(auth(), getLanguage(), request)));
    }

    public static Observable<NetworkResponse<SignUpWithSingPassResponse>> signUpWithSingPass(String pushToken) {
        return call(checked(api().signUpWithSingPass(auth(), getLanguage(), new LoginSingpassRequest(pushToken).getParams())));
    }

    public static Observable<NetworkResponse> cancelAppointmentBooking(CancelAppointmentRequest request) {
        // The cancel calls are checked, so failures post the shared events and the envelope still
        // arrives.
        return call(checked(api().cancelAppointmentBooking(auth(), getLanguage(), request)));
    }

    public static Observable<NetworkResponse> cancelCountDownSwabberBooking(CancelBookingRequest request) {
        return call(checked(api().cancelCountDownSwabberBooking(auth(), getLanguage(), request)));
    }

    public static Observable<NetworkResponse> cancelScheduledSwabberBooking(CancelBookingRequest request) {
        return call(checked(api().cancelScheduledSwabberBooking(auth(), getLanguage(), request)));
    }

    public static Observable<NetworkResponse<Boolean>> changeDeliveryTimeSlot(String bookingId, String timeSlotId, String date) {
        Map<String, Object> body = new HashMap<>();
        body.put("booking_id", bookingId);
        body.put("time_slot_id", timeSlotId);
        body.put("date", date);
        // The date is sent as the caller's string; no formatting happens here.
        return call(checked(api().changeDeliveryTimeSlot(auth(), getLanguage(), body)));
    }

    public static Observable<BookingInfo> checkConsultReady(String bookingId) {
        // The booking is built by ParserHelper.parseBookingInfo through toBookingInfo, not by
        // Gson.
        return call(unwrap(api().checkConsultReady(auth(), getLanguage(), bookingId)).map(NetworkService::toBookingInfo));
    }

    public static Observable<Boolean> checkSpecialistHaveTimeslot(String[] specialistIds) {
        return call(unwrap(api().checkSpecialistHaveTimeslot(auth(), getLanguage(), specialistIds)));
    }

    public static Observable<NetworkResponse<BookingInfo>> completeBooking(JSONObject jsonObject) {
        // Example: errorCode 0 parses the data into a BookingInfo. Any other code, 201 included,
        // keeps the code and the message but leaves the data null.
        return call(checked(api().completeBooking(auth(), getLanguage(), body(jsonObject)))
                .map(response -> withData(response, response.errorCode == 0 ? toBookingInfo(response.data) : null)));
    }

    public static Observable<SetPaymentServer> completeBooking3thParty(Complete3thPartyBookingRequest request) {
        return call(unwrap(api().completeBooking3thParty(auth(), getLanguage(), request)));
    }

    public static Observable<NetworkResponse<BookingInfo>> completeBookingForVN(JSONObject jsonObject) {
        // Same handling as completeBooking: only errorCode 0 gets a parsed BookingInfo.
        return call(checked(api().completeBookingForVN(auth(), getLanguage(), body(jsonObject)))
                .map(response -> withData(response, response.errorCode == 0 ? toBookingInfo(response.data) : null)));
    }

    public static Observable<BookingInfo> endTextBasedConsult(String bookingId) {
        // Sends no Language header, and Gson builds the BookingInfo straight from the data, unlike
        // the ParserHelper path of getBookingDetail.
        return call(unwrap(api().endTextBasedBooking(auth(), new EndTextBasedConsultRequest(bookingId))));
    }

    public static Observable<ActiveBookingServer> getActiveBooking() {
        // A null child id asks for the account's own active booking.
        return getActiveBooking(null);
    }

    /**
     * Callers handle one active booking at a time: the first one, or null when there is none.
     */
    public static Observable<ActiveBookingServer> getActiveBooking(String childId) {
        return call(unwrap(api().getActiveBooking(auth(), getLanguage(), childId))
                .map(bookings -> bookings == null || bookings.isEmpty() ? null : bookings.get(0)));
    }

    public static Observable<List<CancellationReason>> getAppointmentCancellationReasons(String bookingId) {
        // Only the reasons list is kept from the data.
        return call(unwrap(api().getAppointmentCancellationReasons(auth(), getLanguage(), bookingId))
                .map(response -> response.getReasons()));
    }

    public static Observable<AppointmentInfo> getAppointmentDetail(String bookingId) {
        return call(unwrap(api().getAppointmentDetail(auth(), getLanguage(), bookingId)));
    }

    public static Observable<AppointmentHistoryData> getAppointmentHistories(int pageIndex, int statusType) {
        // Asks for Constants.PAGE_SIZE entries per page. statusType is passed through unchanged.
        return call(unwrap(api().getAppointmentHistories(auth(), getLanguage(), pageIndex, Constants.PAGE_SIZE, statusType)));
    }

    public static Observable<TimeSlotResponse> getAppointmentSchedule(AppointmentScheduleRequest request) {
        // Only the doctor id, the date and the two profile ids are taken from the request.
        return call(unwrap(api().getDoctorAppointmentSchedule(auth(), getLanguage(), request.getDoctorId(), request.getDate(),
                request.getProfileBenefitId(), request.getProfileTypeId())));
    }

    public static Observable<CdmpRebuyResponse> getBookingCdmpRebuy() {
        return call(unwrap(api().getBookingCdmpRebuy(auth(), getLanguage())));
    }

    public static Observable<BookingInfo> getBookingDetail(String bookingId) {
        // Defaults isRebuy to 0.
        return getBookingDetail(bookingId, 0);
    }

    public static Observable<BookingInfo> getBookingDetail(String bookingId, int isRebuy) {
        return call(unwrap(api().getBookingDetail(auth(), getLanguage(), bookingId, isRebuy)).map(NetworkService::toBookingInfo));
    }

    /**
     * The StatusInfo form of the booking detail, holding the booking as its object.
     */
    public static Observable<StatusInfo> getBookingDetailInfo(String bookingId) {
        // Not unwrapped: failed envelopes also reach parseBookingDetail, which reports them inside
        // the StatusInfo, and no error events are posted.
        return call(api().getBookingDetail(auth(), getLanguage(), bookingId, 0)
                .map(response -> status(ParserHelper.parseBookingDetail(json(response)))));
    }

    public static Observable<HistoryBookingData> getBookingHistory(int pageIndex) {
        // Pages of Constants.PAGE_SIZE entries.
        return call(unwrap(api().getBookingHistory(auth(), getLanguage(), pageIndex, Constants.PAGE_SIZE)));
    }

    public static Observable<ReminderBookingWrapper> getMedicationReminderBookingHistory(int pageIndex) {
        return call(unwrap(api().getMedicationReminderBookingHistory(auth(), getLanguage(), pageIndex, Constants.PAGE_SIZE)));
    }

    public static Observable<NextAppointment> getRecommendNextAppointment(String bookingId) {
        return call(unwrap(api().getRecommendNextAppointment(auth(), getLanguage(), bookingId)));
    }

    public static Observable<BookingReminder> getRecommendReminderBookingHistory(String bookingId) {
        return call(unwrap(api().getRecommendReminderBookingHistory(auth(), getLanguage(), bookingId)));
    }

    public static Observable<TimeSlotResponse> getSwabberAppointmentSchedule(AppointmentScheduleRequest request) {
        // Only the date is taken from the request.
        return call(unwrap(api().getSwabberAppointmentSchedule(auth(), getLanguage(), request.getDate())));
    }

    public static Observable<TimeSlotResponse> getTextBasedAppointmentSchedule(String requestDate) {
        return call(unwrap(api().getTextBasedAppointmentSchedule(auth(), getLanguage(), requestDate)));
    }

    public static Observable<TimeSlotWapperResponse> getTimeSlotInfoV3(String bookingId) {
        return call(unwrap(api().getTimeSlotInfoV3(auth(), getLanguage(), bookingId)));
    }

    public static Observable<NetworkResponse> onCancelBooking(CancelBookingRequest request) {
        // Checked, so a refusal posts the shared events and the envelope is still delivered.
        return call(checked(api().cancelBooking(auth(), getLanguage(), request)));
    }

    public static Observable<HomeResponse> onGetLatestAppointment(int consultType, int countryId) {
        return call(unwrap(api().onGetLastestAppoinrtment(auth(), getLanguage(), consultType, countryId)));
    }

    public static Observable<NetworkResponse<PaymentNonceResponse>> onPayConsult(String url) {
        // No Language header. The url is handed to the interface as given.
        return call(checked(api().onPayConsult(auth(), url)));
    }

    public static Observable<NetworkResponse<DraftBookingInfo>> prepareDeliveryAddressForBooking(Context context, String childId, int serviceType, String bookingId) {
        // Builds the same request as prepareForBooking, then adds the booking id to it.
        PrepareBookingRequest request = prepareBookingRequest(context, childId, serviceType);
        request.setBooking_id(bookingId);
        return call(checked(api().prepareDeliveryAddressForBooking(auth(), getLanguage(), request)));
    }

    public static Observable<NetworkResponse<DraftBookingInfo>> prepareForBooking(Context context, String childId, int serviceType) {
        return call(checked(api().prepareForBooking(auth(), getLanguage(), prepareBookingRequest(context, childId, serviceType))));
    }

    /**
     * Carries what the booking flow has stored so far: the deeplink, the confirmed consulting
     * address and an upfront promo code the user has not removed.
     */
    private static PrepareBookingRequest prepareBookingRequest(Context context, String childId, int serviceType) {
        PrepareBookingRequest request = new PrepareBookingRequest();
        request.setChildId(childId);
        request.setServiceType(serviceType);
        // The service type is sent twice: as a number, and as text for the consult type.
        request.setConsultType(String.valueOf(serviceType));
        request.setDeeplinkId(deeplinkId(context));
        String address = SharedManager.getInstance().getString(SharedManager.KEY_USER_LOCATION_DETECION);
        // The stored location is JSON text and is parsed only when present, so an empty value
        // sends no location.
        if (!TextUtils.isEmpty(address)) {
            request.setLocationAddress(WCApp.GSON.fromJson(address, LocationAddress.class));
        }
        String promoCode = SharedManager.getInstance().getString(SharedManager.KEY_PROMO_CODE);
        // Example: a stored code with KEY_REMOVE_PROMO_CODE set to true sends no code. Otherwise
        // only the stored PromoCode's name is sent.
        if (!TextUtils.isEmpty(promoCode) && !SharedManager.getInstance().getBoolean(SharedManager.KEY_REMOVE_PROMO_CODE)) {
            request.setUpfront_promo_code(WCApp.GSON.fromJson(promoCode, PromoCode.class).name);
        }
        return request;
    }

    public static Observable<NetworkResponse> removeDeeplinkBooking(String bookingId) {
        Map<String, String> body = new HashMap<>();
        body.put("booking_id", bookingId);
        return call(checked(api().removeDeeplinkBooking(auth(), getLanguage(), body)));
    }

    public static Observable<NetworkResponse> sendEmailCallPatientForAppointment(String bookingId, String doctorId) {
        Map<String, String> body = new HashMap<>();
        body.put("booking_id", bookingId);
        body.put("doctor_id", doctorId);
        // Not checked, so no error events are posted for this email request.
        return call(api().sendEmailCallPatientForAppointment(auth(), getLanguage(), body));
    }

    public static Observable<AppointmentStart> startAppointment(String bookingId) {
        JSONObject json = new JSONObject();
        try {
            json.put("booking_id", bookingId);
        } catch (JSONException e) {
            // JSONObject.put declares a checked JSONException, which is rethrown unchecked here.
            throw Exceptions.propagate(e);
        }
        return call(unwrap(api().startAppointmentBooking(auth(), getLanguage(), body(json))));
    }

    public static Observable<StatusInfo> updateBooking(UpdateBookingRequest request) {
        // Not checked; the booking parser turns any answer into a StatusInfo.
        return call(api().updateBooking(auth(), getLanguage(), request)
                .map(response -> status(ParserHelper.parseBookingDetail(json(response)))));
    }

    public static Observable<BookingInfo> updateBookingStatus(UpdateBookingStatusRequest request) {
        // Unwrapped, then rebuilt through ParserHelper like getBookingDetail.
        return call(unwrap(api().updateBookingStatus(auth(), getLanguage(), request)).map(NetworkService::toBookingInfo));
    }

    /**
     * True when the doctor list can be served; the reason for a refusal reaches the user through
     * the error events.
     */
    public static Observable<Boolean> checkDoctorWorking(String childId, int orderBy, int viewBy, int country, int pageIndex,
                                                         String specialisationId, int typeFee, String directCorporateBenefitId,
                                                         String profileBenefitId, String keyword, String profileTypeId) {
        // Calls the same endpoint as getDoctorListByKeyword but keeps only the outcome. Example:
        // errorCode 0 gives true, while 201, which failed() accepts, gives false.
        return call(checked(api().getDoctorList(auth(), getLanguage(), 0, childId, orderBy, viewBy, country, pageIndex, Constants.PAGE_SIZE,
                specialisationId, typeFee, directCorporateBenefitId, profileBenefitId, keyword, profileTypeId))
                .map(response -> response.errorCode == 0));
    }

    public static Observable<Boolean> checkDoctorWorkingV3(String childId, int orderBy, int viewBy, int country, int pageIndex,
                                                           String specialisationId, int typeFee, String directCorporateBenefitId,
                                                           String profileBenefitId, String keyword, String profileTypeId, String deepLink) {
        // The V3 form also sends deepLink and passes null for the first query value.
        return call(checked(api().getDoctorListV3WithBenefit(auth(), getLanguage(), null, childId, orderBy, viewBy, country, pageIndex,
                Constants.PAGE_SIZE, specialisationId, typeFee, profileTypeId, deepLink, directCorporateBenefitId, profileBenefitId))
                .map(response -> response.errorCode == 0));
    }

    public static Observable<Boolean> checkIsDoctorAvailableForIndo() {
        // Only the availability flag is kept from the data.
        return call(unwrap(api().checkIsDoctorAvailableForIndo(auth(), getLanguage())).map(available -> available.isAvailable()));
    }

    public static Observable<DoctorInfo> getDoctorDetail(String doctorId) {
        // Gson builds the DoctorInfo from the raw data.
        return call(unwrap(api().getDoctorDetail(auth(), getLanguage(), doctorId)).map(data -> fromJson(data, DoctorInfo.class)));
    }

    public static Observable<DoctorInfo> getDoctorDetailWithoutToken(String doctorId) {
        // The overload without a credential sends only the Language header.
        return call(unwrap(api().getDoctorDetail(getLanguage(), doctorId)).map(data -> fromJson(data, DoctorInfo.class)));
    }

    /**
     * The first page without a search text.
     */
    public static Observable<DoctorInfoResponse> getDoctorList(String childId, int orderBy, int viewBy, int country, int pageIndex,
                                                               String specialisationId, int typeFee, String directCorporateBenefitId,
                                                               String profileBenefitId, String keyword, String profileTypeId) {
        // Passes null both for the first query value and for deepLink.
        return call(unwrap(api().getDoctorListV3WithBenefit(auth(), getLanguage(), null, childId, orderBy, viewBy, country, pageIndex,
                Constants.PAGE_SIZE, specialisationId, typeFee, profileTypeId, null, directCorporateBenefitId, profileBenefitId)));
    }

    /**
     * The list for a visitor who is not signed in.
     */
    public static Observable<DoctorInfoResponse> getDoctorList(boolean getAll, int viewBy, int orderBy, int country,
                                                               Integer patientCountryOfResidence, int pageIndex,
                                                               String specialisationId, String deepLink) {
        // No Authorization header. getAll goes as the text "true" or "false", and
        // patientCountryOfResidence may be null.
        return call(unwrap(api().getDoctorList(getLanguage(), String.valueOf(getAll), viewBy, orderBy, country, pageIndex,
                Constants.PAGE_SIZE, specialisationId, deepLink, patientCountryOfResidence)));
    }

    /**
     * The search form, sending the typed text as keyword.
     */
    public static Observable<DoctorInfoResponse> getDoctorListByKeyword(String childId, int orderBy, int viewBy, int country, int pageIndex,
                                                                String specialisationId, int typeFee, String directCorporateBenefitId,
                                                                String profileBenefitId, String keyword, String profileTypeId) {
        // The same list endpoint that checkDoctorWorking uses, with 0 as its first query value.
        return call(unwrap(api().getDoctorList(auth(), getLanguage(), 0, childId, orderBy, viewBy, country, pageIndex, Constants.PAGE_SIZE,
                specialisationId, typeFee, directCorporateBenefitId, profileBenefitId, keyword, profileTypeId)));
    }

    public static Observable<DoctorInfoResponse> getDoctorListWithToken(boolean getAll, int viewBy, int orderBy, int country, int pageIndex,
                                                                        String specialisationId, String deepLink, int typeFee,
                                                                        String directCorporateBenefitId, String profileBenefitId,
                                                                        String keyword, String profileTypeId, String childId) {
        // getAll goes as text, like the signed-out overload, but with the credential and the
        // benefit filters.
        return call(unwrap(api().getDoctorListV3WithBenefits(auth(), getLanguage(), String.valueOf(getAll), viewBy, orderBy, country, pageIndex,
                Constants.PAGE_SIZE, specialisationId, deepLink, typeFee, profileTypeId, childId, directCorporateBenefitId, profileBenefitId)));
    }

    public static Observable<DoctorInfo> getPreselectedDoctorDetail(String doctorId, String directCorporateBenefitId, int specialisationId) {
        // Gson builds the DoctorInfo from the raw data, as in getDoctorDetail.
        return call(unwrap(api().getPreselectedDoctorDetail(auth(), getLanguage(), doctorId, directCorporateBenefitId, specialisationId))
                .map(data -> fromJson(data, DoctorInfo.class)));
    }

    public static Observable<NetworkResponse> onShowUploadFileToDoctor(String bookingId, List<String> fileIds) {
        // The file ids are wrapped in a ShowFileDoctorRequest body.
        return call(checked(api().showUploadFile(auth(), getLanguage(), bookingId, new ShowFileDoctorRequest(fileIds))));
    }

    public static Observable<ProfileInfo> addChild(ChildAccountRequest request) {
        return call(unwrap(api().addChild(auth(), getLanguage(), request)));
    }

    public static Observable<NetworkResponse> checkIsChildLock(String childId) {
        // Sends no Language header; checked, so a locked child posts the shared events.
        return call(checked(api().checkIsChildLock(auth(), new CheckChildLockRequest(childId))));
    }

    public static Observable<NetworkResponse> deleteDependantSubscription(String dependantId, String consultProfileId, String activeCode) {
        // Raw envelope, with no error events. Delete and revert share the body built by
        // dependantBody.
        return call(api().deleteDependantSubscription(auth(), getLanguage(), dependantBody(dependantId, consultProfileId, activeCode)));
    }

    public static Observable<NetworkResponse> revertDependantSubscription(String dependantId, String consultProfileId, String activeCode) {
        return call(api().revertDependantSubscription(auth(), getLanguage(), dependantBody(dependantId, consultProfileId, activeCode)));
    }

    /**
     * The body that delete and revert share; the values are sent as given.
     */
    private static Map<String, Object> dependantBody(String dependantId, String consultProfileId, String activeCode) {
        Map<String, Object> body = new HashMap<>();
        body.put("dependant_id", dependantId);
        body.put("consult_profile_id", consultProfileId);
        body.put("active_code", activeCode);
        return body;
    }

    public static Observable<NetworkResponse<JsonElement>> addDependant(String email, int relationshipId) {
        Map<String, Object> body = new HashMap<>();
        body.put("email", email);
        body.put("relationship_id", relationshipId);
        // Raw envelope whose data stays a JsonElement, with no error events.
        return call(api().addDependant(auth(), getLanguage(), body));
    }

    public static Observable<NetworkResponse<JsonElement>> shareChild(String childId, String email, int relationshipId) {
        Map<String, Object> body = new HashMap<>();
        body.put("child_id", childId);
        body.put("email", email);
        body.put("relationship_id", relationshipId);
        // Raw, like addDependant, with the child id added.
        return call(api().shareChild(auth(), getLanguage(), body));
    }

    public static Observable<NetworkResponse<JsonElement>> addConsultProfile(int profileTypeId, String identifier, String policyNumber, String childId) {
        Map<String, Object> body = new HashMap<>();
        body.put("profile_type_id", profileTypeId);
        body.put("identifier", identifier);
        body.put("policy_number", policyNumber);
        body.put("child_id", childId);
        // Raw envelope; the data stays a JsonElement.
        return call(api().addConsultProfile(auth(), getLanguage(), body));
    }

    public static Observable<FamilyMembersResponse> getFamilyMembers() {
        // Gson builds the FamilyMembersResponse from the raw data.
        return call(unwrap(api().getFamilyMembers(auth(), getLanguage())).map(data -> fromJson(data, FamilyMembersResponse.class)));
    }

    public static Observable<LabResultResponse> getLabResultsForChild(String childId, int pageIndex) {
        // Pages of Constants.PAGE_SIZE entries for the given child.
        return call(unwrap(api().getLabResultsForChild(auth(), getLanguage(), pageIndex, Constants.PAGE_SIZE, childId)));
    }

    public static Observable<NetworkResponse> inviteDependantSubscription(InviteDependantSubsRequest request) {
        // Raw envelope, with no error events.
        return call(api().inviteDependantSubscription(auth(), getLanguage(), request));
    }

    public static Observable<StatusInfo> removeSharedChild(String childId) {
        Map<String, Object> body = new HashMap<>();
        body.put("child_id", childId);
        // Not checked; parseStatusInfo reports both outcomes as a StatusInfo.
        return call(api().removeSharedChild(auth(), getLanguage(), body)
                .map(response -> status(ParserHelper.parseStatusInfo(json(response)))));
    }

    public static Observable<StatusInfo> updateDependantInvitation(String parentId, DependantInvitation.Action action, String reasonCode) {
        Map<String, Object> body = new HashMap<>();
        body.put("parent_id", parentId);
        // The enum's value goes in the body, not its name.
        body.put("action", action.getValue());
        body.put("reason_code", reasonCode);
        return call(api().updateDependantInvitation(auth(), getLanguage(), body)
                .map(response -> status(ParserHelper.parseStatusInfo(json(response)))));
    }

    public static Observable<NetworkResponse> cancelUploadFile(String bookingId) {
        // Checked, so failures post the shared events.
        return call(checked(api().cancelUploadFile(auth(), getLanguage(), bookingId)));
    }

    public static Observable<Boolean> deleteAllSpecialistReferralLetterPhoto(String bookingId) {
        Map<String, Object> body = new HashMap<>();
        body.put("booking_id", bookingId);
        // True only for errorCode 0, and the shared events are posted before that.
        return call(checked(api().deleteAllSpecialistReferralLetterPhoto(auth(), getLanguage(), body)).map(response -> response.errorCode == 0));
    }

    public static Observable<Boolean> deleteSpecialistReferralLetterPhoto(String bookingId, String name, boolean isArt) {
        Map<String, Object> body = new HashMap<>();
        body.put("booking_id", bookingId);
        body.put("name", name);
        // The supervised ART service type is added only when isArt is true.
        if (isArt) {
            body.put("service_type", Constants.SERVICE_TYPE_SUPERVISED_ART);
        }
        return call(checked(api().deleteSpecialistReferralLetterPhoto(auth(), getLanguage(), body)).map(response -> response.errorCode == 0));
    }

    public static Observable<Boolean> deleteSymptomPhoto(String bookingId, String name) {
        Map<String, Object> body = new HashMap<>();
        body.put("booking_id", bookingId);
        body.put("name", name);
        // Emits the server's Boolean data rather than a test of the code.
        return call(unwrap(api().deleteSymptomPhoto(auth(), getLanguage(), body)));
    }

    public static Observable<NetworkResponse> deleteUploadFile(String bookingId, String fileId) {
        // The file id travels in a DeleteUploadFileRequest body, with the booking id alongside.
        return call(checked(api().deleteUploadFile(auth(), getLanguage(), bookingId, new DeleteUploadFileRequest(fileId))));
    }

    public static Observable<UploadFileResponse> uploadFile(String bookingId, UploadFileResponse file) {
        // Example: FileType.pdf is sent as application/pdf; any other type is sent as image/jpeg.
        MediaType type = file.getFileType() == FileType.pdf ? MediaType.parse("application/pdf") : IMAGE;
        // Deferred, so the part is built on subscription, on the io thread. The interface's answer
        // is turned into an Observable for unwrap.
        return call(Observable.defer(() -> unwrap(api().uploadFile(auth(), getLanguage(),
                part("file", file.getFile(), type), bookingId).toObservable()))
                .map(uploaded -> {
                    // The reply names the stored file; the dialog still shows and deletes the local copy.
                    uploaded.setFile(file.getFile());
                    return uploaded;
                }));
    }

    /**
     * Emits the finished upload only; the callers also accept progress updates but need none.
     */
    public static Observable<UploadReferralResponse> uploadSpecialistReferralLetterPhoto(PhotoModel photo, String bookingId, boolean isArt) {
        // Deferred, so part() reads the Uri on the io thread and a read failure reaches onError.
        return call(Observable.defer(() -> {
            // Example: letter name "letter" with extension ".jpg" gives the file name
            // "letter.jpg", while the name field carries "letter".
            MultipartBody.Part image = part("image", photo.getLetterName() + photo.getExtension(), photo.getPath());
            // isArt selects the ART endpoint, which also sends the supervised ART service type.
            return unwrap((isArt
                    ? api().uploadSpecialistReferralLetterPhotoART(auth(), getLanguage(), image, text(photo.getLetterName()), text(bookingId),
                    Constants.SERVICE_TYPE_SUPERVISED_ART)
                    : api().uploadSpecialistReferralLetterPhoto(auth(), getLanguage(), image, text(photo.getLetterName()), text(bookingId)))
                    .toObservable());
        }).map(letter -> {
            // Wraps the uploaded letter in a new UploadReferralResponse.
            UploadReferralResponse response = new UploadReferralResponse();
            response.photo = letter;
            return response;
        }));
    }

    public static Observable<UploadSymptomResponse> uploadSymptomPhoto(String path, String bookingId) {
        // Deferred like the other uploads; the path is turned into a File part.
        return call(Observable.defer(() -> unwrap(api().uploadSymptomPhoto(auth(), getLanguage(),
                part("image", new File(path), IMAGE), text(bookingId)).toObservable()))
                .map(photo -> {
                    // Wraps the uploaded photo in a new UploadSymptomResponse.
                    UploadSymptomResponse response = new UploadSymptomResponse();
                    response.photo = photo;
                    return response;
                }));
    }

    public static Observable<NetworkResponse<Object>> uploadTextBasedFile(String bookingId, String name, Uri uri, int width, int height) {
        // Checked and sent without a Language header. Width and height go as text fields.
        return call(Observable.defer(() -> checked(api().uploadTextBasedFile(auth(), part("image", name, uri), text(bookingId), text(name),
                text(String.valueOf(width)), text(String.valueOf(height))))));
    }

    public static Observable<NetworkResponse> deleteNotification(int notificationId) {
        Map<String, String> body = new HashMap<>();
        // The numeric id is sent as text.
        body.put("id", String.valueOf(notificationId));
        return call(checked(api().deleteNotification(auth(), getLanguage(), body)));
    }

    public static Observable<PushNotification> getGOCNotificationDetail(String id) {
        return call(unwrap(api().getGOCNotificationDetail(auth(), getLanguage(), id)));
    }

    public static Observable<NotificationCountResponse> getNotificationCount() {
        // Sends no Language header.
        return call(unwrap(api().getNotificationCount(auth())));
    }

    public static Observable<NotificationResponse> getPushNotification(int pageIndex, int pageSize) {
        // The page size comes from the caller here, not from Constants.PAGE_SIZE.
        return call(unwrap(api().getPushNotification(auth(), getLanguage(), pageIndex, pageSize)));
    }

    public static Observable<NetworkResponse> markAsReadNotification(int id, String pushId) {
        Map<String, String> body = new HashMap<>();
        body.put("id", String.valueOf(id));
        body.put("push_id", pushId);
        // Both the numeric id, sent as text, and the push id identify the notification.
        return call(checked(api().markAsReadNotification(auth(), getLanguage(), body)));
    }

    /**
     * Returns the raw envelope without checked, so no error events are posted.
     */
    public static Observable<NetworkResponse> activateSubscription(String activeCode, int profileTypeId) {
        Map<String, Object> body = new HashMap<>();
        body.put("active_code", activeCode);
        body.put("profile_type_id", profileTypeId);
        // The caller picks its own schedulers.
        return api().activateSubscription(auth(), getLanguage(), body);
    }

    /**
     * A BookingInfo, or a StatusInfo carrying the server's message when the cost was refused.
     */
    public static Observable<Object> calculationCost(CalculationCostRequest request) {
        // Not checked, so no error events are posted, and the parser decides from the code which
        // form to return.
        return call(api().calculationCost(auth(), getLanguage(), request)
                .map(response -> ParserHelper.parseCalculateBooking(json(response))));
    }

    public static Observable<Boolean> canShowRatingPrompt(String bookingId, String screenName) {
        // No Language header. The flag sits one level down, in the data's own data field.
        return call(unwrap(api().canShowRatingPrompt(auth(), bookingId, screenName)).map(prompt -> prompt.data));
    }

    public static Observable<NetworkResponse> cancelPushNotiReactive() {
        return call(checked(api().cancelPushNotiReactive(auth(), getLanguage())));
    }

    public static Observable<Boolean> cancelTransaction(CancelTransactionRequest request) {
        return call(unwrap(api().cancelTransaction(auth(), getLanguage(), request)));
    }

    public static Observable<NetworkResponse<Boolean>> changeDeliveryContact(JSONObject jsonObject) {
        return call(checked(api().changeDeliveryContact(auth(), getLanguage(), body(jsonObject))));
    }

    public static Observable<TextBasedBookedResponse> checkTextBasedBooked() {
        // Sends only the Authorization header.
        return call(unwrap(api().checkTextBasedAppointmentBooked(auth())));
    }

    public static Observable<NetworkResponse<LatestAvailableDate>> commitRecivevedEvent(String bookingId, String actionName) {
        // Raw envelope, with no error events.
        return call(api().commitRecivevedEvent(auth(), getLanguage(), bookingId, actionName));
    }

    public static Observable<ActiveAction> getActiveAction() {
        // Gson builds the ActiveAction from the raw data.
        return call(unwrap(api().getActiveAction(auth(), getLanguage())).map(data -> fromJson(data, ActiveAction.class)));
    }

    public static Observable<BannerHealthScreen> getBannerHealthScreening() {
        return call(unwrap(api().getBannerHealthScreening(auth(), getLanguage())));
    }

    public static Observable<Boolean> getCanShowPaypalPrompt() {
        return call(unwrap(api().getCanShowPaypalPrompt(auth(), getLanguage())));
    }

    public static Observable<CheckoutData> getCourierMethod(CheckoutRequest request) {
        return call(unwrap(api().checkout(auth(), getLanguage(), request)));
    }

    public static Observable<DeeplinkInfo> getDeeplinkInformation(DeeplinkInfo deeplinkInfo) {
        // Sends the stored identifier together with PLATFORM_ANDROID.
        return call(unwrap(api().getDeeplinkInformation(auth(), getLanguage(), deeplinkInfo.identifier, PLATFORM_ANDROID)));
    }

    @SuppressWarnings("unchecked")
    public static Observable<List<String>> getDocumentImage(String bookingId, int documentType) {
        // success filters out failures first. The parser's object is then cast to the list of
        // image strings.
        return call(success(api().getDocumentImage(auth(), getLanguage(), documentType, bookingId))
                .map(response -> (List<String>) status(ParserHelper.parseDocumentImage(json(response))).getObject()));
    }

    public static Observable<ProfileInfo> getDraftAccount(String memId) {
        return call(unwrap(api().getDraftAccount(auth(), getLanguage(), memId)).map(data -> fromJson(data, ProfileInfo.class)));
    }

    public static Observable<GuideResponse> getGuides() {
        return call(unwrap(api().getGuides(auth(), getLanguage())));
    }

    public static Observable<LabResult> getLabResultDetail(String labId) {
        return call(unwrap(api().getLabResultDetail(auth(), getLanguage(), labId)));
    }

    public static Observable<LabResultResponse> getLabResults(boolean isMyself, int pageIndex) {
        // isMyself selects "myself", and otherwise "child".
        return call(unwrap(api().getLabResults(auth(), getLanguage(), pageIndex, Constants.PAGE_SIZE, isMyself ? "myself" : "child")));
    }

    public static Observable<NetworkResponse<MyInfoResponse>> getMyInfo(String url) {
        // Sends neither an Authorization header nor a Language header.
        return call(checked(api().getMyInfo(url)));
    }

    public static Observable<PushNotification> getNewsDetail(String newId, String objectId) {
        return call(unwrap(api().getNewsDetail(auth(), getLanguage(), newId, objectId)));
    }

    public static Observable<ClientTokenResponse> getPayToken() {
        return call(unwrap(api().getPayToken(auth(), getLanguage())));
    }

    /**
     * The clinic's own pharmacies, read as ParserHelper.parsePharmacy reads them.
     */
    @SuppressWarnings("unchecked")
    public static Observable<List<AddressInfo>> getPharmacies() {
        // Only the "whitecoat_pharmacy" entry is kept; if the parser leaves that key out, the
        // result is null.
        return call(success(api().getPharmacies(auth(), getLanguage()))
                .map(response -> ((Hashtable<String, List<AddressInfo>>) status(ParserHelper.parsePharmacy(json(response))).getObject())
                        .get("whitecoat_pharmacy")));
    }

    public static Observable<Integer> getRebuyCount() {
        // Only the rebuy count is kept from the data.
        return call(unwrap(api().getRebuyCount(auth(), getLanguage())).map(count -> count.rebuyCount));
    }

    public static Observable<Integer> getReviewCount() {
        return call(unwrap(api().getReviewCount(auth())).map(count -> count.count));
    }

    /**
     * Stores the master data and the medication list as the raw texts that
     * SharedManager.getMasterData and MainActivity.getMedicationList parse; true once both are in.
     */
    public static Observable<Boolean> getSettingInfo() {
        // zip waits for both answers. If either request fails, the stream ends in onError and
        // nothing is stored.
        return call(Observable.zip(api().getMasterData(auth(), getLanguage()), api().getMedicationInfos(auth(), getLanguage()),
                (masterData, medications) -> {
                    // The codes are read by hand, without error events. Example: master data 0
                    // with medications 5 gives false, and neither text is stored.
                    if (masterData.getAsJsonObject().get("errorCode").getAsInt() != 0
                            || medications.getAsJsonObject().get("errorCode").getAsInt() != 0) {
                        return false;
                    }
                    // Both texts are stored only after both codes were 0, so the stored pair
                    // always comes from the same fetch.
                    SharedManager.getInstance().putString(SharedManager.SHARE_PREFERENCE_APP_INFO12, masterData.toString());
                    SharedManager.getInstance().putString(Constants.SHARE_PREFERENCE_MEDICATION_INFO, medications.toString());
                    return true;
                }));
    }

    public static Observable<String> getTwillioToken(String id) {
        return call(unwrap(api().getTwillioToken(auth(), getLanguage(), id)));
    }

    public static Observable<NetworkResponse> hideThinkWellCampaignPopup(String campaignId, int hideType) {
        Map<String, Object> body = new HashMap<>();
        body.put("campaign_id", campaignId);
        body.put("hide_type", hideType);
        // The hide type is sent as a number.
        return call(checked(api().hideThinkWellCampaignPopup(auth(), getLanguage(), body)));
    }

    public static Observable<NetworkResponse<Object>> increaseReviewCount() {
        return call(checked(api().increaseReviewCount(auth())));
    }

    public static Observable<NetworkResponse<String>> inviteChihld(String childId, String email, int phoneCountryId, String phone) {
        // Built as a JSONObject and sent through body(). Any JSONException is rethrown unchecked.
        JSONObject json = new JSONObject();
        try {
            json.put("child_id", childId);
            json.put("email", email);
            json.put("phone_country_id", phoneCountryId);
            json.put("phone", phone);
        } catch (JSONException e) {
            throw Exceptions.propagate(e);
        }
        // Raw envelope, with no error events.
        return call(api().inviteChihld(auth(), getLanguage(), body(json)));
    }

    public static Observable<NetworkResponse<JsonElement>> logout(String accessToken) {
        // The header comes from the token passed in, not from auth().
        return call(api().logout(bearer(accessToken), getLanguage()));
    }

    public static Observable<NetworkResponse<Object>> markAsAccessThinkWell() {
        return call(checked(api().markAsAccessThinkWell(auth())));
    }

    public static Observable<NetworkResponse<Boolean>> noteToDriver(String bookingId, String note) {
        Map<String, Object> body = new HashMap<>();
        body.put("booking_id", bookingId);
        body.put("note", note);
        // Raw envelope, with no error events.
        return call(api().noteToDriver(auth(), getLanguage(), body));
    }

    public static Observable<List<AdvertiseInfo>> onGetAdvertise() {
        return call(unwrap(api().getAdvertise(auth(), getLanguage())));
    }

    public static Observable<OnAppServicesResponse> onGetAppServices() {
        return call(unwrap(api().onGetAppService(auth(), getLanguage())));
    }

    public static Observable<OnAppServicesResponse> onGetAppServices(int countryId) {
        // This overload sends no Authorization header and takes the country id instead.
        return call(unwrap(api().onGetAppService(getLanguage(), countryId)));
    }

    public static Observable<CdmpTermCondition> onGetCdmpDetail(int cdmpId) {
        return call(unwrap(api().onGetCdmpDetail(auth(), getLanguage(), cdmpId)));
    }

    public static Observable<OnDemandResponse> onGetOnDemanHours() {
        return call(unwrap(api().onGetOnDemanHours(auth(), getLanguage())));
    }

    public static Observable<NetworkResponse<SocketInfo>> onSocketHealthCheck(String url) {
        // Raw envelope, without a Language header.
        return call(api().onSocketHealthCheck(auth(), url));
    }

    public static Observable<JsonElement> rawGetRequest(String url) {
        // Sends no headers and hands the JSON back as it arrived.
        return call(api().rawGetRequest(url));
    }

    public static Observable<BookingInfo> recalculationCost(JSONObject jsonObject) {
        // success filters out failures first, so only a successful answer is parsed. The result is
        // then cast to BookingInfo.
        return call(success(api().recalculationCost(auth(), getLanguage(), body(jsonObject)))
                .map(response -> (BookingInfo) ParserHelper.parseCalculateBooking(json(response))));
    }

    public static Observable<NetworkResponse> sendDocumentRequest(SendDocumentRequest request) {
        // Raw envelope, with no error events.
        return call(api().sendDocument(auth(), getLanguage(), request));
    }

    public static Observable<StatusInfo> sendFeedback(JSONObject jsonObject) {
        // Gson builds the StatusInfo directly, without ParserHelper.
        return call(api().sendFeedback(auth(), getLanguage(), body(jsonObject)));
    }

    public static Observable<Boolean> shareLabResultViaEmail(String bookingId, String email) {
        Map<String, Object> body = new HashMap<>();
        body.put("booking_id", bookingId);
        body.put("email", email);
        // True only for errorCode 0, after the shared events.
        return call(checked(api().shareLabResultViaEmail(auth(), getLanguage(), body)).map(response -> response.errorCode == 0));
    }

    public static Observable<NetworkResponse<Object>> submitAppRating(String bookingId, int rating) {
        Map<String, Object> body = new HashMap<>();
        body.put("booking_id", bookingId);
        body.put("rating", rating);
        // Sends no Language header; the rating goes as a number.
        return call(checked(api().submitAppRating(auth(), body)));
    }

    public static Observable<NetworkResponse<Object>> submitAppReview(String bookingId, String review) {
        Map<String, String> body = new HashMap<>();
        body.put("booking_id", bookingId);
        body.put("review", review);
        return call(checked(api().submitAppReview(auth(), body)));
    }

    public static Observable<String> updateAuthorisedPerson(String bookingId, String name, String nric, String phone, int phoneCountryId) {
        Map<String, Object> body = new HashMap<>();
        body.put("booking_id", bookingId);
        body.put("name", name);
        body.put("nric", nric);
        body.put("phone", phone);
        body.put("phone_country_id", phoneCountryId);
        // success filters out failures, then emits the server's message.
        return call(success(api().updateAuthorisedPerson(auth(), getLanguage(), body)).map(response -> response.message));
    }

    public static Observable<NetworkResponse> updateDevice(UpdateDeviceRequest request) {
        return call(checked(api().updateDeivce(auth(), getLanguage(), request)));
    }

    public static Observable<NetworkResponse> updateStayLoggedInStatus(boolean stayLoggedIn) {
        // The flag is sent as a JSON boolean.
        Map<String, Boolean> body = new HashMap<>();
        body.put("stay_logged_in", stayLoggedIn);
        return call(checked(api().updateStayLoggedInStatus(auth(), getLanguage(), body)));
    }

    public static Observable<CardInfo> addPaymentCard(String nonce) {
        Map<String, String> body = new HashMap<>();
        body.put("payment_method_nonce", nonce);
        // The nonce is sent as payment_method_nonce, and the new card is emitted.
        return call(unwrap(api().addPaymentCard(auth(), getLanguage(), body)));
    }

    public static Observable<NetworkResponse<PromoCode>> applyPromoCode(IndoPromoteCodeRequest request) {
        // Raw envelope, with no error events, as for the up-front promo code.
        return call(api().applyPromoCode(auth(), getLanguage(), request));
    }

    public static Observable<NetworkResponse<PromoCode>> applyUpFrontPromoCode(JSONObject jsonObject) {
        return call(api().applyUpFrontPromoCode(auth(), getLanguage(), body(jsonObject)));
    }

    public static Observable<NetworkResponse<BookingInfo>> changePaymentMethod(String bookingId) {
        Map<String, String> body = new HashMap<>();
        body.put("booking_id", bookingId);
        // Checked; the updated booking comes back in the envelope.
        return call(checked(api().changePaymentMethod(auth(), getLanguage(), body)));
    }

    public static Observable<Object> checkAndRemoveAppliedPromoCode(String childId) {
        Map<String, String> body = new HashMap<>();
        body.put("child_id", childId);
        // Sends no Language header. The data type is left open as Object.
        return call(unwrap(api().checkAndRemoveAppliedPromoCode(auth(), body)));
    }

    public static Observable<StatusInfo> checkPromoCode(JSONObject jsonObject) {
        // Not checked; parseBookingDetail reports both outcomes.
        return call(api().checkPromoCode(auth(), getLanguage(), body(jsonObject))
                .map(response -> status(ParserHelper.parseBookingDetail(json(response)))));
    }

    public static Observable<List<CardInfo>> deleteCard(DeleteCardsRequest request) {
        // Emits the card list returned with the answer.
        return call(unwrap(api().deleteCard(auth(), getLanguage(), request)));
    }

    /**
     * The add-card page is served as is, not in an envelope.
     */
    public static Observable<String> getAddCardUrl() {
        return call(api().getAddCardUrl(auth(), getLanguage()).map(body -> {
            try {
                // Reads the whole body into a string. An IOException is rethrown unchecked and
                // reaches onError.
                return body.string();
            } catch (IOException e) {
                throw Exceptions.propagate(e);
            }
        }));
    }

    public static Observable<PromoCode> getAppliedPromoCode(String childId) {
        // Sends no Language header.
        return call(unwrap(api().getAppliedPromoCode(auth(), childId)));
    }

    public static Observable<PromoCodeResponse> getAppliedPromoCodeList(String childId) {
        return call(unwrap(api().getAppliedPromoCodeList(auth(), getLanguage(), childId)));
    }

    public static Observable<List<CardInfo>> getCardList() {
        return call(unwrap(api().getCardList(auth(), getLanguage())));
    }

    public static Observable<PromoCodeResponse> getIndoHardcodePromoCodeList(int serviceType) {
        return call(unwrap(api().getIndoHardcodePromoCodeList(auth(), getLanguage(), serviceType)));
    }

    public static Observable<List<EcardResponse>> getMemberECard() {
        return call(unwrap(api().getMemberECard(auth(), getLanguage())));
    }

    public static Observable<List<PaymentMethodDetail>> getPaymentMethod(String id) {
        return call(unwrap(api().getPaymentMethods(auth(), getLanguage(), id)));
    }

    public static Observable<PaymentMethodInstructionResponse> getPaymentMethodInstruction(String bookingId) {
        return call(unwrap(api().getPaymentMethodInstruction(auth(), getLanguage(), bookingId)));
    }

    public static Observable<NetworkResponse<ShippingMethodServer>> removeIndoPromoCode(IndoPromoteCodeRequest request) {
        // Raw envelope, with no error events.
        return call(api().removeIndoPromoCode(auth(), getLanguage(), request));
    }

    public static Observable<StatusInfo> removePromoCodeVN(CalculationCostRequest request) {
        // Not checked; parseBookingDetail reports both outcomes.
        return call(api().removePromoCodeVN(auth(), getLanguage(), request)
                .map(response -> status(ParserHelper.parseBookingDetail(json(response)))));
    }

    public static Observable<StatusInfo> removeUpFrontPromoCode(JSONObject jsonObject) {
        // Gson builds the StatusInfo directly from the answer.
        return call(api().removeUpFrontPromoCode(auth(), getLanguage(), body(jsonObject)));
    }

    public static Observable<NetworkResponse<List<CardInfo>>> setDefaultCard(String cardId) {
        Map<String, String> body = new HashMap<>();
        body.put("card_id", cardId);
        // Checked; the envelope carries the updated card list.
        return call(checked(api().setDefaultCard(auth(), getLanguage(), body)));
    }

    public static Observable<SetPaymentServer> setPaymentMethod(SetPaymentMethodRequest request, String id) {
        return call(unwrap(api().setPaymentMethod(auth(), getLanguage(), request, id)));
    }

    public static Observable<NetworkResponse<BookingInfo>> updatePaymentScreenForDelivery(String bookingId, String paymentMethodId) {
        Map<String, String> body = new HashMap<>();
        body.put("booking_id", bookingId);
        body.put("payment_method_id", paymentMethodId);
        return call(checked(api().updatePaymentScreenForDelivery(auth(), getLanguage(), body)));
    }

    public static Observable<UploadProofOfPaymentResponse> uploadProofOfPayment(String path, String bookingId, String bankId) {
        // Deferred, so the image part is built on subscription, on the io thread.
        return call(Observable.defer(() -> unwrap(api().uploadPaymentPhoto(auth(), getLanguage(), part("image", new File(path), IMAGE),
                text(bookingId), text(bankId))))
                .map(photo -> {
                    UploadProofOfPaymentResponse response = new UploadProofOfPaymentResponse();
                    response.photo = photo;
                    return response;
                }));
    }

    public static Observable<List<PHQQuestionResponse>> getPHQ4Questions(int serviceType) {
        // Sends no Authorization header.
        return call(unwrap(api().getPHQQuestions(getLanguage(), serviceType)));
    }

    public static Observable<Boolean> getTogglePHQ4Info() {
        return call(unwrap(api().getTogglePHQ4Info(auth())).map(toggle -> toggle.phq4));
    }

    public static Observable<SubmitPHQResponse> submitPHQResponse(boolean isSkip, List<Integer> answerIds) {
        // isSkip selects the skip action, and otherwise the submit action. The stored temporary
        // device id is sent with the answers.
        SubmitPHQRequest request = new SubmitPHQRequest(isSkip ? SubmitPHQRequest.ACTION_TYPE_SKIP : SubmitPHQRequest.ACTION_TYPE_SUBMIT,
                answerIds, SharedManager.getInstance().getTempDeviceId());
        return call(unwrap(api().submitPHQ(request, auth())));
    }

    public static Observable<StatusInfo> addConsultProfileByDeeplink(Context context) {
        // A direct corporate deeplink must have been saved first. With none stored, reading its
        // identifier throws at once, on the caller's thread, before any request is made.
        DeeplinkInfo deeplinkInfo = SharePreferenceData.getDeeplinkInfo(context, SharePreferenceData.KEY_DIRECT_CORPORATE_DEEPLINK_INFO);
        Map<String, Object> body = new HashMap<>();
        body.put("identifier", deeplinkInfo.identifier);
        body.put("partner_id", deeplinkInfo.partnerId);
        body.put("active_code", deeplinkInfo.getActiveCode());
        return call(api().addConsultProfileByDeeplink(auth(), getLanguage(), body)
                .map(response -> status(ParserHelper.parseStatusInfo(json(response)))));
    }

    /**
     * Emits the server's message, which the caller shows on success.
     */
    public static Observable<String> addConsultProfileHealthScreening(int profileTypeId, String identifier) {
        Map<String, Object> body = new HashMap<>();
        body.put("profile_type_id", profileTypeId);
        body.put("identifier", identifier);
        // success filters out failures, then emits the message.
        return call(success(api().addConsultProfileHealthScreening(auth(), getLanguage(), body)).map(response -> response.message));
    }

    @SuppressWarnings("unchecked")
    public static Observable<NetworkResponse<List<String>>> addConsultProfileSingtel(Context context, String activeCode) {
        Map<String, String> body = new HashMap<>();
        body.put("active_code", activeCode);
        // The data becomes a list only when it is a JSON array; otherwise it is null, with the
        // code and the message kept.
        return call(success(api().addConsultProfileSingtel(auth(), getLanguage(), body))
                .map(response -> withData(response, response.data != null && response.data.isJsonArray()
                        ? (List<String>) fromJson(response.data, new TypeToken<List<String>>() {}.getType()) : null)));
    }

    /**
     * A profile passes when the server accepts it; a refusal reaches the caller as a
     * NetworkException carrying its code.
     */
    public static Observable<Boolean> checkConsultProfile(String consultProfileId, int profileTypeId, String childId, String activeCode,
                                                          String consultType, boolean isTextBased) {
        Map<String, Object> body = new HashMap<>();
        body.put("consult_profile_id", consultProfileId);
        body.put("profile_type_id", profileTypeId);
        body.put("child_id", childId);
        body.put("active_code", activeCode);
        body.put("consult_type", consultType);
        body.put("is_text_based", isTextBased);
        // Emits only true; every refusal goes to onError.
        return call(success(api().checkConsultProfile(auth(), getLanguage(), body)).map(response -> true));
    }

    public static Observable<Boolean> checkProfileForPHQ() {
        // Sends the temporary device id instead of a Language header.
        return call(unwrap(api().checkProfileForPHQ4(auth(), SharedManager.getInstance().getTempDeviceId())).map(profile -> profile.isExist));
    }

    public static Observable<Boolean> checkProfileForTextBased() {
        return call(unwrap(api().checkProfileForTextBased(auth())).map(profile -> profile.isExist));
    }

    public static Observable<Boolean> deleteConsultProfile(String consultProfileId, int profileTypeId, int serviceType, String childId) {
        Map<String, Object> body = new HashMap<>();
        body.put("consult_profile_id", consultProfileId);
        body.put("profile_type_id", profileTypeId);
        body.put("service_type", serviceType);
        body.put("child_id", childId);
        // True only for errorCode 0, after the shared events.
        return call(checked(api().deleteConsultProfile(auth(), getLanguage(), body)).map(response -> response.errorCode == 0));
    }

    /**
     * isRefresh only tells the caller's own state apart; the request is the same.
     */
    public static Observable<ConsultProfileWrapper> getConsultProfile(Context context, String childId, int serviceType, int type, boolean isRefresh) {
        // The service type is sent both as text and as a number, with PLATFORM_ANDROID and the
        // stored deeplink id.
        return call(unwrap(api().getConsultProfile(auth(), getLanguage(), childId, deeplinkId(context), String.valueOf(serviceType),
                serviceType, type, PLATFORM_ANDROID)).map(data -> fromJson(data, ConsultProfileWrapper.class)));
    }

    public static Observable<List<ConsultProfileType>> getConsultProfileTypes(String childId, int type, int serviceType) {
        // The TypeToken keeps the list's element type for Gson.
        return call(unwrap(api().getConsultProfileTypes(auth(), getLanguage(), childId, type, serviceType))
                .map(data -> fromJson(data, new TypeToken<List<ConsultProfileType>>() {}.getType())));
    }

    public static Observable<ConsultProfilesWrapper> getConsultProfiles(Context context, String childId, int serviceType, int type) {
        // Sends the stored deeplink id and the service type as text.
        return call(unwrap(api().getConsultProfiles(auth(), getLanguage(), childId, deeplinkId(context), String.valueOf(serviceType), type)));
    }

    public static Observable<ChildrenProfile> getListChildProfile() {
        return call(unwrap(api().getListChildProfile(auth(), getLanguage())));
    }

    public static Observable<ProfileInfo> getUserProfile() {
        return call(unwrap(api().getUserProfile(auth(), getLanguage())));
    }

    public static Observable<Boolean> sendMailVerifyingConsultProfile(String consultProfileId, String childId) {
        Map<String, Object> body = new HashMap<>();
        body.put("consult_profile_id", consultProfileId);
        body.put("child_id", childId);
        return call(checked(api().sendMailVerifyingConsultProfile(auth(), getLanguage(), body)).map(response -> response.errorCode == 0));
    }

    public static Observable<NetworkResponse<ProfileInfo>> updateProfile(JSONObject jsonObject) {
        // Raw envelope, with no error events; updateProfileUnwrapped sends the same request.
        return call(api().updateProfile(auth(), getLanguage(), map(jsonObject)));
    }

    public static Observable<ProfileInfo> updateProfileUnwrapped(JSONObject jsonObject) {
        return call(unwrap(api().updateProfile(auth(), getLanguage(), map(jsonObject))));
    }

    /**
     * The StatusInfo ParserHelper.parseProfileDetail makes of the answer, which also covers the
     * OTP codes the profile update can return.
     */
    public static Observable<Object> updateProfileInfo(JSONObject jsonObject) {
        // Not checked. The parser decides the result from the code.
        return call(api().updateProfileInfo(auth(), getLanguage(), map(jsonObject))
                .map(response -> ParserHelper.parseProfileDetail(json(response))));
    }

    public static Observable<Object> updateProfileSingPass(UpdateProfileSingPassRequest request) {
        return call(api().updateProfileSingPass(auth(), getLanguage(), request)
                .map(response -> ParserHelper.parseProfileDetail(json(response))));
    }

    public static Observable<ProfileInfo> updateProfileWithLanguage(int countryId, String languageCode) {
        Map<String, String> body = new HashMap<>();
        // The country id is sent as text.
        body.put("country_of_residence", String.valueOf(countryId));
        body.put("language_code", languageCode);
        return call(unwrap(api().updateProfileWithLanguage(auth(), getLanguage(), body)));
    }

    public static Observable<ReminderWrapper> getMedicationReminders(DateTime date) {
        // The date is formatted with DateTimeUtils.DATE_FORMAT_5 before it is sent.
        return call(unwrap(api().getMedicationReminders(auth(), getLanguage(), date.toString(DateTimeUtils.DATE_FORMAT_5))));
    }

    public static Observable<List<String>> getMedicationRemindersDailyPending(DateTime date, int range) {
        // The range is passed through with the formatted start date.
        return call(unwrap(api().getMedicationRemindersDailyPending(auth(), getLanguage(), date.toString(DateTimeUtils.DATE_FORMAT_5), range)));
    }

    public static Observable<List<Integer>> getMedicationRemindersMonthlyPending(int year) {
        return call(unwrap(api().getMedicationRemindersMonthlyPending(auth(), getLanguage(), year)));
    }

    public static Observable<Boolean> addMedicationReminder(AddMedicationReminderRequest request) {
        // Adding emits true whenever the call succeeds; a failure ends in onError.
        return call(success(api().addMedicationReminder(auth(), getLanguage(), request)).map(response -> true));
    }

    public static Observable<Boolean> addRecommendReminder(AddRecReminderRequest request) {
        return call(success(api().addRecommendReminder(auth(), getLanguage(), request)).map(response -> true));
    }

    public static Observable<Boolean> editMedicationReminder(AddMedicationReminderRequest request) {
        // Editing emits the server's Boolean data, which can be false.
        return call(unwrap(api().editMedicationReminder(auth(), getLanguage(), request)));
    }

    public static Observable<Boolean> editRecommendReminder(AddRecReminderRequest request) {
        return call(unwrap(api().editRecommendReminder(auth(), getLanguage(), request)));
    }

    public static Observable<Boolean> deleteMedicationReminder(String id) {
        return call(unwrap(api().deleteMedicationReminder(auth(), getLanguage(), id)));
    }

    public static Observable<Boolean> deleteRecommendReminder(String id) {
        return call(unwrap(api().deleteRecommendReminder(auth(), getLanguage(), id)));
    }

    public static Observable<List<MedicationReminderHistory>> getMedicationReminderHistory(String id, DateTime date) {
        // The date is formatted with DateTimeUtils.DATE_FORMAT_5.
        return call(unwrap(api().getMedicationReminderHistory(auth(), getLanguage(), id, date.toString(DateTimeUtils.DATE_FORMAT_5))));
    }

    public static Observable<MedicationReminderStatistic> getMedicationReminderStatistic(String id) {
        return call(unwrap(api().getMedicationReminderStatistic(auth(), getLanguage(), id)));
    }

    public static Observable<MedicineReminder> getMedicineReminder(String id) {
        return call(unwrap(api().getMedicineReminder(auth(), getLanguage(), id)));
    }

    public static Observable<RecommendDetailReminder> getRecommendReminder(String id) {
        return call(unwrap(api().getRecommendReminder(auth(), getLanguage(), id)));
    }

    public static Observable<List<RecommendReminderHistory>> getRecommendReminderHistory(String id, DateTime date) {
        return call(unwrap(api().getRecommendReminderHistory(auth(), getLanguage(), id, date.toString(DateTimeUtils.DATE_FORMAT_5))));
    }

    public static Observable<MedicationReminderStatistic> getRecommendReminderStatistic(String id) {
        return call(unwrap(api().getRecommendReminderStatistic(auth(), getLanguage(), id)));
    }

    /**
     * The caller shows the error's message itself, so no error events are posted.
     */
    public static Observable<LabResultReminderResponse> setLabResultReminder(String labId) {
        Map<String, Object> body = new HashMap<>();
        body.put("laboratory_id", labId);
        return call(failed(api().setLabResultReminder(auth(), getLanguage(), body)).map(response -> response.data));
    }

    public static Observable<Boolean> takeOrSkipMedicineReminder(String reminderId, String utcDateToTake, boolean isTaken) {
        Map<String, Object> body = new HashMap<>();
        body.put("medication_reminder_id", reminderId);
        body.put("utc_date_to_take_medication", utcDateToTake);
        // Example: isTaken true sends 1, and false sends 0.
        body.put("is_taken", isTaken ? 1 : 0);
        // True only for errorCode 0, after the shared events.
        return call(checked(api().takeOrSkipMedicineReminder(auth(), getLanguage(), body)).map(response -> response.errorCode == 0));
    }

    public static Observable<Boolean> takeOrSkipRecommendReminder(TakeOrSkipRecReminderRequest request) {
        return call(checked(api().takeOrSkipRecommendReminder(auth(), getLanguage(), request)).map(response -> response.errorCode == 0));
    }

    public static Observable<Boolean> toggleMedicationReminder(String id) {
        // True only for errorCode 0, after the shared events.
        return call(checked(api().toggleMedicationReminder(auth(), getLanguage(), id)).map(response -> response.errorCode == 0));
    }

    public static Observable<Boolean> toggleRecommendReminder(String id) {
        return call(checked(api().toggleRecommendReminder(auth(), getLanguage(), id)).map(response -> response.errorCode == 0));
    }

    public static Observable<NetworkResponse<BookingInfo>> updateResetMedication(String bookingId) {
        Map<String, String> body = new HashMap<>();
        body.put("booking_id", bookingId);
        // Checked; the envelope carries the updated booking.
        return call(checked(api().updateResetMedication(auth(), getLanguage(), body)));
    }
}
