/*
 * Holds a country record as Gson reads it from the master data. It is Serializable, so it can
 * travel in a Bundle or Intent.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Country entry of the master data.
 */
public class CountryInfo implements Serializable {
    /**
     * Only the name has a getter.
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

    public CountryInfo(int ordering, String id, String name) {
        this.ordering = ordering;
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
