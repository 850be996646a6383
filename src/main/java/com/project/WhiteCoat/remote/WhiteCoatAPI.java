/*
 * Declares the HTTP calls the client makes to its member backend as a single Retrofit service
 * interface. The calls cover doctor search and schedules, booking and checkout, payments and promo
 * codes, profiles and dependants, delivery addresses, uploads, notifications, and medication and
 * recommend reminders. Retrofit turns each annotated method into a request: the verb annotation
 * gives the method and the relative path, while @Header, @Query, @Path, @Part and @Body fill in
 * the rest. Most methods take an Authorization header and then a Language header, and return an rx
 * Observable wrapping a NetworkResponse envelope typed by its payload; a few return raw
 * JsonElement, ResponseBody or StatusInfo bodies instead. The interface keeps no state of its own,
 * so each call builds its request only from the arguments it is given.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.JsonElement;
import com.project.WhiteCoat.model.PinCodeModel;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.ActivateAccountRequest;
import com.project.WhiteCoat.remote.request.AddAddressRequest;
import com.project.WhiteCoat.remote.request.AddMedicationReminderRequest;
import com.project.WhiteCoat.remote.request.AddRecReminderRequest;
import com.project.WhiteCoat.remote.request.CalculationCostRequest;
import com.project.WhiteCoat.remote.request.CancelAppointmentRequest;
import com.project.WhiteCoat.remote.request.CancelBookingRequest;
import com.project.WhiteCoat.remote.request.CancelTransactionRequest;
import com.project.WhiteCoat.remote.request.CheckChildLockRequest;
import com.project.WhiteCoat.remote.request.CheckEmailRequest;
import com.project.WhiteCoat.remote.request.CheckoutRequest;
import com.project.WhiteCoat.remote.request.ChildAccountRequest;
import com.project.WhiteCoat.remote.request.Complete3thPartyBookingRequest;
import com.project.WhiteCoat.remote.request.DeleteCardsRequest;
import com.project.WhiteCoat.remote.request.DeleteUploadFileRequest;
import com.project.WhiteCoat.remote.request.EndTextBasedConsultRequest;
import com.project.WhiteCoat.remote.request.FixedPinCodeRequest;
import com.project.WhiteCoat.remote.request.IndoPromoteCodeRequest;
import com.project.WhiteCoat.remote.request.InviteDependantSubsRequest;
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
import com.project.WhiteCoat.remote.request.VerifyAccountRequest;
import com.project.WhiteCoat.remote.request.update_booking.UpdateBookingRequest;
import com.project.WhiteCoat.remote.response.CdmpRebuyResponse;
import com.project.WhiteCoat.remote.response.CheckProfileForPHQResponse;
import com.project.WhiteCoat.remote.response.CheckSignUpSingPassResponse;
import com.project.WhiteCoat.remote.response.CityTier;
import com.project.WhiteCoat.remote.response.GetTogglePHQ4Response;
import com.project.WhiteCoat.remote.response.LabResultReminderResponse;
import com.project.WhiteCoat.remote.response.ReviewCount;
import com.project.WhiteCoat.remote.response.SignUpWithSingPassResponse;
import com.project.WhiteCoat.remote.response.SocketInfo;
import com.project.WhiteCoat.remote.response.TextBasedBookedResponse;
import com.project.WhiteCoat.remote.response.UploadFileResponse;
import com.project.WhiteCoat.remote.response.activeBooking.ActiveBookingServer;
import com.project.WhiteCoat.remote.response.address.AddressResponse;
import com.project.WhiteCoat.remote.response.address.PharmacyPickup;
import com.project.WhiteCoat.remote.response.app_version.AppVersionResponse;
import com.project.WhiteCoat.remote.response.appointment.AppointmentInfo;
import com.project.WhiteCoat.remote.response.appointment.HomeResponse;
import com.project.WhiteCoat.remote.response.appointment_history.AppointmentHistoryData;
import com.project.WhiteCoat.remote.response.appointment_schedule.LatestAvailableDate;
import com.project.WhiteCoat.remote.response.appointment_schedule.TimeSlotResponse;
import com.project.WhiteCoat.remote.response.appointment_start.AppointmentStart;
import com.project.WhiteCoat.remote.response.approve.ApproveChecking;
import com.project.WhiteCoat.remote.response.booking_info.CdmpTermCondition;
import com.project.WhiteCoat.remote.response.cancellation_reason.CancellationReasonResponse;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfilesWrapper;
import com.project.WhiteCoat.remote.response.demain_time.OnDemandResponse;
import com.project.WhiteCoat.remote.response.doctor.DoctorInfoResponse;
import com.project.WhiteCoat.remote.response.ecard.EcardResponse;
import com.project.WhiteCoat.remote.response.guide.GuideResponse;
import com.project.WhiteCoat.remote.response.health_screening_banner.BannerHealthScreen;
import com.project.WhiteCoat.remote.response.history.HistoryBookingData;
import com.project.WhiteCoat.remote.response.indo_available.IndoAvailable;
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
import com.project.WhiteCoat.remote.response.referral_letter.ReferralLetterResponse;
import com.project.WhiteCoat.remote.response.reminder.BookingReminder;
import com.project.WhiteCoat.remote.response.reminder.MedicineReminder;
import com.project.WhiteCoat.remote.response.reminder.NextAppointment;
import com.project.WhiteCoat.remote.response.reminder.RecommendDetailReminder;
import com.project.WhiteCoat.remote.response.reminder.ReminderBookingWrapper;
import com.project.WhiteCoat.remote.response.reminder.ReminderWrapper;
import com.project.WhiteCoat.remote.response.set_payment_method.SetPaymentServer;
import com.project.WhiteCoat.remote.response.shipping_method.ShippingMethodServer;
import com.project.WhiteCoat.remote.response.specialist.SpecialistResponse;
import com.project.WhiteCoat.remote.response.upfront_promcode.PromoCodeResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;
import rx.Single;

/**
 * Retrofit.create supplies the implementation of this interface, so nothing here has a method
 * body. Several methods share one path and differ only in which headers and query keys they send.
 * Java chooses among same-named overloads by argument count and types, so picking the wrong one
 * compiles and simply sends a different set of keys.
 */
public interface WhiteCoatAPI {

    @GET
    Observable<JsonElement> rawGetRequest(@Url String url);

    /**
     * Retrofit drops a query key whose String value is null, but an int key is always written,
     * even when it is 0. For example, childId = null with pageIndex = 1 gives a URL that contains
     * page_index=1 and no child_id key. This overload alone adds upfront_promo_code.
     */
    @GET("Member/GetDoctorListV3")
    Observable<NetworkResponse<DoctorInfoResponse>> getDoctorListV3WithoutBenefit(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("get_all") String getAll,
            @Query("view_by") int viewBy,
            @Query("order_by") int orderBy,
            @Query("country_of_residence") int countryOfResidence,
            @Query("page_index") int pageIndex,
            @Query("page_size") int pageSize,
            @Query("specialisation_id") String specialisationID,
            @Query("deep_link") String deepLink,
            @Query("type_fee") int feeType,
            @Query("profile_type_id") String profileTypeId,
            @Query("child_id") String childId,
            @Query("upfront_promo_code") String upfrontPromoCode
    );

    /**
     * This overload sends the same keys minus upfront_promo_code, and its arguments come in a
     * different order. Its second argument is childId and then orderBy before viewBy, while the
     * 14-argument form has viewBy before orderBy. Both are adjacent ints, so swapping them between
     * call sites compiles without complaint.
     */
    @GET("Member/GetDoctorListV3")
    Observable<NetworkResponse<DoctorInfoResponse>> getDoctorListV3WithoutBenefit(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("get_all") String getAll,
            @Query("child_id") String childId,
            @Query("order_by") int orderBy,
            @Query("view_by") int viewBy,
            @Query("country_of_residence") int countryOfResidence,
            @Query("page_index") int pageIndex,
            @Query("page_size") int pageSize,
            @Query("specialisation_id") String specialisationID,
            @Query("type_fee") int feeType,
            @Query("profile_type_id") String profileTypeId,
            @Query("deep_link") String deepLink
    );

    /**
     * This overload adds direct_corporate_benefit_id and profile_benefit_id to the query. Passing
     * null for either one removes only that key, so a single call covers having both ids, one id,
     * or neither.
     */
    @GET("Member/GetDoctorListV3")
    Observable<NetworkResponse<DoctorInfoResponse>> getDoctorListV3WithBenefit(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("get_all") String getAll,
            @Query("child_id") String childId,
            @Query("order_by") int orderBy,
            @Query("view_by") int viewBy,
            @Query("country_of_residence") int countryOfResidence,
            @Query("page_index") int pageIndex,
            @Query("page_size") int pageSize,
            @Query("specialisation_id") String specialisationID,
            @Query("type_fee") int feeType,
            @Query("profile_type_id") String profileTypeId,
            @Query("deep_link") String deepLink,
            @Query("direct_corporate_benefit_id") String directCorporateBenefitId,
            @Query("profile_benefit_id") String profileBenefitId
    );

