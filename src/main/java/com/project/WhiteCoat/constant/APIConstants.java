/*
 * Collects the client's endpoint URLs, request ids and popup ids as static members. Each URL is
 * built once, when the class initializes, by appending a path to a base address read from a system
 * property. Paths with %s slots are completed with String.format. Request ids and popup ids are
 * handed out in declaration order by two mutable counters, so each id's value depends on where its
 * line sits.
 */
package com.project.WhiteCoat.constant;

public class APIConstants {
    /**
     * Reads the system property on every call and falls back to the built-in address when it is
     * unset. The URL constants below call this only during class initialization, so setting the
     * property after the class has loaded affects only later direct calls.
     */
    public static String getMainurl() {
        return System.getProperty("whitecoat.api_url", "https://api.clinic.example/v1/");
    }
    /**
     * Works like getMainurl but reads a separate property. Only API_CHECK_SOCKET is built on it.
     */
    public static String getSocketUrl() { return System.getProperty("whitecoat.socket_url", "https://socket.clinic.example/v1/"); }
    /**
     * Declared without final, so any code can reassign it. None of the fields in this class read
     * it.
     */
    public static String API_BASE64_ENCODED = "YXBpTWVtYmVyOmI/V0Nqck45bmc0";

    /**
     * Two distinct int codes, 1 and 2. Unlike the counted ids further down, these are compile-time
     * constants.
     */
    public static final int TYPE_BASIC = 1;
    public static final int TYPE_BEARER = 2;
    /**
     * The three booking type values are exact lowercase text with underscores, and String.equals
     * comparisons against them are case-sensitive.
     */
    public static final String BOOKING_TYPE_MYSELF = "my_self";
    public static final String BOOKING_TYPE_FOR_CHILD = "a_child";
    public static final String BOOKING_TYPE_REFILL_MEDICATION = "refill_medication";

    /**
     * The base URL is followed by two %s pieces, filled in argument order:
     * String.format(API_CYBERSOURCE_PAY, a, b) yields base + a + b.
     */
    public static final String API_CYBERSOURCE_PAY = APIConstants.getMainurl() + "%s%s";

    /**
     * Uses the same pattern with three appended pieces. Passing fewer than three arguments makes
     * String.format throw MissingFormatArgumentException.
     */
    public static final String API_PAYMENT = APIConstants.getMainurl() + "%s%s%s";

    /**
     * Has no format slots, so it can be used without String.format.
     */
    public static final String API_ADD_CARD = APIConstants.getMainurl() + "PaymentGateway/Addcard";
    /**
     * This fixed id lies outside both counter ranges below (1 upward and 100 upward), so it stays
     * clear of counted ids while those stay under 10001.
     */
    public static final int ID_ADD_CARD = 10004;

    public static final String API_CARD_LIST = APIConstants.getMainurl() + "Member/GetCardList";
    public static final int ID_CARD_LIST = 10005;

    public static final String API_SET_DEFAULT_CARD = APIConstants.getMainurl() + "Member/SetDefaultCard";

    public static final String API_DELETE_CARD = APIConstants.getMainurl() + "Member/DeleteCard";

    public static final String API_PHARMACY = APIConstants.getMainurl() + "Member/GetPhamacies?keyword=%S&lattitute=%s&longitute=%s";
    public static final int ID_PHARMACY = 10002;

    /**
     * Built on the socket base rather than the main one, so it follows the socket_url property.
     */
    public static final String API_CHECK_SOCKET = APIConstants.getSocketUrl() + "Socket/HealthCheck?socket_id=%s";

    public static final String API_UPDATE_PROFILE_PHOTO = APIConstants.getMainurl() + "Member/UpdateProfilePhoto";

    public static final int ID_CALCULATION_COST = 10003;

    public static final String API_CALCULATION_COST = APIConstants.getMainurl() + "Member/CalculationCost";

    public static final String API_CHECK_CHILD_USER_INFO = APIConstants.getMainurl() + "Member/CheckChildInfo";

    public static final int ID_BOOKING_DETAIL = 10001;

    public static final String API_UPDATE_ALLERGIES = APIConstants.getMainurl() + "Member/UpdateAllergiesAndMedicationReactions";

    /**
     * String.format inserts booking_id as plain text with no URL encoding, and a null argument
     * becomes the text null.
     */
    public static final String API_BOOKING_DETAIL = APIConstants.getMainurl() + "Member/GetBookingDetail?booking_id=%s";

    public static final String API_GENERATE_RECEIPT = APIConstants.getMainurl() + "Member/GenerateReceipt";

    public static final String API_REFILL_MEDICATION_DETAIL = APIConstants.getMainurl() + "Member/GetRefillMedicationDetail?booking_id=%s";

