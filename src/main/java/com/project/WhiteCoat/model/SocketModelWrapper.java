/*
 * Immutable pairing of a socket event with an optional BookingInfo.
 */
package com.project.WhiteCoat.model;

import com.project.WhiteCoat.constant.SocketEvent;
import com.project.WhiteCoat.remote.BookingInfo;

public class SocketModelWrapper {

    private final BookingInfo bookingInfo;
    private final SocketEvent socketEvent;

    /**
     * A booking passed alone is treated as the updateBooking event.
     */
    public SocketModelWrapper(BookingInfo bookingInfo) {
        this.bookingInfo = bookingInfo;
        this.socketEvent = SocketEvent.updateBooking;
    }

    /**
     * Messages built from an event alone carry a null bookingInfo, so callers must check it before
     * use.
     */
    public SocketModelWrapper(SocketEvent socketEvent) {
        this.bookingInfo = null;
        this.socketEvent = socketEvent;
    }

    /**
     * Both values are taken as given, with no check for null.
     */
    public SocketModelWrapper(BookingInfo bookingInfo, SocketEvent socketEvent) {
        this.bookingInfo = bookingInfo;
        this.socketEvent = socketEvent;
    }

    public BookingInfo getBookingInfo() {
        return bookingInfo;
    }

    public SocketEvent getSocketEvent() {
        return socketEvent;
    }


}
