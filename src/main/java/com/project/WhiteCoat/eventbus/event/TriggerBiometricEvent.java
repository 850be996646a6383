/*
 * Carries one boolean, isTriggerBiometric; the constructor argument always replaces its false
 * initializer.
 */
package com.project.WhiteCoat.eventbus.event;

public class TriggerBiometricEvent {

    public boolean isTriggerBiometric = false;

    public TriggerBiometricEvent(boolean isTriggerBiometric) {
        this.isTriggerBiometric = isTriggerBiometric;
    }
}
