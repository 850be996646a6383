// Stand-in for the app's backend (which cannot be had): the clinic's doctors (ServiceListFragment,
// DoctorListFragment, DoctorDetailFragment2, SelectTimeSlotFragment, SelectArtTimeSlot). The doctor
// list of a speciality and country, which also tells the app whether it may book now: an on-demand
// GP consult needs a GP online, a specialist appointment a free slot; a doctor's profile; the day's
// time slots of a doctor, of the ART swabber or of the chat consults (any mental-wellness doctor's),
// each shown taken once a booking holds it.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stubs.server.Router.Access;

public class DoctorApi {

    private final ServerState state;
    private final Clinic clinic;

    public DoctorApi(ServerState state) {
        this.state = state;
        this.clinic = state.clinic;
    }

    public void register(Router router) {
        router.get("Member/GetDoctorListV3", Access.PUBLIC, this::doctors);
        router.get("Member/GetDoctorDetail", Access.PUBLIC, this::detail);
        router.get("Member/CheckSpecialistHaveTimeslot", Access.MEMBER, this::specialistHasSlot);
        router.get("Member/GetDoctorAppointmentSchedule", Access.MEMBER, this::schedule);
        router.get("Member/GetSwabberAppointmentSchedule", Access.MEMBER, this::swabberSchedule);
        router.get("Member/GetTextbasedAppointmentSchedule", Access.MEMBER, this::chatSchedule);
    }

    /**
     * DoctorInfoResponse: the doctors of specialisation_id (none for GPs) in country_of_residence,
     * online ones first, filtered by keyword, one page at a time. Refused when nobody can be booked:
     * no GP online for an on-demand consult, no free slot with any specialist.
     */
    private Reply doctors(Request request) {
        int specialisation = HomeApi.parse(request.query("specialisation_id"), 0);
        int country = HomeApi.parse(request.query("country_of_residence"), 0);
        if (country <= 0) {
            Account account = state.sessionAccount(request.token);
            country = account != null ? Clinic.countryOf(account) : Orders.SINGAPORE;
        }
        List<JsonObject> found = new ArrayList<>(clinic.doctors(specialisation, country));
        if (specialisation == 0 ? !clinic.anyOnline(0, country) : !clinic.anyFreeSlot(specialisation, country)) {
            return Reply.error(430, specialisation == 0
                    ? "All our doctors are busy at the moment. Please try again later."
                    : "There are no appointment slots with our specialists at the moment. Please try again later.");
        }
        String keyword = request.query("keyword") == null ? "" : request.query("keyword").trim().toLowerCase(Locale.ROOT);
        found.removeIf(d -> !(Records.text(d, "first_name") + " " + Records.text(d, "last_name")).toLowerCase(Locale.ROOT).contains(keyword));
        found.sort((a, b) -> Boolean.compare(Records.flag(b, "online"), Records.flag(a, "online")));
        int size = Math.max(1, HomeApi.parse(request.query("page_size"), 10));
        int page = Math.max(1, HomeApi.parse(request.query("page_index"), 1));
        JsonArray doctors = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            doctors.add(clinic.doctorInfo(found.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("doctors", doctors);
        data.addProperty("total_page", (found.size() + size - 1) / size);
        data.addProperty("consult_fee_doctor_singapore", "25.00");
        data.addProperty("consult_fee_doctor_indonesia", "50000");
        data.addProperty("time_out_search_doctor", 60);
        data.addProperty("time_out_patient_watting_doctor", 5);
        return Reply.ok(data);
    }

    private Reply detail(Request request) {
        JsonObject doctor = clinic.doctor(request.query("doctor_id"));
        if (doctor == null) {
            return Reply.error(400, "This doctor was not found.");
        }
        return Reply.ok(clinic.doctorInfo(doctor));
    }

    /** specialisation_ids[]: whether any of these specialists has a free slot in the member's country. */
    private Reply specialistHasSlot(Request request) {
        int country = Clinic.countryOf(request.account);
        boolean free = false;
        for (String id : request.queryValues("specialisation_ids[]")) {
            free |= clinic.anyFreeSlot(HomeApi.parse(id, -1), country);
        }
        return Reply.ok(free);
    }

    /** TimeSlotResponse of the doctor on request_date (clinic-local "yyyy-MM-dd"): video slots only. */
    private Reply schedule(Request request) {
        JsonObject doctor = clinic.doctor(request.query("doctor_id"));
        if (doctor == null) {
            return Reply.error(400, "This doctor was not found.");
        }
        return Reply.ok(timeSlots(clinic.slotsOn(doctor, String.valueOf(request.query("request_date"))),
                clinic.nextFreeSlot(doctor), Records.text(doctor, "company_name")));
    }

    private Reply swabberSchedule(Request request) {
        List<String[]> slots = clinic.slotsOn(clinic.swabberSlots, null, Clinic.SWABBER_COUNTRY, String.valueOf(request.query("request_date")));
        return Reply.ok(timeSlots(slots, clinic.nextFreeSlot(clinic.swabberSlots, null, Clinic.SWABBER_COUNTRY), "WhiteCoat ART"));
    }

    /** The chat consults' slots of the member's country on request_date: any mental-wellness doctor's. */
    private Reply chatSchedule(Request request) {
        int country = Clinic.countryOf(request.account);
        return Reply.ok(timeSlots(clinic.chatSlotsOn(country, String.valueOf(request.query("request_date"))),
                clinic.nextFreeChatSlot(country), "WhiteCoat chat"));
    }

    /** Slots as TimeBlock reads them ("hh:mm aa"), with the next free one for an empty day. */
    private JsonObject timeSlots(List<String[]> slots, String nextFree, String clinicName) {
        JsonArray online = new JsonArray();
        for (String[] slot : slots) {
            String[] hm = slot[0].split(":");
            int hour = Integer.parseInt(hm[0]);
            JsonObject block = new JsonObject();
            block.addProperty("time", String.format(Locale.ENGLISH, "%02d:%s %s", hour % 12 == 0 ? 12 : hour % 12, hm[1], hour < 12 ? "AM" : "PM"));
            block.addProperty("is_booked", Boolean.parseBoolean(slot[1]));
            block.addProperty("clinic_name", clinicName);
            online.add(block);
        }
        JsonObject data = new JsonObject();
        data.add("online", online);
        data.add("walkin", new JsonArray());
        data.addProperty("block_minute", clinic.blockMinute);
        data.addProperty("is_eap_allow_inclinic_consult", false);
        if (nextFree != null) {
            data.addProperty("next_available", nextFree + ".00");
        }
        return data;
    }
}
