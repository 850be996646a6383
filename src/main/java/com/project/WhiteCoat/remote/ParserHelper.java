/*
 * Turns JSON response bodies from the backend into the app's model objects. parseData is the entry
 * point. It first checks whether the body carries one of the session-level error codes, and if so
 * returns a GeneralErrorInfo; otherwise it picks a parser by the request id. Most parsers read
 * errorCode and message, wrap their result in a StatusInfo, and return null when the body is not
 * valid JSON, so callers must test the type of the returned Object. Field reads go through the
 * getJson* helpers at the end, which return empty or zero defaults instead of throwing.
 * parseBookingInfo is shared by several booking parsers and calls itself for child bookings.
 */
package com.project.WhiteCoat.remote;

import android.content.Context;
import android.text.TextUtils;

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.remote.response.ExternalLink;
import com.project.WhiteCoat.remote.response.SocketInfo;
import com.project.WhiteCoat.remote.response.Specialist;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.GsonUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances hold only the last Context passed to parseData. Most parsers are static and keep no
 * state, so they can be called without an instance, for example from parseData or from any other
 * class that has a raw response.
 */
public class ParserHelper {

	/**
	 * Shared Gson used for nested objects that map directly onto model classes. Doctor and socket
	 * mapping create their own Gson, and prescription mapping uses WCApp.GSON instead.
	 */
	private static final Gson GSON = new Gson();
	/**
	 * Written on every parseData call, so it always holds the context of the most recent call.
	 */
	private Context context;

	/**
	 * The result's shape depends on idApi and on the body. It can be a GeneralErrorInfo, a
	 * StatusInfo, a bare model or list, the raw String, a boxed int, or null. For example,
	 * ID_NOTI_NEW_LIST yields an Integer count, while ID_MASTER_DATA, ID_ADD_CARD and
	 * ID_GET_MEDICATION hand the body back unchanged for the caller to parse itself.
	 */
	public Object parseData(Context context, String value, int idApi) {
		// only the api id is logged, the response may carry access tokens
		InstrumentInjector.log_d("Parser", "idApi: " + idApi);

		// Stored before any branch, so it is set even when the body turns out to be a general
		// error.
		this.context = context;

		// This check runs before the id dispatch, so a listed session error code wins for every
		// request id. That includes ids whose branch would otherwise return the raw body
		// untouched.
		if (isGeneralError(value)) {
			GeneralErrorInfo errorInfo = null;
			try {
				// The body is parsed a second time here, because isGeneralError only answers yes
				// or no. On this path the first argument to GeneralErrorInfo is always 1.
				JSONObject obj = new JSONObject(value);
				int errorCode = getJsonInfoInt("errorCode", obj);
				String msg = getJsonInfo("message", obj);

				errorInfo = new GeneralErrorInfo(1, errorCode, msg);
			} catch (Exception e) {
			}

			// If the second parse throws, errorInfo stays null and the caller receives null rather
			// than an error object.
			return errorInfo;
		}

		// All of these profile-changing requests answer with the same profile payload under
		// 'data', so they share parseProfileDetail.
		if (idApi == APIConstants.ID_UPDATE_PROFILE_PHOTO
				|| idApi == APIConstants.ID_UPDATE_ALLERGIES
				|| idApi == APIConstants.ID_ACTIVATE_ACCOUNT
				|| idApi == APIConstants.ID_GET_PROFILE
				|| idApi == APIConstants.ID_REGISTER_CHILD
				|| idApi == APIConstants.ID_UPDATE_PROFILE
				|| idApi == APIConstants.ID_DELETE_CHILD
				|| idApi == APIConstants.ID_UPDATE_CHILD
				|| idApi == APIConstants.ID_DELETE_ALLERGIES) {
			return parseProfileDetail(value);
		} else if (idApi == APIConstants.ID_CALL_CYBERSOURCE) {
			// The payment response is handed back unparsed for the caller to handle.
			return value;
		} else if (idApi == APIConstants.ID_LOG_IN) {
			// Login reads an 'error' key rather than 'errorCode', and its token fields sit at the
			// top level, so it needs its own parser.
			return parseLogIn(value);
		} else if (idApi == APIConstants.ID_SOCKET_HEALTH) {
			// Returns a SocketInfo on success and null otherwise, never a StatusInfo.
			return parseSocket(value);
		} else if (idApi == APIConstants.ID_FROGET_PASSWORD) {
			return parseStatusInfo(value);
		} else if (idApi == APIConstants.ID_UPDATE_BOOKING_STATUS1) {
			return parseBookingDetail(value);
		} else if (idApi == APIConstants.ID_CHECK_CHILD_USER_INFO) {
			return parseStatusInfo(value);
		} else if (idApi == APIConstants.ID_BOOKING_DETAIL || idApi == APIConstants.ID_COMPLETE_BOOKING1
				|| idApi == APIConstants.ID_BOOKING_CANCEL || idApi == APIConstants.ID_BOOKING_DETAIL1) {
			// Detail, completion, cancellation and the second detail id all return a full booking
			// under 'data', so they share parseBookingDetail.
			return parseBookingDetail(value);
		} else if (idApi == APIConstants.ID_CALCULATION_COST) {
			// Unlike parseBookingDetail, this returns the BookingInfo itself on success, not a
			// StatusInfo.
			return parseCalculateBooking(value);
		} else if (idApi == APIConstants.ID_CHANGE_PASSWORD) {
			return parseStatusInfo(value);
		} else if (idApi == APIConstants.ID_CALL_CYBERSOURCE || idApi == APIConstants.ID_RE_CALL_CYBERSOURCE) {
			return value;
		} else if (idApi == APIConstants.ID_CARD_LIST || idApi == APIConstants.ID_DELETE_CARD
				|| idApi == APIConstants.ID_SET_DEFAULT_CARD) {
			// Deleting a card or setting a default card returns the updated card list, so one
			// parser serves all three ids.
			return parseCardList(value);
		} else if (idApi == APIConstants.ID_CREATE_REFILL_MEDICATION_BOOKING
				|| idApi == APIConstants.ID_REFILL_MEDICATION_DETAIL) {
			// Returns a RefillMedicineInfo directly on success, or a StatusInfo when the code is
			// non-zero or 'data' is missing.
			return parseActiveRefillMedication(value);
		} else if (idApi == APIConstants.ID_REFILL_CALCULATION_COST) {
			// Returns a StatusInfo wrapping a RefillMedicineInfo, unlike the refill branch above,
			// which returns the model bare.
			return parseRefillCalculateBooking(value);
		} else if (idApi == APIConstants.ID_TIME_SLOTS) {
			// A non-empty slot list comes back as a bare List; otherwise a StatusInfo is returned.
			return parseTimeSlot(value);
		} else if (idApi == APIConstants.ID_UPDATE_DEVICE) {
			return parseUpdateDevice(value);
		} else if (idApi == APIConstants.ID_TWILIO_TOKEN) {
			return parseTwilioToken(value);
		} else if (idApi == APIConstants.ID_SUPPORT) {
			return parseStatusInfo(value);
		} else if (idApi == APIConstants.ID_ADD_CARD) {
			return value;
		} else if (idApi == APIConstants.ID_PHARMACY || idApi == APIConstants.ID_PHARMACY_1 || idApi == APIConstants.ID_PHARMACY_2) {
			// The three pharmacy ids share one parser, which returns a map of pharmacy lists
			// inside a StatusInfo.
			return parsePharmacy(value);
		} else if (idApi == APIConstants.ID_GET_MEDICATION) {
			return value;
		} else if (idApi == APIConstants.ID_REQUEST_OTP || idApi == APIConstants.ID_REQUEST_OTP_BY_UPDATED_PHONE) {
			// Both OTP requests yield a StatusInfo carrying an OTPInfo, mapped from 'data'.
			return parseOTPResponse(value);
		} else if (idApi == APIConstants.ID_GET_ADDRESS_LIST) {
			// May return a bare List, a StatusInfo or null; see parseAddressList for when each is
			// returned.
			return parseAddressList(value);
		} else if (idApi == APIConstants.ID_NOTI_NEW_LIST) {
			// The int result is autoboxed to Integer. A value of 0 covers both "no unread items"
			// and a failed parse.
			return parseNotiNewList(value);
		} else if (idApi == APIConstants.ID_MASTER_DATA) {
			// Master data is returned as text; parseMasterData in this class turns that text into
			// a SettingInfo.
			return value;
		} else if (idApi == APIConstants.ID_ADVERTISE) {
			return parseAdvertise(value);
		} else if (idApi == APIConstants.ID_CHECK_PROMO_CODE) {
			// A promo-code check answers with a full booking, priced with the code applied, so it
			// reuses the booking detail parser.
			return parseBookingDetail(value);
		} else {
			// Any id not listed above falls back to the generic status shape, which reads 'data'
			// as a boolean.
			return parseStatusInfo(value);
		}
	}

	/**
	 * Returns true only when the body is JSON whose errorCode is one of the seven listed
	 * session-level codes. A missing errorCode reads as 0, and a non-JSON body throws inside the
	 * try, so both return false. That lets parseData go on to the per-request parser.
	 */
	public boolean isGeneralError(String value) {
		try {
			JSONObject obj = new JSONObject(value);
			int errorCode = getJsonInfoInt("errorCode", obj);

			if (errorCode == ErrorCode.ERROR_PROFILE_TOKEN_CHANGED
					|| errorCode == ErrorCode.ERROR_ACCOUNT_NOT_FOUND
					|| errorCode == ErrorCode.ERROR_UNAUTHORIZED
					|| errorCode == ErrorCode.ERROR_UNEXPECTED
					|| errorCode == ErrorCode.ERROR_NOT_FOUND
					|| errorCode == ErrorCode.ERROR_PROFILE_TOKEN_EXPIRE
					|| errorCode == ErrorCode.ERROR_ACCOUNT_LOCKED) {
				return true;
			}
		} catch (Exception e) {
		}

		return false;
	}

	/**
	 * Builds a map with up to two keys, 'external_pharmacy' and 'whitecoat_pharmacy', from the
	 * matching arrays under data. A key is absent when its array is missing or empty. Every entry
	 * is created with isDefault false and an empty created date. On errorCode 0 the map, possibly
	 * empty, travels in a StatusInfo; other codes give a plain StatusInfo; bad JSON gives null.
	 */
	public static Object parsePharmacy(String value) {
		Hashtable<String, List<AddressInfo>> addressInfos = new Hashtable<>();
		try {
			JSONObject obj = new JSONObject(value);
			int errorCode = getJsonInfoInt("errorCode", obj);
			String msg = getJsonInfo("message", obj);

			// Read before the errorCode check. getJsonObj returns null when 'data' is missing, and
			// the getJsonArray calls below accept a null object and return null themselves.
			JSONObject data = getJsonObj("data", obj);

			if (errorCode == 0) {
				JSONArray externalArr = getJsonArray("external", data);
				if(externalArr != null && externalArr.length() > 0){
					int size = externalArr.length();
					List<AddressInfo> external = new ArrayList<>();
					for (int k = 0; k < size; k++) {
						JSONObject addressObj = externalArr.getJSONObject(k);
						if(addressObj != null){
							String id = getJsonInfo("id", addressObj);
							String postalCode = getJsonInfo("postal_code", addressObj);
							String address = getJsonInfo("address", addressObj);
							String floorNumber = getJsonInfo("floor_number", addressObj);
							double latitude = getJsonDouble("latitude", addressObj);
							double longitude = getJsonDouble("longitude", addressObj);

							AddressInfo addressInfo = new AddressInfo(id,postalCode,address,floorNumber,false,"",latitude,longitude);
							external.add(addressInfo);
						}

						// The put sits inside the loop, so the same list object is stored again on
						// each pass. The map therefore ends up holding the completed list for this
						// key.
						addressInfos.put("external_pharmacy",external);
					}
				}

				// Same mapping as the external list. The two lists are kept under separate keys so
				// callers can present them apart.
				JSONArray whitecoatArr = getJsonArray("whitecoat", data);
				if(whitecoatArr != null && whitecoatArr.length() > 0){
					int size = whitecoatArr.length();
					List<AddressInfo> whitecoat = new ArrayList<>();
					for (int k = 0; k < size; k++) {
						JSONObject addressObj = whitecoatArr.getJSONObject(k);
						if(addressObj != null){
							String id = getJsonInfo("id", addressObj);
							String postalCode = getJsonInfo("postal_code", addressObj);
							String address = getJsonInfo("address", addressObj);
							String floorNumber = getJsonInfo("floor_number", addressObj);
							double latitude = getJsonDouble("latitude", addressObj);
							double longitude = getJsonDouble("longitude", addressObj);

							AddressInfo addressInfo = new AddressInfo(id,postalCode,address,floorNumber,false,"",latitude,longitude);
							whitecoat.add(addressInfo);
						}

						addressInfos.put("whitecoat_pharmacy",whitecoat);
					}
				}

				// The map can be empty when neither array has entries, but it is never null on
				// this path.
				return new StatusInfo(errorCode, msg, addressInfos);
			}

			return new StatusInfo(errorCode, msg);
		} catch (Exception e) {
			e.toString();
			return null;
		}
	}

