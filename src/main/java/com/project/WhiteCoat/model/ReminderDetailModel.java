/*
 * Turns a reminder into one Serializable model. It can start from a medicine reminder, from a
 * recommendation reminder, or from just an id and type for the calendar. createReminderWrapper
 * then turns it back into a SetReminderWrapper, which gets a PrescriptionInfo or a
 * ReminderRecBooking according to reminderType. Fields that a source does not supply keep Java
 * defaults, null for strings and zero for numbers, and the create methods copy them as they are.
 */
package com.project.WhiteCoat.model;

import com.project.WhiteCoat.constant.ReminderType;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.remote.response.reminder.MedicineReminder;
import com.project.WhiteCoat.remote.response.reminder.RecommendDetailReminder;
import com.project.WhiteCoat.remote.response.reminder.ReminderRecBooking;

import java.io.Serializable;

public class ReminderDetailModel implements Serializable {

    private String reminderId;
    private String startDate;
    private String name;
    private ReminderType reminderType;

    //Medicine Reminder
    private String instruction;
    /**
     * The dosage and duration fields are filled only by the MedicineReminder constructor and are
     * used only by createPrescriptionInfo.
     */
    private float dosageQuantity;
    private int dosageUnit;
    private int durationQuantity;
    private int durationUnit;


    /***
     * Modal to display basic data on Calendar
     */
    public ReminderDetailModel(String reminderId, ReminderType reminderType) {
        // name, instruction, startDate and the dosage values stay unset here, so later create
        // calls pass nulls and zeros.
        this.reminderType = reminderType;
        this.reminderId = reminderId;
    }

    public ReminderDetailModel(MedicineReminder medicineReminder) {
        this.reminderId = medicineReminder.getId();
        this.name = medicineReminder.getMedicineName();
        this.instruction = medicineReminder.getInstruction();
        this.dosageQuantity = medicineReminder.getDosageQuantity();
        this.dosageUnit = medicineReminder.getDosageUnit();
        this.durationQuantity = medicineReminder.getDurationQuantity();
        this.durationUnit = medicineReminder.getDurationUnit();
        this.startDate = medicineReminder.getStartDate();
        // The medicine constructor always sets the medicince type, so createReminderWrapper takes
        // the prescription branch.
        this.reminderType = ReminderType.medicince;
    }

    public ReminderDetailModel(RecommendDetailReminder recommendDetailReminder) {
        this.reminderId = recommendDetailReminder.getRecommendReminderId();
        this.name = recommendDetailReminder.getRecommendName();
        this.instruction = recommendDetailReminder.getInstruction();
        this.startDate = recommendDetailReminder.getStartDate();
        // A recommend type of 2 maps to bloodSugar; every other value maps to bloodPressure.
        this.reminderType = recommendDetailReminder.getRecommendType() == 2 ? ReminderType.bloodSugar : ReminderType.bloodPressure;
    }

    public String getReminderId() {
        return reminderId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getName() {
        return name;
    }

    public ReminderType getReminderType() {
        return reminderType;
    }

    public SetReminderWrapper createReminderWrapper() {
        SetReminderWrapper setReminderWrapper = new SetReminderWrapper(reminderType);
        // Only the medicince type fills prescriptionInfo. Every other type, including
        // bloodPressure, fills recommendReminder, and the unused field stays null.
        if (reminderType == ReminderType.medicince) {
            setReminderWrapper.prescriptionInfo = createPrescriptionInfo();
        } else
            setReminderWrapper.recommendReminder = createRecommendReminder();
        return setReminderWrapper;
    }

    /**
     * Copies the fields one to one: dosageQuantity becomes the UOM quantity, dosageUnit the unit,
     * and durationQuantity the duration.
     */
    public PrescriptionInfo createPrescriptionInfo() {
        PrescriptionInfo prescriptionInfo = new PrescriptionInfo();
        prescriptionInfo.setId(reminderId);
        prescriptionInfo.setName(name);
        prescriptionInfo.setPatientInstruction(instruction);
        prescriptionInfo.setDuration(durationQuantity);
        prescriptionInfo.setDurationUnit(durationUnit);
        prescriptionInfo.setUOMQuantity(dosageQuantity);
        prescriptionInfo.setUnit(dosageUnit);
        return prescriptionInfo;
    }

    public ReminderRecBooking createRecommendReminder() {
        // The blood-sugar flag comes from reminderType, so a model of the medicince type would
        // pass false here.
        ReminderRecBooking reminderRecBooking = new ReminderRecBooking(reminderType == ReminderType.bloodSugar);
        reminderRecBooking.setRecommendId(reminderId);
        reminderRecBooking.setTitle(name);
        return reminderRecBooking;
    }
}
