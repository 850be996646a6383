/*
 * Pairs a date string with a taken flag; two instances are equal when both the date and the flag
 * match.
 */
package com.project.WhiteCoat.remote;

public class MedicineStatus {
    public String date;
    public boolean taken;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MedicineStatus) {
            return ((MedicineStatus) obj).date.equals(date) && ((MedicineStatus) obj).taken == taken;
        }
        return super.equals(obj);
    }
}
