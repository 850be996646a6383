/*
 * Returns a new BookingSingFragment, typed as BookingFragment, for callers.
 */
package com.project.WhiteCoat.presentation.fragment.booking;

public class BookingFactory {
    public static BookingFragment getFragment() {
        return new BookingSingFragment();
    }
}
