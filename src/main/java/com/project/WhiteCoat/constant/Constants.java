/*
 * Gathers the app's fixed values in one place: lookup keys for passing and storing data, numeric
 * codes for statuses, types, buttons, screens and request results, date patterns, money format
 * strings and size or time limits. The class has only static final fields and no methods, so there
 * is no state or call order to keep. The compiler copies constant Strings and primitives like
 * these into every class that reads them, so a changed value reaches callers only when they are
 * recompiled. Many groups reuse the same small numbers: 1 is TYPE_DRUG, TAB_1 and
 * SERVICE_TYPE_HOME. A number therefore only has meaning alongside the field or key it was read
 * from.
 */
package com.project.WhiteCoat.constant;

/**
 * Every member is a public static final field, so callers read them through the class name and no
 * instance holds any state.
 */
public class Constants {
    public static final String TAG = "WhiteCoat";
    /**
     * The TEXT_ strings from here on are lookup keys. A value stored under one of them is found
     * only when the reader passes exactly the same text, so both the writer and the reader should
     * refer to the constant rather than a copy of its text.
     */
    public static final String TEXT_TYPE = "TYPE";
    public static final String TEXT_URL = "URL";
    public static final String TEXT_ADDRESS = "ADDRESS";
    public static final String TEXT_TIME_SLOT_OR_ADDRESS = "isTimeSlotChange";
    public static final String TEXT_IS_FROM_MORE = "isFromMore";
    public static final String TEXT_FROM_MEDICINE = "FROM_MEDICINE";
    public static final String TEXT_FROM_SCREEN = "FROM_SCREEN";
    public static final String TEXT_IS_GET_STARTED = "isGetStarted";
    public static final String TEXT_FROM_DRAFT_BOOKING = "draft_booking";
    public static final String TEXT_PART = "PART";
    public static final String TEXT_CHOOSE = "CHOOSE";
    public static final String TEXT_PIN_TYPE = "TYPE";
    public static final String TEXT_PHONE = "PHONE";
    public static final String TEXT_PHONE_COUNTRY_ID = "PHONE_COUNTRY_ID";
    public static final String TEXT_BOOKING_ID = "BOOKING_ID";
    public static final String TEXT_BOOKING_INFO = "BOOKING_INFO";
    public static final String TEXT_TYPE_BOOKING = "TYPE_BOOKING";
    public static final String TEXT_FROM_BOOKING = "isFrom";
    public static final String TEXT_BOOKING_HISTORY_INFO = "BOOKING_HISTORY_INFO";
    public static final String TEXT_URL_INFO = "URL_INFO";
    public static final String TEXT_ACCESS_TOKEN = "ACCESS_TOKEN";
    public static final String TEXT_BEARER = "BEARER";
    // authentication
    public static final String TEXT_BLUE_UI = "Blue_ui";
    public static final String TEXT_ACTIVE_PIN_CODE = "ACTIVE_PIN_CODE";
    public static final String TEXT_ALLOW_GO_BACK = "ALLOW_GO_BACK";
    // layer name
    public static final String TEXT_LAYER_NAME = "LAYER_NAME";
    public static final String LAYER_PROFILE = "LAYER_PROFILE";
    public static final String LAYER_CONSULTING_IN_PROGRESS = "LAYER_CONSULTING_IN_PROGRESS";
    public static final String LAYER_CONSULTATION_COMPLETE = "CONSULTED_COMPLETE";
    public static final String LAYER_AUTH = "LAYER_AUTH";
    public static final String LAYER_LOG_IN = "LAYER_LOG_IN";
    public static final String LAYER_ABOUT = "LAYER_ABOUT";
    public static final String LAYER_BOOKING = "LAYER_BOOKING";
    public static final String TEXT_TITLE = "Alert";
    public static final String START_TIMER = "startTimer";
    public static final String RESEND_OTP_POSSIBLE_TIME = "resend_otp_time";
    public static final String LAST_PINCODE_REQUEST_TIME = "last_pincode_time";
    public static final String TEXT_TWILIO_TOKEN = "TWILIO_TOKEN";
    public static final String ROOMNAME = "RoomName";
    public static final String TEXT_CARD = "CARD";
    public static final String TEXT_PUSH = "PUSH";
    public static final String TEXT_PUSH_TYPE = "PUSH_TYPE";
    public static final String TEXT_PROFILE = "PROFILE";
    public static final String TEXT_PROFILE_JSON = "PROFILE_JSON";
    public static final String TEXT_PROFILE_TYPE = "PROFILE_TYPE";
    public static final String TEXT_UPDATE_PHONE = "UPDATE_PHONE";
    public static final String TEXT_DELIVERY_DATE = "DELIVERY_DATE";
    public static final String TEXT_COLLECT_TYPE = "COLLECT_TYPE";
    public static final String TEXT_BUY_MEDICINE = "BUY_MEDICINE";
    public static final String TEXT_SERVICE_TYPE = "SERVICE_TYPE";
    public static final String TEXT_CONSULT_TYPE = "TEXT_CONSULT_TYPE";
    public static final String TEXT_CONSULT_PROFILE = "TEXT_CONSULT_PROFILE";
    public static final String TEXT_CONSULT_PROFILE_BENEFIT = "TEXT_CONSULT_PROFILE_BENEFIT";
    public static final String TEXT_SERVICE_TYPE_LIST = "TEXT_SERVICE_TYPE_LIST";
    public static final String TEXT_SELECTED_DOCTOR = "TEXT_SELECTED_DOCTOR";



    public static final String TEXT_START_NEW_PROFILE = "start_add_profile";
    public static final String TEXT_REMOVE_PROFILE = "remove_profile";
    public static final String TEXT_CURRENT_SERVICE_TYPE = "TEXT_CURRENT_SERVICE_TYPE";
    public static final String TEXT_CURRENT_SELECTED_SERVICE_TYPE = "TEXT_CURRENT_SELECTED_SERVICE_TYPE";

