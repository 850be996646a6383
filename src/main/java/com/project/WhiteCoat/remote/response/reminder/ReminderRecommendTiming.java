/*
 * Groups the recommendation reminders that share one timing string, built either by Gson or by
 * code that creates an empty group and appends to it.
 */
package com.project.WhiteCoat.remote.response.reminder;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReminderRecommendTiming {
    @SerializedName("timing")
    public String timing;
    @SerializedName( "recommends")
    public List<RecommendReminder> recommendsReminder;

    public ReminderRecommendTiming( String timing ) {
        this.timing = timing;
        this.recommendsReminder = new ArrayList<>();
    }

    /**
     * Appends every reminder in order and keeps duplicates.
     */
    public void addReminder( List<RecommendReminder> reminders ) {
       recommendsReminder.addAll( reminders );
    }
}
