/*
 * Gson envelope for booking reminders: a total count and a list of BookingReminder, where the list
 * stays null if "bookings" is absent.
 */
package com.project.WhiteCoat.remote.response.reminder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReminderBookingWrapper {

    @SerializedName("total")
    private int total;
    @SerializedName("bookings")
    private List<BookingReminder> bookings = null;

    public int getTotal() {
        return total;
    }

    public List<BookingReminder> getBookings() {
        return bookings;
    }

}
