/*
 * Carries a reminder type together with a payload: a PrescriptionInfo for medicine, or a
 * ReminderRecBooking for blood sugar or blood pressure. Each payload constructor derives the type
 * from its payload and nulls the other field. removeReminder clears both payloads and keeps the
 * type.
 */
package com.project.WhiteCoat.model;

import com.project.WhiteCoat.constant.ReminderType;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.remote.response.reminder.ReminderRecBooking;

public class SetReminderWrapper {

    ReminderType reminderType;
    PrescriptionInfo prescriptionInfo;
    ReminderRecBooking recommendReminder;

    /**
     * Starts with the type alone; a payload can be attached later through setPrescriptionInfo or
     * the package-level fields.
     */
    public SetReminderWrapper(ReminderType reminderType) {
        this.reminderType = reminderType;
        prescriptionInfo = null;
        recommendReminder = null;
    }

    public SetReminderWrapper(PrescriptionInfo prescriptionInfo) {
        reminderType = ReminderType.medicince;
        this.prescriptionInfo = prescriptionInfo;
        recommendReminder = null;
    }

    public SetReminderWrapper(ReminderRecBooking recommendReminder) {
        this.recommendReminder = recommendReminder;
        // The type comes from the booking's blood-sugar flag, and false gives bloodPressure.
        reminderType = recommendReminder.isBloodSugar() ? ReminderType.bloodSugar : ReminderType.bloodPressure;
        prescriptionInfo = null;
    }

    public ReminderType getReminderType() {
        return reminderType;
    }

    public PrescriptionInfo getPrescriptionInfo() {
        return prescriptionInfo;
    }

    public ReminderRecBooking getRecommendReminder() {
        return recommendReminder;
    }

    public void setPrescriptionInfo(PrescriptionInfo prescriptionInfo) {
        this.prescriptionInfo = prescriptionInfo;
    }

    /**
     * The type is kept, so getReminderID then returns an empty string.
     */
    public void removeReminder() {
        prescriptionInfo = null;
        recommendReminder = null;
    }

    public void setReminderType(ReminderType reminderType) {
        this.reminderType = reminderType;
    }

    /**
     * A medicine type with a prescription returns the prescription's id. Otherwise any
     * recommendation id is returned, and with neither set the result is an empty string.
     */
    public String getReminderID() {
        if (reminderType == ReminderType.medicince && prescriptionInfo != null)
            return prescriptionInfo.getId();
        if (recommendReminder != null) {
            return recommendReminder.getRecommendId();
        }
        return "";
    }
}
