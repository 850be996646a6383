/*
 * Gson model for one timing entry of a recommendation detail, holding a start date, vital
 * readings, a blood sugar unit, and a blood sugar state and note.
 */
package com.project.WhiteCoat.remote.response.reminder;

import com.google.gson.annotations.SerializedName;

public class ReminderTimings {
    @SerializedName("start_date")
    private String startDate;
    /**
     * The vitals and the unit are typed as Object, so Gson keeps a JSON number as a Double and a
     * JSON string as a String.
     */
    @SerializedName("systolic")
    private Object systolic;
    @SerializedName("diastolic")
    private Object diastolic;
    @SerializedName("heart_rate")
    private Object heartRate;
    @SerializedName("blood_sugar")
    private Object bloodSugar;
    @SerializedName("blood_sugar_unit")
    private Object bloodSugarUnit;
    @SerializedName("blood_sugar_state")
    private int bloodSugarState;
    @SerializedName("blood_sugar_note")
    private String bloodSugarNote;


}
