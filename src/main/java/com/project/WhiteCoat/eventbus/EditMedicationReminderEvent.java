/*
 * Event that carries a single reminder id in a public field, set by the constructor.
 */
package com.project.WhiteCoat.eventbus;

/**
 * Sticky event posted when a medication reminder has been edited, carrying that reminder's id.
 */
public class EditMedicationReminderEvent {

    public String reminderId;

    public EditMedicationReminderEvent(String reminderId) {
        this.reminderId = reminderId;
    }
}
