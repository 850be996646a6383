/*
 * Keeps one shared record of pre-consult choices: a status info with its consult-direct value,
 * which are always set together, and a service type. Callers reach it through getInstance and read
 * back the last stored values, which stay null or zero until set.
 */
package com.project.WhiteCoat.presentation.activities.pre_consult;

import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;

public class ConsultUtilis {
    private StatusInfo statusInfo;
    private int consultDirect;
    private int serviceType;
    private static volatile ConsultUtilis consultUtilis;

    public static ConsultUtilis getInstance(){
        // The volatile field plus the second null check inside the lock ensure that concurrent
        // first calls create only one instance.
        if (consultUtilis == null) {
            synchronized (MasterDataUtils.class) {
                if (consultUtilis == null) {
                    consultUtilis = new ConsultUtilis();
                }
            }
        }
        return consultUtilis;
    }

    public void setStatusInfo(StatusInfo statusInfo, int consultDirect){
        this.statusInfo = statusInfo;
        this.consultDirect = consultDirect;
    }

    public void setServiceType(int serviceType){
        this.serviceType = serviceType;
    }

    public int getServiceType(){
        return serviceType;
    }

    public StatusInfo getStatusInfo() {
        return statusInfo;
    }

    public int getConsultDirect() {
        return consultDirect;
    }
}
