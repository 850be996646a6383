/*
 * Wraps the single boolean read from the JSON key "is_available"; an absent key leaves it false.
 */
package com.project.WhiteCoat.remote.response.indo_available;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IndoAvailable {

    @SerializedName("is_available")
    @Expose
    private boolean isAvailable;

    public boolean isAvailable() {
        return isAvailable;
    }
}
