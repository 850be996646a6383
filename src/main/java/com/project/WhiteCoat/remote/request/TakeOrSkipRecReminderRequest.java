package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.remote.RecommendReminderHistory;
import com.project.WhiteCoat.remote.response.reminder.RecommendReminder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Built from either a history entry or a live reminder. Only the history constructor copies
 * systolic, diastolic, heart rate and blood sugar.
 */
public class TakeOrSkipRecReminderRequest {


    @SerializedName("recommend_reminder_id")
    private final String recommendReminderId;

    @SerializedName("utc_date_to_take_recommend")
    private String utcDateToTake;


    /**
     * Defaults to 1 and blood_sugar to "0", but both constructors overwrite them, blood_sugar only
     * from history.
     */
    @SerializedName("blood_sugar_state")
    private int bloodSugarState = 1;

    @SerializedName("blood_sugar_unit")
    private int bloodSugarUnit;

    @SerializedName("blood_sugar")
    private String  bloodSugar = "0";


    @SerializedName("blood_sugar_note")
    private String bloodSugarNote;

    @SerializedName("systolic")
    private String systolic;

    @SerializedName("diastolic")
    private String diastolic;

    @SerializedName("heart_rate")
    private String heartRate;
    /**
     * Stays 0 unless setIsTaken is called, so it must be set before sending.
     */
    @SerializedName("is_taken")
    private int isTaken;

    public TakeOrSkipRecReminderRequest(RecommendReminderHistory history) {
        this.recommendReminderId = history.getRecommendReminderId();
        this.utcDateToTake = history.getUtcDateToTakeRecommend();

        this.bloodSugarUnit = history.getBloodSugarUnit();
        this.bloodSugarState = history.getBloodSugarState();
        this.bloodSugarNote = history.getBloodSugarNote();

        this.systolic = history.getSystolic();
        this.diastolic = history.getDiastolic();
        this.heartRate = history.getHeartRate();

        this.bloodSugar = history.getBloodSugar();
    }
    /**
     * systolic, diastolic and heartRate stay null, and bloodSugar keeps its default of "0".
     */
    public TakeOrSkipRecReminderRequest(RecommendReminder reminder) {
        this.recommendReminderId = reminder.getRecommendReminderId();

        this.bloodSugarUnit = reminder.getBloodSugarUnit();
        this.bloodSugarState = reminder.getBloodSugarState();
        this.bloodSugarNote = reminder.getBloodSugarNote();

        this.utcDateToTake = reminder.getUtcTimeToTakeRecommend();
    }
    /**
     * Only the id and the dose time, for a reminder that has no vitals.
     */
    public TakeOrSkipRecReminderRequest(String reminderId, String utcDateToTake) {
        this.recommendReminderId = reminderId;
        this.utcDateToTake = utcDateToTake;
    }

    public void setIsTaken(int isTaken) {
        this.isTaken = isTaken;
    }

    public void setUtcDateToTake(String utcDateToTake) {
        this.utcDateToTake = utcDateToTake;
    }

    public void setBloodSugarUnit(int bloodSugarUnit) {
        this.bloodSugarUnit = bloodSugarUnit;
    }

    public int getBloodSugarState() {
        return bloodSugarState;
    }

    public void setBloodSugarState(int bloodSugarState) {
        this.bloodSugarState = bloodSugarState;
    }

    public void setBloodSugarNote(String bloodSugarNote) {
        this.bloodSugarNote = bloodSugarNote;
    }
    public String getBloodSugarNote() {
        return bloodSugarNote;
    }
    public void setSystolic(String systolic) {
        this.systolic = systolic;
    }

    public void setDiastolic(String diastolic) {
        this.diastolic = diastolic;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public void setBloodSugar(String bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public int getBloodSugarUnit() {
        return bloodSugarUnit;
    }

    public String getRecommendReminderId() {
        return recommendReminderId;
    }

    public int getIsTaken() {
        return isTaken;
    }


    /**
     * Parses utcDateToTake as UTC and formats it in the device zone, for example
     * "2024-03-05T23:30:00" seen from UTC+8 gives "06 March 2024".
     */
    public String getDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date val;
        String date;

        try {
            // Requires at least 22 characters, otherwise StringIndexOutOfBoundsException. The
            // pattern reads only up to the seconds, and parse ignores the trailing characters. A
            // null date throws NullPointerException.
            val = format.parse(utcDateToTake.substring(0, 22));
            // This changes only the parsing format's zone. newFormat uses the default zone on its
            // own, which does the conversion.
            format.setTimeZone(TimeZone.getDefault());

            SimpleDateFormat newFormat = new SimpleDateFormat("dd MMMM yyyy");
            date = newFormat.format(val);
            return date;

        } catch (ParseException e) {
            // A malformed date surfaces as an unchecked exception to the caller.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parsing as getDate, giving a 12-hour local time such as "07:30 AM" for
     * "2024-03-05T23:30:00" in UTC+8.
     */
    public String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date val;
        String date;

        try {
            val = format.parse(utcDateToTake.substring(0, 22));
            format.setTimeZone(TimeZone.getDefault());

            SimpleDateFormat newFormat = new SimpleDateFormat("hh:mm aa");
            date = newFormat.format(val);
            return date;

        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }
}
