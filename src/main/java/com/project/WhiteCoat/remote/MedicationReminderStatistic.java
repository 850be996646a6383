/*
 * Gson-mapped summary for one medication: its prescription details, a status code, a percentage
 * and counts of total, taken and missed doses.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

public class MedicationReminderStatistic {
    @SerializedName("medication_name")
    public String medicationName;

    @SerializedName("frequency")
    public String frequency;

    @SerializedName("dosage")
    public String dosage;

    @SerializedName("duration")
    public String duration;

    @SerializedName("instruction")
    public String instruction;

    @SerializedName("recommend_name")
    public String recommendName;

    @SerializedName("status")
    public int status;

    /**
     * percent arrives and stays a string; nothing here parses it or checks it against the counts
     * below.
     */
    @SerializedName("percent")
    public String percent;

    @SerializedName("dosage_name_under_medication_name")
    public String dosageName;

    @SerializedName("total")
    public int total;

    @SerializedName("number_of_taken")
    public int taken;

    @SerializedName("number_of_missed")
    public int missed;
}
