/*
 * Event whose only state is the message given to the constructor, returned by getMessage.
 */
package com.project.WhiteCoat.eventbus.event;

/**
 * Posted when the AIA service is under maintenance (error 439), carrying the server's message.
 */
public class AIAInMaintainceEvent {

    String message;

    public AIAInMaintainceEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
