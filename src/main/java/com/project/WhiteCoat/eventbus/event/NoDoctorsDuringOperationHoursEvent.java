/*
 * Event that keeps the code so subscribers can tell 430 from 450, along with the message.
 */
package com.project.WhiteCoat.eventbus.event;

/**
 * Posted for errors 430 and 450: no doctor is available during operation hours.
 */
public class NoDoctorsDuringOperationHoursEvent {

    public int code;
    public String message;

    public NoDoctorsDuringOperationHoursEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
