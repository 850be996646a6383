/*
 * One entry in a paged booking history list, holding the consulting doctor, the cost, timestamps,
 * a status value and flags for which documents exist (medication, letters, certificates,
 * vaccination, receipt). The constructor sets the core fields and the shared page count. The
 * public fields, showMemo and statusValue are filled in afterwards by whoever builds the entry.
 * Entries compare by id, and isChildConsult is derived from the type string.
 */
package com.project.WhiteCoat.remote;

import com.project.WhiteCoat.remote.response.data.DoctorInfo;

import java.io.Serializable;
import java.util.List;

public class BookingHistoryInfo implements Serializable {
    /**
     * The constructor does not set any of these public fields; they keep their defaults (false, 0
     * or null) until assigned directly.
     */
    public boolean canRebuy;
    public String rebuyExpirationDate;
    public int bookingDeliveryType;
    public List<PrescriptionInfo> prescriptions;
    public String diagnosis;
    public String instructionsToPatient;
    public boolean showReceipt;
    public boolean hasMedicalService;


    /**
     * showMemo and statusValue are not set by the constructor and change only through their
     * setters.
     */
    private boolean showMemo;
    private String id;
    private String type;
    private String historyType;
    private double totalCost;
    private String createdOn;
    private boolean hasMedication;
    private boolean hasMedicalLetter;
    private boolean hasMedicalCertificate;
    private boolean hasVacination;
    private boolean hasReceipt;
    private DoctorInfo doctorInfo;
    private String consultationBeginTime;
    private String consultationEndTime;
    private int statusValue;
    /**
     * Static and shared by every entry. Each constructor call overwrites it, so it holds the value
     * from the last entry built or the last setTotalPage call.
     */
    public static int totalPage;

    public boolean hasMedication() {
        return hasMedication;
    }

    public void setHasMedication(boolean hasMedication) {
        this.hasMedication = hasMedication;
    }

    public boolean hasMedicalLetter() {
        return hasMedicalLetter;
    }

    public void setHasMedicalLetter(boolean hasMedicalLetter) {
        this.hasMedicalLetter = hasMedicalLetter;
    }

    public boolean hasMedicalCertificate() {
        return hasMedicalCertificate;
    }

    public void setHasMedicalCertificate(boolean hasMedicalCertificate) {
        this.hasMedicalCertificate = hasMedicalCertificate;
    }

    public boolean hasVacination() {
        return hasVacination;
    }

    public void setHasVacination(boolean hasVacination) {
        this.hasVacination = hasVacination;
    }

    public boolean hasReceipt() {
        return hasReceipt;
    }

    public void setHasReceipt(boolean hasReceipt) {
        this.hasReceipt = hasReceipt;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHistoryType() {
        return historyType;
    }

    public void setHistoryType(String historyType) { this.historyType = historyType; }

    /**
     * totalPage goes into the shared static field, not onto the instance.
     */
    public BookingHistoryInfo(int totalPage, String id, DoctorInfo doctorInfo, String type, String historyType, double totalCost, String createdOn, boolean hasMedication, boolean hasMedicalLetter, boolean hasMedicalCertificate, boolean hasVacination, boolean hasReceipt, String consultationBeginTime, String consultationEndTime) {
        this.id = id;
        BookingHistoryInfo.totalPage = totalPage;
        this.doctorInfo = doctorInfo;
        this.historyType = historyType;
        this.consultationBeginTime = consultationBeginTime;
        this.consultationEndTime = consultationEndTime;
        this.totalCost = totalCost;
        this.type = type;
        this.hasMedicalLetter = hasMedicalLetter;
        this.hasMedicalCertificate = hasMedicalCertificate;
        this.hasMedication = hasMedication;
        this.createdOn = createdOn;
        this.hasVacination = hasVacination;
        this.hasReceipt = hasReceipt;
    }

    public String getConsultationBeginTime() {
        return consultationBeginTime;
    }

    public void setConsultationBeginTime(String consultationBeginTime) {
        this.consultationBeginTime = consultationBeginTime;
    }

    public String getConsultationEndTime() {
        return consultationEndTime;
    }

    public void setConsultationEndTime(String consultationEndTime) {
        this.consultationEndTime = consultationEndTime;
    }

    public DoctorInfo getDoctorInfo() {
        return doctorInfo;
    }

    public void setDoctorInfo(DoctorInfo doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public static int getTotalPage() {
        return totalPage;
    }

    public static void setTotalPage(int totalPage) {
        BookingHistoryInfo.totalPage = totalPage;
    }

    public boolean isShowMemo() {
        return showMemo;
    }

    public void setShowMemo(boolean showMemo) {
        this.showMemo = showMemo;
    }

    public int getStatusValue() {
        return statusValue;
    }

    public void setStatusValue(int statusValue) {
        this.statusValue = statusValue;
    }

    /**
     * Entries are equal when they are the same instance or share a non-null id.
     * equals is overridden without hashCode.
     */
    @Override
    public boolean equals(Object o) {
        // The null check applies only to this side: when this id is "A1" and the other's id is
        // null, the result is false. Any argument that is not a BookingHistoryInfo, null included,
        // goes to Object.equals, which is true only for this same object.
        if(o instanceof BookingHistoryInfo){
            return o == this || (id != null && id.equals(((BookingHistoryInfo) o).getId()));
        }
        return super.equals(o);
    }

    /**
     * True for any non-null type other than "self" in any letter case. "child" gives true, "Self"
     * or "SELF" gives false, and a null type gives false.
     */
    public boolean isChildConsult(){
        return type != null && !type.toLowerCase().equals("self");
    }
}
