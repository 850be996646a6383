/*
 * Holds an employer name as Gson reads it from JSON.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Employer entry offered in the employer list.
 */
public class EmployerInfo {
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
