/*
 * Three pharmacy actions as enum constants with lowercase camelCase names.
 */
package com.project.WhiteCoat.constant;

public enum PharmacyAction {
    completeBooking,
    calculateCost,
    checkPromote
}
