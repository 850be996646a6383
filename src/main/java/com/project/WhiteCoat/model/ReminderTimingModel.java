/*
 * Groups the medicine and recommendation reminders that share one time of day. Each constructor
 * stores the timing string and its minute value and keeps the given timing object. It also creates
 * an empty counterpart of the other kind with the same timing, so both objects are non-null and
 * mergeReminder can append to each. isSelected is read from the first reminder in the source list.
 */
package com.project.WhiteCoat.model;

import com.project.WhiteCoat.remote.response.reminder.ReminderMedicineTiming;
import com.project.WhiteCoat.remote.response.reminder.ReminderRecommendTiming;
import com.project.WhiteCoat.utils.DateTimeUtils;
import com.project.WhiteCoat.utils.Utility;

/**
 * This model use to keep all reminders belonged to a time
 */
public class ReminderTimingModel {

    private String timing;
    private int minute;
    private ReminderMedicineTiming medicineTiming;
    private ReminderRecommendTiming recommendTiming;
    private boolean isSelected = false;
    /**
     * A display flag that callers set through setShowTimeLine; construction leaves it false.
     */
    private boolean isShowTimeLine = false;

    public ReminderTimingModel(ReminderMedicineTiming medicineTiming) {
        this.minute = DateTimeUtils.convertTimeToMinute(medicineTiming.timing);
        timing = medicineTiming.timing;
        this.medicineTiming = medicineTiming;
        recommendTiming = new ReminderRecommendTiming(timing);
        // An empty medications list leaves isSelected false, and only the first medication's
        // selection is taken.
        if (Utility.isNotEmpty(medicineTiming.medications))
            isSelected = medicineTiming.medications.get(0).getSelected();
    }

    public ReminderTimingModel(ReminderRecommendTiming recommendTiming) {
        this.minute = DateTimeUtils.convertTimeToMinute(recommendTiming.timing);
        timing = recommendTiming.timing;
        this.recommendTiming = recommendTiming;
        medicineTiming = new ReminderMedicineTiming(timing);
        // As with medications, the first recommendation's selection decides isSelected, and an
        // empty list leaves it false.
        if (Utility.isNotEmpty(recommendTiming.recommendsReminder))
            isSelected = recommendTiming.recommendsReminder.get(0).getSelected();
    }


    /**
     * Appends the other model's recommendation and medicine reminders to this model's lists
     * without checking that the timings match. timing, minute and isSelected are not recomputed.
     */
    public void mergeReminder(ReminderTimingModel timingModel) {
        recommendTiming.addReminder(timingModel.getRecommendTiming().recommendsReminder);
        medicineTiming.addReminder(timingModel.getMedicineTiming().medications);
    }

    public String getTiming() {
        return timing;
    }

    public int getMinute() {
        return minute;
    }

    public ReminderMedicineTiming getMedicineTiming() {
        return medicineTiming;
    }

    public ReminderRecommendTiming getRecommendTiming() {
        return recommendTiming;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowTimeLine() {
        return isShowTimeLine;
    }

    public void setShowTimeLine(boolean showTimeLine) {
        isShowTimeLine = showTimeLine;
    }
}
