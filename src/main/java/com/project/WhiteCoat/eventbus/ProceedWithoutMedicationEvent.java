package com.project.WhiteCoat.eventbus;

/**
 * Marker event: the user chose to go on without buying medication.
 */
public class ProceedWithoutMedicationEvent {
}
