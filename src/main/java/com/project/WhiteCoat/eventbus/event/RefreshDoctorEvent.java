/*
 * Event carrying one boolean flag for subscribers.
 */
package com.project.WhiteCoat.eventbus.event;

/**
 * Asks the doctor list to refresh.
 */
public class RefreshDoctorEvent {

    public boolean isRefresh;

    public RefreshDoctorEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
