/*
 * Parses and formats dates and times with SimpleDateFormat patterns kept as constants, and adds a
 * few calendar comparisons and minute-of-day helpers. Each call builds its own formatter, so no
 * formatter is shared. Most parse helpers return null on failure, and some also log through
 * InstrumentInjector. getCalendarFromStringTimeZone and getDateTimeFromString instead fall back to
 * the current time, and convertTimeToMinute falls back to 0. Formatting uses the default locale
 * unless a context locale or English is chosen.
 */
package com.project.WhiteCoat.utils;

import android.content.Context;

import com.fullstory.instrumentation.InstrumentInjector;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public class DateTimeUtils {
    public static final String DATE_FORMAT_2 = "d MMMM yyyy";
    public static final String DATE_FORMAT_5 = "yyyy-MM-dd";
    public static final String DATE_TIME_FORMAT_1 = "yyyy-MM-dd'T'HH:mm:ss z";
    public static final String DATE_TIME_FORMAT_2 = "yyyy-MM-dd'T'hh:mm:ss.SS z";
    public static final String DATE_TIME_FORMAT_3 = "yyyy-MM-dd'T'hh:mm:ss.SS";
    public static final String DATE_FORMAT_7 = "\u00B7 d MMM";
    public static final String DATE_FORMAT_6 = "\u00B7 d MMM \u00B7 hh:mm aa";
    public static final String DATE_FORMAT_8 = "\u00B7 d MMM yyyy";
    public static final String DATE_FORMAT_9 = "\u00B7 dd/MM/yyyy \u00B7 hh:mm aa";
    private static final String DATE_FORMAT_3 = "d MMM yy";
    public static final String DATE_FORMAT_4 = "d MMM yy, hh:mm aa";
    private static final String DATE_FORMAT_TIME = "hh:mm aa";

    /**
     * dateStr must not be null, because only ParseException is caught. Unparseable text gives
     * null.
     */
    public static Date getDateFromString(String dateStr, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        try {
            return dateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Joins the two strings with a space and parses them with DATE_TIME_FORMAT_1. The pattern has
     * its space just before z, so date must carry everything up to the seconds and time must carry
     * only the zone.
     */
    public static Date getDateFromStringTimeZone(String date, String time) {
        return getDateFromString(date, time, DATE_TIME_FORMAT_1);
    }

    /**
     * If parsing fails, getDateFromStringTimeZone returns null and setTime(null) throws. That
     * exception is caught, so the returned calendar keeps the current time.
     */
    public static Calendar getCalendarFromStringTimeZone(String date, String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(getDateFromStringTimeZone(date, time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * Unlike getCalendarFromStringTimeZone, a failed parse returns null here, not a calendar set
     * to now.
     */
    public static Calendar getCalendarFromStringDate(String date, String dateFormat) {
        try {
            SimpleDateFormat dkTzDf = new SimpleDateFormat(dateFormat);
            Date dkTzDt = dkTzDf.parse(date);

            Calendar c = Calendar.getInstance();
            c.setTime(dkTzDt);

            return c;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Any exception, including a non-matching string, is logged under the "calendar" tag and gives
     * null.
     */
    public static Date getDateFromString(String dateString, String timeString, String dateTimeFormat) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(dateTimeFormat);
            return format.parse(dateString + " " + timeString);
        } catch (Exception e) {
            InstrumentInjector.log_e("calendar", e.toString());
            return null;
        }
    }

    public static String getDateTimeString(Date date, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        return formatter.format(date);
    }

    public static String getDateString(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_2, Locale.getDefault());
        return formatter.format(date);
    }

    public static String getDate3String(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_3, Locale.getDefault());
        return formatter.format(date);
    }

    /**
     * Uses the context's configured locale, or English when it is null. The result is lowercased,
     * so "02:30 PM" becomes "02:30 pm".
     */
    public static String getTimeString(Context context, Date date) {
        Locale locale = context.getResources().getConfiguration().locale;
        if (locale == null) locale = Locale.ENGLISH;

        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_TIME, locale);
        return formatter.format(date).toLowerCase(locale);
    }

    /**
     * Rewrites text in the given format as day, full month name and year. Empty input and
     * unparseable input both give "".
     */
    public static String get_dMMMMYYYY(String dateString, String format) {
        if (Utility.isEmpty(dateString)) return "";
        Date date = getDateFromString(dateString, format);
        if (date != null) {
            SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_2, Locale.getDefault());
            return formatter.format(date);
        }
        return "";
    }

    public static String get_dMMMMYYYY(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_2, Locale.getDefault());
        return formatter.format(date);
    }

    /**
     * Compares the year and the day of the year.
     */
    public static boolean checkIsToday(Date date) {
        // Both calendars use the default time zone, so the same instant can count as today on one
        // device and not on another. date must be non-null.
        Calendar now = Calendar.getInstance();
        Calendar input = Calendar.getInstance();
        input.setTime(date);

        return input.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && input.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Clears the time of day, including milliseconds, so two dates on the same day compare as
     * equal.
     */
    public static boolean isSameDate(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        cal1.set(Calendar.HOUR_OF_DAY, 0);
        cal1.set(Calendar.MINUTE, 0);
        cal1.set(Calendar.SECOND, 0);
        cal1.set(Calendar.MILLISECOND, 0);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        cal2.set(Calendar.HOUR_OF_DAY, 0);
        cal2.set(Calendar.MINUTE, 0);
        cal2.set(Calendar.SECOND, 0);
        cal2.set(Calendar.MILLISECOND, 0);

        return cal1.getTime().equals( cal2.getTime());
    }

    /**
     * English is fixed so that the "AM"/"PM" markers parse whatever the device language. Only the
     * time of day in the result is meaningful.
     */
    public static Date getTimeFromString(String time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_TIME, Locale.ENGLISH);
            return format.parse(time);
        } catch (Exception e) {
            InstrumentInjector.log_e("calendar", e.toString());
            return null;
        }
    }

    /**
     * "HH" is the 24-hour field, so 2:05 PM formats as "14" and returns 14. If that text fails to
     * parse, convertStringToInt gives 0.
     */
    public static int getHourFromDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("HH", Locale.getDefault());
        return ConvertUtils.getInstance().convertStringToInt(format.format(date));
    }

    public static int getMinutesFromDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("mm", Locale.getDefault());
        return ConvertUtils.getInstance().convertStringToInt(format.format(date));
    }

    /**
     * The pattern has no zone, so the text is read in the default time zone. A ParseException
     * leaves the DateTime for the current moment.
     */
    public static DateTime getDateTimeFromString(String dateTimeString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("en_SG"));
        DateTime date = new DateTime();
        try {
            Date dateTime = dateFormat.parse(dateTimeString);
            date = new DateTime(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Parses "hh:mm aa" in the default locale, so the AM/PM markers must match the device
     * language. The result counts minutes since midnight: "02:30 PM" gives 14*60+30 = 870 and
     * "12:15 AM" gives 15. A parse failure gives 0, which is the same as midnight.
     */
    public static int convertTimeToMinute(String time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_TIME, Locale.getDefault());
            Date date = format.parse(time);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            return cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Uses the same minutes-since-midnight scale as convertTimeToMinute, so the two can be
     * compared directly. At 9:05 it returns 545.
     */
    public static int getCurrentMinute() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
    }

    /**
     * Scales epoch milliseconds by 10000, so 1,000 ms becomes 10,000,000.
     */
    public static long getCurrentTimeToken() {
        return System.currentTimeMillis() * 10000;
    }

    /**
     * "vi" selects numeric day/month/year. Every other language gets an abbreviated month name and
     * two spaces before the time.
     */
    public static String getPreferredDateTimeFormat(Context context) {
        String lang = context.getResources().getConfiguration().locale.getLanguage();
        if (lang.equals("vi")) {
            return "dd/MM/yyyy h:mm aa";
        } else {
            return "d MMM yyyy  h:mm aa";
        }
    }

    /**
     * Same language choice as getPreferredDateTimeFormat, without the time part.
     */
    public static String getPreferredDateFormat(Context context) {
        String lang = context.getResources().getConfiguration().locale.getLanguage();
        if (lang.equals("vi")) {
            return "dd/MM/yyyy";
        } else {
            return "dd MMM yyyy";
        }
    }

    public void stest() {}
}
