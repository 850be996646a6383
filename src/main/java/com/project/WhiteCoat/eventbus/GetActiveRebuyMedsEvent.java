package com.project.WhiteCoat.eventbus;

/**
 * Sticky marker event that asks the main screen to refresh the active rebuy medication count.
 */
public class GetActiveRebuyMedsEvent {
}
