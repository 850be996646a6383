/*
 * Maps a consultation service type to the doctor-selection fragment that should show it.
 * Practitioner and paediatrician requests share the GP fragment, and the two wellness-related
 * types share the Psy fragment.
 */
package com.project.WhiteCoat.presentation.fragment.select_doctor;

import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.presentation.fragment.select_doctor.gp_doctor.SelectDoctorGPFragment;
import com.project.WhiteCoat.presentation.fragment.select_doctor.psy_doctor.SelectDoctorPsyFragment;

public class SelectDoctorFactory {
    public static SelectDoctorFragment getFragment(int serviceType) {
        switch (serviceType) {
            case Constants.SERVICE_TYPE_PRACTITIONER:
                return SelectDoctorGPFragment.newInstance();

            case Constants.SERVICE_TYPE_MENTAL_WELLNESS:
                return SelectDoctorPsyFragment.newInstance();

            case Constants.SERVICE_TYPE_PAEDIATRICIAN:
                return SelectDoctorGPFragment.newInstance();

            case Constants.SERVICE_TYPE_THINK_WELL:
                return SelectDoctorPsyFragment.newInstance();

            // Unknown or unlisted service types fall back to the GP fragment, so this method never
            // returns null.
            default:
                return SelectDoctorGPFragment.newInstance();
        }
    }
}
