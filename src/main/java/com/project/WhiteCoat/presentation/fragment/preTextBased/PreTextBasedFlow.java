package com.project.WhiteCoat.presentation.fragment.preTextBased;

/**
 * Selects which child screen PreTextBasedFragment pushes first and how onNext advances; the guest
 * fragment always reports GUEST.
 */
public enum PreTextBasedFlow {
    GUEST, // GUEST enter main screen as a guest
    NORMAL, // NORMAL enter from main screen
    MICROSITE, // navigate to screen straight from microsite
    VIDEO_ONLY, // start straight at the consultation type selection
    THINK_WELL_WEB // navigate to screen straight to load the website url
}
