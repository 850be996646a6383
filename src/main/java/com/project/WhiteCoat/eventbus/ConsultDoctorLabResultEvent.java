package com.project.WhiteCoat.eventbus;

/**
 * Sticky marker event that asks the main screen to open the booking layer to consult a doctor about a lab result.
 */
public class ConsultDoctorLabResultEvent {
}
