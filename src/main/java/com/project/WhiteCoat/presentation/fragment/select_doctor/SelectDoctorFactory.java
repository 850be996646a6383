package com.project.WhiteCoat.presentation.fragment.select_doctor;

import com.project.WhiteCoat.presentation.fragment.select_doctor.gp_doctor.SelectDoctorGPFragment;
import com.project.WhiteCoat.presentation.fragment.select_doctor.psy_doctor.SelectDoctorPsyFragment;

public class SelectDoctorFactory {
    /**
     * Types 1 and 3 and any unlisted value get the GP screen; only 2 and 8 get the Psy screen, so
     * an unknown type never yields null.
     */
    public static SelectDoctorFragment getFragment(int serviceType) {
        switch (serviceType) {
            case 1:
                return SelectDoctorGPFragment.newInstance();

            case 2:
                return SelectDoctorPsyFragment.newInstance();

            case 3:
                return SelectDoctorGPFragment.newInstance();

            case 8:
                return SelectDoctorPsyFragment.newInstance();

            default:
                return SelectDoctorGPFragment.newInstance();
        }
    }
}