    public static final String TEXT_INDO_SP_PAYMENT = "indo_sp_payment";
    public static final String TEXT_FROM_PRE_LOGGED_IN = "from_pre_logged_in";
    public static final String TEXT_REFILL_MEDICATION_LIST = "REFILL_MEDICATION_LIST";
    public static final String TEXT_REFILL_BOOKING_INFO = "REFILL_BOOKING_INFO";
    public static final String TEXT_CURRENT_PROFILE = "current_profile";
    public static final String TEXT_CURRENT_PROFILE_AVAILABLE_BENEFIT = "current_profile_available_benefit";


    /**
     * TYPE_DRUG and the TYPE_FEE_ group both start at 1. The fee kinds run 1 to 3 in the order
     * self, AIA, direct corporate.
     */
    public static final int TYPE_DRUG = 1;
    public static final int TYPE_FEE_SELF = 1;
    public static final int TYPE_FEE_AIA = 2;
    public static final int TYPE_FEE_DIRECT_COPORATE = 3;
    public static final String CONNECTIVITY_ACTION = "CONNECTIVITY_ACTION";

    /**
     * Holds a host with no scheme. MICROSITE_CTA_URL further down begins with the same host text
     * followed by a path, so editing this value leaves that one unchanged unless it is edited too.
     */
    public static final String AF_DEEPLINK = "deeplink.example";

    public static final String ACCOUNT_DELETE_URL = "whitecoatapp://account_deletion";

    // Success Result
    public static final int RESULT_SUCCESS1 = 0;
    // Tab index
    public static final int DOCTORY_ALL = 0;
    /**
     * DOCTORY_ tab indexes start at 0, while TAB_1 to TAB_4 equal their own suffix. A zero-based
     * tab position p therefore corresponds to TAB_(p+1); for example, position 2 maps to TAB_3.
     */
    public static final int DOCTORY_NO_OF_VISIT = 1;
    public static final int TAB_1 = 1;
    public static final int TAB_2 = 2;
    public static final int TAB_3 = 3;
    public static final int TAB_4 = 4;
    // sort by
    public static final int SORT_NAME = 0;
    /**
     * Sort options run 0 to 3 in the order name, queue count, most consulted, last seen. SORT_NAME
     * is 0, which is also the value an uninitialised int field holds in Java.
     */
    public static final int SORT_NO_OF_QUEUE = 1;
    public static final int SORT_MOST_CONSULTED = 2;
    public static final int SORT_LAST_SEEN = 3;
    // filter by
    public static final int BOTH_ = 0;
    /**
     * Here 0 (BOTH_) means no gender restriction, and 1 and 2 keep only male or only female
     * doctors. This group is separate from the GENDER_ codes further down, where 0 means female
     * and 1 means male.
     */
    public static final int ONLY_MALE_DR = 1;
    public static final int ONLY_FEMALE_DR = 2;
    // patient
    public static final int PATIENT_CHILD = 1;
    public static final int PATIENT_PARENT = 2;
    // relationship to child
    public static final int RELATIONSHIP_PARENT = 1;
    public static final int RELATIONSHIP_GUARDIAN = 2;
    // permission
    public static final int CAMERA = 2;
    // Button
    public static final int BUTTON_EMPTY = 0;
    /**
     * These button codes cover 0 to 6. The "Customize dialog" group further down continues the
     * numbering from 7.
     */
    public static final int BUTTON_BACK = 1;
    public static final int BUTTON_ADD = 2;
    public static final int BUTTON_CLOSE = 3;
    public static final int BUTTON_PUSH = 4;
    public static final int BUTTON_FILTER = 5;
    public static final int BUTTON_BACK_RED = 5;
    public static final int BUTTON_CLOSE_RED = 6;
    /**
     * Navigation targets are numbered 1 to 12 in a row with no entry at 0, so 0 never names a
     * destination. The next free code is 13.
     */
    public static final int NAVIGATE_MEDICATION_DETAIL = 1;
    public static final int NAVIGATE_DELIVERY_STATUS = 2;
    public static final int NAVIGATE_MEDICAL_DOCUMENTS = 3;
    public static final int NAVIGATE_MEDICAL_CERTIFICATE = 4;
    public static final int NAVIGATE_MEMO = 5;
    public static final int NAVIGATE_RECEIPT = 6;
    public static final int NAVIGATE_MEDICAL_SERVICE = 7;
    public static final int NAVIGATE_HISTORY_DETAIL = 8;
    public static final int NAVIGATE_REBUY_MED = 9;
    public static final int NAVIGATE_DIAGNOSIS = 10;
    public static final int NAVIGATE_SUPERVISED_ART = 11;
    public static final int NAVIGATE_INSTRUCTIONS = 12;
    // Collection type
    public static final int COLLECTION_NO_MEDICINE_CHOSEN = 0;
    /**
     * COLLECTION_NO_MEDICINE_CHOSEN at 0 is the state before any choice is made. Code 1 asks the
     * user to pick, and 2 to 4 name delivery, express delivery and pickup.
     */
    public static final int COLLECTION_SELECT_COLLECTION = 1;
    public static final int COLLECTION_DELIVERY = 2;
    public static final int COLLECTION_EXPRESS_DELIVERY = 3;
    public static final int COLLECTION_PICKUP_DELIVERY = 4;
    // frgament
    public static final String FRAGMENT_APPOINTMENT = "APPOINTMENT";
    /**
     * These values are display-style text with spaces, mixed case and an ampersand. Any lookup by
     * one of them must match it character for character, including case and spacing.
     */
    public static final String FRAGMENT_BOOKING = "BOOKING";
    public static final String FRAGMENT_LEGAL = "Legal";
    public static final String FRAGMENT_FAQs = "FAQs";
    public static final String FRAGMENT_FEEDBACK = "Feedback";
    public static final String FRAGMENT_BENEFIT_SUBSCRIPTION = "Benefits & Subscription";
    public static final String FRAGMENT_BENEFIT_DETAILS = "Benefits Details";
    public static final String FRAGMENT_SUPPORT = "Support";
    public static final String FRAGMENT_HISTORY = "Consultation History";
    public static final String FRAGMENT_NOTIFICATION = "Notifications";
    public static final String FRAGMENT_PROFILE = "Consult Profile";
    public static final String FRAGMENT_LIST_PROFILES = "Corporate / Insurance Profiles";
    public static final String FRAGMENT_PERSONAL_INFO = "Personal Information";
    public static final String FRAGMENT_EMAIL_PASSWORD = "Update Password";
    public static final String FRAGMENT_PAYMENT_METHOD = "Payment Method";
    public static final String FRAGMENT_SETTING = "Settings";
    public static final String FRAGMENT_ABOUT = "About";
    // Waiting for doctor type
    public static final int CONSULT_REVIEW_LAB_RESULT = 1;// Pending
    public static final int CONSULT_MEDICATION_REFILL = 1;// Pending
    public static final int CONSULT_IGNORE = 3;// Ignore this time
    // payment method
    public static final int PAYMENT_CREDIT_CARD = 1;

