/*
 * Groups stateless static helpers that screens call directly; the class caches nothing itself. Its
 * only lasting state is what it writes through SharedManager: a per-booking countdown start, the
 * current language and the device type. Most date helpers go through getDateFromRaw, which builds
 * a fresh English SimpleDateFormat per call and turns parse failures into null; the formatting
 * side then turns that null into "". Money and countdown helpers ask MasterDataUtils for the
 * user's country, and country look-ups scan the master data held by SharePreferenceData.
 * onDetectDeviceType must run before isHuaweiBuild, and setApplicationLocale stores the language
 * that syncApplicationLocale later reapplies.
 */
package com.project.WhiteCoat.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.model.LatLng;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.LanguageType;
import com.project.WhiteCoat.module.location.model.PlaceModel;
import com.project.WhiteCoat.presentation.dialog.DialogVertical2Button2;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.CardInfo;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.PaymentCorporateInfo;
import com.project.WhiteCoat.remote.PaymentInfo;
import com.project.WhiteCoat.remote.PaymentSubscription;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.remote.Setting2FA;
import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.remote.TimeSlotInfo;
import com.project.WhiteCoat.remote.response.Specialist;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Shared static helpers: text and list checks, dates, money, countries, images, keyboard, locale
 * and payment look-ups.
 *
 * Server dates are wall-clock times without a zone, e.g. "2024-03-01T14:05:00", read in the
 * device's zone; Singapore time (getCurrentDateSG) is the "now" they are measured against. Patterns
 * without a Context format in English, so AM/PM can be lower-cased by the callers; the Context
 * overloads format in the user's language.
 */
public class Utility {

    /**
     * The quoted 'T' is matched as a literal letter, and with no zone in the pattern, text is read
     * in the device's default zone.
     */
    private static final String SERVER_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String SERVER_DATE = "yyyy-MM-dd";
    private static final String SUPPORT_EMAIL = "help@support.example";
    /**
     * Only a prefix: the booking id is appended to it, so each booking keeps its own stored
     * countdown start.
     */
    private static final String KEY_STARTUP_COUNT_DOWN = Constants.SHARE_PREFERENCE_TIME_UP_BUY_MEDICINE;

    /*============================ Text and lists ============================*/

    public static boolean isEmpty(String text) {
        // TextUtils.isEmpty is true only for null and zero length, so a string of spaces counts as
        // not empty.
        return TextUtils.isEmpty(text);
    }

