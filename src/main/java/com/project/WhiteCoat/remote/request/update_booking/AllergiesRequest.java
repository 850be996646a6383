/*
 * Request body filled through setters rather than a constructor; Gson writes id, name and index
 * under those keys.
 */
package com.project.WhiteCoat.remote.request.update_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One allergy or medication reaction sent with a booking update.
 */
public class AllergiesRequest {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Declared as a String, so the index is sent as a JSON string, not a number.
     */
    @SerializedName("index")
    @Expose
    private String index;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
