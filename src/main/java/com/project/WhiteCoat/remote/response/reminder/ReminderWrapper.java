/*
 * Combines the medication and recommendation timing groups from the server into a single list
 * ordered by minute of the day. It builds one ReminderTimingModel per group, sorts them, merges
 * groups that fall on the same minute, and flags the first group still ahead of the current time
 * for the timeline.
 */
package com.project.WhiteCoat.remote.response.reminder;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.model.ReminderTimingModel;
import com.project.WhiteCoat.utils.DateTimeUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReminderWrapper {
    @SerializedName("reminder_medications")
    private List<ReminderMedicineTiming> reminderMedications = null;
    @SerializedName("reminder_recommends")
    private List<ReminderRecommendTiming> reminderRecommends = null;

    public List<ReminderTimingModel> getGeneralReminder() {
        List<ReminderTimingModel> generalTiming = new ArrayList<>();

        // Recommend groups are added before medication groups, which sets the tie order that the
        // stable sort keeps.
        if (Utility.isNotEmpty(reminderRecommends)) {
            for (ReminderRecommendTiming recTiming : reminderRecommends) {
                generalTiming.add(new ReminderTimingModel(recTiming));
            }
        }


        if (Utility.isNotEmpty(reminderMedications)) {
            for (ReminderMedicineTiming medTiming : reminderMedications) {
                generalTiming.add(new ReminderTimingModel(medTiming));
            }
        }

        // Collections.sort is stable, so at an equal minute a recommend model stays ahead of a
        // medication model and survives the merge.
        Collections.sort(generalTiming, (lhs, rhs) -> Integer.compare( lhs.getMinute(), rhs.getMinute() ));

        // Merge neighbouring timings that fall on the same minute
        for (int x = 1; x < generalTiming.size(); x++) {
            ReminderTimingModel first = generalTiming.get(x - 1);
            ReminderTimingModel second = generalTiming.get(x);

            if (first.getMinute() == second.getMinute()) {
                first.mergeReminder(second);
                // Removing shifts later items left, and x-- makes the loop compare the survivor
                // with its new neighbour. Minutes 480, 480, 480, 600 end as 480, 600.
                generalTiming.remove(x);
                x--;
            }
        }

        int currentMin = DateTimeUtils.getCurrentMinute();

        // Only the first model strictly later than the current minute gets the flag. With the
        // current minute 500 and the list 480, 600, the 600 model is flagged; if none is later,
        // none is flagged.
        for ( ReminderTimingModel timingModel : generalTiming ) {
            if ( timingModel.getMinute() > currentMin ) {
                timingModel.setShowTimeLine(true);
                break;
            }
        }

        return generalTiming;
    }
}