    public static boolean isEmpty(Collection<?> list) {
        // The null check comes first, so a null collection counts as empty instead of throwing.
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    public static boolean isValidEmail(String email) {
        // The emptiness check also guards the matcher, which throws a NullPointerException on null
        // input; the pattern must match the whole string, not just part of it.
        return isNotEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Upper-cases the first character only, e.g. "set reminder" gives "Set reminder".
     */
    public static String capitalize(String text) {
        if (isEmpty(text)) {
            return text;
        }
        // substring(0, 1) takes one UTF-16 unit and upper-cases it in the device's default locale;
        // the rest is kept exactly as it was.
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /**
     * Capitalises each word and lower-cases the rest, e.g. "SOUTH KOREA" gives "South Korea".
     */
    public static String convertToCapitalLetter(String text) {
        if (isEmpty(text)) {
            return text;
        }
        // Lower-casing the whole text first is what turns "SOUTH" into "South". Splitting on a
        // single space keeps inner runs of spaces, because capitalize returns an empty word
        // unchanged.
        String[] words = text.toLowerCase().split(" ");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            if (i > 0) {
                builder.append(" ");
            }
            builder.append(capitalize(words[i]));
        }
        return builder.toString();
    }

    /**
     * Keeps HTML markup from the server as styled text; null gives empty text.
     */
    public static Spanned getSpannedText(String html) {
        // FROM_HTML_MODE_LEGACY separates block elements such as paragraphs with blank lines.
        return HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static String getRandomUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * The server's gender keys: 0 is female, 1 male, anything else unknown.
     */
    public static String getGenderKeyById(int genderId) {
        switch (genderId) {
            case Constants.GENDER_FEMALE:
                return Constants.GENDER_FEMALE_TEXT;
            case Constants.GENDER_MALE:
                return Constants.GENDER_MALE_TEXT;
            default:
                return Constants.GENDER_UNKNOWN_TEXT;
        }
    }

    /**
     * The consult type the server gives appointments for a service: the general practitioner
     * service (1) is Constants.CONSULT_TYPE_GP, every other service a specialist consult.
     */
    public static int convertToServerConsultType(int serviceType) {
        return serviceType == 1 ? Constants.CONSULT_TYPE_GP : Constants.CONSULT_TYPE_SP;
    }

    /**
     * The English name of a language code such as "vi"; an unknown code is returned as is.
     */
    public static String getLanguageNameByCode(String languageCode) {
        // Matching ignores case, so "VI" also finds the language. A null code matches nothing,
        // because equalsIgnoreCase(null) is false, so null is returned.
        for (LanguageType type : LanguageType.values()) {
            if (type.getLanguageCode().equalsIgnoreCase(languageCode)) {
                return type.getLanguageName();
            }
        }
        return languageCode;
    }

    public static String getSupportEmailAddress() {
        return SUPPORT_EMAIL;
    }

    /*============================ Numbers and money ============================*/

    /**
     * Whole numbers lose their ".0", e.g. 120.0 gives "120" and 1.5 stays "1.5".
     */
    public static String removeDecimal(double value) {
        // Math.rint equals the value only when the value has no fraction. Infinities are excluded
        // because casting them to long would give Long.MAX_VALUE or MIN_VALUE. NaN fails the
        // comparison and prints "NaN".
        if (value == Math.rint(value) && !Double.isInfinite(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    /**
     * Quantities: 10.0 gives "10", 0.5 gives "0.5".
     */
    public static String getDecimalFormatted(float value) {
        // Same rule as removeDecimal, for float input. String.valueOf(float) prints the shortest
        // digits that identify the float, so 0.1f shows as "0.1".
        if (value == Math.rint(value) && !Float.isInfinite(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    /**
     * Amount in the signed-in user's currency format.
     */
    public static String getMoneyFormatted(double amount) {
        // The Vietnamese check runs first, so a user flagged as both gets the Vietnamese format.
        // Both of these currencies show whole units via getGroupedAmount, while the default format
        // receives the raw double.
        if (MasterDataUtils.getInstance().isVietnameseUser()) {
            return String.format(Constants.DECIMAL_FORMAT_VN, getGroupedAmount(amount));
        } else if (MasterDataUtils.getInstance().isCambodiaUser()) {
            return String.format(Constants.DECIMAL_FORMAT_KHR, getGroupedAmount(amount));
        }
        return String.format(Locale.ENGLISH, Constants.DECIMAL_FORMAT, amount);
    }

    /**
     * Amount in the currency format of the given country of residence, e.g. 150000 for Vietnam
     * gives "150,000 VND" and 12.5 elsewhere gives "$ 12.50".
     */
    public static String getMoneyFormatted(double amount, int countryId) {
        // Same choice as the overload above, but made by the given country id rather than by the
        // signed-in user.
        if (countryId == Constants.COUNTRY_ID_VIETNAM) {
            return String.format(Constants.DECIMAL_FORMAT_VN, getGroupedAmount(amount));
        } else if (countryId == Constants.COUNTRY_ID_CAMBODIA) {
            return String.format(Constants.DECIMAL_FORMAT_KHR, getGroupedAmount(amount));
        }
        return String.format(Locale.ENGLISH, Constants.DECIMAL_FORMAT, amount);
    }

    /**
     * A waived amount, shown in brackets as a deduction, e.g. "($ 12.50)".
     */
    public static String getWaivedMoneyFormatted(double amount) {
        // Vietnam and the default rely on their _2 format strings; only the Cambodian branch adds
        // the brackets itself.
        if (MasterDataUtils.getInstance().isVietnameseUser()) {
            return String.format(Constants.DECIMAL_FORMAT_VN_2, getGroupedAmount(amount));
        } else if (MasterDataUtils.getInstance().isCambodiaUser()) {
            return "(" + String.format(Constants.DECIMAL_FORMAT_KHR, getGroupedAmount(amount)) + ")";
        }
        return String.format(Locale.ENGLISH, Constants.DECIMAL_FORMAT_2, amount);
    }

    public static String getMoneyFormatted2(double amount) {
        // Gives the same output as getWaivedMoneyFormatted.
        return getWaivedMoneyFormatted(amount);
    }

    /**
     * Whole units with thousands separators, e.g. 150000.4 gives "150,000".
     */
    private static String getGroupedAmount(double amount) {
        // DecimalFormat rounds half-even by default, so 2.5 gives "2" and 3.5 gives "4". English
        // symbols keep the comma as the separator whatever the device language.
        return new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(amount);
    }

    /*============================ Dates and times ============================*/

    /**
     * Null for empty or unparseable text.
     */
    public static Date getDateFromRaw(String pattern, String rawDate) {
        // Empty input skips parsing. Parse failures are printed and turned into null, which
        // callers treat as a missing date.
        if (isEmpty(rawDate)) {
            return null;
        }
        try {
            // A fresh SimpleDateFormat is built per call because the class is not thread-safe. Its
            // parse reads from the start and ignores trailing text, so a server date-time read
            // with "yyyy-MM-dd" gives midnight of that day.
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(rawDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Date getDateFromRaw1(String pattern, String rawDate) {
        return getDateFromRaw(pattern, rawDate);
    }

    /**
     * Parses rawDate with pattern; null when it does not parse.
     */
    public static Date getDateFormat(String pattern, String rawDate) {
        return getDateFromRaw(pattern, rawDate);
    }

    public static String getDateFormat(String pattern, Date date) {
        // A null date, such as one from a failed parse upstream, gives "" instead of throwing,
        // which is what lets parse and format calls be chained.
        if (date == null) {
            return "";
        }
        // The English locale keeps month names and the AM/PM marker in English whatever the device
        // language.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    public static String getDateFormat(String pattern, Calendar calendar) {
        if (calendar == null) {
            return "";
        }
        // calendar.getTime() carries only the instant, so the output is in the device's default
        // zone, not in the calendar's own zone.
        return getDateFormat(pattern, calendar.getTime());
    }

    /**
     * Re-formats rawDate from inPattern to outPattern; "" when it does not parse.
     */
    public static String getDateFormat(String inPattern, String outPattern, String rawDate) {
        // Chains the parse and the format: a failed parse gives null, which the formatting
        // overload turns into "".
        return getDateFormat(outPattern, getDateFromRaw(inPattern, rawDate));
    }

    /**
     * As getDateFormat(String, String, String), with month names and AM/PM in the user's language.
     */
    public static String getDateFormat(Context context, String inPattern, String outPattern, String rawDate) {
        // Parsing still uses English so server text reads the same in every language; only the
        // output uses the user's language locale.
        Date date = getDateFromRaw(inPattern, rawDate);
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(outPattern, MasterDataUtils.getInstance().getLanguageLocale(context)).format(date);
    }

    public static String getDateString(String pattern, Calendar calendar) {
        return getDateFormat(pattern, calendar);
    }

    public static String getDateString(Context context, String pattern, Calendar calendar) {
        // calendar must not be null, because there is no empty-text fallback here.
        return new SimpleDateFormat(pattern, MasterDataUtils.getInstance().getLanguageLocale(context)).format(calendar.getTime());
    }

    /**
     * Parses rawDate into a Calendar; null when it does not parse.
     */
    public static Calendar getDateString(String pattern, String rawDate) {
        // The arguments are swapped for DateTimeUtils, which takes the text first and the pattern
        // second.
        return DateTimeUtils.getCalendarFromStringDate(rawDate, pattern);
    }

    public static String getStringFromDateTime(Date date, String pattern) {
        return getDateFormat(pattern, date);
    }

    public static String formatDate(Context context, Date date, String pattern) {
        // date must not be null. The output uses the user's language locale.
        return new SimpleDateFormat(pattern, MasterDataUtils.getInstance().getLanguageLocale(context)).format(date);
    }

    /**
     * A server date, with or without its time part, in outPattern; "" when it does not parse.
     */
    public static String formatDate(String rawDate, String outPattern) {
        // parseServerDate picks the pattern by text length, so both date-only and date-time text
        // from the server work here.
        return getDateFormat(outPattern, parseServerDate(rawDate));
    }

    /**
     * A server date as the plain date "yyyy-MM-dd" sent to analytics.
     */
    public static String formatDate(String rawDate) {
        return formatDate(rawDate, SERVER_DATE);
    }

    /**
     * The consult date for document footers, in the user's preferred date and time layout.
     */
    public static String formatBookingHistoryFooterDate(Context context, String rawDate) {
        // The output layout comes from DateTimeUtils.getPreferredDateTimeFormat, so it follows the
        // user's setting. The input must be a full server date-time.
        return getDateFormat(context, SERVER_DATE_TIME, DateTimeUtils.getPreferredDateTimeFormat(context), rawDate);
    }

    /**
     * E.g. "3 Mar 24, 2:05 pm".
     */
    public static String formatHistoryBookingDate(String rawDate) {
        // formatDate writes in English, so the marker is always AM or PM and these two
        // replacements always find it.
        return formatDate(rawDate, Constants.DATE_FORMAT_19).replaceAll("AM", "am").replaceAll("PM", "pm");
    }

    /**
     * The consult length appended after its date, e.g. " (15 mins)"; "" when either date is
     * missing or does not parse.
     */
    public static String getDurationTime(Context context, String pattern, String beginDate, String endDate) {
        Date begin = getDateFromRaw(pattern, beginDate);
        Date end = getDateFromRaw(pattern, endDate);
        if (begin == null || end == null) {
            return "";
        }
        // Integer division drops the seconds, so 14 minutes 59 seconds apart gives " (14 mins)".
        // An end before the begin is clamped to 0 minutes.
        long minutes = Math.max(0, (end.getTime() - begin.getTime()) / 60000L);
        return " (" + minutes + " mins)";
    }

    /**
     * Date of birth from the server; null when it does not parse.
     */
    public static Calendar getDOBDate(String dateOfBirth) {
        return DateTimeUtils.getCalendarFromStringDate(dateOfBirth, SERVER_DATE);
    }

    /**
     * The day the person with this date of birth turns 18, in outPattern.
     */
    public static String getDateTurnto18(String inPattern, String outPattern, String dateOfBirth) {
        Date dob = getDateFromRaw(inPattern, dateOfBirth);
        if (dob == null) {
            return "";
        }
        // Calendar.add keeps the day where it exists and otherwise clamps to the month's last day,
        // so a birthday on 29 February turns 18 on 28 February of a non-leap year.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dob);
        calendar.add(Calendar.YEAR, 18);
        return getDateFormat(outPattern, calendar);
    }

    /**
     * Age for a child row, e.g. "5 years"; under one year it is given in months.
     */
    public static String getAgeString(Context context, String dateOfBirth) {
        Calendar dob = getDOBDate(dateOfBirth);
        if (dob == null) {
            return "";
        }
        Calendar today = Calendar.getInstance();
        // Counts whole calendar months: the year difference times 12 plus the month difference,
        // less one if this month's birthday has not come yet. Born on the 20th with today the
        // 10th, five years apart in the same month, gives 60 - 1 = 59 months.
        int months = (today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)) * 12
                + today.get(Calendar.MONTH) - dob.get(Calendar.MONTH);
        if (today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        // months / 12 truncates, so 59 months shows 4 years and 23 months shows 1. A future date
        // of birth gives negative months, which are shown as 0.
        if (months >= 12) {
            return context.getString(R.string.x_year, months / 12);
        }
        return Math.max(months, 0) + " " + context.getString(R.string.month);
    }

    /**
     * Today as "yyyy-MM-dd", the request date of the schedule API.
     */
    public static String getDateNowYYMMDD() {
        // Formatted in the device's zone, so near midnight it can differ from the Singapore date.
        return getDateFormat(SERVER_DATE, new Date());
    }

    /**
     * Now as an ISO date-time for analytics.
     */
    public static String getDateNow() {
        return getDateFormat(SERVER_DATE_TIME, new Date());
    }

    /**
     * A picked day and slot, "yyyy-MM-dd hh:mm aa", as the server's appointment time.
     */
    public static String getDateTimeAppointment(String dateTime) {
        // Parses the picked slot with DATE_FORMAT_34 and re-emits it in the server date-time
        // layout; a slot that does not parse gives "".
        return getDateFormat(SERVER_DATE_TIME, getDateFromRaw(Constants.DATE_FORMAT_34, dateTime));
    }

    /**
     * An epoch time in milliseconds as a GMT server date-time; 0 gives "1970-01-01T00:00:00".
     */
    public static String getGMTTimeString(long millis) {
        SimpleDateFormat format = new SimpleDateFormat(SERVER_DATE_TIME, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(millis));
    }

    /**
     * The device's time zone id, sent with each request.
     */
    public static String getTimezone() {
        // Returns the zone's id, such as "Asia/Singapore", rather than an offset.
        return TimeZone.getDefault().getID();
    }

    /**
     * Now in Singapore wall-clock time, as a Date read in the device's zone, so it compares with
     * server dates parsed without a zone.
     */
    public static Date getCurrentDateSG() {
        // Formats the current instant as Singapore wall-clock text, then reads that text back in
        // the device's zone. With the device on UTC at 06:05, the text is 14:05 and the result is
        // 14:05 UTC, eight hours ahead of the real instant.
        SimpleDateFormat singapore = new SimpleDateFormat(SERVER_DATE_TIME, Locale.ENGLISH);
        singapore.setTimeZone(TimeZone.getTimeZone("Asia/Singapore"));
        Date date = getDateFromRaw(SERVER_DATE_TIME, singapore.format(new Date()));
        // If the round trip fails to parse, the real current instant is used without the shift.
        return date != null ? date : new Date();
    }

    public static Date getCurrentDateSG2() {
        return getCurrentDateSG();
    }

    /**
     * Joda parse; with isUtc the text is read as UTC and shown in the device's zone. A zone in the
     * pattern (ZZ) wins over both. Null when it does not parse.
     */
    public static DateTime parseDate(String rawDate, String pattern, boolean isUtc) {
        if (isEmpty(rawDate)) {
            return null;
        }
        try {
            // forPattern also throws IllegalArgumentException for a bad pattern, so that case ends
            // in null too.
            DateTimeFormatter formatter = DateTimeFormat.forPattern(pattern).withLocale(Locale.ENGLISH);
            if (isUtc) {
                // withZoneUTC reads the text as UTC, and withZone keeps the same instant but shows
                // its fields in the device zone, so 06:00 UTC on a UTC+8 device reads 14:00.
                return formatter.withZoneUTC().parseDateTime(rawDate).withZone(DateTimeZone.getDefault());
            }
            // Without isUtc the text is read in the device's default zone.
            return formatter.parseDateTime(rawDate);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Zero-pads a number to the width of the pattern, e.g. ("ss", "5") gives "05".
     */
    public static String getTimeFormat(String pattern, String value) {
        // The pattern's length sets only the minimum width, so ("ss", "125") stays "125".
        // Non-numeric text makes Long.parseLong throw NumberFormatException, which is not caught
        // here.
        return String.format(Locale.ENGLISH, "%0" + pattern.length() + "d", Long.parseLong(value));
    }

    /**
     * Seconds as "mm:ss", e.g. 125 gives "02:05".
     */
    public static String formatDuration(int seconds) {
        // Minutes are not capped at 59, so 3600 seconds gives "60:00".
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * A slot such as "8:00 pm" as "20:00".
     */
    public static String convertTo24HourFormat(String time, Locale locale) {
        try {
            // The locale must match the marker in the text; when parsing fails, the input comes
            // back unchanged.
            Date date = new SimpleDateFormat("h:mm a", locale).parse(time);
            return new SimpleDateFormat("HH:mm", locale).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    /**
     * A delivery slot as "9:00 am - 12:00 pm".
     */
    public static String getTimeSlotTimeRange(TimeSlotInfo timeSlotInfo) {
        // A side that does not parse becomes "", which leaves only " - " between the two parts.
        String range = getDateFormat(Constants.DATE_FORMAT_15, Constants.DATE_FORMAT_10, timeSlotInfo.getStartTime())
                + " - " + getDateFormat(Constants.DATE_FORMAT_15, Constants.DATE_FORMAT_10, timeSlotInfo.getEndTime());
        return range.replaceAll("AM", "am").replaceAll("PM", "pm");
    }

    /**
     * Seconds left until the payment window closes: the grace period (30 minutes for Vietnamese
     * users, 15 otherwise) after the given server date. Zero or less means it has closed.
     */
    public static long getTimeExpired(String rawDate) {
        // A date that does not parse gives 0, which callers read as a closed window.
        Date date = getDateFromRaw(SERVER_DATE_TIME, rawDate);
        if (date == null) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Both sides are Singapore wall-clock readings in the device's zone, so they compare
        // directly. A created time of 14:05, the 15-minute window and a Singapore time of 14:10
        // give 14:20 - 14:10 = 600 seconds.
        calendar.add(Calendar.MINUTE, MasterDataUtils.getInstance().isVietnameseUser() ? Constants.COUNT_DOWN_MIN_VN : Constants.COUNT_DOWN_MIN);
        return (calendar.getTimeInMillis() - getCurrentDateSG().getTime()) / 1000L;
    }

    /**
     * Seconds left until a pharmacy pickup time given in UTC with its zone offset.
     */
    public static long getTimePickupExpired(String collectionDateTimeUtc) {
        // parseDate with isUtc yields a true instant, so it is compared with the real clock rather
        // than with getCurrentDateSG.
        DateTime pickup = parseDate(collectionDateTimeUtc, Constants.DATE_FORMAT_30, true);
        if (pickup == null) {
            return 0;
        }
        // Not clamped: a pickup time that has passed gives a negative count.
        return (pickup.getMillis() - System.currentTimeMillis()) / 1000L;
    }

    /**
     * When the time to buy medication for this booking started; the first call starts it now and
     * stores it, so every screen counts from the same moment.
     */
    public static Date getStartupCountDownDate(Context context, BookingInfo bookingInfo) {
        // Forwards to the single-argument overload.
        return getStartupCountDownDate(bookingInfo);
    }

    public static Date getStartupCountDownDate(BookingInfo bookingInfo) {
        String key = KEY_STARTUP_COUNT_DOWN + bookingInfo.getBookingId();
        // A stored 0 means not started; resetCountDownDate writes 0 to return to that state.
        long startTime = SharedManager.getInstance().getLong(key);
        if (startTime == 0) {
            // The first caller fixes the start at Singapore now, and later callers get that same
            // stored moment back.
            startTime = getCurrentDateSG().getTime();
            SharedManager.getInstance().putLong(key, startTime);
        }
        return new Date(startTime);
    }

    /**
     * Starts the time to buy medication for this booking now.
     */
    public static void setStartupCountDownDate(Context context, BookingInfo bookingInfo) {
        // Overwrites any stored start, so the countdown restarts from now;
        // getStartupCountDownDate, by contrast, keeps an existing start.
        SharedManager.getInstance().putLong(KEY_STARTUP_COUNT_DOWN + bookingInfo.getBookingId(), getCurrentDateSG().getTime());
    }

    /**
     * Forgets the start time once the order is paid, so a later rebuy starts afresh.
     */
    public static void resetCountDownDate(Context context, BookingInfo bookingInfo) {
        SharedManager.getInstance().putLong(KEY_STARTUP_COUNT_DOWN + bookingInfo.getBookingId(), 0L);
    }

    /**
     * Seconds left until 15 minutes after startDate, 0 once that has passed; a null date counts
     * from now. Same rule as MainActivity.getCountDownMin.
     */
    public static long getCountDownMin(Date startDate) {
        if (startDate == null) startDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        // Always uses the general window, not the Vietnamese one that getTimeExpired can pick.
        calendar.add(Calendar.MINUTE, Constants.COUNT_DOWN_MIN);
        long diff = calendar.getTimeInMillis() - getCurrentDateSG().getTime();
        // A start of 14:00 and a Singapore time of 14:10 leave 300 seconds; from 14:15 on, it
        // returns 0.
        return diff > 0 ? diff / 1000L : 0L;
    }

    /*============================ Countries ============================*/

    public static Country getCountryById(Context context, int countryId) {
        // Reads from the master data stored on the device; this class adds no fallback of its own.
        return SharePreferenceData.getCountry(context, countryId);
    }

    /**
     * Matches the ISO code ignoring case; null when none matches.
     */
    public static Country getCountryByCode(Context context, String countryCode) {
        SettingInfo settingInfo = SharePreferenceData.getMasterData(context);
        // Missing master data, a missing country list or a null code gives null; otherwise the
        // first country whose iso matches wins.
        if (settingInfo != null && settingInfo.countries != null && countryCode != null) {
            for (Country country : settingInfo.countries) {
                if (countryCode.equalsIgnoreCase(country.iso)) {
                    return country;
                }
            }
        }
        return null;
    }

    public static Country getCountryByName(Context context, String countryName) {
        SettingInfo settingInfo = SharePreferenceData.getMasterData(context);
        if (settingInfo != null && settingInfo.countries != null && countryName != null) {
            for (Country country : settingInfo.countries) {
                // Only case is ignored, so any other spelling difference from the stored name does
                // not match.
                if (countryName.equalsIgnoreCase(country.name)) {
                    return country;
                }
            }
        }
        return null;
    }

    /**
     * 0 when the code matches no country.
     */
    public static int getCountryIdFromCode(Context context, String countryCode) {
        Country country = getCountryByCode(context, countryCode);
        return country != null ? country.id : 0;
    }

    /**
     * The country with this id from the stored master data; a country without a name when there
     * is none, so callers can read .name directly.
     */
    public static Country getCountryName(int countryId) {
        // Reads the master data through the application context, so callers need no Context.
        Country country = getCountryById(WCApp.context, countryId);
        return country != null ? country : new Country();
    }

    /**
     * Drawable "flag_" + the lower-case ISO code, e.g. flag_sg; 0 when there is none.
     */
    public static int getCountryFlag(Context context, String iso) {
        if (isEmpty(iso)) {
            return 0;
        }
        // Lower-casing with Locale.ENGLISH turns "IT" into "it" even on a Turkish-language device,
        // where default rules would give a dotless i. getIdentifier returns 0 when no such
        // drawable exists.
        return context.getResources().getIdentifier("flag_" + iso.toLowerCase(Locale.ENGLISH), "drawable", context.getPackageName());
    }

    /**
     * Nationalities offered in the pickers: the country names of the master data.
     */
    public static List<String> getNationality(Context context) {
        return SharePreferenceData.getCountryNames(context);
    }

    /**
     * [feature name, full address line, ISO country code] of the point; null when nothing is
     * found there.
     */
    public static String[] getAddressDetails(Context context, double latitude, double longitude) {
        Address address = getAddress(context, latitude, longitude);
        if (address == null) {
            return null;
        }
        // Null address parts become "", so every slot of the array is a string.
        return new String[]{orEmpty(address.getFeatureName()), orEmpty(address.getAddressLine(0)), orEmpty(address.getCountryCode())};
    }

    /**
     * The place at latLng; null when nothing is found there.
     */
    public static PlaceModel getPlaceModel(Activity activity, LatLng latLng) {
        Address address = getAddress(activity, latLng.latitude, latLng.longitude);
        if (address == null) {
            return null;
        }
        // The coordinates are kept as given and stored as text; the address parts come from the
        // geocoder's first match.
        return new PlaceModel(orEmpty(address.getAddressLine(0)), orEmpty(address.getPostalCode()),
                orEmpty(address.getCountryCode()), String.valueOf(latLng.latitude), String.valueOf(latLng.longitude));
    }

    private static Address getAddress(Context context, double latitude, double longitude) {
        try {
            // The lookup is synchronous, can go over the network, and asks for one result only.
            // IOException comes when the service is unreachable, IllegalArgumentException when
            // coordinates are out of range.
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return null;
    }

    /*============================ Payment ============================*/

    /**
     * The booking's payment session; null when it has none.
     */
    public static PaymentInfo getPaymentInfo(BookingInfo bookingInfo) {
        // Only the booking's first payment session is used; getPayUrl, getRepayUrl,
        // getPaymentRefNo and getCardInfo all build on this.
        List<PaymentInfo> paymentInfos = bookingInfo.getPaymentInfoList();
        if (isEmpty(paymentInfos)) {
            return null;
        }
        return paymentInfos.get(0);
    }

    /**
     * "" when there is no payment URL.
     */
    public static String getPayUrl(BookingInfo bookingInfo) {
        PaymentInfo paymentInfo = getPaymentInfo(bookingInfo);
        // A booking with no session and a session with no URL both give "".
        return paymentInfo != null ? orEmpty(paymentInfo.getPayUrl()) : "";
    }

    public static String getRepayUrl(BookingInfo bookingInfo) {
        PaymentInfo paymentInfo = getPaymentInfo(bookingInfo);
        return paymentInfo != null ? orEmpty(paymentInfo.getRepayUrl()) : "";
    }

    public static String getPaymentRefNo(BookingInfo bookingInfo) {
        PaymentInfo paymentInfo = getPaymentInfo(bookingInfo);
        return paymentInfo != null ? orEmpty(paymentInfo.getRefNo()) : "";
    }

    /**
     * The card chosen for the booking's payment; null when none is.
     */
    public static CardInfo getCardInfo(BookingInfo bookingInfo) {
        PaymentInfo paymentInfo = getPaymentInfo(bookingInfo);
        return paymentInfo != null ? paymentInfo.getCardInfo() : null;
    }

    /**
     * One of Constants.PAYMENT_TYPE_*, from who pays the consultation and the medication. A
     * corporate account covers only the main profile (isChild false); a subscription covers both.
     * 0 when neither applies, i.e. the patient pays everything.
     */
    public static int getPaymentType(ProfileInfo profileInfo, boolean isChild) {
        boolean payConsult;
        boolean payMedication;
        // A null profile has neither account, so it ends in 0.
        PaymentCorporateInfo corporate = profileInfo != null ? profileInfo.getCorporate() : null;
        PaymentSubscription subscription = profileInfo != null ? profileInfo.getSubscription() : null;
        // A corporate account wins over a subscription for the main profile, while a child goes
        // straight to the subscription check.
        if (corporate != null && !isChild) {
            payConsult = corporate.isPayForConsultFee();
            payMedication = corporate.isPayForMedicationFee();
        } else if (subscription != null) {
            payConsult = subscription.isNeedToPayForConsultFee();
            payMedication = subscription.isNeedtoPayForMedicationFee();
            // A subscription with both flags false returns its own type before the four-way choice
            // below; the corporate path never does this.
            if (!payConsult && !payMedication) {
                return Constants.PAYMENT_TYPE_SUBSCRIPTION;
            }
        } else {
            return 0;
        }
        // The two flags select one of four types: (true, true) gives
        // ..._COPAYMENT_MEIDATION_NEED_TO_PAY, (true, false) ..._COPAYMENT_MEIDATION_FOC, (false,
        // true) ..._CONSULT_FOC_MEIDATION_NEED_TO_PAY and (false, false)
        // ..._CONSULT_FOC_MEIDATION_FOC.
        if (payConsult) {
            return payMedication ? Constants.PAYMENT_TYPE_CONSULT_COPAYMENT_MEIDATION_NEED_TO_PAY
                    : Constants.PAYMENT_TYPE_CONSULT_COPAYMENT_MEIDATION_FOC;
        }
        return payMedication ? Constants.PAYMENT_TYPE_CONSULT_FOC_MEIDATION_NEED_TO_PAY
                : Constants.PAYMENT_TYPE_CONSULT_FOC_MEIDATION_FOC;
    }

    /**
     * False when the account pays the medication, so no card is needed for it.
     */
    public static boolean isPaymentNeededForConsultation(ProfileInfo profileInfo, boolean isChild) {
        int paymentType = getPaymentType(profileInfo, isChild);
        // True for 0 and for both *_NEED_TO_PAY types, so a patient with no account gets true.
        return paymentType != Constants.PAYMENT_TYPE_CONSULT_COPAYMENT_MEIDATION_FOC
                && paymentType != Constants.PAYMENT_TYPE_CONSULT_FOC_MEIDATION_FOC
                && paymentType != Constants.PAYMENT_TYPE_SUBSCRIPTION;
    }

    /**
     * Payment methods are added through Braintree (PayPal) rather than a card web page.
     */
    public static boolean isPaypalFlow() {
        return Constants.IS_USE_BRAINTREE;
    }

    public static boolean isTrackingMixpanelV2() {
        return Constants.IS_USE_MIX_PANEL_V2;
    }

    /*============================ Prescriptions ============================*/

    /**
     * How to take a medicine, e.g. "1 tablet, 3 times a day, 5 days, oral": dose, frequency,
     * duration, route (the patient's wording when forPatient) and when-needed reason, skipping
     * empty parts.
     */
    public static String getDostageDescription(Context context, PrescriptionInfo info, boolean forPatient) {
        List<String> parts = new ArrayList<>();
        // removeDecimal strips ".0" from whole quantities, and trim drops the trailing space when
        // the unit name is missing, so 1.0 with no unit gives "1".
        if (info.getUOMQuantity() > 0) {
            parts.add((removeDecimal(info.getUOMQuantity()) + " " + orEmpty(info.getUnitName())).trim());
        }
        // The descriptive frequency text wins over the raw frequency value when both are set.
        if (isNotEmpty(info.frequencyDescription)) {
            parts.add(info.frequencyDescription);
        } else if (isNotEmpty(info.getFrequency())) {
            parts.add(info.getFrequency());
        }
        if (info.getDuration() > 0) {
            parts.add((info.getDuration() + " " + orEmpty(info.getDurationUnitName())).trim());
        }
        String route = forPatient ? info.getRoutePatientName() : info.getRouteDoctorName();
        if (isNotEmpty(route)) {
            parts.add(route);
        }
        if (info.isHasPRN() && isNotEmpty(info.getPRNReason())) {
            parts.add(info.getPRNReason());
        }
        // Joins the parts with ", ", so when every part is empty the result is "" and no separator
        // is left dangling.
        return TextUtils.join(", ", parts);
    }

    /**
     * The dosage line followed by the patient instruction on its own line.
     */
    public static String getDostageDescriptionWithInstruction(Context context, PrescriptionInfo info) {
        String description = getDostageDescription(context, info, true);
        if (isNotEmpty(info.getPatientInstruction())) {
            // Without a dosage line the instruction stands alone, so the text never starts with a
            // newline.
            description = isEmpty(description) ? info.getPatientInstruction() : description + "\n" + info.getPatientInstruction();
        }
        return description;
    }

    /*============================ Session and account ============================*/

    public static boolean isExistToken() {
        return SharedManager.getInstance().tokenNotEmpty();
    }

    /**
     * Authorization header value for files served by the API.
     */
    public static String getUserCredential(Context context) {
        // The token is read from SharedManager on every call, so a refreshed token is picked up.
        return "Bearer " + SharedManager.getInstance().getBearerToken();
    }

    /**
     * Two-factor authentication is switched on ("Active") on the server.
     */
    public static boolean isAuth2FA(Setting2FA setting2FA) {
        // Null settings count as off, and the match ignores case, so "ACTIVE" also counts.
        return setting2FA != null && "Active".equalsIgnoreCase(setting2FA.getIsOn2FA());
    }

    /**
     * Re-authentication after a period without interaction is switched on.
     */
    public static boolean isIdleInactivity() {
        Setting2FA setting2FA = getSetting2FA();
        return setting2FA != null && "Active".equalsIgnoreCase(setting2FA.getIsOnInactivity());
    }

    /**
     * Minutes without interaction before re-authentication; the server's value, or
     * Constants.SESSION_IDLE_TIME when it sends none.
     */
    public static int getSessionIdleTime() {
        Setting2FA setting2FA = getSetting2FA();
        // Zero or negative server values fall back to the default.
        if (setting2FA != null && setting2FA.getSessionTimeInActivity() > 0) {
            return setting2FA.getSessionTimeInActivity();
        }
        return Constants.SESSION_IDLE_TIME;
    }

    /**
     * The master data alone: these checks run on every touch, and the medication list that
     * MasterDataUtils.getSettingInfo also parses plays no part in them.
     */
    private static Setting2FA getSetting2FA() {
        // Reads SharedManager's stored master data directly. It is null when none has been stored
        // yet, which the callers treat as off or as the default.
        SettingInfo settingInfo = SharedManager.getInstance().getMasterData();
        return settingInfo != null ? settingInfo.getSetting2FA() : null;
    }

    /*============================ Device ============================*/

    public static boolean isConnectionAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service, the device is treated as offline.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Only the active network is checked, and it must be connected, not merely connecting.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Stores the device type sent at login and registration: "Huawei" on Huawei phones, otherwise
     * "Android".
     */
    public static void onDetectDeviceType() {
        // The manufacturer check ignores case, but the stored value is the constant itself, which
        // is what lets isHuaweiBuild compare exactly.
        boolean isHuawei = Constants.DEVICE_HUAWEI.equalsIgnoreCase(Build.MANUFACTURER);
        SharedManager.getInstance().putString(SharedManager.KEY_DEVICE_TYPE, isHuawei ? Constants.DEVICE_HUAWEI : Constants.DEVICE_ANDROID);
    }

    public static boolean isHuaweiBuild() {
        // Depends on onDetectDeviceType having stored the type first.
        return Constants.DEVICE_HUAWEI.equals(SharedManager.getInstance().getDeviceType());
    }

    public static String getVersion(Context context) {
        try {
            // versionName comes from the installed package; "" is returned if the package cannot
            // be found.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * [width, height] of the screen in pixels.
     */
    public static int[] getScreenSize() {
        // Resources.getSystem() reports the whole display, not the app's window, and ignores
        // app-level configuration.
        return new int[]{Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels};
    }

    public static int dpToPx(int dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5, which rounds to 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static float convertDpToPixel(float dp, Context context) {
        // Not rounded, and based on densityDpi over the 160 dpi baseline: 10 dp at 440 dpi gives
        // 27.5f.
        return dp * context.getResources().getDisplayMetrics().densityDpi / 160f;
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // view must not be null, because its window token tells the input method which window's
        // keyboard to close.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            hideKeyboard(view.getContext(), view);
        }
    }

    public static void showKeyboard(Context context, EditText editText) {
        // Focus comes first because the input method shows only for the focused view;
        // SHOW_IMPLICIT lets the system decline when the user did not ask for the keyboard.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void makePhoneCall(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in without placing the call, so no
        // call permission is needed; fromParts escapes characters such as '#'.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)));
    }

    /**
     * Opens the app's notification settings, where the user can turn notifications on.
     */
    public static void requestNotificationPermission(Context context) {
        Intent intent = new Intent();
        // From Android O there is a notification settings page for the app itself; earlier
        // versions open the app's details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // the system throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /*============================ Locale ============================*/

    /**
     * Switches the app's resources to languageCode and stores it as the current language. True
     * when the resources were in another language before, so the caller restarts its screens; an
     * empty code changes nothing.
     */
    public static boolean setApplicationLocale(Context context, String languageCode) {
        if (isEmpty(languageCode)) {
            return false;
        }
        // The Locale constructor lower-cases the language, so "VI" and "vi" compare as equal
        // below.
        Locale locale = new Locale(languageCode);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // Compared before setLocale below changes configuration, since afterwards the two would
        // always match. Switching from "en" to "vi" gives true; "vi" to "vi" gives false.
        boolean changed = configuration.locale == null || !locale.getLanguage().equals(configuration.locale.getLanguage());

        // Setting the default also changes anything that reads Locale.getDefault, such as the
        // geocoder lookups in this class.
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Resources appResources = context.getApplicationContext().getResources();
        // The application's resources can be a separate object from an activity's, so both are
        // updated and strings read through either come back in the new language.
        if (appResources != resources) {
            Configuration appConfiguration = appResources.getConfiguration();
            appConfiguration.setLocale(locale);
            appResources.updateConfiguration(appConfiguration, appResources.getDisplayMetrics());
        }
        // The code is stored only after the update, for syncApplicationLocale to reapply.
        SharedManager.getInstance().putString(SharedManager.KEY_SHARED_CURRENT_LANGUAGE, languageCode);
        return changed;
    }

    /**
     * Applies the stored current language to this activity.
     */
    public static void syncApplicationLocale(Activity activity) {
        // A null or empty stored code leaves the resources as they are.
        setApplicationLocale(activity, SharedManager.getInstance().getString(SharedManager.KEY_SHARED_CURRENT_LANGUAGE));
    }

    /*============================ Images ============================*/

    /**
     * Loads an image served by the API, sending the user's credential.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        // getAuthUrl attaches the Authorization header to the request.
        Glide.with(context).load(getAuthUrl(context, url)).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        // The same drawable covers loading and failure, including an empty URL.
        Glide.with(context).load(getAuthUrl(context, url))
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * With rounded corners of radius pixels.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int radius, int placeholder) {
        // RoundedCorners is applied as a transformation on the decoded image, with the radius in
        // pixels.
        Glide.with(context).load(getAuthUrl(context, url))
                .apply(new RequestOptions().transform(new RoundedCorners(radius)).placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void loadImage(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }

    public static void loadImage(Context context, Bitmap bitmap, ImageView imageView) {
        Glide.with(context).load(bitmap).into(imageView);
    }

    /**
     * For public images, e.g. on another host, sent without the credential.
     */
    public static void loadImageWithouAuth(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Null for an empty URL, so Glide shows its error or placeholder instead.
     */
    private static GlideUrl getAuthUrl(Context context, String url) {
        if (isEmpty(url)) {
            return null;
        }
        // The credential is read when this URL is built, and the header goes with this request
        // only.
        return new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("Authorization", getUserCredential(context))
                .build());
    }

    /**
     * The picked photo, scaled down to fit the upload limits; null when it cannot be read.
     */
    public static Bitmap getBitmap(Context context, Uri uri) {
        // try-with-resources closes the stream on every path; a missing or unreadable file ends in
        // null.
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            if (bitmap == null) {
                return null;
            }
            // The smaller of the two ratios keeps the aspect ratio and fits both limits: a photo
            // twice the maximum width and within the height gets 0.5 for both sides.
            float scale = Math.min((float) Constants.UPLOAD_PHOTO_MAX_WIDTH / bitmap.getWidth(),
                    (float) Constants.UPLOAD_PHOTO_MAX_HEIGHT / bitmap.getHeight());
            // This only ever shrinks: a photo already within both limits is returned at its own
            // size, and the full photo is decoded before any scaling.
            if (scale < 1) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            }
            return bitmap;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * JPEG at Constants.COMPRESSED_PHOTO_QUALITY, Base64 without line breaks.
     */
    public static String getBase64(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, Constants.COMPRESSED_PHOTO_QUALITY, output);
        // NO_WRAP leaves out the line breaks that Base64 otherwise inserts every 76 characters.
        return Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP);
    }

    /*============================ Dialogs and e-mail ============================*/

    /**
     * Asks whether this is an emergency before a consult; the top button goes on with WhiteCoat.
     */
    public static void showEmergencyPromptDialog(FragmentActivity activity, DialogVertical2Button2.OnDialogListener listener) {
        // The listener gets the taps of both buttons.
        DialogVertical2Button2.DialogBuilder dialogBuilder = new DialogVertical2Button2.DialogBuilder(activity);
        dialogBuilder.setTitle(activity.getString(R.string.emergency_prompt));
        dialogBuilder.setContent(activity.getString(R.string.if_this_is_an_emergency_));
        dialogBuilder.setTopButton(activity.getString(R.string.proceed_on_whitecoat));
        dialogBuilder.setBottomButton(activity.getString(R.string.cancel));
        dialogBuilder.setDialogListener(listener);
        dialogBuilder.show();
    }

    /**
     * Opens an e-mail draft that forwards the referral letter to AIA, with the patient and the
     * specialist named in the body.
     */
    public static void sendEmailToAIA(Context context, BookingInfo bookingInfo, ProfileInfo profileInfo, String referralLetterUrl, Specialist specialist) {
        // Lines for the profile and the specialist are left out when those are null; bookingInfo
        // itself must not be null.
        StringBuilder body = new StringBuilder();
        if (profileInfo != null) {
            body.append("Patient: ").append(orEmpty(profileInfo.getFullName())).append("\n");
            body.append("NRIC/FIN: ").append(orEmpty(profileInfo.getNricFin())).append("\n");
        }
        body.append("Consultation: ").append(orEmpty(bookingInfo.getCode())).append("\n");
        if (specialist != null) {
            body.append("Specialist: ").append(orEmpty(specialist.getName())).append("\n");
            body.append("Clinic: ").append(orEmpty(specialist.getClinicName())).append("\n");
        }
        body.append("Referral letter: ").append(orEmpty(referralLetterUrl));

        // ACTION_SENDTO with a bare mailto: limits the choice to e-mail apps, and since no
        // recipient is set, the user fills it in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Referral letter " + orEmpty(bookingInfo.getCode()));
        intent.putExtra(Intent.EXTRA_TEXT, body.toString());
        Intent chooser = Intent.createChooser(intent, null);
        // As with the settings intent above, a non-Activity context needs the new-task flag.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * Parses a server date with or without its time part; null when it parses as neither.
     */
    private static Date parseServerDate(String rawDate) {
        if (isEmpty(rawDate)) {
            return null;
        }
        // Text longer than "yyyy-MM-dd" is tried as a full date-time first. If that fails, the
        // date-only retry reads just the leading date, so a space in place of the 'T' still yields
        // that day at midnight.
        Date date = getDateFromRaw(rawDate.length() > SERVER_DATE.length() ? SERVER_DATE_TIME : SERVER_DATE, rawDate);
        return date != null ? date : getDateFromRaw(SERVER_DATE, rawDate);
    }
}