    // service type
    public static final int SERVICE_TYPE_WALK_IN = 0;
    /**
     * The service type ids named here are 0 to 5, 7 and 8; no constant in this group uses 6.
     */
    public static final int SERVICE_TYPE_HOME = 1;
    public static final int SERVICE_TYPE_MENTAL_WELLNESS = 2;
    public static final int SERVICE_TYPE_PAEDIATRICIAN = 3;
    public static final int SERVICE_TYPE_SUPERVISED_ART = 4;
    public static final int SERVICE_TYPE_PSYCHIATRIST = 5;
    public static final int SERVICE_TYPE_OBGYN = 7;
    public static final int SERVICE_TYPE_THINK_WELL = 8;
    public static final int SERVICE_TYPE_PRACTITIONER = 1;
    /**
     * SERVICE_TYPE_EMPTY (-1000) and SERVICE_TYPE_ALL (-1) are sentinels below every real type id.
     * ALL cannot sit at 0, as the all-options in other groups do, because 0 already names
     * SERVICE_TYPE_WALK_IN.
     */
    public static final int SERVICE_TYPE_EMPTY = -1000;
    public static final int SERVICE_TYPE_ALL = -1;
    // profie type
    public static final int PROFILE_TYPE_ALL = 0;
    /**
     * PROFILE_TYPE_ALL takes 0, and the concrete profile kinds take 1 to 7, one number each.
     */
    public static final int PROFILE_TYPE_AIA_CORPORATE = 1;
    public static final int PROFILE_TYPE_DIRECT_CORPORATE = 2;
    public static final int PROFILE_TYPE_HEALTH_SHIELD_AIA = 3;
    public static final int PROFILE_TYPE_SUBSCRIPTION_PACKAGE = 4;
    public static final int PROFILE_TYPE_LTRIA = 5;
    public static final int PROFILE_TYPE_AACC = 6;
    public static final int PROFILE_TYPE_WCHC = 7;
    public static final int PROFILE_TYPE_SUBSCRIPTION = 1;
    public static final int PROFILE_SUBSCRIPTION = 2;
    // consultation platform
    public static final int PLATFORM_TYPE_VIDEO = 0;
    /**
     * A text-based consultation has a different number in each group that names it: 1 here, 6 as
     * BOOKING_CONSULT_TYPE_TEXT_BASED and 3 as APPOINTMENT_TEXT_BASED. A value must be interpreted
     * with the group it came from.
     */
    public static final int PLATFORM_TYPE_TEXT_BASED = 1;
    // go apotik payment status
    public static final int GO_APOTIK_STATUS_PAYMENT_NONE = 0;
    /**
     * These payment statuses take 0 to 8 in a row, in the order declared here: none, pending,
     * processing, ready for pickup, in transit, complete, then reject, cancelled and closed.
     */
    public static final int GO_APOTIK_STATUS_PAYMENT_PENDING = 1;
    public static final int GO_APOTIK_STATUS_PAYMENT_PROCESSING = 2;
    public static final int GO_APOTIK_STATUS_PAYMENT_READY_PICKUP = 3;
    public static final int GO_APOTIK_STATUS_PAYMENT_IN_TRANSIT = 4;
    public static final int GO_APOTIK_STATUS_PAYMENT_COMPLETE = 5;
    public static final int GO_APOTIK_STATUS_PAYMENT_REJECT = 6;
    public static final int GO_APOTIK_STATUS_PAYMENT_CANCELLED = 7;
    public static final int GO_APOTIK_STATUS_PAYMENT_CLOSED = 8;
    // REquest Code
    public static final int CAMERA_ACCESS = 3000;
    /**
     * The two permission request codes differ by one. A result handler tells the camera-only
     * request from the camera-and-audio request by exact match. The photo request codes further
     * down sit in the 1000 and 2000 ranges, so the two sets never collide.
     */
    public static final int CAMERA_AUDIO_ACCESS = 3001;
    // Timer
    public static final int timeoutConnection = 30000;
    // key
    public static final String KEY_CHECK_INVALID_PHOTO = "key_check_invalid_photo";
    // Scree
    public static final int SCREEN_FROM_SYMPTOM = 1;
    /**
     * Records which screen a flow started from: 1 for the symptom screen, 2 for the profile
     * screen.
     */
    public static final int SCREEN_FROM_PROFILE = 2;
    // Interaction
    public static final int INTERACTION_NONE = -1;
    /**
     * INTERACTION_NONE is -1, which leaves 0 and above for real interactions; only 1 is named
     * here.
     */
    public static final int INTERACTION_SELECT_CONSULT_PROFILE = 1;
    // image
    public static final int UPLOAD_PHOTO_MIN_DIMENSION = 1280; // pixel
    public static final int UPLOAD_PHOTO_MAX_DIMENSION = 3264;
    public static final int UPLOAD_PHOTO_MAX_WIDTH = 1242; // pixel
    public static final int UPLOAD_PHOTO_MAX_HEIGHT = 1242;
    public static final int COMPRESSED_PHOTO_QUALITY = 50;
    public static final int OPEN_UPLOAD_DIALOG = 1111;
    /**
     * The SEND_ codes 5 to 8 select what is sent: screenshot, PDF, attached file or all files. The
     * same numbers appear in the BUTTON_ and NAVIGATE_ groups, so a SEND_ code is only meaningful
     * where a send kind is expected.
     */
    public static final int SEND_SCREENSHOT = 5;
    public static final int SEND_PDF = 6;
    public static final int SEND_ATTACHED_FILE = 7;
    public static final int SEND_ALL_FILES = 8;

