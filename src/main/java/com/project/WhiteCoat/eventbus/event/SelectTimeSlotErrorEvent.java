/*
 * Carries a package-private message string, set once by the constructor and read through
 * getMessage.
 */
package com.project.WhiteCoat.eventbus.event;

public class SelectTimeSlotErrorEvent {

    String message;

    public SelectTimeSlotErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
