package com.project.WhiteCoat.presentation.activities;

/**
 * Ends a deep-link load whose session has timed out, so the expired link is not used.
 */
public class DeeplinkSessionExpiredException extends Exception {
}
