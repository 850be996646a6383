/*
 * Has no members; an instance carries meaning only through its class.
 */
package com.project.WhiteCoat.eventbus.event;

public class ProfileUpdateARTEvent {
}
