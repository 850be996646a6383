/*
 * Integer codes the server returns and the app compares against, grouped loosely by area: general,
 * account, profile, booking, login, consult, subscription and OTP. SUCCESS is 0 and most failures
 * fall between 400 and 467, with 201, 500, 514 and 515 outside that range. Several names share one
 * number, so a code alone cannot tell those names apart.
 */
package com.project.WhiteCoat.remote;

public class ErrorCode {
    public static final int BAD_REQUEST = 400;
    public static final int ERROR_UNAUTHORIZED = 401;
    public static final int ERROR_PAYMENT_REPAY = 403;
    public static final int ERROR_NOT_FOUND = 404;
    public static final int ERROR_UNEXPECTED = 405;
    public static final int ERROR_ACCOUNT_NOT_FOUND = 406;
    public static final int ERROR_ACCOUNT_LOCKED = 407;
    public static final int ERROR_PROFILE_TOKEN_EXPIRE = 408;
    public static final int ERROR_PROFILE_TOKEN_CHANGED = 409;

    /**
     * ERROR_UPDATE_CONTACT_INFO here and ERROR_DOCTOR_SKIPPED and ERROR_DOCTOR_NOT_SKIPPED below
     * all equal 416; a check against any of them matches the same server code, and no two of them
     * can be case labels in one switch.
     */
    public static final int ERROR_EMAIL_ALREADY_EXIST = 411;
    public static final int ERROR_PHONE_ALREADY_EXIST = 410;
    public static final int ERROR_INACTIVATE = 412;
    public static final int ERROR_ACCOUNT_ALREADY_ACTIVATE = 413;
    public static final int ERROR_ADD_ADDRESS_VN = 201;
    public static final int ERROR_UPDATE_CONTACT_INFO = 416;
    public static final int ERROR_UPDATE_EMAIL_VERIFY = 431;
    public static final int ERROR_UPDATE_PHONE_EMAIL_VERIFY = 432;
    public static final int ERROR_EMAIL_PENDING_VERIFICATION = 438;
    public static final int ERROR_CHANGE_DELIVERY_ADDRESS_FAIL = 449;
    /**
     * Equals ERROR_INDO_PROFILE_EXPIRE, so a check against either name matches 436.
     */
    public static final int ERROR_PROFILE_VALIDATE = 436;
    public static final int ERROR_APPOINTMENT_PROFILE_EXPIRED = 514;
    /**
     * Equals ERROR_INSURANCE_EXPIRED, so a check against either name matches 464.
     */
    public static final int ERROR_PROFILE_CONTINUE_PREFERRED_EXPIRED_FULLY_UTILISED = 464;
    public static final int ERROR_PROFILE_CANNOT_CONTINUE_PREFERRED_EXPIRED = 465;
    public static final int ERROR_PROFILE_CANNOT_CONTINUE_PREFERRED_FULLY_UTILISED = 466;
    public static final int ERROR_INSURANCE_EXPIRED = 464;
    public static final int ERROR_INDO_PROFILE_EXPIRE = 436;
    public static final int ERROR_BOOKING_PAID = 467;
    public static final int ERROR_INSURANCE_BALANCE_EXCEEDED = 437;
    public static final int ERROR_CONNECT_DOCTOR_BOOKING_DELETED = 435;
    public static final int ERROR_VERIFY_OTP = 421;
    public static final int ERROR_APPLY_PROMOTE_CODE = 422;
    public static final int ERROR_DOCTOR_SKIPPED = 416;
    public static final int ERROR_DOCTOR_NOT_SKIPPED = 416;
    public static final int ERROR_BOOKING_PROCESSING = 415;
    public static final int ERROR_BOOKING_MARK_AS_COMPLETE = 417;
    /**
     * Zero sits apart from every error number here, so a plain comparison with 0 separates success
     * from all listed failures.
     */
    public static final int SUCCESS = 0;
    public static final int ERROR_SERVER = 500;

    // error login
    public static final int ERROR_ANOTHER_USER_LOGIN = 424;
    public static final int ERROR_OUT_OF_OPERATION_HOURS = 423;

    // error aia
    public static final int ERROR_AIA_IN_MAINTENACE = 439;

    public static final int ERROR_CONSULT_PROFILE_ADDED_ALREADY = 440;

    // error consult
    public static final int ERROR_DEPENDANT_AVAILABLE = 429;
    public static final int ERROR_NO_DOCTORS_DURING_OPERATION_HOURS = 430;
    public static final int ERROR_SP_NO_TIME_SLOT_AVAILABLE = 450;

    // error self-collect
    public static final int ERROR_SELFT_COLLECT_ACTIVATE = 460;

    public static final int ERROR_ADD_PROFILE_FAIL = 451;
    public static final int ERROR_ADD_ACTIVATE_SUBSCRIPTION_FAILURE = 452;
    public static final int ERROR_PSY_OUT_OF_WORK = 453;
    public static final int ERROR_ADD_SUBSCRIPTION_ALREADY_EXIST = 454;
    public static final int ERROR_SELECT_TIMESLOT_FAILURE = 463;
    public static final int ERROR_UPDATE_BOOKING_DOCTOR_AWAY = 448;
    public static final int ERROR_SUBSCRIPTION_ALREADY_ACTIVE_ANOTHER_ACCOUNT = 457;
    public static final int ERROR_SUBSCRIPTION_ALREADY_ACTIVE = 458;
    public static final int ERROR_CHILD_IN_CONSULT = 456;
    public static final int ERROR_INDO_CORPORATE_APPLY_FAILURE = 461;
    public static final int ERROR_ADD_CONSULT_PROFILE_FAILED = 515;

    // error OTP
    public static final int ERROR_OTP_RESEND_EXCEEDED = 442;
    public static final int ERROR_OTP_INVALID = 443;
    public static final int ERROR_OTP_STILL_VALID = 444;
    public static final int ERROR_OTP_EXPIRED = 445;
    public static final int ERROR_OTP_RETRY_ATTEMPS_EXCEED = 446;
}