    /**
     * This method sends the same 13 query keys as getDoctorListV3WithBenefit, in the argument
     * order of the 14-argument getDoctorListV3WithoutBenefit: viewBy before orderBy, and childId
     * after profileTypeId. The two method names differ only by a trailing s, so check the argument
     * order against the right signature.
     */
    @GET("Member/GetDoctorListV3")
    Observable<NetworkResponse<DoctorInfoResponse>> getDoctorListV3WithBenefits(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("get_all") String getAll,
            @Query("view_by") int viewBy,
            @Query("order_by") int orderBy,
            @Query("country_of_residence") int countryOfResidence,
            @Query("page_index") int pageIndex,
            @Query("page_size") int pageSize,
            @Query("specialisation_id") String specialisationID,
            @Query("deep_link") String deepLink,
            @Query("type_fee") int feeType,
            @Query("profile_type_id") String profileTypeId,
            @Query("child_id") String childId,
            @Query("direct_corporate_benefit_id") String directCorporateBenefitId,
            @Query("profile_benefit_id") String profileBenefitId
    );

    /**
     * This method sends type, taken from the after_booking argument, and keyword, and it has no
     * get_all or deep_link keys. type is an int, so it always appears in the URL; a null keyword
     * leaves the search term out entirely.
     */
    @GET("Member/GetDoctorListV3")
    Observable<NetworkResponse<DoctorInfoResponse>> getDoctorList(@Header("Authorization") String authorization,
                                                                  @Header("Language") String language,
                                                                  @Query("type") int after_booking,
                                                                  @Query("child_id") String childId,
                                                                  @Query("order_by") int orderBy,
                                                                  @Query("view_by") int viewBy,
                                                                  @Query("country_of_residence") int countryOfResidence,
                                                                  @Query("page_index") int pageIndex,
                                                                  @Query("page_size") int pageSize,
                                                                  @Query("specialisation_id") String specialisationID,
                                                                  @Query("type_fee") int typeFee,
                                                                  @Query("direct_corporate_benefit_id") String directCorporateBenefitId,
                                                                  @Query("profile_benefit_id") String profileBenefitId,
                                                                  @Query("keyword") String keyword,
                                                                  @Query("profile_type_id") String profileTypeId
    );

    /**
     * This overload carries no Authorization header at all. patient_country_of_residence is a
     * boxed Integer, so null omits it, while the int countryOfResidence is always written. For
     * example, arguments ("1", 0, 0, 5, 1, 20, null, null, null) after the language give
     * get_all=1&view_by=0&order_by=0&country_of_residence=5&page_index=1&page_size=20.
     */
    @GET("Member/GetDoctorListV3")
    Observable<NetworkResponse<DoctorInfoResponse>> getDoctorList(@Header("Language") String language,
                                                                  @Query("get_all") String getAll,
                                                                  @Query("view_by") int view_by,
                                                                  @Query("order_by") int orderBy,
                                                                  @Query("country_of_residence") int countryOfResidence,
                                                                  @Query("page_index") int pageIndex,
                                                                  @Query("page_size") int pageSize,
                                                                  @Query("specialisation_id") String specialisationID,
                                                                  @Query("deep_link") String deepLink,
                                                                  @Query("patient_country_of_residence") Integer patient_country_of_residence
    );

    /**
     * This method has no parameter for direct_corporate_benefit_id, so that key can never appear
     * in its query. profile_benefit_id and the other String keys are still dropped whenever their
     * value is null.
     */
    @GET("Member/GetDoctorListV3")
    Observable<NetworkResponse<DoctorInfoResponse>> getDoctorListV3BenefitWithoutDirectCoporate(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("get_all") String getAll,
            @Query("view_by") int viewBy,
            @Query("order_by") int orderBy,
            @Query("country_of_residence") int countryOfResidence,
            @Query("page_index") int pageIndex,
            @Query("page_size") int pageSize,
            @Query("specialisation_id") String specialisation_id,
            @Query("deep_link") String deepLink,
            @Query("type_fee") int typeFee,
            @Query("child_id") String childId,
            @Query("profile_type_id") String profileTypeId,
            @Query("profile_benefit_id") String profileBenefitId
    );
    /**
     * With only a language and a doctor id, Java binds to this two-argument overload, which sends
     * no Authorization header. The doctor detail comes back as an untyped JsonElement for the
     * caller to parse.
     */
    @GET("Member/GetDoctorDetail")
    Observable<NetworkResponse<JsonElement>> getDoctorDetail(@Header("Language") String language,
                                                             @Query("doctor_id") String id
    );

    /**
     * Three String arguments select this overload, which adds the Authorization header. The
     * response is the same untyped JSON as in the two-argument form.
     */
    @GET("Member/GetDoctorDetail")
    Observable<NetworkResponse<JsonElement>> getDoctorDetail(@Header("Authorization") String authorization,
                                                             @Header("Language") String language,
                                                             @Query("doctor_id") String id
    );

    /**
     * specialisation_id is an int here, so it is always sent, 0 included. The doctor-list calls
     * pass it as a String that can be left out. direct_corporate_benefit_id is still omitted when
     * it is null.
     */
    @GET("Member/GetDoctorDetail")
    Observable<NetworkResponse<JsonElement>> getPreselectedDoctorDetail(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("doctor_id") String id,
            @Query("direct_corporate_benefit_id") String directCorporateBenefitId,
            @Query("specialisation_id") int specialisationId
    );

    /**
     * A null requestDate removes request_date from the URL instead of failing here, and the same
     * holds for a null doctor id. The available slots are read into a TimeSlotResponse.
     */
    @GET("Member/GetDoctorAppointmentSchedule")
    Observable<NetworkResponse<TimeSlotResponse>> getDoctorAppointmentSchedule(@Header("Authorization") String authorization, @Header("Language") String language, @Query("doctor_id") String id, @Query("request_date") String requestDate);

    /**
     * This overload adds profile_benefit_id and profile_type_id. When both are null, Retrofit
     * skips them and the URL matches the four-argument overload exactly.
     */
    @GET("Member/GetDoctorAppointmentSchedule")
    Observable<NetworkResponse<TimeSlotResponse>> getDoctorAppointmentSchedule(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("doctor_id") String id,
            @Query("request_date") String requestDate,
            @Query("profile_benefit_id") String profileBenefitId,
            @Query("profile_type_id") String profileTypeId
    );

    /**
     * The payload is parsed as LatestAvailableDate. This method takes the same header and query
     * arguments as the short schedule overload above, but calls a different path.
     */
    @GET("Member/GetDoctorLatestAvailableDate")
    Observable<NetworkResponse<LatestAvailableDate>> getDoctorLatestAvailableDate(@Header("Authorization") String authorization, @Header("Language") String language, @Query("doctor_id") String id, @Query("request_date") String requestDate);

    /**
     * Unlike the doctor schedule calls, this one takes no doctor_id, so the date is its only query
     * value. It shares the TimeSlotResponse payload type with those calls, so one parser can read
     * both.
     */
    @GET("Member/GetSwabberAppointmentSchedule")
    Observable<NetworkResponse<TimeSlotResponse>> getSwabberAppointmentSchedule(@Header("Authorization") String authorization, @Header("Language") String language, @Query("request_date") String requestDate);

    /**
     * The body is a ready-made okhttp RequestBody, so the caller fixes its content and media type
     * and no converter runs on it. The answer comes back as untyped JSON.
     */
    @POST("Member/CheckPromoCode")
    Observable<NetworkResponse<JsonElement>> checkPromoCode(@Header("Authorization") String authorization, @Header("Language") String language, @Body RequestBody requestBody);

    /**
     * Sends only the two headers and no query values; the payload is parsed as a
     * ClientTokenResponse.
     */
    @GET("PayPalGateway/GetToken")
    Observable<NetworkResponse<ClientTokenResponse>> getPayToken(@Header("Authorization") String authorization, @Header("Language") String language);

    /**
     * The envelope's payload is a bare Boolean, with only the two headers sent.
     */
    @GET("Member/CanShowPaypalPrompt")
    Observable<NetworkResponse<Boolean>> getCanShowPaypalPrompt(@Header("Authorization") String authorization, @Header("Language") String language);

    /**
     * This call returns the raw okhttp ResponseBody without any envelope. The caller reads the
     * stream itself and must close it, because a ResponseBody left open keeps its connection held.
     */
    @GET("PaymentGateway/Addcard")
    Observable<ResponseBody> getAddCardUrl(@Header("Authorization") String authorization, @Header("Language") String language);

    /**
     * Like checkPromoCode, this posts a caller-built RequestBody. completeBookingForVN has the
     * same parameter shape but posts to its own path.
     */
    @POST("Member/CompleteBooking")
    Observable<NetworkResponse<JsonElement>> completeBooking(@Header("Authorization") String authorization, @Header("Language") String language, @Body RequestBody body);

    /**
     * is_rebuy is an int, so it is written on every request, even as 0. A null booking id drops
     * booking_id from the URL.
     */
    @GET("Member/GetBookingDetail")
    Observable<NetworkResponse<JsonElement>> getBookingDetail(@Header("Authorization") String authorization, @Header("Language") String language, @Query("booking_id") String id, @Query("is_rebuy") int is_rebuy);

    /**
     * Both page values are ints, so they are always sent. For example, (2, 10) requests
     * Member/GetBookingHistory?page_index=2&page_size=10.
     */
    @GET("Member/GetBookingHistory")
    Observable<NetworkResponse<HistoryBookingData>> getBookingHistory(@Header("Authorization") String authorization, @Header("Language") String language, @Query("page_index") int pageIndex, @Query("page_size") int pageSize);

    /**
     * The typed CheckoutRequest is serialized by the configured converter, unlike the RequestBody
     * posts. The payload is read as CheckoutData.
     */
    @POST("Member/Checkout")
    Observable<NetworkResponse<CheckoutData>> checkout(@Header("Authorization") String authorization, @Header("Language") String language, @Body CheckoutRequest checkoutRequest);

