package com.project.WhiteCoat.eventbus.event;

/**
 * Posted when the server answers with an internal error (500).
 */
public class ServerErrorEvent {
}
