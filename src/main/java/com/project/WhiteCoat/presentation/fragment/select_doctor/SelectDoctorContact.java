/*
 * Defines the contract between the doctor-selection screen and its presenter. The presenter loads,
 * pages and filters the doctor list and exposes the selection model, and the view receives loading
 * state, full lists, appended pages and the refresh indicator.
 */
package com.project.WhiteCoat.presentation.fragment.select_doctor;

import com.project.WhiteCoat.model.SelectDoctorModel;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;

import java.util.List;

public interface SelectDoctorContact {
    interface Presenter {
        List<DoctorInfo> getDoctors();
        void onLoadDoctor(boolean isForce);
        /**
         * Both load methods take a force flag. Callers pass true to reload regardless of what is
         * already held.
         */
        void onLoadDoctorListV3(boolean isForce);
        void onLoadNextDoctor();
        void onUpdateFilter(int type, int spe);
        SelectDoctorModel onGetSelectModel();
    }

    interface View {
        void onLoading(boolean isLoading);
        void onLoadedDoctor(List<DoctorInfo> listDoctor);
        void onInsertDoctor(List<DoctorInfo> listDoctor);
        void onShowRefresh(boolean isRefresh);
    }
}