    /**
     * This method and prepareForBooking post the same PrepareBookingRequest to different paths and
     * both return DraftBookingInfo. A caller can therefore swap one for the other without changing
     * how it reads the result.
     */
    @POST("Member/PrepareDeliveryAddressForBooking")
    Observable<NetworkResponse<DraftBookingInfo>> prepareDeliveryAddressForBooking(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body PrepareBookingRequest body
    );

    @POST("Member/PrepareForBooking")
    Observable<NetworkResponse<DraftBookingInfo>> prepareForBooking(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body PrepareBookingRequest body
    );

    /**
     * The query key is laboratoryId, in camelCase. Keys go into the URL exactly as written in the
     * annotation, so changing the spelling changes the request.
     */
    @GET("Member/GetLaboratoryDetail")
    Observable<NetworkResponse<LabResult>> getLabResultDetail(@Header("Authorization") String authorization, @Header("Language") String language, @Query("laboratoryId") String id);

    /**
     * These page keys are camelCase (pageIndex, pageSize), unlike the snake_case page_index used
     * by most list calls. type is a String, so a null value drops it, while both page values are
     * always present.
     */
    @GET("Member/GetListLaboratory")
    Observable<NetworkResponse<LabResultResponse>> getLabResults(@Header("Authorization") String authorization, @Header("Language") String language, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("type") String type);

    /**
     * The child variant calls its own path and passes childId instead of type. A null childId
     * leaves only the paging keys in the query.
     */
    @GET("Member/GetListLaboratoryForChild")
    Observable<NetworkResponse<LabResultResponse>> getLabResultsForChild(@Header("Authorization") String authorization, @Header("Language") String language, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("childId") String childId);

    /**
     * This posts the same CalculationCostRequest type as calculationCost, but to RemovePromoCode.
     * Both calls answer with untyped JSON.
     */
    @POST("Member/RemovePromoCode")
    Observable<NetworkResponse<JsonElement>> removePromoCodeVN(@Header("Authorization") String authorization,
                                                               @Header("Language") String language,
                                                               @Body CalculationCostRequest requestBody);

    @POST("Member/CalculationCost")
    Observable<NetworkResponse<JsonElement>> calculationCost(@Header("Authorization") String authorization,
                                                             @Header("Language") String language,
                                                             @Body CalculationCostRequest requestBody);

    /**
     * Unlike calculationCost, this method takes a prebuilt RequestBody, so the caller serializes
     * the body itself.
     */
    @POST("Member/ReCalculationCost")
    Observable<NetworkResponse<JsonElement>> recalculationCost(@Header("Authorization") String authorization,
                                                               @Header("Language") String language,
                                                               @Body RequestBody requestBody
    );

    /**
     * This is the same shape as completeBooking, but with its own path. The body is sent exactly
     * as the caller built it.
     */
    @POST("Member/CompleteBookingForVN")
    Observable<NetworkResponse<JsonElement>> completeBookingForVN(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body RequestBody body
    );

    /**
     * The return type is a raw NetworkResponse, so no payload type is declared. The body map is
     * String to String, so every value must already be text.
     */
    @POST("Member/RemoveDeeplinkFrombooking")
    Observable<NetworkResponse> removeDeeplinkBooking(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, String> body
    );

    /**
     * The profile is mapped directly into a ProfileInfo.
     */
    @GET("Member/GetProfile")
    Observable<NetworkResponse<ProfileInfo>> getUserProfile(@Header("Authorization") String authorization, @Header("Language") String language);

    /**
     * GET and the PUT below share the Member/Family path and differ only by verb. The GET sends
     * just the headers and returns the family data as untyped JSON.
     */
    @GET("Member/Family")
    Observable<NetworkResponse<JsonElement>> getFamilyMembers(@Header("Authorization") String authorization, @Header("Language") String language);

