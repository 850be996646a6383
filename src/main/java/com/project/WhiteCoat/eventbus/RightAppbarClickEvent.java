package com.project.WhiteCoat.eventbus;

/**
 * Marker event posted when the right button of the app bar is tapped.
 */
public class RightAppbarClickEvent {
}
