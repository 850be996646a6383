/*
 * Has no fields or methods; an instance carries meaning only through its class.
 */
package com.project.WhiteCoat.eventbus.event;

public class CalendarPermissionGrantedEvent {
}
