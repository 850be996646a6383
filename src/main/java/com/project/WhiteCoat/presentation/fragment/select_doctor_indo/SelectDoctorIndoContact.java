/*
 * Declares the presenter contract and the view contract for the country-tabbed doctor list. The
 * presenter owns the doctor list, the selection model, paging and filters. The view receives full
 * lists, appended pages, and loading and refresh state.
 */
package com.project.WhiteCoat.presentation.fragment.select_doctor_indo;

import com.project.WhiteCoat.model.SelectDoctorModel;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;

import java.util.List;

public interface SelectDoctorIndoContact {
    public interface Presenter {
        List<DoctorInfo> getDoctors();

        SelectDoctorModel onGetSelectModel();

        /**
         * The isRefresh value is passed as true on tab changes and pull-to-refresh, and as false
         * on the first load.
         */
        void onLoadDoctor(boolean isRefresh);

        void onLoadNextDoctor();

        void onUpdateFilter(int indexTab, int price);

        void setCountry(int chooseCountry);

    }

    public interface View {

        void onLoading(boolean isShow);

        /**
         * Receives a full list that replaces what is shown.
         */
        void onLoadedDoctor(List<DoctorInfo> doctors);

        /**
         * Receives a further page that is appended to what is shown.
         */
        void onInsertDoctor(List<DoctorInfo> doctors);

        void onShowRefresh(boolean isRefresh);

    }
}
