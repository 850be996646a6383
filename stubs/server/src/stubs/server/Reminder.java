// Stand-in for the app's backend (which cannot be had): one reminder of a member, either a medicine
// (AddMedicationReminderRequest) or a vitals check recommended by the doctor (AddRecReminderRequest),
// with the doses it schedules and the answer the member gave to each (taken or skipped, with the
// readings of a vitals check). Times of day are the member's local times; doses are instants.
package stubs.server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Reminder {

    /** Duration and schedule unit ids of the master data's medication_duration_unit. */
    static final int DAYS = 1;
    static final int WEEKS = 2;
    static final int MONTHS = 3;

    /** recommend_type of a blood sugar check; any other is blood pressure and heart rate. */
    static final int BLOOD_SUGAR = 2;

    public final String id;
    public final String accountId;
    public final boolean medication;

    public String name;
    public String instruction;
    public double dosageQuantity;
    public int dosageUnit;
    public int durationQuantity;
    public int durationUnit;
    public int scheduleQuantity;
    public int scheduleUnit;
    public List<LocalTime> timings = new ArrayList<>();
    public LocalDate startDate;
    public Integer prescriptionId;
    public String recommendId;
    public int recommendType;
    public int bloodSugarUnit;
    public boolean isChild;
    /** Turned off reminders keep their history but schedule nothing new. */
    public boolean active = true;

    /** The member's answers by dose time: taken or skipped, with a vitals check's readings. */
    public final Map<Instant, Dose> doses = new TreeMap<>();

    public static class Dose {
        public boolean taken;
        public JsonObject readings = new JsonObject();
    }

    Reminder(String id, String accountId, boolean medication) {
        this.id = id;
        this.accountId = accountId;
        this.medication = medication;
    }

    /** The last day of the course: duration counted from the start date. */
    LocalDate endDate() {
        return plus(startDate, Math.max(durationQuantity, 1), durationUnit).minusDays(1);
    }

    /** Whether the schedule (every scheduleQuantity days, weeks or months) falls on the day. */
    boolean isDoseDay(LocalDate day) {
        if (day.isBefore(startDate) || day.isAfter(endDate())) {
            return false;
        }
        int every = Math.max(scheduleQuantity, 1);
        for (LocalDate d = startDate; !d.isAfter(day); d = plus(d, every, scheduleUnit)) {
            if (d.equals(day)) {
                return true;
            }
        }
        return false;
    }

    /** Dose times of the day, in the order of the day. */
    List<Instant> dosesOn(LocalDate day, ZoneId zone) {
        List<Instant> times = new ArrayList<>();
        if (isDoseDay(day)) {
            for (LocalTime timing : timings) {
                times.add(day.atTime(timing).atZone(zone).toInstant());
            }
            times.sort(null);
        }
        return times;
    }

    /** Every dose of the course. */
    List<Instant> allDoses(ZoneId zone) {
        List<Instant> times = new ArrayList<>();
        for (LocalDate day = startDate; !day.isAfter(endDate()); day = day.plusDays(1)) {
            times.addAll(dosesOn(day, zone));
        }
        return times;
    }

    private static LocalDate plus(LocalDate date, int quantity, int unit) {
        switch (unit) {
            case WEEKS:
                return date.plusWeeks(quantity);
            case MONTHS:
                return date.plusMonths(quantity);
            default:
                return date.plusDays(quantity);
        }
    }
}
