package com.project.WhiteCoat.eventbus;

/**
 * Sticky marker event that asks the booking screen to show account selection.
 */
public class SelectAccountEvent {
}
