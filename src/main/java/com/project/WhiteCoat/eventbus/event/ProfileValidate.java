/*
 * Event with two strings given to the constructor: getMessageHour returns the message and getData
 * returns the data.
 */
package com.project.WhiteCoat.eventbus.event;

/**
 * Posted when the consult profile cannot be added (error 436): the server's message and the
 * phone number it sent as data.
 */
public class ProfileValidate {

    String messageHour;
    /**
     * The phone number from the error response, read back through getData.
     */
    String data;

    public ProfileValidate(String messageHour, String data) {
        this.messageHour = messageHour;
        this.data = data;
    }

    public String getMessageHour() {
        return messageHour;
    }

    public String getData() {
        return data;
    }
}
