/*
 * Carries one SymptomInfo.SymptomInfoType, passed to the constructor and held in a public writable
 * field; null is not rejected.
 */
package com.project.WhiteCoat.eventbus;

import com.project.WhiteCoat.remote.SymptomInfo;

public class PreselectConsultMedicalServiceEvent {
    public SymptomInfo.SymptomInfoType preselectedSymptom;

    public PreselectConsultMedicalServiceEvent(SymptomInfo.SymptomInfoType preselectedSymptom) {
        this.preselectedSymptom = preselectedSymptom;
    }
}
