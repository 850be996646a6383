/*
 * Gson-mapped record of one scheduled medication dose with its timing, status and whether it can
 * still be edited.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.utils.DateTimeUtils;

import java.util.Date;

public class MedicationReminderHistory {
    @SerializedName("medication_reminder_id")
    public String id;

    @SerializedName("utc_date_to_take_medication")
    public String timeToTakeMedication;

    @SerializedName("timing")
    public String timing;

    @SerializedName("status")
    public int status;

    @SerializedName("status_name")
    public String statusName;

    @SerializedName("is_editable")
    public boolean isEditable;

    /**
     * Parses the raw timestamp through DateTimeUtils with the given pattern on each call; nothing
     * is cached.
     */
    public Date getTimeToTakeMedication() {
        return DateTimeUtils.getDateFromString(timeToTakeMedication, "yyyy-MM-dd'T'HH:mm:ss.SS ZZ");
    }
}
