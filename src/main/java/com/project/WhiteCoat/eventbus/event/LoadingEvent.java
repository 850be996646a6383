/*
 * Event with a single flag that subscribers read straight from the public field.
 */
package com.project.WhiteCoat.eventbus.event;

/**
 * Shows (true) or hides (false) the loading indicator of the screen that listens.
 */
public class LoadingEvent {

    public boolean visible;

    public LoadingEvent(boolean visible) {
        this.visible = visible;
    }
}
