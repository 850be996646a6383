package com.project.WhiteCoat.eventbus.event;

/**
 * Posted when the server reports the account as inactive (error 412).
 */
public class AccountInactiveEvent {
}
