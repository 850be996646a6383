package com.project.WhiteCoat.utils;

import com.project.WhiteCoat.constant.ServiceType;
import com.project.WhiteCoat.tracking.TrackingConstants;

/**
 * Maps a service type (the consult_type stored in SharedManager) to the service name sent to
 * analytics.
 */
public class ServiceConvertUtils {

    /**
     * Unknown types give an empty name.
     */
    public static String getServiceString(int serviceType) {
        switch (serviceType) {
            case 1:
                return ServiceType.GP.name();
            case 2:
                return TrackingConstants.MENTAL_WELLNESS;
            case 3:
                return TrackingConstants.PAEDIATRICIAN;
            case 4:
                return TrackingConstants.SUPERVISED_ART;
            case 5:
                return ServiceType.Psychiatrist.name();
            case 7:
                return ServiceType.ObGyn.name();
            case 8:
                return TrackingConstants.THINK_WELL;
            default:
                return "";
        }
    }
}
