/*
 * Holds one dependant as parsed from JSON. Gson fills each field from the snake_case key named in
 * its @SerializedName, so a field can be renamed but changing a key string stops that value from
 * being read. Only isRemoved can change after parsing, through setRemoved.
 */
package com.project.WhiteCoat.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One dependant under a subscription consult profile. visitCount is text because it goes straight
 * into a label.
 */
public class DependantItem implements Serializable {

    @SerializedName("dependant_id")
    private String dependantId;

    @SerializedName("dependant_name")
    private String dependantName;

    @SerializedName("visit_count")
    private String visitCount;

    /**
     * Stays false when the key is missing from the JSON, since Gson leaves an absent primitive at
     * its default.
     */
    @SerializedName("is_removed")
    private boolean isRemoved;

    public String getDependantId() {
        return dependantId;
    }

    public String getDependantName() {
        return dependantName;
    }

    public String getVisitCount() {
        return visitCount;
    }

    public boolean isRemoved() {
        return isRemoved;
    }

    public void setRemoved(boolean removed) {
        isRemoved = removed;
    }
}
