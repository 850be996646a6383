// Stand-in for the app's backend (which cannot be had): medicine and vitals reminders (the Reminders
// tab, AddReminderFragment, SetReminderFragment, ReminderDetailsFragment). A reminder schedules doses
// from its start date, schedule, timings and duration; the member takes or skips each dose that is
// due, and the day lists, pending days, history and statistics are computed from those answers.
// Reminders are added from the medicines and vitals checks of the member's past consults
// (ServerState.bookings), whose rows then show as added.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import stubs.server.Router.Access;

public class ReminderApi {

    /** Dose times as MedicationReminderHistory and DialogMedicineReminderActions read them. */
    static final DateTimeFormatter UTC_DOSE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SS xx", Locale.ENGLISH).withZone(ZoneOffset.UTC);
    /** A time of day as the app's list and history show it (DateTimeUtils.convertTimeToMinute). */
    private static final DateTimeFormatter TIMING = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    /** The start date as ReminderDetailsFragment parses it. */
    private static final DateTimeFormatter START = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.ENGLISH);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ISO_LOCAL_DATE;
    /** SetReminderFragment sends the start date so. */
    private static final DateTimeFormatter START_SENT = DateTimeFormatter.ofPattern("yyyy/MM/dd", Locale.ENGLISH);

    private static final int TAKEN = 1;
    private static final int MISSED = 2;
    private static final int PENDING = 0;

    /** Reminder ids, over every member. */
    private static final AtomicInteger IDS = new AtomicInteger();

    private final ServerState state;

    public ReminderApi(ServerState state) {
        this.state = state;
    }

    /**
     * The member's local times: the app sends times of day and dates as the phone shows them, and
     * the phone is this machine.
     */
    static ZoneId zone() {
        return ZoneId.systemDefault();
    }

    public void register(Router router) {
        // Fixed paths first: "{id}" would take them otherwise.
        router.get("Member/MedicationReminder/GetBookingHistory", Access.MEMBER, this::bookingHistory);
        router.get("Member/MedicationReminder/GetReminderFromBooking", Access.MEMBER, this::bookingReminders);
        router.get("Member/MedicationReminder/FilterByDate", Access.MEMBER, this::remindersOfDay);
        router.get("Member/MedicationReminder/DailyPending", Access.MEMBER, this::pendingDays);
        router.get("Member/MedicationReminder/MonthlyPending", Access.MEMBER, this::pendingMonths);
        router.get("Member/MedicationReminder/MedicationHistoryFilterByDate", Access.MEMBER,
                r -> history(r, r.query("medication_reminder_id"), true));
        router.get("Member/RecommendReminder/RecommendHistoryFilterByDate", Access.MEMBER,
                r -> history(r, r.query("recommend_reminder_id"), false));
        router.put("Member/MedicationReminder/TakeOrSkipMedication", Access.MEMBER, r -> takeOrSkip(r, true));
        router.put("Member/RecommendReminder/TakeOrSkipRecommend", Access.MEMBER, r -> takeOrSkip(r, false));
        router.get("Member/MedicationReminder/Statistic/{id}", Access.MEMBER, r -> statistic(r, true));
        router.get("Member/RecommendReminder/Statistic/{id}", Access.MEMBER, r -> statistic(r, false));
        router.put("Member/MedicationReminder/Toggle/{id}", Access.MEMBER, r -> toggle(r, true));
        router.put("Member/RecommendReminder/Toggle/{id}", Access.MEMBER, r -> toggle(r, false));
        router.post("Member/MedicationReminder", Access.MEMBER, r -> save(r, true, false));
        router.put("Member/MedicationReminder", Access.MEMBER, r -> save(r, true, true));
        router.post("Member/RecommendReminder", Access.MEMBER, r -> save(r, false, false));
        router.put("Member/RecommendReminder", Access.MEMBER, r -> save(r, false, true));
        router.get("Member/MedicationReminder/{id}", Access.MEMBER, r -> detail(r, true));
        router.get("Member/RecommendReminder/{id}", Access.MEMBER, r -> detail(r, false));
        router.delete("Member/MedicationReminder/{id}", Access.MEMBER, r -> delete(r, true));
        router.delete("Member/RecommendReminder/{id}", Access.MEMBER, r -> delete(r, false));
    }

    /**
     * A consult the member had, ended, with the doctor's prescription: each medicine as
     * {name, instruction, frequency code}, taken once a day for 5 days unless the code says more.
     */
    public static JsonObject addPastConsult(ServerState state, Account account, String doctorName, String diagnosis, String[]... medicines) {
        synchronized (state) {
            String id = String.valueOf(900000 + IDS.incrementAndGet());
            JsonObject booking = new JsonObject();
            booking.addProperty("id", id);
            booking.addProperty("code", "C" + id);
            booking.addProperty("member_id", account.id);
            LocalDate day = LocalDate.now(zone()).minusDays(1);
            booking.addProperty("consultant_begin_date", day + "T10:00:00");
            booking.addProperty("consultant_end_date", day + "T10:15:00");
            booking.addProperty("diagnosis", diagnosis);
            JsonObject doctor = new JsonObject();
            doctor.addProperty("first_name", doctorName);
            doctor.addProperty("last_name", "");
            booking.add("doctor", doctor);
            JsonArray prescriptions = new JsonArray();
            for (String[] medicine : medicines) {
                JsonObject prescription = new JsonObject();
                int prescriptionId = IDS.incrementAndGet();
                prescription.addProperty("id", String.valueOf(prescriptionId));
                prescription.addProperty("prescription_id", prescriptionId);
                prescription.addProperty("name", medicine[0]);
                prescription.addProperty("patient_instruction", medicine[1]);
                prescription.addProperty("frequency", medicine[2]);
                prescription.addProperty("frequency_description", medicine[2]);
                prescription.addProperty("formulation_name", "tablet");
                prescription.addProperty("quantity", 10);
                prescription.addProperty("UOM_quantity", 1);
                prescription.addProperty("unit", 1);
                prescription.addProperty("duration", 5);
                prescription.addProperty("duration_unit", Reminder.DAYS);
                prescriptions.add(prescription);
            }
            booking.add("prescription", prescriptions);
            state.bookings.put(id, booking);
            return booking;
        }
    }

    /** A vitals check the doctor recommended in the consult, as {title, frequency code}. */
    public static void addVitalsCheck(ServerState state, JsonObject booking, String title, boolean bloodSugar, String frequency) {
        synchronized (state) {
            if (!booking.has("recommend")) {
                booking.add("recommend", new JsonArray());
            }
            JsonObject recommend = new JsonObject();
            recommend.addProperty("recommend_id", "R" + IDS.incrementAndGet());
            recommend.addProperty("title", title);
            recommend.addProperty("frequency", frequency);
            recommend.addProperty("frequency_description", frequency);
            recommend.addProperty("is_blood_sugar", bloodSugar);
            booking.getAsJsonArray("recommend").add(recommend);
        }
    }

    /** A blood pressure and heart rate check the member set earlier, at each time of day. */
    public static Reminder addVitalsReminder(ServerState state, Account account, String name, LocalDate start, int days, String... timings) {
        Reminder reminder = new Reminder(String.valueOf(IDS.incrementAndGet()), account.id, false);
        reminder.instruction = "Before breakfast";
        reminder.recommendType = 1;
        reminder.bloodSugarUnit = 1;
        return addDaily(state, reminder, name, start, days, timings);
    }

    /** A medicine reminder the member set earlier: one dose at each time of day, from the start. */
    public static Reminder addReminder(ServerState state, Account account, String name, LocalDate start, int days, String... timings) {
        Reminder reminder = new Reminder(String.valueOf(IDS.incrementAndGet()), account.id, true);
        reminder.instruction = "After food";
        reminder.dosageQuantity = 1;
        reminder.dosageUnit = 1;
        return addDaily(state, reminder, name, start, days, timings);
    }

    /** The reminder, every day for that many days from the start, at each time of day. */
    private static Reminder addDaily(ServerState state, Reminder reminder, String name, LocalDate start, int days, String... timings) {
        reminder.name = name;
        reminder.durationQuantity = days;
        reminder.durationUnit = Reminder.DAYS;
        reminder.scheduleQuantity = 1;
        reminder.scheduleUnit = Reminder.DAYS;
        reminder.startDate = start;
        for (String timing : timings) {
            reminder.timings.add(LocalTime.parse(timing));
        }
        synchronized (state) {
            state.reminders.put(reminder.id, reminder);
        }
        return reminder;
    }

    /**
     * The reminder counts a profile carries (ProfileInfo's "reminder"): the doses due now that are
     * not answered yet, which badge the Reminders tab, and the reminders that are on.
     */
    public static JsonObject profileReminder(ServerState state, Account account) {
        int due = 0;
        int active = 0;
        LocalDate first = null;
        LocalDate today = LocalDate.now(zone());
        for (Reminder reminder : state.reminders.values()) {
            if (!reminder.accountId.equals(account.id) || !reminder.active) {
                continue;
            }
            active++;
            first = first == null || reminder.startDate.isBefore(first) ? reminder.startDate : first;
            for (Instant dose : reminder.dosesOn(today, zone())) {
                if (!dose.isAfter(Instant.now()) && !reminder.doses.containsKey(dose)) {
                    due++;
                }
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("number_of_active_card_value", due);
        counts.addProperty("number_of_active_reminder_value", active);
        counts.addProperty("number_of_active_reminder_display", active + (active == 1 ? " active reminder" : " active reminders"));
        if (first != null) {
            counts.addProperty("utc_start_date_of_first_reminder", UTC_DOSE.format(first.atStartOfDay(zone()).toInstant()));
        }
        return counts;
    }

    // ---- past consults to add reminders from

    /** The member's past consults with medicines or vitals checks, latest first, one page. */
    private Reply bookingHistory(Request request) {
        List<JsonObject> consults = new ArrayList<>();
        for (JsonObject booking : state.bookings.values()) {
            if (request.account.id.equals(text(booking, "member_id")) && !text(booking, "consultant_end_date").isEmpty()
                    && (has(booking, "prescription") || has(booking, "recommend"))) {
                consults.add(booking);
            }
        }
        consults.sort(Comparator.comparing((JsonObject b) -> text(b, "consultant_end_date")).reversed());
        int page = Math.max(intQuery(request, "page_index", 1), 1);
        int size = Math.max(intQuery(request, "page_size", 10), 1);
        JsonArray bookings = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, consults.size()); i++) {
            bookings.add(bookingReminder(request.account, consults.get(i)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", consults.size());
        data.add("bookings", bookings);
        return Reply.ok(data);
    }

    private Reply bookingReminders(Request request) {
        JsonObject booking = state.bookings.get(request.query("booking_id"));
        if (booking == null || !request.account.id.equals(text(booking, "member_id"))) {
            return Reply.error(400, "This consultation was not found.");
        }
        return Reply.ok(bookingReminder(request.account, booking));
    }

    /** A consult as BookingReminder, each medicine and check marked when a reminder was set for it. */
    private JsonObject bookingReminder(Account account, JsonObject booking) {
        JsonObject doctor = booking.has("doctor") && booking.get("doctor").isJsonObject() ? booking.getAsJsonObject("doctor") : new JsonObject();
        JsonObject consult = new JsonObject();
        consult.addProperty("id", text(booking, "id"));
        consult.addProperty("type", booking.has("child") && booking.get("child").isJsonObject() ? "child" : "self");
        consult.addProperty("doctor_first_name", text(doctor, "first_name"));
        consult.addProperty("doctor_last_name", text(doctor, "last_name"));
        consult.addProperty("consultant_begin_date", text(booking, "consultant_begin_date"));
        consult.addProperty("consultant_end_date", text(booking, "consultant_end_date"));
        consult.addProperty("history_type", text(booking, "history_type"));
        consult.addProperty("diagnosis", text(booking, "diagnosis"));
        JsonArray prescriptions = new JsonArray();
        if (has(booking, "prescription")) {
            for (JsonElement element : booking.getAsJsonArray("prescription")) {
                JsonObject prescription = element.getAsJsonObject().deepCopy();
                int prescriptionId = prescription.has("prescription_id") ? prescription.get("prescription_id").getAsInt() : 0;
                prescription.addProperty("is_reminded", isReminded(account, r -> r.prescriptionId != null && r.prescriptionId == prescriptionId) ? 1 : 0);
                prescriptions.add(prescription);
            }
        }
        consult.add("prescription", prescriptions);
        JsonArray recommends = new JsonArray();
        if (has(booking, "recommend")) {
            for (JsonElement element : booking.getAsJsonArray("recommend")) {
                JsonObject recommend = element.getAsJsonObject().deepCopy();
                String recommendId = text(recommend, "recommend_id");
                recommend.addProperty("is_reminded", isReminded(account, r -> recommendId.equals(r.recommendId)) ? 1 : 0);
                recommends.add(recommend);
            }
        }
        consult.add("recommend", recommends);
        return consult;
    }

    private boolean isReminded(Account account, Predicate<Reminder> matches) {
        for (Reminder reminder : state.reminders.values()) {
            if (reminder.accountId.equals(account.id) && matches.test(reminder)) {
                return true;
            }
        }
        return false;
    }

    // ---- add, edit, delete, turn on or off

    /** AddMedicationReminderRequest or AddRecReminderRequest; an edit carries the reminder's id. */
    private Reply save(Request request, boolean medication, boolean isEdit) {
        JsonObject body = request.json();
        Reminder reminder;
        if (isEdit) {
            reminder = find(request, text(body, "id"), medication);
            if (reminder == null) {
                return Reply.error(400, "This reminder was not found.");
            }
        } else {
            reminder = new Reminder(String.valueOf(IDS.incrementAndGet()), request.account.id, medication);
        }
        String name = text(body, medication ? "medication_name" : "recommend_name");
        if (name.isEmpty()) {
            return Reply.error(400, medication ? "Please enter the medicine name." : "Please choose what to check.");
        }
        List<LocalTime> timings = new ArrayList<>();
        if (body.has("timings") && body.get("timings").isJsonArray()) {
            for (JsonElement timing : body.getAsJsonArray("timings")) {
                try {
                    timings.add(LocalTime.parse(timing.getAsString()));
                } catch (DateTimeParseException e) {
                    return Reply.error(400, "The time " + timing.getAsString() + " is not valid.");
                }
            }
        }
        if (timings.isEmpty()) {
            return Reply.error(400, "Please choose at least one time for the reminder.");
        }
        LocalDate startDate;
        try {
            startDate = LocalDate.parse(text(body, "start_date"), START_SENT);
        } catch (DateTimeParseException e) {
            return Reply.error(400, "Please choose a start date.");
        }
        int durationQuantity = intOf(body, "duration_quantity");
        if (durationQuantity <= 0) {
            return Reply.error(400, "Please choose how long to take it.");
        }
        reminder.name = name;
        reminder.instruction = text(body, "instruction");
        reminder.timings = timings;
        reminder.startDate = startDate;
        reminder.durationQuantity = durationQuantity;
        reminder.durationUnit = intOf(body, "duration_unit");
        reminder.scheduleQuantity = intOf(body, "schedule_quantity");
        reminder.scheduleUnit = intOf(body, "schedule_unit");
        if (medication) {
            reminder.dosageQuantity = body.has("dosage_quantity") ? body.get("dosage_quantity").getAsDouble() : 0;
            reminder.dosageUnit = intOf(body, "dosage_unit");
            if (!isEdit && body.has("prescription_id") && !body.get("prescription_id").isJsonNull()) {
                reminder.prescriptionId = body.get("prescription_id").getAsInt();
            }
        } else {
            reminder.recommendType = intOf(body, "recommend_type");
            reminder.bloodSugarUnit = intOf(body, "blood_sugar_unit");
            if (!isEdit && !text(body, "recommend_id").isEmpty()) {
                reminder.recommendId = text(body, "recommend_id");
            }
        }
        if (isEdit) {
            return Reply.ok("Your reminder has been updated.", true);
        }
        state.reminders.put(reminder.id, reminder);
        JsonObject data = new JsonObject();
        data.addProperty("id", reminder.id);
        return Reply.ok("Your reminder has been added.", data);
    }

    private Reply delete(Request request, boolean medication) {
        Reminder reminder = find(request, request.pathParams.get("id"), medication);
        if (reminder == null) {
            return Reply.error(400, "This reminder was not found.");
        }
        state.reminders.remove(reminder.id);
        return Reply.ok("Your reminder has been deleted.", true);
    }

    private Reply toggle(Request request, boolean medication) {
        Reminder reminder = find(request, request.pathParams.get("id"), medication);
        if (reminder == null) {
            return Reply.error(400, "This reminder was not found.");
        }
        reminder.active = !reminder.active;
        return Reply.ok(reminder.active ? "Your reminder has been turned on." : "Your reminder has been turned off.", reminder.active);
    }

    // ---- the day list, pending days and months

    /** ReminderWrapper: the doses of the day by time of day, medicines and vitals apart. */
    private Reply remindersOfDay(Request request) {
        LocalDate day = date(request.query("date"));
        if (day == null) {
            return Reply.error(400, "The date is not valid.");
        }
        Map<LocalTime, JsonArray> medications = new TreeMap<>();
        Map<LocalTime, JsonArray> recommends = new TreeMap<>();
        for (Reminder reminder : remindersOf(request.account)) {
            if (!reminder.active) {
                continue;
            }
            for (Instant dose : reminder.dosesOn(day, zone())) {
                LocalTime time = dose.atZone(zone()).toLocalTime();
                JsonObject item = reminder.medication ? medicine(reminder) : recommend(reminder);
                Reminder.Dose answer = reminder.doses.get(dose);
                item.addProperty("status", statusName(status(reminder, dose)));
                item.addProperty("selected", answer == null && !dose.isAfter(Instant.now()));
                item.addProperty(reminder.medication ? "utc_time_to_take_medication" : "utc_time_to_take_recommend", UTC_DOSE.format(dose));
                if (!reminder.medication) {
                    item.addProperty("timings", TIMING.format(time));
                    if (answer != null) {
                        for (Map.Entry<String, JsonElement> reading : answer.readings.entrySet()) {
                            item.add(reading.getKey(), reading.getValue());
                        }
                    }
                }
                (reminder.medication ? medications : recommends).computeIfAbsent(time, t -> new JsonArray()).add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("reminder_medications", timings(medications, "medications"));
        data.add("reminder_recommends", timings(recommends, "recommends"));
        return Reply.ok(data);
    }

    private static JsonArray timings(Map<LocalTime, JsonArray> byTime, String key) {
        JsonArray timings = new JsonArray();
        for (Map.Entry<LocalTime, JsonArray> entry : byTime.entrySet()) {
            JsonObject timing = new JsonObject();
            timing.addProperty("timing", TIMING.format(entry.getKey()));
            timing.add(key, entry.getValue());
            timings.add(timing);
        }
        return timings;
    }

    /** Days, "range" either side of the date, with a dose that is due and not yet taken or skipped. */
    private Reply pendingDays(Request request) {
        LocalDate day = date(request.query("date"));
        if (day == null) {
            return Reply.error(400, "The date is not valid.");
        }
        int range = intQuery(request, "range", 0);
        JsonArray days = new JsonArray();
        for (LocalDate pending : pendingDays(request.account, day.minusDays(range), day.plusDays(range))) {
            days.add(DAY.format(pending));
        }
        return Reply.ok(days);
    }

    /** Months (1 to 12) of the year with a pending day. */
    private Reply pendingMonths(Request request) {
        int year = intQuery(request, "year", LocalDate.now(zone()).getYear());
        TreeSet<Integer> months = new TreeSet<>();
        for (LocalDate pending : pendingDays(request.account, LocalDate.of(year, 1, 1), LocalDate.of(year, 12, 31))) {
            months.add(pending.getMonthValue());
        }
        JsonArray data = new JsonArray();
        months.forEach(data::add);
        return Reply.ok(data);
    }

    private TreeSet<LocalDate> pendingDays(Account account, LocalDate from, LocalDate to) {
        TreeSet<LocalDate> days = new TreeSet<>();
        LocalDate today = LocalDate.now(zone());
        for (Reminder reminder : remindersOf(account)) {
            if (!reminder.active) {
                continue;
            }
            LocalDate first = from.isAfter(reminder.startDate) ? from : reminder.startDate;
            LocalDate last = to.isBefore(today) ? to : today;
            for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(1)) {
                for (Instant dose : reminder.dosesOn(day, zone())) {
                    if (!dose.isAfter(Instant.now()) && !reminder.doses.containsKey(dose)) {
                        days.add(day);
                    }
                }
            }
        }
        return days;
    }

    // ---- one reminder: detail, history of a day, take or skip, statistics

    private Reply detail(Request request, boolean medication) {
        Reminder reminder = find(request, request.pathParams.get("id"), medication);
        if (reminder == null) {
            return Reply.error(400, "This reminder was not found.");
        }
        JsonObject data = medication ? medicine(reminder) : recommend(reminder);
        if (!medication) {
            data.addProperty("id", reminder.id);
            data.remove("recommend_reminder_id");
        }
        data.addProperty("status", reminder.active ? "ACTIVE" : "INACTIVE");
        return Reply.ok(data);
    }

    /** MedicationReminderHistory or RecommendReminderHistory: the doses of one day and their answers. */
    private Reply history(Request request, String id, boolean medication) {
        Reminder reminder = find(request, id, medication);
        if (reminder == null) {
            return Reply.error(400, "This reminder was not found.");
        }
        LocalDate day = date(request.query("date"));
        if (day == null) {
            return Reply.error(400, "The date is not valid.");
        }
        JsonArray doses = new JsonArray();
        for (Instant dose : reminder.dosesOn(day, zone())) {
            int status = status(reminder, dose);
            JsonObject item = new JsonObject();
            item.addProperty(medication ? "medication_reminder_id" : "recommend_reminder_id", reminder.id);
            item.addProperty(medication ? "utc_date_to_take_medication" : "utc_date_to_take_recommend", UTC_DOSE.format(dose));
            item.addProperty("timing", TIMING.format(dose.atZone(zone()).toLocalTime()));
            item.addProperty("status", status);
            item.addProperty("status_name", statusName(status));
            item.addProperty("is_editable", !dose.isAfter(Instant.now()));
            if (!medication) {
                item.addProperty("recommend_type", reminder.recommendType);
                item.addProperty("blood_sugar_unit", reminder.bloodSugarUnit);
                Reminder.Dose answer = reminder.doses.get(dose);
                if (answer != null) {
                    for (Map.Entry<String, JsonElement> reading : answer.readings.entrySet()) {
                        item.add(reading.getKey(), reading.getValue());
                    }
                }
            }
            doses.add(item);
        }
        return Reply.ok(doses);
    }

    /**
     * The member's answer for one dose: it must be a dose of the reminder that is already due. A
     * vitals check keeps the readings sent with it.
     */
    private Reply takeOrSkip(Request request, boolean medication) {
        JsonObject body = request.json();
        Reminder reminder = find(request, text(body, medication ? "medication_reminder_id" : "recommend_reminder_id"), medication);
        if (reminder == null) {
            return Reply.error(400, "This reminder was not found.");
        }
        Instant dose;
        try {
            dose = Instant.from(UTC_DOSE.parse(text(body, medication ? "utc_date_to_take_medication" : "utc_date_to_take_recommend")));
        } catch (DateTimeParseException e) {
            return Reply.error(400, "This dose was not found.");
        }
        if (!reminder.dosesOn(dose.atZone(zone()).toLocalDate(), zone()).contains(dose)) {
            return Reply.error(400, "This dose was not found.");
        }
        if (dose.isAfter(Instant.now())) {
            return Reply.error(400, "This dose is not due yet.");
        }
        Reminder.Dose answer = new Reminder.Dose();
        answer.taken = intOf(body, "is_taken") == 1;
        if (!medication && answer.taken) {
            for (String key : new String[] {"systolic", "diastolic", "heart_rate", "blood_sugar", "blood_sugar_state", "blood_sugar_unit", "blood_sugar_note"}) {
                if (body.has(key) && !body.get(key).isJsonNull()) {
                    answer.readings.add(key, body.get(key));
                }
            }
        }
        reminder.doses.put(dose, answer);
        return Reply.ok(answer.taken ? "Marked as taken." : "Marked as skipped.", true);
    }

    /** MedicationReminderStatistic: the course, and how many of its doses were taken or missed. */
    private Reply statistic(Request request, boolean medication) {
        Reminder reminder = find(request, request.pathParams.get("id"), medication);
        if (reminder == null) {
            return Reply.error(400, "This reminder was not found.");
        }
        int total = 0;
        int due = 0;
        int taken = 0;
        int missed = 0;
        for (Instant dose : reminder.allDoses(zone())) {
            total++;
            if (!dose.isAfter(Instant.now())) {
                due++;
            }
            int status = status(reminder, dose);
            if (status == TAKEN) {
                taken++;
            } else if (status == MISSED) {
                missed++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty(medication ? "medication_name" : "recommend_name", reminder.name);
        data.addProperty("frequency", frequency(reminder));
        data.addProperty("duration", reminder.durationQuantity + " " + unitName(reminder.durationUnit, reminder.durationQuantity));
        data.addProperty("instruction", reminder.instruction);
        if (medication) {
            data.addProperty("dosage", decimal(reminder.dosageQuantity) + " " + dosageUnitName(reminder.dosageUnit));
            data.addProperty("dosage_name_under_medication_name", dosageUnitName(reminder.dosageUnit));
        }
        data.addProperty("status", reminder.active ? 1 : 0);
        data.addProperty("percent", (due == 0 ? 0 : Math.round(taken * 100f / due)) + "%");
        data.addProperty("total", total);
        data.addProperty("number_of_taken", taken);
        data.addProperty("number_of_missed", missed);
        return Reply.ok(data);
    }

    // ---- shapes and helpers

    /** A dose taken, skipped (missed), or not answered yet (pending). */
    private static int status(Reminder reminder, Instant dose) {
        Reminder.Dose answer = reminder.doses.get(dose);
        return answer == null ? PENDING : answer.taken ? TAKEN : MISSED;
    }

    private static String statusName(int status) {
        return status == TAKEN ? "DONE" : status == MISSED ? "MISSED" : "PENDING";
    }

    private JsonObject medicine(Reminder reminder) {
        JsonObject item = new JsonObject();
        item.addProperty("medication_reminder_id", reminder.id);
        item.addProperty("medication_name", reminder.name);
        item.addProperty("instruction", reminder.instruction);
        item.addProperty("dosage_quantity", reminder.dosageQuantity);
        item.addProperty("dosage_unit", reminder.dosageUnit);
        item.addProperty("dosage_unit_name", dosageUnitName(reminder.dosageUnit));
        item.addProperty("duration_quantity", reminder.durationQuantity);
        item.addProperty("duration_unit", reminder.durationUnit);
        item.addProperty("schedule_quantity", reminder.scheduleQuantity);
        item.addProperty("schedule_unit", reminder.scheduleUnit);
        JsonArray timings = new JsonArray();
        reminder.timings.forEach(t -> timings.add(t.toString()));
        item.add("timings", timings);
        item.addProperty("start_date", START.format(reminder.startDate.atStartOfDay()));
        item.addProperty("is_child_consultation", reminder.isChild);
        return item;
    }

    private JsonObject recommend(Reminder reminder) {
        JsonObject item = new JsonObject();
        item.addProperty("recommend_reminder_id", reminder.id);
        item.addProperty("recommend_name", reminder.name);
        item.addProperty("instruction", reminder.instruction);
        item.addProperty("recommend_type", reminder.recommendType);
        item.addProperty("blood_sugar_unit", reminder.bloodSugarUnit);
        item.addProperty("schedule_quantity", String.valueOf(Math.max(reminder.scheduleQuantity, 1)));
        item.addProperty("text_unit", reminder.scheduleUnit == Reminder.WEEKS ? "week" : reminder.scheduleUnit == Reminder.MONTHS ? "month" : "day");
        item.addProperty("start_date", START.format(reminder.startDate.atStartOfDay()));
        item.addProperty("is_child_consultation", reminder.isChild);
        return item;
    }

    /** "2 times every day", "1 time every 2 weeks". */
    private String frequency(Reminder reminder) {
        int times = reminder.timings.size();
        int every = Math.max(reminder.scheduleQuantity, 1);
        String unit = unitName(reminder.scheduleUnit, every);
        return times + (times == 1 ? " time" : " times") + " every " + (every == 1 ? unit.replaceAll("s$", "") : every + " " + unit);
    }

    /** The master data's name of a duration unit, "days" read as "day" for one. */
    private String unitName(int unitId, int quantity) {
        String name = masterValue("medication_duration_unit", unitId);
        return quantity == 1 ? name.replaceAll("s$", "") : name;
    }

    private String dosageUnitName(int unitId) {
        return masterValue("dosage_unit", unitId);
    }

    private String masterValue(String list, int id) {
        for (JsonElement unit : state.masterData.getAsJsonArray(list)) {
            if (unit.getAsJsonObject().get("id").getAsInt() == id) {
                return unit.getAsJsonObject().get("value").getAsString();
            }
        }
        return "";
    }

    private static String decimal(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private List<Reminder> remindersOf(Account account) {
        List<Reminder> reminders = new ArrayList<>();
        for (Reminder reminder : state.reminders.values()) {
            if (reminder.accountId.equals(account.id)) {
                reminders.add(reminder);
            }
        }
        return reminders;
    }

    /** The member's own reminder of that kind, or null. */
    private Reminder find(Request request, String id, boolean medication) {
        Reminder reminder = id == null ? null : state.reminders.get(id);
        return reminder != null && reminder.accountId.equals(request.account.id) && reminder.medication == medication ? reminder : null;
    }

    private static LocalDate date(String value) {
        try {
            return value == null ? null : LocalDate.parse(value, DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static int intQuery(Request request, String name, int otherwise) {
        try {
            return Integer.parseInt(request.query(name));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static boolean has(JsonObject object, String key) {
        return object.has(key) && object.get(key).isJsonArray() && object.getAsJsonArray(key).size() > 0;
    }

    private static int intOf(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
