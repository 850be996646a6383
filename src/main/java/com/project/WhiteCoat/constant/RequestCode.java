/*
 * Defines request codes as fixed offsets from one private base of 1000, so every public value
 * falls between 1001 and 1032. Each offset from 1 to 32 is used exactly once, which keeps the
 * codes distinct from one another.
 */
package com.project.WhiteCoat.constant;

public class RequestCode {
    /**
     * Private base; changing it shifts every code below together, for example REQUEST_CODE_GALLERY
     * is 1000 + 10 = 1010.
     */
    private static final int REQUEST_START = 1000;
    /**
     * Offset 2 is declared before offset 1, so the file order does not follow the numbers.
     */
    public static final int ADD_PROFILE_CODE = REQUEST_START + 2;

    public static final int INDO_PAYMENT_FOLLOW_CODE = REQUEST_START + 1;
    public static final int REQUEST_GPS_ENABLE = REQUEST_START + 3;
    public static final int REQUEST_LOCATION_ACCESS = REQUEST_START + 4;
    public static final int REQUEST_MY_INFO = REQUEST_START + 5;
    public static final int REQUEST_INDO_ADDRESS = REQUEST_START + 6;
    public static final int REQUEST_LAB_RESULT = REQUEST_START + 7;
    public static final int REQUEST_CODE_PRECONSULT = REQUEST_START + 8;
    public static final int REQUEST_CODE_SELECT_COUNTRY_EMERGENCY = REQUEST_START + 9;
    public static final int REQUEST_CODE_GALLERY = REQUEST_START + 10;
    public static final int REQUEST_CODE_TAKE_PICTURE = REQUEST_START + 11;
    public static final int SELECT_COUNTRY_REQUEST_CODE = REQUEST_START + 12;
    public static final int SELECT_COUNTRY_EMERGENCY_REQUEST_CODE = REQUEST_START + 13;
    public static final int SELECT_COUNTRY_AUTHORISED_REQUEST_CODE = REQUEST_START + 14;
    public static final int ADD_NEW_ACCOUNT_REQUEST_CODE = REQUEST_START + 15;
    public static final int UPDATE_PROFILE_USER = REQUEST_START + 16;
    public static final int REQUEST_CODE_UPLOAD_FILE = REQUEST_START + 17;
    public static final int REQUEST_BRAIN_TREE_CODE = REQUEST_START + 18;
    public static final int REQUEST_CALENDAR = REQUEST_START + 19;
    public static final int REQUEST_CODE_PRECONSULT_ART = REQUEST_START + 20;
    public static final int UPDATE_PROFILE_USER_ART = REQUEST_START + 21;
    public static final int REQUEST_CODE_BOOKING_FORM = REQUEST_START + 22;
    /**
     * SELECT_COUNTRY_REQUEST_CODE_2 is 1023, a different value from SELECT_COUNTRY_REQUEST_CODE at
     * 1012.
     */
    public static final int SELECT_COUNTRY_REQUEST_CODE_2 = REQUEST_START + 23;
    public static final int LOCATION_PERMISSION_REQUEST_CODE = REQUEST_START + 24;
    public static final int UPDATE_PROFILE_USER_TEXT_BASED = REQUEST_START + 25;
    public static final int UPDATE_PROFILE_USER_TEXT_BASED_BOOKING_FORM = REQUEST_START + 26;
    public static final int BIOMETRIC_ENROLLED_REQUEST_CODE = REQUEST_START + 27;
    public static final int BIOMETRIC_PERMISSION_REQUEST_CODE = REQUEST_START + 28;
    public static final int BIOMETRIC_SETTING_REQUEST_CODE = REQUEST_START + 29;
    public static final int UPDATE_PROFILE_USER_TEXT_BASED_MICROSITE = REQUEST_START + 30;
    public static final int REQUEST_CODE_APPOINTMENT_HISTORY = REQUEST_START + 31;
    /**
     * 32 is the highest offset in use, so a new code should take REQUEST_START + 33 to avoid
     * colliding with an existing one.
     */
    public static final int REQUEST_CODE_FINGERPRINT_ANDROID_O = REQUEST_START + 32;
}