    public static final int MAX_SYMPTOM_PHOTOS = 12;
    public static final int MAX_CHILD_AGE = 16;
    public static final int MIN_CHILD_PREGNANT_AGE = 10;
    public static final int CAMERA_FRONT = 7;
    // date format
    public static final String DATE_FORMAT_1 = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DATE_FORMAT_2 = "yyyy/MM/dd";
    public static final String DATE_FORMAT_5 = "d MMMM yyyy";
    public static final String DATE_FORMAT_6 = "d/MM/yyyy hh:mm:ss a";
    public static final String DATE_FORMAT_7 = "yyyy-MM-dd'T'HH:mm.ss";
    public static final String DATE_FORMAT_8 = "d MMM yy";
    /**
     * With h, the hour has no leading zero: five past nine in the evening renders as "9:05 PM" in
     * an English locale. DATE_FORMAT_TIME_ONLY, which uses hh, renders the same time as "09:05
     * PM".
     */
    public static final String DATE_FORMAT_10 = "h:mm aa";
    public static final String DATE_FORMAT_11 = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    public static final String DATE_FORMAT_13 = "MM/dd/yyyy hh:mm:ss a";
    public static final String DATE_FORMAT_15 = "HH:mm:ss";
    /**
     * Hour and marker with no separator, so nine in the evening renders as "9PM" in an English
     * locale.
     */
    public static final String DATE_FORMAT_16 = "haa";
    public static final String DATE_FORMAT_19 = "d MMM yy, h:mm aa";
    public static final String DATE_FORMAT_20 = "d MMM yy";
    public static final String DATE_FORMAT_21 = "d MMM yyyy  h:mm aa";
    public static final String DATE_FORMAT_23 = "yyyy-MM-dd";
    public static final String DATE_FORMAT_24 = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DATE_FORMAT_25 = "d MMM yyyy, h:mm aa";
    public static final String DATE_FORMAT_26 = "hh:mmaa";
    /**
     * The parentheses and spaces are not pattern letters, so they are copied as-is around the day
     * and short month name.
     */
    public static final String DATE_FORMAT_27 = "hh:mmaa (dd MMM)";
    public static final String DATE_FORMAT_28 = "d MMM yyyy  h:mm aa";
    public static final String DATE_FORMAT_29 = "d MMM, h aa";
    /**
     * SS prints the milliseconds field with at least two digits, and ZZ prints a numeric zone
     * offset in the form +0800.
     */
    public static final String DATE_FORMAT_30 = "yyyy-MM-dd'T'HH:mm:ss.SS ZZ";
    public static final String DATE_FORMAT_31 = "yyyy-MM-dd HH:mm";
    public static final String DATE_FORMAT_33 = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DATE_FORMAT_32 = "dd MMMM, yyyy HH:mm aa";
    public static final String DATE_FORMAT_34 = "yyyy-MM-dd hh:mm aa";
    public static final String FROMAT_DATE1 = "dd MMM yyyy";
    public static final String FROMAT_DATE2 = "dd MMMM yyyy";
    public static final String DATE_FORMAT_35 = "d MMM yyyy";
    /**
     * EEEE gives the full weekday name, while DATE_FORMAT_WEEK_DAY_SHORT below uses a single E for
     * the abbreviated name. The weekday is followed by day/month and a 12-hour time.
     */
    public static final String DATE_FORMAT_36 = "EEEE, dd/MM, h:mm aa";
    public static final String DATE_FORMAT_37 = "dd/MM/yyyy";
    public static final String DATE_FORMAT_38 = "d MMM";
    public static final String DATE_FORMAT_39 = "dd/MM/yyyy h:mm aa";
    public static final String DATE_FORMAT_TIME_ONLY = "hh:mm aa";
    public static final String DATE_FORMAT_WEEK_DAY_SHORT = "E";
    // Booking status
    public static final int BOOKING_STATUS_ALL = 0;
    /**
     * The main booking flow is numbered 1 to 9 in the order the names give, from scheduled through
     * ready, consulting and consulted to delivery steps. BOOKING_STATUS_ALL at 0 is the filter
     * value covering every status.
     */
    public static final int BOOKING_STATUS_PENDING = 1;
    public static final int BOOKING_STATUS_SCHEDULED = 1;
    public static final int BOOKING_STATUS_READY = 2;
    public static final int BOOKING_STATUS_CONSULTING = 3;
    public static final int BOOKING_STATUS_CONSULTED = 4;
    public static final int BOOKING_STATUS_DELIVERY_PROCESSING = 5;
    public static final int BOOKING_STATUS_DELIVERY_STATUS_PACKED = 6;
    public static final int BOOKING_STATUS_PENDING_COLLECTION = 7;
    public static final int BOOKING_STATUS_MEDICINE_COLLECTED = 8;
    public static final int BOOKING_STATUS_DELIVERING = 9;
    /**
     * Completed (99) and already delivered (98) sit far above the 1 to 9 sequence, so new steps
     * can be added below them without renumbering.
     */
    public static final int BOOKING_STATUS_COMPLETED = 99;
    public static final int BOOKING_STATUS_CANCELD = 2;
    public static final int BOOKING_STATUS_PAID = 5;
    public static final int BOOKING_STATUS_TYPE_CLINIC = 5;
    /**
     * Every negative booking status names a failed or interrupted outcome: invalid QR (-5),
     * invalid IC (-4), patient not home (-3), patient uncontactable (-2), disconnected (-6) and
     * cancelled (-1).
     */
    public static final int BOOKING_STATUS_DELIVERY_INVALID_QR = -5;
    public static final int BOOKING_STATUS_DELIVERY_INVALID_IC = -4;
    public static final int BOOKING_STATUS_DELIVERY_PATIENT_NOT_HOME = -3;
    public static final int BOOKING_STATUS_DELIVERY_PATIENT_UNCONTACTABLE = -2;
    public static final int BOOKING_STATUS_WAS_DISCONNECTED = -6;
    public static final int BOOKING_STATUS_CANCELLED = -1;
    public static final int BOOKING_STATUS_ALREADY_DELIVERED = 98;
    public static final int BOOKING_SUB_STATUS_0 = 0;
    public static final int BOOKING_CONSULT_TYPE_TEXT_BASED = 6;
    public static final int SUB_STATUS_PROCESSING = 2;
    /**
     * Three small groups share the APPOINTMENT_ prefix. One is the status (pending 1, confirmed 2,
     * cancelled 3), one is the NORMAL/REBUY flag (0, 1), and one is the mode (walk-in 1, online 2,
     * text-based 3).
     */
    public static final int APPOINTMENT_CANCELLED = 3;
    public static final int APPOINTMENT_CONFIRMED = 2;
    public static final int APPOINTMENT_PENDING = 1;
    public static final int NORMAL_FLAG = 0;
    public static final int REBUY_FLAG = 1;
    public static final int APPOINTMENT_ONLINE = 2;// online consultation
    public static final int APPOINTMENT_TEXT_BASED = 3;
    public static final int APPOINTMENT_WALK_IN = 1;
    public static final int APPOINTMENT_CONSULT = 2;
    // reactivation type
    public static final int REACTIVATE_DEFAULT = 0;
    public static final int REACTIVATE_CONSULT = 1;
    public static final int REACTIVATE_CONSULT_MED = 2;
    // reason type
    public static final int REASON_TYPE_CALL_CLINIC = 1;
    public static final int REASON_TYPE_OTHER = 2;
    public static final int REASON_TYPE_REGULAR = 3;
    /**
     * The upper limit on the length of the driver note, in characters.
     */
    public static final int NOTE_TO_DRIVER_MAX_CHARACTERS = 160;
    public static final String TEXT_PATIENT_TYPE = "LAYER_PATIENT_TYPE";
    /**
     * These are String.format patterns. Given 12.5, DECIMAL_FORMAT yields "$ 12.50" and
     * DECIMAL_FORMAT_2 yields "($ 12.50)". The overload without a Locale uses the default format
     * locale, so under a locale with a decimal comma, such as Vietnamese or Indonesian, the same
     * call yields "$ 12,50".
     */
    public static final String DECIMAL_FORMAT = "$ %.2f";
    /**
     * %s takes text, not a number. The caller formats the amount first: passing the integer 150000
     * directly yields "150000 VND" with no digit grouping. The KHR pattern below works the same
     * way.
     */
    public static final String DECIMAL_FORMAT_VN = "%s VND";
    public static final String DECIMAL_FORMAT_VN_2 = "(%s VND)";
    public static final String DECIMAL_FORMAT_KHR = "%s KHR";
    public static final String DECIMAL_FORMAT_2 = "($ %.2f)";
    public static final String CURRENT_CHILD_PROFILE = "current_child_profile";
    public static final String ALL_MEDICINE_INFO_LIST = "all_medicine_info";
    public static final String MEDICINE_INFO = "medicine_info";
    public static final String MEDICINE_RESULT_LIST = "medicine_result_list";
    public static final String CURRENT_DRUG_ALLERGY = "current_drug_allergy";
    public static final String ALL_REACTION_INFO_LIST = "all_reaction_info";
    public static final String REACTION_RESULT_LIST = "reaction_result_list";
    public static final String REACTION_INFO = "reaction_info";
    public static final String SHOW_SUMMARY = "SHOW_SUMMARY";
    public static final String SHARED_PROFILE_INFO = "shared_profile_info";
    public static final String LOGIN_SESSION = "login_session";
    /**
     * Session and login outcome codes: existing user 0, session expired 1, PIN reset 4, PIN
     * failure 5, inactivity 6 and biometric failure 7. Codes 2 and 3 are not named in this group.
     */
    public static final int EXIST_USER = 0;
    public static final int SESSION_EXPIRE = 1;
    public static final int RESET_PIN_CODE = 4;
    public static final int FAIL_PIN_CODE = 5;
    public static final int SESSION_INACTIVITY = 6;
    public static final int BIOMETRIC_FAIL = 7;
    /**
     * Prescription states take 0 to 5 in a row, from not selected to not fulfilled.
     */
    public static final int PRESCRIPTION_NOT_SELECTED = 0;
    public static final int PRESCRIPTION_PENDING = 1;
    public static final int PRESCRIPTION_ALREADY_BOUGHT = 2;
    public static final int PRESCRIPTION_DELIVERED = 3;
    public static final int PRESCRIPTION_PARTIALLY_FULFILLED = 4;
    public static final int PRESCRIPTION_NOT_FULFILLED = 5;
    public static final int SESSION_IDLE_TIME = 15;// minut
    /**
     * The match results are Strings, "1" to "4". They must be compared with equals against text;
     * comparing them with the int 1 never matches.
     */
    public static final String RESULT_MATCH_NRIC = "1";
    public static final String RESULT_MATCH_PHONE = "2";
    public static final String RESULT_MATCH_EMAIL = "3";
    public static final String RESULT_MATCH_NONE = "4";
    public static final int COUNTRY_ID_SINGAPORE = 203;
    public static final int COUNTRY_ID_INDONESIA = 106;
    public static final int COUNTRY_ID_VIETNAM = 245;
    public static final int COUNTRY_ID_BRUNEI = 37;
    public static final int COUNTRY_ID_CAMBODIA = 41;
    /**
     * The three countdowns are 15, 30 and 60 minutes: a quarter hour, half an hour and one hour.
     */
    public static final int COUNT_DOWN_MIN = 15;// minut
    public static final int COUNT_DOWN_MIN_VN = 30;// minut
    public static final int COUNT_DOWN_MIN_INDO = 60;// minut
    /**
     * 1440 minutes is 24 × 60, one full day, matching HOUR_1DAY hours.
     */
    public static final int COUNT_DOWN_MIN_ = 1440;// minut
    /**
     * The page size as an int, with LOAD_PER_ONE_PAGE below holding the same count, 20, as a
     * String. Changing one leaves the other as it was.
     */
    public static final int LOAD_PER_ONE_PAGE2 = 20;
    public static final String LOAD_PER_ONE_PAGE = "20";
    public static final int HOUR_1DAY = 24;
    public static final int ONLINE_CONSULT = 1;
    // contact method
    public static final int PHONE = 3;
    public static final int SMS = 4;
    // Customize dialog
    public static final int BUTTON_CLOSE_OTP = 10;
    public static final int BUTTON_CLOSE_PAYMENT_TYPE = 8;
    public static final int BUTTON_CLOSE_RED_PAYMENT_SUCCESS = 7;
    public static final int BUTTON_ADD_ADDRESS = 9;
    public static final int BUTTON_ADD_MEDICATION_REMINDER = 11;
    public static final int BUTTON_BACK_WHITE = 13;
    public static final int BUTTON_ADD_ADDRESS_GREY = 14;
    public static final int BUTTON_CLOSE_PRIMARY = 15;
    public static final int BUTTON_CLOSE_SP_PAYMENT = 16;
    public static final int BUTTON_ON_REFRESH = 12;
    // EXTRAS
    public static final int ALBUM = 1;
    /**
     * These lowercase strings name the kinds of identity or photo document.
     */
    public static final String CHILD_PHOTO = "child_photo";
    public static final String NRIC_FIN = "nric_fin";
    public static final String BIRTH_CERTIFICATE = "birth_certificate";
    public static final String DRIVING_LICENSE = "driving_licence";
    public static final String PASSPORT = "passport";
    /**
     * The suffix matches the range. Codes ending in 1 sit in the 2000s (front 2000, back 2001,
     * passport 2002). Codes ending in 3 sit in the 1000s (front 1000, back 1001, passport 1002,
     * document front 1003, document back 1004). Proof of payment (1005) and child photo (1006)
     * also use the 1000s.
     */
    public static final int NIRC_BACK1 = 2001;
    public static final int PASSPORT1 = 2002;
    public static final int NIRC_BACK3 = 1001;
    public static final int PASSPORT3 = 1002;
    public static final int PHOTO_NIRC_FRONT1 = 2000;
    public static final int PHOTO_NIRC_FRONT3 = 1000;
    public static final int PHOTO_DOCUMENT_FRONT3 = 1003;
    public static final int PHOTO_DOCUMENT_BACK3 = 1004;
    public static final int PHOTO_CHILD_FRONT = 1006;
    public static final int PHOTO_PROOF_OF_PAYMENT = 1005;
    public static final String MSG_HTTP_STATUS_500 = "HTTP STATUS 500";
    public static final String REVIEW_SCREEN_SUMMARY = "summary";
    public static final String REVIEW_SCREEN_DELIVERY = "delivery";
    public static final String ART_RESULT = "ART Result";
    public static final String APP_BACKGROUND = "app_background";
    public static final String APP_FORCE_KILL = "app_force_kill";
    // calender animation
    public static final int ANIMATE_NONE = 0;
    // media type
    public static final int TYPE_GET = 0;
    public static final int TYPE_POST = 1;
    public static final int TYPE_SUPPLIES = 2;
    // consult type
    public static final int CONSULT_SPECIALISATION_GP = 0;
    public static final int CONSULT_SPECIALISATION_PAEDIATRICIAN = 1;
    public static final int CONSULT_SPECIALISATION_PSYCHOLOGIST = 2;
    public static final int CONSULT_SPECIALISATION_PSYCHIATRIST = 3;
    public static final int CONSULT_SPECIALISATION_OBGYN = 4;

