package com.project.WhiteCoat.eventbus;

/**
 * Sticky marker event posted when a payment card has been added.
 */
public class AddPaymentCardSuccessEvent {
}
