/*
 * Carries a final Destination, one of TEXT_BASED, MICROSITE or BOOKING_FORM from the nested enum.
 */
package com.project.WhiteCoat.eventbus.event;

public class ProfileUpdateTextBasedEvent {

    public final Destination destination;

    public ProfileUpdateTextBasedEvent(Destination destination) {
        this.destination = destination;
    }

    public enum Destination{TEXT_BASED, MICROSITE, BOOKING_FORM};
}
