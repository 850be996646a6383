/*
 * Translates a numeric service type into the service name used in analytics through a single
 * switch: three services use the declared name of a ServiceType enum constant, and the rest use a
 * TrackingConstants string.
 */
package com.project.WhiteCoat.utils;

import com.project.WhiteCoat.constant.Constants;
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
        // Each case label is a compile-time constant, so two equal Constants values would not
        // compile here.
        switch (serviceType) {
            case Constants.SERVICE_TYPE_PRACTITIONER:
                // name() returns the constant's identifier exactly as declared, so renaming the
                // enum constant changes the tracked name.
                return ServiceType.GP.name();
            case Constants.SERVICE_TYPE_MENTAL_WELLNESS:
                return TrackingConstants.MENTAL_WELLNESS;
            case Constants.SERVICE_TYPE_PAEDIATRICIAN:
                return TrackingConstants.PAEDIATRICIAN;
            case Constants.SERVICE_TYPE_SUPERVISED_ART:
                return TrackingConstants.SUPERVISED_ART;
            case Constants.SERVICE_TYPE_PSYCHIATRIST:
                return ServiceType.Psychiatrist.name();
            case Constants.SERVICE_TYPE_OBGYN:
                return ServiceType.ObGyn.name();
            case Constants.SERVICE_TYPE_THINK_WELL:
                return TrackingConstants.THINK_WELL;
            default:
                return "";
        }
    }
}
