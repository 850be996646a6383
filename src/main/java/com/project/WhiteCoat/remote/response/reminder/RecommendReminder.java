/*
 * Gson model for one recommendation reminder shown under a timing, holding its schedule, vital
 * readings and blood sugar state. getLocalizeTextUnit turns the raw schedule unit into text from
 * the app's string resources. The blood sugar unit is the only field with a setter.
 */
package com.project.WhiteCoat.remote.response.reminder;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.utils.Utility;

public class RecommendReminder {

    /**
     * The key here is "recommend_reminder_id", not the plain "id" used in RecommendDetailReminder.
     */
    @SerializedName("recommend_reminder_id")
    private String recommendReminderId;
    @SerializedName("recommend_name")
    private String recommendName;
    @SerializedName("instruction")
    private String instruction;
    @SerializedName("blood_sugar_unit")
    private int bloodSugarUnit;
    /**
     * The state is an integer code and the note is free text, both passed through as received.
     */
    @SerializedName("blood_sugar_state")
    private int bloodSugarState;
    @SerializedName("blood_sugar_note")
    private String bloodSugarNote;
    @SerializedName("recommend_type")
    private int recommendType;

    /**
     * Timings arrive as one string here, not as a structured list.
     */
    @SerializedName("timings")
    private String timings;

    /**
     * The schedule quantity is a string and text_unit names its unit, for example "day" or "week".
     */
    @SerializedName("schedule_quantity")
    private String scheduleQuantity;

    @SerializedName("text_unit")
    private String textUnit;

    @SerializedName( "start_date")
    private String startDate;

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

    public int getBloodSugarState() {
        return bloodSugarState;
    }

    public String getBloodSugarNote() {
        return bloodSugarNote;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public String getTimings() {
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
     * Lets callers overwrite the blood sugar unit code after parsing, and no other field can be
     * changed.
     */
    public void setBloodSugarUnit(int bloodSugarUnit) {
        this.bloodSugarUnit = bloodSugarUnit;
    }


    public String getStartDate() {
        return startDate;
    }

    /**
     * The emptiness check must come before the equalsIgnoreCase calls, which dereference textUnit.
     */
    public String getLocalizeTextUnit( Context context ) {
        if ( Utility.isEmpty( textUnit ) ) {
            return "";
        }

        // Matches day, week, month and year in any case and returns the localized resource text,
        // for example "WEEK" gives the R.string.week text. Any other value, such as "fortnight",
        // is returned unchanged.
        if ( textUnit.equalsIgnoreCase( "day" )) {
            return context.getString( R.string.day1 );
        } else if ( textUnit.equalsIgnoreCase( "week" ) ) {
            return context.getString( R.string.week );
        } else if ( textUnit.equalsIgnoreCase( "month" ) ) {
            return context.getString( R.string.month );
        } else if ( textUnit.equalsIgnoreCase( "year" ) ) {
            return context.getString( R.string.year );
        } else {
            return textUnit;
        }

    }
}
