/*
 * Stateless; an instance carries meaning only through its class.
 */
package com.project.WhiteCoat.eventbus.event;

public class OnServiceListPageEvent {

    public OnServiceListPageEvent() {
    }
}
