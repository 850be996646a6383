/*
 * This class holds a tier's id and name, both as Gson-filled public strings.
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.SerializedName;

public class CityTier {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;
}
