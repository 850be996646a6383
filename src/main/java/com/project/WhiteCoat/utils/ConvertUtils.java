/*
 * Converts strings and objects to numbers, booleans, text and dates. Empty or malformed input
 * gives a default, usually zero, false, empty text or the current time, instead of an exception.
 * One shared instance is created lazily by getInstance. The class keeps no other state, so its
 * methods can be called in any order.
 */
package com.project.WhiteCoat.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ConvertUtils {
    /**
     * Holds the single shared instance, set on the first getInstance call and returned on every
     * later call.
     */
    private static ConvertUtils ConvertUtils;
    public static ConvertUtils getInstance() {
        if (ConvertUtils == null) {
            ConvertUtils = new ConvertUtils();
        }
        return ConvertUtils;
    }
    public int parseStringToInt(String value) {
        return parseStringToInt(value, 0);
    }

    /**
     * NULL_NUMBER comes back for null or empty text and for text Integer.parseInt rejects, which
     * also prints the stack trace. For example "12a", " 7" (parseInt does not trim) and
     * "3000000000" (beyond int range) each give NULL_NUMBER.
     */
    public int parseStringToInt(String value, int NULL_NUMBER) {
        try {
            if (TextUtils.isEmpty(value)) {
                return NULL_NUMBER;
            } else {
                return Integer.parseInt(value);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return NULL_NUMBER;
    }

    /**
     * parseDouble accepts surrounding whitespace and exponent forms, so " 1e3 " gives 1000.0.
     * Empty or invalid text gives 0.0.
     */
    public Double parseStringToDouble(String value) {
        try {
            if (TextUtils.isEmpty(value)) {
                return 0.0;
            } else {
                return Double.parseDouble(value);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0.0;
    }
    /**
     * Values beyond float range, such as "1e40", parse to Infinity rather than failing, so they do
     * not fall back to 0.
     */
    public Float parseStringToFloat(String value) {
        try {
            if (TextUtils.isEmpty(value)) {
                return 0f;
            } else {
                return Float.parseFloat(value);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0f;
    }

    /**
     * Text beyond long range, such as "9223372036854775808", fails to parse and returns 0.
     */
    public Long parseStringToLong(String value) {
        try {
            if (TextUtils.isEmpty(value)) {
                return 0l;
            } else {
                return Long.parseLong(value);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0l;
    }

    /**
     * Both null and a toString that throws give "", so callers cannot tell these apart from an
     * object whose text is empty.
     */
    public String convertObjectToString(Object object) {
        if (object != null) {
            try {
                return object.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * True for any non-null value except one whose text is exactly "0"; null gives false.
     */
    public boolean convertObjectToBoolean(Object object) {
        return object != null && !object.toString().equals("0");
    }

    /**
     * defaultValue is used only for null or empty text. Boolean.parseBoolean gives true only for
     * "true" in any case, so other text such as "1" or "yes" gives false, not defaultValue.
     */
    public boolean convertStringToBoolean(String s, boolean defaultValue) {
        try {
            if (TextUtils.isEmpty(s)) {
                return defaultValue;
            } else{
                return Boolean.parseBoolean(s);
            }
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public boolean convertStringToBoolean(String s) {
        try {
            if (TextUtils.isEmpty(s)) {
                return false;
            } else{
                return Boolean.parseBoolean(s);
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same result as parseStringToInt(value), but a failed parse returns 0 without printing a
     * stack trace.
     */
    public int convertStringToInt(String value) {
        try {
            if (TextUtils.isEmpty(value)) {
                return 0;
            } else{
                return Integer.parseInt(value);
            }
        } catch (Exception e) {
            return 0;
        }
    }

    public double convertStringToDouble(String value) {
        try {
            if (TextUtils.isEmpty(value)) {
                return 0;
            } else{
                return Double.parseDouble(value);
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default locale and time zone. Null or non-matching text
     * returns the current time, so a failure looks like a real "now". The default lenient parsing
     * rolls an out-of-range field, such as month 13, into the next year.
     */
    public Date convertDateByFormat(String date) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return simpleDateFormat.parse(date);
        } catch (Exception e) {
            return Calendar.getInstance().getTime();
        }
    }

    public int parseBooleanToInt(boolean value) {
        return value ? 1 : 0;
    }

    /**
     * Any nonzero value, including a negative one, gives true.
     */
    public boolean parseIntToBoolean(int value) {
        return value != 0 ? true : false;
    }
}
