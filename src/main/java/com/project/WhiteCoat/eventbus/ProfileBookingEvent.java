package com.project.WhiteCoat.eventbus;

/**
 * Sticky marker event posted after login or sign-up so the booking screen refreshes its profile UI.
 */
public class ProfileBookingEvent {
}