    /**
     * This PUT carries a Map body with mixed value types, which the converter serializes. Like the
     * GET on the same path, it answers with untyped JSON.
     */
    @PUT("Member/Family")
    Observable<NetworkResponse<JsonElement>> updateDependantInvitation(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * Only the two headers are sent; specialisations are read into a SpecialistResponse.
     */
    @GET("Member/GetSpecialisation")
    Observable<NetworkResponse<SpecialistResponse>> getSpecialisaion(@Header("Authorization") String authorization, @Header("Language") String language);

    /**
     * Both paging values are ints and always appear in the query. The notifications come back in a
     * NotificationResponse.
     */
    @GET("Member/GetPushNotification")
    Observable<NetworkResponse<NotificationResponse>> getPushNotification(@Header("Authorization") String authorization, @Header("Language") String language, @Query("page_index") int pageIndex, @Query("page_size") int pageSize);

    /**
     * A Map<String, Object> body lets values of different types sit in one request. The converter
     * decides how each value is written.
     */
    @POST("Member/AddConsultProfile")
    Observable<NetworkResponse<JsonElement>> addConsultProfile(@Header("Authorization") String authorization, @Header("Language") String language, @Body Map<String, Object> body);

    @POST("Member/SearchRecommendedDoctor")
    Observable<NetworkResponse<JsonElement>> searchRecommendedDoctor(@Header("Authorization") String authorization, @Header("Language") String language);

    @GET("Member/GetPhamacies")
    Observable<NetworkResponse<JsonElement>> getPharmacies(@Header("Authorization") String authorization, @Header("Language") String language);

    /**
     * The booking_id query selects which booking's self-pickup pharmacy is read into a
     * PharmacyPickup.
     */
    @GET("Member/GetBookingPharmacyForSelfPickUp")
    Observable<NetworkResponse<PharmacyPickup>> getPickupAddress(@Header("Authorization") String authorization, @Header("Language") String language, @Query("booking_id") String bookingId);

    /**
     * The guides are read into a GuideResponse; only the two headers are sent.
     */
    @GET("Member/GetGuides")
    Observable<NetworkResponse<GuideResponse>> getGuides(@Header("Authorization") String authorization, @Header("Language") String language);

    /**
     * This POSTs to a caller-supplied URL with only an Authorization header and no body. An
     * absolute URL bypasses the base URL, and the result is read as SocketInfo.
     */
    @POST
    Observable<NetworkResponse<SocketInfo>> onSocketHealthCheck(@Header("Authorization") String authorization, @Url String url);

    /**
     * The URL is built entirely by the caller, so any query it needs must already be inside that
     * string. The payload is a PaymentNonceResponse.
     */
    @GET
    Observable<NetworkResponse<PaymentNonceResponse>> onPayConsult(@Header("Authorization") String authorization, @Url String url);

    /**
     * No headers are sent, only the given URL. The payload is mapped to MyInfoResponse, the same
     * type that getSingPassInfomation returns.
     */
    @GET
    Observable<NetworkResponse<MyInfoResponse>> getMyInfo(@Url String url);

    /**
     * The body is a mixed-type map, and the payload is declared as TimeSlotResponse.
     */
    @POST("Member/SwabberMemberDeleteALLSpecialistReferralLetterPhoto")
    Observable<NetworkResponse<TimeSlotResponse>> deleteAllSpecialistReferralLetterPhoto(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * The payload type is itself a NetworkResponse, so the Boolean sits two envelopes deep. The
     * caller unwraps both layers to reach it.
     */
    @GET("Member/CanShowAppReviewPrompt")
    Observable<NetworkResponse<NetworkResponse<Boolean>>> canShowReviewPrompt(
            @Header("Authorization") String authorization,
            @Query("booking_id") String bookingId
    );

    /**
     * This call has the same doubly wrapped Boolean as canShowReviewPrompt and adds screen_name.
     * Neither call sends a Language header.
     */
    @GET("Member/CanShowAppRatingPromptV2")
    Observable<NetworkResponse<NetworkResponse<Boolean>>> canShowRatingPrompt(
            @Header("Authorization") String authorization,
            @Query("booking_id") String bookingId,
            @Query("screen_name") String screenName
    );

    /**
     * The body is a String-only map, and the payload is a plain Object. No Language header is
     * sent.
     */
    @POST("Member/SubmitAppReview")
    Observable<NetworkResponse<Object>> submitAppReview(
            @Header("Authorization") String authorization,
            @Body Map<String, String> body
    );

    /**
     * Unlike submitAppReview, this body allows mixed value types. It also sends no Language
     * header.
     */
    @POST("Member/SubmitAppRating")
    Observable<NetworkResponse<Object>> submitAppRating(
            @Header("Authorization") String authorization,
            @Body Map<String, Object> body
    );

    /**
     * Only the Authorization header is sent; the counts are read into a ReviewCount.
     */
    @GET("Member/GetReviewCounts")
    Observable<NetworkResponse<ReviewCount>> getReviewCount(
            @Header("Authorization") String authorization
    );

    /**
     * There is no body, so Retrofit posts an empty one and the token alone identifies the member.
     */
    @POST("Member/UpdateReviewCounts")
    Observable<NetworkResponse<Object>> increaseReviewCount(
            @Header("Authorization") String authorization
    );

    /**
     * This is another header-only POST with an empty body and an Object payload.
     */
    @POST("Member/MarkAsAccessThinkWell")
    Observable<NetworkResponse<Object>> markAsAccessThinkWell(
            @Header("Authorization") String authorization
    );

    /**
     * The parameter is named langauge, but the annotation binds it to the Language header, and
     * only the annotation's name reaches the request.
     */
    @GET("Member/GetPaymentInstruction")
    Observable<NetworkResponse<PaymentMethodInstructionResponse>> getPaymentMethodInstruction(
            @Header("Authorization") String authorization,
            @Header("Language") String langauge,
            @Query("booking_id") String id
    );

    /**
     * The typed SetShippingMethodRequest is serialized by the converter, and the answer is read as
     * ShippingMethodServer.
     */
    @POST("Member/SetShippingMethod")
    Observable<NetworkResponse<ShippingMethodServer>> setShippingMethod(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body SetShippingMethodRequest requestBody
    );

    /**
     * The bookingId fills {id}, so "B1" requests Member/GetPaymentMethods/B1. A null path value
     * makes Retrofit throw IllegalArgumentException while building the request, so nothing is
     * sent.
     */
    @GET("Member/GetPaymentMethods/{id}")
    Observable<NetworkResponse<List<PaymentMethodDetail>>> getPaymentMethods(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Path("id") String bookingId
    );

    @POST("Member/SetPaymentMethod/{id}")
    Observable<NetworkResponse<SetPaymentServer>> setPaymentMethod(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body SetPaymentMethodRequest requestBody, @Path("id") String bookingId);

    /**
     * The body is a String-only map, and the updated booking comes back as BookingInfo.
     */
    @POST("Member/ChangePaymentMethod")
    Observable<NetworkResponse<BookingInfo>> changePaymentMethod(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, String> body
    );

    /**
     * This shares the body and result types of changePaymentMethod, but calls its own path.
     */
    @POST("Member/UpdatePaymentScreenForDelivery")
    Observable<NetworkResponse<BookingInfo>> updatePaymentScreenForDelivery(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, String> body
    );

    /**
     * The master data arrives as raw JSON with no NetworkResponse envelope, so any status fields
     * inside it are left for the caller to read.
     */
    @GET("Member/GetMasterData")
    Observable<JsonElement> getMasterData(
            @Header("Authorization") String authorization,
            @Header("Language") String language
    );

    /**
     * The payload is a list of AdvertiseInfo.
     */
    @GET("Member/GetAdvertise")
    Observable<NetworkResponse<List<AdvertiseInfo>>> getAdvertise(
            @Header("Authorization") String authorization,
            @Header("Language") String language
    );

    /**
     * Like getMasterData, the body comes back as unwrapped JSON.
     */
    @GET("Member/GetMedication")
    Observable<JsonElement> getMedicationInfos(
            @Header("Authorization") String authorization,
            @Header("Language") String language
    );

    /**
     * The mixed-type map body is serialized by the converter, and the result is untyped JSON.
     */
    @POST("Member/CheckConsultProfile")
    Observable<NetworkResponse<JsonElement>> checkConsultProfile(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * Only booking_id is sent as a query value; a null id drops it.
     */
    @GET("Member/CheckConsultReady")
    Observable<NetworkResponse<JsonElement>> checkConsultReady(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("booking_id") String bookingId
    );

    @POST("Member/SendMailVerifyingConsultProfile")
    Observable<NetworkResponse<JsonElement>> sendMailVerifyingConsultProfile(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * The profiles are read into a typed ConsultProfilesWrapper. type is an int and is always
     * written, while null childId, deepLink or consultType values are left out.
     */
    @GET("Member/GetConsultProfiles")
    Observable<NetworkResponse<ConsultProfilesWrapper>> getConsultProfiles(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("child_id") String childId,
            @Query("deep_link") String deepLink,
            @Query("consult_type") String consultType,
            @Query("type") int type
    );

    /**
     * Unlike getConsultProfiles, this call also sends service_type and platform_type as ints, so
     * all three int keys always appear. The answer stays untyped JSON.
     */
    @GET("Member/GetConsultProfile")
    Observable<NetworkResponse<JsonElement>> getConsultProfile(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("child_id") String childId,
            @Query("deep_link") String deepLink,
            @Query("consult_type") String consultType,
            @Query("service_type") int serviceType,
            @Query("type") int type,
            @Query("platform_type") int platformType
    );

    /**
     * child_id can be left out with null; type and service_type are always sent.
     */
    @GET("Member/GetConsultProfileType")
    Observable<NetworkResponse<JsonElement>> getConsultProfileTypes(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("child_id") String childId,
            @Query("type") int type,
            @Query("service_type") int serviceType
    );

    /**
     * Only the two headers are sent; the count is read into RebuyMedsCount.
     */
    @GET("Member/GetRebuyCount")
    Observable<NetworkResponse<RebuyMedsCount>> getRebuyCount(
            @Header("Authorization") String authorization,
            @Header("Language") String language
    );

    /**
     * The booking_id query selects the refill detail, which comes back as untyped JSON.
     */
    @GET("Member/GetRefillMedicationDetail")
    Observable<NetworkResponse<JsonElement>> getRefillMedicationDetail(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("booking_id") String bookingId
    );

    /**
     * A typed SendDocumentRequest goes out, while the answer is a raw NetworkResponse with no
     * payload type.
     */
    @POST("Member/SendDocument")
    Observable<NetworkResponse> sendDocument(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body SendDocumentRequest requestBody
    );

    /**
     * document_type is an int and is always written; booking_id is dropped when it is null.
     */
    @GET("Member/GetDocumentImages")
    Observable<NetworkResponse<JsonElement>> getDocumentImage(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("document_type") int documentType,
            @Query("booking_id") String bookingId
    );

    /**
     * The body is a mixed-type map, and the envelope has no payload type.
     */
    @POST("Member/ActivateSubscription")
    Observable<NetworkResponse> activateSubscription(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * Only the headers are sent; the cards come back as a list of CardInfo.
     */
    @GET("Member/GetCardList")
    Observable<NetworkResponse<List<CardInfo>>> getCardList(
            @Header("Authorization") String authorization,
            @Header("Language") String language
    );

    /**
     * This call and the two delivery calls after it all answer with a Boolean. The address change
     * sends a mixed map body.
     */
    @POST("Member/ChangeDeliveryAddress")
    Observable<NetworkResponse<Boolean>> changeDeliveryAddress(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * Unlike its neighbours, the contact change takes a caller-built RequestBody.
     */
    @POST("Member/ChangeDeliveryContact")
    Observable<NetworkResponse<Boolean>> changeDeliveryContact(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body RequestBody body
    );

    /**
     * The time-slot change uses a mixed map body, like changeDeliveryAddress.
     */
    @POST("Member/ChangeDeliveryTimeSlot")
    Observable<NetworkResponse<Boolean>> changeDeliveryTimeSlot(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * This posts the same AddAddressRequest as addDeliveryAddressNewAPI, but only a Boolean comes
     * back.
     */
    @POST("Member/CreateDeliveryAddress")
    Observable<NetworkResponse<Boolean>> addDeliveryAddress(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body AddAddressRequest addAddressRequest
    );

    /**
     * This call returns the stored AddressInfo, so the caller gets the saved address back in the
     * same response.
     */
    @POST("Member/CreateDeliveryAddressInfo")
    Observable<NetworkResponse<AddressInfo>> addDeliveryAddressNewAPI(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body AddAddressRequest addAddressRequest
    );

    /**
     * Both page values are always present. For example, (1, 20) asks for
     * page_index=1&page_size=20.
     */
    @GET("Member/GetDeliveryAddressInfo")
    Observable<NetworkResponse<AddressResponse>> getDeliveryAddress(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("page_index") int pageIndex,
            @Query("page_size") int pageSize
    );

    /**
     * The body map allows mixed value types, unlike deleteDeliveryLocation, which takes strings
     * only.
     */
    @POST("Member/DeleteDeliveryAddress")
    Observable<NetworkResponse<Boolean>> deleteDeliveryAddress(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * The body values must already be strings.
     */
    @POST("Member/DeleteDeliveryLocation")
    Observable<NetworkResponse<Boolean>> deleteDeliveryLocation(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, String> body
    );

    /**
     * This posts the same UpdateAddressRequest as updateDeliveryAddressNewAPI and answers only
     * with a Boolean.
     */
    @POST("Member/UpdateDeliveryAddress")
    Observable<NetworkResponse<Boolean>> updateDeliveryAddress(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body UpdateAddressRequest requestBody
    );

    /**
     * This returns the updated AddressInfo instead of a Boolean.
     */
    @POST("Member/UpdateDeliveryAddressInfo")
    Observable<NetworkResponse<AddressInfo>> updateDeliveryAddressNewAPI(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body UpdateAddressRequest requestBody
    );

    /**
     * The query key is id, and it is filled from the int rebuy_cdmp_id, so it is always sent.
     */
    @GET("Member/GetBookingCdmpDetail")
    Observable<NetworkResponse<CdmpTermCondition>> onGetCdmpDetail(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("id") int rebuy_cdmp_id
    );

    /**
     * The body is a String-only map, and the payload is a list of CardInfo.
     */
    @POST("Member/SetDefaultCard")
    Observable<NetworkResponse<List<CardInfo>>> setDefaultCard(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, String> body
    );

    /**
     * A typed DeleteCardsRequest is serialized as the body, and the result is again a list of
     * CardInfo.
     */
    @POST("Member/DeleteCard")
    Observable<NetworkResponse<List<CardInfo>>> deleteCard(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body DeleteCardsRequest body
    );

    /**
     * A typed ChildAccountRequest goes out, and the payload is read as ProfileInfo.
     */
    @POST("Member/RegisterChild")
    Observable<NetworkResponse<ProfileInfo>> addChild(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body ChildAccountRequest body
    );

    /**
     * The body is a caller-built RequestBody, and the payload is a bare String.
     */
    @POST("Member/InviteChild")
    Observable<NetworkResponse<String>> inviteChihld(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body RequestBody body
    );

    /**
     * The mixed-type map body is serialized by the converter, and the answer is untyped JSON.
     */
    @POST("Member/AddDependant")
    Observable<NetworkResponse<JsonElement>> addDependant(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    @HTTP(method = "DELETE", path = "Member/RemoveDependant", hasBody = true)
    Observable<NetworkResponse<JsonElement>> removeDependant(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * This is a POST, not a DELETE, and it carries a mixed map body.
     */
    @POST("Member/DeleteConsultProfile")
    Observable<NetworkResponse<JsonElement>> deleteConsultProfile(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * The map body is serialized by the converter, and the result is untyped JSON.
     */
    @POST("Member/AddConsultProfileByDeeplink")
    Observable<NetworkResponse<JsonElement>> addConsultProfileByDeeplink(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * platform is an int and is always sent; a null identifier drops its key.
     */
    @GET("Member/GetDeeplinkInformation")
    Observable<NetworkResponse<DeeplinkInfo>> getDeeplinkInformation(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("identifier") String identifier,
            @Query("platform") int platform
    );

    /**
     * No Language header is sent, and child_id disappears when it is null.
     */
    @GET("Member/GetAppliedPromoCode")
    Observable<NetworkResponse<PromoCode>> getAppliedPromoCode(
            @Header("Authorization") String authorization,
            @Query("child_id") String childId
    );

    /**
     * This call shares its path with getIndoHardcodePromoCodeList, but filters by child_id instead
     * of service_type.
     */
    @GET("Member/GetListUpfrontPromoCode")
    Observable<NetworkResponse<PromoCodeResponse>> getAppliedPromoCodeList(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("child_id") String childId
    );

    /**
     * This call and removeIndoPromoCode post the same IndoPromoteCodeRequest to different paths.
     */
    @POST("Member/ApplyPromoCode")
    Observable<NetworkResponse<PromoCode>> applyPromoCode(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body IndoPromoteCodeRequest body
    );

    /**
     * Although it rolls back through the same request type, the answer is read as
     * ShippingMethodServer, not PromoCode.
     */
    @POST("Member/RollBackPromoCode")
    Observable<NetworkResponse<ShippingMethodServer>> removeIndoPromoCode(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body IndoPromoteCodeRequest body
    );

    /**
     * The body is a caller-built RequestBody, and the answer is read as PromoCode.
     */
    @POST("Member/CheckUpfrontPromoCode")
    Observable<NetworkResponse<PromoCode>> applyUpFrontPromoCode(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body RequestBody body
    );

    /**
     * This uses the same path as getAppliedPromoCodeList. service_type is an int and is always
     * sent, and there is no child_id key.
     */
    @GET("Member/GetListUpfrontPromoCode")
    Observable<NetworkResponse<PromoCodeResponse>> getIndoHardcodePromoCodeList(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("service_type") int type
    );

    /**
     * The response is parsed directly as StatusInfo, not wrapped in a NetworkResponse.
     */
    @POST("Member/RemoveUpfrontPromoCode")
    Observable<StatusInfo> removeUpFrontPromoCode(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body RequestBody body
    );

    /**
     * The body is a String-only map, and the result is read as CheckSignUpSingPassResponse.
     */
    @POST("Member/CheckSignUpWithSingPass")
    Observable<NetworkResponse<CheckSignUpSingPassResponse>> checkSignupWithSingPass(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, String> body
    );

    /**
     * Only the two headers are sent, and the answer is untyped JSON.
     */
    @GET("Member/GetIntroPages")
    Observable<NetworkResponse<JsonElement>> getAppIntroPages(
            @Header("Authorization") String authorization,
            @Header("Language") String language
    );

    /**
     * The result is read directly as a typed ProfileInfo, while updateProfileInfo posts to the
     * same path and keeps the answer as JSON.
     */
    @POST("Member/UpdateProfile")
    Observable<NetworkResponse<ProfileInfo>> updateProfile(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * The same update as updateProfile, with the answer left as JSON: besides a profile it can
     * carry the OTP details ParserHelper.parseProfileDetail reads.
     */
    @POST("Member/UpdateProfile")
    Observable<NetworkResponse<JsonElement>> updateProfileInfo(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * Despite the GET verb, two query values are sent (booking_id and action_name), and the
     * payload is read as LatestAvailableDate.
     */
    @GET("Member/CommitRecivevedEvent")
    Observable<NetworkResponse<LatestAvailableDate>> commitRecivevedEvent(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("booking_id") String bookingId,
            @Query("action_name") String actionName
    );

    /**
     * The mixed map body is serialized by the converter, and the envelope has no payload type.
     */
    @POST("Member/HideThinkWellCampaignPopup")
    Observable<NetworkResponse> hideThinkWellCampaignPopup(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * A LocationAddress object is the body, serialized by the converter.
     */
    @POST("Member/UpdateLocationDetection")
    Observable<NetworkResponse> updateLocationDetection(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body LocationAddress body
    );

    /**
     * A typed OTPRequest goes out, and the answer is read as OTPInfo.
     */
    @POST("Member/RequestOTP")
    Observable<NetworkResponse<OTPInfo>> requestOTP(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body OTPRequest body
    );

    /**
     * The email route takes a map body, while the SMS route below takes none. Both return a
     * PinCodeModel.
     */
    @POST("Member/RequestPinCode")
    Observable<NetworkResponse<PinCodeModel>> requestPinCodeViaEmail(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    @POST("Member/RequestPinCodeViaSMS")
    Observable<NetworkResponse<PinCodeModel>> requestPinCodeViaSMS(
            @Header("Authorization") String authorization,
            @Header("Language") String language
    );

    /**
     * The body is a String-only map, and the payload is read as ProfileInfo.
     */
    @POST("Member/UpdateProfileWithLanguage")
    Observable<NetworkResponse<ProfileInfo>> updateProfileWithLanguage(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, String> body
    );

    /**
     * This call and the next take a mixed map body and declare no payload type.
     */
    @POST("Member/RevertDependantSubscription")
    Observable<NetworkResponse> revertDependantSubscription(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    @POST("Member/DeleteDependantSubscription")
    Observable<NetworkResponse> deleteDependantSubscription(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * A typed InviteDependantSubsRequest is the body, and the envelope has no payload type.
     */
    @POST("Member/InviteDependantSubscription")
    Observable<NetworkResponse> inviteDependantSubscription(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body InviteDependantSubsRequest body
    );

    /**
     * This header-only POST goes out with an empty body, and the answer is untyped JSON.
     */
    @POST("Member/Logout")
    Observable<NetworkResponse<JsonElement>> logout(
            @Header("Authorization") String authorization,
            @Header("Language") String language
    );

    /**
     * All three tier calls share one path and narrow the list by how many tier keys they send.
     * With no keys, this call returns the top level.
     */
    @GET("Member/GetTierList")
    Observable<NetworkResponse<List<CityTier>>> getVNCityTierList(
            @Header("Authorization") String authorization,
            @Header("Language") String language
    );

    /**
     * This call adds tier_1, so "X" asks for Member/GetTierList?tier_1=X; a null cityName turns it
     * back into the top-level request.
     */
    @GET("Member/GetTierList")
    Observable<NetworkResponse<List<CityTier>>> getVNDistrictTierList(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("tier_1") String cityName
    );

    /**
     * This call sends tier_1 and tier_2 together, narrowing one level below the district call.
     */
    @GET("Member/GetTierList")
    Observable<NetworkResponse<List<CityTier>>> getVNWardsTierList(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("tier_1") String cityName,
            @Query("tier_2") String districtName
    );

    /**
     * A typed UpdateDeviceRequest is the body, and the envelope has no payload type.
     */
    @POST("Member/UpdateDevice")
    Observable<NetworkResponse> updateDeivce(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body UpdateDeviceRequest body
    );

    @POST("Member/CancelUploadFile/{id}")
    Observable<NetworkResponse> cancelUploadFile(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Path("id") String bookingId
    );

    @Multipart
    @POST("Member/UploadSpecialistReferralLetterPhoto")
    Single<NetworkResponse<ReferralLetterResponse>> uploadSpecialistReferralLetterPhoto(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Part MultipartBody.Part image,
            @Part("letter_name") RequestBody letter_name,
            @Part("booking_id") RequestBody id
    );

    /**
     * The typed CancelBookingRequest type is also used by the two swabber cancel calls below.
     */
    @POST("Member/CancelBooking")
    Observable<NetworkResponse> cancelBooking(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body CancelBookingRequest body
    );

    /**
     * This call and deleteNotification both send String-only maps and declare no payload type.
     */
    @POST("Member/MarkAsReadNotification")
    Observable<NetworkResponse> markAsReadNotification(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, String> body
    );

    @POST("Member/DeleteNotification")
    Observable<NetworkResponse> deleteNotification(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, String> body
    );

    /**
     * This is a GET with only the two headers, answering with an untyped envelope.
     */
    @GET("Member/CancelPushNotiReactive")
    Observable<NetworkResponse> cancelPushNotiReactive(
            @Header("Authorization") String authorization,
            @Header("Language") String language
    );

    /**
     * A typed RegisterRequest goes out, and the answer is untyped JSON.
     */
    @POST("Member/Register")
    Observable<NetworkResponse<JsonElement>> register(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body RegisterRequest body
    );

    /**
     * The payload is a list of EcardResponse.
     */
    @GET("Member/GetMemberECard")
    Observable<NetworkResponse<List<EcardResponse>>> getMemberECard(
            @Header("Authorization") String authorization,
            @Header("Language") String language
    );

    @FormUrlEncoded
    @POST("Login")
    Observable<JsonElement> login(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @FieldMap Map<String, String> body
    );

    /**
     * The same CancelBookingRequest is posted here as in cancelBooking, but to the countdown
     * swabber path.
     */
    @POST("Member/CancelCountDownSwabberBooking")
    Observable<NetworkResponse> cancelCountDownSwabberBooking(
            @Header("Authorization") String header,
            @Header("Language") String language,
            @Body CancelBookingRequest body
    );

    /**
     * The same body type goes to the scheduled swabber path. The first parameter is named header
     * but is still bound to Authorization.
     */
    @POST("Member/CancelScheduledSwabberBooking")
    Observable<NetworkResponse> cancelScheduledSwabberBooking(
            @Header("Authorization") String header,
            @Header("Language") String language,
            @Body CancelBookingRequest body
    );

    /**
     * Only the Authorization header is sent, with no Language header or query.
     */
    @GET("Member/GetInfoTogglePHQ4")
    Observable<NetworkResponse<GetTogglePHQ4Response>> getTogglePHQ4Info(
            @Header("Authorization") String header
    );

    /**
     * device_id is dropped from the query when the id is null.
     */
    @GET("Member/CheckProfileForPHQ4")
    Observable<NetworkResponse<CheckProfileForPHQResponse>> checkProfileForPHQ4(
            @Header("Authorization") String header,
            @Query("device_id") String id
    );

    /**
     * This call shares its CheckProfileForPHQResponse payload type with checkProfileForPHQ4, but
     * takes no device id.
     */
    @GET("Member/CheckProfileForTextBased")
    Observable<NetworkResponse<CheckProfileForPHQResponse>> checkProfileForTextBased(
            @Header("Authorization") String header
    );

    /**
     * No Authorization header is sent. service_type is an int and is always present.
     */
    @GET("Member/GetPHQ")
    Observable<NetworkResponse<List<PHQQuestionResponse>>> getPHQQuestions(
            @Header("Language") String language,
            @Query("service_type") int serviceType
    );

    @POST("Member/SubmitPHQ")
    Observable<NetworkResponse<SubmitPHQResponse>> submitPHQ(
            @Body SubmitPHQRequest body,
            @Header("Authorization") String header);

    /**
     * A null childId leaves out child_id; the result is a list of ActiveBookingServer.
     */
    @GET("Member/GetActiveBooking")
    Observable<NetworkResponse<List<ActiveBookingServer>>> getActiveBooking(
            @Header("Authorization") String header,
            @Header("Language") String language,
            @Query("child_id") String childId
    );

    /**
     * Only the Authorization header is sent, and the counts are read into
     * NotificationCountResponse.
     */
    @GET("Member/GetNotificationCount")
    Observable<NetworkResponse<NotificationCountResponse>> getNotificationCount(@Header("Authorization") String header);

    /**
     * This multipart upload puts the booking id in the {id} path, not in a form part. The file
     * part carries its own name, and Single yields exactly one result or an error.
     */
    @Multipart
    @POST("Member/UploadFile/{id}")
    Single<NetworkResponse<UploadFileResponse>> uploadFile(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Part MultipartBody.Part file,
            @Path("id") String bookingId
    );

    @HTTP(method = "DELETE", path = "Member/UploadFile/{booking_id}", hasBody = true)
    Observable<NetworkResponse> deleteUploadFile(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Path("booking_id") String bookingId,
            @Body DeleteUploadFileRequest body
    );

    /**
     * This POST puts the booking id in the path and sends a typed ShowFileDoctorRequest body.
     */
    @POST("Member/ShowUploadFile/{booking_id}")
    Observable<NetworkResponse> showUploadFile(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Path("booking_id") String bookingId,
            @Body ShowFileDoctorRequest body
    );

    /**
     * This multipart call sends the image together with booking_id and bank_id as named
     * RequestBody parts. A null part is left out of the form.
     */
    @Multipart
    @POST("Member/UploadPaymentPhoto")
    Observable<NetworkResponse<UploadProofOfPaymentResponse>> uploadPaymentPhoto(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Part MultipartBody.Part image,
            @Part("booking_id") RequestBody bookingId,
            @Part("bank_id") RequestBody bankId
    );

    /**
     * The map body is serialized by the converter, and the answer is a Boolean.
     */
    @POST("Member/DeletePaymentPhoto")
    Observable<NetworkResponse<Boolean>> deletePaymentPhoto(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * This uses the same path as uploadSpecialistReferralLetterPhoto, but adds service_type as an
     * int part. Unlike the prebuilt RequestBody parts, that part goes through the configured
     * request converter.
     */
    @Multipart
    @POST("Member/UploadSpecialistReferralLetterPhoto")
    Single<NetworkResponse<ReferralLetterResponse>> uploadSpecialistReferralLetterPhotoART(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Part MultipartBody.Part image,
            @Part("letter_name") RequestBody letter_name,
            @Part("booking_id") RequestBody id,
            @Part("service_type") int serviceType
    );

    /**
     * The map body is serialized by the converter, and the payload is declared as
     * TimeSlotResponse.
     */
    @POST("Member/DeleteSpecialistReferralLetterPhoto")
    Observable<NetworkResponse<TimeSlotResponse>> deleteSpecialistReferralLetterPhoto(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * The body is a caller-built RequestBody, and the result is read as AppointmentStart.
     */
    @POST("Member/StartAppointmentBooking")
    Observable<NetworkResponse<AppointmentStart>> startAppointmentBooking(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body RequestBody body
    );

    /**
     * The mixed map body is serialized by the converter, and the answer is untyped JSON.
     */
    @POST("Member/AddConsultProfileHealthScreening")
    Observable<NetworkResponse<JsonElement>> addConsultProfileHealthScreening(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * This multipart call sends the photo and a booking_id part, and Single yields one
     * SymptomPhoto envelope or an error.
     */
    @Multipart
    @POST("Member/UploadSymptomPhoto")
    Single<NetworkResponse<SymptomPhoto>> uploadSymptomPhoto(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Part MultipartBody.Part image,
            @Part("booking_id") RequestBody id
    );

    /**
     * The map body is serialized by the converter, and the answer is a Boolean.
     */
    @POST("Member/DeleteSymptomPhoto")
    Observable<NetworkResponse<Boolean>> deleteSymptomPhoto(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * The body is a String-only map, and the envelope has no payload type.
     */
    @POST("Member/SendEmailCallPatientForAppointment")
    Observable<NetworkResponse> sendEmailCallPatientForAppointment(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, String> body
    );

    /**
     * The reasons are fetched per booking_id and read into CancellationReasonResponse.
     */
    @GET("Member/GetAppointmentCancellationReasons")
    Observable<NetworkResponse<CancellationReasonResponse>> getAppointmentCancellationReasons(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("booking_id") String bookingId
    );

    /**
     * A typed CancelAppointmentRequest is posted, and no payload type is declared.
     */
    @POST("Member/CancelAppointmentBooking")
    Observable<NetworkResponse> cancelAppointmentBooking(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body CancelAppointmentRequest body
    );

    /**
     * The booking_id query selects the appointment, which is read into AppointmentInfo.
     */
    @GET("Member/GetAppointmentDetail")
    Observable<NetworkResponse<AppointmentInfo>> getAppointmentDetail(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("booking_id") String bookingId
    );

    /**
     * Only the two headers are sent; the result is read into AppVersionResponse.
     */
    @GET("Member/GetAppVersion")
    Observable<NetworkResponse<AppVersionResponse>> getAppVersion(
            @Header("Authorization") String authorization,
            @Header("Language") String language
    );

    /**
     * status_type is an int and is always sent, which is the only key that separates this call
     * from getAppointmentHistory.
     */
    @GET("Member/GetAppointmentHistories")
    Observable<NetworkResponse<AppointmentHistoryData>> getAppointmentHistories(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("page_index") int pageIndex,
            @Query("page_size") int pageSize,
            @Query("status_type") int statusType
    );

    /**
     * This call sends just the paging keys, to the singular GetAppointmentHistory path.
     */
    @GET("Member/GetAppointmentHistory")
    Observable<NetworkResponse<AppointmentHistoryData>> getAppointmentHistory(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("page_index") int pageIndex,
            @Query("page_size") int pageSize
    );

    /**
     * This overload sends no Authorization header and only country_id, which is always present as
     * an int.
     */
    @GET("Member/GetLatestAppointment")
    Observable<NetworkResponse<HomeResponse>> onGetLastestAppointment(
            @Header("Language") String language,
            @Query("country_id") int countryId
    );

    /**
     * This overload adds the Authorization header and consult_type; both int keys are always
     * written.
     */
    @GET("Member/GetLatestAppointment")
    Observable<NetworkResponse<HomeResponse>> onGetLastestAppoinrtment(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("consult_type") int consultType,
            @Query("country_id") int countryId
    );

    /**
     * This overload sends no Authorization header and passes country_id as a query value.
     */
    @GET("Member/GetInAppServices")
    Observable<NetworkResponse<OnAppServicesResponse>> onGetAppService(
            @Header("Language") String language,
            @Query("country_id") int countryId
    );

    /**
     * This overload has the same name and path, sends an Authorization header, and has no
     * country_id.
     */
    @GET("Member/GetInAppServices")
    Observable<NetworkResponse<OnAppServicesResponse>> onGetAppService(
            @Header("Authorization") String authorization,
            @Header("Language") String language
    );

    /**
     * Only the two headers are sent, and the hours are read into OnDemandResponse.
     */
    @GET("Member/GetOnDemandHours")
    Observable<NetworkResponse<OnDemandResponse>> onGetOnDemanHours(
            @Header("Authorization") String authorization,
            @Header("Language") String language
    );

    /**
     * The query key is newId in camelCase, next to a snake_case object_id. A null for either value
     * drops that key.
     */
    @GET("Member/GetNewsDetail")
    Observable<NetworkResponse<PushNotification>> getNewsDetail(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("newId") String newId,
            @Query("object_id") String objectId
    );

    /**
     * This call sends only newId, and the result is read into the same PushNotification type as
     * getNewsDetail.
     */
    @GET("Member/GetGOCNotificationDetail")
    Observable<NetworkResponse<PushNotification>> getGOCNotificationDetail(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("newId") String newId
    );

    /**
     * This posts under Tracking/ rather than Member/, with a mixed map body, and answers with a
     * Boolean.
     */
    @POST("Tracking/Analytics")
    Observable<NetworkResponse<Boolean>> logAnalytics(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * The mixed map body is serialized by the converter, and the answer is a Boolean.
     */
    @POST("Member/UpdateAuthorisedPerson")
    Observable<NetworkResponse<Boolean>> updateAuthorisedPerson(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * The body is a map of Boolean values only.
     */
    @POST("Member/UpdateStayLoggedInStatus")
    Observable<NetworkResponse> updateStayLoggedInStatus(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Boolean> body
    );

    /**
     * This call and the three pin-code calls after it send only the Authorization header, with no
     * Language header.
     */
    @POST("Member/CheckChildLocked")
    Observable<NetworkResponse> checkIsChildLock(
            @Header("Authorization") String authorization,
            @Body CheckChildLockRequest body
    );

    /**
     * This call and verifyFixedPinCode post the same FixedPinCodeRequest type to different paths.
     */
    @POST("Member/SetPinCode")
    Observable<NetworkResponse> setFixedPinCode(
            @Header("Authorization") String authorization,
            @Body FixedPinCodeRequest body
    );

    @POST("Member/VerifyPinCode")
    Observable<NetworkResponse> verifyFixedPinCode(
            @Header("Authorization") String authorization,
            @Body FixedPinCodeRequest body
    );

    /**
     * There is no body, so Retrofit posts an empty one.
     */
    @POST("Member/ResetPinCode")
    Observable<NetworkResponse> resetFixedPinCode(
            @Header("Authorization") String authorization
    );

    /**
     * The mixed map body is serialized by the converter, and the result is untyped JSON.
     */
    @POST("Member/ShareChild")
    Observable<NetworkResponse<JsonElement>> shareChild(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * A typed UpdateBookingRequest goes out, and the answer is untyped JSON.
     */
    @POST("Member/UpdateBooking")
    Observable<NetworkResponse<JsonElement>> updateBooking(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body UpdateBookingRequest updateBookingRequest
    );

    /**
     * A typed ActivateAccountRequest goes out, and the answer is untyped JSON.
     */
    @POST("Member/ActivateAccount")
    Observable<NetworkResponse<JsonElement>> activateAccount(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body ActivateAccountRequest accountRequest
    );

    /**
     * The path begins with a lowercase segment after Member/, and Retrofit sends it exactly as
     * written. The body values must be strings.
     */
    @POST("Member/addConsultProfileForSingtel")
    Observable<NetworkResponse<JsonElement>> addConsultProfileSingtel(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, String> body
    );

    @HTTP(method = "DELETE", path = "Member/RemoveSharedChild", hasBody = true)
    Observable<NetworkResponse<JsonElement>> removeSharedChild(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * The mixed map body is serialized by the converter, and the answer is untyped JSON.
     */
    @POST("Member/ShareLaboratoryResultViaEmail")
    Observable<NetworkResponse<JsonElement>> shareLabResultViaEmail(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * The result is read into LabResultReminderResponse.
     */
    @POST("Member/SetLabResultReminder")
    Observable<NetworkResponse<LabResultReminderResponse>> setLabResultReminder(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * A POST here creates the reminder, and editMedicationReminder below sends the same request
     * type with PUT to the same path.
     */
    @POST("Member/MedicationReminder")
    Observable<NetworkResponse<JsonElement>> addMedicationReminder(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body AddMedicationReminderRequest body
    );

    /**
     * The result is parsed directly as StatusInfo, with no envelope.
     */
    @POST("Member/VerifyAccount")
    Observable<StatusInfo> checkVerifyAccount(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body VerifyAccountRequest request
    );

    /**
     * The mixed map body is serialized by the converter, and the answer is untyped JSON.
     */
    @POST("Member/UpdateDraftAccount")
    Observable<NetworkResponse<JsonElement>> updateDraftAccount(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * The mixed map body is serialized by the converter, and the answer is untyped JSON.
     */
    @POST("Member/CheckUserInfo")
    Observable<NetworkResponse<JsonElement>> checkUserInfo(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * The body is a caller-built RequestBody, and the result is parsed directly as StatusInfo.
     */
    @POST("Member/Feedback")
    Observable<StatusInfo> sendFeedback(@Header("Authorization") String authorization,
                                        @Header("Language") String language,
                                        @Body RequestBody body);

    /**
     * This posts under PayPalGateway/ with a String-only map, and returns the added card as
     * CardInfo.
     */
    @POST("PayPalGateway/AddCard")
    Observable<NetworkResponse<CardInfo>> addPaymentCard(@Header("Authorization") String authorization,
                                                         @Header("Language") String language,
                                                         @Body Map<String, String> body);

    /**
     * Only the two headers are sent; the result is read into CdmpRebuyResponse.
     */
    @GET("Member/GetBookingCdmpRebuy")
    Observable<NetworkResponse<CdmpRebuyResponse>> getBookingCdmpRebuy(
            @Header("Authorization") String authorization,
            @Header("Language") String language
    );

    /**
     * Only the headers are sent, and the result is untyped JSON.
     */
    @GET("Member/GetActiveAction")
    Observable<NetworkResponse<JsonElement>> getActiveAction(
            @Header("Authorization") String authorization,
            @Header("Language") String language
    );

    /**
     * A null booking id drops booking_id from the query.
     */
    @GET("Member/CheckIsApprovedMedication")
    Observable<NetworkResponse<ApproveChecking>> checkIsApprovedMedication(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("booking_id") String bookingId);

    /**
     * A typed CheckEmailRequest is posted, and the answer is a Boolean.
     */
    @POST("Member/CheckExistsEmail")
    Observable<NetworkResponse<Boolean>> checkExistsEmail(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body CheckEmailRequest body);

    /**
     * The mixed map body is serialized by the converter, and the answer is untyped JSON.
     */
    @POST("Member/ActivatePinCode")
    Observable<NetworkResponse<JsonElement>> activatePinCode(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * A typed UpdateBookingStatusRequest is posted, and the answer is untyped JSON.
     */
    @POST("Member/UpdateBookingStatus")
    Observable<NetworkResponse<JsonElement>> updateBookingStatus(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body UpdateBookingStatusRequest body
    );

    /**
     * The query key is memId, in camelCase.
     */
    @GET("Member/GetDraftAccount")
    Observable<NetworkResponse<JsonElement>> getDraftAccount(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("memId") String memId
    );

    /**
     * The mixed map body is serialized by the converter, and the answer is a Boolean.
     */
    @POST("Member/NoteToDriver")
    Observable<NetworkResponse<Boolean>> noteToDriver(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    @GET("Member/SignUpWithSingPass")
    Observable<NetworkResponse<SignUpWithSingPassResponse>> signUpWithSingPass(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @QueryMap Map<String, String> params
    );

    /**
     * This uses the same QueryMap rules as signUpWithSingPass and shares its
     * SignUpWithSingPassResponse payload type.
     */
    @GET("Member/LoginWithSingPass")
    Observable<NetworkResponse<SignUpWithSingPassResponse>> loginWithSingpass(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @QueryMap Map<String, String> params
    );

    /**
     * The query values come from a map, and the payload type is the same MyInfoResponse that
     * getMyInfo returns.
     */
    @GET("Member/GetSingPassInfomation")
    Observable<NetworkResponse<MyInfoResponse>> getSingPassInfomation(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @QueryMap Map<String, String> params
    );

    /**
     * Only the two headers are sent, and the result is read into IndoAvailable.
     */
    @GET("Member/CheckIsDoctorAvailableForIndo")
    Observable<NetworkResponse<IndoAvailable>> checkIsDoctorAvailableForIndo(@Header("Authorization") String authorization,
                                                                             @Header("Language") String language);

    /**
     * Only the two headers are sent, and the result is read into BannerHealthScreen.
     */
    @GET("Member/GetBannerHealthScreening")
    Observable<NetworkResponse<BannerHealthScreen>> getBannerHealthScreening(@Header("Authorization") String authorization,
                                                                             @Header("Language") String language);

    /**
     * The booking_id query selects the booking, and the result is read as NextAppointment.
     */
    @GET("Member/GetRecommendCalendarInfo")
    Observable<NetworkResponse<NextAppointment>> getRecommendNextAppointment(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("booking_id") String bookingId
    );

    /**
     * A POST here creates the recommend reminder, and editRecommendReminder sends the same request
     * type with PUT.
     */
    @POST("Member/RecommendReminder")
    Observable<NetworkResponse<JsonElement>> addRecommendReminder(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body AddRecReminderRequest body
    );

    /**
     * This PUT goes to a sub-path of the RecommendReminder resource and carries a typed body.
     */
    @PUT("Member/RecommendReminder/TakeOrSkipRecommend")
    Observable<NetworkResponse<JsonElement>> takeOrSkipRecommendReminder(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body TakeOrSkipRecReminderRequest body
    );

    /**
     * The path sits under MedicationReminder, but the payload type is BookingReminder.
     */
    @GET("Member/MedicationReminder/GetReminderFromBooking")
    Observable<NetworkResponse<BookingReminder>> getRecommendReminderBookingHistory(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("booking_id") String bookingId
    );

    /**
     * The date string is URL-encoded as a query value, and a null date drops it.
     */
    @GET("Member/MedicationReminder/FilterByDate")
    Observable<NetworkResponse<ReminderWrapper>> getMedicationReminders(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("date") String date
    );

    /**
     * This PUT carries a mixed map body, where the recommend counterpart uses a typed request.
     */
    @PUT("Member/MedicationReminder/TakeOrSkipMedication")
    Observable<NetworkResponse<JsonElement>> takeOrSkipMedicineReminder(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, Object> body
    );

    /**
     * Both query values are Strings, so each one is left out when it is null.
     */
    @GET("Member/MedicationReminder/MedicationHistoryFilterByDate")
    Observable<NetworkResponse<List<MedicationReminderHistory>>> getMedicationReminderHistory(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("medication_reminder_id") String id,
            @Query("date") String date
    );

    /**
     * This mirrors the medication history call, with a recommend_reminder_id key instead.
     */
    @GET("Member/RecommendReminder/RecommendHistoryFilterByDate")
    Observable<NetworkResponse<List<RecommendReminderHistory>>> getRecommendReminderHistory(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("recommend_reminder_id") String id,
            @Query("date") String date
    );

    /**
     * The id fills the path, so a null id fails before sending. The payload type is shared with
     * getMedicationReminderStatistic.
     */
    @GET("Member/RecommendReminder/Statistic/{id}")
    Observable<NetworkResponse<MedicationReminderStatistic>> getRecommendReminderStatistic(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Path("id") String id
    );

    /**
     * range is an int and is always sent; the result is a list of strings.
     */
    @GET("Member/MedicationReminder/DailyPending")
    Observable<NetworkResponse<List<String>>> getMedicationRemindersDailyPending(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("date") String date,
            @Query("range") int range
    );

    /**
     * year is an int and is always present; the result is a list of integers.
     */
    @GET("Member/MedicationReminder/MonthlyPending")
    Observable<NetworkResponse<List<Integer>>> getMedicationRemindersMonthlyPending(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("year") int year
    );

    /**
     * The id goes in the path rather than the query; a null id throws while the request is built.
     */
    @GET("Member/RecommendReminder/{id}")
    Observable<NetworkResponse<RecommendDetailReminder>> getRecommendReminder(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Path("id") String id
    );

    /**
     * This is the medication counterpart to getRecommendReminder, with the same path rule.
     */
    @GET("Member/MedicationReminder/{id}")
    Observable<NetworkResponse<MedicineReminder>> getMedicineReminder(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Path("id") String id
    );

    /**
     * This PUT goes to the same path that the POST in addMedicationReminder uses, and answers with
     * a Boolean.
     */
    @PUT("Member/MedicationReminder")
    Observable<NetworkResponse<Boolean>> editMedicationReminder(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body AddMedicationReminderRequest body
    );

    /**
     * This PUT reuses the AddRecReminderRequest type that the POST for recommend reminders sends.
     */
    @PUT("Member/RecommendReminder")
    Observable<NetworkResponse<Boolean>> editRecommendReminder(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body AddRecReminderRequest body
    );

    @DELETE("Member/MedicationReminder/{id}")
    Observable<NetworkResponse<Boolean>> deleteMedicationReminder(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Path("id") String id
    );

    /**
     * This is the same pattern as deleteMedicationReminder, under RecommendReminder.
     */
    @DELETE("Member/RecommendReminder/{id}")
    Observable<NetworkResponse<Boolean>> deleteRecommendReminder(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Path("id") String id
    );

    @PUT("Member/MedicationReminder/Toggle/{id}")
    Observable<NetworkResponse<JsonElement>> toggleMedicationReminder(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Path("id") String id
    );

    /**
     * This is another body-less PUT that carries only the path id.
     */
    @PUT("Member/RecommendReminder/Toggle/{id}")
    Observable<NetworkResponse<JsonElement>> toggleRecommendReminder(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Path("id") String id
    );

    /**
     * Only the two headers are sent, and the result is read into ChildrenProfile.
     */
    @GET("Member/GetChildProfileV2")
    Observable<NetworkResponse<ChildrenProfile>> getListChildProfile(@Header("Authorization") String authorization,
                                                                     @Header("Language") String language);

    /**
     * The payload is a bare String, requested by the id query value.
     */
    @GET("Member/GetTwilioToken")
    Observable<NetworkResponse<String>> getTwillioToken(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("id") String id
    );

    /**
     * The body is a String-only map, and the updated booking is read as BookingInfo.
     */
    @POST("Member/UpdateResetMedication")
    Observable<NetworkResponse<BookingInfo>> updateResetMedication(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Map<String, String> body
    );

    /**
     * Only the headers are sent, and the result is read into ProfileReminderStatistic.
     */
    @GET("Member/MedicationReminder/YourReminderInfo")
    Observable<NetworkResponse<ProfileReminderStatistic>> getProfileReminderInfo(
            @Header("Authorization") String authorization,
            @Header("Language") String language
    );

    /**
     * Both paging ints are always written into the query.
     */
    @GET("Member/MedicationReminder/GetBookingHistory")
    Observable<NetworkResponse<ReminderBookingWrapper>> getMedicationReminderBookingHistory(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("page_index") int pageIndex,
            @Query("page_size") int pageSize
    );

    /**
     * The id fills the path, and the result is read into MedicationReminderStatistic.
     */
    @GET("Member/MedicationReminder/Statistic/{id}")
    Observable<NetworkResponse<MedicationReminderStatistic>> getMedicationReminderStatistic(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Path("id") String id
    );

    /**
     * Only the Authorization header is sent.
     */
    @GET("Member/CheckTextBasedAppointmentBooked")
    Observable<NetworkResponse<TextBasedBookedResponse>> checkTextBasedAppointmentBooked(
            @Header("Authorization") String authorization
    );

    /**
     * The path is all lowercase, and Retrofit appends it exactly as written, case included.
     */
    @POST("member/canceltransaction")
    Observable<NetworkResponse<Boolean>> cancelTransaction(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body CancelTransactionRequest body
    );

    /**
     * There is no Language header, and the result is read into BookingInfo.
     */
    @POST("Member/EndTextbasedBooking")
    Observable<NetworkResponse<BookingInfo>> endTextBasedBooking(
            @Header("Authorization") String authorization,
            @Body EndTextBasedConsultRequest body
    );

    /**
     * The lowercase path is kept as written, and the body values must be strings.
     */
    @POST("member/CheckAndRemoveAppliedPromoCode")
    Observable<NetworkResponse<Object>> checkAndRemoveAppliedPromoCode(
            @Header("Authorization") String authorization,
            @Body Map<String, String> body
    );

    /**
     * Every non-file field is sent as a named RequestBody part, width and height included. The
     * caller therefore turns the numbers into text before building the parts.
     */
    @Multipart
    @POST("Member/UploadTextbasedFile")
    Observable<NetworkResponse<Object>> uploadTextBasedFile(
            @Header("Authorization") String authorization,
            @Part MultipartBody.Part image,
            @Part("booking_id") RequestBody booking_id,
            @Part("name") RequestBody name,
            @Part("width") RequestBody width,
            @Part("height") RequestBody height
    );

    /**
     * The request_date query is dropped when it is null, and the slots are read into a
     * TimeSlotResponse.
     */
    @GET("Member/GetTextbasedAppointmentSchedule")
    Observable<NetworkResponse<TimeSlotResponse>> getTextBasedAppointmentSchedule(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("request_date") String requestDate
    );

    /**
     * Retrofit repeats an array query key once per element, so {"3", "7"} sends
     * specialisation_ids[] twice, and an empty array sends none.
     */
    @GET("Member/CheckSpecialistHaveTimeslot")
    Observable<NetworkResponse<Boolean>> checkSpecialistHaveTimeslot(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("specialisation_ids[]") String[] specialistId
    );

    /**
     * The booking_id query selects the booking, and the result is read into
     * TimeSlotWapperResponse.
     */
    @GET("Member/GetTimeSlotsV3")
    Observable<NetworkResponse<TimeSlotWapperResponse>> getTimeSlotInfoV3(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Query("booking_id") String bookingId
    );

    /**
     * A typed UpdateProfileSingPassRequest is posted, and the answer is untyped JSON.
     */
    @POST("Member/UpdateProfileSingPass")
    Observable<NetworkResponse<JsonElement>> updateProfileSingPass(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body UpdateProfileSingPassRequest body
    );

    /**
     * A typed Complete3thPartyBookingRequest is posted, and the payload is read as
     * SetPaymentServer, the same type that setPaymentMethod returns.
     */
    @POST("Member/CompleteBookingForThirdParty")
    Observable<NetworkResponse<SetPaymentServer>> completeBooking3thParty(
            @Header("Authorization") String authorization,
            @Header("Language") String language,
            @Body Complete3thPartyBookingRequest body
    );

}
