package com.project.WhiteCoat.eventbus;

/**
 * Sticky marker event: a consult profile from a deferred deeplink should be added once the user is logged in.
 */
public class AddConsultProfileFromDeferredDeeplinkEvent {
}
