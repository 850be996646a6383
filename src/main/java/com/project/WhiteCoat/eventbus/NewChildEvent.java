package com.project.WhiteCoat.eventbus;

/**
 * Sticky marker event posted when a child profile has been added.
 */
public class NewChildEvent {
}
