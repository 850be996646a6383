/*
 * Holds one medication usage period from the master data. Gson binds its fields, and it is
 * Serializable so screens can pass it on.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Medication usage period of the master data.
 */
public class MedicationUsagePeriodInfo implements Serializable {
    /**
     * No getter exposes the ordering, so callers only read the id and the name.
     */
    @SerializedName("ordering")
    @Expose
    private int ordering;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public MedicationUsagePeriodInfo(int ordering, String id, String name) {
        this.ordering = ordering;
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