    public static final String API_FEEDBACK = APIConstants.getMainurl() + "Member/Feedback";

    public static final String API_INVITE_CHILD = APIConstants.getMainurl() + "Member/InviteChild";

    public static final String API_DELETE_CHILD = APIConstants.getMainurl() + "Member/DeleteChild";

    public static final String API_UPDATE_CHILD = APIConstants.getMainurl() + "Member/UpdateChildProfile";

    /**
     * Two slots: page index first, then page size.
     */
    public static final String API_NOTI_LIST = APIConstants.getMainurl() + "Member/GetPushNotification?page_index=%s&page_size=%s";

    public static final String API_CHANGE_PASSWORD = APIConstants.getMainurl() + "Member/UpdatePassword";

    public static final String API_FROGET_PASSWORD = APIConstants.getMainurl() + "Member/ForgotPassword";

    public static final String API_SUPPORT = APIConstants.getMainurl() + "Member/SendSupport";

    public static final String API_CREATE_REFILL_MEDICATION_BOOKING1 = APIConstants.getMainurl() + "Member/CreateRefillMedicationBooking";

    public static final String API_PRESCRIPTION = APIConstants.getMainurl() + "Customer/UpdateDevice";

    public static final String API_CHECK_PROMO_CODE = APIConstants.getMainurl() + "Member/CheckPromoCode";

    public static final String API_SEND_ALL_MEDICAL_DOCS = APIConstants.getMainurl() + "Member/SendAllMedicalDocuments?booking_id=%s";

    public static final String API_UPDATE_DEPENDANT = APIConstants.getMainurl() + "Member/UpdateDependant";

    public static final String API_DELETE_ACCOUNT = APIConstants.getMainurl() + "Member/DeleteAccount";

    /**
     * Shared counter for request ids. Static initializers run in declaration order, so inserting,
     * removing or moving any line below renumbers every later id. Because the counter is public
     * and not final, it can still change after class initialization, but ids already assigned keep
     * their values.
     */
    public static int ID_DEFAULT = 1;//Start counting from 1
    /**
     * Post-increment assigns the current value and then advances the counter: this field gets 1
     * and the counter becomes 2. These ids are not compile-time constants, so they cannot be used
     * as switch case labels.
     */
    public static final int ID_MASTER_DATA = ID_DEFAULT++;
    public static final int ID_UPDATE_DEVICE = ID_DEFAULT++;
    public static final int ID_FROGET_PASSWORD = ID_DEFAULT++;
    public static final int ID_ACTIVATE_ACCOUNT = ID_DEFAULT++;
    /**
     * Gets 5 from the counter, which is unrelated to the fixed ID_BOOKING_DETAIL value of 10001.
     */
    public static final int ID_BOOKING_DETAIL1 = ID_DEFAULT++;
    public static final int ID_UPDATE_ALLERGIES = ID_DEFAULT++;
    public static final int ID_REGISTER_CHILD = ID_DEFAULT++;
    public static final int ID_GET_MEDICATION = ID_DEFAULT++;
    public static final int ID_TIME_SLOTS = ID_DEFAULT++;
    public static final int ID_DELETE_ALLERGIES = ID_DEFAULT++;
    public static final int ID_UPDATE_PROFILE = ID_DEFAULT++;
    public static final int ID_UPDATE_CHILD = ID_DEFAULT++;
    public static final int ID_NOTI_NEW_LIST = ID_DEFAULT++;
    public static final int ID_SUPPORT = ID_DEFAULT++;
    public static final int ID_REFILL_MEDICATION_DETAIL = ID_DEFAULT++;
    public static final int ID_DELETE_CHILD = ID_DEFAULT++;
    /**
     * Gets 17, and ID_PHARMACY_2 on the next line gets 18. Both differ from the fixed ID_PHARMACY
     * value of 10002.
     */
    public static final int ID_PHARMACY_1 = ID_DEFAULT++;
    public static final int ID_PHARMACY_2 = ID_DEFAULT++;
    public static final int ID_REQUEST_OTP = ID_DEFAULT++;
    public static final int ID_REQUEST_OTP_BY_UPDATED_PHONE = ID_DEFAULT++;
    public static final int ID_CHECK_CHILD_USER_INFO = ID_DEFAULT++;
    public static final int ID_GENERATE_RECEIPT = ID_DEFAULT++;
    public static final int ID_ADVERTISE = ID_DEFAULT++;
    public static final int ID_REFILL_CALCULATION_COST = ID_DEFAULT++;
    public static final int ID_SAVING_GALLERY = ID_DEFAULT++;
    public static final int ID_UPDATE_BOOKING_STATUS1 = ID_DEFAULT++;
    public static final int ID_COMPLETE_BOOKING1 = ID_DEFAULT++;
    public static final int ID_CALL_CYBERSOURCE = ID_DEFAULT++;
    public static final int ID_RE_CALL_CYBERSOURCE = ID_DEFAULT++;
    public static final int ID_FEEDBACK = ID_DEFAULT++;
    public static final int ID_UPDATE_PROFILE_PHOTO = ID_DEFAULT++;
    public static final int ID_INVITE_CHILD = ID_DEFAULT++;
    public static final int ID_CREATE_REFILL_MEDICATION_BOOKING = ID_DEFAULT++;
    public static final int ID_GET_ADDRESS_LIST = ID_DEFAULT++;
    public static final int ID_BOOKING_CANCEL = ID_DEFAULT++;
    public static final int ID_SET_DEFAULT_CARD = ID_DEFAULT++;
    public static final int ID_TWILIO_TOKEN = ID_DEFAULT++;
    public static final int ID_LOG_IN = ID_DEFAULT++;
    public static final int ID_PRESCRIPTION = ID_DEFAULT++;
    public static final int ID_GET_PROFILE = ID_DEFAULT++;
    public static final int ID_CHANGE_PASSWORD = ID_DEFAULT++;
    public static final int ID_DELETE_CARD = ID_DEFAULT++;
    public static final int ID_CHECK_PROMO_CODE = ID_DEFAULT++;
    public static final int ID_EMAIL_MEDICAL_DOCS_TO_MYSELF = ID_DEFAULT++;
    public static final int ID_UPDATE_DEPENDANT = ID_DEFAULT++;
    /**
     * This is the last id in this block, 46, which leaves the counter at 47 for its two later uses
     * further down.
     */
    public static final int ID_SOCKET_HEALTH = ID_DEFAULT++;