	/**
	 * On success, returns the bare List of delivery addresses rather than a StatusInfo. When the
	 * array is missing or empty it returns null. A non-zero errorCode returns a StatusInfo, and
	 * bad JSON returns null. Callers tell the outcomes apart by type, and a null result can mean
	 * either "no addresses" or "parse failure".
	 */
	public Object parseAddressList(String value) {
		try {
			JSONObject obj = new JSONObject(value);
			int errorCode = getJsonInfoInt("errorCode", obj);
			String msg = getJsonInfo("message", obj);

			JSONObject data = getJsonObj("data", obj);

			if (errorCode == 0) {
				JSONArray addressArr = getJsonArray("delivery_address", data);
				if(addressArr != null && addressArr.length() > 0){
					List<AddressInfo> addressList = new ArrayList<>();
					for (int k = 0; k < addressArr.length(); k++) {
						JSONObject addressObj = addressArr.getJSONObject(k);
						if(addressObj != null){
							String id = getJsonInfo("id", addressObj);
							String memberDeliveryAddressId = getJsonInfo("mem_delivery_address_id", addressObj);
							String postalCode = getJsonInfo("postal_code", addressObj);
							String address = getJsonInfo("address", addressObj);
							String floorNumber = getJsonInfo("floor_number", addressObj);
							// getJsonBoolean accepts true in any letter case, whether it arrives
							// as a JSON boolean or as a string. Anything else, including 1, reads
							// as false.
							boolean isDefault = getJsonBoolean("is_default", addressObj);
							String createOn = getJsonInfo("created_on",addressObj);
							double latitude = getJsonDouble("latitude", addressObj);
							double longitude = getJsonDouble("longitude", addressObj);

							// This constructor takes the default flag and the created date from
							// the response, unlike the pharmacy entries, which fix them.
							AddressInfo addressInfo = new AddressInfo(id,postalCode,address,floorNumber,isDefault,createOn,latitude,longitude);
							addressInfo.setMemberDeliveryAddressId(memberDeliveryAddressId);
							// country_id and can_deliver go through getJsonInfoInt, which yields 0
							// when the key is missing or the value is not numeric.
							addressInfo.setCountryId(getJsonInfoInt("country_id", addressObj));
							addressInfo.setState(getJsonInfo("state", addressObj));
							addressInfo.setCanDeliver(getJsonInfoInt("can_deliver", addressObj));
							addressInfo.setDetailAddress(getJsonInfo("detail_address", addressObj));
							addressList.add(addressInfo);
						}
					}

					return addressList;
				}

				return null;
			}

			return new StatusInfo(errorCode, msg);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns the unread count from data.total_notifications_unread. A non-zero errorCode, bad
	 * JSON or a missing key all return 0.
	 */
	public int parseNotiNewList(String value) {
		try {
			JSONObject obj = new JSONObject(value);
			int errorCode = getJsonInfoInt("errorCode", obj);
			String msg = getJsonInfo("message", obj);

			JSONObject data = getJsonObj("data", obj);

			if (errorCode == 0) {
				int totalPages = getJsonInfoInt("total_page", data);
				int totalNotifications = getJsonInfoInt("total_notifications_unread",data);

				return totalNotifications;
			}

			return 0;
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Wraps only errorCode and message; any 'data' in the response is ignored.
	 */
	public Object parseUpdateDevice(String value) {
		try {
			JSONObject obj = new JSONObject(value);
			int errorCode = getJsonInfoInt("errorCode", obj);
			String msg = getJsonInfo("message", obj);

			return new StatusInfo(errorCode, msg);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns a StatusInfo carrying the BookingInfo only when errorCode is 0 and 'data' is an
	 * object. Otherwise it returns a StatusInfo without payload, or null for bad JSON. The booking
	 * inside can itself be null if parseBookingInfo failed before building it.
	 */
	public static Object parseBookingDetail(String value) {
		try {
			JSONObject obj = new JSONObject(value);
			int errorCode = getJsonInfoInt("errorCode", obj);
			String msg = getJsonInfo("message", obj);
			if (errorCode == 0) {
				JSONObject data = getJsonObj("data", obj);
				if (data != null) {
					BookingInfo bookingInfo = parseBookingInfo(data);

					return new StatusInfo(errorCode, msg, bookingInfo);
				}

				return new StatusInfo(errorCode, msg);
			}

			return new StatusInfo(errorCode, msg);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Maps one booking JSON object onto BookingInfo in two stages. Most fields are read into
	 * locals and passed to the large constructor, and the rest are then set on the built object.
	 * Any exception is caught and printed. If it happens before the constructor, the method
	 * returns null; if after, it returns the partly filled booking with the remaining fields left
	 * at their defaults. Child bookings under 'booking_child' are parsed by calling this method
	 * again.
	 */
	public static BookingInfo parseBookingInfo(JSONObject data) {
		BookingInfo bookingInfo = null;
		if (data != null) {
			try {
				String bookingId = getJsonInfo("id", data);
				String code = getJsonInfo("code", data);
				String createsOn = getJsonInfo("created_on", data);
				int age = getJsonInfoInt("age", data);
				String sStatus = getJsonInfo("status", data);
				int status = getJsonInfoInt("status_value", data);
				String subStatus = getJsonInfo("sub_status", data);
				int subStatusValue = getJsonInfoInt("sub_status_value", data);
				String bookingType = getJsonInfo("type", data);
				String consultType = getJsonInfo("consultation_type", data);
				boolean isWaiveCons = getJsonBoolean("is_waive_consultation_fee", data);
				boolean isAiaZeroConsultFee = getJsonBoolean("aia_zero_consult_fee", data);
				boolean isNextAppointment = getJsonBoolean("is_next_appointment", data);
				String recommendAppointment = getJsonInfo("recommend_appointment", data);
				double waiveConsultationFee = getJsonDouble("waive_consultation_fee", data);
				String waiveConsultationReason = getJsonInfo("waive_consultation_reason", data);
				String waiveMedicalServiceReason = getJsonInfo("waive_medical_service_reason", data);
				double consultationCost = getJsonDouble("total_cost_consulation", data);
				double prescriptionCost = getJsonDouble("total_cost_prescription", data);
				double deliveryFee = getJsonDouble("delivery_fee", data);
				// Stays null when the array is missing or empty, so callers see null rather than
				// an empty list.
				List<DeliveryFeeInfo> deliveryFees = null;
				JSONArray fees = getJsonArray("delivery_fee_detail", data);
				if (fees != null && fees.length() > 0) {
					deliveryFees = new ArrayList<DeliveryFeeInfo>();
					for (int i = 0; i < fees.length(); i++) {
						JSONObject fObj = fees.getJSONObject(i);
						if (fObj != null) {
							int ordering = getJsonInfoInt("ordering", fObj);
							boolean isPayment = getJsonBoolean("is_payment", fObj);
							double fee = getJsonDouble("fee", fObj);
							// Each fee keeps its 'ordering' value, so callers can order the fee
							// lines.
							deliveryFees.add(new DeliveryFeeInfo(ordering, fee, isPayment));
						}
					}
				}

				double surchargeFee = getJsonDouble("surcharge_fee", data);
				boolean isSurchargeFee = getJsonBoolean("is_surcharge_fee", data);
				double practiceFee = getJsonDouble("practice_fee", data);

				double sumGrandTotalIncludedTax = getJsonDouble("grand_total_included_tax", data);
				double sumGrandTotal = getJsonDouble("grand_total", data);
				double sumGrandTotalPayment = getJsonDouble("grand_total_payment", data);

				String consultBeginDate = getJsonInfo("consultant_begin_date", data);
				String consultEndDate = getJsonInfo("consultant_end_date", data);
				String medicalLetterCode = getJsonInfo("medical_letter_code", data);
				String medicalLetter = getJsonInfo("medical_letter", data);
				boolean needMedicalLetter = getJsonBoolean("need_medical_letter", data);
				boolean needMedicalCertification = getJsonBoolean("need_medical_certification", data);
				String medicalCerCode = getJsonInfo("medical_certification_code", data);
				String medicalCerBeginDate = getJsonInfo("medical_certification_begin_date", data);
				String medicalCerEndDate = getJsonInfo("medical_certification_end_date", data);
				String medicalCerNote = getJsonInfo("medical_certification_additional_note", data);
				String diagnosis = getJsonInfo("diagnosis", data);
				boolean isShowDiagnosisOnReceipt = getJsonBoolean("is_show_diagnosis_on_receipt", data);
				boolean isEnrolledToCDMP = getJsonBoolean("is_enrolled_to_cdmp", data);
				String flagPatientId = getJsonInfo("flag_patient_id", data);
				String flagPatientNote = getJsonInfo("flag_patient_note", data);
				String presentingComplaint = getJsonInfo("presenting_complaint",data);
				String management = getJsonInfo("management", data);
				String aftercareNotes = getJsonInfo("instructions_to_patient", data);
				String twillioRoom = getJsonInfo("twilio_room", data);
				String artTestResult1st = getJsonInfo("art_test_result_1st", data);
				String artTestResult2nd = getJsonInfo("art_test_result_2nd", data);
				String artAftercare = getJsonInfo("art_instruction_to_patient", data);

				ProfileInfo child;

				// The child profile is built only when 'child' is an object. Its age is stored as
				// text, so a missing age becomes "0".
				JSONObject childObj = getJsonObj("child", data);
				if (childObj != null) {
					String id = getJsonInfo("id", childObj);
					String firstName = getJsonInfo("first_name", childObj);
					String lastName = getJsonInfo("last_name", childObj);
					String nric = getJsonInfo("nric_fin", childObj);

					child = new ProfileInfo(firstName, lastName, id, nric);

					String genderChild = getJsonInfo("gender", childObj);
					int ageChild = getJsonInfoInt("age", childObj);
					String birthDayChild = getJsonInfo("date_of_birth", childObj);
					String photoChild = getJsonInfo("profile_photo", childObj);

					child.setGender(genderChild);
					child.setAge(ageChild + "");
					child.setDateOfBirth(birthDayChild);
					child.setProfilePhoto(photoChild);
				} else {
					child = null;
				}

				String qrCode = getJsonInfo("QR_code", data);
				String memberSignature = getJsonInfo("patient_signature", data);

				int queueNo = getJsonInfoInt("queue_no", data);
				int totalConsulation = getJsonInfoInt("total_consulation", data);

				boolean isRated = getJsonBoolean("feedback", data);
				boolean isG6PD = getJsonBoolean("G6PD", data);
				boolean isPregnant = getJsonBoolean("pregnant", data);

				Specialist specialist;
				// The specialist is built only when 'specialist' is an object. Its AIA flag and
				// MCR number are set as fields after construction.
				JSONObject spcObj = getJsonObj("specialist", data);
				if (spcObj != null) {
					String id = getJsonInfo("id", spcObj);
					String name = getJsonInfo("name", spcObj);
					String mobile = getJsonInfo("mobile", spcObj);
					String clinicName = getJsonInfo("clinic_name", spcObj);
					String address = getJsonInfo("address", spcObj);
					String type = getJsonInfo("type", spcObj);
					boolean isAiaSpecialist = getJsonBoolean("is_aia_specialist", spcObj);

					specialist = new Specialist(id, name, mobile, clinicName, address, type);
					specialist.isAIASpecialist = isAiaSpecialist;
					specialist.mcrNumber = getJsonInfo("mcr_number", spcObj);

				} else {
					specialist = null;
				}

				// getJsonInfo never returns null, so the equals calls below cannot throw. A
				// missing delivery_type is an empty string and takes the pharmacy branch.
				String deliveryType = getJsonInfo("delivery_type", data);

				AddressInfo addressInfo = null;
				TimeSlotInfo timeSlotInfo = null;

				// 'Deliver' must match exactly, while 'express' matches in any case. Only the
				// first element of the delivery_address array is used, and that one object
				// supplies both the address and the delivery time slot.
				if (deliveryType.equals("Deliver") || deliveryType.equalsIgnoreCase("express")) {
					JSONArray addressArr = getJsonArray("delivery_address", data);
					if (addressArr != null && addressArr.length() > 0) {
						JSONObject addressObj = addressArr.getJSONObject(0);
						if (addressObj != null) {
							String id = "";
							if (getJsonInfoInt("id", addressObj) > 0) {
								id = "";
							} else {
								id = getJsonInfo("id", addressObj);
							}

							String memberDeliveryAddressId = getJsonInfo("mem_delivery_address_id", addressObj);
							String postalCode = getJsonInfo("postal_code", addressObj);
							String address = getJsonInfo("address", addressObj);
							String floorNumber = getJsonInfo("floor_number", addressObj);
							double latitude = getJsonDouble("latitude", addressObj);
							double longitude = getJsonDouble("longitude", addressObj);
							String phone = getJsonInfo("phone", addressObj);
							int phoneCountryId = getJsonInfoInt("phone_country_id", addressObj);
							String deliveryTimeText = getJsonInfo("delivery_time_text", addressObj);

							// This overload also carries the contact phone and its country id. The
							// address is flagged as default (true) with an empty created date.
							addressInfo = new AddressInfo(id, postalCode, address, phone, phoneCountryId, floorNumber, true, "", latitude, longitude);
							addressInfo.setMemberDeliveryAddressId(memberDeliveryAddressId);
							addressInfo.setDeliveryTimeText(deliveryTimeText);

							String start_time = getJsonInfo("start_time", addressObj);
							String timeSlotId = getJsonInfo("timeslot_id", addressObj);
							String end_time = getJsonInfo("end_time", addressObj);
							String date = getJsonInfo("date", addressObj);
							// The slot's ordering is fixed at 0. Its id, start and end times and
							// date come from the same address object.
							timeSlotInfo = new TimeSlotInfo(0, timeSlotId, start_time, end_time, date);
						}
					}
				} else {
					// Pickup bookings take the first pharmacy entry instead. No time slot is built
					// on this path, so timeSlotInfo stays null.
					JSONArray pharmacyArr = getJsonArray("pharmacy", data);
					if (pharmacyArr != null && pharmacyArr.length() > 0) {
						JSONObject addressObj = pharmacyArr.getJSONObject(0);
						if (addressObj != null) {
							String id = getJsonInfo("id", addressObj);
							String postalCode = getJsonInfo("postal_code", addressObj);
							String address = getJsonInfo("address", addressObj);
							String floorNumber = getJsonInfo("floor_number", addressObj);
							double latitude = getJsonDouble("latitude", addressObj);
							double longitude = getJsonDouble("longitude", addressObj);

							addressInfo = new AddressInfo(id, postalCode, address, floorNumber, true, "", latitude, longitude);
						}
					}
				}

				DoctorInfo doctorInfo = null;
				JSONObject docObj = getJsonObj("doctor", data);
				if (docObj != null) {
					// The doctor is mapped with a fresh Gson. A mapping failure is caught here, so
					// the rest of the booking still parses with doctorInfo null.
					try {
						Gson gson = new Gson();
						doctorInfo = gson.fromJson(
								docObj.toString(),
								DoctorInfo.class);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				List<PaymentInfo> paymentInfos = null;
				JSONArray paymentArr = getJsonArray("payment", data);
				if (paymentArr != null && paymentArr.length() > 0) {
					paymentInfos = new ArrayList<PaymentInfo>();
					for (int k = 0; k < paymentArr.length(); k++) {
						JSONObject obj = paymentArr.getJSONObject(k);
						if (obj != null) {
							String id = "";
							String maskedCard = "";
							String type = "";
							String email = "";
							boolean isPayPal = false;

							// Without a 'card' object, the CardInfo is built from empty strings
							// and isPayPal false, so every payment still gets a non-null card.
							JSONObject cardObj = getJsonObj("card", obj);
							if (cardObj != null) {
								id = getJsonInfo("id", cardObj);
								maskedCard = getJsonInfo("maskedcard", cardObj);
								type = getJsonInfo("type", cardObj);
								isPayPal = getJsonBoolean("is_from_paypal", cardObj);
								email = getJsonInfo("email", cardObj);
							}

							String payUrl = getJsonInfo("pay_url", obj);
							String rePayUrl = getJsonInfo("repay_url", obj);
							String refNo = getJsonInfo("ref_no", obj);
							double amount = getJsonDouble("amount", obj);

							CardInfo cardInfo = new CardInfo(id, maskedCard, type, isPayPal, email);
							// Payments keep the array order of the response. Each one carries its
							// own pay and repay URLs and reference number.
							paymentInfos.add(new PaymentInfo(payUrl, rePayUrl, refNo, amount, cardInfo));
						}
					}
				}

				DeliveryInfo deliveryInfo = null;
				JSONObject dObj = getJsonObj("delivery_info", data);
				if (dObj != null) {
					String id = getJsonInfo("id", dObj);
					String firstName = getJsonInfo("first_name", dObj);
					String lastName = getJsonInfo("last_name", dObj);
					String email = getJsonInfo("email", dObj);
					String nric = getJsonInfo("nric_fin", dObj);
					String phone = getJsonInfo("phone", dObj);
					String photo = getJsonInfo("profile_photo", dObj);
					String assignBeginTime = getJsonInfo("assign_begin_time", dObj);
					String assignEndTime = getJsonInfo("assign_end_time", dObj);

					// Delivery person details are built only when 'delivery_info' is an object.
					deliveryInfo = new DeliveryInfo(id, firstName, lastName, email, nric, phone, photo, assignBeginTime, assignEndTime);
				}

				PaymentCorporateInfo corporateInfo = null;
				JSONObject corObj = getJsonObj("corporate", data);
				if (corObj != null) {
					String id = getJsonInfo("id", corObj);
					String name = getJsonInfo("name", corObj);
					String contactPerson = getJsonInfo("contact_person", corObj);
					String address = getJsonInfo("address", corObj);
					String email = getJsonInfo("email", corObj);
					String mobile = getJsonInfo("mobile", corObj);
					double minimumCoPaymentAmount = getJsonDouble("minimum_co_payment_amount", corObj);
					boolean payForConsultFee = getJsonBoolean("pay_for_consult_fee", corObj);
					double consultFee = getJsonDouble("consult_fee", corObj);
					double medicationFee = getJsonDouble("medication_fee", corObj);
					double grandTotal = getJsonDouble("grand_total", corObj);
					boolean payForMedicationFee = getJsonBoolean("pay_for_medication_fee", corObj);
					String description = getJsonInfo("description", corObj);
					String corporateMemberId = getJsonInfo("corporate_member_id", corObj);

					// Corporate payment terms, including the co-payment minimum and which fees the
					// company covers, are built only when 'corporate' is an object.
					corporateInfo = new PaymentCorporateInfo(id, name, contactPerson, address, email, mobile, minimumCoPaymentAmount,
							payForConsultFee, payForMedicationFee, description, corporateMemberId, consultFee, medicationFee, grandTotal);
				}

				PaymentSubscription subscriptionInfo = null;
				JSONObject subObj = getJsonObj("subscription", data);
				if (subObj != null) {
					String id = getJsonInfo("id", subObj);
					String name = getJsonInfo("name", subObj);
					String subMemberId = getJsonInfo("subscription_member_id", subObj);
					String expiryDate = getJsonInfo("expiry_date", subObj);
					int consultLeft = getJsonInfoInt("consult_left", subObj);
					boolean payForConsultFee = getJsonBoolean("pay_for_consult_fee", subObj);
					double consultFee = getJsonDouble("consult_fee", subObj);
					double medicationFee = getJsonDouble("medication_fee", subObj);
					boolean payForMedicationFee = getJsonBoolean("pay_for_medication_fee", subObj);
					double grandTotal = getJsonDouble("grand_total", subObj);
					String description = getJsonInfo("description", subObj);

					// Subscription terms, including the consults left, are built only when
					// 'subscription' is an object.
					subscriptionInfo = new PaymentSubscription(id, name, subMemberId, expiryDate, consultLeft, payForConsultFee,
							consultFee, payForMedicationFee, medicationFee, grandTotal, description);
				}

				// Symptoms keep only their names, in array order.
				List<String> symptoms = null;
				JSONArray symptomArr = getJsonArray("symptoms", data);
				if (symptomArr != null && symptomArr.length() > 0) {
					int size = symptomArr.length();
					symptoms = new ArrayList<String>();
					for (int k = 0; k < size; k++) {
						JSONObject syObj = symptomArr.getJSONObject(k);
						if (syObj != null) {
							String name = getJsonInfo("name", syObj);
							symptoms.add(name);
						}
					}
				}

				List<String> symptomsPhotos = null;
				JSONArray symptomPhotosArr = getJsonArray("symptoms_photos", data);
				if (symptomPhotosArr != null && symptomPhotosArr.length() > 0) {
					int size = symptomPhotosArr.length();
					symptomsPhotos = new ArrayList<String>();
					for (int k = 0; k < size; k++) {
						JSONObject syObj = symptomPhotosArr.getJSONObject(k);
						if (syObj != null) {
							String fileName = getJsonInfo("name", syObj);
							symptomsPhotos.add(fileName);
						}
					}
				}

				List<MedicineInfo> medications = null;
				JSONArray medicationArr = getJsonArray("medications", data);
				if (medicationArr != null && medicationArr.length() > 0) {
					int size = medicationArr.length();
					medications = new ArrayList<MedicineInfo>();
					for (int k = 0; k < size; k++) {
						JSONObject mdObj = medicationArr.getJSONObject(k);
						if (mdObj != null) {
							String medicineName = getJsonInfo("name", mdObj);
							String usagePeriod = getJsonInfo("usage_period", mdObj);
							medications.add(new MedicineInfo(medicineName, usagePeriod));
						}
					}
				}

				// Allergies reuse MedicineInfo, with the 'index' value as the fourth argument; the
				// reactions below carry the same kind of index.
				List<MedicineInfo> allergies = null;
				JSONArray allergyArr = getJsonArray("allergies", data);
				if (allergyArr != null && allergyArr.length() > 0) {
					int size = allergyArr.length();
					allergies = new ArrayList<MedicineInfo>();
					for (int k = 0; k < size; k++) {
						JSONObject mdObj = allergyArr.getJSONObject(k);
						if (mdObj != null) {
							String medicineName = getJsonInfo("name", mdObj);
							int medicineId = getJsonInfoInt("index", mdObj);
							allergies.add(new MedicineInfo(0, "", medicineName, medicineId));
						}
					}
				}

				List<MedicationReaction> medicationReactions = null;
				JSONArray medicationReactionArr = getJsonArray("medication_reactions", data);
				if (medicationReactionArr != null && medicationReactionArr.length() > 0) {
					int size = medicationReactionArr.length();
					medicationReactions = new ArrayList<MedicationReaction>();
					for (int k = 0; k < size; k++) {
						JSONObject mdObj = medicationReactionArr.getJSONObject(k);
						if (mdObj != null) {
							String name = getJsonInfo("name", mdObj);
							int index = getJsonInfoInt("index", mdObj);
							medicationReactions.add(new MedicationReaction("", name, index));
						}
					}
				}

				// consistent number of allergies vs reactions
				if (medicationReactions != null && allergies == null) {
					// If only one of the two lists exists, the other becomes empty so that the
					// padding below can even them out. If both are absent, both stay null.
					allergies = new ArrayList<>();
				} else if (medicationReactions == null && allergies != null) {
					medicationReactions = new ArrayList<>();
				}

				// Pads the shorter list with blank entries numbered after its last position.
				// Example: 3 allergies and 1 reaction give medicationReactionSize 1, so two blank
				// reactions are added with indices 1+0+1=2 and 1+1+1=3, leaving both lists at
				// length 3.
				if (medicationReactions != null && allergies != null) {
					int allergiesSize = allergies.size();
					int medicationReactionSize = medicationReactions.size();
					if (allergiesSize > medicationReactionSize) {
						for (int i = 0; i < allergiesSize - medicationReactionSize; i++) {
							medicationReactions.add(new MedicationReaction("", "", (medicationReactionSize + i + 1)));
						}
					} else if (allergiesSize < medicationReactionSize) {
						for (int i = 0; i < medicationReactionSize - allergiesSize; i++) {
							allergies.add(new MedicineInfo(0, "", "", (allergiesSize + i + 1)));
						}
					}
				}

				List<PrescriptionInfo> prescriptions = null;
				JSONArray prescriptionArr = getJsonArray("prescription", data);
				if (prescriptionArr != null && prescriptionArr.length() > 0) {
					int size = prescriptionArr.length();
					prescriptions = new ArrayList<>();
					for (int k = 0; k < size; k++) {
						JSONObject obj = prescriptionArr.getJSONObject(k);
						if (obj != null) {
							// Entries that fail to map return null from parsePrescriptionInfo and
							// are dropped, so the list can be shorter than the array.
							PrescriptionInfo prescription = parsePrescriptionInfo(obj);
							if (prescription != null) {
								prescriptions.add(prescription);
							}
						}
					}
				}

				TaxInfo taxInfo = null;
				JSONObject taxObj = getJsonObj("tax", data);
				if (taxObj != null) {
					double amountTax = getJsonDouble("amount", taxObj);
					String typeTax = getJsonInfo("type", taxObj);
					double feeTax = getJsonDouble("fee", taxObj);
					// The constructor takes the amount before the fee, the reverse of the order
					// they are read in.
					taxInfo = new TaxInfo(amountTax, feeTax, typeTax);
				}

				String pharmacyAddressFull = getJsonInfo("pharmacy_address", data);

				String reason = getJsonInfo("reason", data);
				int paymentType = getJsonInfoInt("payment_type", data);
				int serviceType = getJsonInfoInt("service_type", data);

				boolean patientResetMedication = getJsonBoolean("patient_reset_medication", data);
				boolean isPatientReady = getJsonBoolean("is_patient_ready", data);
				boolean isDoctorReady = getJsonBoolean("is_doctor_ready", data);
				boolean isFollowUpAction = getJsonBoolean("is_follow_up_action", data);
				String followUpActionHardCodeText = getJsonInfo("follow_up_action_hardcode_text", data);
				String followUpActionCtaLink = getJsonInfo("follow_up_action_cta_link", data);

				String consult_length = getJsonInfo("consult_length", data);
				boolean show_process = getJsonBoolean("show_process", data);

				String consultantBeginChatDate = getJsonInfo("consultant_begin_chat_date", data);
				boolean consultEndedMoreThan24Hour = getJsonBoolean("consult_ended_more_than_24_hour", data);
				String autoAppliedPromoCode = getJsonInfo("auto_applied_promo_code", data);

				// The argument order must match BookingInfo's constructor exactly. Many
				// neighbouring arguments share a type (String, double or boolean), so swapping two
				// of them still compiles and silently misplaces the values.
				bookingInfo = new BookingInfo(bookingId, code, createsOn, age, sStatus, status, subStatusValue, bookingType, consultType, consultationCost, prescriptionCost,
						consultBeginDate, consultEndDate,
						medicalLetterCode, medicalLetter, medicalCerCode, medicalCerBeginDate, medicalCerEndDate, diagnosis,
						isShowDiagnosisOnReceipt, aftercareNotes, twillioRoom, child,
						queueNo, totalConsulation,
						deliveryType, addressInfo, doctorInfo, symptoms, symptomsPhotos, medications, allergies, medicationReactions, prescriptions, isRated, corporateInfo,
						deliveryFee, sumGrandTotal,
						paymentInfos, timeSlotInfo, subscriptionInfo, deliveryInfo, qrCode,
						medicalCerNote, isWaiveCons, waiveConsultationFee, waiveConsultationReason,
						surchargeFee, isSurchargeFee, practiceFee, memberSignature, isG6PD, isPregnant,
						specialist, sumGrandTotalPayment, taxInfo, needMedicalLetter, needMedicalCertification,
						sumGrandTotalIncludedTax, deliveryFees, isAiaZeroConsultFee, isNextAppointment,
						recommendAppointment, serviceType, artTestResult1st, artTestResult2nd, artAftercare,
						paymentType, patientResetMedication, pharmacyAddressFull, isPatientReady, isDoctorReady,
						isFollowUpAction, followUpActionHardCodeText, followUpActionCtaLink, consult_length,
						show_process, consultantBeginChatDate, consultEndedMoreThan24Hour, isEnrolledToCDMP, autoAppliedPromoCode, waiveMedicalServiceReason);

				// Promo objects are turned back into text and mapped with Gson into PromoCode. A
				// malformed object throws into this method's catch.
				JSONObject promoCodeObj = getJsonObj("promo_code", data);
				if (promoCodeObj != null) {
					PromoCode promoCode = parsePromoCode(promoCodeObj.toString());
					bookingInfo.setPromoCode(promoCode);
				}

				JSONObject upfrontPromoObj = getJsonObj("upfront_promo_code_info", data);
				if (upfrontPromoObj != null) {
					PromoCode upfrontPromoCode = parsePromoCode(upfrontPromoObj.toString());
					bookingInfo.setUpfrontPromoCodeInfo(upfrontPromoCode);
				}

				boolean isWaiveMedication = getJsonBoolean("is_waive_medication_fee", data);
				double waiveFee = getJsonDouble("waive_medication_fee", data);
				// Two overloads of the same setter: one takes the boolean flag, the other the fee
				// amount.
				bookingInfo.setWaiveMedicationFee(isWaiveMedication);
				bookingInfo.setWaiveMedicationFee(waiveFee);

				boolean isWaivePractice = getJsonBoolean("is_waive_practice_fee", data);
				bookingInfo.setWaivePracticeFee(isWaivePractice);

				boolean isWaiveDelivery = getJsonBoolean("is_waive_delivery_fee", data);
				bookingInfo.setWaiveDeliveryFee(isWaiveDelivery);

				JSONObject partnerCompanyObj = getJsonObj("partner_company", data);
				if (partnerCompanyObj != null) {
					PartnerCompany partnerCompany = parsePartnerCompany(partnerCompanyObj.toString());
					bookingInfo.setPartnerCompany(partnerCompany);
				}

				boolean showMemo = getJsonBoolean("show_memo", data);
				bookingInfo.setShowMemo(showMemo);
				String memo = getJsonInfo("memo", data);
				bookingInfo.setMemo(memo);

				String patientClinicName = getJsonInfo("patient_clinic_name", data);
				bookingInfo.setPatientClinicName(patientClinicName);
				String location = getJsonInfo("patient_location", data);
				bookingInfo.setPatientLocation(location);

				double sumConsultationAfterDiscount = getJsonDouble("total_cost_consulation_after_discount", data);
				bookingInfo.setTotalConsultationCostAfterDiscount(sumConsultationAfterDiscount);

				String clinicLogo = getJsonInfo("doctor_clinic_logo", data);
				bookingInfo.setDoctorClinicLogo(clinicLogo);

				boolean aiaIdentifierChecked = getJsonBoolean("aia_identifier_checked", data);
				bookingInfo.setAIAIdentifierChecked(aiaIdentifierChecked);

				// service_type is read again, this time with getJsonInt, which runs
				// Integer.parseInt on the text. Only a whole-number value can therefore match
				// SERVICE_TYPE_SUPERVISED_ART; a value like 2.0 reads as 0.
				bookingInfo.setART(getJsonInt("service_type" , data) == Constants.SERVICE_TYPE_SUPERVISED_ART);

				String appointmentTime = getJsonInfo("appointment_time", data);
				bookingInfo.setAppointmentTime(appointmentTime);

				bookingInfo.noteToDriver = getJsonInfo("note_to_driver", data);
				bookingInfo.bookingExpressType = getJsonInfo("express_type", data);

				JSONArray medicationPackagePhotosArr = getJsonArray("medication_package_photos", data);
				if (medicationPackagePhotosArr != null && medicationPackagePhotosArr.length() > 0) {
					int size = medicationPackagePhotosArr.length();
					bookingInfo.packedMedPhotos = new ArrayList<>();
					for (int k = 0; k < size; k++) {
						// The photos are plain strings in the array, so getString is used rather
						// than an object read.
						String packedMedPhoto = medicationPackagePhotosArr.getString(k);
						bookingInfo.packedMedPhotos.add(packedMedPhoto);
					}
				}

				bookingInfo.authorisedPersonName = getJsonInfo("authorised_person_name",data);
				bookingInfo.authorisedPersonIdentification = getJsonInfo("authorised_person_identification",data);
				bookingInfo.authorisedPersonPhone = getJsonInfo("authorised_person_phone",data);
				bookingInfo.authorisedPersonCountryId = getJsonInfoInt("authorised_person_country_id",data);
				bookingInfo.pinCode = getJsonInfo("pin_code",data);

				// getJsonInfo returns the JSON text of a nested object or array, because
				// org.json's getString converts non-string values to text; Gson then maps that
				// text. An absent key gives an empty string, and the field is left unset. The same
				// pattern is used below for aia_corporate, medical_service, bin_discount and
				// medical_service_type.
				String deeplinkStr = getJsonInfo("deeplink_detail",data);
				if(!TextUtils.isEmpty(deeplinkStr)){
					bookingInfo.deeplinkInfo = GSON.fromJson(deeplinkStr, DeeplinkInfo.class);
				}

				bookingInfo.setBookingIsDelivery(getJsonInfo("booking_is_delivery",data));

				// sum all bookings in correction
				bookingInfo.sumGrandTotal = getJsonDouble("sum_grand_total", data);
				bookingInfo.sumTaxFee = getJsonDouble("sum_tax_fee", data);
				bookingInfo.sumGrandTotalIncludedTax = getJsonDouble("sum_grand_total_included_tax", data);

				// Each child is parsed by this same method, so nested children are handled at any
				// depth. Children that come back null are skipped. The list is attached before
				// filling, so it exists even if every child fails.
				JSONArray bookingChildArr = getJsonArray("booking_child", data);
				if(bookingChildArr != null && bookingChildArr.length() > 0){
					List<BookingInfo> bookingInfos = new ArrayList<>();
					bookingInfo.bookingChild = bookingInfos;
					int size = bookingChildArr.length();
					for(int i = 0 ; i < size ; i++){
						JSONObject bookingChildObj = bookingChildArr.getJSONObject(i);
						if(bookingChildObj != null){
							BookingInfo childBooking = parseBookingInfo(bookingChildObj);
							if(childBooking != null){
								bookingInfos.add(childBooking);
							}
						}
					}
				}

				// Set only when the key is present and non-empty, so a missing key leaves
				// BookingInfo's default. 'true' matches in any letter case.
				String isResetMedication = getJsonInfo("is_reset_medication", data);
				if (!TextUtils.isEmpty(isResetMedication)) {
					bookingInfo.isResetMedication = isResetMedication.equalsIgnoreCase("true");
				}

				bookingInfo.medicalLetterUrl = getJsonInfo("medical_letter_url", data);

				String aiaCorporate = getJsonInfo("aia_corporate", data);
				if (!TextUtils.isEmpty(aiaCorporate)) {
					bookingInfo.aiaCorporate = GSON.fromJson(aiaCorporate, InsurancePaymentInfo.class);
				}

				String medicalServiceArr = getJsonInfo("medical_service", data);
				if (!TextUtils.isEmpty(medicalServiceArr)) {
					// A TypeToken is needed because a generic List type cannot be written as a
					// Class literal.
					Type type = new TypeToken<List<MedicalService>>(){}.getType();
					bookingInfo.medicalServices = GSON.fromJson(medicalServiceArr, type);
				}
				bookingInfo.waiveMedicalServicesFee = getJsonDouble("waive_medical_service_fee",data);
				bookingInfo.subTotalCostMedicalServices = getJsonDouble("subtotal_cost_medical_service",data);
				bookingInfo.isWaiveMedicalServices = getJsonBoolean("is_waive_medical_service", data);

				bookingInfo.allowPromoCode = getJsonBoolean("allow_promo_code", data);

				bookingInfo.profileTypeId = getJsonInfoInt("profile_type_id", data);
				bookingInfo.waitingTime = getJsonInfo("waiting_time", data);

				String binDiscountStr = getJsonInfo("bin_discount", data);
				if (!TextUtils.isEmpty(binDiscountStr)) {
					bookingInfo.binDiscount = GSON.fromJson(binDiscountStr, BinDiscount.class);
				}

				String packagePresArr = getJsonInfo("package_prescription", data);
				if (!TextUtils.isEmpty(packagePresArr)) {
					// package_prescription goes through parsePackagePrescription, which also maps
					// each package's medications one by one.
					bookingInfo.packagePrescriptions = parsePackagePrescription(packagePresArr);
				}

				String packageMedSvArr = getJsonInfo("package_medical_service", data);
				if (!TextUtils.isEmpty(packageMedSvArr)) {
					// parsePackageMedicalService has no catch of its own. A mapping error lands in
					// this method's catch and stops the remaining fields from being set.
					bookingInfo.packageMedicalServices = parsePackageMedicalService(packageMedSvArr);
				}

				bookingInfo.subTotalCostPackagePrescriptions = getJsonDouble("subtotal_cost_package_prescription",data);
				bookingInfo.subTotalCostPackageMedicalServices = getJsonDouble("subtotal_cost_package_medical_service",data);

				String medicalServiceTypeStr = getJsonInfo("medical_service_type", data);
				if (!TextUtils.isEmpty(medicalServiceTypeStr)) {
					bookingInfo.medicalServiceType = GSON.fromJson(medicalServiceTypeStr, MedicalServiceType.class);
				}

				JSONObject lockedPatientObj = getJsonObj("lockedPatientInfo", data);
				if(lockedPatientObj != null){
					bookingInfo.lockedPatientInfo = GsonUtils.getInstance().getParser().fromJson(lockedPatientObj.toString(), ProfileInfo.class);
				}

				JSONObject lockedChildObj = getJsonObj("lockedChildInfo", data);
				if(lockedChildObj != null){
					bookingInfo.lockedPatientInfo = GsonUtils.getInstance().getParser().fromJson(lockedChildObj.toString(), ProfileInfo.class);
				}

				// The partnership object and the arrays and objects that follow are kept as raw
				// JSON text for BookingInfo to interpret.
				JSONObject partnershipObj = getJsonObj("partnership", data);
				if (partnershipObj != null) {
					bookingInfo.setPartnership(partnershipObj.toString());
				}

				// Here only null is checked, so an empty array is still stored, as the text "[]".
				JSONArray logTransactionArr = getJsonArray("log_transactions", data);
				if (logTransactionArr != null) {
					bookingInfo.setLogTransactions(logTransactionArr.toString());
				}

				bookingInfo.setDoctorClinicAddress(getJsonInfo("doctor_clinic_address", data));

				bookingInfo.setAllowChangeTimeslotAddress(getJsonBoolean("is_allow_change_timeslot_address", data));

				// The object itself is passed, not its text, and it is null when the key is
				// absent.
				bookingInfo.setIndoSetPaymentResponse(getJsonObj("indo_set_payment_response", data));

				bookingInfo.setApproved(getJsonBoolean("is_approved", data));
				// getJsonInt gives 0 for a missing or non-integer country value.
				bookingInfo.setPatientCountryOfResident(getJsonInt("patient_country_of_residence", data));
				bookingInfo.setDoctorCountryOfResident(getJsonInt("doctor_country_of_residence", data));
				bookingInfo.setShowAsterisk(getJsonBoolean("is_show_asterisk", data));
				bookingInfo.setReactivateConsult(getJsonInt("reactivate_consult", data));
				bookingInfo.setDeleted(getJsonBoolean("is_deleted", data));
				bookingInfo.setServiceBinTotalDiscountAmount(getJsonDouble("service_bin_total_discount_amount", data));
				bookingInfo.setPatientReceiptLabel(getJsonInfo("patient_receipt_label", data));
				bookingInfo.setPaymentMethod(getJsonInfo("payment_method", data));
				bookingInfo.setBookingConsultationType(getJsonInt("booking_consultation_type", data));
				bookingInfo.setShowBookTimeSlot(getJsonBoolean("is_show_book_time_slot", data));
				bookingInfo.setRequestUploadFile(getJsonBoolean("is_request_upload_file", data));

				JSONArray referrals = getJsonArray("referrals", data);
				if (referrals != null) {
					bookingInfo.setReferrals(referrals.toString());
				}

				JSONObject cdmpPackage = getJsonObj("cdmp_package", data);
				if (cdmpPackage != null) {
					bookingInfo.setCdmpPackage(cdmpPackage.toString());
				}

				JSONObject  voucherDelivery = getJsonObj("voucher_delivery", data);
				if (voucherDelivery != null) {
					bookingInfo.setVoucherDelivery(voucherDelivery.toString());
				}

				JSONArray memoAttachedFiles = getJsonArray("memo_attached_files", data);
				if (memoAttachedFiles != null) {
					bookingInfo.setMemoAttachedFile(memoAttachedFiles.toString());
				}

				JSONArray recommendedReadings = getJsonArray("recommend_reading", data);
				if (recommendedReadings != null) {
					bookingInfo.setRecommendedReadings(recommendedReadings.toString());
				}

				JSONArray uploadedFiles = getJsonArray("upload_files", data);
				if (uploadedFiles != null) {
					bookingInfo.setFileUploaded(uploadedFiles.toString());
				}

				JSONArray attachedFiles = getJsonArray("textbased_attached_files", data);
				if (attachedFiles != null) {
					bookingInfo.setTextBasedAttachedFiles(attachedFiles.toString());
				}

				bookingInfo.setInputPromoCode(getJsonBoolean("is_input_promo_code", data));

				bookingInfo.setProfileUpdated(getJsonBoolean("is_profile_updated", data));

				bookingInfo.setAdditionMedsPrice(getJsonDouble("addition_meds_price", data));

				JSONObject pharmacyPickupInfo = getJsonObj("pharmacy_self_pickup_info", data);
				if (pharmacyPickupInfo != null) {
					bookingInfo.setPharmacyPickupInfo(pharmacyPickupInfo.toString());
				}

				JSONObject bankInfo = getJsonObj("bank_info", data);
				if (bankInfo != null) {
					bookingInfo.setBankInfo(bankInfo.toString());
				}

				bookingInfo.setWaitingPayment(getJsonBoolean("is_waiting_payment", data));
				bookingInfo.setSpecialisationID(getJsonInt("specialisation_id", data));
				bookingInfo.setRescheduleCancelPolicy(getJsonInfo("reschedule_or_cancel_policy", data));
				bookingInfo.setClinicWhitecoat(getJsonBoolean("is_clinic_whitecoat", data));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return bookingInfo;
	}

	/**
	 * Uses the app-wide WCApp.GSON rather than this class's GSON. Any mapping error yields null,
	 * so callers can skip the entry.
	 */
	public static PrescriptionInfo parsePrescriptionInfo(JSONObject obj) {
		try {
			return WCApp.GSON.fromJson(obj.toString(), PrescriptionInfo.class);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * On success, returns a StatusInfo whose payload is a RefillMedicineInfo, or null when 'data'
	 * is absent. A non-zero code gives a plain StatusInfo, and bad JSON gives null. Only the first
	 * delivery address is used.
	 */
	public Object parseRefillCalculateBooking(String value) {
		try {
			JSONObject obj = new JSONObject(value);
			int errorCode = getJsonInfoInt("errorCode", obj);
			String msg = getJsonInfo("message", obj);
			if (errorCode == 0) {
				JSONObject data = getJsonObj("data", obj);
				RefillMedicineInfo refillMedicineInfo = null;
				if (data != null) {

					double oneTimeActivationFee = getJsonDouble("one_time_activation_fee", data);
					double deliveryFee = getJsonDouble("delivery_fee", data);
					double totalAmount = getJsonDouble("total_amount", data);
					double totalCostPrescription = getJsonDouble("total_cost_prescription", data);
					String deliveryType = getJsonInfo("delivery_type", data);

					AddressInfo addressInfo = null;
					JSONArray addressArr = getJsonArray("delivery_address", data);
					if (addressArr != null && addressArr.length() > 0) {
						JSONObject addressObj = addressArr.getJSONObject(0);
						if (addressObj != null) {
							String id = getJsonInfo("id", addressObj);
							String memberDeliveryAddressId = getJsonInfo("mem_delivery_address_id", addressObj);
							String postalCode = getJsonInfo("postal_code", addressObj);
							String address = getJsonInfo("address", addressObj);
							String floorNumber = getJsonInfo("floor_number", addressObj);
							double latitude = getJsonDouble("latitude", addressObj);
							boolean isDefault = getJsonBoolean("is_default", addressObj);
							double longitude = getJsonDouble("longitude", addressObj);

							addressInfo = new AddressInfo(id, postalCode, address, floorNumber, true, "", latitude, longitude);
							addressInfo.setMemberDeliveryAddressId(memberDeliveryAddressId);

						}
					}

					List<MedicineInfo> medications = null;

					JSONArray jsonArrayMedications = getJsonArray("medications", data);
					if (jsonArrayMedications != null && jsonArrayMedications.length() > 0) {
						int size = jsonArrayMedications.length();
						medications = new ArrayList<>();

						for (int k = 0; k < size; k++) {
							JSONObject medicineObj = jsonArrayMedications.getJSONObject(k);
							if (medicineObj != null) {
								String id = getJsonInfo("id", medicineObj);
								String bookingId = getJsonInfo("booking_id", medicineObj);
								String name = getJsonInfo("name", medicineObj);
								int quantity = getJsonInfoInt("quantity", medicineObj);
								double price = getJsonDouble("price", medicineObj);
								double amount = getJsonDouble("amount", medicineObj);

								// This MedicineInfo overload takes the booking id as its last
								// argument.
								MedicineInfo prescriptionInfo = new MedicineInfo(id, name, quantity, price, amount, bookingId);

								medications.add(prescriptionInfo);
							}
						}
					}

					// Built only from the costs, delivery type, address and medications; a refill
					// quote has no id, status or payment yet.
					refillMedicineInfo = new RefillMedicineInfo(oneTimeActivationFee, deliveryFee, totalCostPrescription, totalAmount, deliveryType, addressInfo, medications);
				}

				return new StatusInfo(errorCode, msg, refillMedicineInfo);
			}

			return new StatusInfo(errorCode, msg);
		} catch (Exception e) {
			e.toString();
			return null;
		}
	}

	/**
	 * On success, returns the BookingInfo itself rather than a StatusInfo. booking_id and
	 * booking_code are read first, and then replace the id and code that parseBookingInfo took
	 * from 'id' and 'code'. If parseBookingInfo returns null, the setter call throws and the catch
	 * returns null.
	 */
	public static Object parseCalculateBooking(String value) {
		try {
			JSONObject obj = new JSONObject(value);
			int errorCode = getJsonInfoInt("errorCode", obj);
			String msg = getJsonInfo("message", obj);
			if (errorCode == 0) {
				JSONObject data = getJsonObj("data", obj);
				if (data != null) {
					String bookingId = getJsonInfo("booking_id", data);
					String bookingCode = getJsonInfo("booking_code", data);

					BookingInfo bookingInfo = parseBookingInfo(data);
					bookingInfo.setBookingId(bookingId);
					bookingInfo.setCode(bookingCode);

					return bookingInfo;
				}

				return new StatusInfo(errorCode, msg);
			}

			return new StatusInfo(errorCode, msg);
		} catch (Exception e) {
			e.toString();
			return null;
		}
	}

	/**
	 * Builds a Hashtable keyed by medicine name, using the profile package's MedicineInfo. A
	 * repeated name keeps the later entry. A non-zero errorCode returns a StatusInfo; a missing,
	 * empty or unparseable 'data' returns null.
	 */
	public Object parseMedicationList(String value) {
		try {
			JSONObject obj = new JSONObject(value);
			int errorCode = getJsonInfoInt("errorCode", obj);
			String msg = getJsonInfo("message", obj);
			if (errorCode != 0) {
				msg = getJsonInfo("message", obj);
				return new StatusInfo(errorCode, msg);
			}

			JSONArray dataArr = getJsonArray("data", obj);
			if (dataArr != null && dataArr.length() > 0) {
				int size = dataArr.length();
				Hashtable<String, com.project.WhiteCoat.remote.response.profile.MedicineInfo> medicineHashtable = new Hashtable<>();
				for (int i = 0; i < size; i++) {
					JSONObject medicineObj = dataArr.getJSONObject(i);
					if (medicineObj != null) {
						String id = getJsonInfo("id", medicineObj);
						String name = getJsonInfo("name", medicineObj);
						int medIndex = getJsonInfoInt("index", medicineObj);
						// country_id uses getJsonInt, so a non-integer text value becomes 0.
						int countryId = getJsonInt("country_id", medicineObj);
						medicineHashtable.put(name, new com.project.WhiteCoat.remote.response.profile.MedicineInfo(id, name, medIndex, countryId));
					}
				}

				return medicineHashtable;
			}

			return null;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns a List of BookingHistoryInfo or null, never a StatusInfo, so a non-zero errorCode
	 * and bad JSON both give null. The list is assigned before the loop, so an exception midway
	 * returns the entries parsed up to that point.
	 */
	public static Object parseBookingHistory(String value) {
		List<BookingHistoryInfo> bookingHistoryInfos = null;
		try {
			JSONObject obj = new JSONObject(value);
			int errorCode = getJsonInfoInt("errorCode", obj);
			String msg = getJsonInfo("message", obj);
			if (errorCode == 0) {
				JSONObject data = getJsonObj("data", obj);
				if (data != null) {
					// total_page is copied into every history entry rather than returned
					// separately.
					int totalPages = getJsonInfoInt("total_page", data);
					JSONArray bookingsArr = getJsonArray("bookings", data);
					if (bookingsArr != null && bookingsArr.length() > 0) {
						int size = bookingsArr.length();
						bookingHistoryInfos = new ArrayList<BookingHistoryInfo>();
						for (int i = 0; i < size; i++) {
							JSONObject bookingObj = bookingsArr.getJSONObject(i);
							if (bookingObj != null) {
								String id = getJsonInfo("id", bookingObj);
								String createdOn = getJsonInfo("created_on", bookingObj);
								String doctorId = getJsonInfo("doctor_id", bookingObj);
								String firstName = getJsonInfo("doctor_first_name", bookingObj);
								String lastName = getJsonInfo("doctor_last_name", bookingObj);
								String profilePhoto = getJsonInfo("doctor_profile_photo", bookingObj);
								double totalCost = getJsonDouble("total_cost", bookingObj);
								boolean isMedication = getJsonBoolean("medication", bookingObj);
								boolean needMedicalLetter = getJsonBoolean("need_medical_letter", bookingObj);
								boolean needMedicalCertification = getJsonBoolean("need_medical_certification", bookingObj);
								boolean isVacination = getJsonBoolean("vacination", bookingObj);
								boolean isReceipt = getJsonBoolean("receipt", bookingObj);
								String bookingType = getJsonInfo("type", bookingObj);
								String historyType = getJsonInfo("history_type", bookingObj);
								String consultant_begin_date = getJsonInfo("consultant_begin_date", bookingObj);
								String consultant_end_date = getJsonInfo("consultant_end_date", bookingObj);
								// History rows carry only the doctor's id, names and photo, so a
								// short DoctorInfo is built instead of a Gson mapping.
								DoctorInfo doctorInfo = new DoctorInfo(doctorId, firstName, lastName, profilePhoto);

								BookingHistoryInfo bookingHistoryInfo = new BookingHistoryInfo(totalPages, id, doctorInfo, bookingType, historyType,
										totalCost, createdOn,
										isMedication, needMedicalLetter, needMedicalCertification, isVacination, isReceipt,
										consultant_begin_date, consultant_end_date);
								bookingHistoryInfo.setShowMemo(getJsonBoolean("show_memo", bookingObj));
								bookingHistoryInfo.setStatusValue(getJsonInfoInt("status_value", bookingObj));

								bookingHistoryInfo.bookingDeliveryType = getJsonInfoInt("booking_delivery_type", bookingObj);
								bookingHistoryInfo.hasMedicalService = getJsonBoolean("medical_service", bookingObj);
								bookingHistoryInfo.showReceipt = getJsonBoolean("show_receipt", bookingObj);

								JSONArray prescriptionArr = getJsonArray("prescription", bookingObj);
								if (prescriptionArr != null && prescriptionArr.length() > 0) {
									bookingHistoryInfo.prescriptions = new ArrayList<>();
									int numOfPres = prescriptionArr.length();
									for (int k = 0; k < numOfPres; k++) {
										JSONObject presObj = prescriptionArr.getJSONObject(k);
										if (presObj != null) {
											PrescriptionInfo prescription = parsePrescriptionInfo(presObj);
											if (prescription != null) {
												// Each prescription is tagged with the id of the
												// booking row it came from.
												prescription.bookingId = id;
												bookingHistoryInfo.prescriptions.add(prescription);
											}
										}
									}
								}

								bookingHistoryInfo.diagnosis = getJsonInfo("diagnosis", bookingObj);
								bookingHistoryInfo.canRebuy = getJsonBoolean("can_rebuy", bookingObj);
								bookingHistoryInfo.rebuyExpirationDate = getJsonInfo("rebuy_expired_date", bookingObj);

								bookingHistoryInfos.add(bookingHistoryInfo);
							}
						}
					}
				}
			}
		} catch (Exception e) {
		}

		return bookingHistoryInfos;
	}

	/**
	 * On success with data, returns the RefillMedicineInfo directly. Otherwise it returns a
	 * StatusInfo, and null on any exception.
	 */
	public static Object parseActiveRefillMedication(String value) {
		try {
			JSONObject obj = new JSONObject(value);
			int errorCode = getJsonInfoInt("errorCode", obj);
			String msg = getJsonInfo("message", obj);
			if (errorCode == 0) {
				JSONObject data = getJsonObj("data", obj);
				if (data != null) {
					String id = getJsonInfo("id", data);
					String code = getJsonInfo("code", data);
					String createdDate = getJsonInfo("created_on", data);
					String status = getJsonInfo("status", data);
					int statusValue = getJsonInfoInt("status_value", data);
					double oneTimeActivationFee = getJsonDouble("one_time_activation_fee", data);
					double deliveryFee = getJsonDouble("delivery_fee", data);
					String deliveryType = getJsonInfo("delivery_type", data);
					double sumMedicationFee = getJsonDouble("total_amount", data);
					double sumPresFee = getJsonDouble("total_cost_prescription", data);

					PaymentInfo paymentInfo = null;
					JSONObject payObj = getJsonObj("payment", data);
					if (payObj != null) {
						String cardId = "";
						String maskedCard = "";
						String type = "";
						String email = "";
						boolean isPayPal = false;

						JSONObject cardObj = getJsonObj("card", payObj);
						if (cardObj != null) {
							cardId = getJsonInfo("id", cardObj);
							maskedCard = getJsonInfo("maskedcard", cardObj);
							type = getJsonInfo("type", cardObj);
							isPayPal = getJsonBoolean("is_from_paypal", cardObj);
							email = getJsonInfo("email", cardObj);
						}

						String payUrl = getJsonInfo("pay_url", payObj);
						String rePayUrl = getJsonInfo("repay_url", payObj);
						String refNo = getJsonInfo("ref_no", payObj);
						double amount = getJsonDouble("amount", payObj);

						CardInfo cardInfo = new CardInfo(cardId, maskedCard, type, isPayPal, email);
						// A PaymentInfo is created only when pay_url is non-empty. Otherwise
						// paymentInfo stays null, even if card details were present.
						if (!payUrl.equals("")) {
							paymentInfo = new PaymentInfo(payUrl, rePayUrl, refNo, amount, cardInfo);
						}
					}

					AddressInfo addressInfo = null;
					JSONArray addressArr = getJsonArray("delivery_address", data);
					TimeSlotInfo timeSlotInfo = null;

					if (addressArr != null && addressArr.length() > 0) {
						JSONObject addressObj = addressArr.getJSONObject(0);
						if (addressObj != null) {
							String addressId = getJsonInfo("id", addressObj);
							String memberDeliveryAddressId = getJsonInfo("mem_delivery_address_id", addressObj);
							String postalCode = getJsonInfo("postal_code", addressObj);
							String address = getJsonInfo("address", addressObj);
							String floorNumber = getJsonInfo("floor_number", addressObj);
							boolean isDefault = getJsonBoolean("is_default", addressObj);
							String createOn = getJsonInfo("created_on", addressObj);
							double latitude = getJsonDouble("latitude", addressObj);
							double longitude = getJsonDouble("longitude", addressObj);

							addressInfo = new AddressInfo(addressId, postalCode, address, floorNumber, isDefault, createOn, latitude, longitude);
							addressInfo.setMemberDeliveryAddressId(memberDeliveryAddressId);

							String startTime = getJsonInfo("start_time", addressObj);
							String endTime = getJsonInfo("end_time", addressObj);
							String date = getJsonInfo("date", addressObj);
							// The slot id is empty here; only the times and date are read from the
							// address object.
							timeSlotInfo = new TimeSlotInfo(0, "", startTime, endTime, date);
						}
					}

					List<MedicineInfo> medications = null;

					JSONArray jsonArrayMedications = getJsonArray("medications", data);
					if (jsonArrayMedications != null && jsonArrayMedications.length() > 0) {
						int size = jsonArrayMedications.length();
						medications = new ArrayList<>();

						for (int k = 0; k < size; k++) {
							JSONObject medicineObj = jsonArrayMedications.getJSONObject(k);
							if (medicineObj != null) {
								String medicineId = getJsonInfo("id", medicineObj);
								String name = getJsonInfo("name", medicineObj);
								int quantity = getJsonInfoInt("quantity", medicineObj);
								double price = getJsonDouble("price", medicineObj);
								double amount = getJsonDouble("amount", medicineObj);

								String bookingId = getJsonInfo("booking_id", medicineObj);
								String prescriptionId = getJsonInfo("prescription_id", medicineObj);
								int refillLeft = getJsonInfoInt("refill_left", medicineObj);
								int refill = getJsonInfoInt("refill", medicineObj);
								String refillExpiryDate = getJsonInfo("refill_expiry_date", medicineObj);

								// This overload adds the prescription id, refill count, refills
								// left and refill expiry date that a running refill carries.
								MedicineInfo prescriptionInfo = new MedicineInfo(medicineId, name, quantity, price, amount, prescriptionId, refill, refillLeft, refillExpiryDate, bookingId);
								medications.add(prescriptionInfo);
							}
						}
					}

					RefillMedicineInfo refillMedicineInfo = new RefillMedicineInfo(id, code, createdDate, sumPresFee, sumMedicationFee, medications, paymentInfo, status,
							statusValue, oneTimeActivationFee, deliveryFee, deliveryType, addressInfo);
					refillMedicineInfo.setTimeSlotInfo(timeSlotInfo);

					return refillMedicineInfo;
				}

				return new StatusInfo(errorCode, msg);
			}

			return new StatusInfo(errorCode, msg);
		} catch (Exception e) {
		}

		return null;
	}

	/**
	 * Maps 'data' onto SocketInfo with Gson. Returns null on a non-zero errorCode, a missing
	 * 'data' object or any failure.
	 */
	public static Object parseSocket(String value) {
		try {
			JSONObject obj = new JSONObject(value);
			int errorCode = getJsonInfoInt("errorCode", obj);
			if (errorCode == 0) {
				JSONObject data = getJsonObj("data", obj);
				if (data != null) {
					Gson gson = new Gson();
					SocketInfo socketInfo = gson.fromJson(
							data.toString(),
							SocketInfo.class);

					return socketInfo;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Same pattern as parseSocket, mapping 'data' onto DoctorInfo. Returns null for every
	 * non-success case.
	 */
	public static Object parseDoctorDetail(String value) {
		try {
			JSONObject obj = new JSONObject(value);
			int errorCode = getJsonInfoInt("errorCode", obj);
			if (errorCode == 0) {
				JSONObject data = getJsonObj("data", obj);
				if (data != null) {
					Gson gson = new Gson();
					DoctorInfo doctorInfo = gson.fromJson(
							data.toString(),
							DoctorInfo.class);

					return doctorInfo;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Reads 'error' rather than 'errorCode', so a missing key reads as 0 and counts as success.
	 * Success returns a ProfileCredentialInfo built from the top-level token fields.
	 * ERROR_INACTIVATE returns a StatusInfo with an ErrorInfoDetail. Other codes return a
	 * StatusInfo with error_description as the message. Bad JSON returns null.
	 */
	public static Object parseLogIn(String value) {
		try {
			JSONObject obj = new JSONObject(value);
			int errorCode = getJsonInfoInt("error", obj);

			if (errorCode == 0) {
				String accessToken = getJsonInfo("access_token", obj);
				String tokenType = getJsonInfo("token_type", obj);
				String expiresIn = getJsonInfo("expires_in", obj);
				// These two keys literally begin with a dot.
				String issued = getJsonInfo(".issued", obj);
				String expires = getJsonInfo(".expires", obj);

				return new ProfileCredentialInfo(accessToken, tokenType, expiresIn, issued, expires);

			} else if (errorCode == ErrorCode.ERROR_INACTIVATE) {
				String msg = getJsonInfo("message", obj);
				String errorDescription = getJsonInfo("error_description", obj);
				// error_description holds JSON text, which is parsed a second time to reach phone,
				// access_token and message. If that text is not JSON, the exception makes the
				// method return null.
				JSONObject data = new JSONObject(errorDescription);

				String phone = getJsonInfo("phone", data);
				String accessToken = getJsonInfo("access_token", data);
				String message = getJsonInfo("message", data);
				int phoneCountryId = getJsonInfoInt("phone_country_id", data);

				ErrorInfoDetail errorInfoDetail = new ErrorInfoDetail(phone, accessToken, message);
				errorInfoDetail.setPhoneCountryId(phoneCountryId);

				return new StatusInfo(errorCode, msg, errorInfoDetail);
			} else {
				String errorDescription = getJsonInfo("error_description", obj);

				return new StatusInfo(errorCode, errorDescription);
			}
		} catch (Exception e) {

		}

		return null;
	}

	/**
	 * Besides 0, four more codes still carry a profile under 'data' and are treated as success. A
	 * parsed profile is pushed into the MasterDataUtils singleton as a side effect before
	 * returning. The three OTP error codes re-parse the body through parseOTPResponse.
	 */
	public static Object parseProfileDetail(String value) {
		ProfileInfo profileInfo = null;
		try {
			JSONObject obj = new JSONObject(value);
			int errorCode = getJsonInfoInt("errorCode", obj);
			String msg = getJsonInfo("message", obj);

			if (errorCode == 0
					|| errorCode == ErrorCode.ERROR_UPDATE_EMAIL_VERIFY
					|| errorCode == ErrorCode.ERROR_UPDATE_PHONE_EMAIL_VERIFY
					|| errorCode == ErrorCode.ERROR_PHONE_ALREADY_EXIST
					|| errorCode == ErrorCode.ERROR_EMAIL_ALREADY_EXIST) {
				JSONObject data = getJsonObj("data", obj);
				if (data != null) {

					profileInfo = GsonUtils.getInstance().getParser().fromJson(data.toString(), ProfileInfo.class);
				}

				if (profileInfo != null) {

					// Runs only when mapping produced a profile, so an empty or absent 'data'
					// leaves the stored profile unchanged.
					MasterDataUtils.getInstance().setProfileInfo(profileInfo);
				}

				return new StatusInfo(errorCode, msg, profileInfo);

			} else if (errorCode == ErrorCode.ERROR_OTP_INVALID || errorCode == ErrorCode.ERROR_OTP_EXPIRED || errorCode == ErrorCode.ERROR_OTP_RETRY_ATTEMPS_EXCEED) {

				return parseOTPResponse(value);

			} else {
				return new StatusInfo(errorCode, msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached only when an exception escapes the try. The result is then whatever profile had
		// been parsed, or null, and not a StatusInfo.
		return profileInfo;
	}

	/**
	 * 'data' is read as text: an object value becomes its JSON text, and a missing one becomes an
	 * empty string.
	 */
	public Object parseTwilioToken(String value) {
		try {
			JSONObject obj = new JSONObject(value);
			int errorCode = getJsonInfoInt("errorCode", obj);
			String msg = getJsonInfo("message", obj);

			String jsonInfo = getJsonInfo("data", obj);

			return new StatusInfo(errorCode, msg, jsonInfo);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * On success, wraps a list of banners, or null when 'data' is missing or empty, in a
	 * StatusInfo. A non-zero errorCode gives a plain StatusInfo, and bad JSON gives null.
	 */
	public Object parseAdvertise(String value) {
		Hashtable<String, Object> result = new Hashtable<String, Object>();
		try {
			JSONObject obj = new JSONObject(value);
			int errorCode = getJsonInfoInt("errorCode", obj);
			String msg = getJsonInfo("message", obj);

			JSONArray data = getJsonArray("data", obj);
			if (errorCode == 0) {
				List<AdvertiseInfo> advertiseInfoList = null;

				if (data != null && data.length() > 0) {
					int size = data.length();
					advertiseInfoList = new ArrayList<>();
					for (int i = 0; i < size; i++) {
						JSONObject advertiseInfoObj = data.getJSONObject(i);
						if (advertiseInfoObj != null) {
							int ordering = getJsonInfoInt("ordering", advertiseInfoObj);
							String title = getJsonInfo("title", advertiseInfoObj);
							String description = getJsonInfo("description", advertiseInfoObj);
							String photo = getJsonInfo("photo", advertiseInfoObj);

							advertiseInfoList.add(new AdvertiseInfo(ordering, title, description, photo));
						}
					}
				}

				return new StatusInfo(errorCode, msg, advertiseInfoList);
			}

			return new StatusInfo(errorCode, msg);
		} catch (Exception e) {
			e.toString();
			return null;
		}
	}

	/**
	 * The generic parser. 'data' is read as a boolean, so a missing or non-boolean 'data' gives
	 * false.
	 */
	public static Object parseStatusInfo(String input) {
		try {
			JSONObject obj = new JSONObject(input);
			int errorCode = getJsonInfoInt("errorCode", obj);
			String msg = getJsonInfo("message", obj);
			boolean data = getJsonBoolean("data", obj);

			return new StatusInfo(errorCode, msg, data);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * On success, wraps the card list in a StatusInfo; the list is null when 'data' is missing or
	 * empty. A non-zero errorCode gives a StatusInfo without a payload.
	 */
	public static Object parseCardList(String value) {
		List<CardInfo> list = null;
		try {
			JSONObject obj = new JSONObject(value);
			int errorCode = getJsonInfoInt("errorCode", obj);
			String msg = getJsonInfo("message", obj);

			if (errorCode == 0) {
				JSONArray dataArr = getJsonArray("data", obj);
				if (dataArr != null && dataArr.length() > 0) {
					int size = dataArr.length();
					list = new ArrayList<CardInfo>();
					for (int i = 0; i < size; i++) {
						JSONObject cardObj = dataArr.getJSONObject(i);
						if (cardObj != null) {
							String id = getJsonInfo("id", cardObj);
							// The key here is 'masked_card', while payment card objects in
							// parseBookingInfo use 'maskedcard'.
							String maskedCard = getJsonInfo("masked_card", cardObj);
							String createdOn = getJsonInfo("created_on", cardObj);
							boolean isDefault = getJsonBoolean("is_default", cardObj);
							String type = getJsonInfo("type", cardObj);
							String expiryDate = getJsonInfo("expiry_date", cardObj);

							list.add(new CardInfo(id, maskedCard, createdOn, isDefault, type, expiryDate));
						}
					}
				}

				return new StatusInfo(errorCode, msg, list);
			} else {
				return new StatusInfo(errorCode, msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached only on an exception. It returns the bare list built so far, or null, instead of
		// a StatusInfo.
		return list;
	}

	/**
	 * errorCode is not checked before the array: a non-empty 'data' array is returned as a bare
	 * list whatever the code. A missing or empty array gives a StatusInfo, and bad JSON gives
	 * null.
	 */
	public Object parseTimeSlot(String value) {
		try {
			JSONObject obj = new JSONObject(value);
			int errorCode = getJsonInfoInt("errorCode", obj);
			String msg = getJsonInfo("message", obj);

			JSONArray dataArr = getJsonArray("data", obj);
			if (dataArr != null && dataArr.length() > 0) {
				int size = dataArr.length();
				List<TimeSlotInfo> list = new ArrayList<TimeSlotInfo>();
				for (int i = 0; i < size; i++) {
					JSONObject cardObj = dataArr.getJSONObject(i);
					if (cardObj != null) {
						int ordering = getJsonInfoInt("ordering", cardObj);
						String id = getJsonInfo("id", cardObj);
						String startTime = getJsonInfo("start_time", cardObj);
						String endTime = getJsonInfo("end_time", cardObj);
						String date = getJsonInfo("date", cardObj);

						list.add(new TimeSlotInfo(ordering, id, startTime, endTime, date));
					}
				}

				return list;
			}

			return new StatusInfo(errorCode, msg);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Maps the master data body onto a SettingInfo. The locals start at defaults and are filled
	 * only when 'data' is an object. Every later section reads from data through null-tolerant
	 * helpers, so a body without 'data' still yields a SettingInfo full of defaults. Exceptions
	 * are logged, and the method then returns whatever had been built.
	 */
	public Object parseMasterData(String value) {
		SettingInfo settingInfo = null;
		try {
			JSONObject obj = new JSONObject(value);
			int errorCode = getJsonInfoInt("errorCode", obj);
			String msg = getJsonInfo("message", obj);

			JSONObject data = getJsonObj("data", obj);
			double refillMedicationFee = 0;
			double consultantFee = 0;
			String hotline = "";
			// -1 marks "no data object". When data exists but lacks the key, getJsonInt gives 0
			// instead.
			int socketHealthCheckInSecond = -1;
			String gstRegNo = "";
			double deliveryFee = 0;
			String faq = "";
			String terms = "";
			String about = "";
			String privacyPolicy = "";
			String pubnubPubKey = "";
			String pubnubSubKey = "";
			String automatedGreetingTbtc = "";
			String aiaEbenAuth = "";
			String aiaEbenV1Url = "";
			String aiaEbenV2Url = "";
			AppVersion appVersion = null;
			List<TimeSlotInfo> timeSlots = null;
			List<SymptomInfo> symptoms = null;
			List<MedicationUsagePeriodInfo> medicationUsages = null;
			List<CountryInfo> countries = null;
			Hashtable<String, com.project.WhiteCoat.remote.response.profile.MedicineInfo> medicationReactions = null;
			EmergencyInfo emergencyInfo = null;
			List<Country> listCountries = null;
			String medicationDurationUnitStr;
			List<UnitData> unitDataList;
			String dosageUnitStr;
			Setting2FA setting2FA = null;
			
			if (data != null) {
				refillMedicationFee = getJsonDouble("refill_medication_fee", data);
				consultantFee = getJsonDouble("consultant_fee", data);
				hotline = getJsonInfo("hotline", data);
				socketHealthCheckInSecond = getJsonInt("socket_health_check_in_seconds", data);
				gstRegNo = getJsonInfo("gst_reg_no", data);
				pubnubPubKey = getJsonInfo("pubnub_pubkey", data);
				pubnubSubKey = getJsonInfo("pubnub_subkey", data);
				automatedGreetingTbtc = getJsonInfo("automated_greeting_tbtc", data);
				aiaEbenAuth = getJsonInfo("aia_eben_authorization", data);
				aiaEbenV1Url = getJsonInfo("aia_eben_v1_url", data);
				aiaEbenV2Url = getJsonInfo("aia_eben_v2_url", data);

				deliveryFee = getJsonDouble("delivery_fee", data);

				JSONObject appVersionObject = getJsonObj("app_versions", data);
				if (appVersionObject != null) {
					// app_versions is keyed by device type; the lower-cased device type from
					// SharedManager picks this device's entry.
					JSONObject versionObj = getJsonObj(SharedManager.getInstance().getDeviceType().toLowerCase(), appVersionObject);
					if (versionObj != null) {
						int versionCode = getJsonInfoInt("version_code", versionObj);
						String versionName = getJsonInfo("version_name", versionObj);
						String message = getJsonInfo("message", versionObj);
						String downloadUrl = getJsonInfo("download_url", versionObj);
						boolean forceUpdate = getJsonBoolean("force_update", versionObj);

						appVersion = new AppVersion(versionCode, versionName, message, downloadUrl, forceUpdate);
					}
				}

				JSONObject setting2FAObj = getJsonObj("settings_2FA", data);
				if(setting2FAObj != null){
					String turn_on_or_off_login_with_2fa = getJsonInfo("turn_on_or_off_login_with_2fa", setting2FAObj);
					String turn_on_or_of_2fa = getJsonInfo("turn_on_or_of_2fa", setting2FAObj);
					int amount_of_time_patient_can_remain_out_of_app = getJsonInfoInt("amount_of_time_patient_can_remain_out_of_app", setting2FAObj);
					int amount_of_time_app_can_remain_as_idle = getJsonInfoInt("amount_of_time_app_can_remain_as_idle", setting2FAObj);
					String turn_on_or_off_inactivity_session_idle = getJsonInfo("turn_on_or_off_inactivity_session_idle", setting2FAObj);
					int timeout_resend_pin_code = getJsonInfoInt("timeout_resend_pin_code", setting2FAObj);
					// The constructor order differs from the read order: the idle-session flag
					// comes third, before the three int timeouts.
					setting2FA = new Setting2FA(turn_on_or_off_login_with_2fa,turn_on_or_of_2fa,turn_on_or_off_inactivity_session_idle,amount_of_time_patient_can_remain_out_of_app,amount_of_time_app_can_remain_as_idle,timeout_resend_pin_code);
				}
			}

			// This and the following reads run even when data is null. getJsonObj and getJsonArray
			// return null for a null object, so each section is skipped.
			JSONObject contents = getJsonObj("app_contents", data);
			if (contents != null) {
				faq = getJsonInfo("faq", contents);
				terms = getJsonInfo("terms-of-use", contents);
				privacyPolicy = getJsonInfo("privacy-policy", contents);
				about = getJsonInfo("about", contents);
			}

			JSONArray syArr = getJsonArray("symptoms", data);
			if (syArr != null && syArr.length() > 0) {
				symptoms = new ArrayList<SymptomInfo>();
				int size = syArr.length();
				for (int i = 0; i < size; i++) {
					JSONObject syObj = syArr.getJSONObject(i);
					if (syObj != null) {
						int ordering = getJsonInfoInt("ordering", syObj);
						String syId = getJsonInfo("id", syObj);
						String syName = getJsonInfo("name", syObj);
						// Symptoms keep only the name; the constructor is given 0 and false for
						// its other two arguments.
						symptoms.add(new SymptomInfo(0, syName, false));

					}
				}
			}

			// The key is spelled 'coutries' as written. The 'countries' array below is a separate
			// list, mapped with Gson into Country.
			JSONArray countryArr = getJsonArray("coutries", data);
			if (countryArr != null && countryArr.length() > 0) {
				countries = new ArrayList<CountryInfo>();
				int size = countryArr.length();
				for (int i = 0; i < size; i++) {
					JSONObject countryObj = countryArr.getJSONObject(i);
					if (countryObj != null) {
						int ordering = getJsonInfoInt("ordering", countryObj);
						String countryId = getJsonInfo("id", countryObj);
						String countryName = getJsonInfo("name", countryObj);

						countries.add(new CountryInfo(ordering, countryId, countryName));
					}
				}
			}

			JSONArray timeSlotArr = getJsonArray("timeslots", data);
			if (timeSlotArr != null && timeSlotArr.length() > 0) {
				timeSlots = new ArrayList<TimeSlotInfo>();
				int size = timeSlotArr.length();
				for (int i = 0; i < size; i++) {
					JSONObject tmObj = timeSlotArr.getJSONObject(i);
					if (tmObj != null) {
						int ordering = getJsonInfoInt("ordering", tmObj);
						String timeSlotId = getJsonInfo("id", tmObj);
						String startTime = getJsonInfo("start_time", tmObj);
						String endTime = getJsonInfo("end_time", tmObj);
						String date = getJsonInfo("date", tmObj);


						timeSlots.add(new TimeSlotInfo(ordering, timeSlotId, startTime, endTime, date));
					}
				}
			}

			JSONArray usagesArr = getJsonArray("medication_usage_periods", data);
			if (usagesArr != null && usagesArr.length() > 0) {
				medicationUsages = new ArrayList<MedicationUsagePeriodInfo>();
				int size = usagesArr.length();
				for (int i = 0; i < size; i++) {
					JSONObject usObj = usagesArr.getJSONObject(i);
					if (usObj != null) {
						int ordering = getJsonInfoInt("ordering", usObj);
						String usageId = getJsonInfo("id", usObj);
						String usageName = getJsonInfo("name", usObj);

						medicationUsages.add(new MedicationUsagePeriodInfo(ordering, usageId, usageName));
					}
				}
			}

			JSONArray reactionArr = getJsonArray("medication_reactions", data);
			if (reactionArr != null && reactionArr.length() > 0) {
				medicationReactions = new Hashtable<>();
				int size = reactionArr.length();
				for (int i = 0; i < size; i++) {
					JSONObject reactionObj = reactionArr.getJSONObject(i);
					if (reactionObj != null) {
						String reactionId = getJsonInfo("id", reactionObj);
						String reactionName = getJsonInfo("name", reactionObj);
						int index = getJsonInt("index", reactionObj);

						// Keyed by reaction name, with -1 as the country argument. A repeated name
						// keeps the later entry.
						medicationReactions.put(reactionName, new com.project.WhiteCoat.remote.response.profile.MedicineInfo(reactionId, reactionName, index, -1));
					}
				}
			}

			JSONObject emergencyObj = getJsonObj("emergency", data);
			if (emergencyObj != null) {
				boolean status = getJsonBoolean("status", emergencyObj);
				String message = getJsonInfo("message", emergencyObj);
				String redirect = getJsonInfo("redirect", emergencyObj);
				emergencyInfo = new EmergencyInfo(status, message, redirect);
			}

			JSONArray countriesArr = getJsonArray("countries", data);
			if (countriesArr != null) {
				listCountries = GSON.fromJson(countriesArr.toString(), new TypeToken<List<Country>>() {
				}.getType());
			}

			// Null when data is null or external_link is not an object.
			ExternalLink externalLink = parseJsonObject(data, "external_link", ExternalLink.class);

			// Constructed even when data was null, so the caller receives defaults rather than
			// null.
			settingInfo = new SettingInfo(appVersion, deliveryFee, refillMedicationFee,
					privacyPolicy, terms, about, faq, medicationUsages, countries, medicationReactions,
					symptoms, timeSlots, emergencyInfo, consultantFee, hotline, socketHealthCheckInSecond, gstRegNo, listCountries,
					pubnubPubKey, pubnubSubKey, automatedGreetingTbtc, aiaEbenAuth, aiaEbenV1Url, aiaEbenV2Url,setting2FA, externalLink);

			JSONArray familyRelationshipsArr = getJsonArray("family_relationships", data);
			// Stays null when the array is missing, rather than becoming an empty list.
			settingInfo.familyRelationships = familyRelationshipsArr != null ? GSON.fromJson(familyRelationshipsArr.toString(), new TypeToken<List<FamilyRelationship>>() {
			}.getType()) : null;

			settingInfo.expressEnabled = getJsonBoolean("express_enable", data);

			medicationDurationUnitStr = getJsonInfo("medication_duration_unit", data);
			// The unit lists are read with getJsonInfo, so an array value arrives as its JSON
			// text. A missing key gives an empty string, which Gson maps to null, leaving the list
			// null.
			unitDataList = GSON.fromJson(medicationDurationUnitStr, new TypeToken<List<UnitData>>() {
			}.getType());
			settingInfo.medicationDurationUnit = unitDataList;

			dosageUnitStr = getJsonInfo("dosage_unit", data);
			unitDataList = GSON.fromJson(dosageUnitStr, new TypeToken<List<UnitData>>() {
			}.getType());
			settingInfo.dosageUnit = unitDataList;

			return settingInfo;
		} catch (Exception e) {
			// On exception, settingInfo is null if the failure came before construction, or the
			// partly filled settings if it came after.
			InstrumentInjector.log_d("jdoe", "parseMasterData: " + e);
		}

		return settingInfo;
	}

	/**
	 * Looks up key as an object and maps it with the shared Gson. optJSONObject returns null for a
	 * missing or non-object value, so no exception comes from the lookup itself.
	 */
	private <T> T parseJsonObject(JSONObject data, String key, Class<T> aClass) {
		if (data == null) return null;
		JSONObject obj = data.optJSONObject(key);
		return obj == null ? null : GSON.fromJson(obj.toString(), aClass);
	}

	/**
	 * Returns "" for a null object, an empty key, a missing key, or JSON null, which getString
	 * reports as the text "null". Other values are converted to text: 12 becomes "12", and a
	 * nested object becomes its JSON text. That is why nested objects elsewhere in this class are
	 * fetched through this method.
	 */
	public static String getJsonInfo(String infoName, JSONObject obj) {
		String value = "";
		if (obj != null && infoName != null && !infoName.equals("")) {
			try {
				value = obj.getString(infoName);
				if (value.equals("null")) {
					value = "";
				}
			} catch (Exception e) {
			}
		}
		return value;
	}

	/**
	 * Reads the value as text and parses it, so both 12.5 and "12.5" give 12.5. A missing value,
	 * JSON null or unparsable text gives 0.
	 */
	public static double getJsonDouble(String infoName, JSONObject obj) {
		double value = 0;
		if (obj != null && infoName != null && !infoName.equals("")) {
			try {
				String strValue = obj.getString(infoName);
				if (strValue.equals("null")) {
					value = 0;
				} else {
					value = Double.parseDouble(strValue);
				}
			} catch (Exception e) {
			}
		}

		return value;
	}

	/**
	 * Runs Integer.parseInt on the text, so 7 and "7" both give 7. A value of 7.5 gives 0, because
	 * its text "7.5" fails to parse.
	 */
	public static int getJsonInt(String infoName, JSONObject obj) {
		int value = 0;
		if (obj != null && infoName != null && !infoName.equals("")) {
			try {
				String strValue = obj.getString(infoName);
				if (strValue.equals("null")) {
					value = 0;
				} else {
					value = Integer.parseInt(strValue);
				}
			} catch (Exception e) {
			}
		}

		return value;
	}

	/**
	 * Compares the upper-cased text with "TRUE". So true, "true" and "True" all give true, while
	 * 1, "yes", a missing key or a null object give false.
	 */
	public static boolean getJsonBoolean(String infoName, JSONObject obj) {
		if (obj != null && infoName != null && !infoName.equals("")) {
			try {
				String value = obj.getString(infoName);
				return value.toUpperCase().equals(Boolean.TRUE.toString()
						.toUpperCase());
			} catch (Exception e) {
			}
		}

		return false;
	}

	/**
	 * Returns null when the key is missing or the value is not an object, for example an array or
	 * a string.
	 */
	public static JSONObject getJsonObj(String infoName, JSONObject obj) {
		if (obj != null && infoName != null && !infoName.equals("")) {
			try {
				return obj.getJSONObject(infoName);
			} catch (Exception e) {
			}
		}

		return null;
	}

	/**
	 * Returns null when the key is missing or the value is not an array.
	 */
	public static JSONArray getJsonArray(String infoName, JSONObject obj) {
		if (obj != null && infoName != null && !infoName.equals("")) {
			try {
				return obj.getJSONArray(infoName);
			} catch (Exception e) {
			}
		}

		return null;
	}

	/**
	 * Uses org.json's getInt, which coerces numbers and numeric strings: 7.9 becomes 7, and "7"
	 * becomes 7. A missing or non-numeric value gives 0. Because getJsonInt parses text strictly
	 * instead, the two can disagree on the same field.
	 */
	public static int getJsonInfoInt(String infoName, JSONObject obj) {
		if (obj != null && infoName != null && !infoName.equals("")) {
			try {
				return obj.getInt(infoName);
			} catch (Exception e) {

			}
		}

		return 0;
	}

	/**
	 * No try here: a malformed value throws to the caller, and in parseBookingInfo that lands in
	 * its catch.
	 */
	public static PromoCode parsePromoCode(String promoContent) {
		return GSON.fromJson(promoContent, PromoCode.class);
	}

	/**
	 * Same as parsePromoCode: no try, so a mapping error propagates to the caller.
	 */
	public static PartnerCompany parsePartnerCompany(String partnerContent) {
		return GSON.fromJson(partnerContent, PartnerCompany.class);
	}

	/**
	 * Always builds a StatusInfo from errorCode and message, with an OTPInfo mapped from 'data'.
	 * Bad JSON gives null.
	 */
	private static StatusInfo parseOTPResponse(String value) {
		StatusInfo statusInfo = null;

		try {
			JSONObject obj = new JSONObject(value);
			int errorCode = getJsonInfoInt("errorCode", obj);
			String message = getJsonInfo("message", obj);
			JSONObject data = getJsonObj("data", obj);

			// With no data object, Gson is given an empty string, which maps to null, so the
			// StatusInfo carries a null OTPInfo. Only JSONException is caught, so a Gson mapping
			// error propagates.
			OTPInfo otpInfo = GSON.fromJson(data != null ? data.toString() : "", OTPInfo.class);
			statusInfo = new StatusInfo(errorCode, message, otpInfo);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return statusInfo;
	}

	/**
	 * Maps the package list with Gson, then fills each package's medications through
	 * parsePrescriptionInfo. Any exception is printed, and the list is returned as far as it was
	 * filled.
	 */
	private static List<PackagePrescription> parsePackagePrescription(String value){
		List<PackagePrescription> packagePrescriptions = null;

		try {

			Type type = new TypeToken<List<PackagePrescription>>(){}.getType();
			packagePrescriptions =  GSON.fromJson(value, type);

			if (packagePrescriptions != null && packagePrescriptions.size() > 0) {
				// The same text is parsed again with org.json. The i-th JSON item is paired with
				// the i-th Gson item, which relies on both keeping array order.
				JSONArray packagePrescriptionArray = new JSONArray(value);

				for (int i = 0; i < packagePrescriptions.size(); i++) {
					PackagePrescription packagePrescription = packagePrescriptions.get(i);

					// parse package prescription
					JSONObject item = packagePrescriptionArray.getJSONObject(i);
					// getJSONArray throws if an item has no medications array. The catch then
					// stops the loop, leaving the later packages as Gson mapped them.
					JSONArray medications =  item.getJSONArray("medications");
					if (medications != null && medications.length() > 0) {
						// Replaces whatever Gson put in medications with the list built from
						// parsePrescriptionInfo.
						packagePrescription.medications = new ArrayList<>();
						for (int j = 0; j < medications.length(); j++) {
							PrescriptionInfo medication = parsePrescriptionInfo(medications.getJSONObject(j));
							packagePrescription.medications.add(medication);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return packagePrescriptions;
	}

	/**
	 * No try here: a mapping error propagates to parseBookingInfo's catch.
	 */
	private static List<PackageMedicalService> parsePackageMedicalService(String value){
		Type type = new TypeToken<List<PackageMedicalService>>(){}.getType();
		return GSON.fromJson(value, type);
	}

	/**
	 * Returns null both for code 0 (no error) and for bad JSON; otherwise it returns a filled
	 * ErrorInfoResponse. Like parseLogIn, it reads the 'error' key.
	 */
	public static ErrorInfoResponse parseLoginError(String input) {
		ErrorInfoResponse errorInfoResponse = new ErrorInfoResponse();
		try {
			JSONObject obj = new JSONObject(input);
			int errorCode = getJsonInfoInt("error", obj);

			if (errorCode == 0) {

				// No Error
				return null;

			} else if (errorCode == 412
					|| errorCode == 416) {
				// For codes 412 and 416, error_description holds JSON text with phone, token and
				// message, which is parsed a second time.
				String msg = getJsonInfo("message", obj);
				String errorDescription = getJsonInfo("error_description", obj);
				JSONObject data = new JSONObject(errorDescription);

				String phone = getJsonInfo("phone", data);
				String accessToken = getJsonInfo("access_token", data);
				String message = getJsonInfo("message", data);
				int phoneCountryId = getJsonInfoInt("phone_country_id", data);

				ErrorInfoDetail errorInfoDetail = new ErrorInfoDetail(phone, accessToken, message);
				errorInfoDetail.setPhoneCountryId(phoneCountryId);

				errorInfoResponse.setError(errorCode);
				errorInfoResponse.setMessage(msg);
				errorInfoResponse.setErrorInfoDetail(errorInfoDetail);
			} else {
				// Any other non-zero code uses error_description directly as the message.
				String errorDescription = getJsonInfo("error_description", obj);

				errorInfoResponse.setError(errorCode);
				errorInfoResponse.setMessage(errorDescription);
			}

			return errorInfoResponse;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * On success, wraps a list of the 'base64_string' values from the 'data' array in a
	 * StatusInfo; the list is null when the array is missing or empty. A non-zero errorCode gives
	 * a plain StatusInfo, and bad JSON gives null.
	 */
	public static Object parseDocumentImage(String value) {
		Hashtable<String, Object> result = new Hashtable<String, Object>();
		try {
			JSONObject obj = new JSONObject(value);
			int errorCode = getJsonInfoInt("errorCode", obj);
			String msg = getJsonInfo("message", obj);

			JSONArray data = getJsonArray("data", obj);
			if (errorCode == 0) {
				List<String> imageList = null;

				if (data != null && data.length() > 0) {
					int size = data.length();
					imageList = new ArrayList<>();
					for (int i = 0; i < size; i++) {
						JSONObject imgObj = data.getJSONObject(i);
						if (imgObj != null) {
							String img = getJsonInfo("base64_string", imgObj);
							imageList.add(img);
						}
					}
				}

				return new StatusInfo(errorCode, msg, imageList);
			}

			return new StatusInfo(errorCode, msg);
		} catch (Exception e) {
			e.toString();
			return null;
		}
	}
}
