/*
 * Medicine entry that Gson parses from JSON or that code builds through the constructor, which
 * takes all four values. One of them, index, is never read back through a getter.
 */
package com.project.WhiteCoat.remote.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A medicine of the master data, listed for one country.
 */
public class MedicineInfo implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Has no getter; it is kept only so it survives serialization and parsing.
     */
    @SerializedName("index")
    @Expose
    private int index;
    /**
     * A primitive int, so it is 0 when the key is absent.
     */
    @SerializedName("country_id")
    @Expose
    private int countryId;

    public MedicineInfo(String id, String name, int index, int countryId) {
        this.id = id;
        this.name = name;
        this.index = index;
        this.countryId = countryId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCountryId() {
        return countryId;
    }
}
