/*
 * Carries one int, fromActivity, fixed at construction but publicly writable.
 */
package com.project.WhiteCoat.eventbus;

public class Authenticate2FAEvent {

    public int fromActivity;

    public Authenticate2FAEvent(int fromActivity) {
        this.fromActivity = fromActivity;
    }
}
