/*
 * Declares the contract for the dispensed medicine screen. A presenter loads booking details, the
 * pharmacy and a cost calculation, and a view receives each result. A widget interface builds row
 * views for medicines, prescriptions and medical services.
 */
package com.project.WhiteCoat.presentation.fragment.dispensed_medicine;

import android.view.ViewGroup;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.MedicalService;
import com.project.WhiteCoat.remote.PackageMedicalService;
import com.project.WhiteCoat.remote.PackagePrescription;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.request.CalculationCostRequest;

public interface DispensedMedicineContact {
    interface Presenter extends BasePresenter {
        void onGetBookingDetail(String bookingId);
        void onGetPharmacy();
        void onCalculateCost(CalculationCostRequest calculationCostRequest);
    }

    interface View extends BaseView {
        void onGetBookingDetailSuccess(StatusInfo data);
        void onGetPharmacySuccess(AddressInfo addressInfo);
        /**
         * The cost result arrives as a plain Object, so the receiver must cast it to whatever the
         * calculation request returns.
         */
        void onCalculateCostSuccess(Object data);
    }

    /**
     * Each builder takes the item's position, its data and a container or recycled view, plus
     * flags that disable the row and show or hide prices.
     */
    interface Widget {
        android.view.View getMedicalServiceView(int index, MedicalService data, ViewGroup row, boolean disabled, boolean groupDivider, boolean showMedicalServicePrice);
        android.view.View getPackagePrescriptionView(int index, PackagePrescription prescriptionInfo, ViewGroup layout2, boolean disabled, boolean showPrice);
        android.view.View getMedicineGroupView(int index, android.view.View convertView, PrescriptionInfo prescriptionInfo, boolean disabled, boolean showPrice);
        android.view.View getPackageMedicalServiceView(int index, PackageMedicalService data, ViewGroup row, boolean disabled, boolean groupDivider, boolean showMedicalServicePrice);
    }
}
