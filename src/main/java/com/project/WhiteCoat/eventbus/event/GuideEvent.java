package com.project.WhiteCoat.eventbus.event;

/**
 * Asks the home screen to fetch the on-boarding guide unless it was already shown.
 */
public class GuideEvent {
}
