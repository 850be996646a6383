/*
 * Holds one page of booking history parsed by Gson: the page count and the bookings on that page.
 */
package com.project.WhiteCoat.remote.response.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryBookingData {

    @SerializedName("total_page")
    @Expose
    private int totalPage;

    @SerializedName("bookings")
    @Expose
    private List<HistoryBookingInfo> bookings = null;

    public HistoryBookingData(int totalPage, List<HistoryBookingInfo> bookings) {
        this.totalPage = totalPage;
        this.bookings = bookings;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Returns null when "bookings" is missing from the JSON or when null was passed to the
     * constructor.
     */
    public List<HistoryBookingInfo> getBookings() {
        return bookings;
    }
}
