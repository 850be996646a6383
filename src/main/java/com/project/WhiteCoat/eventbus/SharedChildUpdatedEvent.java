package com.project.WhiteCoat.eventbus;

/**
 * Marker event posted when a shared child profile has been updated.
 */
public class SharedChildUpdatedEvent {
}
