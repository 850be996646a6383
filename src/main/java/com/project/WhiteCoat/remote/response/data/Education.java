/*
 * Gson model holding only a name. There is no constructor or setter, so the name comes from
 * parsing and is null if the key is missing.
 */
package com.project.WhiteCoat.remote.response.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An education entry on a doctor's profile.
 */
public class Education implements Serializable {
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