    // payment type
    public static final int PAYMENT_TYPE_CONSULT_COPAYMENT_MEIDATION_NEED_TO_PAY = 2; // CONSULT_COPAYMENT || REPEAT_COPAYMENT: paid for consultation and medications
    public static final int PAYMENT_TYPE_CONSULT_COPAYMENT_MEIDATION_FOC = 4; // CONSULT_COPAYMENT_MEIDATION_FOC: paid for consultation medications for FOC
    public static final int PAYMENT_TYPE_CONSULT_FOC_MEIDATION_NEED_TO_PAY = 3; // CONSULT_FOC || REPEAT_FOC: paid for medications for FOC
    public static final int PAYMENT_TYPE_CONSULT_FOC_MEIDATION_FOC = 5; // CONSULT_FOC_MEIDATION_FOC: FOC
    public static final int PAYMENT_TYPE_SUBSCRIPTION = 6; // FOC

    /**
     * The profile ids are sparse: only 0, 1, 8, 10 and 11 are named, and numbers in between have
     * no constant here.
     */
    public static final int PROFILE_NONE = 0;
    public static final int PROFILE_SELF_AIA_DIRECT = 1;
    public static final int PROFILE_AIA_HAPPINESS = 8;
    public static final int PROFILE_AIA_PWCC = 10;
    public static final int PROFILE_AIA_TCC = 11;
    public static final String PHARMACY_EXTERNAL = "external_pharmacy";
    public static final String PHARMACY_WHITECOAT = "whitecoat_pharmacy";
    // Preference key
    public static final String SHARE_PREFERENCE_APP_INFO12 = "PROJECT_INFO";
    public static final String SHARE_PREFERENCE_USER_PROFILE = "USER_PROFILE";