    /**
     * The account type values are lowercase text, and equals comparisons against them are
     * case-sensitive.
     */
    public static final String ACCOUNT_TYPE_SUBSCRIPTION = "subscription";
    public static final String ACCOUNT_TYPE_INDIVIDUAL = "individual";
    public static final String ACCOUNT_TYPE_CORPORATE = "corporate";


    /**
     * Second counter, for popup ids, independent of ID_DEFAULT. Counting line by line,
     * POPUP_CREATE_BOOKING_CALL3 is 100 and POPUP_SELECTED_MEDICINE_REACTION is 149. The two
     * ranges stay apart only while the request counter stays below 100.
     */
    public static int ID_POPUP_DEFAULT = 100;//Popup ids start from 100
    /**
     * Gets 100 and moves the popup counter to 101. Every line from here to
     * POPUP_SELECTED_MEDICINE_REACTION adds one more.
     */
    public static final int POPUP_CREATE_BOOKING_CALL3 = ID_POPUP_DEFAULT++;
    public static final int POPUP_24HR_BUY_MEDICINE = ID_POPUP_DEFAULT++;
    public static final int POPUP_24HR_BUY_MEDICINE1 = ID_POPUP_DEFAULT++;
    public static final int POPUP_SHOW_SUMMARY = ID_POPUP_DEFAULT++;
    public static final int POPUP_SHOW_SUMMARY_ART = ID_POPUP_DEFAULT++;
    public static final int POPUP_PAGER_CHANGED = ID_POPUP_DEFAULT++;
    public static final int POPUP_ERROR_CONNECTION = ID_POPUP_DEFAULT++;
    public static final int POPUP_EMAIL_CLICK = ID_POPUP_DEFAULT++;
    public static final int POPUP_WAIVE_CONSULTATION = ID_POPUP_DEFAULT++;
    public static final int POPUP_ACCOUNT_ACTIVATE1 = ID_POPUP_DEFAULT++;
    public static final int POPUP_UPDATED_CARD_INFO = ID_POPUP_DEFAULT++;
    public static final int POPUP_TIME_UP_BUYGING_MEDICINE2 = ID_POPUP_DEFAULT++;
    public static final int POPUP_TIME_UP_BUYGING_MEDICINE1 = ID_POPUP_DEFAULT++;
    public static final int POPUP_SUCCESS_INVITE_CHILD = ID_POPUP_DEFAULT++;
    public static final int POPUP_GET_ADDRESS = ID_POPUP_DEFAULT++;
    public static final int POPUP_CANCEL_CONSULT = ID_POPUP_DEFAULT++;
    public static final int POPUP_SUCCESS_CANCELLED = ID_POPUP_DEFAULT++;
    public static final int POPUP_REQUSET_OTP = ID_POPUP_DEFAULT++;
    public static final int POPUP_CLOSE_PAGE = ID_POPUP_DEFAULT++;
    public static final int POPUP_UPDATE = ID_POPUP_DEFAULT++;
    public static final int POPUP_VERIFIED_NO = ID_POPUP_DEFAULT++;
    public static final int POPUP_BOOKING_IN_PROGRESS = ID_POPUP_DEFAULT++;
    public static final int POPUP_REFRESH_PHOTO = ID_POPUP_DEFAULT++;
    public static final int POPUP_DELETE_CHILD_ACCOUNT = ID_POPUP_DEFAULT++;
    public static final int POPUP_LOG_OUT = ID_POPUP_DEFAULT++;
    public static final int POPUP_BOOKING_NOT_FOUND = ID_POPUP_DEFAULT++;
    public static final int POPUP_SUCCESS = ID_POPUP_DEFAULT++;
    public static final int POPUP_FAILED = ID_POPUP_DEFAULT++;
    public static final int POPUP_DELETE_MEDICATION = ID_POPUP_DEFAULT++;
    public static final int POPUP_DELETE_MEDICATION_REACTION = ID_POPUP_DEFAULT++;
    public static final int POPUP_EDIT_MEDICATION_REACTION = ID_POPUP_DEFAULT++;
    public static final int POPUP_FORCE_LOG_OUT = ID_POPUP_DEFAULT++;
    public static final int POPUP_DIRECT_TO_UOB = ID_POPUP_DEFAULT++;
    public static final int POPUP_PHONE_CALL = ID_POPUP_DEFAULT++;
    public static final int POPUP_SET_DEFAULT_CARD = ID_POPUP_DEFAULT++;
    public static final int POPUP_PHOTO = ID_POPUP_DEFAULT++;
    public static final int POPUP_SET_PHOTO1 = ID_POPUP_DEFAULT++;
    public static final int POPUP_PASSWORD_RESET = ID_POPUP_DEFAULT++;
    public static final int POPUP_SEND_TO_HELP_DESK = ID_POPUP_DEFAULT++;
    public static final int POPUP_SELECTED_MEDICATION_PERIOD = ID_POPUP_DEFAULT++;
    public static final int POPUP_SELECTED_CONTACT_TYPE = ID_POPUP_DEFAULT++;
    public static final int POPUP_SELECTED_EMPLOYER = ID_POPUP_DEFAULT++;
    public static final int POPUP_SELECTED_COUNTRY = ID_POPUP_DEFAULT++;
    public static final int POPUP_SELECTED_CARD = ID_POPUP_DEFAULT++;
    public static final int POPUP_UPDATED_ALLERGY = ID_POPUP_DEFAULT++;
    public static final int POPUP_REGISTERED_CHILD = ID_POPUP_DEFAULT++;
    public static final int POPUP_UPDATED_CHILD = ID_POPUP_DEFAULT++;
    public static final int POPUP_SELECTED_MEDICINE = ID_POPUP_DEFAULT++;
    public static final int POPUP_SELECTED_MEDICINE2 = ID_POPUP_DEFAULT++;
    public static final int POPUP_SELECTED_MEDICINE_REACTION = ID_POPUP_DEFAULT++;
    /**
     * Draws from ID_DEFAULT, which stands at 47 after ID_SOCKET_HEALTH, so this popup id is 47.
     * The popup counter does not move, so POPUP_DELIVERY_TIME_SLOT on the next line gets 150.
     */
    public static final int POPUP_DELETE_CARD = ID_DEFAULT++;//Numbered from the request id counter
    /**
     * The popup counter resumes here at 150. The remaining popups through
     * POPUP_DELETE_MEDICATION_REACTION_TRASH take 151 to 157.
     */
    public static final int POPUP_DELIVERY_TIME_SLOT = ID_POPUP_DEFAULT++;
    public static final int POPUP_DRUG_ALLERGY = ID_POPUP_DEFAULT++;
    public static final int POPUP_SHARE_OPTIONS = ID_POPUP_DEFAULT++;
    public static final int POPUP_DEPENDANT_INVITATION = ID_POPUP_DEFAULT++;
    public static final int POPUP_DEPENDANT_CONFIRMATION = ID_POPUP_DEFAULT++;
    public static final int POPUP_DOCUMENTS_NOT_READY = ID_POPUP_DEFAULT++;
    public static final int POPUP_AIA_ALREADY_ADDED = ID_POPUP_DEFAULT++;
    public static final int POPUP_DELETE_MEDICATION_REACTION_TRASH = ID_POPUP_DEFAULT++;
    /**
     * Drawn from the request counter after POPUP_DELETE_CARD took 47, so it is 48. It is declared
     * among the popups but numbered with the request ids.
     */
    public static final int ID_DELETE_ACCOUNT = ID_DEFAULT++;
    /**
     * The last popup id, 158, follows POPUP_DELETE_MEDICATION_REACTION_TRASH at 157. Adding a
     * popup above this line would shift it to 159.
     */
    public static final int POPUP_VERIFY_ACCOUNT = ID_POPUP_DEFAULT++;
}
