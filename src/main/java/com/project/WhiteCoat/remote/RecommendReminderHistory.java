/*
 * Read-only record of one recommended reminder and the readings logged against it: blood sugar
 * with its unit, state and note, blood pressure and heart rate. Gson binds each field through its
 * annotated key. There are no setters or constructors, so instances come from deserialization and
 * keep the values the JSON carried.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

public class RecommendReminderHistory {
    @SerializedName("recommend_reminder_id")
    private String recommendReminderId;
    @SerializedName("timing")
    private String timing;
    /**
     * Boxed Boolean: getEditable returns null, not false, when is_editable is absent.
     */
    @SerializedName("is_editable")
    private Boolean isEditable;
    @SerializedName("recommend_type")
    private Integer recommendType;
    /**
     * The int fields here and below default to 0 when their keys are missing. Readings such as
     * systolic, diastolic, heart rate and blood sugar arrive as Strings and stay null when
     * missing.
     */
    @SerializedName("blood_sugar_unit")
    private int bloodSugarUnit;
    @SerializedName("blood_sugar_state")
    private int bloodSugarState;
    @SerializedName("blood_sugar_note")
    private String bloodSugarNote;
    @SerializedName("systolic")
    private String systolic;
    @SerializedName("diastolic")
    private String diastolic;
    @SerializedName("heart_rate")
    private String heartRate;
    @SerializedName("status_name")
    private String statusName;
    @SerializedName("status")
    private int status;
    @SerializedName("blood_sugar")
    private String bloodSugar;
    @SerializedName("utc_date_to_take_recommend")
    private String utcDateToTakeRecommend;

    public String getRecommendReminderId() {
        return recommendReminderId;
    }
    public String getUtcDateToTakeRecommend() {
        return utcDateToTakeRecommend;
    }
    public String getTiming() {
        return timing;
    }
    public Boolean getEditable() {
        return isEditable;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public int getBloodSugarUnit() {
        return bloodSugarUnit;
    }

    public int getBloodSugarState() {
        return bloodSugarState;
    }

    public String getBloodSugarNote() {
        return bloodSugarNote;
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

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }
}