    public static final String SHARE_ACCOUNT_JUST_CREATED = "ACCOUNT_JUST_CREATED";
    public static final String TITLE_MESSAGE = "";
    // Biometric
    public static final int LOGIN = 2;
    public static final int LOGIN_NOTENROLL_BIOMETRIC = 3;
    // Servive landing
    public static final int SERVICE_LANDING_ID_PRACTITIONER = 1;
    public static final int SERVICE_LANDING_ID_MENTAL_WELLNESS = 2;
    public static final int SERVICE_LANDING_ID_PAEDIATRICIAN = 3;
    public static final int SERVICE_LANDING_ID_SUPERVISED_ART = 4;
    public static final int SERVICE_LANDING_ID_HBHS = 5;
    public static final int SERVICE_LANDING_ID_DEPARTURE = 6;
    public static final int SERVICE_LANDING_ID_OBGYN = 7;
    public static final int SERVICE_LANDING_ID_THINK_WELL = 8;
    // Shared perference
    public static final String SHARED_COUNTRY_ID = "coutry_id";
    public static final String SHARED_PATIENT_ID = "patient_id";
    public static final String SHARED_PATIENT_ADDRESS = "patient_address";
    public static final String SHARED_REQUEST_RESTART_ACTIVITY = "request_restart_activity";
    public static final String SHARED_CHILD_PROFILE_INFO = "shared_child_profile_info";
    public static final String SHARED_SERVICE_ITEM_LIST = "shared_service_item_list";
    public static final String SHARED_CURRENT_LANGUAGE = "current_language";
    //PAGING INFO
    public static final int PAGE_INDEX = 1;
    public static final int PAGE_SIZE = 10;

