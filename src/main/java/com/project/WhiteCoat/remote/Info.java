/*
 * Serializable bundle of card info with medicine and prescription lists, filled only through
 * setters and starting as null. The setters store the caller's list references, so later changes
 * to those lists show through the getters.
 */
package com.project.WhiteCoat.remote;

import java.io.Serializable;
import java.util.List;

public class Info implements Serializable {
    private CardInfo cardInfo;
    private List<MedicineInfo> medicineInfoList;
    private List<PrescriptionInfo> prescriptionInfos;

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public List<MedicineInfo> getMedicineInfoList() {
        return medicineInfoList;
    }

    public void setMedicineInfoList(List<MedicineInfo> medicineInfoList) {
        this.medicineInfoList = medicineInfoList;
    }

    public List<PrescriptionInfo> getPrescriptionInfos() {
        return prescriptionInfos;
    }

    public void setPrescriptionInfos(List<PrescriptionInfo> prescriptionInfos) {
        this.prescriptionInfos = prescriptionInfos;
    }
}
