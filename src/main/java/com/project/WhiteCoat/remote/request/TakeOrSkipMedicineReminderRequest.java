/*
 * Builds the body for one medication dose: the reminder id and time go to the parent constructor,
 * and the taken flag is stored as a number.
 */
package com.project.WhiteCoat.remote.request;

/**
 * Taking or skipping one medication dose; it shares the taken flag and the date and time reading
 * of the recommend reminder request.
 */
public class TakeOrSkipMedicineReminderRequest extends TakeOrSkipRecReminderRequest {

    public TakeOrSkipMedicineReminderRequest(String reminderId, boolean isTaken, String utcDateToTake) {
        super(reminderId, utcDateToTake);
        // True becomes 1 and false becomes 0.
        setIsTaken(isTaken ? 1 : 0);
    }
}
