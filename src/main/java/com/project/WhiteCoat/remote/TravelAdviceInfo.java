/*
 * Gathers travel advice inputs in one serializable object: a country, a vaccination type code, a
 * pregnancy flag and two MedicineInfo lists, one of medication reactions and one of medicines.
 */
package com.project.WhiteCoat.remote;

import com.project.WhiteCoat.remote.response.profile.MedicineInfo;

import java.io.Serializable;
import java.util.List;

public class TravelAdviceInfo implements Serializable{

    private int vaccinationType;

    private CountryInfo countryInfo;

    private List<MedicineInfo> medicationReactionList;

    private boolean isPregnant;

    private List<MedicineInfo> medicineInfoList;

    /**
     * Lists are held by reference, so later changes to a list passed in or returned here are
     * shared with this object.
     */
    public List<MedicineInfo> getMedicineInfoList() {
        return medicineInfoList;
    }

    public void setMedicineInfoList(List<MedicineInfo> medicineInfoList) {
        this.medicineInfoList = medicineInfoList;
    }

    public int getVaccinationType() {
        return vaccinationType;
    }

    public void setVaccinationType(int vaccinationType) {
        this.vaccinationType = vaccinationType;
    }

    /**
     * The constructor leaves vaccinationType at 0, so it is only set through setVaccinationType;
     * the reaction list comes before the medicine list, and both have the same type, so swapping
     * them still compiles.
     */
    public TravelAdviceInfo(CountryInfo countryInfo, List<MedicineInfo> medicationReactionList,
                            List<MedicineInfo> medicineInfoList, boolean isPregnant) {
        this.countryInfo = countryInfo;
        this.medicationReactionList = medicationReactionList;
        this.isPregnant = isPregnant;
        this.medicineInfoList = medicineInfoList;
    }

    public List<MedicineInfo> getMedicationReactionList() {
        return medicationReactionList;
    }

    public void setMedicationReactionList(List<MedicineInfo> medicationReactionList) {
        this.medicationReactionList = medicationReactionList;
    }

    public CountryInfo getCountryInfo() {
        return countryInfo;
    }

    public void setCountryInfo(CountryInfo countryInfo) {
        this.countryInfo = countryInfo;
    }

    public boolean isPregnant() {
        return isPregnant;
    }

    public void setPregnant(boolean pregnant) {
        isPregnant = pregnant;
    }
}
