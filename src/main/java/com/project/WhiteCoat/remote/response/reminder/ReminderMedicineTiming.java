/*
 * Groups the medication reminders that share one timing string, built either by Gson or by code
 * that creates an empty group and appends to it.
 */
package com.project.WhiteCoat.remote.response.reminder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReminderMedicineTiming implements Serializable {
    @SerializedName("timing")
    public String timing;
    @SerializedName( "medications")
    public List<MedicineReminder> medications;

    /**
     * Starts with an empty mutable list so that addReminder can append straight away.
     */
    public ReminderMedicineTiming( String timing ) {
        this.timing = timing;
        this.medications = new ArrayList<>();
    }

    /**
     * Appends every reminder in order and keeps duplicates.
     */
    public void addReminder( List<MedicineReminder> reminders ) {
       medications.addAll( reminders );
    }
}
