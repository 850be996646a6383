/*
 * Gson model of one address level holding only an id and a display name. It is Serializable, so a
 * chosen entry can be stored or passed as a Serializable value.
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One level (city, district or ward) of a Vietnamese address.
 */
public class AddressLocationVN implements Serializable {
    /**
     * Set only by Gson; no constructor or setter exists.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
