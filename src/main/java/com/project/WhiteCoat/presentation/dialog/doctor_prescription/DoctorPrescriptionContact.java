/*
 * Groups the three roles of the prescription dialog. The View receives fetched CDMP terms, the
 * Presenter starts that fetch from a package id, and the Widget builds row views for medicines,
 * services and packages. DialogDoctorPrescription, DoctorPrescriptionPresenter and
 * DoctorPrescriptionWidget implement them in turn.
 */
package com.project.WhiteCoat.presentation.dialog.doctor_prescription;

import android.view.ViewGroup;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.MedicalService;
import com.project.WhiteCoat.remote.PackageMedicalService;
import com.project.WhiteCoat.remote.PackagePrescription;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.remote.response.booking_info.CdmpTermCondition;

public class DoctorPrescriptionContact {

    /**
     * Declared without a modifier, so only code in this package can implement or refer to these
     * roles.
     */
    interface View extends BaseView {
        void onGetCdmpDetailSuccess(CdmpTermCondition cdmpTermCondition);
    }

    interface Presenter extends BasePresenter {
        void onGetCdmpDetail(int cdmpPackageId);
    }

    interface Widget {
        android.view.View getMedicineDescriptionView(PrescriptionInfo prescriptionInfo);
        /**
         * In the implementation, isIsDispensedMedicine skips the detail rows,
         * isDontHaveDescriptionFlag keeps the name's default font, and isNormalMed permits the
         * controlled-medicine notice.
         */
        android.view.View getMedicineGroupView(PrescriptionInfo prescriptionInfo, boolean isIsDispensedMedicine,
                                  boolean isDontHaveDescriptionFlag, boolean isNormalMed);
        android.view.View getMedicalServiceView(MedicalService medicalService, ViewGroup parentView);
        android.view.View getPackagePrescriptionView(PackagePrescription packagePrescription, ViewGroup parentView);
        android.view.View getPackageMedicalServiceView(PackageMedicalService packageMedicalService, ViewGroup parentView);
    }
}
