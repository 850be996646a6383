/*
 * Gson model for the detail view of one recommendation reminder: name, instruction, type,
 * schedule, vital readings and a list of structured timing entries. Fields are read through
 * getters, and only the blood sugar unit can be changed afterwards.
 */
package com.project.WhiteCoat.remote.response.reminder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendDetailReminder {

    /**
     * The JSON key here is plain "id", while RecommendReminder reads the same value from
     * "recommend_reminder_id".
     */
    @SerializedName("id")
    private String recommendReminderId;
    @SerializedName("recommend_name")
    private String recommendName;
    @SerializedName("instruction")
    private String instruction;
    @SerializedName("blood_sugar_unit")
    private int bloodSugarUnit;
    @SerializedName("recommend_type")
    private int recommendType;

    /**
     * Timings are a list of ReminderTimings objects here, whereas RecommendReminder holds them as
     * a single string.
     */
    @SerializedName("timings")
    private List<ReminderTimings> timings;

    /**
     * Kept as a string, not a number, so callers parse it if they need arithmetic.
     */
    @SerializedName("schedule_quantity")
    private String scheduleQuantity;

    @SerializedName("text_unit")
    private String textUnit;

    /**
     * Public, unlike the other fields, and also exposed through getStartDate.
     */
    @SerializedName( "start_date")
    public String startDate;

    /**
     * Systolic, diastolic, heart rate and blood sugar stay as the server's strings and are not
     * converted to numbers.
     */
    @SerializedName("systolic")
    private String systolic;

    @SerializedName("diastolic")
    private String diastolic;

    @SerializedName("heart_rate")
    private String heartRate;

    @SerializedName("blood_sugar")
    private String bloodSugar;

    @SerializedName("selected")
    private boolean selected;

    @SerializedName("is_child_consultation")
    private boolean isChildConsultation;

    @SerializedName("status")
    private String status;

    @SerializedName("utc_time_to_take_recommend")
    private String utcTimeToTakeRecommend;


    public String getRecommendReminderId() {
        return recommendReminderId;
    }

    public String getRecommendName() {
        return recommendName;
    }

    public String getInstruction() {
        return instruction;
    }

    public int getBloodSugarUnit() {
        return bloodSugarUnit;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public List<ReminderTimings> getTimings() {
        return timings;
    }

    public String getScheduleQuantity() {
        return scheduleQuantity;
    }

    public String getTextUnit() {
        return textUnit;
    }

    public String getSystolic() {
        return systolic;
    }

    public String getDiastolic() {
        return diastolic;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public String getBloodSugar() {
        return bloodSugar;
    }

    public boolean getSelected() {
        return selected;
    }

    /**
     * Getter for the is_child_consultation flag, named without the "is" prefix.
     */
    public boolean getChildConsultation() {
        return isChildConsultation;
    }

    public String getStatus() {
        return status;
    }

    public String getUtcTimeToTakeRecommend() {
        return utcTimeToTakeRecommend;
    }


    /**
     * The one setter in the class. It lets a caller replace the unit code Gson parsed, for example
     * after a unit preference changes.
     */
    public void setBloodSugarUnit(int bloodSugarUnit) {
        this.bloodSugarUnit = bloodSugarUnit;
    }


    public String getStartDate() {
        return startDate;
    }
}
