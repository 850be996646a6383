/*
 * Holds a final flag, fromTextBasedSignUp, which the no-argument constructor sets to false.
 */
package com.project.WhiteCoat.eventbus;

public class ProfileUpdateEvent {

    public final boolean fromTextBasedSignUp;

    public ProfileUpdateEvent() {
        fromTextBasedSignUp = false;
    }

    public ProfileUpdateEvent(boolean fromTextBasedSignUp) {
        this.fromTextBasedSignUp = fromTextBasedSignUp;
    }
}
