/*
 * Shared string key constants, back_select_med and booking_id, kept in one place.
 */
package com.project.WhiteCoat.constant;

public class KeyConstant {
    public static final String BACK_SELECT_MED = "back_select_med";
    public static final String BOOKING_ID = "booking_id";
}