    //Result Code
    public static final int ERROR_NO_BOOKING_FOUND = 400;
    public static final int ERROR_ACCOUNT_NOT_FOUND = 406;
    public static final int ERROR_PROFILE_TOKEN_EXPIRE = 408;
    public static final int ERROR_PHONE_ALREADY_EXIST = 410;
    public static final int ERROR_EMAIL_ALREADY_EXIST = 411;
    public static final int ERROR_NOT_FOUND = 404;
    public static final int ERROR_BOOKING_STILL_IN_PROGRESS = 415;
    public static final int ERROR_OUT_OF_OPERATION_HOURS = 423;
    public static final int ERROR_VERIFY_OTP = 421;
    public static final int ERROR_UPDATE_EMAIL_VERIFY = 431;
    public static final int ERROR_UPDATE_PASSWORD_511 = 511;
    public static final int ERROR_UPDATE_PASSWORD_512 = 512;
    public static final int ERROR_ANOTHER_USER_LOGIN = 424;
    public static final int ERROR_NO_DOCTORS_DURING_OPERATION_HOURS = 430;
    //deep link
    public static final String DEEPLINK_PARTNER_AIA = "aia";
    public static final String DEEPLINK_DIRECT_CORPORATE = "direct_corporate";
    public static final String EXTRA_NEW_DEEPLINK_ID = "EXTRA_NEW_DEEPLINK_ID";
    //Deep link new
    public static final String DEEP_LINK_VALUE_MICRO_SITE = "tbtc_open_site";
    public static final String DEEP_LINK_VALUE_GET_STARTED_TEXT_BASED = "tbtc_open_app";

    // REMINDER / ALARM
    public static final int REMINDER_BLOOD_PRESURE = 1;
    public static final int REMINDER_BLOOD_SUGAR = 2;
    public static final int BLOOD_SUGAR_PRE_MEAL = 1;
    public static final int BLOOD_SUGAR_POST_MEAL = 2;
    public static final int BLOOD_SUGAR_MMOL_L = 1;
    public static final int BLOOD_SUGAR_MG_DL = 2;
    public static final String MMOL_L = "mmol/L";
    public static final String MG_D = "mg/dL";
    /**
     * Both "in" and "id" are codes for Indonesian. java.util.Locale can report either form
     * depending on the runtime, so a comparison may need to accept both.
     */
    public static final String LANGUAGE_CODE_EN = "en";
    public static final String LANGUAGE_CODE_VI = "vi";
    public static final String LANGUAGE_CODE_INDO = "in";
    public static final String LANGUAGE_CODE_ID = "id";
    public static final String DEVICE_ANDROID = "Android";
    public static final String DEVICE_HUAWEI = "Huawei";
    /**
     * The true and false values of one flag, which selects whether an address screen creates a new
     * address or edits an existing one.
     */
    public static final boolean THIS_NEW_ADDRESS = true;
    public static final boolean THIS_EDIT_ADDRESS = false;
    /**
     * 180 is 3 × 60, so this value is in minutes.
     */
    public static final int RESCHEDULE_NOT_ALLOW_BEFORE = 180;//3 hours
    public static final int LOG_TYPE_RECHARGE = 3;
    public static final int LOG_TYPE_REFUND = 2;
    /**
     * Consult type 0 (BOTH) matches general and specialist alike; 1 is GP only and 2 is specialist
     * only.
     */
    public static final int CONSULT_TYPE_BOTH = 0;
    public static final int CONSULT_TYPE_GP = 1;
    public static final int CONSULT_TYPE_SP = 2;
    public static final String BOOKING_DELIVERY = "deliver";

    public static final int PROFILE_TYPE_SELF = 0;
    public static final int PROFILE_TYPE_SELF_AIA_DIRECT = 2;
    public static final int VIDEO_STATUS_COMPLETED = 1;
    // shared prerence
    public static final String SHARE_PREFERENCE_3MIN_ALERT = "3MIN_ALERT_";
    public static final String SHARE_PREFERENCE_MEDICATION_INFO = "MEDICATION_INFO";
    public static final String SHARE_PREFERENCE_TIME_UP_BUY_MEDICINE = "TIME_UP_BUY_MEDICINE";
    public static final String SHARE_TIME_EXPIRE_TO_BUY_MEDICINE_STAGE = "TIME_EXPIRE_TO_BUY_MEDICINE_STAGE";
    public static final int INDONESIA_TAX = 10;
    // Singpass key
    public static final String SHARE_PREFERENCE_CUSTOMER_TOKEN = "CUSTOMER_TOKEN";
    public static final String SHARE_PREFERENCE_SINGPASS = "SINGPASS";
    //Setup card
    public static final String SETUP_CARD_PAYMENT_STG = "https://testsecureacceptance.cybersource.com/pay";
    public static final String SETUP_CARD_PAYMENT = "https://secureacceptance.cybersource.com/pay";//-->PROD

