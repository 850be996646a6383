/*
 * Gson-mapped record of one medication entry with its selection flag, type and booking service id,
 * all set through the constructor.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

public class MedicationItem {
    @SerializedName("id")
    String id;

    @SerializedName("selected")
    boolean selected;

    @SerializedName("type")
    String type;

    /**
     * The only public field, so callers can change it after construction.
     */
    @SerializedName("booking_service_id")
    public int bookingServiceId;

    public MedicationItem(String id, boolean selected, String type, int bookingServiceId) {
        this.id = id;
        this.selected = selected;
        this.type = type;
        this.bookingServiceId = bookingServiceId;
    }
}
