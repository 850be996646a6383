/*
 * Holds one page of doctor search results together with consult fees per country, the page count
 * and two timeout values. The doctor list can be grown with later pages through insertMoreDoctors.
 */
package com.project.WhiteCoat.remote.response.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;

import java.util.ArrayList;
import java.util.List;

public class DoctorInfoResponse {
    @SerializedName("consult_fee_doctor_indonesia")
    @Expose
    private String consultFeeDoctorIndonesia;
    @SerializedName("consult_fee_doctor_singapore")
    @Expose
    private String consultFeeDoctorSingapore;
    /**
     * The list starts empty when the object is built, and Gson replaces it when the doctors key is
     * present.
     */
    @SerializedName("doctors")
    @Expose
    private List<DoctorInfo> doctors = new ArrayList<>();

    @SerializedName("total_page")
    @Expose
    private int totalPage;

    @SerializedName("time_out_search_doctor")
    @Expose
    private int timeOutSearchDoctor;

    /**
     * The value is kept as a double, unlike the int search timeout, so fractional values from the
     * JSON survive.
     */
    @SerializedName("time_out_patient_watting_doctor")
    @Expose
    private double timeOutPatientWattingDoctor;

    public int getTimeOutSearchDoctor() {
        return timeOutSearchDoctor;
    }

    public double getTimeOutPatientWattingDoctor() {
        return timeOutPatientWattingDoctor;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * When doctors is null this returns a new empty list, so anything added to that returned list
     * is not stored.
     */
    public List<DoctorInfo> getDoctors() {
        return doctors == null ? new ArrayList<>() : doctors;
    }

    /**
     * New entries are appended after the existing ones, so a list of 10 plus 5 holds 15. Both
     * doctors and the argument must be non-null, because addAll on null throws
     * NullPointerException.
     */
    public void insertMoreDoctors(List<DoctorInfo> doctorInfos) {
        doctors.addAll(doctorInfos);
    }

    public String getConsultFeeDoctorIndonesia() {
        return consultFeeDoctorIndonesia;
    }

    public String getConsultFeeDoctorSingapore() {
        return consultFeeDoctorSingapore;
    }
}
