/*
 * Declares the contract for the delivery-time screen: the presenter fetches time slots for a
 * partner address and calculates cost, and the view receives either the slot list with an express
 * flag or the cost result.
 */
package com.project.WhiteCoat.presentation.fragment.delivery_time_schedule;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.TimeSlotInfo;
import com.project.WhiteCoat.remote.request.CalculationCostRequest;

import java.util.List;

public interface DeliveryTimeScheduleContact {
    interface View extends BaseView {

        void onGetTimeSlotSuccess(List<TimeSlotInfo> timeSlotInfos, boolean isExpressEnable);

        void onCalculateCostSuccess(Object result);
    }

    interface Presenter extends BasePresenter {
        void onGetTimeSlot(String partnerAddressID);

        void onCalculateCost(CalculationCostRequest calculationCostRequest);

    }
}
