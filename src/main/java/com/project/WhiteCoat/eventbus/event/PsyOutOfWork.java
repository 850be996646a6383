/*
 * Event that stores the message given to the constructor and returns it from getMessageHour.
 */
package com.project.WhiteCoat.eventbus.event;

/**
 * Posted when no psychologist works at this hour (error 453), carrying the server's message.
 */
public class PsyOutOfWork {

    String messageHour;

    public PsyOutOfWork(String messageHour) {
        this.messageHour = messageHour;
    }

    public String getMessageHour() {
        return messageHour;
    }
}