    /**
     * Card type names are mixed-case text, so a comparison with equals must match case exactly.
     */
    public static final String CARD_TYPE_PAYPAL = "PayPal";
    public static final String CARD_TYPE_VISA = "Visa";
    public static final String CARD_TYPE_MASTER = "Master";
    /**
     * These paths have no scheme, host or leading slash, so they only work when joined to a base
     * URL that ends with a slash.
     */
    public static final String PRE_DEPARTURE_URL = "pdt/start";
    public static final String HOME_BASE_HEALTH_SCREENING_URL = "book/start";
    public static final String LAYER_OTP = "OTP";
    public static final String LAYER_HISTORY = "LAYER_HISTORY";
    public static final String LAYER_MAINTENANCE = "MAINTENANCE";
    // medical document type
    public static final int MEDICAL_CERTIFICATE = 1;
    public static final int MEDICAL_LETTER = 2;
    public static final int MEMO_DOCUMENT = 3;
    public static final int MEDICAL_SERVICES = 4;
    // gender
    public static final int GENDER_UNKNOWN = -1;
    public static final int GENDER_FEMALE = 0;
    public static final String GENDER_FEMALE_TEXT = "female";
    public static final int GENDER_MALE = 1;
    public static final String GENDER_MALE_TEXT = "male";
    public static final String GENDER_UNKNOWN_TEXT = "unknown";
    // screen Tracker
    public static final String FRAGMENT_CHAT = "Chat_fragment";
    public static final String FRAGMENT_VIDEO_DOCTOR = "Video chat";
    public static final String FRAGMENT_PROOF_OF_PAYMENT = "Proof Of Payment";
    public static final String FRAGMENT_PAYMENT_SUCCESS_CONNECT_TO_DOCTOR = "Connect to Doctor";
    public static final String FRAGMENT_DISPENSED_MEDICINE = "Medication(s) / Service(s)";
    public static final String FRAGMENT_PRESCRIPTION = "Prescription";
    public static final String FRAGMENT_ADD_CARD = "Add your card";
    public static final String FRAGMENT_MEDICAL_DOCUMENT = "Medical Documents";
    public static final String FRAGMENT_DOC_LISTING = "Doc Listing";
    public static final String FRAGMENT_DOC_DETAILS = "Doc Details";
    public static final String FRAGMENT_PHQ4_QUESTIONS = "PHQ4 Questions";
    public static final String FRAGMENT_PRE_TEXT_BASED = "Pre TextBased";
    public static final String FRAGMENT_ART_CONFIRM = "Art Confirm";
    public static final String FRAGMENT_EDIT_DRUG_ALLERGIES = "Edit Drug Allergies";
    public static final String FRAGMENT_DRUG_ALLERGIES = "Drug Allergies";
    public static final String FRAGMENT_MEDICAL_SERVICES = "Other Services";
    public static final String FRAGMENT_SUMMARY = "Summary";
    public static final String FRAGMENT_PAYMENT_COMPLETE = "Payment Complete";
    public static final String FRAGMENT_PAYMENT_DETAILS_VN = "Payment Details VN";
    public static final String FRAGMENT_CONTACT_US = "Contact Us";
    public static final String FRAGMENT_RECEIPT = "Receipt";
    public static final String FRAGMENT_CARD_DETAIL = "Card detail";
    public static final String FRAGMENT_CONFIRM_PAYMENT_METHOD = "Confirm Payment Method";
    public static final String FRAGMENT_BOOKING_STATUS = "Payment Method Added";

    // Mixpanel screen tracking
    public static final String ANALYTIC_LOG_IN = "Log In";
    public static final String ANALYTIC_MAINTENANCE = "Maintenance_screen";
    public static final String ANALYTIC_OTP = "OTP Verification";
    public static final String ANALYTIC_WHY_WHITE_COAT = "Why WhiteCoat";
    public static final String ANALYTIC_PIN_CODE_OTP = "PIN OTP Verification";
    public static final String ANALYTIC_FORGET_PASSWORD = "Forgot Password";
    public static final String ANALYTIC_ACCOUNT_TYPE = "Account Type";
    public static final String ANALYTIC_ABOUT_WHITE_COAT = "About WhiteCoat";
    public static final String ANALYTIC_ADDRESS_BOOK = "Address Book";
    public static final String ANALYTIC_DELIVERY_STATUS = "Delivery Status";
    public static final String ANALYTIC_DELIVERY_SCHEDULE = "Delivery Address";
    public static final String ANALYTIC_CONFIRM_ORDER = "Payment Details";
    public static final String ANALYTIC_DOCTOR_DETAIL = "Doctor detail";
    public static final String ANALYTIC_FIND_DOCTOR = "Select Your Doctor";
    public static final String ANALYTIC_DELIVERY_TIME = "Delivery Time Slot";
    public static final String ANALYTIC_PAYMENT_SP = "Payment SP ";
    public static final String ANALYTIC_PAYMENT_METHOD_ADDED = "Payment Method Added";
    public static final String TEXT_SELECTED_SERVICE_TYPE = "TEXT_SELECTED_SERVICE_TYPE";
    //Indonesian Sp Appointment
    public static final String INDO_SP_PROMO_CODE = "KMB2022";
    /**
     * A single string holding several recipients separated by a comma and a space. A caller
     * needing individual recipients must split it and trim each part.
     */
    public static final String INDO_SP_APPOINTMENT_CANCEL_RES_EMAIL_QA = "qa.one@app-team.example, qa.two@app-team.example, qa.three@app-team.example";
    public static final String INDO_SP_APPOINTMENT_CANCEL_RES_EMAIL_PROD = "help@app-support.example";
    /**
     * These ids are Strings, so they must be compared with equals against text, not with numbers.
     */
    public static final String PAEDIATRICS_ID = "1";
    public static final String PSYCHIATRY_ID = "2";
    public static final String PSYCHOLOGY_ID = "3";
    public static final String OBGYN_ID = "4";
    public static final String SUPERVISED_ART_ID = "5";
    public static final String THINK_WELL_ID = "5";
    public static final String MICROSITE_CTA_URL = "deeplink.example/link/tbtcsite";
    /**
     * These are compile-time true flags. A branch guarded by one of them being false is dead code
     * until the value is changed and callers are recompiled.
     */
    public static final boolean IS_USE_BRAINTREE = true;
    public static final boolean IS_USE_MIX_PANEL_V2 = true;
    /**
     * Key strings that mark whether the delivery or the pickup path was chosen.
     */
    public static final String EXTRA_VN_DELIVERY = "EXTRA_VN_DELIVERY";
    public static final String EXTRA_VN_PICKUP = "EXTRA_VN_PICKUP";
    public static final String MIXPANEL_UPDATE_DRUG_ALLERGY = "mixpanel_update_drug_allergy";
}
