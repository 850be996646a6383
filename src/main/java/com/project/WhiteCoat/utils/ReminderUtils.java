/*
 * The constructor fills the fixed frequency and time-slot tables. setup clears and rebuilds the
 * three picker lists from the given master data, so calling it again replaces the columns rather
 * than appending to them. Until setup runs, the picker lists are empty while the maps are already
 * filled.
 */
package com.project.WhiteCoat.utils;

import android.content.Context;

import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.remote.UnitData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Picker data for the reminder form. Each picker list holds its columns in order: durationData is
 * [quantities, duration units], dosageData is [amounts, dosage units], timeData is [hours,
 * minutes, am/pm]. The unit columns come from master data, so setup must run before use.
 */
public class ReminderUtils {

    /**
     * The duration picker offers 1 to 30.
     */
    private static final int MAX_DURATION = 30;
    /**
     * Counted in halves, so the dosage picker runs from 0.5 to 10.
     */
    private static final int MAX_DOSAGE_HALVES = 20;

    public List<List<String>> durationData = new ArrayList<>();
    public List<List<String>> dosageData = new ArrayList<>();
    public List<List<String>> timeData = new ArrayList<>();

    /**
     * Index of the dosage unit picked before the user chooses one.
     */
    public int defaultDosageUnit = 0;

    /**
     * Times a day the user can choose from.
     */
    public int[] frequencyList = new int[]{1, 2, 3, 4};

    /**
     * Default time slots, as "h:mm am", for each value of frequencyList.
     */
    public Map<Integer, List<String>> timeSlotMap = new HashMap<>();

    /**
     * Prescription frequency codes mapped to times a day.
     */
    public Map<String, Integer> freqTimeSlotMap = new HashMap<>();

    public ReminderUtils() {
        // Arrays.asList lists are fixed-size, so adding to one throws
        // UnsupportedOperationException.
        timeSlotMap.put(1, Arrays.asList("8:00 am"));
        timeSlotMap.put(2, Arrays.asList("8:00 am", "8:00 pm"));
        timeSlotMap.put(3, Arrays.asList("8:00 am", "2:00 pm", "8:00 pm"));
        timeSlotMap.put(4, Arrays.asList("8:00 am", "12:00 pm", "4:00 pm", "8:00 pm"));

        // Codes are matched exactly as written in upper case; an unknown code gets null from the
        // map.
        freqTimeSlotMap.put("OD", 1);
        freqTimeSlotMap.put("OM", 1);
        freqTimeSlotMap.put("ON", 1);
        freqTimeSlotMap.put("BD", 2);
        freqTimeSlotMap.put("BID", 2);
        freqTimeSlotMap.put("TDS", 3);
        freqTimeSlotMap.put("TID", 3);
        freqTimeSlotMap.put("QDS", 4);
        freqTimeSlotMap.put("QID", 4);
    }

    public void setup(SettingInfo settingInfo, Context context) {
        // Clearing first keeps a second call from doubling the columns.
        durationData.clear();
        List<String> durations = new ArrayList<>();
        for (int i = 1; i <= MAX_DURATION; i++) {
            durations.add(String.valueOf(i));
        }
        durationData.add(durations);
        // A null settingInfo or a null unit list gives an empty unit column, never null.
        durationData.add(unitValues(settingInfo != null ? settingInfo.medicationDurationUnit : null));

        // Dosage goes up in half units from 0.5; row i is (i + 1) / 2.
        dosageData.clear();
        List<String> dosages = new ArrayList<>();
        for (int i = 1; i <= MAX_DOSAGE_HALVES; i++) {
            // i counts halves, so i = 3 gives 1.5 and i = 4 gives 2.0; each value goes through
            // Utility.removeDecimal before it is added.
            dosages.add(Utility.removeDecimal(i / 2.0));
        }
        dosageData.add(dosages);
        dosageData.add(unitValues(settingInfo != null ? settingInfo.dosageUnit : null));

        timeData.clear();
        List<String> hours = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            hours.add(String.valueOf(i));
        }
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            // Zero-padded with Locale.ENGLISH, so 5 becomes "05" with ASCII digits whatever the
            // device locale.
            minutes.add(String.format(Locale.ENGLISH, "%02d", i));
        }
        timeData.add(hours);
        timeData.add(minutes);
        // Lowercase am and pm, the same spelling the timeSlotMap strings use.
        timeData.add(Arrays.asList("am", "pm"));
    }

    private List<String> unitValues(List<UnitData> units) {
        List<String> values = new ArrayList<>();
        if (units != null) {
            for (UnitData unit : units) {
                // Only each unit's value string is kept, in master-data order, so a column index
                // also indexes the unit list.
                values.add(unit.value);
            }
        }
        return values;
    }
}
