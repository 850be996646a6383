package com.project.WhiteCoat.eventbus.event;

/**
 * Asks the listening screens to reload the profile.
 */
public class ReloadProfileEvent {
}
