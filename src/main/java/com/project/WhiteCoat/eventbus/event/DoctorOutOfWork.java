/*
 * Event that stores the message given to the constructor and returns it from getMessageHour.
 */
package com.project.WhiteCoat.eventbus.event;

/**
 * Posted when no doctor works at this hour (error 423); the server's message holds the operation
 * hours.
 */
public class DoctorOutOfWork {

    String messageHour;

    public DoctorOutOfWork(String messageHour) {
        this.messageHour = messageHour;
    }

    public String getMessageHour() {
        return messageHour;
    }
}
