package com.project.WhiteCoat.eventbus;

/**
 * Sticky marker event that asks the main screen to refetch the profile and with it the active reminders.
 */
public class GetActiveRemindersEvent {
}
