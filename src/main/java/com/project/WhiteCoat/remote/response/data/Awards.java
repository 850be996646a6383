/*
 * Holds one award name bound by Gson from the JSON key name; DoctorInfo.getAwardValues joins these
 * names with newlines.
 */
package com.project.WhiteCoat.remote.response.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Awards implements Serializable {
    @SerializedName("name")
    @Expose
    private String name;


    public String getName() {
        return name;
    }
}
