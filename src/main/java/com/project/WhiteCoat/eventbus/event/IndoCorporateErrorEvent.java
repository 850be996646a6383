/*
 * Carries a package-private message string, set once by the constructor and read through
 * getMessage.
 */
package com.project.WhiteCoat.eventbus.event;

public class IndoCorporateErrorEvent {

    String message;

    public IndoCorporateErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
