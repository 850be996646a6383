/*
 * Event holding an error code with its title and message in public fields, all set once by the
 * constructor.
 */
package com.project.WhiteCoat.eventbus.event;

/**
 * Error from a request whose code has no event of its own. title is the text chosen for the
 * dialog title, message is the server's message.
 */
public class CommonNetworkErrorEvent {

    public int code;
    public String title;
    public String message;

    public CommonNetworkErrorEvent(int code, String title, String message) {
        this.code = code;
        this.title = title;
        this.message = message;
    }
}
