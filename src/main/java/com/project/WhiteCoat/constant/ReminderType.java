/*
 * Reminder categories, with a lookup that groups them into two labels.
 */
package com.project.WhiteCoat.constant;

public enum ReminderType {
    none,
    medicince,
    bloodSugar,
    bloodPressure,
    recommend;

    /**
     * Indexes values() by position: 1 returns Medicines, 2 to 4 return Vitals, 0 (none) falls
     * through to Medicines, and anything outside 0 to 4 throws ArrayIndexOutOfBoundsException.
     */
    public static String getReminderNameByType(int reminderType) {
        switch (ReminderType.values()[reminderType]) {
            case medicince:
                return "Medicines";
            case bloodSugar:
            case bloodPressure:
            case recommend:
                return "Vitals";
        }
        return "Medicines";
    }
}
